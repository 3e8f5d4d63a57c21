/*
 * Binds the item_input_img_template layout, two images and a description text under a LinearLayout
 * root, to typed fields. The inflate overloads build the tree and end in bind. bind resolves the
 * two images, then the description, in that order; it reuses the root for layoutImageInput and
 * throws a NullPointerException naming the first required view it cannot find.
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

public final class ItemInputImgTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvImage;

  @NonNull
  public final ImageView imgvText;

  /**
   * Holds the root itself, set by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutImageInput;

  @NonNull
  public final TextView txtvDesc;

  private ItemInputImgTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvImage, @NonNull ImageView imgvText,
      @NonNull LinearLayout layoutImageInput, @NonNull TextView txtvDesc) {
    this.rootView = rootView;
    this.imgvImage = imgvImage;
    this.imgvText = imgvText;
    this.layoutImageInput = layoutImageInput;
    this.txtvDesc = txtvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputImgTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputImgTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, not parent; the later addView
    // attaches it only on request, so bind always searches the item's own tree.
    View root = inflater.inflate(R.layout.item_input_img_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputImgTemplateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The order matters for reporting: when imgv_image and txtv_desc are both missing, only
    // imgv_image is named, because the break happens before the other searches.
    missingId: {
      id = R.id.imgv_image;
      ImageView imgvImage = ViewBindings.findChildViewById(rootView, id);
      if (imgvImage == null) {
        break missingId;
      }

      id = R.id.imgv_text;
      ImageView imgvText = ViewBindings.findChildViewById(rootView, id);
      if (imgvText == null) {
        break missingId;
      }

      LinearLayout layoutImageInput = (LinearLayout) rootView;

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      // Only a complete set of views reaches this point, so each field is set exactly once and
      // none is null.
      return new ItemInputImgTemplateBinding((LinearLayout) rootView, imgvImage, imgvText,
          layoutImageInput, txtvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
