/*
 * Binds the views of the activity_survey_list layout to eight typed fields: an AdView, a CardView,
 * three ImageViews, a RecyclerView, a Spinner and a TextView. The inflate methods create the view
 * tree and pass it to bind, and bind can also take a view that already exists. bind looks up each
 * id in turn, stops at the first one it cannot find and throws with that id's resource name. As a
 * result, an instance exists only when every field holds a view, and the root must be a
 * LinearLayout.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySurveyListBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is private, while the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView imgvRefresh;

  /**
   * Despite its name, this field is an ImageView, and the view under linear_ad must be one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final RecyclerView recvSurveyList;

  @NonNull
  public final Spinner spinnerSubgroup;

  @NonNull
  public final TextView txtvActiveGrp;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after all eight views
   * are found.
   */
  private ActivitySurveyListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull CardView bannerCardview, @NonNull ImageView imgvClose, @NonNull ImageView imgvRefresh,
      @NonNull ImageView linearAd, @NonNull RecyclerView recvSurveyList,
      @NonNull Spinner spinnerSubgroup, @NonNull TextView txtvActiveGrp) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerCardview = bannerCardview;
    this.imgvClose = imgvClose;
    this.imgvRefresh = imgvRefresh;
    this.linearAd = linearAd;
    this.recvSurveyList = recvSurveyList;
    this.spinnerSubgroup = spinnerSubgroup;
    this.txtvActiveGrp = txtvActiveGrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params. Attaching is kept false here and done
    // by hand below, so the root joins the parent only once.
    View root = inflater.inflate(R.layout.activity_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out, id is
    // exactly the absent view's id. For example, a missing imgv_refresh leaves id equal to
    // R.id.imgv_refresh.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches beneath the root only. A view of another class under this id
      // would fail the assignment with ClassCastException.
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

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.recv_surveyList;
      RecyclerView recvSurveyList = ViewBindings.findChildViewById(rootView, id);
      if (recvSurveyList == null) {
        break missingId;
      }

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      id = R.id.txtv_activeGrp;
      TextView txtvActiveGrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvActiveGrp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast to LinearLayout here, and a
      // root of another type throws ClassCastException.
      return new ActivitySurveyListBinding((LinearLayout) rootView, adView, bannerCardview,
          imgvClose, imgvRefresh, linearAd, recvSurveyList, spinnerSubgroup, txtvActiveGrp);
    }
    // getResourceName converts the numeric id into its resource name, so the error says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
