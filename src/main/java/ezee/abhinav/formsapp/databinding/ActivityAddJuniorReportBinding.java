/*
 * Holds ready references to the views of the activity_add_junior_report layout so callers need no
 * repeated ID lookups. Callers get an instance by inflating through either inflate method or by
 * passing an already inflated root to bind. Both paths end in bind, which resolves each child by
 * ID and hands them all to the private constructor. A layout lacking any of the fourteen expected
 * IDs makes bind throw instead of returning a partly filled binding.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityAddJuniorReportBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewReport;

  @NonNull
  public final LinearLayout layoutDistrict;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout layoutTaluka;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final RecyclerView rvJunior;

  @NonNull
  public final EditText searchVJunior;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvLbname;

  /**
   * Private, so bind is the only way in, and every field is set to a found view before an instance
   * exists.
   */
  private ActivityAddJuniorReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnViewReport,
      @NonNull LinearLayout layoutDistrict, @NonNull LinearLayout layoutState,
      @NonNull LinearLayout layoutTaluka, @NonNull LinearLayout layoutTeam,
      @NonNull RecyclerView rvJunior, @NonNull EditText searchVJunior,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka, @NonNull Spinner spinnerTeam, @NonNull TextView txtvCount,
      @NonNull TextView txtvId, @NonNull TextView txtvLbname) {
    this.rootView = rootView;
    this.btnViewReport = btnViewReport;
    this.layoutDistrict = layoutDistrict;
    this.layoutState = layoutState;
    this.layoutTaluka = layoutTaluka;
    this.layoutTeam = layoutTeam;
    this.rvJunior = rvJunior;
    this.searchVJunior = searchVJunior;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerTeam = spinnerTeam;
    this.txtvCount = txtvCount;
    this.txtvId = txtvId;
    this.txtvLbname = txtvLbname;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddJuniorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddJuniorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here because inflate returns the parent, not the layout
    // root, when it attaches; attaching separately below keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_add_junior_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddJuniorReportBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the return
    // inside runs only when all fourteen views were found.
    missingId: {
      id = R.id.btn_view_report;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the result is cast to Button on assignment.
      Button btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.layoutDistrict;
      LinearLayout layoutDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistrict == null) {
        break missingId;
      }

      id = R.id.layoutState;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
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

      id = R.id.rv_junior;
      RecyclerView rvJunior = ViewBindings.findChildViewById(rootView, id);
      if (rvJunior == null) {
        break missingId;
      }

      id = R.id.searchVJunior;
      EditText searchVJunior = ViewBindings.findChildViewById(rootView, id);
      if (searchVJunior == null) {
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

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      id = R.id.txtv_lbname;
      TextView txtvLbname = ViewBindings.findChildViewById(rootView, id);
      if (txtvLbname == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAddJuniorReportBinding((LinearLayout) rootView, btnViewReport,
          layoutDistrict, layoutState, layoutTaluka, layoutTeam, rvJunior, searchVJunior,
          spinnerDistrict, spinnerState, spinnerTaluka, spinnerTeam, txtvCount, txtvId,
          txtvLbname);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, so the
    // message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are absent only the first missing one in
    // that order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
