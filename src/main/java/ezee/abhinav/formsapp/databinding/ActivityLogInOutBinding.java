/*
 * Gives typed access to the seven required views of the activity_log_in_out layout, whose root is
 * a FrameLayout: a button, two EditTexts, an ImageView, a LinearLayout, a ProgressBar and a
 * Switch. Each inflate overload builds the tree and forwards its root to bind. bind resolves the
 * ids one after another and returns a binding only when all seven are present; the first absent id
 * aborts with a NullPointerException carrying its resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityLogInOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogInOut;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final LinearLayout layoutIdPwd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Switch switchMobileAttendance;

  /**
   * Only bind calls this, after checking every view for null. editMobile and editPassword have the
   * same type, so their argument order must match the call in bind.
   */
  private ActivityLogInOutBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogInOut,
      @NonNull EditText editMobile, @NonNull EditText editPassword, @NonNull ImageView imgvRefresh,
      @NonNull LinearLayout layoutIdPwd, @NonNull ProgressBar progressBar,
      @NonNull Switch switchMobileAttendance) {
    this.rootView = rootView;
    this.btnLogInOut = btnLogInOut;
    this.editMobile = editMobile;
    this.editPassword = editPassword;
    this.imgvRefresh = imgvRefresh;
    this.layoutIdPwd = layoutIdPwd;
    this.progressBar = progressBar;
    this.switchMobileAttendance = switchMobileAttendance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself rather than the parent, and bind
    // must receive that root.
    View root = inflater.inflate(R.layout.activity_log_in_out, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_logInOut;
      // The lookups stop at the first null, so with both btn_logInOut and edit_password absent,
      // only btn_logInOut is named in the exception.
      Button btnLogInOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogInOut == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.layout_idPwd;
      LinearLayout layoutIdPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdPwd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_mobileAttendance;
      Switch switchMobileAttendance = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileAttendance == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityLogInOutBinding((FrameLayout) rootView, btnLogInOut, editMobile,
          editPassword, imgvRefresh, layoutIdPwd, progressBar, switchMobileAttendance);
    }
    // Reached only by a break, while id still holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
