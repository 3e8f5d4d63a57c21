package com.dorlera.cashfreesdk;

/**
 * Repeats verification with the same URL and Amazon response, so the same parameters are sent
 * again.
 */
class RetryVerifyTask implements Runnable {
    final VerifyListener listener;

    RetryVerifyTask(VerifyListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.verifyPayment(listener.url,listener.response);
    }
}
