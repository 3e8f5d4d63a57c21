/*
 * Deletes user-master records on the server by ServerId and then removes the same ids from the
 * local database. The constructor shows a non-cancellable dialog and opens the database, so
 * building the object starts the busy state before deleteBeneficiary is called. deleteBeneficiary
 * sends one GET request, gathers into beans the ServerId of each result row that carries neither
 * code, and hands them to saveReportFieldToLocalDb, which deletes them locally and reports
 * success. A 105 row, unparseable or incomplete JSON and request errors report failure through
 * OnBeneficiaryMasterDelete.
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

import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteBeneficiary {
    DatabaseHelper db;
    Activity activity;
    private OnBeneficiaryMasterDelete listener;
    ProgressDialog progressDialog;

    /**
     * The database is opened here because saveReportFieldToLocalDb deletes through db without
     * opening it.
     */
    public DeleteBeneficiary(Activity activity, OnBeneficiaryMasterDelete listener) {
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
     * report_id is appended unchanged as the ServerId query value. The outcome arrives later
     * through the listener.
     */
    public void deleteBeneficiary(final String report_id) {

        // Holds one bean per plain result row, in server order. An empty result array leaves it
        // empty and still leads to the save and a success call.
        ArrayList<UserMasterBean> officeMasterBeans = new ArrayList<>();
        officeMasterBeans.clear();

        String url = "https://webapi.datahub.example/web_Services/MasterService.svc/DeleteUserMasterData?ServerId="+
                report_id;

        System.out.println("Hitting url=> "+url);
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        // Request a string response from the provided URL.
        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray roleArray = object.getJSONArray("DeleteUserMasterDataResult");

                    for (int j = 0; j < roleArray.length(); j++) {

                        JSONObject roleObject = roleArray.getJSONObject(j);
                        String Error = roleObject.getString("Error");
                        String NoData = roleObject.getString("NoData");
                        // Error "105" stops the scan and skips the save below; failure is
                        // reported instead.
                        if (Error.equals("105")) {
                            progressDialog.dismiss();
                            Toast.makeText(activity, "Server Error while downloading roles", Toast.LENGTH_SHORT).show();

                            listener.onBeneficiaryMasterDeleteFailed();
                            return;
                        } else if (NoData.equals("107")) {

                            // A 107 row ends the scan but still falls through to the save, so ids
                            // gathered before it are deleted. A 107 first row gives success with
                            // nothing deleted.
                            progressDialog.dismiss();

                            break;
                        } else {

                            UserMasterBean officeMasterBean = new UserMasterBean();
                            // A row without ServerId throws here, and the catch reports failure
                            // even if earlier ids were gathered.
                            String ServerReportCode = roleObject.getString("ServerId");

                            officeMasterBean.setServerid(ServerReportCode);
                            officeMasterBeans.add(officeMasterBean);
                        }
                    }

                    // This runs after a "107" break as well as after a full scan.
                    saveReportFieldToLocalDb(officeMasterBeans);

                } catch (Exception ex) {
                    progressDialog.dismiss();
                    ex.printStackTrace();
                    listener.onBeneficiaryMasterDeleteFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                requestQueue.stop();
                progressDialog.dismiss();

                listener.onBeneficiaryMasterDeleteFailed();
            }
        });
        requestQueue.add(strReq);

    }

    /**
     * Deletes each server id in list order. The dialog is dismissed and success reported only
     * after the loop, and a throwing delete skips both and lands in the caller's catch, which
     * reports failure.
     */
    private void saveReportFieldToLocalDb(ArrayList<UserMasterBean> al_roles) {
        for(int i=0;i<al_roles.size();i++){
            db.deleteBeneficiaryMaster(al_roles.get(i).getServerid());
        }
        progressDialog.dismiss();
        listener.onBeneficiaryMasterDeleteSuccess();
    }

    public interface OnBeneficiaryMasterDelete{
        void onBeneficiaryMasterDeleteSuccess();

        void onBeneficiaryMasterDeleteFailed();
    }
}
