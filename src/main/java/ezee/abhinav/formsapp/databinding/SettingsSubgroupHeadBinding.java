/*
 * Binds the settings_subgroup_head layout, whose LinearLayout root holds an EditText, an
 * ImageView, a Spinner and a TextView. inflate creates the views and defers to bind, which checks
 * the four ids in a fixed order and builds the instance only when all are present; otherwise it
 * throws, naming the first id it could not find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SettingsSubgroupHeadBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editGrpHeadMob;

  @NonNull
  public final ImageView imgvPickContactGrpHead;

  @NonNull
  public final Spinner spinnerSubgrpDropdown;

  @NonNull
  public final TextView txtvAssignHead;

  /**
   * Private; bind is the only caller, after all four lookups have passed.
   */
  private SettingsSubgroupHeadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editGrpHeadMob, @NonNull ImageView imgvPickContactGrpHead,
      @NonNull Spinner spinnerSubgrpDropdown, @NonNull TextView txtvAssignHead) {
    this.rootView = rootView;
    this.editGrpHeadMob = editGrpHeadMob;
    this.imgvPickContactGrpHead = imgvPickContactGrpHead;
    this.spinnerSubgrpDropdown = spinnerSubgrpDropdown;
    this.txtvAssignHead = txtvAssignHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSubgroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSubgroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches manually if asked.
    View root = inflater.inflate(R.layout.settings_subgroup_head, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true with a null parent makes this
      // call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSubgroupHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // If both the Spinner and the TextView are missing, only the Spinner's id is reported, because
    // lookups stop at the first break.
    missingId: {
      id = R.id.edit_grpHeadMob;
      EditText editGrpHeadMob = ViewBindings.findChildViewById(rootView, id);
      if (editGrpHeadMob == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact_grpHead;
      ImageView imgvPickContactGrpHead = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContactGrpHead == null) {
        break missingId;
      }

      id = R.id.spinner_subgrp_dropdown;
      Spinner spinnerSubgrpDropdown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgrpDropdown == null) {
        break missingId;
      }

      id = R.id.txtv_assignHead;
      TextView txtvAssignHead = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignHead == null) {
        break missingId;
      }

      return new SettingsSubgroupHeadBinding((LinearLayout) rootView, editGrpHeadMob,
          imgvPickContactGrpHead, spinnerSubgrpDropdown, txtvAssignHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
