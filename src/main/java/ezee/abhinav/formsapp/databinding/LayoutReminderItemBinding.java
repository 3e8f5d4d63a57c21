/*
 * Holds typed references to the views of layout_reminder_item: a card, an edit icon and four text
 * views under a LinearLayout root. The inflate methods create the view tree and pass it to bind,
 * which looks up each of the six ids under that root. If any id is missing, bind throws instead of
 * returning, so every field of a returned instance is set and non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutReminderItemBinding implements ViewBinding {
  /**
   * This is the root of one inflated item, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvReminder;

  @NonNull
  public final ImageView imgvEdit;

  @NonNull
  public final TextView txtvDay;

  @NonNull
  public final TextView txtvDayStr;

  @NonNull
  public final TextView txtvDaysRemain;

  @NonNull
  public final TextView txtvReminderDesc;

  /**
   * Only bind calls this constructor, after all six views have been found.
   */
  private LayoutReminderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvReminder, @NonNull ImageView imgvEdit, @NonNull TextView txtvDay,
      @NonNull TextView txtvDayStr, @NonNull TextView txtvDaysRemain,
      @NonNull TextView txtvReminderDesc) {
    this.rootView = rootView;
    this.cardvReminder = cardvReminder;
    this.imgvEdit = imgvEdit;
    this.txtvDay = txtvDay;
    this.txtvDayStr = txtvDayStr;
    this.txtvDaysRemain = txtvDaysRemain;
    this.txtvReminderDesc = txtvReminderDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is returned without a parent, and the caller attaches it where it is needed.
   */
  @NonNull
  public static LayoutReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, because false is passed. When attachToParent is
    // true, addView attaches it below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids such as txtv_day and txtv_reminder_desc also appear in layout_reminder_edit. They do not
    // clash, because each lookup only searches under the rootView passed in. The first id that is
    // absent, in this order, is the one reported.
    missingId: {
      id = R.id.cardv_reminder;
      CardView cardvReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardvReminder == null) {
        break missingId;
      }

      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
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

      id = R.id.txtv_days_remain;
      TextView txtvDaysRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtvDaysRemain == null) {
        break missingId;
      }

      id = R.id.txtv_reminder_desc;
      TextView txtvReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvReminderDesc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or a ClassCastException is thrown.
      return new LayoutReminderItemBinding((LinearLayout) rootView, cardvReminder, imgvEdit,
          txtvDay, txtvDayStr, txtvDaysRemain, txtvReminderDesc);
    }
    // The resource name of the failing id goes into the message, so it names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
