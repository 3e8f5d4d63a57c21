/*
 * Binds the incoming-message layout. It exposes two LinearLayout containers for the details and
 * the sender details, and five TextViews for sender mobile, sender name, sent time, date and
 * message text. Construction goes through inflate, which creates the view tree, or bind, which
 * wraps an existing one. bind resolves all seven ids in a fixed order and throws on the first
 * absent one, so a returned binding never holds a null view.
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

public final class LayoutMsgIncomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutDetails and layoutSenderDetails are the only container fields; the other five are
   * TextViews.
   */
  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutSenderDetails;

  @NonNull
  public final TextView senderMobile;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView sentTime;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvMsg;

  /**
   * The constructor is private, so instances come only from bind, which passes it no nulls.
   */
  private LayoutMsgIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutSenderDetails,
      @NonNull TextView senderMobile, @NonNull TextView senderName, @NonNull TextView sentTime,
      @NonNull TextView txtvDate, @NonNull TextView txtvMsg) {
    this.rootView = rootView;
    this.layoutDetails = layoutDetails;
    this.layoutSenderDetails = layoutSenderDetails;
    this.senderMobile = senderMobile;
    this.senderName = senderName;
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
  public static LayoutMsgIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attaching happens below, and a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_msg_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgIncomingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block and skips the constructor; the only way
    // to leave the block normally is the return at its end.
    missingId: {
      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_senderDetails;
      LinearLayout layoutSenderDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSenderDetails == null) {
        break missingId;
      }

      // R.id.sent_time, R.id.txtv_date, R.id.txtv_msg and R.id.layout_details are the same
      // constants that LayoutMsgOutgoingBinding uses, because R.id holds one value per id name
      // across all layouts.
      id = R.id.sender_mobile;
      TextView senderMobile = ViewBindings.findChildViewById(rootView, id);
      if (senderMobile == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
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

      // Reached only after all seven lookups returned non-null; the root must also be a
      // LinearLayout for this cast to pass.
      return new LayoutMsgIncomingBinding((LinearLayout) rootView, layoutDetails,
          layoutSenderDetails, senderMobile, senderName, sentTime, txtvDate, txtvMsg);
    }
    // Example: if the first three lookups succeed and sender_name is absent, id still equals
    // R.id.sender_name here, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
