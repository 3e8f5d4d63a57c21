package com.dorlera.cashfreesdk;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amazon.pwain.sdk.PWAINCallback;
import com.amazon.pwain.sdk.PWAINException;
import com.amazon.pwain.sdk.PWAINProcessPaymentRequest;
import com.amazon.pwain.sdk.PWAINProcessPaymentResponse;
import com.amazon.pwain.sdk.PayWithAmazon;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorlera.cashfreesdk.util.SdkPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs an Amazon Pay payment. It asks the order endpoint for a signed payload and hands it to
 * PayWithAmazon. It then polls the verify endpoint until the server reports a final status.
 */
public class AmazonPayActivity extends AppCompatActivity {

    private String jwtToken;
    private String orderId;
    private String transactionId;
    private String orderAmount;
    private String encryptedPayload;
    private String verifyUrl;

    private Bundle intentExtras;

    /**
     * Counts non-final verify replies across retries. VerifyListener reads, increments and resets
     * it.
     */
    int verifyAttempts = 0;

    private RequestQueue requestQueue;

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Every exit path ends here. Payment preferences are cleared first, then the result map goes
     * to the payment service.
     */
    void finishWithResult(Map<String, String> ret){
        SdkPreferences.onPaymentFinished(getApplicationContext());
        CFPaymentService.getCFPaymentServiceInstance().onCFResponseReceived(this,ret);
    }

    /**
     * Failures raised here use txStatus "FAILED", while the verify endpoint's final statuses are
     * "SUCCESS" and "FAILURE".
     */
    void reportFailure(String message){
        Map<String,String> ret = new HashMap<>();
        ret.put("txStatus","FAILED");
        ret.put("txMsg",message);
        finishWithResult(ret);
    }

    /**
     * Posts the Amazon response to the verify endpoint. RetryVerifyTask calls this again, so each
     * poll creates its own dialog. Needs jwtToken, orderId, transactionId and
     * intentExtras, which onCreate sets before PayWithAmazon is started.
     */
    final void verifyPayment(String url, PWAINProcessPaymentResponse response) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Confirming Payment");
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();

        RequestQueue queue = getRequestQueue();

