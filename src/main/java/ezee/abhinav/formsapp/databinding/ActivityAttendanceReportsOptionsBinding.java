/*
 * Binds the attendance reports menu, a LinearLayout whose four CardView entries are exposed as
 * public final fields so callers can reach them directly. inflate loads
 * R.layout.activity_attendance_reports_options, and bind resolves cardv_datewiseAtt,
 * cardv_juniorAttendance, cardv_myAttendance and cardv_ofc_track in that order, throwing a
 * NullPointerException that names the first one missing, so a binding never holds a null card.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityAttendanceReportsOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvDatewiseAtt;

  @NonNull
  public final CardView cardvJuniorAttendance;

  @NonNull
  public final CardView cardvMyAttendance;

  @NonNull
  public final CardView cardvOfcTrack;

  private ActivityAttendanceReportsOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvDatewiseAtt, @NonNull CardView cardvJuniorAttendance,
      @NonNull CardView cardvMyAttendance, @NonNull CardView cardvOfcTrack) {
    this.rootView = rootView;
    this.cardvDatewiseAtt = cardvDatewiseAtt;
    this.cardvJuniorAttendance = cardvJuniorAttendance;
    this.cardvMyAttendance = cardvMyAttendance;
    this.cardvOfcTrack = cardvOfcTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityAttendanceReportsOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceReportsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the result the inflated root rather than
    // parent, which is what bind expects; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_attendance_reports_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceReportsOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // For example, if only cardv_myAttendance is absent, the first two lookups pass, id is set to
    // its ID, and the break skips the return below.
    missingId: {
      id = R.id.cardv_datewiseAtt;
      CardView cardvDatewiseAtt = ViewBindings.findChildViewById(rootView, id);
      if (cardvDatewiseAtt == null) {
        break missingId;
      }

      id = R.id.cardv_juniorAttendance;
      CardView cardvJuniorAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cardvJuniorAttendance == null) {
        break missingId;
      }

      id = R.id.cardv_myAttendance;
      CardView cardvMyAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cardvMyAttendance == null) {
        break missingId;
      }

      id = R.id.cardv_ofc_track;
      CardView cardvOfcTrack = ViewBindings.findChildViewById(rootView, id);
      if (cardvOfcTrack == null) {
        break missingId;
      }

      return new ActivityAttendanceReportsOptionsBinding((LinearLayout) rootView, cardvDatewiseAtt,
          cardvJuniorAttendance, cardvMyAttendance, cardvOfcTrack);
    }
    // Only reached after a break, so id names a missing card, never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
