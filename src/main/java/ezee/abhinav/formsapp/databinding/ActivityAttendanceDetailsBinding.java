/*
 * Binds the attendance details screen, a FrameLayout root with an add button, a progress bar and a
 * RecyclerView, to typed fields. Both inflate overloads load R.layout.activity_attendance_details
 * and pass the tree to bind, which resolves fab_addNew, progressBar and recv_attendanceDetails in
 * that order and either builds the binding or throws naming the first absent one.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recvAttendanceDetails;

  private ActivityAttendanceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recvAttendanceDetails) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.progressBar = progressBar;
    this.recvAttendanceDetails = recvAttendanceDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching afterwards keeps root the inflated layout
    // for bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_attendance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.fab_addNew;
      FloatingActionButton fabAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNew == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recv_attendanceDetails;
      RecyclerView recvAttendanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvAttendanceDetails == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a layout with another root type fails here
      // with ClassCastException even when all three children are found.
      return new ActivityAttendanceDetailsBinding((FrameLayout) rootView, fabAddNew, progressBar,
          recvAttendanceDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
