package com.dorlera.cashfreesdk;

import android.app.ProgressDialog;
import android.os.Handler;

import com.amazon.pwain.sdk.PWAINProcessPaymentResponse;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one verify reply. It either finishes on a final status or schedules another poll.
 */
class VerifyListener implements Response.Listener<String> {
    final AmazonPayActivity activity;
    final ProgressDialog dialog;
    final String url;
    final PWAINProcessPaymentResponse response;
    private Map<String,String> responseMap;

    VerifyListener(AmazonPayActivity activity, ProgressDialog dialog, String url, PWAINProcessPaymentResponse response){
        this.activity = activity;
        this.dialog = dialog;
        this.url = url;
        this.response = response;
        this.responseMap = new HashMap<>();
    }

    @Override
    public void onResponse(String rawResponse) {
        dialog.dismiss();
        try {
            JSONObject jsonResponse = new JSONObject(rawResponse);
            // Only "SUCCESS" and "FAILURE" are final. Once six non-final replies have come back
            // (verifyAttempts is 6), the next reply is passed on whatever its status. That allows
            // at most seven verify requests, about 5 s apart.
            if(jsonResponse.get("txStatus").equals("SUCCESS") || jsonResponse.get("txStatus").equals("FAILURE") || activity.verifyAttempts > 5){
                Iterator<?> keys = jsonResponse.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (key != null ) {
                        // Every reply field is passed on as a string.
                        responseMap.put(key, jsonResponse.get(key) == null? "" : jsonResponse.get(key).toString());
                    }
                }
                // Reset so a later payment in the same activity starts counting from zero.
                activity.verifyAttempts = 0;
                activity.finishWithResult(responseMap);
            }else{
                activity.verifyAttempts++;
                // Volley delivers this on the main thread, so the Handler posts the retry there
                // after 5 s.
                new Handler().postDelayed(new RetryVerifyTask( this ), 5000 );
            }
        } catch (JSONException e) {
            String verificationErrorMsg = "Error in payment verification";
            activity.reportFailure(verificationErrorMsg);
        }
    }
}
