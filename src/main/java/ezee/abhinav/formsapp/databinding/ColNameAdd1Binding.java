/*
 * Binds a small layout made of a LinearLayout root and one TextView found by the txtv_col_name id.
 * inflate creates the view tree from its layout resource and forwards it to bind, which returns
 * the binding or throws a NullPointerException naming the id when the text view is absent.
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

public final class ColNameAdd1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only looked-up child; bind refuses to build a binding without it.
   */
  @NonNull
  public final TextView txtvColName;

  private ColNameAdd1Binding(@NonNull LinearLayout rootView, @NonNull TextView txtvColName) {
    this.rootView = rootView;
    this.txtvColName = txtvColName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ColNameAdd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ColNameAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.col_name_add1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColNameAdd1Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The single lookup, so txtv_col_name is the only id the exception can ever report.
      id = R.id.txtv_col_name;
      TextView txtvColName = ViewBindings.findChildViewById(rootView, id);
      if (txtvColName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ColNameAdd1Binding((LinearLayout) rootView, txtvColName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
