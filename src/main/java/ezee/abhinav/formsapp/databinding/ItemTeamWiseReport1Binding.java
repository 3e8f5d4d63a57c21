/*
 * Wraps the item_team_wise_report1 row, a LinearLayout holding a district and a team label plus an
 * inner LinearLayout, so callers can reach them directly. inflate creates the tree and defers to
 * bind. bind resolves each child by id and builds the instance only if none is missing, throwing a
 * NullPointerException that names the first absent id otherwise.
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

public final class ItemTeamWiseReport1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItems;

  @NonNull
  public final TextView txtvDistrict;

  @NonNull
  public final TextView txtvTeam;

  private ItemTeamWiseReport1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItems, @NonNull TextView txtvDistrict,
      @NonNull TextView txtvTeam) {
    this.rootView = rootView;
    this.linearItems = linearItems;
    this.txtvDistrict = txtvDistrict;
    this.txtvTeam = txtvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root's layout attributes are dropped and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ItemTeamWiseReport1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to obtain matching layout parameters; attachment happens
   * separately through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemTeamWiseReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_wise_report1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The inner linearItems container is checked first, then district, then team; a tree missing
   * several of these reports only the earliest in that order.
   */
  @NonNull
  public static ItemTeamWiseReport1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.linear_items;
      LinearLayout linearItems = ViewBindings.findChildViewById(rootView, id);
      if (linearItems == null) {
        break missingId;
      }

      id = R.id.txtv_district;
      TextView txtvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistrict == null) {
        break missingId;
      }

      id = R.id.txtv_team;
      TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam == null) {
        break missingId;
      }

      // Casting the root happens after every lookup passes; a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemTeamWiseReport1Binding((LinearLayout) rootView, linearItems, txtvDistrict,
          txtvTeam);
    }
    // The stored id is the last one assigned before the break, which is exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
