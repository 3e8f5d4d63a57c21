/*
 * Gives typed access to the nineteen views of R.layout.activity_trail_pharmacist, among them two
 * buttons, a CardView, four EditText fields, four images, four linear layouts, a
 * SearchableSpinner, a plain Spinner and two text views. The inflate overloads build the tree and
 * hand its root to bind, which resolves every view by id in a fixed order. Only a complete set
 * reaches the private constructor; the first view that cannot be found makes bind throw a
 * NullPointerException carrying that id's resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityTrailPharmacistBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the incoming root to LinearLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowReport;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardvDate;

  @NonNull
  public final EditText edtMob;

  @NonNull
  public final EditText edtQty;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtUnit;

  @NonNull
  public final ImageView imgvPickDate;

  @NonNull
  public final ImageView ivBeneficiaryAdd;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final LinearLayout linearAddItem;

  @NonNull
  public final LinearLayout linearItems;

  @NonNull
  public final LinearLayout llAddBeneficiary;

  @NonNull
  public final LinearLayout llAddItem;

  /**
   * Typed as SearchableSpinner rather than Spinner, so the lookup for spinner_beneficiary fails
   * with a ClassCastException if the view under that id is of another class.
   */
  @NonNull
  public final SearchableSpinner spinnerBeneficiary;

  @NonNull
  public final Spinner spinnerItems;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvTrailResult;

  /**
   * Only bind calls this, once every lookup has returned a view, and the values are stored
   * unchecked.
   */
  private ActivityTrailPharmacistBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowReport, @NonNull Button btnSubmit, @NonNull CardView cardvDate,
      @NonNull EditText edtMob, @NonNull EditText edtQty, @NonNull EditText edtRemark,
      @NonNull EditText edtUnit, @NonNull ImageView imgvPickDate, @NonNull ImageView ivBeneficiaryAdd,
      @NonNull ImageView ivItem, @NonNull ImageView ivItemAdd, @NonNull LinearLayout linearAddItem,
      @NonNull LinearLayout linearItems, @NonNull LinearLayout llAddBeneficiary,
      @NonNull LinearLayout llAddItem, @NonNull SearchableSpinner spinnerBeneficiary,
      @NonNull Spinner spinnerItems, @NonNull TextView txtvDate, @NonNull TextView txtvTrailResult) {
    this.rootView = rootView;
    this.btnShowReport = btnShowReport;
    this.btnSubmit = btnSubmit;
    this.cardvDate = cardvDate;
    this.edtMob = edtMob;
    this.edtQty = edtQty;
    this.edtRemark = edtRemark;
    this.edtUnit = edtUnit;
    this.imgvPickDate = imgvPickDate;
    this.ivBeneficiaryAdd = ivBeneficiaryAdd;
    this.ivItem = ivItem;
    this.ivItemAdd = ivItemAdd;
    this.linearAddItem = linearAddItem;
    this.linearItems = linearItems;
    this.llAddBeneficiary = llAddBeneficiary;
    this.llAddItem = llAddItem;
    this.spinnerBeneficiary = spinnerBeneficiary;
    this.spinnerItems = spinnerItems;
    this.txtvDate = txtvDate;
    this.txtvTrailResult = txtvTrailResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrailPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no LayoutParams are made for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards if requested, so bind always receives
    // the layout's own root, never parent.
    View root = inflater.inflate(R.layout.activity_trail_pharmacist, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrailPharmacistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is assigned before each search, so on a break it identifies exactly the view
    // that was not found.
    missingId: {
      // Stops at the first missing id in this order; with both btn_show_report and txtv_date
      // absent, only btn_show_report is named.
      id = R.id.btn_show_report;
      Button btnShowReport = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReport == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardv_date;
      CardView cardvDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvDate == null) {
        break missingId;
      }

      id = R.id.edt_mob;
      EditText edtMob = ViewBindings.findChildViewById(rootView, id);
      if (edtMob == null) {
        break missingId;
      }

      id = R.id.edt_qty;
      EditText edtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtQty == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_unit;
      EditText edtUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtUnit == null) {
        break missingId;
      }

      id = R.id.imgv_pickDate;
      ImageView imgvPickDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickDate == null) {
        break missingId;
      }

      id = R.id.iv_beneficiary_add;
      ImageView ivBeneficiaryAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiaryAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item_add;
      ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.linear_add_item;
      LinearLayout linearAddItem = ViewBindings.findChildViewById(rootView, id);
      if (linearAddItem == null) {
        break missingId;
      }

      id = R.id.linear_items;
      LinearLayout linearItems = ViewBindings.findChildViewById(rootView, id);
      if (linearItems == null) {
        break missingId;
      }

      id = R.id.ll_add_beneficiary;
      LinearLayout llAddBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (llAddBeneficiary == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.spinner_beneficiary;
      // Returns null when no view below rootView has this id, which leads to the break below.
      SearchableSpinner spinnerBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBeneficiary == null) {
        break missingId;
      }

      id = R.id.spinner_items;
      Spinner spinnerItems = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItems == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_trail_result;
      TextView txtvTrailResult = ViewBindings.findChildViewById(rootView, id);
      if (txtvTrailResult == null) {
        break missingId;
      }

      // All nineteen views were found; the LinearLayout cast matches the type of rootView's field.
      return new ActivityTrailPharmacistBinding((LinearLayout) rootView, btnShowReport, btnSubmit,
          cardvDate, edtMob, edtQty, edtRemark, edtUnit, imgvPickDate, ivBeneficiaryAdd, ivItem,
          ivItemAdd, linearAddItem, linearItems, llAddBeneficiary, llAddItem, spinnerBeneficiary,
          spinnerItems, txtvDate, txtvTrailResult);
    }
    // Example: when edt_qty is the first id not found, id still holds R.id.edt_qty here, and the
    // message ends with its full resource name such as package:id/edt_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
