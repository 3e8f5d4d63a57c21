/*
 * Gives typed access to the six required views of the activity_issued_recieved_list layout.
 * inflate loads the layout and calls bind. bind looks up each id beneath the root in a fixed order
 * and builds the binding only when all are found; otherwise it throws, naming the first id that is
 * absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityIssuedRecievedListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvLbname;

  private ActivityIssuedRecievedListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Quantity, @NonNull FloatingActionButton fabAdd,
      @NonNull RecyclerView rvReport, @NonNull TextView txtvCount, @NonNull TextView txtvId,
      @NonNull TextView txtvLbname) {
    this.rootView = rootView;
    this.Quantity = Quantity;
    this.fabAdd = fabAdd;
    this.rvReport = rvReport;
    this.txtvCount = txtvCount;
    this.txtvId = txtvId;
    this.txtvLbname = txtvLbname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssuedRecievedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuedRecievedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, happens through addView
    // below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_issued_recieved_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuedRecievedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves the block at the first null lookup with id still set to that id. For example,
    // if rv_report and txtv_id are both absent, only rv_report is named, because txtv_id is never
    // looked up.
    missingId: {
      id = R.id.Quantity;
      TextView Quantity = ViewBindings.findChildViewById(rootView, id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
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

      id = R.id.txtv_lbname;
      TextView txtvLbname = ViewBindings.findChildViewById(rootView, id);
      if (txtvLbname == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityIssuedRecievedListBinding((RelativeLayout) rootView, Quantity, fabAdd,
          rvReport, txtvCount, txtvId, txtvLbname);
    }
    // The numeric id becomes its resource name for the message, and the failure surfaces as
    // NullPointerException instead of a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
