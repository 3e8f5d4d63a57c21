/*
 * Fetches per-team report counts from a server with Volley GET requests and turns the JSON rows
 * into TeamWiseReport beans for a callback supplied by the caller. The two overloads build
 * different query URLs: one uses district and report id, the other adds year and month. Both
 * follow the same flow. They show the progress bar, put one request on a new queue, stop that
 * queue when the reply or error arrives, parse the rows, then call a listener method and hide the
 * bar. A list is passed on only when at least one row parsed and no row carried the server's error
 * or no-data code. Every other outcome, including network errors and malformed JSON, ends in
 * onNothingDownloaded.
 */
package ezee.report.WebServices;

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
import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.TeamWiseReport;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadTeamWiseReportCount {

    /**
     * Context for creating each Volley queue and for the server-error Toast. Volley delivers
     * responses on the main thread, so the callbacks can touch views and show Toasts directly.
     */
    Activity activity;

    /**
     * Receives the outcome of every download. It is set once in the constructor and never
     * null-checked, so the caller must supply one.
     */
    private OnReportCountDownloadComplete listener;
    /**
     * Shown at the start of each download and hidden in every callback path, so passing null fails
     * at the first setVisibility call.
     */
    private ProgressBar progressBar;
    DatabaseHelper db;
    public DownloadTeamWiseReportCount(Activity activity, OnReportCountDownloadComplete listener, ProgressBar progressBar) {
        db=new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar=progressBar;
    }

    /**
     * Requests counts for one district and report with no period filter. It returns at once, and
     * the outcome arrives later through the listener.
     */
    public void downloadReportCount(String district, String reportid) {
        progressBar.setVisibility(View.VISIBLE);

            // The district value follows the base URL directly, and the report id is joined with
            // &ReportID=. For district 12 and report 7, the URL ends with 12&ReportID=7.
            String url = URLHelper.URL_UPLOAD_REPORT_TEAM_WISE+district+"&ReportID="+reportid;

        System.out.println("Uploading Report Title Details => " + url);

        // A new queue is made for each call and holds only this request. Both callbacks stop it
        // once the reply or error is in, so its worker threads do not linger.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    ArrayList<TeamWiseReport> al_chatMsg = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // The rows sit under this key. If the key is missing, getJSONArray throws and
                    // the catch below reports nothing downloaded.
                    JSONArray array = jsonObject.getJSONArray("DownloadReportResultMultipleWiseTrailNewCountResult");
                    // Set when a row carries an error or no-data code. It overrides rows already
                    // collected, so a partial list is never passed on.
                    boolean error_occured = false;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);


                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Error is tested before NoData, so a row carrying both codes counts as a
                        // server error and shows the Toast. Every row must have both keys, or
                        // getString throws.
                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            break;
                        } else {
                            // A row that lacks any of these keys throws. All rows are then dropped
                            // and the method ends in onNothingDownloaded.
                            String Count = obj.getString("Count");
                            String TeamId = obj.getString("TeamId");
                            String District=obj.getString("District");
                            TeamWiseReport reportDefinitionBean = new TeamWiseReport();
                            reportDefinitionBean.setCount(Count);
                            reportDefinitionBean.setTeamid(TeamId);
                            reportDefinitionBean.setDistrictid(District);
                            // This overload has no period, so month and year are stored as empty
                            // strings rather than left unset.
                            reportDefinitionBean.setMonth("");
                            reportDefinitionBean.setYear("");
                            reportDefinitionBean.setDistrictid(District);
                            // The form id comes from the request argument, not the reply, so every
                            // bean carries the report id that was asked for.
                            reportDefinitionBean.setFormid(reportid);
                            al_chatMsg.add(reportDefinitionBean);
                        }
                    }

                    // For example, two clean rows give a list of two. A clean row followed by a
                    // 107 row gives onNothingDownloaded, and so does an empty array.
                    if (al_chatMsg.size() > 0 && !error_occured) {
                        listener.downloadReportCountComplete(al_chatMsg);
                    } else {
                        listener.onNothingDownloaded();
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    listener.onNothingDownloaded();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts and HTTP error statuses arrive here and are reported
                // the same way as an empty reply.
                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                progressBar.setVisibility(View.GONE);
                listener.onNothingDownloaded();
            }
        });

        requestQueue.add(strReq);
    }


    /**
     * Same flow as the other overload, but filtered by year and month, with the rows read under a
     * different reply key.
     */
    public void downloadReportCount(String districtid, String formid,String months,String year) {
        progressBar.setVisibility(View.VISIBLE);
            // Parameters are appended in the order district, ReportID, Year, Month, and each value
            // is sent exactly as given.
            String url = URLHelper.URL_UPLOAD_REPORT_TEAM_YEAR_WISE + districtid +"&ReportID="+formid+"&Year="+year+"&Month="+months;

        System.out.println("Uploading Report Title Details => " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    ArrayList<TeamWiseReport> al_chatMsg = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply key for this endpoint. Row fields and error codes are handled the
                    // same as in the first overload.
                    JSONArray array = jsonObject.getJSONArray("DownloadReportResultCountResult");
                boolean error_occured = false;

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);


                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        if (Error.equals("105")) {
                   error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                    error_occured = true;
                            break;
                        } else {
                            String Count = obj.getString("Count");
                            String TeamId = obj.getString("TeamId");
                            String District=obj.getString("District");
                            TeamWiseReport reportDefinitionBean = new TeamWiseReport();
                            reportDefinitionBean.setCount(Count);
                            reportDefinitionBean.setTeamid(TeamId);
                            reportDefinitionBean.setDistrictid(District);
                            reportDefinitionBean.setFormid(formid);
                            // Month and year are copied from the arguments, so each bean records
                            // the period that was requested rather than one read from the reply.
                            reportDefinitionBean.setMonth(months);
                            reportDefinitionBean.setYear(year);
                            al_chatMsg.add(reportDefinitionBean);
                        }
                    }

                    if (al_chatMsg.size() > 0 && !error_occured) {
                        listener.downloadReportCountComplete(al_chatMsg);
                    } else {
                        listener.onNothingDownloaded();
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    listener.onNothingDownloaded();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                progressBar.setVisibility(View.GONE);
                listener.onNothingDownloaded();
            }
        });

        requestQueue.add(strReq);
    }
    /**
     * Callbacks the caller implements. Each download calls one of them; the success call is made
     * only for a non-empty, error-free list.
     */
    public interface OnReportCountDownloadComplete {
        void downloadReportCountComplete(ArrayList<TeamWiseReport> al_count);

        void onNothingDownloaded();
    }
}
