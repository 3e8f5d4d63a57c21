/*
 * Binds the layout activity_sub_form, whose root is a FrameLayout, to nine typed fields: two
 * Buttons, two LinearLayouts, a ProgressBar, a Spinner and three TextViews. Every path to an
 * instance goes through bind. bind resolves the children one by one and records the id being
 * tried. On the first miss it throws with that id's resource name instead of returning a partial
 * binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Immutable after construction: the class is final, and every field is final and set once by the
 * constructor.
 */
public final class ActivitySubFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutSubform;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerColsList;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvRelName;

  /**
   * Receives only non-null views; nothing here checks them again, because bind has already done
   * so.
   */
  private ActivitySubFormBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnView, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutSubform, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerColsList, @NonNull TextView txtvDate, @NonNull TextView txtvDesc,
      @NonNull TextView txtvRelName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnView = btnView;
    this.layoutButtons = layoutButtons;
    this.layoutSubform = layoutSubform;
    this.progressBar = progressBar;
    this.spinnerColsList = spinnerColsList;
    this.txtvDate = txtvDate;
    this.txtvDesc = txtvDesc;
    this.txtvRelName = txtvRelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout parameters against it, while false
    // keeps the root detached, so the result is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_sub_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order btn_submit, btn_view, layout_buttons, layout_subform, progressBar,
    // spinner_colsList, txtv_date, txtv_desc, txtv_relName; that order decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_subform;
      LinearLayout layoutSubform = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubform == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_colsList;
      Spinner spinnerColsList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColsList == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_relName;
      TextView txtvRelName = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, before any
      // field is set.
      return new ActivitySubFormBinding((FrameLayout) rootView, btnSubmit, btnView, layoutButtons,
          layoutSubform, progressBar, spinnerColsList, txtvDate, txtvDesc, txtvRelName);
    }
    // id still holds the last value assigned before the break, so the message points at the first
    // missing view, for example txtv_date when both buttons, both layouts, progressBar and
    // spinner_colsList were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
