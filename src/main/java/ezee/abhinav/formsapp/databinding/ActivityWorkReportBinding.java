/*
 * Binds the views of the activity_work_report layout to typed final fields, so callers reach each
 * widget without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up sixteen children by id in a fixed order and then hands them, with
 * the root, to the private constructor. Any missing child stops bind with an exception naming that
 * id, so a binding object exists only when every field holds a view.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class ActivityWorkReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * this is the same object as layoutWorkReport.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCount;

  @NonNull
  public final CardView cardvAddHeader;

  @NonNull
  public final ImageView imgvIndicator1;

  @NonNull
  public final LinearLayout layoutAdvanceFilter;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutWorkReport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdobtnFormFilled;

  @NonNull
  public final RadioButton rdobtnFormNotFilled;

  @NonNull
  public final RadioGroup rdogrpCountFor;

  @NonNull
  public final RecyclerView recvCountDetails;

  @NonNull
  public final ScrollView scrvApplyFilter;

  @NonNull
  public final Spinner spinnerForms;

  @NonNull
  public final Spinner spinnerRole;

  @NonNull
  public final Spinner spinnerSubGrp;

  @NonNull
  public final TextView txtvAdvanceFilter;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWorkReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCount,
      @NonNull CardView cardvAddHeader, @NonNull ImageView imgvIndicator1,
      @NonNull LinearLayout layoutAdvanceFilter, @NonNull LinearLayout layoutWorkReport,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rdobtnFormFilled,
      @NonNull RadioButton rdobtnFormNotFilled, @NonNull RadioGroup rdogrpCountFor,
      @NonNull RecyclerView recvCountDetails, @NonNull ScrollView scrvApplyFilter,
      @NonNull Spinner spinnerForms, @NonNull Spinner spinnerRole, @NonNull Spinner spinnerSubGrp,
      @NonNull TextView txtvAdvanceFilter, @NonNull TextView txtvCount,
      @NonNull TextView txtvMessage) {
    this.rootView = rootView;
    this.btnGetCount = btnGetCount;
    this.cardvAddHeader = cardvAddHeader;
    this.imgvIndicator1 = imgvIndicator1;
    this.layoutAdvanceFilter = layoutAdvanceFilter;
    this.layoutWorkReport = layoutWorkReport;
    this.progressBar = progressBar;
    this.rdobtnFormFilled = rdobtnFormFilled;
    this.rdobtnFormNotFilled = rdobtnFormNotFilled;
    this.rdogrpCountFor = rdogrpCountFor;
    this.recvCountDetails = recvCountDetails;
    this.scrvApplyFilter = scrvApplyFilter;
    this.spinnerForms = spinnerForms;
    this.spinnerRole = spinnerRole;
    this.spinnerSubGrp = spinnerSubGrp;
    this.txtvAdvanceFilter = txtvAdvanceFilter;
    this.txtvCount = txtvCount;
    this.txtvMessage = txtvMessage;
  }

  /**
   * Returns the same LinearLayout bind received, under which every field was looked up.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater give the root
    // layout params suited to that parent, while attaching is left to the explicit addView below,
    // so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_work_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives a single exit for every failed lookup: break skips the return and
    // falls through to the throw after the block.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found. The checks run in this order, so only the first missing view is reported even if
      // several are absent.
      id = R.id.btn_getCount;
      Button btnGetCount = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCount == null) {
        break missingId;
      }

      id = R.id.cardv_addHeader;
      CardView cardvAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardvAddHeader == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_1;
      ImageView imgvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator1 == null) {
        break missingId;
      }

      id = R.id.layout_advance_filter;
      LinearLayout layoutAdvanceFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanceFilter == null) {
        break missingId;
      }

      // The root needs no lookup, because it is the view passed in. The cast throws
      // ClassCastException if bind was given any view that is not a LinearLayout.
      LinearLayout layoutWorkReport = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdobtn_formFilled;
      RadioButton rdobtnFormFilled = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnFormFilled == null) {
        break missingId;
      }

      id = R.id.rdobtn_formNotFilled;
      RadioButton rdobtnFormNotFilled = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnFormNotFilled == null) {
        break missingId;
      }

      id = R.id.rdogrp_countFor;
      RadioGroup rdogrpCountFor = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpCountFor == null) {
        break missingId;
      }

      id = R.id.recv_countDetails;
      RecyclerView recvCountDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvCountDetails == null) {
        break missingId;
      }

      id = R.id.scrv_applyFilter;
      ScrollView scrvApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (scrvApplyFilter == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      Spinner spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.spinner_subGrp;
      Spinner spinnerSubGrp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGrp == null) {
        break missingId;
      }

      id = R.id.txtv_advance_filter;
      TextView txtvAdvanceFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtvAdvanceFilter == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. rootView is cast again for the
      // root field, giving the same object as layoutWorkReport.
      return new ActivityWorkReportBinding((LinearLayout) rootView, btnGetCount, cardvAddHeader,
          imgvIndicator1, layoutAdvanceFilter, layoutWorkReport, progressBar, rdobtnFormFilled,
          rdobtnFormNotFilled, rdogrpCountFor, recvCountDetails, scrvApplyFilter, spinnerForms,
          spinnerRole, spinnerSubGrp, txtvAdvanceFilter, txtvCount, txtvMessage);
    }
    // Turns the failing id into its resource name, in the form package:id/entry. For example, if
    // the card is absent, id still holds R.id.cardv_addHeader and the name ends in
    // id/cardv_addHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks a required view fails at bind time
    // with that view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
