/*
 * Binds the activity_help_video_play layout, a ConstraintLayout root holding a single
 * YouTubePlayerView. inflate builds the tree and bind checks that the player view exists,
 * returning the binding or throwing with the missing id. Callers reach the player through
 * helpYoutubeplayer and the root through getRoot.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ezee.abhinav.formsapp.R;

public final class ActivityHelpVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YouTubePlayerView helpYoutubeplayer;

  private ActivityHelpVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView helpYoutubeplayer) {
    this.rootView = rootView;
    this.helpYoutubeplayer = helpYoutubeplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root, not parent, reaches bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpVideoPlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.help_youtubeplayer;
      YouTubePlayerView helpYoutubeplayer = ViewBindings.findChildViewById(rootView, id);
      if (helpYoutubeplayer == null) {
        break missingId;
      }

      // The player view was found; the root is cast to the ConstraintLayout that getRoot returns.
      return new ActivityHelpVideoPlayBinding((ConstraintLayout) rootView, helpYoutubeplayer);
    }
    // With only one lookup, id here is always R.id.help_youtubeplayer, giving a message that ends
    // with a name of the form package:id/help_youtubeplayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
