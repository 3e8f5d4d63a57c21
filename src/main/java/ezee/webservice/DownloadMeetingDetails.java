/*
 * Fetches the meetings linked to a participant's mobile number and stores them in the local
 * database. downloadMeetingDetails sends one GET request through its own Volley queue and turns
 * each row of the response array into a MeetingDetails object. If at least one row was parsed and
 * no row carried the Error or NoData marker, saveMeetingDetailsToLocalDB writes the list and
 * signals success. Parse exceptions, network errors, marked rows and an empty array all call
 * onMeetingDetailsDownloadFailed. The listener given to the constructor is called without a null
 * check, so it must be set.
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
import ezee.bean.MeetingDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMeetingDetails {

    /**
     * Created from the activity in the constructor; saveMeetingDetailsToLocalDB hands it the
     * parsed list.
     */
    DatabaseHelper db;
    /**
     * Serves as the context for the request queue and the database, and as the context for the
     * error toast.
     */
    Activity activity;

    /**
     * Both callbacks run on the main thread, where Volley delivers its responses.
     */
    private DownloadMeetingDetails.OnMeetingDetailsDownload listener;

    public DownloadMeetingDetails(Activity activity, DownloadMeetingDetails.OnMeetingDetailsDownload listener)
    {
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=listener;
    }

    /**
     * Returns at once; the outcome arrives later through the listener. The number is appended
     * after the base URL as the MobileNo value, so "12345" ends the URL with MobileNo=12345.
     */
    public void downloadMeetingDetails(String participant_mobile)
    {
        // Final so the anonymous response listener can fill it; a new list per call keeps two
        // downloads from mixing rows.
        final ArrayList<MeetingDetails> al_meetingDtls=new ArrayList<>();
        al_meetingDtls.clear();

        String url= URLHelper.URL_DOWNLOAD_MEETING_DETAILS+"MobileNo="+participant_mobile;
        System.out.println("Downloading Meeting Details => "+url);

        // Each call builds a fresh queue with its own worker threads, and each callback stops it
        // so those threads end after this single request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                boolean error_occured=false;
                // Stopping before parsing means the queue is released even when parsing throws.
                requestQueue.stop();

                try {
                    JSONObject joj=new JSONObject(response);
                    // The body must be a JSON object with this array key; otherwise getJSONArray
                    // throws and the catch reports failure.
                    JSONArray array=joj.getJSONArray("DownloadMeetingDetailsResult");

                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject obj=array.getJSONObject(i);
                        // getString throws if a row lacks Error or NoData, so both keys are
                        // required on every row.
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");

                        // The first marked row ends the loop, and rows parsed before it are
                        // dropped because the flag blocks the save. Example: rows valid, valid,
                        // Error "105" give two parsed objects, then failure.
                        if(Error.equals("105"))
                        {
                            error_occured=true;
                            Toast.makeText(activity,"Error 105 while downloading meeting details",Toast.LENGTH_SHORT).show();
                            break;
                        }

                        else if(NoData.equals("107"))
                        {
                            // Same as the Error case, but no toast is shown.
                            error_occured=true;
                            break;
                        }

                        else
                        {
                            // Any missing key among these throws, so one incomplete row fails the
                            // whole download and nothing is saved.
                            MeetingDetails meetingDetails=new MeetingDetails();
                            meetingDetails.setApp_version(obj.getString("AppVersion"));
                            meetingDetails.setCreated_by(obj.getString("CreatedBy"));
                            meetingDetails.setCreated_date(obj.getString("CreatedDate"));
                            meetingDetails.setEnd_date(obj.getString("EndDate"));
                            meetingDetails.setEnd_time(obj.getString("EndTime"));
                            meetingDetails.setImei(obj.getString("IMEI"));
                            meetingDetails.setMeeting_server_id(obj.getString("Id"));
                            meetingDetails.setMeeting_title(obj.getString("MeetingTitle"));
                            meetingDetails.setMeeting_type(obj.getString("MeetingType"));
                            meetingDetails.setMeeting_url(obj.getString("MeetingUrl"));
                            meetingDetails.setStart_url(obj.getString("StartURL"));
                            meetingDetails.setStart_date(obj.getString("StartDate"));
                            meetingDetails.setStart_time(obj.getString("StartTime"));
                            meetingDetails.setAgenda(obj.getString("Agenda"));
                            meetingDetails.setIs_recursive(obj.getString("IsRecursive"));
                            meetingDetails.setEvent_rec_days(obj.getString("EventRecDays"));
                            meetingDetails.setHost_video(obj.getString("HostVideo"));
                            meetingDetails.setParticipant_video(obj.getString("ParticipantVideo"));
                            meetingDetails.setJoin_before_host(obj.getString("JoinBeforeHost"));
                            meetingDetails.setMute_upon_entry(obj.getString("MuteUponEntry"));
                            meetingDetails.setPassword(obj.getString("Password"));
                            meetingDetails.setUserid(obj.getString("UserId"));
                            meetingDetails.setZoom_id(obj.getString("ZoomId"));
                            meetingDetails.setHas_alarm(obj.getString("HasAlarm"));

                            al_meetingDtls.add(meetingDetails);
                        }

                    }

                    // An empty array leaves the list empty and so also takes the failure branch.
                    if(al_meetingDtls.size()>0 && !error_occured)
                        saveMeetingDetailsToLocalDB(al_meetingDtls);
                    else
                        listener.onMeetingDetailsDownloadFailed();


                } catch (Exception e) {
                    // Exceptions thrown while saving, or by the listener's success method, also
                    // land here, and then the failure method is called as well.
                    e.printStackTrace();
                    listener.onMeetingDetailsDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts and non-success HTTP statuses arrive here.
                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                listener.onMeetingDetailsDownloadFailed();
            }

        });

        requestQueue.add(strReq);


    }

    /**
     * Success is signalled only when the database returns an id above zero; for zero or less no
     * listener method is called.
     */
    public void saveMeetingDetailsToLocalDB(ArrayList<MeetingDetails> al_meetDtls)
    {
        long insert_id=db.saveORUpdateMeetingDetails(al_meetDtls);

        if(insert_id>0)
        {
            listener.onMeetingDetailsDownloaded();
        }
    }

    public interface OnMeetingDetailsDownload {

        void onMeetingDetailsDownloaded();
        void onMeetingDetailsDownloadFailed();
    }

}
