/*
 * Uploads pending user master images one request at a time under a non-cancellable progress
 * dialog. uploadUserImages shows the dialog and starts a cycle. In each round, getNextUnsyncedData
 * asks the database for pending images, prepareJSONToUploadResult wraps them as Id, ServerId and
 * Image objects, and uploadDataToServer posts them. The reply handler stores the returned status
 * and then calls getNextUnsyncedData again. The cycle ends with onUserImagesUploaded once no
 * pending images remain, or with onUserImagesUploadFailed when a reply stores no row or throws
 * JSONException.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.RegDetails;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadUserMasterImages {

    Activity activity;
    DatabaseHelper db;
    /**
     * One dialog instance spans all rounds of the cycle; it is shown once at the start.
     */
    ProgressDialog progressDialog;
    OnUserImageUpload listener;
    RegDetails regDetails;

    public UploadUserMasterImages(Activity activity, OnUserImageUpload listener) {
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        db = new DatabaseHelper(activity);
        regDetails = db.getAppRegDetails();
    }

    /**
     * The dialog cannot be cancelled. It is dismissed when the pending list comes back empty or an upload fails.
     */
    public void uploadUserImages() {
        progressDialog.setMessage(activity.getResources().getString(R.string.uploading_images));
        progressDialog.show();
        progressDialog.setCancelable(false);
        getNextUnsyncedData();
    }

    /**
     * Called both to start and to continue the cycle; a round that finds an empty list is where
     * the cycle ends successfully.
     */
    public void getNextUnsyncedData() {

        ArrayList<UserMasterBean> al_pending_images = db.getPendingImages("one_at_time");

        if (al_pending_images.size() > 0) {
            prepareJSONToUploadResult(al_pending_images);
        } else if (al_pending_images.size() == 0) {
            progressDialog.dismiss();
            listener.onUserImagesUploaded();
        }
    }

    public void prepareJSONToUploadResult(ArrayList<UserMasterBean> al_pending_images) {

        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < al_pending_images.size(); i++) {
            JsonObject obj = new JsonObject();
            // A getter that throws leaves that object with only the properties added before it,
            // and the object is still sent.
            try {
                obj.addProperty("Id", al_pending_images.get(i).getId());
                obj.addProperty("ServerId", al_pending_images.get(i).getServerid());
                obj.addProperty("Image", al_pending_images.get(i).getImage());
            } catch (Exception e) {
            }
            jsonArray.add(obj);
        }
        uploadDataToServer(jsonArray);
    }

    public void uploadDataToServer(JsonArray jsonarray) {
        String URL = URLHelper.URL_UPLOAD_USER_DETAILS;
        System.out.println("Uploading pending user image=>" + URL);

        CommonAsync commonAsync = new CommonAsync(URL, jsonarray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject jsonObject = new JSONObject(output);

                    JSONArray jsonArray = jsonObject.getJSONArray("UploadUpdateImageResult");
                    // rows_updated keeps the result of the last entry with status 104; it stays 0
                    // if no entry had that status.
                    int rows_updated = 0;
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject obj = jsonArray.getJSONObject(k);
                        String status = obj.getString("status");
                        String local_id = obj.getString("LocalId");
                        String serverId = obj.getString("ServerId");
                        // Only status 104 counts as stored; the image is then marked with flag "1"
                        // and its server id.
                        if (status.equals("104")) {
                            rows_updated = db.updateImageUploadStatus(local_id, serverId, "1");
                        } else {
                            // Any other status closes the dialog and reports failure at once,
                            // while later entries are still read.
                            progressDialog.dismiss();
                            listener.onUserImagesUploadFailed();
                        }

                    }
                    // Continue with the next pending image once this one is stored
                    if (rows_updated > 0) {
                        getNextUnsyncedData();
                    } else if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        listener.onUserImagesUploadFailed();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSON error closes the dialog and reports failure.
                    progressDialog.dismiss();
                    listener.onUserImagesUploadFailed();
                }
            }
        });
        commonAsync.execute();
    }

    public interface OnUserImageUpload {
        void onUserImagesUploaded();

        void onUserImagesUploadFailed();
    }


}
