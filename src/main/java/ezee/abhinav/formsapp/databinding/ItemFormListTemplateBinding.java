/*
 * Binds one item_form_list_template row: a LinearLayout with a checkbox and two text views, one
 * for the filled-for value and one for a related name. inflate builds the row and passes it to
 * bind. bind finds the three children by id and stops at the first one missing. A successful call
 * yields a holder whose fields stay fixed for its lifetime.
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

public final class ItemFormListTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so callers can read and set its checked state directly. If the view under
   * R.id.chkbox is of another class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CheckBox chkbox;

  @NonNull
  public final TextView txtvFilledFor;

  @NonNull
  public final TextView txtvRelatedName;

  private ItemFormListTemplateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkbox,
      @NonNull TextView txtvFilledFor, @NonNull TextView txtvRelatedName) {
    this.rootView = rootView;
    this.chkbox = chkbox;
    this.txtvFilledFor = txtvFilledFor;
    this.txtvRelatedName = txtvRelatedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The row is added to it in the next step when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_list_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormListTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    // Checks run checkbox first, then the two labels. If chkbox is present but txtv_filledFor is
    // missing, the exception names txtv_filledFor and txtv_relatedName is not searched.
    missingId: {
      id = R.id.chkbox;
      CheckBox chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      id = R.id.txtv_filledFor;
      TextView txtvFilledFor = ViewBindings.findChildViewById(rootView, id);
      if (txtvFilledFor == null) {
        break missingId;
      }

      id = R.id.txtv_relatedName;
      TextView txtvRelatedName = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelatedName == null) {
        break missingId;
      }

      // Every child was found. The cast of the root to LinearLayout is the last check, and it
      // fails with a ClassCastException for any other root type.
      return new ItemFormListTemplateBinding((LinearLayout) rootView, chkbox, txtvFilledFor,
          txtvRelatedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
