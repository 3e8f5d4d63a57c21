/*
 * Wraps the activity_filter_report_structure_list layout so callers get its RelativeLayout root
 * and three child views as final fields instead of looking each one up again. Both inflate
 * overloads end in bind. bind finds each required view by id under the root and builds the holder
 * only when all three are present; otherwise it throws and names the first id it could not find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityFilterReportStructureListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView txtvReportTitle;

  private ActivityFilterReportStructureListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView rvReport,
      @NonNull TextView txtvReportTitle) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.rvReport = rvReport;
    this.txtvReportTitle = txtvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterReportStructureListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterReportStructureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the new layout's root rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_filter_report_structure_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the one-argument overload passes
      // null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterReportStructureListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. For
    // example, if the layout lacks txtv_reportTitle, fab_add and rv_report are found and id stays
    // R.id.txtv_reportTitle.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.txtv_reportTitle;
      TextView txtvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityFilterReportStructureListBinding((RelativeLayout) rootView, fabAdd,
          rvReport, txtvReportTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
