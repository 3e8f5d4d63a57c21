/*
 * Wraps the inflated attendance report layout, whose top element is a LinearLayout, and hands
 * callers its ten child views as final fields so they need no repeated lookups. Both inflate
 * overloads end in bind, which searches for every child by id in a fixed order and builds the
 * binding only when all of them are found. If any is absent, bind throws and names the first
 * missing id in that order. The fields are set once in the private constructor, so one binding
 * always refers to one view tree.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityMyAttendanceReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvNextDate;

  @NonNull
  public final ImageView imgvPrevDate;

  @NonNull
  public final LinearLayout layoutJunior;

  @NonNull
  public final ProgressBar progrssBar;

  @NonNull
  public final RecyclerView recvAttendanceDetails;

  @NonNull
  public final Spinner spinnerJunior;

  @NonNull
  public final TextView txtvAbsentCnt;

  @NonNull
  public final TextView txtvMonthYear;

  @NonNull
  public final TextView txtvPercentage;

  @NonNull
  public final TextView txtvPresentCnt;

  /**
   * Private and reached only from bind after every lookup has returned non-null, so none of these
   * fields ever holds null.
   */
  private ActivityMyAttendanceReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvNextDate, @NonNull ImageView imgvPrevDate,
      @NonNull LinearLayout layoutJunior, @NonNull ProgressBar progrssBar,
      @NonNull RecyclerView recvAttendanceDetails, @NonNull Spinner spinnerJunior,
      @NonNull TextView txtvAbsentCnt, @NonNull TextView txtvMonthYear,
      @NonNull TextView txtvPercentage, @NonNull TextView txtvPresentCnt) {
    this.rootView = rootView;
    this.imgvNextDate = imgvNextDate;
    this.imgvPrevDate = imgvPrevDate;
    this.layoutJunior = layoutJunior;
    this.progrssBar = progrssBar;
    this.recvAttendanceDetails = recvAttendanceDetails;
    this.spinnerJunior = spinnerJunior;
    this.txtvAbsentCnt = txtvAbsentCnt;
    this.txtvMonthYear = txtvMonthYear;
    this.txtvPercentage = txtvPercentage;
    this.txtvPresentCnt = txtvPresentCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params taken from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttendanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attach is false
    // so that inflate returns the layout root itself, not the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_my_attendance_report, parent, false);
    // The parent is dereferenced here, so a caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttendanceReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    // Each step assigns id before it searches, so id holds the failing one at the break. For
    // example, if both spinner_junior and txtv_absentCnt were absent, the break happens at
    // spinner_junior and the later lookups never run.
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

      id = R.id.layout_junior;
      LinearLayout layoutJunior = ViewBindings.findChildViewById(rootView, id);
      if (layoutJunior == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      ProgressBar progrssBar = ViewBindings.findChildViewById(rootView, id);
      if (progrssBar == null) {
        break missingId;
      }

      id = R.id.recv_attendanceDetails;
      RecyclerView recvAttendanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvAttendanceDetails == null) {
        break missingId;
      }

      id = R.id.spinner_junior;
      Spinner spinnerJunior = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJunior == null) {
        break missingId;
      }

      id = R.id.txtv_absentCnt;
      TextView txtvAbsentCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtvAbsentCnt == null) {
        break missingId;
      }

      id = R.id.txtv_month_year;
      TextView txtvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtvMonthYear == null) {
        break missingId;
      }

      id = R.id.txtv_percentage;
      TextView txtvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtvPercentage == null) {
        break missingId;
      }

      id = R.id.txtv_presentCnt;
      TextView txtvPresentCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtvPresentCnt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityMyAttendanceReportBinding((LinearLayout) rootView, imgvNextDate,
          imgvPrevDate, layoutJunior, progrssBar, recvAttendanceDetails, spinnerJunior,
          txtvAbsentCnt, txtvMonthYear, txtvPercentage, txtvPresentCnt);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
