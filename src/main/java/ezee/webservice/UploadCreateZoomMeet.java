/*
 * Requests a new Zoom meeting and hands its join and start links to the caller. createMeeting
 * passes the meeting body and an API key to ZoomMeetingAsync. processFinish parses join_url,
 * start_url and id from the JSON reply and calls the OnZoomMeetingCreate listener with both links,
 * or calls its failure method.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.ZoomMeetingAsync;

import org.json.JSONObject;

public class UploadCreateZoomMeet {

    private Activity activity;
    private DatabaseHelper db;

    OnZoomMeetingCreate listener;

    public UploadCreateZoomMeet(Activity activity, OnZoomMeetingCreate listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * The apikey goes to ZoomMeetingAsync along with the body; the outcome arrives through
     * processFinish.
     */
    public void createMeeting(JsonObject jsonObject, String apikey) {
        String url = URLHelper.CREATE_ZOOM_MEETINGS;
        System.out.println("Creating Teams Meeting => " + url);
        new ZoomMeetingAsync(url, jsonObject, apikey, new ZoomMeetingAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if(output != null) {
                        JSONObject object = new JSONObject(output);
                        // All three keys must be present, because getString throws on any missing
                        // one and the catch block then reports failure.
                        String join_url = object.getString("join_url");
                        String start_url = object.getString("start_url");
                        String meet_id = object.getString("id");
                        if(join_url != null) {
                            listener.onZoomMeetingCreated(join_url, start_url);
                        } else {
                            listener.onZoomMeetingCreateFailed();
                        }
                    } else {
                        listener.onZoomMeetingCreateFailed();
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    listener.onZoomMeetingCreateFailed();
                    e.printStackTrace();
                    Toast.makeText(activity, ""+e, Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                }
            }
        }).execute();
    }


    /**
     * onZoomMeetingCreated gets join_url first and start_url second; onZoomMeetingCreateFailed
     * covers a null reply and every exception.
     */
    public interface OnZoomMeetingCreate {
        void onZoomMeetingCreated(String join_url, String start_url);
        void onZoomMeetingCreateFailed();
    }

}
