/*
 * Binds the views of the activity_verify_new_admin layout, whose root is a FrameLayout, to typed
 * public fields so callers can reach them without their own id lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds each required child by id and passes them
 * all to the private constructor. bind can also be called on a tree inflated elsewhere, as long as
 * it holds every required id. The fields are final and set once, so a binding always reflects the
 * one tree it was made from, and a new tree needs a new binding.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityVerifyNewAdminBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; layoutMain refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editConfirmMob;

  @NonNull
  public final EditText editNewAdminMob;

  @NonNull
  public final EditText editOldAdminMob;

  @NonNull
  public final EditText editOtp;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final LinearLayout layoutVerifyOTP;

  @NonNull
  public final ProgressBar prgsbar;

  @NonNull
  public final TextView txtvCheckAvailability;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  @NonNull
  public final TextView txtvResendOTP;

  @NonNull
  public final TextView txtvTimeRemain;

  @NonNull
  public final TextView txtvVerifyOTP;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private ActivityVerifyNewAdminBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editConfirmMob, @NonNull EditText editNewAdminMob,
      @NonNull EditText editOldAdminMob, @NonNull EditText editOtp,
      @NonNull FrameLayout layoutMain, @NonNull LinearLayout layoutVerifyOTP,
      @NonNull ProgressBar prgsbar, @NonNull TextView txtvCheckAvailability,
      @NonNull TextView txtvGrpCode, @NonNull TextView txtvGrpName, @NonNull TextView txtvResendOTP,
      @NonNull TextView txtvTimeRemain, @NonNull TextView txtvVerifyOTP) {
    this.rootView = rootView;
    this.editConfirmMob = editConfirmMob;
    this.editNewAdminMob = editNewAdminMob;
    this.editOldAdminMob = editOldAdminMob;
    this.editOtp = editOtp;
    this.layoutMain = layoutMain;
    this.layoutVerifyOTP = layoutVerifyOTP;
    this.prgsbar = prgsbar;
    this.txtvCheckAvailability = txtvCheckAvailability;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
    this.txtvResendOTP = txtvResendOTP;
    this.txtvTimeRemain = txtvTimeRemain;
    this.txtvVerifyOTP = txtvVerifyOTP;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent, so the returned root is not attached and the caller must
   * attach getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityVerifyNewAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyNewAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot stays
    // false so that inflate returns the layout root rather than the parent; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_verify_new_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyNewAdminBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it still holds the id of the
    // view that was not found.
    int id;
    // Each lookup breaks out on the first missing view, so the views are checked in this order and
    // only the first missing one is reported.
    missingId: {
      id = R.id.edit_confirmMob;
      EditText editConfirmMob = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmMob == null) {
        break missingId;
      }

      id = R.id.edit_newAdminMob;
      EditText editNewAdminMob = ViewBindings.findChildViewById(rootView, id);
      if (editNewAdminMob == null) {
        break missingId;
      }

      id = R.id.edit_oldAdminMob;
      EditText editOldAdminMob = ViewBindings.findChildViewById(rootView, id);
      if (editOldAdminMob == null) {
        break missingId;
      }

      id = R.id.edit_otp;
      EditText editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a FrameLayout fails
      // here with ClassCastException instead of the missing-id error.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.layout_verifyOTP;
      LinearLayout layoutVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyOTP == null) {
        break missingId;
      }

      id = R.id.prgsbar;
      ProgressBar prgsbar = ViewBindings.findChildViewById(rootView, id);
      if (prgsbar == null) {
        break missingId;
      }

      id = R.id.txtv_checkAvailability;
      TextView txtvCheckAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtvCheckAvailability == null) {
        break missingId;
      }

      id = R.id.txtv_grpCode;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_grpName;
      TextView txtvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpName == null) {
        break missingId;
      }

      id = R.id.txtv_resendOTP;
      TextView txtvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtvResendOTP == null) {
        break missingId;
      }

      id = R.id.txtv_timeRemain;
      TextView txtvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtvTimeRemain == null) {
        break missingId;
      }

      id = R.id.txtv_verifyOTP;
      TextView txtvVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtvVerifyOTP == null) {
        break missingId;
      }

      return new ActivityVerifyNewAdminBinding((FrameLayout) rootView, editConfirmMob,
          editNewAdminMob, editOldAdminMob, editOtp, layoutMain, layoutVerifyOTP, prgsbar,
          txtvCheckAvailability, txtvGrpCode, txtvGrpName, txtvResendOTP, txtvTimeRemain,
          txtvVerifyOTP);
    }
    // Reached only through a break. Example: if the layout lacks edit_newAdminMob, id still equals
    // R.id.edit_newAdminMob and the message ends with its resource name in
    // package:id/edit_newAdminMob form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
