/*
 * Binds the four views of the activity_calendar_view layout under a LinearLayout root to final
 * fields: the next and previous date images, the dates RecyclerView and the month-year text.
 * inflate always ends in bind, and bind throws NullPointerException naming the first missing ID
 * instead of returning a partly filled binding.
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

public final class ActivityCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvNextDate;

  @NonNull
  public final ImageView imgvPrevDate;

  @NonNull
  public final RecyclerView recvCalDates;

  @NonNull
  public final TextView txtvMonthYear;

  /**
   * Private, so only bind creates instances, and only after all four lookups returned non-null
   * views.
   */
  private ActivityCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvNextDate, @NonNull ImageView imgvPrevDate,
      @NonNull RecyclerView recvCalDates, @NonNull TextView txtvMonthYear) {
    this.rootView = rootView;
    this.imgvNextDate = imgvNextDate;
    this.imgvPrevDate = imgvPrevDate;
    this.recvCalDates = recvCalDates;
    this.txtvMonthYear = txtvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns this layout's root; attaching, if
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run next, previous, dates, month-year; for example, if imgv_prevDate and
    // txtv_month_year are both absent, id is left at R.id.imgv_prevDate and only that name is
    // reported.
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

      id = R.id.recv_cal_dates;
      RecyclerView recvCalDates = ViewBindings.findChildViewById(rootView, id);
      if (recvCalDates == null) {
        break missingId;
      }

      id = R.id.txtv_month_year;
      TextView txtvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtvMonthYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCalendarViewBinding((LinearLayout) rootView, imgvNextDate, imgvPrevDate,
          recvCalDates, txtvMonthYear);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
