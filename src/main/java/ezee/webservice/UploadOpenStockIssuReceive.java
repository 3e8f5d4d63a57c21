/*
 * Sends a caller-built JSON array of opening-stock issue and receive records in one request, then
 * writes the returned server ids back to the local rows. uploadDataToServer shows a non-cancelable
 * progress dialog and posts the array through CommonAsync. In the response handler it updates each
 * entry that carries a server id, then dismisses the dialog and reports one outcome to the
 * listener.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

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

public class UploadOpenStockIssuReceive {
    Activity activity;
    RegDetails regDetails;
    DatabaseHelper db;
    ProgressDialog progressDialog;
    OnOpenStockItemIssueReceiveUpload listener;

    public UploadOpenStockIssuReceive(Activity activity, OnOpenStockItemIssueReceiveUpload listener) {
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        db = new DatabaseHelper(activity);
        regDetails = db.getAppRegDetails();
    }

    /**
     * The caller builds the array; this method does not change it and only logs it along with the
     * URL.
     */
    public void uploadDataToServer(JsonArray jsonarray) {
        String URL = URLHelper.URL_UPLOAD_ITEM_OPEN_ISSUED_RECEIVED;
        System.out.println("Uploading received jsonarray=>" + jsonarray);
        System.out.println("Uploading received url=>" + URL);
        progressDialog.setMessage(activity.getResources().getString(R.string.upload));
        progressDialog.show();
        progressDialog.setCancelable(false);

        CommonAsync commonAsync = new CommonAsync(URL, jsonarray, new CommonAsync.AsyncResponse() {
                    @Override
                    public void processFinish(String output) {
                        try {
                            // response data
                            JSONObject obj = new JSONObject(output);
                            // A JSONException is thrown if this key is missing, or if LocalId or
                            // ServerId is missing from any entry. The catch below then dismisses
                            // the dialog and reports failure.
                            JSONArray jsonArray = obj.getJSONArray("UploadOpeningStockItemIssuedReceivedResult");

                            boolean anyUpdated = false;
                            // loop through each object
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject e = jsonArray.getJSONObject(k);
                                StockItemPharmacistBean detailsBean = new StockItemPharmacistBean();

                                String local_id = e.getString("LocalId");
                                String serverId = e.getString("ServerId");
                                detailsBean.setServerId(e.getString("ServerId"));

                                // Entries with an empty ServerId are skipped, so they count as
                                // neither success nor failure.
                                if (!serverId.equals("")) {
                                    long rows_updated = db.updateIssuedStatus(local_id,serverId);
                                    // Updated rows are noted here; the dialog is dismissed and a
                                    // single callback fires once the loop ends.
                                    if (rows_updated > 0) {
                                        anyUpdated = true;
                                    }
                                }

                            }
                            progressDialog.dismiss();
                            // Example: with two entries, one with an empty ServerId and one whose
                            // update changes one row, anyUpdated is true and success is reported.
                            // An empty result array leaves it false and reports failure.
                            if (anyUpdated) {
                                listener.onOpenStockItemIssueReceiveUploaded();
                            } else {
                                listener.onOpenStockItemIssueReceiveFailed();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            listener.onOpenStockItemIssueReceiveFailed();
                        }
                    }
                });

        commonAsync.execute();
    }

    public interface OnOpenStockItemIssueReceiveUpload {
        void onOpenStockItemIssueReceiveUploaded();

        void onOpenStockItemIssueReceiveFailed();
    }
}
