/*
 * Binds the multi_field_spinner layout, a LinearLayout root holding one Spinner. Both inflate
 * overloads pass the new root to bind. bind returns a binding only if the spinner_values view is
 * found, and otherwise throws naming that ID.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class MultiFieldSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerValues;

  private MultiFieldSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerValues) {
    this.rootView = rootView;
    this.spinnerValues = spinnerValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_field_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiFieldSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view when it is not found.
    int id;
    missingId: {
      id = R.id.spinner_values;
      // The assignment casts the found view to Spinner, so a view of another type with this ID
      // throws ClassCastException rather than the missing-view exception.
      Spinner spinnerValues = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValues == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new MultiFieldSpinnerBinding((LinearLayout) rootView, spinnerValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
