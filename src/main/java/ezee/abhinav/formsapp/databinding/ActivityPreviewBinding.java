/*
 * Maps the activity_preview layout onto a ConstraintLayout root and eight children: a
 * HorizontalScrollView, three TextViews, three plain Views and a LinearLayout named vrtList. The
 * inflate overloads create the root and pass it to bind, which resolves the ids one after another
 * and constructs the binding only if none is missing. The first absent id stops the search and is
 * reported by resource name in a NullPointerException.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsrView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewReportSubTitle;

  @NonNull
  public final TextView textViewReportTitle;

  /**
   * view1, view2 and view3 are typed as plain View, so any widget carrying those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout vrtList;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsrView, @NonNull TextView textView,
      @NonNull TextView textViewReportSubTitle, @NonNull TextView textViewReportTitle,
      @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull LinearLayout vrtList) {
    this.rootView = rootView;
    this.hsrView = hsrView;
    this.textView = textView;
    this.textViewReportSubTitle = textViewReportSubTitle;
    this.textViewReportTitle = textViewReportTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vrtList = vrtList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; with false, parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Every assignment to id precedes its lookup, so whichever check breaks leaves the failing id
    // behind, and success exits through the return at the end of the block. Example: if view2 is
    // absent, hsr_view through view1 are found, view3 and vrt_list are never searched, and the
    // exception names view2.
    missingId: {
      id = R.id.hsr_view;
      HorizontalScrollView hsrView = ViewBindings.findChildViewById(rootView, id);
      if (hsrView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // Reached only after all eight lookups succeed; the root cast assumes a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, hsrView, textView,
          textViewReportSubTitle, textViewReportTitle, view1, view2, view3, vrtList);
    }
    // The numeric id becomes its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
