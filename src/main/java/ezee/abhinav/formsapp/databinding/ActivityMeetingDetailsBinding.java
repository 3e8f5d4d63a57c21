/*
 * Binds the activity_meeting_details layout, whose root is a FrameLayout, and holds final
 * references to thirteen of its children: an image, a linear layout, a progress bar, a
 * RecyclerView and nine text views. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in the order written. It either constructs the binding from all
 * thirteen or throws a NullPointerException naming the first id it could not find. No field other
 * than rootView refers to the root, so every public field comes from an id lookup.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityMeetingDetailsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which fixes getRoot's return type. bind's cast makes a root of any other
   * class fail with ClassCastException, but only after all thirteen lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final LinearLayout layoutRecusriveDays;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recvParticipants;

  @NonNull
  public final TextView txtvAgenda;

  @NonNull
  public final TextView txtvEndDate;

  @NonNull
  public final TextView txtvEndTime;

  @NonNull
  public final TextView txtvEventType;

  @NonNull
  public final TextView txtvMeetingType;

  @NonNull
  public final TextView txtvParticipantCnt;

  @NonNull
  public final TextView txtvSendNotification;

  @NonNull
  public final TextView txtvStartDate;

  @NonNull
  public final TextView txtvStartTime;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityMeetingDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgvIcon, @NonNull LinearLayout layoutRecusriveDays,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recvParticipants,
      @NonNull TextView txtvAgenda, @NonNull TextView txtvEndDate, @NonNull TextView txtvEndTime,
      @NonNull TextView txtvEventType, @NonNull TextView txtvMeetingType,
      @NonNull TextView txtvParticipantCnt, @NonNull TextView txtvSendNotification,
      @NonNull TextView txtvStartDate, @NonNull TextView txtvStartTime) {
    this.rootView = rootView;
    this.imgvIcon = imgvIcon;
    this.layoutRecusriveDays = layoutRecusriveDays;
    this.progressBar = progressBar;
    this.recvParticipants = recvParticipants;
    this.txtvAgenda = txtvAgenda;
    this.txtvEndDate = txtvEndDate;
    this.txtvEndTime = txtvEndTime;
    this.txtvEventType = txtvEventType;
    this.txtvMeetingType = txtvMeetingType;
    this.txtvParticipantCnt = txtvParticipantCnt;
    this.txtvSendNotification = txtvSendNotification;
    this.txtvStartDate = txtvStartDate;
    this.txtvStartTime = txtvStartTime;
  }

  /**
   * Returns the FrameLayout root; every view reached through the fields lies inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the root detached for
   * the caller to add.
   */
  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. attachToRoot is false so inflate
    // returns the new root for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_meeting_details, parent, false);
    // The root is attached before bind checks ids, so if bind then throws, the parent already
    // holds it. attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree rooted in a FrameLayout that contains all thirteen ids. Each child comes
   * from findChildViewById, whose generic result is cast at its assignment, so a view of the wrong
   * class under a matching id throws ClassCastException.
   */
  @NonNull
  public static ActivityMeetingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id naming the failed lookup; only the return inside it
    // avoids the throw below.
    missingId: {
      id = R.id.imgv_icon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.layout_recusriveDays;
      LinearLayout layoutRecusriveDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecusriveDays == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recv_participants;
      // RecyclerView here is the androidx class, so the view under recv_participants must be that
      // class or this assignment fails its cast.
      RecyclerView recvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (recvParticipants == null) {
        break missingId;
      }

      id = R.id.txtv_agenda;
      TextView txtvAgenda = ViewBindings.findChildViewById(rootView, id);
      if (txtvAgenda == null) {
        break missingId;
      }

      id = R.id.txtv_endDate;
      TextView txtvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvEndDate == null) {
        break missingId;
      }

      id = R.id.txtv_endTime;
      TextView txtvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvEndTime == null) {
        break missingId;
      }

      id = R.id.txtv_eventType;
      TextView txtvEventType = ViewBindings.findChildViewById(rootView, id);
      if (txtvEventType == null) {
        break missingId;
      }

      id = R.id.txtv_meetingType;
      TextView txtvMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (txtvMeetingType == null) {
        break missingId;
      }

      id = R.id.txtv_participantCnt;
      TextView txtvParticipantCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtvParticipantCnt == null) {
        break missingId;
      }

      id = R.id.txtv_sendNotification;
      TextView txtvSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtvSendNotification == null) {
        break missingId;
      }

      id = R.id.txtv_startDate;
      TextView txtvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvStartDate == null) {
        break missingId;
      }

      id = R.id.txtv_startTime;
      TextView txtvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvStartTime == null) {
        break missingId;
      }

      // Every child was found, so the root is cast to FrameLayout and all thirteen views are
      // handed to the constructor in field order.
      return new ActivityMeetingDetailsBinding((FrameLayout) rootView, imgvIcon,
          layoutRecusriveDays, progressBar, recvParticipants, txtvAgenda, txtvEndDate, txtvEndTime,
          txtvEventType, txtvMeetingType, txtvParticipantCnt, txtvSendNotification, txtvStartDate,
          txtvStartTime);
    }
    // Converts the failing numeric id into its resource name, for example one ending in
    // id/txtv_agenda when that text view is absent, and reports it in the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
