/*
 * Binds the dynamic_dashboard_view layout, a LinearLayout root with two TextViews and an inner
 * LinearLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves dynamicCount, dynamicCountTitle and layout_item in order and returns a binding only if
 * all three exist.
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

public final class DynamicDashboardViewBinding implements ViewBinding {
  /**
   * The bound root, exposed by getRoot. bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicCount;

  @NonNull
  public final TextView dynamicCountTitle;

  /**
   * Inner container found by the layout_item id. It is a separate view from rootView, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutItem;

  private DynamicDashboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicCount, @NonNull TextView dynamicCountTitle,
      @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.dynamicCount = dynamicCount;
    this.dynamicCountTitle = dynamicCountTitle;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns this layout's root. Attaching happens by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_dashboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDashboardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each missing view breaks out with id still set to the id just tried, so the code after this
    // block reports the first gap only.
    missingId: {
      id = R.id.dynamicCount;
      TextView dynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCount == null) {
        break missingId;
      }

      id = R.id.dynamicCountTitle;
      TextView dynamicCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCountTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout on assignment, so a view of another class under layout_item throws
      // ClassCastException here.
      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // All three views were found, so every field of the new binding is non-null.
      return new DynamicDashboardViewBinding((LinearLayout) rootView, dynamicCount,
          dynamicCountTitle, layoutItem);
    }
    // Example: if both TextViews resolve but layout_item does not, id is R.id.layout_item and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
