/*
 * Fetches per-person fill counts for one form, narrowed by group, role, state, district, taluka
 * and date range, and returns them as CountDetails through OnFormFillCountDetailsDownload. The
 * static Volley queue is built once from the application context and reused by every instance.
 * Rows are read into name, mobile and count until an Error or NoData marker appears. The list is
 * handed back only when at least one row was read and no marker was seen; otherwise, or on a
 * network or JSON error, the failure callback runs.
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
import ezee.bean.CountDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFormFillCountDetails {
    DatabaseHelper db;

    Activity activity;
    private OnFormFillCountDetailsDownload listener;
    /**
     * Created on first use and reused for later calls; nothing in this class stops it.
     */
    private static RequestQueue requestQueue;

    public DownloadFormFillCountDetails(Activity activity, OnFormFillCountDetailsDownload listener) {
        db = new DatabaseHelper(activity);

        this.activity = activity;
        this.listener = listener;
    }

    //download form fill count details
    public void downloadFormFillCountDetails(String group_Code, String role_id, String form_id, String count_for, String state_id, String dist_id, String tal_id, String start_date, String end_date, String form_ud_type) {
        // Every argument is appended as a named parameter, so the base URL must end where
        // "GroupCode=" can follow; e.g. group G1 and role 2 give BASEGroupCode=G1&Role=2&..., and
        // an empty taluka yields "&Taluka=&".
        String url = URLHelper.URL_DOWNLOAD_FORM_FILL_COUNT + "GroupCode=" + group_Code + "&Role=" + role_id + "&ReportId=" + form_id + "&CountFor=" + count_for + "&State=" + state_id + "&District=" + dist_id + "&Taluka=" + tal_id + "&StartDate=" + start_date + "&EndDate=" + end_date + "&Ud_Type=" + form_ud_type;
        System.out.println("Downloading Form Filled Count Details=> " + url);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject outer = new JSONObject(response);
                    final JSONArray array = outer.getJSONArray("DownloadJuniorCountResult");
                    boolean error_occured = false;
                    // A fresh list per response, so results from earlier calls never mix in.
                    ArrayList<CountDetails> al_count_details = new ArrayList<>();
                    al_count_details.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        final String Error = obj.getString("Error");
                        final String NoData = obj.getString("NoData");
                        // Error "105" toasts a message naming count details and stops; NoData
                        // "107" stops without a message. Both fail the download.
                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error while downloading count details", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            break;
                        }
                        String name = obj.getString("FullName");
                        String mobile_no = obj.getString("Mobile");
                        // The count is kept as the string the server sends, with no numeric
                        // parsing.
                        String count = obj.getString("Count");

                        CountDetails details=new CountDetails(name, mobile_no, count);

                        al_count_details.add(details);
                    }

                    // An empty array, or any marker, sends the failure callback.
                    if (al_count_details.size() > 0 && !error_occured) {
                        listener.onFormFillCountDetailsDownloaded(al_count_details);
                    } else {
                        listener.onFormFillCountDetailsDownloadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFormFillCountDetailsDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                listener.onFormFillCountDetailsDownloadFailed();
            }
        });
        requestQueue.add(strReq);

    }

    public interface OnFormFillCountDetailsDownload {
        void onFormFillCountDetailsDownloaded(ArrayList<CountDetails> al_count_details);

        void onFormFillCountDetailsDownloadFailed();

    }
}
