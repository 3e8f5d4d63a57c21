/*
 * Binds one field row: a CheckBox and an EditText inside a LinearLayout root. inflate builds the
 * item_field layout, and bind resolves both children in order, failing with a NullPointerException
 * that names the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chvField;

  /**
   * Typed as EditText, so the view with id txtv_fieldName must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText txtvFieldName;

  private ItemFieldBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chvField,
      @NonNull EditText txtvFieldName) {
    this.rootView = rootView;
    this.chvField = chvField;
    this.txtvFieldName = txtvFieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the row joins parent at once, so parent must then be non-null.
   */
  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chv_field is checked first, so if both views are missing the message names chv_field.
      id = R.id.chv_field;
      CheckBox chvField = ViewBindings.findChildViewById(rootView, id);
      if (chvField == null) {
        break missingId;
      }

      id = R.id.txtv_fieldName;
      EditText txtvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldName == null) {
        break missingId;
      }

      return new ItemFieldBinding((LinearLayout) rootView, chvField, txtvFieldName);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
