/*
 * Binds the inflated layout_grp_settings_dwnld_prgrs layout to typed, final references to its
 * views. inflate builds the view tree and hands the root to bind. bind looks up eighteen required
 * child views by id, six ImageViews, six ProgressBars and six TextViews. If all are found, it
 * passes them to the private constructor; otherwise it throws, naming the first view it could not
 * find. getRoot then gives back the LinearLayout root for placing on screen, while callers reach
 * the children through the public fields instead of repeating lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once, so
 * one binding always refers to the views of a single inflated tree.
 */
public final class LayoutGrpSettingsDwnldPrgrsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a layout whose top element is
   * another view type fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the suffixes Level, MasterData, MstrCnt, OtherStngs, DashFields and Roles has one
   * ImageView, one ProgressBar and one TextView; for DashFields the image is the one named
   * imgvChkPrgrsDashFields.
   */
  @NonNull
  public final ImageView imgvChkLevel;

  @NonNull
  public final ImageView imgvChkMasterData;

  @NonNull
  public final ImageView imgvChkMstrCnt;

  @NonNull
  public final ImageView imgvChkOtherStngs;

  @NonNull
  public final ImageView imgvChkPrgrsDashFields;

  @NonNull
  public final ImageView imgvChkRoles;

  @NonNull
  public final ProgressBar prgrsDashFields;

  @NonNull
  public final ProgressBar prgrsLevel;

  @NonNull
  public final ProgressBar prgrsMasterData;

  @NonNull
  public final ProgressBar prgrsMstrCnt;

  @NonNull
  public final ProgressBar prgrsOtherStngs;

  @NonNull
  public final ProgressBar prgrsRoles;

  @NonNull
  public final TextView txtvNaDashFields;

  @NonNull
  public final TextView txtvNaLevel;

  @NonNull
  public final TextView txtvNaMasterData;

  @NonNull
  public final TextView txtvNaMstrCnt;

  @NonNull
  public final TextView txtvNaOtherStngs;

  @NonNull
  public final TextView txtvNaRoles;

  /**
   * Only stores references and checks nothing; it relies on bind having found every view non-null
   * and passing them in this exact order.
   */
  private LayoutGrpSettingsDwnldPrgrsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvChkLevel, @NonNull ImageView imgvChkMasterData,
      @NonNull ImageView imgvChkMstrCnt, @NonNull ImageView imgvChkOtherStngs,
      @NonNull ImageView imgvChkPrgrsDashFields, @NonNull ImageView imgvChkRoles,
      @NonNull ProgressBar prgrsDashFields, @NonNull ProgressBar prgrsLevel,
      @NonNull ProgressBar prgrsMasterData, @NonNull ProgressBar prgrsMstrCnt,
      @NonNull ProgressBar prgrsOtherStngs, @NonNull ProgressBar prgrsRoles,
      @NonNull TextView txtvNaDashFields, @NonNull TextView txtvNaLevel,
      @NonNull TextView txtvNaMasterData, @NonNull TextView txtvNaMstrCnt,
      @NonNull TextView txtvNaOtherStngs, @NonNull TextView txtvNaRoles) {
    this.rootView = rootView;
    this.imgvChkLevel = imgvChkLevel;
    this.imgvChkMasterData = imgvChkMasterData;
    this.imgvChkMstrCnt = imgvChkMstrCnt;
    this.imgvChkOtherStngs = imgvChkOtherStngs;
    this.imgvChkPrgrsDashFields = imgvChkPrgrsDashFields;
    this.imgvChkRoles = imgvChkRoles;
    this.prgrsDashFields = prgrsDashFields;
    this.prgrsLevel = prgrsLevel;
    this.prgrsMasterData = prgrsMasterData;
    this.prgrsMstrCnt = prgrsMstrCnt;
    this.prgrsOtherStngs = prgrsOtherStngs;
    this.prgrsRoles = prgrsRoles;
    this.txtvNaDashFields = txtvNaDashFields;
    this.txtvNaLevel = txtvNaLevel;
    this.txtvNaMasterData = txtvNaMasterData;
    this.txtvNaMstrCnt = txtvNaMstrCnt;
    this.txtvNaOtherStngs = txtvNaOtherStngs;
    this.txtvNaRoles = txtvNaRoles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrpSettingsDwnldPrgrsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrpSettingsDwnldPrgrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_grp_settings_dwnld_prgrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGrpSettingsDwnldPrgrsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Falling out of the labeled block means some lookup failed; reaching its return means all
    // eighteen views were found.
    missingId: {
      // Lookups run in constructor-argument order and stop at the first null, so views after a
      // missing one are never searched. Example: if prgrs_level is absent, imgv_chk_level through
      // prgrs_dash_fields are found, the search stops, and the exception names prgrs_level.
      id = R.id.imgv_chk_level;
      ImageView imgvChkLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgvChkLevel == null) {
        break missingId;
      }

      id = R.id.imgv_chk_master_data;
      ImageView imgvChkMasterData = ViewBindings.findChildViewById(rootView, id);
      if (imgvChkMasterData == null) {
        break missingId;
      }

      id = R.id.imgv_chk_mstr_cnt;
      ImageView imgvChkMstrCnt = ViewBindings.findChildViewById(rootView, id);
      if (imgvChkMstrCnt == null) {
        break missingId;
      }

      id = R.id.imgv_chk_other_stngs;
      ImageView imgvChkOtherStngs = ViewBindings.findChildViewById(rootView, id);
      if (imgvChkOtherStngs == null) {
        break missingId;
      }

      id = R.id.imgv_chk_prgrs_dash_fields;
      ImageView imgvChkPrgrsDashFields = ViewBindings.findChildViewById(rootView, id);
      if (imgvChkPrgrsDashFields == null) {
        break missingId;
      }

      id = R.id.imgv_chk_roles;
      ImageView imgvChkRoles = ViewBindings.findChildViewById(rootView, id);
      if (imgvChkRoles == null) {
        break missingId;
      }

      id = R.id.prgrs_dash_fields;
      ProgressBar prgrsDashFields = ViewBindings.findChildViewById(rootView, id);
      if (prgrsDashFields == null) {
        break missingId;
      }

      id = R.id.prgrs_level;
      ProgressBar prgrsLevel = ViewBindings.findChildViewById(rootView, id);
      if (prgrsLevel == null) {
        break missingId;
      }

      id = R.id.prgrs_master_data;
      ProgressBar prgrsMasterData = ViewBindings.findChildViewById(rootView, id);
      if (prgrsMasterData == null) {
        break missingId;
      }

      id = R.id.prgrs_mstr_cnt;
      ProgressBar prgrsMstrCnt = ViewBindings.findChildViewById(rootView, id);
      if (prgrsMstrCnt == null) {
        break missingId;
      }

      id = R.id.prgrs_other_stngs;
      ProgressBar prgrsOtherStngs = ViewBindings.findChildViewById(rootView, id);
      if (prgrsOtherStngs == null) {
        break missingId;
      }

      id = R.id.prgrs_roles;
      ProgressBar prgrsRoles = ViewBindings.findChildViewById(rootView, id);
      if (prgrsRoles == null) {
        break missingId;
      }

      id = R.id.txtv_na_dash_fields;
      TextView txtvNaDashFields = ViewBindings.findChildViewById(rootView, id);
      if (txtvNaDashFields == null) {
        break missingId;
      }

      id = R.id.txtv_na_level;
      TextView txtvNaLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtvNaLevel == null) {
        break missingId;
      }

      id = R.id.txtv_na_master_data;
      TextView txtvNaMasterData = ViewBindings.findChildViewById(rootView, id);
      if (txtvNaMasterData == null) {
        break missingId;
      }

      id = R.id.txtv_na_mstr_cnt;
      TextView txtvNaMstrCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtvNaMstrCnt == null) {
        break missingId;
      }

      id = R.id.txtv_na_other_stngs;
      TextView txtvNaOtherStngs = ViewBindings.findChildViewById(rootView, id);
      if (txtvNaOtherStngs == null) {
        break missingId;
      }

      id = R.id.txtv_na_roles;
      TextView txtvNaRoles = ViewBindings.findChildViewById(rootView, id);
      if (txtvNaRoles == null) {
        break missingId;
      }

      return new LayoutGrpSettingsDwnldPrgrsBinding((LinearLayout) rootView, imgvChkLevel,
          imgvChkMasterData, imgvChkMstrCnt, imgvChkOtherStngs, imgvChkPrgrsDashFields, imgvChkRoles,
          prgrsDashFields, prgrsLevel, prgrsMasterData, prgrsMstrCnt, prgrsOtherStngs, prgrsRoles,
          txtvNaDashFields, txtvNaLevel, txtvNaMasterData, txtvNaMstrCnt, txtvNaOtherStngs,
          txtvNaRoles);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message shows the entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource error, so a caller
    // catching another exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
