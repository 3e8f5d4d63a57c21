/*
 * Binds the activity_help layout: a root LinearLayout holding an ImageView, a RecyclerView and a
 * FrameLayout. inflate creates the tree and passes it to bind, which resolves the three children
 * by id in order and throws on the first that is absent. Callers use getRoot and the final public
 * fields.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvThumbnail;

  @NonNull
  public final RecyclerView recvHelpList;

  @NonNull
  public final FrameLayout videoThumbnail;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvThumbnail,
      @NonNull RecyclerView recvHelpList, @NonNull FrameLayout videoThumbnail) {
    // Only bind calls this, after all three lookups returned non-null.
    this.rootView = rootView;
    this.imgvThumbnail = imgvThumbnail;
    this.recvHelpList = recvHelpList;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the new root instead of parent, which bind needs; parent
    // still provides layout params. Attaching is done by hand, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgv_thumbnail;
      ImageView imgvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgvThumbnail == null) {
        break missingId;
      }

      id = R.id.recv_helpList;
      RecyclerView recvHelpList = ViewBindings.findChildViewById(rootView, id);
      if (recvHelpList == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      FrameLayout videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityHelpBinding((LinearLayout) rootView, imgvThumbnail, recvHelpList,
          videoThumbnail);
    }
    // id holds whichever lookup broke out. For example, a missing video_thumbnail gives a name of
    // the form package:id/video_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
