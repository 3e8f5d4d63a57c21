/*
 * Deletes staff-master records on the server by ServerId and then deletes the same ids from the
 * local database. The constructor puts up a non-cancellable dialog and opens the database.
 * deleteStaffMaster sends one GET request, and its response handler gathers ServerIds from rows
 * carrying neither code and passes them to saveReportFieldToLocalDb. That method deletes each id
 * locally and reports success, leaving the dialog to the handler, which dismisses it afterwards. A
 * 105 row, bad JSON or a request error goes to onStaffMasterDeleteFailed.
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

import ezee.bean.StaffUserBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteStaffMatser {
    DatabaseHelper db;
    Activity activity;
    private OnStaffMasterDelete listener;
    ProgressDialog progressDialog;

    /**
     * The dialog appears at construction and is not cancellable. It is closed on a 105 or 107
     * row, after the save, in the catch block or on a request error.
     */
    public DeleteStaffMatser(Activity activity, OnStaffMasterDelete listener) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Deleting Human Resource (HR) Details...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        db = new DatabaseHelper(activity);
        db.open();
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * report_id becomes the ServerId query value as given. Results reach the listener
     * asynchronously.
     */
    public void deleteStaffMaster(final String report_id) {

        ArrayList<StaffUserBean> StaffMasterBeans = new ArrayList<>();
        StaffMasterBeans.clear();

        String url = "https://webapi.datahub.example/web_Services/MasterService.svc/DeleteStaffMasterData?ServerId="+
                report_id;

        System.out.println("Hitting url=> "+url);
        // One queue is made per call and stopped as soon as either handler runs, so its threads do
        // not linger.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        // Request a string response from the provided URL.
        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray roleArray = object.getJSONArray("DeleteStaffMasterDataResult");

                    // Rows are processed in order until a 105 or 107 row. An empty array skips the
                    // loop and goes straight to the save with no ids.
                    for (int j = 0; j < roleArray.length(); j++) {

                        JSONObject roleObject = roleArray.getJSONObject(j);
                        String Error = roleObject.getString("Error");
                        String NoData = roleObject.getString("NoData");
                        // Error "105" stops the scan and reports failure. No staff rows are
                        // deleted locally.
                        if (Error.equals("105")) {
                            progressDialog.dismiss();
                            Toast.makeText(activity, "Server Error while downloading roles", Toast.LENGTH_SHORT).show();

                            listener.onStaffMasterDeleteFailed();
                            return;
                        } else if (NoData.equals("107")) {

                            // This break still leads to the save, so ids gathered before the 107
                            // row are deleted and success is reported.
                            progressDialog.dismiss();

                            break;
                        } else {

                            StaffUserBean StaffMasterBean = new StaffUserBean();
                            String ServerReportCode = roleObject.getString("ServerId");

                            StaffMasterBean.setServerId(ServerReportCode);
                            // Example: a reply of two rows with ServerId "3" and "5" and no codes
                            // deletes ids 3 then 5 and reports success once.
                            StaffMasterBeans.add(StaffMasterBean);
                        }
                    }

                    // Runs after the loop whether it finished or broke at a 107 row.
                    saveReportFieldToLocalDb(StaffMasterBeans);
                    // Needed because saveReportFieldToLocalDb does not dismiss the dialog itself.
                    // It runs after the success callback has already fired.
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    progressDialog.dismiss();
                    ex.printStackTrace();
                    listener.onStaffMasterDeleteFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                requestQueue.stop();
                progressDialog.dismiss();

                listener.onStaffMasterDeleteFailed();
            }
        });
        requestQueue.add(strReq);

    }

    /**
     * An exception from a delete here propagates to the handler's catch, so the success call is
     * skipped and failure is reported instead.
     */
    private void saveReportFieldToLocalDb(ArrayList<StaffUserBean> al_roles) {
        for(int i=0;i<al_roles.size();i++){
            db.deleteStaffMaster(al_roles.get(i).getServerId());
        }
        listener.onStaffMasterDeleteSuccess();
    }

    public interface OnStaffMasterDelete{
        void onStaffMasterDeleteSuccess();

        void onStaffMasterDeleteFailed();
    }
}
