/*
 * Holds final references to the eighteen required views of the activity_map_report layout, whose
 * root is a ConstraintLayout: a button, seven LinearLayouts, a ProgressBar, four Spinners and five
 * TextViews. The inflate overloads build this tree and pass its root to bind, and bind can also
 * take a root inflated elsewhere. bind looks the ids up one by one in field order and calls the
 * private constructor only when every lookup found a view, so no field of a finished binding is
 * null. The first id not found ends the call with a NullPointerException carrying that id's
 * resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityMapReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutForms;

  @NonNull
  public final LinearLayout layoutSelectDate;

  /**
   * linearLayout2 to linearLayout5 are required like every other field, so dropping any of those
   * ids from the layout makes bind throw even when no code reads the field.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerVillage;

  /**
   * txtFormName and txtvFormName come from two separate ids, R.id.txtFormName and
   * R.id.txtv_FormName, so the layout has to contain both views.
   */
  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final TextView txtvActiveGrp;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvFormName;

  @NonNull
  public final TextView txtvSubgroup;

  /**
   * Private, so only bind creates instances. With seven LinearLayout, four Spinner and five
   * TextView parameters, a reordered argument of the same type would compile yet assign the wrong
   * view to a field.
   */
  private ActivityMapReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownload,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutForms,
      @NonNull LinearLayout layoutSelectDate, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka, @NonNull Spinner spinnerVillage,
      @NonNull TextView txtFormName, @NonNull TextView txtvActiveGrp, @NonNull TextView txtvDate,
      @NonNull TextView txtvFormName, @NonNull TextView txtvSubgroup) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.layoutFilter = layoutFilter;
    this.layoutForms = layoutForms;
    this.layoutSelectDate = layoutSelectDate;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;

    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.progressBar = progressBar;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerVillage = spinnerVillage;
    this.txtFormName = txtFormName;
    this.txtvActiveGrp = txtvActiveGrp;
    this.txtvDate = txtvDate;
    this.txtvFormName = txtvFormName;
    this.txtvSubgroup = txtvSubgroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated ConstraintLayout is attached nowhere and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root rather than the parent. When
    // attachToParent is true, the root is added to the parent on the next lines instead.
    View root = inflater.inflate(R.layout.activity_map_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run from btn_download down to txtv_subgroup and stop at the first null, so each
      // call reports at most one missing id.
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

      id = R.id.layout_forms;
      LinearLayout layoutForms = ViewBindings.findChildViewById(rootView, id);
      if (layoutForms == null) {
        break missingId;
      }

      id = R.id.layout_selectDate;
      LinearLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Only views under this root are searched, so a view with the id progressBar in another
      // layout does not satisfy this lookup.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: with spinner_village absent, the spinner_district, spinner_state and
      // spinner_taluka lookups succeed, the village lookup returns null, and the exception names
      // spinner_village.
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

      id = R.id.spinner_village;
      Spinner spinnerVillage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVillage == null) {
        break missingId;
      }

      id = R.id.txtFormName;
      TextView txtFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtFormName == null) {
        break missingId;
      }

      id = R.id.txtv_activeGrp;
      TextView txtvActiveGrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvActiveGrp == null) {
        break missingId;
      }

      // If the view with id txtv_date is not a TextView, the assignment throws ClassCastException
      // rather than reaching the null check.
      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_FormName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      id = R.id.txtv_subgroup;
      TextView txtvSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (txtvSubgroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // eighteen lookups have passed.
      return new ActivityMapReportBinding((ConstraintLayout) rootView, btnDownload, layoutFilter,
          layoutForms, layoutSelectDate, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
          progressBar, spinnerDistrict, spinnerState, spinnerTaluka, spinnerVillage, txtFormName,
          txtvActiveGrp, txtvDate, txtvFormName, txtvSubgroup);
    }
    // getResourceName turns the leftover integer id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
