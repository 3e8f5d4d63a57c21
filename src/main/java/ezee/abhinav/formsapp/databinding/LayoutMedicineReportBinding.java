/*
 * Wraps the medicine-report layout, giving typed access to its medicine and quantity labels.
 * inflate builds the view tree from the layout resource and hands it to bind. bind looks up
 * txtv_medicine and then txtv_qty, and throws a NullPointerException naming the first one that is
 * absent.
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

public final class LayoutMedicineReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvMedicine;

  @NonNull
  public final TextView txtvQty;

  private LayoutMedicineReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvMedicine, @NonNull TextView txtvQty) {
    this.rootView = rootView;
    this.txtvMedicine = txtvMedicine;
    this.txtvQty = txtvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicineReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_medicine_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicineReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both labels are missing the message names
      // txtv_medicine only.
      id = R.id.txtv_medicine;
      TextView txtvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (txtvMedicine == null) {
        break missingId;
      }

      id = R.id.txtv_qty;
      TextView txtvQty = ViewBindings.findChildViewById(rootView, id);
      if (txtvQty == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, which keeps the @NonNull promise on every field.
      return new LayoutMedicineReportBinding((LinearLayout) rootView, txtvMedicine, txtvQty);
    }
    // getResourceName turns the integer id still held in id into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
