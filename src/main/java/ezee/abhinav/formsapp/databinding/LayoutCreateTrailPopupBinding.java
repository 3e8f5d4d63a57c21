/*
 * Binds the create-trail popup layout: a forms list container, two radio groups, three radio
 * buttons and a load-values switch under a LinearLayout root. inflate creates the views and passes
 * the root to bind. bind looks up seven children by id in a fixed order and builds the binding
 * through the private constructor only when all are found; otherwise it throws, naming the first
 * missing id. The binding holds only references, so radio selections and the switch state live in
 * the views themselves.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutCreateTrailPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFormsList;

  /**
   * Looked up by R.id.rdbtn_issue, whose prefix differs from the two rdobtn ids below; the lookup
   * goes by the id, not the field name.
   */
  @NonNull
  public final RadioButton rdbtnIssue;

  @NonNull
  public final RadioButton rdobtnDiffForm;

  @NonNull
  public final RadioButton rdobtnSameForm;

  @NonNull
  public final RadioGroup rdogrpFormsName;

  @NonNull
  public final RadioGroup rdogrpTrailChoice;

  @NonNull
  public final Switch switchLoadValues;

  /**
   * Private; the seven child views arrive from bind already checked non-null.
   */
  private LayoutCreateTrailPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFormsList, @NonNull RadioButton rdbtnIssue,
      @NonNull RadioButton rdobtnDiffForm, @NonNull RadioButton rdobtnSameForm,
      @NonNull RadioGroup rdogrpFormsName, @NonNull RadioGroup rdogrpTrailChoice,
      @NonNull Switch switchLoadValues) {
    this.rootView = rootView;
    this.layoutFormsList = layoutFormsList;
    this.rdbtnIssue = rdbtnIssue;
    this.rdobtnDiffForm = rdobtnDiffForm;
    this.rdobtnSameForm = rdobtnSameForm;
    this.rdogrpFormsName = rdogrpFormsName;
    this.rdogrpTrailChoice = rdogrpTrailChoice;
    this.switchLoadValues = switchLoadValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateTrailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateTrailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the popup's own top view. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_create_trail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateTrailPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: layout_formsList, rdbtn_issue, rdobtn_diff_form,
      // rdobtn_same_form, rdogrp_formsName, rdogrp_trailChoice, switch_loadValues. The first null
      // ends the block.
      id = R.id.layout_formsList;
      LinearLayout layoutFormsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormsList == null) {
        break missingId;
      }

      id = R.id.rdbtn_issue;
      RadioButton rdbtnIssue = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnIssue == null) {
        break missingId;
      }

      id = R.id.rdobtn_diff_form;
      RadioButton rdobtnDiffForm = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnDiffForm == null) {
        break missingId;
      }

      id = R.id.rdobtn_same_form;
      RadioButton rdobtnSameForm = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnSameForm == null) {
        break missingId;
      }

      id = R.id.rdogrp_formsName;
      RadioGroup rdogrpFormsName = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpFormsName == null) {
        break missingId;
      }

      id = R.id.rdogrp_trailChoice;
      RadioGroup rdogrpTrailChoice = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpTrailChoice == null) {
        break missingId;
      }

      id = R.id.switch_loadValues;
      // The lookup's result is assigned as a Switch, so a view with this id of another class
      // throws ClassCastException instead of being reported as missing.
      Switch switchLoadValues = ViewBindings.findChildViewById(rootView, id);
      if (switchLoadValues == null) {
        break missingId;
      }

      return new LayoutCreateTrailPopupBinding((LinearLayout) rootView, layoutFormsList, rdbtnIssue,
          rdobtnDiffForm, rdobtnSameForm, rdogrpFormsName, rdogrpTrailChoice, switchLoadValues);
    }
    // Example: if only rdogrp_trailChoice is absent, five lookups succeed and the sixth breaks. id
    // still holds R.id.rdogrp_trailChoice for getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
