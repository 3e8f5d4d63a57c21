/*
 * Collects the other-settings rows for a group code, sends them in one request and stores the
 * server id returned for each local id. uploadOtherSettings builds the JSON array from the
 * database and posts it through CommonAsync. The response handler updates each returned row and
 * gives the listener one outcome. When the group has no settings, no request is sent and no
 * callback fires.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.OtherSettings;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadOtherSettings {
    private Activity activity;
    private DatabaseHelper db;
    /**
     * Receives one callback for each request that is sent, whether the response succeeds, fails or
     * throws.
     */
    OnOtherSettingsUploadComplete listener;

    public UploadOtherSettings(Activity activity, OnOtherSettingsUploadComplete listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }


    public void uploadOtherSettings(String grpCode) {
        JsonArray jsonArray = new JsonArray();
        ArrayList<OtherSettings> al_settings = db.getOtherSettingsFor(grpCode);
        // On an empty list the method returns without a request, so the listener gets neither
        // callback.
        if (al_settings.size() > 0) {
            for (int i = 0; i < al_settings.size(); i++) {
                JsonObject obj = new JsonObject();
                obj.addProperty("Id", al_settings.get(i).getId());
                obj.addProperty("created_by", al_settings.get(i).getCreated_by());
                obj.addProperty("description", al_settings.get(i).getDescription());
                obj.addProperty("group_code", al_settings.get(i).getGroup_code());
                obj.addProperty("imei", al_settings.get(i).getImei());
                obj.addProperty("settings_id", al_settings.get(i).getSettings_id());
                obj.addProperty("status", al_settings.get(i).getStatus());
                jsonArray.add(obj);
            }

            String url = URLHelper.URL_UPLOAD_OTHER_SETTINGS;
            System.out.println("Uploading Other Settings => " + url);
            CommonAsync commonAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        if (output != null) {
                            JSONObject obj = new JSONObject(output);
                            // A missing key, or a missing LocalId or ServerId, throws here. The
                            // catch below then shows the parse toast and reports failure.
                            JSONArray jsonArray = obj.getJSONArray("UploadOther_SettingsResult");

                            // An empty result array counts as failure even though the request
                            // completed.
                            if (jsonArray.length() > 0) {
                                int update_id = 0;
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    JSONObject e = jsonArray.getJSONObject(k);
                                    String LocalId = e.getString("LocalId");
                                    String ServerId = e.getString("ServerId");
                                    // Every returned pair is written, but update_id keeps only the
                                    // count from the last pair. For example, counts 1 then 0 end
                                    // in failure.
                                    update_id = db.updateOtherSettingsServerId(LocalId, ServerId);
                                }

                                // If the last row updated nothing, the upload is reported as failed.
                                if (update_id > 0) {
                                    listener.onOtherSettingsUploadComplete();
                                } else {
                                    listener.onOtherSettingsUploadFailed();
                                }

                            } else {
                                listener.onOtherSettingsUploadFailed();
                            }
                        } else {
                            // A null response shows the generic error text before failure is
                            // reported.
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onOtherSettingsUploadFailed();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "parse error while getting dashboard upload details", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onOtherSettingsUploadFailed();
                    }
                }
            });
            commonAsync.execute();
        }
    }

    public interface OnOtherSettingsUploadComplete {
        void onOtherSettingsUploadComplete();

        void onOtherSettingsUploadFailed();
    }
}
