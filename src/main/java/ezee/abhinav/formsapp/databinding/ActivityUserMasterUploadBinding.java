/*
 * Holds typed references to the views of the activity_user_master_upload layout, so callers reach
 * each widget through a field instead of repeated id lookups. An instance comes from inflate,
 * which inflates the layout and hands its root to bind, or from bind called directly on a view
 * tree that is already inflated. bind resolves every required child by id in a fixed order. It
 * then either builds the instance in a single constructor call or throws, naming the first id it
 * could not find. The root of the tree must be a FrameLayout, because bind casts it, and every
 * field is final and points into the tree that was passed to bind.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the concrete field set.
 */
public final class ActivityUserMasterUploadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are marked non-null because the constructor is reached only after bind has
   * found every one of them; none is ever reassigned.
   */
  @NonNull
  public final Button btnCsvUpload;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final Button btnUploadImages;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAdharcard;

  @NonNull
  public final EditText editDateofbirth;

  @NonNull
  public final EditText editFname;

  @NonNull
  public final EditText editLname;

  @NonNull
  public final EditText editMathername;

  @NonNull
  public final EditText editMname;

  @NonNull
  public final EditText editMobileno;

  @NonNull
  public final EditText editSeniorMobNo;

  @NonNull
  public final EditText editStaffgrpcode;

  @NonNull
  public final EditText editUserid;

  @NonNull
  public final ImageView imgAddCategory;

  @NonNull
  public final ImageView imgAddOffice;

  @NonNull
  public final ImageView imgAddType;

  @NonNull
  public final ImageView imgVillage;

  @NonNull
  public final ImageView imgvContactPick;

  @NonNull
  public final ImageView imgvGrpImage;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvScanAadhaar;

  @NonNull
  public final LinearLayout layoutClass;

  @NonNull
  public final LinearLayout layoutGrpInfo;

  @NonNull
  public final LinearLayout layoutOfficeCode;

  @NonNull
  public final LinearLayout layoutUdFields;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioButton rdobtnFemale;

  @NonNull
  public final RadioButton rdobtnMale;

  @NonNull
  public final RadioButton rdobtnOther;

  @NonNull
  public final RadioGroup rdogrpGender;

  @NonNull
  public final Spinner spinnerCategorytype;

  @NonNull
  public final Spinner spinnerClassStd;

  @NonNull
  public final Spinner spinnerGroup;

  /**
   * Typed as the library's SearchableSpinner rather than the platform Spinner, so the view at this
   * id in the layout must be of that class or a subclass of it.
   */
  @NonNull
  public final SearchableSpinner spinnerOfficecode;

  @NonNull
  public final Spinner spinnerSubgroup;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Same library type as spinnerOfficecode, while the other spinner fields use the platform
   * Spinner.
   */
  @NonNull
  public final SearchableSpinner spinnerVillage;

  /**
   * Refers to the Material TextInputLayout container, not an edit field, so its text is reached
   * through the container's inner edit field, not through this reference.
   */
  @NonNull
  public final TextInputLayout textuseiid;

  @NonNull
  public final TextView txtvChooseFile;

  @NonNull
  public final TextView txtvDownloadOffice;

  @NonNull
  public final TextView txtvGroupImage;

  @NonNull
  public final TextView txtvReadMore;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore comes
   * from a lookup that succeeded. Many parameters share a type, so swapping two EditText arguments
   * here or at the call in bind would still compile but would bind the wrong widget to a field.
   */
  private ActivityUserMasterUploadBinding(@NonNull FrameLayout rootView, @NonNull Button btnCsvUpload,
      @NonNull Button btnSubmit, @NonNull Button btnUpload, @NonNull Button btnUploadImages,
      @NonNull EditText editAddress, @NonNull EditText editAdharcard,
      @NonNull EditText editDateofbirth, @NonNull EditText editFname, @NonNull EditText editLname,
      @NonNull EditText editMathername, @NonNull EditText editMname, @NonNull EditText editMobileno,
      @NonNull EditText editSeniorMobNo, @NonNull EditText editStaffgrpcode,
      @NonNull EditText editUserid, @NonNull ImageView imgAddCategory,
      @NonNull ImageView imgAddOffice, @NonNull ImageView imgAddType, @NonNull ImageView imgVillage,
      @NonNull ImageView imgvContactPick, @NonNull ImageView imgvGrpImage,
      @NonNull ImageView imgvPickContact, @NonNull ImageView imgvScanAadhaar,
      @NonNull LinearLayout layoutClass, @NonNull LinearLayout layoutGrpInfo,
      @NonNull LinearLayout layoutOfficeCode, @NonNull LinearLayout layoutUdFields,
      @NonNull ProgressBar progressbar, @NonNull RadioButton rdobtnFemale,
      @NonNull RadioButton rdobtnMale, @NonNull RadioButton rdobtnOther,
      @NonNull RadioGroup rdogrpGender, @NonNull Spinner spinnerCategorytype,
      @NonNull Spinner spinnerClassStd, @NonNull Spinner spinnerGroup,
      @NonNull SearchableSpinner spinnerOfficecode, @NonNull Spinner spinnerSubgroup,
      @NonNull Spinner spinnerType, @NonNull SearchableSpinner spinnerVillage,
      @NonNull TextInputLayout textuseiid, @NonNull TextView txtvChooseFile,
      @NonNull TextView txtvDownloadOffice, @NonNull TextView txtvGroupImage,
      @NonNull TextView txtvReadMore, @NonNull TextView txtvTitle) {
    // Each assignment stores the view reference itself, so changes made through a field act on the
    // live widget in the inflated tree.
    this.rootView = rootView;
    this.btnCsvUpload = btnCsvUpload;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.btnUploadImages = btnUploadImages;
    this.editAddress = editAddress;
    this.editAdharcard = editAdharcard;
    this.editDateofbirth = editDateofbirth;
    this.editFname = editFname;
    this.editLname = editLname;
    this.editMathername = editMathername;
    this.editMname = editMname;
    this.editMobileno = editMobileno;
    this.editSeniorMobNo = editSeniorMobNo;
    this.editStaffgrpcode = editStaffgrpcode;
    this.editUserid = editUserid;
    this.imgAddCategory = imgAddCategory;
    this.imgAddOffice = imgAddOffice;
    this.imgAddType = imgAddType;
    this.imgVillage = imgVillage;
    this.imgvContactPick = imgvContactPick;
    this.imgvGrpImage = imgvGrpImage;
    this.imgvPickContact = imgvPickContact;
    this.imgvScanAadhaar = imgvScanAadhaar;
    this.layoutClass = layoutClass;
    this.layoutGrpInfo = layoutGrpInfo;
    this.layoutOfficeCode = layoutOfficeCode;
    this.layoutUdFields = layoutUdFields;
    this.progressbar = progressbar;
    this.rdobtnFemale = rdobtnFemale;
    this.rdobtnMale = rdobtnMale;
    this.rdobtnOther = rdobtnOther;
    this.rdogrpGender = rdogrpGender;
    this.spinnerCategorytype = spinnerCategorytype;
    this.spinnerClassStd = spinnerClassStd;
    this.spinnerGroup = spinnerGroup;
    this.spinnerOfficecode = spinnerOfficecode;
    this.spinnerSubgroup = spinnerSubgroup;
    this.spinnerType = spinnerType;
    this.spinnerVillage = spinnerVillage;
    this.textuseiid = textuseiid;
    this.txtvChooseFile = txtvChooseFile;
    this.txtvDownloadOffice = txtvDownloadOffice;
    this.txtvGroupImage = txtvGroupImage;
    this.txtvReadMore = txtvReadMore;
    this.txtvTitle = txtvTitle;
  }

  /**
   * The covariant FrameLayout return type still satisfies ViewBinding's View-returning getRoot.
   * The value is the same root object that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, LayoutInflater cannot build
   * layout params for the layout's root element, so the layout_ attributes on that root are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityUserMasterUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root's layout params be built against that parent. attachToParent
   * only decides whether the root is also added to it.
   */
  @NonNull
  public static ActivityUserMasterUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot set to false, so inflate returns the layout's
    // own root and not the parent, and bind gets the correct tree even when attaching.
    View root = inflater.inflate(R.layout.activity_user_master_upload, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on a null parent
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate unchanged, after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree contains all the required ids and whose root is a
   * FrameLayout. It either returns a complete binding or throws, never a partly filled one.
   */
  @NonNull
  public static ActivityUserMasterUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The success path returns from inside this labelled block, so the code after the block runs
    // only when a lookup has broken out. At that point id still holds the id that failed.
    missingId: {
      // Assigning id before each lookup is what lets the error message name the exact view;
      // without it the message would name an earlier id.
      id = R.id.btn_csv_upload;
      // findChildViewById is generic, so the assignment casts the found view. A view that exists
      // but has the wrong class throws ClassCastException here instead of taking the missing-view
      // path.
      Button btnCsvUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnCsvUpload == null) {
        break missingId;
      }

      // Lookups run strictly in order, and only the first missing id is reported. For example, if
      // btn_csv_upload exists but btn_submit does not, the null check below breaks out with id
      // equal to R.id.btn_submit, and the remaining ids are never looked up.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btn_upload_images;
      Button btnUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImages == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_adharcard;
      EditText editAdharcard = ViewBindings.findChildViewById(rootView, id);
      if (editAdharcard == null) {
        break missingId;
      }

      id = R.id.edit_dateofbirth;
      EditText editDateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (editDateofbirth == null) {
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

      id = R.id.edit_mathername;
      EditText editMathername = ViewBindings.findChildViewById(rootView, id);
      if (editMathername == null) {
        break missingId;
      }

      id = R.id.edit_mname;
      EditText editMname = ViewBindings.findChildViewById(rootView, id);
      if (editMname == null) {
        break missingId;
      }

      id = R.id.edit_mobileno;
      EditText editMobileno = ViewBindings.findChildViewById(rootView, id);
      if (editMobileno == null) {
        break missingId;
      }

      id = R.id.edit_senior_mobNo;
      EditText editSeniorMobNo = ViewBindings.findChildViewById(rootView, id);
      if (editSeniorMobNo == null) {
        break missingId;
      }

      id = R.id.edit_staffgrpcode;
      EditText editStaffgrpcode = ViewBindings.findChildViewById(rootView, id);
      if (editStaffgrpcode == null) {
        break missingId;
      }

      id = R.id.edit_userid;
      EditText editUserid = ViewBindings.findChildViewById(rootView, id);
      if (editUserid == null) {
        break missingId;
      }

      id = R.id.img_add_category;
      ImageView imgAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCategory == null) {
        break missingId;
      }

      id = R.id.img_add_office;
      ImageView imgAddOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOffice == null) {
        break missingId;
      }

      id = R.id.img_add_type;
      ImageView imgAddType = ViewBindings.findChildViewById(rootView, id);
      if (imgAddType == null) {
        break missingId;
      }

      id = R.id.img_village;
      ImageView imgVillage = ViewBindings.findChildViewById(rootView, id);
      if (imgVillage == null) {
        break missingId;
      }

      id = R.id.imgv_contact_pick;
      ImageView imgvContactPick = ViewBindings.findChildViewById(rootView, id);
      if (imgvContactPick == null) {
        break missingId;
      }

      id = R.id.imgv_grpImage;
      ImageView imgvGrpImage = ViewBindings.findChildViewById(rootView, id);
      if (imgvGrpImage == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_scan_aadhaar;
      ImageView imgvScanAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (imgvScanAadhaar == null) {
        break missingId;
      }

      // The LinearLayout containers are required like every leaf widget, even though a caller may
      // only use them to show or hide a group of rows.
      id = R.id.layout_class;
      LinearLayout layoutClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutClass == null) {
        break missingId;
      }

      id = R.id.layout_grpInfo;
      LinearLayout layoutGrpInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrpInfo == null) {
        break missingId;
      }

      id = R.id.layout_office_code;
      LinearLayout layoutOfficeCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficeCode == null) {
        break missingId;
      }

      id = R.id.layout_ud_fields;
      LinearLayout layoutUdFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutUdFields == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The three radio buttons and their group are separate required lookups. If both a button
      // and the group were missing, the button is checked first, so its id is the one reported.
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

      id = R.id.rdobtn_other;
      RadioButton rdobtnOther = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnOther == null) {
        break missingId;
      }

      id = R.id.rdogrp_gender;
      RadioGroup rdogrpGender = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpGender == null) {
        break missingId;
      }

      id = R.id.spinner_categorytype;
      Spinner spinnerCategorytype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategorytype == null) {
        break missingId;
      }

      id = R.id.spinner_class_std;
      Spinner spinnerClassStd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassStd == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      // If the layout declared a plain Spinner at this id, the cast to SearchableSpinner would
      // throw ClassCastException rather than report a missing view.
      id = R.id.spinner_officecode;
      SearchableSpinner spinnerOfficecode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfficecode == null) {
        break missingId;
      }

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinner_village;
      SearchableSpinner spinnerVillage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVillage == null) {
        break missingId;
      }

      id = R.id.textuseiid;
      TextInputLayout textuseiid = ViewBindings.findChildViewById(rootView, id);
      if (textuseiid == null) {
        break missingId;
      }

      id = R.id.txtv_choose_file;
      TextView txtvChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (txtvChooseFile == null) {
        break missingId;
      }

      id = R.id.txtv_download_office;
      TextView txtvDownloadOffice = ViewBindings.findChildViewById(rootView, id);
      if (txtvDownloadOffice == null) {
        break missingId;
      }

      id = R.id.txtv_groupImage;
      TextView txtvGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroupImage == null) {
        break missingId;
      }

      id = R.id.txtv_readMore;
      TextView txtvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtvReadMore == null) {
        break missingId;
      }

      // This is the last lookup, so construction below runs only when all the ids before it have
      // resolved to non-null views.
      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout comes only after every child has been found, so a tree
      // with the wrong root type fails with ClassCastException here even when no child is missing.
      // The argument order must match the constructor's parameter order one for one.
      return new ActivityUserMasterUploadBinding((FrameLayout) rootView, btnCsvUpload, btnSubmit,
          btnUpload, btnUploadImages, editAddress, editAdharcard, editDateofbirth, editFname,
          editLname, editMathername, editMname, editMobileno, editSeniorMobNo, editStaffgrpcode,
          editUserid, imgAddCategory, imgAddOffice, imgAddType, imgVillage, imgvContactPick,
          imgvGrpImage, imgvPickContact, imgvScanAadhaar, layoutClass, layoutGrpInfo,
          layoutOfficeCode, layoutUdFields, progressbar, rdobtnFemale, rdobtnMale, rdobtnOther,
          rdogrpGender, spinnerCategorytype, spinnerClassStd, spinnerGroup, spinnerOfficecode,
          spinnerSubgroup, spinnerType, spinnerVillage, textuseiid, txtvChooseFile,
          txtvDownloadOffice, txtvGroupImage, txtvReadMore, txtvTitle);
    }
    // getResourceName returns the full package:type/entry form. A missing btn_submit, for example,
    // is reported as ezee.abhinav.formsapp:id/btn_submit, which identifies the view more clearly
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure signal for a missing view. Callers of inflate see the
    // same exception, since inflate delegates straight to this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
