/*
 * Holds typed references to the six TextViews of a group-row layout with a LinearLayout root. Four
 * of its ids (txt_date, txt_groupcode, txt_mobileNo, txt_name) are also the ones
 * LayoutFormfilledReportBinding binds; here txt_id and txtv_srno take the place of txt_subGrupcode
 * and txtv_id. Instances come from inflate, which inflates R.layout.layout_groupcreated and passes
 * the root to bind, or from bind directly. bind throws on the first required view it cannot find.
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

public final class LayoutGroupcreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGroupcode;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtvSrno;

  /**
   * Reached only from bind, so every argument has already been checked against null.
   */
  private LayoutGroupcreatedBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtGroupcode, @NonNull TextView txtId, @NonNull TextView txtMobileNo,
      @NonNull TextView txtName, @NonNull TextView txtvSrno) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtGroupcode = txtGroupcode;
    this.txtId = txtId;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtvSrno = txtvSrno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupcreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupcreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView
    // afterwards, so bind always receives the same root view.
    View root = inflater.inflate(R.layout.layout_groupcreated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupcreatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // Lookups follow field order: txt_date, txt_groupcode, txt_id, txt_mobileNo, txt_name,
    // txtv_srno. A layout missing txt_id and txtv_srno therefore reports txt_id.
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.txtv_srno;
      TextView txtvSrno = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrno == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutGroupcreatedBinding((LinearLayout) rootView, txtDate, txtGroupcode, txtId,
          txtMobileNo, txtName, txtvSrno);
    }
    // For example, a missing txtv_srno leaves id at R.id.txtv_srno, which getResourceName turns
    // into its package-qualified "id/txtv_srno" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
