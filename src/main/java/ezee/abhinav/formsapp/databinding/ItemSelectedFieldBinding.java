/*
 * Gives typed access to the two child views of the item_selected_field layout, a remove image and
 * a field-name label, alongside the LinearLayout root. Inflating goes through bind, which checks
 * both IDs before building the instance.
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

public final class ItemSelectedFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvRemove;

  @NonNull
  public final TextView txtvFieldName;

  private ItemSelectedFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvRemove,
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

  @NonNull
  public static ItemSelectedFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when asked to, it adds the root to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_selected_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFieldBinding bind(@NonNull View rootView) {
    int id;
    // imgv_remove is checked first, so when both views are missing the exception names
    // imgv_remove.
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

      return new ItemSelectedFieldBinding((LinearLayout) rootView, imgvRemove, txtvFieldName);
    }
    // Only the error path reaches here, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
