/*
 * Binds the outgoing-message layout. It exposes a details container and four TextViews for send
 * status, sent time, date and message text. It shares the layout_details, sent_time, txtv_date and
 * txtv_msg ids with the incoming layout, and has sent_status where the incoming layout has the
 * sender fields. inflate creates the views and defers to bind. bind checks five ids in order and
 * throws for the first one absent.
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

public final class LayoutMsgOutgoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only container field; all the other exposed views are TextViews.
   */
  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView sentStatus;

  @NonNull
  public final TextView sentTime;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvMsg;

  /**
   * The constructor is private and is called only from bind, once every lookup has returned
   * non-null.
   */
  private LayoutMsgOutgoingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDetails, @NonNull TextView sentStatus,
      @NonNull TextView sentTime, @NonNull TextView txtvDate, @NonNull TextView txtvMsg) {
    this.rootView = rootView;
    this.layoutDetails = layoutDetails;
    this.sentStatus = sentStatus;
    this.sentTime = sentTime;
    this.txtvDate = txtvDate;
    this.txtvMsg = txtvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches, so the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_msg_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgOutgoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is layout_details, sent_status, sent_time, txtv_date, txtv_msg; when
      // several are missing, only the earliest in this order is reported.
      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.sent_status;
      TextView sentStatus = ViewBindings.findChildViewById(rootView, id);
      if (sentStatus == null) {
        break missingId;
      }

      id = R.id.sent_time;
      TextView sentTime = ViewBindings.findChildViewById(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_msg;
      TextView txtvMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtvMsg == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws a ClassCastException before any
      // binding exists.
      return new LayoutMsgOutgoingBinding((LinearLayout) rootView, layoutDetails, sentStatus,
          sentTime, txtvDate, txtvMsg);
    }
    // id is left at the failing lookup by the break, and getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
