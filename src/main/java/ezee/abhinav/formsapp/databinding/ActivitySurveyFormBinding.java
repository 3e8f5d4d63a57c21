/*
 * Binds the views of the activity_survey_form layout to thirty-three typed public fields. These
 * include an AdView, a SearchableSpinner, a ProgressBar, a ScrollView, a CardView, and a number of
 * LinearLayouts, ImageViews and TextViews. The inflate methods build the view tree and pass it to
 * bind, and bind can also be given a view that already exists. bind checks thirty-two ids in a
 * fixed order, stops at the first one it cannot find and throws with that id's resource name, so
 * an instance exists only when every field is filled. One field, layoutMain, is not looked up at
 * all: it holds the root view itself.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

public final class ActivitySurveyFormBinding implements ViewBinding {
  /**
   * Exposed through getRoot(). The same reference is also stored in the public layoutMain field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This id is checked first in bind, so if several views are absent, a missing adView is the one
   * reported.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView filter;

  /**
   * Despite its name, this field is a LinearLayout, and bind assigns the view it finds to that
   * type.
   */
  @NonNull
  public final LinearLayout imgPrevious;

  @NonNull
  public final ImageView imgvDatetime;

  @NonNull
  public final ImageView imgvSearch;

  @NonNull
  public final LinearLayout layoutAddAnother;

  @NonNull
  public final LinearLayout layoutDd;

  @NonNull
  public final LinearLayout layoutEditBeneficiary;

  @NonNull
  public final LinearLayout layoutForm;

  /**
   * This is the same object as rootView and getRoot(). bind fills it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutParentTrell;

  @NonNull
  public final LinearLayout layoutPickDate;

  @NonNull
  public final LinearLayout layoutQr;

  @NonNull
  public final LinearLayout layoutQrScan;

  /**
   * A CardView, unlike the other layout fields, which are LinearLayouts. The view under
   * layout_selection must be a CardView, or bind throws ClassCastException.
   */
  @NonNull
  public final CardView layoutSelection;

  @NonNull
  public final LinearLayout layoutfinish;

  @NonNull
  public final LinearLayout layoutnext;

  @NonNull
  public final LinearLayout layoutsavePartial;

  @NonNull
  public final TextView pageTracker;

  @NonNull
  public final TextView parentTrailid;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollvForm;

  /**
   * The class comes from ezee.searchablespinnerlibrary. The view under spinner_list must be an
   * instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spinnerList;

  @NonNull
  public final TextView txtAddMaster;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvFinish;

  @NonNull
  public final TextView txtvNext;

  @NonNull
  public final TextView txtvQrInput;

  @NonNull
  public final TextView txtvSavePartial;

  @NonNull
  public final TextView txtvScan;

  @NonNull
  public final TextView txtvSelect;

  /**
   * Private, so only bind creates instances, and only after all thirty-two lookups succeed. The
   * argument order must match the field list, because several parameters share a type and a swap
   * would still compile.
   */
  private ActivitySurveyFormBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull TextView filter, @NonNull LinearLayout imgPrevious, @NonNull ImageView imgvDatetime,
      @NonNull ImageView imgvSearch, @NonNull LinearLayout layoutAddAnother,
      @NonNull LinearLayout layoutDd, @NonNull LinearLayout layoutEditBeneficiary,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutParentTrell, @NonNull LinearLayout layoutPickDate,
      @NonNull LinearLayout layoutQr, @NonNull LinearLayout layoutQrScan,
      @NonNull CardView layoutSelection, @NonNull LinearLayout layoutfinish,
      @NonNull LinearLayout layoutnext, @NonNull LinearLayout layoutsavePartial,
      @NonNull TextView pageTracker, @NonNull TextView parentTrailid, @NonNull ProgressBar progress,
      @NonNull ScrollView scrollvForm, @NonNull SearchableSpinner spinnerList,
      @NonNull TextView txtAddMaster, @NonNull TextView txtEdit, @NonNull TextView txtvDate,
      @NonNull TextView txtvDesc, @NonNull TextView txtvFinish, @NonNull TextView txtvNext,
      @NonNull TextView txtvQrInput, @NonNull TextView txtvSavePartial, @NonNull TextView txtvScan,
      @NonNull TextView txtvSelect) {
    this.rootView = rootView;
    this.adView = adView;
    this.filter = filter;
    this.imgPrevious = imgPrevious;
    this.imgvDatetime = imgvDatetime;
    this.imgvSearch = imgvSearch;
    this.layoutAddAnother = layoutAddAnother;
    this.layoutDd = layoutDd;
    this.layoutEditBeneficiary = layoutEditBeneficiary;
    this.layoutForm = layoutForm;
    this.layoutMain = layoutMain;
    this.layoutParentTrell = layoutParentTrell;
    this.layoutPickDate = layoutPickDate;
    this.layoutQr = layoutQr;
    this.layoutQrScan = layoutQrScan;
    this.layoutSelection = layoutSelection;
    this.layoutfinish = layoutfinish;
    this.layoutnext = layoutnext;
    this.layoutsavePartial = layoutsavePartial;
    this.pageTracker = pageTracker;
    this.parentTrailid = parentTrailid;
    this.progress = progress;
    this.scrollvForm = scrollvForm;
    this.spinnerList = spinnerList;
    this.txtAddMaster = txtAddMaster;
    this.txtEdit = txtEdit;
    this.txtvDate = txtvDate;
    this.txtvDesc = txtvDesc;
    this.txtvFinish = txtvFinish;
    this.txtvNext = txtvNext;
    this.txtvQrInput = txtvQrInput;
    this.txtvSavePartial = txtvSavePartial;
    this.txtvScan = txtvScan;
    this.txtvSelect = txtvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. The inflater is told not to attach, and
    // attaching is done below when asked for, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_survey_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyFormBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Each step sets id before its lookup, so after a break, id holds the first absent view. For
    // example, if layout_qr and txtv_scan are both missing, the break happens at layout_qr, and
    // txtv_scan is never checked.
    missingId: {
      id = R.id.adView;
      // findChildViewById looks among the root's descendants, not at the root itself. The result
      // is assigned straight to the declared type, so a view of another class under this id throws
      // ClassCastException.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.img_previous;
      LinearLayout imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.imgv_datetime;
      ImageView imgvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (imgvDatetime == null) {
        break missingId;
      }

      id = R.id.imgv_search;
      ImageView imgvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgvSearch == null) {
        break missingId;
      }

      id = R.id.layout_add_another;
      LinearLayout layoutAddAnother = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAnother == null) {
        break missingId;
      }

      id = R.id.layout_dd;
      LinearLayout layoutDd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDd == null) {
        break missingId;
      }

      id = R.id.layout_edit_beneficiary;
      LinearLayout layoutEditBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditBeneficiary == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      // There is no lookup here, because the root would not be found by findChildViewById, which
      // searches only beneath it. The cast runs at this point, so a root that is not a
      // LinearLayout throws ClassCastException before the lookups that follow.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_parent_trell;
      LinearLayout layoutParentTrell = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTrell == null) {
        break missingId;
      }

      id = R.id.layout_pickDate;
      LinearLayout layoutPickDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickDate == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      LinearLayout layoutQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.layout_qrScan;
      LinearLayout layoutQrScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrScan == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      CardView layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.layoutfinish;
      LinearLayout layoutfinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutfinish == null) {
        break missingId;
      }

      id = R.id.layoutnext;
      LinearLayout layoutnext = ViewBindings.findChildViewById(rootView, id);
      if (layoutnext == null) {
        break missingId;
      }

      id = R.id.layoutsavePartial;
      LinearLayout layoutsavePartial = ViewBindings.findChildViewById(rootView, id);
      if (layoutsavePartial == null) {
        break missingId;
      }

      id = R.id.page_tracker;
      TextView pageTracker = ViewBindings.findChildViewById(rootView, id);
      if (pageTracker == null) {
        break missingId;
      }

      id = R.id.parent_trailid;
      TextView parentTrailid = ViewBindings.findChildViewById(rootView, id);
      if (parentTrailid == null) {
        break missingId;
      }

      // This id is named progress, as is the field, and the view must be a ProgressBar.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollv_form;
      ScrollView scrollvForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollvForm == null) {
        break missingId;
      }

      id = R.id.spinner_list;
      SearchableSpinner spinnerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerList == null) {
        break missingId;
      }

      id = R.id.txt_add_master;
      TextView txtAddMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMaster == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_finish;
      TextView txtvFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtvFinish == null) {
        break missingId;
      }

      id = R.id.txtv_next;
      TextView txtvNext = ViewBindings.findChildViewById(rootView, id);
      if (txtvNext == null) {
        break missingId;
      }

      id = R.id.txtv_qrInput;
      TextView txtvQrInput = ViewBindings.findChildViewById(rootView, id);
      if (txtvQrInput == null) {
        break missingId;
      }

      id = R.id.txtv_savePartial;
      TextView txtvSavePartial = ViewBindings.findChildViewById(rootView, id);
      if (txtvSavePartial == null) {
        break missingId;
      }

      id = R.id.txtv_scan;
      TextView txtvScan = ViewBindings.findChildViewById(rootView, id);
      if (txtvScan == null) {
        break missingId;
      }

      id = R.id.txtv_select;
      TextView txtvSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelect == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the private
      // rootView field, and that reference is the same object already held in layoutMain.
      return new ActivitySurveyFormBinding((LinearLayout) rootView, adView, filter, imgPrevious,
          imgvDatetime, imgvSearch, layoutAddAnother, layoutDd, layoutEditBeneficiary, layoutForm,
          layoutMain, layoutParentTrell, layoutPickDate, layoutQr, layoutQrScan, layoutSelection,
          layoutfinish, layoutnext, layoutsavePartial, pageTracker, parentTrailid, progress,
          scrollvForm, spinnerList, txtAddMaster, txtEdit, txtvDate, txtvDesc, txtvFinish, txtvNext,
          txtvQrInput, txtvSavePartial, txtvScan, txtvSelect);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message says which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
