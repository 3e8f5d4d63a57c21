/*
 * Binds the messaging-options layout: two LinearLayout groups found under the ids layout_text and
 * layout_whatsapp, plus a message label. The groups are exposed as whole containers rather than as
 * their inner widgets. inflate creates the view tree and delegates to bind. bind checks the three
 * ids in order and refuses to build a partial binding.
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

public final class LayoutMessagingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both option fields are typed as LinearLayout, so anything set on them, such as visibility or
   * listeners, applies to the whole group.
   */
  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutWhatsapp;

  @NonNull
  public final TextView txtvMessage;

  private LayoutMessagingOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutWhatsapp,
      @NonNull TextView txtvMessage) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.layoutWhatsapp = layoutWhatsapp;
    this.txtvMessage = txtvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; if attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_messaging_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagingOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order layout_text, layout_whatsapp, txtv_message, and the first
      // null stops the rest; for example, a missing layout_whatsapp is reported even when
      // txtv_message is also absent.
      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp;
      LinearLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new LayoutMessagingOptionsBinding((LinearLayout) rootView, layoutText, layoutWhatsapp,
          txtvMessage);
    }
    // Only reached through a break, so id is one of the three ids above and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
