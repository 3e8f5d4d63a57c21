/*
 * Holds the views of one field_image layout, a LinearLayout root with two image views, an inner
 * layout_main and a title. Either inflate overload ends in bind, which can also wrap a root
 * inflated elsewhere. bind searches the root's descendants in a fixed order (hint, picture,
 * layout_main, title) and throws on the first one absent, so a layout missing several views
 * reports only the earliest.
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

public final class FieldImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvPicture;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private; only bind calls it, once every view has been found, so no field is null.
   */
  private FieldImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvHint,
      @NonNull ImageView imgvPicture, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvHint = imgvHint;
    this.imgvPicture = imgvPicture;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the parent supply layout params
    // while the returned root stays this layout's own view.
    View root = inflater.inflate(R.layout.field_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_picture;
      ImageView imgvPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgvPicture == null) {
        break missingId;
      }

      // Unlike the root, layout_main is searched among the descendants, since the lookup skips the
      // root view, so it is a separate view nested inside the root.
      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldImageBinding((LinearLayout) rootView, imgvHint, imgvPicture, layoutMain,
          txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
