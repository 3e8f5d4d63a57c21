/*
 * Binds the activity_individual_report layout: a LinearLayout root with two image views, five
 * linear layouts and five text views, all required. Both inflate overloads load the layout and
 * pass its root to bind. bind looks up the twelve views in a fixed order and stops at the first
 * one that is missing. It returns an instance only when every lookup succeeds, so callers can use
 * any public field without a null check.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityIndividualReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgjoingroup;

  @NonNull
  public final ImageView imgofficeMaster;

  @NonNull
  public final LinearLayout linearGroupCreated;

  @NonNull
  public final LinearLayout linearJuniorAdd;

  @NonNull
  public final LinearLayout linearJuniorJoingroup;

  @NonNull
  public final LinearLayout linearReportResult;

  @NonNull
  public final LinearLayout linearTotalSubgroup;

  @NonNull
  public final TextView txtGroupcreated;

  @NonNull
  public final TextView txtJuniorAdd;

  @NonNull
  public final TextView txtJuniorJoingroup;

  @NonNull
  public final TextView txtReportResult;

  @NonNull
  public final TextView txtTotalSubgroup;

  /**
   * Private, so every instance is built by bind from views that were all found.
   */
  private ActivityIndividualReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgjoingroup, @NonNull ImageView imgofficeMaster,
      @NonNull LinearLayout linearGroupCreated, @NonNull LinearLayout linearJuniorAdd,
      @NonNull LinearLayout linearJuniorJoingroup, @NonNull LinearLayout linearReportResult,
      @NonNull LinearLayout linearTotalSubgroup, @NonNull TextView txtGroupcreated,
      @NonNull TextView txtJuniorAdd, @NonNull TextView txtJuniorJoingroup,
      @NonNull TextView txtReportResult, @NonNull TextView txtTotalSubgroup) {
    this.rootView = rootView;
    this.imgjoingroup = imgjoingroup;
    this.imgofficeMaster = imgofficeMaster;
    this.linearGroupCreated = linearGroupCreated;
    this.linearJuniorAdd = linearJuniorAdd;
    this.linearJuniorJoingroup = linearJuniorJoingroup;
    this.linearReportResult = linearReportResult;
    this.linearTotalSubgroup = linearTotalSubgroup;
    this.txtGroupcreated = txtGroupcreated;
    this.txtJuniorAdd = txtJuniorAdd;
    this.txtJuniorJoingroup = txtJuniorJoingroup;
    this.txtReportResult = txtReportResult;
    this.txtTotalSubgroup = txtTotalSubgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is used only to build
    // layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_individual_report, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualReportBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up. A break therefore exits with id
    // naming the view that was not found, and the lines after the block read it to build the
    // error.
    missingId: {
      // Lookups run in declaration order: images first, then linear layouts, then text views. That
      // order decides which ID is reported when several are missing.
      id = R.id.imgjoingroup;
      ImageView imgjoingroup = ViewBindings.findChildViewById(rootView, id);
      if (imgjoingroup == null) {
        break missingId;
      }

      id = R.id.imgoffice_master;
      ImageView imgofficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgofficeMaster == null) {
        break missingId;
      }

      id = R.id.linear_group_created;
      LinearLayout linearGroupCreated = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupCreated == null) {
        break missingId;
      }

      id = R.id.linear_junior_add;
      LinearLayout linearJuniorAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearJuniorAdd == null) {
        break missingId;
      }

      id = R.id.linear_junior_joingroup;
      LinearLayout linearJuniorJoingroup = ViewBindings.findChildViewById(rootView, id);
      if (linearJuniorJoingroup == null) {
        break missingId;
      }

      id = R.id.linear_report_result;
      LinearLayout linearReportResult = ViewBindings.findChildViewById(rootView, id);
      if (linearReportResult == null) {
        break missingId;
      }

      id = R.id.linear_total_subgroup;
      LinearLayout linearTotalSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (linearTotalSubgroup == null) {
        break missingId;
      }

      id = R.id.txt_groupcreated;
      TextView txtGroupcreated = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupcreated == null) {
        break missingId;
      }

      id = R.id.txt_junior_add;
      TextView txtJuniorAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtJuniorAdd == null) {
        break missingId;
      }

      id = R.id.txt_junior_joingroup;
      TextView txtJuniorJoingroup = ViewBindings.findChildViewById(rootView, id);
      if (txtJuniorJoingroup == null) {
        break missingId;
      }

      id = R.id.txt_report_result;
      TextView txtReportResult = ViewBindings.findChildViewById(rootView, id);
      if (txtReportResult == null) {
        break missingId;
      }

      id = R.id.txt_total_subgroup;
      TextView txtTotalSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSubgroup == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root must be a LinearLayout, otherwise
      // the cast throws ClassCastException.
      return new ActivityIndividualReportBinding((LinearLayout) rootView, imgjoingroup,
          imgofficeMaster, linearGroupCreated, linearJuniorAdd, linearJuniorJoingroup,
          linearReportResult, linearTotalSubgroup, txtGroupcreated, txtJuniorAdd,
          txtJuniorJoingroup, txtReportResult, txtTotalSubgroup);
    }
    // Turns the failing ID into its resource name. For example, if txt_junior_add is absent, the
    // eight lookups before it succeed, the ninth breaks, and the message names txt_junior_add. A
    // later missing view such as txt_total_subgroup would not be reported in the same call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
