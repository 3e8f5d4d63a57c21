// Receives the outcome of a payment page.
package com.dorlera.cashfreesdk;

import java.util.Map;

public interface PaymentResultCallback {
    void onPaymentResult(Map<String, String> params);
}
