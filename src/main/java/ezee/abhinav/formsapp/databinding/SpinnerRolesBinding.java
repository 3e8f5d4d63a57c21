/*
 * Binds the spinner_roles layout to three typed text views for a description, an ID and a role
 * code. The inflate overloads build the tree and pass it to bind. bind resolves the three children
 * in field order, then builds the binding around the root LinearLayout, or throws for the first ID
 * that has no view.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SpinnerRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvDescription;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvRoleCode;

  private SpinnerRolesBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvDescription,
      @NonNull TextView txtvId, @NonNull TextView txtvRoleCode) {
    this.rootView = rootView;
    this.txtvDescription = txtvDescription;
    this.txtvId = txtvId;
    this.txtvRoleCode = txtvRoleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.spinner_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRolesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run description, id, then role code, matching the constructor's parameter order.
      // For a root with only txtv_id present, the first check already fails and the error names
      // txtv_description.
      id = R.id.txtv_description;
      TextView txtvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtvDescription == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      id = R.id.txtv_role_code;
      TextView txtvRoleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvRoleCode == null) {
        break missingId;
      }

      return new SpinnerRolesBinding((LinearLayout) rootView, txtvDescription, txtvId,
          txtvRoleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
