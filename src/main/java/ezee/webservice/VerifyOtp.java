/*
 * Sends an OTP check for a mobile number to the server and reports the result through OnOtpVerify,
 * showing the supplied ProgressBar while the request is pending. verifyOtpData builds a GET URL
 * with each value URL-encoded plus a fixed AppKeyword, and adds it to a process-wide Volley queue
 * created once from the application context. In the reply, Error "105" means failure; otherwise
 * the numeric Status goes to onOtpVerifySuccess, and a status of 1 first calls
 * updateOTPStatusInReg on the local database.
 */
package ezee.webservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerifyOtp {

    Activity activity;
    private OnOtpVerify listener;
    ProgressBar progressBar;
    DatabaseHelper databaseHelper;
    /**
     * Shared by all instances and built from the application context, so the queue does not keep
     * any Activity alive.
     */
    private static RequestQueue sharedQueue;


    public interface OnOtpVerify {

        void onOtpVerifySuccess(int status);

        void onOtpVerifyFailed();
    }


    /**
     * Each instance opens its own DatabaseHelper on the given activity for the status update after
     * a reply.
     */
    public VerifyOtp(Activity activity, OnOtpVerify listener, ProgressBar progressBar) {
        this.databaseHelper = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    public void verifyOtpData(String mob, String ref_mob, String imei, String otp) {

        progressBar.setVisibility(View.VISIBLE);

        // mob is appended directly after URL_VERIFY_OTP with no parameter name of its own, so the
        // constant has to end where that value belongs.
        String url = URLHelper.URL_VERIFY_OTP + encodeQueryValue(mob) + "&RefMobile=" + encodeQueryValue(ref_mob) + "&IMEINumber=" + encodeQueryValue(imei) + "&AppKeyword=EZEEFORMS" + "&OTPValue=" + encodeQueryValue(otp);

        RequestQueue requestQueue = getRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // A null response skips every branch, so no listener method runs and the progress
                // bar is left as it is.
                if (response != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("DownloadJsonVerifyOTPResult");
                        JSONObject obj = jsonArray.getJSONObject(0);
                        String error = obj.getString("Error");
                        if (error.equals("105")) {
                            listener.onOtpVerifyFailed();
                            progressBar.setVisibility(View.GONE);
                        } else {
                            // getInt accepts a number or a numeric string. Every status, including
                            // 0, reaches onOtpVerifySuccess, so callers must check it: Status 1
                            // updates the database and then reports 1, while Status 2 only reports
                            // 2.
                            int status = obj.getInt("Status");
                            if(status == 1){

                                databaseHelper.updateOTPStatusInReg();

                            }
                            listener.onOtpVerifySuccess(status);
                            progressBar.setVisibility(View.GONE);
                        }
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // Catches malformed JSON, missing keys and an empty result array, and
                        // turns them into a failure.
                        progressBar.setVisibility(View.GONE);
                        listener.onOtpVerifyFailed();
                    }

                }

            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressBar.setVisibility(View.GONE);
                System.out.println("ERROR=>" + error);
                listener.onOtpVerifyFailed();

            }
        });

        // Gives each attempt a 10 second timeout and keeps Volley's default retry count and
        // backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(strReq);


    }

    /**
     * Synchronized so that concurrent first calls create only one queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * Same encoding as the other values in the URL; a null becomes the text "null".
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
