/*
 * Binds the layout_issue_stock layout, a LinearLayout root with nineteen TextViews, to final
 * public fields. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks up every TextView by id in a fixed order. Only when all nineteen are present
 * does bind construct the binding; otherwise it throws NullPointerException with the resource name
 * of the first one not found. Callers then set content through the fields and place the view via
 * getRoot.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Every child bound here is a TextView and each is required, so bind builds no instance unless all
 * nineteen exist in the layout.
 */
public final class LayoutIssueStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final references, so callers write to these views directly but cannot swap them for
   * other views after binding.
   */
  @NonNull
  public final TextView txtvBatch;

  @NonNull
  public final TextView txtvCompany;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDelete;

  @NonNull
  public final TextView txtvDist;

  @NonNull
  public final TextView txtvEdit;

  @NonNull
  public final TextView txtvExpDate;

  @NonNull
  public final TextView txtvItem;

  @NonNull
  public final TextView txtvMandGDate;

  @NonNull
  public final TextView txtvMrp;

  @NonNull
  public final TextView txtvNormalOpen;

  @NonNull
  public final TextView txtvQty;

  @NonNull
  public final TextView txtvRecIss;

  @NonNull
  public final TextView txtvRecIssNo;

  @NonNull
  public final TextView txtvSrNo;

  @NonNull
  public final TextView txtvState;

  @NonNull
  public final TextView txtvTeam;

  @NonNull
  public final TextView txtvUnit;

  @NonNull
  public final TextView txtvVoucher;

  /**
   * Arguments follow the same order as the lookups in bind; since all are TextViews, two swapped
   * parameters would still compile and bind the wrong views.
   */
  private LayoutIssueStockBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvBatch,
      @NonNull TextView txtvCompany, @NonNull TextView txtvDate, @NonNull TextView txtvDelete,
      @NonNull TextView txtvDist, @NonNull TextView txtvEdit, @NonNull TextView txtvExpDate,
      @NonNull TextView txtvItem, @NonNull TextView txtvMandGDate, @NonNull TextView txtvMrp,
      @NonNull TextView txtvNormalOpen, @NonNull TextView txtvQty, @NonNull TextView txtvRecIss,
      @NonNull TextView txtvRecIssNo, @NonNull TextView txtvSrNo, @NonNull TextView txtvState,
      @NonNull TextView txtvTeam, @NonNull TextView txtvUnit, @NonNull TextView txtvVoucher) {
    this.rootView = rootView;
    this.txtvBatch = txtvBatch;
    this.txtvCompany = txtvCompany;
    this.txtvDate = txtvDate;
    this.txtvDelete = txtvDelete;
    this.txtvDist = txtvDist;
    this.txtvEdit = txtvEdit;
    this.txtvExpDate = txtvExpDate;
    this.txtvItem = txtvItem;
    this.txtvMandGDate = txtvMandGDate;
    this.txtvMrp = txtvMrp;
    this.txtvNormalOpen = txtvNormalOpen;
    this.txtvQty = txtvQty;
    this.txtvRecIss = txtvRecIss;
    this.txtvRecIssNo = txtvRecIssNo;
    this.txtvSrNo = txtvSrNo;
    this.txtvState = txtvState;
    this.txtvTeam = txtvTeam;
    this.txtvUnit = txtvUnit;
    this.txtvVoucher = txtvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIssueStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIssueStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout's own root; attaching is a separate
    // step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_issue_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIssueStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the nineteen lookups assigns id before its search, so at any break id names the view
    // that failed, never an earlier one.
    missingId: {
      id = R.id.txtv_batch;
      TextView txtvBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtvBatch == null) {
        break missingId;
      }

      id = R.id.txtv_company;
      TextView txtvCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtvCompany == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_delete;
      TextView txtvDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtvDelete == null) {
        break missingId;
      }

      id = R.id.txtv_dist;
      TextView txtvDist = ViewBindings.findChildViewById(rootView, id);
      if (txtvDist == null) {
        break missingId;
      }

      id = R.id.txtv_edit;
      TextView txtvEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtvEdit == null) {
        break missingId;
      }

      id = R.id.txtv_exp_date;
      TextView txtvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvExpDate == null) {
        break missingId;
      }

      id = R.id.txtv_item;
      TextView txtvItem = ViewBindings.findChildViewById(rootView, id);
      if (txtvItem == null) {
        break missingId;
      }

      // This id is spelled txtv_MandG_date with capitals, unlike the field name, and must be
      // referenced in R.id with that exact case.
      id = R.id.txtv_MandG_date;
      TextView txtvMandGDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvMandGDate == null) {
        break missingId;
      }

      id = R.id.txtv_mrp;
      TextView txtvMrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvMrp == null) {
        break missingId;
      }

      id = R.id.txtv_normal_open;
      TextView txtvNormalOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtvNormalOpen == null) {
        break missingId;
      }

      id = R.id.txtv_qty;
      TextView txtvQty = ViewBindings.findChildViewById(rootView, id);
      if (txtvQty == null) {
        break missingId;
      }

      id = R.id.txtv_rec_iss;
      TextView txtvRecIss = ViewBindings.findChildViewById(rootView, id);
      if (txtvRecIss == null) {
        break missingId;
      }

      // Likewise txtv_Rec_iss_no keeps a capital R, while the neighbouring txtv_rec_iss is all
      // lower case.
      id = R.id.txtv_Rec_iss_no;
      TextView txtvRecIssNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvRecIssNo == null) {
        break missingId;
      }

      id = R.id.txtv_sr_no;
      TextView txtvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrNo == null) {
        break missingId;
      }

      id = R.id.txtv_state;
      TextView txtvState = ViewBindings.findChildViewById(rootView, id);
      if (txtvState == null) {
        break missingId;
      }

      id = R.id.txtv_team;
      TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam == null) {
        break missingId;
      }

      id = R.id.txtv_unit;
      TextView txtvUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtvUnit == null) {
        break missingId;
      }

      id = R.id.txtv_voucher;
      TextView txtvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtvVoucher == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found; rootView is cast to LinearLayout without
      // a check.
      return new LayoutIssueStockBinding((LinearLayout) rootView, txtvBatch, txtvCompany, txtvDate,
          txtvDelete, txtvDist, txtvEdit, txtvExpDate, txtvItem, txtvMandGDate, txtvMrp,
          txtvNormalOpen, txtvQty, txtvRecIss, txtvRecIssNo, txtvSrNo, txtvState, txtvTeam,
          txtvUnit, txtvVoucher);
    }
    // Example: in a layout lacking txtv_qty, the first eleven lookups succeed, the twelfth breaks
    // out, and the message gives the full name of txtv_qty; txtv_rec_iss and the views after it
    // are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
