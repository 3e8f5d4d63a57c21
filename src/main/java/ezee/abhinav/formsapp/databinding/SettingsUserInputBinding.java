/*
 * Binds the settings_user_input layout, a LinearLayout root with an EditText, an ImageView, a
 * nested LinearLayout, three RadioButtons, a RadioGroup, a RecyclerView and a TextView. The
 * inflate overloads only create the hierarchy; bind resolves the nine children by id under the
 * given root and passes them to the private constructor. A returned instance therefore has every
 * field set, and a failed lookup yields no instance at all.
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

public final class SettingsUserInputBinding implements ViewBinding {
  /**
   * Same view that bind received, typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMobileno;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final LinearLayout layoutContacts;

  @NonNull
  public final RadioButton rdobtnEveryone;

  @NonNull
  public final RadioButton rdobtnNone;

  @NonNull
  public final RadioButton rdobtnSelected;

  @NonNull
  public final RadioGroup rdogrpWhocan;

  @NonNull
  public final RecyclerView recvUserlist;

  @NonNull
  public final TextView txtvAdd;

  /**
   * Stores the references unchanged; the null checks have already been made by bind.
   */
  private SettingsUserInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editMobileno,
      @NonNull ImageView imgvPickContact, @NonNull LinearLayout layoutContacts,
      @NonNull RadioButton rdobtnEveryone, @NonNull RadioButton rdobtnNone,
      @NonNull RadioButton rdobtnSelected, @NonNull RadioGroup rdogrpWhocan,
      @NonNull RecyclerView recvUserlist, @NonNull TextView txtvAdd) {
    this.rootView = rootView;
    this.editMobileno = editMobileno;
    this.imgvPickContact = imgvPickContact;
    this.layoutContacts = layoutContacts;
    this.rdobtnEveryone = rdobtnEveryone;
    this.rdobtnNone = rdobtnNone;
    this.rdobtnSelected = rdobtnSelected;
    this.rdogrpWhocan = rdogrpWhocan;
    this.recvUserlist = recvUserlist;
    this.txtvAdd = txtvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachToRoot stays false, so the returned View is
    // the root that bind must cast.
    View root = inflater.inflate(R.layout.settings_user_input, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here instead of leaving the view detached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsUserInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // Lookups run in the same order as the fields, and id is updated before each one, so the id
    // left on break belongs to the first absent view. For instance, with rdogrp_whocan missing,
    // six lookups succeed and the seventh reports R.id.rdogrp_whocan.
    missingId: {
      id = R.id.edit_mobileno;
      EditText editMobileno = ViewBindings.findChildViewById(rootView, id);
      if (editMobileno == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.layout_contacts;
      LinearLayout layoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutContacts == null) {
        break missingId;
      }

      id = R.id.rdobtn_everyone;
      RadioButton rdobtnEveryone = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnEveryone == null) {
        break missingId;
      }

      id = R.id.rdobtn_none;
      RadioButton rdobtnNone = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNone == null) {
        break missingId;
      }

      id = R.id.rdobtn_selected;
      RadioButton rdobtnSelected = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnSelected == null) {
        break missingId;
      }

      id = R.id.rdogrp_whocan;
      RadioGroup rdogrpWhocan = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpWhocan == null) {
        break missingId;
      }

      id = R.id.recv_userlist;
      RecyclerView recvUserlist = ViewBindings.findChildViewById(rootView, id);
      if (recvUserlist == null) {
        break missingId;
      }

      id = R.id.txtv_add;
      TextView txtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtvAdd == null) {
        break missingId;
      }

      // Only reached with nine non-null views; the cast requires the layout's root to be a
      // LinearLayout.
      return new SettingsUserInputBinding((LinearLayout) rootView, editMobileno, imgvPickContact,
          layoutContacts, rdobtnEveryone, rdobtnNone, rdobtnSelected, rdogrpWhocan, recvUserlist,
          txtvAdd);
    }
    // Resolving the name needs the view's Resources; an id with no resource name makes
    // getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
