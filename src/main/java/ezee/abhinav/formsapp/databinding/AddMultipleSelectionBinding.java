/*
 * Binds the add_multiple_selection layout, a LinearLayout holding a CheckBox and a TextView, to
 * typed fields that inflate builds and bind checks.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class AddMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chbxSelect;

  @NonNull
  public final TextView txtName;

  /**
   * Private: the only caller is bind, after both child lookups succeed.
   */
  private AddMultipleSelectionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chbxSelect,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.chbxSelect = chbxSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the explicit addView below attaches the view once. If
    // attachToParent is true and parent is null, the call fails at that addView.
    View root = inflater.inflate(R.layout.add_multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMultipleSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The CheckBox is checked first, so if both views are missing the message names chbx_select.
      id = R.id.chbx_select;
      CheckBox chbxSelect = ViewBindings.findChildViewById(rootView, id);
      if (chbxSelect == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the view passed in is a
      // LinearLayout.
      return new AddMultipleSelectionBinding((LinearLayout) rootView, chbxSelect, txtName);
    }
    // The message uses the resource name of whichever id failed, in the form package:id/txt_name
    // when only the TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
