// Stand-in for the Amazon Pay SDK payment response: the fields the app forwards for verification.
package com.amazon.pwain.sdk;

public interface PWAINProcessPaymentResponse {
    String getDescription();

    String getSignature();

    String getStatus();

    String getTransactionDate();

    String getReasonCode();

    String getAmazonOrderId();

    String getCurrencyCode();

    String getAmount();

    String getCustomInformation();

    String getSellerOrderId();

    String getRequestId();
}
