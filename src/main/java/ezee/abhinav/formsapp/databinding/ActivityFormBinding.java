/*
 * Holds references to the activity_form layout: a LinearLayout root plus 35 child views. These
 * include an AdView, a RecyclerView, a ProgressBar, a SearchableSpinner and many text, image and
 * container views. inflate builds the tree and hands it to bind. bind looks up each id in a fixed
 * sequence under the root and, only if every one is found, calls the private constructor that
 * stores them in public final fields. One absent view makes the whole binding fail with an
 * exception naming that id, so the layout and this class must agree on every id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast fixes its type as LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final TextView filter;

  /**
   * Held as a LinearLayout even though its name starts with img, so only container methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout imgPrevious;

  @NonNull
  public final ImageView imgvClose;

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
  public final LinearLayout layoutParentTrell;

  @NonNull
  public final LinearLayout layoutPickDate;

  @NonNull
  public final LinearLayout layoutQr;

  @NonNull
  public final LinearLayout layoutQrScan;

  /**
   * Unlike the other layout-prefixed fields, which are LinearLayouts, this one is a CardView.
   */
  @NonNull
  public final CardView layoutSelection;

  @NonNull
  public final LinearLayout layoutfinish;

  @NonNull
  public final LinearLayout layoutnext;

  @NonNull
  public final LinearLayout layoutsavePartial;

  /**
   * Typed as an ImageView, not a layout, whatever its name suggests.
   */
  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final TextView pageTracker;

  @NonNull
  public final TextView parentTrailid;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerForm;

  /**
   * Bound as a LinearLayout, so it offers no scrolling methods of its own.
   */
  @NonNull
  public final LinearLayout scrollvForm;

  /**
   * Its class comes from a separate library package; the view in the layout for spinner_list must
   * be this class for the typed lookup to succeed.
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
   * Takes the root plus 35 views purely by position. There are 13 TextView and 12 LinearLayout
   * parameters besides the root, so swapping two arguments of the same type still compiles but
   * wires fields to the wrong views. It is private, so bind is the only way to obtain an instance.
   */
  private ActivityFormBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull CardView bannerCardview, @NonNull TextView filter,
      @NonNull LinearLayout imgPrevious, @NonNull ImageView imgvClose,
      @NonNull ImageView imgvDatetime, @NonNull ImageView imgvSearch,
      @NonNull LinearLayout layoutAddAnother, @NonNull LinearLayout layoutDd,
      @NonNull LinearLayout layoutEditBeneficiary, @NonNull LinearLayout layoutParentTrell,
      @NonNull LinearLayout layoutPickDate, @NonNull LinearLayout layoutQr,
      @NonNull LinearLayout layoutQrScan, @NonNull CardView layoutSelection,
      @NonNull LinearLayout layoutfinish, @NonNull LinearLayout layoutnext,
      @NonNull LinearLayout layoutsavePartial, @NonNull ImageView linearAd,
      @NonNull TextView pageTracker, @NonNull TextView parentTrailid, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerForm, @NonNull LinearLayout scrollvForm,
      @NonNull SearchableSpinner spinnerList, @NonNull TextView txtAddMaster,
      @NonNull TextView txtEdit, @NonNull TextView txtvDate, @NonNull TextView txtvDesc,
      @NonNull TextView txtvFinish, @NonNull TextView txtvNext, @NonNull TextView txtvQrInput,
      @NonNull TextView txtvSavePartial, @NonNull TextView txtvScan, @NonNull TextView txtvSelect) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerCardview = bannerCardview;
    this.filter = filter;
    this.imgPrevious = imgPrevious;
    this.imgvClose = imgvClose;
    this.imgvDatetime = imgvDatetime;
    this.imgvSearch = imgvSearch;
    this.layoutAddAnother = layoutAddAnother;
    this.layoutDd = layoutDd;
    this.layoutEditBeneficiary = layoutEditBeneficiary;
    this.layoutParentTrell = layoutParentTrell;
    this.layoutPickDate = layoutPickDate;
    this.layoutQr = layoutQr;
    this.layoutQrScan = layoutQrScan;
    this.layoutSelection = layoutSelection;
    this.layoutfinish = layoutfinish;
    this.layoutnext = layoutnext;
    this.layoutsavePartial = layoutsavePartial;
    this.linearAd = linearAd;
    this.pageTracker = pageTracker;
    this.parentTrailid = parentTrailid;
    this.progress = progress;
    this.recyclerForm = recyclerForm;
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

  /**
   * Returns the exact view that bind received, so every field refers to a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root gets no parent layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the form's own root, which bind requires; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup breaks out of this labeled block on null. Code after the block therefore runs
    // only on failure, with id still holding the last id tried.
    missingId: {
      // findChildViewById returns whatever view type the caller assigns to. A view of a different
      // class under this id fails with ClassCastException at the assignment, not with the
      // missing-view exception.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_cardview;
      CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardview == null) {
        break missingId;
      }

      // Example: a layout without filter passes the adView and banner_cardview checks, gets null
      // here and breaks with id equal to R.id.filter. The message then names filter, even if later
      // ids are also missing.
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

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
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

      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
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

      // Ids are searched only under rootView, so views with the same id in other layouts are never
      // picked up.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_form;
      RecyclerView recyclerForm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerForm == null) {
        break missingId;
      }

      id = R.id.scrollv_form;
      LinearLayout scrollvForm = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last of the 35 checks; passing it means every id resolved.
      id = R.id.txtv_select;
      TextView txtvSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelect == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, because they are matched by
      // position, not name.
      return new ActivityFormBinding((LinearLayout) rootView, adView, bannerCardview, filter,
          imgPrevious, imgvClose, imgvDatetime, imgvSearch, layoutAddAnother, layoutDd,
          layoutEditBeneficiary, layoutParentTrell, layoutPickDate, layoutQr, layoutQrScan,
          layoutSelection, layoutfinish, layoutnext, layoutsavePartial, linearAd, pageTracker,
          parentTrailid, progress, recyclerForm, scrollvForm, spinnerList, txtAddMaster, txtEdit,
          txtvDate, txtvDesc, txtvFinish, txtvNext, txtvQrInput, txtvSavePartial, txtvScan,
          txtvSelect);
    }
    // getResourceName converts the failing id from the block into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown for a missing view, not for a null argument, and aborts binding
    // without returning a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
