/*
 * Gives typed access to the views of the activity_issued_received_stock_item layout. Either
 * inflate overload loads the layout and hands its root to bind. bind looks up each of thirty-three
 * required ids beneath that root, in a fixed order, and passes the views it finds to the private
 * constructor. A binding therefore exists only when every view was found. All fields are final, so
 * a binding stays tied to the one view tree it was built from; inflating again gives a separate
 * tree and a separate binding.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityIssuedReceivedStockItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type. A layout whose
   * root is some other view type fails at that cast with ClassCastException, not with the
   * missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null for the life of the binding, because bind throws
   * before reaching the constructor whenever any lookup returns null.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardvDate;

  @NonNull
  public final CardView cardvDobf;

  @NonNull
  public final CardView cardvDobfs;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtBatchNo;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtMob;

  @NonNull
  public final EditText edtQty;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtUnit;

  @NonNull
  public final EditText edtVoucher;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvPickDate;

  @NonNull
  public final ImageView imgvPickDateExpiry;

  @NonNull
  public final ImageView imgvPickDateMG;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final RadioButton rbIssue;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbReceive;

  /**
   * Only the two group views are bound here. Which radio buttons sit in which group is set by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RadioGroup rgGroupEntry;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTeamId;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDateExpiry;

  @NonNull
  public final TextView txtvMdateG;

  @NonNull
  public final TextView txtvMobileNo;

  /**
   * Private, so a binding can only come from bind, directly or through inflate. It stores the
   * arguments as given and checks none of them, relying on bind to have rejected nulls first.
   */
  private ActivityIssuedReceivedStockItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardvDate, @NonNull CardView cardvDobf,
      @NonNull CardView cardvDobfs, @NonNull EditText edtAmount, @NonNull EditText edtBatchNo,
      @NonNull EditText edtCompanyName, @NonNull EditText edtMob, @NonNull EditText edtQty,
      @NonNull EditText edtRemark, @NonNull EditText edtUnit, @NonNull EditText edtVoucher,
      @NonNull ImageView imgvPickContact, @NonNull ImageView imgvPickDate,
      @NonNull ImageView imgvPickDateExpiry, @NonNull ImageView imgvPickDateMG,
      @NonNull ImageView ivItemAdd, @NonNull LinearLayout llAddItem, @NonNull LinearLayout llChange,
      @NonNull RadioButton rbIssue, @NonNull RadioButton rbNormal, @NonNull RadioButton rbOpen,
      @NonNull RadioButton rbReceive, @NonNull RadioGroup rgGroup,
      @NonNull RadioGroup rgGroupEntry, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerItem, @NonNull Spinner spinnerState, @NonNull Spinner spinnerTeamId,
      @NonNull TextView txtvDate, @NonNull TextView txtvDateExpiry, @NonNull TextView txtvMdateG,
      @NonNull TextView txtvMobileNo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardvDate = cardvDate;
    this.cardvDobf = cardvDobf;
    this.cardvDobfs = cardvDobfs;
    this.edtAmount = edtAmount;
    this.edtBatchNo = edtBatchNo;
    this.edtCompanyName = edtCompanyName;
    this.edtMob = edtMob;
    this.edtQty = edtQty;
    this.edtRemark = edtRemark;
    this.edtUnit = edtUnit;
    this.edtVoucher = edtVoucher;
    this.imgvPickContact = imgvPickContact;
    this.imgvPickDate = imgvPickDate;
    this.imgvPickDateExpiry = imgvPickDateExpiry;
    this.imgvPickDateMG = imgvPickDateMG;
    this.ivItemAdd = ivItemAdd;
    this.llAddItem = llAddItem;
    this.llChange = llChange;
    this.rbIssue = rbIssue;
    this.rbNormal = rbNormal;
    this.rbOpen = rbOpen;
    this.rbReceive = rbReceive;
    this.rgGroup = rgGroup;
    this.rgGroupEntry = rgGroupEntry;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerItem = spinnerItem;
    this.spinnerState = spinnerState;
    this.spinnerTeamId = spinnerTeamId;
    this.txtvDate = txtvDate;
    this.txtvDateExpiry = txtvDateExpiry;
    this.txtvMdateG = txtvMdateG;
    this.txtvMobileNo = txtvMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, already typed as LinearLayout, so a caller can
    // hand it to setContentView or add it to a container without casting.
    return rootView;
  }

  @NonNull
  public static ActivityIssuedReceivedStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a container and is
    // attached to nothing. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuedReceivedStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout params are built from it.
    // Attaching is always deferred (false) and done below through addView, so the same bind path
    // runs whether or not the view ends up attached.
    View root = inflater.inflate(R.layout.activity_issued_received_stock_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException; the parent
      // may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView and builds the binding, or throws when any one of
   * them is absent; it never returns a partly filled binding.
   */
  @NonNull
  public static ActivityIssuedReceivedStockItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left by a break at the first failed lookup, and id still holds that
    // failing id afterwards so the code below the block can name it. Lookups later in the order
    // are never tried. For example, if both edt_qty and txtv_date are absent, only edt_qty is
    // reported.
    missingId: {
      // Lookups follow the order of the fields. Reordering them changes which id is reported when
      // several are missing, but not the result when all are present.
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

      id = R.id.cardv_dobf;
      CardView cardvDobf = ViewBindings.findChildViewById(rootView, id);
      if (cardvDobf == null) {
        break missingId;
      }

      id = R.id.cardv_dobfs;
      CardView cardvDobfs = ViewBindings.findChildViewById(rootView, id);
      if (cardvDobfs == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_batch_no;
      EditText edtBatchNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBatchNo == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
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

      id = R.id.edt_voucher;
      EditText edtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtVoucher == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_pickDate;
      ImageView imgvPickDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickDate == null) {
        break missingId;
      }

      id = R.id.imgv_pickDateExpiry;
      ImageView imgvPickDateExpiry = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickDateExpiry == null) {
        break missingId;
      }

      id = R.id.imgv_pickDateMG;
      ImageView imgvPickDateMG = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickDateMG == null) {
        break missingId;
      }

      id = R.id.iv_item_add;
      ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.rb_issue;
      RadioButton rbIssue = ViewBindings.findChildViewById(rootView, id);
      if (rbIssue == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_receive;
      RadioButton rbReceive = ViewBindings.findChildViewById(rootView, id);
      if (rbReceive == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rg_groupEntry;
      RadioGroup rgGroupEntry = ViewBindings.findChildViewById(rootView, id);
      if (rgGroupEntry == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_item;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_team_id;
      Spinner spinnerTeamId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeamId == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_dateExpiry;
      TextView txtvDateExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtvDateExpiry == null) {
        break missingId;
      }

      id = R.id.txtv_MdateG;
      TextView txtvMdateG = ViewBindings.findChildViewById(rootView, id);
      if (txtvMdateG == null) {
        break missingId;
      }

      id = R.id.txtv_mobile_no;
      TextView txtvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobileNo == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. bind accepts any View, so passing a
      // view whose own type is not LinearLayout fails at this cast even though every child was
      // found.
      return new ActivityIssuedReceivedStockItemBinding((LinearLayout) rootView, btnSubmit,
          cardvDate, cardvDobf, cardvDobfs, edtAmount, edtBatchNo, edtCompanyName, edtMob, edtQty,
          edtRemark, edtUnit, edtVoucher, imgvPickContact, imgvPickDate, imgvPickDateExpiry,
          imgvPickDateMG, ivItemAdd, llAddItem, llChange, rbIssue, rbNormal, rbOpen, rbReceive,
          rgGroup, rgGroupEntry, spinnerDistrict, spinnerItem, spinnerState, spinnerTeamId,
          txtvDate, txtvDateExpiry, txtvMdateG, txtvMobileNo);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so an absent
    // btn_submit is reported by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
