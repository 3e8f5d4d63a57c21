/*
 * Binds the activity_preview_for_multiple_forms layout, collecting the same five ids with the same
 * types as ActivityPreview2Binding under a FrameLayout root. Either inflate overload yields a root
 * that bind searches in order; a binding is built only when layoutheader, progressbar and the
 * three TextViews are all present, and otherwise a NullPointerException names the first missing
 * id.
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

/**
 * The constructor is private and called only from bind, so a binding never holds a null field.
 */
public final class ActivityPreviewForMultipleFormsBinding implements ViewBinding {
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

  private ActivityPreviewForMultipleFormsBinding(@NonNull FrameLayout rootView,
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
  public static ActivityPreviewForMultipleFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewForMultipleFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only on request; parent must then be non-null, while with
    // false it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_preview_for_multiple_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewForMultipleFormsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Because id is updated before each lookup, a break hands the failing id to the code after the
    // block; a full match returns from inside it. For instance, a missing txtv_reportSubTitle
    // leaves the three earlier views found, skips txtv_reportTitle, and produces a message naming
    // txtv_reportSubTitle.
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

      // The FrameLayout cast fails with ClassCastException if the layout root is another class.
      return new ActivityPreviewForMultipleFormsBinding((FrameLayout) rootView, layoutheader,
          progressbar, txtvReportName, txtvReportSubTitle, txtvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
