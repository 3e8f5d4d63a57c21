/*
 * Binds the activity_add_abstract_fields layout to typed fields: a download button, three
 * spinners, two yes/no radio groups with their buttons, and two linear layouts. inflate builds the
 * tree from that layout, and both paths end in bind. bind fetches each of the twelve required
 * views by id in turn and builds an instance only when every one is found. The first id not found
 * is reported in a NullPointerException, so the layout and this class must agree on ids and view
 * types.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityAddAbstractFieldsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; kept private while the child views are public
   * final.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDownloadFields;

  @NonNull
  public final RadioButton formNo;

  @NonNull
  public final RadioButton formYes;

  @NonNull
  public final LinearLayout layoutAvailableFields;

  @NonNull
  public final LinearLayout layoutSelectedFields;

  @NonNull
  public final RadioButton masterNo;

  @NonNull
  public final RadioButton masterYes;

  @NonNull
  public final RadioGroup rdogrpFormYn;

  @NonNull
  public final RadioGroup rdogrpMasterYn;

  @NonNull
  public final Spinner spinnerAbsReport;

  @NonNull
  public final Spinner spinnerGrpCode;

  @NonNull
  public final Spinner spinnerSubGrpCode;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private ActivityAddAbstractFieldsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDownloadFields, @NonNull RadioButton formNo, @NonNull RadioButton formYes,
      @NonNull LinearLayout layoutAvailableFields, @NonNull LinearLayout layoutSelectedFields,
      @NonNull RadioButton masterNo, @NonNull RadioButton masterYes, @NonNull RadioGroup rdogrpFormYn,
      @NonNull RadioGroup rdogrpMasterYn, @NonNull Spinner spinnerAbsReport,
      @NonNull Spinner spinnerGrpCode, @NonNull Spinner spinnerSubGrpCode) {
    this.rootView = rootView;
    this.btnDownloadFields = btnDownloadFields;
    this.formNo = formNo;
    this.formYes = formYes;
    this.layoutAvailableFields = layoutAvailableFields;
    this.layoutSelectedFields = layoutSelectedFields;
    this.masterNo = masterNo;
    this.masterYes = masterYes;
    this.rdogrpFormYn = rdogrpFormYn;
    this.rdogrpMasterYn = rdogrpMasterYn;
    this.spinnerAbsReport = spinnerAbsReport;
    this.spinnerGrpCode = spinnerGrpCode;
    this.spinnerSubGrpCode = spinnerSubGrpCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAbstractFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAbstractFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root rather than the parent, while a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_abstract_fields, parent, false);
    // Attaching calls addView on parent directly, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAbstractFieldsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order. For example, if btn_download_fields is present but form_no is
      // missing, the block exits with id equal to R.id.form_no and that name is reported, even if
      // later views are also missing.
      id = R.id.btn_download_fields;
      Button btnDownloadFields = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFields == null) {
        break missingId;
      }

      // Each radio button is fetched by its own id under rootView; bind does not check which group
      // it belongs to.
      id = R.id.form_no;
      RadioButton formNo = ViewBindings.findChildViewById(rootView, id);
      if (formNo == null) {
        break missingId;
      }

      id = R.id.form_yes;
      RadioButton formYes = ViewBindings.findChildViewById(rootView, id);
      if (formYes == null) {
        break missingId;
      }

      id = R.id.layout_available_fields;
      LinearLayout layoutAvailableFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableFields == null) {
        break missingId;
      }

      id = R.id.layout_selected_fields;
      LinearLayout layoutSelectedFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedFields == null) {
        break missingId;
      }

      id = R.id.master_no;
      RadioButton masterNo = ViewBindings.findChildViewById(rootView, id);
      if (masterNo == null) {
        break missingId;
      }

      id = R.id.master_yes;
      RadioButton masterYes = ViewBindings.findChildViewById(rootView, id);
      if (masterYes == null) {
        break missingId;
      }

      // The groups are fetched after their buttons, so a layout missing both a button and its
      // group reports the button.
      id = R.id.rdogrp_form_yn;
      RadioGroup rdogrpFormYn = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpFormYn == null) {
        break missingId;
      }

      id = R.id.rdogrp_master_yn;
      RadioGroup rdogrpMasterYn = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpMasterYn == null) {
        break missingId;
      }

      id = R.id.spinner_abs_report;
      Spinner spinnerAbsReport = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAbsReport == null) {
        break missingId;
      }

      id = R.id.spinner_grp_code;
      Spinner spinnerGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrpCode == null) {
        break missingId;
      }

      id = R.id.spinner_sub_grp_code;
      Spinner spinnerSubGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGrpCode == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree whose root is another view type throws
      // ClassCastException here.
      return new ActivityAddAbstractFieldsBinding((FrameLayout) rootView, btnDownloadFields, formNo,
          formYes, layoutAvailableFields, layoutSelectedFields, masterNo, masterYes, rdogrpFormYn,
          rdogrpMasterYn, spinnerAbsReport, spinnerGrpCode, spinnerSubGrpCode);
    }
    // Reached only through break; getResourceName gives the full name of the last id assigned,
    // which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
