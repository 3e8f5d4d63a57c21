/*
 * Binds the settings_staff_input layout: a LinearLayout root holding an EditText, an ImageView, a
 * nested LinearLayout, three RadioButtons, a RadioGroup, a RecyclerView and a TextView. inflate
 * creates the hierarchy and bind resolves the nine children in declaration order. The constructor
 * runs only after every lookup succeeds, so each public field is non-null for the life of the
 * object. Callers either inflate a fresh layout or call bind on a root already inflated from the
 * same layout.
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

public final class SettingsStaffInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface lets return the root
   * as its declared LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMobilenoStaff;

  @NonNull
  public final ImageView imgvPickContactStaff;

  @NonNull
  public final LinearLayout layoutContactsStaff;

  @NonNull
  public final RadioButton rdobtnEveryoneStaff;

  @NonNull
  public final RadioButton rdobtnNoneStaff;

  @NonNull
  public final RadioButton rdobtnSelectedStaff;

  @NonNull
  public final RadioGroup rdogrpWhocanStaff;

  @NonNull
  public final RecyclerView recvStafflist;

  @NonNull
  public final TextView txtvAddStaff;

  /**
   * Takes views already checked for null by bind; no lookup happens here.
   */
  private SettingsStaffInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMobilenoStaff, @NonNull ImageView imgvPickContactStaff,
      @NonNull LinearLayout layoutContactsStaff, @NonNull RadioButton rdobtnEveryoneStaff,
      @NonNull RadioButton rdobtnNoneStaff, @NonNull RadioButton rdobtnSelectedStaff,
      @NonNull RadioGroup rdogrpWhocanStaff, @NonNull RecyclerView recvStafflist,
      @NonNull TextView txtvAddStaff) {
    this.rootView = rootView;
    this.editMobilenoStaff = editMobilenoStaff;
    this.imgvPickContactStaff = imgvPickContactStaff;
    this.layoutContactsStaff = layoutContactsStaff;
    this.rdobtnEveryoneStaff = rdobtnEveryoneStaff;
    this.rdobtnNoneStaff = rdobtnNoneStaff;
    this.rdobtnSelectedStaff = rdobtnSelectedStaff;
    this.rdogrpWhocanStaff = rdogrpWhocanStaff;
    this.recvStafflist = recvStafflist;
    this.txtvAddStaff = txtvAddStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsStaffInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsStaffInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs;
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.settings_staff_input, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsStaffInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // Each step sets id before searching, so on a break id still holds the view that was not
    // found. For example, if only txtv_add_staff is absent, eight lookups succeed, the ninth
    // breaks out with id = R.id.txtv_add_staff, and that name ends the exception message.
    missingId: {
      id = R.id.edit_mobileno_staff;
      EditText editMobilenoStaff = ViewBindings.findChildViewById(rootView, id);
      if (editMobilenoStaff == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact_staff;
      ImageView imgvPickContactStaff = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContactStaff == null) {
        break missingId;
      }

      id = R.id.layout_contacts_staff;
      LinearLayout layoutContactsStaff = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactsStaff == null) {
        break missingId;
      }

      id = R.id.rdobtn_everyone_staff;
      RadioButton rdobtnEveryoneStaff = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnEveryoneStaff == null) {
        break missingId;
      }

      id = R.id.rdobtn_none_staff;
      RadioButton rdobtnNoneStaff = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNoneStaff == null) {
        break missingId;
      }

      id = R.id.rdobtn_selected_staff;
      RadioButton rdobtnSelectedStaff = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnSelectedStaff == null) {
        break missingId;
      }

      id = R.id.rdogrp_whocan_staff;
      RadioGroup rdogrpWhocanStaff = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpWhocanStaff == null) {
        break missingId;
      }

      id = R.id.recv_stafflist;
      RecyclerView recvStafflist = ViewBindings.findChildViewById(rootView, id);
      if (recvStafflist == null) {
        break missingId;
      }

      id = R.id.txtv_add_staff;
      TextView txtvAddStaff = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddStaff == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would throw
      // ClassCastException here.
      return new SettingsStaffInputBinding((LinearLayout) rootView, editMobilenoStaff,
          imgvPickContactStaff, layoutContactsStaff, rdobtnEveryoneStaff, rdobtnNoneStaff,
          rdobtnSelectedStaff, rdogrpWhocanStaff, recvStafflist, txtvAddStaff);
    }
    // getResourceName can itself throw Resources.NotFoundException if id has no entry in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
