/*
 * Keeps references to a title TextView and a value TextView inside the LinearLayout root of
 * layout_view_details. Either inflate overload hands the tree to bind. bind finds txtv_title, then
 * txtv_value, and throws a NullPointerException naming the first one that is absent.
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

public final class LayoutViewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvValue;

  /**
   * Reached only from bind once both TextViews are known to exist.
   */
  private LayoutViewDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvTitle,
      @NonNull TextView txtvValue) {
    this.rootView = rootView;
    this.txtvTitle = txtvTitle;
    this.txtvValue = txtvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // If both ids are missing, only txtv_title is reported, because it is checked first.
      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_value;
      TextView txtvValue = ViewBindings.findChildViewById(rootView, id);
      if (txtvValue == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutViewDetailsBinding((LinearLayout) rootView, txtvTitle, txtvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
