/*
 * Binds the activity_add_column_name layout to typed fields: submit and upload buttons, two
 * heading text inputs, a yes/no percentage radio group with its two buttons, four spinners and a
 * linear layout. Both inflate overloads build the tree from that layout and defer to bind. bind
 * looks up the twelve required views one by one and constructs an instance only once all are
 * found. The first id not found ends the lookups and is named in a NullPointerException, so the
 * ids and view types in the layout must match these fields.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityAddColumnNameBinding implements ViewBinding {
  /**
   * Root RelativeLayout of the tree; getRoot returns it typed narrower than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText editCountHeading;

  @NonNull
  public final EditText editRowHeading;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final RadioGroup rdbgPercentage;

  @NonNull
  public final RadioButton rdbtnNo;

  @NonNull
  public final RadioButton rdbtnYes;

  @NonNull
  public final Spinner spinnerBasedonform;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerReportName;

  @NonNull
  public final Spinner spinnerSubgroup;

  /**
   * Only bind calls this, so each argument is a view already found under the root.
   */
  private ActivityAddColumnNameBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button btnUpload, @NonNull EditText editCountHeading,
      @NonNull EditText editRowHeading, @NonNull LinearLayout linearButton,
      @NonNull RadioGroup rdbgPercentage, @NonNull RadioButton rdbtnNo,
      @NonNull RadioButton rdbtnYes, @NonNull Spinner spinnerBasedonform,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerReportName,
      @NonNull Spinner spinnerSubgroup) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.editCountHeading = editCountHeading;
    this.editRowHeading = editRowHeading;
    this.linearButton = linearButton;
    this.rdbgPercentage = rdbgPercentage;
    this.rdbtnNo = rdbtnNo;
    this.rdbtnYes = rdbtnYes;
    this.spinnerBasedonform = spinnerBasedonform;
    this.spinnerGroup = spinnerGroup;
    this.spinnerReportName = spinnerReportName;
    this.spinnerSubgroup = spinnerSubgroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddColumnNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent the root gets no layout params
    // from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddColumnNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_add_column_name, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddColumnNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of the lookups decides the report. For example, with btn_submit found and
      // btn_upload absent, id holds R.id.btn_upload when the block is left, and that name goes
      // into the message.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.edit_count_heading;
      EditText editCountHeading = ViewBindings.findChildViewById(rootView, id);
      if (editCountHeading == null) {
        break missingId;
      }

      id = R.id.edit_row_heading;
      EditText editRowHeading = ViewBindings.findChildViewById(rootView, id);
      if (editRowHeading == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      // The percentage group and its yes/no buttons are looked up separately by id; bind does not
      // check that the buttons sit inside the group.
      id = R.id.rdbg_percentage;
      RadioGroup rdbgPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rdbgPercentage == null) {
        break missingId;
      }

      id = R.id.rdbtn_no;
      RadioButton rdbtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnNo == null) {
        break missingId;
      }

      id = R.id.rdbtn_yes;
      RadioButton rdbtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnYes == null) {
        break missingId;
      }

      id = R.id.spinner_basedonform;
      Spinner spinnerBasedonform = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBasedonform == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAddColumnNameBinding((RelativeLayout) rootView, btnSubmit, btnUpload,
          editCountHeading, editRowHeading, linearButton, rdbgPercentage, rdbtnNo, rdbtnYes,
          spinnerBasedonform, spinnerGroup, spinnerReportName, spinnerSubgroup);
    }
    // Only reached via break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
