/*
 * Wraps the report-generation screen: a ConstraintLayout root holding four CardView entries, each
 * exposed as a public final field. The two inflate methods build the view tree and hand it to
 * bind. bind looks up each card by id, stops at the first one not found and throws with that id's
 * resource name. The constructor is called only from bind after every lookup succeeds, so no field
 * of an instance is null.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDynamicReportGenerationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addFieldDefineReport;

  @NonNull
  public final CardView defineReport;

  @NonNull
  public final CardView juniorReportCard;

  @NonNull
  public final CardView viewDefinedReport;

  private ActivityDynamicReportGenerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addFieldDefineReport, @NonNull CardView defineReport,
      @NonNull CardView juniorReportCard, @NonNull CardView viewDefinedReport) {
    this.rootView = rootView;
    this.addFieldDefineReport = addFieldDefineReport;
    this.defineReport = defineReport;
    this.juniorReportCard = juniorReportCard;
    this.viewDefinedReport = viewDefinedReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReportGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no container's layout
    // parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReportGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent for bind to search. The view is added to the parent by hand afterwards;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_report_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReportGenerationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the fixed order below, so when several cards are absent the error names only
    // the first, e.g. add_field_define_Report ahead of defineReport.
    missingId: {
      id = R.id.add_field_define_Report;
      CardView addFieldDefineReport = ViewBindings.findChildViewById(rootView, id);
      if (addFieldDefineReport == null) {
        break missingId;
      }

      id = R.id.defineReport;
      CardView defineReport = ViewBindings.findChildViewById(rootView, id);
      if (defineReport == null) {
        break missingId;
      }

      id = R.id.juniorReportCard;
      CardView juniorReportCard = ViewBindings.findChildViewById(rootView, id);
      if (juniorReportCard == null) {
        break missingId;
      }

      id = R.id.view_defined_report;
      CardView viewDefinedReport = ViewBindings.findChildViewById(rootView, id);
      if (viewDefinedReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all four cards are found.
      return new ActivityDynamicReportGenerationBinding((ConstraintLayout) rootView,
          addFieldDefineReport, defineReport, juniorReportCard, viewDefinedReport);
    }
    // getResourceName turns the numeric id into its package:id/name string, so the message ends
    // in, for example, id/juniorReportCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
