/*
 * Holds the views of one field_mobile_no layout, under a LinearLayout root: an auto-complete
 * input, hint and contact-picker images, an inner layout_main and a title. Both inflate overloads
 * end in bind, which can also wrap a root inflated elsewhere. bind looks up the five children in a
 * fixed order and throws NullPointerException naming the first absent one.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldMobileNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private; bind calls it only after every lookup succeeded, so all fields are non-null.
   */
  private FieldMobileNoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgvHint,
      @NonNull ImageView imgvPickContact, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imgvHint = imgvHint;
    this.imgvPickContact = imgvPickContact;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The separate addView keeps the returned root this
    // layout's view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.field_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldMobileNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_input;
      // The result is cast to AutoCompleteTextView at this assignment, so an edit_input of another
      // view type throws ClassCastException instead of the missing-view exception.
      AutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldMobileNoBinding((LinearLayout) rootView, editInput, imgvHint, imgvPickContact,
          layoutMain, txtvTitle);
    }
    // For example, if imgv_pickContact is absent, the first two lookups succeed, id is left at
    // R.id.imgv_pickContact, and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
