/*
 * Downloads abstract-report counts for a group, report, level and date range and replaces the
 * locally stored abstract results with them. downloadReportsFor builds the GET URL and parses each
 * result row into an AbstractReport. Only when at least one row was parsed and no coded row
 * appeared does it hand the list to saveLevelsToLocalDb. That method clears the old results, saves
 * the new ones and reports through OnAbstractReportDownload. No progress dialog is involved, and
 * every failure path calls onAbstractReportDownloadFailed.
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
import ezee.bean.AbstractReport;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAbstractReport {
    DatabaseHelper db;
    Activity activity;
    private OnAbstractReportDownload listener;

    public DownloadAbstractReport(Activity activity, OnAbstractReportDownload listener) {
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * With grp_code "G1", abstract_rep_id "4" and level_id "2", the appended text starts
     * groupCode=G1&AbsReportId=4&LevelId=2, followed by the fromdate and Todate values. All values
     * go in as given.
     */
    public void downloadReportsFor(String grp_code,String abstract_rep_id,String office_id,String level_id,String from_date,String to_date) {

        ArrayList<AbstractReport> al_reportDetails = new ArrayList<>();
        al_reportDetails.clear();

        String url = URLHelper.URL_DOWNLOAD_ABSTRACT_REPORT +"groupCode="+grp_code+"&AbsReportId="+abstract_rep_id+
                "&LevelId="+level_id+"&fromdate="+from_date+"&Todate="+to_date;

        System.out.println("Hitting url=> "+url);
        // A queue is made for this one request and stopped by whichever handler runs.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        // Request a string response from the provided URL.
        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    // A reply that is not a JSON object or lacks DownloadAbstractReportcountResult
                    // throws into the catch and is reported as a failure.
                    JSONObject object = new JSONObject(response);
                    JSONArray levelArray = object.getJSONArray("DownloadAbstractReportcountResult");

                    // Set by a 105 or 107 row. Once it is set, rows already parsed are discarded
                    // and failure is reported.
                    boolean error_occured=false;
                    for (int j = 0; j < levelArray.length(); j++) {

                        JSONObject levelObject = levelArray.getJSONObject(j);
                        String Error = levelObject.getString("Error");
                        String NoData = levelObject.getString("NoData");
                        if (Error.equals("105")) {

                            error_occured=true;
                            break;
                        } else if (NoData.equals("107")) {

                            // Example: two data rows followed by a 107 row leave two reports in
                            // the list, but error_occured makes the check below report failure.
                            error_occured=true;
                            break;
                        } else {
                            String field_id = levelObject.getString("FieldId");
                            String field_name = levelObject.getString("FieldName");
                            String master_count = levelObject.getString("MasterCount");
                            String office_name = levelObject.getString("OfficeName");
                            String total_count = levelObject.getString("TotalCount");
                            // Any of these six keys missing makes getString throw, so one
                            // incomplete row fails the whole download.
                            String forms_count = levelObject.getString("fromsCount");

                            AbstractReport report = new AbstractReport(field_id,field_name,master_count,office_name,total_count,forms_count);
                            al_reportDetails.add(report);
                        }
                    }

                    // An empty result array also fails here, since the list size must be above
                    // zero.
                    if(al_reportDetails.size() >0 && !error_occured) {
                        saveLevelsToLocalDb(al_reportDetails);
                    }
                    else {
                        listener.onAbstractReportDownloadFailed();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    listener.onAbstractReportDownloadFailed();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>"+error);
                listener.onAbstractReportDownloadFailed();

            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Old results are deleted before the new ones are saved. If the save returns 0 or less, the
     * table stays empty and the failure callback fires.
     */
    public void saveLevelsToLocalDb(ArrayList<AbstractReport> al_levels) {
        db.deleteAbstractResults();
        long result = db.saveAbsReportResult(al_levels);
        if(result > 0) {
            listener.onAbstractReportDownloaded();
        }
        else {
            listener.onAbstractReportDownloadFailed();
        }
    }

    public interface OnAbstractReportDownload{
        void onAbstractReportDownloaded();
        void onAbstractReportDownloadFailed();
    }
}
