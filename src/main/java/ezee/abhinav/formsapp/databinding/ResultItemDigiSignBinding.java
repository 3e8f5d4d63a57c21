/*
 * Binds the result_item_digi_sign layout: a LinearLayout root with a CheckBox, an ImageView and
 * two TextViews. The inflate overloads create the views and delegate to bind. bind resolves each
 * child by id in the order checkbox, imgv_tick, txtv_answer, txtv_question, and returns a binding
 * only when every lookup succeeds. A missing view ends in a NullPointerException whose message
 * carries that id's resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view Binding object that can be used to access the children of the touched
 * view in a layout file.
 */
public final class ResultItemDigiSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the shared id R.id.checkbox, which ResultItemImageBinding and
   * ResultItemMultifieldformBinding also look up. Each binding resolves it only within its own
   * root.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgvTick;

  @NonNull
  public final TextView txtvAnswer;

  @NonNull
  public final TextView txtvQuestion;

  private ResultItemDigiSignBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgvTick, @NonNull TextView txtvAnswer, @NonNull TextView txtvQuestion) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgvTick = imgvTick;
    this.txtvAnswer = txtvAnswer;
    this.txtvQuestion = txtvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemDigiSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemDigiSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false makes the inflater return the root itself. When attachToParent is true,
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.result_item_digi_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemDigiSignBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a missing imgv_tick leaves id as R.id.imgv_tick,
    // and the checks after it never run.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgv_tick;
      ImageView imgvTick = ViewBindings.findChildViewById(rootView, id);
      if (imgvTick == null) {
        break missingId;
      }

      id = R.id.txtv_answer;
      TextView txtvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtvAnswer == null) {
        break missingId;
      }

      id = R.id.txtv_question;
      TextView txtvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtvQuestion == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups, so a root of another type
      // throws ClassCastException at this point.
      return new ResultItemDigiSignBinding((LinearLayout) rootView, checkbox, imgvTick, txtvAnswer,
          txtvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
