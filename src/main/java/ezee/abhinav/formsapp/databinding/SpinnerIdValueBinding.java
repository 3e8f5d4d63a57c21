/*
 * Binds the spinner_id_value layout to typed fields for an ID text, a value text and a plain
 * separator view. The inflate overloads build the tree and pass it to bind. bind looks up the
 * three children in a fixed order and either wraps them with the root or throws for the first one
 * not found.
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

public final class SpinnerIdValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvValue;

  /**
   * Typed only as View, so widget-specific methods are not available on it without a cast.
   */
  @NonNull
  public final View vSeperator;

  private SpinnerIdValueBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvId,
      @NonNull TextView txtvValue, @NonNull View vSeperator) {
    this.rootView = rootView;
    this.txtvId = txtvId;
    this.txtvValue = txtvValue;
    this.vSeperator = vSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerIdValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerIdValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means bind receives the same
    // root whether or not it was attached.
    View root = inflater.inflate(R.layout.spinner_id_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerIdValueBinding bind(@NonNull View rootView) {
    int id;
    // Checks run txtv_id, txtv_value, then v_seperator. If two are missing, only the earlier one
    // is reported, because the first break ends the block.
    missingId: {
      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      id = R.id.txtv_value;
      TextView txtvValue = ViewBindings.findChildViewById(rootView, id);
      if (txtvValue == null) {
        break missingId;
      }

      id = R.id.v_seperator;
      View vSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSeperator == null) {
        break missingId;
      }

      return new SpinnerIdValueBinding((LinearLayout) rootView, txtvId, txtvValue, vSeperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
