/*
 * Binds the ten required child views of the activity_define_row_col layout to public fields. That
 * layout's root is a ConstraintLayout. Either inflate overload builds the tree and passes the root
 * to bind. bind then finds two buttons, a LinearLayout, a radio group, two radio buttons and four
 * spinners by ID, and passes them with the root to the private constructor. A missing view ends
 * the search and raises an exception that names it, so a binding that is returned has every field
 * populated and fixed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDefineRowColBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final LinearLayout linearAddView;

  @NonNull
  public final RadioButton rdbMultipleSelection;

  @NonNull
  public final RadioButton rdbSingleSelection;

  /**
   * The group and the two radio buttons are each found by their own ID, not through one another,
   * so all three must exist somewhere under the root.
   */
  @NonNull
  public final RadioGroup rdgReportType;

  @NonNull
  public final Spinner spinnerFormName;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerReportName;

  @NonNull
  public final Spinner spinnerSubgroup;

  private ActivityDefineRowColBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnUpload, @NonNull LinearLayout linearAddView,
      @NonNull RadioButton rdbMultipleSelection, @NonNull RadioButton rdbSingleSelection,
      @NonNull RadioGroup rdgReportType, @NonNull Spinner spinnerFormName,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerReportName,
      @NonNull Spinner spinnerSubgroup) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.linearAddView = linearAddView;
    this.rdbMultipleSelection = rdbMultipleSelection;
    this.rdbSingleSelection = rdbSingleSelection;
    this.rdgReportType = rdgReportType;
    this.spinnerFormName = spinnerFormName;
    this.spinnerGroup = spinnerGroup;
    this.spinnerReportName = spinnerReportName;
    this.spinnerSubgroup = spinnerSubgroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefineRowColBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container
    // and the tree stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineRowColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If it were, the call would return parent instead of
    // the layout root, and bind would then search from, and cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_define_row_col, parent, false);
    // When attachToParent is true a null parent causes a NullPointerException at addView, although
    // the parameter is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefineRowColBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    missingId: {
      // R.id.btn_submit and R.id.btn_upload are the same constants the role layout binding uses.
      // The search starts at this root, so only views inside this tree can match.
      id = R.id.btn_submit;
      // The first null result breaks out immediately, so at most one missing ID is ever reported
      // even if several views are absent.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.linear_add_view;
      LinearLayout linearAddView = ViewBindings.findChildViewById(rootView, id);
      if (linearAddView == null) {
        break missingId;
      }

      id = R.id.rdb_multiple_selection;
      RadioButton rdbMultipleSelection = ViewBindings.findChildViewById(rootView, id);
      if (rdbMultipleSelection == null) {
        break missingId;
      }

      id = R.id.rdb_single_selection;
      RadioButton rdbSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (rdbSingleSelection == null) {
        break missingId;
      }

      id = R.id.rdg_report_type;
      RadioGroup rdgReportType = ViewBindings.findChildViewById(rootView, id);
      if (rdgReportType == null) {
        break missingId;
      }

      id = R.id.spinner_form_name;
      Spinner spinnerFormName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormName == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_report_name;
      Spinner spinnerReportName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportName == null) {
        break missingId;
      }

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      // Runs only after all ten views were found. The cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      return new ActivityDefineRowColBinding((ConstraintLayout) rootView, btnSubmit, btnUpload,
          linearAddView, rdbMultipleSelection, rdbSingleSelection, rdgReportType, spinnerFormName,
          spinnerGroup, spinnerReportName, spinnerSubgroup);
    }
    // Reached only through a break. The resource name of the failing ID makes the exception
    // message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
