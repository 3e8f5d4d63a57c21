/*
 * Gives typed access to the ID and place-name text views of the spinner_item_layout layout. It has
 * the same two fields as the spinner_group and spinner_places bindings but is tied to its own
 * layout resource. Inflate creates the tree and optionally adds it to a parent. bind then resolves
 * both children and casts the root to LinearLayout before returning the binding.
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

public final class SpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvPlaceName;

  private SpinnerItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvId,
      @NonNull TextView txtvPlaceName) {
    this.rootView = rootView;
    this.txtvId = txtvId;
    this.txtvPlaceName = txtvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that contains both text views. This is the view to place in a
    // container when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      id = R.id.txtv_placeName;
      TextView txtvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtvPlaceName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new SpinnerItemLayoutBinding((LinearLayout) rootView, txtvId, txtvPlaceName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
