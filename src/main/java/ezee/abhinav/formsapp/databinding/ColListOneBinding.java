/*
 * Binds a layout whose root is a HorizontalScrollView wrapping a single LinearLayout, exposing
 * both as typed fields. inflate creates the tree from the layout resource and passes the root to
 * bind, which finds linear_scroll by id and throws naming it if absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ColListOneBinding implements ViewBinding {
  /**
   * Held as HorizontalScrollView, so getRoot returns that type; bind casts the passed view to it.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The container found under the scroll view by the linear_scroll id.
   */
  @NonNull
  public final LinearLayout linearScroll;

  private ColListOneBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout linearScroll) {
    this.rootView = rootView;
    this.linearScroll = linearScroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ColListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.col_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColListOneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, the only possible break is for linear_scroll, so that is the only name
    // the exception can report.
    missingId: {
      id = R.id.linear_scroll;
      LinearLayout linearScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearScroll == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView fails on this cast with a ClassCastException.
      return new ColListOneBinding((HorizontalScrollView) rootView, linearScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
