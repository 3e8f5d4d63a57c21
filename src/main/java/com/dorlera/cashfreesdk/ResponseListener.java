/*
 * Handles each verification reply. A txStatus other than SUCCESS or FAILURE schedules another poll
 * through RetryTask after 2.5 seconds, up to five retries; otherwise every JSON field is copied
 * into a string map and delivered. verifyPayment creates one instance per request, holding the
 * activity and URL that RetryTask reads back.
 */
package com.dorlera.cashfreesdk;

import android.os.Handler;
import android.util.Log;

import com.android.volley.Response;

import com.dorlera.cashfreesdk.util.SdkPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseListener implements Response.Listener<String>{

    final String url;
    final CFUPIPaymentActivity activity;

    private Map<String, String> responseMap;

    ResponseListener(CFUPIPaymentActivity cfPaymentActivity, String url) {
        this.activity = cfPaymentActivity;
        this.url = url;
        responseMap = new HashMap<>();
    }

    @Override
    public void onResponse(String response) {
        Log.d(CFUPIPaymentActivity.TAG, "On Response payment verification" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // After five retries (six requests in all) the last reply is delivered whatever its
            // status; a missing txStatus throws and ends as a failure.
            if (!jsonObject.get("txStatus").equals("SUCCESS") &&
                    !jsonObject.get("txStatus").equals("FAILURE") &&
                    activity.retryCount < 5) { //Don't call if verification is success
                activity.retryCount += 1;
                Log.d(CFUPIPaymentActivity.TAG, "paymentVerification retryCount : " + activity.retryCount);
                Handler handler = new Handler();
                handler.postDelayed(new RetryTask(ResponseListener.this), 2500);
            } else {
                activity.progressDialog.dismiss();
                Iterator<String> keys = jsonObject.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    if (key != null) {
                        // Each value is stored through toString, so nested objects become their
                        // JSON text.
                        responseMap.put(key, jsonObject.get(key) == null ? "" : jsonObject.get(key).toString());
                    }
                }

                activity.deliverResult(responseMap);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(CFUPIPaymentActivity.TAG, "onResponse(): Error in verification response JSON");
            activity.handleFailure("Error in payment verification", SdkPreferences.getString("selectedApp"), false, true, false);
        }
    }
}
