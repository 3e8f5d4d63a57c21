/*
 * Binds the views of the activity_report_defination layout, whose root is a ScrollView, to typed
 * final fields so callers need no lookups of their own. Callers either call inflate, which builds
 * the layout, optionally adds it to a parent and passes it to bind, or call bind directly on a
 * view they already hold. bind looks up 25 child views by id in a fixed order and builds the
 * object only if all of them are found; otherwise it throws, naming the first missing id. Once
 * built, the object only hands out the views it was given and holds no other state.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Holds one reference per required child view plus the root. Every field is final and non-null
 * because the only constructor is private and is reached only from bind after every lookup has
 * succeeded.
 */
public final class ActivityReportDefinationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field refers to a view inside rootView's tree and is set once. Replacing a
   * view in the hierarchy later does not update the field.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editReportName;

  @NonNull
  public final EditText editReportTitle;

  @NonNull
  public final EditText editSubReportTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * linearfieldA through linearfieldh are looked up in bind in the order they are declared here,
   * so a missing one among them is reported before any spinner is checked.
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
   * The eight spinnerDefineRow fields are found through the ids spinner_define_row_a to
   * spinner_define_row_h, which bind checks only after every layout field has been found.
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
   * spinnerReportName is the last view checked in bind, so its absence is reported only when the
   * other 24 views are all present.
   */
  @NonNull
  public final Spinner spinnerReportName;

  /**
   * Private, so an instance can exist only through bind, which guarantees every argument is
   * non-null. The argument order must match the call at the end of bind exactly: many arguments
   * share a type, so a swap would still compile and bind the wrong views.
   */
  private ActivityReportDefinationBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull EditText editReportName, @NonNull EditText editReportTitle,
      @NonNull EditText editSubReportTitle, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearfieldA,
      @NonNull LinearLayout linearfieldB, @NonNull LinearLayout linearfieldc,
      @NonNull LinearLayout linearfieldd, @NonNull LinearLayout linearfielde,
      @NonNull LinearLayout linearfieldf, @NonNull LinearLayout linearfieldg,
      @NonNull LinearLayout linearfieldh, @NonNull LinearLayout linearlayout4,
      @NonNull LinearLayout linearlayout5, @NonNull Spinner spinnerDefineRowA,
      @NonNull Spinner spinnerDefineRowB, @NonNull Spinner spinnerDefineRowC,
      @NonNull Spinner spinnerDefineRowD, @NonNull Spinner spinnerDefineRowE,
      @NonNull Spinner spinnerDefineRowF, @NonNull Spinner spinnerDefineRowG,
      @NonNull Spinner spinnerDefineRowH, @NonNull Spinner spinnerReportName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editReportName = editReportName;
    this.editReportTitle = editReportTitle;
    this.editSubReportTitle = editSubReportTitle;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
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
    this.spinnerReportName = spinnerReportName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place the returned root
   * itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityReportDefinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent for layout parameters and choose whether the root is added to
   * it. In both cases the returned binding's root is the inflated view.
   */
  @NonNull
  public static ActivityReportDefinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes the inflater return the inflated view itself
    // rather than the parent, which is what bind needs. The parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_report_defination, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks a required id, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView by id and returns a binding holding them. rootView
   * must be a ScrollView, or the cast at the end throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityReportDefinationBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block, with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. If both edit_report_title
      // and spinner_report_name were absent, the error would name edit_report_title and the
      // spinner would never be searched for.
      id = R.id.btn_add;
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

      id = R.id.spinner_report_name;
      Spinner spinnerReportName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportName == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views. This cast is what ties the binding to a
      // ScrollView root.
      return new ActivityReportDefinationBinding((ScrollView) rootView, btnAdd, editReportName,
          editReportTitle, editSubReportTitle, linearLayout, linearLayout3, linearfieldA,
          linearfieldB, linearfieldc, linearfieldd, linearfielde, linearfieldf, linearfieldg,
          linearfieldh, linearlayout4, linearlayout5, spinnerDefineRowA, spinnerDefineRowB,
          spinnerDefineRowC, spinnerDefineRowD, spinnerDefineRowE, spinnerDefineRowF,
          spinnerDefineRowG, spinnerDefineRowH, spinnerReportName);
    }
    // id still holds the value of the lookup that failed, so this turns it into its full resource
    // name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view therefore fails at bind time instead of producing a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
