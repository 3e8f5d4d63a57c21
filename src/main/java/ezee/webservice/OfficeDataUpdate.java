/*
 * Serializes office master beans into a JSON array, one object per bean with fixed keys, and hands
 * it with the update URL to CommonAsync. The reply's "UploadupdateMasterOfficeNewResult" array
 * pairs a ServerId with a LocalId. Each positive ServerId is written to the local database through
 * two DatabaseHelper calls. A progress dialog covers the whole exchange. The listener's
 * updateComplete fires at most once per reply, and only when at least one record was written back.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.OfficeMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfficeDataUpdate {
    /**
     * Must be non-null whenever a reply can carry a positive ServerId, because processFinish calls
     * it directly in that case.
     */
    private OnStaffDataUpdateComplete listener;
    Context context;
    DatabaseHelper databaseHelper ;
    public OfficeDataUpdate(Context context, DatabaseHelper databaseHelper, OnStaffDataUpdateComplete listener) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.listener = listener;
    }

    //Upload Master Data
    public void uploadOfficeData(ArrayList<OfficeMasterBean> arrayList){

        JsonArray jsonArray = new JsonArray();

        // An empty list still produces an empty array and a request; a null list throws here,
        // before any dialog is shown.
        for(int i = 0 ; i < arrayList.size();i++){
            // The image is sent unchanged under "Image", whereas OfficeDataUpload sends an empty
            // string for that key.
            String image = arrayList.get(i).getImage();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ID", arrayList.get(i).getId());
            jsonObject.addProperty("Address", arrayList.get(i).getAddress());
            jsonObject.addProperty("CreatedBy", arrayList.get(i).getCreatedBy());
            jsonObject.addProperty("District", arrayList.get(i).getDistrict());
            jsonObject.addProperty("GroupCode", arrayList.get(i).getGroupCode());
            jsonObject.addProperty("Lat", arrayList.get(i).getLat());
            jsonObject.addProperty("Long", arrayList.get(i).getLong());
            jsonObject.addProperty("OfficeCategory", arrayList.get(i).getOfficeCategory());
            jsonObject.addProperty("OfficeCode", arrayList.get(i).getOfficeCode());
            jsonObject.addProperty("OfficeHead", arrayList.get(i).getOfficeHead());
            jsonObject.addProperty("OfficeName", arrayList.get(i).getOfficeName());
            jsonObject.addProperty("OfficeType", arrayList.get(i).getOfficeType());
            jsonObject.addProperty("State", arrayList.get(i).getState());
            // The property names are the payload keys, so renaming one changes what is sent;
            // "ReferenceNo" carries getReferalNumber.
            jsonObject.addProperty("ReferenceNo", arrayList.get(i).getReferalNumber());
            jsonObject.addProperty("SubGroupCode", arrayList.get(i).getSubGroupCode());
            jsonObject.addProperty("Taluka",arrayList.get(i).getTaluka());
            jsonObject.addProperty("Image", image);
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

        String str_url = URLHelper.URL_UPDATE_OFFICE;


        // Shown before execute and dismissed only at the end of processFinish, so it stays up
        // until the reply has been handled.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();

        CommonAsync commonAsync = new CommonAsync(str_url,jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    // A missing, malformed or differently keyed reply throws here and ends in the
                    // catch block, with no database writes and no listener call.
                    JSONArray json_array = new JSONObject(output).getJSONArray("UploadupdateMasterOfficeNewResult");
                    boolean updated = false;
                    boolean failed = false;

                    for (int k = 0; k < json_array.length(); k++) {
                        JSONObject object_json = json_array.getJSONObject(k);
                        String ServerId = object_json.getString("ServerId");
                        String LocalId = object_json.getString("LocalId");

                        // A non-numeric ServerId throws NumberFormatException mid-loop, so entries
                        // before it stay written, later ones are skipped, and the listener is not
                        // called.
                        int s_id = Integer.parseInt(ServerId);

                        // Only positive server ids are written back. Entries with zero or negative
                        // ids failed.
                        if (s_id > 0) {
                            // The same ServerId/LocalId pair is passed to both DatabaseHelper
                            // methods, in this order.
                            databaseHelper.updateMasterRecords(ServerId,LocalId);
                            databaseHelper.updateServerIdForStaffSurveyResults(ServerId,LocalId);
                            updated = true;
                        } else {
                            failed = true;
                        }
                    }

                    // Example: a reply with ServerIds 12 and 0 writes back row 12 and sets failed,
                    // so the error toast shows, yet the listener still fires because updated is
                    // true.
                    Toast.makeText(context, failed ? context.getResources().getString(R.string.something_wrong) : "Update Success ", Toast.LENGTH_SHORT).show();
                    if (updated) {
                        listener.updateComplete();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
                // Placed after try/catch so both the parsed and the failed path close the dialog.
                progressDialog.dismiss();

            }
        });
        // uploadOfficeData returns right after this; all results arrive later through
        // processFinish.
        commonAsync.execute();
    }


    /**
     * Implemented by OfficeDataUpload, which forwards the call to its own listener.
     */
    public interface OnStaffDataUpdateComplete{
        public void updateComplete();
    }

}
