/*
 * Binds the ad_result layout, a LinearLayout root holding an AdView found by id, to typed fields;
 * inflate builds the tree and bind checks for the AdView before constructing the object.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

public final class AdResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Holds the root view itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutAd;

  private AdResultBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout layoutAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching, when asked, happens once through the
    // addView below.
    View root = inflater.inflate(R.layout.ad_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. The cast fails with ClassCastException if bind
      // receives a view that is not a LinearLayout.
      LinearLayout layoutAd = (LinearLayout) rootView;

      return new AdResultBinding((LinearLayout) rootView, adView, layoutAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
