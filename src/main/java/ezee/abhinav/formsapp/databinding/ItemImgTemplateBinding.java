/*
 * Exposes the views of the item_img_template layout, two images and three text fields under a
 * LinearLayout root, as final typed fields. Construction always runs through bind: the inflate
 * overloads create the tree and hand its root over. bind searches the required ids in a fixed
 * order, uses the root itself for layoutTemplate, and builds the instance only when every search
 * succeeds. The first failed search ends bind with a NullPointerException that carries the
 * resource name of that view.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemImgTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvBackgroud;

  @NonNull
  public final ImageView imgvDefineTemplate;

  /**
   * The same object as the root: bind assigns rootView here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final TextView txtvDescription;

  @NonNull
  public final TextView txtvFormId;

  @NonNull
  public final TextView txtvTemplateName;

  private ItemImgTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvBackgroud, @NonNull ImageView imgvDefineTemplate,
      @NonNull LinearLayout layoutTemplate, @NonNull TextView txtvDescription,
      @NonNull TextView txtvFormId, @NonNull TextView txtvTemplateName) {
    this.rootView = rootView;
    this.imgvBackgroud = imgvBackgroud;
    this.imgvDefineTemplate = imgvDefineTemplate;
    this.layoutTemplate = layoutTemplate;
    this.txtvDescription = txtvDescription;
    this.txtvFormId = txtvFormId;
    this.txtvTemplateName = txtvTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params while attachToRoot stays false, so the returned view is
    // the item root. It is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_img_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgTemplateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run top to bottom, and each one records its id before searching. For example, if
    // imgv_defineTemplate is missing, the break leaves id equal to that id, and the text views
    // after it are never searched.
    missingId: {
      id = R.id.imgv_backgroud;
      ImageView imgvBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (imgvBackgroud == null) {
        break missingId;
      }

      id = R.id.imgv_defineTemplate;
      ImageView imgvDefineTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgvDefineTemplate == null) {
        break missingId;
      }

      // This is taken without any lookup, so there is nothing to check for null; the cast assumes
      // the inflated root is a LinearLayout.
      LinearLayout layoutTemplate = (LinearLayout) rootView;

      id = R.id.txtv_description;
      TextView txtvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtvDescription == null) {
        break missingId;
      }

      id = R.id.txtv_formId;
      TextView txtvFormId = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormId == null) {
        break missingId;
      }

      id = R.id.txtv_templateName;
      TextView txtvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTemplateName == null) {
        break missingId;
      }

      return new ItemImgTemplateBinding((LinearLayout) rootView, imgvBackgroud, imgvDefineTemplate,
          layoutTemplate, txtvDescription, txtvFormId, txtvTemplateName);
    }
    // Reached only after a break, so id always refers to the first absent view; the exception
    // message is built from its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
