/*
 * Binds the item_temp_field row, a LinearLayout with a remove icon and a field name label. Callers
 * inflate through either overload or bind an existing tree. bind locates both children by id
 * before constructing the instance, and fails with a NullPointerException naming the first id it
 * could not find.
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

public final class ItemTempFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvRemove;

  @NonNull
  public final TextView txtvFieldName;

  private ItemTempFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvRemove,
      @NonNull TextView txtvFieldName) {
    this.rootView = rootView;
    this.imgvRemove = imgvRemove;
    this.txtvFieldName = txtvFieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout attributes are ignored and the row is returned detached.
   */
  @NonNull
  public static ItemTempFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; the row is added to it by
   * addView if attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static ItemTempFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temp_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is imgv_remove then txtv_fieldName; the first one missing is the only one
   * reported.
   */
  @NonNull
  public static ItemTempFieldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgv_remove;
      ImageView imgvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemove == null) {
        break missingId;
      }

      id = R.id.txtv_fieldName;
      TextView txtvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both children are found and throws
      // ClassCastException for any other root type.
      return new ItemTempFieldBinding((LinearLayout) rootView, imgvRemove, txtvFieldName);
    }
    // Produces the package:type/name form of the missing id so the failure names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
