/*
 * Wraps the field_digital_signature layout and gives typed access to its sixteen views: two
 * EditTexts, three ImageViews, three LinearLayouts, two ProgressBars and five TextViews, plus the
 * root. The inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child by id in a fixed order, takes layoutMain directly from the root, and passes everything to
 * the private constructor. Because of that order, when several views are missing only the first
 * one found missing is reported. The result is either a fully populated instance or a
 * NullPointerException, never a binding with null fields.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * View binding for {@link ezee.abhinav.formsapp.R.layout#field_digital_signature}.
 */
public final class FieldDigitalSignatureBinding implements ViewBinding {
  /**
   * The root passed to bind. It is the same object stored in layoutMain, so both references point
   * at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMobileNo;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvVerified;

  @NonNull
  public final LinearLayout layoutDigiSign;

  /**
   * Not looked up by id. bind casts the root into this field, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPicker;

  @NonNull
  public final ProgressBar prgsbarGetOTP;

  @NonNull
  public final ProgressBar prgsbarVerifyOTP;

  @NonNull
  public final TextView txtvGetOTP;

  @NonNull
  public final TextView txtvStatus;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvVerifyOTP;

  @NonNull
  public final TextView txtvVeryfyFlag;

  /**
   * Private and only called from bind, after all fifteen lookups and the root cast have succeeded,
   * so every field here is non-null.
   */
  private FieldDigitalSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMobileNo, @NonNull EditText editOtp, @NonNull ImageView imgvHint,
      @NonNull ImageView imgvPickContact, @NonNull ImageView imgvVerified,
      @NonNull LinearLayout layoutDigiSign, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutPicker, @NonNull ProgressBar prgsbarGetOTP,
      @NonNull ProgressBar prgsbarVerifyOTP, @NonNull TextView txtvGetOTP,
      @NonNull TextView txtvStatus, @NonNull TextView txtvTitle, @NonNull TextView txtvVerifyOTP,
      @NonNull TextView txtvVeryfyFlag) {
    this.rootView = rootView;
    this.editMobileNo = editMobileNo;
    this.editOtp = editOtp;
    this.imgvHint = imgvHint;
    this.imgvPickContact = imgvPickContact;
    this.imgvVerified = imgvVerified;
    this.layoutDigiSign = layoutDigiSign;
    this.layoutMain = layoutMain;
    this.layoutPicker = layoutPicker;
    this.prgsbarGetOTP = prgsbarGetOTP;
    this.prgsbarVerifyOTP = prgsbarVerifyOTP;
    this.txtvGetOTP = txtvGetOTP;
    this.txtvStatus = txtvStatus;
    this.txtvTitle = txtvTitle;
    this.txtvVerifyOTP = txtvVerifyOTP;
    this.txtvVeryfyFlag = txtvVeryfyFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout. This is what a caller adds to a container when the binding was
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static FieldDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached tree whose root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done separately below, so the returned view is always
    // this layout's root and bind can search it. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.field_digital_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldDigitalSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. The code after the
    // block turns that id into an error message.
    missingId: {
      // Lookups run in this order, so a layout missing both edit_mobile_no and txtv_status reports
      // only edit_mobile_no.
      id = R.id.edit_mobile_no;
      EditText editMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNo == null) {
        break missingId;
      }

      id = R.id.edit_otp;
      EditText editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_verified;
      ImageView imgvVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgvVerified == null) {
        break missingId;
      }

      id = R.id.layout_digiSign;
      LinearLayout layoutDigiSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigiSign == null) {
        break missingId;
      }

      // findChildViewById searches only inside the root's children and never matches the root
      // itself, so the root is cast here instead. If the root is not a LinearLayout, this line
      // throws ClassCastException before any later lookup runs.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_picker;
      LinearLayout layoutPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicker == null) {
        break missingId;
      }

      id = R.id.prgsbar_getOTP;
      ProgressBar prgsbarGetOTP = ViewBindings.findChildViewById(rootView, id);
      if (prgsbarGetOTP == null) {
        break missingId;
      }

      id = R.id.prgsbar_verifyOTP;
      ProgressBar prgsbarVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (prgsbarVerifyOTP == null) {
        break missingId;
      }

      id = R.id.txtv_getOTP;
      TextView txtvGetOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtvGetOTP == null) {
        break missingId;
      }

      id = R.id.txtv_status;
      TextView txtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvStatus == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_verifyOTP;
      TextView txtvVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtvVerifyOTP == null) {
        break missingId;
      }

      id = R.id.txtv_veryfyFlag;
      TextView txtvVeryfyFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtvVeryfyFlag == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. It is the same object as layoutMain,
      // passed as a separate argument.
      return new FieldDigitalSignatureBinding((LinearLayout) rootView, editMobileNo, editOtp,
          imgvHint, imgvPickContact, imgvVerified, layoutDigiSign, layoutMain, layoutPicker,
          prgsbarGetOTP, prgsbarVerifyOTP, txtvGetOTP, txtvStatus, txtvTitle, txtvVerifyOTP,
          txtvVeryfyFlag);
    }
    // Reached only by a break. getResourceName gives the package-qualified name of the failed id,
    // such as one ending in id/prgsbar_getOTP. It then becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
