/*
 * Gives typed access to the four child views of the settings_roles_fields layout, two EditTexts, a
 * RecyclerView and a TextView, under a LinearLayout root. The inflate overloads build the layout
 * and pass its root to bind, which resolves each child by id and either returns a fully populated
 * instance or throws, so a caller never sees a partly bound object.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SettingsRolesFieldsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts the given view to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editRoleCode;

  @NonNull
  public final EditText editRoleDescription;

  @NonNull
  public final RecyclerView recvRoles;

  @NonNull
  public final TextView txtvAddRole;

  /**
   * Private, so instances exist only once bind has found all four views.
   */
  private SettingsRolesFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRoleCode, @NonNull EditText editRoleDescription,
      @NonNull RecyclerView recvRoles, @NonNull TextView txtvAddRole) {
    this.rootView = rootView;
    this.editRoleCode = editRoleCode;
    this.editRoleDescription = editRoleDescription;
    this.recvRoles = recvRoles;
    this.txtvAddRole = txtvAddRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRolesFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRolesFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.settings_roles_fields, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRolesFieldsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.edit_roleCode;
      EditText editRoleCode = ViewBindings.findChildViewById(rootView, id);
      if (editRoleCode == null) {
        break missingId;
      }

      id = R.id.edit_roleDescription;
      EditText editRoleDescription = ViewBindings.findChildViewById(rootView, id);
      if (editRoleDescription == null) {
        break missingId;
      }

      id = R.id.recv_roles;
      RecyclerView recvRoles = ViewBindings.findChildViewById(rootView, id);
      if (recvRoles == null) {
        break missingId;
      }

      id = R.id.txtv_add_role;
      TextView txtvAddRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddRole == null) {
        break missingId;
      }

      return new SettingsRolesFieldsBinding((LinearLayout) rootView, editRoleCode,
          editRoleDescription, recvRoles, txtvAddRole);
    }
    // Turns the numeric id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
