/*
 * Exposes the count, district and team text views of the item_team_wise_report row, whose root is
 * a LinearLayout. Inflation and binding are split, so bind serves both freshly inflated rows and
 * trees created elsewhere. Each child is found by id in turn, and the first missing one ends
 * binding with a NullPointerException carrying that id's resource name.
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

public final class ItemTeamWiseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtTeam;

  private ItemTeamWiseReportBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCount,
      @NonNull TextView txtDistrict, @NonNull TextView txtTeam) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtDistrict = txtDistrict;
    this.txtTeam = txtTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached row with no parent, which also means the root's layout attributes are
   * not resolved against a container.
   */
  @NonNull
  public static ItemTeamWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but the view joins it only through
   * addView when attachToParent is true; passing true with a null parent fails on that call.
   */
  @NonNull
  public static ItemTeamWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_wise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is count, district, team; if count is absent, district and team are never
   * looked up.
   */
  @NonNull
  public static ItemTeamWiseReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_district;
      TextView txtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txt_team;
      TextView txtTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtTeam == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout, else ClassCastException is thrown
      // after the three lookups.
      return new ItemTeamWiseReportBinding((LinearLayout) rootView, txtCount, txtDistrict, txtTeam);
    }
    // Converts the failing id into its readable package:type/name string so the exception points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
