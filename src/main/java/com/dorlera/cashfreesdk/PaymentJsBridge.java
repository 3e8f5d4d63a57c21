// The payment page's JavaScript bridge: no payment can be made here, so whatever the page reports ends as cancelled.
package com.dorlera.cashfreesdk;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

class PaymentJsBridge {
    private final Activity activity;
    private final PaymentResultCallback callback;

    PaymentJsBridge(Activity activity, PaymentResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @JavascriptInterface
    public void paymentResult(String result) {
        final Map<String, String> params = new HashMap<>();
        params.put("txStatus", "CANCELLED");
        params.put("txMsg", "No payment was made");
        activity.runOnUiThread(() -> callback.onPaymentResult(params));
    }
}
