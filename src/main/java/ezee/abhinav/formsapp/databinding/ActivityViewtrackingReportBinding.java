/*
 * Binds the activity_viewtracking_report layout: a ConstraintLayout root holding one RecyclerView.
 * inflate builds the view tree and passes its root to bind. bind returns a binding only when the
 * RecyclerView is found, and throws with its resource name otherwise.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityViewtrackingReportBinding implements ViewBinding {
  /**
   * Unlike the other form bindings, the root type here is ConstraintLayout, which is also what
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recTracking;

  private ActivityViewtrackingReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recTracking) {
    this.rootView = rootView;
    this.recTracking = recTracking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewtrackingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewtrackingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root. It is added to parent only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_viewtracking_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewtrackingReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rec_tracking;
      // The found view is cast to RecyclerView, so another view class under rec_tracking throws
      // ClassCastException.
      RecyclerView recTracking = ViewBindings.findChildViewById(rootView, id);
      if (recTracking == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws.
      return new ActivityViewtrackingReportBinding((ConstraintLayout) rootView, recTracking);
    }
    // The only failing lookup is rec_tracking, so that is the name the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
