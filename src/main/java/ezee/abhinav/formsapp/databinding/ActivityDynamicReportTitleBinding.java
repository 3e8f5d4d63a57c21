/*
 * Binds the report-title form: a ScrollView root containing one add button, three EditText fields,
 * five LinearLayout containers and two spinners. inflate builds the tree from
 * R.layout.activity_dynamic_report_title and passes its root to bind, which fetches the eleven
 * children by id in a fixed order. The first absent id stops the lookups and is named in a
 * NullPointerException, so an instance exists only when all eleven views are present. The field
 * names keep the layout's mixed capitalisation, as in linearLayout3 beside linearlayout4.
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

public final class ActivityDynamicReportTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, the class bind casts the inflated root to.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearlayout4;

  @NonNull
  public final LinearLayout linearlayout5;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerSubGroup;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ActivityDynamicReportTitleBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull EditText editReportName, @NonNull EditText editReportTitle,
      @NonNull EditText editSubReportTitle, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearlayout4, @NonNull LinearLayout linearlayout5,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerSubGroup) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editReportName = editReportName;
    this.editReportTitle = editReportTitle;
    this.editSubReportTitle = editSubReportTitle;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearlayout4 = linearlayout4;
    this.linearlayout5 = linearlayout5;
    this.spinnerGroup = spinnerGroup;
    this.spinnerSubGroup = spinnerSubGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated with no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at the inflater, so it returns the layout root itself for
    // bind to search. The optional add to the parent follows and throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.activity_dynamic_report_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReportTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order of lookups decides which id the error names. If both edit_report_title and
    // spinner_group are missing, id still holds R.id.edit_report_title when the block is left.
    missingId: {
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

      // The R.id constants keep the layout's own spelling: linearLayout to linearLayout3 are
      // camel-case, while linearlayout4 and linearlayout5 are lower-case. Each lookup therefore
      // targets one of five distinct ids.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_sub_group;
      Spinner spinnerSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ScrollView, for example when
      // bind is called on a view from another layout.
      return new ActivityDynamicReportTitleBinding((ScrollView) rootView, btnAdd, editReportName,
          editReportTitle, editSubReportTitle, linearLayout, linearLayout2, linearLayout3,
          linearlayout4, linearlayout5, spinnerGroup, spinnerSubGroup);
    }
    // Resource name of the first missing id in package:id/name form, e.g. ending in
    // id/spinner_sub_group when only that spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
