// Stand-in for the Amazon Pay SDK: no payment can be made here, so every payment ends cancelled.
package com.amazon.pwain.sdk;

import android.app.Activity;
import android.content.Intent;

public class PayWithAmazon {
    private PayWithAmazon() {
    }

    public static void processPayment(PWAINProcessPaymentRequest request, Activity activity, PWAINCallback callback,
            Intent intent) {
        callback.onCancel();
    }
}
