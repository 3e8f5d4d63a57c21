/*
 * Fetches the Type of a mobile number's most recent attendance entry and returns it as a string.
 * getLastAttendanceDetails sends a GET on a per-call Volley queue and reads
 * DownloadJuniorAttendanceResult[0]. Error 105 fails with "105" and no-data 107 succeeds with "2".
 * A Type of null or the text "null" fails with an empty string; any other Type is returned as
 * success. Parse and network errors fail with an empty string.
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

public class DownloadLastAttendance {

    Activity activity;
    private OnLastAttendanceDownload listener;

    public interface OnLastAttendanceDownload {
        /**
         * Receives the Type value, or "2" when the server reports no data.
         */
        public void onLastAttendaceDownloaded(String lastAttdnc);

        /**
         * error is "105" for the server error code and an empty string in every other failure
         * case.
         */
        public void onLastAttendanceDownloadFailed(String error);
    }

    public DownloadLastAttendance(Activity activity, OnLastAttendanceDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }


    public void getLastAttendanceDetails(String mobile_no) {

        String url = URLHelper.URL_GET_LAST_ATTENDANCE + "Mobile=" + mobile_no;

        System.out.println("Download Last Attendance For=> " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray jsonArray = obj.getJSONArray("DownloadJuniorAttendanceResult");
                    obj = jsonArray.getJSONObject(0);

                    String Error = obj.getString("Error");
                    String NoData = obj.getString("NoData");

                    if (Error.equals("105")) {

                        listener.onLastAttendanceDownloadFailed("105");

                    } else if (NoData.equals("107")) {

                        // No data is reported as a success carrying "2" rather than as a failure.
                        listener.onLastAttendaceDownloaded("2");

                    } else {

                        String type = obj.getString("Type");

                        // org.json's getString returns a JSON null as the text "null", so the
                        // string comparison is what catches a null Type.
                        if (type == null || type.equals("null"))
                            listener.onLastAttendanceDownloadFailed("");
                        else
                            listener.onLastAttendaceDownloaded(type);
                    }


                } catch (Exception e) {
                    listener.onLastAttendanceDownloadFailed("");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onLastAttendanceDownloadFailed("");
            }
        });
        requestQueue.add(strReq);
    }
}
