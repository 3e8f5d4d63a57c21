/*
 * Binds the item_value_add row: a LinearLayout holding a Spinner and two text views for an item's
 * id and name. Both inflate overloads produce the tree and hand it to bind. bind looks up the
 * three children by id in sequence and constructs the instance only if all exist. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemValueAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerRowCol;

  @NonNull
  public final TextView txtvItemId;

  @NonNull
  public final TextView txtvItemName;

  private ItemValueAddBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinnerRowCol,
      @NonNull TextView txtvItemId, @NonNull TextView txtvItemName) {
    this.rootView = rootView;
    this.spinnerRowCol = spinnerRowCol;
    this.txtvItemId = txtvItemId;
    this.txtvItemName = txtvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the row without a parent, so root layout attributes are ignored and the view is not
   * attached.
   */
  @NonNull
  public static ItemValueAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root layout parameters for that container, but it is only added
   * through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemValueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_value_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The spinner is looked up first, then the item id and item name labels; a missing spinner stops
   * binding before the labels are examined.
   */
  @NonNull
  public static ItemValueAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.spinner_row_col;
      Spinner spinnerRowCol = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRowCol == null) {
        break missingId;
      }

      id = R.id.txtv_item_id;
      TextView txtvItemId = ViewBindings.findChildViewById(rootView, id);
      if (txtvItemId == null) {
        break missingId;
      }

      id = R.id.txtv_item_name;
      TextView txtvItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtvItemName == null) {
        break missingId;
      }

      // The root cast follows all three lookups and throws ClassCastException if the row's root is
      // not a LinearLayout.
      return new ItemValueAddBinding((LinearLayout) rootView, spinnerRowCol, txtvItemId,
          txtvItemName);
    }
    // Yields the package:type/name string of the failed id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
