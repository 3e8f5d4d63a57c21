/*
 * Binds the layout R.layout.activity_display_single_form, rooted at a FrameLayout, to four child
 * views: two LinearLayout containers, a ProgressBar and a TextView. inflate builds the tree and
 * passes its root to bind. bind finds each child by id and either returns a binding holding all
 * four or throws an exception naming the first id it could not find.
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

public final class ActivityDisplaySingleFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutFormResult;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtvFormName;

  private ActivityDisplaySingleFormBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutFormResult,
      @NonNull ProgressBar progress, @NonNull TextView txtvFormName) {
    this.rootView = rootView;
    this.layoutForm = layoutForm;
    this.layoutFormResult = layoutFormResult;
    this.progress = progress;
    this.txtvFormName = txtvFormName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaySingleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityDisplaySingleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_single_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order layout_form, layout_formResult, progress, txtv_formName. id keeps
   * the last one tried, so the message names the first absent view. rootView must be a
   * FrameLayout, or the final cast throws.
   */
  @NonNull
  public static ActivityDisplaySingleFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_formResult;
      LinearLayout layoutFormResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormResult == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtv_formName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      return new ActivityDisplaySingleFormBinding((FrameLayout) rootView, layoutForm,
          layoutFormResult, progress, txtvFormName);
    }
    // For example, if layout_form and layout_formResult are found but progress is not, id still
    // holds R.id.progress and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
