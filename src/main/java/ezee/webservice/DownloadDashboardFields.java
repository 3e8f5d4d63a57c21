/*
 * Downloads the dashboard count fields configured for a group and replaces the dashboard settings
 * saved locally for that group. downloadDashboardFieldDetails shows the caller's ProgressBar,
 * issues a Volley GET on a queue of its own and turns each element of
 * DownloadDashboardCountsfieldsResult into a DashboardFields object. saveDashboardToLocalDb then
 * deletes the group's stored settings and saves the new ones. The listener hears complete only
 * after a positive save result, and failed on an error, a flag or an empty reply.
 */
package ezee.webservice;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DashboardFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDashboardFields {

    /**
     * Supplied by the caller; shown when a download starts and hidden on each path of the response
     * and error handlers.
     */
    private ProgressBar progressBar;
    private OnDashboardFieldsDownloadComplete listener;

    DatabaseHelper db;
    Activity activity;

    public interface OnDashboardFieldsDownloadComplete {
        void downloadDashboardFieldsComplete();

        void downloadDashboardFieldsFailed();
    }

    public DownloadDashboardFields(Activity activity, OnDashboardFieldsDownloadComplete listener, ProgressBar progressbar) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressbar;
    }

    public void downloadDashboardFieldDetails(String group_code) {
        final ArrayList<DashboardFields> al_dashboardFields = new ArrayList<>();
        al_dashboardFields.clear();
        progressBar.setVisibility(View.VISIBLE);

        String url = URLHelper.URL_DOWNLOAD_DASHBOARD_FIELDS + group_code;
        System.out.println("Downloading Dashboard Fields=> " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The queue serves only this request, so it is stopped as soon as a reply arrives.
                requestQueue.stop();
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray arr = obj.getJSONArray("DownloadDashboardCountsfieldsResult");
                    boolean error_occured = false;
                    // Every element is checked for flags, and the first Error 105 or NoData 107
                    // stops the loop and discards the rows already collected, since the save below
                    // needs error_occured false; for example [data, data, NoData 107] saves
                    // nothing and reports failure.
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject userObj = arr.getJSONObject(i);
                        String Error = userObj.getString("Error");
                        String NoData = userObj.getString("NoData");

                        if (Error.equals("105")) {
                            error_occured = true;
                            // Only the server error shows a toast; NoData reaches the caller
                            // through the failed callback alone.
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            break;
                        } else {
                            String grp_code = userObj.getString("Groupcode");
                            String sub_grp_code = userObj.getString("Sub_GroupCode");
                            String form_id = userObj.getString("Form_Survey_ID");
                            String field_id = userObj.getString("Field_ID");
                            String field_name = userObj.getString("Field_Name");
                            String created_by = userObj.getString("CreatedBy");
                            String server_id = userObj.getString("Id");

                            // The last constructor argument is left empty, and the server id is
                            // set separately.
                            DashboardFields fld = new DashboardFields(grp_code, sub_grp_code, form_id, field_id, field_name, created_by, "");
                            fld.setSettings_server_id(server_id);

                            al_dashboardFields.add(fld);
                        }

                    }
                    // An empty array also lands in the failure branch.
                    if (al_dashboardFields.size() > 0 && error_occured == false) {
                        saveDashboardToLocalDb(al_dashboardFields);
                    } else {
                        listener.downloadDashboardFieldsFailed();
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    listener.downloadDashboardFieldsFailed();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                progressBar.setVisibility(View.GONE);
                listener.downloadDashboardFieldsFailed();
            }
        });
        // Adding request to request queue
        requestQueue.add(strReq);
    }


    /**
     * Needs a non-empty list, because the group code to clear is read from the first element; a
     * save result of 0 or less calls neither listener method.
     */
    public void saveDashboardToLocalDb(ArrayList<DashboardFields> al_fields) {
        db.delete_dashboard_settings_settings_for(al_fields.get(0).getGroup_code());
        long result = db.save_dashboard_settings(al_fields);
        if (result > 0) {
            listener.downloadDashboardFieldsComplete();
        }

    }
}
