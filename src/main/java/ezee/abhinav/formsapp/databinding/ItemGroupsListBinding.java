/*
 * Holds typed references to the views of the item_groups_list layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind fetches each required child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. The constructor is private and only bind
 * calls it, so every instance has all of its views present and set once.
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

public final class ItemGroupsListBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; bind casts it to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvGreenDot;

  @NonNull
  public final ImageView imgvIcon;

  /**
   * This is not a looked-up child: bind assigns the root view here, so this field and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvInitials;

  @NonNull
  public final TextView txtvJoinMode;

  @NonNull
  public final TextView txtvName;

  private ItemGroupsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvGreenDot,
      @NonNull ImageView imgvIcon, @NonNull LinearLayout layoutSurveyItem,
      @NonNull LinearLayout listItem, @NonNull TextView txtvGrpCode, @NonNull TextView txtvInitials,
      @NonNull TextView txtvJoinMode, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.imgvGreenDot = imgvGreenDot;
    this.imgvIcon = imgvIcon;
    this.layoutSurveyItem = layoutSurveyItem;
    this.listItem = listItem;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvInitials = txtvInitials;
    this.txtvJoinMode = txtvJoinMode;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root gets no layout params from one and is not added
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot false
    // keeps the returned view as the item's own root rather than parent. That is the view bind
    // expects; the add, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_groups_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each step sets id before it searches, so when a break leaves the block, id still holds the
    // view that was absent. For example, if txtv_grp_code is missing, the message names
    // txtv_grp_code and the three later ids are never looked up.
    missingId: {
      id = R.id.imgv_greenDot;
      ImageView imgvGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (imgvGreenDot == null) {
        break missingId;
      }

      id = R.id.imgv_icon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.list_item;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.txtv_grp_code;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_initials;
      TextView txtvInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtvInitials == null) {
        break missingId;
      }

      id = R.id.txtv_join_mode;
      TextView txtvJoinMode = ViewBindings.findChildViewById(rootView, id);
      if (txtvJoinMode == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      return new ItemGroupsListBinding((LinearLayout) rootView, imgvGreenDot, imgvIcon,
          layoutSurveyItem, listItem, txtvGrpCode, txtvInitials, txtvJoinMode, txtvName);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
