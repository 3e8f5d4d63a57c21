/*
 * Deletes issued-stock records on the server by ServerId and removes the matching ids from the
 * local database. The constructor shows a non-cancellable dialog and opens the database.
 * deleteStaffMaster then sends the GET request, and the response handler collects ServerIds into
 * StaffUserBean objects, used here only to carry the id. saveReportFieldToLocalDb calls
 * db.deleteStockIssued for each and reports success, after which the handler closes the dialog. A
 * 105 row, bad JSON or a request error reports failure through OnDeleteStockIssued.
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

public class DeleteStockIssued {
    DatabaseHelper db;
    Activity activity;
    private OnDeleteStockIssued listener;
    ProgressDialog progressDialog;

    /**
     * The dialog opens at construction and cannot be cancelled. The response handlers below close
     * it on every path.
     */
    public DeleteStockIssued(Activity activity, OnDeleteStockIssued listener) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Deleting Stock Issued...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        db = new DatabaseHelper(activity);
        // Opened now because the later local deletes use db directly.
        db.open();
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Sends the delete for the given ServerId to DeleteItemIssuedReceived. The result comes back
     * through the listener, not as a return value.
     */
    public void deleteStaffMaster(final String report_id) {

        ArrayList<StaffUserBean> StaffMasterBeans = new ArrayList<>();
        StaffMasterBeans.clear();

        String url = "https://webapi.datahub.example/web_Services/MasterService.svc/DeleteItemIssuedReceived?ServerId="+
                report_id;

        System.out.println("Hitting url=> "+url);
        // Created per call and stopped at the start of each handler.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        // Request a string response from the provided URL.
        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray roleArray = object.getJSONArray("DeleteItemIssuedReceivedResult");

                    for (int j = 0; j < roleArray.length(); j++) {

                        JSONObject roleObject = roleArray.getJSONObject(j);
                        String Error = roleObject.getString("Error");
                        // Both codes are read before branching, and a missing key in any row
                        // throws to the catch, which reports failure.
                        String NoData = roleObject.getString("NoData");
                        // Error "105" stops processing and reports failure. Nothing is deleted
                        // locally.
                        if (Error.equals("105")) {
                            progressDialog.dismiss();
                            Toast.makeText(activity, "Server Error while downloading roles", Toast.LENGTH_SHORT).show();
                            listener.onDeleteStockIssuedFailed();
                            return;
                        } else if (NoData.equals("107")) {

                            // After this break the save still runs, so a 107 row ends in success,
                            // deleting only the ids gathered before it.
                            progressDialog.dismiss();

                            break;
                        } else {

                            StaffUserBean StaffMasterBean = new StaffUserBean();
                            String ServerReportCode = roleObject.getString("ServerId");

                            StaffMasterBean.setServerId(ServerReportCode);
                            StaffMasterBeans.add(StaffMasterBean);
                        }
                    }

                    // Runs after a full scan and after a 107 break. The dismiss that follows comes
                    // after the success callback has fired.
                    saveReportFieldToLocalDb(StaffMasterBeans);
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    progressDialog.dismiss();
                    ex.printStackTrace();
                    listener.onDeleteStockIssuedFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>"+error);
                progressDialog.dismiss();

                listener.onDeleteStockIssuedFailed();

            }
        });
        requestQueue.add(strReq);

    }

    /**
     * Deletes ids in list order. An empty list reports success without touching the database.
     */
    private void saveReportFieldToLocalDb(ArrayList<StaffUserBean> al_roles) {
        for(int i=0;i<al_roles.size();i++){
            db.deleteStockIssued(al_roles.get(i).getServerId());
        }
        listener.onDeleteStockIssuedSuccess();
    }

    public interface OnDeleteStockIssued{
        void onDeleteStockIssuedSuccess();

        void onDeleteStockIssuedFailed();
    }
}
