/*
 * Uploads locally stored report definitions that are not yet synced, sending one JSON object per
 * definition to the report-title URL through CommonAsync. Each object holds the registered mobile
 * number, the local and server ids, eight field values, a single form id and the title texts. The
 * reply is checked through its first element for the server-error and no-data codes. Otherwise,
 * every returned ServerId is saved against its LocalId through DatabaseHelper. A single
 * DatabaseHelper supplies the unsynced rows, the creator number and the status updates, so one
 * helper handles the whole round trip.
 */
package ezee.report.WebServices;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.ReportDefinitionBean;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadReportHeading {

    private Activity activity;

    private UploadReportHeadingComplete listener;

    /**
     * Created in the constructor and used both to read the unsynced definitions and to write back
     * their server ids.
     */
    DatabaseHelper db;

    public UploadReportHeading(Activity activity,
                               UploadReportHeadingComplete listener) {
        this.activity = activity;
        this.listener = listener;
        db=new DatabaseHelper(activity);
    }

    /**
     * Builds the payload and starts the upload without waiting for the reply. The listener reports
     * the outcome, and an empty unsynced list still posts an empty array.
     */
    public void uploadAttendance() {
        ArrayList<ReportDefinitionBean> al_attendance = new ArrayList<>();
        al_attendance = db.getUnSyncReportDefinitionBeans();
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < al_attendance.size(); i++) {
            JsonObject obj = new JsonObject();
            // The registration details are read again for each row, and every object carries the
            // same CreatedBy value.
            obj.addProperty("CreatedBy",db.getAppRegDetails().getMobileNo());
            obj.addProperty("ID", al_attendance.get(i).getId());
            obj.addProperty("ServerId", al_attendance.get(i).getServer_id());
            obj.addProperty("field_a", al_attendance.get(i).getField_a());
            obj.addProperty("field_b", al_attendance.get(i).getField_b());
            obj.addProperty("field_c", al_attendance.get(i).getField_c());
            obj.addProperty("field_d", al_attendance.get(i).getField_d());
            obj.addProperty("field_e", al_attendance.get(i).getField_e());
            obj.addProperty("field_f", al_attendance.get(i).getField_f());
            obj.addProperty("field_g", al_attendance.get(i).getField_g());
            obj.addProperty("field_h", al_attendance.get(i).getField_h());
            // Unlike the multi-form upload, each definition carries one form_id rather than form_a
            // to form_h.
            obj.addProperty("form_id", al_attendance.get(i).getForm_id());
            obj.addProperty("groupcode", al_attendance.get(i).getGroupcode());
            obj.addProperty("report_name", al_attendance.get(i).getReport_name());
            obj.addProperty("sub_title", al_attendance.get(i).getSub_title());
            obj.addProperty("subgroupcode", al_attendance.get(i).getSub_groupcode());
            obj.addProperty("title", al_attendance.get(i).getTitle());
            jsonArray.add(obj);
        }

        String url = URLHelper.URL_UPLOAD_REPORT_TITLE;
        System.out.println("Uploading Report Title Details => " + url);
        // The request runs through CommonAsync, which passes the reply text, or null on failure,
        // to processFinish.
        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {

            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject jsonRootObject = new JSONObject(output);
                        JSONArray array = jsonRootObject.getJSONArray("UploadReportDetailsResult");
                        // Only the first element is checked for the error and no-data codes. An
                        // empty result array counts as uploaded.
                        if (array.length() > 0) {
                            JSONObject obj1 = array.getJSONObject(0);
                            // Error "105" reports onReportHeadingUploadFailed, as do a missing
                            // response, an exception and a failed status update.
                            if (obj1.getString("Error").equals("105")) {
                                Toast.makeText(activity,
                                        "" + activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT)
                                        .show();
                                listener.onReportHeadingUploadFailed();
                            } else if (obj1.getString("NoData").equals("107")) {
                                // A no-data reply shows a Toast but still reports success, since
                                // there is nothing left to store.
                                Toast.makeText(activity,
                                        "" + activity.getResources().getString(R.string.noData), Toast.LENGTH_SHORT)
                                        .show();
                                listener.onReportHeadingUploaded();
                            } else {
                                // Each update overwrites update_id, so only the last row decides
                                // the result. For example, if two rows come back and the second
                                // update returns 0, failure is reported even though the first was
                                // stored.
                                long update_id = 0;
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject obj = array.getJSONObject(k);
                                    String local_id = obj.getString("LocalId");
                                    String server_id = obj.getString("ServerId");
                                    // store the server id for the uploaded report definition
                                    update_id = db
                                            .updateReportDefinitionStatus(local_id, server_id);
                                }
                                if (update_id > 0) {
                                    listener.onReportHeadingUploaded();
                                } else {
                                    listener.onReportHeadingUploadFailed();
                                }
                            }
                        } else {
                            listener.onReportHeadingUploaded();
                        }

                    } else {
                        // A null reply is reported as a failure with a generic message.
                        Toast.makeText(activity,
                                "" + activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT)
                                .show();
                        listener.onReportHeadingUploadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onReportHeadingUploadFailed();
                }
            }
        }).execute();

    }

    /**
     * Outcome callbacks for the upload. Each path through processFinish calls one of them.
     */
    public interface UploadReportHeadingComplete {
        void onReportHeadingUploadFailed();

        void onReportHeadingUploaded();
    }

}
