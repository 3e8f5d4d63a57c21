/*
 * Binds the item_img_str layout, an image next to a text, to two typed fields plus the
 * LinearLayout root. inflate builds the tree and calls bind, which finds both children by id and
 * throws a NullPointerException naming the first one missing.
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

public final class ItemImgStrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching below the root, so the layout must contain a view with id imgv_icon.
   */
  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final TextView txtvName;

  private ItemImgStrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvIcon,
      @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.imgvIcon = imgvIcon;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and the manual addView does so only on request, so
    // bind always receives the item root.
    View root = inflater.inflate(R.layout.item_img_str, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgStrBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is set before each search, so a break leaves it naming the view that could not be found;
    // if imgv_icon is absent, txtv_name is never looked up.
    missingId: {
      id = R.id.imgv_icon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose top element is not a LinearLayout fails
      // here with a ClassCastException.
      return new ItemImgStrBinding((LinearLayout) rootView, imgvIcon, txtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
