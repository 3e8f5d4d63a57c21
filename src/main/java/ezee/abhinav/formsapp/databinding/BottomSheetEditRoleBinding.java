/*
 * Binds the bottom_sheet_edit_role layout, a FrameLayout root with two EditText fields and a
 * TextView, to typed fields, which inflate creates and bind fills after finding each child by id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class BottomSheetEditRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editDesciption;

  @NonNull
  public final EditText editRoleCode;

  @NonNull
  public final TextView txtvSave;

  /**
   * Private; bind is the only path that reaches it, so each argument is non-null.
   */
  private BottomSheetEditRoleBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editDesciption, @NonNull EditText editRoleCode,
      @NonNull TextView txtvSave) {
    this.rootView = rootView;
    this.editDesciption = editDesciption;
    this.editRoleCode = editRoleCode;
    this.txtvSave = txtvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root fitting layout params while leaving
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditRoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order edit_desciption, edit_roleCode, txtv_save. The first one missing
    // decides which id the exception names.
    missingId: {
      id = R.id.edit_desciption;
      EditText editDesciption = ViewBindings.findChildViewById(rootView, id);
      if (editDesciption == null) {
        break missingId;
      }

      id = R.id.edit_roleCode;
      EditText editRoleCode = ViewBindings.findChildViewById(rootView, id);
      if (editRoleCode == null) {
        break missingId;
      }

      id = R.id.txtv_save;
      TextView txtvSave = ViewBindings.findChildViewById(rootView, id);
      if (txtvSave == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless bind was passed a FrameLayout.
      return new BottomSheetEditRoleBinding((FrameLayout) rootView, editDesciption, editRoleCode,
          txtvSave);
    }
    // For example, if only txtv_save is absent, two lookups succeed, id holds R.id.txtv_save, and
    // the message ends in id/txtv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
