/*
 * Gives typed access to the three required children of the settings_master_fields layout, a list,
 * a spinner and a label, plus the LinearLayout root. Inflating goes through bind, which checks
 * each child and throws with the resource name of the first one absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SettingsMasterFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recvMasterFields;

  @NonNull
  public final Spinner spinnerMasterFields;

  @NonNull
  public final TextView txtvAddMaster;

  /**
   * Private; bind calls it only after finding all three views.
   */
  private SettingsMasterFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvMasterFields, @NonNull Spinner spinnerMasterFields,
      @NonNull TextView txtvAddMaster) {
    this.rootView = rootView;
    this.recvMasterFields = recvMasterFields;
    this.spinnerMasterFields = spinnerMasterFields;
    this.txtvAddMaster = txtvAddMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMasterFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMasterFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root while still using parent
    // for its layout parameters; the root is attached in the next step only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.settings_master_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMasterFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared and stop at the first failure; if
    // spinner_master_fields is missing, recv_master_fields is found, id ends as
    // spinner_master_fields, and txtv_add_master is not searched.
    missingId: {
      id = R.id.recv_master_fields;
      RecyclerView recvMasterFields = ViewBindings.findChildViewById(rootView, id);
      if (recvMasterFields == null) {
        break missingId;
      }

      id = R.id.spinner_master_fields;
      Spinner spinnerMasterFields = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMasterFields == null) {
        break missingId;
      }

      id = R.id.txtv_add_master;
      TextView txtvAddMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddMaster == null) {
        break missingId;
      }

      return new SettingsMasterFieldsBinding((LinearLayout) rootView, recvMasterFields,
          spinnerMasterFields, txtvAddMaster);
    }
    // The full resource name, for example ezee.abhinav.formsapp:id/txtv_add_master, makes the
    // thrown message point to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
