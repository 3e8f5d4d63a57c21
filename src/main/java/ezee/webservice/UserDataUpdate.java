/*
 * Sends edited user master records to the user update URL and writes the returned server ids into
 * local tables. uploadUserData maps each UserMasterBean to a JSON object, shows a progress dialog
 * and posts the array through CommonAsync. The reply handler reads
 * UploadupdateMasterUserNew1Result. For each entry with a positive ServerId, it updates both the
 * user record and the user survey results. One toast sums up the batch, the listener is called at
 * most once, and the dialog is closed after the reply is handled.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserDataUpdate {

    Context context;
    /**
     * Supplied by the caller rather than created here, so the caller's helper instance is the one
     * that gets updated.
     */
    DatabaseHelper databaseHelper;
    /**
     * Notified only when at least one record gets a positive server id; there is no failure
     * callback.
     */
    private OnUserDataUpdateComplete listener;

    public UserDataUpdate(Context context, DatabaseHelper databaseHelper, OnUserDataUpdateComplete onUserDataUpdateComplete) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.listener = onUserDataUpdateComplete;

    }

    /**
     * The whole list goes in one request; an empty list still posts an empty array and shows the
     * dialog.
     */
    public void uploadUserData(ArrayList<UserMasterBean> arrayList) {

        JsonArray array = new JsonArray();
        for (int i = 0; i < arrayList.size(); i++) {
            String image = arrayList.get(i).getImage();
            JsonObject object = new JsonObject();
            object.addProperty("ID", arrayList.get(i).getId());
            object.addProperty("AadharCard", arrayList.get(i).getAadharCard());
            object.addProperty("Address", arrayList.get(i).getAddress());
            object.addProperty("CreatedBy", arrayList.get(i).getCreatedBy());
            object.addProperty("District", arrayList.get(i).getDistrict());
            object.addProperty("FirstName", arrayList.get(i).getFirstName());
            object.addProperty("GroupCode", arrayList.get(i).getGroupCode());
            object.addProperty("LastName", arrayList.get(i).getLastName());
            // Lat and Long are always sent as empty strings.
            object.addProperty("Lat", "");
            object.addProperty("DOB", arrayList.get(i).getDOB());
            object.addProperty("Long", "");
            object.addProperty("MiddleName", arrayList.get(i).getMiddleName());
            object.addProperty("MobileNo", arrayList.get(i).getMobileNo());
            object.addProperty("OfficeCode", arrayList.get(i).getOfficeCode());
            object.addProperty("UID", arrayList.get(i).getUID());
            // The bean's referral number goes out under the ReferenceNo key.
            object.addProperty("ReferenceNo", arrayList.get(i).getReferalNumber());
            object.addProperty("UserCategory", arrayList.get(i).getUserCategory());
            object.addProperty("UserType", arrayList.get(i).getUserType());
            object.addProperty("State", arrayList.get(i).getState());
            object.addProperty("SubGroupCode", arrayList.get(i).getSubGroupCode());
            object.addProperty("Taluka", arrayList.get(i).getTaluka());
            object.addProperty("Image", image);
            object.addProperty("UDType1", arrayList.get(i).getUd_col1());
            object.addProperty("UDType2", arrayList.get(i).getUd_col2());
            object.addProperty("UDType3", arrayList.get(i).getUd_col3());
            object.addProperty("UDType4", arrayList.get(i).getUd_col4());
            object.addProperty("UDType5", arrayList.get(i).getUd_col5());
            object.addProperty("UDType6", arrayList.get(i).getUd_col6());
            object.addProperty("UDType7", arrayList.get(i).getUd_col7());
            object.addProperty("UDType8", arrayList.get(i).getUd_col8());
            object.addProperty("UDType9", arrayList.get(i).getUd_col9());
            object.addProperty("UDType10", arrayList.get(i).getUd_col10());
            object.addProperty("Village_Id", arrayList.get(i).getVillage());
            array.add(object);
        }

        String str_url = URLHelper.URL_UPDATE_USER;
        // Created per call and captured by the callback, so each upload closes its own dialog.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        CommonAsync commonAsync = new CommonAsync(str_url, array, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject jsonObject = new JSONObject(output);
                    JSONArray jsonArray = jsonObject.getJSONArray("UploadupdateMasterUserNew1Result");
                    boolean updated = false;
                    boolean failed = false;
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject obj = jsonArray.getJSONObject(k);
                        String ServerId = obj.getString("ServerId");
                        String LocalId = obj.getString("LocalId");
                        // parseInt throws NumberFormatException for an empty or non-numeric
                        // ServerId. The catch below turns that into the error toast and skips the
                        // remaining entries and the listener, even when earlier entries were
                        // already written.
                        int s_id = Integer.parseInt(ServerId);
                        if (s_id > 0) {
                            // The same ServerId and LocalId pair is applied first to the user
                            // records and then to the user survey results.
                            databaseHelper.updateUserRecords(ServerId, LocalId);
                            databaseHelper.updateServerIdForUserSurveyResults(ServerId, LocalId);
                            updated = true;
                        } else {
                            failed = true;
                        }

                    }
                    // An id of zero or below means that record failed; the listener fires once per batch.
                    Toast.makeText(context, failed ? context.getResources().getString(R.string.something_wrong) : "Update Success ", Toast.LENGTH_SHORT).show();
                    // With replies of ServerId 15 and 0, both flags are set, so the error toast
                    // shows yet the listener still fires. An empty result array shows "Update
                    // Success " and skips the listener.
                    if (updated) {
                        listener.updateComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
                // Placed outside the try so the dialog closes after both a parsed reply and an
                // exception.
                progressDialog.dismiss();
            }
        });
        commonAsync.execute();

    }

    public interface OnUserDataUpdateComplete {
        void updateComplete();
    }

}
