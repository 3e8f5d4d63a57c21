/*
 * Builds or binds the sdt_filter layout and keeps typed references to an inner LinearLayout and
 * three spinners under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * finds each child by ID and stops at the first one that is absent; otherwise it returns a holder
 * with every field set.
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

public final class SdtFilterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  private SdtFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFilter,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdtFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view joins parent only when attachToParent is
    // true, and parent is used here only to work out the layout params.
    View root = inflater.inflate(R.layout.sdt_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdtFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in this order: layout_filter, spinner_district, spinner_state, spinner_taluka.
      // If both the district and the taluka spinners are absent, id stops at spinner_district and
      // only that name reaches the exception.
      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      return new SdtFilterBinding((LinearLayout) rootView, layoutFilter, spinnerDistrict,
          spinnerState, spinnerTaluka);
    }
    // Reached only through a break, so id here always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
