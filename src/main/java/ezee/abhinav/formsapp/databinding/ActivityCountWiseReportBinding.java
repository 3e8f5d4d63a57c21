/*
 * Wraps the count-wise report layout so that callers get typed references to its buttons,
 * spinners, date rows, date texts and progress bar without looking each one up again. Both inflate
 * overloads end in bind, and a caller that already holds the layout's view can call bind directly.
 * bind finds every required child by id in a fixed order, and only when all of them are present
 * does it pass them to the private constructor. The references never change after construction,
 * and getRoot returns the same FrameLayout that bind received. If any child is absent, no object
 * is created and bind throws instead.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityCountWiseReportBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast to FrameLayout, so the root of the layout must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is non-null whenever an instance exists, because bind
   * refuses to construct one while any lookup has returned null.
   */
  @NonNull
  public final Button btnDwnld;

  @NonNull
  public final Button btnDwnldNext;

  @NonNull
  public final Button btnGenerateMultiplePdf;

  @NonNull
  public final Button btnGeneratePdf;

  @NonNull
  public final Button btnGeneratePercPdf;

  @NonNull
  public final ImageView imgvDatetime;

  @NonNull
  public final LinearLayout linearFromDate;

  @NonNull
  public final LinearLayout linearToDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerBasedonform;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerReportName;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerSubgroup;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TextView txtvFromDate;

  @NonNull
  public final TextView txtvToDate;

  /**
   * Only bind calls this constructor, after checking each argument for null, so the NonNull
   * annotations hold here by construction.
   */
  private ActivityCountWiseReportBinding(@NonNull FrameLayout rootView, @NonNull Button btnDwnld,
      @NonNull Button btnDwnldNext, @NonNull Button btnGenerateMultiplePdf,
      @NonNull Button btnGeneratePdf, @NonNull Button btnGeneratePercPdf,
      @NonNull ImageView imgvDatetime, @NonNull LinearLayout linearFromDate,
      @NonNull LinearLayout linearToDate, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerBasedonform, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerReportName,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerSubgroup,
      @NonNull Spinner spinnerTaluka, @NonNull TextView txtvFromDate,
      @NonNull TextView txtvToDate) {
    this.rootView = rootView;
    this.btnDwnld = btnDwnld;
    this.btnDwnldNext = btnDwnldNext;
    this.btnGenerateMultiplePdf = btnGenerateMultiplePdf;
    this.btnGeneratePdf = btnGeneratePdf;
    this.btnGeneratePercPdf = btnGeneratePercPdf;
    this.imgvDatetime = imgvDatetime;
    this.linearFromDate = linearFromDate;
    this.linearToDate = linearToDate;
    this.progressBar = progressBar;
    this.spinnerBasedonform = spinnerBasedonform;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerGroup = spinnerGroup;
    this.spinnerReportName = spinnerReportName;
    this.spinnerState = spinnerState;
    this.spinnerSubgroup = spinnerSubgroup;
    this.spinnerTaluka = spinnerTaluka;
    this.txtvFromDate = txtvFromDate;
    this.txtvToDate = txtvToDate;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view hierarchy detached, with no parent to supply layout parameters; the caller
   * must add getRoot to a container or set it as content.
   */
  @NonNull
  public static ActivityCountWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityCountWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted: with true, LayoutInflater returns the parent
    // rather than the layout's root, and bind would then search and cast the wrong view. The
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_count_wise_report, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's own top view while
      // giving the same end result as inflating with attach set to true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first gap, so later views are never
   * checked. For example, if btn_dwnld is found but btn_dwnld_next is not, id still holds
   * R.id.btn_dwnld_next when the block exits, and the exception names that view.
   */
  @NonNull
  public static ActivityCountWiseReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. The block
    // can only end by a break or by the return, so every path either yields a complete binding or
    // raises an exception.
    missingId: {
      id = R.id.btn_dwnld;
      Button btnDwnld = ViewBindings.findChildViewById(rootView, id);
      if (btnDwnld == null) {
        break missingId;
      }

      id = R.id.btn_dwnld_next;
      Button btnDwnldNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDwnldNext == null) {
        break missingId;
      }

      id = R.id.btn_generate_multiple_pdf;
      Button btnGenerateMultiplePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateMultiplePdf == null) {
        break missingId;
      }

      id = R.id.btn_generate_pdf;
      Button btnGeneratePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePdf == null) {
        break missingId;
      }

      id = R.id.btn_generate_perc_pdf;
      Button btnGeneratePercPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePercPdf == null) {
        break missingId;
      }

      id = R.id.imgv_datetime;
      ImageView imgvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (imgvDatetime == null) {
        break missingId;
      }

      id = R.id.linear_from_date;
      LinearLayout linearFromDate = ViewBindings.findChildViewById(rootView, id);
      if (linearFromDate == null) {
        break missingId;
      }

      id = R.id.linear_to_date;
      LinearLayout linearToDate = ViewBindings.findChildViewById(rootView, id);
      if (linearToDate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_basedonform;
      Spinner spinnerBasedonform = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBasedonform == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_report_name;
      Spinner spinnerReportName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportName == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.txtv_from_date;
      TextView txtvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvFromDate == null) {
        break missingId;
      }

      id = R.id.txtv_to_date;
      TextView txtvToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvToDate == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even though every
      // child was found.
      return new ActivityCountWiseReportBinding((FrameLayout) rootView, btnDwnld, btnDwnldNext,
          btnGenerateMultiplePdf, btnGeneratePdf, btnGeneratePercPdf, imgvDatetime, linearFromDate,
          linearToDate, progressBar, spinnerBasedonform, spinnerDistrict, spinnerGroup,
          spinnerReportName, spinnerState, spinnerSubgroup, spinnerTaluka, txtvFromDate,
          txtvToDate);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // points at a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an exception rather than a null result or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
