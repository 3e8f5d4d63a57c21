/*
 * Binds the pop_up_group_join layout, whose LinearLayout root holds a Spinner and a TextView, and
 * keeps both as final fields. Callers get an instance from inflate or from bind on an existing
 * root. bind looks the two views up by id, spinner first, and throws a NullPointerException naming
 * the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view Binding object that can be used to access the children of the touched
 * view in a layout file.
 */
public final class PopUpGroupJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final TextView txtvMsg;

  private PopUpGroupJoinBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinnerTeam,
      @NonNull TextView txtvMsg) {
    this.rootView = rootView;
    this.spinnerTeam = spinnerTeam;
    this.txtvMsg = txtvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the result is the new root and not the parent.
    // A true attachToParent then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_group_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpGroupJoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.txtv_msg;
      TextView txtvMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtvMsg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new PopUpGroupJoinBinding((LinearLayout) rootView, spinnerTeam, txtvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
