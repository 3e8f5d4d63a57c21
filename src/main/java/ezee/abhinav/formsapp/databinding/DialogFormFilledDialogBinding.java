/*
 * Binds the dialog_form_filled_dialog layout, whose root is a ConstraintLayout, to three
 * LinearLayouts, a Spinner and two TextViews. inflate builds the tree and hands its root to bind.
 * bind checks the six ids in a fixed order and returns a binding only when every one resolves;
 * otherwise it throws naming the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class DialogFormFilledDialogBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the incoming view to ConstraintLayout, so this binding cannot be
   * used with a layout whose root is some other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final Spinner spinnerForms;

  @NonNull
  public final TextView txtvGroupCode;

  @NonNull
  public final TextView txtvSubGroupCode;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private DialogFormFilledDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull Spinner spinnerForms,
      @NonNull TextView txtvGroupCode, @NonNull TextView txtvSubGroupCode) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.spinnerForms = spinnerForms;
    this.txtvGroupCode = txtvGroupCode;
    this.txtvSubGroupCode = txtvSubGroupCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormFilledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormFilledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so that root is the layout's own root. With attach true
    // the inflater would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_form_filled_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormFilledDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still names the
    // view that could not be found.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      // The result is cast to Spinner on assignment, so a different view class under spinner_forms
      // throws ClassCastException rather than breaking out.
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      id = R.id.txtv_groupCode;
      TextView txtvGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroupCode == null) {
        break missingId;
      }

      id = R.id.txtv_sub_groupCode;
      TextView txtvSubGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvSubGroupCode == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field of the new binding is non-null.
      return new DialogFormFilledDialogBinding((ConstraintLayout) rootView, linearLayout4,
          linearLayout5, linearLayout6, spinnerForms, txtvGroupCode, txtvSubGroupCode);
    }
    // Example: if linearLayout4 and linearLayout5 resolve but linearLayout6 does not,
    // getResourceName receives R.id.linearLayout6 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
