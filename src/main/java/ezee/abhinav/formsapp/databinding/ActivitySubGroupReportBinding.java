/*
 * Binds the layout activity_sub_group_report to a RecyclerView and eight TextViews under a
 * LinearLayout root. Callers use inflate, which builds the tree and passes it on, or bind when the
 * tree already exists. bind resolves all nine children in turn. It either returns a binding
 * holding every one of them or throws naming the first id not found, and nothing is looked up
 * again after bind returns.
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

public final class ActivitySubGroupReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSubgroup;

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
  public final TextView txtSubgroup;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  /**
   * Argument order matches field order, and bind relies on it when it calls this with ten views.
   */
  private ActivitySubGroupReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSubgroup, @NonNull TextView txtActive,
      @NonNull TextView txtGroupcode, @NonNull TextView txtId, @NonNull TextView txtMobileNo,
      @NonNull TextView txtName, @NonNull TextView txtSubgroup, @NonNull TextView txtvCount,
      @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.recyclerSubgroup = recyclerSubgroup;
    this.txtActive = txtActive;
    this.txtGroupcode = txtGroupcode;
    this.txtId = txtId;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtSubgroup = txtSubgroup;
    this.txtvCount = txtvCount;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubGroupReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubGroupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so both cases share one path: the attach,
    // if asked for, is done separately, and bind always gets the layout's root.
    View root = inflater.inflate(R.layout.activity_sub_group_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubGroupReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first; if the view is absent, the break skips every later lookup
    // and the return, so at most one missing id is reported per call.
    missingId: {
      id = R.id.recycler_subgroup;
      RecyclerView recyclerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubgroup == null) {
        break missingId;
      }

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

      // txt_id and txtv_id are distinct resources bound to the distinct fields txtId and txtvId,
      // and both must be present.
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

      id = R.id.txt_subgroup;
      TextView txtSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (txtSubgroup == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that root type in the layout; otherwise
      // ClassCastException is thrown rather than the NullPointerException below.
      return new ActivitySubGroupReportBinding((LinearLayout) rootView, recyclerSubgroup, txtActive,
          txtGroupcode, txtId, txtMobileNo, txtName, txtSubgroup, txtvCount, txtvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking only txtv_count, every earlier lookup succeeds, the break leaves id as
    // R.id.txtv_count, and this message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
