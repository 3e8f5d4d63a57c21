/*
 * Holds typed references to the dropdown list layout: a submit button, add and close images, a
 * name container and a title text under a LinearLayout root. The inflate overloads build the view
 * tree and pass the root to bind. bind looks up the five children in the order btn_submit,
 * imgv_add, imgv_close, linear_name, txtv_title and fails on the first one that is absent. The
 * fields are final, so a binding instance stays tied to one view tree.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutDropdownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgvAdd;

  @NonNull
  public final ImageView imgvClose;

  /**
   * A container child found by id, distinct from the root held in rootView.
   */
  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private LayoutDropdownListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgvAdd, @NonNull ImageView imgvClose, @NonNull LinearLayout linearName,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgvAdd = imgvAdd;
    this.imgvClose = imgvClose;
    this.linearName = linearName;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Adding to it is done separately, so root is the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.layout_dropdown_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place for the
      // message after the block.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgv_add;
      ImageView imgvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgvAdd == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new LayoutDropdownListBinding((LinearLayout) rootView, btnSubmit, imgvAdd, imgvClose,
          linearName, txtvTitle);
    }
    // If btn_submit is missing, the very first check breaks and the message names btn_submit,
    // whatever else is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
