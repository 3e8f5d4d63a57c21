/*
 * Holds typed references to the views of the office_list_item layout: a root LinearLayout with a
 * delete image, a nested LinearLayout, seven TextViews and an indicator view. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind. Both paths end in bind, which looks up each child by id and builds the object only when
 * all of them are found. The fields are final and set once in the private constructor, so a
 * binding never later points at a different view.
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
 * A view Binding object that can be used to access the children of the touched
 * view in a layout file.
 */
public final class OfficeListItemBinding implements ViewBinding {
  /**
   * Same object as linearMainlayout, because bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final LinearLayout layoutUdisecode;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearMainlayout;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvGrpcode;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvOfcCategory;

  @NonNull
  public final TextView txtvOfcCode;

  @NonNull
  public final TextView txtvOfficeHead;

  @NonNull
  public final TextView txtvSchoolUdise;

  @NonNull
  public final View viewIndicator;

  private OfficeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonDelete,
      @NonNull LinearLayout layoutUdisecode, @NonNull LinearLayout linearMainlayout,
      @NonNull TextView txtvAddress, @NonNull TextView txtvGrpcode, @NonNull TextView txtvName,
      @NonNull TextView txtvOfcCategory, @NonNull TextView txtvOfcCode,
      @NonNull TextView txtvOfficeHead, @NonNull TextView txtvSchoolUdise,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.layoutUdisecode = layoutUdisecode;
    this.linearMainlayout = linearMainlayout;
    this.txtvAddress = txtvAddress;
    this.txtvGrpcode = txtvGrpcode;
    this.txtvName = txtvName;
    this.txtvOfcCategory = txtvOfcCategory;
    this.txtvOfcCode = txtvOfcCode;
    this.txtvOfficeHead = txtvOfficeHead;
    this.txtvSchoolUdise = txtvSchoolUdise;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, so whatever container
    // the caller later adds it to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams matching its type, while the
    // fixed false keeps the return value as the inflated root instead of the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.office_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // naming exactly that view. The first missing one in this order is the one reported.
    missingId: {
      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.layout_udisecode;
      LinearLayout layoutUdisecode = ViewBindings.findChildViewById(rootView, id);
      if (layoutUdisecode == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout linearMainlayout = (LinearLayout) rootView;

      id = R.id.txtv_address;
      TextView txtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddress == null) {
        break missingId;
      }

      id = R.id.txtv_grpcode;
      TextView txtvGrpcode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpcode == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_category;
      TextView txtvOfcCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcCategory == null) {
        break missingId;
      }

      id = R.id.txtv_ofc_code;
      TextView txtvOfcCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfcCode == null) {
        break missingId;
      }

      id = R.id.txtv_officeHead;
      TextView txtvOfficeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfficeHead == null) {
        break missingId;
      }

      id = R.id.txtv_school_udise;
      TextView txtvSchoolUdise = ViewBindings.findChildViewById(rootView, id);
      if (txtvSchoolUdise == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new OfficeListItemBinding((LinearLayout) rootView, buttonDelete, layoutUdisecode,
          linearMainlayout, txtvAddress, txtvGrpcode, txtvName, txtvOfcCategory, txtvOfcCode,
          txtvOfficeHead, txtvSchoolUdise, viewIndicator);
    }
    // For example, if txtv_address is absent, id still holds R.id.txtv_address and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
