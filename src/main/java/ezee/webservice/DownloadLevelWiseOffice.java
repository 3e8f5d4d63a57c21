/*
 * Downloads the offices at one level of a group and returns them as id/label pairs.
 * downloadLevelsFor builds a GET URL from the group code and level, runs it on a per-call Volley
 * queue, and walks every element of DownloadOfficeMasterResult. An element flagged with error 105
 * or no-data 107 stops the loop, and the whole result is reported as failure. Every other element
 * becomes an IdValue holding the server id and a display label. Success needs at least one office
 * and no flagged element.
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
import ezee.bean.IdValue;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadLevelWiseOffice {

    Activity activity;
    private OnLevelWiseOfficeDownload listener;
    DatabaseHelper db;

    public interface OnLevelWiseOfficeDownload {
        public void onOfficesDownloaded(ArrayList<IdValue> offices);

        public void onOfficesDownloadFailed();
    }

    public DownloadLevelWiseOffice(Activity activity, OnLevelWiseOfficeDownload listener) {
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadLevelsFor(String grp_code, final String level) {

        final ArrayList<IdValue> al_officeDetails = new ArrayList<>();
        al_officeDetails.clear();

        // The group code follows the base URL directly, and the level is sent as Office_level.
        String url = URLHelper.URL_DOWNLOAD_LEVELWISE_OFFICE + grp_code + "&Office_level=" + level;

        System.out.println("Downloading Parent Offices => " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {

                    JSONObject obj = new JSONObject(response);
                    JSONArray jsonArray = obj.getJSONArray("DownloadOfficeMasterResult");

                    // Set when any element carries 105 or 107, so offices collected before that
                    // element are thrown away rather than returned.
                    boolean error_occured = false;

                    for (int i = 0; i < jsonArray.length(); i++) {

                        obj = jsonArray.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Unlike the other downloaders, every element is checked for the status
                        // flags, not only the first.
                        if (Error.equals("105")) {
                            error_occured = true;
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            break;
                        } else {
                            String office_code = obj.getString("OfficeCode");
                            String office_name = obj.getString("OfficeName");
                            String office_server_id = obj.getString("ServerId");

                            // The label puts the office code in parentheses before the name; for
                            // example, code "A1" and name "Main" give "(A1) Main".
                            IdValue level_details = new IdValue(office_server_id, "(" + office_code + ") " + office_name);

                            al_officeDetails.add(level_details);
                        }
                    }

                    // An empty result array leaves the list empty and ends in failure, the same as
                    // a flagged element.
                    if (al_officeDetails.size() > 0 && !error_occured) {
                        listener.onOfficesDownloaded(al_officeDetails);
                    } else {
                        listener.onOfficesDownloadFailed();
                    }


                } catch (Exception e) {
                    // Malformed JSON or a missing key is logged and then reported as a plain
                    // failure.
                    e.printStackTrace();
                    listener.onOfficesDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);

                // Network errors end in the same failure callback as parse errors and flagged
                // results.
                listener.onOfficesDownloadFailed();
            }
        });
        requestQueue.add(strReq);

    }
}
