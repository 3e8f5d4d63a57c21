/*
 * Binds the meeting_options layout, whose FrameLayout root holds three CardViews. inflate builds
 * the layout and passes its root to bind. bind finds the cards by ID in the order meet, teams,
 * zoom and throws on the first one absent. Only a binding with all three cards set is ever
 * returned.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class MeetingOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardvMeet;

  @NonNull
  public final CardView cardvTeams;

  @NonNull
  public final CardView cardvZoom;

  private MeetingOptionsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardvMeet,
      @NonNull CardView cardvTeams, @NonNull CardView cardvZoom) {
    this.rootView = rootView;
    this.cardvMeet = cardvMeet;
    this.cardvTeams = cardvTeams;
    this.cardvZoom = cardvZoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.meeting_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    // For example, if cardv_meet exists but cardv_teams does not, id holds R.id.cardv_teams at the
    // break, and cardv_zoom is never looked up.
    missingId: {
      id = R.id.cardv_meet;
      CardView cardvMeet = ViewBindings.findChildViewById(rootView, id);
      if (cardvMeet == null) {
        break missingId;
      }

      id = R.id.cardv_teams;
      CardView cardvTeams = ViewBindings.findChildViewById(rootView, id);
      if (cardvTeams == null) {
        break missingId;
      }

      id = R.id.cardv_zoom;
      CardView cardvZoom = ViewBindings.findChildViewById(rootView, id);
      if (cardvZoom == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this cast expects a FrameLayout root. Any other root
      // type throws ClassCastException here.
      return new MeetingOptionsBinding((FrameLayout) rootView, cardvMeet, cardvTeams, cardvZoom);
    }
    // getResourceName converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
