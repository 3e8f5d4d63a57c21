/*
 * Binds the layout_filter_by_filled_values view tree, a LinearLayout root with a card, a text
 * input, an add-to-filter row, two radio groups, five radio buttons, a list of applied filters and
 * two spinners, to public final fields. inflate builds the tree and hands it to bind. bind
 * resolves every view once and either returns a complete binding or throws, naming the first view
 * it could not find. Here no field shares the root object, so each of the thirteen views needs its
 * own lookup.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutFilterByFilledValuesBinding implements ViewBinding {
  /**
   * Returned by getRoot; set only from the rootView given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvDdItmes;

  @NonNull
  public final EditText editFilterValue;

  @NonNull
  public final LinearLayout layoutAddToFilter;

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
  public final RecyclerView recvAppliedFilters;

  @NonNull
  public final Spinner spinnerDdItems;

  @NonNull
  public final Spinner spinnerFileds;

  /**
   * Private, so instances come only from bind, after each view below has been checked for null.
   */
  private LayoutFilterByFilledValuesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvDdItmes, @NonNull EditText editFilterValue,
      @NonNull LinearLayout layoutAddToFilter, @NonNull RadioButton rdobtnFemale,
      @NonNull RadioButton rdobtnMale, @NonNull RadioButton rdobtnNo,
      @NonNull RadioButton rdobtnOther, @NonNull RadioButton rdobtnYes,
      @NonNull RadioGroup rdogrpGender, @NonNull RadioGroup rdogrpYesNo,
      @NonNull RecyclerView recvAppliedFilters, @NonNull Spinner spinnerDdItems,
      @NonNull Spinner spinnerFileds) {
    this.rootView = rootView;
    this.cardvDdItmes = cardvDdItmes;
    this.editFilterValue = editFilterValue;
    this.layoutAddToFilter = layoutAddToFilter;
    this.rdobtnFemale = rdobtnFemale;
    this.rdobtnMale = rdobtnMale;
    this.rdobtnNo = rdobtnNo;
    this.rdobtnOther = rdobtnOther;
    this.rdobtnYes = rdobtnYes;
    this.rdogrpGender = rdogrpGender;
    this.rdogrpYesNo = rdogrpYesNo;
    this.recvAppliedFilters = recvAppliedFilters;
    this.spinnerDdItems = spinnerDdItems;
    this.spinnerFileds = spinnerFileds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and no attachment, so the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static LayoutFilterByFilledValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterByFilledValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with true it would return the parent instead
    // of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.layout_filter_by_filled_values, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only inside rootView, so IDs that other layouts also use, such as edit_filterValue,
   * do not clash as long as each tree is bound on its own. A root that is not a LinearLayout fails
   * with a ClassCastException at construction.
   */
  @NonNull
  public static LayoutFilterByFilledValuesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    // The lookups run in a fixed order, and the break skips the rest, so only the first missing
    // view is ever named.
    missingId: {
      id = R.id.cardv_ddItmes;
      CardView cardvDdItmes = ViewBindings.findChildViewById(rootView, id);
      if (cardvDdItmes == null) {
        break missingId;
      }

      id = R.id.edit_filterValue;
      EditText editFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (editFilterValue == null) {
        break missingId;
      }

      id = R.id.layout_add_to_filter;
      LinearLayout layoutAddToFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToFilter == null) {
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

      id = R.id.recv_appliedFilters;
      RecyclerView recvAppliedFilters = ViewBindings.findChildViewById(rootView, id);
      if (recvAppliedFilters == null) {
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

      return new LayoutFilterByFilledValuesBinding((LinearLayout) rootView, cardvDdItmes,
          editFilterValue, layoutAddToFilter, rdobtnFemale, rdobtnMale, rdobtnNo, rdobtnOther,
          rdobtnYes, rdogrpGender, rdogrpYesNo, recvAppliedFilters, spinnerDdItems, spinnerFileds);
    }
    // Converts the ID held at the failing check into its resource name. For example, a null
    // rdogrp_yesNo lookup leaves id at R.id.rdogrp_yesNo, and that entry name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An instance is never returned with a missing view, which keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
