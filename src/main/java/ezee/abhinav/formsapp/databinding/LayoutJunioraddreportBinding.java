/*
 * Binds the junior add report row, whose root is a ConstraintLayout rather than a LinearLayout,
 * with eight TextViews from txtActive to txtSubgroup. The inflate overloads build the tree and
 * hand it to bind. bind checks the eight ids in a fixed order and returns a holder only when every
 * one is found; otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the ConstraintLayout type, so callers get the concrete root without a cast.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutJunioraddreportBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, and bind casts the given view to that type, so a tree
   * with any other top view fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtDesignation;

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

  private LayoutJunioraddreportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtActive, @NonNull TextView txtDesignation,
      @NonNull TextView txtGroupcode, @NonNull TextView txtId, @NonNull TextView txtMobileNo,
      @NonNull TextView txtName, @NonNull TextView txtSrno, @NonNull TextView txtSubgroup) {
    this.rootView = rootView;
    this.txtActive = txtActive;
    this.txtDesignation = txtDesignation;
    this.txtGroupcode = txtGroupcode;
    this.txtId = txtId;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtSrno = txtSrno;
    this.txtSubgroup = txtSubgroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJunioraddreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJunioraddreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so the parent only supplies layout
    // parameters. addView runs below when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_junioraddreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJunioraddreportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order active, designation, group code, id, mobile number, name, srno,
    // subgroup. If only txt_subgroup is missing, all seven earlier views are found and discarded
    // before the exception names txt_subgroup.
    missingId: {
      id = R.id.txt_active;
      TextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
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

      id = R.id.txt_subgroup;
      TextView txtSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (txtSubgroup == null) {
        break missingId;
      }

      return new LayoutJunioraddreportBinding((ConstraintLayout) rootView, txtActive,
          txtDesignation, txtGroupcode, txtId, txtMobileNo, txtName, txtSrno, txtSubgroup);
    }
    // Here id holds the failed lookup's id, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
