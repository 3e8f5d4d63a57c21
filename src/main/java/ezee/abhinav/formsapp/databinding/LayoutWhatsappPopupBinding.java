/*
 * Keeps references to the layout_whatsapp_popup views: an EditText, a RadioGroup and three
 * TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * fetches each child by id in turn and builds the holder only when all five are present. The first
 * missing id is turned into its resource name and thrown inside a NullPointerException, so a
 * layout change that drops one of these views fails on binding.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutWhatsappPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final RadioGroup rdogrpTemplates;

  @NonNull
  public final TextView txtvAddTemplate;

  @NonNull
  public final TextView txtvCharacters;

  @NonNull
  public final TextView txtvMobileNo;

  /**
   * Private: instances exist only after bind has found every view.
   */
  private LayoutWhatsappPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMessage, @NonNull RadioGroup rdogrpTemplates,
      @NonNull TextView txtvAddTemplate, @NonNull TextView txtvCharacters,
      @NonNull TextView txtvMobileNo) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.rdogrpTemplates = rdogrpTemplates;
    this.txtvAddTemplate = txtvAddTemplate;
    this.txtvCharacters = txtvCharacters;
    this.txtvMobileNo = txtvMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsappPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsappPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching. Attaching is done only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_whatsapp_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsappPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checked in order edit_message, rdogrp_templates, txtv_add_template, txtv_characters,
      // txtv_mobileNo; only the first missing one is named.
      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.rdogrp_templates;
      RadioGroup rdogrpTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpTemplates == null) {
        break missingId;
      }

      id = R.id.txtv_add_template;
      TextView txtvAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddTemplate == null) {
        break missingId;
      }

      id = R.id.txtv_characters;
      TextView txtvCharacters = ViewBindings.findChildViewById(rootView, id);
      if (txtvCharacters == null) {
        break missingId;
      }

      // The id is txtv_mobileNo with a capital N, and it must match the layout resource exactly.
      id = R.id.txtv_mobileNo;
      TextView txtvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobileNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutWhatsappPopupBinding((LinearLayout) rootView, editMessage, rdogrpTemplates,
          txtvAddTemplate, txtvCharacters, txtvMobileNo);
    }
    // id is left at the lookup that failed, since each successful step reassigns it before the
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
