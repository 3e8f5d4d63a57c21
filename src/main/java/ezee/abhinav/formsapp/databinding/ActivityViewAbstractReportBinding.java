/*
 * Binds the activity_view_abstract_report layout, a FrameLayout root with ten required child
 * views, to typed public fields: a button, two date layouts with their text views, three spinners,
 * a progress bar and a table. inflate creates the tree and passes it to bind, which resolves each
 * child by id and hands them all to the private constructor. Instances never change after
 * construction, so inflating the layout again requires a new binding.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityViewAbstractReportBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout layoutFromDate;

  @NonNull
  public final LinearLayout layoutToDate;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Spinner spinnerAbsReport;

  @NonNull
  public final Spinner spinnerLevel;

  @NonNull
  public final Spinner spinnerOffice;

  @NonNull
  public final TableLayout tableReportResult;

  @NonNull
  public final TextView txtvFromDate;

  @NonNull
  public final TextView txtvToDate;

  /**
   * Reachable only from bind, after all ten lookups have returned non-null views.
   */
  private ActivityViewAbstractReportBinding(@NonNull FrameLayout rootView, @NonNull Button btnView,
      @NonNull LinearLayout layoutFromDate, @NonNull LinearLayout layoutToDate,
      @NonNull ProgressBar progressbar, @NonNull Spinner spinnerAbsReport,
      @NonNull Spinner spinnerLevel, @NonNull Spinner spinnerOffice,
      @NonNull TableLayout tableReportResult, @NonNull TextView txtvFromDate,
      @NonNull TextView txtvToDate) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.layoutFromDate = layoutFromDate;
    this.layoutToDate = layoutToDate;
    this.progressbar = progressbar;
    this.spinnerAbsReport = spinnerAbsReport;
    this.spinnerLevel = spinnerLevel;
    this.spinnerOffice = spinnerOffice;
    this.tableReportResult = tableReportResult;
    this.txtvFromDate = txtvFromDate;
    this.txtvToDate = txtvToDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAbstractReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAbstractReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs,
    // rather than the parent; attaching, when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_view_abstract_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAbstractReportBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the view that was missing.
    int id;
    // Checks run in this order and stop at the first missing view; for example, if both
    // spinner_level and table_report_result are absent, only spinner_level is reported.
    missingId: {
      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.layout_from_date;
      LinearLayout layoutFromDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromDate == null) {
        break missingId;
      }

      id = R.id.layout_to_date;
      LinearLayout layoutToDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutToDate == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.spinner_abs_report;
      Spinner spinnerAbsReport = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAbsReport == null) {
        break missingId;
      }

      id = R.id.spinner_level;
      Spinner spinnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinner_office;
      Spinner spinnerOffice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOffice == null) {
        break missingId;
      }

      id = R.id.table_report_result;
      TableLayout tableReportResult = ViewBindings.findChildViewById(rootView, id);
      if (tableReportResult == null) {
        break missingId;
      }

      id = R.id.txtv_fromDate;
      TextView txtvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvFromDate == null) {
        break missingId;
      }

      id = R.id.txtv_toDate;
      TextView txtvToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvToDate == null) {
        break missingId;
      }

      return new ActivityViewAbstractReportBinding((FrameLayout) rootView, btnView, layoutFromDate,
          layoutToDate, progressbar, spinnerAbsReport, spinnerLevel, spinnerOffice,
          tableReportResult, txtvFromDate, txtvToDate);
    }
    // getResourceName turns the integer id into a readable package:id/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
