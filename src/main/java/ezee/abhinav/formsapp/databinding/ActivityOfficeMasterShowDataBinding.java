/*
 * Binds the screen that shows office master data, whose top element is a LinearLayout, exposing an
 * ad view with its card, three action views, a close image, an image named linearAd, a list and a
 * count text. Both inflate overloads inflate without attaching, attach only on request, and call
 * bind. bind finds all nine children by id in a fixed order, constructing the binding only when
 * each is present and otherwise throwing with the name of the first missing id. Nothing here loads
 * an ad or fills the list; the binding only holds references.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

public final class ActivityOfficeMasterShowDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView bannerCardview;

  /**
   * Typed as TextView, as are fabDownload and fabFilter, so callers get TextView methods, not a
   * floating action button type.
   */
  @NonNull
  public final TextView fabAddNew;

  @NonNull
  public final TextView fabDownload;

  @NonNull
  public final TextView fabFilter;

  @NonNull
  public final ImageView imgvClose;

  /**
   * Typed as ImageView despite its name, so callers cannot treat it as a layout.
   */
  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final RecyclerView recvOfficeData;

  @NonNull
  public final TextView txtvCount;

  /**
   * Private; bind calls it only after all nine lookups succeeded, so no field is null.
   */
  private ActivityOfficeMasterShowDataBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adView, @NonNull CardView bannerCardview, @NonNull TextView fabAddNew,
      @NonNull TextView fabDownload, @NonNull TextView fabFilter, @NonNull ImageView imgvClose,
      @NonNull ImageView linearAd, @NonNull RecyclerView recvOfficeData,
      @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerCardview = bannerCardview;
    this.fabAddNew = fabAddNew;
    this.fabDownload = fabDownload;
    this.fabFilter = fabFilter;
    this.imgvClose = imgvClose;
    this.linearAd = linearAd;
    this.recvOfficeData = recvOfficeData;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeMasterShowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeMasterShowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind searches; attaching
    // follows separately.
    View root = inflater.inflate(R.layout.activity_office_master_show_data, parent, false);
    // Attaching dereferences the parent, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeMasterShowDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    // The adView is searched for first and txtv_count last; if, say, fab_filter and
    // recv_officeData were both absent, the break happens at fab_filter and the message names only
    // that id.
    missingId: {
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

      id = R.id.recv_officeData;
      RecyclerView recvOfficeData = ViewBindings.findChildViewById(rootView, id);
      if (recvOfficeData == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      // Requires a LinearLayout as the top element of the layout, or the cast throws
      // ClassCastException.
      return new ActivityOfficeMasterShowDataBinding((LinearLayout) rootView, adView,
          bannerCardview, fabAddNew, fabDownload, fabFilter, imgvClose, linearAd, recvOfficeData,
          txtvCount);
    }
    // Converts the id held at the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
