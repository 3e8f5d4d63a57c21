/*
 * Gives typed access to the nine required children of the settings_office_input layout, among them
 * a text input, an image, a radio group, three radio buttons and a list. An inflate overload
 * inflates the layout and hands its root to bind; bind can also be called on an existing tree.
 * bind searches for each child in a fixed order and constructs a binding only when all nine are
 * present, otherwise throwing with the first missing ID's resource name. Since the fields are
 * plain references, edits through them act on the views in the bound tree.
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

/**
 * The class is final and its fields are final, so after bind returns the set of referenced views
 * cannot change.
 */
public final class SettingsOfficeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMobilenoOffice;

  @NonNull
  public final ImageView imgvPickContactOffice;

  @NonNull
  public final LinearLayout layoutContactsOffice;

  @NonNull
  public final RadioButton rdobtnEveryoneOffice;

  @NonNull
  public final RadioButton rdobtnNoneOffice;

  @NonNull
  public final RadioButton rdobtnSelectedOffice;

  @NonNull
  public final RadioGroup rdogrpWhocanOffice;

  @NonNull
  public final RecyclerView recvOfficelist;

  @NonNull
  public final TextView txtvAddOffice;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private SettingsOfficeInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMobilenoOffice, @NonNull ImageView imgvPickContactOffice,
      @NonNull LinearLayout layoutContactsOffice, @NonNull RadioButton rdobtnEveryoneOffice,
      @NonNull RadioButton rdobtnNoneOffice, @NonNull RadioButton rdobtnSelectedOffice,
      @NonNull RadioGroup rdogrpWhocanOffice, @NonNull RecyclerView recvOfficelist,
      @NonNull TextView txtvAddOffice) {
    this.rootView = rootView;
    this.editMobilenoOffice = editMobilenoOffice;
    this.imgvPickContactOffice = imgvPickContactOffice;
    this.layoutContactsOffice = layoutContactsOffice;
    this.rdobtnEveryoneOffice = rdobtnEveryoneOffice;
    this.rdobtnNoneOffice = rdobtnNoneOffice;
    this.rdobtnSelectedOffice = rdobtnSelectedOffice;
    this.rdogrpWhocanOffice = rdogrpWhocanOffice;
    this.recvOfficelist = recvOfficelist;
    this.txtvAddOffice = txtvAddOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static SettingsOfficeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsOfficeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build the root's layout parameters; false makes the
    // call return the root itself, the view bind needs.
    View root = inflater.inflate(R.layout.settings_office_input, parent, false);
    // When true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsOfficeInputBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id holding the failed lookup's ID; for instance, if
    // layout_contacts_office is missing, the first two lookups succeed, the third breaks, and the
    // exception names layout_contacts_office.
    missingId: {
      id = R.id.edit_mobileno_office;
      EditText editMobilenoOffice = ViewBindings.findChildViewById(rootView, id);
      if (editMobilenoOffice == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact_office;
      ImageView imgvPickContactOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContactOffice == null) {
        break missingId;
      }

      id = R.id.layout_contacts_office;
      LinearLayout layoutContactsOffice = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactsOffice == null) {
        break missingId;
      }

      id = R.id.rdobtn_everyone_office;
      RadioButton rdobtnEveryoneOffice = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnEveryoneOffice == null) {
        break missingId;
      }

      id = R.id.rdobtn_none_office;
      RadioButton rdobtnNoneOffice = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNoneOffice == null) {
        break missingId;
      }

      id = R.id.rdobtn_selected_office;
      RadioButton rdobtnSelectedOffice = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnSelectedOffice == null) {
        break missingId;
      }

      id = R.id.rdogrp_whocan_office;
      RadioGroup rdogrpWhocanOffice = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpWhocanOffice == null) {
        break missingId;
      }

      id = R.id.recv_officelist;
      RecyclerView recvOfficelist = ViewBindings.findChildViewById(rootView, id);
      if (recvOfficelist == null) {
        break missingId;
      }

      id = R.id.txtv_add_office;
      TextView txtvAddOffice = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddOffice == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout; another root type throws ClassCastException here even
      // when every child was found.
      return new SettingsOfficeInputBinding((LinearLayout) rootView, editMobilenoOffice,
          imgvPickContactOffice, layoutContactsOffice, rdobtnEveryoneOffice, rdobtnNoneOffice,
          rdobtnSelectedOffice, rdogrpWhocanOffice, recvOfficelist, txtvAddOffice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
