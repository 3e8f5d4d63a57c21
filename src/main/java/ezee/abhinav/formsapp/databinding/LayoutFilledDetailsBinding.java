/*
 * Wraps the layout_filled_details view tree, a LinearLayout root holding two buttons, a checkbox,
 * four images, an extras row and six text views, in an object whose public fields point straight
 * at those views. Callers either use inflate, which builds the tree and passes it to bind, or call
 * bind on a tree they already have. bind looks up every child by ID once, so later code reads
 * fields instead of repeating lookups. A layout that lacks any of these views fails right away in
 * bind, not later when the view is first used.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutFilledDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind stores the root here after casting
   * it, so it is always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMedicianRecord;

  @NonNull
  public final Button btnTrackingRegister;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView imgvStatus;

  @NonNull
  public final ImageView imgvTrail;

  @NonNull
  public final ImageView imgvUploadStatus;

  @NonNull
  public final LinearLayout layoutExtras;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself instead of looking
   * up a child, so this field has no null check and cannot be the missing view.
   */
  @NonNull
  public final LinearLayout layoutFilledDetails;

  @NonNull
  public final TextView txtvBeneficiaryId;

  @NonNull
  public final TextView txtvChildCondition;

  @NonNull
  public final TextView txtvFormValue;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvReceiverId;

  @NonNull
  public final TextView txtvResultid;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutFilledDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMedicianRecord, @NonNull Button btnTrackingRegister,
      @NonNull CheckBox checkbox, @NonNull ImageView imgvDelete, @NonNull ImageView imgvStatus,
      @NonNull ImageView imgvTrail, @NonNull ImageView imgvUploadStatus,
      @NonNull LinearLayout layoutExtras, @NonNull LinearLayout layoutFilledDetails,
      @NonNull TextView txtvBeneficiaryId, @NonNull TextView txtvChildCondition,
      @NonNull TextView txtvFormValue, @NonNull TextView txtvName, @NonNull TextView txtvReceiverId,
      @NonNull TextView txtvResultid) {
    this.rootView = rootView;
    this.btnMedicianRecord = btnMedicianRecord;
    this.btnTrackingRegister = btnTrackingRegister;
    this.checkbox = checkbox;
    this.imgvDelete = imgvDelete;
    this.imgvStatus = imgvStatus;
    this.imgvTrail = imgvTrail;
    this.imgvUploadStatus = imgvUploadStatus;
    this.layoutExtras = layoutExtras;
    this.layoutFilledDetails = layoutFilledDetails;
    this.txtvBeneficiaryId = txtvBeneficiaryId;
    this.txtvChildCondition = txtvChildCondition;
    this.txtvFormValue = txtvFormValue;
    this.txtvName = txtvName;
    this.txtvReceiverId = txtvReceiverId;
    this.txtvResultid = txtvResultid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built detached, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static LayoutFilledDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilledDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attachment is always false here. Attaching by hand below keeps the returned view the new
    // root, because with true LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_filled_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found under rootView; rootView must be a
   * LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutFilledDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    // Only the first absent view in this lookup order is reported, even when several are missing,
    // because the break skips every later check.
    missingId: {
      id = R.id.btn_medician_record;
      Button btnMedicianRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnMedicianRecord == null) {
        break missingId;
      }

      id = R.id.btn_tracking_Register;
      Button btnTrackingRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackingRegister == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.imgv_status;
      ImageView imgvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgvStatus == null) {
        break missingId;
      }

      id = R.id.imgv_trail;
      ImageView imgvTrail = ViewBindings.findChildViewById(rootView, id);
      if (imgvTrail == null) {
        break missingId;
      }

      id = R.id.imgv_upload_status;
      ImageView imgvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgvUploadStatus == null) {
        break missingId;
      }

      id = R.id.layout_extras;
      LinearLayout layoutExtras = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtras == null) {
        break missingId;
      }

      LinearLayout layoutFilledDetails = (LinearLayout) rootView;

      id = R.id.txtv_beneficiary_id;
      TextView txtvBeneficiaryId = ViewBindings.findChildViewById(rootView, id);
      if (txtvBeneficiaryId == null) {
        break missingId;
      }

      id = R.id.txtv_child_condition;
      TextView txtvChildCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtvChildCondition == null) {
        break missingId;
      }

      id = R.id.txtv_formValue;
      TextView txtvFormValue = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormValue == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_receiver_id;
      TextView txtvReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (txtvReceiverId == null) {
        break missingId;
      }

      id = R.id.txtv_resultid;
      TextView txtvResultid = ViewBindings.findChildViewById(rootView, id);
      if (txtvResultid == null) {
        break missingId;
      }

      return new LayoutFilledDetailsBinding((LinearLayout) rootView, btnMedicianRecord,
          btnTrackingRegister, checkbox, imgvDelete, imgvStatus, imgvTrail, imgvUploadStatus,
          layoutExtras, layoutFilledDetails, txtvBeneficiaryId, txtvChildCondition, txtvFormValue,
          txtvName, txtvReceiverId, txtvResultid);
    }
    // Turns the numeric ID into its resource name. For example, if the checkbox lookup returned
    // null, id still equals R.id.checkbox, and the message ends with a name of the form
    // package:id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partial binding, so every public field is non-null
    // for any caller that gets an instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
