/*
 * Fetches report definitions for one group code with a Volley GET request, turns each JSON row
 * into a ReportDefinitionBean and stores the beans through DatabaseHelper. downloadFilledDetails
 * shows the progress bar and starts the request. Its response callback parses the rows and passes
 * a non-empty batch with no status row to saveChatToLocalDb, which inserts them and then signals
 * the listener. Network errors, parse exceptions, status rows and empty results all hide the bar
 * and call onNothingDownloaded.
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
import ezee.report.beans.ReportDefinitionBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadReportHeading {

    /**
     * Built from the constructor's activity; only saveChatToLocalDb uses it, for the inserts.
     */
    DatabaseHelper db;
    /**
     * Context for the per-call Volley queue and for the server-error toast.
     */
    Activity activity;
    private OnReportTitleDownloadComplete listener;
    /**
     * Shown when a request starts and hidden again on every response and error path; the caller
     * owns it.
     */
    private ProgressBar progressBar;


    /**
     * The arguments are stored without checks, and the listener and progress bar are used without
     * null tests, so both must be non-null before downloadFilledDetails runs.
     */
    public DownloadReportHeading(Activity activity, OnReportTitleDownloadComplete listener, ProgressBar progressBar) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    /**
     * The group code is appended to the base URL as is, with no encoding, so a code of 12 gives
     * the base URL followed by 12. The method returns at once, and results arrive later through
     * the listener.
     */
    public void downloadFilledDetails(String groupcode) {
        // Final so the anonymous response listener can fill it; it lives only for this one
        // request.
        final ArrayList<ReportDefinitionBean> al_chatMsg = new ArrayList<>();
        al_chatMsg.clear();
        progressBar.setVisibility(View.VISIBLE);
        String fatch_url = URLHelper.URL_DOWNLOAD_REPORT_TITLE + groupcode;
        System.out.println("Hitting url=> " + fatch_url);
        // A new queue is made for each call and stopped in both callbacks, so it serves this
        // single request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                fatch_url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject obj_object = new JSONObject(response);
                    JSONArray jsonArr = obj_object
                            .getJSONArray("DownloadReportDetailsResult");

                    // Set when a status row ends the loop, and it then forces the
                    // nothing-downloaded path even if data rows were already collected: rows
                    // [data, data, Error 105] give two beans, yet nothing is saved.
                    boolean pass = false;
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject obj_DetailResult = jsonArr.getJSONObject(i);
                        // Every row, data rows included, must carry both the Error and NoData
                        // keys, because getString throws on a missing key and control goes to the
                        // catch block.
                        String Error = obj_DetailResult.getString("Error");
                        String NoData = obj_DetailResult.getString("NoData");
                        // Error 105 is tested first, so it wins when a row also has NoData 107; it
                        // is the only case that shows a toast.
                        if (Error.equals("105")) {
                            pass = true;
                            Toast.makeText(activity,
                                    "Server Error", Toast.LENGTH_SHORT)
                                    .show();
                            break;
                        } else if (NoData.equals("107")) {
                            pass = true;
                            break;
                        } else {
                            String CreatedBy = obj_DetailResult
                                    .getString("CreatedBy");
                            String ID = obj_DetailResult.getString("ID");
                            String field_a = obj_DetailResult.getString("field_a");
                            String field_b = obj_DetailResult.getString("field_b");
                            String field_c = obj_DetailResult.getString("field_c");
                            String field_d = obj_DetailResult.getString("field_d");
                            String field_e = obj_DetailResult.getString("field_e");
                            String field_f = obj_DetailResult.getString("field_f");
                            String field_g = obj_DetailResult.getString("field_g");
                            String field_h = obj_DetailResult.getString("field_h");
                            String form_id = obj_DetailResult.getString("form_id");
                            // This local shadows the method's groupcode parameter, so each bean
                            // takes its group code from its own row, not from the request.
                            String groupcode = obj_DetailResult.getString("groupcode");
                            String report_name = obj_DetailResult.getString("report_name");
                            String sub_title = obj_DetailResult.getString("sub_title");
                            String subgroupcode = obj_DetailResult.getString("subgroupcode");
                            String title = obj_DetailResult.getString("title");

                            ReportDefinitionBean reportDefinitionBean = new ReportDefinitionBean();
                            reportDefinitionBean.setReport_name(report_name);
                            reportDefinitionBean.setGroupcode(groupcode);
                            reportDefinitionBean.setTitle(title);
                            reportDefinitionBean.setSub_groupcode(subgroupcode);
                            reportDefinitionBean.setSub_title(sub_title);
                            reportDefinitionBean.setForm_id(form_id);
                            reportDefinitionBean.setServer_id(ID);
                            reportDefinitionBean.setField_a(field_a);
                            reportDefinitionBean.setField_b(field_b);
                            reportDefinitionBean.setField_c(field_c);
                            reportDefinitionBean.setField_d(field_d);
                            reportDefinitionBean.setField_e(field_e);
                            reportDefinitionBean.setField_f(field_f);
                            reportDefinitionBean.setField_g(field_g);
                            reportDefinitionBean.setField_h(field_h);

                            al_chatMsg.add(reportDefinitionBean);
                        }
                    }
                    // Saves only when at least one data row was read and no status row was met; an
                    // empty result array also ends in onNothingDownloaded.
                    if (al_chatMsg.size() > 0 && !pass) {
                        saveChatToLocalDb(al_chatMsg);
                    }else {
                        listener.onNothingDownloaded();
                    }
                    // Runs after saveChatToLocalDb returns, so the bar stays visible while the
                    // inserts run.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    listener.onNothingDownloaded();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                progressBar.setVisibility(View.GONE);
                // Network and HTTP failures report the same way as an empty result, so the
                // listener cannot tell them apart.
                listener.onNothingDownloaded();
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Inserts the beans in list order, but each insert overwrites save_id, so only the last
     * insert's id decides the outcome. When that id is not positive, or the list is empty, no
     * listener method is called.
     */
    public void saveChatToLocalDb(ArrayList<ReportDefinitionBean> al_details) {
        long save_id = 0;
        for (int i = 0; i < al_details.size(); i++) {
            save_id = db.insertReportDefination(al_details.get(i));
        }
        if (save_id > 0) {
            listener.downloadReportTitleComplete();
        }
    }

    /**
     * downloadReportTitleComplete follows a successful save, and onNothingDownloaded covers the
     * other outcomes of downloadFilledDetails.
     */
    public interface OnReportTitleDownloadComplete {
        void downloadReportTitleComplete();

        void onNothingDownloaded();
    }

}
