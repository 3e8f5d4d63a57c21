/*
 * Binds the activity_junior_report layout: four Buttons, a nested LinearLayout, a RecyclerView,
 * four Spinners and three TextViews under a LinearLayout root. The inflate overloads produce the
 * tree and pass it to bind. bind resolves all thirteen children by ID in a fixed order and
 * constructs the binding only when none is missing. Each view is exposed as a public final field
 * for direct use, and getRoot gives the top-level view.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityJuniorReportBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null; it is assigned once in the constructor from a
   * lookup that bind has already checked.
   */
  @NonNull
  public final Button btnDwnld;

  @NonNull
  public final Button btnDwnldNext;

  @NonNull
  public final Button btnGenPdf;

  @NonNull
  public final Button btnShowReport;

  @NonNull
  public final LinearLayout linearMainData;

  @NonNull
  public final RecyclerView recyclerJuniorData;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerRoles;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TextView txtvDirectJunior;

  @NonNull
  public final TextView txtvTotalJunior;

  @NonNull
  public final TextView txtvUserName;

  /**
   * Private, so bind is the only caller; parameter order matches the lookup order in bind and the
   * field order above.
   */
  private ActivityJuniorReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnDwnld,
      @NonNull Button btnDwnldNext, @NonNull Button btnGenPdf, @NonNull Button btnShowReport,
      @NonNull LinearLayout linearMainData, @NonNull RecyclerView recyclerJuniorData,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerRoles, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka, @NonNull TextView txtvDirectJunior,
      @NonNull TextView txtvTotalJunior, @NonNull TextView txtvUserName) {
    this.rootView = rootView;
    this.btnDwnld = btnDwnld;
    this.btnDwnldNext = btnDwnldNext;
    this.btnGenPdf = btnGenPdf;
    this.btnShowReport = btnShowReport;
    this.linearMainData = linearMainData;
    this.recyclerJuniorData = recyclerJuniorData;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerRoles = spinnerRoles;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.txtvDirectJunior = txtvDirectJunior;
    this.txtvTotalJunior = txtvTotalJunior;
    this.txtvUserName = txtvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuniorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root must be added to a
    // container or set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuniorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attachment is done
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_junior_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuniorReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so a failed lookup leaves it pointing at the view that
      // could not be found.
      id = R.id.btn_dwnld;
      Button btnDwnld = ViewBindings.findChildViewById(rootView, id);
      if (btnDwnld == null) {
        // A missing view stops all later lookups. If only btn_dwnld is absent, no other lookup
        // runs and id stays at R.id.btn_dwnld.
        break missingId;
      }

      id = R.id.btn_dwnld_next;
      Button btnDwnldNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDwnldNext == null) {
        break missingId;
      }

      id = R.id.btn_gen_pdf;
      Button btnGenPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnGenPdf == null) {
        break missingId;
      }

      id = R.id.btn_show_report;
      Button btnShowReport = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReport == null) {
        break missingId;
      }

      id = R.id.linear_main_data;
      LinearLayout linearMainData = ViewBindings.findChildViewById(rootView, id);
      if (linearMainData == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // ID that is not a RecyclerView throws ClassCastException rather than being treated as
      // missing.
      id = R.id.recycler_junior_data;
      RecyclerView recyclerJuniorData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJuniorData == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_roles;
      Spinner spinnerRoles = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRoles == null) {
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

      id = R.id.txtv_direct_junior;
      TextView txtvDirectJunior = ViewBindings.findChildViewById(rootView, id);
      if (txtvDirectJunior == null) {
        break missingId;
      }

      id = R.id.txtv_total_junior;
      TextView txtvTotalJunior = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotalJunior == null) {
        break missingId;
      }

      id = R.id.txtv_user_name;
      TextView txtvUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityJuniorReportBinding((LinearLayout) rootView, btnDwnld, btnDwnldNext,
          btnGenPdf, btnShowReport, linearMainData, recyclerJuniorData, spinnerDistrict,
          spinnerRoles, spinnerState, spinnerTaluka, txtvDirectJunior, txtvTotalJunior, txtvUserName);
    }
    // Converts the failed numeric ID into a resource name so the message points at the missing
    // view; only the first missing ID in lookup order appears, even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
