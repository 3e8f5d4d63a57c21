package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ezee.abhinav.formsapp.R;

/**
 * A view binding class for the layout file R.layout.activity_rbsk_report.
 * <p>
 * This binding class provides a direct reference to the properly typed views
 * defined in the layout, without any need to use runtime reflection.
 */
public final class ActivityRbskReportBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A view at ID {@code R.id.appBarLayout} within the layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A view at ID {@code R.id.tabs} within the layout.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * A view at ID {@code R.id.view_pager} within the layout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, with every view already checked to be non-null.
   */
  private ActivityRbskReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root is a CoordinatorLayout rather than a LinearLayout, so this is the type callers get
    // back.
    return rootView;
  }

  @NonNull
  public static ActivityRbskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRbskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root, with the parent only providing layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rbsk_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRbskReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Views are checked in the order appBarLayout, tabs, view_pager; the first missing one is
    // reported and later ones are not checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a CoordinatorLayout.
      return new ActivityRbskReportBinding((CoordinatorLayout) rootView, appBarLayout, tabs,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
