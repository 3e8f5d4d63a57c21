/*
 * Binds a content layout whose ConstraintLayout root holds a RecyclerView found by the reportlist
 * id. inflate creates the tree from the layout resource, optionally adding it to a parent, and
 * hands the root to bind. bind looks up the list and either returns a binding with both fields
 * non-null or throws a NullPointerException naming the missing id.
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

import ezee.abhinav.formsapp.R;

public final class ContentActivityReportTitleListBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, matching getRoot's return type; bind casts the passed view to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list found under the root by the reportlist id; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView reportlist;

  private ContentActivityReportTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reportlist) {
    this.rootView = rootView;
    this.reportlist = reportlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityReportTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ContentActivityReportTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the optional
    // attach is done explicitly afterwards.
    View root = inflater.inflate(R.layout.content_activity_report_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityReportTitleListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The single lookup, so reportlist is the only id the exception can name.
      id = R.id.reportlist;
      RecyclerView reportlist = ViewBindings.findChildViewById(rootView, id);
      if (reportlist == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with a ClassCastException.
      return new ContentActivityReportTitleListBinding((ConstraintLayout) rootView, reportlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
