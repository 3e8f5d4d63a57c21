/*
 * Wraps the field_edittext_waight layout and gives typed access to an AutoCompleteTextView, an
 * ImageView, two inner LinearLayouts and two TextViews. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the six views by id in a fixed order and creates an
 * instance only once all are found. If a view is missing, it throws a NullPointerException naming
 * that id, so a returned binding always has every field set.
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

/**
 * View binding for {@link ezee.abhinav.formsapp.R.layout#field_edittext_waight}.
 */
public final class FieldEdittextWaightBinding implements ViewBinding {
  /**
   * The view bind was called with, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgvHint;

  /**
   * Looked up under the id layoutAgeWeightRelation, which is written without underscores, unlike
   * the other ids here.
   */
  @NonNull
  public final LinearLayout layoutAgeWeightRelation;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvWeightAge;

  /**
   * Only bind invokes this, and only after every view has been found.
   */
  private FieldEdittextWaightBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgvHint,
      @NonNull LinearLayout layoutAgeWeightRelation, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvTitle, @NonNull TextView txtvWeightAge) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imgvHint = imgvHint;
    this.layoutAgeWeightRelation = layoutAgeWeightRelation;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
    this.txtvWeightAge = txtvWeightAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldEdittextWaightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEdittextWaightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so bind always receives the layout's own root. Attaching
    // is done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.field_edittext_waight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldEdittextWaightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id left at the failed id, and execution goes to
    // the throw below.
    missingId: {
      id = R.id.edit_input;
      AutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.layoutAgeWeightRelation;
      LinearLayout layoutAgeWeightRelation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeWeightRelation == null) {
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

      id = R.id.txtv_weight_age;
      TextView txtvWeightAge = ViewBindings.findChildViewById(rootView, id);
      if (txtvWeightAge == null) {
        break missingId;
      }

      // If the layout's top view is not a LinearLayout, the cast throws ClassCastException even
      // though every lookup succeeded.
      return new FieldEdittextWaightBinding((LinearLayout) rootView, editInput, imgvHint,
          layoutAgeWeightRelation, layoutMain, txtvTitle, txtvWeightAge);
    }
    // For example, if txtv_weight_age is the only missing view, all five earlier lookups pass, id
    // becomes R.id.txtv_weight_age, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
