/*
 * Uploads the roles still pending for one group code in a single batch and saves the server id the
 * server assigns to each role. uploadRolesFor reads the pending roles from the database, maps each
 * one to a JSON object and posts the array through CommonAsync. processFinish then writes each
 * LocalId/ServerId pair back and reports to the RolesUploadComplete listener. Unlike the report
 * uploads, success carries no id, only the fact that the last update changed a row.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.Role;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadRoles {
    private Activity activity;
    private DatabaseHelper db;
    RolesUploadComplete listener;

    public UploadRoles(Activity context, RolesUploadComplete rolesUploadComplete) {
        this.activity = context;
        this.listener = rolesUploadComplete;
        db = new DatabaseHelper(context);
    }

    public void uploadRolesFor(String grpCode) {
        JsonArray jsonArray = new JsonArray();
        // Only roles for grpCode that the database returns as pending are sent.
        ArrayList<Role> al_roles = db.getPendingRolesDetails(grpCode);
        if (al_roles.size() > 0) {
            for (int i = 0; i < al_roles.size(); i++) {
                JsonObject obj = new JsonObject();
                obj.addProperty("Id", al_roles.get(i).getId());
                obj.addProperty("GroupCode", al_roles.get(i).getGroup_code());
                obj.addProperty("RoleDescription", al_roles.get(i).getRole_description());
                obj.addProperty("RoleCode", al_roles.get(i).getRole_code());
                obj.addProperty("IMEI", al_roles.get(i).getImei());
                obj.addProperty("CreatedBy", al_roles.get(i).getCreated_by());
                // ServerId and DisplaySequence travel with each role. The key no_of_days is
                // lower-case unlike the others, and all keys must match the server's names
                // exactly.
                obj.addProperty("ServerId", al_roles.get(i).getServer_id());
                obj.addProperty("DisplaySequence", al_roles.get(i).getDisplay_sequence());
                obj.addProperty("no_of_days", al_roles.get(i).getNo_of_days());
                jsonArray.add(obj);
            }
            String url = URLHelper.URL_UPLOAD_ROLES;
            System.out.println("Uploading Role Details => " + url);
            new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        if (output != null) {
                            JSONObject mainObject = new JSONObject(output);
                            // The result key is tied to this endpoint's reply shape; a reply
                            // without it throws a JSONException and ends in the catch block as a
                            // failure.
                            JSONArray array = mainObject.getJSONArray("UploadRoleDescription3Result");
                            if (array.length() > 0) {
                                int update_id = 0;
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject obj = array.getJSONObject(k);
                                    String LocalId = obj.getString("LocalId");
                                    String ServerId = obj.getString("ServerId");
                                    // Each pass overwrites update_id, so a failed update in the
                                    // middle of the batch goes unnoticed if the final one changes
                                    // a row.
                                    update_id = db.updateRolesServerId(LocalId, ServerId);
                                }
                                if (update_id > 0) {
                                    listener.onRolesUploaded();
                                } else {
                                    listener.onRolesUploadFailed();
                                }
                            } else {
                                listener.onRolesUploadFailed();
                            }
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onRolesUploadFailed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "parse error while getting dashboard upload details", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onRolesUploadFailed();
                    }
                }
            }).execute();

        }
    }

    /**
     * onRolesUploadFailed is called when no answer comes, the answer cannot be read, the server
     * returns an empty result array or the last update changes no row.
     */
    public interface RolesUploadComplete {
        void onRolesUploaded();

        void onRolesUploadFailed();
    }
}
