/*
 * Wraps the layout_template_edit view tree, holding its root LinearLayout, a message EditText, a
 * RadioGroup and three radio buttons with the ids both, text and whatsapp. inflate builds the tree
 * and passes it to bind, which finds each of the five children by id and throws on the first
 * missing one. The buttons and the group are separate fields, so callers can read the group's
 * checked id or test each button directly.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutTemplateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final RadioButton rdobtnBoth;

  @NonNull
  public final RadioButton rdobtnText;

  @NonNull
  public final RadioButton rdobtnWhatsapp;

  /**
   * The group and its buttons are found independently by id under the root; bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rdogrpMessagingOptions;

  private LayoutTemplateEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMessage, @NonNull RadioButton rdobtnBoth,
      @NonNull RadioButton rdobtnText, @NonNull RadioButton rdobtnWhatsapp,
      @NonNull RadioGroup rdogrpMessagingOptions) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.rdobtnBoth = rdobtnBoth;
    this.rdobtnText = rdobtnText;
    this.rdobtnWhatsapp = rdobtnWhatsapp;
    this.rdogrpMessagingOptions = rdogrpMessagingOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      // The three buttons are checked before the group, so a layout missing both rdobtn_both and
      // rdogrp_messagingOptions reports rdobtn_both.
      id = R.id.rdobtn_both;
      RadioButton rdobtnBoth = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnBoth == null) {
        break missingId;
      }

      id = R.id.rdobtn_text;
      RadioButton rdobtnText = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnText == null) {
        break missingId;
      }

      id = R.id.rdobtn_whatsapp;
      RadioButton rdobtnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnWhatsapp == null) {
        break missingId;
      }

      id = R.id.rdogrp_messagingOptions;
      RadioGroup rdogrpMessagingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpMessagingOptions == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new LayoutTemplateEditBinding((LinearLayout) rootView, editMessage, rdobtnBoth,
          rdobtnText, rdobtnWhatsapp, rdogrpMessagingOptions);
    }
    // The failing id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
