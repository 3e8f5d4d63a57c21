/*
 * Binds the item_home_recv layout, one icon and two text lines inside a LinearLayout root, to
 * typed final fields. The inflate overloads create the tree and delegate to bind. bind resolves
 * the icon, description and title by id, in that order, and fails fast on the first one it cannot
 * find. Callers read the fields directly after a single bind.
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

public final class ItemHomeRecvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvIcon;

  /**
   * Points at the root view, not at a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout layoutHomeItem;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvTitle;

  private ItemHomeRecvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvIcon,
      @NonNull LinearLayout layoutHomeItem, @NonNull TextView txtvDesc,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvIcon = imgvIcon;
    this.layoutHomeItem = layoutHomeItem;
    this.txtvDesc = txtvDesc;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the item root even when a parent is given. The
    // optional addView then attaches it, so bind always sees the item's own tree.
    View root = inflater.inflate(R.layout.item_home_recv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecvBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // A labeled block replaces one exception per lookup: any null breaks out with id naming the
    // absent view. For example, a missing txtv_desc skips the txtv_title search and reports
    // txtv_desc.
    missingId: {
      id = R.id.imgv_icon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      LinearLayout layoutHomeItem = (LinearLayout) rootView;

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new ItemHomeRecvBinding((LinearLayout) rootView, imgvIcon, layoutHomeItem, txtvDesc,
          txtvTitle);
    }
    // The name is looked up only on failure, so a successful bind never touches the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
