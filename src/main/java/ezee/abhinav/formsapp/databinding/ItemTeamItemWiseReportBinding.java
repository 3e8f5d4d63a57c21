/*
 * Wraps the item_team_item_wise_report layout: a LinearLayout root, a child LinearLayout found by
 * the ID data, and a TextView for the item. Both inflate overloads end in bind, which needs both
 * IDs present under the root or it throws.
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

public final class ItemTeamItemWiseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final TextView txtvItem;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private ItemTeamItemWiseReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout data,
      @NonNull TextView txtvItem) {
    this.rootView = rootView;
    this.data = data;
    this.txtvItem = txtvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamItemWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamItemWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attaching happens by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_team_item_wise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamItemWiseReportBinding bind(@NonNull View rootView) {
    int id;
    // data is looked up before txtv_item, so when both are missing only data is reported.
    missingId: {
      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.txtv_item;
      TextView txtvItem = ViewBindings.findChildViewById(rootView, id);
      if (txtvItem == null) {
        break missingId;
      }

      return new ItemTeamItemWiseReportBinding((LinearLayout) rootView, data, txtvItem);
    }
    // Resolves the int id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
