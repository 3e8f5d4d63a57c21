/*
 * Binds the layout R.layout.activity_define_title, rooted at a ScrollView, to typed references for
 * twenty-six of its child views: text inputs, spinners, radio buttons, two buttons, a progress
 * bar, and several containers and labels. Callers either give a LayoutInflater to one of the two
 * inflate methods, which build the view tree and pass its root to bind, or give an existing root
 * straight to bind. bind resolves every id before the constructor runs, so a returned binding has
 * no null field, and the first id that cannot be found stops the lookup with an exception naming
 * it.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Instances come only from bind, because the constructor is private. The public fields point at
 * the live views in the tree, so changes made through them show on screen.
 */
public final class ActivityDefineTitleBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is capitalised because its XML id is SubgroupLayout. The other fields come from
   * snake_case ids turned into camelCase, such as btn_add into btnAdd.
   */
  @NonNull
  public final LinearLayout SubgroupLayout;

  @NonNull
  public final LinearLayout basedonformLayout;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText editReportHeading;

  @NonNull
  public final EditText editReportName;

  @NonNull
  public final EditText editReportSubHeading;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout layoutLayout;

  @NonNull
  public final LinearLayout linearReportType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdbComparativeReport;

  @NonNull
  public final RadioButton rdbCountReport;

  @NonNull
  public final RadioButton rdbProgressiveReport;

  @NonNull
  public final RadioGroup rdgpReportType;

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
   * Its XML id is textViewReport_Sub_Heading, and the field name drops the underscores, so search
   * the layout by that id, not by this name.
   */
  @NonNull
  public final TextView textViewReportSubHeading;

  @NonNull
  public final TextView textViewSubGroup;

  @NonNull
  public final TextView textViewbasedonform;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null. Several
   * neighbouring parameters share a type, such as the three EditTexts or the four Spinners. A
   * swapped argument would still compile but would bind the wrong view to a field.
   */
  private ActivityDefineTitleBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout SubgroupLayout, @NonNull LinearLayout basedonformLayout,
      @NonNull Button btnAdd, @NonNull Button btnUpload, @NonNull EditText editReportHeading,
      @NonNull EditText editReportName, @NonNull EditText editReportSubHeading,
      @NonNull LinearLayout groupLayout, @NonNull LinearLayout layoutLayout,
      @NonNull LinearLayout linearReportType, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rdbComparativeReport, @NonNull RadioButton rdbCountReport,
      @NonNull RadioButton rdbProgressiveReport, @NonNull RadioGroup rdgpReportType,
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
    this.btnUpload = btnUpload;
    this.editReportHeading = editReportHeading;
    this.editReportName = editReportName;
    this.editReportSubHeading = editReportSubHeading;
    this.groupLayout = groupLayout;
    this.layoutLayout = layoutLayout;
    this.linearReportType = linearReportType;
    this.progressBar = progressBar;
    this.rdbComparativeReport = rdbComparativeReport;
    this.rdbCountReport = rdbCountReport;
    this.rdbProgressiveReport = rdbProgressiveReport;
    this.rdgpReportType = rdgpReportType;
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
   * Returns the ScrollView type rather than a plain View, narrowing the ViewBinding signature so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied to any container.
   * The tree stays detached until the caller adds getRoot to a screen or parent.
   */
  @NonNull
  public static ActivityDefineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets layout parameters suited to that
   * container. attachToRoot stays false and the view is added by hand below, because inflating
   * with attachToRoot true would return the parent instead of the layout's own root, which bind
   * needs.
   */
  @NonNull
  public static ActivityDefineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_define_title, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order, setting id before each lookup so that a
   * failed lookup leaves id naming the view that was not found. The labeled block gives all
   * failures one exit: any break skips the constructor call and falls through to the exception
   * after the block. rootView must be this layout's ScrollView root, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDefineTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView for this id and returns null when
      // none matches. Every later lookup repeats the same set, find and check pattern.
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

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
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

      id = R.id.linear_report_type;
      LinearLayout linearReportType = ViewBindings.findChildViewById(rootView, id);
      if (linearReportType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdb_comparative_report;
      RadioButton rdbComparativeReport = ViewBindings.findChildViewById(rootView, id);
      if (rdbComparativeReport == null) {
        break missingId;
      }

      id = R.id.rdb_count_report;
      RadioButton rdbCountReport = ViewBindings.findChildViewById(rootView, id);
      if (rdbCountReport == null) {
        break missingId;
      }

      id = R.id.rdb_progressive_report;
      RadioButton rdbProgressiveReport = ViewBindings.findChildViewById(rootView, id);
      if (rdbProgressiveReport == null) {
        break missingId;
      }

      id = R.id.rdgp_report_type;
      RadioGroup rdgpReportType = ViewBindings.findChildViewById(rootView, id);
      if (rdgpReportType == null) {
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

      // Reached only when all twenty-six lookups returned a view.
      return new ActivityDefineTitleBinding((ScrollView) rootView, SubgroupLayout,
          basedonformLayout, btnAdd, btnUpload, editReportHeading, editReportName,
          editReportSubHeading, groupLayout, layoutLayout, linearReportType, progressBar,
          rdbComparativeReport, rdbCountReport, rdbProgressiveReport, rdgpReportType,
          spinnerBasedonform, spinnerGroup, spinnerLayout, spinnerSubGroup, textViewGroupCode,
          textViewLayout, textViewReportHeading, textViewReportName, textViewReportSubHeading,
          textViewSubGroup, textViewbasedonform);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if every view
    // through btn_upload is found but edit_report_heading is not, id still holds
    // R.id.edit_report_heading and the message ends with id/edit_report_heading.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return contract. A layout that
    // lacks one of these ids fails at binding time instead of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
