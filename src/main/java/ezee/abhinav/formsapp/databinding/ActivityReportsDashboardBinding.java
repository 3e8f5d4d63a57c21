/*
 * Gives typed access to the ad banner and the cards of R.layout.activity_reports_dashboard, which
 * sit under a LinearLayout root. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up all 24 child views in a fixed order and either builds the holder or throws
 * on the first one absent. Fields are final and set only in the private constructor, so any holder
 * that exists has every one of those views present.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

public final class ActivityReportsDashboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the inflated root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ad banner from the layout; like every other field here, it is non-null once bind succeeds.
   */
  @NonNull
  public final AdView adView;

  /**
   * The 23 CardView fields each match one id in the layout. The field name is the id with
   * underscores dropped and the following letter upper-cased, so card_abstractReport becomes
   * cardAbstractReport.
   */
  @NonNull
  public final CardView cardAbstractReport;

  @NonNull
  public final CardView cardGraphReport;

  @NonNull
  public final CardView cardvAnalytics;

  @NonNull
  public final CardView cardvAttendanceReport;

  @NonNull
  public final CardView cardvCountReport;

  @NonNull
  public final CardView cardvDashboard;

  @NonNull
  public final CardView cardvDynamicReportNew;

  @NonNull
  public final CardView cardvDynamicReportOld;

  @NonNull
  public final CardView cardvFormFillCount;

  @NonNull
  public final CardView cardvGeo;

  @NonNull
  public final CardView cardvIndividual;

  @NonNull
  public final CardView cardvJoinStaff;

  @NonNull
  public final CardView cardvJuniorReport;

  @NonNull
  public final CardView cardvRbskReport;

  @NonNull
  public final CardView cardvSubitem;

  @NonNull
  public final CardView cardvSubitem2;

  @NonNull
  public final CardView cardvSubitem3;

  @NonNull
  public final CardView cardvSubitem4;

  @NonNull
  public final CardView cardvSubitem5;

  @NonNull
  public final CardView cardvSummary;

  @NonNull
  public final CardView cardvTrackeReport;

  @NonNull
  public final CardView cardvTrackingReport;

  @NonNull
  public final CardView cardvViewPublicForm;

  /**
   * Called only from bind, once every lookup has returned non-null; the parameter order here must
   * match the argument order at the return in bind.
   */
  private ActivityReportsDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adView, @NonNull CardView cardAbstractReport,
      @NonNull CardView cardGraphReport, @NonNull CardView cardvAnalytics,
      @NonNull CardView cardvAttendanceReport, @NonNull CardView cardvCountReport,
      @NonNull CardView cardvDashboard, @NonNull CardView cardvDynamicReportNew,
      @NonNull CardView cardvDynamicReportOld, @NonNull CardView cardvFormFillCount,
      @NonNull CardView cardvGeo, @NonNull CardView cardvIndividual,
      @NonNull CardView cardvJoinStaff, @NonNull CardView cardvJuniorReport,
      @NonNull CardView cardvRbskReport, @NonNull CardView cardvSubitem,
      @NonNull CardView cardvSubitem2, @NonNull CardView cardvSubitem3,
      @NonNull CardView cardvSubitem4, @NonNull CardView cardvSubitem5,
      @NonNull CardView cardvSummary, @NonNull CardView cardvTrackeReport,
      @NonNull CardView cardvTrackingReport, @NonNull CardView cardvViewPublicForm) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardAbstractReport = cardAbstractReport;
    this.cardGraphReport = cardGraphReport;
    this.cardvAnalytics = cardvAnalytics;
    this.cardvAttendanceReport = cardvAttendanceReport;
    this.cardvCountReport = cardvCountReport;
    this.cardvDashboard = cardvDashboard;
    this.cardvDynamicReportNew = cardvDynamicReportNew;
    this.cardvDynamicReportOld = cardvDynamicReportOld;
    this.cardvFormFillCount = cardvFormFillCount;
    this.cardvGeo = cardvGeo;
    this.cardvIndividual = cardvIndividual;
    this.cardvJoinStaff = cardvJoinStaff;
    this.cardvJuniorReport = cardvJuniorReport;
    this.cardvRbskReport = cardvRbskReport;
    this.cardvSubitem = cardvSubitem;
    this.cardvSubitem2 = cardvSubitem2;
    this.cardvSubitem3 = cardvSubitem3;
    this.cardvSubitem4 = cardvSubitem4;
    this.cardvSubitem5 = cardvSubitem5;
    this.cardvSummary = cardvSummary;
    this.cardvTrackeReport = cardvTrackeReport;
    this.cardvTrackingReport = cardvTrackingReport;
    this.cardvViewPublicForm = cardvViewPublicForm;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML do not become LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityReportsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view rather than parent; the view is added
    // afterwards only when asked. If attachToParent is true, parent must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reports_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Any failed lookup jumps past the constructor call to the error path, with id still naming
    // that lookup.
    missingId: {
      // The ad view is checked first, so a layout missing both it and a card reports the ad view.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.card_abstractReport;
      CardView cardAbstractReport = ViewBindings.findChildViewById(rootView, id);
      if (cardAbstractReport == null) {
        break missingId;
      }

      id = R.id.card_graphReport;
      CardView cardGraphReport = ViewBindings.findChildViewById(rootView, id);
      if (cardGraphReport == null) {
        break missingId;
      }

      id = R.id.cardv_analytics;
      CardView cardvAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (cardvAnalytics == null) {
        break missingId;
      }

      id = R.id.cardv_attendanceReport;
      CardView cardvAttendanceReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvAttendanceReport == null) {
        break missingId;
      }

      id = R.id.cardv_countReport;
      CardView cardvCountReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvCountReport == null) {
        break missingId;
      }

      id = R.id.cardv_dashboard;
      CardView cardvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (cardvDashboard == null) {
        break missingId;
      }

      id = R.id.cardv_dynamic_report_new;
      CardView cardvDynamicReportNew = ViewBindings.findChildViewById(rootView, id);
      if (cardvDynamicReportNew == null) {
        break missingId;
      }

      id = R.id.cardv_dynamic_report_old;
      CardView cardvDynamicReportOld = ViewBindings.findChildViewById(rootView, id);
      if (cardvDynamicReportOld == null) {
        break missingId;
      }

      id = R.id.cardv_formFillCount;
      CardView cardvFormFillCount = ViewBindings.findChildViewById(rootView, id);
      if (cardvFormFillCount == null) {
        break missingId;
      }

      // For example, if the layout lacks cardv_geo, the ten lookups above succeed and id is set to
      // R.id.cardv_geo. The null check then breaks out, and the message ends with that id's
      // resource name in package:id/cardv_geo form.
      id = R.id.cardv_geo;
      CardView cardvGeo = ViewBindings.findChildViewById(rootView, id);
      if (cardvGeo == null) {
        break missingId;
      }

      id = R.id.cardv_individual;
      CardView cardvIndividual = ViewBindings.findChildViewById(rootView, id);
      if (cardvIndividual == null) {
        break missingId;
      }

      id = R.id.cardv_join_staff;
      CardView cardvJoinStaff = ViewBindings.findChildViewById(rootView, id);
      if (cardvJoinStaff == null) {
        break missingId;
      }

      id = R.id.cardv_junior_report;
      CardView cardvJuniorReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvJuniorReport == null) {
        break missingId;
      }

      id = R.id.cardv_rbsk_report;
      CardView cardvRbskReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvRbskReport == null) {
        break missingId;
      }

      id = R.id.cardv_subitem;
      CardView cardvSubitem = ViewBindings.findChildViewById(rootView, id);
      if (cardvSubitem == null) {
        break missingId;
      }

      id = R.id.cardv_subitem2;
      CardView cardvSubitem2 = ViewBindings.findChildViewById(rootView, id);
      if (cardvSubitem2 == null) {
        break missingId;
      }

      id = R.id.cardv_subitem3;
      CardView cardvSubitem3 = ViewBindings.findChildViewById(rootView, id);
      if (cardvSubitem3 == null) {
        break missingId;
      }

      id = R.id.cardv_subitem4;
      CardView cardvSubitem4 = ViewBindings.findChildViewById(rootView, id);
      if (cardvSubitem4 == null) {
        break missingId;
      }

      id = R.id.cardv_subitem5;
      CardView cardvSubitem5 = ViewBindings.findChildViewById(rootView, id);
      if (cardvSubitem5 == null) {
        break missingId;
      }

      id = R.id.cardv_summary;
      CardView cardvSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardvSummary == null) {
        break missingId;
      }

      id = R.id.cardv_trackeReport;
      CardView cardvTrackeReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvTrackeReport == null) {
        break missingId;
      }

      id = R.id.cardv_trackingReport;
      CardView cardvTrackingReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvTrackingReport == null) {
        break missingId;
      }

      id = R.id.cardv_viewPublicForm;
      CardView cardvViewPublicForm = ViewBindings.findChildViewById(rootView, id);
      if (cardvViewPublicForm == null) {
        break missingId;
      }

      // All 23 cards share the CardView type, so swapping two arguments here would still compile
      // but tie fields to the wrong cards. The cast needs the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivityReportsDashboardBinding((LinearLayout) rootView, adView,
          cardAbstractReport, cardGraphReport, cardvAnalytics, cardvAttendanceReport,
          cardvCountReport, cardvDashboard, cardvDynamicReportNew, cardvDynamicReportOld,
          cardvFormFillCount, cardvGeo, cardvIndividual, cardvJoinStaff, cardvJuniorReport,
          cardvRbskReport, cardvSubitem, cardvSubitem2, cardvSubitem3, cardvSubitem4, cardvSubitem5,
          cardvSummary, cardvTrackeReport, cardvTrackingReport, cardvViewPublicForm);
    }
    // Runs only after a break; getResourceName turns the failing id into its package:type/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
