/*
 * Keeps references to the views of the layout_view_image layout: an ImageView, a ProgressBar and
 * two TextViews under a LinearLayout root. inflate builds the tree and always finishes by calling
 * bind. bind resolves each child in a fixed order and constructs the holder only when all four
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutViewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvContentImage;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final TextView txtvTapMsg;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so the only way in is bind, after each view passed its null check.
   */
  private LayoutViewImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvContentImage, @NonNull ProgressBar pbImage,
      @NonNull TextView txtvTapMsg, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvContentImage = imgvContentImage;
    this.pbImage = pbImage;
    this.txtvTapMsg = txtvTapMsg;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but the add is done below. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order is image, progress bar, tap message, title, and the first failure stops the
      // rest.
      id = R.id.imgv_contentImage;
      ImageView imgvContentImage = ViewBindings.findChildViewById(rootView, id);
      if (imgvContentImage == null) {
        break missingId;
      }

      id = R.id.pb_image;
      ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.txtv_tapMsg;
      TextView txtvTapMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtvTapMsg == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutViewImageBinding((LinearLayout) rootView, imgvContentImage, pbImage,
          txtvTapMsg, txtvTitle);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
