/*
 * Downloads the column definitions of one report and writes each one to the local database with
 * insert-or-update, reporting through OnColumnNameDownload. downloadColumnNameFor appends the
 * report id to the URL, sends a GET on a new Volley queue that is stopped once the reply or error
 * arrives, and walks the result array row by row. Each data row is written at once, so a later
 * flagged or malformed row leaves earlier rows saved. The outcome then depends on the result of
 * the last row written.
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
import ezee.bean.AddColumnName;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadColumnName {

    DatabaseHelper db;
    Activity activity;
    private OnColumnNameDownload listener;

    /**
     * onColumnNameDownloadNodata fires only for a NoData row. Every other problem uses
     * onColumnNameDownloadFailed.
     */
    public interface OnColumnNameDownload {
        public void onColumnNameDownloaded();

        public void onColumnNameDownloadNodata();

        public void onColumnNameDownloadFailed();
    }

    public DownloadColumnName(Activity activity, OnColumnNameDownload listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * report_id is appended directly after the base URL, with no parameter name or encoding: "12"
     * gives URL_DOWNLOAD_COL_NAME + "12".
     */
    public void downloadColumnNameFor(String report_id) {

        String url = URLHelper.URL_DOWNLOAD_COL_NAME + report_id;
        System.out.println("Getting Columns => " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stopped before parsing; the response string is already in hand.
                requestQueue.stop();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("DownloadAddReportColumn_NameResult");
                    boolean error_occured = false;

                    ArrayList<AddColumnName> al_col_name = new ArrayList<>();
                    al_col_name.clear();
                    // Keeps only the latest insertOrUpdateColumnName result, and stays 0 if no row
                    // is written.
                    long insert_id = 0;

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");
                        // The break leads to onColumnNameDownloadFailed below, while rows written
                        // before it stay in the database.
                        if (Error.equals("105")) {
                            error_occured = true;
                            break;
                        } else if (NoData.equals("107")) {
                            // After onColumnNameDownloadNodata the result check below is skipped.
                            listener.onColumnNameDownloadNodata();
                            return;
                        } else {
                            AddColumnName addColumnName = new AddColumnName();

                            addColumnName.setGroup_code(obj.getString("Group_Code"));
                            addColumnName.setSub_group_code(obj.getString("SubGroup_Code"));
                            addColumnName.setReport_id(obj.getString("Report_Id"));
                            addColumnName.setReport_name(obj.getString("Report_Name"));
                            addColumnName.setRow_heading(obj.getString("Row_Heading"));
                            addColumnName.setCount_heading(obj.getString("Count_Heading"));
                            addColumnName.setCreated_by(obj.getString("CreatedBy"));
                            addColumnName.setDisp_percentage(obj.getString("Disp_Percentage"));
                            addColumnName.setCreated_date(obj.getString("CreatedDate"));
                            addColumnName.setModified_by("");
                            addColumnName.setModify_date("");
                            addColumnName.setImei(obj.getString("IMEI"));
                            addColumnName.setIs_update("yes");
                            addColumnName.setServer_id(obj.getString("Id"));
                            addColumnName.setApp_version_code(obj.getString("AppVersion_Code"));

                            // Rows are written as they are read. For example, results 3 then 0
                            // report failure even though the first row was stored.
                            insert_id = db.insertOrUpdateColumnName(addColumnName);
                        }
                    }
                    // An empty array leaves insert_id at 0 and reports failure, not no data.
                    if (insert_id > 0 && !error_occured) {
                        listener.onColumnNameDownloaded();
                    }else {
                        listener.onColumnNameDownloadFailed();
                    }
                } catch (Exception e) {
                    // Reached on malformed JSON or a missing key. Rows written before the throw
                    // are kept.
                    e.printStackTrace();
                    listener.onColumnNameDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stops this call's queue so it does not keep running after the failed request.
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onColumnNameDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }
}
