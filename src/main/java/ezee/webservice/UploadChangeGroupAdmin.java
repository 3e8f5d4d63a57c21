/*
 * Asks the server to make a new mobile number the admin of a group, and passes the verdict to the
 * listener as success or as failure with a message. changeAdminFor sends a one-element JSON array
 * through CommonAsync, and processFinish reads only the first entry of
 * "UploadGroupAdminChangeResult". No toast is shown here; every failure text goes to
 * onAdminUpdateFailed.
 */
package ezee.webservice;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadChangeGroupAdmin {

    OnAdminMobileUpdate listener;
    private Activity activity;
    private DatabaseHelper db;

    public UploadChangeGroupAdmin(Activity activity, OnAdminMobileUpdate listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void changeAdminFor(final String groupCode, final String new_admin_mobile) {
        String url = URLHelper.URL_UPLOAD_CHANGE_GRP_ADMIN;
        System.out.println("Updating new Admin Mobile No => " + url);

        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        // Id is always the literal "1" rather than a row id.
        obj.addProperty("Id", "1");
        obj.addProperty("MobileNo", new_admin_mobile);
        obj.addProperty("GroupCode", groupCode);

        jsonArray.add(obj);

        CommonAsync asyncTask = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {

                try {

                    if (output != null) {

                        JSONObject json = new JSONObject(output);
                        JSONArray json_data = json.getJSONArray("UploadGroupAdminChangeResult");

                        // An empty result array throws here and ends in the catch with the
                        // something_went_wrong message.
                        JSONObject obj = json_data.getJSONObject(0);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");
                        // Error is checked before NoData, and both keys must exist or the catch
                        // runs.
                        if (Error.equals("105")) {

                            listener.onAdminUpdateFailed("Server error while Updating Admin Details");

                        } else if (NoData.equals("107")) {

                            listener.onAdminUpdateFailed("Update Failed");

                        } else {
                            String Message = obj.getString("Message");
                            // Status must be numeric text; otherwise parseInt throws into the
                            // catch. Only 1 counts as success, and any other value fails with the
                            // server's Message.
                            int Status = Integer.parseInt(obj.getString("Status"));
                            if (Status == 1) {

                                listener.onAdminUpdateSucccess();
                            } else {
                                listener.onAdminUpdateFailed(Message);
                            }
                        }
                    } else {
                        listener.onAdminUpdateFailed(activity.getResources().getString(R.string.something_wrong));
                    }
                } catch (Exception e) {
                    // This is also reached if onAdminUpdateSucccess throws, which then produces a
                    // failure call as well.
                    e.printStackTrace();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onAdminUpdateFailed(activity.getResources().getString(R.string.something_went_wrong));

                }

            }
        });

        asyncTask.execute();
    }

    public interface OnAdminMobileUpdate {
        void onAdminUpdateSucccess();

        void onAdminUpdateFailed(String message);
    }

}
