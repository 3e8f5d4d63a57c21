/*
 * Binds the layout activity_stock_report_school_wise to twelve typed child fields: four
 * LinearLayouts, three RadioButtons with their RadioGroup, an EditText, two Spinners and a
 * TextView. bind checks each child in field order and builds the instance only once all twelve are
 * found, so a layout missing any one of them cannot produce a binding. The inflate methods are
 * thin wrappers that create the view tree and hand it to bind.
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

/**
 * Holds direct references, so after bind callers reach each view through a field with no further
 * id lookups or casts.
 */
public final class ActivityStockReportSchoolWiseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View that
   * the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutudise;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llDivision;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RadioButton rdbClass;

  @NonNull
  public final RadioButton rdbSection;

  @NonNull
  public final RadioButton rdbUCode;

  @NonNull
  public final RadioGroup rdgSelect;

  @NonNull
  public final EditText searchVJunior;

  @NonNull
  public final Spinner spinnerClassStd;

  @NonNull
  public final Spinner spinnerDivision;

  @NonNull
  public final TextView txtvId;

  /**
   * Takes the root plus one argument per field in declaration order; bind passes them in the same
   * order, so adding a view means changing both lists together.
   */
  private ActivityStockReportSchoolWiseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutudise, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llDivision, @NonNull LinearLayout llEmpty,
      @NonNull RadioButton rdbClass, @NonNull RadioButton rdbSection,
      @NonNull RadioButton rdbUCode, @NonNull RadioGroup rdgSelect,
      @NonNull EditText searchVJunior, @NonNull Spinner spinnerClassStd,
      @NonNull Spinner spinnerDivision, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.layoutudise = layoutudise;
    this.llClass = llClass;
    this.llDivision = llDivision;
    this.llEmpty = llEmpty;
    this.rdbClass = rdbClass;
    this.rdbSection = rdbSection;
    this.rdbUCode = rdbUCode;
    this.rdgSelect = rdgSelect;
    this.searchVJunior = searchVJunior;
    this.spinnerClassStd = spinnerClassStd;
    this.spinnerDivision = spinnerDivision;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockReportSchoolWiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReportSchoolWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_report_school_wise, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used here to add the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockReportSchoolWiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one exit for every failed lookup: break jumps past the return to the
    // lines that turn the current id into a resource name.
    missingId: {
      id = R.id.layoutudise;
      LinearLayout layoutudise = ViewBindings.findChildViewById(rootView, id);
      if (layoutudise == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_division;
      LinearLayout llDivision = ViewBindings.findChildViewById(rootView, id);
      if (llDivision == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The RadioButton lookups do not check that the buttons sit inside rdg_select; each is found
      // by its own id under rootView.
      id = R.id.rdb_class;
      RadioButton rdbClass = ViewBindings.findChildViewById(rootView, id);
      if (rdbClass == null) {
        break missingId;
      }

      id = R.id.rdb_section;
      RadioButton rdbSection = ViewBindings.findChildViewById(rootView, id);
      if (rdbSection == null) {
        break missingId;
      }

      id = R.id.rdb_u_code;
      RadioButton rdbUCode = ViewBindings.findChildViewById(rootView, id);
      if (rdbUCode == null) {
        break missingId;
      }

      id = R.id.rdg_select;
      RadioGroup rdgSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdgSelect == null) {
        break missingId;
      }

      id = R.id.searchVJunior;
      EditText searchVJunior = ViewBindings.findChildViewById(rootView, id);
      if (searchVJunior == null) {
        break missingId;
      }

      id = R.id.spinner_class_std;
      Spinner spinnerClassStd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassStd == null) {
        break missingId;
      }

      id = R.id.spinner_division;
      Spinner spinnerDivision = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivision == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      return new ActivityStockReportSchoolWiseBinding((LinearLayout) rootView, layoutudise, llClass,
          llDivision, llEmpty, rdbClass, rdbSection, rdbUCode, rdgSelect, searchVJunior,
          spinnerClassStd, spinnerDivision, txtvId);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/txtv_id when that is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that is out of step with the fields fail at bind time, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
