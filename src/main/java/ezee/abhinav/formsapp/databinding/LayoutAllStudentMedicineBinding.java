/*
 * Binds a row layout that has three text views. inflate builds the row from its layout resource,
 * attaches it only if asked, and hands it to bind. bind resolves the three text views in order,
 * stops at the first one it cannot find, and otherwise wraps them with the root in an immutable
 * holder. A missing view or a root that is not a LinearLayout makes bind throw.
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

public final class LayoutAllStudentMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvMedicine;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvQty;

  private LayoutAllStudentMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvMedicine, @NonNull TextView txtvName, @NonNull TextView txtvQty) {
    this.rootView = rootView;
    this.txtvMedicine = txtvMedicine;
    this.txtvName = txtvName;
    this.txtvQty = txtvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllStudentMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllStudentMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching depends on the flag, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_all_student_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllStudentMedicineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txtv_medicine;
      TextView txtvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (txtvMedicine == null) {
        break missingId;
      }

      // If txtv_medicine was found but this lookup fails, id holds R.id.txtv_name at the break,
      // txtv_qty is not looked up, and the message names txtv_name.
      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_qty;
      TextView txtvQty = ViewBindings.findChildViewById(rootView, id);
      if (txtvQty == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a precondition of binding.
      return new LayoutAllStudentMedicineBinding((LinearLayout) rootView, txtvMedicine, txtvName,
          txtvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
