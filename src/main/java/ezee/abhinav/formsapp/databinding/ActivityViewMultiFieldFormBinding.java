/*
 * Turns the activity_view_multi_field_form layout into typed references to four views under a
 * FrameLayout root. Callers either pass a LayoutInflater to inflate, which inflates the layout and
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks for
 * each required id beneath the root in a fixed order and stops at the first one it cannot find. A
 * returned binding therefore has a non-null reference in every field.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityViewMultiFieldFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgvAddAnother;

  @NonNull
  public final ImageView imgvTrackReport;

  @NonNull
  public final TableLayout tableForm;

  @NonNull
  public final TextView txtvSurveyName;

  /**
   * Private, so instances come only from bind, after bind has found every view.
   */
  private ActivityViewMultiFieldFormBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgvAddAnother, @NonNull ImageView imgvTrackReport,
      @NonNull TableLayout tableForm, @NonNull TextView txtvSurveyName) {
    this.rootView = rootView;
    this.imgvAddAnother = imgvAddAnother;
    this.imgvTrackReport = imgvTrackReport;
    this.tableForm = tableForm;
    this.txtvSurveyName = txtvSurveyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMultiFieldFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMultiFieldFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means a given parent only supplies layout parameters. The
    // call then returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_view_multi_field_form, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMultiFieldFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgv_add_another;
      ImageView imgvAddAnother = ViewBindings.findChildViewById(rootView, id);
      if (imgvAddAnother == null) {
        break missingId;
      }

      id = R.id.imgv_track_report;
      ImageView imgvTrackReport = ViewBindings.findChildViewById(rootView, id);
      if (imgvTrackReport == null) {
        break missingId;
      }

      id = R.id.table_form;
      TableLayout tableForm = ViewBindings.findChildViewById(rootView, id);
      if (tableForm == null) {
        break missingId;
      }

      id = R.id.txtv_survey_name;
      TextView txtvSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityViewMultiFieldFormBinding((FrameLayout) rootView, imgvAddAnother,
          imgvTrackReport, tableForm, txtvSurveyName);
    }
    // Example: if imgv_track_report is absent, id still holds R.id.imgv_track_report when the
    // break lands here. The message names that view even if table_form or txtv_survey_name is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
