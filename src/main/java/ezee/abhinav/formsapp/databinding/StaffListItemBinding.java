/*
 * Binds the staff_list_item layout to final typed fields: a LinearLayout row holding a delete
 * image, seven text views for a staff member's details and an indicator view. The inflate
 * overloads create the row and hand it to bind. bind looks up each required child in a fixed order
 * and builds the binding, or throws naming the first ID it could not find. The root is used twice,
 * as the binding's root and as linearMainlayout.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class StaffListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite its button name, so Button-specific methods are not available on
   * it.
   */
  @NonNull
  public final ImageView buttonDelete;

  /**
   * Same object as the root: bind fills it by casting the root view, not by searching its
   * children.
   */
  @NonNull
  public final LinearLayout linearMainlayout;

  @NonNull
  public final TextView txtvAadhar;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvDept;

  @NonNull
  public final TextView txtvDesignation;

  @NonNull
  public final TextView txtvGrpcode;

  @NonNull
  public final TextView txtvMobileNo;

  @NonNull
  public final TextView txtvName;

  /**
   * Held as a plain View, so any change to it goes through View methods only.
   */
  @NonNull
  public final View viewIndicator;

  private StaffListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonDelete,
      @NonNull LinearLayout linearMainlayout, @NonNull TextView txtvAadhar,
      @NonNull TextView txtvAddress, @NonNull TextView txtvDept, @NonNull TextView txtvDesignation,
      @NonNull TextView txtvGrpcode, @NonNull TextView txtvMobileNo, @NonNull TextView txtvName,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.linearMainlayout = linearMainlayout;
    this.txtvAadhar = txtvAadhar;
    this.txtvAddress = txtvAddress;
    this.txtvDept = txtvDept;
    this.txtvDesignation = txtvDesignation;
    this.txtvGrpcode = txtvGrpcode;
    this.txtvMobileNo = txtvMobileNo;
    this.txtvName = txtvName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching, then adding the row only when asked, leaves
    // one path into bind for both cases. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.staff_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups follow, each setting id before the search so the thrown message names the
      // exact view missing. For example, if only txtv_grpcode is absent, the five views before it
      // resolve and id holds txtv_grpcode at the break.
      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // The row's main layout is the root itself, so it is cast rather than looked up. A root that
      // is not a LinearLayout therefore throws ClassCastException here, before the remaining
      // lookups.
      LinearLayout linearMainlayout = (LinearLayout) rootView;

      id = R.id.txtv_aadhar;
      TextView txtvAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtvAadhar == null) {
        break missingId;
      }

      id = R.id.txtv_address;
      TextView txtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddress == null) {
        break missingId;
      }

      id = R.id.txtv_dept;
      TextView txtvDept = ViewBindings.findChildViewById(rootView, id);
      if (txtvDept == null) {
        break missingId;
      }

      id = R.id.txtv_designation;
      TextView txtvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesignation == null) {
        break missingId;
      }

      id = R.id.txtv_grpcode;
      TextView txtvGrpcode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpcode == null) {
        break missingId;
      }

      id = R.id.txtv_mobileNo;
      TextView txtvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobileNo == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and linearMainlayout end up as the same
      // LinearLayout.
      return new StaffListItemBinding((LinearLayout) rootView, buttonDelete, linearMainlayout,
          txtvAadhar, txtvAddress, txtvDept, txtvDesignation, txtvGrpcode, txtvMobileNo, txtvName,
          viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
