/*
 * Binds the notification-popup layout. It exposes a pending-uploads container and two labels, one
 * for the pending-upload message and one for viewing the pending uploads. inflate creates the view
 * tree and defers to bind. bind resolves the three ids in order and throws on the first missing
 * one, so every public field is non-null once a binding exists.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutNotificationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a LinearLayout container, distinct from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout layoutPendingUploads;

  @NonNull
  public final TextView txtvPendingUploadMsg;

  @NonNull
  public final TextView txtvViewPendingUploads;

  private LayoutNotificationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPendingUploads, @NonNull TextView txtvPendingUploadMsg,
      @NonNull TextView txtvViewPendingUploads) {
    this.rootView = rootView;
    this.layoutPendingUploads = layoutPendingUploads;
    this.txtvPendingUploadMsg = txtvPendingUploadMsg;
    this.txtvViewPendingUploads = txtvViewPendingUploads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done after inflation, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is layout_pending_uploads, txtv_pending_upload_msg, txtv_viewPendingUploads; if
      // the container is missing, the two labels are not checked at all.
      id = R.id.layout_pending_uploads;
      LinearLayout layoutPendingUploads = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingUploads == null) {
        break missingId;
      }

      id = R.id.txtv_pending_upload_msg;
      TextView txtvPendingUploadMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtvPendingUploadMsg == null) {
        break missingId;
      }

      // The id name must match the layout resource exactly, mixed case included, or the lookup
      // returns null and the error path runs.
      id = R.id.txtv_viewPendingUploads;
      TextView txtvViewPendingUploads = ViewBindings.findChildViewById(rootView, id);
      if (txtvViewPendingUploads == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // a ClassCastException instead.
      return new LayoutNotificationPopupBinding((LinearLayout) rootView, layoutPendingUploads,
          txtvPendingUploadMsg, txtvViewPendingUploads);
    }
    // id holds the lookup that broke out of the block, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
