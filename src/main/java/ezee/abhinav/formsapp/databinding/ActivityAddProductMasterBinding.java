/*
 * Binds the activity_add_product_master layout to two typed references, a LinearLayout and a
 * Spinner, through the same inflate-then-bind path as the other bindings. bind throws naming the
 * first of the two IDs it cannot find.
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

public final class ActivityAddProductMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearQuestions;

  @NonNull
  public final Spinner spinnerSubGrpCode;

  /**
   * Private; instances come only from bind after both lookups succeed.
   */
  private ActivityAddProductMasterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearQuestions, @NonNull Spinner spinnerSubGrpCode) {
    this.rootView = rootView;
    this.linearQuestions = linearQuestions;
    this.spinnerSubGrpCode = spinnerSubGrpCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind always receives the inflated layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_product_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductMasterBinding bind(@NonNull View rootView) {
    int id;
    // Either lookup failing breaks here, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.linear_questions;
      LinearLayout linearQuestions = ViewBindings.findChildViewById(rootView, id);
      if (linearQuestions == null) {
        break missingId;
      }

      id = R.id.spinner_sub_grp_code;
      Spinner spinnerSubGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGrpCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddProductMasterBinding((LinearLayout) rootView, linearQuestions,
          spinnerSubGrpCode);
    }
    // getResourceName renders the ID as its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
