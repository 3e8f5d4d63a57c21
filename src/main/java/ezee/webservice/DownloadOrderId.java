/*
 * Fetches an order id with a single Volley GET to the configured URL and reports the outcome
 * through the OnOrderIdDownload callback supplied at construction. getOrderId builds a private
 * request queue and sends the request. The response is parsed as a JSON object holding a
 * "GenerateOrderIdResult" array. Parsing errors, network errors and error code "105" are all
 * reported as failure, and any other outcome passes the order id to the listener.
 */
package ezee.webservice;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadOrderId {

    private Activity activity;
    private OnOrderIdDownload listener;


    public interface OnOrderIdDownload {
        void onOrderIdDownloaded(String orderId);

        void onOrderIdDownloadFailed();
    }

    public DownloadOrderId(Activity activity, OnOrderIdDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void getOrderId() {

        String GET_ORDER_ID_URL = URLHelper.URL_DOWNLOAD_ORDER_ID;

        System.out.println("Downloading zoom access token => " + GET_ORDER_ID_URL);


        // A new queue is created for each call and stopped in both callbacks once the single
        // request has finished.
        final com.android.volley.RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest myReq = new StringRequest(Request.Method.GET, GET_ORDER_ID_URL,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        requestQueue.stop();
                        try {
                            JSONObject jsonobject = new JSONObject(response);
                            JSONArray groupCodeArray = jsonobject.getJSONArray("GenerateOrderIdResult");
                            boolean hasError = false;

                            String orderId = null;
                            // Each element overwrites orderId, so the last element wins: two
                            // elements with Error "0" and OrderIds A and B deliver B. An empty
                            // array leaves orderId null, and success is still reported with null.
                            for (int i = 0; i < groupCodeArray.length(); i++) {
                                JSONObject object = groupCodeArray.getJSONObject(i);
                                String errorCode = object.getString("Error");

                                // Error "105" in any element stops the loop and forces failure;
                                // any other code counts as success.
                                if (errorCode.equals("105")) {
                                    hasError = true;
                                    break;
                                }
                                orderId = object.getString("OrderId");

                            }
                            if (!hasError) {
                                listener.onOrderIdDownloaded(orderId);
                            }else{
                                listener.onOrderIdDownloadFailed();
                            }

                        } catch (Exception e) {
                            // Malformed JSON or a missing "Error" or "OrderId" key ends up here
                            // and is reported as failure.
                            e.printStackTrace();
                            listener.onOrderIdDownloadFailed();

                        }
                    }
                },
                new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        System.out.println("ERROR=>" + error);
                        listener.onOrderIdDownloadFailed();

                    }
                });


        requestQueue.add(myReq);
    }

}
