// Stand-in for the Amazon Pay SDK payment request: the merchant's signed payload.
package com.amazon.pwain.sdk;

public class PWAINProcessPaymentRequest {
    private final String payload;

    public PWAINProcessPaymentRequest(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
