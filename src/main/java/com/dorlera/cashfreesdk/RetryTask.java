/*
 * Repeats a verification poll by calling verifyPayment with the activity and URL held by its
 * ResponseListener.
 */
package com.dorlera.cashfreesdk;

class RetryTask implements Runnable {

    final ResponseListener listener;

    RetryTask(ResponseListener responseListener){
        this.listener = responseListener;
    }

    @Override
    public void run() {
        listener.activity.verifyPayment(listener.url);
    }
}
