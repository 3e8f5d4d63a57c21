/*
 * Binds the customer care options layout to typed fields: four LinearLayout rows for call, email,
 * text and WhatsApp under a LinearLayout root. inflate produces the tree and calls bind. bind
 * requires all four rows and stops at the first missing one, in the order call, email, text,
 * whatsapp.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutCustomerCareOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four rows are LinearLayouts found among the root's descendants; none of them is the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutWhatsapp;

  private LayoutCustomerCareOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutWhatsapp) {
    this.rootView = rootView;
    this.layoutCall = layoutCall;
    this.layoutEmail = layoutEmail;
    this.layoutText = layoutText;
    this.layoutWhatsapp = layoutWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerCareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerCareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means bind always receives the inflated
    // root. With attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_customer_care_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerCareOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_call;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp;
      LinearLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new LayoutCustomerCareOptionsBinding((LinearLayout) rootView, layoutCall, layoutEmail,
          layoutText, layoutWhatsapp);
    }
    // Example: if layout_email and layout_text are both missing, the break at layout_email leaves
    // id there, so only email is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
