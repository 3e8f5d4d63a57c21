/*
 * Wraps the layout_staff view tree, exposing its root LinearLayout, a submit button and a spinner.
 * inflate creates the tree from the layout resource and forwards it to bind, which resolves both
 * children by id and throws if either is absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Spinner spinnerClassStd;

  private LayoutStaffBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Spinner spinnerClassStd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.spinnerClassStd = spinnerClassStd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the view is added to
    // parent here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.spinner_class_std;
      // This check is reached only after btn_submit was found, so a layout missing both views
      // reports btn_submit.
      Spinner spinnerClassStd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassStd == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutStaffBinding((LinearLayout) rootView, btnSubmit, spinnerClassStd);
    }
    // id holds the id that failed, which getResourceName turns into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
