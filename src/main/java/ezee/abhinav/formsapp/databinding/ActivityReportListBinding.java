/*
 * Binds the activity_report_list layout, a ConstraintLayout root, to its FloatingActionButton,
 * ProgressBar and RecyclerView through final fields. inflate creates the view tree and passes it
 * to bind. bind either returns a binding holding all three children or throws for the first one it
 * cannot find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recvList;

  private ActivityReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull ProgressBar progress,
      @NonNull RecyclerView recvList) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.progress = progress;
    this.recvList = recvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent; the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed here, so root stays the inflated layout
    // instead of the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportListBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block, with its id kept for the error below.
    int id;
    missingId: {
      // Checked in the order fab_add, progress, recv_list; the first id not found is the one named
      // in the exception.
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recv_list;
      RecyclerView recvList = ViewBindings.findChildViewById(rootView, id);
      if (recvList == null) {
        break missingId;
      }

      return new ActivityReportListBinding((ConstraintLayout) rootView, fabAdd, progress, recvList);
    }
    // Converts the failing id into its resource name, for example one ending in id/recv_list when
    // only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
