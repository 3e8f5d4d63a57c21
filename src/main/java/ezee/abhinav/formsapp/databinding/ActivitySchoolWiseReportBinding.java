/*
 * Declares the data-binding holder for R.layout.activity_school_wise_report, with one final field
 * for each of its twelve views, from the download button and text views to the autocomplete field
 * and report spinner. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Those calls produce the concrete binding for that layout, whose
 * constructor passes the views to the protected constructor here. The overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent(), while the deprecated ones let
 * callers supply their own component.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ezee.abhinav.formsapp.R;

public abstract class ActivitySchoolWiseReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView editBmi;

  @NonNull
  public final TextView editMam;

  @NonNull
  public final TextView editOnThePotTreated;

  @NonNull
  public final TextView editReferredToHospital;

  @NonNull
  public final TextView editRegisteredChild;

  @NonNull
  public final TextView editSam;

  @NonNull
  public final AutoCompleteTextView editSchoolUdise;

  @NonNull
  public final TextView editScreeningCheckedChild;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBartotalChildrenCount;

  @NonNull
  public final Spinner spinnerReportName;

  /**
   * Protected, so only a subclass can build it. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and the remaining views are stored as given, with no null checks
   * here.
   */
  protected ActivitySchoolWiseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, TextView editBmi, TextView editMam, TextView editOnThePotTreated,
      TextView editReferredToHospital, TextView editRegisteredChild, TextView editSam,
      AutoCompleteTextView editSchoolUdise, TextView editScreeningCheckedChild,
      LinearLayout linearLayout, ProgressBar progressBartotalChildrenCount,
      Spinner spinnerReportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.editBmi = editBmi;
    this.editMam = editMam;
    this.editOnThePotTreated = editOnThePotTreated;
    this.editReferredToHospital = editReferredToHospital;
    this.editRegisteredChild = editRegisteredChild;
    this.editSam = editSam;
    this.editSchoolUdise = editSchoolUdise;
    this.editScreeningCheckedChild = editScreeningCheckedChild;
    this.linearLayout = linearLayout;
    this.progressBartotalChildrenCount = progressBartotalChildrenCount;
    this.spinnerReportName = spinnerReportName;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the default component is
   * fetched on every call rather than cached.
   */
  @NonNull
  public static ActivitySchoolWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolWiseReportBinding>inflateInternal(inflater, R.layout.activity_school_wise_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by way of the deprecated component overload.
   */
  @NonNull
  public static ActivitySchoolWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolWiseReportBinding>inflateInternal(inflater, R.layout.activity_school_wise_report, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; the default component is passed through.
   */
  @NonNull
  public static ActivitySchoolWiseReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolWiseReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Because of the argument order, the unqualified bind here is ViewDataBinding's static
    // bind(Object, View, int), not this class's bind(View, Object). Its result is cast to this
    // type.
    return (ActivitySchoolWiseReportBinding)bind(component, view, R.layout.activity_school_wise_report);
  }
}
