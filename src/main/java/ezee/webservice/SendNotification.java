/*
 * Sends a JSON array to the notification URL behind a progress dialog. It calls sendComplete once
 * the reply parses as an object holding an "UploadFCMdataResult" array whose every entry is a JSON
 * object; the entries' contents aren't read. A JSONException is logged and skips the listener. The
 * dialog is dismissed after either path.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendNotification {
    private OnNotificatiSendComplete listener;
    Context context;
    DatabaseHelper databaseHelper ;
    public SendNotification(OnNotificatiSendComplete listener, Context context, DatabaseHelper databaseHelper) {
        this.listener = listener;
        this.context = context;
        this.databaseHelper = databaseHelper;
    }

    public void  sendNotification(JsonArray jsonArray){
        String str_url = URLHelper.URL_SEND_NOTIFICATION;
        System.out.println("Sending Notification => "+str_url);
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Sending...");
        progressDialog.show();

        CommonAsync commonAsync = new CommonAsync(str_url,jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONArray json_array = new JSONObject(output).getJSONArray("UploadFCMdataResult");
                    // Each entry must be a JSON object, otherwise parsing fails
                    for (int k = 0; k < json_array.length(); k++) {
                        json_array.getJSONObject(k);
                    }

                    // Example: a result of [{}] reports completion, while [1] throws at
                    // getJSONObject and gives no callback.
                    listener.sendComplete();
                }
                catch (JSONException e){
                    Log.d("jdsbgh",e.getMessage()+"");
                    e.printStackTrace();
                }
                // Runs after both the parsed path and the JSONException path.
                progressDialog.dismiss();
            }
        });
        commonAsync.execute();
    }


    /**
     * SendNotiFicationInBackGround also takes this interface as its listener type.
     */
    public interface OnNotificatiSendComplete{
        public void sendComplete();
    }
}
