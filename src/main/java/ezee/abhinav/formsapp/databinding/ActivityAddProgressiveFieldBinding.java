/*
 * Binds the activity_add_progressive_field layout, which exposes only its ConstraintLayout root
 * and no child views, so bind does no ID lookups.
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

public final class ActivityAddProgressiveFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAddProgressiveFieldBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProgressiveFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProgressiveFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_progressive_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProgressiveFieldBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; another root type throws ClassCastException here.
    return new ActivityAddProgressiveFieldBinding((ConstraintLayout) rootView);
  }
}
