package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;

import ezee.abhinav.formsapp.R;

/**
 * Holds final references to the fourteen child views of the activity_play_live_streaming layout.
 * The root is a FrameLayout, and the children include a YouTubePlayerView, a message input, two
 * icons, four linear rows, a scroll view, a progress bar and three text labels. The inflate
 * overloads build the tree and hand its root to bind, which finds each id in turn. bind stops at
 * the first absent id with a NullPointerException carrying its resource name. Otherwise it returns
 * a binding with the root cast to FrameLayout. Once built, a binding cannot be repointed at other
 * views.
 */
public final class ActivityPlayLiveStreamingBinding implements ViewBinding {
  /**
   * A FrameLayout, the same type bind casts to and getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final ImageView imgvSend;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final LinearLayout layoutReply;

  /**
   * Named layoutTitile, matching the layout id layout_titile exactly.
   */
  @NonNull
  public final LinearLayout layoutTitile;

  @NonNull
  public final LinearLayout layoutTypeMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollChat;

  @NonNull
  public final TextView txtvClose;

  @NonNull
  public final TextView txtvMessage;

  @NonNull
  public final TextView txtvName;

  /**
   * The YouTube Android Player API view is bound like any other child, so its absence aborts bind
   * just the same.
   */
  @NonNull
  public final YouTubePlayerView youtubeplayer;

  /**
   * Fourteen views plus the root, in the same order bind looks them up.
   */
  private ActivityPlayLiveStreamingBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editMsg, @NonNull RelativeLayout fragmentContainer,
      @NonNull ImageView imgvRefresh, @NonNull ImageView imgvSend, @NonNull LinearLayout layoutChat,
      @NonNull LinearLayout layoutReply, @NonNull LinearLayout layoutTitile,
      @NonNull LinearLayout layoutTypeMessage, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollChat, @NonNull TextView txtvClose, @NonNull TextView txtvMessage,
      @NonNull TextView txtvName, @NonNull YouTubePlayerView youtubeplayer) {
    this.rootView = rootView;
    this.editMsg = editMsg;
    this.fragmentContainer = fragmentContainer;
    this.imgvRefresh = imgvRefresh;
    this.imgvSend = imgvSend;
    this.layoutChat = layoutChat;
    this.layoutReply = layoutReply;
    this.layoutTitile = layoutTitile;
    this.layoutTypeMessage = layoutTypeMessage;
    this.progressBar = progressBar;
    this.scrollChat = scrollChat;
    this.txtvClose = txtvClose;
    this.txtvMessage = txtvMessage;
    this.txtvName = txtvName;
    this.youtubeplayer = youtubeplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root, not parent, comes back to bind; the
    // optional addView then attaches it. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_play_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayLiveStreamingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order: if both edit_msg and youtubeplayer were absent, the break
      // happens at edit_msg and that is the id reported.
      id = R.id.edit_msg;
      EditText editMsg = ViewBindings.findChildViewById(rootView, id);
      if (editMsg == null) {
        break missingId;
      }

      // This id is camel case, unlike most here, and is matched exactly as written.
      id = R.id.fragmentContainer;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.imgv_send;
      ImageView imgvSend = ViewBindings.findChildViewById(rootView, id);
      if (imgvSend == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_titile;
      LinearLayout layoutTitile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitile == null) {
        break missingId;
      }

      id = R.id.layout_typeMessage;
      LinearLayout layoutTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById infers ProgressBar from the variable type, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_chat;
      ScrollView scrollChat = ViewBindings.findChildViewById(rootView, id);
      if (scrollChat == null) {
        break missingId;
      }

      id = R.id.txtv_close;
      TextView txtvClose = ViewBindings.findChildViewById(rootView, id);
      if (txtvClose == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.youtubeplayer;
      YouTubePlayerView youtubeplayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeplayer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a FrameLayout still
      // fails at the cast.
      return new ActivityPlayLiveStreamingBinding((FrameLayout) rootView, editMsg,
          fragmentContainer, imgvRefresh, imgvSend, layoutChat, layoutReply, layoutTitile,
          layoutTypeMessage, progressBar, scrollChat, txtvClose, txtvMessage, txtvName,
          youtubeplayer);
    }
    // getResourceName converts the integer that failed into its qualified name, and concat appends
    // it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
