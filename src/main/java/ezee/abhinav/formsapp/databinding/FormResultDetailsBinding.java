/*
 * Wraps a layout rooted at a LinearLayout in one object exposing typed fields for an ImageView, a
 * nested LinearLayout and ten TextViews. Callers either inflate through an overload or hand an
 * existing view to bind; both paths reach bind, which resolves the twelve children by id in a
 * fixed order. The result is either an instance with every field set or a NullPointerException
 * that names the first id absent from the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * The constructor is private, so an instance only ever comes out of bind after all twelve lookups
 * succeed.
 */
public final class FormResultDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvUser;

  @NonNull
  public final LinearLayout layoutStaffORUserDtls;

  @NonNull
  public final TextView txtvAadhar;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDob;

  @NonNull
  public final TextView txtvMobileNo;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvReportId;

  @NonNull
  public final TextView txtvResultid;

  @NonNull
  public final TextView txtvSurveyName;

  @NonNull
  public final TextView txtvUserId;

  private FormResultDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvUser,
      @NonNull LinearLayout layoutStaffORUserDtls, @NonNull TextView txtvAadhar,
      @NonNull TextView txtvAddress, @NonNull TextView txtvDate, @NonNull TextView txtvDob,
      @NonNull TextView txtvMobileNo, @NonNull TextView txtvName, @NonNull TextView txtvReportId,
      @NonNull TextView txtvResultid, @NonNull TextView txtvSurveyName,
      @NonNull TextView txtvUserId) {
    this.rootView = rootView;
    this.imgvUser = imgvUser;
    this.layoutStaffORUserDtls = layoutStaffORUserDtls;
    this.txtvAadhar = txtvAadhar;
    this.txtvAddress = txtvAddress;
    this.txtvDate = txtvDate;
    this.txtvDob = txtvDob;
    this.txtvMobileNo = txtvMobileNo;
    this.txtvName = txtvName;
    this.txtvReportId = txtvReportId;
    this.txtvResultid = txtvResultid;
    this.txtvSurveyName = txtvSurveyName;
    this.txtvUserId = txtvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the same object the caller passed in or that
    // inflate created.
    return rootView;
  }

  @NonNull
  public static FormResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only supplies layout params;
    // attaching happens in the branch below, which requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.form_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormResultDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgv_user;
      // Lookups run in declaration order, so if both imgv_user and a later id are missing, only
      // imgv_user is reported.
      ImageView imgvUser = ViewBindings.findChildViewById(rootView, id);
      if (imgvUser == null) {
        break missingId;
      }

      id = R.id.layout_staffORUserDtls;
      // The assignment casts to the declared type, so a view found under this id but of another
      // class throws ClassCastException rather than reaching the null check.
      LinearLayout layoutStaffORUserDtls = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffORUserDtls == null) {
        break missingId;
      }

      id = R.id.txtv_aadhar;
      TextView txtvAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtvAadhar == null) {
        break missingId;
      }

      id = R.id.txtv_address;
      TextView txtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddress == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_dob;
      TextView txtvDob = ViewBindings.findChildViewById(rootView, id);
      if (txtvDob == null) {
        break missingId;
      }

      id = R.id.txtv_mobileNo;
      TextView txtvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobileNo == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_reportId;
      TextView txtvReportId = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportId == null) {
        break missingId;
      }

      id = R.id.txtv_resultid;
      TextView txtvResultid = ViewBindings.findChildViewById(rootView, id);
      if (txtvResultid == null) {
        break missingId;
      }

      id = R.id.txtv_surveyName;
      TextView txtvSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyName == null) {
        break missingId;
      }

      id = R.id.txtv_userId;
      TextView txtvUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtvUserId == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // some other view type.
      return new FormResultDetailsBinding((LinearLayout) rootView, imgvUser, layoutStaffORUserDtls,
          txtvAadhar, txtvAddress, txtvDate, txtvDob, txtvMobileNo, txtvName, txtvReportId,
          txtvResultid, txtvSurveyName, txtvUserId);
    }
    // getResourceName gives the package:type/entry form of the id, which is what the thrown
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
