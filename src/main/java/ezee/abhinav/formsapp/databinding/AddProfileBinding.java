/*
 * Binds the add_profile layout, a RelativeLayout root with three EditText fields and three
 * LinearLayout containers, to typed fields; inflate creates the tree, and bind must find all six
 * children by id before the private constructor runs.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class AddProfileBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the other fields, because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final LinearLayout linearValue;

  private AddProfileBinding(@NonNull RelativeLayout rootView, @NonNull EditText editInfo,
      @NonNull EditText editTitle, @NonNull EditText editValue, @NonNull LinearLayout linearInfo,
      @NonNull LinearLayout linearTitle, @NonNull LinearLayout linearValue) {
    this.rootView = rootView;
    this.editInfo = editInfo;
    this.editTitle = editTitle;
    this.editValue = editValue;
    this.linearInfo = linearInfo;
    this.linearTitle = linearTitle;
    this.linearValue = linearValue;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get its layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view joins the parent through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run edit_info, edit_title and edit_value, then the three linear_ containers. The
    // first absent one ends the block with its id left in id.
    missingId: {
      id = R.id.edit_info;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_value;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.linear_value;
      LinearLayout linearValue = ViewBindings.findChildViewById(rootView, id);
      if (linearValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a RelativeLayout,
      // even after all six lookups succeed.
      return new AddProfileBinding((RelativeLayout) rootView, editInfo, editTitle, editValue,
          linearInfo, linearTitle, linearValue);
    }
    // For example, with only linear_value missing, five lookups pass, id holds R.id.linear_value,
    // and the message ends in id/linear_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
