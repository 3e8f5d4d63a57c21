/*
 * Binds the bottom_sheet_layout layout, a LinearLayout root with two ImageView and two
 * LinearLayout children named for camera and gallery, to typed fields that inflate creates and
 * bind fills by id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, R.id.imgv_camera, as BottomSheetCameraBinding. Each binding searches only
   * under its own root view, so the two do not conflict.
   */
  @NonNull
  public final ImageView imgvCamera;

  @NonNull
  public final ImageView imgvGallery;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvCamera,
      @NonNull ImageView imgvGallery, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout layoutGallery) {
    this.rootView = rootView;
    this.imgvCamera = imgvCamera;
    this.imgvGallery = imgvGallery;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
  }

  /**
   * Returns the LinearLayout given to bind, under which all four fields were found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. If attachToParent is true and parent
    // is null, the call fails at the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The images are checked before their layouts, so with imgv_gallery and layout_camera both
    // missing, the message names imgv_gallery.
    missingId: {
      id = R.id.imgv_camera;
      ImageView imgvCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgvCamera == null) {
        break missingId;
      }

      id = R.id.imgv_gallery;
      ImageView imgvGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgvGallery == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_gallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, imgvCamera, imgvGallery,
          layoutCamera, layoutGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
