/*
 * Binds the views of the activity_team_wise_result layout, whose root is a ConstraintLayout, to
 * typed final fields. The inflate overloads inflate the layout unattached, attach it to a parent
 * only when asked, and hand the root to bind. bind checks twelve ids in order and either throws
 * with the first absent id's name or builds the instance. The references never change after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityTeamWiseResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind, so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout layoutSdt;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerMonths;

  @NonNull
  public final Spinner spinnerReportName;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final Spinner spinnerYear;

  /**
   * Reached only from bind once all twelve views exist, so none of these fields is ever null.
   */
  private ActivityTeamWiseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull LinearLayout layoutSdt, @NonNull LinearLayout layoutTeam,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerMonths, @NonNull Spinner spinnerReportName,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerTeam, @NonNull Spinner spinnerYear) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.layoutSdt = layoutSdt;
    this.layoutTeam = layoutTeam;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerMonths = spinnerMonths;
    this.spinnerReportName = spinnerReportName;
    this.spinnerState = spinnerState;
    this.spinnerTeam = spinnerTeam;
    this.spinnerYear = spinnerYear;
  }

  /**
   * Returns the view bind was given, which is the common ancestor of every bound field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given parent-derived layout parameters.
   */
  @NonNull
  public static ActivityTeamWiseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamWiseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than the parent, which is
    // the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_team_wise_result, parent, false);
    // Assumes parent is non-null whenever attachToParent is true; it is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamWiseResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Assigning id before each lookup means the break leaves id naming the view that failed, for
    // use in the message below.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.layout_sdt;
      LinearLayout layoutSdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdt == null) {
        break missingId;
      }

      id = R.id.layoutTeam;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_months;
      Spinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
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

      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to ConstraintLayout here, and a root of another
      // type throws ClassCastException here.
      return new ActivityTeamWiseResultBinding((ConstraintLayout) rootView, btnDownload, layoutSdt,
          layoutTeam, linearLayout, linearLayout4, linearLayout5, spinnerDistrict, spinnerMonths,
          spinnerReportName, spinnerState, spinnerTeam, spinnerYear);
    }
    // For example, if every view through layout_sdt is found but layoutTeam is not, id holds
    // R.id.layoutTeam and the message ends in id/layoutTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
