/*
 * Wraps the layout_template_item view tree, exposing its root LinearLayout, a remove image and two
 * text views. inflate builds the tree from the layout resource and forwards it to bind. bind
 * resolves the three children by id in order and throws when one is absent.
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

public final class LayoutTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvRemove;

  /**
   * This is the same view as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final TextView txtvTemplateFor;

  @NonNull
  public final TextView txtvTemplateText;

  private LayoutTemplateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvRemove,
      @NonNull LinearLayout layoutTemplate, @NonNull TextView txtvTemplateFor,
      @NonNull TextView txtvTemplateText) {
    this.rootView = rootView;
    this.imgvRemove = imgvRemove;
    this.layoutTemplate = layoutTemplate;
    this.txtvTemplateFor = txtvTemplateFor;
    this.txtvTemplateText = txtvTemplateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent adds it below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.imgv_remove;
      ImageView imgvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemove == null) {
        break missingId;
      }

      // Taken from the root by a cast between two lookups. A root that is not a LinearLayout
      // throws ClassCastException here, after imgv_remove was found but before the text views are
      // checked.
      LinearLayout layoutTemplate = (LinearLayout) rootView;

      id = R.id.txtv_templateFor;
      TextView txtvTemplateFor = ViewBindings.findChildViewById(rootView, id);
      if (txtvTemplateFor == null) {
        break missingId;
      }

      // This id is reported only when every earlier lookup succeeded; if both text views were
      // missing, the check above stops at txtv_templateFor.
      id = R.id.txtv_templateText;
      TextView txtvTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (txtvTemplateText == null) {
        break missingId;
      }

      return new LayoutTemplateItemBinding((LinearLayout) rootView, imgvRemove, layoutTemplate,
          txtvTemplateFor, txtvTemplateText);
    }
    // id names the failing view, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
