/*
 * Holds typed references to the five text views of layout_school_medicine under a LinearLayout
 * root. Callers get an instance from an inflate method, which inflates and then calls bind, or by
 * calling bind on an existing root. bind resolves the five ids in turn and, at the first one that
 * is absent, throws NullPointerException naming it, so an instance always has all five views.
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

public final class LayoutSchoolMedicineBinding implements ViewBinding {
  /**
   * This is the LinearLayout root that bind casts and stores, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvClass;

  @NonNull
  public final TextView txtvMedicine;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvQty;

  @NonNull
  public final TextView txtvUdise;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private LayoutSchoolMedicineBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvClass,
      @NonNull TextView txtvMedicine, @NonNull TextView txtvName, @NonNull TextView txtvQty,
      @NonNull TextView txtvUdise) {
    this.rootView = rootView;
    this.txtvClass = txtvClass;
    this.txtvMedicine = txtvMedicine;
    this.txtvName = txtvName;
    this.txtvQty = txtvQty;
    this.txtvUdise = txtvUdise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and a non-null parent only contributes
    // layout parameters. The addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_school_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolMedicineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported. If txtv_class and txtv_udise are both missing,
    // the message names txtv_class and the later ids are never checked.
    missingId: {
      id = R.id.txtv_class;
      TextView txtvClass = ViewBindings.findChildViewById(rootView, id);
      if (txtvClass == null) {
        break missingId;
      }

      id = R.id.txtv_medicine;
      TextView txtvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (txtvMedicine == null) {
        break missingId;
      }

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

      id = R.id.txtv_udise;
      TextView txtvUdise = ViewBindings.findChildViewById(rootView, id);
      if (txtvUdise == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new LayoutSchoolMedicineBinding((LinearLayout) rootView, txtvClass, txtvMedicine,
          txtvName, txtvQty, txtvUdise);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
