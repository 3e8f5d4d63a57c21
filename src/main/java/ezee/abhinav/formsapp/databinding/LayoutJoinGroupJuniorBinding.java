/*
 * Binds the join-group junior layout: a LinearLayout root with one profile ImageView and ten
 * TextViews for senior and junior names and numbers, role, team, state, district and taluka. The
 * static inflate overloads create the view tree and pass it to bind. bind looks up all eleven
 * children by id and either returns a holder with every reference filled or throws, naming the
 * first id it could not find. The fields are final and set only in the private constructor, so
 * each instance reflects the one view tree it was bound to.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutJoinGroupJuniorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvProfile;

  @NonNull
  public final TextView txtvDist;

  @NonNull
  public final TextView txtvJrName;

  @NonNull
  public final TextView txtvJrNo;

  @NonNull
  public final TextView txtvRole;

  @NonNull
  public final TextView txtvSrName;

  @NonNull
  public final TextView txtvSrNo;

  /**
   * txtvSrNo1 comes from R.id.txtv_srNo, while txtvSrNo comes from the separate id
   * R.id.txtv_sr_no. The two ids differ only by underscore and case, so before editing either
   * field, check which id it is bound to.
   */
  @NonNull
  public final TextView txtvSrNo1;

  @NonNull
  public final TextView txtvState;

  @NonNull
  public final TextView txtvTaluka;

  @NonNull
  public final TextView txtvTeam;

  private LayoutJoinGroupJuniorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvProfile, @NonNull TextView txtvDist, @NonNull TextView txtvJrName,
      @NonNull TextView txtvJrNo, @NonNull TextView txtvRole, @NonNull TextView txtvSrName,
      @NonNull TextView txtvSrNo, @NonNull TextView txtvSrNo1, @NonNull TextView txtvState,
      @NonNull TextView txtvTaluka, @NonNull TextView txtvTeam) {
    this.rootView = rootView;
    this.imgvProfile = imgvProfile;
    this.txtvDist = txtvDist;
    this.txtvJrName = txtvJrName;
    this.txtvJrNo = txtvJrNo;
    this.txtvRole = txtvRole;
    this.txtvSrName = txtvSrName;
    this.txtvSrNo = txtvSrNo;
    this.txtvSrNo1 = txtvSrNo1;
    this.txtvState = txtvState;
    this.txtvTaluka = txtvTaluka;
    this.txtvTeam = txtvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinGroupJuniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinGroupJuniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so it only borrows the parent's layout parameters. The explicit
    // addView below attaches the row when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_join_group_junior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinGroupJuniorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so on a break id names the failing view. The
    // search stops at the first miss, so a layout lacking both txtv_role and txtv_taluka reports
    // only txtv_role.
    missingId: {
      id = R.id.imgv_profile;
      ImageView imgvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfile == null) {
        break missingId;
      }

      id = R.id.txtv_dist;
      TextView txtvDist = ViewBindings.findChildViewById(rootView, id);
      if (txtvDist == null) {
        break missingId;
      }

      id = R.id.txtv_jrName;
      TextView txtvJrName = ViewBindings.findChildViewById(rootView, id);
      if (txtvJrName == null) {
        break missingId;
      }

      id = R.id.txtv_jrNo;
      TextView txtvJrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvJrNo == null) {
        break missingId;
      }

      id = R.id.txtv_role;
      TextView txtvRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvRole == null) {
        break missingId;
      }

      id = R.id.txtv_srName;
      TextView txtvSrName = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrName == null) {
        break missingId;
      }

      // These two lookups use different ids, txtv_sr_no first and txtv_srNo second, and both must
      // exist for binding to succeed.
      id = R.id.txtv_sr_no;
      TextView txtvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrNo == null) {
        break missingId;
      }

      id = R.id.txtv_srNo;
      TextView txtvSrNo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrNo1 == null) {
        break missingId;
      }

      id = R.id.txtv_state;
      TextView txtvState = ViewBindings.findChildViewById(rootView, id);
      if (txtvState == null) {
        break missingId;
      }

      id = R.id.txtv_taluka;
      TextView txtvTaluka = ViewBindings.findChildViewById(rootView, id);
      if (txtvTaluka == null) {
        break missingId;
      }

      id = R.id.txtv_team;
      TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam == null) {
        break missingId;
      }

      return new LayoutJoinGroupJuniorBinding((LinearLayout) rootView, imgvProfile, txtvDist,
          txtvJrName, txtvJrNo, txtvRole, txtvSrName, txtvSrNo, txtvSrNo1, txtvState, txtvTaluka,
          txtvTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
