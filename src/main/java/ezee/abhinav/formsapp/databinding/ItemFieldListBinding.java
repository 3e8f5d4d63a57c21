/*
 * Holds the views of one item_field_list row: an add icon and a field name label inside a
 * LinearLayout root. inflate builds the row from the layout, and bind resolves both children by
 * id, failing with the name of the first one it cannot find. The result is a final holder whose
 * getRoot returns the row itself.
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

public final class ItemFieldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvAdd;

  @NonNull
  public final TextView txtvFieldName;

  private ItemFieldListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvAdd,
      @NonNull TextView txtvFieldName) {
    this.rootView = rootView;
    this.imgvAdd = imgvAdd;
    this.txtvFieldName = txtvFieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the row comes back
    // detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.imgv_add;
      ImageView imgvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgvAdd == null) {
        break missingId;
      }

      // The label is looked up as txtv_fieldName, not txtv_field_name as in the filter-values row,
      // though both bindings name the field txtvFieldName.
      id = R.id.txtv_fieldName;
      TextView txtvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldName == null) {
        break missingId;
      }

      return new ItemFieldListBinding((LinearLayout) rootView, imgvAdd, txtvFieldName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
