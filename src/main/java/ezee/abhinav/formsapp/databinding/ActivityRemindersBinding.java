/*
 * Holds typed references to the reminders screen's views: previous and next date arrows, a date
 * label, a message label, a label for which reminders are shown, and the reminders RecyclerView.
 * inflate expands the activity_reminders layout, optionally adds it to a parent, and calls bind.
 * bind finds each of the six children by id in turn and builds the object only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvNextDate;

  @NonNull
  public final ImageView imgvPrevDate;

  @NonNull
  public final RecyclerView recvRemindersList;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvMessage;

  @NonNull
  public final TextView txtvWhichReminders;

  /**
   * Reached only from bind, so every field is non-null after construction.
   */
  private ActivityRemindersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvNextDate,
      @NonNull ImageView imgvPrevDate, @NonNull RecyclerView recvRemindersList,
      @NonNull TextView txtvDate, @NonNull TextView txtvMessage,
      @NonNull TextView txtvWhichReminders) {
    this.rootView = rootView;
    this.imgvNextDate = imgvNextDate;
    this.imgvPrevDate = imgvPrevDate;
    this.recvRemindersList = recvRemindersList;
    this.txtvDate = txtvDate;
    this.txtvMessage = txtvMessage;
    this.txtvWhichReminders = txtvWhichReminders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's LinearLayout; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_reminders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersBinding bind(@NonNull View rootView) {
    // Records the current lookup, so that the error after the block names the view that was not
    // found.
    int id;
    // A failed lookup leaves this block through break, skipping the constructor and falling
    // through to the throw.
    missingId: {
      id = R.id.imgv_nextDate;
      ImageView imgvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvNextDate == null) {
        break missingId;
      }

      id = R.id.imgv_prevDate;
      ImageView imgvPrevDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvPrevDate == null) {
        break missingId;
      }

      id = R.id.recv_remindersList;
      RecyclerView recvRemindersList = ViewBindings.findChildViewById(rootView, id);
      if (recvRemindersList == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      id = R.id.txtv_which_reminders;
      TextView txtvWhichReminders = ViewBindings.findChildViewById(rootView, id);
      if (txtvWhichReminders == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRemindersBinding((LinearLayout) rootView, imgvNextDate, imgvPrevDate,
          recvRemindersList, txtvDate, txtvMessage, txtvWhichReminders);
    }
    // Turns the numeric id into its resource name, for example package:id/txtv_date, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
