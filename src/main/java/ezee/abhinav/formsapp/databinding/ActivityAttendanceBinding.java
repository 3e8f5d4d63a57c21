/*
 * Wraps the views of the attendance entry screen so callers reach each widget through a typed
 * public field instead of looking it up by ID. Either inflate overload builds
 * R.layout.activity_attendance and hands the resulting tree to bind, which resolves all
 * twenty-eight child views by ID and passes them, with the root LinearLayout, to the private
 * constructor. Every field is final and non-null, so a binding is either complete or never
 * created: a missing view makes bind throw instead of returning a partial object.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityAttendanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as a LinearLayout,
   * the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CardView cardvHeader;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editFencingLimit;

  @NonNull
  public final EditText editFname;

  @NonNull
  public final EditText editLatitude;

  @NonNull
  public final EditText editLname;

  @NonNull
  public final EditText editLongitude;

  @NonNull
  public final EditText editMname;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editWardNo;

  @NonNull
  public final ImageView imgvIndicator1;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvRefreshLatlong;

  @NonNull
  public final ProgressBar prgbarLoadReg;

  @NonNull
  public final ProgressBar prgbarLoadVillage;

  /**
   * Its ID name, progressBar, is also used by the details layout; each binding looks it up only
   * below its own root, so the two do not clash.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdobtnCurrentLoc;

  @NonNull
  public final RadioButton rdobtnFromMap;

  @NonNull
  public final RadioButton rdobtnFromReg;

  @NonNull
  public final RadioGroup rdogrpPickLocFrom;

  @NonNull
  public final ScrollView scrvDetails;

  @NonNull
  public final Spinner spinnerAttendeeType;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerSubGroup;

  /**
   * The only field whose type comes from the searchable spinner library rather than the platform;
   * a view under spinner_village of another class fails at the lookup in bind.
   */
  @NonNull
  public final SearchableSpinner spinnerVillage;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and is simply stored.
   */
  private ActivityAttendanceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnUpload, @NonNull CardView cardvHeader, @NonNull EditText editAddress,
      @NonNull EditText editDescription, @NonNull EditText editFencingLimit,
      @NonNull EditText editFname, @NonNull EditText editLatitude, @NonNull EditText editLname,
      @NonNull EditText editLongitude, @NonNull EditText editMname, @NonNull EditText editMobile,
      @NonNull EditText editWardNo, @NonNull ImageView imgvIndicator1,
      @NonNull ImageView imgvPickContact, @NonNull ImageView imgvRefreshLatlong,
      @NonNull ProgressBar prgbarLoadReg, @NonNull ProgressBar prgbarLoadVillage,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rdobtnCurrentLoc,
      @NonNull RadioButton rdobtnFromMap, @NonNull RadioButton rdobtnFromReg,
      @NonNull RadioGroup rdogrpPickLocFrom, @NonNull ScrollView scrvDetails,
      @NonNull Spinner spinnerAttendeeType, @NonNull Spinner spinnerStatus,
      @NonNull Spinner spinnerSubGroup, @NonNull SearchableSpinner spinnerVillage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.cardvHeader = cardvHeader;
    this.editAddress = editAddress;
    this.editDescription = editDescription;
    this.editFencingLimit = editFencingLimit;
    this.editFname = editFname;
    this.editLatitude = editLatitude;
    this.editLname = editLname;
    this.editLongitude = editLongitude;
    this.editMname = editMname;
    this.editMobile = editMobile;
    this.editWardNo = editWardNo;
    this.imgvIndicator1 = imgvIndicator1;
    this.imgvPickContact = imgvPickContact;
    this.imgvRefreshLatlong = imgvRefreshLatlong;
    this.prgbarLoadReg = prgbarLoadReg;
    this.prgbarLoadVillage = prgbarLoadVillage;
    this.progressBar = progressBar;
    this.rdobtnCurrentLoc = rdobtnCurrentLoc;
    this.rdobtnFromMap = rdobtnFromMap;
    this.rdobtnFromReg = rdobtnFromReg;
    this.rdogrpPickLocFrom = rdogrpPickLocFrom;
    this.scrvDetails = scrvDetails;
    this.spinnerAttendeeType = spinnerAttendeeType;
    this.spinnerStatus = spinnerStatus;
    this.spinnerSubGroup = spinnerSubGroup;
    this.spinnerVillage = spinnerVillage;
  }

  /**
   * Returns the same View that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached; attaching separately below keeps root the inflated layout
    // itself, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so an inflated layout lacking a view fails the same way
    // as a tree passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout and which holds all
   * twenty-eight IDs below it; views are checked in field order, so with both edit_fname and
   * spinner_village absent the message names only edit_fname.
   */
  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Breaking out of this block is the only failure route; reaching the return at its end means
    // every lookup succeeded.
    missingId: {
      // Every lookup repeats this shape of assign id, look up, break on null; adding a view means
      // one such step here plus a field and a constructor parameter.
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

      id = R.id.cardv_header;
      CardView cardvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardvHeader == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_fencingLimit;
      EditText editFencingLimit = ViewBindings.findChildViewById(rootView, id);
      if (editFencingLimit == null) {
        break missingId;
      }

      id = R.id.edit_fname;
      EditText editFname = ViewBindings.findChildViewById(rootView, id);
      if (editFname == null) {
        break missingId;
      }

      id = R.id.edit_latitude;
      EditText editLatitude = ViewBindings.findChildViewById(rootView, id);
      if (editLatitude == null) {
        break missingId;
      }

      id = R.id.edit_lname;
      EditText editLname = ViewBindings.findChildViewById(rootView, id);
      if (editLname == null) {
        break missingId;
      }

      id = R.id.edit_longitude;
      EditText editLongitude = ViewBindings.findChildViewById(rootView, id);
      if (editLongitude == null) {
        break missingId;
      }

      id = R.id.edit_mname;
      EditText editMname = ViewBindings.findChildViewById(rootView, id);
      if (editMname == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_wardNo;
      EditText editWardNo = ViewBindings.findChildViewById(rootView, id);
      if (editWardNo == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_1;
      ImageView imgvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator1 == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_refreshLatlong;
      ImageView imgvRefreshLatlong = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefreshLatlong == null) {
        break missingId;
      }

      id = R.id.prgbar_loadReg;
      ProgressBar prgbarLoadReg = ViewBindings.findChildViewById(rootView, id);
      if (prgbarLoadReg == null) {
        break missingId;
      }

      id = R.id.prgbar_loadVillage;
      ProgressBar prgbarLoadVillage = ViewBindings.findChildViewById(rootView, id);
      if (prgbarLoadVillage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdobtn_currentLoc;
      RadioButton rdobtnCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnCurrentLoc == null) {
        break missingId;
      }

      id = R.id.rdobtn_fromMap;
      RadioButton rdobtnFromMap = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnFromMap == null) {
        break missingId;
      }

      id = R.id.rdobtn_fromReg;
      RadioButton rdobtnFromReg = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnFromReg == null) {
        break missingId;
      }

      id = R.id.rdogrp_pickLocFrom;
      RadioGroup rdogrpPickLocFrom = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpPickLocFrom == null) {
        break missingId;
      }

      id = R.id.scrv_details;
      ScrollView scrvDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrvDetails == null) {
        break missingId;
      }

      id = R.id.spinner_attendeeType;
      Spinner spinnerAttendeeType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAttendeeType == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinner_subGroup;
      Spinner spinnerSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGroup == null) {
        break missingId;
      }

      id = R.id.spinner_village;
      // findChildViewById returns the requested type, so a view under this ID that is not a
      // SearchableSpinner raises ClassCastException here rather than yielding null.
      SearchableSpinner spinnerVillage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVillage == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; otherwise this throws
      // ClassCastException after all lookups have passed.
      return new ActivityAttendanceBinding((LinearLayout) rootView, btnSubmit, btnUpload,
          cardvHeader, editAddress, editDescription, editFencingLimit, editFname, editLatitude,
          editLname, editLongitude, editMname, editMobile, editWardNo, imgvIndicator1,
          imgvPickContact, imgvRefreshLatlong, prgbarLoadReg, prgbarLoadVillage, progressBar,
          rdobtnCurrentLoc, rdobtnFromMap, rdobtnFromReg, rdogrpPickLocFrom, scrvDetails,
          spinnerAttendeeType, spinnerStatus, spinnerSubGroup, spinnerVillage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so with btn_upload
    // absent the message ends in id/btn_upload.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it; callers that do not
    // catch it fail during screen setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
