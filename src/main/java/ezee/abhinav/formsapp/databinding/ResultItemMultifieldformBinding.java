/*
 * Binds the result_item_multifieldform layout: a LinearLayout root holding a CardView, a CheckBox
 * and three TextViews, all exposed as final fields. Callers inflate it or pass an existing root to
 * bind. bind checks the five children by id in the order cardv_answer, checkbox, txtv_answer,
 * txtv_question, txtv_view, and constructs the binding only once all are present. The first absent
 * child stops the lookups and produces a NullPointerException naming its resource.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view Binding object that can be used to access the children of the touched
 * view in a layout file.
 */
public final class ResultItemMultifieldformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first, so if this card and any later view are both missing, the error names
   * cardv_answer.
   */
  @NonNull
  public final CardView cardvAnswer;

  /**
   * Found through R.id.checkbox, an id the other result item bindings also use; the lookup is
   * confined to this root.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtvAnswer;

  @NonNull
  public final TextView txtvQuestion;

  @NonNull
  public final TextView txtvView;

  private ResultItemMultifieldformBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvAnswer, @NonNull CheckBox checkbox, @NonNull TextView txtvAnswer,
      @NonNull TextView txtvQuestion, @NonNull TextView txtvView) {
    this.rootView = rootView;
    this.cardvAnswer = cardvAnswer;
    this.checkbox = checkbox;
    this.txtvAnswer = txtvAnswer;
    this.txtvQuestion = txtvQuestion;
    this.txtvView = txtvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemMultifieldformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached and without LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemMultifieldformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the inflated root as the value passed to bind. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.result_item_multifieldform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemMultifieldformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardv_answer;
      CardView cardvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardvAnswer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.txtv_view;
      TextView txtvView = ViewBindings.findChildViewById(rootView, id);
      if (txtvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups, so a root of another
      // type throws ClassCastException at this point.
      return new ResultItemMultifieldformBinding((LinearLayout) rootView, cardvAnswer, checkbox,
          txtvAnswer, txtvQuestion, txtvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
