/*
 * Posts a caller-built JSON array of issued or received stock items to the server behind a
 * non-cancellable progress dialog. It then marks each row that the server answered with a
 * non-empty ServerId through db.updateIssuedStatus. The success callback fires once if any row was
 * updated, and a reply that fails JSON parsing fires the failure callback instead.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.RegDetails;
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadIssuedReceivedPharmacist {

    Activity activity;
    OnStockItemIssueReceiveUpload listener;
    ProgressDialog progressDialog;

    DatabaseHelper db;
    /**
     * Registration details are read from the database once, when the object is built.
     */
    RegDetails regDetails;

    public UploadIssuedReceivedPharmacist(Activity activity, OnStockItemIssueReceiveUpload listener) {
        this.activity = activity;
        this.listener = listener;
        this.progressDialog = new ProgressDialog(activity);
        db = new DatabaseHelper(activity);
        regDetails = db.getAppRegDetails();
    }

    //=================================== UPLOAD STOCK ITEM RECEIVED JSON=====================================================================
    public void uploadDataToServer(JsonArray jsonarray) {

        String URL = URLHelper.URL_UPLOAD_ITEM_ISSUED_RECEIVED;
        Log.e("Uploading received url", URL);

        progressDialog.setMessage(activity.getResources().getString(R.string.upload));
        progressDialog.show();
        progressDialog.setCancelable(false);

        new CommonAsync(URL, jsonarray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {

                    JSONObject jsonObject = new JSONObject(output);

                    JSONArray array = jsonObject.getJSONArray("UploadItemIssuedReceivedResult");
                    boolean anyUpdated = false;
                        // Each reply row pairs a LocalId with the server's id for it, and rows are
                        // handled independently, so a row that fails to update does not stop the
                        // rest.
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject obj = array.getJSONObject(k);

                            StockItemPharmacistBean bean = new StockItemPharmacistBean();

                            String local_id = obj.getString("LocalId");
                            String serverId = obj.getString("ServerId");
                            bean.setServerId(obj.getString("ServerId"));

                            // A row with an empty ServerId is skipped and left unmarked locally.
                            if(!serverId.equals("")){
                                long rows_updated = db.updateIssuedStatus(local_id, serverId);

                                // Updated rows are only recorded here; the success listener is
                                // called once after all rows are processed.
                                if (rows_updated > 0) {

                                    anyUpdated = true;
                                }
                            }

                        }
                    // For a reply of three rows where only the second updates locally, anyUpdated
                    // is true and the success callback runs once.
                    if (anyUpdated) {
                        listener.onStockItemIssueReceiveUploaded();
                    }
                    // This covers every reply, including those in which no row was updated.
                    progressDialog.dismiss();

                } catch (JSONException e) {
                    // Only JSONException is caught here, so a malformed reply or a missing key
                    // dismisses the dialog and reports failure.
                    e.printStackTrace();
                    progressDialog.dismiss();
                    listener.onStockItemIssueReceiveFailed();
                }
            }
        }).execute();
    }

    /**
     * The caller implements this interface to learn the outcome of uploadDataToServer.
     */
    public interface OnStockItemIssueReceiveUpload{
        void onStockItemIssueReceiveUploaded();
        void onStockItemIssueReceiveFailed();
    }

}
