/*
 * Binds the activity_filter_report_structure layout into public final fields. Its LinearLayout
 * root holds a report button, four radio buttons, a radio group, six spinners and three container
 * layouts. inflate creates the tree and calls bind, which looks up the fifteen child ids in a
 * fixed order and runs the private constructor only when all are present. The first absent id
 * stops binding with an exception that carries its resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityFilterReportStructureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewReport;

  @NonNull
  public final LinearLayout layoutDistrict;

  @NonNull
  public final LinearLayout layoutTaluka;

  @NonNull
  public final LinearLayout layoutTeam;

  /**
   * The radio buttons and rgGroup are separate fields. This class does not check that the buttons
   * sit inside the group; it only requires each id to exist under the root.
   */
  @NonNull
  public final RadioButton rbDist;

  @NonNull
  public final RadioButton rbState;

  @NonNull
  public final RadioButton rbTaluka;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioGroup rgGroup;

  /**
   * The spinners are bare references; no adapters or listeners are attached in this class.
   */
  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerTeamId;

  private ActivityFilterReportStructureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewReport, @NonNull LinearLayout layoutDistrict,
      @NonNull LinearLayout layoutTaluka, @NonNull LinearLayout layoutTeam,
      @NonNull RadioButton rbDist, @NonNull RadioButton rbState, @NonNull RadioButton rbTaluka,
      @NonNull RadioButton rbTeam, @NonNull RadioGroup rgGroup, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerFilter, @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka, @NonNull Spinner spinnerTeamId) {
    // Stores each found view once. bind has already ensured none is null, so no checks repeat
    // here.
    this.rootView = rootView;
    this.btnViewReport = btnViewReport;
    this.layoutDistrict = layoutDistrict;
    this.layoutTaluka = layoutTaluka;
    this.layoutTeam = layoutTeam;
    this.rbDist = rbDist;
    this.rbState = rbState;
    this.rbTaluka = rbTaluka;
    this.rbTeam = rbTeam;
    this.rgGroup = rgGroup;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerFilter = spinnerFilter;
    this.spinnerMonth = spinnerMonth;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerTeamId = spinnerTeamId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, under which every bound view sits.
    return rootView;
  }

  @NonNull
  public static ActivityFilterReportStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterReportStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself comes back. Attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter_report_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterReportStructureBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Fifteen lookups run in declaration order and stop at the first null. Example: if rb_taluka
    // is missing, the six views before it are found, id becomes R.id.rb_taluka, and rb_team onward
    // are skipped.
    missingId: {
      id = R.id.btn_view_report;
      Button btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.layoutDistrict;
      LinearLayout layoutDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistrict == null) {
        break missingId;
      }

      id = R.id.layoutTaluka;
      LinearLayout layoutTaluka = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaluka == null) {
        break missingId;
      }

      id = R.id.layoutTeam;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.rb_dist;
      RadioButton rbDist = ViewBindings.findChildViewById(rootView, id);
      if (rbDist == null) {
        break missingId;
      }

      id = R.id.rb_state;
      RadioButton rbState = ViewBindings.findChildViewById(rootView, id);
      if (rbState == null) {
        break missingId;
      }

      id = R.id.rb_taluka;
      RadioButton rbTaluka = ViewBindings.findChildViewById(rootView, id);
      if (rbTaluka == null) {
        break missingId;
      }

      id = R.id.rb_team;
      RadioButton rbTeam = ViewBindings.findChildViewById(rootView, id);
      if (rbTeam == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_filter;
      Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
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

      id = R.id.spinner_team_id;
      Spinner spinnerTeamId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeamId == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast and the views are passed
      // in constructor-parameter order.
      return new ActivityFilterReportStructureBinding((LinearLayout) rootView, btnViewReport,
          layoutDistrict, layoutTaluka, layoutTeam, rbDist, rbState, rbTaluka, rbTeam, rgGroup,
          spinnerDistrict, spinnerFilter, spinnerMonth, spinnerState, spinnerTaluka, spinnerTeamId);
    }
    // Resolves the missing id to its full resource name. An id unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
