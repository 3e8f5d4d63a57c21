/*
 * Collects the abstract-report field rows that the database lists as unsynced, uploads them as a
 * JSON array, and stores the server id that the reply returns for each local id.
 * uploadAbsReportField builds one object per row and passes the array to CommonAsync.
 * processFinish then parses "UploadAbstractReportFieldNameResult" and calls
 * updateAbsRepFieldServerId once per entry. The listener hears success only when every entry's
 * update changed a row; an empty list, a null reply, an empty result array or any exception
 * reports failure.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AbsRepFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadAbsReportFields {
    OnAbsRepFieldUpload listener;
    private Activity activity;
    private DatabaseHelper db;

    public UploadAbsReportFields(Activity activity, OnAbsRepFieldUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * With no unsynced rows no request is made: a "Nothing to upload" toast is shown and the
     * listener gets the failure call. The callbacks alone do not tell an empty queue apart from a
     * failed upload.
     */
    public void uploadAbsReportField() {
        JsonArray jsonArray = new JsonArray();
        ArrayList<AbsRepFields> al_abRepFields = db.getUnSyncedAbsRepFields();
        if (al_abRepFields.size() > 0) {
            for (int i = 0; i < al_abRepFields.size(); i++) {
                JsonObject obj = new JsonObject();
                // Each row becomes one object. The keys are sent exactly as written, so renaming
                // one changes the request body.
                obj.addProperty("Id", al_abRepFields.get(i).getId());
                obj.addProperty("FieldId", al_abRepFields.get(i).getField_id());
                obj.addProperty("ShortLabel", al_abRepFields.get(i).getShort_lable());
                obj.addProperty("AbstractReportFieldId", al_abRepFields.get(i).getAbstract_def_id());
                obj.addProperty("AbstractReportDetailsId", al_abRepFields.get(i).getAbstract_rep_detail_id());
                obj.addProperty("IMEI", al_abRepFields.get(i).getImei());
                obj.addProperty("CreatedBy", al_abRepFields.get(i).getCreated_by());
                jsonArray.add(obj);
            }

            String url = URLHelper.URL_UPLOAD_ABS_REP_FIELDS;
            System.out.println("Hitting URl=> " + url);

            CommonAsync contentProviderIonicAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {


                @Override
                public void processFinish(String output) {

                    try {

                        if (output != null) {

                            org.json.JSONObject json = new org.json.JSONObject(output);
                            // An empty array here counts as failure. A missing key throws, shows a
                            // toast and reports failure to the listener.
                            JSONArray json_data = json.getJSONArray("UploadAbstractReportFieldNameResult");
                            if (json_data.length() > 0) {
                                // update_id works as a flag: it starts at 1 and can only drop to
                                // 0. For updates returning 1, 0 and 1 it ends at 0 and failure is
                                // reported.
                                int update_id = 1;
                                // The loop never stops early, so after one failed update the
                                // remaining server ids are still written.
                                for (int k = 0; k < json_data.length(); k++) {
                                    JSONObject obj = json_data.getJSONObject(k);
                                    // A missing LocalId or ServerId throws into the catch, and the
                                    // entries already written stay in place.
                                    String LocalId = obj.getString("LocalId");
                                    String ServerId = obj.getString("ServerId");

                                    // Any entry whose update changes no row clears update_id.
                                    if (db.updateAbsRepFieldServerId(LocalId, ServerId) <= 0) {
                                        update_id = 0;
                                    }
                                }
                                // Success is reported only when every update changed a row.
                                // Otherwise failure is reported.
                                if (update_id > 0) {
                                    listener.onAbsRepFieldUploaded();
                                } else {
                                    listener.onAbsRepFieldUploadFailed();
                                }
                            } else {
                                listener.onAbsRepFieldUploadFailed();
                            }

                        } else {
                            // A null reply shows a toast and reports failure to the listener.
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onAbsRepFieldUploadFailed();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions from either listener call land here too, so a throwing
                        // onAbsRepFieldUploaded is followed by onAbsRepFieldUploadFailed.
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onAbsRepFieldUploadFailed();
                    }

                }

            });

            // The outcome arrives only through the listener; uploadAbsReportField itself returns
            // nothing.
            contentProviderIonicAsync.execute();
        } else {
            Toast.makeText(activity, "Nothing to upload", Toast.LENGTH_SHORT).show();
            listener.onAbsRepFieldUploadFailed();
        }

    }

    public interface OnAbsRepFieldUpload {
        void onAbsRepFieldUploaded();

        void onAbsRepFieldUploadFailed();
    }
}
