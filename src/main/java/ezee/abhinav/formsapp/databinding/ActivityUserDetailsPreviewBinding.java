/*
 * Gives typed access to the views of the activity_user_details_preview layout, so callers can
 * reach each widget without looking it up by id again. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a tree
 * that is already inflated. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first one it can't find. A binding that is returned therefore
 * holds a reference to every widget, and getRoot hands back the outer LinearLayout that contains
 * them.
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

public final class ActivityUserDetailsPreviewBinding implements ViewBinding {
  /**
   * Outer view of the inflated tree, held privately and handed out only by getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public widget fields are final and set once in the private constructor. bind calls that
   * constructor only after every lookup has succeeded, so none of them is null on a binding it
   * returns.
   */
  @NonNull
  public final ImageView imgvPic;

  @NonNull
  public final LinearLayout layoutUdFields;

  @NonNull
  public final TextView txtvAadhar;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvCategory;

  @NonNull
  public final TextView txtvClassStd;

  @NonNull
  public final TextView txtvDistrict;

  @NonNull
  public final TextView txtvDob;

  @NonNull
  public final TextView txtvGender;

  @NonNull
  public final TextView txtvGroupCode;

  @NonNull
  public final TextView txtvMobile;

  @NonNull
  public final TextView txtvMotherName;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvNotAvailable;

  @NonNull
  public final TextView txtvOfficeCode;

  @NonNull
  public final TextView txtvState;

  @NonNull
  public final TextView txtvSubgrpCode;

  @NonNull
  public final TextView txtvTaluka;

  @NonNull
  public final TextView txtvType;

  @NonNull
  public final TextView txtvUserId;

  @NonNull
  public final TextView txtvVillage;

  /**
   * Declared only as View, so callers get just the View API here, whatever widget the layout uses.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * Private, so bind is the only way to create an instance. Its arguments must follow this exact
   * order: two TextViews passed in swapped positions would still compile but would bind the wrong
   * widgets.
   */
  private ActivityUserDetailsPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvPic, @NonNull LinearLayout layoutUdFields,
      @NonNull TextView txtvAadhar, @NonNull TextView txtvAddress, @NonNull TextView txtvCategory,
      @NonNull TextView txtvClassStd, @NonNull TextView txtvDistrict, @NonNull TextView txtvDob,
      @NonNull TextView txtvGender, @NonNull TextView txtvGroupCode, @NonNull TextView txtvMobile,
      @NonNull TextView txtvMotherName, @NonNull TextView txtvName,
      @NonNull TextView txtvNotAvailable, @NonNull TextView txtvOfficeCode,
      @NonNull TextView txtvState, @NonNull TextView txtvSubgrpCode, @NonNull TextView txtvTaluka,
      @NonNull TextView txtvType, @NonNull TextView txtvUserId, @NonNull TextView txtvVillage,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.imgvPic = imgvPic;
    this.layoutUdFields = layoutUdFields;
    this.txtvAadhar = txtvAadhar;
    this.txtvAddress = txtvAddress;
    this.txtvCategory = txtvCategory;
    this.txtvClassStd = txtvClassStd;
    this.txtvDistrict = txtvDistrict;
    this.txtvDob = txtvDob;
    this.txtvGender = txtvGender;
    this.txtvGroupCode = txtvGroupCode;
    this.txtvMobile = txtvMobile;
    this.txtvMotherName = txtvMotherName;
    this.txtvName = txtvName;
    this.txtvNotAvailable = txtvNotAvailable;
    this.txtvOfficeCode = txtvOfficeCode;
    this.txtvState = txtvState;
    this.txtvSubgrpCode = txtvSubgrpCode;
    this.txtvTaluka = txtvTaluka;
    this.txtvType = txtvType;
    this.txtvUserId = txtvUserId;
    this.txtvVillage = txtvVillage;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from XML get no LayoutParams, because
    // there is no parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and then attaches by hand, so bind receives the same root in both
    // cases while a non-null parent still supplies the root's LayoutParams. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_details_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so the first null lookup breaks out with id
    // holding exactly that missing view's id and skips the rest. When several views are absent,
    // the order of the lookups decides which one is reported.
    missingId: {
      id = R.id.imgv_pic;
      ImageView imgvPic = ViewBindings.findChildViewById(rootView, id);
      if (imgvPic == null) {
        break missingId;
      }

      id = R.id.layout_ud_fields;
      LinearLayout layoutUdFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutUdFields == null) {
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

      id = R.id.txtv_category;
      TextView txtvCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtvCategory == null) {
        break missingId;
      }

      id = R.id.txtv_class_std;
      TextView txtvClassStd = ViewBindings.findChildViewById(rootView, id);
      if (txtvClassStd == null) {
        break missingId;
      }

      id = R.id.txtv_district;
      TextView txtvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistrict == null) {
        break missingId;
      }

      id = R.id.txtv_dob;
      TextView txtvDob = ViewBindings.findChildViewById(rootView, id);
      if (txtvDob == null) {
        break missingId;
      }

      id = R.id.txtv_gender;
      TextView txtvGender = ViewBindings.findChildViewById(rootView, id);
      if (txtvGender == null) {
        break missingId;
      }

      id = R.id.txtv_groupCode;
      TextView txtvGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroupCode == null) {
        break missingId;
      }

      id = R.id.txtv_mobile;
      TextView txtvMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobile == null) {
        break missingId;
      }

      id = R.id.txtv_mother_name;
      TextView txtvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (txtvMotherName == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_not_available;
      TextView txtvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotAvailable == null) {
        break missingId;
      }

      id = R.id.txtv_officeCode;
      TextView txtvOfficeCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfficeCode == null) {
        break missingId;
      }

      id = R.id.txtv_state;
      TextView txtvState = ViewBindings.findChildViewById(rootView, id);
      if (txtvState == null) {
        break missingId;
      }

      id = R.id.txtv_subgrpCode;
      TextView txtvSubgrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvSubgrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_taluka;
      TextView txtvTaluka = ViewBindings.findChildViewById(rootView, id);
      if (txtvTaluka == null) {
        break missingId;
      }

      id = R.id.txtv_type;
      TextView txtvType = ViewBindings.findChildViewById(rootView, id);
      if (txtvType == null) {
        break missingId;
      }

      id = R.id.txtv_user_id;
      TextView txtvUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtvUserId == null) {
        break missingId;
      }

      id = R.id.txtv_village;
      TextView txtvVillage = ViewBindings.findChildViewById(rootView, id);
      if (txtvVillage == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityUserDetailsPreviewBinding((LinearLayout) rootView, imgvPic, layoutUdFields,
          txtvAadhar, txtvAddress, txtvCategory, txtvClassStd, txtvDistrict, txtvDob, txtvGender,
          txtvGroupCode, txtvMobile, txtvMotherName, txtvName, txtvNotAvailable, txtvOfficeCode,
          txtvState, txtvSubgrpCode, txtvTaluka, txtvType, txtvUserId, txtvVillage, viewIndicator);
    }
    // Reached only through a break. getResourceName turns the int into "package:type/entry" form,
    // so a missing txtv_dob produces "Missing required view with ID: <package>:id/txtv_dob". An id
    // unknown to the resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
