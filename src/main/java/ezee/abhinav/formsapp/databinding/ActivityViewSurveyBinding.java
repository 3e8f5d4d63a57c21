/*
 * Binds the activity_view_survey layout, whose FrameLayout root holds twenty-three required views:
 * an ImageView, five LinearLayouts, a ProgressBar and sixteen TextViews. Callers get an instance
 * from inflate, which inflates the layout and then calls bind, or from bind on a root they already
 * hold. bind searches for every id in a fixed sequence. A single absent view aborts the whole
 * binding with an exception naming it, so no partly filled binding is ever returned. Fields are
 * public, final and non-null, so activity code reads the views straight off the binding.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityViewSurveyBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot can return that type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgvUser;

  @NonNull
  public final LinearLayout layoutFilledForm;

  @NonNull
  public final LinearLayout layoutOfficeDtls;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutStaffORUserDtls;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtvAadhar;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvCreatedBy;

  @NonNull
  public final TextView txtvCreatedMob;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDob;

  /**
   * Typed LinearLayout, matching the type bind assigns from the lookup of R.id.txtv_header. Code
   * that treats it as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout txtvHeader;

  @NonNull
  public final TextView txtvMobileNo;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvOfcMobile;

  @NonNull
  public final TextView txtvOfficeCode;

  @NonNull
  public final TextView txtvOfficeHead;

  @NonNull
  public final TextView txtvOfficeName;

  @NonNull
  public final TextView txtvReportId;

  @NonNull
  public final TextView txtvResultid;

  @NonNull
  public final TextView txtvSurveyName;

  @NonNull
  public final TextView txtvUserId;

  /**
   * Takes the root plus all twenty-three views in the same order bind looks them up. It stores
   * them without checks, which is why only bind calls it.
   */
  private ActivityViewSurveyBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgvUser,
      @NonNull LinearLayout layoutFilledForm, @NonNull LinearLayout layoutOfficeDtls,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutStaffORUserDtls,
      @NonNull ProgressBar progressbar, @NonNull TextView txtvAadhar, @NonNull TextView txtvAddress,
      @NonNull TextView txtvCreatedBy, @NonNull TextView txtvCreatedMob, @NonNull TextView txtvDate,
      @NonNull TextView txtvDob, @NonNull LinearLayout txtvHeader, @NonNull TextView txtvMobileNo,
      @NonNull TextView txtvName, @NonNull TextView txtvOfcMobile, @NonNull TextView txtvOfficeCode,
      @NonNull TextView txtvOfficeHead, @NonNull TextView txtvOfficeName,
      @NonNull TextView txtvReportId, @NonNull TextView txtvResultid,
      @NonNull TextView txtvSurveyName, @NonNull TextView txtvUserId) {
    this.rootView = rootView;
    this.imgvUser = imgvUser;
    this.layoutFilledForm = layoutFilledForm;
    this.layoutOfficeDtls = layoutOfficeDtls;
    this.layoutPay = layoutPay;
    this.layoutStaffORUserDtls = layoutStaffORUserDtls;
    this.progressbar = progressbar;
    this.txtvAadhar = txtvAadhar;
    this.txtvAddress = txtvAddress;
    this.txtvCreatedBy = txtvCreatedBy;
    this.txtvCreatedMob = txtvCreatedMob;
    this.txtvDate = txtvDate;
    this.txtvDob = txtvDob;
    this.txtvHeader = txtvHeader;
    this.txtvMobileNo = txtvMobileNo;
    this.txtvName = txtvName;
    this.txtvOfcMobile = txtvOfcMobile;
    this.txtvOfficeCode = txtvOfficeCode;
    this.txtvOfficeHead = txtvOfficeHead;
    this.txtvOfficeName = txtvOfficeName;
    this.txtvReportId = txtvReportId;
    this.txtvResultid = txtvResultid;
    this.txtvSurveyName = txtvSurveyName;
    this.txtvUserId = txtvUserId;
  }

  /**
   * Returns the root given to bind; after inflate, that is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and nothing is attached. The
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which is what bind
    // expects. With true the inflater would return parent.
    View root = inflater.inflate(R.layout.activity_view_survey, parent, false);
    // addView needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before searching, so at every break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.imgv_user;
      // The found view is cast to the declared type. A view of an unrelated class under this id
      // throws ClassCastException instead of reaching the missing-view error.
      ImageView imgvUser = ViewBindings.findChildViewById(rootView, id);
      if (imgvUser == null) {
        break missingId;
      }

      id = R.id.layout_filledForm;
      LinearLayout layoutFilledForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilledForm == null) {
        break missingId;
      }

      id = R.id.layout_officeDtls;
      LinearLayout layoutOfficeDtls = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficeDtls == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_staffORUserDtls;
      LinearLayout layoutStaffORUserDtls = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffORUserDtls == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The sixteen TextView lookups run after the six layout and progress views. A missing
      // imgv_user is therefore reported ahead of any missing text view.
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

      id = R.id.txtv_created_by;
      TextView txtvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtvCreatedBy == null) {
        break missingId;
      }

      id = R.id.txtv_created_mob;
      TextView txtvCreatedMob = ViewBindings.findChildViewById(rootView, id);
      if (txtvCreatedMob == null) {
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

      id = R.id.txtv_header;
      // Looked up as a LinearLayout even though its name starts like the text view ids around it,
      // so the layout must declare a LinearLayout-compatible view under txtv_header.
      LinearLayout txtvHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeader == null) {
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

      id = R.id.txtv_ofc_mobile;
      TextView txtvOfcMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcMobile == null) {
        break missingId;
      }

      id = R.id.txtv_officeCode;
      TextView txtvOfficeCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfficeCode == null) {
        break missingId;
      }

      id = R.id.txtv_officeHead;
      TextView txtvOfficeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfficeHead == null) {
        break missingId;
      }

      id = R.id.txtv_officeName;
      TextView txtvOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfficeName == null) {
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

      // This id is txtv_surveyName, a different resource from the txtv_survey_name id used by the
      // other form layouts.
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

      // Reached only when all twenty-three lookups succeed. The root must be a FrameLayout, or
      // this cast throws ClassCastException.
      return new ActivityViewSurveyBinding((FrameLayout) rootView, imgvUser, layoutFilledForm,
          layoutOfficeDtls, layoutPay, layoutStaffORUserDtls, progressbar, txtvAadhar, txtvAddress,
          txtvCreatedBy, txtvCreatedMob, txtvDate, txtvDob, txtvHeader, txtvMobileNo, txtvName,
          txtvOfcMobile, txtvOfficeCode, txtvOfficeHead, txtvOfficeName, txtvReportId, txtvResultid,
          txtvSurveyName, txtvUserId);
    }
    // Example: if only txtv_dob and txtv_userId are absent, the search stops at txtv_dob. The
    // message then names txtv_dob in full package:type/entry form. The exception type is
    // NullPointerException, though no null reference is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
