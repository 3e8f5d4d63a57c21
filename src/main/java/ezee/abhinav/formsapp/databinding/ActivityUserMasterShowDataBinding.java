/*
 * Binds the views of the activity_user_master_show_data layout to typed fields so callers reach
 * them without repeated id lookups. Callers start from one of the static inflate methods or from
 * bind. Inflate turns the layout resource into a view tree and passes its root to bind, which
 * looks up thirteen child views by id and feeds them to the private constructor. A null lookup
 * stops binding with an exception naming that id, so a returned instance holds every field
 * non-null.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityUserMasterShowDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView fabAddNew;

  @NonNull
  public final TextView fabDownload;

  @NonNull
  public final TextView fabFilter;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final RecyclerView recvUserData;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TextView txtvCount;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityUserMasterShowDataBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adView, @NonNull CardView bannerCardview, @NonNull CheckBox checkBox,
      @NonNull TextView fabAddNew, @NonNull TextView fabDownload, @NonNull TextView fabFilter,
      @NonNull ImageView imgvClose, @NonNull ImageView linearAd, @NonNull RecyclerView recvUserData,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka, @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerCardview = bannerCardview;
    this.checkBox = checkBox;
    this.fabAddNew = fabAddNew;
    this.fabDownload = fabDownload;
    this.fabFilter = fabFilter;
    this.imgvClose = imgvClose;
    this.linearAd = linearAd;
    this.recvUserData = recvUserData;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMasterShowDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMasterShowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand afterwards, so the parent still
    // supplies layout params while bind receives the layout's own root rather than the parent it
    // was added to.
    View root = inflater.inflate(R.layout.activity_user_master_show_data, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMasterShowDataBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the value left in id after a break is the one that
      // failed; for example, if banner_cardview is absent, id holds R.id.banner_cardview when the
      // block is left and adView's id has already been overwritten.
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

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fab_addNew;
      TextView fabAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNew == null) {
        break missingId;
      }

      id = R.id.fab_download;
      TextView fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.fab_filter;
      TextView fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.recv_userData;
      RecyclerView recvUserData = ViewBindings.findChildViewById(rootView, id);
      if (recvUserData == null) {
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

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups returned views; the cast requires the
      // layout's root element to be a LinearLayout.
      return new ActivityUserMasterShowDataBinding((LinearLayout) rootView, adView, bannerCardview,
          checkBox, fabAddNew, fabDownload, fabFilter, imgvClose, linearAd, recvUserData,
          spinnerDistrict, spinnerState, spinnerTaluka, txtvCount);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull promise on bind and on both inflate
    // methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
