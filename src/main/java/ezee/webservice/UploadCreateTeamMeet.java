/*
 * Requests a new Teams meeting and returns its join link to the caller. createMeeting passes the
 * meeting body and an access token to TeamMeetingAsync. processFinish reads joinWebUrl and id from
 * the JSON reply and calls the OnTeamsMeetingCreate listener with the link, or calls its failure
 * method.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.TeamMeetingAsync;

import org.json.JSONObject;

public class UploadCreateTeamMeet {

    private Activity activity;
    private DatabaseHelper db;

    OnTeamsMeetingCreate listener;

    public UploadCreateTeamMeet(Activity activity, OnTeamsMeetingCreate listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * The access token travels to TeamMeetingAsync beside the body; the reply is handled in
     * processFinish, not returned.
     */
    public void createMeeting(JsonObject jsonObject, String access_token) {
        String url = URLHelper.CREATE_TEAMS_MEETINGS;
        System.out.println("Creating Teams Meeting => " + url);
        new TeamMeetingAsync(url, jsonObject, access_token, new TeamMeetingAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if(output != null) {
                        JSONObject object = new JSONObject(output);
                        // getString throws when joinWebUrl or id is absent, so such a reply is
                        // reported as failure through the catch block.
                        String join_url = object.getString("joinWebUrl");
                        String meet_id = object.getString("id");
                        if(join_url != null) {
                            listener.onTeamsMeetingCreated(join_url);
                        } else {
                            listener.onTeasmMeetingCreateFailed();
                        }
                    } else {
                        listener.onTeasmMeetingCreateFailed();
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    listener.onTeasmMeetingCreateFailed();
                    e.printStackTrace();
                    Toast.makeText(activity, ""+e, Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                }
            }
        }).execute();
    }


    /**
     * onTeamsMeetingCreated receives the joinWebUrl value; onTeasmMeetingCreateFailed covers a
     * null reply and any exception.
     */
    public interface OnTeamsMeetingCreate {
        void onTeamsMeetingCreated(String join_url);
        void onTeasmMeetingCreateFailed();
    }

}
