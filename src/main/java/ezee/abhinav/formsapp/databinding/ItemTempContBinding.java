/*
 * Binds the item_temp_cont row, a LinearLayout with a remove icon and a mobile number text view,
 * so callers can set the number and attach a click handler to the icon. inflate builds the tree
 * and calls bind, which finds both children by id. A missing child aborts with a
 * NullPointerException naming its id.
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

public final class ItemTempContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvRemove;

  @NonNull
  public final TextView txtvMobNo;

  private ItemTempContBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvRemove,
      @NonNull TextView txtvMobNo) {
    this.rootView = rootView;
    this.imgvRemove = imgvRemove;
    this.txtvMobNo = txtvMobNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root's layout attributes unresolved and the row detached.
   */
  @NonNull
  public static ItemTempContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters at inflation time; adding to it is done afterward through
   * addView, which needs parent non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemTempContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temp_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The remove icon is checked before the number label, so if both are absent only imgv_remove is
   * named in the error.
   */
  @NonNull
  public static ItemTempContBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgv_remove;
      ImageView imgvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemove == null) {
        break missingId;
      }

      id = R.id.txtv_mobNo;
      TextView txtvMobNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobNo == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, and throws ClassCastException if it is not
      // a LinearLayout.
      return new ItemTempContBinding((LinearLayout) rootView, imgvRemove, txtvMobNo);
    }
    // Turns the id of the failed lookup into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
