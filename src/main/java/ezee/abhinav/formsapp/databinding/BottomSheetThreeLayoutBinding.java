/*
 * Binds a bottom sheet layout offering three photo actions, each a LinearLayout row paired with an
 * ImageView, to typed fields. inflate creates the view tree from the layout resource and forwards
 * the root to bind; bind can also be called on an existing tree. Each child is looked up by id in
 * a set order, and the first one missing ends the lookup with a NullPointerException naming it, so
 * a binding object only exists when all six views were found. References are stored once in final
 * fields and never change afterwards.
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

public final class BottomSheetThreeLayoutBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to LinearLayout; getRoot hands this back for use as
   * the sheet's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvCamera;

  @NonNull
  public final ImageView imgvGallery;

  @NonNull
  public final ImageView imgvRemovePhoto;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final LinearLayout layoutRemove;

  /**
   * Private so every instance goes through bind and its lookups; it only stores the given
   * references.
   */
  private BottomSheetThreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvCamera, @NonNull ImageView imgvGallery,
      @NonNull ImageView imgvRemovePhoto, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout layoutGallery, @NonNull LinearLayout layoutRemove) {
    this.rootView = rootView;
    this.imgvCamera = imgvCamera;
    this.imgvGallery = imgvGallery;
    this.imgvRemovePhoto = imgvRemovePhoto;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
    this.layoutRemove = layoutRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true with a null parent, the addView call throws; with a null parent and
   * false, the root is simply returned unattached.
   */
  @NonNull
  public static BottomSheetThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the optional
    // attach is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.bottom_sheet_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetThreeLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the view that was not
      // found.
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

      id = R.id.imgv_remove_photo;
      ImageView imgvRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemovePhoto == null) {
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

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      // At this point all six lookups succeeded; the cast of rootView assumes the layout's root is
      // a LinearLayout.
      return new BottomSheetThreeLayoutBinding((LinearLayout) rootView, imgvCamera, imgvGallery,
          imgvRemovePhoto, layoutCamera, layoutGallery, layoutRemove);
    }
    // Example: if only layout_gallery is absent, the three image views and layout_camera are
    // found, the break leaves id at layout_gallery, and its resource name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
