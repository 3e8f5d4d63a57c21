/*
 * Binds one row of a QR field checklist layout: a CheckBox and two TextViews, looked up once and
 * kept as final fields. inflate builds the view tree and passes it to bind, which checks the three
 * ids in order and throws a NullPointerException naming the first absent one.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemCheckQrFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chbxChecck;

  @NonNull
  public final TextView txtvFieldAns;

  @NonNull
  public final TextView txtvFieldName;

  private ItemCheckQrFieldBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chbxChecck,
      @NonNull TextView txtvFieldAns, @NonNull TextView txtvFieldName) {
    this.rootView = rootView;
    this.chbxChecck = chbxChecck;
    this.txtvFieldAns = txtvFieldAns;
    this.txtvFieldName = txtvFieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckQrFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the row is added to parent at once, so parent must then be non-null;
   * with false, parent only supplies layout parameters and the caller attaches the root later.
   */
  @NonNull
  public static ItemCheckQrFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_qr_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckQrFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chbx_checck, txtv_fieldAns, txtv_fieldName, so if several views are
    // missing only the first is reported.
    missingId: {
      id = R.id.chbx_checck;
      CheckBox chbxChecck = ViewBindings.findChildViewById(rootView, id);
      if (chbxChecck == null) {
        break missingId;
      }

      id = R.id.txtv_fieldAns;
      TextView txtvFieldAns = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldAns == null) {
        break missingId;
      }

      id = R.id.txtv_fieldName;
      TextView txtvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new ItemCheckQrFieldBinding((LinearLayout) rootView, chbxChecck, txtvFieldAns,
          txtvFieldName);
    }
    // getResourceName turns the numeric id left in id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
