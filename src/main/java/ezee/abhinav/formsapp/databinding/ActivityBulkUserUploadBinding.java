/*
 * Binds the views of the activity_bulk_user_upload layout to typed public fields, so callers reach
 * each view without their own lookups. A caller either goes through one of the inflate methods,
 * which build the tree, optionally attach it and then call bind, or passes an already inflated
 * tree straight to bind. bind resolves twenty view IDs in a fixed order and stops at the first one
 * not found by throwing. Otherwise it hands every resolved view to the private constructor, so a
 * returned binding never holds a null field. getRoot gives back the LinearLayout root of that same
 * tree.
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

public final class ActivityBulkUserUploadBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed
   * LinearLayout because bind casts the root to that class.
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
   * Declared as SearchableSpinner, unlike the plain Spinner fields, so the view with ID
   * spinner_office must be of that class or the assignment in bind fails with ClassCastException.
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

  /**
   * The same SearchableSpinner typing rule as spinnerOffice applies to the view with ID
   * spinner_village.
   */
  @NonNull
  public final SearchableSpinner spinnerVillage;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvCsvFormat;

  @NonNull
  public final TextView txtvFilePath;

  /**
   * Private, so bind is the only way to build an instance, and it only calls this after every view
   * has passed its null check.
   */
  private ActivityBulkUserUploadBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoadExcel,
      @NonNull CardView cardvHeader, @NonNull CardView cardvListHeader,
      @NonNull ImageView imgvIndicator1, @NonNull LinearLayout layoutBrowse,
      @NonNull LinearLayout layoutCsvFormat, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recvUserDetails, @NonNull ScrollView scrvDetails,
      @NonNull Spinner spinnerCategory, @NonNull Spinner spinnerDistrict,
      @NonNull SearchableSpinner spinnerOffice, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerSubgrp, @NonNull Spinner spinnerTaluka, @NonNull Spinner spinnerType,
      @NonNull SearchableSpinner spinnerVillage, @NonNull TextView txtvCount,
      @NonNull TextView txtvCsvFormat, @NonNull TextView txtvFilePath) {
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
  }

  /**
   * Returns the very root object passed to bind, so changes made through it affect the live view
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent to build layout params
   * for the layout's root.
   */
  @NonNull
  public static ActivityBulkUserUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkUserUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own root rather than the
    // parent; parent is still passed so the inflater can create layout params for that root.
    View root = inflater.inflate(R.layout.activity_bulk_user_upload, parent, false);
    // Attaching is done by hand; when attachToParent is true a null parent makes parent.addView
    // throw NullPointerException, so callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so a missing view still throws
    // even though the root is attached.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout with views under the twenty IDs below, whether
   * it came from inflate or elsewhere. Each step assigns id before searching, so when a lookup
   * returns null, id names exactly that view when the labeled block is left.
   */
  @NonNull
  public static ActivityBulkUserUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When several views are missing, only the first in this sequence is reported; for example,
    // with cardv_header and txtv_count both absent, id is still R.id.cardv_header at the break and
    // the message names that one.
    missingId: {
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

      // Reached only when all twenty lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the root is another type, even though every child was found.
      return new ActivityBulkUserUploadBinding((LinearLayout) rootView, btnLoadExcel, cardvHeader,
          cardvListHeader, imgvIndicator1, layoutBrowse, layoutCsvFormat, progressbar,
          recvUserDetails, scrvDetails, spinnerCategory, spinnerDistrict, spinnerOffice,
          spinnerState, spinnerSubgrp, spinnerTaluka, spinnerType, spinnerVillage, txtvCount,
          txtvCsvFormat, txtvFilePath);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, but a layout that lacks one
    // of these IDs crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
