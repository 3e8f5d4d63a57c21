/*
 * Wraps the activity_pharmasist_add_stock_item layout with final references to its submit button,
 * date card, five text inputs, date icon, unit spinner and date label. Both inflate overloads end
 * in bind, which finds the ten child ids in declaration order. A single absent id aborts the whole
 * binding with a NullPointerException. A complete set is stored in a new instance, with the root
 * cast to LinearLayout. Fields never change after construction, so a caller must inflate or bind
 * again to point at a different tree.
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

public final class ActivityPharmasistAddStockItemBinding implements ViewBinding {
  /**
   * The view bind received, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardvDob;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtItemName;

  @NonNull
  public final EditText edtMrp;

  @NonNull
  public final EditText edtPacking;

  @NonNull
  public final ImageView imgvPickDate;

  @NonNull
  public final Spinner spinnerUnit;

  @NonNull
  public final TextView txtvDob;

  /**
   * Parameter order mirrors the lookup order in bind, root first.
   */
  private ActivityPharmasistAddStockItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardvDob, @NonNull EditText edtCompanyName,
      @NonNull EditText edtDescription, @NonNull EditText edtItemName, @NonNull EditText edtMrp,
      @NonNull EditText edtPacking, @NonNull ImageView imgvPickDate, @NonNull Spinner spinnerUnit,
      @NonNull TextView txtvDob) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardvDob = cardvDob;
    this.edtCompanyName = edtCompanyName;
    this.edtDescription = edtDescription;
    this.edtItemName = edtItemName;
    this.edtMrp = edtMrp;
    this.edtPacking = edtPacking;
    this.imgvPickDate = imgvPickDate;
    this.spinnerUnit = spinnerUnit;
    this.txtvDob = txtvDob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmasistAddStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmasistAddStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked; otherwise inflate would return the
    // parent and bind would search the wrong view. When attachToParent is true the caller must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_pharmasist_add_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmasistAddStockItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if the layout lacked edt_mrp, the lookups from btn_submit through edt_item_name
      // would succeed. id would then end as R.id.edt_mrp, the break would skip the return, and the
      // message would end with id/edt_mrp.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardv_dob;
      CardView cardvDob = ViewBindings.findChildViewById(rootView, id);
      if (cardvDob == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_item_name;
      EditText edtItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtItemName == null) {
        break missingId;
      }

      id = R.id.edt_mrp;
      EditText edtMrp = ViewBindings.findChildViewById(rootView, id);
      if (edtMrp == null) {
        break missingId;
      }

      id = R.id.edt_packing;
      EditText edtPacking = ViewBindings.findChildViewById(rootView, id);
      if (edtPacking == null) {
        break missingId;
      }

      // The id mixes case as imgv_pickDate and is matched exactly as written.
      id = R.id.imgv_pickDate;
      ImageView imgvPickDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickDate == null) {
        break missingId;
      }

      id = R.id.spinner_unit;
      Spinner spinnerUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnit == null) {
        break missingId;
      }

      id = R.id.txtv_dob;
      TextView txtvDob = ViewBindings.findChildViewById(rootView, id);
      if (txtvDob == null) {
        break missingId;
      }

      // Reaching this line means all ten views were found; a root that is not a LinearLayout still
      // fails at the cast.
      return new ActivityPharmasistAddStockItemBinding((LinearLayout) rootView, btnSubmit, cardvDob,
          edtCompanyName, edtDescription, edtItemName, edtMrp, edtPacking, imgvPickDate,
          spinnerUnit, txtvDob);
    }
    // getResourceName gives the package-qualified name, so the error reads as a layout id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
