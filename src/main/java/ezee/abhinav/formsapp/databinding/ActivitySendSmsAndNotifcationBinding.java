/*
 * Wraps the activity_send_sms_and_notifcation layout so callers reach its twenty widgets as typed
 * final fields instead of repeated id lookups. A caller either uses inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree that already exists. bind
 * finds each required id under the root in a fixed order and constructs the object only when every
 * lookup succeeds, so a finished instance never holds a null view. The root must be a
 * LinearLayout, because bind casts it to that type and getRoot returns it as one.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivitySendSmsAndNotifcationBinding implements ViewBinding {
  /**
   * Top of the bound tree, the same object that was passed to bind; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDwnldnext;

  @NonNull
  public final Button buttonnotificationTopic;

  @NonNull
  public final CheckBox chkbxSelectAll;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final EditText editNotification;

  @NonNull
  public final ImageView imgvSendNotification;

  @NonNull
  public final ImageView imgvSendSMS;

  @NonNull
  public final LinearLayout layoutContacts;

  @NonNull
  public final LinearLayout liearNotification;

  @NonNull
  public final LinearLayout linearSms;

  @NonNull
  public final RadioButton radioMessage;

  @NonNull
  public final RadioButton radioNotification;

  /**
   * bind looks up the groups and the RadioButtons as separate ids, so this object keeps no link
   * between a group and the buttons inside it.
   */
  @NonNull
  public final RadioGroup radioSendType;

  @NonNull
  public final RadioButton radioStaff;

  @NonNull
  public final RadioButton radioTree;

  @NonNull
  public final RadioGroup radioUserType;

  @NonNull
  public final RecyclerView recyclerContacts;

  @NonNull
  public final EditText titleNotification;

  @NonNull
  public final TextView txtvIndicator;

  @NonNull
  public final TextView txtvReset;

  /**
   * Private, so the only way to build an instance is through bind, which passes views only after
   * each one has been found; the arguments follow the order of the fields.
   */
  private ActivitySendSmsAndNotifcationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDwnldnext, @NonNull Button buttonnotificationTopic,
      @NonNull CheckBox chkbxSelectAll, @NonNull EditText editMessage,
      @NonNull EditText editNotification, @NonNull ImageView imgvSendNotification,
      @NonNull ImageView imgvSendSMS, @NonNull LinearLayout layoutContacts,
      @NonNull LinearLayout liearNotification, @NonNull LinearLayout linearSms,
      @NonNull RadioButton radioMessage, @NonNull RadioButton radioNotification,
      @NonNull RadioGroup radioSendType, @NonNull RadioButton radioStaff,
      @NonNull RadioButton radioTree, @NonNull RadioGroup radioUserType,
      @NonNull RecyclerView recyclerContacts, @NonNull EditText titleNotification,
      @NonNull TextView txtvIndicator, @NonNull TextView txtvReset) {
    this.rootView = rootView;
    this.buttonDwnldnext = buttonDwnldnext;
    this.buttonnotificationTopic = buttonnotificationTopic;
    this.chkbxSelectAll = chkbxSelectAll;
    this.editMessage = editMessage;
    this.editNotification = editNotification;
    this.imgvSendNotification = imgvSendNotification;
    this.imgvSendSMS = imgvSendSMS;
    this.layoutContacts = layoutContacts;
    this.liearNotification = liearNotification;
    this.linearSms = linearSms;
    this.radioMessage = radioMessage;
    this.radioNotification = radioNotification;
    this.radioSendType = radioSendType;
    this.radioStaff = radioStaff;
    this.radioTree = radioTree;
    this.radioUserType = radioUserType;
    this.recyclerContacts = recyclerContacts;
    this.titleNotification = titleNotification;
    this.txtvIndicator = txtvIndicator;
    this.txtvReset = txtvReset;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container and the caller has to place it.
   */
  @NonNull
  public static ActivitySendSmsAndNotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmsAndNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root and not
    // the parent. The parent is still passed so the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.activity_send_sms_and_notifcation, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, this throws before the caller ever gets the binding.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains all required ids, not only one
   * built by inflate.
   */
  @NonNull
  public static ActivitySendSmsAndNotifcationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the id that failed.
    // For example, if chkbx_selectAll is absent, id ends up as R.id.chkbx_selectAll after the
    // first two buttons were found.
    missingId: {
      id = R.id.buttonDwnldnext;
      // findChildViewById searches the views beneath rootView and returns null if none has this
      // id. The generic result is cast at the assignment, so a view of another class under this id
      // fails here with ClassCastException.
      Button buttonDwnldnext = ViewBindings.findChildViewById(rootView, id);
      if (buttonDwnldnext == null) {
        break missingId;
      }

      id = R.id.buttonnotification_topic;
      Button buttonnotificationTopic = ViewBindings.findChildViewById(rootView, id);
      if (buttonnotificationTopic == null) {
        break missingId;
      }

      id = R.id.chkbx_selectAll;
      CheckBox chkbxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (chkbxSelectAll == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.edit_notification;
      EditText editNotification = ViewBindings.findChildViewById(rootView, id);
      if (editNotification == null) {
        break missingId;
      }

      id = R.id.imgv_sendNotification;
      ImageView imgvSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgvSendNotification == null) {
        break missingId;
      }

      id = R.id.imgv_sendSMS;
      ImageView imgvSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (imgvSendSMS == null) {
        break missingId;
      }

      id = R.id.layout_contacts;
      LinearLayout layoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutContacts == null) {
        break missingId;
      }

      id = R.id.liearNotification;
      LinearLayout liearNotification = ViewBindings.findChildViewById(rootView, id);
      if (liearNotification == null) {
        break missingId;
      }

      id = R.id.linearSms;
      LinearLayout linearSms = ViewBindings.findChildViewById(rootView, id);
      if (linearSms == null) {
        break missingId;
      }

      id = R.id.radioMessage;
      RadioButton radioMessage = ViewBindings.findChildViewById(rootView, id);
      if (radioMessage == null) {
        break missingId;
      }

      id = R.id.radioNotification;
      RadioButton radioNotification = ViewBindings.findChildViewById(rootView, id);
      if (radioNotification == null) {
        break missingId;
      }

      id = R.id.radioSendType;
      RadioGroup radioSendType = ViewBindings.findChildViewById(rootView, id);
      if (radioSendType == null) {
        break missingId;
      }

      id = R.id.radioStaff;
      RadioButton radioStaff = ViewBindings.findChildViewById(rootView, id);
      if (radioStaff == null) {
        break missingId;
      }

      id = R.id.radioTree;
      RadioButton radioTree = ViewBindings.findChildViewById(rootView, id);
      if (radioTree == null) {
        break missingId;
      }

      id = R.id.radioUserType;
      RadioGroup radioUserType = ViewBindings.findChildViewById(rootView, id);
      if (radioUserType == null) {
        break missingId;
      }

      id = R.id.recyclerContacts;
      RecyclerView recyclerContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContacts == null) {
        break missingId;
      }

      id = R.id.title_notification;
      EditText titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      id = R.id.txtv_indicator;
      TextView txtvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtvIndicator == null) {
        break missingId;
      }

      id = R.id.txtv_reset;
      TextView txtvReset = ViewBindings.findChildViewById(rootView, id);
      if (txtvReset == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayout, even though every child was found.
      return new ActivitySendSmsAndNotifcationBinding((LinearLayout) rootView, buttonDwnldnext,
          buttonnotificationTopic, chkbxSelectAll, editMessage, editNotification,
          imgvSendNotification, imgvSendSMS, layoutContacts, liearNotification, linearSms,
          radioMessage, radioNotification, radioSendType, radioStaff, radioTree, radioUserType,
          recyclerContacts, titleNotification, txtvIndicator, txtvReset);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
