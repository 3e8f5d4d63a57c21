/*
 * Binds the text_view2 layout to its root LinearLayout and one text view, txtv_item. Like the
 * text_view1 binding it has a single field, but it looks up a different ID, so the two layouts are
 * not interchangeable at bind.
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

public final class TextView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvItem;

  private TextView2Binding(@NonNull LinearLayout rootView, @NonNull TextView txtvItem) {
    this.rootView = rootView;
    this.txtvItem = txtvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters to the inflated root. Attaching happens
    // separately below and requires that parent to be non-null.
    View root = inflater.inflate(R.layout.text_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtv_item;
      TextView txtvItem = ViewBindings.findChildViewById(rootView, id);
      if (txtvItem == null) {
        break missingId;
      }

      // Reached only when txtv_item was found. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new TextView2Binding((LinearLayout) rootView, txtvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
