/*
 * Downloads the attendance records of one mobile number, stores them locally, and reports through
 * OnSingleAttendanceDetailsDownload. downloadSingleAttendanceDetailsFor builds a GET URL, creates
 * a new Volley queue for that one call, and stops the queue when the reply or error arrives. Only
 * the first array element is checked for the Error and NoData flags. If neither is set, every
 * element is parsed into an AttendanceBean, and the finished list goes to
 * saveAttendanceDetailsToLocalDB, which chooses between success and failure.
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

public class DownloadAttendanceDetailsSingle {

    DatabaseHelper db;
    Activity activity;
    private OnSingleAttendanceDetailsDownload listener;

    /**
     * Three outcomes. The error handler, parse failures and failed saves all use
     * onSingleAttendanceDetailsDownloadFailed.
     */
    public interface OnSingleAttendanceDetailsDownload {
        public void onSingleAttendanceDetailsDownloaded();

        public void onNoDataSingleAttendanceDetailsDownloaded();

        public void onSingleAttendanceDetailsDownloadFailed();
    }

    public DownloadAttendanceDetailsSingle(Activity activity, OnSingleAttendanceDetailsDownload listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * created_by is sent unencoded as the Mobile query parameter: a value "X" gives
     * URL_DOWNLOAD_SINGLE_ATTENDANCE_DETAILS + "Mobile=X". The call returns before the download
     * finishes.
     */
    public void downloadSingleAttendanceDetailsFor(String created_by) {

        // A fresh list on every call, declared final so the anonymous listener can fill it.
        final ArrayList<AttendanceBean> al_attendanceDtls = new ArrayList<>();
        al_attendanceDtls.clear();

        String url = URLHelper.URL_DOWNLOAD_SINGLE_ATTENDANCE_DETAILS + "Mobile=" + created_by;
        System.out.println("Downloading Single attendance details => " + url);

        // A separate queue per call. Both callbacks stop it after this single request, so its
        // threads do not linger.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Stopped first; the response string is already in hand, so parsing does not need
                // the queue.
                requestQueue.stop();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("DownloadAttendanceMobileResult");
                    boolean error_occured = false;

                    // getJSONObject(0) throws on an empty array. An empty result therefore goes to
                    // the catch and reports failure, not no data.
                    JSONObject obj1 = array.getJSONObject(0);

                    String Error = obj1.getString("Error");
                    String NoData = obj1.getString("NoData");

                    // Error is checked before NoData, so a first element that carries both flags
                    // reports failure.
                    if (Error.equals("105")) {
                        // Volley delivers on the main thread, so the Toast can be shown directly.
                        Toast.makeText(activity, "Error 105:- Downloading attendance details", Toast.LENGTH_SHORT).show();
                        listener.onSingleAttendanceDetailsDownloadFailed();
                    } else if (NoData.equals("107")) {
                        listener.onNoDataSingleAttendanceDetailsDownloaded();
                    } else {

                        // Every element is parsed, the first one included. A missing key in any
                        // element throws before saveAttendanceDetailsToLocalDB runs, so a
                        // malformed batch stores nothing.
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject obj = array.getJSONObject(i);

                            AttendanceBean attendanceBean = new AttendanceBean();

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
                            attendanceBean.setIs_updated("yes");

                            al_attendanceDtls.add(attendanceBean);
                        }
                        if (al_attendanceDtls.size() > 0 && !error_occured) {
                            saveAttendanceDetailsToLocalDB(al_attendanceDtls);
                        }
                    }
                } catch (Exception e) {
                    // Also catches anything thrown while saving or inside a listener callback,
                    // which then reports failure.
                    e.printStackTrace();
                    listener.onSingleAttendanceDetailsDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stops this call's queue so it does not keep running after the failed request.
                requestQueue.stop();
                error.printStackTrace();
                System.out.println("ERROR=>" + error);
                listener.onSingleAttendanceDetailsDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Inserts the records one by one. Every insert must succeed for success. An empty list, or any
     * insert of 0 or less, reports failure even when other records were stored.
     */
    public void saveAttendanceDetailsToLocalDB(ArrayList<AttendanceBean> al_attendanceDtls) {
        // insert_id keeps the latest result, while all_inserted records any failure. For example,
        // results 4, 0 and 7 leave insert_id at 7 but all_inserted false, so failure is reported.
        long insert_id = 0;
        boolean all_inserted = true;
        for (int k = 0; k < al_attendanceDtls.size(); k++) {
            insert_id = db.insertAttendanceData(al_attendanceDtls.get(k), true);
            if (insert_id <= 0)
                all_inserted = false;
        }
        if (insert_id > 0 && all_inserted) {
            listener.onSingleAttendanceDetailsDownloaded();
        } else {
            listener.onSingleAttendanceDetailsDownloadFailed();
        }
    }
}
