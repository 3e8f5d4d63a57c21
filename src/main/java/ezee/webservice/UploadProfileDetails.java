/*
 * Uploads one user profile and records the server id returned for it. uploadProfileDetailsToServer
 * finds the local row id by the profile's primary mobile number and puts twenty-nine properties
 * into one JSON object. It then posts a single-element array through CommonAsync. The response
 * handler writes each LocalId and ServerId pair back through the database and reports one result.
 * A null profile, a null response, an empty result or a thrown exception each report failure.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ProfileBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadProfileDetails {
    private Activity activity;
    private DatabaseHelper db;
    /**
     * Receives one callback per call of uploadProfileDetailsToServer, on every path.
     */
    OnProfileDetailsUpload listener;

    public UploadProfileDetails(Activity activity, OnProfileDetailsUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void uploadProfileDetailsToServer(ProfileBean profileBean) {
        JsonArray jsonArray = new JsonArray();
        if (profileBean != null) {
            // The Id sent is the local row id found by primary mobile number, not a field of the
            // bean. The LocalId values in the reply go back through updateProfileDetailsServerId.
            String local_id = db.getLocalIdForProfile(profileBean.getPrimary_mobile());
            JsonObject obj = new JsonObject();
            obj.addProperty("Id", local_id);
            obj.addProperty("Prefix", profileBean.getPrefix());
            obj.addProperty("FirstName", profileBean.getFname());
            obj.addProperty("MiddleName", profileBean.getMname());
            obj.addProperty("LastName", profileBean.getLname());
            obj.addProperty("MobileNo", profileBean.getPrimary_mobile());
            obj.addProperty("Alternate_MobileNo", profileBean.getAlternate_mobile());
            obj.addProperty("Gender", profileBean.getGender());
            obj.addProperty("DateOfBirth", profileBean.getDob());
            obj.addProperty("Email_Id", profileBean.getEmail_id());
            obj.addProperty("Personal_Address", profileBean.getPersonal_addr());
            obj.addProperty("State", profileBean.getState_id());
            obj.addProperty("District", profileBean.getDist_id());
            obj.addProperty("Taluka", profileBean.getTal_id());
            obj.addProperty("OfficeName", profileBean.getOfc_name());
            obj.addProperty("OfficeMobile", profileBean.getOfc_mobile());
            obj.addProperty("OfficeLandline", profileBean.getOfc_landline());
            obj.addProperty("OfficeAddress", profileBean.getOfc_addr());
            obj.addProperty("OFC_State", profileBean.getOfc_state());
            obj.addProperty("OFC_District", profileBean.getOfc_dist());
            obj.addProperty("OFC_Taluka", profileBean.getOfc_tal());
            obj.addProperty("Occupation", profileBean.getOccupation());
            obj.addProperty("Qualification", profileBean.getQualification());
            obj.addProperty("Marrital_Status", profileBean.getMarrital_status());
            obj.addProperty("DateOfMarriage", profileBean.getDate_of_marriage());
            obj.addProperty("SpouseName", profileBean.getSpouse_name());
            // The profile picture goes as whatever value the bean holds, in the same request as
            // the text fields.
            obj.addProperty("Profile_Pic", profileBean.getProfile_pic());
            obj.addProperty("CreatedBy", profileBean.getCreated_by());
            obj.addProperty("IMEI", profileBean.getImei());
            jsonArray.add(obj);

            String url = URLHelper.URL_UPLOAD_PROFILE_DETAILS;
            System.out.println("Uploading Profile Details => " + url);
            CommonAsync commonAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        if (output != null) {
                            JSONObject obj = new JSONObject(output);
                            // If this key, or LocalId or ServerId in any entry, is missing, the
                            // code throws and the catch below handles it.
                            JSONArray jsonArray = obj.getJSONArray("UploadProfileDetailsResult");

                            // An empty result array reports failure without touching the database.
                            if (jsonArray.length() > 0) {
                                int update_id = 0;
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    JSONObject e = jsonArray.getJSONObject(k);
                                    String LocalId = e.getString("LocalId");
                                    String ServerId = e.getString("ServerId");


                                    // Every returned pair is written, but update_id keeps only the
                                    // last count. For example, counts 1 then 0 end in failure.
                                    update_id = db.updateProfileDetailsServerId(LocalId, ServerId);
                                }
                                // If the last row updated nothing, failure is reported.
                                if (update_id > 0) {
                                    listener.onProfileDetailsUploaded();
                                } else {
                                    listener.onProfileDetailsUploadFailed();
                                }
                            } else {
                                listener.onProfileDetailsUploadFailed();
                            }
                        } else {
                            // A null response shows the generic error text, then reports failure.
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onProfileDetailsUploadFailed();
                        }

                    } catch (Exception e) {
                        // Exceptions show a toast, are logged and report failure.
                        e.printStackTrace();
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        listener.onProfileDetailsUploadFailed();
                        System.out.println("PARSE EXCEPTION=> " + e);
                    }
                }
            });
            commonAsync.execute();
        } else {
            // With a null profile no request is made. The user sees a toast and failure is
            // reported at once.
            Toast.makeText(activity, "Nothing to upload", Toast.LENGTH_SHORT).show();
            listener.onProfileDetailsUploadFailed();
        }


    }

    public interface OnProfileDetailsUpload {
        void onProfileDetailsUploaded();

        void onProfileDetailsUploadFailed();
    }
}
