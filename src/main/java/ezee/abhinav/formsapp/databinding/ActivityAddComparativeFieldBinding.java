/*
 * Wraps the activity_add_comparative_field layout, which has no child views bound here. inflate
 * builds the tree and calls bind, which only checks and casts the root.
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

public final class ActivityAddComparativeFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAddComparativeFieldBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComparativeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComparativeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_comparative_field, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddComparativeFieldBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked; it throws NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityAddComparativeFieldBinding((ConstraintLayout) rootView);
  }
}
