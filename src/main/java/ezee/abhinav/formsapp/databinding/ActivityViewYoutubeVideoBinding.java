/*
 * Binds the activity_view_youtube_video layout, whose FrameLayout root holds a single
 * YouTubePlayerView from the YouTube Android Player API. inflate creates the view tree and hands
 * its root to bind, which returns a binding only if the player view is present. The binding only
 * finds the player view and leaves any setup of it to the caller.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;

import ezee.abhinav.formsapp.R;

public final class ActivityViewYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubeplayer;

  private ActivityViewYoutubeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView youtubeplayer) {
    // Stored without checks; bind has already confirmed the player view exists.
    this.rootView = rootView;
    this.youtubeplayer = youtubeplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_view_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewYoutubeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.youtubeplayer;
      // The found view is cast to YouTubePlayerView, so a different view class under this id
      // throws ClassCastException.
      YouTubePlayerView youtubeplayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeplayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityViewYoutubeVideoBinding((FrameLayout) rootView, youtubeplayer);
    }
    // With one lookup, id can only be R.id.youtubeplayer here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
