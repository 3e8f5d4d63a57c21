/*
 * Binds an item row layout that mixes a card, an editable quantity field, a delete image and two
 * text views. inflate builds the row from its layout resource, attaches it only when asked, and
 * hands it to bind. bind resolves each view by id in a fixed order and stores them, with the root,
 * in an immutable holder. A missing id stops binding at the first gap and raises an exception
 * naming that id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvDate;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final TextView txtvItem;

  @NonNull
  public final TextView txtvUnit;

  private LayoutAddItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvDate,
      @NonNull EditText edtQuantity, @NonNull ImageView imgvDelete, @NonNull TextView txtvItem,
      @NonNull TextView txtvUnit) {
    this.rootView = rootView;
    this.cardvDate = cardvDate;
    this.edtQuantity = edtQuantity;
    this.imgvDelete = imgvDelete;
    this.txtvItem = txtvItem;
    this.txtvUnit = txtvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take suitable layout
    // parameters; the flag then decides whether to add it, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardv_date;
      // The lookup's generic result takes its type from the local variable, so a view with this id
      // that is not a CardView fails with a ClassCastException here rather than with the
      // missing-view message.
      CardView cardvDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvDate == null) {
        break missingId;
      }

      id = R.id.edt_quantity;
      EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.txtv_item;
      TextView txtvItem = ViewBindings.findChildViewById(rootView, id);
      if (txtvItem == null) {
        break missingId;
      }

      id = R.id.txtv_unit;
      TextView txtvUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtvUnit == null) {
        break missingId;
      }

      // By this point all five views have been found; the cast further requires a LinearLayout
      // root.
      return new LayoutAddItemBinding((LinearLayout) rootView, cardvDate, edtQuantity, imgvDelete,
          txtvItem, txtvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
