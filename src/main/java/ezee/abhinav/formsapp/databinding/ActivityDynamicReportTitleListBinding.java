/*
 * Binds the report-title list screen, a ConstraintLayout root with a floating add button and a
 * RecyclerView. inflate creates the layout and hands its root to bind. bind looks up both children
 * by id and throws NullPointerException naming the first one missing, so a returned binding always
 * holds both views.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityDynamicReportTitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerviewReportTitle;

  private ActivityDynamicReportTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView recyclerviewReportTitle) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.recyclerviewReportTitle = recyclerviewReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReportTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReportTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root itself. A true attachToParent with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_report_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReportTitleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // fab_add is checked first, so if both views are absent the message names fab_add.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.recyclerviewReportTitle;
      RecyclerView recyclerviewReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReportTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new ActivityDynamicReportTitleListBinding((ConstraintLayout) rootView, fabAdd,
          recyclerviewReportTitle);
    }
    // Converts the numeric id left by the break into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
