/*
 * Binds the local count-wise report layout to typed fields for its two buttons, date picker rows
 * and texts, progress bar and seven spinners. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order. Only when every child is present does bind call the
 * private constructor, and otherwise it throws, naming the first missing id. The field set is a
 * subset of the one in ActivityCountWiseReportBinding. Because Android ids are shared across
 * layouts, the same R.id constants are used to look these views up in a different layout file.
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

public final class ActivityCountWiseReportLocalBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout, so the root element of this layout must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind checks each lookup before
   * construction.
   */
  @NonNull
  public final Button btnDwnld;

  @NonNull
  public final Button btnGeneratePdf;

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
   * Reachable only from bind, which has already rejected any null child, so no argument here is
   * ever null.
   */
  private ActivityCountWiseReportLocalBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDwnld, @NonNull Button btnGeneratePdf, @NonNull ImageView imgvDatetime,
      @NonNull LinearLayout linearFromDate, @NonNull LinearLayout linearToDate,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerBasedonform,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerGroup,
      @NonNull Spinner spinnerReportName, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerSubgroup, @NonNull Spinner spinnerTaluka,
      @NonNull TextView txtvFromDate, @NonNull TextView txtvToDate) {
    this.rootView = rootView;
    this.btnDwnld = btnDwnld;
    this.btnGeneratePdf = btnGeneratePdf;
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
   * Returns the FrameLayout that was bound, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot into the hierarchy
   * itself.
   */
  @NonNull
  public static ActivityCountWiseReportLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching dereferences it.
   */
  @NonNull
  public static ActivityCountWiseReportLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that root is the layout's own top view: with true, LayoutInflater
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_count_wise_report_local, parent, false);
    if (attachToParent) {
      // Adding the view manually after inflation gives the attached result while keeping the
      // correct root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view. For example, if btn_dwnld and
   * btn_generate_pdf are found but imgv_datetime is not, id holds R.id.imgv_datetime at the throw.
   */
  @NonNull
  public static ActivityCountWiseReportLocalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // break exits this block to the throw below, and the return inside it is the only other way
    // out.
    missingId: {
      id = R.id.btn_dwnld;
      Button btnDwnld = ViewBindings.findChildViewById(rootView, id);
      if (btnDwnld == null) {
        break missingId;
      }

      id = R.id.btn_generate_pdf;
      Button btnGeneratePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePdf == null) {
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

      // A root that is not a FrameLayout fails here with ClassCastException after all the lookups
      // have succeeded.
      return new ActivityCountWiseReportLocalBinding((FrameLayout) rootView, btnDwnld,
          btnGeneratePdf, imgvDatetime, linearFromDate, linearToDate, progressBar,
          spinnerBasedonform, spinnerDistrict, spinnerGroup, spinnerReportName, spinnerState,
          spinnerSubgroup, spinnerTaluka, txtvFromDate, txtvToDate);
    }
    // Turns the numeric id into its package:type/entry name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
