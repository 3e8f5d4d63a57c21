/*
 * Binds the custom_alert_title layout: a LinearLayout root with an ImageView under imgv_close and
 * a TextView under txt_title. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up imgv_close and then txt_title, and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class CustomAlertTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final TextView txtTitle;

  private CustomAlertTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvClose,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgvClose = imgvClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done through addView, so bind receives the
    // inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.custom_alert_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertTitleBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error message: if both views are missing, imgv_close is
    // reported, because the block breaks on the first null.
    missingId: {
      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A root of any other
      // class throws a ClassCastException.
      return new CustomAlertTitleBinding((LinearLayout) rootView, imgvClose, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
