/*
 * Downloads form names (group code, report id, heading) for a group and replaces the matching
 * local rows, showing a blocking progress dialog from construction until the result is known. The
 * constructor shows the dialog and opens the database, so an instance should be created just
 * before downloadGroupName is called. The response callback dismisses the dialog on each path and,
 * when rows were read with no marker, passes them to saveFormNameToLocalDb, which deletes existing
 * rows by report id and inserts the new batch before calling OnFormNameDownload.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.FormNameBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFormName {
    /**
     * Shown by the constructor, not by the download call, and closed only by the download
     * callbacks.
     */
    ProgressDialog progressDialog;
    DatabaseHelper db;

    Activity activity;
    private OnFormNameDownload listener;

    public DownloadFormName(Activity activity, OnFormNameDownload listener) {
        progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Downloading...");
        // Not cancelable, so the user cannot dismiss it while the request is running.
        progressDialog.setCancelable(false);
        progressDialog.show();
        db = new DatabaseHelper(activity);
        // Opened here and relied on by saveFormNameToLocalDb when the response arrives.
        db.open();
        this.activity = activity;
        this.listener = listener;
    }

    //download form names
    public void downloadGroupName(String group_code) {
        final ArrayList<FormNameBean> al_form_names = new ArrayList<>();
        al_form_names.clear();
        String url = URLHelper.URL_DOWNLOAD_FORM_NAME + group_code;
        System.out.println("Hitting url=> " + url);
        // A per-call queue, final so both callbacks can stop it.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject outer = new JSONObject(response);
                    final JSONArray array = outer.getJSONArray("DownloadGroupcodewiseFormNameResult");
                    boolean error_occured = false;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        final String Error = obj.getString("Error");
                        final String NoData = obj.getString("NoData");
                        // Error "105" dismisses the dialog, toasts and stops; NoData "107"
                        // dismisses and stops silently. Both fail the download through the else
                        // branch below.
                        if (Error.equals("105")) {
                            progressDialog.dismiss();
                            error_occured = true;
                            Toast.makeText(activity, "Server Error while downloading group names", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            progressDialog.dismiss();
                            error_occured = true;
                            break;
                        }
                        String groupCode = obj.getString("GroupCode");
                        String report_id = obj.getString("ReportID");
                        String form_name = obj.getString("Heading");
                        FormNameBean formNameBean = new FormNameBean();
                        formNameBean.setGroup_code(groupCode);
                        formNameBean.setReport_id(report_id);
                        formNameBean.setForm_name(form_name);
                        al_form_names.add(formNameBean);
                    }

                    // Saving runs before the dismiss, so the listener is called while the dialog
                    // is still showing.
                    if (al_form_names.size() > 0 && !error_occured) {
                        saveFormNameToLocalDb(al_form_names);
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        listener.onFormNameDownloadFailed();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.onFormNameDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                progressDialog.dismiss();
                listener.onFormNameDownloadFailed();
            }
        });
        requestQueue.add(strReq);

    }

    private void saveFormNameToLocalDb(ArrayList<FormNameBean> al_formName) {
        // Starts below zero so a save that returns nothing positive counts as failure.
        long inserted_id = -1;
        // Rows are deleted by report id before inserting, so downloading again replaces a form's
        // name rather than adding a second row; e.g. report ids 5 and 9 in the response delete the
        // local rows for 5 and 9, then both are inserted afresh.
        for (int i = 0; i < al_formName.size(); i++) {
            db.deleteFormName(al_formName.get(i).getReport_id());
        }
        // The whole list is inserted in one call, and success is judged only by its returned id
        // being above zero.
        inserted_id = db.saveFormNameDetails(al_formName);
        if (inserted_id > 0) {
            listener.onFormNameDownloaded();
        } else {
            listener.onFormNameDownloadFailed();
        }
    }

    /**
     * Success carries no data; callers read the saved names from the database.
     */
    public interface OnFormNameDownload {
        void onFormNameDownloaded();

        void onFormNameDownloadFailed();
    }
}
