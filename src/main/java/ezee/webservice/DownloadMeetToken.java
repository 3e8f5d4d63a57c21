/*
 * Exchanges an authorization code for an access token through a Volley GET, and hands the token or
 * a failure to the listener. Only the first element of the result array is read. An error marker,
 * a no-data marker, an empty token, an empty array or a parse error each end in
 * onMeetTokenDownloadFailed. Each call builds its own queue and stops it on response or error.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMeetToken {

    Activity activity;
    private OnMeetTokenDownload listener;

    public DownloadMeetToken(Activity activity, OnMeetTokenDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void getToken(String authorization_code) {

        // The authorization code is appended directly after Code= in the query string.
        String url = URLHelper.URL_DOWNLOAD_TOKEN_MEET + "Code=" + authorization_code;

        System.out.println("Downloading meet token => " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("DownloadMSTeamResult");
                    // Throws on an empty array, and the catch turns that into a failure.
                    JSONObject obj = array.getJSONObject(0);

                    String Error = obj.getString("Error");
                    String NoData = obj.getString("NoData");

                    // Error is checked before NoData, so a row carrying both markers gets the
                    // error toast.
                    if (Error.equals("105")) {
                        Toast.makeText(activity, "Error (105) while getting token", Toast.LENGTH_SHORT).show();

                        listener.onMeetTokenDownloadFailed();
                    } else if (NoData.equals("107")) {
                        Toast.makeText(activity, "No Token Found", Toast.LENGTH_SHORT).show();

                        listener.onMeetTokenDownloadFailed();
                    } else {
                        String accessToken = obj.getString("AccessToken");

                        // A null or empty token counts as a failure, so onMeetTokenDownloaded only
                        // ever receives a non-empty string.
                        if(accessToken==null || accessToken.equals("")) {
                            listener.onMeetTokenDownloadFailed();
                        }else {
                            listener.onMeetTokenDownloaded(accessToken);
                        }
                    }


                } catch (Exception e) {

                    listener.onMeetTokenDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);

                listener.onMeetTokenDownloadFailed();


            }
        });

        requestQueue.add(strReq);
    }

    public interface OnMeetTokenDownload {
        void onMeetTokenDownloaded(String token);
        void onMeetTokenDownloadFailed();

    }
}
