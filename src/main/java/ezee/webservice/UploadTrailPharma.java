/*
 * Posts a caller-built JSON array of issued-medicine trail records to the trail upload URL while
 * showing a non-cancellable progress dialog, then reads the UploadTrailFormIssueMedicineResult
 * array from the reply. For each entry with a non-empty ServerId, the local trail row is marked
 * with that id through updateTrailStatus. The listener is then told of success or failure for that
 * entry. An empty result array or a JSON error closes the dialog and reports failure.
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

public class UploadTrailPharma {

    Activity activity;
    DatabaseHelper db;
    ProgressDialog progressDialog;
    OnTrailUpload listener;
    RegDetails regDetails;

    public UploadTrailPharma(Activity activity, OnTrailUpload listener) {
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        db = new DatabaseHelper(activity);
        regDetails = db.getAppRegDetails();
    }

    /**
     * The caller builds the payload; this method only sends it and handles the reply.
     */
    public void uploadDataToServer(JsonArray jsonarray) {
        String URL = URLHelper.URL_UPLOAD_TRAIL_PHARMA;
        Log.e("Uploading stock url=>", URL);
        progressDialog.setMessage(activity.getResources().getString(R.string.upload));
        progressDialog.show();
        progressDialog.setCancelable(false);

        CommonAsync commonAsync = new CommonAsync(URL, jsonarray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject jsonObject = new JSONObject(output);
                    JSONArray jsonArray = jsonObject.getJSONArray("UploadTrailFormIssueMedicineResult");
                    // The listener can fire once per entry, so a reply with three stored rows
                    // produces three onTrailUploaded calls.
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject obj = jsonArray.getJSONObject(k);
                        StockItemPharmacistBean bean = new StockItemPharmacistBean();
                        String local_id = obj.getString("LocalId");
                        String serverId = obj.getString("ServerId");
                        bean.setServerId(obj.getString("ServerId"));
                        String error = obj.getString("Error");
                        // Each entry must contain NoData: getString throws JSONException when the
                        // key is missing, which ends in the catch block and a failure callback.
                        obj.getString("NoData");
                        // For an entry with an empty ServerId, the dialog is closed and no
                        // listener method is called, whatever the Error value.
                        if (!serverId.equals("")) {
                            long rows_updated = db.updateTrailStatus(local_id, serverId);
                            if (rows_updated > 0) {
                                listener.onTrailUploaded();
                                progressDialog.dismiss();
                            } else {
                                progressDialog.dismiss();
                                listener.onTrailFailed();
                            }
                        } else if (error.equals("105")) {
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                        }
                    }
                    // Checked after the loop, so an empty reply, which never enters the loop,
                    // still closes the dialog and reports failure.
                    if (jsonArray.length() == 0) {
                        progressDialog.dismiss();
                        listener.onTrailFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    listener.onTrailFailed();
                }
            }
        });
        commonAsync.execute();
    }

    public interface OnTrailUpload {
        void onTrailUploaded();

        void onTrailFailed();
    }
}
