/*
 * Binds the activity_junior_trace layout: a CardView, two ImageViews, a nested LinearLayout and
 * three Spinners under a LinearLayout root. The inflate overloads create the tree and hand it to
 * bind. bind finds each of the seven children by ID in a fixed order and builds the binding only
 * if all exist. Otherwise it throws, naming the first missing ID.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityJuniorTraceBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final ImageView imgvClose;

  /**
   * Typed as ImageView, so the view with ID linear_ad must be an ImageView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final LinearLayout linearOwner;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerJunior;

  @NonNull
  public final Spinner spinnerSubgroup;

  /**
   * Private; bind is the only caller and has already made sure that no argument is null.
   */
  private ActivityJuniorTraceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerCardview, @NonNull ImageView imgvClose, @NonNull ImageView linearAd,
      @NonNull LinearLayout linearOwner, @NonNull Spinner spinnerGroup,
      @NonNull Spinner spinnerJunior, @NonNull Spinner spinnerSubgroup) {
    this.rootView = rootView;
    this.bannerCardview = bannerCardview;
    this.imgvClose = imgvClose;
    this.linearAd = linearAd;
    this.linearOwner = linearOwner;
    this.spinnerGroup = spinnerGroup;
    this.spinnerJunior = spinnerJunior;
    this.spinnerSubgroup = spinnerSubgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuniorTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuniorTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching happens below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_junior_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuniorTraceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a failed one, it names the missing view for
      // the error path.
      id = R.id.banner_cardview;
      CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardview == null) {
        // The first missing view ends the search. If banner_cardview is absent, no other lookup
        // runs and the message names banner_cardview.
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

      id = R.id.linear_owner;
      LinearLayout linearOwner = ViewBindings.findChildViewById(rootView, id);
      if (linearOwner == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_junior;
      Spinner spinnerJunior = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJunior == null) {
        break missingId;
      }

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new ActivityJuniorTraceBinding((LinearLayout) rootView, bannerCardview, imgvClose,
          linearAd, linearOwner, spinnerGroup, spinnerJunior, spinnerSubgroup);
    }
    // Turns the numeric ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
