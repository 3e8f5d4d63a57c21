/*
 * Holds direct references to the views of the activity_bulk_staff_upload layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads lead into bind, which looks up
 * each of the 22 required child views by id under the root and passes them, with the root, to the
 * private constructor. Every view field is final and set once. If any id cannot be found, bind
 * stops at the first gap and throws instead of returning a partly filled binding, so every public
 * field of a returned instance is non-null.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityBulkStaffUploadBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; bind casts the given view to
   * LinearLayout only after every child lookup succeeds, so a root of another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoadExcel;

  @NonNull
  public final CardView cardvHeader;

  @NonNull
  public final CardView cardvListHeader;

  @NonNull
  public final ImageView imgvIndicator1;

  @NonNull
  public final LinearLayout layoutBrowse;

  @NonNull
  public final LinearLayout layoutCsvFormat;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recvUserDetails;

  @NonNull
  public final ScrollView scrvDetails;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerDistrict;

  /**
   * Unlike the plain Spinner fields, the office and village pickers are typed as
   * SearchableSpinner, so the layout must declare those two ids with that class or a subclass, or
   * the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spinnerOffice;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerSubgrp;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final SearchableSpinner spinnerVillage;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvCsvFormat;

  @NonNull
  public final TextView txtvFilePath;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  /**
   * Only stores its arguments and checks nothing, because bind has already confirmed that each
   * view exists before calling it.
   */
  private ActivityBulkStaffUploadBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoadExcel,
      @NonNull CardView cardvHeader, @NonNull CardView cardvListHeader,
      @NonNull ImageView imgvIndicator1, @NonNull LinearLayout layoutBrowse,
      @NonNull LinearLayout layoutCsvFormat, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recvUserDetails, @NonNull ScrollView scrvDetails,
      @NonNull Spinner spinnerCategory, @NonNull Spinner spinnerDistrict,
      @NonNull SearchableSpinner spinnerOffice, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerSubgrp, @NonNull Spinner spinnerTaluka, @NonNull Spinner spinnerType,
      @NonNull SearchableSpinner spinnerVillage, @NonNull TextView txtvCount,
      @NonNull TextView txtvCsvFormat, @NonNull TextView txtvFilePath, @NonNull TextView txtvGrpCode,
      @NonNull TextView txtvGrpName) {
    this.rootView = rootView;
    this.btnLoadExcel = btnLoadExcel;
    this.cardvHeader = cardvHeader;
    this.cardvListHeader = cardvListHeader;
    this.imgvIndicator1 = imgvIndicator1;
    this.layoutBrowse = layoutBrowse;
    this.layoutCsvFormat = layoutCsvFormat;
    this.progressbar = progressbar;
    this.recvUserDetails = recvUserDetails;
    this.scrvDetails = scrvDetails;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerOffice = spinnerOffice;
    this.spinnerState = spinnerState;
    this.spinnerSubgrp = spinnerSubgrp;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerType = spinnerType;
    this.spinnerVillage = spinnerVillage;
    this.txtvCount = txtvCount;
    this.txtvCsvFormat = txtvCsvFormat;
    this.txtvFilePath = txtvFilePath;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
  }

  /**
   * Returns the LinearLayout that was given to bind; the value is fixed for the life of the
   * binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until something later adds it to one.
   */
  @NonNull
  public static ActivityBulkStaffUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because it is used to add the root.
   */
  @NonNull
  public static ActivityBulkStaffUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters for the root,
    // while attaching is done separately below, so bind always receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_bulk_staff_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout and either returns a fully populated binding or
   * throws.
   */
  @NonNull
  public static ActivityBulkStaffUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one, so only the first
      // absent view is reported: if both spinner_state and txtv_count were missing, the message
      // would name spinner_state because it is checked earlier.
      id = R.id.btn_load_excel;
      Button btnLoadExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadExcel == null) {
        break missingId;
      }

      id = R.id.cardv_header;
      CardView cardvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardvHeader == null) {
        break missingId;
      }

      id = R.id.cardv_listHeader;
      CardView cardvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardvListHeader == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_1;
      ImageView imgvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator1 == null) {
        break missingId;
      }

      id = R.id.layout_browse;
      LinearLayout layoutBrowse = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowse == null) {
        break missingId;
      }

      id = R.id.layout_csv_format;
      LinearLayout layoutCsvFormat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCsvFormat == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recv_userDetails;
      RecyclerView recvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvUserDetails == null) {
        break missingId;
      }

      id = R.id.scrv_details;
      ScrollView scrvDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrvDetails == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_office;
      SearchableSpinner spinnerOffice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOffice == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_subgrp;
      Spinner spinnerSubgrp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgrp == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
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

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_csv_format;
      TextView txtvCsvFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtvCsvFormat == null) {
        break missingId;
      }

      id = R.id.txtv_filePath;
      TextView txtvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (txtvFilePath == null) {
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

      // Reached only when all 22 lookups returned non-null views.
      return new ActivityBulkStaffUploadBinding((LinearLayout) rootView, btnLoadExcel, cardvHeader,
          cardvListHeader, imgvIndicator1, layoutBrowse, layoutCsvFormat, progressbar,
          recvUserDetails, scrvDetails, spinnerCategory, spinnerDistrict, spinnerOffice,
          spinnerState, spinnerSubgrp, spinnerTaluka, spinnerType, spinnerVillage, txtvCount,
          txtvCsvFormat, txtvFilePath, txtvGrpCode, txtvGrpName);
    }
    // Turns the numeric id left by the failed lookup into its resource name, one ending in
    // id/btn_load_excel for example, so the message names the missing view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
