/*
 * Holds typed references to the views of the activity_group_settings layout, whose root is a
 * FrameLayout. The children are a LinearLayout, a ProgressBar, a RadioGroup with three
 * RadioButtons, a Spinner, five Switches and a TextView. inflate creates the tree from that layout
 * and passes it to bind. bind resolves each of the thirteen children by id in a fixed order and
 * either builds the binding or throws naming the first absent id. The binding keeps no other
 * state: getRoot supplies the content view and the public final fields stay fixed for the object's
 * life.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityGroupSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutGraphMethods;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdobtnNotAllowed;

  @NonNull
  public final RadioButton rdobtnWithRefferal;

  @NonNull
  public final RadioButton rdobtnWithoutRefferal;

  @NonNull
  public final RadioGroup rdogrpJoinChoices;

  @NonNull
  public final Spinner spinnerShowMethods;

  @NonNull
  public final Switch switchAllowDownload;

  @NonNull
  public final Switch switchAttendance;

  @NonNull
  public final Switch switchGallaryOtpion;

  @NonNull
  public final Switch switchLatlong;

  @NonNull
  public final Switch switchWithinRange;

  @NonNull
  public final TextView txtvActiveGrp;

  /**
   * Private, so every instance comes from bind, which supplies all thirteen children only after
   * each lookup returned non-null.
   */
  private ActivityGroupSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutGraphMethods, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rdobtnNotAllowed, @NonNull RadioButton rdobtnWithRefferal,
      @NonNull RadioButton rdobtnWithoutRefferal, @NonNull RadioGroup rdogrpJoinChoices,
      @NonNull Spinner spinnerShowMethods, @NonNull Switch switchAllowDownload,
      @NonNull Switch switchAttendance, @NonNull Switch switchGallaryOtpion,
      @NonNull Switch switchLatlong, @NonNull Switch switchWithinRange,
      @NonNull TextView txtvActiveGrp) {
    this.rootView = rootView;
    this.layoutGraphMethods = layoutGraphMethods;
    this.progressBar = progressBar;
    this.rdobtnNotAllowed = rdobtnNotAllowed;
    this.rdobtnWithRefferal = rdobtnWithRefferal;
    this.rdobtnWithoutRefferal = rdobtnWithoutRefferal;
    this.rdogrpJoinChoices = rdogrpJoinChoices;
    this.spinnerShowMethods = spinnerShowMethods;
    this.switchAllowDownload = switchAllowDownload;
    this.switchAttendance = switchAttendance;
    this.switchGallaryOtpion = switchGallaryOtpion;
    this.switchLatlong = switchLatlong;
    this.switchWithinRange = switchWithinRange;
    this.txtvActiveGrp = txtvActiveGrp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and the root element's layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater hand back the new root instead of parent, which bind requires,
    // while parent still supplies layout params. Attaching happens next by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view that was
    // not found. Views checked earlier are already known to exist.
    missingId: {
      id = R.id.layout_graphMethods;
      LinearLayout layoutGraphMethods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraphMethods == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdobtn_notAllowed;
      RadioButton rdobtnNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNotAllowed == null) {
        break missingId;
      }

      id = R.id.rdobtn_withRefferal;
      RadioButton rdobtnWithRefferal = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnWithRefferal == null) {
        break missingId;
      }

      id = R.id.rdobtn_withoutRefferal;
      RadioButton rdobtnWithoutRefferal = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnWithoutRefferal == null) {
        break missingId;
      }

      id = R.id.rdogrp_joinChoices;
      // The RadioGroup and its three buttons are each looked up separately from the root, so each
      // must carry its own id in the layout.
      RadioGroup rdogrpJoinChoices = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpJoinChoices == null) {
        break missingId;
      }

      id = R.id.spinner_showMethods;
      Spinner spinnerShowMethods = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShowMethods == null) {
        break missingId;
      }

      id = R.id.switch_allow_download;
      Switch switchAllowDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowDownload == null) {
        break missingId;
      }

      id = R.id.switch_attendance;
      Switch switchAttendance = ViewBindings.findChildViewById(rootView, id);
      if (switchAttendance == null) {
        break missingId;
      }

      id = R.id.switch_gallary_otpion;
      Switch switchGallaryOtpion = ViewBindings.findChildViewById(rootView, id);
      if (switchGallaryOtpion == null) {
        break missingId;
      }

      id = R.id.switch_latlong;
      Switch switchLatlong = ViewBindings.findChildViewById(rootView, id);
      if (switchLatlong == null) {
        break missingId;
      }

      id = R.id.switch_withinRange;
      Switch switchWithinRange = ViewBindings.findChildViewById(rootView, id);
      if (switchWithinRange == null) {
        break missingId;
      }

      id = R.id.txtv_activeGrp;
      TextView txtvActiveGrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvActiveGrp == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root is cast to FrameLayout to match getRoot.
      return new ActivityGroupSettingsBinding((FrameLayout) rootView, layoutGraphMethods,
          progressBar, rdobtnNotAllowed, rdobtnWithRefferal, rdobtnWithoutRefferal,
          rdogrpJoinChoices, spinnerShowMethods, switchAllowDownload, switchAttendance,
          switchGallaryOtpion, switchLatlong, switchWithinRange, txtvActiveGrp);
    }
    // Only reachable by break. For example, if switch_latlong is missing while the seven views
    // checked before it exist, id is R.id.switch_latlong. The message then carries a name of the
    // form package:id/switch_latlong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
