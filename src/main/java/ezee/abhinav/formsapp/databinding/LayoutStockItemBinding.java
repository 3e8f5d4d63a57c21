/*
 * Wraps the layout_stock_item view tree, holding its root LinearLayout and six text views for
 * company, date, item, MRP, packing and unit. bind resolves each text view by id in a fixed order
 * and stops at the first one absent. inflate builds the tree from the layout resource before
 * calling bind. The binding keeps references only and sets no text, so callers fill the views
 * through the public fields.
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

public final class LayoutStockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout linearStock;

  @NonNull
  public final TextView txtvCompany;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvItem;

  @NonNull
  public final TextView txtvMrp;

  @NonNull
  public final TextView txtvPacking;

  @NonNull
  public final TextView txtvUnit;

  private LayoutStockItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearStock, @NonNull TextView txtvCompany,
      @NonNull TextView txtvDate, @NonNull TextView txtvItem, @NonNull TextView txtvMrp,
      @NonNull TextView txtvPacking, @NonNull TextView txtvUnit) {
    this.rootView = rootView;
    this.linearStock = linearStock;
    this.txtvCompany = txtvCompany;
    this.txtvDate = txtvDate;
    this.txtvItem = txtvItem;
    this.txtvMrp = txtvMrp;
    this.txtvPacking = txtvPacking;
    this.txtvUnit = txtvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; with attachToParent true the view is added below, and a
    // null parent would then fail at addView.
    View root = inflater.inflate(R.layout.layout_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Cast without a lookup: a root that is not a LinearLayout throws ClassCastException before
      // any text view is checked.
      LinearLayout linearStock = (LinearLayout) rootView;

      id = R.id.txtv_company;
      TextView txtvCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtvCompany == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_item;
      TextView txtvItem = ViewBindings.findChildViewById(rootView, id);
      if (txtvItem == null) {
        break missingId;
      }

      id = R.id.txtv_mrp;
      TextView txtvMrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvMrp == null) {
        break missingId;
      }

      id = R.id.txtv_packing;
      TextView txtvPacking = ViewBindings.findChildViewById(rootView, id);
      if (txtvPacking == null) {
        break missingId;
      }

      // This is the last of six lookups. For example, if only txtv_mrp and txtv_unit were missing,
      // the checks stop at txtv_mrp and that is the id reported.
      id = R.id.txtv_unit;
      TextView txtvUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtvUnit == null) {
        break missingId;
      }

      return new LayoutStockItemBinding((LinearLayout) rootView, linearStock, txtvCompany,
          txtvDate, txtvItem, txtvMrp, txtvPacking, txtvUnit);
    }
    // getResourceName turns the failing id into its full name for the message; a
    // NullPointerException is thrown rather than null being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
