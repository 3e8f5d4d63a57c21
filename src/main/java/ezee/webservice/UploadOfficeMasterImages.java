/*
 * Uploads pending office images to the server, one request per pass, and repeats until the local
 * query returns no rows. uploadOfficeImages shows a non-cancelable progress dialog and starts the
 * loop. getNextUnsyncedData fetches the pending rows, prepareJSONToUploadResult wraps them in a
 * JSON array, and uploadDataToServer posts that array through CommonAsync. The response handler
 * marks each accepted row and calls getNextUnsyncedData again, so every pass shares the same
 * dialog and listener, and the dialog is dismissed only when the loop ends or stops.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.OfficeMasterBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadOfficeMasterImages {

    Activity activity;
    RegDetails regDetails;
    DatabaseHelper db;
    ProgressDialog progressDialog;
    /**
     * Gets success once, when no rows are pending. Gets failure for each rejected entry and for an
     * unparsable response.
     */
    OnOfficeImageUpload listener;

    public UploadOfficeMasterImages(Activity activity, OnOfficeImageUpload listener) {
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        db = new DatabaseHelper(activity);
        regDetails = db.getAppRegDetails();
    }

    public void uploadOfficeImages() {
        progressDialog.setMessage(activity.getResources().getString(R.string.uploading_images));
        progressDialog.show();
        progressDialog.setCancelable(false);
        // The dialog must be showing before the first pass, because every path out of the loop
        // dismisses it.
        getNextUnsyncedData();

    }

    // Uploads pending images one at a time; finishes when none are left.
    public void getNextUnsyncedData() {
        ArrayList<OfficeMasterBean> al_pending_images = db.getPendingOfficeImages("one_at_time");
        // An empty result ends the loop with dismissal and success, so a first call with nothing
        // pending reports success without sending any request.
        if (al_pending_images.size() > 0) {
            prepareJSONToUploadResult(al_pending_images);
        } else if (al_pending_images.size() == 0) {
            progressDialog.dismiss();
            listener.onOfficeImagesUploaded();
        }
    }

    /**
     * Each pending bean becomes one JSON object holding its local Id, ServerId and Image, in list
     * order. The whole array goes out in a single request.
     */
    public void prepareJSONToUploadResult(ArrayList<OfficeMasterBean> al_pending_images) {
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < al_pending_images.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("Id", al_pending_images.get(i).getId());
                jsonObject.addProperty("ServerId", al_pending_images.get(i).getServerid());
                jsonObject.addProperty("Image", al_pending_images.get(i).getImage());

            } catch (Exception e) {

            }
            // The object is added after the try whatever happens inside it, so the array has one
            // entry per bean.
            jsonArray.add(jsonObject);
        }
        uploadDataToServer(jsonArray);
    }

    public void uploadDataToServer(JsonArray jsonarray) {
        String URL = URLHelper.URL_UPLOAD_OFFICE_DETAILS;
        System.out.println("Uploading pending user image=>" + URL);

        CommonAsync commonAsync = new CommonAsync(URL, jsonarray,
                new CommonAsync.AsyncResponse() {
                    @Override
                    public void processFinish(String output) {
                        try {
                            // response data
                            JSONObject obj = new JSONObject(output);
                            // If this key or any entry field is missing, a JSONException is
                            // thrown. The catch below then dismisses the dialog and reports
                            // failure.
                            JSONArray jsonArray = obj.getJSONArray("UploadOfficeMasterImageResult");

                            int rows_updated = 0;

                            // loop through each object
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject e = jsonArray.getJSONObject(k);

                                String status = e.getString("status");
                                String local_id = e.getString("LocalId");
                                String serverId = e.getString("ServerId");


                                // Only status "104" counts as accepted. The row is then updated
                                // with the returned server id and the flag "1".
                                if (status.equals("104")) {
                                    rows_updated = db.updateOfficeImageUploadStatus(local_id, serverId, "1");
                                } else {
                                    // A rejected entry reports failure, but the loop still goes on
                                    // to check the later entries in the same response.
                                    listener.onOfficeImagesUploadFailed();
                                }
                            }

                            // The chain continues only if the last update changed at least one
                            // row. Otherwise the dialog is dismissed and the chain stops.
                            if (rows_updated > 0) {
                                // now go for next image
                                getNextUnsyncedData();
                            } else {
                                // With an empty result array, rows_updated stays 0, so this path
                                // is taken with no listener call.
                                progressDialog.dismiss();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            listener.onOfficeImagesUploadFailed();
                        }
                    }
                });

        commonAsync.execute();
    }

    public interface OnOfficeImageUpload {
        void onOfficeImagesUploaded();

        void onOfficeImagesUploadFailed();
    }
}
