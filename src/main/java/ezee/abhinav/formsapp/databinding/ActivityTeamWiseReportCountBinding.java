/*
 * Binds the views of the activity_team_wise_report_count layout to typed final fields. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * pass the root to bind. bind checks fifteen ids in a fixed order and either throws, naming the
 * first absent one, or builds the instance. The fields are set once in the private constructor and
 * never change, and getRoot returns the ScrollView that bind received.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityTeamWiseReportCountBinding implements ViewBinding {
  /**
   * Held as ScrollView so getRoot returns that type directly; bind's cast is what makes the stored
   * reference this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutForms;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recvResult;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerForms;

  @NonNull
  public final Spinner spinnerMonths;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final TextView txtTeam;

  /**
   * Private, so bind is the only way in, and bind calls it only once every view has been found.
   */
  private ActivityTeamWiseReportCountBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout layoutForms, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recvResult,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerForms, @NonNull Spinner spinnerMonths,
      @NonNull Spinner spinnerYear, @NonNull TextView txtCount, @NonNull TextView txtDistrict,
      @NonNull TextView txtFormName, @NonNull TextView txtTeam) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutForms = layoutForms;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.progressbar = progressbar;
    this.recvResult = recvResult;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerForms = spinnerForms;
    this.spinnerMonths = spinnerMonths;
    this.spinnerYear = spinnerYear;
    this.txtCount = txtCount;
    this.txtDistrict = txtDistrict;
    this.txtFormName = txtFormName;
    this.txtTeam = txtTeam;
  }

  /**
   * Gives back the exact view passed to bind, the ancestor of every field's view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout parameters and is not added
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityTeamWiseReportCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamWiseReportCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root even when a parent is
    // given. Passing true would make inflate return the parent, and bind would then run on the
    // parent.
    View root = inflater.inflate(R.layout.activity_team_wise_report_count, parent, false);
    // A null parent with attachToParent true fails on this call, so callers asking to attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamWiseReportCountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // id is reassigned just before each lookup, so when a lookup returns null, the break leaves id
    // equal to the id that failed.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_forms;
      LinearLayout layoutForms = ViewBindings.findChildViewById(rootView, id);
      if (layoutForms == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recvResult;
      RecyclerView recvResult = ViewBindings.findChildViewById(rootView, id);
      if (recvResult == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      id = R.id.spinner_months;
      Spinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_district;
      TextView txtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txtFormName;
      TextView txtFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtFormName == null) {
        break missingId;
      }

      id = R.id.txt_team;
      TextView txtTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtTeam == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The root is cast to ScrollView
      // here, so a root of any other type fails with ClassCastException even when every child was
      // found.
      return new ActivityTeamWiseReportCountBinding((ScrollView) rootView, btnAdd, layoutForms,
          linearLayout3, linearLayout4, linearLayout5, progressbar, recvResult, spinnerDistrict,
          spinnerForms, spinnerMonths, spinnerYear, txtCount, txtDistrict, txtFormName, txtTeam);
    }
    // getResourceName gives the package:type/entry form of the failed id. For example, with
    // spinner_months present but spinner_year absent, id holds R.id.spinner_year and the message
    // ends in id/spinner_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
