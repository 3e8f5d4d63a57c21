/*
 * Exchanges an authorization code for a Zoom access token through the app's web service and
 * returns it through OnTokenDownload. getToken sends one Volley GET with the code in the URL. The
 * response callback scans the "DownloadZoommeetResult" array and either passes the token to
 * onZoomAccessTokenDownloaded or calls onZoomAccessTokenDownloadFailed. Network errors, malformed
 * JSON and missing fields all end in the failure callback.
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

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadZoomAccessToken {

    private Activity activity;

    private OnTokenDownload listener;

    public interface OnTokenDownload {
        void onZoomAccessTokenDownloaded(String value);
        void onZoomAccessTokenDownloadFailed();
    }

    public DownloadZoomAccessToken(Activity activity, OnTokenDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void getToken(String authorization_code)
    {
        // The code is appended directly after "Code=", and the log line below prints only the base
        // URL, not the code.
        String url = URLHelper.URL_DOWNLOAD_ZOOM_TOKEN+"Code="+authorization_code;
        System.out.println("Downloading zoom access token => "+URLHelper.URL_DOWNLOAD_ZOOM_TOKEN);

        // A fresh queue is built on each call and is stopped in whichever callback runs.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                requestQueue.stop();
                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("DownloadZoommeetResult");
                    boolean error_occured = false;
                    String accessToken = null;

                    // When several rows carry tokens, the last one wins. A 105 or 107 row ends the
                    // scan and forces failure even if an earlier row already set accessToken. For
                    // example, rows [token A, NoData 107] call the failure callback, and A is
                    // never delivered.
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String Error = object.getString("Error");
                        String NoData = object.getString("NoData");

                        if (Error.equals("105"))
                        {
                            error_occured = true;
                            break;
                        }
                        else if (NoData.equals("107"))
                        {
                            error_occured = true;
                            break;
                        }
                        else
                        {
                            // getString throws JSONException when the row has no AccessToken
                            // field, and the catch below turns that into a failure callback.
                            accessToken = object.getString("AccessToken");
                        }
                    }

                    // An empty result array leaves accessToken null and is reported as a
                    // failure, so the listener never receives null.
                    if (!error_occured && accessToken != null)
                        listener.onZoomAccessTokenDownloaded(accessToken);
                    else
                        listener.onZoomAccessTokenDownloadFailed();

                }
                catch (Exception e) {
                    e.printStackTrace();
                    listener.onZoomAccessTokenDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onZoomAccessTokenDownloadFailed();
            }
        });
        requestQueue.add(strReq);

    }
}
