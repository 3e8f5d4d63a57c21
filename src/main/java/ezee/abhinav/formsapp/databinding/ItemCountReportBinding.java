/*
 * Binds one row of a count report: a details LinearLayout, four TextViews for serial number,
 * heading, count and percentage, and linearMain. linearMain is the root view itself rather than a
 * looked-up child, so getRoot and linearMain return the same LinearLayout. inflate passes the
 * inflated tree to bind, which resolves the details layout and the four TextViews in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find.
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

public final class ItemCountReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a different view from linearMain, which is the root.
   */
  @NonNull
  public final LinearLayout layoutItemDetails;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvPer;

  @NonNull
  public final TextView txtvRowHeading;

  @NonNull
  public final TextView txtvSrNo;

  private ItemCountReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemDetails, @NonNull LinearLayout linearMain,
      @NonNull TextView txtvCount, @NonNull TextView txtvPer, @NonNull TextView txtvRowHeading,
      @NonNull TextView txtvSrNo) {
    this.rootView = rootView;
    this.layoutItemDetails = layoutItemDetails;
    this.linearMain = linearMain;
    this.txtvCount = txtvCount;
    this.txtvPer = txtvPer;
    this.txtvRowHeading = txtvRowHeading;
    this.txtvSrNo = txtvSrNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_count_report; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ItemCountReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_count_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_itemDetails;
      LinearLayout layoutItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetails == null) {
        break missingId;
      }

      // Taken straight from the argument with no null check; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_per;
      TextView txtvPer = ViewBindings.findChildViewById(rootView, id);
      if (txtvPer == null) {
        break missingId;
      }

      id = R.id.txtv_row_heading;
      TextView txtvRowHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvRowHeading == null) {
        break missingId;
      }

      // Last check: if txtv_sr_no is the only missing view, the earlier steps succeed and the
      // message names txtv_sr_no.
      id = R.id.txtv_sr_no;
      TextView txtvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrNo == null) {
        break missingId;
      }

      // The same root object fills both the rootView and linearMain slots.
      return new ItemCountReportBinding((LinearLayout) rootView, layoutItemDetails, linearMain,
          txtvCount, txtvPer, txtvRowHeading, txtvSrNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
