/*
 * Fetches one user's joined-group record from a web service and hands it back through a callback.
 * getJoinDetailsFor builds a GET URL from the mobile number and group code, queues it on a new
 * Volley queue, and on response reads the first element of the DownloadJoinGroupDetailsResult
 * array. Server error code 105 and no-data code 107 each show a toast and then report failure.
 * Otherwise the element's fields are copied into a JoinedGroups that is passed to
 * onJoinGroupDetailsDownloaded. Parse exceptions and network errors also end in the failure
 * callback.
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
import ezee.bean.JoinedGroups;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadJoinDetails {

    Activity activity;
    private OnJoinGroupDetailsDownload listener;

    /**
     * The failure callback carries no detail, so a caller cannot tell a 105 error, an empty
     * result, malformed JSON or a network failure apart.
     */
    public interface OnJoinGroupDetailsDownload {
        public void onJoinGroupDetailsDownloaded(JoinedGroups group);
        public void onJoinGroupDetailsDownloadFailed();
    }

    /**
     * The activity is used both as the Volley context and as the context for the toasts.
     */
    public DownloadJoinDetails(Activity activity, OnJoinGroupDetailsDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void getJoinDetailsFor(String mobile_no, String group_code){

        // Both values are appended as given, with no URL encoding.
        String url = URLHelper.URL_GET_JOIN_DETAILS + "Mobile=" + mobile_no + "&GroupCode=" + group_code;
        System.out.println("Get Joined Grp Details => " + url);
        // A new queue is made for each call and stopped in both callbacks, so each queue serves
        // only this one request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray jsonArray = obj.getJSONArray("DownloadJoinGroupDetailsResult");
                    // Only the first array element is read, and the status flags and the group
                    // data all come from that one object.
                    obj = jsonArray.getJSONObject(0);

                    // getString throws if a key is absent, which sends control to the catch block
                    // and reports failure without a toast.
                    String Error = obj.getString("Error");
                    String NoData = obj.getString("NoData");

                    // Error is checked before NoData, so an element flagged with both gets the 105
                    // toast.
                    if (Error.equals("105")) {

                        Toast.makeText(activity, "Error (105) while getting joined group info", Toast.LENGTH_SHORT).show();

                        listener.onJoinGroupDetailsDownloadFailed();

                    } else if (NoData.equals("107")) {

                        Toast.makeText(activity, "No Joined Group Details Found", Toast.LENGTH_SHORT).show();

                        listener.onJoinGroupDetailsDownloadFailed();

                    } else {

                        String groupname = obj.getString("groupname");
                        String groupCode = obj.getString("groupCode");

                        String join_id_server = obj.getString("Id");
                        String ReferenceNo = obj.getString("ReferenceNo");
                        String level = obj.getString("level");
                        String join_mode = obj.getString("joiningmode");

                        String grp_created_by = obj.getString("GroupCreatedBy");

                        String Image = obj.getString("Image");
                        String officeLevel = obj.getString("OfficeLevel");

                        // an empty level is treated as level 0
                        if(level.equals(""))
                            level = "0";

                        String Staff_Type = obj.getString("Staff_Type");
                        String In_Time = obj.getString("In_Time");
                        String Out_Time = obj.getString("Out_Time");
                        String Working_Hours = obj.getString("Working_Hours");
                        String Week_Off = obj.getString("Week_Off");

                        String Office_Server_Id = obj.getString("Office_Server_Id");
                        String ofc_latitude = obj.getString("Lat");
                        String ofc_longitude = obj.getString("Long");

                        // The five trailing empty strings fill constructor arguments this download
                        // has no values for; every other field is set through the setters below.
                        JoinedGroups joinedGroup = new JoinedGroups(groupname, groupCode, "", "", "","","");
                        joinedGroup.setJoined_id_server(join_id_server);
                        joinedGroup.setReference_no(ReferenceNo);
                        joinedGroup.setLevel(level);
                        joinedGroup.setJoin_mode(join_mode);
                        joinedGroup.setGrp_created_by(grp_created_by);
                        joinedGroup.setGrp_image(Image);
                        joinedGroup.setOffice_level(officeLevel);
                        joinedGroup.setStaff_type(Staff_Type);
                        joinedGroup.setIn_time(In_Time);
                        joinedGroup.setOut_time(Out_Time);
                        joinedGroup.setWorking_hours(Working_Hours);
                        joinedGroup.setWeek_off(Week_Off);
                        joinedGroup.setOffice_server_id(Office_Server_Id);
                        joinedGroup.setOffice_latitute(ofc_latitude);
                        joinedGroup.setOffice_longitude(ofc_longitude);

                        listener.onJoinGroupDetailsDownloaded(joinedGroup);

                    }


                } catch (Exception e) {

                    // Reached for any JSON problem, including an empty result array or a missing
                    // key; this failure path shows no toast.
                    listener.onJoinGroupDetailsDownloadFailed();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onJoinGroupDetailsDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }

}
