/*
 * Binds a layout made of a LinearLayout root and one TextView found by the txtv_col_name id.
 * Callers inflate it from its layout resource, optionally into a parent, or bind an existing tree;
 * bind returns the binding when the text view exists and otherwise throws a NullPointerException
 * naming the id.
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

public final class ColumnValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child; a tree without a view under txtv_col_name never yields a binding.
   */
  @NonNull
  public final TextView txtvColName;

  private ColumnValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvColName) {
    this.rootView = rootView;
    this.txtvColName = txtvColName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without parent layout params.
   */
  @NonNull
  public static ColumnValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ColumnValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnValuesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The only lookup here, so the exception can only name txtv_col_name.
      id = R.id.txtv_col_name;
      TextView txtvColName = ViewBindings.findChildViewById(rootView, id);
      if (txtvColName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException before the
      // binding is built.
      return new ColumnValuesBinding((LinearLayout) rootView, txtvColName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
