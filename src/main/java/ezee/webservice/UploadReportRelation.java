/*
 * Collects every report relation the local database marks as unsynced, sends them in one batch
 * request and stores the server ids returned for the matching local rows. uploadAddedField reads
 * the rows into the list field, turns each row into a JSON object and hands the array to
 * CommonAsync. processFinish parses the answer, updates each row by LocalId and tells the listener
 * the result. The list field is replaced on every call, so it holds only the rows of the latest
 * upload.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DynamicReportRelationBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadReportRelation{
    OnReportRelationUpload listener;
    private DatabaseHelper db;
    private Activity activity;
    private ArrayList<DynamicReportRelationBean> list;

    public UploadReportRelation (Activity activity, OnReportRelationUpload
            listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void uploadAddedField() {
        JsonArray jsonArray = new JsonArray();
        list= db.getunSyncDynamicReportRelation();

        if (list.size() > 0) {
            for(int i=0; i<list.size(); i++) {
                JsonObject obj = new JsonObject();
                obj.addProperty("Id", list.get(i).getId());
                obj.addProperty("GroupCode", list.get(i).getGroup_code ());
                obj.addProperty("SubGroupCode", list.get(i).getSub_group_code ());
                obj.addProperty("App_Version", list.get(i).getApp_version_code ());
                obj.addProperty("CreatedBy", list.get(i).getCreated_by ());
                obj.addProperty("Rel_Type", list.get(i).getRln_type ());
                // ReportTitleId carries the related report's server id rather than its local id.
                obj.addProperty("ReportTitleId", list.get(i).getReport_server_id());
                obj.addProperty("IMEI", list.get(i).getImei ());
                obj.addProperty("ServerId", list.get(i).getServer_id ());
                // The JSON keys must match the server's names exactly; the values come from the
                // bean's getters as they are spelled.
                obj.addProperty("Rel_From_Form_Id", list.get(i).getRln_form_form_id ());
                obj.addProperty("Rel_To_Field_Id", list.get(i).getRln_to_field_id ());
                obj.addProperty("Rel_To_Forms_Id", list.get(i).getRln_to_form_id ());
                obj.addProperty("Rel_From_Field_Id", list.get(i).getRln_form_field_id ());
                jsonArray.add(obj);
            }

            String url = URLHelper.URL_UPLOAD_REP_RELATION;
            System.out.println("Upload  Report Field=> " + url);
            new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        if (output != null) {
                            JSONObject mainObject = new JSONObject(output);
                            JSONArray array = mainObject.getJSONArray("UploadDynamicReportsRelationResult");
                            if (array.length() > 0) {
                                int update_id = 0;
                                // Starts at "0" and ends holding the ServerId of the last row in
                                // the answer. That is the only id passed to the listener, even
                                // when many relations were uploaded in this batch.
                                String ServerId="0";
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject obj = array.getJSONObject(k);
                                    String LocalId = obj.getString("LocalId");
                                     ServerId = obj.getString("ServerId");

                                    // Each pair updates the row whose local id the server echoed
                                    // back. Only the row count of the final update is kept, so
                                    // success is reported only if that last update changed a row.
                                    update_id = db.updateRportRelationServerId(LocalId, ServerId);
                                }
                                if (update_id > 0) {
                                    listener.onReportRelationUploaded(ServerId);
                                }
                            } else {
                                listener.onReportRelationUploadFailed ();
                            }
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onReportRelationUploadFailed();
                    }
                }
            }).execute();
        } else {
            Toast.makeText(activity, "Nothing to upload", Toast.LENGTH_SHORT).show();
            listener.onReportRelationUploadFailed();
        }
    }
    /**
     * Success carries a server id string. Failure is reported for an empty local list, an empty
     * result array or a response that cannot be parsed.
     */
    public interface OnReportRelationUpload {
        void onReportRelationUploaded(String server_rp_id);
        void onReportRelationUploadFailed();
    }
}
