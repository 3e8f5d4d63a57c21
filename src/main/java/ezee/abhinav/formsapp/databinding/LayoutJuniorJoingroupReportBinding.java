/*
 * Binds the junior join-group report row, a LinearLayout root with eight TextViews from txtActive
 * to txtSrno. Both inflate overloads end in bind, which checks each of the eight ids under the
 * root in a fixed order and builds the holder only when all are found. A single missing view stops
 * binding with a NullPointerException carrying that view's resource name, so a half-filled binding
 * is never returned.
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

public final class LayoutJuniorJoingroupReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGroupcode;

  @NonNull
  public final TextView txtGroupname;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSrno;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private LayoutJuniorJoingroupReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtActive, @NonNull TextView txtDate, @NonNull TextView txtGroupcode,
      @NonNull TextView txtGroupname, @NonNull TextView txtId, @NonNull TextView txtMobileNo,
      @NonNull TextView txtName, @NonNull TextView txtSrno) {
    this.rootView = rootView;
    this.txtActive = txtActive;
    this.txtDate = txtDate;
    this.txtGroupcode = txtGroupcode;
    this.txtGroupname = txtGroupname;
    this.txtId = txtId;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtSrno = txtSrno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJuniorJoingroupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJuniorJoingroupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters, since attachment is fixed
    // to false here. When attachToParent is true the row is added below, and the parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_junior_joingroup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJuniorJoingroupReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is active, date, group code, group name, id, mobile number, name, srno. If
    // txt_date and txt_srno are both missing, the message names txt_date, because the block exits
    // at the first miss.
    missingId: {
      id = R.id.txt_active;
      TextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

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

      id = R.id.txt_groupname;
      TextView txtGroupname = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupname == null) {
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

      return new LayoutJuniorJoingroupReportBinding((LinearLayout) rootView, txtActive, txtDate,
          txtGroupcode, txtGroupname, txtId, txtMobileNo, txtName, txtSrno);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
