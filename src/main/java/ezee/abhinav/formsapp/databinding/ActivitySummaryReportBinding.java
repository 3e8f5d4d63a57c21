/*
 * Binds the layout activity_summary_report, which has a FrameLayout root, to six typed fields: a
 * Button, a LinearLayout, a ProgressBar, two Spinners and a TableLayout. inflate and bind form one
 * chain, with bind doing all the id lookups and throwing on the first missing view. Any binding
 * returned therefore holds six non-null views.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivitySummaryReportBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which gives the FrameLayout type rather than plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGetSummary;

  @NonNull
  public final LinearLayout layoutDaySpan;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerDaySpan;

  @NonNull
  public final Spinner spinnerForm;

  @NonNull
  public final TableLayout tableSummary;

  private ActivitySummaryReportBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGetSummary, @NonNull LinearLayout layoutDaySpan,
      @NonNull ProgressBar progress, @NonNull Spinner spinnerDaySpan,
      @NonNull Spinner spinnerForm, @NonNull TableLayout tableSummary) {
    this.rootView = rootView;
    this.btnGetSummary = btnGetSummary;
    this.layoutDaySpan = layoutDaySpan;
    this.progress = progress;
    this.spinnerDaySpan = spinnerDaySpan;
    this.spinnerForm = spinnerForm;
    this.tableSummary = tableSummary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_summary_report, parent, false);
    // The root is added here rather than by the inflater, so parent must be non-null when this
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id lives outside the labeled block, so its last value survives a break and can name the
    // missing view.
    missingId: {
      id = R.id.btn_getSummary;
      Button btnGetSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSummary == null) {
        break missingId;
      }

      id = R.id.layout_daySpan;
      LinearLayout layoutDaySpan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaySpan == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spinner_daySpan;
      Spinner spinnerDaySpan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDaySpan == null) {
        break missingId;
      }

      id = R.id.spinner_form;
      Spinner spinnerForm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForm == null) {
        break missingId;
      }

      // table_summary is the last lookup, so a missing table is reported only once the five
      // earlier views are all present.
      id = R.id.table_summary;
      TableLayout tableSummary = ViewBindings.findChildViewById(rootView, id);
      if (tableSummary == null) {
        break missingId;
      }

      return new ActivitySummaryReportBinding((FrameLayout) rootView, btnGetSummary, layoutDaySpan,
          progress, spinnerDaySpan, spinnerForm, tableSummary);
    }
    // getResourceName maps the int id back to its full name, for example the one for
    // R.id.spinner_form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
