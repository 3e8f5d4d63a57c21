/*
 * Holds typed references to the 28 views that the activity_create_teams_meet layout must contain
 * under its FrameLayout root, one public final field per view. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind with a root they
 * already have. bind looks up each view by id in a fixed order, and at the first view it cannot
 * find it throws a NullPointerException that names that view. Only when every lookup succeeds does
 * it call the private constructor, so an instance never holds a null field.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityCreateTeamsMeetBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept apart from the other fields because bind receives it as its
   * argument instead of finding it by id; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, and bind never passes null
   * for any of them, so callers can use them without null checks for the life of this object.
   */
  @NonNull
  public final Button btnCreateMeeting;

  @NonNull
  public final CardView cardvEndDate;

  @NonNull
  public final CardView cardvEndTime;

  @NonNull
  public final CardView cardvStartDate;

  @NonNull
  public final CardView cardvStartTime;

  @NonNull
  public final CheckBox chbxFri;

  @NonNull
  public final CheckBox chbxMon;

  @NonNull
  public final CheckBox chbxSat;

  @NonNull
  public final CheckBox chbxSun;

  @NonNull
  public final CheckBox chbxThu;

  @NonNull
  public final CheckBox chbxTue;

  @NonNull
  public final CheckBox chbxWed;

  @NonNull
  public final EditText editAgenda;

  @NonNull
  public final EditText editMeetingTitle;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final LinearLayout layoutAddParticipant;

  @NonNull
  public final LinearLayout layoutDays;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdobtnRecEvent;

  @NonNull
  public final RadioButton rdobtnSingleEvent;

  @NonNull
  public final RadioGroup rdogrpEventType;

  @NonNull
  public final Switch switchEnableReminder;

  @NonNull
  public final TextView txtvEndDate;

  @NonNull
  public final TextView txtvEndTime;

  @NonNull
  public final TextView txtvParticipantAdded;

  @NonNull
  public final TextView txtvStartDate;

  @NonNull
  public final TextView txtvStartTime;

  @NonNull
  public final WebView webv;

  /**
   * Reached only from bind, after every lookup has succeeded; it copies each argument into the
   * field of the same name and does no checking of its own.
   */
  private ActivityCreateTeamsMeetBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCreateMeeting, @NonNull CardView cardvEndDate,
      @NonNull CardView cardvEndTime, @NonNull CardView cardvStartDate,
      @NonNull CardView cardvStartTime, @NonNull CheckBox chbxFri, @NonNull CheckBox chbxMon,
      @NonNull CheckBox chbxSat, @NonNull CheckBox chbxSun, @NonNull CheckBox chbxThu,
      @NonNull CheckBox chbxTue, @NonNull CheckBox chbxWed, @NonNull EditText editAgenda,
      @NonNull EditText editMeetingTitle, @NonNull ImageView imgvIcon,
      @NonNull LinearLayout layoutAddParticipant, @NonNull LinearLayout layoutDays,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rdobtnRecEvent,
      @NonNull RadioButton rdobtnSingleEvent, @NonNull RadioGroup rdogrpEventType,
      @NonNull Switch switchEnableReminder, @NonNull TextView txtvEndDate,
      @NonNull TextView txtvEndTime, @NonNull TextView txtvParticipantAdded,
      @NonNull TextView txtvStartDate, @NonNull TextView txtvStartTime, @NonNull WebView webv) {
    this.rootView = rootView;
    this.btnCreateMeeting = btnCreateMeeting;
    this.cardvEndDate = cardvEndDate;
    this.cardvEndTime = cardvEndTime;
    this.cardvStartDate = cardvStartDate;
    this.cardvStartTime = cardvStartTime;
    this.chbxFri = chbxFri;
    this.chbxMon = chbxMon;
    this.chbxSat = chbxSat;
    this.chbxSun = chbxSun;
    this.chbxThu = chbxThu;
    this.chbxTue = chbxTue;
    this.chbxWed = chbxWed;
    this.editAgenda = editAgenda;
    this.editMeetingTitle = editMeetingTitle;
    this.imgvIcon = imgvIcon;
    this.layoutAddParticipant = layoutAddParticipant;
    this.layoutDays = layoutDays;
    this.progressBar = progressBar;
    this.rdobtnRecEvent = rdobtnRecEvent;
    this.rdobtnSingleEvent = rdobtnSingleEvent;
    this.rdogrpEventType = rdogrpEventType;
    this.switchEnableReminder = switchEnableReminder;
    this.txtvEndDate = txtvEndDate;
    this.txtvEndTime = txtvEndTime;
    this.txtvParticipantAdded = txtvParticipantAdded;
    this.txtvStartDate = txtvStartDate;
    this.txtvStartTime = txtvStartTime;
    this.webv = webv;
  }

  /**
   * Returns the same FrameLayout that was given to bind, typed more narrowly than the View
   * declared by ViewBinding, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root gets no parent layout parameters and
   * is attached to nothing, so the caller must place getRoot into a window or view hierarchy.
   */
  @NonNull
  public static ActivityCreateTeamsMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityCreateTeamsMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout parameters that suit it, but attachToRoot is
    // always false here, so the returned View is the layout root and not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_create_teams_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing from the inflated layout, bind throws here, so inflate either returns a
    // fully bound object or fails.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists and inflates nothing; rootView must be the outermost
   * FrameLayout of this layout, or the cast in the return statement fails.
   */
  @NonNull
  public static ActivityCreateTeamsMeetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw; id is assigned before each lookup, so at that point it still
    // holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // btn_createMeeting and cardv_endDate are found but cardv_endTime is not, the block exits
      // with id equal to R.id.cardv_endTime, and the other 25 views are never searched.
      id = R.id.btn_createMeeting;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none of them has this id.
      Button btnCreateMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateMeeting == null) {
        break missingId;
      }

      id = R.id.cardv_endDate;
      CardView cardvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvEndDate == null) {
        break missingId;
      }

      id = R.id.cardv_endTime;
      CardView cardvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (cardvEndTime == null) {
        break missingId;
      }

      id = R.id.cardv_startDate;
      CardView cardvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvStartDate == null) {
        break missingId;
      }

      id = R.id.cardv_startTime;
      CardView cardvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (cardvStartTime == null) {
        break missingId;
      }

      // Each of the seven CheckBox views is required like every other view here; a layout that
      // drops any one of them makes bind throw, even if that box is never read.
      id = R.id.chbx_fri;
      CheckBox chbxFri = ViewBindings.findChildViewById(rootView, id);
      if (chbxFri == null) {
        break missingId;
      }

      id = R.id.chbx_mon;
      CheckBox chbxMon = ViewBindings.findChildViewById(rootView, id);
      if (chbxMon == null) {
        break missingId;
      }

      id = R.id.chbx_sat;
      CheckBox chbxSat = ViewBindings.findChildViewById(rootView, id);
      if (chbxSat == null) {
        break missingId;
      }

      id = R.id.chbx_sun;
      CheckBox chbxSun = ViewBindings.findChildViewById(rootView, id);
      if (chbxSun == null) {
        break missingId;
      }

      id = R.id.chbx_thu;
      CheckBox chbxThu = ViewBindings.findChildViewById(rootView, id);
      if (chbxThu == null) {
        break missingId;
      }

      id = R.id.chbx_tue;
      CheckBox chbxTue = ViewBindings.findChildViewById(rootView, id);
      if (chbxTue == null) {
        break missingId;
      }

      id = R.id.chbx_wed;
      CheckBox chbxWed = ViewBindings.findChildViewById(rootView, id);
      if (chbxWed == null) {
        break missingId;
      }

      id = R.id.edit_agenda;
      EditText editAgenda = ViewBindings.findChildViewById(rootView, id);
      if (editAgenda == null) {
        break missingId;
      }

      id = R.id.edit_meetingTitle;
      EditText editMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (editMeetingTitle == null) {
        break missingId;
      }

      id = R.id.imgv_icon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.layout_addParticipant;
      LinearLayout layoutAddParticipant = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddParticipant == null) {
        break missingId;
      }

      id = R.id.layout_days;
      LinearLayout layoutDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutDays == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdobtn_recEvent;
      RadioButton rdobtnRecEvent = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnRecEvent == null) {
        break missingId;
      }

      id = R.id.rdobtn_singleEvent;
      RadioButton rdobtnSingleEvent = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnSingleEvent == null) {
        break missingId;
      }

      id = R.id.rdogrp_eventType;
      RadioGroup rdogrpEventType = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpEventType == null) {
        break missingId;
      }

      id = R.id.switch_enableReminder;
      Switch switchEnableReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableReminder == null) {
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

      id = R.id.txtv_participant_added;
      TextView txtvParticipantAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtvParticipantAdded == null) {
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

      id = R.id.webv;
      WebView webv = ViewBindings.findChildViewById(rootView, id);
      if (webv == null) {
        break missingId;
      }

      // If this point is reached, all 28 lookups returned a view. The cast to FrameLayout is the
      // only check on the root's type.
      return new ActivityCreateTeamsMeetBinding((FrameLayout) rootView, btnCreateMeeting,
          cardvEndDate, cardvEndTime, cardvStartDate, cardvStartTime, chbxFri, chbxMon, chbxSat,
          chbxSun, chbxThu, chbxTue, chbxWed, editAgenda, editMeetingTitle, imgvIcon,
          layoutAddParticipant, layoutDays, progressBar, rdobtnRecEvent, rdobtnSingleEvent,
          rdogrpEventType, switchEnableReminder, txtvEndDate, txtvEndTime, txtvParticipantAdded,
          txtvStartDate, txtvStartTime, webv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
