/*
 * Gives typed access to the nine required children of the settings_dashboard_visibility layout,
 * among them a text input, a radio group, three radio buttons and a list. Callers get an instance
 * from an inflate overload, which inflates the layout and passes its root to bind, or by calling
 * bind on a tree they already hold. bind finds each child in a fixed order and returns a binding
 * only when all nine exist; otherwise it throws and names the first missing ID. The radio group
 * and the radio buttons are separate fields, so a caller can read the group's checked ID or set
 * one button directly.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SettingsDashboardVisibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMobilenoDash;

  @NonNull
  public final ImageView imgvPickContactDash;

  @NonNull
  public final LinearLayout layoutContactsDash;

  @NonNull
  public final RadioButton rdobtnEveryoneDash;

  @NonNull
  public final RadioButton rdobtnNoneDash;

  @NonNull
  public final RadioButton rdobtnSelectedDash;

  @NonNull
  public final RadioGroup rdogrpWhocanDashboard;

  @NonNull
  public final RecyclerView recvVisibilityList;

  @NonNull
  public final TextView txtvAddDash;

  /**
   * Private; only bind calls it, after confirming each view exists.
   */
  private SettingsDashboardVisibilityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMobilenoDash, @NonNull ImageView imgvPickContactDash,
      @NonNull LinearLayout layoutContactsDash, @NonNull RadioButton rdobtnEveryoneDash,
      @NonNull RadioButton rdobtnNoneDash, @NonNull RadioButton rdobtnSelectedDash,
      @NonNull RadioGroup rdogrpWhocanDashboard, @NonNull RecyclerView recvVisibilityList,
      @NonNull TextView txtvAddDash) {
    this.rootView = rootView;
    this.editMobilenoDash = editMobilenoDash;
    this.imgvPickContactDash = imgvPickContactDash;
    this.layoutContactsDash = layoutContactsDash;
    this.rdobtnEveryoneDash = rdobtnEveryoneDash;
    this.rdobtnNoneDash = rdobtnNoneDash;
    this.rdobtnSelectedDash = rdobtnSelectedDash;
    this.rdogrpWhocanDashboard = rdogrpWhocanDashboard;
    this.recvVisibilityList = recvVisibilityList;
    this.txtvAddDash = txtvAddDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a parent, and the returned root
   * is not attached anywhere.
   */
  @NonNull
  public static SettingsDashboardVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDashboardVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters; false keeps it from attaching and
    // makes it return the layout's root, which bind then receives.
    View root = inflater.inflate(R.layout.settings_dashboard_visibility, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDashboardVisibilityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that failed; if
    // rdobtn_none_dash and txtv_add_dash are both missing, rdobtn_none_dash is reported because it
    // is searched fifth and the search stops there.
    missingId: {
      id = R.id.edit_mobileno_dash;
      EditText editMobilenoDash = ViewBindings.findChildViewById(rootView, id);
      if (editMobilenoDash == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact_dash;
      ImageView imgvPickContactDash = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContactDash == null) {
        break missingId;
      }

      id = R.id.layout_contacts_dash;
      LinearLayout layoutContactsDash = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactsDash == null) {
        break missingId;
      }

      id = R.id.rdobtn_everyone_dash;
      RadioButton rdobtnEveryoneDash = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnEveryoneDash == null) {
        break missingId;
      }

      id = R.id.rdobtn_none_dash;
      RadioButton rdobtnNoneDash = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNoneDash == null) {
        break missingId;
      }

      id = R.id.rdobtn_selected_dash;
      RadioButton rdobtnSelectedDash = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnSelectedDash == null) {
        break missingId;
      }

      id = R.id.rdogrp_whocan_dashboard;
      RadioGroup rdogrpWhocanDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpWhocanDashboard == null) {
        break missingId;
      }

      id = R.id.recv_visibility_list;
      RecyclerView recvVisibilityList = ViewBindings.findChildViewById(rootView, id);
      if (recvVisibilityList == null) {
        break missingId;
      }

      id = R.id.txtv_add_dash;
      TextView txtvAddDash = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddDash == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SettingsDashboardVisibilityBinding((LinearLayout) rootView, editMobilenoDash,
          imgvPickContactDash, layoutContactsDash, rdobtnEveryoneDash, rdobtnNoneDash,
          rdobtnSelectedDash, rdogrpWhocanDashboard, recvVisibilityList, txtvAddDash);
    }
    // getResourceName yields a name such as ezee.abhinav.formsapp:id/rdobtn_none_dash, so the
    // exception message identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
