/*
 * Binds the views of the activity_sdtfilter layout, whose root is a ScrollView, to typed final
 * fields so callers reach its buttons, date fields, spinners and condition list without calling
 * findViewById themselves. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind; both paths end in bind, which looks up each
 * child by ID and only then calls the private constructor. Because the constructor runs only after
 * every lookup succeeds, each public field of a returned instance refers to a real view. getRoot
 * hands back the ScrollView, for example for setContentView or adding to a parent.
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

public final class ActivitySdtfilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ScrollView.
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
  public final LinearLayout layoutForms;

  @NonNull
  public final LinearLayout layoutShowconditions;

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
   * Private so that instances come only from bind, which passes views it has already checked for
   * null; the body just stores each argument.
   */
  private ActivitySdtfilterBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout condition, @NonNull EditText editDatefrom,
      @NonNull EditText editDateto, @NonNull ImageView imgAddConditions,
      @NonNull LinearLayout layoutForms, @NonNull LinearLayout layoutShowconditions,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout multiFieldssearchField, @NonNull RecyclerView recyclerViewConditions,
      @NonNull LinearLayout searchField, @NonNull Spinner spinnerCondition,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerForms,
      @NonNull Spinner spinnerFormsFields, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka, @NonNull TextView txtFormName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.condition = condition;
    this.editDatefrom = editDatefrom;
    this.editDateto = editDateto;
    this.imgAddConditions = imgAddConditions;
    this.layoutForms = layoutForms;
    this.layoutShowconditions = layoutShowconditions;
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
  public static ActivitySdtfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdtfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent only supplies layout parameters, and attaching, when requested, is
    // done by the explicit addView below, which keeps bind working on the correct view.
    View root = inflater.inflate(R.layout.activity_sdtfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdtfilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching, and the first null result breaks
    // out of this block, skipping every later lookup. Example: if btn_add is found but condition
    // is not, id still holds R.id.condition when control reaches the throw, so the message names
    // that view.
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

      id = R.id.layout_forms;
      LinearLayout layoutForms = ViewBindings.findChildViewById(rootView, id);
      if (layoutForms == null) {
        break missingId;
      }

      id = R.id.layoutShowconditions;
      LinearLayout layoutShowconditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowconditions == null) {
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

      // Reached only when all 21 lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new ActivitySdtfilterBinding((ScrollView) rootView, btnAdd, condition, editDatefrom,
          editDateto, imgAddConditions, layoutForms, layoutShowconditions, linearLayout2,
          linearLayout3, linearLayout4, linearLayout5, multiFieldssearchField,
          recyclerViewConditions, searchField, spinnerCondition, spinnerDistrict, spinnerForms,
          spinnerFormsFields, spinnerState, spinnerTaluka, txtFormName);
    }
    // Converts the numeric ID into its full resource name (package, type and entry) so the error
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so no caller ever holds a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
