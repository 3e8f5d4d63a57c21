/*
 * Uploads the dynamic report fields that the database lists as unsynced and stores the server id
 * returned for each local id. uploadAddedField fills the list field from
 * db.getunSyncDynamicReportField, builds one JSON object per row and sends the array through
 * CommonAsync. processFinish reads "UploadDynamicReportsFieldsNewResult" and calls
 * updateRpDefFieldsServerId once per entry. On success the listener receives the last entry's
 * server id. An empty list, a null reply, an empty result array, any failed update or any
 * exception leads to onAddedFieldUploadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DynamicReportFieldBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadAddedField {
    OnAddedFieldUpload listener;
    private Activity activity;
    private DatabaseHelper db;
    /**
     * This list is reassigned on every uploadAddedField call, so it holds only the rows of the
     * latest upload.
     */
    private ArrayList<DynamicReportFieldBean> list;

    public UploadAddedField(Activity activity, OnAddedFieldUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void uploadAddedField() {
        final JsonArray jsonArray = new JsonArray();
        list = db.getunSyncDynamicReportField();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject obj = new JsonObject();
                obj.addProperty("Id", list.get(i).getId());
                obj.addProperty("GroupCode", list.get(i).getGroup_code());
                obj.addProperty("SubGroupCode", list.get(i).getSub_group_code());
                obj.addProperty("App_Version", list.get(i).getApp_version_code());
                obj.addProperty("CreatedBy", list.get(i).getCreated_by());
                // A null field id is sent as the string "0" instead of a JSON null.
                obj.addProperty("FieldId", list.get(i).getField_id() == null ? "0" : list.get(i).getField_id());
                obj.addProperty("ReportTitleId", list.get(i).getReport_server_id());
                obj.addProperty("IMEI", list.get(i).getImei());
                obj.addProperty("ServerId", list.get(i).getServer_id());
                // The form id gets the same null-to-"0" substitution.
                obj.addProperty("FormId", list.get(i).getForm_id() == null ? "0" : list.get(i).getForm_id());
                obj.addProperty("ShortName", list.get(i).getShort_name());
                obj.addProperty("Type", list.get(i).getType());

                jsonArray.add(obj);
            }

            String url = URLHelper.URL_UPLOAD_REP_FIELD;
            System.out.println("Upload  Report Field=> " + url);

            CommonAsync asyncTask = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    // Prints the raw reply, which shows as "null" when no reply came back.
                    System.out.println(output);

                    try {

                        if (output != null) {

                            JSONObject json = new JSONObject(output);
                            JSONArray json_data = json.getJSONArray("UploadDynamicReportsFieldsNewResult");
                            if (json_data.length() > 0) {

                                // update_id keeps only the latest result; all_updated carries the
                                // verdict for the whole reply.
                                int update_id = 0;
                                boolean all_updated = true;
                                // The "0" start is always overwritten, because the loop runs at
                                // least once here. For entries with ServerId 51 and 52, the
                                // listener receives "52".
                                String ServerId = "0";
                                for (int k = 0; k < json_data.length(); k++) {
                                    JSONObject obj = json_data.getJSONObject(k);
                                    String LocalId = obj.getString("LocalId");
                                    ServerId = obj.getString("ServerId");

                                    // The loop does not stop on a failed update, so later entries
                                    // are still written.
                                    update_id = db.updateRpDefFieldsServerId(LocalId, ServerId);
                                    if (update_id <= 0) {
                                        all_updated = false;
                                    }
                                }
                                // Success requires every update to succeed; otherwise the failure
                                // callback runs.
                                if (all_updated) {
                                    listener.onAddedFieldUploaded(ServerId);
                                } else {
                                    listener.onAddedFieldUploadFailed();
                                }

                            } else {
                                listener.onAddedFieldUploadFailed();
                            }

                        } else {
                            // A null reply or an exception shows a toast and reports the failure
                            // to the listener.
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onAddedFieldUploadFailed();
                        }

                    } catch (Exception e) {
                        // Exceptions thrown by the listener's success call also land here and
                        // trigger the failure call.
                        e.printStackTrace();
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onAddedFieldUploadFailed();
                    }
                }
            });

            // The result is delivered only through the listener.
            asyncTask.execute();
        } else {
            Toast.makeText(activity, "Nothing to upload", Toast.LENGTH_SHORT).show();
            listener.onAddedFieldUploadFailed();
        }
    }

    /**
     * report_defination_id receives only the last reply entry's ServerId, not one per uploaded
     * field.
     */
    public interface OnAddedFieldUpload {
        void onAddedFieldUploaded(String report_defination_id);

        void onAddedFieldUploadFailed();
    }
}
