/*
 * Binds one item_group_levels_list row: a LinearLayout holding edit and remove icons and two text
 * views for a level and its name. Both inflate overloads end in bind. bind resolves the four
 * children by id in a fixed order and throws with the name of the first one it cannot find. Each
 * icon has its own field, so the two can be handled separately.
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

public final class ItemGroupLevelsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvEdit;

  /**
   * imgv_remove is also the id name used in the field-filter row. This binding sees only the view
   * inside its own root.
   */
  @NonNull
  public final ImageView imgvRemove;

  @NonNull
  public final TextView txtvLevel;

  @NonNull
  public final TextView txtvLevelName;

  /**
   * The parameters are two ImageViews followed by two TextViews. Swapping edit with remove, or
   * level with level name, in the call from bind would still type-check but bind the wrong views.
   */
  private ItemGroupLevelsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvEdit,
      @NonNull ImageView imgvRemove, @NonNull TextView txtvLevel, @NonNull TextView txtvLevelName) {
    this.rootView = rootView;
    this.imgvEdit = imgvEdit;
    this.imgvRemove = imgvRemove;
    this.txtvLevel = txtvLevel;
    this.txtvLevelName = txtvLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupLevelsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupLevelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself. Attaching is done
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_levels_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupLevelsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    // Lookup order is edit, remove, level, level name. If imgv_edit is missing, id stays
    // R.id.imgv_edit, the block is left at once and none of the other three is searched.
    missingId: {
      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      id = R.id.imgv_remove;
      ImageView imgvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemove == null) {
        break missingId;
      }

      id = R.id.txtv_level;
      TextView txtvLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtvLevel == null) {
        break missingId;
      }

      id = R.id.txtv_level_name;
      TextView txtvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (txtvLevelName == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must also be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new ItemGroupLevelsListBinding((LinearLayout) rootView, imgvEdit, imgvRemove, txtvLevel,
          txtvLevelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
