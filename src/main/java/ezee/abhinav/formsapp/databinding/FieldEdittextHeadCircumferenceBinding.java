/*
 * Wraps the field_edittext_head_circumference layout, giving typed access to its seven views.
 * These are three TextViews, an AutoCompleteTextView, two ImageViews and an inner LinearLayout,
 * plus the root. Both inflate overloads build the tree from the layout and delegate to bind. bind
 * searches the root's children for each id in a set order and builds an instance only when every
 * view is present. Otherwise it throws a NullPointerException naming the first id it could not
 * find, so callers never get a binding with a null field.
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
 * View binding for {@link ezee.abhinav.formsapp.R.layout#field_edittext_head_circumference}.
 */
public final class FieldEdittextHeadCircumferenceBinding implements ViewBinding {
  /**
   * The root handed to bind. getRoot returns it for placing the whole field into a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView: bind assigns the lookup result to this type, so the view under this id must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView editHeadCicumference;

  @NonNull
  public final TextView editHeadCicumferenceValue;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgvHint;

  /**
   * Found by lookup among the root's descendants, so it is a view inside the root, distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private and reached only from bind after all seven lookups have succeeded.
   */
  private FieldEdittextHeadCircumferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editHeadCicumference, @NonNull TextView editHeadCicumferenceValue,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgColor,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editHeadCicumference = editHeadCicumference;
    this.editHeadCicumferenceValue = editHeadCicumferenceValue;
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
  public static FieldEdittextHeadCircumferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEdittextHeadCircumferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the returned view is the layout root that
    // bind needs. Attaching is done by addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.field_edittext_head_circumference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldEdittextHeadCircumferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On any break, control skips to the code after this block with id set to the lookup that
    // returned null.
    missingId: {
      // Order matters only for error reporting: if both edit_head_cicumference and img_color are
      // missing, only edit_head_cicumference is named.
      id = R.id.edit_head_cicumference;
      TextView editHeadCicumference = ViewBindings.findChildViewById(rootView, id);
      if (editHeadCicumference == null) {
        break missingId;
      }

      id = R.id.edit_head_cicumference_value;
      TextView editHeadCicumferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (editHeadCicumferenceValue == null) {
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

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FieldEdittextHeadCircumferenceBinding((LinearLayout) rootView,
          editHeadCicumference, editHeadCicumferenceValue, editInput, imgColor, imgvHint,
          layoutMain, txtvTitle);
    }
    // getResourceName expands the failed id into its full resource name, such as one ending in
    // id/img_color, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
