/*
 * Binds a settings layout made of two Switch views. inflate builds the tree from its layout
 * resource, attaches it to a parent only on request, and then calls bind. bind finds both switches
 * by id under the root and keeps them, with the root, in an immutable holder. If either switch is
 * absent, bind throws an exception naming the first missing id instead of returning.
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

public final class LayoutAddOfficeMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchOfficeLevelAndOfficeNameFieldOfficeSetting;

  @NonNull
  public final Switch switchSchoolUdiseTalukaWiseAwcCodeField;

  private LayoutAddOfficeMasterBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchOfficeLevelAndOfficeNameFieldOfficeSetting,
      @NonNull Switch switchSchoolUdiseTalukaWiseAwcCodeField) {
    this.rootView = rootView;
    this.switchOfficeLevelAndOfficeNameFieldOfficeSetting = switchOfficeLevelAndOfficeNameFieldOfficeSetting;
    this.switchSchoolUdiseTalukaWiseAwcCodeField = switchSchoolUdiseTalukaWiseAwcCodeField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddOfficeMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddOfficeMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout parameters;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_add_office_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddOfficeMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.switch_office_level_and_office_name_field_office_setting;
      Switch switchOfficeLevelAndOfficeNameFieldOfficeSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchOfficeLevelAndOfficeNameFieldOfficeSetting == null) {
        break missingId;
      }

      // Reached only after the first switch was found, so a failure naming this id means just the
      // second switch is missing.
      id = R.id.switch_school_udise_taluka_wise_awc_code_field;
      Switch switchSchoolUdiseTalukaWiseAwcCodeField = ViewBindings.findChildViewById(rootView, id);
      if (switchSchoolUdiseTalukaWiseAwcCodeField == null) {
        break missingId;
      }

      return new LayoutAddOfficeMasterBinding((LinearLayout) rootView,
          switchOfficeLevelAndOfficeNameFieldOfficeSetting, switchSchoolUdiseTalukaWiseAwcCodeField);
    }
    // id still holds the value from the lookup that failed, which makes the named resource the
    // first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
