/*
 * Binds the field_age layout to eleven typed child views: three EditTexts, one TextView under
 * edit_months, a hint image, an inner layout and five other TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves every id in a fixed order and returns a binding only when
 * all are found; otherwise it throws for the first missing one. The instance keeps only these
 * final references, so each bind call yields a new binding over the view tree it is given.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldAgeBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot. bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDays;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final EditText editMonth;

  /**
   * Declared as TextView even though edit_months is looked up beside the EditText fields. Any
   * TextView, EditText included, satisfies the cast in bind, and code using this field sees only
   * the TextView type.
   */
  @NonNull
  public final TextView editMonths;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvDays;

  @NonNull
  public final TextView txtvInMonth;

  @NonNull
  public final TextView txtvMonth;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvYears;

  /**
   * Private constructor. bind is the only caller and passes eleven references it has already
   * checked for null.
   */
  private FieldAgeBinding(@NonNull LinearLayout rootView, @NonNull EditText editDays,
      @NonNull EditText editInput, @NonNull EditText editMonth, @NonNull TextView editMonths,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain, @NonNull TextView txtvDays,
      @NonNull TextView txtvInMonth, @NonNull TextView txtvMonth, @NonNull TextView txtvTitle,
      @NonNull TextView txtvYears) {
    this.rootView = rootView;
    this.editDays = editDays;
    this.editInput = editInput;
    this.editMonth = editMonth;
    this.editMonths = editMonths;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.txtvDays = txtvDays;
    this.txtvInMonth = txtvInMonth;
    this.txtvMonth = txtvMonth;
    this.txtvTitle = txtvTitle;
    this.txtvYears = txtvYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root. When attachToParent is true the
    // root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.field_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldAgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Eleven lookups run in fixed order. Each break leaves id holding the failed id, so only the
    // first gap is reported.
    missingId: {
      id = R.id.edit_days;
      EditText editDays = ViewBindings.findChildViewById(rootView, id);
      if (editDays == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.edit_month;
      EditText editMonth = ViewBindings.findChildViewById(rootView, id);
      if (editMonth == null) {
        break missingId;
      }

      // The generic lookup casts to TextView on assignment, so a view of a non-TextView class
      // under edit_months throws ClassCastException here.
      id = R.id.edit_months;
      TextView editMonths = ViewBindings.findChildViewById(rootView, id);
      if (editMonths == null) {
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

      id = R.id.txtv_days;
      TextView txtvDays = ViewBindings.findChildViewById(rootView, id);
      if (txtvDays == null) {
        break missingId;
      }

      id = R.id.txtv_in_month;
      TextView txtvInMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtvInMonth == null) {
        break missingId;
      }

      id = R.id.txtv_month;
      TextView txtvMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtvMonth == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_years;
      TextView txtvYears = ViewBindings.findChildViewById(rootView, id);
      if (txtvYears == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. Argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type and
      // would swap silently.
      return new FieldAgeBinding((LinearLayout) rootView, editDays, editInput, editMonth,
          editMonths, imgvHint, layoutMain, txtvDays, txtvInMonth, txtvMonth, txtvTitle, txtvYears);
    }
    // Example: if edit_days, edit_input and edit_month resolve but edit_months is absent, id is
    // R.id.edit_months and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
