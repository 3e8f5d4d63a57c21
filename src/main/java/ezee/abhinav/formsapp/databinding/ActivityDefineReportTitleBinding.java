/*
 * Binds the activity_define_report_title layout, whose root is a ScrollView, to twenty required
 * descendants of four kinds: LinearLayout containers, Spinners, EditTexts and TextViews, plus one
 * Button and one ProgressBar. inflate creates the tree and hands the root to bind. bind looks up
 * each id in turn; on the first id it cannot find it throws, and otherwise it returns a binding
 * whose fields are all non-null. The binding does not link a spinner to the container or label
 * next to it. Each field is an independent reference, and the binding keeps no other state.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDefineReportTitleBinding implements ViewBinding {
  /**
   * Declared as ScrollView because bind casts the root to that class. A ScrollView holds a single
   * direct child, so all bound views lie further down, and the lookups in bind search the whole
   * subtree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Starts with a capital letter because the field takes the id name SubgroupLayout exactly as
   * written. The other container fields start in lower case.
   */
  @NonNull
  public final LinearLayout SubgroupLayout;

  @NonNull
  public final LinearLayout basedonformLayout;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editReportHeading;

  @NonNull
  public final EditText editReportName;

  /**
   * Filled from the id edit_report_sub_heading: underscores are dropped and the letter after each
   * one is capitalised.
   */
  @NonNull
  public final EditText editReportSubHeading;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout layoutLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerBasedonform;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerLayout;

  @NonNull
  public final Spinner spinnerSubGroup;

  @NonNull
  public final TextView textViewGroupCode;

  @NonNull
  public final TextView textViewLayout;

  @NonNull
  public final TextView textViewReportHeading;

  @NonNull
  public final TextView textViewReportName;

  /**
   * The matching id is textViewReport_Sub_Heading, so its mixed underscores disappear in the field
   * name. Renaming the id changes the field name that callers must use.
   */
  @NonNull
  public final TextView textViewReportSubHeading;

  @NonNull
  public final TextView textViewSubGroup;

  @NonNull
  public final TextView textViewbasedonform;

  /**
   * Reachable only from bind, which supplies all twenty views after checking each for null. The
   * constructor just stores them.
   */
  private ActivityDefineReportTitleBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout SubgroupLayout, @NonNull LinearLayout basedonformLayout,
      @NonNull Button btnAdd, @NonNull EditText editReportHeading, @NonNull EditText editReportName,
      @NonNull EditText editReportSubHeading, @NonNull LinearLayout groupLayout,
      @NonNull LinearLayout layoutLayout, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerBasedonform, @NonNull Spinner spinnerGroup,
      @NonNull Spinner spinnerLayout, @NonNull Spinner spinnerSubGroup,
      @NonNull TextView textViewGroupCode, @NonNull TextView textViewLayout,
      @NonNull TextView textViewReportHeading, @NonNull TextView textViewReportName,
      @NonNull TextView textViewReportSubHeading, @NonNull TextView textViewSubGroup,
      @NonNull TextView textViewbasedonform) {
    this.rootView = rootView;
    this.SubgroupLayout = SubgroupLayout;
    this.basedonformLayout = basedonformLayout;
    this.btnAdd = btnAdd;
    this.editReportHeading = editReportHeading;
    this.editReportName = editReportName;
    this.editReportSubHeading = editReportSubHeading;
    this.groupLayout = groupLayout;
    this.layoutLayout = layoutLayout;
    this.progressBar = progressBar;
    this.spinnerBasedonform = spinnerBasedonform;
    this.spinnerGroup = spinnerGroup;
    this.spinnerLayout = spinnerLayout;
    this.spinnerSubGroup = spinnerSubGroup;
    this.textViewGroupCode = textViewGroupCode;
    this.textViewLayout = textViewLayout;
    this.textViewReportHeading = textViewReportHeading;
    this.textViewReportName = textViewReportName;
    this.textViewReportSubHeading = textViewReportSubHeading;
    this.textViewSubGroup = textViewSubGroup;
    this.textViewbasedonform = textViewbasedonform;
  }

  /**
   * Returns the ScrollView root typed as such, which the ViewBinding interface alone would expose
   * only as View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), with no parent and no attachment.
   */
  @NonNull
  public static ActivityDefineReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, since
   * parent.addView is called on it.
   */
  @NonNull
  public static ActivityDefineReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own ScrollView. Passing
    // true would return the parent instead, and bind would then fail.
    View root = inflater.inflate(R.layout.activity_define_report_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the lookups work the same whether or not the root
    // already has a parent.
    return bind(root);
  }

  /**
   * Can rebind a view tree that was inflated elsewhere. If any required view is absent, it throws
   * NullPointerException rather than returning a partial binding.
   */
  @NonNull
  public static ActivityDefineReportTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from any null check skips the return and falls through to the error code below, with
    // id set to the id whose lookup failed.
    missingId: {
      // Lookups follow the field order, which puts SubgroupLayout first. If several views were
      // absent, this is the first one that would be reported.
      id = R.id.SubgroupLayout;
      LinearLayout SubgroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (SubgroupLayout == null) {
        break missingId;
      }

      id = R.id.basedonformLayout;
      LinearLayout basedonformLayout = ViewBindings.findChildViewById(rootView, id);
      if (basedonformLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_report_heading;
      EditText editReportHeading = ViewBindings.findChildViewById(rootView, id);
      if (editReportHeading == null) {
        break missingId;
      }

      id = R.id.edit_report_name;
      EditText editReportName = ViewBindings.findChildViewById(rootView, id);
      if (editReportName == null) {
        break missingId;
      }

      id = R.id.edit_report_sub_heading;
      EditText editReportSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (editReportSubHeading == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.layoutLayout;
      LinearLayout layoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_basedonform;
      Spinner spinnerBasedonform = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBasedonform == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      Spinner spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spinner_sub_group;
      Spinner spinnerSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGroup == null) {
        break missingId;
      }

      id = R.id.textViewGroupCode;
      TextView textViewGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupCode == null) {
        break missingId;
      }

      id = R.id.textViewLayout;
      TextView textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = R.id.textViewReportHeading;
      TextView textViewReportHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportHeading == null) {
        break missingId;
      }

      id = R.id.textViewReportName;
      TextView textViewReportName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportName == null) {
        break missingId;
      }

      // The id and the local variable differ in spelling. Only the id passed to findChildViewById
      // has to match the layout, and a mismatch there sends the failure path the id
      // textViewReport_Sub_Heading.
      id = R.id.textViewReport_Sub_Heading;
      TextView textViewReportSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportSubHeading == null) {
        break missingId;
      }

      id = R.id.textViewSubGroup;
      TextView textViewSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubGroup == null) {
        break missingId;
      }

      id = R.id.textViewbasedonform;
      TextView textViewbasedonform = ViewBindings.findChildViewById(rootView, id);
      if (textViewbasedonform == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a root of another class is detected only after all
      // twenty children have been found.
      return new ActivityDefineReportTitleBinding((ScrollView) rootView, SubgroupLayout,
          basedonformLayout, btnAdd, editReportHeading, editReportName, editReportSubHeading,
          groupLayout, layoutLayout, progressBar, spinnerBasedonform, spinnerGroup, spinnerLayout,
          spinnerSubGroup, textViewGroupCode, textViewLayout, textViewReportHeading,
          textViewReportName, textViewReportSubHeading, textViewSubGroup, textViewbasedonform);
    }
    // getResourceName gives the full package:type/entry name of the missing id. It throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so code that catches this must catch that
    // type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
