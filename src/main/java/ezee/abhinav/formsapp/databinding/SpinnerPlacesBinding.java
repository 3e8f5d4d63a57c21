/*
 * Exposes the ID and place-name text views of the spinner_places layout as final fields, fixed
 * once at construction. The private constructor is reached only from bind, so every instance comes
 * from a root where both children were found. The inflate overloads feed bind after inflating the
 * layout.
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

public final class SpinnerPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvPlaceName;

  /**
   * Private, so instances can exist only after bind has checked that neither child view is null.
   */
  private SpinnerPlacesBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvId,
      @NonNull TextView txtvPlaceName) {
    this.rootView = rootView;
    this.txtvId = txtvId;
    this.txtvPlaceName = txtvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtv_id;
      // A null result here means no view with txtv_id was found under the root. The break carries
      // control past the constructor call to the throw below, with id still set to txtv_id.
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      id = R.id.txtv_placeName;
      TextView txtvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtvPlaceName == null) {
        break missingId;
      }

      return new SpinnerPlacesBinding((LinearLayout) rootView, txtvId, txtvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
