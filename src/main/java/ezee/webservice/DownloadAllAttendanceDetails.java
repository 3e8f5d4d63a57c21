/*
 * Downloads every attendance record made by a given user and stores the records in the local
 * database, reporting only success or failure to an OnAllAttendanceDetailsDownload listener.
 * downloadAllAttendanceDetailsFor sends a GET request on a new Volley queue and maps each result
 * row to an AttendanceBean. When the response has at least one row and no error or no-data marker,
 * it hands the list to saveAttendanceDetailsToLocalDB. That method inserts the rows one by one
 * through DatabaseHelper and then fires the matching callback. No progress dialog is shown; server
 * markers and failures are signalled with toasts and callbacks only.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AttendanceBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAllAttendanceDetails {

     DatabaseHelper db;
    Activity activity;

    private OnAllAttendanceDetailsDownload listener;

    public DownloadAllAttendanceDetails(Activity activity ,OnAllAttendanceDetailsDownload listener)
    {

        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;

    }

    /**
     * Neither callback carries data; after success the records can be read only from the local
     * database.
     */
    public interface OnAllAttendanceDetailsDownload
    {
        void onAllAttendanceDetailsDownloaded();
        void onAllAttendanceDetailsDownloadFailed();
    }

    /**
     * created_by is appended unencoded right after the base constant and "Createdby=", so the
     * constant is expected to end where a query parameter can start.
     */
    public void downloadAllAttendanceDetailsFor(String created_by)
    {
        final ArrayList<AttendanceBean> al_attendanceDtls = new ArrayList<>();
        al_attendanceDtls.clear();

        String url = URLHelper.URL_DOWNLOAD_ALL_ATTENDANCE_DETAILS + "Createdby=" + created_by;

        System.out.println("Downloading All attendance details => " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The queue serves only this request, so it is stopped as soon as the reply
                // arrives.
                requestQueue.stop();
                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray array = root.getJSONArray("DownloadAttendanceDetailsResult");

                    // Set by a 105 or 107 row, which also ends the loop. Example: rows data, data,
                    // 107 leave a list of two, but the flag makes the call report failure and
                    // nothing is saved.
                    boolean error_occured = false;

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Error 105 is checked before NoData 107, so a row carrying both shows the
                        // server-error toast.
                        if (Error.equals("105")) {

                            error_occured = true;
                            Toast.makeText(activity, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();

                            break;
                        } else if (NoData.equals("107")) {

                            error_occured = true;
                            Toast.makeText(activity, "No Details Found", Toast.LENGTH_SHORT).show();
                            break;
                        } else {

                            AttendanceBean attendanceBean = new AttendanceBean();
                            // Every key is read with getString, so a row missing any of them
                            // throws, and the whole response is reported as failed with nothing
                            // saved.
                            attendanceBean.setApp_version(obj.getString("AppVersion"));
                            attendanceBean.setAttendee_mobile(obj.getString("Attendee_Mobile"));
                            attendanceBean.setCreated_by(obj.getString("CreatedBy"));
                            attendanceBean.setCreated_date(obj.getString("CreatedDate"));
                            attendanceBean.setDescription(obj.getString("Description"));
                            attendanceBean.setDetail_address(obj.getString("DetailAddress"));
                            attendanceBean.setFirst_name(obj.getString("FirstName"));
                            attendanceBean.setMiddle_name(obj.getString("MiddleName"));
                            attendanceBean.setLast_name(obj.getString("LastName"));
                            attendanceBean.setGeo_fencing_limit(obj.getString("Geofencing_Limt"));
                            attendanceBean.setGroup_code(obj.getString("GroupCode"));

                            attendanceBean.setSub_group_code(obj.getString("SubGroupCode"));

                            attendanceBean.setImei(obj.getString("IMEI"));
                            attendanceBean.setLatitude(obj.getString("Latitude"));
                            attendanceBean.setLongitude(obj.getString("Longitude"));
                            attendanceBean.setState_id(obj.getString("State"));
                            attendanceBean.setDistrict_id(obj.getString("District"));
                            attendanceBean.setTaluka_id(obj.getString("Taluka"));
                            attendanceBean.setVillage_id(obj.getString("Village"));
                            attendanceBean.setWard_no(obj.getString("Ward_No"));
                            attendanceBean.setUser_type(obj.getString("UserType"));
                            attendanceBean.setStatus(obj.getString("Status"));

                            attendanceBean.setServer_id(obj.getString("Id"));

                            attendanceBean.setUpdated_by(obj.getString("ModifyBy"));
                            attendanceBean.setUpdated_date(obj.getString("ModifyDate"));
                            // Every downloaded record is stored with is_updated set to yes,
                            // regardless of the server's ModifyBy and ModifyDate values.
                            attendanceBean.setIs_updated("yes");

                            al_attendanceDtls.add(attendanceBean);

                        }

                    }

                    // The size check also covers an empty result array, which reports failure
                    // without any toast.
                    if (al_attendanceDtls.size() > 0 && !error_occured) {
                        saveAttendanceDetailsToLocalDB(al_attendanceDtls);
                    } else {
                        listener.onAllAttendanceDetailsDownloadFailed();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onAllAttendanceDetailsDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts, network errors and HTTP error statuses arrive here. No retry policy is
                // set on this request, so Volley's default applies.
                requestQueue.stop();

                System.out.println("ERROR=>" + error);
                listener.onAllAttendanceDetailsDownloadFailed();
            }
        });

        requestQueue.add(strReq);

    }

    /**
     * Rows are inserted one at a time with the flag true. Every insert must succeed for the
     * outcome to be success. For example, three inserts returning 5, 6 and -1 report failure, yet the first two
     * rows stay saved.
     */
    public void saveAttendanceDetailsToLocalDB(ArrayList<AttendanceBean> al_attendanceDtls) {

        // insert_id keeps only the last insert's result. If the list is empty, it stays 0 and
        // failure is reported.
        long insert_id = 0L;
        boolean all_inserted = true;

        for (int k = 0; k < al_attendanceDtls.size(); k++) {
            insert_id = db.insertAttendanceData(al_attendanceDtls.get(k), true);
            if (insert_id <= 0L)
                all_inserted = false;
        }


        // Both checks are needed: all_inserted catches a failed earlier row, and insert_id covers
        // the empty-list case.
        if(insert_id > 0L && all_inserted){
            listener.onAllAttendanceDetailsDownloaded();
        }
        else
            listener.onAllAttendanceDetailsDownloadFailed();
    }


}
