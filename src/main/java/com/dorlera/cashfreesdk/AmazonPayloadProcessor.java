// Turns the order server's Amazon Pay payload into the payment request.
package com.dorlera.cashfreesdk;

import com.amazon.pwain.sdk.PWAINProcessPaymentRequest;

class AmazonPayloadProcessor {
    PWAINProcessPaymentRequest processSignAndEncryptResponse(String encryptedPayload) {
        return new PWAINProcessPaymentRequest(encryptedPayload);
    }
}
