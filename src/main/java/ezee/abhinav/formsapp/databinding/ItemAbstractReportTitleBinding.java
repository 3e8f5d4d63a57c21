/*
 * Gives typed access to the eight views of the item_abstract_report_title layout under a
 * LinearLayout root. inflate creates the tree from the layout resource and passes its root to
 * bind. bind finds each required child by id in a fixed order and stops at the first one absent,
 * reporting it through a NullPointerException. The layoutContainer field is the root view itself,
 * so it and getRoot return the same object.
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

public final class ItemAbstractReportTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLayout;

  @NonNull
  public final ImageView imgvDelete;

  /**
   * This field refers to the same LinearLayout as rootView and getRoot, so changes made through
   * either one affect the same view.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutFormName;

  @NonNull
  public final LinearLayout layoutGroupcode;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textFormName;

  @NonNull
  public final TextView textReportName;

  private ItemAbstractReportTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLayout, @NonNull ImageView imgvDelete,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutFormName,
      @NonNull LinearLayout layoutGroupcode, @NonNull TextView textCode,
      @NonNull TextView textFormName, @NonNull TextView textReportName) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgvDelete = imgvDelete;
    this.layoutContainer = layoutContainer;
    this.layoutFormName = layoutFormName;
    this.layoutGroupcode = layoutGroupcode;
    this.textCode = textCode;
    this.textFormName = textFormName;
    this.textReportName = textReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbstractReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbstractReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_abstract_report_title, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbstractReportTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. If both imgLayout and
    // textCode were absent, the message would name imgLayout, because the block exits at the first
    // null.
    missingId: {
      id = R.id.imgLayout;
      ImageView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for:
      // findChildViewById looks only through the root's descendants. There is no id check here,
      // and a non-LinearLayout root fails with a ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_form_name;
      LinearLayout layoutFormName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormName == null) {
        break missingId;
      }

      id = R.id.layout_groupcode;
      LinearLayout layoutGroupcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupcode == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_form_name;
      TextView textFormName = ViewBindings.findChildViewById(rootView, id);
      if (textFormName == null) {
        break missingId;
      }

      id = R.id.textReportName;
      TextView textReportName = ViewBindings.findChildViewById(rootView, id);
      if (textReportName == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through layoutContainer.
      return new ItemAbstractReportTitleBinding((LinearLayout) rootView, imgLayout, imgvDelete,
          layoutContainer, layoutFormName, layoutGroupcode, textCode, textFormName, textReportName);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
