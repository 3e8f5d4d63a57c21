/*
 * Binds the eight required views of the activity_main_team_wise_result layout, whose root is a
 * ScrollView: an MPAndroidChart BarChart, a RecyclerView and six TextViews. Callers either inflate
 * the layout through an inflate overload or hand an existing root to bind. bind resolves the ids
 * in a fixed order, starting with the chart, and builds the binding only if none is missing; the
 * first missing id ends the call with a NullPointerException carrying its resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import ezee.abhinav.formsapp.R;

public final class ActivityMainTeamWiseResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart BarChartTeamwise;

  @NonNull
  public final RecyclerView recylerResult;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvDistrict;

  @NonNull
  public final TextView txtvRole;

  @NonNull
  public final TextView txtvStaffMobile;

  @NonNull
  public final TextView txtvStaffName;

  @NonNull
  public final TextView txtvTeam;

  /**
   * Private, so every instance comes from bind with all eight views present. txtvStaffMobile and
   * txtvStaffName are both TextViews, so a mixed-up argument order would compile and silently bind
   * the wrong views.
   */
  private ActivityMainTeamWiseResultBinding(@NonNull ScrollView rootView,
      @NonNull BarChart BarChartTeamwise, @NonNull RecyclerView recylerResult,
      @NonNull TextView txtvCount, @NonNull TextView txtvDistrict, @NonNull TextView txtvRole,
      @NonNull TextView txtvStaffMobile, @NonNull TextView txtvStaffName,
      @NonNull TextView txtvTeam) {
    this.rootView = rootView;
    this.BarChartTeamwise = BarChartTeamwise;
    this.recylerResult = recylerResult;
    this.txtvCount = txtvCount;
    this.txtvDistrict = txtvDistrict;
    this.txtvRole = txtvRole;
    this.txtvStaffMobile = txtvStaffMobile;
    this.txtvStaffName = txtvStaffName;
    this.txtvTeam = txtvTeam;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTeamWiseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the ScrollView root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTeamWiseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the result is the ScrollView root, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_main_team_wise_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true raises a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTeamWiseResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.BarChart_teamwise;
      // If the view with this id exists but is not a BarChart, the assignment throws
      // ClassCastException instead of breaking out.
      BarChart BarChartTeamwise = ViewBindings.findChildViewById(rootView, id);
      if (BarChartTeamwise == null) {
        break missingId;
      }

      id = R.id.recyler_result;
      RecyclerView recylerResult = ViewBindings.findChildViewById(rootView, id);
      if (recylerResult == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_district;
      TextView txtvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistrict == null) {
        break missingId;
      }

      id = R.id.txtv_role;
      TextView txtvRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvRole == null) {
        break missingId;
      }

      // Example: a layout lacking txtv_staff_mobile passes the five lookups above and fails here.
      // The exception names txtv_staff_mobile even if txtv_staff_name and txtv_team are missing
      // too.
      id = R.id.txtv_staff_mobile;
      TextView txtvStaffMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvStaffMobile == null) {
        break missingId;
      }

      id = R.id.txtv_staff_name;
      TextView txtvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (txtvStaffName == null) {
        break missingId;
      }

      id = R.id.txtv_team;
      TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ScrollView.
      return new ActivityMainTeamWiseResultBinding((ScrollView) rootView, BarChartTeamwise,
          recylerResult, txtvCount, txtvDistrict, txtvRole, txtvStaffMobile, txtvStaffName,
          txtvTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
