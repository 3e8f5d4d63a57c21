/*
 * Maps the views of the activity_create_group layout to typed final fields, so callers use each
 * widget directly instead of calling findViewById. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up twenty-two required ids in a fixed order. Only when every lookup
 * succeeds does it hand them, together with the FrameLayout root, to the private constructor. The
 * first failed lookup ends the sequence and is thrown as a NullPointerException naming that
 * resource, so a returned binding never holds a null view.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the same
 * view objects for as long as it lives.
 */
public final class ActivityCreateGroupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAvailability;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContactPersonLastName;

  @NonNull
  public final EditText editContactPersonMob;

  @NonNull
  public final EditText editContactPersonName;

  @NonNull
  public final EditText editGrpCode;

  @NonNull
  public final EditText editGrpName;

  @NonNull
  public final EditText editUsedFor;

  @NonNull
  public final TextView grpNameRule;

  @NonNull
  public final ImageView imgvGrpImage;

  @NonNull
  public final LinearLayout layoutOtherDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdobtnOpen;

  @NonNull
  public final RadioButton rdobtnPrivate;

  @NonNull
  public final RadioGroup rdogrpType;

  @NonNull
  public final TextView txtvContactPersonMob;

  @NonNull
  public final TextView txtvContactPersonName;

  @NonNull
  public final TextView txtvGroupImage;

  @NonNull
  public final TextView txtvGroupType;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  @NonNull
  public final TextView txtvUsedFor;

  /**
   * Private, so an instance can only come from bind, which null-checks every argument first. The
   * parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityCreateGroupBinding(@NonNull FrameLayout rootView, @NonNull Button btnAvailability,
      @NonNull Button btnSubmit, @NonNull EditText editContactPersonLastName,
      @NonNull EditText editContactPersonMob, @NonNull EditText editContactPersonName,
      @NonNull EditText editGrpCode, @NonNull EditText editGrpName, @NonNull EditText editUsedFor,
      @NonNull TextView grpNameRule, @NonNull ImageView imgvGrpImage,
      @NonNull LinearLayout layoutOtherDetails, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rdobtnOpen, @NonNull RadioButton rdobtnPrivate,
      @NonNull RadioGroup rdogrpType, @NonNull TextView txtvContactPersonMob,
      @NonNull TextView txtvContactPersonName, @NonNull TextView txtvGroupImage,
      @NonNull TextView txtvGroupType, @NonNull TextView txtvGrpCode, @NonNull TextView txtvGrpName,
      @NonNull TextView txtvUsedFor) {
    this.rootView = rootView;
    this.btnAvailability = btnAvailability;
    this.btnSubmit = btnSubmit;
    this.editContactPersonLastName = editContactPersonLastName;
    this.editContactPersonMob = editContactPersonMob;
    this.editContactPersonName = editContactPersonName;
    this.editGrpCode = editGrpCode;
    this.editGrpName = editGrpName;
    this.editUsedFor = editUsedFor;
    this.grpNameRule = grpNameRule;
    this.imgvGrpImage = imgvGrpImage;
    this.layoutOtherDetails = layoutOtherDetails;
    this.progressBar = progressBar;
    this.rdobtnOpen = rdobtnOpen;
    this.rdobtnPrivate = rdobtnPrivate;
    this.rdogrpType = rdogrpType;
    this.txtvContactPersonMob = txtvContactPersonMob;
    this.txtvContactPersonName = txtvContactPersonName;
    this.txtvGroupImage = txtvGroupImage;
    this.txtvGroupType = txtvGroupType;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
    this.txtvUsedFor = txtvUsedFor;
  }

  /**
   * Returns the root the binding was built from, which is the view to display or attach.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout gets no parent layout params and stays detached, so the caller must
   * place getRoot() itself.
   */
  @NonNull
  public static ActivityCreateGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityCreateGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. A non-null parent still supplies matching layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout at the top of this layout, or the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // A failed lookup jumps past the constructor call to the error path. Because the block ends in
    // a return, control only gets past the block through a break.
    missingId: {
      // Lookups stop at the first miss. If both btn_submit and txtv_usedFor were absent, id would
      // still hold R.id.btn_submit when the block exits, and only that name would be reported.
      id = R.id.btn_availability;
      Button btnAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailability == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_contactPersonLastName;
      EditText editContactPersonLastName = ViewBindings.findChildViewById(rootView, id);
      if (editContactPersonLastName == null) {
        break missingId;
      }

      id = R.id.edit_contactPersonMob;
      EditText editContactPersonMob = ViewBindings.findChildViewById(rootView, id);
      if (editContactPersonMob == null) {
        break missingId;
      }

      id = R.id.edit_contactPersonName;
      EditText editContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editContactPersonName == null) {
        break missingId;
      }

      id = R.id.edit_grpCode;
      EditText editGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (editGrpCode == null) {
        break missingId;
      }

      id = R.id.edit_grpName;
      EditText editGrpName = ViewBindings.findChildViewById(rootView, id);
      if (editGrpName == null) {
        break missingId;
      }

      id = R.id.edit_usedFor;
      EditText editUsedFor = ViewBindings.findChildViewById(rootView, id);
      if (editUsedFor == null) {
        break missingId;
      }

      id = R.id.grpNameRule;
      TextView grpNameRule = ViewBindings.findChildViewById(rootView, id);
      if (grpNameRule == null) {
        break missingId;
      }

      id = R.id.imgv_grpImage;
      ImageView imgvGrpImage = ViewBindings.findChildViewById(rootView, id);
      if (imgvGrpImage == null) {
        break missingId;
      }

      id = R.id.layout_otherDetails;
      LinearLayout layoutOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherDetails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdobtn_open;
      RadioButton rdobtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnOpen == null) {
        break missingId;
      }

      id = R.id.rdobtn_private;
      RadioButton rdobtnPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnPrivate == null) {
        break missingId;
      }

      id = R.id.rdogrp_type;
      RadioGroup rdogrpType = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpType == null) {
        break missingId;
      }

      id = R.id.txtv_contactPersonMob;
      TextView txtvContactPersonMob = ViewBindings.findChildViewById(rootView, id);
      if (txtvContactPersonMob == null) {
        break missingId;
      }

      id = R.id.txtv_contactPersonName;
      TextView txtvContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtvContactPersonName == null) {
        break missingId;
      }

      id = R.id.txtv_groupImage;
      TextView txtvGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroupImage == null) {
        break missingId;
      }

      id = R.id.txtv_groupType;
      TextView txtvGroupType = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroupType == null) {
        break missingId;
      }

      id = R.id.txtv_grpCode;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_grpName;
      TextView txtvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpName == null) {
        break missingId;
      }

      id = R.id.txtv_usedFor;
      TextView txtvUsedFor = ViewBindings.findChildViewById(rootView, id);
      if (txtvUsedFor == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have succeeded.
      return new ActivityCreateGroupBinding((FrameLayout) rootView, btnAvailability, btnSubmit,
          editContactPersonLastName, editContactPersonMob, editContactPersonName, editGrpCode,
          editGrpName, editUsedFor, grpNameRule, imgvGrpImage, layoutOtherDetails, progressBar,
          rdobtnOpen, rdobtnPrivate, rdogrpType, txtvContactPersonMob, txtvContactPersonName,
          txtvGroupImage, txtvGroupType, txtvGrpCode, txtvGrpName, txtvUsedFor);
    }
    // Converts the numeric id left by the break into its full resource name, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
