/*
 * Binds the calendar date cell layout, whose root is a FrameLayout, to typed fields for that root,
 * a reminder list container and a day-of-month text view. inflate creates the views and defers to
 * bind, which looks up the two children and throws if either is absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutCalendarDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it among the
   * children.
   */
  @NonNull
  public final FrameLayout layoutDate;

  @NonNull
  public final LinearLayout layoutReminderList;

  @NonNull
  public final TextView txtvDayOfMonth;

  private LayoutCalendarDateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutDate, @NonNull LinearLayout layoutReminderList,
      @NonNull TextView txtvDayOfMonth) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.layoutReminderList = layoutReminderList;
    this.txtvDayOfMonth = txtvDayOfMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the inflated root, not the parent, reaches bind. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout layoutDate = (FrameLayout) rootView;

      // The reminder list is checked before the day text, so if both are missing the error names
      // layout_reminderList.
      id = R.id.layout_reminderList;
      LinearLayout layoutReminderList = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderList == null) {
        break missingId;
      }

      id = R.id.txtv_day_of_month;
      TextView txtvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtvDayOfMonth == null) {
        break missingId;
      }

      return new LayoutCalendarDateBinding((FrameLayout) rootView, layoutDate, layoutReminderList,
          txtvDayOfMonth);
    }
    // Reached only by a break; id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
