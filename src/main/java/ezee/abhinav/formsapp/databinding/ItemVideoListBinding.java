/*
 * Binds the item_video_list row, a LinearLayout with an inner video list container and four labels
 * for title, duration, release date and time remaining. inflate creates the tree and defers to
 * bind. bind treats the root itself as layoutParent and looks up the other five by id. A missing
 * child aborts with a NullPointerException naming its id, so layoutParent can never be the one
 * reported.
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

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutVideoList;

  @NonNull
  public final TextView txtvDuration;

  @NonNull
  public final TextView txtvReleaseDate;

  @NonNull
  public final TextView txtvTimeRemain;

  @NonNull
  public final TextView txtvVdoTitle;

  private ItemVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull LinearLayout layoutVideoList,
      @NonNull TextView txtvDuration, @NonNull TextView txtvReleaseDate,
      @NonNull TextView txtvTimeRemain, @NonNull TextView txtvVdoTitle) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutVideoList = layoutVideoList;
    this.txtvDuration = txtvDuration;
    this.txtvReleaseDate = txtvReleaseDate;
    this.txtvTimeRemain = txtvTimeRemain;
    this.txtvVdoTitle = txtvVdoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, dropping the root's layout attributes and leaving it detached.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation; the row joins it only via addView when
   * attachToParent is true, and that requires parent to be non-null.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * layoutParent needs no lookup because it is the root, so checking begins with layout_videoList
   * and continues through duration, release date, time remaining and title.
   */
  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Casting here makes layoutParent the same object getRoot returns; a root that is not a
      // LinearLayout throws ClassCastException at once, before any id lookup runs.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layout_videoList;
      LinearLayout layoutVideoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoList == null) {
        break missingId;
      }

      id = R.id.txtv_duration;
      TextView txtvDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtvDuration == null) {
        break missingId;
      }

      id = R.id.txtv_releaseDate;
      TextView txtvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvReleaseDate == null) {
        break missingId;
      }

      id = R.id.txtv_timeRemain;
      TextView txtvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtvTimeRemain == null) {
        break missingId;
      }

      id = R.id.txtv_vdoTitle;
      TextView txtvVdoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvVdoTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields refer to one view.
      return new ItemVideoListBinding((LinearLayout) rootView, layoutParent, layoutVideoList,
          txtvDuration, txtvReleaseDate, txtvTimeRemain, txtvVdoTitle);
    }
    // Converts the id of the failed lookup into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
