/*
 * Binds the image_preview layout, whose root is a FrameLayout, to one image view and one text
 * view. inflate builds the tree and passes its root to bind. bind looks up the two children in
 * order and returns an instance only when both exist; otherwise it throws a NullPointerException
 * with the missing view's resource name.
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

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgvPic;

  @NonNull
  public final TextView txtvName;

  private ImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgvPic,
      @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.imgvPic = imgvPic;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the FrameLayout root rather than
    // the parent. Attaching with a null parent would fail on the addView call.
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if imgv_pic is missing the error names imgv_pic and
    // txtv_name is never searched.
    missingId: {
      id = R.id.imgv_pic;
      ImageView imgvPic = ViewBindings.findChildViewById(rootView, id);
      if (imgvPic == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws a ClassCastException.
      return new ImagePreviewBinding((FrameLayout) rootView, imgvPic, txtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
