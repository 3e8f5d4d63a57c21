/*
 * Removes office-master records on the server by ServerId and mirrors the removal in the local
 * database. deleteOfficeMaster sends a single GET request. Its response handler collects the
 * ServerId of each plain result row and passes the list to saveReportFieldToLocalDb, which calls
 * db.deleteOfficeMaster for each and then reports success. The dialog is shown only once, in the
 * constructor, so a second call on the same instance runs without it. Failure is reported for a
 * 105 row, a parse or missing-key error, and a request error.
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

import ezee.bean.OfficeMasterBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteOfficeMaster {
    DatabaseHelper db;
    Activity activity;
    private OnOfficeMasterDelete listener;
    ProgressDialog progressDialog;

    /**
     * The dialog is shown as soon as the object is built and cannot be cancelled by the user. It
     * closes when the request finishes, whether it succeeds or fails.
     */
    public DeleteOfficeMaster(Activity activity, OnOfficeMasterDelete listener) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Deleting School &amp; Anganwadi Data...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        db = new DatabaseHelper(activity);
        // Opened before any request so the later local deletes can run through db.
        db.open();
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Nothing is returned. Success or failure is delivered later to the listener from the Volley
     * handlers.
     */
    public void deleteOfficeMaster(final String report_id) {

        ArrayList<OfficeMasterBean> officeMasterBeans = new ArrayList<>();
        officeMasterBeans.clear();

        String url = "https://webapi.datahub.example/web_Services/MasterService.svc/DeleteOfficeMasterData?ServerId="+
                report_id;

        System.out.println("Hitting url=> "+url);
        // The queue exists only for this request and is stopped at the top of both handlers.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        // Request a string response from the provided URL.
        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray roleArray = object.getJSONArray("DeleteOfficeMasterDataResult");

                    for (int j = 0; j < roleArray.length(); j++) {

                        JSONObject roleObject = roleArray.getJSONObject(j);
                        String Error = roleObject.getString("Error");
                        // Both keys are read before the checks, so a row missing either one throws
                        // into the catch block and failure is reported.
                        String NoData = roleObject.getString("NoData");
                        // Error "105" reports failure and skips the local save.
                        if (Error.equals("105")) {
                            progressDialog.dismiss();
                            Toast.makeText(activity, "Server Error while downloading roles", Toast.LENGTH_SHORT).show();
                            listener.onOfficeMasterDeleteFailed();
                            return;
                        } else if (NoData.equals("107")) {

                            // Breaking here rather than returning still reaches the local save, so
                            // a 107 first row ends in the success callback with no rows deleted.
                            progressDialog.dismiss();

                            break;
                        } else {

                            OfficeMasterBean officeMasterBean = new OfficeMasterBean();
                            String ServerReportCode = roleObject.getString("ServerId");

                            officeMasterBean.setServerid(ServerReportCode);
                            // Example: rows with ServerId "7" and "9" followed by a 107 row leave
                            // two beans, and both ids are deleted locally before success is
                            // reported.
                            officeMasterBeans.add(officeMasterBean);
                        }
                    }

                    // Reached once the JSON parses, unless a 105 row was found.
                    saveReportFieldToLocalDb(officeMasterBeans);

                } catch (Exception ex) {
                    progressDialog.dismiss();
                    ex.printStackTrace();
                    listener.onOfficeMasterDeleteFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                requestQueue.stop();
                progressDialog.dismiss();
                listener.onOfficeMasterDeleteFailed();
            }
        });
        requestQueue.add(strReq);

    }

    /**
     * Runs inside the try of the response handler, so an exception from a local delete skips the
     * success call and reports failure instead.
     */
    private void saveReportFieldToLocalDb(ArrayList<OfficeMasterBean> al_roles) {
        for(int i=0;i<al_roles.size();i++){
            db.deleteOfficeMaster(al_roles.get(i).getServerid());
        }
        progressDialog.dismiss();
        listener.onOfficeMasterDeleteSuccess();
    }

    public interface OnOfficeMasterDelete{
        void onOfficeMasterDeleteSuccess();

        void onOfficeMasterDeleteFailed();
    }
}
