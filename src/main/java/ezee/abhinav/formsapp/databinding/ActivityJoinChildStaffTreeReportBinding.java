/*
 * Gives typed access to the two required views of the activity_join_child_staff_tree_report
 * layout, a RecyclerView and a count TextView. inflate loads the layout and calls bind, which
 * looks up both ids beneath the root and builds the binding only if both are present. If one is
 * missing it throws a NullPointerException naming that id.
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

public final class ActivityJoinChildStaffTreeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerJoinstaffTree;

  @NonNull
  public final TextView txtvCount;

  /**
   * Private and unchecked; bind guarantees both views are non-null before calling it.
   */
  private ActivityJoinChildStaffTreeReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerJoinstaffTree, @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.recyclerJoinstaffTree = recyclerJoinstaffTree;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinChildStaffTreeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinChildStaffTreeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching is done separately by addView and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_join_child_staff_tree_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinChildStaffTreeReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recycler_joinstaff_tree is looked up first, so if both ids are absent the message names it
    // and txtv_count is never tried.
    missingId: {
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

      // Reached only when both lookups succeeded; the cast requires the given view itself to be a
      // LinearLayout.
      return new ActivityJoinChildStaffTreeReportBinding((LinearLayout) rootView,
          recyclerJoinstaffTree, txtvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
