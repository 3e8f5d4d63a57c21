/*
 * Binds the layout_item_form_question layout, a LinearLayout root holding an EditText, an
 * ImageView, two LinearLayout containers, a RadioGroup, two RadioButtons, a Spinner and three
 * TextViews. inflate builds the tree and calls bind. bind requires all eleven children by id, so
 * every one of these widgets must exist in the layout whichever of them a caller uses. The binding
 * keeps them as final fields for direct access, with getRoot returning the container to show.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutItemFormQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAns;

  @NonNull
  public final ImageView imgvAns;

  /**
   * The two LinearLayout children are bound as plain containers; nothing inside them is looked up
   * here.
   */
  @NonNull
  public final LinearLayout linearChbx;

  @NonNull
  public final LinearLayout linearDropdown;

  /**
   * rdbNo and rdbYes are looked up from rootView like every other view, not through rdbgYesNo1;
   * the binding records no link between the buttons and the group.
   */
  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final RadioGroup rdbgYesNo1;

  @NonNull
  public final Spinner spinnerDropdown;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView txtvNo;

  @NonNull
  public final TextView txtvQuestion;

  /**
   * Parameter order matches the lookup order in bind, and several neighbours share a type, so a
   * reordering mistake would compile yet bind the wrong view.
   */
  private LayoutItemFormQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText editAns,
      @NonNull ImageView imgvAns, @NonNull LinearLayout linearChbx,
      @NonNull LinearLayout linearDropdown, @NonNull RadioButton rdbNo,
      @NonNull RadioButton rdbYes, @NonNull RadioGroup rdbgYesNo1,
      @NonNull Spinner spinnerDropdown, @NonNull TextView textViewDate, @NonNull TextView txtvNo,
      @NonNull TextView txtvQuestion) {
    this.rootView = rootView;
    this.editAns = editAns;
    this.imgvAns = imgvAns;
    this.linearChbx = linearChbx;
    this.linearDropdown = linearDropdown;
    this.rdbNo = rdbNo;
    this.rdbYes = rdbYes;
    this.rdbgYesNo1 = rdbgYesNo1;
    this.spinnerDropdown = spinnerDropdown;
    this.textViewDate = textViewDate;
    this.txtvNo = txtvNo;
    this.txtvQuestion = txtvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFormQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_item_form_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFormQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the constructor's order with id reassigned before each, so a break always
    // leaves the id of the view that failed.
    missingId: {
      id = R.id.edit_ans;
      EditText editAns = ViewBindings.findChildViewById(rootView, id);
      if (editAns == null) {
        break missingId;
      }

      id = R.id.imgv_ans;
      ImageView imgvAns = ViewBindings.findChildViewById(rootView, id);
      if (imgvAns == null) {
        break missingId;
      }

      id = R.id.linear_chbx;
      LinearLayout linearChbx = ViewBindings.findChildViewById(rootView, id);
      if (linearChbx == null) {
        break missingId;
      }

      id = R.id.linear_dropdown;
      LinearLayout linearDropdown = ViewBindings.findChildViewById(rootView, id);
      if (linearDropdown == null) {
        break missingId;
      }

      id = R.id.rdb_no;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdb_yes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      id = R.id.rdbg_yes_no1;
      RadioGroup rdbgYesNo1 = ViewBindings.findChildViewById(rootView, id);
      if (rdbgYesNo1 == null) {
        break missingId;
      }

      id = R.id.spinner_dropdown;
      Spinner spinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdown == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.txtv_no;
      TextView txtvNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvNo == null) {
        break missingId;
      }

      id = R.id.txtv_question;
      TextView txtvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtvQuestion == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null; the root must be a LinearLayout for the cast.
      return new LayoutItemFormQuestionBinding((LinearLayout) rootView, editAns, imgvAns, linearChbx,
          linearDropdown, rdbNo, rdbYes, rdbgYesNo1, spinnerDropdown, textViewDate, txtvNo,
          txtvQuestion);
    }
    // Example: if spinner_dropdown is absent, the first seven lookups succeed, the eighth breaks
    // out, and the exception names spinner_dropdown; text_view_date, txtv_no and txtv_question are
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
