/*
 * Maps the twenty required views of the activity_create_sub_group layout, whose root is a
 * LinearLayout, to final fields. It follows the same inflate-then-bind flow as the group binding.
 * Compared with that binding it adds a contact picker image, a refresh image and a group spinner,
 * and it has no progress bar, radio controls or group type label. bind looks up each id in turn
 * and builds the binding only if none is missing. Otherwise it throws a NullPointerException
 * naming the first absent resource.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Fields are final and non-null once construction succeeds, so callers can use any of them without
 * null checks.
 */
public final class ActivityCreateSubGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout to match this layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final LinearLayout layoutOtherDetails;

  @NonNull
  public final Spinner spinnerGrp;

  @NonNull
  public final TextView txtvContactPersonMob;

  @NonNull
  public final TextView txtvContactPersonName;

  @NonNull
  public final TextView txtvGroupImage;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  @NonNull
  public final TextView txtvUsedFor;

  /**
   * Reachable only through bind. Many parameters share a type, so a reordering here must be
   * matched in bind's return statement or views end up in the wrong fields without a compile
   * error.
   */
  private ActivityCreateSubGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAvailability, @NonNull Button btnSubmit,
      @NonNull EditText editContactPersonLastName, @NonNull EditText editContactPersonMob,
      @NonNull EditText editContactPersonName, @NonNull EditText editGrpCode,
      @NonNull EditText editGrpName, @NonNull EditText editUsedFor, @NonNull TextView grpNameRule,
      @NonNull ImageView imgvGrpImage, @NonNull ImageView imgvPickContact,
      @NonNull ImageView imgvRefresh, @NonNull LinearLayout layoutOtherDetails,
      @NonNull Spinner spinnerGrp, @NonNull TextView txtvContactPersonMob,
      @NonNull TextView txtvContactPersonName, @NonNull TextView txtvGroupImage,
      @NonNull TextView txtvGrpCode, @NonNull TextView txtvGrpName, @NonNull TextView txtvUsedFor) {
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
    this.imgvPickContact = imgvPickContact;
    this.imgvRefresh = imgvRefresh;
    this.layoutOtherDetails = layoutOtherDetails;
    this.spinnerGrp = spinnerGrp;
    this.txtvContactPersonMob = txtvContactPersonMob;
    this.txtvContactPersonName = txtvContactPersonName;
    this.txtvGroupImage = txtvGroupImage;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
    this.txtvUsedFor = txtvUsedFor;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSubGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityCreateSubGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. A given parent only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_create_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the LinearLayout root of this layout; any other view type makes the cast in
   * the return statement throw ClassCastException.
   */
  @NonNull
  public static ActivityCreateSubGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Every break lands after this block, and the return inside it means the code below runs only
    // when a lookup failed.
    missingId: {
      // Order matters for the error message. If imgv_refresh and spinner_grp were both absent, the
      // lookup would stop at imgv_refresh, and only that id would reach the exception.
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

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.layout_otherDetails;
      LinearLayout layoutOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherDetails == null) {
        break missingId;
      }

      id = R.id.spinner_grp;
      Spinner spinnerGrp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrp == null) {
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

      // Runs only after all twenty lookups have returned non-null views.
      return new ActivityCreateSubGroupBinding((LinearLayout) rootView, btnAvailability, btnSubmit,
          editContactPersonLastName, editContactPersonMob, editContactPersonName, editGrpCode,
          editGrpName, editUsedFor, grpNameRule, imgvGrpImage, imgvPickContact, imgvRefresh,
          layoutOtherDetails, spinnerGrp, txtvContactPersonMob, txtvContactPersonName,
          txtvGroupImage, txtvGrpCode, txtvGrpName, txtvUsedFor);
    }
    // Turns the id left by the break into its resource name, so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull promise to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
