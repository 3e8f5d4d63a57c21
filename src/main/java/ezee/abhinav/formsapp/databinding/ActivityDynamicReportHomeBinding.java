/*
 * Binds the dynamic-report home screen: a FrameLayout root holding one button, one EditText, one
 * ImageView, three linear layouts, five spinners and two text views. inflate creates the tree from
 * R.layout.activity_dynamic_report_home and hands its root to bind. bind resolves all thirteen
 * child views by id in declaration order and builds the binding only when each one is found. Any
 * failed lookup ends in a NullPointerException naming the missing id, so a binding never holds a
 * null field. Each call builds a new, independent instance with its own references.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDynamicReportHomeBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; only bind supplies it, by casting the view it was
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editMobileno;

  @NonNull
  public final ImageView imgvDatetime;

  @NonNull
  public final LinearLayout linearFormNames;

  @NonNull
  public final LinearLayout linearFromDate;

  @NonNull
  public final LinearLayout linearToDate;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerFormName;

  @NonNull
  public final Spinner spinnerGrpName;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TextView txtvFromDate;

  @NonNull
  public final TextView txtvToDate;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDynamicReportHomeBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editMobileno, @NonNull ImageView imgvDatetime,
      @NonNull LinearLayout linearFormNames, @NonNull LinearLayout linearFromDate,
      @NonNull LinearLayout linearToDate, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerFormName, @NonNull Spinner spinnerGrpName,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka, @NonNull TextView txtvFromDate,
      @NonNull TextView txtvToDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editMobileno = editMobileno;
    this.imgvDatetime = imgvDatetime;
    this.linearFormNames = linearFormNames;
    this.linearFromDate = linearFromDate;
    this.linearToDate = linearToDate;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerFormName = spinnerFormName;
    this.spinnerGrpName = spinnerGrpName;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.txtvFromDate = txtvFromDate;
    this.txtvToDate = txtvToDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no layout parameters from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds to the parent separately, so that bind receives the layout's
    // own root. If the inflater attached the view, it would return the parent instead.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_report_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReportHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Thirteen lookups, each assigning id before its search, so a break leaves id pointing at the
    // view that was not found. For example, if only spinner_state is absent, id equals
    // R.id.spinner_state when control reaches the error.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view carries the id. A view found with the id but of another class raises
      // ClassCastException at this assignment instead.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_mobileno;
      EditText editMobileno = ViewBindings.findChildViewById(rootView, id);
      if (editMobileno == null) {
        break missingId;
      }

      id = R.id.imgv_datetime;
      ImageView imgvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (imgvDatetime == null) {
        break missingId;
      }

      id = R.id.linear_form_names;
      LinearLayout linearFormNames = ViewBindings.findChildViewById(rootView, id);
      if (linearFormNames == null) {
        break missingId;
      }

      id = R.id.linear_from_date;
      LinearLayout linearFromDate = ViewBindings.findChildViewById(rootView, id);
      if (linearFromDate == null) {
        break missingId;
      }

      id = R.id.linear_to_date;
      LinearLayout linearToDate = ViewBindings.findChildViewById(rootView, id);
      if (linearToDate == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_form_name;
      Spinner spinnerFormName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormName == null) {
        break missingId;
      }

      id = R.id.spinner_grpName;
      Spinner spinnerGrpName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrpName == null) {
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

      id = R.id.txtv_from_date;
      TextView txtvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvFromDate == null) {
        break missingId;
      }

      id = R.id.txtv_to_date;
      TextView txtvToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvToDate == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a view of
      // another type, even after all thirteen lookups pass.
      return new ActivityDynamicReportHomeBinding((FrameLayout) rootView, btnSubmit, editMobileno,
          imgvDatetime, linearFormNames, linearFromDate, linearToDate, spinnerDistrict,
          spinnerFormName, spinnerGrpName, spinnerState, spinnerTaluka, txtvFromDate, txtvToDate);
    }
    // Runs only after a break; getResourceName converts the stored numeric id to its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
