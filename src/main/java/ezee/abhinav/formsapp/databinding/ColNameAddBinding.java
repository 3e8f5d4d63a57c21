/*
 * Binds a layout whose LinearLayout root is exposed both through getRoot and as linearMain, plus
 * one TextView found by the txtv_col_name id. inflate creates the tree from the layout resource
 * and passes it to bind; bind takes linearMain straight from the root and then looks up the text
 * view, throwing a NullPointerException that names the id if it is absent.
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

public final class ColNameAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root; bind assigns it from rootView rather than searching.
   */
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtvColName;

  private ColNameAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMain,
      @NonNull TextView txtvColName) {
    this.rootView = rootView;
    this.linearMain = linearMain;
    this.txtvColName = txtvColName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColNameAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColNameAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens through
    // addView below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.col_name_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColNameAddBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Runs before id is first assigned, but cannot break out; a wrongly typed root fails on this
      // cast with ClassCastException instead.
      LinearLayout linearMain = (LinearLayout) rootView;

      // Because the root step never breaks, this is the only lookup that can end in the
      // missing-view exception.
      id = R.id.txtv_col_name;
      TextView txtvColName = ViewBindings.findChildViewById(rootView, id);
      if (txtvColName == null) {
        break missingId;
      }

      // rootView is passed for both root and linearMain, so they stay identical for the life of
      // the binding.
      return new ColNameAddBinding((LinearLayout) rootView, linearMain, txtvColName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
