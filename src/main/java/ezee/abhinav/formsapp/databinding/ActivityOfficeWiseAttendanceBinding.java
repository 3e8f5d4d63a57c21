/*
 * Binds the office-wise attendance layout: a LinearLayout root holding previous-date and next-date
 * image views, a progress bar, an office spinner, an attendance table and a month-year text view.
 * inflate builds the layout and passes it to bind. bind resolves the six ids in order and throws
 * with the first missing one's resource name; otherwise it builds the binding through the private
 * constructor.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityOfficeWiseAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvNextDate;

  @NonNull
  public final ImageView imgvPrevDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerOffice;

  @NonNull
  public final TableLayout tableAttendance;

  @NonNull
  public final TextView txtvMonthYear;

  /**
   * Private, so instances come only from bind. imgvNextDate and imgvPrevDate share a type, so
   * swapping their arguments would compile but bind each field to the wrong view.
   */
  private ActivityOfficeWiseAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvNextDate, @NonNull ImageView imgvPrevDate,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerOffice,
      @NonNull TableLayout tableAttendance, @NonNull TextView txtvMonthYear) {
    this.rootView = rootView;
    this.imgvNextDate = imgvNextDate;
    this.imgvPrevDate = imgvPrevDate;
    this.progressBar = progressBar;
    this.spinnerOffice = spinnerOffice;
    this.tableAttendance = tableAttendance;
    this.txtvMonthYear = txtvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeWiseAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeWiseAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true; bind then runs on a root that is
    // already attached.
    View root = inflater.inflate(R.layout.activity_office_wise_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With all six views present, returns a binding. If, say, spinner_office is absent, the first
   * three lookups pass, id ends at R.id.spinner_office, and the message names that resource.
   */
  @NonNull
  public static ActivityOfficeWiseAttendanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_office;
      Spinner spinnerOffice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOffice == null) {
        break missingId;
      }

      id = R.id.table_attendance;
      TableLayout tableAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tableAttendance == null) {
        break missingId;
      }

      id = R.id.txtv_month_year;
      TextView txtvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtvMonthYear == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException, and
      // only after every child lookup has passed.
      return new ActivityOfficeWiseAttendanceBinding((LinearLayout) rootView, imgvNextDate,
          imgvPrevDate, progressBar, spinnerOffice, tableAttendance, txtvMonthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
