/*
 * Binds the activity_get_filled_form layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order and passes them
 * all, with the root, to the private constructor. Every field is final and set once, so callers
 * read the public fields and use getRoot without looking views up again. If any required child is
 * absent, bind throws at the first one, so a partly filled binding is never created.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityGetFilledFormBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind passes the same object in as
   * layoutMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editOfficeCode;

  @NonNull
  public final EditText editStaffMobile;

  @NonNull
  public final EditText editUserid;

  @NonNull
  public final EditText edittxtvMobileno;

  @NonNull
  public final LinearLayout layoutByFilledValues;

  @NonNull
  public final LinearLayout layoutByOfcSDT;

  @NonNull
  public final LinearLayout layoutDownload;

  /**
   * Not found by lookup: bind fills it by casting the root view, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPickDate;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdobtnByFilledDtls;

  @NonNull
  public final RadioButton rdobtnByOfcSDT;

  @NonNull
  public final RadioButton rdobtnByTeamWise;

  @NonNull
  public final RadioGroup rdogrpDownloadOptions;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvDownload;

  @NonNull
  public final TextView txtvFormId;

  @NonNull
  public final TextView txtvFormName;

  @NonNull
  public final TextView txtvFormType;

  @NonNull
  public final TextView txtvRelatedTo;

  /**
   * Private so that only bind can create an instance, after every lookup has succeeded; it stores
   * each argument as given and does no checks of its own.
   */
  private ActivityGetFilledFormBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText editOfficeCode, @NonNull EditText editStaffMobile,
      @NonNull EditText editUserid, @NonNull EditText edittxtvMobileno,
      @NonNull LinearLayout layoutByFilledValues, @NonNull LinearLayout layoutByOfcSDT,
      @NonNull LinearLayout layoutDownload, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutPickDate, @NonNull LinearLayout layoutTeam,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rdobtnByFilledDtls,
      @NonNull RadioButton rdobtnByOfcSDT, @NonNull RadioButton rdobtnByTeamWise,
      @NonNull RadioGroup rdogrpDownloadOptions, @NonNull Spinner spinnerTeam,
      @NonNull TextView txtvDate, @NonNull TextView txtvDesc, @NonNull TextView txtvDownload,
      @NonNull TextView txtvFormId, @NonNull TextView txtvFormName, @NonNull TextView txtvFormType,
      @NonNull TextView txtvRelatedTo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editOfficeCode = editOfficeCode;
    this.editStaffMobile = editStaffMobile;
    this.editUserid = editUserid;
    this.edittxtvMobileno = edittxtvMobileno;
    this.layoutByFilledValues = layoutByFilledValues;
    this.layoutByOfcSDT = layoutByOfcSDT;
    this.layoutDownload = layoutDownload;
    this.layoutMain = layoutMain;
    this.layoutPickDate = layoutPickDate;
    this.layoutTeam = layoutTeam;
    this.progressBar = progressBar;
    this.rdobtnByFilledDtls = rdobtnByFilledDtls;
    this.rdobtnByOfcSDT = rdobtnByOfcSDT;
    this.rdobtnByTeamWise = rdobtnByTeamWise;
    this.rdogrpDownloadOptions = rdogrpDownloadOptions;
    this.spinnerTeam = spinnerTeam;
    this.txtvDate = txtvDate;
    this.txtvDesc = txtvDesc;
    this.txtvDownload = txtvDownload;
    this.txtvFormId = txtvFormId;
    this.txtvFormName = txtvFormName;
    this.txtvFormType = txtvFormType;
    this.txtvRelatedTo = txtvRelatedTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, which callers attach to a parent or use as the
    // screen's content.
    return rootView;
  }

  @NonNull
  public static ActivityGetFilledFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false, so the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetFilledFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater uses parent, when given, only to build the root's
    // layout params. With true the inflater would return parent instead of the layout's root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_get_filled_form, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout. Each lookup searches beneath
   * rootView, and a null result breaks out of the labelled block while id still holds that view's
   * id.
   */
  @NonNull
  public static ActivityGetFilledFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every path inside this block either returns a binding or breaks, so the code after the block
    // runs only when a view is missing.
    missingId: {
      // Setting id before each lookup lets the error path name the right view. Because the lookups
      // run in this order, if checkbox and txtv_date are both absent, the message names checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_office_code;
      EditText editOfficeCode = ViewBindings.findChildViewById(rootView, id);
      if (editOfficeCode == null) {
        break missingId;
      }

      id = R.id.edit_staff_mobile;
      EditText editStaffMobile = ViewBindings.findChildViewById(rootView, id);
      if (editStaffMobile == null) {
        break missingId;
      }

      id = R.id.edit_userid;
      EditText editUserid = ViewBindings.findChildViewById(rootView, id);
      if (editUserid == null) {
        break missingId;
      }

      id = R.id.edittxtv_mobileno;
      EditText edittxtvMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edittxtvMobileno == null) {
        break missingId;
      }

      id = R.id.layout_byFilledValues;
      LinearLayout layoutByFilledValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutByFilledValues == null) {
        break missingId;
      }

      id = R.id.layout_byOfcSDT;
      LinearLayout layoutByOfcSDT = ViewBindings.findChildViewById(rootView, id);
      if (layoutByOfcSDT == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      // The root itself serves as layoutMain, so no lookup or null check is needed. The cast
      // throws ClassCastException if the root is not a LinearLayout; id still holds the previous
      // id here, but nothing can break before it is reassigned.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_pickDate;
      LinearLayout layoutPickDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickDate == null) {
        break missingId;
      }

      id = R.id.layoutTeam;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdobtn_byFilledDtls;
      RadioButton rdobtnByFilledDtls = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnByFilledDtls == null) {
        break missingId;
      }

      id = R.id.rdobtn_byOfcSDT;
      RadioButton rdobtnByOfcSDT = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnByOfcSDT == null) {
        break missingId;
      }

      id = R.id.rdobtn_byTeamWise;
      RadioButton rdobtnByTeamWise = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnByTeamWise == null) {
        break missingId;
      }

      id = R.id.rdogrp_downloadOptions;
      RadioGroup rdogrpDownloadOptions = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpDownloadOptions == null) {
        break missingId;
      }

      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_download;
      TextView txtvDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtvDownload == null) {
        break missingId;
      }

      id = R.id.txtv_formId;
      TextView txtvFormId = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormId == null) {
        break missingId;
      }

      id = R.id.txtv_formName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      id = R.id.txtv_formType;
      TextView txtvFormType = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormType == null) {
        break missingId;
      }

      id = R.id.txtv_relatedTo;
      TextView txtvRelatedTo = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelatedTo == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the root is cast again to fill the
      // private rootView field.
      return new ActivityGetFilledFormBinding((LinearLayout) rootView, checkbox, editOfficeCode,
          editStaffMobile, editUserid, edittxtvMobileno, layoutByFilledValues, layoutByOfcSDT,
          layoutDownload, layoutMain, layoutPickDate, layoutTeam, progressBar, rdobtnByFilledDtls,
          rdobtnByOfcSDT, rdobtnByTeamWise, rdogrpDownloadOptions, spinnerTeam, txtvDate, txtvDesc,
          txtvDownload, txtvFormId, txtvFormName, txtvFormType, txtvRelatedTo);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch; a layout change that drops or renames
    // a referenced id fails here when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
