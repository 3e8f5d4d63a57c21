/*
 * Binds the activity_graph layout, rooted at a ScrollView, to a download button, a filter
 * container, four spinners, two progress bars, and a pie chart plus a bar chart from the charting
 * library. inflate builds the view tree and passes its root to bind. bind resolves each child by
 * id in a fixed order and only then calls the private constructor, so every public field is set
 * and final once a binding exists. A missing child makes bind throw with the resource name of the
 * first absent id. The chart views are looked up like any other view and are not set up here.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import ezee.abhinav.formsapp.R;

public final class ActivityGraphBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * A view of its own, separate from the chart it is named after; bind does not link the two.
   */
  @NonNull
  public final ProgressBar progressBardiseaseCount;

  @NonNull
  public final ProgressBar progressBartotalChildrenCount;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerTeam;

  /**
   * A PieChart view, not a number, despite the name; callers feed it data through the charting
   * library.
   */
  @NonNull
  public final PieChart totalChildrenCount;

  /**
   * A BarChart view rather than a numeric count.
   */
  @NonNull
  public final BarChart totalDiseaseCount;

  /**
   * Only bind calls this, after all lookups succeed, so none of these references can be null.
   */
  private ActivityGraphBinding(@NonNull ScrollView rootView, @NonNull Button btnDownload,
      @NonNull LinearLayout layoutFilter, @NonNull ProgressBar progressBardiseaseCount,
      @NonNull ProgressBar progressBartotalChildrenCount, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka, @NonNull Spinner spinnerTeam,
      @NonNull PieChart totalChildrenCount, @NonNull BarChart totalDiseaseCount) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.layoutFilter = layoutFilter;
    this.progressBardiseaseCount = progressBardiseaseCount;
    this.progressBartotalChildrenCount = progressBartotalChildrenCount;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerTeam = spinnerTeam;
    this.totalChildrenCount = totalChildrenCount;
    this.totalDiseaseCount = totalDiseaseCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given at construction, the outermost view of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, which yields a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root, which bind needs, while
    // parent can still shape its layout params.
    View root = inflater.inflate(R.layout.activity_graph, parent, false);
    // Requires a non-null parent when true. The root is added before bind, so it stays attached
    // even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ScrollView; the checks run from btn_download down to
   * total_disease_count.
   */
  @NonNull
  public static ActivityGraphBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that view's id.
    missingId: {
      // Assigning id before the lookup is what lets the error message name this view if it is
      // absent.
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.progressBardisease_count;
      ProgressBar progressBardiseaseCount = ViewBindings.findChildViewById(rootView, id);
      if (progressBardiseaseCount == null) {
        break missingId;
      }

      id = R.id.progressBartotal_children_count;
      ProgressBar progressBartotalChildrenCount = ViewBindings.findChildViewById(rootView, id);
      if (progressBartotalChildrenCount == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      // The chart is found by id like any plain view; if both charts are missing, the message
      // names total_children_count because it is checked first.
      id = R.id.total_children_count;
      PieChart totalChildrenCount = ViewBindings.findChildViewById(rootView, id);
      if (totalChildrenCount == null) {
        break missingId;
      }

      id = R.id.total_disease_count;
      BarChart totalDiseaseCount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiseaseCount == null) {
        break missingId;
      }

      // Casting the root to ScrollView happens here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new ActivityGraphBinding((ScrollView) rootView, btnDownload, layoutFilter,
          progressBardiseaseCount, progressBartotalChildrenCount, spinnerDistrict, spinnerState,
          spinnerTaluka, spinnerTeam, totalChildrenCount, totalDiseaseCount);
    }
    // Resolves the integer id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
