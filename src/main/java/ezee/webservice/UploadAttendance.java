/*
 * Uploads the attendance rows returned by db.getAttendanceReport(true). When the reply carries
 * neither error code, it stores each returned server id against its local id. uploadAttendance
 * builds one JSON object per row and sends the array through CommonAsync. processFinish reads
 * "UploadAttendanceDetailsDataResult", checks the first entry for Error "105" and then NoData
 * "107", and only then walks every entry calling updateAttendanceDetailsStatus. The listener
 * receives onAttendanceUploaded or onAttendanceUploadFailed, with toasts for the two codes, a null
 * reply and exceptions.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AttendanceBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadAttendance {
    DatabaseHelper db;
    private Activity activity;
    private AttendanceUploadComplete listener;
    public UploadAttendance(Activity activity, AttendanceUploadComplete listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void uploadAttendance() {
        ArrayList<AttendanceBean> al_attendance = new ArrayList<>();
        al_attendance = db.getAttendanceReport(true);

        final JsonArray jsonArray = new JsonArray();

        // There is no size check: with no rows an empty array is still sent, and the reply is
        // handled as usual.
        for (int i = 0; i < al_attendance.size(); i++) {
            JsonObject obj = new JsonObject();
            obj.addProperty("GroupCode", al_attendance.get(i).getGroup_code());
            obj.addProperty("SubGroupCode", al_attendance.get(i).getSub_group_code());
            obj.addProperty("Attendee_Mobile", al_attendance.get(i).getAttendee_mobile());
            obj.addProperty("FirstName", al_attendance.get(i).getFirst_name());
            obj.addProperty("MiddleName", al_attendance.get(i).getMiddle_name());
            obj.addProperty("LastName", al_attendance.get(i).getLast_name());
            // AppVersion is a fixed literal rather than a value taken from the row.
            obj.addProperty("AppVersion", "3.37");
            obj.addProperty("CreatedBy", al_attendance.get(i).getCreated_by());
            obj.addProperty("Description", al_attendance.get(i).getDescription());
            obj.addProperty("DetailAddress", al_attendance.get(i).getDetail_address());
            obj.addProperty("Status", al_attendance.get(i).getStatus());
            obj.addProperty("State", al_attendance.get(i).getState_id());
            obj.addProperty("District", al_attendance.get(i).getDistrict_id());
            obj.addProperty("Taluka", al_attendance.get(i).getTaluka_id());
            obj.addProperty("Village", al_attendance.get(i).getVillage_id());
            obj.addProperty("Id", al_attendance.get(i).getId());
            obj.addProperty("Geofencing_Limt", al_attendance.get(i).getGeo_fencing_limit());
            obj.addProperty("IMEI", al_attendance.get(i).getImei());
            obj.addProperty("Latitude", al_attendance.get(i).getLatitude());
            obj.addProperty("Longitude", al_attendance.get(i).getLongitude());
            obj.addProperty("ServerId", al_attendance.get(i).getServer_id());
            obj.addProperty("UserType", al_attendance.get(i).getUser_type());
            obj.addProperty("Ward_No", al_attendance.get(i).getWard_no());

            jsonArray.add(obj);

        }

        String url = URLHelper.URL_UPLOAD_ATTENDANCE;
        System.out.println("Uploading Attendance Details => " + url);

        CommonAsync asyncTask = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {

                    if (output != null) {

                        JSONObject json = new JSONObject(output);
                        JSONArray json_data = json.getJSONArray("UploadAttendanceDetailsDataResult");

                        if (json_data.length() > 0) {

                            // Only the first entry is checked for the codes. It must have an
                            // "Error" key, and also a "NoData" key whenever Error is not "105"; a
                            // missing key throws into the catch.
                            JSONObject obj1 = json_data.getJSONObject(0);
                            String NoData = obj1.getString("Error");
                            // Error is tested before NoData, so a first entry carrying both codes
                            // shows only the server_error toast.
                            if (NoData.equals("105")) {
                                Toast.makeText(activity,
                                        activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();

                                listener.onAttendanceUploadFailed();
                            } else {
                                String NoData2 = obj1.getString("NoData");
                                if (NoData2.equals("107")) {
                                    Toast.makeText(activity,
                                            activity.getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
                                    listener.onAttendanceUploadFailed();
                                } else {
                                    // Every row's update result counts; any row that is not
                                    // updated marks the upload as failed.
                                    long update_id = 0;
                                    boolean all_updated = true;
                                    // The loop starts at 0, so the first entry, already read for
                                    // the codes, must also carry LocalId and ServerId. No failed
                                    // update stops the loop early.
                                    for (int k = 0; k < json_data.length(); k++) {
                                        JSONObject obj = json_data.getJSONObject(k);
                                        String local_id = obj.getString("LocalId");
                                        String server_id = obj.getString("ServerId");
                                        update_id = db.updateAttendanceDetailsStatus(local_id, server_id);
                                        if (update_id <= 0) {
                                            all_updated = false;
                                        }
                                    }
                                    // If any update returned 0, the upload is reported as failed.
                                    if (all_updated) {
                                        listener.onAttendanceUploaded();
                                    } else {
                                        listener.onAttendanceUploadFailed();
                                    }
                                }
                            }
                        } else {
                            listener.onAttendanceUploadFailed();
                        }
                    } else {
                        Toast.makeText(activity,
                                activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onAttendanceUploadFailed();
                    }
                } catch (Exception e) {
                    // This is also reached when a listener callback throws, so a success call can
                    // be followed by a failure call.
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onAttendanceUploadFailed();
                }
            }
        });

        // Results are delivered only through the listener.
        asyncTask.execute();
    }

    /**
     * Both callbacks take no arguments. The reason for a failure appears only as a toast, or not
     * at all when the result array is empty or an update fails.
     */
    public interface AttendanceUploadComplete {
        void onAttendanceUploaded();

        void onAttendanceUploadFailed();
    }
}
