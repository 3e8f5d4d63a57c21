/*
 * Sends one sub-group admin mobile-number change to the server as a one-element JSON array and,
 * once a reply parses, writes the new number into the local database and tells the listener. The
 * constructor keeps the activity and listener and opens a DatabaseHelper. updateAdminMobNumber
 * builds the payload and passes it, with the URL, to CommonAsync, whose processFinish callback
 * receives the reply string. A null reply or any exception in the callback shows a toast and calls
 * onAdminUpdateFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateSubGroupAdmin {

    OnAdminUpdateComplete listener;
    private Activity activity;
    private DatabaseHelper db;

    public UpdateSubGroupAdmin(Activity activity, OnAdminUpdateComplete listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);

    }

    /**
     * The mobile number and both codes are final because the callback reads them later.
     * local_table_id is sent only as "Id".
     */
    public void updateAdminMobNumber(final String new_mob_no, final String grp_code, final String subgrp_code, String local_table_id) {
        final JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("AdminMobileNo", new_mob_no);
        obj.addProperty("GroupCode", grp_code);
        obj.addProperty("Id", local_table_id);
        obj.addProperty("SubGroupCode", subgrp_code);
        jsonArray.add(obj);

        String url = URLHelper.URL_UPLOAD_UPDATE_ADMIN;
        System.out.println("Hitting URl=> " + url);

        CommonAsync contentProviderIonicAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {


            @Override
            public void processFinish(String output) {

                try {

                    if (output != null) {

                        JSONObject json = new JSONObject(output);
                        JSONArray json_data = json.getJSONArray("UpdateSubgroupResult");

                        if (json_data.length() > 0) {

                            // Each reply entry repeats the same write, and that write is built
                            // from this method's own arguments rather than from the reply's ids.
                            // Its result is not checked.
                            for (int k = 0; k < json_data.length(); k++) {
                                JSONObject obj = json_data.getJSONObject(k);
                                // entries without ids are treated as a parse failure
                                obj.getString("LocalId");
                                obj.getString("ServerId");

                                db.updateAdminMobileNumber(grp_code, subgrp_code, new_mob_no);
                            }
                        }
                        // This runs whenever the reply parses, so an empty result array still
                        // reports completion with nothing written locally.
                        listener.onAdminUpdateComplete();
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onAdminUpdateFailed();
                    }

                } catch (Exception e) {
                    // Besides JSON errors, this also catches anything thrown by the database write
                    // or by onAdminUpdateComplete. In that case the listener gets the failure call
                    // as well.
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while getting dashboard upload details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onAdminUpdateFailed();

                }

            }

        });
        contentProviderIonicAsync.execute();

    }

    public interface OnAdminUpdateComplete {
        void onAdminUpdateComplete();

        void onAdminUpdateFailed();
    }
}
