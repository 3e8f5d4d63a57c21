/*
 * Wraps the layout_subgroupreport view tree, exposing its root LinearLayout and seven text views:
 * serial number, id, name, mobile number, group code, subgroup and active. inflate builds the tree
 * and hands it to bind. bind looks up each text view by id in alphabetical field order and builds
 * the binding only when all seven exist. Both entry points return a fully populated binding or
 * throw, so no field is ever null.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutSubgroupreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the private constructor, like every field here; only bind creates instances.
   */
  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtGroupcode;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSrno;

  @NonNull
  public final TextView txtSubgroup;

  private LayoutSubgroupreportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtActive, @NonNull TextView txtGroupcode, @NonNull TextView txtId,
      @NonNull TextView txtMobileNo, @NonNull TextView txtName, @NonNull TextView txtSrno,
      @NonNull TextView txtSubgroup) {
    this.rootView = rootView;
    this.txtActive = txtActive;
    this.txtGroupcode = txtGroupcode;
    this.txtId = txtId;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtSrno = txtSrno;
    this.txtSubgroup = txtSubgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubgroupreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubgroupreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only uses parent for layout parameters; attachment is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subgroupreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubgroupreportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so when a break happens id holds exactly the
      // view that was absent.
      id = R.id.txt_active;
      TextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txt_groupcode;
      TextView txtGroupcode = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupcode == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_mobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_srno;
      TextView txtSrno = ViewBindings.findChildViewById(rootView, id);
      if (txtSrno == null) {
        break missingId;
      }

      // This is the last check. If txt_srno and txt_subgroup were both missing, the break at
      // txt_srno means only txt_srno is reported.
      id = R.id.txt_subgroup;
      TextView txtSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (txtSubgroup == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a different root type throws
      // ClassCastException here, after all seven lookups pass.
      return new LayoutSubgroupreportBinding((LinearLayout) rootView, txtActive, txtGroupcode,
          txtId, txtMobileNo, txtName, txtSrno, txtSubgroup);
    }
    // getResourceName yields the full resource name for the id, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
