/*
 * Collects typed references to the activity_field_wise_graph layout. Its ScrollView root holds
 * filter spinners, two bar charts each with its own progress bar, an add button and several
 * container layouts. inflate creates the view tree and passes its root to bind. bind resolves all
 * sixteen child ids in a fixed order and only when every one is found calls the private
 * constructor, which stores them in public final fields. Any missing id aborts with an exception
 * naming that id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import ezee.abhinav.formsapp.R;

public final class ActivityFieldWiseGraphBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Bar chart type from the imported charting library. Like every field here, it is assigned once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final BarChart dateWiseGraph;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearfieldA;

  /**
   * Each progress bar is looked up separately from its chart. This class does not link the two, so
   * showing or hiding one alongside its chart is up to the caller.
   */
  @NonNull
  public final ProgressBar progressBardateWiseGraph;

  @NonNull
  public final ProgressBar progressBartotalChildrenCount;

  /**
   * The six spinners are plain references; this class sets no adapters or listeners on them.
   */
  @NonNull
  public final Spinner spinnerDefineRowA;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerReportName;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final BarChart totalChildrenCount;

  private ActivityFieldWiseGraphBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull BarChart dateWiseGraph, @NonNull FrameLayout frame1, @NonNull FrameLayout frame2,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearfieldA, @NonNull ProgressBar progressBardateWiseGraph,
      @NonNull ProgressBar progressBartotalChildrenCount, @NonNull Spinner spinnerDefineRowA,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerReportName,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka, @NonNull Spinner spinnerTeam,
      @NonNull BarChart totalChildrenCount) {
    // Only stores the arguments. No null checks are needed here because bind has already rejected
    // every null before calling.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dateWiseGraph = dateWiseGraph;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.layoutFilter = layoutFilter;
    this.linearLayout = linearLayout;
    this.linearfieldA = linearfieldA;
    this.progressBardateWiseGraph = progressBardateWiseGraph;
    this.progressBartotalChildrenCount = progressBartotalChildrenCount;
    this.spinnerDefineRowA = spinnerDefineRowA;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerReportName = spinnerReportName;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerTeam = spinnerTeam;
    this.totalChildrenCount = totalChildrenCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Gives the outermost ScrollView. Setting it as content, or adding it to a container, shows
    // every bound view, since they all sit beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityFieldWiseGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldWiseGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated view itself; the manual
    // addView below does any attaching. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_field_wise_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFieldWiseGraphBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null via break, leaving id set to that
    // view's resource id. Example: if frame2 is missing, frame1 has already been found and id
    // equals R.id.frame2. The lookups from layout_filter onward never run.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.date_wise_graph;
      BarChart dateWiseGraph = ViewBindings.findChildViewById(rootView, id);
      if (dateWiseGraph == null) {
        break missingId;
      }

      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearfieldA;
      LinearLayout linearfieldA = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldA == null) {
        break missingId;
      }

      id = R.id.progressBardate_wise_graph;
      ProgressBar progressBardateWiseGraph = ViewBindings.findChildViewById(rootView, id);
      if (progressBardateWiseGraph == null) {
        break missingId;
      }

      id = R.id.progressBartotal_children_count;
      ProgressBar progressBartotalChildrenCount = ViewBindings.findChildViewById(rootView, id);
      if (progressBartotalChildrenCount == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_a;
      Spinner spinnerDefineRowA = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowA == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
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

      id = R.id.total_children_count;
      BarChart totalChildrenCount = ViewBindings.findChildViewById(rootView, id);
      if (totalChildrenCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast to ScrollView is the one check
      // made on the root's own type.
      return new ActivityFieldWiseGraphBinding((ScrollView) rootView, btnAdd, dateWiseGraph,
          frame1, frame2, layoutFilter, linearLayout, linearfieldA, progressBardateWiseGraph,
          progressBartotalChildrenCount, spinnerDefineRowA, spinnerDistrict, spinnerReportName,
          spinnerState, spinnerTaluka, spinnerTeam, totalChildrenCount);
    }
    // Resolves the numeric id to its full resource name for the message. If the id is not a known
    // resource, this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
