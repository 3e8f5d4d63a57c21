/*
 * Holds typed references to the views of the activity_group_created_report layout: a root
 * LinearLayout, one RecyclerView and seven TextViews. inflate builds the view tree from that
 * layout and passes it to bind. bind looks up each child by id in a fixed order and either returns
 * a binding over all of them or throws at the first one it cannot find. Callers use getRoot as the
 * content view and the public final fields for the children, all set once in the private
 * constructor.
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

public final class ActivityGroupCreatedReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGroupcreated;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGcode;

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
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityGroupCreatedReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerGroupcreated, @NonNull TextView txtDate,
      @NonNull TextView txtGcode, @NonNull TextView txtId, @NonNull TextView txtMobileNo,
      @NonNull TextView txtName, @NonNull TextView txtvCount, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.recyclerGroupcreated = recyclerGroupcreated;
    this.txtDate = txtDate;
    this.txtGcode = txtGcode;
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
  public static ActivityGroupCreatedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, and layout params from its root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the new root rather than parent, and bind needs
    // that root, while parent still supplies layout params. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_created_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreatedReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_groupcreated;
      RecyclerView recyclerGroupcreated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupcreated == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_gcode;
      TextView txtGcode = ViewBindings.findChildViewById(rootView, id);
      if (txtGcode == null) {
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

      // Only reached when all eight lookups succeeded.
      return new ActivityGroupCreatedReportBinding((LinearLayout) rootView, recyclerGroupcreated,
          txtDate, txtGcode, txtId, txtMobileNo, txtName, txtvCount, txtvId);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // txt_date is absent, getResourceName gives a name of the form package:id/txt_date for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
