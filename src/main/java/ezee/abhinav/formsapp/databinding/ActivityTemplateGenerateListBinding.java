/*
 * Binds the four views of the activity_template_generate_list layout, under a FrameLayout root, to
 * typed final fields. The inflate overloads inflate the layout unattached and pass its root to
 * bind. bind either throws with the name of the first id it cannot find or builds the instance
 * through the private constructor.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityTemplateGenerateListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final LinearLayout layoutFormFillList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtvMessage;

  /**
   * Called only from bind after all four lookups succeed, so no field is null.
   */
  private ActivityTemplateGenerateListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGenerate, @NonNull LinearLayout layoutFormFillList,
      @NonNull ProgressBar progressBar, @NonNull TextView txtvMessage) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.layoutFormFillList = layoutFormFillList;
    this.progressBar = progressBar;
    this.txtvMessage = txtvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateGenerateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateGenerateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is held false so that inflate returns the layout root, the view that bind searches
    // and casts to FrameLayout. Attaching happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template_generate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateGenerateListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each id is stored before its lookup so the break leaves the failed one in id.
    missingId: {
      id = R.id.btn_generate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.layout_formFillList;
      LinearLayout layoutFormFillList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormFillList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a FrameLayout.
      return new ActivityTemplateGenerateListBinding((FrameLayout) rootView, btnGenerate,
          layoutFormFillList, progressBar, txtvMessage);
    }
    // For example, with btn_generate found but layout_formFillList absent, the message ends in
    // id/layout_formFillList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
