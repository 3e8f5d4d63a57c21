/*
 * Sends one role assignment for a user to the server and reports the outcome through the two
 * listener methods. UpdateROle shows a progress dialog and builds a one-element JSON array. The
 * element holds the role fields, the target user's server id, a fixed Id and the registered mobile
 * number as CreatedBy. It posts the array through CommonAsync. The callback calls
 * onRoleUpdateDetailUploaded only when the first result entry has an Error other than "105" and a
 * ServerId above zero. Every other reply, including an exception, calls
 * onRoleUpdateDetailUploadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateJuniorRole {
    private Activity activity;
    private DatabaseHelper db;
    /**
     * Created once in the constructor and reused for each call.
     */
    ProgressDialog progressDialog;

    //declare interface
    OnRoleUpdateDetailUpload listener;

    public UpdateJuniorRole(Activity activity, OnRoleUpdateDetailUpload listener) {
        this.activity = activity;
        this.listener = listener;

        db = new DatabaseHelper(activity);
        progressDialog = new ProgressDialog(activity);
    }

    /**
     * Parameter mapping: role goes to Role_Id, rolecode to RoleCode, desc to RoleDescription, and
     * user_id to ServerId.
     */
    public void UpdateROle(String role, String rolecode, String desc, String user_id) {

        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Updating Role");
        progressDialog.show();

        //PREPARE JSON ARRAY
        JsonArray jsonArray = new JsonArray();
        //prepate json object
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("RoleCode", rolecode);
        jsonObject.addProperty("RoleDescription", desc);
        jsonObject.addProperty("Role_Id", role);
        jsonObject.addProperty("ServerId", user_id);
        // Id is always the fixed string "1".
        jsonObject.addProperty("Id", "1");
        // Needs a stored app registration, because CreatedBy is read from its mobile number.
        jsonObject.addProperty("CreatedBy", db.getAppRegDetails().getMobileNo());
        jsonArray.add(jsonObject);

        String URL = "https://webapi.service.example/Web_Services/FormsService.svc/UploadJuniorjoinRole/UploadJuniorjoinData";
        System.out.println("Getting Digital Sign OTP=> " + URL);


        CommonAsync commonAsync = new CommonAsync(URL, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject jsonObject = new JSONObject(output);
                        JSONArray json = jsonObject.getJSONArray("UploadJuniorjoinRoleResult");
                        // Only the first entry of the result array is examined; an empty array
                        // counts as failure.
                        if (json.length() > 0) {
                            JSONObject obj = json.getJSONObject(0);
                            String Errors = obj.getString("Error");
                            if (Errors.equals("105")) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                listener.onRoleUpdateDetailUploadFailed();
                            } else {
                                String s_id = obj.getString("ServerId");
                                // Example: "34" reports success. "0" reports failure. A
                                // non-numeric value throws into the catch, which shows a toast and
                                // reports failure.
                                long server_id = Long.parseLong(s_id);

                                if (server_id > 0) {
                                    listener.onRoleUpdateDetailUploaded();
                                } else {
                                    listener.onRoleUpdateDetailUploadFailed();
                                }
                            }
                        } else {
                            listener.onRoleUpdateDetailUploadFailed();
                        }

                        // Dismissed only after the listener call, so the listener runs while the
                        // dialog is still showing.
                        progressDialog.dismiss();

                    } else {
                        // A null reply dismisses the dialog first, then shows the error and
                        // reports failure.
                        progressDialog.dismiss();
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onRoleUpdateDetailUploadFailed();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onRoleUpdateDetailUploadFailed();
                }
            }
        });
        commonAsync.execute();
    }

    public interface OnRoleUpdateDetailUpload {
        public void onRoleUpdateDetailUploaded();

        public void onRoleUpdateDetailUploadFailed();
    }
}
