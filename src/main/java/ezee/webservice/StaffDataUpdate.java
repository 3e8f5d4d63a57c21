/*
 * Sends edited staff records to the server's update endpoint and stores the server ids that come
 * back. uploadStaffData turns each StaffUserBean into a flat JSON object and shows a progress
 * dialog. It then posts the array through CommonAsync. In the callback, every result entry with a
 * positive ServerId has that id written into the local staff and survey tables under its LocalId.
 * The listener given at construction is told only when at least one entry was stored.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.StaffUserBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StaffDataUpdate {
    Context context;
    DatabaseHelper databaseHelper;
    /**
     * Called from the reply callback without a null check, so it must be non-null when a reply
     * arrives.
     */
    private OnStaffDataUpdateComplete listener;

    public StaffDataUpdate(Context context, DatabaseHelper databaseHelper, OnStaffDataUpdateComplete listener) {

        this.context = context;
        this.databaseHelper = databaseHelper;
        this.listener = listener;
    }

    /**
     * arrayList must be non-null. An empty list still shows the dialog and posts an empty array.
     * The context must be able to host a ProgressDialog, such as an Activity.
     */
    public void uploadStaffData(ArrayList<StaffUserBean> arrayList) {


        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < arrayList.size(); i++) {
            // The bean's image is sent as it is here, while StaffDataUpload sends an empty Image
            // value.
            String image = arrayList.get(i).getImage();


            JsonObject jsonObject = new JsonObject();


            jsonObject.addProperty("ID", arrayList.get(i).getId());
            jsonObject.addProperty("AadharCard", arrayList.get(i).getAadharCard());
            jsonObject.addProperty("Address", arrayList.get(i).getAddress());
            jsonObject.addProperty("CreatedBy", arrayList.get(i).getCreatedBy());
            jsonObject.addProperty("DOB", arrayList.get(i).getDOB());
            jsonObject.addProperty("DOJ", arrayList.get(i).getDOJ());
            jsonObject.addProperty("Department", arrayList.get(i).getDepartment());
            jsonObject.addProperty("Designation", arrayList.get(i).getDesignation());
            jsonObject.addProperty("District", arrayList.get(i).getDistrict());
            jsonObject.addProperty("FirstName", arrayList.get(i).getFirstName());
            jsonObject.addProperty("GroupCode", arrayList.get(i).getGroupCode());
            jsonObject.addProperty("LastName", arrayList.get(i).getLastName());
            // Coordinates are not taken from the bean; both keys are sent as empty strings.
            jsonObject.addProperty("Lat", "");
            jsonObject.addProperty("Long", "");
            jsonObject.addProperty("MobileNo", arrayList.get(i).getMobileNo());
            jsonObject.addProperty("OfficeCode", arrayList.get(i).getOfficeCode());
            jsonObject.addProperty("Qualification", arrayList.get(i).getQualification());
            jsonObject.addProperty("StaffCategory", arrayList.get(i).getStaffCategory());
            jsonObject.addProperty("StaffType", arrayList.get(i).getStaffType());
            // The server key ReferenceNo is filled from getReferalNumber.
            jsonObject.addProperty("ReferenceNo", arrayList.get(i).getReferalNumber());
            jsonObject.addProperty("State", arrayList.get(i).getState());
            jsonObject.addProperty("SubGroupCode", arrayList.get(i).getSubGroupCode());
            jsonObject.addProperty("Taluka", arrayList.get(i).getTaluka());
            jsonObject.addProperty("Image", image);
            // UDType1 to UDType10 map in order onto ud_col1 to ud_col10.
            jsonObject.addProperty("UDType1", arrayList.get(i).getUd_col1());
            jsonObject.addProperty("UDType2", arrayList.get(i).getUd_col2());
            jsonObject.addProperty("UDType3", arrayList.get(i).getUd_col3());
            jsonObject.addProperty("UDType4", arrayList.get(i).getUd_col4());
            jsonObject.addProperty("UDType5", arrayList.get(i).getUd_col5());
            jsonObject.addProperty("UDType6", arrayList.get(i).getUd_col6());
            jsonObject.addProperty("UDType7", arrayList.get(i).getUd_col7());
            jsonObject.addProperty("UDType8", arrayList.get(i).getUd_col8());
            jsonObject.addProperty("UDType9", arrayList.get(i).getUd_col9());
            jsonObject.addProperty("UDType10", arrayList.get(i).getUd_col10());


            jsonArray.add(jsonObject);

        }


        String str_url = URLHelper.URL_UPDATE_STAFF;
        // Shown before the request; the callback dismisses it once the reply has been handled.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();

        CommonAsync commonAsync = new CommonAsync(str_url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {

                    // The reply must be an object holding an array under
                    // UploadupdateMasterStaffNewResult, with string ServerId and LocalId in each
                    // entry. A missing key or a non-numeric ServerId throws into the catch.
                    // Database writes for entries handled before the throw are kept.
                    JSONObject jsonObject = new JSONObject(output);
                    JSONArray jsonArray = jsonObject.getJSONArray("UploadupdateMasterStaffNewResult");
                    boolean updated = false;
                    boolean failed = false;
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject obj = jsonArray.getJSONObject(k);
                        String ServerId = obj.getString("ServerId");
                        String LocalId = obj.getString("LocalId");

                        // Example: ServerId "57" with LocalId "3" writes 57 onto local record 3.
                        // ServerId "0" or "-1" only marks the batch as failed.
                        int s_id = Integer.parseInt(ServerId);
                        if (s_id > 0) {
                            // Both tables take the same server id so that survey results stay
                            // linked to the staff record.
                            databaseHelper.updateStaffRecords(ServerId, LocalId);

                            databaseHelper.updateServerIdForStaffSurveyResults(ServerId, LocalId);
                            updated = true;
                        } else {
                            failed = true;
                        }
                    }


                    // One failed entry turns the whole toast into the error text. With entries
                    // "57" and "0", both flags are true: the error toast shows, and the listener
                    // still fires. An empty result array shows the success text.
                    Toast.makeText(context, failed ? context.getResources().getString(R.string.something_wrong) : "Update Success ", Toast.LENGTH_SHORT).show();
                    if (updated) {
                        // Not called when no entry had a positive ServerId, including an empty
                        // result array.
                        listener.updateComplete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

                }
                // Reached after both the normal path and the catch.
                progressDialog.dismiss();
            }
        });
        commonAsync.execute();


    }

    public interface OnStaffDataUpdateComplete {
        public void updateComplete();
    }

}
