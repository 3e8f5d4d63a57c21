/*
 * Gives typed, non-null references to the views of the activity_edit_profile layout, so callers
 * need no findViewById lookups of their own. Control runs from either inflate overload, which
 * builds the view tree and optionally attaches it, into bind, which looks up every expected child
 * by resource id and hands the results to the private constructor. bind fails on the first id it
 * cannot find, so a returned binding always has every field filled. An instance holds no state
 * beyond these final view references, which it shares with the view tree that owns them.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ezee.abhinav.formsapp.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; every public field
 * is final and refers to a view inside the tree under getRoot().
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; it is kept private and exposed only through
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView fields are found under the root the same way as the plain widgets, so a layout
   * change that turns either card into another view class breaks bind at its lookup.
   */
  @NonNull
  public final CardView cardvDateOfMarriage;

  @NonNull
  public final CardView cardvDob;

  /**
   * The EditText fields are the text inputs; each refers to the live widget, so reading getText()
   * gives the current user input rather than a stored copy.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFname;

  @NonNull
  public final EditText editLname;

  @NonNull
  public final EditText editMname;

  @NonNull
  public final EditText editMobileAlternate;

  @NonNull
  public final EditText editMobilePrimary;

  @NonNull
  public final EditText editOccupation;

  @NonNull
  public final EditText editOfficeAddr;

  @NonNull
  public final EditText editOfficeLandline;

  @NonNull
  public final EditText editOfficeMob;

  @NonNull
  public final EditText editOfficeName;

  @NonNull
  public final EditText editPersonalAddr;

  @NonNull
  public final EditText editQualification;

  @NonNull
  public final EditText editSpouseName;

  /**
   * The indicator ImageViews are bound only by id; nothing shown here sets their images or
   * visibility, so that is the caller's job.
   */
  @NonNull
  public final ImageView imgvIndicator1;

  @NonNull
  public final ImageView imgvIndicator2;

  @NonNull
  public final ImageView imgvIndicator3;

  @NonNull
  public final ImageView imgvIndicator4;

  /**
   * The pick ImageViews are plain image views with no listener attached here; a caller must set
   * click handling on them itself.
   */
  @NonNull
  public final ImageView imgvPickDOB;

  @NonNull
  public final ImageView imgvPickDOM;

  @NonNull
  public final ImageView imgvPickImage;

  /**
   * Declared as CircleImageView rather than ImageView, so the view in the layout under this id
   * must be that class or a subclass of it, or bind fails with a cast error.
   */
  @NonNull
  public final CircleImageView imgvProfilePic;

  /**
   * Container LinearLayouts inside the root, separate from rootView itself; hiding or showing one
   * of them affects all the children it holds.
   */
  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final LinearLayout layoutAddressInput;

  @NonNull
  public final LinearLayout layoutOfficeInfo;

  @NonNull
  public final LinearLayout layoutOfficeInput;

  @NonNull
  public final LinearLayout layoutOtherInfo;

  @NonNull
  public final LinearLayout layoutOtherInput;

  @NonNull
  public final LinearLayout layoutPersonalInfo;

  @NonNull
  public final LinearLayout layoutPersonalInput;

  @NonNull
  public final LinearLayout layoutProfilePic;

  /**
   * The ProgressBar is bound like any other view; its visibility is left as the layout defines it
   * until a caller changes it.
   */
  @NonNull
  public final ProgressBar prgsbarGetImage;

  /**
   * Radio buttons are held apart from their groups, so a caller can read a selection by comparing
   * a group's getCheckedRadioButtonId() with a button's getId(), or check a button directly.
   */
  @NonNull
  public final RadioButton rdobtnFemale;

  @NonNull
  public final RadioButton rdobtnMale;

  @NonNull
  public final RadioButton rdobtnMarried;

  @NonNull
  public final RadioButton rdobtnMr;

  @NonNull
  public final RadioButton rdobtnMrs;

  @NonNull
  public final RadioButton rdobtnMs;

  @NonNull
  public final RadioButton rdobtnUnmarried;

  /**
   * Radio groups enforce one checked button among their own children; which buttons sit in which
   * group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rdogrpGender;

  @NonNull
  public final RadioGroup rdogrpMarritalStatus;

  @NonNull
  public final RadioGroup rdogrpPrefix;

  /**
   * Spinners are bound without adapters; a caller must set an adapter before they show any items.
   */
  @NonNull
  public final Spinner spinnerOfcDistrict;

  @NonNull
  public final Spinner spinnerOfcState;

  @NonNull
  public final Spinner spinnerOfcTaluka;

  /**
   * The TextView fields are display views; their text is whatever the layout or a later caller
   * sets.
   */
  @NonNull
  public final TextView txtvAddPhoto;

  @NonNull
  public final TextView txtvDateMarriage;

  @NonNull
  public final TextView txtvDistName;

  @NonNull
  public final TextView txtvDob;

  @NonNull
  public final TextView txtvFname;

  @NonNull
  public final TextView txtvLname;

  @NonNull
  public final TextView txtvMname;

  @NonNull
  public final TextView txtvPrefix;

  @NonNull
  public final TextView txtvPrimaryMob;

  @NonNull
  public final TextView txtvStateName;

  @NonNull
  public final TextView txtvTalukaName;

  /**
   * The constructor is private so that only bind, after checking every lookup, can create a
   * binding. Arguments are positional and many share a type, so swapping two EditText arguments
   * here or in bind still compiles but puts the wrong widget in a field.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvDateOfMarriage, @NonNull CardView cardvDob,
      @NonNull EditText editEmail, @NonNull EditText editFname, @NonNull EditText editLname,
      @NonNull EditText editMname, @NonNull EditText editMobileAlternate,
      @NonNull EditText editMobilePrimary, @NonNull EditText editOccupation,
      @NonNull EditText editOfficeAddr, @NonNull EditText editOfficeLandline,
      @NonNull EditText editOfficeMob, @NonNull EditText editOfficeName,
      @NonNull EditText editPersonalAddr, @NonNull EditText editQualification,
      @NonNull EditText editSpouseName, @NonNull ImageView imgvIndicator1,
      @NonNull ImageView imgvIndicator2, @NonNull ImageView imgvIndicator3,
      @NonNull ImageView imgvIndicator4, @NonNull ImageView imgvPickDOB,
      @NonNull ImageView imgvPickDOM, @NonNull ImageView imgvPickImage,
      @NonNull CircleImageView imgvProfilePic, @NonNull LinearLayout layoutAddressInfo,
      @NonNull LinearLayout layoutAddressInput, @NonNull LinearLayout layoutOfficeInfo,
      @NonNull LinearLayout layoutOfficeInput, @NonNull LinearLayout layoutOtherInfo,
      @NonNull LinearLayout layoutOtherInput, @NonNull LinearLayout layoutPersonalInfo,
      @NonNull LinearLayout layoutPersonalInput, @NonNull LinearLayout layoutProfilePic,
      @NonNull ProgressBar prgsbarGetImage, @NonNull RadioButton rdobtnFemale,
      @NonNull RadioButton rdobtnMale, @NonNull RadioButton rdobtnMarried,
      @NonNull RadioButton rdobtnMr, @NonNull RadioButton rdobtnMrs, @NonNull RadioButton rdobtnMs,
      @NonNull RadioButton rdobtnUnmarried, @NonNull RadioGroup rdogrpGender,
      @NonNull RadioGroup rdogrpMarritalStatus, @NonNull RadioGroup rdogrpPrefix,
      @NonNull Spinner spinnerOfcDistrict, @NonNull Spinner spinnerOfcState,
      @NonNull Spinner spinnerOfcTaluka, @NonNull TextView txtvAddPhoto,
      @NonNull TextView txtvDateMarriage, @NonNull TextView txtvDistName, @NonNull TextView txtvDob,
      @NonNull TextView txtvFname, @NonNull TextView txtvLname, @NonNull TextView txtvMname,
      @NonNull TextView txtvPrefix, @NonNull TextView txtvPrimaryMob,
      @NonNull TextView txtvStateName, @NonNull TextView txtvTalukaName) {
    // Each parameter is stored once in a final field; the binding never replaces a reference
    // later, so it stays tied to this one view tree.
    this.rootView = rootView;
    this.cardvDateOfMarriage = cardvDateOfMarriage;
    this.cardvDob = cardvDob;
    this.editEmail = editEmail;
    this.editFname = editFname;
    this.editLname = editLname;
    this.editMname = editMname;
    this.editMobileAlternate = editMobileAlternate;
    this.editMobilePrimary = editMobilePrimary;
    this.editOccupation = editOccupation;
    this.editOfficeAddr = editOfficeAddr;
    this.editOfficeLandline = editOfficeLandline;
    this.editOfficeMob = editOfficeMob;
    this.editOfficeName = editOfficeName;
    this.editPersonalAddr = editPersonalAddr;
    this.editQualification = editQualification;
    this.editSpouseName = editSpouseName;
    this.imgvIndicator1 = imgvIndicator1;
    this.imgvIndicator2 = imgvIndicator2;
    this.imgvIndicator3 = imgvIndicator3;
    this.imgvIndicator4 = imgvIndicator4;
    this.imgvPickDOB = imgvPickDOB;
    this.imgvPickDOM = imgvPickDOM;
    this.imgvPickImage = imgvPickImage;
    this.imgvProfilePic = imgvProfilePic;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutAddressInput = layoutAddressInput;
    this.layoutOfficeInfo = layoutOfficeInfo;
    this.layoutOfficeInput = layoutOfficeInput;
    this.layoutOtherInfo = layoutOtherInfo;
    this.layoutOtherInput = layoutOtherInput;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.layoutPersonalInput = layoutPersonalInput;
    this.layoutProfilePic = layoutProfilePic;
    this.prgsbarGetImage = prgsbarGetImage;
    this.rdobtnFemale = rdobtnFemale;
    this.rdobtnMale = rdobtnMale;
    this.rdobtnMarried = rdobtnMarried;
    this.rdobtnMr = rdobtnMr;
    this.rdobtnMrs = rdobtnMrs;
    this.rdobtnMs = rdobtnMs;
    this.rdobtnUnmarried = rdobtnUnmarried;
    this.rdogrpGender = rdogrpGender;
    this.rdogrpMarritalStatus = rdogrpMarritalStatus;
    this.rdogrpPrefix = rdogrpPrefix;
    this.spinnerOfcDistrict = spinnerOfcDistrict;
    this.spinnerOfcState = spinnerOfcState;
    this.spinnerOfcTaluka = spinnerOfcTaluka;
    this.txtvAddPhoto = txtvAddPhoto;
    this.txtvDateMarriage = txtvDateMarriage;
    this.txtvDistName = txtvDistName;
    this.txtvDob = txtvDob;
    this.txtvFname = txtvFname;
    this.txtvLname = txtvLname;
    this.txtvMname = txtvMname;
    this.txtvPrefix = txtvPrefix;
    this.txtvPrimaryMob = txtvPrimaryMob;
    this.txtvStateName = txtvStateName;
    this.txtvTalukaName = txtvTalukaName;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout; it is the object to hand
   * to whatever hosts the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the root then gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot build parent-specific layout params for
    // the root; they are set only once the root is later added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. If parent is given but attachToParent is false, the root
   * gets layout params that suit parent but is not added to it.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root itself to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // parent must not be null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException. The root is added only after a successful inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Checks each expected child in a fixed order and returns a binding only if all are found; the
   * first missing id ends the search and becomes the exception message.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a jump to the code after it, so the return
    // statement is reached only when no lookup gave null.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed and
      // the error below can name it.
      id = R.id.cardv_dateOfMarriage;
      // ViewBindings.findChildViewById searches the children of rootView; the result is assigned
      // to the declared type, so a view with this id but another class throws ClassCastException
      // here instead of returning null.
      CardView cardvDateOfMarriage = ViewBindings.findChildViewById(rootView, id);
      if (cardvDateOfMarriage == null) {
        break missingId;
      }

      id = R.id.cardv_dob;
      CardView cardvDob = ViewBindings.findChildViewById(rootView, id);
      if (cardvDob == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_fname;
      EditText editFname = ViewBindings.findChildViewById(rootView, id);
      if (editFname == null) {
        break missingId;
      }

      id = R.id.edit_lname;
      EditText editLname = ViewBindings.findChildViewById(rootView, id);
      if (editLname == null) {
        break missingId;
      }

      id = R.id.edit_mname;
      EditText editMname = ViewBindings.findChildViewById(rootView, id);
      if (editMname == null) {
        break missingId;
      }

      id = R.id.edit_mobileAlternate;
      EditText editMobileAlternate = ViewBindings.findChildViewById(rootView, id);
      if (editMobileAlternate == null) {
        break missingId;
      }

      id = R.id.edit_mobilePrimary;
      EditText editMobilePrimary = ViewBindings.findChildViewById(rootView, id);
      if (editMobilePrimary == null) {
        break missingId;
      }

      id = R.id.edit_occupation;
      EditText editOccupation = ViewBindings.findChildViewById(rootView, id);
      if (editOccupation == null) {
        break missingId;
      }

      id = R.id.edit_officeAddr;
      EditText editOfficeAddr = ViewBindings.findChildViewById(rootView, id);
      if (editOfficeAddr == null) {
        break missingId;
      }

      id = R.id.edit_officeLandline;
      EditText editOfficeLandline = ViewBindings.findChildViewById(rootView, id);
      if (editOfficeLandline == null) {
        break missingId;
      }

      id = R.id.edit_officeMob;
      EditText editOfficeMob = ViewBindings.findChildViewById(rootView, id);
      if (editOfficeMob == null) {
        break missingId;
      }

      id = R.id.edit_officeName;
      EditText editOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (editOfficeName == null) {
        break missingId;
      }

      id = R.id.edit_personalAddr;
      EditText editPersonalAddr = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalAddr == null) {
        break missingId;
      }

      id = R.id.edit_qualification;
      EditText editQualification = ViewBindings.findChildViewById(rootView, id);
      if (editQualification == null) {
        break missingId;
      }

      id = R.id.edit_spouseName;
      EditText editSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (editSpouseName == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_1;
      ImageView imgvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator1 == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_2;
      ImageView imgvIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator2 == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_3;
      ImageView imgvIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator3 == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_4;
      ImageView imgvIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator4 == null) {
        break missingId;
      }

      id = R.id.imgv_pickDOB;
      ImageView imgvPickDOB = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickDOB == null) {
        break missingId;
      }

      id = R.id.imgv_pickDOM;
      ImageView imgvPickDOM = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickDOM == null) {
        break missingId;
      }

      id = R.id.imgv_pickImage;
      ImageView imgvPickImage = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickImage == null) {
        break missingId;
      }

      // Unlike its neighbours this lookup expects a CircleImageView, so an ordinary ImageView
      // under imgv_profilePic fails with ClassCastException, not with the missing-view error
      // below.
      id = R.id.imgv_profilePic;
      CircleImageView imgvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfilePic == null) {
        break missingId;
      }

      id = R.id.layout_addressInfo;
      LinearLayout layoutAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.layout_addressInput;
      LinearLayout layoutAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInput == null) {
        break missingId;
      }

      id = R.id.layout_officeInfo;
      LinearLayout layoutOfficeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficeInfo == null) {
        break missingId;
      }

      id = R.id.layout_officeInput;
      LinearLayout layoutOfficeInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficeInput == null) {
        break missingId;
      }

      id = R.id.layout_otherInfo;
      LinearLayout layoutOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherInfo == null) {
        break missingId;
      }

      id = R.id.layout_otherInput;
      LinearLayout layoutOtherInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherInput == null) {
        break missingId;
      }

      id = R.id.layout_personalInfo;
      LinearLayout layoutPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalInfo == null) {
        break missingId;
      }

      id = R.id.layout_personalInput;
      LinearLayout layoutPersonalInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalInput == null) {
        break missingId;
      }

      id = R.id.layout_profilePic;
      LinearLayout layoutProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePic == null) {
        break missingId;
      }

      id = R.id.prgsbar_getImage;
      ProgressBar prgsbarGetImage = ViewBindings.findChildViewById(rootView, id);
      if (prgsbarGetImage == null) {
        break missingId;
      }

      id = R.id.rdobtn_female;
      RadioButton rdobtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnFemale == null) {
        break missingId;
      }

      id = R.id.rdobtn_male;
      RadioButton rdobtnMale = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnMale == null) {
        break missingId;
      }

      id = R.id.rdobtn_married;
      RadioButton rdobtnMarried = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnMarried == null) {
        break missingId;
      }

      id = R.id.rdobtn_mr;
      RadioButton rdobtnMr = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnMr == null) {
        break missingId;
      }

      id = R.id.rdobtn_mrs;
      RadioButton rdobtnMrs = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnMrs == null) {
        break missingId;
      }

      id = R.id.rdobtn_ms;
      RadioButton rdobtnMs = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnMs == null) {
        break missingId;
      }

      id = R.id.rdobtn_unmarried;
      RadioButton rdobtnUnmarried = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnUnmarried == null) {
        break missingId;
      }

      id = R.id.rdogrp_gender;
      RadioGroup rdogrpGender = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpGender == null) {
        break missingId;
      }

      id = R.id.rdogrp_marritalStatus;
      RadioGroup rdogrpMarritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpMarritalStatus == null) {
        break missingId;
      }

      id = R.id.rdogrp_prefix;
      RadioGroup rdogrpPrefix = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpPrefix == null) {
        break missingId;
      }

      id = R.id.spinner_ofc_district;
      Spinner spinnerOfcDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfcDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_ofc_state;
      Spinner spinnerOfcState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfcState == null) {
        break missingId;
      }

      id = R.id.spinner_ofc_taluka;
      Spinner spinnerOfcTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfcTaluka == null) {
        break missingId;
      }

      id = R.id.txtv_add_photo;
      TextView txtvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddPhoto == null) {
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

      id = R.id.txtv_fname;
      TextView txtvFname = ViewBindings.findChildViewById(rootView, id);
      if (txtvFname == null) {
        break missingId;
      }

      id = R.id.txtv_lname;
      TextView txtvLname = ViewBindings.findChildViewById(rootView, id);
      if (txtvLname == null) {
        break missingId;
      }

      id = R.id.txtv_mname;
      TextView txtvMname = ViewBindings.findChildViewById(rootView, id);
      if (txtvMname == null) {
        break missingId;
      }

      id = R.id.txtv_prefix;
      TextView txtvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtvPrefix == null) {
        break missingId;
      }

      id = R.id.txtv_primaryMob;
      TextView txtvPrimaryMob = ViewBindings.findChildViewById(rootView, id);
      if (txtvPrimaryMob == null) {
        break missingId;
      }

      id = R.id.txtv_stateName;
      TextView txtvStateName = ViewBindings.findChildViewById(rootView, id);
      if (txtvStateName == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds every required id has been matched and no later
      // check can fail.
      id = R.id.txtv_talukaName;
      TextView txtvTalukaName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTalukaName == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; another root class throws
      // ClassCastException here even when all children were found.
      return new ActivityEditProfileBinding((LinearLayout) rootView, cardvDateOfMarriage, cardvDob,
          editEmail, editFname, editLname, editMname, editMobileAlternate, editMobilePrimary,
          editOccupation, editOfficeAddr, editOfficeLandline, editOfficeMob, editOfficeName,
          editPersonalAddr, editQualification, editSpouseName, imgvIndicator1, imgvIndicator2,
          imgvIndicator3, imgvIndicator4, imgvPickDOB, imgvPickDOM, imgvPickImage, imgvProfilePic,
          layoutAddressInfo, layoutAddressInput, layoutOfficeInfo, layoutOfficeInput,
          layoutOtherInfo, layoutOtherInput, layoutPersonalInfo, layoutPersonalInput,
          layoutProfilePic, prgsbarGetImage, rdobtnFemale, rdobtnMale, rdobtnMarried, rdobtnMr,
          rdobtnMrs, rdobtnMs, rdobtnUnmarried, rdogrpGender, rdogrpMarritalStatus, rdogrpPrefix,
          spinnerOfcDistrict, spinnerOfcState, spinnerOfcTaluka, txtvAddPhoto, txtvDateMarriage,
          txtvDistName, txtvDob, txtvFname, txtvLname, txtvMname, txtvPrefix, txtvPrimaryMob,
          txtvStateName, txtvTalukaName);
    }
    // Reached only after a break, with id holding the first id that was not found. getResourceName
    // gives the full name, so if edit_email is missing the message ends with
    // ezee.abhinav.formsapp:id/edit_email; if txtv_dob is also missing, only edit_email is
    // reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning null, so callers
    // never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
