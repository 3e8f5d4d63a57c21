/*
 * Sends one abstract report definition, read from the local database by its local id, to the
 * server and stores the server id the server assigns. The caller builds this with an Activity and
 * a listener, then calls uploadAbsReportDefinition, which posts the data through CommonAsync. The
 * answer is handled in processFinish, which writes each LocalId/ServerId pair back through the
 * DatabaseHelper and then tells the listener the result. The Activity is used both to open the
 * database and to show toasts.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AbsReportDefinition;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadReportDefinition {
    private Activity activity;
    /**
     * Receives the outcome of each upload; unlike the other fields it is package-private.
     */
    OnReportDefUpload listener;
    private DatabaseHelper db;

    public UploadReportDefinition(Activity activity, OnReportDefUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * Builds a one-element JSON array because the endpoint takes an array. A null lookup means no
     * definition exists for that id, which is reported as failure without any network call.
     */
    public void uploadAbsReportDefinition(String local_definition_id) {
        JsonArray jsonArray = new JsonArray();

        AbsReportDefinition abRepDefDtls = db.getAbstractReportDefinitionDetails(local_definition_id);
        if (abRepDefDtls != null) {
            JsonObject obj = new JsonObject();
            obj.addProperty("Id", abRepDefDtls.getId());
            obj.addProperty("GroupCode", abRepDefDtls.getGroup_code());
            obj.addProperty("SubGroupCode", abRepDefDtls.getSub_group_code());
            obj.addProperty("AbstractReportId", abRepDefDtls.getAbs_report_id());
            obj.addProperty("NeedMasterCount", abRepDefDtls.getNeed_master_cnt());
            // AddedFields is always sent as an empty string, whatever the stored definition holds.
            obj.addProperty("AddedFields", "");
            obj.addProperty("NeedFormCount", abRepDefDtls.getNeed_form_cnt());
            obj.addProperty("IMEI", abRepDefDtls.getImei());
            obj.addProperty("CreatedBy", abRepDefDtls.getCreated_by());
            jsonArray.add(obj);

            String url = URLHelper.URL_UPLOAD_ABS_REP_DEF;
            System.out.println("Upload Abstract Report Field=> " + url);
            // The method returns nothing, so callers learn the result only through the listener
            // once processFinish runs.
            new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        if (output != null) {
                            JSONObject mainObject = new JSONObject(output);
                            JSONArray array = mainObject.getJSONArray("UploadAbstractReportFieldResult");
                            if (array.length() > 0) {
                                int update_id = 0;
                                // Ends holding the ServerId of the last row in the answer, so with
                                // several rows only the last id reaches the listener; with the
                                // single row sent here that is this definition's own id.
                                String ServerId = "0";
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject obj = array.getJSONObject(k);
                                    String LocalId = obj.getString("LocalId");
                                    ServerId = obj.getString("ServerId");

                                    // update_id is overwritten on each pass, so only the last
                                    // update's row count decides whether success is reported.
                                    update_id = db.updateAbsRpDefServerId(LocalId, ServerId);
                                }
                                if (update_id > 0) {
                                    listener.onAbsReportDefUploaded(ServerId);
                                }
                            } else {
                                listener.onAbsReportDefUploadFailed();
                            }
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onAbsReportDefUploadFailed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onAbsReportDefUploadFailed();
                    }
                }
            }).execute();
        } else {
            Toast.makeText(activity, "Nothing to upload", Toast.LENGTH_SHORT).show();
            listener.onAbsReportDefUploadFailed();
        }
    }

    /**
     * Callers get the server id on success. Failure is reported when nothing is stored locally,
     * when no response arrives, when the response cannot be read, or when the server returns an
     * empty result array.
     */
    public interface OnReportDefUpload {
        void onAbsReportDefUploaded(String server_report_id);

        void onAbsReportDefUploadFailed();
    }
}
