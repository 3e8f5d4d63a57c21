/*
 * Binds the activity_view_dynamic_report layout, whose root is a ScrollView, to 21 typed public
 * fields covering a button, two date inputs, an image, six spinners, a RecyclerView, a text view
 * and several nested LinearLayouts. inflate builds the tree and passes it to bind, which looks up
 * every child by id in a fixed order and then calls the private constructor. Every one of these
 * ids is required: a layout that drops any of them makes bind throw. The fields are final, so each
 * binding belongs to exactly one inflated tree.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityViewDynamicReportBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as ScrollView, so callers can use scroll
   * methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout condition;

  @NonNull
  public final EditText editDatefrom;

  @NonNull
  public final EditText editDateto;

  @NonNull
  public final ImageView imgAddConditions;

  @NonNull
  public final LinearLayout layoutShowconditions;

  /**
   * linearLayout1 to linearLayout5 are bound like any other field, so each must stay in the layout
   * with its id, since bind requires all of them.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout multiFieldssearchField;

  /**
   * bind only finds this RecyclerView; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerViewConditions;

  @NonNull
  public final LinearLayout searchField;

  @NonNull
  public final Spinner spinnerCondition;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerForms;

  @NonNull
  public final Spinner spinnerFormsFields;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TextView txtFormName;

  /**
   * Arguments follow the field order, and the call in bind must keep that order exactly, because
   * many share a type and a swapped pair of LinearLayouts or Spinners would still compile.
   */
  private ActivityViewDynamicReportBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout condition, @NonNull EditText editDatefrom, @NonNull EditText editDateto,
      @NonNull ImageView imgAddConditions, @NonNull LinearLayout layoutShowconditions,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout multiFieldssearchField,
      @NonNull RecyclerView recyclerViewConditions, @NonNull LinearLayout searchField,
      @NonNull Spinner spinnerCondition, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerForms, @NonNull Spinner spinnerFormsFields,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka, @NonNull TextView txtFormName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.condition = condition;
    this.editDatefrom = editDatefrom;
    this.editDateto = editDateto;
    this.imgAddConditions = imgAddConditions;
    this.layoutShowconditions = layoutShowconditions;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.multiFieldssearchField = multiFieldssearchField;
    this.recyclerViewConditions = recyclerViewConditions;
    this.searchField = searchField;
    this.spinnerCondition = spinnerCondition;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerForms = spinnerForms;
    this.spinnerFormsFields = spinnerFormsFields;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.txtFormName = txtFormName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDynamicReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDynamicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while keeping the layout
    // root as the returned view that bind expects.
    View root = inflater.inflate(R.layout.activity_view_dynamic_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDynamicReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block runs the 21 lookups in sequence and leaves at the first null, so later
    // views are not checked once one is missing.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.condition;
      LinearLayout condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.edit_datefrom;
      EditText editDatefrom = ViewBindings.findChildViewById(rootView, id);
      if (editDatefrom == null) {
        break missingId;
      }

      id = R.id.edit_dateto;
      EditText editDateto = ViewBindings.findChildViewById(rootView, id);
      if (editDateto == null) {
        break missingId;
      }

      id = R.id.imgAddConditions;
      ImageView imgAddConditions = ViewBindings.findChildViewById(rootView, id);
      if (imgAddConditions == null) {
        break missingId;
      }

      id = R.id.layoutShowconditions;
      LinearLayout layoutShowconditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowconditions == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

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

      id = R.id.multiFieldssearchField;
      LinearLayout multiFieldssearchField = ViewBindings.findChildViewById(rootView, id);
      if (multiFieldssearchField == null) {
        break missingId;
      }

      id = R.id.recycler_view_conditions;
      RecyclerView recyclerViewConditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConditions == null) {
        break missingId;
      }

      id = R.id.searchField;
      LinearLayout searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.spinner_condition;
      Spinner spinnerCondition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCondition == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      id = R.id.spinner_forms_fields;
      Spinner spinnerFormsFields = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormsFields == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.txtFormName;
      TextView txtFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtFormName == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup succeeds, so a missing child is
      // reported before a wrong root type, which would throw ClassCastException here.
      return new ActivityViewDynamicReportBinding((ScrollView) rootView, btnAdd, condition,
          editDatefrom, editDateto, imgAddConditions, layoutShowconditions, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, multiFieldssearchField,
          recyclerViewConditions, searchField, spinnerCondition, spinnerDistrict, spinnerForms,
          spinnerFormsFields, spinnerState, spinnerTaluka, txtFormName);
    }
    // Example: if spinner_taluka is absent but every earlier view exists, id equals
    // R.id.spinner_taluka and the message names package:id/spinner_taluka.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
