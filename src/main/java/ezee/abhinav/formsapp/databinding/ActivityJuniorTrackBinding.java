/*
 * Wraps the activity_junior_track layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate creates the tree and passes it to bind, which checks it for null
 * and casts it. getRoot returns that same root.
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

public final class ActivityJuniorTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityJuniorTrackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuniorTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuniorTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_junior_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuniorTrackBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation; a root that is not a LinearLayout
    // fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityJuniorTrackBinding((LinearLayout) rootView);
  }
}
