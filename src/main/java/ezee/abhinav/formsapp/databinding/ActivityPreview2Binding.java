/*
 * Binds the activity_preview2 layout: a FrameLayout root holding the layoutheader LinearLayout, a
 * ProgressBar and three TextViews, each fetched once by id and kept in a public final field.
 * Inflation in either overload ends in bind, which checks the five ids in order and either returns
 * a complete binding or throws with the missing view's resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityPreview2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutheader;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtvReportName;

  @NonNull
  public final TextView txtvReportSubTitle;

  @NonNull
  public final TextView txtvReportTitle;

  private ActivityPreview2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutheader, @NonNull ProgressBar progressbar,
      @NonNull TextView txtvReportName, @NonNull TextView txtvReportSubTitle,
      @NonNull TextView txtvReportTitle) {
    this.rootView = rootView;
    this.layoutheader = layoutheader;
    this.progressbar = progressbar;
    this.txtvReportName = txtvReportName;
    this.txtvReportSubTitle = txtvReportSubTitle;
    this.txtvReportTitle = txtvReportTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_preview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreview2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id always names the lookup in progress, so breaking out carries it to the error path; the
    // block itself ends in a return. With txtv_ReportName missing, layoutheader and progressbar
    // were found, the two later titles are skipped, and the message reports txtv_ReportName.
    missingId: {
      id = R.id.layoutheader;
      LinearLayout layoutheader = ViewBindings.findChildViewById(rootView, id);
      if (layoutheader == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtv_ReportName;
      TextView txtvReportName = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportName == null) {
        break missingId;
      }

      id = R.id.txtv_reportSubTitle;
      TextView txtvReportSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportSubTitle == null) {
        break missingId;
      }

      id = R.id.txtv_reportTitle;
      TextView txtvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root class throws ClassCastException here.
      return new ActivityPreview2Binding((FrameLayout) rootView, layoutheader, progressbar,
          txtvReportName, txtvReportSubTitle, txtvReportTitle);
    }
    // A NullPointerException carrying the full resource name is thrown instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
