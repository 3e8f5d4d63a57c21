/*
 * Wraps the report row, a LinearLayout root holding three TextViews for count, district and team.
 * Callers get an instance from either inflate overload, which builds the view tree and passes it
 * to bind, or they call bind directly on a row that is already inflated. bind finds each child by
 * id once and keeps the references in final fields, so later code reads them without further
 * lookups.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvDist;

  @NonNull
  public final TextView txtvTeam;

  private LayoutItemReportBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvCount,
      @NonNull TextView txtvDist, @NonNull TextView txtvTeam) {
    this.rootView = rootView;
    this.txtvCount = txtvCount;
    this.txtvDist = txtvDist;
    this.txtvTeam = txtvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attachment, when requested, happens on the next line, and a caller passing true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order count, district, team. The first one not found leaves the block
    // with id still holding it, so a row lacking both district and team reports only txtv_dist.
    missingId: {
      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_dist;
      TextView txtvDist = ViewBindings.findChildViewById(rootView, id);
      if (txtvDist == null) {
        break missingId;
      }

      id = R.id.txtv_team;
      TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails even when all three children
      // exist.
      return new LayoutItemReportBinding((LinearLayout) rootView, txtvCount, txtvDist, txtvTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
