/*
 * Keeps references to the four CardViews inside the layout_update_field layout, plus its
 * LinearLayout root. Inflation always goes through bind, which fetches the cards one by one and
 * builds the holder only if none is missing. Otherwise it reports the failing id by resource name
 * in a NullPointerException.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutUpdateFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnCount;

  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnGroupBy;

  @NonNull
  public final CardView btnTotal;

  /**
   * Only bind calls this, after each card has been checked for null.
   */
  private LayoutUpdateFieldBinding(@NonNull LinearLayout rootView, @NonNull CardView btnCount,
      @NonNull CardView btnDelete, @NonNull CardView btnGroupBy, @NonNull CardView btnTotal) {
    this.rootView = rootView;
    this.btnCount = btnCount;
    this.btnDelete = btnDelete;
    this.btnGroupBy = btnGroupBy;
    this.btnTotal = btnTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, and a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_update_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateFieldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run btn_count, btn_delete, btn_group_by, btn_total, and the first one missing is
      // the one reported.
      id = R.id.btn_count;
      CardView btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_group_by;
      CardView btnGroupBy = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupBy == null) {
        break missingId;
      }

      id = R.id.btn_total;
      CardView btnTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnTotal == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new LayoutUpdateFieldBinding((LinearLayout) rootView, btnCount, btnDelete, btnGroupBy,
          btnTotal);
    }
    // The message carries the full resource name rather than the raw integer, so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
