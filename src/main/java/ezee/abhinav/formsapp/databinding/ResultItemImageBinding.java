/*
 * Binds the result_item_image layout, whose LinearLayout root holds a CheckBox, an ImageView and a
 * TextView, as final fields. Both inflate overloads end in bind. bind looks the three children up
 * by id and either constructs the binding or throws a NullPointerException naming the first id it
 * did not find.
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
public final class ResultItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.checkbox, the same id ResultItemDigiSignBinding and
   * ResultItemMultifieldformBinding use. Each lookup stays inside this binding's root.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgvAnswer;

  @NonNull
  public final TextView txtvQuestion;

  private ResultItemImageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgvAnswer, @NonNull TextView txtvQuestion) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgvAnswer = imgvAnswer;
    this.txtvQuestion = txtvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the root itself. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.result_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgv_answer;
      ImageView imgvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgvAnswer == null) {
        break missingId;
      }

      id = R.id.txtv_question;
      TextView txtvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtvQuestion == null) {
        break missingId;
      }

      return new ResultItemImageBinding((LinearLayout) rootView, checkbox, imgvAnswer, txtvQuestion);
    }
    // For example, if imgv_answer is absent, id still equals R.id.imgv_answer, and getResourceName
    // turns it into the package:type/entry form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
