/*
 * Uploads the abstract report headers that the database lists as unsynced and records the server
 * id returned for each local id. uploadAbstractReportTitle turns each row into a JSON object and
 * sends the array through CommonAsync. processFinish parses "UploadAbstractdetailsResult" and
 * calls updateAbtractReportTitleServerId once per entry. The smallest update result decides
 * whether the listener hears completion or failure. A null reply, an empty result array or any
 * exception also reports failure.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AbstractReportDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadAbstractReportTitle {

    OnUploadAbstractReportTitle listener;
    private Activity activity;
    private DatabaseHelper db;

    public UploadAbstractReportTitle(Activity activity, OnUploadAbstractReportTitle listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void uploadAbstractReportTitle() {
        JsonArray jsonArray = new JsonArray();
        ArrayList<AbstractReportDetails> al_abstract_report_title = db.getUnSynckedAbstractReport();

        // Only a non-empty list is sent. With no unsynced rows the method does nothing at all: no
        // toast and no listener call, so a caller waiting for a callback never gets one.
        if (al_abstract_report_title.size() > 0) {

            for (int i = 0; i < al_abstract_report_title.size(); i++) {
                JsonObject obj = new JsonObject();
                // The same id is sent under both "LocalId" and "ID".
                obj.addProperty("LocalId", al_abstract_report_title.get(i).getId());
                obj.addProperty("ID", al_abstract_report_title.get(i).getId());
                obj.addProperty("CreatedBy", al_abstract_report_title.get(i).getCreated_by());
                obj.addProperty("Layout", al_abstract_report_title.get(i).getLayout());
                obj.addProperty("GroupCode", al_abstract_report_title.get(i).getGroup_code());
                obj.addProperty("IMEI", al_abstract_report_title.get(i).getImei());
                obj.addProperty("SubGroupCode", al_abstract_report_title.get(i).getSub_group_code());
                obj.addProperty("ReportHeading", al_abstract_report_title.get(i).getReport_heading());
                obj.addProperty("ReportSubHeading", al_abstract_report_title.get(i).getReport_sub_heading());
                obj.addProperty("AbstractReportName", al_abstract_report_title.get(i).getAbstract_report_name());
                obj.addProperty("FormId", al_abstract_report_title.get(i).getForm_id());
                // The stored server id is sent as "ServerId" and the row's server-updated value as
                // "status".
                obj.addProperty("ServerId", al_abstract_report_title.get(i).getServer_id());
                obj.addProperty("status", al_abstract_report_title.get(i).getServer_updated());

                jsonArray.add(obj);

            }

            String url = URLHelper.URL_UPLOAD_ABSTRACT_REPORT_TITLE;
            System.out.println("Uploating Abstract Report Title URl=> " + url);

            CommonAsync contentProviderIonicAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {

                        if (output != null) {

                            JSONObject json = new JSONObject(output);
                            JSONArray json_data = json.getJSONArray("UploadAbstractdetailsResult");
                            if (json_data.length() > 0) {

                                // Starting at 1 caps the running minimum, so counts above 1 look
                                // the same as plain success. For update results 1, 3 and 0 it goes
                                // 1, 1, 0 and the failure callback runs. A negative result fails
                                // the same way.
                                int update_id = 1;
                                // Every entry is processed even after a zero result, so later
                                // server ids are still stored.
                                for (int k = 0; k < json_data.length(); k++) {
                                    JSONObject obj = json_data.getJSONObject(k);
                                    // A missing key throws into the catch, and entries already
                                    // written stay written.
                                    String LocalId = obj.getString("LocalId");
                                    String ServerId = obj.getString("ServerId");

                                    // The lowest result across all entries survives the loop.
                                    update_id = Math.min(update_id, db.updateAbtractReportTitleServerId(LocalId, ServerId));
                                }
                                // If any update returned 0, the failure callback runs.
                                if (update_id > 0) {
                                    listener.OnUploadAbstractReportTitleComplete();
                                } else {
                                    listener.OnUploadAbstractReportTitleFailed();
                                }

                            } else {
                                listener.OnUploadAbstractReportTitleFailed();
                            }

                        } else {
                            // A null reply shows a toast and reports the failure to the listener. The
                            // catch below does the same.
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.OnUploadAbstractReportTitleFailed();

                        }
                    } catch (Exception e) {
                        // This is also reached when a listener callback throws, so
                        // OnUploadAbstractReportTitleComplete can be followed by
                        // OnUploadAbstractReportTitleFailed.
                        e.printStackTrace();
                        Toast.makeText(activity, "parse error while getting dashboard upload details", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.OnUploadAbstractReportTitleFailed();
                    }
                }
            });

            // Results come back only through the listener.
            contentProviderIonicAsync.execute();
        }

    }

    public interface OnUploadAbstractReportTitle {
        void OnUploadAbstractReportTitleComplete();

        void OnUploadAbstractReportTitleFailed();
    }
}
