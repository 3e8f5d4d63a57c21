/*
 * Binds the layout_form_filter view tree, a LinearLayout root with a text input, the layoutDdItmes
 * row, two radio groups, five radio buttons, two spinners and a matches text view, to public final
 * fields. inflate builds the tree and calls bind. bind looks up all twelve child views once and
 * returns a binding only when every one is present; otherwise it throws, naming the first absent
 * view. Fields are final, so one binding stays tied to one view tree.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutFormFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editFilterValue;

  @NonNull
  public final LinearLayout layoutDdItmes;

  @NonNull
  public final RadioButton rdobtnFemale;

  @NonNull
  public final RadioButton rdobtnMale;

  @NonNull
  public final RadioButton rdobtnNo;

  @NonNull
  public final RadioButton rdobtnOther;

  @NonNull
  public final RadioButton rdobtnYes;

  @NonNull
  public final RadioGroup rdogrpGender;

  @NonNull
  public final RadioGroup rdogrpYesNo;

  @NonNull
  public final Spinner spinnerDdItems;

  @NonNull
  public final Spinner spinnerFileds;

  @NonNull
  public final TextView txtvMatches;

  /**
   * Private, so bind is the only source of instances, and each argument has passed its null check
   * there.
   */
  private LayoutFormFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText editFilterValue,
      @NonNull LinearLayout layoutDdItmes, @NonNull RadioButton rdobtnFemale,
      @NonNull RadioButton rdobtnMale, @NonNull RadioButton rdobtnNo,
      @NonNull RadioButton rdobtnOther, @NonNull RadioButton rdobtnYes,
      @NonNull RadioGroup rdogrpGender, @NonNull RadioGroup rdogrpYesNo,
      @NonNull Spinner spinnerDdItems, @NonNull Spinner spinnerFileds, @NonNull TextView txtvMatches) {
    this.rootView = rootView;
    this.editFilterValue = editFilterValue;
    this.layoutDdItmes = layoutDdItmes;
    this.rdobtnFemale = rdobtnFemale;
    this.rdobtnMale = rdobtnMale;
    this.rdobtnNo = rdobtnNo;
    this.rdobtnOther = rdobtnOther;
    this.rdobtnYes = rdobtnYes;
    this.rdogrpGender = rdogrpGender;
    this.rdogrpYesNo = rdogrpYesNo;
    this.spinnerDdItems = spinnerDdItems;
    this.spinnerFileds = spinnerFileds;
    this.txtvMatches = txtvMatches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the resulting root is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static LayoutFormFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, because with true the inflater would return the
    // parent rather than the new root that bind must receive.
    View root = inflater.inflate(R.layout.layout_form_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only among descendants of rootView, so IDs that are also used in
   * layout_filter_by_filled_values do not collide when each tree is bound separately. The final
   * cast throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static LayoutFormFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    // Checks run in a fixed order; once one view is absent, the break skips the remaining lookups,
    // so later missing views go unreported.
    missingId: {
      id = R.id.edit_filterValue;
      EditText editFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (editFilterValue == null) {
        break missingId;
      }

      id = R.id.layout_ddItmes;
      LinearLayout layoutDdItmes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDdItmes == null) {
        break missingId;
      }

      id = R.id.rdobtn_female;
      RadioButton rdobtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnFemale == null) {
        break missingId;
      }

      id = R.id.rdobtn_male;
      RadioButton rdobtnMale = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnMale == null) {
        break missingId;
      }

      id = R.id.rdobtn_no;
      RadioButton rdobtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNo == null) {
        break missingId;
      }

      id = R.id.rdobtn_other;
      RadioButton rdobtnOther = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnOther == null) {
        break missingId;
      }

      id = R.id.rdobtn_yes;
      RadioButton rdobtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnYes == null) {
        break missingId;
      }

      id = R.id.rdogrp_gender;
      RadioGroup rdogrpGender = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpGender == null) {
        break missingId;
      }

      id = R.id.rdogrp_yesNo;
      RadioGroup rdogrpYesNo = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpYesNo == null) {
        break missingId;
      }

      id = R.id.spinner_ddItems;
      Spinner spinnerDdItems = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDdItems == null) {
        break missingId;
      }

      id = R.id.spinner_fileds;
      Spinner spinnerFileds = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFileds == null) {
        break missingId;
      }

      id = R.id.txtv_matches;
      TextView txtvMatches = ViewBindings.findChildViewById(rootView, id);
      if (txtvMatches == null) {
        break missingId;
      }

      return new LayoutFormFilterBinding((LinearLayout) rootView, editFilterValue, layoutDdItmes,
          rdobtnFemale, rdobtnMale, rdobtnNo, rdobtnOther, rdobtnYes, rdogrpGender, rdogrpYesNo,
          spinnerDdItems, spinnerFileds, txtvMatches);
    }
    // Maps the stored ID to its resource name. For example, if txtv_matches is the first absent
    // view, id still holds R.id.txtv_matches, and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
