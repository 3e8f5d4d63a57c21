/*
 * Turns the result_item_subform layout into a typed holder. Either inflate overload builds the
 * view tree from the layout resource and hands it to bind, which finds a checkbox and three text
 * views by ID and stores them in final fields beside the LinearLayout root. Callers then read
 * those fields, or getRoot, instead of calling findViewById again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ResultItemSubformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtvAnswer;

  @NonNull
  public final TextView txtvQuestion;

  @NonNull
  public final TextView txtvView;

  /**
   * Private, so bind is the only way to create one, and every instance therefore holds four
   * non-null child views.
   */
  private ResultItemSubformBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView txtvAnswer, @NonNull TextView txtvQuestion, @NonNull TextView txtvView) {
    this.rootView = rootView;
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
  public static ResultItemSubformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemSubformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes its layout params from it, but the inflater never
    // attaches the view; the next line does that, and when attachToParent is true a null parent
    // fails there.
    View root = inflater.inflate(R.layout.result_item_subform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemSubformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the first missing view.
      // If the checkbox is found but txtv_answer is not, the message names txtv_answer and the
      // later lookups never run.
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

      return new ResultItemSubformBinding((LinearLayout) rootView, checkbox, txtvAnswer,
          txtvQuestion, txtvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
