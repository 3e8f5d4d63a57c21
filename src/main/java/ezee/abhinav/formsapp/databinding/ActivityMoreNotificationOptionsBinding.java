/*
 * Gives typed access to the notification-options layout. Under a LinearLayout root it holds a
 * card, two text inputs, two image views, six linear layouts, a progress bar, five radio buttons,
 * three radio groups, a recycler list, five spinners and a text view. inflate builds the view tree
 * and passes its root to bind. bind looks up all twenty-seven child views by id and stores them in
 * public final fields. An instance exists only when every lookup succeeds, so callers never need
 * to null-check a field.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityMoreNotificationOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are assigned once in the constructor and never reassigned, so each one
   * always refers to the view found when this instance was bound.
   */
  @NonNull
  public final CardView cardvDdItems;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final EditText editMobileNo;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvSend;

  @NonNull
  public final LinearLayout layoutFieldTypes;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutRole;

  @NonNull
  public final LinearLayout layoutSdt;

  @NonNull
  public final LinearLayout layoutSelected;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The buttons are held individually, alongside the groups, so callers can check or read a single
   * button directly without going through a group.
   */
  @NonNull
  public final RadioButton rdobtnFemale;

  @NonNull
  public final RadioButton rdobtnMale;

  @NonNull
  public final RadioButton rdobtnNo;

  @NonNull
  public final RadioButton rdobtnOther;

  @NonNull
  public final RadioButton rdobtnYes;

  @NonNull
  public final RadioGroup rdogrpGender;

  @NonNull
  public final RadioGroup rdogrpMcss;

  @NonNull
  public final RadioGroup rdogrpYesNo;

  @NonNull
  public final RecyclerView recvContacts;

  @NonNull
  public final Spinner spinnerDdItems;

  @NonNull
  public final Spinner spinnerFields;

  @NonNull
  public final Spinner spinnerForm;

  @NonNull
  public final Spinner spinnerRoles;

  @NonNull
  public final Spinner spinnerSendTo;

  @NonNull
  public final TextView txtvAdd;

  /**
   * Parameters come in the same order in which bind finds the views, and bind passes them by
   * position. Many neighbours share a type, such as five RadioButtons or five Spinners, so two
   * swapped arguments would still compile. Adding or removing a view means editing this list, the
   * field assignments and the call in bind together.
   */
  private ActivityMoreNotificationOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvDdItems, @NonNull EditText editMessage,
      @NonNull EditText editMobileNo, @NonNull ImageView imgvPickContact,
      @NonNull ImageView imgvSend, @NonNull LinearLayout layoutFieldTypes,
      @NonNull LinearLayout layoutFields, @NonNull LinearLayout layoutMessage,
      @NonNull LinearLayout layoutRole, @NonNull LinearLayout layoutSdt,
      @NonNull LinearLayout layoutSelected, @NonNull ProgressBar progressbar,
      @NonNull RadioButton rdobtnFemale, @NonNull RadioButton rdobtnMale,
      @NonNull RadioButton rdobtnNo, @NonNull RadioButton rdobtnOther,
      @NonNull RadioButton rdobtnYes, @NonNull RadioGroup rdogrpGender,
      @NonNull RadioGroup rdogrpMcss, @NonNull RadioGroup rdogrpYesNo,
      @NonNull RecyclerView recvContacts, @NonNull Spinner spinnerDdItems,
      @NonNull Spinner spinnerFields, @NonNull Spinner spinnerForm, @NonNull Spinner spinnerRoles,
      @NonNull Spinner spinnerSendTo, @NonNull TextView txtvAdd) {
    this.rootView = rootView;
    this.cardvDdItems = cardvDdItems;
    this.editMessage = editMessage;
    this.editMobileNo = editMobileNo;
    this.imgvPickContact = imgvPickContact;
    this.imgvSend = imgvSend;
    this.layoutFieldTypes = layoutFieldTypes;
    this.layoutFields = layoutFields;
    this.layoutMessage = layoutMessage;
    this.layoutRole = layoutRole;
    this.layoutSdt = layoutSdt;
    this.layoutSelected = layoutSelected;
    this.progressbar = progressbar;
    this.rdobtnFemale = rdobtnFemale;
    this.rdobtnMale = rdobtnMale;
    this.rdobtnNo = rdobtnNo;
    this.rdobtnOther = rdobtnOther;
    this.rdobtnYes = rdobtnYes;
    this.rdogrpGender = rdogrpGender;
    this.rdogrpMcss = rdogrpMcss;
    this.rdogrpYesNo = rdogrpYesNo;
    this.recvContacts = recvContacts;
    this.spinnerDdItems = spinnerDdItems;
    this.spinnerFields = spinnerFields;
    this.spinnerForm = spinnerForm;
    this.spinnerRoles = spinnerRoles;
    this.spinnerSendTo = spinnerSendTo;
    this.txtvAdd = txtvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, for use with setContentView or for
    // adding to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMoreNotificationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes are not resolved against any
    // container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreNotificationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false builds layout parameters suited to parent, yet
    // returns the layout's own root, which bind must receive; attaching is done by hand right
    // after.
    View root = inflater.inflate(R.layout.activity_more_notification_options, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that carries this layout's ids, including one inflated elsewhere. Each lookup
   * searches the views beneath rootView, so a view is found at any nesting depth.
   */
  @NonNull
  public static ActivityMoreNotificationOptionsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // The lookups run in this fixed order, and that order decides which id is reported. For
      // example, if both edit_message and txtv_add are absent, the block breaks at edit_message,
      // so txtv_add is never checked and the message names edit_message alone.
      id = R.id.cardv_ddItems;
      CardView cardvDdItems = ViewBindings.findChildViewById(rootView, id);
      if (cardvDdItems == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.edit_mobile_no;
      EditText editMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNo == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_send;
      ImageView imgvSend = ViewBindings.findChildViewById(rootView, id);
      if (imgvSend == null) {
        break missingId;
      }

      id = R.id.layout_fieldTypes;
      LinearLayout layoutFieldTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldTypes == null) {
        break missingId;
      }

      id = R.id.layout_fields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_role;
      LinearLayout layoutRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutRole == null) {
        break missingId;
      }

      id = R.id.layout_sdt;
      LinearLayout layoutSdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdt == null) {
        break missingId;
      }

      id = R.id.layout_selected;
      LinearLayout layoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Each button is found from the root by its own id, not through its group, so moving a
      // button to another container inside this tree does not affect binding.
      id = R.id.rdobtn_female;
      RadioButton rdobtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnFemale == null) {
        break missingId;
      }

      id = R.id.rdobtn_male;
      RadioButton rdobtnMale = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnMale == null) {
        break missingId;
      }

      id = R.id.rdobtn_no;
      RadioButton rdobtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNo == null) {
        break missingId;
      }

      id = R.id.rdobtn_other;
      RadioButton rdobtnOther = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnOther == null) {
        break missingId;
      }

      id = R.id.rdobtn_yes;
      RadioButton rdobtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnYes == null) {
        break missingId;
      }

      // The groups are found the same way; bind does not check which buttons sit inside which
      // group.
      id = R.id.rdogrp_gender;
      RadioGroup rdogrpGender = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpGender == null) {
        break missingId;
      }

      id = R.id.rdogrp_mcss;
      RadioGroup rdogrpMcss = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpMcss == null) {
        break missingId;
      }

      id = R.id.rdogrp_yesNo;
      RadioGroup rdogrpYesNo = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpYesNo == null) {
        break missingId;
      }

      id = R.id.recv_contacts;
      RecyclerView recvContacts = ViewBindings.findChildViewById(rootView, id);
      if (recvContacts == null) {
        break missingId;
      }

      id = R.id.spinner_ddItems;
      Spinner spinnerDdItems = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDdItems == null) {
        break missingId;
      }

      id = R.id.spinner_fields;
      Spinner spinnerFields = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFields == null) {
        break missingId;
      }

      id = R.id.spinner_form;
      Spinner spinnerForm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForm == null) {
        break missingId;
      }

      id = R.id.spinner_roles;
      Spinner spinnerRoles = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRoles == null) {
        break missingId;
      }

      id = R.id.spinner_send_to;
      Spinner spinnerSendTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSendTo == null) {
        break missingId;
      }

      id = R.id.txtv_add;
      TextView txtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtvAdd == null) {
        break missingId;
      }

      // Reaching this point means all twenty-seven lookups returned non-null. The cast still
      // throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // child was found.
      return new ActivityMoreNotificationOptionsBinding((LinearLayout) rootView, cardvDdItems,
          editMessage, editMobileNo, imgvPickContact, imgvSend, layoutFieldTypes, layoutFields,
          layoutMessage, layoutRole, layoutSdt, layoutSelected, progressbar, rdobtnFemale,
          rdobtnMale, rdobtnNo, rdobtnOther, rdobtnYes, rdogrpGender, rdogrpMcss, rdogrpYesNo,
          recvContacts, spinnerDdItems, spinnerFields, spinnerForm, spinnerRoles, spinnerSendTo,
          txtvAdd);
    }
    // Each step assigns id before it searches, so id still holds the value of the lookup that
    // failed. For example, a missing spinner_form leaves id at R.id.spinner_form, which
    // getResourceName resolves for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind, and so out of both inflate overloads, no instance is produced on
    // failure; callers get either a fully bound object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
