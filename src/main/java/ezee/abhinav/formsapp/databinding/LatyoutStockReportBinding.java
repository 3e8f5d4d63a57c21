/*
 * Binds the stock report layout to five text views. inflate builds the view tree from the layout
 * resource, optionally attaches it to a parent, and hands it to bind. bind looks up each text view
 * by id under the root and stores them, with the root, in one immutable holder. Callers read the
 * views through the public final fields and get the whole tree through getRoot. bind needs every
 * id to be present and the root to be a LinearLayout; otherwise it throws rather than returning a
 * partial binding.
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

public final class LatyoutStockReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvCloseStock;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvOpenStock;

  @NonNull
  public final TextView txtvQty;

  @NonNull
  public final TextView txtvRecIss;

  private LatyoutStockReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvCloseStock, @NonNull TextView txtvDate, @NonNull TextView txtvOpenStock,
      @NonNull TextView txtvQty, @NonNull TextView txtvRecIss) {
    this.rootView = rootView;
    this.txtvCloseStock = txtvCloseStock;
    this.txtvDate = txtvDate;
    this.txtvOpenStock = txtvOpenStock;
    this.txtvQty = txtvQty;
    this.txtvRecIss = txtvRecIss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatyoutStockReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatyoutStockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters that suit it;
    // attaching is left to the flag, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.latyout_stock_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatyoutStockReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if txtv_close_stock is found but
      // txtv_date is not, id still holds R.id.txtv_date at the break, the last three lookups are
      // skipped, and the message names txtv_date.
      id = R.id.txtv_close_stock;
      TextView txtvCloseStock = ViewBindings.findChildViewById(rootView, id);
      if (txtvCloseStock == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_open_stock;
      TextView txtvOpenStock = ViewBindings.findChildViewById(rootView, id);
      if (txtvOpenStock == null) {
        break missingId;
      }

      id = R.id.txtv_qty;
      TextView txtvQty = ViewBindings.findChildViewById(rootView, id);
      if (txtvQty == null) {
        break missingId;
      }

      id = R.id.txtv_rec_iss;
      TextView txtvRecIss = ViewBindings.findChildViewById(rootView, id);
      if (txtvRecIss == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new LatyoutStockReportBinding((LinearLayout) rootView, txtvCloseStock, txtvDate,
          txtvOpenStock, txtvQty, txtvRecIss);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
