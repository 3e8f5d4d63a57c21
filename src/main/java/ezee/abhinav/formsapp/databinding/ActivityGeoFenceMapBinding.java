/*
 * Binds the geo-fence map layout, which exposes only its ConstraintLayout root and no child views.
 * The inflate methods inflate the root, optionally attach it, and wrap it in bind without
 * searching for any children.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ezee.abhinav.formsapp.R;

public final class ActivityGeoFenceMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGeoFenceMapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoFenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoFenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps attaching in the branch below, while the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_geo_fence_map, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoFenceMapBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root could be
    // built; the check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityGeoFenceMapBinding((ConstraintLayout) rootView);
  }
}
