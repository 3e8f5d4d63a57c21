/*
 * Gives typed fields for a RecyclerView and two TextViews inside
 * R.layout.activity_school_eye_report_rbsk, under a LinearLayout root. Both inflate overloads
 * inflate that layout and call bind. bind finds the three children in order and throws a
 * NullPointerException naming the first one absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivitySchoolEyeReportRbskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recvTotalStaffReport;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtvId;

  private ActivitySchoolEyeReportRbskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvTotalStaffReport, @NonNull TextView txtName,
      @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.recvTotalStaffReport = recvTotalStaffReport;
    this.txtName = txtName;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolEyeReportRbskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolEyeReportRbskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the return value is the new view. If attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_school_eye_report_rbsk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolEyeReportRbskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // id is reassigned before every lookup, so after a break it names the missing child. For
    // example, a layout without txt_name passes the RecyclerView check, sets id to R.id.txt_name
    // and reports that name.
    missingId: {
      id = R.id.recv_total_staff_report;
      RecyclerView recvTotalStaffReport = ViewBindings.findChildViewById(rootView, id);
      if (recvTotalStaffReport == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivitySchoolEyeReportRbskBinding((LinearLayout) rootView,
          recvTotalStaffReport, txtName, txtvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
