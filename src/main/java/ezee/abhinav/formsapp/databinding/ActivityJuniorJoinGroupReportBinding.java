/*
 * Gives typed access to the views of the activity_junior_join_group_report layout, whose root is a
 * LinearLayout holding one RecyclerView and nine TextViews. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by ID in a fixed order and hands
 * them all to the private constructor only once every lookup has succeeded. Callers read the views
 * straight from the public final fields and use getRoot for the top-level view. A layout missing
 * any listed ID makes bind throw, so a partly filled binding is never returned.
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

public final class ActivityJuniorJoinGroupReportBinding implements ViewBinding {
  /**
   * The root is the same object passed to bind, cast to LinearLayout, and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final RecyclerView recyclerJuniorJoingroupReport;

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
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  /**
   * Private, so bind is the only way to create a binding; the constructor only stores references
   * and does no lookups or checks.
   */
  private ActivityJuniorJoinGroupReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerJuniorJoingroupReport, @NonNull TextView txtActive,
      @NonNull TextView txtDate, @NonNull TextView txtGroupcode, @NonNull TextView txtGroupname,
      @NonNull TextView txtId, @NonNull TextView txtMobileNo, @NonNull TextView txtName,
      @NonNull TextView txtvCount, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.recyclerJuniorJoingroupReport = recyclerJuniorJoingroupReport;
    this.txtActive = txtActive;
    this.txtDate = txtDate;
    this.txtGroupcode = txtGroupcode;
    this.txtGroupname = txtGroupname;
    this.txtId = txtId;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtvCount = txtvCount;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuniorJoinGroupReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuniorJoinGroupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching happens separately below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_junior_join_group_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuniorJoinGroupReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a failed lookup it still holds the ID that
      // was not found, and the code after the block can report it.
      id = R.id.recycler_junior_joingroup_report;
      RecyclerView recyclerJuniorJoingroupReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJuniorJoingroupReport == null) {
        // Breaking out of the labeled block skips every later lookup and the constructor, and
        // lands on the error path after the block.
        break missingId;
      }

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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityJuniorJoinGroupReportBinding((LinearLayout) rootView,
          recyclerJuniorJoingroupReport, txtActive, txtDate, txtGroupcode, txtGroupname, txtId,
          txtMobileNo, txtName, txtvCount, txtvId);
    }
    // getResourceName turns the numeric ID into a readable name. If txt_date is absent, the first
    // two lookups succeed, id is left at R.id.txt_date, and the message ends with the resource
    // name for id/txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
