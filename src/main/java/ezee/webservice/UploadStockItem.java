/*
 * Posts a caller-built JSON array of stock items to the server behind a non-cancelable progress
 * dialog. It then stores the returned server id on each item the server gave one to. processFinish
 * records whether any database update changed a row, dismisses the dialog, and sends a single
 * success or failure to the OnStockItemUpload listener.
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

public class UploadStockItem {
    Activity activity;
    OnStockItemUpload listener;
    ProgressDialog progressDialog;
    DatabaseHelper db;
    RegDetails regDetails;

    public UploadStockItem(Activity _activity, OnStockItemUpload _listener) {
        activity = _activity;
        listener = _listener;
        progressDialog = new ProgressDialog(activity);
        db = new DatabaseHelper(activity);
        regDetails = db.getAppRegDetails();
    }

    public void uploadDataToServer(JsonArray jsonarray) {
        String URL = URLHelper.URL_UPLOAD_STOCK_ITEM;
        Log.e("Uploading stock url=>", URL);
        progressDialog.setMessage(activity.getResources().getString(R.string.upload));
        progressDialog.show();
        progressDialog.setCancelable(false);
        new CommonAsync(URL, jsonarray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject object = new JSONObject(output);
                    JSONArray array = object.getJSONArray("UploadStockItemMasterResult");
                    // Stays false for an empty answer array, which therefore reports failure. For
                    // example, in an answer of three items where only the second has a non-empty
                    // ServerId and its update changes one row, this becomes true and success is
                    // reported.
                    boolean any_updated = false;

                    for (int k = 0; k < array.length(); k++) {
                        JSONObject obj = array.getJSONObject(k);
                        StockItemPharmacistBean bean = new StockItemPharmacistBean();
                        String local_id = obj.getString("LocalId");
                        String serverId = obj.getString("ServerId");
                        bean.setServerId(obj.getString("ServerId"));
                        // An empty ServerId means the server gave no id for that item, so its
                        // local row is left unchanged.
                        if(!serverId.equals("")) {
                            long rows_updated = db.updateStockStatus(local_id, serverId);

                            // Updated rows are only noted here; one callback follows the loop.
                            if (rows_updated > 0) {
                                any_updated = true;
                            }
                        }
                    }
                    progressDialog.dismiss();
                    if (any_updated) {
                        listener.onStockItemUploaded();
                    } else {
                        listener.onStockItemFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    listener.onStockItemFailed();
                }
            }
        }).execute();
    }

    /**
     * onStockItemFailed is called when the response cannot be parsed as JSON or no row is updated.
     */
    public interface OnStockItemUpload {
        void onStockItemUploaded();

        void onStockItemFailed();
    }
}
