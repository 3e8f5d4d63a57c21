/*
 * Fetches one group's attendance records from the server and replaces that group's stored
 * attendance with them. downloadUserMasterAttend shows the progress bar and sends a GET with the
 * group code on a new Volley queue. The response listener turns each JSON record into a
 * USerMasterAttendance. The list goes to saveAttedanceToLocalDb only when it is non-empty and no
 * record carried an error marker; that method deletes the group's old rows, saves the new ones and
 * then tells the completion listener. The progress bar is hidden after the response is handled,
 * after a parse failure and after a network error.
 */
package ezee.webservice;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.USerMasterAttendance;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadUserMasterAttendance {


    Activity activity;
    DatabaseHelper databaseHelper;
    private ProgressBar progressBar;

    private OnattendnceDownloadComplete onattendnceDownloadComplete;

    /**
     * All four references are used later from the Volley callbacks without null checks, so each
     * must be non-null before downloadUserMasterAttend runs.
     */
    public DownloadUserMasterAttendance(Activity activity, DatabaseHelper databaseHelper, ProgressBar progressBar, OnattendnceDownloadComplete onattendnceDownloadComplete) {
        this.activity = activity;
        this.databaseHelper = databaseHelper;
        this.progressBar = progressBar;
        this.onattendnceDownloadComplete = onattendnceDownloadComplete;
    }


    /**
     * Set on every call and again when that call's response is saved, so the delete in
     * saveAttedanceToLocalDb targets the group the response belongs to.
     */
    private String activeGroup = "";

    public void downloadUserMasterAttend(String activeGrp) {
        activeGroup = activeGrp;
        ArrayList<USerMasterAttendance> al_attend = new ArrayList<>();
        al_attend.clear();
        progressBar.setVisibility(View.VISIBLE);

        String url = URLHelper.URL_DOWNLOAD_USER_MASTER_ATTENDANCE + "GroupCode=" +
                activeGrp;

        System.out.println("Hitting url=> " + url);

        // A fresh queue is created for each call and stopped in both callbacks, so it lives only
        // for this one request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();

                        try {
                            JSONObject jobj = new JSONObject(response);

                            JSONArray array = jobj.getJSONArray("DownloadusermasterResult");

                            boolean error_occured = false;

                            // The first record with Error equal to 105 or NoData equal to 107 sets
                            // error_occured and ends the loop, so records collected before it are
                            // dropped rather than saved. Error is tested first, so a record
                            // carrying both shows only the server error toast. The completion
                            // listener is not called on either branch.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");


                                if (Error.equals("105")) {
                                    error_occured = true;
                                    Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                                    break;

                                } else if (NoData.equals("107")) {
                                    error_occured = true;
                                    Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
                                    break;
                                } else {


                                    USerMasterAttendance attend = new USerMasterAttendance();

                                    // The record's Createddate goes to setDate while its Date
                                    // field goes to setVisitedDate, and GroupCode is stored as the
                                    // group name. org.json getString throws when a key is absent,
                                    // so one incomplete record sends the whole response to the
                                    // catch block and nothing is saved.
                                    String date = obj.getString("Createddate");
                                    String grpCode = obj.getString("GroupCode");
                                    String name = obj.getString("name");
                                    String mobile = obj.getString("Mobile");
                                    String attendance = obj.getString("attendance");
                                    String visitedDate = obj.getString("Date");

                                    attend.setDate(date);
                                    attend.setGroupname(grpCode);
                                    attend.setName(name);
                                    attend.setMobile(mobile);
                                    attend.setAttendancestatus(attendance);
                                    attend.setVisitedDate(visitedDate);

                                    al_attend.add(attend);
                                }

                            }

                            // An empty array leaves the list empty, so nothing is deleted or saved
                            // and the listener is not called. The save runs before the bar is
                            // hidden, so an exception from the database step is still caught and
                            // the bar is hidden there.
                            if (al_attend.size() > 0 && error_occured == false) {
                                activeGroup = activeGrp;
                                saveAttedanceToLocalDb(al_attend);
                            }

                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ERROR=>" + error);
                        requestQueue.stop();
                        progressBar.setVisibility(View.GONE);

                    }
                });

        requestQueue.add(stringRequest);


    }

    /**
     * Precondition: activeGroup must already name the group the list belongs to. Old rows are
     * removed first, so a download replaces the group's attendance instead of adding to it. The
     * listener fires only when save_attendanceUserMaster returns a positive count.
     */
    public void saveAttedanceToLocalDb(ArrayList<USerMasterAttendance> al_attend) {

        databaseHelper.deleteAttendance(activeGroup);

        if (databaseHelper.save_attendanceUserMaster(al_attend) > 0) {
            onattendnceDownloadComplete.attendnceDownloadComplete();
        }
    }


    public interface OnattendnceDownloadComplete {
        public abstract void attendnceDownloadComplete();
    }
}
