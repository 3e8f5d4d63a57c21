/*
 * Binds the spinner_offcode layout to two typed text views, one for an office code and one for an
 * office name. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both routes end in bind, which looks up the two children by ID and throws
 * if either is absent.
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

public final class SpinnerOffcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvOfficeCode;

  @NonNull
  public final TextView txtvOfficeName;

  private SpinnerOffcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvOfficeCode,
      @NonNull TextView txtvOfficeName) {
    this.rootView = rootView;
    this.txtvOfficeCode = txtvOfficeCode;
    this.txtvOfficeName = txtvOfficeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerOffcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached. The caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerOffcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_offcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerOffcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txtv_office_code is checked before txtv_office_name, so a layout lacking both reports the
      // code view.
      id = R.id.txtv_office_code;
      TextView txtvOfficeCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfficeCode == null) {
        break missingId;
      }

      id = R.id.txtv_office_name;
      TextView txtvOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (txtvOfficeName == null) {
        break missingId;
      }

      return new SpinnerOffcodeBinding((LinearLayout) rootView, txtvOfficeCode, txtvOfficeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
