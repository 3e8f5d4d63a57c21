/*
 * Binds the master_yes_no layout, a LinearLayout root with a title TextView, a RadioGroup and two
 * RadioButtons. Callers get an instance from inflate or bind, and every path ends in bind. bind
 * looks up all four views and throws, naming the missing ID, if any is absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class MasterYesNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdobtnNo;

  @NonNull
  public final RadioButton rdobtnYes;

  @NonNull
  public final RadioGroup rdogrpYesNo;

  @NonNull
  public final TextView txtvTitle;

  private MasterYesNoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdobtnNo,
      @NonNull RadioButton rdobtnYes, @NonNull RadioGroup rdogrpYesNo,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.rdobtnNo = rdobtnNo;
    this.rdobtnYes = rdobtnYes;
    this.rdogrpYesNo = rdogrpYesNo;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.master_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterYesNoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    // The lookups run no, yes, group, title. So a layout lacking both rdobtn_yes and txtv_title
    // reports rdobtn_yes, the first of the two checked.
    missingId: {
      id = R.id.rdobtn_no;
      RadioButton rdobtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNo == null) {
        break missingId;
      }

      id = R.id.rdobtn_yes;
      RadioButton rdobtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnYes == null) {
        break missingId;
      }

      // The buttons and the group are found independently by ID under the root. bind does not
      // check that the buttons sit inside this group.
      id = R.id.rdogrp_yesNo;
      RadioGroup rdogrpYesNo = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpYesNo == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after every lookup
      // has succeeded.
      return new MasterYesNoBinding((LinearLayout) rootView, rdobtnNo, rdobtnYes, rdogrpYesNo,
          txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
