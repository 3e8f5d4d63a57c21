/*
 * Posts a caller-built JSON array of report row and column data to the server, showing a progress
 * dialog while the request runs. On success it stores the returned server ids against the local
 * rows. The caller supplies the array already prepared; this class only sends it and handles the
 * reply in processFinish. There the dialog is dismissed and the listener told the result on each
 * handled path.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadRowColData {
    Activity activity;
    OnRowColUpload listener;
    ProgressDialog progressDialog;
    DatabaseHelper databaseHelper;
    public UploadRowColData(Activity _activity, OnRowColUpload _listener) {
        activity = _activity;
        listener = _listener;
        progressDialog = new ProgressDialog(activity);
        databaseHelper = new DatabaseHelper(activity);
    }
    public void uploadDataToServer(JsonArray jsonarray){
        String URL = URLHelper.URL_UPLOAD_ROW_COL;
        System.out.println("Uploading row col data=>" +URL);
        progressDialog.setMessage(activity.getResources().getString(R.string.uploading_data));
        progressDialog.show();
        new CommonAsync(URL, jsonarray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {

                    JSONObject object = new JSONObject(output);
                    JSONArray array = object.getJSONArray("UploadCreateDynamicReportRowCountNewResult");

                    if(array.length() > 0) {
                        // Only the first element's Error field is checked. When it equals "105"
                        // the whole batch is treated as failed and no local row is updated.
                        if(array.getJSONObject(0).getString("Error").equals("105"))
                        {
                            listener.onRowColUploadFailed();
                            progressDialog.dismiss();
                        } else {
                            for(int k=0; k<array.length(); k++){
                                JSONObject obj = array.getJSONObject(k);
                                String serverId = obj.getString("ServerId");
                                String localId = obj.getString("LocalId");
                                // The row count from this update is not checked; finishing the
                                // loop is what counts as success.
                                databaseHelper.updateRowColData(localId, serverId);
                            }

                            listener.onRowColUploaded();
                            progressDialog.dismiss();
                        }

                    } else {
                        progressDialog.dismiss();
                        listener.onRowColUploadFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    listener.onRowColUploadFailed();
                }
            }
        }).execute();
    }

    public interface  OnRowColUpload{
        void onRowColUploaded();
        void onRowColUploadFailed();
    }


}
