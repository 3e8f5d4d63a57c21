/*
 * Gives typed access to the count-report layout: a button and a linear layout under a LinearLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks up both children by
 * id and either returns an instance or throws an exception naming the first id it could not find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityMultipleCountReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGeneratePdf;

  /**
   * Only the container is bound here; bind does not look at its children, so it may start out
   * empty.
   */
  @NonNull
  public final LinearLayout linearAddName;

  private ActivityMultipleCountReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGeneratePdf, @NonNull LinearLayout linearAddName) {
    this.rootView = rootView;
    this.btnGeneratePdf = btnGeneratePdf;
    this.linearAddName = linearAddName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleCountReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes wait until the caller adds the
    // result to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleCountReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds matching layout parameters but returns the inflated root
    // itself, which bind needs; a true attachToParent then adds it by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_multiple_count_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleCountReportBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // This id is checked first, so if both views are absent the exception names btn_generate_pdf
      // and linear_add_name is never checked.
      id = R.id.btn_generate_pdf;
      Button btnGeneratePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePdf == null) {
        break missingId;
      }

      id = R.id.linear_add_name;
      LinearLayout linearAddName = ViewBindings.findChildViewById(rootView, id);
      if (linearAddName == null) {
        break missingId;
      }

      // Both children were found by this point; a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new ActivityMultipleCountReportBinding((LinearLayout) rootView, btnGeneratePdf,
          linearAddName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
