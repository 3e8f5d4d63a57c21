/*
 * Wraps a layout whose root is a LinearLayout holding a CheckBox and two TextViews in one object
 * with typed fields. Both inflate overloads end in bind, which looks up each child by id and
 * either returns a filled instance or throws naming the first id not found.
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

/**
 * Only bind builds instances, so every public field is non-null once one is returned.
 */
public final class FormNameAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkFormName;

  @NonNull
  public final TextView txtvFormName;

  @NonNull
  public final TextView txtvNumber;

  private FormNameAddBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkFormName,
      @NonNull TextView txtvFormName, @NonNull TextView txtvNumber) {
    this.rootView = rootView;
    this.checkFormName = checkFormName;
    this.txtvFormName = txtvFormName;
    this.txtvNumber = txtvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormNameAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormNameAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params; the branch below
    // adds the view, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.form_name_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormNameAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check_form_name;
      CheckBox checkFormName = ViewBindings.findChildViewById(rootView, id);
      if (checkFormName == null) {
        break missingId;
      }

      id = R.id.txtv_form_name;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      id = R.id.txtv_number;
      TextView txtvNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtvNumber == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new FormNameAddBinding((LinearLayout) rootView, checkFormName, txtvFormName,
          txtvNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
