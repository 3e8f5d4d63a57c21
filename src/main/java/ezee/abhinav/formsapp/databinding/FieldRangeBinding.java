/*
 * Wraps the field_range layout, whose LinearLayout root holds a title, two text views, an
 * auto-complete input, two images and an inner layout_main. Both inflate overloads build the tree
 * and pass it to bind. bind finds every required child by ID and fills the immutable fields
 * through the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled holder.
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

public final class FieldRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editArmcicumference;

  @NonNull
  public final TextView editArmcicumferenceValue;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  private FieldRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView editArmcicumference,
      @NonNull TextView editArmcicumferenceValue, @NonNull AutoCompleteTextView editInput,
      @NonNull ImageView imgColor, @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editArmcicumference = editArmcicumference;
    this.editArmcicumferenceValue = editArmcicumferenceValue;
    this.editInput = editInput;
    this.imgColor = imgColor;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the tree gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root itself; attaching happens
    // just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.field_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup and breaks out on null, so the checks run in
    // field order and the first missing view is the one reported; with edit_input absent, the two
    // earlier text views are found and the message names edit_input.
    missingId: {
      id = R.id.edit_armcicumference;
      TextView editArmcicumference = ViewBindings.findChildViewById(rootView, id);
      if (editArmcicumference == null) {
        break missingId;
      }

      id = R.id.edit_armcicumference_value;
      TextView editArmcicumferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (editArmcicumferenceValue == null) {
        break missingId;
      }

      id = R.id.edit_input;
      AutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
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

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FieldRangeBinding((LinearLayout) rootView, editArmcicumference,
          editArmcicumferenceValue, editInput, imgColor, imgvHint, layoutMain, txtvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
