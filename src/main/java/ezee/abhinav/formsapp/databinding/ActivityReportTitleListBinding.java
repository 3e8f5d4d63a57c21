/*
 * Holds typed references to the floating action button and toolbar of
 * R.layout.activity_report_title_list, found once when the holder is built. Both inflate overloads
 * inflate that layout and hand its root to bind. bind checks each required child and either builds
 * the holder or throws.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityReportTitleListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabaddTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind, after it has checked that neither view is null.
   */
  private ActivityReportTitleListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabaddTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabaddTitle = fabaddTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view rather than parent, and attaching is done by
    // hand below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_report_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTitleListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.fabaddTitle;
      FloatingActionButton fabaddTitle = ViewBindings.findChildViewById(rootView, id);
      if (fabaddTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; any other root class throws
      // ClassCastException.
      return new ActivityReportTitleListBinding((CoordinatorLayout) rootView, fabaddTitle, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
