/*
 * Sends the same notification request as SendNotification, but with no progress dialog, so it
 * needs no visible UI. Its listener has the type SendNotification.OnNotificatiSendComplete, not
 * the interface declared here. sendComplete fires only when the reply holds an
 * "UploadFCMdataResult" array of objects. A JSONException is only logged.
 */
package ezee.webservice;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendNotiFicationInBackGround {
    private SendNotification.OnNotificatiSendComplete listener;
    Context context;
    DatabaseHelper databaseHelper ;
    public SendNotiFicationInBackGround(SendNotification.OnNotificatiSendComplete listener, Context context, DatabaseHelper databaseHelper) {
        this.listener = listener;
        this.context = context;
        this.databaseHelper = databaseHelper;
    }

    public void  sendNotification(JsonArray jsonArray){
        String str_url = URLHelper.URL_SEND_NOTIFICATION;
        System.out.println("Sending Notification => "+str_url);
        CommonAsync commonAsync = new CommonAsync(str_url,jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONArray json_array = new JSONObject(output).getJSONArray("UploadFCMdataResult");
                    // Each entry must be a JSON object, otherwise parsing fails
                    for (int k = 0; k < json_array.length(); k++) {
                        json_array.getJSONObject(k);
                    }

                    // Example: an empty result array skips the loop and still reports completion.
                    listener.sendComplete();
                }
                catch (JSONException e){
                    // The listener is not called on this path, so the caller gets no signal of
                    // failure.
                    Log.d("jdsbgh",e.getMessage()+"");
                    e.printStackTrace();
                }

            }
        });
        commonAsync.execute();
    }


    public interface OnNotificatiSendComplete{
        public void sendComplete();
    }
}
