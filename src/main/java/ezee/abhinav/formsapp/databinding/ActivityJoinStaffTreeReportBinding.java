/*
 * Binds the views of activity_join_staff_tree_report to final fields on a LinearLayout root. Both
 * inflate overloads route to bind, which looks up each view by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityJoinStaffTreeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowreport;

  @NonNull
  public final Button btnTotalstaff;

  @NonNull
  public final EditText edtMob;

  @NonNull
  public final RecyclerView recyclerJoinstaffTree;

  @NonNull
  public final TextView txtvCount;

  private ActivityJoinStaffTreeReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowreport, @NonNull Button btnTotalstaff, @NonNull EditText edtMob,
      @NonNull RecyclerView recyclerJoinstaffTree, @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.btnShowreport = btnShowreport;
    this.btnTotalstaff = btnTotalstaff;
    this.edtMob = edtMob;
    this.recyclerJoinstaffTree = recyclerJoinstaffTree;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinStaffTreeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinStaffTreeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not parent, is what bind receives. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_staff_tree_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinStaffTreeReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow the order btn_showreport, btn_totalstaff, edt_mob, recycler_joinstaff_tree,
    // txtv_count. If, say, edt_mob and txtv_count are both absent, only edt_mob is named.
    missingId: {
      id = R.id.btn_showreport;
      Button btnShowreport = ViewBindings.findChildViewById(rootView, id);
      if (btnShowreport == null) {
        break missingId;
      }

      id = R.id.btn_totalstaff;
      Button btnTotalstaff = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalstaff == null) {
        break missingId;
      }

      id = R.id.edt_mob;
      EditText edtMob = ViewBindings.findChildViewById(rootView, id);
      if (edtMob == null) {
        break missingId;
      }

      id = R.id.recycler_joinstaff_tree;
      RecyclerView recyclerJoinstaffTree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJoinstaffTree == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new ActivityJoinStaffTreeReportBinding((LinearLayout) rootView, btnShowreport,
          btnTotalstaff, edtMob, recyclerJoinstaffTree, txtvCount);
    }
    // In the edt_mob example above, id still holds R.id.edt_mob here, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
