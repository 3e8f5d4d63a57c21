/*
 * Wraps the field_formula layout, giving typed access to a Button, two EditTexts, an ImageView, an
 * inner LinearLayout and two TextViews, plus the root. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each view by id, in the order of the statements, and
 * builds the instance through the private constructor. A missing view ends bind with a
 * NullPointerException naming the first absent id, so a returned binding never holds a null
 * reference.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * View binding for {@link ezee.abhinav.formsapp.R.layout#field_formula}.
 */
public final class FieldFormulaBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final EditText editOutput;

  @NonNull
  public final EditText editReminderNote;

  @NonNull
  public final ImageView imgvHint;

  /**
   * Found among the root's descendants, so it is nested inside rootView rather than being the same
   * view.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvError;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so instances come only from bind, which calls this only after all seven views are
   * found.
   */
  private FieldFormulaBinding(@NonNull LinearLayout rootView, @NonNull Button btnEvaluate,
      @NonNull EditText editOutput, @NonNull EditText editReminderNote, @NonNull ImageView imgvHint,
      @NonNull LinearLayout layoutMain, @NonNull TextView txtvError, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.editOutput = editOutput;
    this.editReminderNote = editReminderNote;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.txtvError = txtvError;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout root. When
    // attachToParent is true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.field_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldFormulaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id still set to the lookup that returned null. A complete
    // pass instead returns from inside the block.
    missingId: {
      // Lookups run in statement order, so if edit_output and txtv_error are both absent, only
      // edit_output is reported.
      id = R.id.btn_evaluate;
      Button btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.edit_output;
      EditText editOutput = ViewBindings.findChildViewById(rootView, id);
      if (editOutput == null) {
        break missingId;
      }

      id = R.id.edit_reminder_note;
      EditText editReminderNote = ViewBindings.findChildViewById(rootView, id);
      if (editReminderNote == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtv_error;
      TextView txtvError = ViewBindings.findChildViewById(rootView, id);
      if (txtvError == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all lookups have passed.
      return new FieldFormulaBinding((LinearLayout) rootView, btnEvaluate, editOutput,
          editReminderNote, imgvHint, layoutMain, txtvError, txtvTitle);
    }
    // Runs only after a break. getResourceName turns the stored id into its package-qualified
    // name, such as one ending in id/btn_evaluate, and that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
