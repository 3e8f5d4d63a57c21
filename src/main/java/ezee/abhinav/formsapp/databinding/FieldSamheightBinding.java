/*
 * Wraps the field_samheight layout: a LinearLayout root holding an auto-complete input, a title, a
 * hint image, an indicator image, the inner layouts linearHeight and linearIndicator, and two text
 * views for height-age and range. Both inflate overloads pass the built tree to bind, which
 * resolves all nine children by ID in field order. The holder is created only once every lookup
 * succeeds; otherwise bind throws with the resource name of the first missing ID.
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

public final class FieldSamheightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgIndicator;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout linearHeight;

  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final TextView txtvHeightAge;

  @NonNull
  public final TextView txtvSamRange;

  @NonNull
  public final TextView txtvTitle;

  private FieldSamheightBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgIndicator,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout linearHeight, @NonNull LinearLayout linearIndicator,
      @NonNull TextView txtvHeightAge, @NonNull TextView txtvSamRange,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imgIndicator = imgIndicator;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.linearHeight = linearHeight;
    this.linearIndicator = linearIndicator;
    this.txtvHeightAge = txtvHeightAge;
    this.txtvSamRange = txtvSamRange;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldSamheightBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSamheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout root rather than the parent; the
    // manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.field_samheight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSamheightBinding bind(@NonNull View rootView) {
    // Tracks the ID under test; after a break it is the value that names the missing view in the
    // exception.
    int id;
    // Nine lookups run in field order and stop at the first null; if linearHeight is missing, the
    // four lookups before it succeed, linearIndicator and the three text views are never searched,
    // and the message names linearHeight.
    missingId: {
      id = R.id.edit_input;
      AutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.img_indicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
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

      id = R.id.linearHeight;
      LinearLayout linearHeight = ViewBindings.findChildViewById(rootView, id);
      if (linearHeight == null) {
        break missingId;
      }

      id = R.id.linearIndicator;
      LinearLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.txtv_height_age;
      TextView txtvHeightAge = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeightAge == null) {
        break missingId;
      }

      id = R.id.txtv_sam_range;
      TextView txtvSamRange = ViewBindings.findChildViewById(rootView, id);
      if (txtvSamRange == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new FieldSamheightBinding((LinearLayout) rootView, editInput, imgIndicator, imgvHint,
          layoutMain, linearHeight, linearIndicator, txtvHeightAge, txtvSamRange, txtvTitle);
    }
    // Converts the failed ID into its full resource name, such as one ending in id/txtv_sam_range,
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
