/*
 * Holds typed references to the four edit fields of layout_role_edit under a LinearLayout root. An
 * instance comes from bind, either directly on an existing root or through one of the inflate
 * methods, which inflate first. bind resolves each edit field by id and throws on the first id it
 * cannot find, so a returned binding has all four fields set.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutRoleEditBinding implements ViewBinding {
  /**
   * This root is the LinearLayout that bind receives and casts; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editRCode;

  @NonNull
  public final EditText editRDescription;

  @NonNull
  public final EditText editRDisplaySeq;

  @NonNull
  public final EditText editRNoOfDays;

  /**
   * Only bind reaches this constructor, after all four lookups have succeeded.
   */
  private LayoutRoleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editRCode,
      @NonNull EditText editRDescription, @NonNull EditText editRDisplaySeq,
      @NonNull EditText editRNoOfDays) {
    this.rootView = rootView;
    this.editRCode = editRCode;
    this.editRDescription = editRDescription;
    this.editRDisplaySeq = editRDisplaySeq;
    this.editRNoOfDays = editRNoOfDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so attaching happens only through the addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_role_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoleEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The checks go edit_rCode, edit_rDescription, edit_rDisplaySeq, edit_rNoOfDays. If the last
    // two are both absent, only edit_rDisplaySeq is reported.
    missingId: {
      id = R.id.edit_rCode;
      EditText editRCode = ViewBindings.findChildViewById(rootView, id);
      if (editRCode == null) {
        break missingId;
      }

      id = R.id.edit_rDescription;
      EditText editRDescription = ViewBindings.findChildViewById(rootView, id);
      if (editRDescription == null) {
        break missingId;
      }

      id = R.id.edit_rDisplaySeq;
      EditText editRDisplaySeq = ViewBindings.findChildViewById(rootView, id);
      if (editRDisplaySeq == null) {
        break missingId;
      }

      id = R.id.edit_rNoOfDays;
      EditText editRNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (editRNoOfDays == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new LayoutRoleEditBinding((LinearLayout) rootView, editRCode, editRDescription,
          editRDisplaySeq, editRNoOfDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
