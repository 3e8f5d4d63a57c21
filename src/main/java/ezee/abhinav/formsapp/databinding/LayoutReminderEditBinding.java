/*
 * Holds typed references to the views of layout_reminder_edit under a LinearLayout root: an
 * editable description, an on/off switch and four text views. A caller gets an instance from one
 * of the inflate methods, which inflate and then delegate, or by passing an existing root to bind.
 * bind resolves all six ids and throws NullPointerException at the first one that is absent, so
 * code that holds a binding never has to check its fields for null.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutReminderEditBinding implements ViewBinding {
  /**
   * This is what getRoot returns, and what a caller places in a dialog or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editReminderDesc;

  @NonNull
  public final Switch switchRemindMe;

  @NonNull
  public final TextView txtvDay;

  @NonNull
  public final TextView txtvDayStr;

  @NonNull
  public final TextView txtvMessage;

  @NonNull
  public final TextView txtvReminderDesc;

  /**
   * Only bind calls this constructor, so every argument has already been found under the root.
   */
  private LayoutReminderEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editReminderDesc, @NonNull Switch switchRemindMe,
      @NonNull TextView txtvDay, @NonNull TextView txtvDayStr, @NonNull TextView txtvMessage,
      @NonNull TextView txtvReminderDesc) {
    this.rootView = rootView;
    this.editReminderDesc = editReminderDesc;
    this.switchRemindMe = switchRemindMe;
    this.txtvDay = txtvDay;
    this.txtvDayStr = txtvDayStr;
    this.txtvMessage = txtvMessage;
    this.txtvReminderDesc = txtvReminderDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is the same as calling the three-argument inflate with a null parent and false.
   */
  @NonNull
  public static LayoutReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the inflater has no layout parameters to give the root. With a non-null
    // parent and attachToParent false, the caller must add the view later.
    View root = inflater.inflate(R.layout.layout_reminder_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The checks stop at the first failure. A layout that lacks both switch_remindMe and
    // txtv_message reports only switch_remindMe, because it is checked first.
    missingId: {
      id = R.id.edit_reminder_desc;
      EditText editReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (editReminderDesc == null) {
        break missingId;
      }

      // The field is android.widget.Switch, so the view in the layout must be that class or a
      // subclass. A view of another type with this id would fail when it is assigned here.
      id = R.id.switch_remindMe;
      Switch switchRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (switchRemindMe == null) {
        break missingId;
      }

      id = R.id.txtv_day;
      TextView txtvDay = ViewBindings.findChildViewById(rootView, id);
      if (txtvDay == null) {
        break missingId;
      }

      id = R.id.txtv_day_str;
      TextView txtvDayStr = ViewBindings.findChildViewById(rootView, id);
      if (txtvDayStr == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      id = R.id.txtv_reminder_desc;
      TextView txtvReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvReminderDesc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new LayoutReminderEditBinding((LinearLayout) rootView, editReminderDesc, switchRemindMe,
          txtvDay, txtvDayStr, txtvMessage, txtvReminderDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
