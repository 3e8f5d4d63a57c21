/*
 * Gives the activity_percentage_report layout's PDF button, pie chart, list and four spinners as
 * typed final fields, so callers do not search the tree themselves. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up seven ids beneath that root in a fixed
 * order. It either returns a binding holding all seven views or throws a NullPointerException
 * naming the first id it could not find. bind also casts the root to LinearLayout, so the layout's
 * outermost view must be of that type.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import ezee.abhinav.formsapp.R;

public final class ActivityPercentageReportBinding implements ViewBinding {
  /**
   * Private so the only way out is getRoot, whose return type stays LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGeneratePdf;

  @NonNull
  public final PieChart pieChartCount;

  @NonNull
  public final RecyclerView recyclerCountReport;

  @NonNull
  public final Spinner spinnerBasedonform;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerReportName;

  @NonNull
  public final Spinner spinnerSubgroup;

  /**
   * Called only from bind, which passes views that have each been found and checked for null.
   */
  private ActivityPercentageReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGeneratePdf, @NonNull PieChart pieChartCount,
      @NonNull RecyclerView recyclerCountReport, @NonNull Spinner spinnerBasedonform,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerReportName,
      @NonNull Spinner spinnerSubgroup) {
    this.rootView = rootView;
    this.btnGeneratePdf = btnGeneratePdf;
    this.pieChartCount = pieChartCount;
    this.recyclerCountReport = recyclerCountReport;
    this.spinnerBasedonform = spinnerBasedonform;
    this.spinnerGroup = spinnerGroup;
    this.spinnerReportName = spinnerReportName;
    this.spinnerSubgroup = spinnerSubgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPercentageReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPercentageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. attachToRoot is
    // forced false so the call returns the layout's own root, which bind needs; attaching is done
    // by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_percentage_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPercentageReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks follow field order, so if both btn_generate_pdf and spinner_group were absent the
      // exception would name btn_generate_pdf.
      id = R.id.btn_generate_pdf;
      Button btnGeneratePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePdf == null) {
        break missingId;
      }

      id = R.id.pie_chart_count;
      PieChart pieChartCount = ViewBindings.findChildViewById(rootView, id);
      if (pieChartCount == null) {
        break missingId;
      }

      id = R.id.recycler_count_report;
      RecyclerView recyclerCountReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountReport == null) {
        break missingId;
      }

      id = R.id.spinner_basedonform;
      Spinner spinnerBasedonform = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBasedonform == null) {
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

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      // All seven lookups succeeded, but the cast still throws ClassCastException if the passed
      // root is not a LinearLayout.
      return new ActivityPercentageReportBinding((LinearLayout) rootView, btnGeneratePdf,
          pieChartCount, recyclerCountReport, spinnerBasedonform, spinnerGroup, spinnerReportName,
          spinnerSubgroup);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns that
    // integer into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
