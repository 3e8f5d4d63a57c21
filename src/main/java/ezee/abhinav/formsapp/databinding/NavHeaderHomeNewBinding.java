/*
 * Binds the nav_header_home_new layout: a FrameLayout root with one ImageView and five TextViews.
 * inflate creates the layout and hands its root to bind. bind resolves the six views in
 * declaration order and throws at the first absent ID, so a returned binding always has all six.
 * The fields are final, so a binding keeps pointing at the same views for its lifetime.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class NavHeaderHomeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgvNavHead;

  @NonNull
  public final TextView txtvInitials;

  @NonNull
  public final TextView txtvRecharge;

  @NonNull
  public final TextView txtvTeamid;

  @NonNull
  public final TextView txtvUserMobNo;

  @NonNull
  public final TextView txtvUserName;

  private NavHeaderHomeNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgvNavHead,
      @NonNull TextView txtvInitials, @NonNull TextView txtvRecharge, @NonNull TextView txtvTeamid,
      @NonNull TextView txtvUserMobNo, @NonNull TextView txtvUserName) {
    this.rootView = rootView;
    this.imgvNavHead = imgvNavHead;
    this.txtvInitials = txtvInitials;
    this.txtvRecharge = txtvRecharge;
    this.txtvTeamid = txtvTeamid;
    this.txtvUserMobNo = txtvUserMobNo;
    this.txtvUserName = txtvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and stays detached, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. The attach below runs only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    // The image is checked first, then the five text views in field order. If txtv_recharge and
    // txtv_userName are both absent, the message names txtv_recharge.
    missingId: {
      id = R.id.imgv_navHead;
      ImageView imgvNavHead = ViewBindings.findChildViewById(rootView, id);
      if (imgvNavHead == null) {
        break missingId;
      }

      id = R.id.txtv_initials;
      TextView txtvInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtvInitials == null) {
        break missingId;
      }

      id = R.id.txtv_recharge;
      TextView txtvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtvRecharge == null) {
        break missingId;
      }

      // Each text view is matched by ID alone; bind does not check its position within the header.
      id = R.id.txtv_teamid;
      TextView txtvTeamid = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamid == null) {
        break missingId;
      }

      id = R.id.txtv_userMobNo;
      TextView txtvUserMobNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvUserMobNo == null) {
        break missingId;
      }

      id = R.id.txtv_userName;
      TextView txtvUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtvUserName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new NavHeaderHomeNewBinding((FrameLayout) rootView, imgvNavHead, txtvInitials,
          txtvRecharge, txtvTeamid, txtvUserMobNo, txtvUserName);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
