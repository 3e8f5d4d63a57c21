/*
 * Inflates or wraps the activity_pre_register layout and exposes its LinearLayout root plus five
 * child views as final fields. Both inflate overloads hand the root to bind, which finds the
 * children by id in field order and builds the binding only when all five exist; otherwise it
 * throws, naming the first id that was not found.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Only bind calls the private constructor, so every field of an existing binding refers to a found
 * view.
 */
public final class ActivityPreRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final TextView txtvViewForm;

  private ActivityPreRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerCardview, @NonNull Button btnRegister, @NonNull ImageView imgvClose,
      @NonNull ImageView linearAd, @NonNull TextView txtvViewForm) {
    this.rootView = rootView;
    this.bannerCardview = bannerCardview;
    this.btnRegister = btnRegister;
    this.imgvClose = imgvClose;
    this.linearAd = linearAd;
    this.txtvViewForm = txtvViewForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params even when not attaching; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_pre_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id set to the failed view; the
    // block never falls through because its last statement returns. If btn_register is absent, for
    // example, banner_cardview was found, the remaining three are never searched, and id holds
    // R.id.btn_register.
    missingId: {
      id = R.id.banner_cardview;
      CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardview == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.txtv_viewForm;
      TextView txtvViewForm = ViewBindings.findChildViewById(rootView, id);
      if (txtvViewForm == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException after all lookups succeed.
      return new ActivityPreRegisterBinding((LinearLayout) rootView, bannerCardview, btnRegister,
          imgvClose, linearAd, txtvViewForm);
    }
    // getResourceName turns the numeric id into its package:id/name string so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