        StringRequest postReq = new StringRequest(Request.Method.POST, url, new VerifyListener(this, dialog, url, response), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                reportFailure("Volley request error" + error.getMessage());
            }
        }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // jwtToken comes from the order reply and is only set when that reply's status is
                // "OK".
                String authStr = "Bearer ".concat(jwtToken);
                Map<String,String> originalHeaders = super.getHeaders();
                Map<String,String> newHeaders = new HashMap<>();
                // Removed from the defaults before merging, so putAll cannot overwrite the bearer
                // value.
                originalHeaders.remove("Authorization");
                newHeaders.put("Authorization", authStr);
                newHeaders.putAll(originalHeaders);
                return newHeaders;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("description", response.getDescription());
                params.put("amazonSignature", response.getSignature());
                params.put("status", response.getStatus());
                params.put("txnDate", response.getTransactionDate());
                params.put("reasonCode", response.getReasonCode());
                params.put("amazonOrderId", response.getAmazonOrderId());
                params.put("currencyCode", response.getCurrencyCode());
                params.put("orderAmount", response.getAmount());
                params.put("customInformation", response.getCustomInformation());
                params.put("transactionDate", response.getTransactionDate());
                params.put("sellerOrderId", response.getSellerOrderId());
                params.put("requestId", response.getRequestId());
                // intentExtras is filled by getIntentParams in onCreate.
                params.put("appId", intentExtras.getString("appId"));
                params.put("transactionId", transactionId);
                params.put("orderId", orderId);
                return params;
            }
        };
        // Evicting any cached entry and disabling caching makes each poll reach the server.
        queue.getCache().remove(url);
        postReq.setShouldCache(false);
        // 20 s timeout and no automatic retries. Repeated polling is driven by VerifyListener, not
        // by Volley.
        postReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );
        queue.add(postReq);

    }

    /**
     * Success, failure and validation failure all go to the verify endpoint, so the reported
     * status always comes from the server reply. The other callbacks only show a toast.
     */
    private PWAINCallback paymentCallback = new PWAINCallback(){
        @Override
        public void onCancel() {
            Toast.makeText(getApplicationContext(), "User chose to Cancel", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onMerchantBackendError(String message) {
            Toast.makeText(getApplicationContext(), "Merchant Backend Error", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onMobileSDKError(String message) {
            Toast.makeText(getApplicationContext(), "Mobile SDK Error", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onNetworkUnavailable() {
            Toast.makeText(getApplicationContext(), "Network Unavailable", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onPaymentFailure(PWAINProcessPaymentResponse pwainProcessPaymentResponse, PWAINException pwainException) {
            verifyPayment(verifyUrl, pwainProcessPaymentResponse);
        }

        @Override
        public void onPaymentSuccess(PWAINProcessPaymentResponse pwainProcessPaymentResponse) {
            verifyPayment(verifyUrl, pwainProcessPaymentResponse);
        }

        @Override
        public void onPaymentValidationFailure(PWAINProcessPaymentResponse pwainProcessPaymentResponse) {
            verifyPayment(verifyUrl, pwainProcessPaymentResponse);
        }
    };

    /**
     * Besides returning the extras as strings, stores the bundle in intentExtras, which both
     * request bodies read. Requires the intent to carry extras.
     */
    protected Map<String, String> getIntentParams() {
        Map<String, String> params = new HashMap<>();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        intentExtras = extras;
        for (String s : extras.keySet()) {
            String o = extras.getString(s);
            params.put(s, o);
        }
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cfupipayment);
        try {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            Log.d("AmazonPayActivity", "Action bar not available");
        }

        if (CFPaymentService.getCFPaymentServiceInstance().getOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // "PROD" or "TEST" picks that stage's endpoint; any other stage uses the local one.
        String orderApiUrl = "";
        if(CFPaymentService.getStage(this).equals("PROD")){
            orderApiUrl = getText(R.string.endpoint_amazon_order_prod).toString();
        }else if(CFPaymentService.getStage(this).equals("TEST")){
            orderApiUrl = getText(R.string.endpoint_amazon_order_test).toString();
        }else{
            orderApiUrl = getText(R.string.endpoint_amazon_order_local).toString();
        }

        // Same stage rule as the order endpoint above.
        if(CFPaymentService.getStage(this).equals("PROD")){
            verifyUrl = getText(R.string.endpoint_amazon_verify_prod).toString();
        }else if(CFPaymentService.getStage(this).equals("TEST")){
            verifyUrl = getText(R.string.endpoint_amazon_verify_test).toString();
        }else{
            verifyUrl = getText(R.string.endpoint_amazon_verify_local).toString();
        }


        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Initiating Payment");
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();

        // Called for its side effect of setting intentExtras; it must run before the request is
        // queued.
        getIntentParams();

        RequestQueue queue = getRequestQueue();
        StringRequest postReq = new StringRequest(Request.Method.POST, orderApiUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                try {
                    response = response.trim();
                    JSONObject jsonResponse = new JSONObject(response);
                    final Object status = jsonResponse.get("status");
                    // Any status other than "OK" is reported as a failure carrying the server's
                    // message.
                    if(status.equals("OK")){
                        jwtToken = (String) jsonResponse.get("jwtToken");
                        orderId = (String) jsonResponse.get("orderId");
                        transactionId = (String) jsonResponse.get("transactionId");
                        orderAmount = (String) jsonResponse.get("orderAmount");
                        encryptedPayload = (String) jsonResponse.get("encryptedPayload");
                        AmazonPayloadProcessor processor = new AmazonPayloadProcessor();
                        // The server payload becomes the Amazon request. PayWithAmazon then calls
                        // back into paymentCallback.
                        PWAINProcessPaymentRequest returnMessage = processor.processSignAndEncryptResponse(encryptedPayload);
                        PayWithAmazon.processPayment(returnMessage, AmazonPayActivity.this, paymentCallback, AmazonPayActivity.this.getIntent());
                    }else{
                        String message = (String) jsonResponse.get("message");
                        reportFailure(message);
                    }
                } catch (JSONException e) {
                    String paymenteMethodErrorMsg = "Unable to process this request";
                    reportFailure(paymenteMethodErrorMsg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                reportFailure("Volley error " + error.getMessage());
            }
        }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            // Forwards every intent extra, as a string, to the order endpoint.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> ret = new HashMap<>();
                for (String key : intentExtras.keySet()) {
                    String value = intentExtras.getString(key);
                    ret.put(key, value);
                }
                return ret;
            }
        };
        // Evicted and uncached so the order request always reaches the server.
        queue.getCache().remove(orderApiUrl);
        postReq.setShouldCache(false);
        // 20 s timeout and no automatic retries, as for verification.
        postReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );
        queue.add(postReq);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
