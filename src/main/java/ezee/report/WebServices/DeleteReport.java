/*
 * Sends a delete request for one report to the server, then removes the report rows the server
 * echoes back from the local database and tells the caller through OnReportDelete. The constructor
 * shows a non-cancelable progress dialog and opens the database, and both are used by the single
 * deleteBeneficiary call that follows. The response and error handlers dismiss the dialog. Server
 * ids returned in DeleteReportDetailsResult drive the local deletes in saveReportFieldToLocalDb,
 * and success is reported only after those deletes.
 */
package ezee.report.WebServices;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.ReportDefinitionBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteReport {
    private OnReportDelete listener;
    Activity activity;
    ProgressDialog progressDialog;

    DatabaseHelper db;

    /**
     * The dialog is shown here, not in deleteBeneficiary, and is only dismissed by the handlers
     * below. The database is opened here because saveReportFieldToLocalDb uses it without opening
     * it.
     */
    public DeleteReport(Activity activity, OnReportDelete listener) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Deleting School &amp; Anganwadi Data...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        db = new DatabaseHelper(activity);
        db.open();

        this.activity = activity;
        this.listener = listener;
    }

    /**
     * report_id is appended to the ServerId query parameter as given. The handlers report the
     * outcome later through the listener.
     */
    public void deleteBeneficiary(String  report_id) {
        final ArrayList<ReportDefinitionBean> officeMasterBeans = new ArrayList<>();
        officeMasterBeans.clear();

        String url = "https://api.reports-host.example/web_Services/MasterForms.svc/DeleteReportDetails?ServerId="+report_id;

        System.out.println("Hitting url=> " + url);
        // A new queue is built for each call. Whichever handler runs stops it once its single
        // request has been answered.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        try {
                            // A "107" NoData flag on any element stops the loop there, but ids
                            // collected from earlier elements are still deleted locally. A "105"
                            // Error reports failure and deletes nothing.
                            JSONArray array = new JSONObject(response).getJSONArray("DeleteReportDetailsResult");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                // JSONObject.getString throws when Error or NoData is missing, and
                                // the catch below turns that into a failure callback.
                                String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");

                                // Error is tested before NoData, so an element carrying both flags
                                // is treated as a server error.
                                if (Error.equals("105")) {
                                    progressDialog.dismiss();
                                    Toast.makeText(activity, "Server Error while downloading roles", Toast.LENGTH_SHORT).show();
                                    listener.onReportDeleteFailed();
                                    return;
                                } else if (NoData.equals("107")) {
                                    progressDialog.dismiss();
                                    break;
                                } else {
                                    ReportDefinitionBean officeMasterBean = new ReportDefinitionBean();
                                    // ServerId is the only value kept from each element; it
                                    // becomes the key for the local delete.
                                    officeMasterBean.setServer_id(obj.getString("ServerId"));
                                    officeMasterBeans.add(officeMasterBean);
                                }

                            }
                            // With no id echoed back (a 107 flag on the first element) nothing
                            // was deleted, which is reported as a failure.
                            if (officeMasterBeans.isEmpty())
                                listener.onReportDeleteFailed();
                            else
                                saveReportFieldToLocalDb(officeMasterBeans);
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            // A missing DeleteReportDetailsResult key or malformed JSON lands
                            // here. So does an exception thrown while deleting locally.
                            progressDialog.dismiss();
                            e.printStackTrace();
                            listener.onReportDeleteFailed();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures arrive here without touching any local rows.
                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                progressDialog.dismiss();
                listener.onReportDeleteFailed();
            }
        });

        requestQueue.add(strReq);
    }

    /**
     * Deletes each echoed id in list order, then reports success. The response handler calls it
     * only with a non-empty list.
     */
    private void saveReportFieldToLocalDb(ArrayList<ReportDefinitionBean> al_roles) {
        for (int i = 0; i < al_roles.size(); i++) {

            db.deleteReport(al_roles.get(i).getServer_id());
        }
        listener.onReportDeleteSuccess();
    }

    /**
     * Volley runs its response handlers on the main thread, so these callbacks may update the UI
     * directly.
     */
    public interface OnReportDelete {
        void onReportDeleteSuccess();

        void onReportDeleteFailed();
    }

}
