/*
 * Binds the office master upload screen's layout to typed, non-null view references, so callers
 * reach its buttons, text fields, spinners, image views, progress bars and location radio buttons
 * without looking each one up. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands bind a view that is already inflated. bind resolves
 * every required id under the root in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. When every id is found, bind passes all the views to the
 * private constructor. The resulting object holds only final references, and getRoot returns the
 * FrameLayout that contains them.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ezee.abhinav.formsapp.R;

/**
 * Holds one final reference per required view. Each reference is set once in the constructor, and
 * none can be null after bind succeeds, because bind throws instead of constructing with a missing
 * view.
 */
public final class ActivityOfficeMasterUploadBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to FrameLayout, so this field is
   * exactly that view, and getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final Button btnUploadImages;

  @NonNull
  public final CardView cardvGrpDtls;

  @NonNull
  public final EditText editOfficeaddress;

  @NonNull
  public final EditText editOfficecode;

  @NonNull
  public final EditText editOfficehead;

  @NonNull
  public final EditText editOfficemobno;

  @NonNull
  public final EditText editOfficename;

  @NonNull
  public final EditText editSchoolUdise;

  @NonNull
  public final EditText editSeniorMobNo;

  /**
   * Despite the edit prefix, this is a TextInputLayout wrapper, not an EditText, so typed text is
   * reached through the wrapper's inner field and not through this reference directly.
   */
  @NonNull
  public final TextInputLayout editUdise;

  @NonNull
  public final ImageView imagerefresh;

  @NonNull
  public final ImageView imgAddCategory;

  @NonNull
  public final ImageView imgAddType;

  @NonNull
  public final ImageView imgRefreshCategory;

  @NonNull
  public final ImageView imgRefreshLevel;

  @NonNull
  public final ImageView imgRefreshType;

  /**
   * imgvContactPick and imgvPickContact are two separate image views bound from distinct ids, so a
   * change to one does not reach the other.
   */
  @NonNull
  public final ImageView imgvContactPick;

  @NonNull
  public final ImageView imgvGrpImage;

  @NonNull
  public final ImageView imgvMap;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final LinearLayout layoutUdFields;

  @NonNull
  public final LinearLayout officeLl;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbarcategory;

  @NonNull
  public final ProgressBar progressbartype;

  @NonNull
  public final RadioButton radioCurrentLocation;

  @NonNull
  public final RadioGroup radioLocationType;

  @NonNull
  public final RadioButton radioMapLocation;

  @NonNull
  public final Spinner spinnerCategorytype;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerOfcLevel;

  @NonNull
  public final Spinner spinnerSubgroup;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerUnderOfc;

  @NonNull
  public final TextView textLatitude;

  @NonNull
  public final TextView textLongitude;

  /**
   * This is a TextInputLayout, while editOfficecode is a separate EditText bound from its own id.
   */
  @NonNull
  public final TextInputLayout textOfficecode;

  @NonNull
  public final TextView txtvGroupImage;

  /**
   * Private, so instances come only from bind and have always passed its null checks. Many
   * parameters share a type (seven EditText, ten ImageView, six Spinner), so swapping two
   * same-typed arguments in bind would still compile but would wire a field to the wrong view.
   */
  private ActivityOfficeMasterUploadBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button btnUpload, @NonNull Button btnUploadImages,
      @NonNull CardView cardvGrpDtls, @NonNull EditText editOfficeaddress,
      @NonNull EditText editOfficecode, @NonNull EditText editOfficehead,
      @NonNull EditText editOfficemobno, @NonNull EditText editOfficename,
      @NonNull EditText editSchoolUdise, @NonNull EditText editSeniorMobNo,
      @NonNull TextInputLayout editUdise, @NonNull ImageView imagerefresh,
      @NonNull ImageView imgAddCategory, @NonNull ImageView imgAddType,
      @NonNull ImageView imgRefreshCategory, @NonNull ImageView imgRefreshLevel,
      @NonNull ImageView imgRefreshType, @NonNull ImageView imgvContactPick,
      @NonNull ImageView imgvGrpImage, @NonNull ImageView imgvMap,
      @NonNull ImageView imgvPickContact, @NonNull LinearLayout layoutUdFields,
      @NonNull LinearLayout officeLl, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbarcategory, @NonNull ProgressBar progressbartype,
      @NonNull RadioButton radioCurrentLocation, @NonNull RadioGroup radioLocationType,
      @NonNull RadioButton radioMapLocation, @NonNull Spinner spinnerCategorytype,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerOfcLevel,
      @NonNull Spinner spinnerSubgroup, @NonNull Spinner spinnerType,
      @NonNull Spinner spinnerUnderOfc, @NonNull TextView textLatitude,
      @NonNull TextView textLongitude, @NonNull TextInputLayout textOfficecode,
      @NonNull TextView txtvGroupImage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.btnUploadImages = btnUploadImages;
    this.cardvGrpDtls = cardvGrpDtls;
    this.editOfficeaddress = editOfficeaddress;
    this.editOfficecode = editOfficecode;
    this.editOfficehead = editOfficehead;
    this.editOfficemobno = editOfficemobno;
    this.editOfficename = editOfficename;
    this.editSchoolUdise = editSchoolUdise;
    this.editSeniorMobNo = editSeniorMobNo;
    this.editUdise = editUdise;
    this.imagerefresh = imagerefresh;
    this.imgAddCategory = imgAddCategory;
    this.imgAddType = imgAddType;
    this.imgRefreshCategory = imgRefreshCategory;
    this.imgRefreshLevel = imgRefreshLevel;
    this.imgRefreshType = imgRefreshType;
    this.imgvContactPick = imgvContactPick;
    this.imgvGrpImage = imgvGrpImage;
    this.imgvMap = imgvMap;
    this.imgvPickContact = imgvPickContact;
    this.layoutUdFields = layoutUdFields;
    this.officeLl = officeLl;
    this.progressbar = progressbar;
    this.progressbarcategory = progressbarcategory;
    this.progressbartype = progressbartype;
    this.radioCurrentLocation = radioCurrentLocation;
    this.radioLocationType = radioLocationType;
    this.radioMapLocation = radioMapLocation;
    this.spinnerCategorytype = spinnerCategorytype;
    this.spinnerGroup = spinnerGroup;
    this.spinnerOfcLevel = spinnerOfcLevel;
    this.spinnerSubgroup = spinnerSubgroup;
    this.spinnerType = spinnerType;
    this.spinnerUnderOfc = spinnerUnderOfc;
    this.textLatitude = textLatitude;
    this.textLongitude = textLongitude;
    this.textOfficecode = textOfficecode;
    this.txtvGroupImage = txtvGroupImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call and never inflates again.
    return rootView;
  }

  @NonNull
  public static ActivityOfficeMasterUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeMasterUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets the inflater build the root's layout params for that container, and the explicit
    // addView below attaches the root, so it is added exactly once.
    View root = inflater.inflate(R.layout.activity_office_master_upload, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id among the views under rootView and fails fast on the first one that
   * is absent. Checks run in field order, so with btn_submit present and btn_upload absent, id
   * ends at R.id.btn_upload and the exception names that resource, never a later missing id.
   */
  @NonNull
  public static ActivityOfficeMasterUploadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block, not a loop. break missingId skips the return and jumps straight to the
    // error code, with id still holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so the value left in it at any break is
      // always the id that failed.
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

      id = R.id.cardv_grpDtls;
      CardView cardvGrpDtls = ViewBindings.findChildViewById(rootView, id);
      if (cardvGrpDtls == null) {
        break missingId;
      }

      id = R.id.edit_officeaddress;
      EditText editOfficeaddress = ViewBindings.findChildViewById(rootView, id);
      if (editOfficeaddress == null) {
        break missingId;
      }

      id = R.id.edit_officecode;
      EditText editOfficecode = ViewBindings.findChildViewById(rootView, id);
      if (editOfficecode == null) {
        break missingId;
      }

      id = R.id.edit_officehead;
      EditText editOfficehead = ViewBindings.findChildViewById(rootView, id);
      if (editOfficehead == null) {
        break missingId;
      }

      id = R.id.edit_officemobno;
      EditText editOfficemobno = ViewBindings.findChildViewById(rootView, id);
      if (editOfficemobno == null) {
        break missingId;
      }

      id = R.id.edit_officename;
      EditText editOfficename = ViewBindings.findChildViewById(rootView, id);
      if (editOfficename == null) {
        break missingId;
      }

      id = R.id.edit_school_udise;
      EditText editSchoolUdise = ViewBindings.findChildViewById(rootView, id);
      if (editSchoolUdise == null) {
        break missingId;
      }

      id = R.id.edit_senior_mobNo;
      EditText editSeniorMobNo = ViewBindings.findChildViewById(rootView, id);
      if (editSeniorMobNo == null) {
        break missingId;
      }

      id = R.id.edit_udise;
      // findChildViewById is generic and typed by this assignment. If the id resolves to a view of
      // another class, the implicit cast throws ClassCastException here, not the
      // NullPointerException below.
      TextInputLayout editUdise = ViewBindings.findChildViewById(rootView, id);
      if (editUdise == null) {
        break missingId;
      }

      id = R.id.imagerefresh;
      ImageView imagerefresh = ViewBindings.findChildViewById(rootView, id);
      if (imagerefresh == null) {
        break missingId;
      }

      id = R.id.img_add_category;
      ImageView imgAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCategory == null) {
        break missingId;
      }

      id = R.id.img_add_type;
      ImageView imgAddType = ViewBindings.findChildViewById(rootView, id);
      if (imgAddType == null) {
        break missingId;
      }

      id = R.id.img_refresh_category;
      ImageView imgRefreshCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshCategory == null) {
        break missingId;
      }

      id = R.id.img_refresh_level;
      ImageView imgRefreshLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshLevel == null) {
        break missingId;
      }

      id = R.id.img_refresh_type;
      ImageView imgRefreshType = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshType == null) {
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

      id = R.id.imgv_map;
      ImageView imgvMap = ViewBindings.findChildViewById(rootView, id);
      if (imgvMap == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.layout_ud_fields;
      LinearLayout layoutUdFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutUdFields == null) {
        break missingId;
      }

      id = R.id.office_ll;
      LinearLayout officeLl = ViewBindings.findChildViewById(rootView, id);
      if (officeLl == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbarcategory;
      ProgressBar progressbarcategory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarcategory == null) {
        break missingId;
      }

      id = R.id.progressbartype;
      ProgressBar progressbartype = ViewBindings.findChildViewById(rootView, id);
      if (progressbartype == null) {
        break missingId;
      }

      id = R.id.radioCurrentLocation;
      RadioButton radioCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrentLocation == null) {
        break missingId;
      }

      id = R.id.radioLocationType;
      RadioGroup radioLocationType = ViewBindings.findChildViewById(rootView, id);
      if (radioLocationType == null) {
        break missingId;
      }

      id = R.id.radioMapLocation;
      RadioButton radioMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioMapLocation == null) {
        break missingId;
      }

      id = R.id.spinner_categorytype;
      Spinner spinnerCategorytype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategorytype == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_ofc_level;
      Spinner spinnerOfcLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfcLevel == null) {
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

      id = R.id.spinner_under_ofc;
      Spinner spinnerUnderOfc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnderOfc == null) {
        break missingId;
      }

      id = R.id.textLatitude;
      TextView textLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textLatitude == null) {
        break missingId;
      }

      id = R.id.textLongitude;
      TextView textLongitude = ViewBindings.findChildViewById(rootView, id);
      if (textLongitude == null) {
        break missingId;
      }

      id = R.id.text_officecode;
      TextInputLayout textOfficecode = ViewBindings.findChildViewById(rootView, id);
      if (textOfficecode == null) {
        break missingId;
      }

      id = R.id.txtv_groupImage;
      TextView txtvGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroupImage == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeed. The FrameLayout cast throws ClassCastException
      // if rootView is any other kind of view, and that happens only after every child has been
      // found.
      return new ActivityOfficeMasterUploadBinding((FrameLayout) rootView, btnSubmit, btnUpload,
          btnUploadImages, cardvGrpDtls, editOfficeaddress, editOfficecode, editOfficehead,
          editOfficemobno, editOfficename, editSchoolUdise, editSeniorMobNo, editUdise, imagerefresh,
          imgAddCategory, imgAddType, imgRefreshCategory, imgRefreshLevel, imgRefreshType,
          imgvContactPick, imgvGrpImage, imgvMap, imgvPickContact, layoutUdFields, officeLl,
          progressbar, progressbarcategory, progressbartype, radioCurrentLocation, radioLocationType,
          radioMapLocation, spinnerCategorytype, spinnerGroup, spinnerOfcLevel, spinnerSubgroup,
          spinnerType, spinnerUnderOfc, textLatitude, textLongitude, textOfficecode, txtvGroupImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable. This local string shares the label's name, but the two are unrelated.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is signalled with NullPointerException, so a caller that wants to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
