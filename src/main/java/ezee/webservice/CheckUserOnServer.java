/*
 * Asks the user-master service whether a record exists for one UID and reports the answer as a
 * boolean through OnCheckComplete. checkFor shows a progress dialog, builds a GET URL in which
 * every filter except UID is left empty, and sends it on a Volley queue made for that one call.
 * The response and error handlers each stop that queue and close the dialog. Every branch of the
 * response loop ends the loop, so only the first row of the result array decides the answer.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckUserOnServer {
    DatabaseHelper db;
    Activity activity;
    private OnCheckComplete listener;

    public CheckUserOnServer(Activity activity, OnCheckComplete listener) {
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The answer is not returned. It reaches the listener later from one of the Volley handlers,
     * at most once per call.
     */
    public void checkFor(final String user_id) {

        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Help...");
        pd.show();

        // For user_id "U12" the query ends "...&MobileNo=&UID=U12&ReferenceNo=&ID=0", with the id
        // appended exactly as given.
        String url = URLHelper.URL_DOWNLOAD_USER_MASTER+"OfficeCode=&State=&District=&Taluka=&UserType=&UserCategory=&GroupCode=&MobileNo=&UID="
                +user_id+"&ReferenceNo=&ID=0";

        System.out.println("Hitting URL=> "+url);
        // A fresh queue is made for each call and stopped inside whichever handler runs, so its
        // dispatcher threads end with the request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        // Request a string response from the provided URL.
        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray roleArray = object.getJSONArray("DownloadMasterUser1Result");

                    for (int j = 0; j < roleArray.length(); j++) {

                        JSONObject roleObject = roleArray.getJSONObject(j);
                        // getString throws when a key is absent, which jumps to the catch block.
                        // Error is tested first, so a row carrying both codes takes the 105
                        // branch.
                        String Error = roleObject.getString("Error");
                        String NoData = roleObject.getString("NoData");
                        if (Error.equals("105")) {
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();

                            break;
                        } else if (NoData.equals("107")) {

                            listener.checkComplete(false);
                            break;
                        } else {
                            String ServerReportCode = roleObject.getString("UID");
                            // The first returned row gives a single true callback and ends the scan.
                            listener.checkComplete(true);
                            break;
                        }
                    }

                    pd.dismiss();
                } catch (Exception ex) {
                    pd.dismiss();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                requestQueue.stop();

                // A network failure is reported as no record found.
                pd.dismiss();
                listener.checkComplete(false);
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * flag is true for a returned user row and false for a 107 row or a failed request.
     */
    public interface OnCheckComplete{
        void checkComplete(boolean flag);

    }
}
