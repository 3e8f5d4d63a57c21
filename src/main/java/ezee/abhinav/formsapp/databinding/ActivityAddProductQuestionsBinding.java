/*
 * Wraps the views of the activity_add_product_questions layout, two radio groups with their radio
 * buttons, two spinners, a text field, a button, a container and a label, in one object. inflate
 * loads the layout, optionally adds it to a parent, then calls bind. bind resolves the fifteen
 * child IDs one after another. It either returns a binding with every field filled or throws with
 * the name of the first ID it could not find. The object keeps these references for its whole
 * life; it adds no listeners and changes no view.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityAddProductQuestionsBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final LinearLayout linearLayoutNo;

  @NonNull
  public final RadioButton rdbDate;

  @NonNull
  public final RadioButton rdbDropdown;

  @NonNull
  public final RadioButton rdbMandatory;

  @NonNull
  public final RadioButton rdbMultiChoice;

  @NonNull
  public final RadioButton rdbNormal;

  @NonNull
  public final RadioButton rdbOptional;

  @NonNull
  public final RadioButton rdbYesNo;

  @NonNull
  public final RadioGroup rdgrpMandatoryFlag;

  @NonNull
  public final RadioGroup rdgrpQueType;

  @NonNull
  public final Spinner spinnerQuestionNo;

  @NonNull
  public final Spinner spinnerSubGrpCode;

  @NonNull
  public final TextView txtvDropdown;

  /**
   * The constructor only stores what bind found, so any instance has all fifteen fields non-null.
   */
  private ActivityAddProductQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText editQuestion,
      @NonNull LinearLayout linearLayoutNo, @NonNull RadioButton rdbDate,
      @NonNull RadioButton rdbDropdown, @NonNull RadioButton rdbMandatory,
      @NonNull RadioButton rdbMultiChoice, @NonNull RadioButton rdbNormal,
      @NonNull RadioButton rdbOptional, @NonNull RadioButton rdbYesNo,
      @NonNull RadioGroup rdgrpMandatoryFlag, @NonNull RadioGroup rdgrpQueType,
      @NonNull Spinner spinnerQuestionNo, @NonNull Spinner spinnerSubGrpCode,
      @NonNull TextView txtvDropdown) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editQuestion = editQuestion;
    this.linearLayoutNo = linearLayoutNo;
    this.rdbDate = rdbDate;
    this.rdbDropdown = rdbDropdown;
    this.rdbMandatory = rdbMandatory;
    this.rdbMultiChoice = rdbMultiChoice;
    this.rdbNormal = rdbNormal;
    this.rdbOptional = rdbOptional;
    this.rdbYesNo = rdbYesNo;
    this.rdgrpMandatoryFlag = rdgrpMandatoryFlag;
    this.rdgrpQueType = rdgrpQueType;
    this.spinnerQuestionNo = spinnerQuestionNo;
    this.spinnerSubGrpCode = spinnerSubGrpCode;
    this.txtvDropdown = txtvDropdown;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_add_product_questions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductQuestionsBinding bind(@NonNull View rootView) {
    // Updated right before each lookup, so when a lookup fails it names that view for the error
    // path.
    int id;
    // A break from any lookup leaves this labeled block and skips the return.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.linearLayoutNo;
      // Found by ID under rootView; a null result means no view with this ID exists below the
      // root.
      LinearLayout linearLayoutNo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNo == null) {
        break missingId;
      }

      id = R.id.rdb_date;
      RadioButton rdbDate = ViewBindings.findChildViewById(rootView, id);
      if (rdbDate == null) {
        break missingId;
      }

      id = R.id.rdb_dropdown;
      RadioButton rdbDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rdbDropdown == null) {
        break missingId;
      }

      id = R.id.rdb_mandatory;
      RadioButton rdbMandatory = ViewBindings.findChildViewById(rootView, id);
      if (rdbMandatory == null) {
        break missingId;
      }

      id = R.id.rdb_multi_choice;
      RadioButton rdbMultiChoice = ViewBindings.findChildViewById(rootView, id);
      if (rdbMultiChoice == null) {
        break missingId;
      }

      id = R.id.rdb_normal;
      RadioButton rdbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rdbNormal == null) {
        break missingId;
      }

      id = R.id.rdb_optional;
      RadioButton rdbOptional = ViewBindings.findChildViewById(rootView, id);
      if (rdbOptional == null) {
        break missingId;
      }

      id = R.id.rdb_yes_no;
      RadioButton rdbYesNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbYesNo == null) {
        break missingId;
      }

      id = R.id.rdgrp_mandatory_flag;
      // Both radio groups and all seven radio buttons are resolved separately from rootView, so
      // each button reference is independent of the group that holds it.
      RadioGroup rdgrpMandatoryFlag = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpMandatoryFlag == null) {
        break missingId;
      }

      id = R.id.rdgrp_que_type;
      RadioGroup rdgrpQueType = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpQueType == null) {
        break missingId;
      }

      id = R.id.spinner_question_no;
      Spinner spinnerQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestionNo == null) {
        break missingId;
      }

      // R.id.spinner_sub_grp_code is the same constant the product master binding looks up, since
      // IDs are shared across layouts; each binding searches only under its own root.
      id = R.id.spinner_sub_grp_code;
      Spinner spinnerSubGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_dropdown;
      TextView txtvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtvDropdown == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new ActivityAddProductQuestionsBinding((LinearLayout) rootView, btnSubmit, editQuestion,
          linearLayoutNo, rdbDate, rdbDropdown, rdbMandatory, rdbMultiChoice, rdbNormal, rdbOptional,
          rdbYesNo, rdgrpMandatoryFlag, rdgrpQueType, spinnerQuestionNo, spinnerSubGrpCode,
          txtvDropdown);
    }
    // Example: if rdb_date and txtv_dropdown are both absent, the break at the rdb_date check
    // leaves id on rdb_date, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
