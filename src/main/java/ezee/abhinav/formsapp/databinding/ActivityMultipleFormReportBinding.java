/*
 * Holds direct references to the views of the activity_multiple_form_report layout, whose root is
 * a ScrollView, so callers reach its button, text fields, spinners, labels and row containers
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each required child id in a fixed order and only then calls the private
 * constructor, so an instance exists only when all of those views were found. If an id is absent,
 * bind stops at the first miss and throws a NullPointerException naming that id. All references
 * are final and set once, so a binding stays tied to the tree it was built from, and a new tree
 * needs a new inflate or bind call.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * The private constructor is reached only from bind, so no instance can hold a null view
 * reference; the class is final and holds no other state.
 */
public final class ActivityMultipleFormReportBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; it is the view bind searched, so each public field below
   * refers to a view found below it, and getRoot hands it out.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Resolved from R.id.btn_add, the first id bind checks, so a layout lacking it fails before any
   * other lookup is attempted.
   */
  @NonNull
  public final Button btnAdd;

  /**
   * The three EditText fields are looked up right after btnAdd, in the order they are declared
   * here.
   */
  @NonNull
  public final EditText editReportName;

  @NonNull
  public final EditText editReportTitle;

  @NonNull
  public final EditText editSubReportTitle;

  /**
   * The nineteen LinearLayout fields from here to linearlayout5 are looked up in this same order
   * in bind, and each name matches its id's spelling, for example linearLayoutg from
   * R.id.linearLayoutg.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final LinearLayout linearLayoutD;

  @NonNull
  public final LinearLayout linearLayoutE;

  @NonNull
  public final LinearLayout linearLayoutF;

  @NonNull
  public final LinearLayout linearLayoutg;

  @NonNull
  public final LinearLayout linearLayouth;

  /**
   * linearfieldA to linearfieldh keep the casing of their ids, uppercase for A and B and lowercase
   * from c onward, so code that uses them must use these exact spellings.
   */
  @NonNull
  public final LinearLayout linearfieldA;

  @NonNull
  public final LinearLayout linearfieldB;

  @NonNull
  public final LinearLayout linearfieldc;

  @NonNull
  public final LinearLayout linearfieldd;

  @NonNull
  public final LinearLayout linearfielde;

  @NonNull
  public final LinearLayout linearfieldf;

  @NonNull
  public final LinearLayout linearfieldg;

  @NonNull
  public final LinearLayout linearfieldh;

  @NonNull
  public final LinearLayout linearlayout4;

  @NonNull
  public final LinearLayout linearlayout5;

  /**
   * Each define-row spinner comes from a snake_case id such as R.id.spinner_define_row_a, turned
   * into camel case with the last letter capitalised.
   */
  @NonNull
  public final Spinner spinnerDefineRowA;

  @NonNull
  public final Spinner spinnerDefineRowB;

  @NonNull
  public final Spinner spinnerDefineRowC;

  @NonNull
  public final Spinner spinnerDefineRowD;

  @NonNull
  public final Spinner spinnerDefineRowE;

  @NonNull
  public final Spinner spinnerDefineRowF;

  @NonNull
  public final Spinner spinnerDefineRowG;

  @NonNull
  public final Spinner spinnerDefineRowH;

  /**
   * The report spinners run from B to H and are followed by spinnerReportName; their field names
   * stay uppercase even where the ids switch to lowercase.
   */
  @NonNull
  public final Spinner spinnerReportB;

  @NonNull
  public final Spinner spinnerReportC;

  @NonNull
  public final Spinner spinnerReportD;

  @NonNull
  public final Spinner spinnerReportE;

  @NonNull
  public final Spinner spinnerReportF;

  @NonNull
  public final Spinner spinnerReportG;

  @NonNull
  public final Spinner spinnerReportH;

  /**
   * Resolved from R.id.spinner_report_name, the last spinner lookup before the TextView fields.
   */
  @NonNull
  public final Spinner spinnerReportName;

  /**
   * The eight TextView fields txtvA to txtvh are the final lookups in bind, so a missing one is
   * reported only after every earlier view was found.
   */
  @NonNull
  public final TextView txtvA;

  @NonNull
  public final TextView txtvB;

  @NonNull
  public final TextView txtvC;

  @NonNull
  public final TextView txtvd;

  @NonNull
  public final TextView txtve;

  @NonNull
  public final TextView txtvf;

  @NonNull
  public final TextView txtvg;

  @NonNull
  public final TextView txtvh;

  /**
   * Arguments must follow the field order exactly; many share a type, so swapping two would still
   * compile but wire the wrong view to a field.
   */
  private ActivityMultipleFormReportBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull EditText editReportName, @NonNull EditText editReportTitle,
      @NonNull EditText editSubReportTitle, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayoutB,
      @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout linearLayoutD,
      @NonNull LinearLayout linearLayoutE, @NonNull LinearLayout linearLayoutF,
      @NonNull LinearLayout linearLayoutg, @NonNull LinearLayout linearLayouth,
      @NonNull LinearLayout linearfieldA, @NonNull LinearLayout linearfieldB,
      @NonNull LinearLayout linearfieldc, @NonNull LinearLayout linearfieldd,
      @NonNull LinearLayout linearfielde, @NonNull LinearLayout linearfieldf,
      @NonNull LinearLayout linearfieldg, @NonNull LinearLayout linearfieldh,
      @NonNull LinearLayout linearlayout4, @NonNull LinearLayout linearlayout5,
      @NonNull Spinner spinnerDefineRowA, @NonNull Spinner spinnerDefineRowB,
      @NonNull Spinner spinnerDefineRowC, @NonNull Spinner spinnerDefineRowD,
      @NonNull Spinner spinnerDefineRowE, @NonNull Spinner spinnerDefineRowF,
      @NonNull Spinner spinnerDefineRowG, @NonNull Spinner spinnerDefineRowH,
      @NonNull Spinner spinnerReportB, @NonNull Spinner spinnerReportC,
      @NonNull Spinner spinnerReportD, @NonNull Spinner spinnerReportE,
      @NonNull Spinner spinnerReportF, @NonNull Spinner spinnerReportG,
      @NonNull Spinner spinnerReportH, @NonNull Spinner spinnerReportName,
      @NonNull TextView txtvA, @NonNull TextView txtvB, @NonNull TextView txtvC,
      @NonNull TextView txtvd, @NonNull TextView txtve, @NonNull TextView txtvf,
      @NonNull TextView txtvg, @NonNull TextView txtvh) {
    // Only stores references; nothing here sets listeners, adapters, text or visibility on the
    // views.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editReportName = editReportName;
    this.editReportTitle = editReportTitle;
    this.editSubReportTitle = editSubReportTitle;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.linearLayoutE = linearLayoutE;
    this.linearLayoutF = linearLayoutF;
    this.linearLayoutg = linearLayoutg;
    this.linearLayouth = linearLayouth;
    this.linearfieldA = linearfieldA;
    this.linearfieldB = linearfieldB;
    this.linearfieldc = linearfieldc;
    this.linearfieldd = linearfieldd;
    this.linearfielde = linearfielde;
    this.linearfieldf = linearfieldf;
    this.linearfieldg = linearfieldg;
    this.linearfieldh = linearfieldh;
    this.linearlayout4 = linearlayout4;
    this.linearlayout5 = linearlayout5;
    this.spinnerDefineRowA = spinnerDefineRowA;
    this.spinnerDefineRowB = spinnerDefineRowB;
    this.spinnerDefineRowC = spinnerDefineRowC;
    this.spinnerDefineRowD = spinnerDefineRowD;
    this.spinnerDefineRowE = spinnerDefineRowE;
    this.spinnerDefineRowF = spinnerDefineRowF;
    this.spinnerDefineRowG = spinnerDefineRowG;
    this.spinnerDefineRowH = spinnerDefineRowH;
    this.spinnerReportB = spinnerReportB;
    this.spinnerReportC = spinnerReportC;
    this.spinnerReportD = spinnerReportD;
    this.spinnerReportE = spinnerReportE;
    this.spinnerReportF = spinnerReportF;
    this.spinnerReportG = spinnerReportG;
    this.spinnerReportH = spinnerReportH;
    this.spinnerReportName = spinnerReportName;
    this.txtvA = txtvA;
    this.txtvB = txtvB;
    this.txtvC = txtvC;
    this.txtvd = txtvd;
    this.txtve = txtve;
    this.txtvf = txtvf;
    this.txtvg = txtvg;
    this.txtvh = txtvh;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and its root has no layout
   * params derived from a container.
   */
  @NonNull
  public static ActivityMultipleFormReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleFormReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when a parent is given, so the parent only supplies
    // layout params; LayoutInflater would otherwise return the parent, and bind needs this
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_multiple_form_report, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but it must be a ScrollView that contains each id
   * below; a root of another type passes every lookup and then fails with ClassCastException at
   * construction.
   */
  @NonNull
  public static ActivityMultipleFormReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried, and the
    // success path returns from inside the block, so code after it runs only on failure.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById returns null rather than throwing when nothing below rootView has the
      // id, which is why each result is checked before the next lookup.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_report_name;
      EditText editReportName = ViewBindings.findChildViewById(rootView, id);
      if (editReportName == null) {
        break missingId;
      }

      id = R.id.edit_report_title;
      EditText editReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (editReportTitle == null) {
        break missingId;
      }

      id = R.id.edit_sub_report_title;
      EditText editSubReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSubReportTitle == null) {
        break missingId;
      }

      // Only the first absent id is reported; if both linearLayout and linearfieldA were missing,
      // the message names linearLayout, and a rerun after adding it would then name linearfieldA.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutB;
      LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = R.id.linearLayoutC;
      LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = R.id.linearLayoutD;
      LinearLayout linearLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutD == null) {
        break missingId;
      }

      id = R.id.linearLayoutE;
      LinearLayout linearLayoutE = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutE == null) {
        break missingId;
      }

      id = R.id.linearLayoutF;
      LinearLayout linearLayoutF = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutF == null) {
        break missingId;
      }

      id = R.id.linearLayoutg;
      LinearLayout linearLayoutg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutg == null) {
        break missingId;
      }

      id = R.id.linearLayouth;
      LinearLayout linearLayouth = ViewBindings.findChildViewById(rootView, id);
      if (linearLayouth == null) {
        break missingId;
      }

      id = R.id.linearfieldA;
      LinearLayout linearfieldA = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldA == null) {
        break missingId;
      }

      id = R.id.linearfieldB;
      LinearLayout linearfieldB = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldB == null) {
        break missingId;
      }

      id = R.id.linearfieldc;
      LinearLayout linearfieldc = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldc == null) {
        break missingId;
      }

      id = R.id.linearfieldd;
      LinearLayout linearfieldd = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldd == null) {
        break missingId;
      }

      id = R.id.linearfielde;
      LinearLayout linearfielde = ViewBindings.findChildViewById(rootView, id);
      if (linearfielde == null) {
        break missingId;
      }

      id = R.id.linearfieldf;
      LinearLayout linearfieldf = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldf == null) {
        break missingId;
      }

      id = R.id.linearfieldg;
      LinearLayout linearfieldg = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldg == null) {
        break missingId;
      }

      id = R.id.linearfieldh;
      LinearLayout linearfieldh = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldh == null) {
        break missingId;
      }

      id = R.id.linearlayout4;
      LinearLayout linearlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout4 == null) {
        break missingId;
      }

      id = R.id.linearlayout5;
      LinearLayout linearlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout5 == null) {
        break missingId;
      }

      // The result is assigned to a Spinner variable, so a view with this id but of another type
      // throws ClassCastException here instead of the missing-id exception.
      id = R.id.spinner_define_row_a;
      Spinner spinnerDefineRowA = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowA == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_b;
      Spinner spinnerDefineRowB = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowB == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_c;
      Spinner spinnerDefineRowC = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowC == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_d;
      Spinner spinnerDefineRowD = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowD == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_e;
      Spinner spinnerDefineRowE = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowE == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_f;
      Spinner spinnerDefineRowF = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowF == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_g;
      Spinner spinnerDefineRowG = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowG == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_h;
      Spinner spinnerDefineRowH = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowH == null) {
        break missingId;
      }

      // The id casing changes along this run: spinner_report_B to spinner_report_F are uppercase
      // while spinner_report_g and spinner_report_h are lowercase, and each must match the layout
      // exactly.
      id = R.id.spinner_report_B;
      Spinner spinnerReportB = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportB == null) {
        break missingId;
      }

      id = R.id.spinner_report_C;
      Spinner spinnerReportC = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportC == null) {
        break missingId;
      }

      id = R.id.spinner_report_D;
      Spinner spinnerReportD = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportD == null) {
        break missingId;
      }

      id = R.id.spinner_report_E;
      Spinner spinnerReportE = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportE == null) {
        break missingId;
      }

      id = R.id.spinner_report_F;
      Spinner spinnerReportF = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportF == null) {
        break missingId;
      }

      id = R.id.spinner_report_g;
      Spinner spinnerReportG = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportG == null) {
        break missingId;
      }

      id = R.id.spinner_report_h;
      Spinner spinnerReportH = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportH == null) {
        break missingId;
      }

      id = R.id.spinner_report_name;
      Spinner spinnerReportName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportName == null) {
        break missingId;
      }

      // TextView lookups come last; a view with one of these ids fails the TextView assignment if
      // it is not a TextView or a subclass of it.
      id = R.id.txtvA;
      TextView txtvA = ViewBindings.findChildViewById(rootView, id);
      if (txtvA == null) {
        break missingId;
      }

      id = R.id.txtvB;
      TextView txtvB = ViewBindings.findChildViewById(rootView, id);
      if (txtvB == null) {
        break missingId;
      }

      id = R.id.txtvC;
      TextView txtvC = ViewBindings.findChildViewById(rootView, id);
      if (txtvC == null) {
        break missingId;
      }

      id = R.id.txtvd;
      TextView txtvd = ViewBindings.findChildViewById(rootView, id);
      if (txtvd == null) {
        break missingId;
      }

      id = R.id.txtve;
      TextView txtve = ViewBindings.findChildViewById(rootView, id);
      if (txtve == null) {
        break missingId;
      }

      id = R.id.txtvf;
      TextView txtvf = ViewBindings.findChildViewById(rootView, id);
      if (txtvf == null) {
        break missingId;
      }

      id = R.id.txtvg;
      TextView txtvg = ViewBindings.findChildViewById(rootView, id);
      if (txtvg == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every constructor argument below is known to be non-null.
      id = R.id.txtvh;
      TextView txtvh = ViewBindings.findChildViewById(rootView, id);
      if (txtvh == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all lookups, so a root of the wrong type that also
      // lacks a child reports the missing id rather than the cast failure.
      return new ActivityMultipleFormReportBinding((ScrollView) rootView, btnAdd, editReportName,
          editReportTitle, editSubReportTitle, linearLayout, linearLayout3, linearLayoutB,
          linearLayoutC, linearLayoutD, linearLayoutE, linearLayoutF, linearLayoutg, linearLayouth,
          linearfieldA, linearfieldB, linearfieldc, linearfieldd, linearfielde, linearfieldf,
          linearfieldg, linearfieldh, linearlayout4, linearlayout5, spinnerDefineRowA,
          spinnerDefineRowB, spinnerDefineRowC, spinnerDefineRowD, spinnerDefineRowE,
          spinnerDefineRowF, spinnerDefineRowG, spinnerDefineRowH, spinnerReportB, spinnerReportC,
          spinnerReportD, spinnerReportE, spinnerReportF, spinnerReportG, spinnerReportH,
          spinnerReportName, txtvA, txtvB, txtvC, txtvd, txtve, txtvf, txtvg, txtvh);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, so a missing txtvh yields a name ending in id/txtvh.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller of bind or inflate never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
