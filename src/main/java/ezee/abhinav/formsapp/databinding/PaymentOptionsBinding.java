/*
 * Binds the payment_options layout, a FrameLayout root holding two CardView children, and exposes
 * them as final fields. Inflation goes through inflate, which always hands the new root to bind.
 * bind finds both cards by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view Binding object that can be used to access the children of the touched
 * view in a layout file.
 */
public final class PaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardvCashFree;

  @NonNull
  public final CardView cardvRazorPay;

  private PaymentOptionsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardvCashFree,
      @NonNull CardView cardvRazorPay) {
    this.rootView = rootView;
    this.cardvCashFree = cardvCashFree;
    this.cardvRazorPay = cardvRazorPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and false keeps the returned view as the
    // inflated root, which bind needs. Attaching happens separately below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cards are checked in this order, so if both are missing the message names cardv_cashFree.
      id = R.id.cardv_cashFree;
      CardView cardvCashFree = ViewBindings.findChildViewById(rootView, id);
      if (cardvCashFree == null) {
        break missingId;
      }

      id = R.id.cardv_razorPay;
      CardView cardvRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (cardvRazorPay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails here with
      // ClassCastException.
      return new PaymentOptionsBinding((FrameLayout) rootView, cardvCashFree, cardvRazorPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
