/*
 * Holds typed references to the registration screen's views: a banner card, name, email, mobile
 * and coordinate fields, four spinners, icons, a progress bar and the register button. inflate
 * builds the view tree from the activity_registration layout and then calls bind. bind looks up
 * each required child by id in a fixed order and builds the object only if every lookup succeeds.
 * The first id it cannot find is turned into a NullPointerException naming that resource. The root
 * must be a LinearLayout, and it also serves as the linearRegMain reference.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFname;

  @NonNull
  public final EditText editLatitude;

  @NonNull
  public final EditText editLname;

  @NonNull
  public final EditText editLongitude;

  @NonNull
  public final EditText editMobNo;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView imgvRefreshLatlong;

  @NonNull
  public final ImageView imgvYoutubeIcon;

  @NonNull
  public final LinearLayout layoutSync;

  @NonNull
  public final LinearLayout layoutVideoHelp;

  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final LinearLayout linearRegMain;

  @NonNull
  public final ProgressBar prgrsbar;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerUserType;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerCardview, @NonNull Button btnRegister, @NonNull EditText editEmail,
      @NonNull EditText editFname, @NonNull EditText editLatitude, @NonNull EditText editLname,
      @NonNull EditText editLongitude, @NonNull EditText editMobNo, @NonNull ImageView imgvClose,
      @NonNull ImageView imgvRefreshLatlong, @NonNull ImageView imgvYoutubeIcon,
      @NonNull LinearLayout layoutSync, @NonNull LinearLayout layoutVideoHelp,
      @NonNull ImageView linearAd, @NonNull LinearLayout linearRegMain, @NonNull ProgressBar prgrsbar,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka,
      @NonNull Spinner spinnerUserType) {
    this.rootView = rootView;
    this.bannerCardview = bannerCardview;
    this.btnRegister = btnRegister;
    this.editEmail = editEmail;
    this.editFname = editFname;
    this.editLatitude = editLatitude;
    this.editLname = editLname;
    this.editLongitude = editLongitude;
    this.editMobNo = editMobNo;
    this.imgvClose = imgvClose;
    this.imgvRefreshLatlong = imgvRefreshLatlong;
    this.imgvYoutubeIcon = imgvYoutubeIcon;
    this.layoutSync = layoutSync;
    this.layoutVideoHelp = layoutVideoHelp;
    this.linearAd = linearAd;
    this.linearRegMain = linearRegMain;
    this.prgrsbar = prgrsbar;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerUserType = spinnerUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the inflated root, which callers pass to
    // setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout's root layout params are resolved against no container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root rather
    // than the parent; bind needs that root to search its children.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor; only a run
    // where all lookups succeed reaches the return.
    missingId: {
      id = R.id.banner_cardview;
      // findChildViewById searches the whole subtree under rootView, so these views may be nested
      // at any depth in the layout.
      CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardview == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_fname;
      EditText editFname = ViewBindings.findChildViewById(rootView, id);
      if (editFname == null) {
        break missingId;
      }

      id = R.id.edit_latitude;
      EditText editLatitude = ViewBindings.findChildViewById(rootView, id);
      if (editLatitude == null) {
        break missingId;
      }

      id = R.id.edit_lname;
      EditText editLname = ViewBindings.findChildViewById(rootView, id);
      if (editLname == null) {
        break missingId;
      }

      id = R.id.edit_longitude;
      EditText editLongitude = ViewBindings.findChildViewById(rootView, id);
      if (editLongitude == null) {
        break missingId;
      }

      id = R.id.edit_mobNo;
      EditText editMobNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobNo == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.imgv_refreshLatlong;
      ImageView imgvRefreshLatlong = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefreshLatlong == null) {
        break missingId;
      }

      id = R.id.imgv_youtube_icon;
      ImageView imgvYoutubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvYoutubeIcon == null) {
        break missingId;
      }

      id = R.id.layout_sync;
      LinearLayout layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }

      id = R.id.layout_video_help;
      LinearLayout layoutVideoHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoHelp == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is used, so linearRegMain and getRoot refer to the
      // same view. If the root is not a LinearLayout this cast throws ClassCastException instead
      // of the missing-id error.
      LinearLayout linearRegMain = (LinearLayout) rootView;

      id = R.id.prgrsbar;
      ProgressBar prgrsbar = ViewBindings.findChildViewById(rootView, id);
      if (prgrsbar == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.spinner_userType;
      Spinner spinnerUserType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUserType == null) {
        break missingId;
      }

      // The casts and argument order must match the constructor's parameter list; swapping two
      // views of the same type, such as two spinners, would still compile.
      return new ActivityRegistrationBinding((LinearLayout) rootView, bannerCardview, btnRegister,
          editEmail, editFname, editLatitude, editLname, editLongitude, editMobNo, imgvClose,
          imgvRefreshLatlong, imgvYoutubeIcon, layoutSync, layoutVideoHelp, linearAd, linearRegMain,
          prgrsbar, spinnerDistrict, spinnerState, spinnerTaluka, spinnerUserType);
    }
    // getResourceName returns the full qualified name of the id, such as package:id/edit_lname
    // when edit_lname was the first lookup to fail. Any lookups after the failing one are never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so a layout missing several ids fails on them one
    // at a time, in the order checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
