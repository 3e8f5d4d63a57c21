/*
 * Uploads pending staff images in a chain of requests, each carrying the batch the database
 * returns for the current pass, until the database reports none pending. uploadStaffImages shows a
 * non-cancelable progress dialog and starts getNextUnsyncedData. That method either builds a JSON
 * batch through prepareJSONToUploadResult and sends it with uploadDataToServer, or, when nothing
 * remains, closes the dialog and reports success. After a reply that marks at least one row as
 * uploaded, processFinish calls getNextUnsyncedData again, so the chain advances only while rows
 * are being marked.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.RegDetails;
import ezee.bean.StaffUserBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadStaffMasterImages {
    Activity activity;
    OnStaffImageUpload listener;
    ProgressDialog progressDialog;
    DatabaseHelper db;
    RegDetails regDetails;

    public UploadStaffMasterImages(Activity _activity, OnStaffImageUpload _listener) {
        activity = _activity;
        listener = _listener;
        progressDialog = new ProgressDialog(activity);
        db = new DatabaseHelper (activity);
        regDetails = db.getAppRegDetails();
    }

    public void uploadStaffImages() {
        progressDialog.setMessage(activity.getResources().getString(R.string.uploading_images));
        progressDialog.show();
        // The dialog stays non-cancelable for the whole chain and is dismissed only when the chain
        // ends or fails.
        progressDialog.setCancelable(false);
        getNextUnsyncedData();
    }

    // Uploads pending images one by one until none are left
    public void getNextUnsyncedData() {
        // The database query decides how many rows each pass returns for the argument given here;
        // this method sends whatever list comes back.
        ArrayList<StaffUserBean> al_pending_images = db.getPendingStaffImages("one_at_time");
        if (al_pending_images.size() > 0) {
            prepareJSONToUploadResult(al_pending_images);
        } else if (al_pending_images.size() == 0) {
            progressDialog.dismiss();
            listener.onStaffImagesUploaded();
        }
    }

    public void prepareJSONToUploadResult(ArrayList<StaffUserBean> al_pending_images) {
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < al_pending_images.size(); i++) {
            JsonObject obj = new JsonObject();
            try {
                obj.addProperty("Id", al_pending_images.get(i).getId());
                obj.addProperty("ServerId", al_pending_images.get(i).getServerId());
                obj.addProperty("Image", al_pending_images.get(i).getImage());
            } catch (Exception e) {
            }
            jsonArray.add(obj);
        }
        uploadDataToServer(jsonArray);
    }

    public void uploadDataToServer(JsonArray jsonarray) {
        String URL = URLHelper.URL_UPLOAD_STAFF_DETAILS;
        System.out.println("Uploading pending user image=>" + URL);
        new CommonAsync (URL, jsonarray, new CommonAsync.AsyncResponse () {
            @Override
            public void processFinish(String output) {
                try {

                    JSONObject object = new JSONObject (output);
                    JSONArray array = object.getJSONArray ("UpdateMasterStaffImageResult");

                    int rows_updated = 0;
                        for (int k = 0; k < array.length (); k++) {
                            JSONObject obj = array.getJSONObject (k);
                            String status = obj.getString ("status");
                            String local_id = obj.getString ("LocalId");
                            String serverId = obj.getString ("ServerId");
                            // Only a status of "104" marks the row as uploaded with flag "1", and
                            // rows_updated keeps the count from the last such update. Rows with
                            // any other status are reported as failed right away, once per row.
                            if (status.equals ("104")) {
                                rows_updated = db.updateStaffImageUploadStatus (local_id, serverId, "1");
                            } else
                                listener.onStaffImagesUploadFailed ();
                        }
                        // Continuing only when a row was marked keeps the chain from resending the
                        // same pending image over and over. An empty answer array reports failure;
                        // a non-empty one without a marked row only closes the dialog, since its
                        // failures were already reported in the loop.
                        if (rows_updated > 0) {
                            getNextUnsyncedData ();
                        } else {
                            progressDialog.dismiss ();
                            if (array.length () == 0)
                                listener.onStaffImagesUploadFailed ();
                        }
                } catch (JSONException e) {
                    e.printStackTrace ();
                    progressDialog.dismiss ();
                    listener.onStaffImagesUploadFailed ();
                }
            }
        }).execute ();
    }

    public interface OnStaffImageUpload {
        void onStaffImagesUploaded();

        void onStaffImagesUploadFailed();
    }
}
