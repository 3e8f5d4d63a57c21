/*
 * Checks a login against the server with a single GET request and reports the outcome through
 * OnUserValidation. validateUser URL-encodes both values into the query string, creates a fresh
 * Volley queue for this one request, and stops it in whichever callback runs. The first
 * DownloadUserLoginResult entry is checked in a fixed order: Error "105", then NoData "107", then
 * Status, where only "1" counts as success. Parse errors and network errors both end in
 * onValidationFailed with an empty reason.
 */
package ezee.webservice;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ValidateUser {

    private OnUserValidation listener;
    Activity activity;


    public ValidateUser(Activity activity, OnUserValidation listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public interface OnUserValidation {

        void onValidationSucess();

        void onValidationFailed(String reason);
    }


    public void validateUser(String mobile_no, String password) {


        // Both values go through encodeQueryValue, so characters such as & or = in the password
        // cannot split the query.
        String url = URLHelper.URL_VALIDATE_USER + "UserName=" + encodeQueryValue(mobile_no) + "&Password=" + encodeQueryValue(password);
        // the password is left out of the log
        System.out.println("Validatig User => " + URLHelper.URL_VALIDATE_USER + "UserName=" + encodeQueryValue(mobile_no));
        // Volley.newRequestQueue starts its own worker threads, so each callback stops the queue
        // once its single response is handled.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("DownloadUserLoginResult");
                    JSONObject obj = jsonArray.getJSONObject(0);
                    String Error = obj.getString("Error");
                    String NoData = obj.getString("NoData");

                    // Error is checked first, so "105" wins even when NoData is also "107".
                    if (Error.equals("105")) {
                        listener.onValidationFailed("105");
                        return;
                    }
                    if (NoData.equals("107")) {
                        listener.onValidationFailed("107");
                        return;
                    }else {
                        String validation_status = obj.getString("Status");
                        if (validation_status.equals("1")) {
                            listener.onValidationSucess();
                            return;
                        } else {
                            // The raw Status string becomes the reason, so callers can receive
                            // "105", "107", any other status, or "".
                            listener.onValidationFailed(validation_status);
                            return;
                        }
                    }


                } catch (Exception e) {
                    // Covers malformed JSON, missing keys and an empty result array alike.
                    listener.onValidationFailed("");
                    return;
                }

            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();

                System.out.println("ERROR=>" + error);
                listener.onValidationFailed("");
                return;

            }
        });
        requestQueue.add(strReq);


    }

    /**
     * String.valueOf turns a null argument into the text "null" before encoding. Every Java
     * platform must support UTF-8, so the wrapped exception is not expected in practice.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }


}
