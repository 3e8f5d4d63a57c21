/*
 * Wraps the item_item_count layout, whose only bound view is its LinearLayout root, which is
 * exposed both through getRoot and layoutHeader. inflate builds the tree and passes it to bind,
 * which needs no id search and only checks the argument and casts it.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ezee.abhinav.formsapp.R;

public final class ItemItemCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root, because bind fills it from rootView.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  private ItemItemCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemCountBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a LinearLayout fails here with a
    // ClassCastException.
    LinearLayout layoutHeader = (LinearLayout) rootView;

    return new ItemItemCountBinding((LinearLayout) rootView, layoutHeader);
  }
}
