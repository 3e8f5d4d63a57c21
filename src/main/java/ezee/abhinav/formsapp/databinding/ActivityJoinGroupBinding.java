/*
 * Holds typed references to the views that the activity_join_group layout requires, so callers
 * reach them as fields instead of repeating id lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both routes
 * end in bind, which finds each required child by id and only then calls the private constructor.
 * If any required child is absent, bind throws a NullPointerException naming that id, so an
 * instance never holds a missing view. getRoot hands back the LinearLayout root for placing on
 * screen.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

public final class ActivityJoinGroupBinding implements ViewBinding {
  /**
   * This is the view bind received. bind casts it to LinearLayout, so a root of any other type
   * fails there with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final Button btnJoin;

  /**
   * This field is typed as TextView, not Button, so callers get only TextView methods on it. A
   * click listener still works, because any View accepts one.
   */
  @NonNull
  public final TextView btnView;

  @NonNull
  public final EditText editGrpCode;

  @NonNull
  public final EditText editGrpName;

  @NonNull
  public final EditText editRefNo;

  @NonNull
  public final ImageView imgvClose;

  /**
   * This field is typed as TextView, so image methods such as setImageResource are not available
   * on it.
   */
  @NonNull
  public final TextView imgvDownload;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final LinearLayout layoutJoinedList;

  @NonNull
  public final LinearLayout layoutOtherDetails;

  @NonNull
  public final LinearLayout layoutReference;

  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final ProgressBar prgbarAttendanceDtls;

  @NonNull
  public final RadioButton rdobtnPrivate;

  @NonNull
  public final RadioButton rdobtnPublic;

  @NonNull
  public final RadioGroup rdogrpJoinMode;

  @NonNull
  public final RecyclerView recvJoinedList;

  @NonNull
  public final Spinner spinnerRelatedTo;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  @NonNull
  public final TextView txtvJoinMode;

  @NonNull
  public final TextView txtvNote;

  @NonNull
  public final TextView txtvRefNo;

  @NonNull
  public final TextView txtvRelatedTo;

  /**
   * The constructor is private so that an instance comes only from bind, which has already checked
   * every argument for null. The constructor only stores each view in its matching final field.
   */
  private ActivityJoinGroupBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull CardView bannerCardview, @NonNull Button btnJoin, @NonNull TextView btnView,
      @NonNull EditText editGrpCode, @NonNull EditText editGrpName, @NonNull EditText editRefNo,
      @NonNull ImageView imgvClose, @NonNull TextView imgvDownload,
      @NonNull ImageView imgvPickContact, @NonNull LinearLayout layoutJoinedList,
      @NonNull LinearLayout layoutOtherDetails, @NonNull LinearLayout layoutReference,
      @NonNull ImageView linearAd, @NonNull ProgressBar prgbarAttendanceDtls,
      @NonNull RadioButton rdobtnPrivate, @NonNull RadioButton rdobtnPublic,
      @NonNull RadioGroup rdogrpJoinMode, @NonNull RecyclerView recvJoinedList,
      @NonNull Spinner spinnerRelatedTo, @NonNull TextView txtvGrpCode,
      @NonNull TextView txtvGrpName, @NonNull TextView txtvJoinMode, @NonNull TextView txtvNote,
      @NonNull TextView txtvRefNo, @NonNull TextView txtvRelatedTo) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerCardview = bannerCardview;
    this.btnJoin = btnJoin;
    this.btnView = btnView;
    this.editGrpCode = editGrpCode;
    this.editGrpName = editGrpName;
    this.editRefNo = editRefNo;
    this.imgvClose = imgvClose;
    this.imgvDownload = imgvDownload;
    this.imgvPickContact = imgvPickContact;
    this.layoutJoinedList = layoutJoinedList;
    this.layoutOtherDetails = layoutOtherDetails;
    this.layoutReference = layoutReference;
    this.linearAd = linearAd;
    this.prgbarAttendanceDtls = prgbarAttendanceDtls;
    this.rdobtnPrivate = rdobtnPrivate;
    this.rdobtnPublic = rdobtnPublic;
    this.rdogrpJoinMode = rdogrpJoinMode;
    this.recvJoinedList = recvJoinedList;
    this.spinnerRelatedTo = spinnerRelatedTo;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
    this.txtvJoinMode = txtvJoinMode;
    this.txtvNote = txtvNote;
    this.txtvRefNo = txtvRefNo;
    this.txtvRelatedTo = txtvRelatedTo;
  }

  /**
   * Returns the same root object that bind received, so adding it to a window or a parent brings
   * every bound field along with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root element's XML layout
   * parameters are not applied and the view stays detached.
   */
  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it. With
   * false it may be null.
   */
  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. Inflating with attach set to true returns the parent rather than
    // the new root, and bind needs the root itself. Still passing parent lets the root's layout
    // parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must come from activity_join_group or a layout with the same ids and types, and it
   * must be a LinearLayout for the final cast. The lookups run in a fixed order, so when several
   * views are missing, only the first one in that order is reported.
   */
  @NonNull
  public static ActivityJoinGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful run leaves this block only through the return. Reaching the lines after the
    // block therefore always means some lookup returned null.
    missingId: {
      // Each step writes id before its lookup so that the throw below names exactly the view that
      // failed. Keep that pairing when adding or removing a view.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_cardview;
      CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardview == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.edit_grpCode;
      EditText editGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (editGrpCode == null) {
        break missingId;
      }

      id = R.id.edit_grpName;
      EditText editGrpName = ViewBindings.findChildViewById(rootView, id);
      if (editGrpName == null) {
        break missingId;
      }

      id = R.id.edit_refNo;
      EditText editRefNo = ViewBindings.findChildViewById(rootView, id);
      if (editRefNo == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.imgv_download;
      // imgv_download is assigned to a TextView. If the layout's view with this id is not a
      // TextView, the assignment fails with a ClassCastException instead of breaking out.
      TextView imgvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgvDownload == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.layout_joinedList;
      LinearLayout layoutJoinedList = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinedList == null) {
        break missingId;
      }

      id = R.id.layout_otherDetails;
      LinearLayout layoutOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherDetails == null) {
        break missingId;
      }

      id = R.id.layout_reference;
      LinearLayout layoutReference = ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.prgbar_attendanceDtls;
      ProgressBar prgbarAttendanceDtls = ViewBindings.findChildViewById(rootView, id);
      if (prgbarAttendanceDtls == null) {
        break missingId;
      }

      id = R.id.rdobtn_private;
      RadioButton rdobtnPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnPrivate == null) {
        break missingId;
      }

      id = R.id.rdobtn_public;
      RadioButton rdobtnPublic = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnPublic == null) {
        break missingId;
      }

      id = R.id.rdogrp_joinMode;
      RadioGroup rdogrpJoinMode = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpJoinMode == null) {
        break missingId;
      }

      id = R.id.recv_joinedList;
      RecyclerView recvJoinedList = ViewBindings.findChildViewById(rootView, id);
      if (recvJoinedList == null) {
        break missingId;
      }

      id = R.id.spinner_relatedTo;
      Spinner spinnerRelatedTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelatedTo == null) {
        break missingId;
      }

      id = R.id.txtv_grpCode;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_grpName;
      TextView txtvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpName == null) {
        break missingId;
      }

      id = R.id.txtv_joinMode;
      TextView txtvJoinMode = ViewBindings.findChildViewById(rootView, id);
      if (txtvJoinMode == null) {
        break missingId;
      }

      id = R.id.txtv_note;
      TextView txtvNote = ViewBindings.findChildViewById(rootView, id);
      if (txtvNote == null) {
        break missingId;
      }

      id = R.id.txtv_refNo;
      TextView txtvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvRefNo == null) {
        break missingId;
      }

      id = R.id.txtv_relatedTo;
      TextView txtvRelatedTo = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelatedTo == null) {
        break missingId;
      }

      // Many parameters share the types TextView, ImageView or LinearLayout, so a swapped argument
      // would still compile. The order here must mirror the constructor's parameter list exactly.
      return new ActivityJoinGroupBinding((LinearLayout) rootView, adView, bannerCardview, btnJoin,
          btnView, editGrpCode, editGrpName, editRefNo, imgvClose, imgvDownload, imgvPickContact,
          layoutJoinedList, layoutOtherDetails, layoutReference, linearAd, prgbarAttendanceDtls,
          rdobtnPrivate, rdobtnPublic, rdogrpJoinMode, recvJoinedList, spinnerRelatedTo,
          txtvGrpCode, txtvGrpName, txtvJoinMode, txtvNote, txtvRefNo, txtvRelatedTo);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing
    // rather than a number. For example, if only btn_join is absent, id still holds R.id.btn_join
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
