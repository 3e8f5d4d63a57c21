/*
 * Binds the item_questions layout, whose root is a CardView, and exposes two images and three text
 * fields. inflate inflates the layout and calls bind. bind can also be used on a root inflated
 * elsewhere, and it throws an exception naming the first required child it cannot find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemQuestionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root itself, so it is the same CardView that getRoot() returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView imgvEdit;

  @NonNull
  public final TextView textViewMandatory;

  @NonNull
  public final TextView textViewNo;

  @NonNull
  public final TextView textViewQuestion;

  private ItemQuestionsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgvDelete, @NonNull ImageView imgvEdit,
      @NonNull TextView textViewMandatory, @NonNull TextView textViewNo,
      @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgvDelete = imgvDelete;
    this.imgvEdit = imgvEdit;
    this.textViewMandatory = textViewMandatory;
    this.textViewNo = textViewNo;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. When attachToParent is true the root is added by addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a CardView fails with
      // ClassCastException and never with the missing-view message.
      CardView cardView = (CardView) rootView;

      // From here on, id is set before each lookup so that a break can report which view was
      // missing.
      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      id = R.id.textView_mandatory;
      TextView textViewMandatory = ViewBindings.findChildViewById(rootView, id);
      if (textViewMandatory == null) {
        break missingId;
      }

      id = R.id.textView_no;
      TextView textViewNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNo == null) {
        break missingId;
      }

      id = R.id.textView_question;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView is passed both as the root and as
      // cardView.
      return new ItemQuestionsBinding((CardView) rootView, cardView, imgvDelete, imgvEdit,
          textViewMandatory, textViewNo, textViewQuestion);
    }
    // getResourceName maps the id of the first missing view to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
