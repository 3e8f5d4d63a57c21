/*
 * Binds a report title card: the CardView root, also exposed as container, and two TextViews for
 * group code and title. bind takes container straight from the root and looks up only the two
 * TextViews. It throws a NullPointerException naming the first of the two that is missing.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemDynamicReportTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; no separate lookup happens for it.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvRprTitle;

  private ItemDynamicReportTitleBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView txtvGrpCode, @NonNull TextView txtvRprTitle) {
    this.rootView = rootView;
    this.container = container;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvRprTitle = txtvRprTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Produces a card with no parent; the caller adds getRoot to a parent when ready.
   */
  @NonNull
  public static ItemDynamicReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_report_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicReportTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a CardView throws
      // ClassCastException and never reaches the missing-view message.
      CardView container = (CardView) rootView;

      // From here on, id holds the id being checked, and the error path reports it if a lookup
      // returns null.
      id = R.id.txtv_grp_code;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_rprTitle;
      TextView txtvRprTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvRprTitle == null) {
        break missingId;
      }

      // The root fills both the rootView and container slots.
      return new ItemDynamicReportTitleBinding((CardView) rootView, container, txtvGrpCode,
          txtvRprTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
