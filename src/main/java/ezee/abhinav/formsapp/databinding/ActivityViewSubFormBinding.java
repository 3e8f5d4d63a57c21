/*
 * Binds the activity_view_sub_form layout: a FrameLayout root holding a TableLayout and a
 * TextView. inflate creates the view tree and forwards its root to bind. bind returns a binding
 * only after it has found both views.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityViewSubFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TableLayout tableForm;

  @NonNull
  public final TextView txtvSurveyName;

  private ActivityViewSubFormBinding(@NonNull FrameLayout rootView,
      @NonNull TableLayout tableForm, @NonNull TextView txtvSurveyName) {
    this.rootView = rootView;
    this.tableForm = tableForm;
    this.txtvSurveyName = txtvSurveyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSubFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSubFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. It is attached to parent
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_view_sub_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSubFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // table_form is checked before txtv_survey_name, so if both are missing the error names
      // table_form.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityViewSubFormBinding((FrameLayout) rootView, tableForm, txtvSurveyName);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
