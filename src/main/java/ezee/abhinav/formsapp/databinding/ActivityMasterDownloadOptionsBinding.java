/*
 * Inflates the activity_master_download_options layout and keeps final, typed references to its
 * root LinearLayout and to twenty-two view fields, one of which is that root again. Callers either
 * use an inflate overload, which builds the view tree and hands its root to bind, or call bind on
 * a tree they already have. bind resolves every required child by id in the order written and
 * constructs the binding only when all are found. The first absent id ends the lookups with a
 * NullPointerException naming it. After construction nothing changes, because every field is final
 * and set once.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityMasterDownloadOptionsBinding implements ViewBinding {
  /**
   * The top view of the inflated or supplied tree. bind casts it to LinearLayout, so a layout
   * whose root has another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ImageView imgvCheckGrpSettings;

  @NonNull
  public final ImageView imgvCheckItemMaster;

  @NonNull
  public final ImageView imgvCheckOfficeMaster;

  @NonNull
  public final ImageView imgvCheckStaffMaster;

  @NonNull
  public final ImageView imgvCheckUsrMaster;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView imgvDwnldGrpStngs;

  @NonNull
  public final ImageView imgvDwnldItemMaster;

  @NonNull
  public final ImageView imgvDwnldOfficeMaster;

  @NonNull
  public final ImageView imgvDwnldStaffMaster;

  @NonNull
  public final ImageView imgvDwnldUsrMaster;

  /**
   * Not looked up by id: bind assigns the root itself here, so layoutMain and rootView are one
   * object.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final ProgressBar prgbrItemMaster;

  @NonNull
  public final TextView txtvGrpStngs;

  @NonNull
  public final TextView txtvGrpStngsPartial;

  @NonNull
  public final TextView txtvItemMaster;

  @NonNull
  public final TextView txtvOfficeMaster;

  @NonNull
  public final TextView txtvStaffMaster;

  @NonNull
  public final TextView txtvUsrMaster;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after its lookup returned non-null.
   */
  private ActivityMasterDownloadOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerCardview, @NonNull TextView btnView,
      @NonNull ImageView imgvCheckGrpSettings, @NonNull ImageView imgvCheckItemMaster,
      @NonNull ImageView imgvCheckOfficeMaster, @NonNull ImageView imgvCheckStaffMaster,
      @NonNull ImageView imgvCheckUsrMaster, @NonNull ImageView imgvClose,
      @NonNull ImageView imgvDwnldGrpStngs, @NonNull ImageView imgvDwnldItemMaster,
      @NonNull ImageView imgvDwnldOfficeMaster, @NonNull ImageView imgvDwnldStaffMaster,
      @NonNull ImageView imgvDwnldUsrMaster, @NonNull LinearLayout layoutMain,
      @NonNull ImageView linearAd, @NonNull ProgressBar prgbrItemMaster,
      @NonNull TextView txtvGrpStngs, @NonNull TextView txtvGrpStngsPartial,
      @NonNull TextView txtvItemMaster, @NonNull TextView txtvOfficeMaster,
      @NonNull TextView txtvStaffMaster, @NonNull TextView txtvUsrMaster) {
    this.rootView = rootView;
    this.bannerCardview = bannerCardview;
    this.btnView = btnView;
    this.imgvCheckGrpSettings = imgvCheckGrpSettings;
    this.imgvCheckItemMaster = imgvCheckItemMaster;
    this.imgvCheckOfficeMaster = imgvCheckOfficeMaster;
    this.imgvCheckStaffMaster = imgvCheckStaffMaster;
    this.imgvCheckUsrMaster = imgvCheckUsrMaster;
    this.imgvClose = imgvClose;
    this.imgvDwnldGrpStngs = imgvDwnldGrpStngs;
    this.imgvDwnldItemMaster = imgvDwnldItemMaster;
    this.imgvDwnldOfficeMaster = imgvDwnldOfficeMaster;
    this.imgvDwnldStaffMaster = imgvDwnldStaffMaster;
    this.imgvDwnldUsrMaster = imgvDwnldUsrMaster;
    this.layoutMain = layoutMain;
    this.linearAd = linearAd;
    this.prgbrItemMaster = prgbrItemMaster;
    this.txtvGrpStngs = txtvGrpStngs;
    this.txtvGrpStngsPartial = txtvGrpStngsPartial;
    this.txtvItemMaster = txtvItemMaster;
    this.txtvOfficeMaster = txtvOfficeMaster;
    this.txtvStaffMaster = txtvStaffMaster;
    this.txtvUsrMaster = txtvUsrMaster;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's
   * LinearLayout API without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * container to build the root's layout params from, so the caller must add the returned root
   * somewhere itself.
   */
  @NonNull
  public static ActivityMasterDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_master_download_options, parent, false);
    // Attaching is done by hand afterwards. A true attachToParent needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so if a required id is missing, bind throws
    // while the half-bound view stays attached.
    return bind(root);
  }

  /**
   * Works on any view tree rooted in a LinearLayout that contains every required id, whether it
   * came from inflate or elsewhere. Lookups run in the order written, so only the first missing
   * view is reported and later ones are not checked.
   */
  @NonNull
  public static ActivityMasterDownloadOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block instead of early returns. Any failed lookup breaks straight to the error
    // path below with id still holding the failing resource, while success returns from inside the
    // block, so the throw is reached only on failure.
    missingId: {
      id = R.id.banner_cardview;
      // findChildViewById infers its generic type from this variable. A view found under this id
      // but of a different class therefore fails with a ClassCastException at the assignment
      // rather than returning null.
      CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardview == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.imgv_check_grp_settings;
      ImageView imgvCheckGrpSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgvCheckGrpSettings == null) {
        break missingId;
      }

      id = R.id.imgv_check_item_master;
      ImageView imgvCheckItemMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgvCheckItemMaster == null) {
        break missingId;
      }

      id = R.id.imgv_check_office_master;
      ImageView imgvCheckOfficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgvCheckOfficeMaster == null) {
        break missingId;
      }

      id = R.id.imgv_check_staff_master;
      ImageView imgvCheckStaffMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgvCheckStaffMaster == null) {
        break missingId;
      }

      id = R.id.imgv_check_usr_master;
      ImageView imgvCheckUsrMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgvCheckUsrMaster == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.imgv_dwnld_grp_stngs;
      ImageView imgvDwnldGrpStngs = ViewBindings.findChildViewById(rootView, id);
      if (imgvDwnldGrpStngs == null) {
        break missingId;
      }

      id = R.id.imgv_dwnld_item_master;
      ImageView imgvDwnldItemMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgvDwnldItemMaster == null) {
        break missingId;
      }

      id = R.id.imgv_dwnld_office_master;
      ImageView imgvDwnldOfficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgvDwnldOfficeMaster == null) {
        break missingId;
      }

      id = R.id.imgv_dwnld_staff_master;
      ImageView imgvDwnldStaffMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgvDwnldStaffMaster == null) {
        break missingId;
      }

      id = R.id.imgv_dwnld_usr_master;
      ImageView imgvDwnldUsrMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgvDwnldUsrMaster == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is reused under this name. id is left
      // unchanged since nothing here can break to the error path. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.prgbr_item_master;
      ProgressBar prgbrItemMaster = ViewBindings.findChildViewById(rootView, id);
      if (prgbrItemMaster == null) {
        break missingId;
      }

      id = R.id.txtv_grp_stngs;
      TextView txtvGrpStngs = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpStngs == null) {
        break missingId;
      }

      id = R.id.txtv_grp_stngs_partial;
      TextView txtvGrpStngsPartial = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpStngsPartial == null) {
        break missingId;
      }

      id = R.id.txtv_item_master;
      TextView txtvItemMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtvItemMaster == null) {
        break missingId;
      }

      id = R.id.txtv_office_master;
      TextView txtvOfficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfficeMaster == null) {
        break missingId;
      }

      id = R.id.txtv_staff_master;
      TextView txtvStaffMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtvStaffMaster == null) {
        break missingId;
      }

      id = R.id.txtv_usr_master;
      TextView txtvUsrMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtvUsrMaster == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again, so the first and
      // fifteenth constructor arguments are the same object.
      return new ActivityMasterDownloadOptionsBinding((LinearLayout) rootView, bannerCardview,
          btnView, imgvCheckGrpSettings, imgvCheckItemMaster, imgvCheckOfficeMaster,
          imgvCheckStaffMaster, imgvCheckUsrMaster, imgvClose, imgvDwnldGrpStngs,
          imgvDwnldItemMaster, imgvDwnldOfficeMaster, imgvDwnldStaffMaster, imgvDwnldUsrMaster,
          layoutMain, linearAd, prgbrItemMaster, txtvGrpStngs, txtvGrpStngsPartial, txtvItemMaster,
          txtvOfficeMaster, txtvStaffMaster, txtvUsrMaster);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the missing view, for example package:id/imgv_close when imgv_close was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; no binding is built in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
