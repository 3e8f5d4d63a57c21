/*
 * Gives typed access to the views of the settings_auto_notify layout through final fields. Either
 * inflate overload inflates the layout and passes its root to bind, and bind also works on a view
 * tree the caller already holds. bind looks up each of the fifteen required children in a fixed
 * order and builds an instance only when all are found; otherwise it throws, naming the first ID
 * it could not find. The fields refer to the views in that tree, so changes made through them show
 * in the layout itself.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SettingsAutoNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkbxFriday;

  @NonNull
  public final CheckBox chkbxMonday;

  @NonNull
  public final CheckBox chkbxSaturday;

  @NonNull
  public final CheckBox chkbxSunday;

  @NonNull
  public final CheckBox chkbxThursday;

  @NonNull
  public final CheckBox chkbxTuesday;

  @NonNull
  public final CheckBox chkbxWednesday;

  @NonNull
  public final EditText editCountLimit;

  @NonNull
  public final EditText editMobilenoNotify;

  @NonNull
  public final ImageView imgvPickContactNotify;

  @NonNull
  public final LinearLayout layoutNotifyDetails;

  @NonNull
  public final RecyclerView recvNotifyList;

  @NonNull
  public final Spinner spinnerNotifySlots;

  @NonNull
  public final Switch switchAutoNotify;

  @NonNull
  public final TextView txtvAddNotify;

  /**
   * Private so instances come only from bind, which has already checked that each view exists; the
   * constructor only stores the references.
   */
  private SettingsAutoNotifyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkbxFriday,
      @NonNull CheckBox chkbxMonday, @NonNull CheckBox chkbxSaturday,
      @NonNull CheckBox chkbxSunday, @NonNull CheckBox chkbxThursday,
      @NonNull CheckBox chkbxTuesday, @NonNull CheckBox chkbxWednesday,
      @NonNull EditText editCountLimit, @NonNull EditText editMobilenoNotify,
      @NonNull ImageView imgvPickContactNotify, @NonNull LinearLayout layoutNotifyDetails,
      @NonNull RecyclerView recvNotifyList, @NonNull Spinner spinnerNotifySlots,
      @NonNull Switch switchAutoNotify, @NonNull TextView txtvAddNotify) {
    this.rootView = rootView;
    this.chkbxFriday = chkbxFriday;
    this.chkbxMonday = chkbxMonday;
    this.chkbxSaturday = chkbxSaturday;
    this.chkbxSunday = chkbxSunday;
    this.chkbxThursday = chkbxThursday;
    this.chkbxTuesday = chkbxTuesday;
    this.chkbxWednesday = chkbxWednesday;
    this.editCountLimit = editCountLimit;
    this.editMobilenoNotify = editMobilenoNotify;
    this.imgvPickContactNotify = imgvPickContactNotify;
    this.layoutNotifyDetails = layoutNotifyDetails;
    this.recvNotifyList = recvNotifyList;
    this.spinnerNotifySlots = spinnerNotifySlots;
    this.switchAutoNotify = switchAutoNotify;
    this.txtvAddNotify = txtvAddNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * layout parameters from a parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static SettingsAutoNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAutoNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // makes inflate return the layout's own root instead of parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.settings_auto_notify, parent, false);
    // Attaching happens here by hand; with attachToParent true, parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds all fifteen IDs, not only one made by inflate, but rootView
   * must itself be a LinearLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static SettingsAutoNotifyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // A break leaves this block at the first missing view and skips the remaining lookups, so
    // order matters: if both chkbx_monday and edit_countLimit are absent, only chkbx_monday,
    // looked up second, is reported.
    missingId: {
      id = R.id.chkbx_friday;
      CheckBox chkbxFriday = ViewBindings.findChildViewById(rootView, id);
      if (chkbxFriday == null) {
        break missingId;
      }

      id = R.id.chkbx_monday;
      CheckBox chkbxMonday = ViewBindings.findChildViewById(rootView, id);
      if (chkbxMonday == null) {
        break missingId;
      }

      id = R.id.chkbx_saturday;
      CheckBox chkbxSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chkbxSaturday == null) {
        break missingId;
      }

      id = R.id.chkbx_sunday;
      CheckBox chkbxSunday = ViewBindings.findChildViewById(rootView, id);
      if (chkbxSunday == null) {
        break missingId;
      }

      id = R.id.chkbx_thursday;
      CheckBox chkbxThursday = ViewBindings.findChildViewById(rootView, id);
      if (chkbxThursday == null) {
        break missingId;
      }

      id = R.id.chkbx_tuesday;
      CheckBox chkbxTuesday = ViewBindings.findChildViewById(rootView, id);
      if (chkbxTuesday == null) {
        break missingId;
      }

      id = R.id.chkbx_wednesday;
      CheckBox chkbxWednesday = ViewBindings.findChildViewById(rootView, id);
      if (chkbxWednesday == null) {
        break missingId;
      }

      id = R.id.edit_countLimit;
      EditText editCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (editCountLimit == null) {
        break missingId;
      }

      id = R.id.edit_mobileno_notify;
      EditText editMobilenoNotify = ViewBindings.findChildViewById(rootView, id);
      if (editMobilenoNotify == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact_notify;
      ImageView imgvPickContactNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContactNotify == null) {
        break missingId;
      }

      id = R.id.layout_notifyDetails;
      LinearLayout layoutNotifyDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyDetails == null) {
        break missingId;
      }

      id = R.id.recv_notifyList;
      RecyclerView recvNotifyList = ViewBindings.findChildViewById(rootView, id);
      if (recvNotifyList == null) {
        break missingId;
      }

      id = R.id.spinner_notifySlots;
      Spinner spinnerNotifySlots = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNotifySlots == null) {
        break missingId;
      }

      id = R.id.switch_autoNotify;
      Switch switchAutoNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoNotify == null) {
        break missingId;
      }

      id = R.id.txtv_add_notify;
      TextView txtvAddNotify = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddNotify == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new SettingsAutoNotifyBinding((LinearLayout) rootView, chkbxFriday, chkbxMonday,
          chkbxSaturday, chkbxSunday, chkbxThursday, chkbxTuesday, chkbxWednesday, editCountLimit,
          editMobilenoNotify, imgvPickContactNotify, layoutNotifyDetails, recvNotifyList,
          spinnerNotifySlots, switchAutoNotify, txtvAddNotify);
    }
    // Turns the numeric ID into its full resource name, such as
    // ezee.abhinav.formsapp:id/chkbx_friday, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so a caller never receives a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
