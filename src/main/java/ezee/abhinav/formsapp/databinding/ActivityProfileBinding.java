package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view binding class for the layout file R.layout.activity_profile.
 * <p>
 * This binding class provides a direct reference to the properly typed views
 * defined in the layout, without any need to use runtime reflection.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view at ID {@code R.id.layout_personalInfo} within the layout.
   */
  @NonNull
  public final LinearLayout layoutPersonalInfo;

  /**
   * A view at ID {@code R.id.txtv_dateMarriage} within the layout.
   */
  @NonNull
  public final TextView txtvDateMarriage;

  /**
   * A view at ID {@code R.id.txtv_distName} within the layout.
   */
  @NonNull
  public final TextView txtvDistName;

  /**
   * A view at ID {@code R.id.txtv_dob} within the layout.
   */
  @NonNull
  public final TextView txtvDob;

  /**
   * A view at ID {@code R.id.txtv_email} within the layout.
   */
  @NonNull
  public final TextView txtvEmail;

  /**
   * A view at ID {@code R.id.txtv_gender} within the layout.
   */
  @NonNull
  public final TextView txtvGender;

  /**
   * A view at ID {@code R.id.txtv_marrital_stat} within the layout.
   */
  @NonNull
  public final TextView txtvMarritalStat;

  /**
   * A view at ID {@code R.id.txtv_mobileAlternate} within the layout.
   */
  @NonNull
  public final TextView txtvMobileAlternate;

  /**
   * A view at ID {@code R.id.txtv_occupation} within the layout.
   */
  @NonNull
  public final TextView txtvOccupation;

  /**
   * A view at ID {@code R.id.txtv_ofc_address} within the layout.
   */
  @NonNull
  public final TextView txtvOfcAddress;

  /**
   * A view at ID {@code R.id.txtv_ofc_dist} within the layout.
   */
  @NonNull
  public final TextView txtvOfcDist;

  /**
   * A view at ID {@code R.id.txtv_ofc_landline} within the layout.
   */
  @NonNull
  public final TextView txtvOfcLandline;

  /**
   * A view at ID {@code R.id.txtv_ofc_mobile} within the layout.
   */
  @NonNull
  public final TextView txtvOfcMobile;

  /**
   * A view at ID {@code R.id.txtv_ofc_name} within the layout.
   */
  @NonNull
  public final TextView txtvOfcName;

  /**
   * A view at ID {@code R.id.txtv_ofc_state} within the layout.
   */
  @NonNull
  public final TextView txtvOfcState;

  /**
   * A view at ID {@code R.id.txtv_ofc_tal} within the layout.
   */
  @NonNull
  public final TextView txtvOfcTal;

  /**
   * A view at ID {@code R.id.txtv_personalAddr} within the layout.
   */
  @NonNull
  public final TextView txtvPersonalAddr;

  /**
   * A view at ID {@code R.id.txtv_primaryMob} within the layout.
   */
  @NonNull
  public final TextView txtvPrimaryMob;

  /**
   * A view at ID {@code R.id.txtv_qualification} within the layout.
   */
  @NonNull
  public final TextView txtvQualification;

  /**
   * A view at ID {@code R.id.txtv_spouseName} within the layout.
   */
  @NonNull
  public final TextView txtvSpouseName;

  /**
   * A view at ID {@code R.id.txtv_stateName} within the layout.
   */
  @NonNull
  public final TextView txtvStateName;

  /**
   * A view at ID {@code R.id.txtv_talukaName} within the layout.
   */
  @NonNull
  public final TextView txtvTalukaName;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPersonalInfo, @NonNull TextView txtvDateMarriage,
      @NonNull TextView txtvDistName, @NonNull TextView txtvDob, @NonNull TextView txtvEmail,
      @NonNull TextView txtvGender, @NonNull TextView txtvMarritalStat,
      @NonNull TextView txtvMobileAlternate, @NonNull TextView txtvOccupation,
      @NonNull TextView txtvOfcAddress, @NonNull TextView txtvOfcDist,
      @NonNull TextView txtvOfcLandline, @NonNull TextView txtvOfcMobile,
      @NonNull TextView txtvOfcName, @NonNull TextView txtvOfcState, @NonNull TextView txtvOfcTal,
      @NonNull TextView txtvPersonalAddr, @NonNull TextView txtvPrimaryMob,
      @NonNull TextView txtvQualification, @NonNull TextView txtvSpouseName,
      @NonNull TextView txtvStateName, @NonNull TextView txtvTalukaName) {
    this.rootView = rootView;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.txtvDateMarriage = txtvDateMarriage;
    this.txtvDistName = txtvDistName;
    this.txtvDob = txtvDob;
    this.txtvEmail = txtvEmail;
    this.txtvGender = txtvGender;
    this.txtvMarritalStat = txtvMarritalStat;
    this.txtvMobileAlternate = txtvMobileAlternate;
    this.txtvOccupation = txtvOccupation;
    this.txtvOfcAddress = txtvOfcAddress;
    this.txtvOfcDist = txtvOfcDist;
    this.txtvOfcLandline = txtvOfcLandline;
    this.txtvOfcMobile = txtvOfcMobile;
    this.txtvOfcName = txtvOfcName;
    this.txtvOfcState = txtvOfcState;
    this.txtvOfcTal = txtvOfcTal;
    this.txtvPersonalAddr = txtvPersonalAddr;
    this.txtvPrimaryMob = txtvPrimaryMob;
    this.txtvQualification = txtvQualification;
    this.txtvSpouseName = txtvSpouseName;
    this.txtvStateName = txtvStateName;
    this.txtvTalukaName = txtvTalukaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout of activity_profile, the view to hand to setContentView
    // or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent. The parent is still passed so the root gets layout params suited to it.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: a break leaves id holding the ID of the
    // view that was not found, and the code after the block reports it. Lookups run in this order
    // and stop at the first miss, so only one missing view is named even when several are absent.
    missingId: {
      id = R.id.layout_personalInfo;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      LinearLayout layoutPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalInfo == null) {
        break missingId;
      }

      id = R.id.txtv_dateMarriage;
      TextView txtvDateMarriage = ViewBindings.findChildViewById(rootView, id);
      if (txtvDateMarriage == null) {
        break missingId;
      }

      id = R.id.txtv_distName;
      TextView txtvDistName = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistName == null) {
        break missingId;
      }

      id = R.id.txtv_dob;
      TextView txtvDob = ViewBindings.findChildViewById(rootView, id);
      if (txtvDob == null) {
        break missingId;
      }

      id = R.id.txtv_email;
      TextView txtvEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmail == null) {
        break missingId;
      }

      id = R.id.txtv_gender;
      TextView txtvGender = ViewBindings.findChildViewById(rootView, id);
      if (txtvGender == null) {
        break missingId;
      }

      id = R.id.txtv_marrital_stat;
      TextView txtvMarritalStat = ViewBindings.findChildViewById(rootView, id);
      if (txtvMarritalStat == null) {
        break missingId;
      }

      id = R.id.txtv_mobileAlternate;
      TextView txtvMobileAlternate = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobileAlternate == null) {
        break missingId;
      }

      id = R.id.txtv_occupation;
      TextView txtvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txtvOccupation == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_address;
      TextView txtvOfcAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcAddress == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_dist;
      TextView txtvOfcDist = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcDist == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_landline;
      TextView txtvOfcLandline = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcLandline == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_mobile;
      TextView txtvOfcMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcMobile == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_name;
      TextView txtvOfcName = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcName == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_state;
      TextView txtvOfcState = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcState == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_tal;
      TextView txtvOfcTal = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcTal == null) {
        break missingId;
      }

      id = R.id.txtv_personalAddr;
      TextView txtvPersonalAddr = ViewBindings.findChildViewById(rootView, id);
      if (txtvPersonalAddr == null) {
        break missingId;
      }

      id = R.id.txtv_primaryMob;
      TextView txtvPrimaryMob = ViewBindings.findChildViewById(rootView, id);
      if (txtvPrimaryMob == null) {
        break missingId;
      }

      id = R.id.txtv_qualification;
      TextView txtvQualification = ViewBindings.findChildViewById(rootView, id);
      if (txtvQualification == null) {
        break missingId;
      }

      id = R.id.txtv_spouseName;
      TextView txtvSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (txtvSpouseName == null) {
        break missingId;
      }

      id = R.id.txtv_stateName;
      TextView txtvStateName = ViewBindings.findChildViewById(rootView, id);
      if (txtvStateName == null) {
        break missingId;
      }

      id = R.id.txtv_talukaName;
      TextView txtvTalukaName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTalukaName == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityProfileBinding((LinearLayout) rootView, layoutPersonalInfo, txtvDateMarriage,
          txtvDistName, txtvDob, txtvEmail, txtvGender, txtvMarritalStat, txtvMobileAlternate,
          txtvOccupation, txtvOfcAddress, txtvOfcDist, txtvOfcLandline, txtvOfcMobile, txtvOfcName,
          txtvOfcState, txtvOfcTal, txtvPersonalAddr, txtvPrimaryMob, txtvQualification,
          txtvSpouseName, txtvStateName, txtvTalukaName);
    }
    // getResourceName gives the full name in the form package:type/entry, ending for example in
    // ":id/txtv_dob".
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so callers that catch
    // a specific type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
