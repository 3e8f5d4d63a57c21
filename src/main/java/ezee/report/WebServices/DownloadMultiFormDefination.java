/*
 * Downloads the report definitions for a group code with a Volley GET and stores each one locally
 * through MultipleeportDbAdapter. Each row of DownloadReportDetailsResult is copied into a
 * MutlipleReportDefinationBean with eight form columns and eight field columns, plus the report
 * name, codes and titles. The caller's progress bar is shown when the request starts and hidden by
 * each handler. A flag row, an empty result, a parse failure or a network error ends in
 * onNothingDownloaded. downloadReportTitleComplete depends on the result of the local inserts.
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
import ezee.report.adapter.MultipleeportDbAdapter;
import ezee.report.beans.MutlipleReportDefinationBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMultiFormDefination {

    private OnReportTitleDownloadComplete listener;
    Activity activity;
    DatabaseHelper db;
    /**
     * Definitions are written through this adapter; the save path in this class does not go
     * through db.
     */
    MultipleeportDbAdapter dbAdapter;
    /**
     * This progress bar is supplied by the caller, and this class only changes its visibility.
     */
    private ProgressBar progressBar;

    /**
     * onNothingDownloaded covers failure and empty replies. downloadReportTitleComplete fires only
     * from saveChatToLocalDb.
     */
    public interface OnReportTitleDownloadComplete {
        void downloadReportTitleComplete();
        void onNothingDownloaded();
    }


    public DownloadMultiFormDefination(Activity activity, OnReportTitleDownloadComplete listener, ProgressBar progressBar) {

        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
        dbAdapter = new MultipleeportDbAdapter(activity);
    }

    /**
     * groupcode is appended as given to URL_DOWNLOAD_REPORT_TITLE. The bar becomes visible before
     * the request is queued.
     */
    public void downloadFilledDetails(String groupcode) {
        final ArrayList<MutlipleReportDefinationBean> al_chatMsg = new ArrayList<>();
        al_chatMsg.clear();


        progressBar.setVisibility(View.VISIBLE);
        String url = URLHelper.URL_DOWNLOAD_REPORT_TITLE+groupcode;
        System.out.println("Hitting url=> " + url);

        // A new queue is built for each call, and whichever handler runs stops it.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        try {
                            JSONArray array = new JSONObject(response).getJSONArray("DownloadReportDetailsResult");
                            // This is set when a flag row is met. It forces onNothingDownloaded
                            // even if earlier rows were parsed, so a flagged reply never saves a
                            // partial list.
                            boolean error_occured = false;
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");

                                // Error is checked before NoData. Any row, not only the first, can
                                // end the loop.
                                if (Error.equals("105")) {
                                    error_occured = true;
                                    Toast.makeText(activity, "Server Error",Toast.LENGTH_SHORT).show();
                                    break;
                                } else if (NoData.equals("107")) {
                                    error_occured = true;
                                    break;
                                } else {
                                    // Every key read below must exist in the row. getString throws
                                    // on a missing key, and the catch then discards the whole
                                    // download.
                                    String CreatedBy = obj.getString("CreatedBy");
                                    String ID = obj.getString("ID");
                                    String field_a = obj.getString("field_a");
                                    String field_b = obj.getString("field_b");
                                    String field_c = obj.getString("field_c");
                                    String field_d = obj.getString("field_d");
                                    String field_e = obj.getString("field_e");
                                    String field_f = obj.getString("field_f");
                                    String field_g = obj.getString("field_g");
                                    String field_h = obj.getString("field_h");
                                    String form_a = obj.getString("form_a");
                                    String form_b = obj.getString("form_b");
                                    String form_c = obj.getString("form_c");
                                    String form_d = obj.getString("form_d");
                                    String form_e = obj.getString("form_e");
                                    String form_f = obj.getString("form_f");
                                    String form_g = obj.getString("form_g");
                                    String form_h = obj.getString("form_h");
                                    // This local groupcode shadows the method parameter, so the
                                    // bean stores the code the server returned rather than the one
                                    // requested.
                                    String groupcode = obj.getString("groupcode");
                                    String report_name = obj.getString("report_name");
                                    String sub_title = obj.getString("sub_title");
                                    String subgroupcode = obj.getString("subgroupcode");
                                    String title = obj.getString("title");

                                    MutlipleReportDefinationBean reportDefinitionBean = new MutlipleReportDefinationBean();
                                    reportDefinitionBean.setReport_name(report_name);
                                    reportDefinitionBean.setGroupcode(groupcode);
                                    reportDefinitionBean.setTitle(title);
                                    reportDefinitionBean.setSub_groupcode(subgroupcode);
                                    reportDefinitionBean.setSub_title(sub_title);
                                    reportDefinitionBean.setForm_a(form_a);
                                    reportDefinitionBean.setForm_b(form_b);
                                    reportDefinitionBean.setForm_c(form_c);
                                    reportDefinitionBean.setForm_d(form_d);
                                    reportDefinitionBean.setForm_e(form_e);
                                    reportDefinitionBean.setForm_f(form_f);
                                    reportDefinitionBean.setForm_g(form_g);
                                    reportDefinitionBean.setForm_h(form_h);
                                    // The server's ID field becomes the bean's server id.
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
                            // Example: rows A and B followed by a NoData row give two beans, but
                            // error_occured is true, so nothing is saved and onNothingDownloaded
                            // fires.
                            if (al_chatMsg.size() > 0 && !error_occured) {
                                saveChatToLocalDb(al_chatMsg);
                            } else {
                                listener.onNothingDownloaded();
                            }
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            // JSON failures and exceptions thrown while saving hide the bar and
                            // report nothing downloaded.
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
                // Volley errors, such as timeouts or HTTP error codes, take the same path as an
                // empty reply.
                progressBar.setVisibility(View.GONE);
                listener.onNothingDownloaded();
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Inserts the rows one at a time and keeps only the id returned by the last insert. Completion
     * is signalled only when that final id is positive; otherwise neither callback fires. Example:
     * three inserts returning 5, 6 and 0 leave insert_id at 0, so no callback fires. The bar is
     * still hidden by the response handler.
     */
    public void saveChatToLocalDb(ArrayList<MutlipleReportDefinationBean> al_details) {
        long insert_id = 0;
        for (int i = 0; i < al_details.size(); i++) {
            insert_id = dbAdapter.insertReportDefination(al_details.get(i));
        }
        if (insert_id > 0) {
            listener.downloadReportTitleComplete();
        }
    }
}
