/*
 * Gives typed access to the six required views of the activity_item_master layout, including an ad
 * view, a progress bar and a RecyclerView. inflate loads the layout and hands its root to bind.
 * bind finds each id beneath that root in turn and constructs the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first id that could not be found.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

public final class ActivityItemMasterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the received view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other view here: bind throws if the layout lacks adView, so the ad view
   * cannot be removed from the layout without also changing this class.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recvItemMaster;

  private ActivityItemMasterBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull CardView bannerCardview, @NonNull ImageView imgvClose,
      @NonNull ImageView linearAd, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recvItemMaster) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerCardview = bannerCardview;
    this.imgvClose = imgvClose;
    this.linearAd = linearAd;
    this.progressBar = progressBar;
    this.recvItemMaster = recvItemMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params; addView below attaches
    // it when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_item_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still holding that id, and later ids go unchecked.
    // For example, if only imgv_close is absent, adView and banner_cardview resolve, the
    // imgv_close lookup breaks, and the message names imgv_close.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recv_itemMaster;
      RecyclerView recvItemMaster = ViewBindings.findChildViewById(rootView, id);
      if (recvItemMaster == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // given view is not a LinearLayout.
      return new ActivityItemMasterBinding((LinearLayout) rootView, adView, bannerCardview,
          imgvClose, linearAd, progressBar, recvItemMaster);
    }
    // Converts the failing id to its resource name so the thrown message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
