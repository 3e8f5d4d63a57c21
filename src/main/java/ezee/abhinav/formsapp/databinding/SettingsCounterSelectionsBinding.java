/*
 * Gives typed access to the five required children of the settings_counter_selections layout:
 * three spinners, a list and a label. The inflate overloads inflate the layout and hand the root
 * to bind, which finds each child in turn and, if any is absent, throws, naming the first missing
 * ID.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SettingsCounterSelectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recvFields;

  @NonNull
  public final Spinner spinnerFields;

  @NonNull
  public final Spinner spinnerFormName;

  @NonNull
  public final Spinner spinnerSubgroup;

  @NonNull
  public final TextView txtvAddField;

  /**
   * Private, so bind is the only way in and every reference passed here has already been checked
   * as found.
   */
  private SettingsCounterSelectionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvFields, @NonNull Spinner spinnerFields,
      @NonNull Spinner spinnerFormName, @NonNull Spinner spinnerSubgroup,
      @NonNull TextView txtvAddField) {
    this.rootView = rootView;
    this.recvFields = recvFields;
    this.spinnerFields = spinnerFields;
    this.spinnerFormName = spinnerFormName;
    this.spinnerSubgroup = spinnerSubgroup;
    this.txtvAddField = txtvAddField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCounterSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCounterSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent but still returns the root itself, which bind needs; attaching, if asked, is left to
    // the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_counter_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCounterSelectionsBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break jumps past the return with id still set to that view's ID; for
    // example, if spinner_formName is absent, recv_fields and spinner_fields are found first and
    // the error names spinner_formName.
    missingId: {
      id = R.id.recv_fields;
      RecyclerView recvFields = ViewBindings.findChildViewById(rootView, id);
      if (recvFields == null) {
        break missingId;
      }

      id = R.id.spinner_fields;
      Spinner spinnerFields = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFields == null) {
        break missingId;
      }

      id = R.id.spinner_formName;
      Spinner spinnerFormName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormName == null) {
        break missingId;
      }

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      id = R.id.txtv_add_field;
      TextView txtvAddField = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddField == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even though all five children were found.
      return new SettingsCounterSelectionsBinding((LinearLayout) rootView, recvFields,
          spinnerFields, spinnerFormName, spinnerSubgroup, txtvAddField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
