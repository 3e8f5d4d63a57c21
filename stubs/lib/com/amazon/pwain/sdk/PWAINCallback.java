// Stand-in for the Amazon Pay SDK payment callback.
package com.amazon.pwain.sdk;

public interface PWAINCallback {
    void onCancel();

    void onMerchantBackendError(String message);

    void onMobileSDKError(String message);

    void onNetworkUnavailable();

    void onPaymentFailure(PWAINProcessPaymentResponse response, PWAINException exception);

    void onPaymentSuccess(PWAINProcessPaymentResponse response);

    void onPaymentValidationFailure(PWAINProcessPaymentResponse response);
}
