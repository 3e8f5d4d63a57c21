/*
 * Holds the views of one field_qrscan layout, under a LinearLayout root: a hint image, an inner
 * layout_main, a layout_qrInput container, a txtv_qrData text view and a title. Both inflate
 * overloads end in bind, which can also wrap a root inflated elsewhere. bind finds the five
 * children in that order and throws NullPointerException naming the first absent one, so only the
 * earliest gap is reported.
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

public final class FieldQrscanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutQrInput;

  @NonNull
  public final TextView txtvQrData;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private; bind calls it only once every child was found, so no field holds null.
   */
  private FieldQrscanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvHint,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutQrInput,
      @NonNull TextView txtvQrData, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.layoutQrInput = layoutQrInput;
    this.txtvQrData = txtvQrData;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching, and addView then attaches when asked.
    // bind therefore receives the root, not the parent, and a null parent must not be paired with
    // attachToParent true.
    View root = inflater.inflate(R.layout.field_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldQrscanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_qrInput;
      LinearLayout layoutQrInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrInput == null) {
        break missingId;
      }

      id = R.id.txtv_qrData;
      TextView txtvQrData = ViewBindings.findChildViewById(rootView, id);
      if (txtvQrData == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout
      // surfaces as ClassCastException rather than the missing-view message.
      return new FieldQrscanBinding((LinearLayout) rootView, imgvHint, layoutMain, layoutQrInput,
          txtvQrData, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
