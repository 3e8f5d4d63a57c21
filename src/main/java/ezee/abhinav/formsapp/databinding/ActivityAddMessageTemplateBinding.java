/*
 * Gives typed access to the views of the activity_add_message_template layout, including the radio
 * group and its three radio buttons. An instance comes from inflate, which loads the layout and
 * optionally attaches it, or from bind on an existing root. bind looks up each of the twelve child
 * views in turn and stops at the first one it cannot find by throwing with that view's resource
 * name. Once built, an instance only hands out the views; it holds no other state.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityAddMessageTemplateBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes the root, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddTemplate;

  @NonNull
  public final CardView cardvDetails;

  @NonNull
  public final CardView cardvListHeader;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final ImageView imgvIndicator1;

  @NonNull
  public final RadioButton rdobtnBoth;

  @NonNull
  public final RadioButton rdobtnText;

  @NonNull
  public final RadioButton rdobtnWhatsapp;

  @NonNull
  public final RadioGroup rdogrpMessagingOptions;

  @NonNull
  public final RecyclerView recvTemplateList;

  @NonNull
  public final ScrollView scrollvDetails;

  @NonNull
  public final TextView txtvTemplateCnt;

  /**
   * Only reachable from bind, which passes a non-null view for each argument.
   */
  private ActivityAddMessageTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddTemplate, @NonNull CardView cardvDetails,
      @NonNull CardView cardvListHeader, @NonNull EditText editMessage,
      @NonNull ImageView imgvIndicator1, @NonNull RadioButton rdobtnBoth,
      @NonNull RadioButton rdobtnText, @NonNull RadioButton rdobtnWhatsapp,
      @NonNull RadioGroup rdogrpMessagingOptions, @NonNull RecyclerView recvTemplateList,
      @NonNull ScrollView scrollvDetails, @NonNull TextView txtvTemplateCnt) {
    this.rootView = rootView;
    this.btnAddTemplate = btnAddTemplate;
    this.cardvDetails = cardvDetails;
    this.cardvListHeader = cardvListHeader;
    this.editMessage = editMessage;
    this.imgvIndicator1 = imgvIndicator1;
    this.rdobtnBoth = rdobtnBoth;
    this.rdobtnText = rdobtnText;
    this.rdobtnWhatsapp = rdobtnWhatsapp;
    this.rdogrpMessagingOptions = rdogrpMessagingOptions;
    this.recvTemplateList = recvTemplateList;
    this.scrollvDetails = scrollvDetails;
    this.txtvTemplateCnt = txtvTemplateCnt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means root is always the layout's own
    // top view, even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_add_message_template, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMessageTemplateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the code after the block can name the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception below.
    missingId: {
      id = R.id.btn_addTemplate;
      Button btnAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemplate == null) {
        break missingId;
      }

      id = R.id.cardv_details;
      CardView cardvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardvDetails == null) {
        break missingId;
      }

      id = R.id.cardv_listHeader;
      CardView cardvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardvListHeader == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_1;
      ImageView imgvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator1 == null) {
        break missingId;
      }

      id = R.id.rdobtn_both;
      // The radio buttons are looked up from rootView like every other view, not from the radio
      // group, so they are found wherever they sit under the root.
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

      id = R.id.recv_templateList;
      RecyclerView recvTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (recvTemplateList == null) {
        break missingId;
      }

      id = R.id.scrollv_details;
      ScrollView scrollvDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollvDetails == null) {
        break missingId;
      }

      id = R.id.txtv_templateCnt;
      TextView txtvTemplateCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtvTemplateCnt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast throws ClassCastException otherwise.
      return new ActivityAddMessageTemplateBinding((LinearLayout) rootView, btnAddTemplate,
          cardvDetails, cardvListHeader, editMessage, imgvIndicator1, rdobtnBoth, rdobtnText,
          rdobtnWhatsapp, rdogrpMessagingOptions, recvTemplateList, scrollvDetails,
          txtvTemplateCnt);
    }
    // Reached only by a break; id then holds the first ID, in lookup order, with no matching view
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
