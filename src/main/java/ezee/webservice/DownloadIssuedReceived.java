/*
 * Downloads the item issue and receipt records for a mobile number and group code, stores them
 * locally, and hands the parsed list back through the listener. downloadDashboardFieldDetails
 * shows a progress dialog, queues a GET request on a fresh Volley queue, and in the response
 * handler maps each data row to a StockItemPharmacistBean. saveDashboardToLocalDb then writes each
 * record, passing whether its server ID is already stored. It reports success with the list, or
 * failure. The dialog is dismissed on the response path, the exception path and the network-error
 * path.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadIssuedReceived {

    DatabaseHelper db;
    Activity activity;
    private OnIssuedReceiveDownloadComplete listener;
    /**
     * Created once in the constructor and reused for every download. It is shown when a request
     * starts and dismissed in the callbacks.
     */
    ProgressDialog progressDialog;

    public DownloadIssuedReceived(Activity activity, OnIssuedReceiveDownloadComplete listener){
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
    }

    /**
     * Returns as soon as the request is queued; the records are parsed and saved in the response
     * callback.
     */
    public void downloadDashboardFieldDetails(String mob, String group_code){

        final ArrayList<StockItemPharmacistBean> al_list = new ArrayList<>();
        al_list.clear();

        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Downloading ");
        progressDialog.show();

        // The mobile number is appended right after the base URL. Mobile "M1" and group "G1" give
        // the base URL followed by "M1&GroupCode=G1".
        String url = URLHelper.URL_DOWNLOAD_ITEM_ISSUED_RECEIVED+mob+"&GroupCode="+group_code;

        Log.e("Download Dash Fields=> ", url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("DownloadItemIssuedReceivedResult");

                    boolean error_occured = false;

                    for(int i=0; i<array.length(); i++){

                        JSONObject obj = array.getJSONObject(i);

                        String Error = obj.getString("Error");

                        String NoData = obj.getString("NoData");

                        // Only the "105" status shows a toast, and the "107" status stops quietly.
                        // Either way the flag makes the result a failure below.
                        if(Error.equals("105")){

                            error_occured = true;

                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();

                            break;

                        }else if(NoData.equals("107")){

                            error_occured = true;

                            break;

                        }else{

                            StockItemPharmacistBean pharmacistBean = new StockItemPharmacistBean();

                            pharmacistBean.setAmount(obj.getString("Amount"));
                            pharmacistBean.setBatchNo(obj.getString("BatchNo"));
                            pharmacistBean.setCompanyName(obj.getString("CompanyName"));
                            pharmacistBean.setCreatedBy(obj.getString("CreatedBy"));
                            pharmacistBean.setDate(obj.getString("Date"));
                            pharmacistBean.setDistrict(obj.getString("District"));
                            pharmacistBean.setExpiryDate(obj.getString("ExpiryDate"));
                            pharmacistBean.setIssue_ReceiveStaffMobileNo(obj.getString("Issue_ReceiveStaffMobileNo"));
                            pharmacistBean.setItemId(obj.getString("ItemId"));
                            pharmacistBean.setMIGDate(obj.getString("MIGDate"));
                            pharmacistBean.setQuantity(obj.getString("Quantity"));
                            pharmacistBean.setReceived_Issued(obj.getString("Received_Issued"));
                            pharmacistBean.setRemark(obj.getString("Remark"));
                            pharmacistBean.setState(obj.getString("State"));
                            pharmacistBean.setServerId(obj.getString("ID"));
                            pharmacistBean.setTeamId(obj.getString("TeamId"));
                            // The key is read exactly as "TransctionDate". Like every getString
                            // here, a missing key throws JSONException and ends in the catch
                            // below.
                            pharmacistBean.setTransactionDate(obj.getString("TransctionDate"));
                            pharmacistBean.setUnit(obj.getString("Unit"));
                            pharmacistBean.setVoucherNo(obj.getString("VoucherNo"));

                            pharmacistBean.setGroupCode(obj.getString("GroupCode"));

                            pharmacistBean.setServerId(obj.getString("ID"));


                            al_list.add(pharmacistBean);

                        }

                    }

                    // An empty array and a status row both report failure, even if data rows came
                    // before the status row.
                    if(al_list.size() > 0 && !error_occured){

                        saveDashboardToLocalDb(al_list);

                    }else{

                        listener.downloadIssuedReceiveFailed();

                    }

                    // Dismissed only after the listener call, so the dialog is still showing while
                    // the listener runs.
                    progressDialog.dismiss();

                }catch (Exception e){
                    // Exceptions thrown while saving or inside the listener also land here, so the
                    // dialog closes and failure is reported.
                    progressDialog.dismiss();
                    listener.downloadIssuedReceiveFailed();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();

                System.out.println("ERROR=>" + error);

                listener.downloadIssuedReceiveFailed();

                progressDialog.dismiss();

            }
        });
        requestQueue.add(strReq);

    }

    /**
     * Each record is passed to insertItemIssuedReceived with "yes" when
     * checkItemIssueReceiveAvailable finds its server ID and "no" otherwise. insert_id is
     * overwritten on every pass, so only the last write decides the result. An empty list leaves
     * it at 0 and reports failure.
     */
    public void saveDashboardToLocalDb(ArrayList<StockItemPharmacistBean> al_fields){

        long insert_id = 0;

        for(int k=0; k<al_fields.size(); k++){

            if(db.checkItemIssueReceiveAvailable(al_fields.get(k).getServerId())){ // Server ID
                insert_id = db.insertItemIssuedReceived(al_fields.get(k), "yes");
            }else{
                insert_id = db.insertItemIssuedReceived(al_fields.get(k), "no");
            }

        }

        if(insert_id > 0)
            listener.downloadSIssuedReceiveSuccess(al_fields);
        else
            listener.downloadIssuedReceiveFailed();

    }

   /**
    * On success the listener receives the same list that was just written.
    */
   public interface OnIssuedReceiveDownloadComplete{
        void downloadIssuedReceiveFailed();
        void downloadSIssuedReceiveSuccess(ArrayList<StockItemPharmacistBean> al);
    }

}
