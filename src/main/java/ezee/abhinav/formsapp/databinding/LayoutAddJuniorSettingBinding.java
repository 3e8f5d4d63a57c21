/*
 * Binds a settings layout made of four Switch views. inflate builds the tree from its layout
 * resource, attaches it to a parent only if asked, and passes it to bind. bind resolves the
 * switches in declaration order, stopping at the first id it cannot find, and stores the found
 * switches together with the root in an immutable holder. The public final fields give callers
 * direct access to each switch. A missing switch or a root that is not a LinearLayout makes bind
 * throw, so callers never receive a binding with null fields.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutAddJuniorSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchCrossDayNightDutyDateField;

  @NonNull
  public final Switch switchNeedToAttachedOfficeMaster;

  @NonNull
  public final Switch switchOfficeLevelAndOfficeNameField;

  @NonNull
  public final Switch switchTeamNoAndTeamTypeField;

  private LayoutAddJuniorSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchCrossDayNightDutyDateField,
      @NonNull Switch switchNeedToAttachedOfficeMaster,
      @NonNull Switch switchOfficeLevelAndOfficeNameField,
      @NonNull Switch switchTeamNoAndTeamTypeField) {
    this.rootView = rootView;
    this.switchCrossDayNightDutyDateField = switchCrossDayNightDutyDateField;
    this.switchNeedToAttachedOfficeMaster = switchNeedToAttachedOfficeMaster;
    this.switchOfficeLevelAndOfficeNameField = switchOfficeLevelAndOfficeNameField;
    this.switchTeamNoAndTeamTypeField = switchTeamNoAndTeamTypeField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddJuniorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddJuniorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; actual attachment depends on the flag, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_junior_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddJuniorSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.switch_cross_day_night_duty_date_field;
      Switch switchCrossDayNightDutyDateField = ViewBindings.findChildViewById(rootView, id);
      if (switchCrossDayNightDutyDateField == null) {
        break missingId;
      }

      // Checked only after the first switch has been found; when it is absent, id still holds its
      // value at the break and the last two switches are not looked up.
      id = R.id.switch_need_to_attached_office_master;
      Switch switchNeedToAttachedOfficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (switchNeedToAttachedOfficeMaster == null) {
        break missingId;
      }

      id = R.id.switch_office_level_and_office_name_field;
      Switch switchOfficeLevelAndOfficeNameField = ViewBindings.findChildViewById(rootView, id);
      if (switchOfficeLevelAndOfficeNameField == null) {
        break missingId;
      }

      id = R.id.switch_team_no_and_team_type_field;
      Switch switchTeamNoAndTeamTypeField = ViewBindings.findChildViewById(rootView, id);
      if (switchTeamNoAndTeamTypeField == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout.
      return new LayoutAddJuniorSettingBinding((LinearLayout) rootView,
          switchCrossDayNightDutyDateField, switchNeedToAttachedOfficeMaster,
          switchOfficeLevelAndOfficeNameField, switchTeamNoAndTeamTypeField);
    }
    // Maps the failed id to its resource name, for example switch_team_no_and_team_type_field when
    // only the last lookup fails, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
