/*
 * Holds typed references to the views of the activity_add_dynamic_field layout, so callers can
 * reach them without repeated id lookups. An instance comes from one of the two inflate methods,
 * which build the layout, or from bind on a view tree that already exists. Both routes end in
 * bind: it looks up every required child by id and, if all are present, hands them to the private
 * constructor. The root must be a ScrollView, because bind casts it. If a required child is
 * absent, binding stops with a NullPointerException that names the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from. Rebinding a new tree means calling bind again.
 */
public final class ActivityAddDynamicFieldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView beneficiary;

  @NonNull
  public final LinearLayout btnBenefeciary;

  @NonNull
  public final LinearLayout btnOfficeMaster;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout btnSelectFormOne;

  @NonNull
  public final LinearLayout btnSelectFormTwo;

  @NonNull
  public final Button btnShowPreview;

  @NonNull
  public final LinearLayout btnStaffMaster;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView officeMaster;

  @NonNull
  public final RadioButton rdoOne;

  @NonNull
  public final RadioButton rdoTwo;

  @NonNull
  public final RadioGroup rdoType;

  @NonNull
  public final RecyclerView recyclerviewFieldOfForm1;

  @NonNull
  public final RecyclerView recyclerviewFieldOfForm2;

  @NonNull
  public final RecyclerView recyclerviewbenefeciary;

  @NonNull
  public final RecyclerView recyclerviewofficeMaster;

  @NonNull
  public final RecyclerView recyclerviewstaffMaster;

  @NonNull
  public final TextView selectFormOne;

  @NonNull
  public final TextView selectFormTwo;

  @NonNull
  public final Spinner spinnerFieldForm1;

  @NonNull
  public final Spinner spinnerFieldForm2;

  @NonNull
  public final Spinner spinnerFieldRalation;

  @NonNull
  public final Spinner spinnerReportTitle;

  @NonNull
  public final TextView staffMaster;

  /**
   * Private, so instances come only from bind. No argument is checked here; non-null values are
   * guaranteed only because bind returns early before calling this if any lookup fails.
   */
  private ActivityAddDynamicFieldBinding(@NonNull ScrollView rootView,
      @NonNull TextView beneficiary, @NonNull LinearLayout btnBenefeciary,
      @NonNull LinearLayout btnOfficeMaster, @NonNull Button btnSave,
      @NonNull LinearLayout btnSelectFormOne, @NonNull LinearLayout btnSelectFormTwo,
      @NonNull Button btnShowPreview, @NonNull LinearLayout btnStaffMaster,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout7, @NonNull TextView officeMaster,
      @NonNull RadioButton rdoOne, @NonNull RadioButton rdoTwo, @NonNull RadioGroup rdoType,
      @NonNull RecyclerView recyclerviewFieldOfForm1, @NonNull RecyclerView recyclerviewFieldOfForm2,
      @NonNull RecyclerView recyclerviewbenefeciary, @NonNull RecyclerView recyclerviewofficeMaster,
      @NonNull RecyclerView recyclerviewstaffMaster, @NonNull TextView selectFormOne,
      @NonNull TextView selectFormTwo, @NonNull Spinner spinnerFieldForm1,
      @NonNull Spinner spinnerFieldForm2, @NonNull Spinner spinnerFieldRalation,
      @NonNull Spinner spinnerReportTitle, @NonNull TextView staffMaster) {
    this.rootView = rootView;
    this.beneficiary = beneficiary;
    this.btnBenefeciary = btnBenefeciary;
    this.btnOfficeMaster = btnOfficeMaster;
    this.btnSave = btnSave;
    this.btnSelectFormOne = btnSelectFormOne;
    this.btnSelectFormTwo = btnSelectFormTwo;
    this.btnShowPreview = btnShowPreview;
    this.btnStaffMaster = btnStaffMaster;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.officeMaster = officeMaster;
    this.rdoOne = rdoOne;
    this.rdoTwo = rdoTwo;
    this.rdoType = rdoType;
    this.recyclerviewFieldOfForm1 = recyclerviewFieldOfForm1;
    this.recyclerviewFieldOfForm2 = recyclerviewFieldOfForm2;
    this.recyclerviewbenefeciary = recyclerviewbenefeciary;
    this.recyclerviewofficeMaster = recyclerviewofficeMaster;
    this.recyclerviewstaffMaster = recyclerviewstaffMaster;
    this.selectFormOne = selectFormOne;
    this.selectFormTwo = selectFormTwo;
    this.spinnerFieldForm1 = spinnerFieldForm1;
    this.spinnerFieldForm2 = spinnerFieldForm2;
    this.spinnerFieldRalation = spinnerFieldRalation;
    this.spinnerReportTitle = spinnerReportTitle;
    this.staffMaster = staffMaster;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView. It hands back the same object that was
   * passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. LayoutInflater then gives the inflated root no layout
   * params from a container, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityAddDynamicFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDynamicFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked for attachment. The
    // parent is still passed so that the root receives layout params suited to it, and attachment
    // is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_add_dynamic_field, parent, false);
    // Passing true together with a null parent throws a NullPointerException on this call, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so this overload can throw whatever bind throws.
    return bind(root);
  }

  /**
   * Accepts any view, but the lookups only succeed if the view's subtree contains every id below,
   * and the final cast requires the root itself to be a ScrollView.
   */
  @NonNull
  public static ActivityAddDynamicFieldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and the block exits at the first miss. So when several views
    // are missing, only the earliest one in this sequence is reported. For example, if both
    // btn_save and staff_master are absent, the message names btn_save.
    missingId: {
      id = R.id.beneficiary;
      // A null result means no view with this id was found under rootView. The generic return type
      // is fixed by the declared local variable, so a view of the wrong class would fail with a
      // ClassCastException rather than a null.
      TextView beneficiary = ViewBindings.findChildViewById(rootView, id);
      if (beneficiary == null) {
        break missingId;
      }

      id = R.id.btn_benefeciary;
      LinearLayout btnBenefeciary = ViewBindings.findChildViewById(rootView, id);
      if (btnBenefeciary == null) {
        break missingId;
      }

      id = R.id.btn_office_master;
      LinearLayout btnOfficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeMaster == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_form_one;
      LinearLayout btnSelectFormOne = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFormOne == null) {
        break missingId;
      }

      id = R.id.btn_select_form_two;
      LinearLayout btnSelectFormTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFormTwo == null) {
        break missingId;
      }

      id = R.id.btn_show_preview;
      Button btnShowPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPreview == null) {
        break missingId;
      }

      id = R.id.btn_staff_master;
      LinearLayout btnStaffMaster = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffMaster == null) {
        break missingId;
      }

      // Plain container layouts are required too. Removing or renaming one of these ids in the
      // layout makes bind throw, even if no caller uses the field.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.office_master;
      TextView officeMaster = ViewBindings.findChildViewById(rootView, id);
      if (officeMaster == null) {
        break missingId;
      }

      id = R.id.rdo_one;
      RadioButton rdoOne = ViewBindings.findChildViewById(rootView, id);
      if (rdoOne == null) {
        break missingId;
      }

      id = R.id.rdo_two;
      RadioButton rdoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rdoTwo == null) {
        break missingId;
      }

      // The radio buttons and their group are looked up independently by id from the root. Their
      // nesting in the layout is not checked here.
      id = R.id.rdo_type;
      RadioGroup rdoType = ViewBindings.findChildViewById(rootView, id);
      if (rdoType == null) {
        break missingId;
      }

      // Each list and spinner lookup is mandatory in the same way. A layout variant that omits any
      // of them cannot be bound with this class.
      id = R.id.recyclerviewField_Of_form1;
      RecyclerView recyclerviewFieldOfForm1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFieldOfForm1 == null) {
        break missingId;
      }

      id = R.id.recyclerviewField_Of_form2;
      RecyclerView recyclerviewFieldOfForm2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFieldOfForm2 == null) {
        break missingId;
      }

      id = R.id.recyclerviewbenefeciary;
      RecyclerView recyclerviewbenefeciary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewbenefeciary == null) {
        break missingId;
      }

      id = R.id.recyclerviewoffice_master;
      RecyclerView recyclerviewofficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewofficeMaster == null) {
        break missingId;
      }

      id = R.id.recyclerviewstaff_master;
      RecyclerView recyclerviewstaffMaster = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewstaffMaster == null) {
        break missingId;
      }

      id = R.id.select_form_one;
      TextView selectFormOne = ViewBindings.findChildViewById(rootView, id);
      if (selectFormOne == null) {
        break missingId;
      }

      id = R.id.select_form_two;
      TextView selectFormTwo = ViewBindings.findChildViewById(rootView, id);
      if (selectFormTwo == null) {
        break missingId;
      }

      id = R.id.spinner_field_form1;
      Spinner spinnerFieldForm1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFieldForm1 == null) {
        break missingId;
      }

      id = R.id.spinner_field_form2;
      Spinner spinnerFieldForm2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFieldForm2 == null) {
        break missingId;
      }

      id = R.id.spinner_field_ralation;
      Spinner spinnerFieldRalation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFieldRalation == null) {
        break missingId;
      }

      id = R.id.spinner_report_title;
      Spinner spinnerReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportTitle == null) {
        break missingId;
      }

      id = R.id.staff_master;
      TextView staffMaster = ViewBindings.findChildViewById(rootView, id);
      if (staffMaster == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast happens last, so a non-ScrollView root
      // with all children present still fails here with a ClassCastException. The argument order
      // must match the constructor's parameter order, because several neighbouring parameters
      // share a type and a swap would still compile.
      return new ActivityAddDynamicFieldBinding((ScrollView) rootView, beneficiary,
          btnBenefeciary, btnOfficeMaster, btnSave, btnSelectFormOne, btnSelectFormTwo,
          btnShowPreview, btnStaffMaster, linearLayout, linearLayout5, linearLayout7, officeMaster,
          rdoOne, rdoTwo, rdoType, recyclerviewFieldOfForm1, recyclerviewFieldOfForm2,
          recyclerviewbenefeciary, recyclerviewofficeMaster, recyclerviewstaffMaster,
          selectFormOne, selectFormTwo, spinnerFieldForm1, spinnerFieldForm2, spinnerFieldRalation,
          spinnerReportTitle, staffMaster);
    }
    // Reached only through a break. The int id is turned into its full resource name, of the form
    // package:type/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal the missing view. Callers that want to recover from
    // a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
