/*
 * Binds the activity_video_options layout, a LinearLayout root with two child LinearLayouts, to
 * typed fields that callers can use without their own lookups. Inflation and binding run in
 * sequence: inflate builds the tree, then bind finds both children by id and builds the instance.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityVideoOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBroadcasted;

  @NonNull
  public final LinearLayout layoutLive;

  private ActivityVideoOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBroadcasted, @NonNull LinearLayout layoutLive) {
    this.rootView = rootView;
    this.layoutBroadcasted = layoutBroadcasted;
    this.layoutLive = layoutLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_broadcasted;
      LinearLayout layoutBroadcasted = ViewBindings.findChildViewById(rootView, id);
      if (layoutBroadcasted == null) {
        break missingId;
      }

      id = R.id.layout_live;
      LinearLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      // Both children were found by now, so the root cast is the last step that can fail; it
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityVideoOptionsBinding((LinearLayout) rootView, layoutBroadcasted, layoutLive);
    }
    // Example: if layout_live is absent, id still holds R.id.layout_live and the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
