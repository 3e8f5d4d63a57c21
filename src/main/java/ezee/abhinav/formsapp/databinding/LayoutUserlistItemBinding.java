/*
 * Keeps references to the views of the layout_userlist_item layout. It holds three nested
 * LinearLayouts, three TextViews, and layoutDetails, which is the root LinearLayout itself rather
 * than a child found by id. The inflate overloads feed the new tree to bind. bind resolves the six
 * children in order and throws a NullPointerException naming the first missing id. Since
 * layoutDetails and getRoot return the same object, changing one changes what the other shows.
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

public final class LayoutUserlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView: bind sets both from the one root.
   */
  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutIds;

  @NonNull
  public final LinearLayout layoutLocalid;

  @NonNull
  public final LinearLayout layoutServerid;

  @NonNull
  public final TextView txtvLocalId;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvServerId;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private LayoutUserlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutIds,
      @NonNull LinearLayout layoutLocalid, @NonNull LinearLayout layoutServerid,
      @NonNull TextView txtvLocalId, @NonNull TextView txtvName, @NonNull TextView txtvServerId) {
    this.rootView = rootView;
    this.layoutDetails = layoutDetails;
    this.layoutIds = layoutIds;
    this.layoutLocalid = layoutLocalid;
    this.layoutServerid = layoutServerid;
    this.txtvLocalId = txtvLocalId;
    this.txtvName = txtvName;
    this.txtvServerId = txtvServerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root not attached to any parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params. With attachToParent true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.layout_userlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserlistItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // No lookup is done for the root, so this step cannot fail and leaves id unset. The first id
      // that can be reported is layout_ids.
      LinearLayout layoutDetails = (LinearLayout) rootView;

      id = R.id.layout_ids;
      LinearLayout layoutIds = ViewBindings.findChildViewById(rootView, id);
      if (layoutIds == null) {
        break missingId;
      }

      id = R.id.layout_localid;
      LinearLayout layoutLocalid = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalid == null) {
        break missingId;
      }

      id = R.id.layout_serverid;
      LinearLayout layoutServerid = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerid == null) {
        break missingId;
      }

      // Ids differ in case and spelling from the field names, for example txtv_localId here and
      // layout_localid above, and must match the layout exactly.
      id = R.id.txtv_localId;
      TextView txtvLocalId = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocalId == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_serverId;
      TextView txtvServerId = ViewBindings.findChildViewById(rootView, id);
      if (txtvServerId == null) {
        break missingId;
      }

      // rootView is cast twice, for the root and for layoutDetails. Both throw ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new LayoutUserlistItemBinding((LinearLayout) rootView, layoutDetails, layoutIds,
          layoutLocalid, layoutServerid, txtvLocalId, txtvName, txtvServerId);
    }
    // id holds whichever lookup last returned null. The earlier ones succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
