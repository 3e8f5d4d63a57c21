/*
 * Wraps the activity_show_dynamic_report layout, whose root is a ScrollView holding a
 * HorizontalScrollView, three TextViews, a LinearLayout and three plain Views. inflate builds the
 * tree and passes its root to bind, which looks up each id in order and throws on the first
 * missing one. A finished instance therefore holds no null fields, and its root is always a
 * ScrollView.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityShowDynamicReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HorizontalScrollView hsrView;

  @NonNull
  public final TextView textViewReportName;

  @NonNull
  public final TextView textViewReportSubTitle;

  @NonNull
  public final TextView textViewReportTitle;

  /**
   * view1 through view3 are typed as plain View, so the lookup accepts a widget of any class under
   * these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout vrtList;

  /**
   * Reachable only from bind once all eight views are found; the arguments match the order of the
   * fields.
   */
  private ActivityShowDynamicReportBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalScrollView hsrView, @NonNull TextView textViewReportName,
      @NonNull TextView textViewReportSubTitle, @NonNull TextView textViewReportTitle,
      @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull LinearLayout vrtList) {
    this.rootView = rootView;
    this.hsrView = hsrView;
    this.textViewReportName = textViewReportName;
    this.textViewReportSubTitle = textViewReportSubTitle;
    this.textViewReportTitle = textViewReportTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vrtList = vrtList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDynamicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDynamicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the ScrollView root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_show_dynamic_report, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDynamicReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Setting id first means a failed lookup leaves it naming this view. For example, a missing
      // hsr_view stops the block at once with id equal to R.id.hsr_view.
      id = R.id.hsr_view;
      HorizontalScrollView hsrView = ViewBindings.findChildViewById(rootView, id);
      if (hsrView == null) {
        break missingId;
      }

      id = R.id.textViewReportName;
      TextView textViewReportName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportName == null) {
        break missingId;
      }

      id = R.id.textViewReportSubTitle;
      TextView textViewReportSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewReportTitle;
      TextView textViewReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportTitle == null) {
        break missingId;
      }

      // findChildViewById returns null when no view beneath the root carries this id.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vrt_list;
      LinearLayout vrtList = ViewBindings.findChildViewById(rootView, id);
      if (vrtList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's top view is a ScrollView.
      return new ActivityShowDynamicReportBinding((ScrollView) rootView, hsrView, textViewReportName,
          textViewReportSubTitle, textViewReportTitle, view1, view2, view3, vrtList);
    }
    // Only reached by a break; the resource name makes the message readable, and an id these
    // resources do not know throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
