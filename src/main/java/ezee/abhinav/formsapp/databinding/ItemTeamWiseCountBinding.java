/*
 * Holds references to the six text views of the item_team_wise_count row, whose root is a
 * LinearLayout, so a caller can fill a row without repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind can also wrap a tree that was inflated elsewhere.
 * bind looks up every child by id in a fixed order and builds the instance only when all are
 * found. Otherwise the first absent id is reported by name in a NullPointerException. The fields
 * are final and set only by the private constructor, so an instance keeps pointing at the views of
 * one row.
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

public final class ItemTeamWiseCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvDistrict;

  @NonNull
  public final TextView txtvRole;

  @NonNull
  public final TextView txtvStaffMobile;

  @NonNull
  public final TextView txtvStaffName;

  @NonNull
  public final TextView txtvTeam;

  private ItemTeamWiseCountBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvCount,
      @NonNull TextView txtvDistrict, @NonNull TextView txtvRole,
      @NonNull TextView txtvStaffMobile, @NonNull TextView txtvStaffName,
      @NonNull TextView txtvTeam) {
    this.rootView = rootView;
    this.txtvCount = txtvCount;
    this.txtvDistrict = txtvDistrict;
    this.txtvRole = txtvRole;
    this.txtvStaffMobile = txtvStaffMobile;
    this.txtvStaffName = txtvStaffName;
    this.txtvTeam = txtvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast to its concrete type, so callers can
    // add it to a container without casting.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container and the row comes back detached.
   */
  @NonNull
  public static ItemTeamWiseCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root gets layout parameters suited to it, while
   * attachToRoot stays false and the view is returned unattached; only when attachToParent is true
   * is it added with addView, and parent must then be non-null or that call fails.
   */
  @NonNull
  public static ItemTeamWiseCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_wise_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order count, district, role, staff mobile, staff name, team; if district
   * and role are both absent, only district is reported because the block is left at the first
   * miss.
   */
  @NonNull
  public static ItemTeamWiseCountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_district;
      TextView txtvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistrict == null) {
        break missingId;
      }

      id = R.id.txtv_role;
      TextView txtvRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvRole == null) {
        break missingId;
      }

      id = R.id.txtv_staff_mobile;
      TextView txtvStaffMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvStaffMobile == null) {
        break missingId;
      }

      id = R.id.txtv_staff_name;
      TextView txtvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (txtvStaffName == null) {
        break missingId;
      }

      id = R.id.txtv_team;
      TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed and throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemTeamWiseCountBinding((LinearLayout) rootView, txtvCount, txtvDistrict,
          txtvRole, txtvStaffMobile, txtvStaffName, txtvTeam);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // can itself throw Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
