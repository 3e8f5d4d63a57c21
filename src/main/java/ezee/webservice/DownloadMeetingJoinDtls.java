/*
 * Downloads who joined and left a given meeting, and when, and stores those rows locally.
 * getJoinDetails sends a GET request with the meeting's server id through a single-use Volley
 * queue and builds a MeetingJoin for each row of the response array. A non-empty list with no
 * Error or NoData marker goes to saveMeetingJoinDetailsToLocalDB, which reports success to the
 * OnMeetingJoinDtlsDownload listener. Bad JSON, marked rows, an empty array and network errors end
 * in onMeetingJoinDtlsDownloadFailed.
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
import ezee.bean.MeetingJoin;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMeetingJoinDtls {

    /**
     * Receives the parsed rows through saveORUpdateMeetingJoinDetails.
     */
    DatabaseHelper db;
    Activity activity;

    /**
     * Called on the main thread, where Volley delivers responses.
     */
    private DownloadMeetingJoinDtls.OnMeetingJoinDtlsDownload listener;

    public DownloadMeetingJoinDtls(Activity activity, DownloadMeetingJoinDtls.OnMeetingJoinDtlsDownload listener)
    {
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=listener;
    }

    /**
     * Asynchronous: returns before any data arrives. The id goes into the URL as the MeetingId
     * value, so "42" ends it with MeetingId=42.
     */
    public void getJoinDetails(String meeting_server_id)
    {
        // Final so the anonymous listener can add to it; a fresh list per call keeps results
        // separate.
        final ArrayList<MeetingJoin> al_joinDtls=new ArrayList<>();
        al_joinDtls.clear();

        String url= URLHelper.URL_DOWNLOAD_MEETING_JOIN_DETAILS+"MeetingId="+meeting_server_id;
        System.out.println("Downloading Meeting Join Details => "+url);

        // A new queue is created per call; both callbacks stop it so its threads do not outlive
        // this request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Stopped first so the queue ends even if parsing throws.
                requestQueue.stop();

                boolean error_occured=false;

                try {
                    JSONObject joj=new JSONObject(response);
                    // A missing array key throws, and the catch reports failure.
                    JSONArray array=joj.getJSONArray("DownloadJoinDetailsResult");

                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject obj=array.getJSONObject(i);
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");

                        // The first marked row stops the loop; rows already parsed are discarded
                        // because the flag blocks the save.
                        if(Error.equals("105"))
                        {
                            error_occured=true;
                            Toast.makeText(activity,"Error 105 while downloading participants details",Toast.LENGTH_SHORT).show();
                            break;
                        }

                        else if(NoData.equals("107"))
                        {
                            // Ends the loop like the Error case, but with no toast.
                            error_occured=true;
                            break;
                        }

                        else
                        {
                            // Every key read below must exist; one missing key fails the whole
                            // response.
                            MeetingJoin joinDtls=new MeetingJoin();
                            joinDtls.setApp_version(obj.getString("AppVersion"));
                            joinDtls.setCreated_by(obj.getString("CreatedBy"));
                            joinDtls.setImei(obj.getString("IMEI"));
                            joinDtls.setServer_id(obj.getString("Id"));
                            joinDtls.setJoin_date(obj.getString("JoinDate"));
                            joinDtls.setJoin_time(obj.getString("JoinTime"));
                            joinDtls.setLeave_date(obj.getString("LeaveDate"));
                            joinDtls.setLeave_time(obj.getString("LeaveTime"));
                            joinDtls.setMeeting_id(obj.getString("MeetingId"));
                            joinDtls.setUser_mobile_no(obj.getString("UserMobileNo"));

                            al_joinDtls.add(joinDtls);
                        }

                    }

                    // An empty array also reaches the failure branch.
                    if(al_joinDtls.size()>0 && !error_occured)
                        saveMeetingJoinDetailsToLocalDB(al_joinDtls);
                    else
                        listener.onMeetingJoinDtlsDownloadFailed();


                } catch (Exception e) {
                    // Covers parse errors as well as exceptions from the save step or the success
                    // callback, after which failure is also reported.
                    e.printStackTrace();
                    listener.onMeetingJoinDtlsDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reached on network errors, timeouts and non-success HTTP statuses.
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onMeetingJoinDtlsDownloadFailed();
            }

        });

        requestQueue.add(strReq);
    }

    public void saveMeetingJoinDetailsToLocalDB(ArrayList<MeetingJoin> al_participantsDtls)
    {
        // Success is signalled only for a returned id above zero; otherwise neither listener
        // method runs.
        long insert_id=db.saveORUpdateMeetingJoinDetails(al_participantsDtls);

        if(insert_id>0)
        {
            listener.onMeetingJoinDtlsDownloaded();
        }
    }

    public interface OnMeetingJoinDtlsDownload {

        void onMeetingJoinDtlsDownloaded();
        void onMeetingJoinDtlsDownloadFailed();
    }

}
