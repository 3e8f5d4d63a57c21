/*
 * Wraps one inflated item_field_filter_values row, a LinearLayout holding a remove icon and two
 * text views, so callers reach those views through final fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves every child by
 * id and builds the holder. bind can also be called directly on a row that already exists.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemFieldFilterValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvRemove;

  @NonNull
  public final TextView txtvFieldName;

  @NonNull
  public final TextView txtvValueToMatch;

  /**
   * Private, so instances come only from bind, which checks that none of the arguments is null
   * first.
   */
  private ItemFieldFilterValuesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvRemove,
      @NonNull TextView txtvFieldName, @NonNull TextView txtvValueToMatch) {
    this.rootView = rootView;
    this.imgvRemove = imgvRemove;
    this.txtvFieldName = txtvFieldName;
    this.txtvValueToMatch = txtvValueToMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldFilterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldFilterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the row, so the inflater returns the row rather than the parent. The row is
    // added just below, and only when asked. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_field_filter_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldFilterValuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If imgv_remove is found but
    // txtv_field_name is not, id holds R.id.txtv_field_name when the block is left, and
    // txtv_valueToMatch is never searched.
    missingId: {
      id = R.id.imgv_remove;
      ImageView imgvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemove == null) {
        break missingId;
      }

      id = R.id.txtv_field_name;
      TextView txtvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldName == null) {
        break missingId;
      }

      id = R.id.txtv_valueToMatch;
      TextView txtvValueToMatch = ViewBindings.findChildViewById(rootView, id);
      if (txtvValueToMatch == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a LinearLayout, even when
      // all three children were found.
      return new ItemFieldFilterValuesBinding((LinearLayout) rootView, imgvRemove, txtvFieldName,
          txtvValueToMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
