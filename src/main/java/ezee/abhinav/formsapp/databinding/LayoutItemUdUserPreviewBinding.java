/*
 * Holds the field-name and field-value TextViews of a user preview row whose root is a
 * LinearLayout. The single-argument inflate delegates to the three-argument form with no parent
 * and no attachment, and that form feeds the new tree into bind. bind finds both children by id
 * and fails at once, with the missing id's resource name, if either is absent.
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

public final class LayoutItemUdUserPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvFieldName;

  @NonNull
  public final TextView txtvFieldValue;

  private LayoutItemUdUserPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvFieldName, @NonNull TextView txtvFieldValue) {
    this.rootView = rootView;
    this.txtvFieldName = txtvFieldName;
    this.txtvFieldValue = txtvFieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUdUserPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUdUserPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still shapes layout
    // parameters. addView below attaches only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_ud_user_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUdUserPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The name is checked before the value, so if both are missing the exception names
    // txtv_field_name.
    missingId: {
      id = R.id.txtv_field_name;
      TextView txtvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldName == null) {
        break missingId;
      }

      id = R.id.txtv_field_value;
      TextView txtvFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldValue == null) {
        break missingId;
      }

      return new LayoutItemUdUserPreviewBinding((LinearLayout) rootView, txtvFieldName,
          txtvFieldValue);
    }
    // Reaching here means a lookup broke out of the block, and id holds the resource id that was
    // not found. It is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
