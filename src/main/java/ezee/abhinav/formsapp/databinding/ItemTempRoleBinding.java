/*
 * Binds the item_temp_role row: an edit icon, role code and description labels, and a
 * pending-status view. Its root is a LinearLayout. bind finds all four children by id before
 * creating the instance, and inflate routes through it. The first id not found is reported in a
 * NullPointerException. viewPendingStatus is held as a plain View, so only the View API is
 * available on it without casting.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemTempRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvEdit;

  @NonNull
  public final TextView txtvRoleCode;

  @NonNull
  public final TextView txtvRoleDesc;

  @NonNull
  public final View viewPendingStatus;

  private ItemTempRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvEdit,
      @NonNull TextView txtvRoleCode, @NonNull TextView txtvRoleDesc,
      @NonNull View viewPendingStatus) {
    this.rootView = rootView;
    this.imgvEdit = imgvEdit;
    this.txtvRoleCode = txtvRoleCode;
    this.txtvRoleDesc = txtvRoleDesc;
    this.viewPendingStatus = viewPendingStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemTempRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent yields fitting layout parameters, yet attachment is left to addView
   * when attachToParent is true; a null parent with true fails at addView.
   */
  @NonNull
  public static ItemTempRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temp_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order edit icon, role code, role description, pending-status view;
   * with the code and description both absent, only txtv_role_code is named.
   */
  @NonNull
  public static ItemTempRoleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      id = R.id.txtv_role_code;
      TextView txtvRoleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvRoleCode == null) {
        break missingId;
      }

      id = R.id.txtv_role_desc;
      TextView txtvRoleDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvRoleDesc == null) {
        break missingId;
      }

      id = R.id.view_pendingStatus;
      View viewPendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingStatus == null) {
        break missingId;
      }

      // Construction follows four successful lookups; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new ItemTempRoleBinding((LinearLayout) rootView, imgvEdit, txtvRoleCode, txtvRoleDesc,
          viewPendingStatus);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
