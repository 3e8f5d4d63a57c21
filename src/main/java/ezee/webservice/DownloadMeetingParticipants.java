/*
 * Downloads the participant list of one meeting and stores it in the local database.
 * getParticipantsDetails sends a GET request with the meeting's server id through a Volley queue
 * created for that call, and maps each row of the response array to a MeetingParticipants object.
 * When at least one row is parsed and none carries the Error or NoData marker,
 * saveMeetingDetailsToLocalDB writes the list through saveORUpdateMeetingParticipantsDetails and
 * reports success. Otherwise onMeetingParticipantDownloadFailed is called.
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
import ezee.bean.MeetingParticipants;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMeetingParticipants {

    /**
     * Receives the parsed participant list on save.
     */
    DatabaseHelper db;
    /**
     * Context for the database, the request queue and the error toast.
     */
    Activity activity;

    /**
     * Its methods run on the main thread, where Volley delivers responses.
     */
    private DownloadMeetingParticipants.OnMeetingParticipantsDownload listener;

    public DownloadMeetingParticipants(Activity activity, DownloadMeetingParticipants.OnMeetingParticipantsDownload listener)
    {
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=listener;
    }

    /**
     * Returns immediately; results come back through the listener. The id is appended as
     * MeetingId, so "42" ends the URL with MeetingId=42.
     */
    public void getParticipantsDetails(String meeting_server_id)
    {
        // Final so the response listener can fill it; one new list per call.
        final ArrayList<MeetingParticipants> al_participantsDtls=new ArrayList<>();
        al_participantsDtls.clear();

        String url= URLHelper.URL_DOWNLOAD_MEETING_PARTICIPANTS_DETAILS+"MeetingId="+meeting_server_id;
        System.out.println("Downloading Meeting Participants Details => "+url);

        // Each call gets its own queue, stopped in both callbacks so its threads end after this
        // one request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // Stopped before parsing so it ends even when parsing throws.
                requestQueue.stop();
                boolean error_occured=false;

                try {
                    JSONObject joj=new JSONObject(response);
                    // The body must hold an array under this exact key, or the catch reports
                    // failure.
                    JSONArray array=joj.getJSONArray("DownloadMeetingDetailsParticipantResult");

                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject obj=array.getJSONObject(i);
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");

                        // The first marked row ends the loop and, through the flag, discards rows
                        // parsed before it.
                        if(Error.equals("105"))
                        {
                            error_occured=true;
                            Toast.makeText(activity,"Error 105 while downloading participants details",Toast.LENGTH_SHORT).show();
                            break;
                        }

                        else if(NoData.equals("107"))
                        {
                            // Stops the loop like the Error case, with no toast.
                            error_occured=true;
                            break;
                        }

                        else
                        {
                            MeetingParticipants participantsDtls=new MeetingParticipants();
                            participantsDtls.setMeeting_id(obj.getString("MeetingId"));
                            // The response key is read exactly as spelled here; a row without it
                            // throws and fails the whole download.
                            participantsDtls.setParticipant_mobile_no(obj.getString("ParticpantMobileNo"));
                            participantsDtls.setName(obj.getString("Name"));
                            participantsDtls.setCreated_by(obj.getString("CreatedBy"));
                            participantsDtls.setImei(obj.getString("IMEI"));
                            participantsDtls.setApp_version(obj.getString("AppVersion"));
                            participantsDtls.setCreated_date(obj.getString("CreatedDate"));
                            participantsDtls.setServer_id(obj.getString("Id"));

                            al_participantsDtls.add(participantsDtls);
                        }

                    }

                    // An empty array leaves the list empty and is reported as a failure.
                    if(al_participantsDtls.size()>0 && !error_occured)
                        saveMeetingDetailsToLocalDB(al_participantsDtls);
                    else
                        listener.onMeetingParticipantDownloadFailed();


                } catch (Exception e) {
                    // Also catches exceptions from the save step or the success callback, which
                    // then trigger the failure method too.
                    e.printStackTrace();
                    listener.onMeetingParticipantDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts and non-success HTTP statuses end here.
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onMeetingParticipantDownloadFailed();
            }

        });

        requestQueue.add(strReq);
    }

    public void saveMeetingDetailsToLocalDB(ArrayList<MeetingParticipants> al_participantsDtls)
    {
        // Success is reported only for a returned id above zero; otherwise no listener method is
        // called.
        long insert_id=db.saveORUpdateMeetingParticipantsDetails(al_participantsDtls);

        if(insert_id>0)
        {
            listener.onMeetingParticipantDownloaded();
        }
    }

    public interface OnMeetingParticipantsDownload {

        void onMeetingParticipantDownloaded();
        void onMeetingParticipantDownloadFailed();
    }

}
