/*
 * Sends a caller-built JSON array to the meeting notification URL and turns the reply into a
 * success or failure callback. Success needs a non-null reply whose first
 * "UploadSendNotificationsDetailsResult" entry has an Error other than "105" and a LocalId above
 * zero. The null-reply, error and parse-exception paths call onMeetingNotificationSentFailed. No
 * progress UI is shown.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendMeetingNotification {
    private Activity activity;
    OnMeetingNotificationUpload listener;
    public SendMeetingNotification(Activity activity, OnMeetingNotificationUpload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void sentMeetingNotification(JsonArray jsonArray)
    {
        String str_url = URLHelper.URL_UPLOAD_MEETING_NOTIFICATION;
        System.out.println("Sending Meeting Notification => " + str_url);
        CommonAsync commonAsync = new CommonAsync(str_url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if(output !=null) {
                        JSONArray json_array = new JSONObject(output).getJSONArray("UploadSendNotificationsDetailsResult");
                        // Only the first entry is read. An empty array throws and reaches the
                        // catch block.
                        JSONObject object_json = json_array.getJSONObject(0);
                        String error = object_json.getString("Error");
                        // Stays 0 when Error is "105", so that path shows its toast and then also
                        // reports failure.
                        long local_id = 0;
                        if (error.equals("105")) {
                            Toast.makeText(activity, "Error (105) while uploading meeting details", Toast.LENGTH_SHORT).show();
                        } else {
                            // Example: LocalId "57" gives 57, so success; "0" gives failure; a
                            // non-numeric value throws into the catch block.
                            local_id = Long.parseLong(object_json.getString("LocalId"));
                        }

                        if (local_id > 0) {
                            listener.onMeetingNotificationSent();
                        }
                        else {
                            listener.onMeetingNotificationSentFailed();
                        }
                    }else {
                        listener.onMeetingNotificationSentFailed();
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e){
                    listener.onMeetingNotificationSentFailed();
                    e.printStackTrace();
                    // Shows the exception text itself rather than the localized error string.
                    Toast.makeText(activity,e+"",Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> "+e);
                }
            }
        });
        commonAsync.execute();
    }


    public interface OnMeetingNotificationUpload{
        public void onMeetingNotificationSent();
        public void onMeetingNotificationSentFailed();
    }
}
