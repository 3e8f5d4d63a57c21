/*
 * Binds a settings layout made of three Switch views. inflate builds the tree from its layout
 * resource, attaches it to a parent only when asked, and passes it to bind. bind looks up each
 * switch by id under the root, in a fixed order, and keeps them with the root in an immutable
 * holder. Callers toggle or read the switches through the public final fields. If any switch is
 * missing, or the root is not a LinearLayout, bind throws and no binding is made.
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

public final class LayoutAddBeneficieryMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchClassStandardWiseDataDownload;

  @NonNull
  public final Switch switchOfficeLevelAndOfficeNameFieldBeneficiarySetting;

  @NonNull
  public final Switch switchStdLocked;

  private LayoutAddBeneficieryMasterBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchClassStandardWiseDataDownload,
      @NonNull Switch switchOfficeLevelAndOfficeNameFieldBeneficiarySetting,
      @NonNull Switch switchStdLocked) {
    this.rootView = rootView;
    this.switchClassStandardWiseDataDownload = switchClassStandardWiseDataDownload;
    this.switchOfficeLevelAndOfficeNameFieldBeneficiarySetting = switchOfficeLevelAndOfficeNameFieldBeneficiarySetting;
    this.switchStdLocked = switchStdLocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddBeneficieryMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddBeneficieryMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; if attachToParent is true the
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_add_beneficiery_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddBeneficieryMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.switch_class_standard_wise_data_download;
      Switch switchClassStandardWiseDataDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchClassStandardWiseDataDownload == null) {
        break missingId;
      }

      // Reached only when the first switch was found; if this one is absent, id holds its value at
      // the break and switch_std_locked is never looked up.
      id = R.id.switch_office_level_and_office_name_field_beneficiary_setting;
      Switch switchOfficeLevelAndOfficeNameFieldBeneficiarySetting = ViewBindings.findChildViewById(rootView, id);
      if (switchOfficeLevelAndOfficeNameFieldBeneficiarySetting == null) {
        break missingId;
      }

      id = R.id.switch_std_locked;
      Switch switchStdLocked = ViewBindings.findChildViewById(rootView, id);
      if (switchStdLocked == null) {
        break missingId;
      }

      // All three switches are non-null at this point, which matches the @NonNull promise on the
      // fields; the cast also requires a LinearLayout root.
      return new LayoutAddBeneficieryMasterBinding((LinearLayout) rootView,
          switchClassStandardWiseDataDownload, switchOfficeLevelAndOfficeNameFieldBeneficiarySetting,
          switchStdLocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
