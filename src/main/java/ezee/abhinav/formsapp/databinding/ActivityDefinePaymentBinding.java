/*
 * Binds the activity_define_payment layout: a LinearLayout root and seventeen required children,
 * looked up by id and held in final public fields. inflate builds the view tree and then calls
 * bind. bind checks the ids one at a time in declaration order and builds the binding only when
 * every one resolves; otherwise it throws, naming the first missing id. The radio groups and the
 * radio buttons are bound as separate fields. bind checks only that each id exists somewhere under
 * the root, not that a button sits inside a particular group. Nothing is cached or shared between
 * instances.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDefinePaymentBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout because bind casts the supplied root to that class. getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardvGstDetails;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editGstPercentage;

  @NonNull
  public final EditText editInstructions;

  /**
   * Lower-case b, matching the id progressbar used in this layout. The levels and report-title
   * bindings use the id progressBar instead, so code shared across screens cannot assume one name.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioButton rdobtnGstNo;

  @NonNull
  public final RadioButton rdobtnGstYes;

  @NonNull
  public final RadioButton rdobtnPayNo;

  @NonNull
  public final RadioButton rdobtnPayYes;

  /**
   * Both groups and their four buttons are required, so a layout missing any one of them makes
   * bind throw, even if the screen never reads that view.
   */
  @NonNull
  public final RadioGroup rdogrpGstYesNo;

  @NonNull
  public final RadioGroup rdogrpPaymentYesNo;

  @NonNull
  public final Spinner spinnerForms;

  @NonNull
  public final TextView txtvActiveGrpCode;

  @NonNull
  public final TextView txtvActiveGrpName;

  @NonNull
  public final TextView txtvGstAmount;

  @NonNull
  public final TextView txtvPayableAmount;

  /**
   * Only bind calls this constructor, after checking every argument for null. It stores the
   * references and does no other work.
   */
  private ActivityDefinePaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CardView cardvGstDetails, @NonNull EditText editAmount,
      @NonNull EditText editGstPercentage, @NonNull EditText editInstructions,
      @NonNull ProgressBar progressbar, @NonNull RadioButton rdobtnGstNo,
      @NonNull RadioButton rdobtnGstYes, @NonNull RadioButton rdobtnPayNo,
      @NonNull RadioButton rdobtnPayYes, @NonNull RadioGroup rdogrpGstYesNo,
      @NonNull RadioGroup rdogrpPaymentYesNo, @NonNull Spinner spinnerForms,
      @NonNull TextView txtvActiveGrpCode, @NonNull TextView txtvActiveGrpName,
      @NonNull TextView txtvGstAmount, @NonNull TextView txtvPayableAmount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardvGstDetails = cardvGstDetails;
    this.editAmount = editAmount;
    this.editGstPercentage = editGstPercentage;
    this.editInstructions = editInstructions;
    this.progressbar = progressbar;
    this.rdobtnGstNo = rdobtnGstNo;
    this.rdobtnGstYes = rdobtnGstYes;
    this.rdobtnPayNo = rdobtnPayNo;
    this.rdobtnPayYes = rdobtnPayYes;
    this.rdogrpGstYesNo = rdogrpGstYesNo;
    this.rdogrpPaymentYesNo = rdogrpPaymentYesNo;
    this.spinnerForms = spinnerForms;
    this.txtvActiveGrpCode = txtvActiveGrpCode;
    this.txtvActiveGrpName = txtvActiveGrpName;
    this.txtvGstAmount = txtvGstAmount;
    this.txtvPayableAmount = txtvPayableAmount;
  }

  /**
   * Covariant return: callers get the LinearLayout directly instead of a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent, the root's layout attributes
   * are not matched to any container.
   */
  @NonNull
  public static ActivityDefinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityDefinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false, so the inflater always returns the new root rather
    // than the parent. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_define_payment, parent, false);
    if (attachToParent) {
      // The view is added to the parent before bind runs, so the root is already attached even if
      // bind then throws for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws NullPointerException. No field of the result is
   * ever null.
   */
  @NonNull
  public static ActivityDefinePaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label names the path that reports failure. Every null check breaks here, while the
    // success path ends in return and never reaches the code after the block.
    missingId: {
      // Checks run in the order the fields are declared, so the first id in this list that is
      // absent is the one reported.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardv_gstDetails;
      CardView cardvGstDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardvGstDetails == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_gst_percentage;
      EditText editGstPercentage = ViewBindings.findChildViewById(rootView, id);
      if (editGstPercentage == null) {
        break missingId;
      }

      id = R.id.edit_instructions;
      EditText editInstructions = ViewBindings.findChildViewById(rootView, id);
      if (editInstructions == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rdobtn_gst_no;
      RadioButton rdobtnGstNo = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnGstNo == null) {
        break missingId;
      }

      id = R.id.rdobtn_gst_yes;
      RadioButton rdobtnGstYes = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnGstYes == null) {
        break missingId;
      }

      id = R.id.rdobtn_pay_no;
      RadioButton rdobtnPayNo = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnPayNo == null) {
        break missingId;
      }

      id = R.id.rdobtn_pay_yes;
      RadioButton rdobtnPayYes = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnPayYes == null) {
        break missingId;
      }

      id = R.id.rdogrp_gst_yesNo;
      RadioGroup rdogrpGstYesNo = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpGstYesNo == null) {
        break missingId;
      }

      id = R.id.rdogrp_payment_yesNo;
      RadioGroup rdogrpPaymentYesNo = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpPaymentYesNo == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      id = R.id.txtv_active_grpCode;
      TextView txtvActiveGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvActiveGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_active_grpName;
      TextView txtvActiveGrpName = ViewBindings.findChildViewById(rootView, id);
      if (txtvActiveGrpName == null) {
        break missingId;
      }

      id = R.id.txtv_gstAmount;
      TextView txtvGstAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtvGstAmount == null) {
        break missingId;
      }

      id = R.id.txtv_payableAmount;
      TextView txtvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtvPayableAmount == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seventeen lookups succeed, so a root of the
      // wrong type fails with ClassCastException, not with a missing-view message.
      return new ActivityDefinePaymentBinding((LinearLayout) rootView, btnSave, cardvGstDetails,
          editAmount, editGstPercentage, editInstructions, progressbar, rdobtnGstNo, rdobtnGstYes,
          rdobtnPayNo, rdobtnPayYes, rdogrpGstYesNo, rdogrpPaymentYesNo, spinnerForms,
          txtvActiveGrpCode, txtvActiveGrpName, txtvGstAmount, txtvPayableAmount);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
