/*
 * Sends a caller-supplied batch of location tracking records to the lat-long upload URL. Each
 * ServerId returned in the UploadEmployyeTrackReportDetailsResult array is written back against
 * its LocalId through updateTrackServerId. The listener then gets a single success or failure
 * call. No dialog or toast is shown, so a plain Context is enough.
 */
package ezee.webservice;

import android.content.Context;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadUserLatLong {

    private DatabaseHelper db;
    private Context activity;
    LatLongUploadComplete listener;

    /**
     * Any Context works here, since nothing in this class needs an Activity.
     */
    public UploadUserLatLong(Context applicationContext, LatLongUploadComplete upload) {
        this.activity = applicationContext;
        this.listener = upload;
        db = new DatabaseHelper(activity);
    }

    public void uploadLatLong(JsonArray jsonArray) {

        String url = URLHelper.URL_UPLOAD_LAT_LONG;
        System.out.println("Uploading lat long Details => " + url);
        CommonAsync commonAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject jsonObject = new JSONObject(output);
                        JSONArray jsonArray = jsonObject.getJSONArray("UploadEmployyeTrackReportDetailsResult");
                        if (jsonArray.length() > 0) {
                            int update_id = 0;
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject obj = jsonArray.getJSONObject(k);
                                String LocalId = obj.getString("LocalId");
                                String ServerId = obj.getString("ServerId");
                                // update_id is overwritten on every pass, so only the last entry
                                // decides the outcome: updates returning 1, 1, 0 end in
                                // onLatLongUploadFailed.
                                update_id = db.updateTrackServerId(LocalId, ServerId);
                            }
                            if (update_id > 0) {
                                listener.onLatLongUploaded();
                            } else {
                                listener.onLatLongUploadFailed();
                            }
                        } else {
                            listener.onLatLongUploadFailed();
                        }
                    } else {
                        // A null response is reported as failure without parsing.
                        listener.onLatLongUploadFailed();
                    }
                } catch (Exception e) {
                    // Exceptions here are logged and reported as failure.
                    e.printStackTrace();
                    listener.onLatLongUploadFailed();
                }
            }
        });
        commonAsync.execute();
    }

    public interface LatLongUploadComplete {
        void onLatLongUploaded();

        void onLatLongUploadFailed();
    }
}
