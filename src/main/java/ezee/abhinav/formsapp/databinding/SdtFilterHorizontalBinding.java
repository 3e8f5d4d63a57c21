/*
 * Builds or binds the sdt_filter_horizontal layout and holds its LinearLayout root, an inner
 * LinearLayout and three spinners. inflate delegates to bind, which finds each child by ID in a
 * fixed order and throws on the first one that is missing. The spinner IDs and field names match
 * those in SdtFilterBinding, so code reads the three spinners the same way from either holder.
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

public final class SdtFilterHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found through R.id.layoutTaluka, a camel-case ID unlike the underscore IDs of
   * the spinners, so a rename in the layout must be matched in that lookup.
   */
  @NonNull
  public final LinearLayout layoutTaluka;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  private SdtFilterHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTaluka, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka) {
    this.rootView = rootView;
    this.layoutTaluka = layoutTaluka;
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
  public static SdtFilterHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root's layout attributes have no container to
    // resolve against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdtFilterHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdt_filter_horizontal, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null here. The one-argument overload passes null together
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdtFilterHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutTaluka;
      LinearLayout layoutTaluka = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaluka == null) {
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

      // All four lookups succeeded; the root must also be a LinearLayout, or the cast throws
      // ClassCastException.
      return new SdtFilterHorizontalBinding((LinearLayout) rootView, layoutTaluka, spinnerDistrict,
          spinnerState, spinnerTaluka);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
