/*
 * Fetches filter report rows for a group, report and creator from a web service with Volley, turns
 * each JSON row into a FilterReportBean, and stores the rows in the local database before telling
 * the caller through OnFilterDownloadComplete. downloadDashboardFieldDetails builds the GET URL
 * and queues the request. Its response callback parses rows and, when at least one row was read
 * and no marker row was met, passes them to saveDashboardToLocalDb, which reports success or
 * failure. Network errors, parse exceptions, marker rows and an empty array all end in
 * downloadFilterFailed. The request queue is static, so all instances share one queue.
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
import ezee.bean.FilterReportBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFilterReport {
    DatabaseHelper db;

    Activity activity;
    private OnFilterDownloadComplete listener;
    /**
     * Shared by every instance of this class and created lazily on the first download, from the
     * application context rather than the Activity.
     */
    private static RequestQueue requestQueue;

    public DownloadFilterReport(Activity activity, OnFilterDownloadComplete listener) {
        db = new DatabaseHelper(activity);

        this.activity = activity;
        this.listener = listener;
    }

    //download filter report structure
    public void downloadDashboardFieldDetails(String group_id, String report_id, String created_by) {
        final ArrayList<FilterReportBean> al_list = new ArrayList<>();
        al_list.clear();

        // The group id is appended directly after the base URL, so that constant must already end
        // with the group parameter name; e.g. group 7, report 12, creator 3 gives
        // BASE7&report_id=12&created_by=3.
        String url = URLHelper.URL_DOWNLOAD_FILTER_REPORT + group_id + "&report_id=" + report_id + "&created_by=" + created_by;
        System.out.println("Downloading filter Fields=> " + url);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    System.out.println("Downloading filter response=> " + response);
                    JSONObject outer = new JSONObject(response);
                    // The response must be an object holding its rows under this key; a missing
                    // key throws JSONException, which the catch below turns into a failure
                    // callback.
                    final JSONArray array = outer.getJSONArray("DownloadReportFilterStructureResult");
                    boolean error_occured = false;
                    // Each row carries Error and NoData fields, checked before any data field.
                    // Error "105" shows a toast and stops parsing; NoData "107" stops silently.
                    // Either one sets error_occured, so rows parsed before the marker are
                    // discarded too.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        final String Error = obj.getString("Error");
                        final String NoData = obj.getString("NoData");
                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            break;
                        }
                        FilterReportBean bean = new FilterReportBean();
                        bean.setServer_id(obj.getString("ID"));
                        bean.setTaluke(obj.getString("taluka"));
                        bean.setTeam_id(obj.getString("team_id"));
                        bean.setState(obj.getString("state"));
                        bean.setDistrict(obj.getString("district"));
                        bean.setCreated_by(obj.getString("created_by"));
                        bean.setGroup_id(obj.getString("group_id"));
                        bean.setLevel(obj.getString("levels"));
                        bean.setMonths(obj.getString("months"));
                        bean.setMonths(obj.getString("months"));
                        bean.setReport_id(obj.getString("report_id"));
                        al_list.add(bean);
                    }
                    // Success needs at least one row and no marker; an empty array gives size 0
                    // and reports failure.
                    if (al_list.size()>0&&!error_occured) {
                        saveDashboardToLocalDb(al_list);
                    } else {
                        listener.downloadFilterFailed();
                    }
                } catch (Exception e) {
                    listener.downloadFilterFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                listener.downloadFilterFailed();
            }
        });
        requestQueue.add(strReq);

    }

    //save fields to local db
    public void saveDashboardToLocalDb(ArrayList<FilterReportBean> al_fields) {
        // insert_id keeps only the last row's result, so success is judged by the final insert
        // alone; with rows A and B, a failed insert of A followed by a good insert of B still
        // reports success.
        long insert_id = 0;
        for (int k = 0; k < al_fields.size(); k++) {
            ArrayList<FilterReportBean> al_one = new ArrayList<>();
            al_one.add(al_fields.get(k));
            // The row's server id is looked up first and the result is passed to
            // insertFilterReport as the flag "yes" or "no"; each row is wrapped in a one-element
            // list because that method takes a list.
            if (db.checkFilterAvailable(al_fields.get(k).getServer_id())) {
                insert_id = db.insertFilterReport(al_one, "yes");
            } else {
                insert_id = db.insertFilterReport(al_one, "no");
            }
        }
        if (insert_id > 0) {
            listener.downloadFilterSuccess(al_fields);
        } else {
            listener.downloadFilterFailed();
        }
    }

    /**
     * Callers receive the parsed rows on success, or a bare failure signal that carries no reason.
     */
    public interface OnFilterDownloadComplete {
        void downloadFilterSuccess(ArrayList<FilterReportBean> al_fields);

        void downloadFilterFailed();
    }
}
