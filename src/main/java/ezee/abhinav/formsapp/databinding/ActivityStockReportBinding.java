/*
 * Binds the layout activity_stock_report to typed fields for a RecyclerView and two TextViews,
 * with the LinearLayout root reached through getRoot. inflate builds the view tree and passes it
 * to bind, which looks up the three children in a fixed order and stops at the first one missing.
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

public final class ActivityStockReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvLbname;

  private ActivityStockReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStock, @NonNull TextView txtvId, @NonNull TextView txtvLbname) {
    this.rootView = rootView;
    this.rvStock = rvStock;
    this.txtvId = txtvId;
    this.txtvLbname = txtvLbname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run rv_stock, txtv_id, txtv_lbname, and only the first missing id reaches the
    // message; once that view is added, the next missing one shows up on the following run.
    missingId: {
      id = R.id.rv_stock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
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

      // The cast requires the layout's root view to be a LinearLayout; a different root type
      // throws ClassCastException here instead of the NullPointerException below.
      return new ActivityStockReportBinding((LinearLayout) rootView, rvStock, txtvId, txtvLbname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
