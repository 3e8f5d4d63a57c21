/*
 * Posts a caller-supplied JSON array of meeting join details and reports the outcome through
 * OnMeetingJoinDetailUpload, judging the whole upload by the first entry of the server's result
 * array. An Error of "105", or a ServerId that parses to zero or less, counts as failure. A null
 * reply, or any exception while reading the reply, also reports failure and shows a toast.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadJoinDetails {

    private Activity activity;
    private DatabaseHelper db;
    OnMeetingJoinDetailUpload listener;

    public UploadJoinDetails(Activity activity, OnMeetingJoinDetailUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void uploadMeetingJoinDetails(JsonArray jsonArray){

        String url = URLHelper.URL_UPLOAD_MEETING_JOIN_DETAILS;

        System.out.println("Uploading Meeting Join Details => "+url);

        new CommonAsync(url,jsonArray,new CommonAsync.AsyncResponse(){
            @Override
            public void processFinish(String output) {
                try {
                    if(output!=null) {
                        JSONObject rootObject = new JSONObject(output);

                        JSONArray arr = rootObject.getJSONArray("UploadMeetingJoinDetailsResult");

                        // Only the first result is inspected, and an empty array throws here and
                        // is reported as a failure through the catch block.
                        JSONObject object = arr.getJSONObject(0);

                        String error = object.getString("Error");

                        // server_id stays 0 on the 105 path, so the check below sends that case to
                        // the failure callback after the toast.
                        long server_id = 0;

                        if(error.equals("105")){
                            Toast.makeText(activity,"Error (105) while uploading meeting details",Toast.LENGTH_SHORT).show();
                        }else {

                            String ServerId = object.getString("ServerId");
                            // A non-numeric ServerId makes parseLong throw, which also ends in the
                            // failure callback; "0" parses but still counts as failure.
                            server_id = Long.parseLong(ServerId);
                        }

                        if(server_id>0){
                            listener.onMeetingJoinDetailUploaded();
                        }else {
                            listener.onMeetingJoinDetailUploadFailed();
                        }

                    }else {
                        listener.onMeetingJoinDetailUploadFailed();
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),
                                Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    listener.onMeetingJoinDetailUploadFailed();
                    e.printStackTrace();
                    Toast.makeText(activity,e+"",Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> "+e);
                }
            }
        }).execute();
    }

    public interface OnMeetingJoinDetailUpload{
        void onMeetingJoinDetailUploaded();
        void onMeetingJoinDetailUploadFailed();
    }

}
