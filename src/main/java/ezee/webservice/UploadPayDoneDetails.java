/*
 * Posts a caller-built array of payment-done details and reports success or failure from the
 * server's reply. It writes nothing to the local database. The outcome depends only on whether the
 * first returned entry carries a non-empty ServerId.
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

public class UploadPayDoneDetails {
    private Activity activity;
    private DatabaseHelper db;
    OnPayDoneDetailsUpload listener;

    public UploadPayDoneDetails(Activity activity, OnPayDoneDetailsUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }


    /**
     * The request body is passed through unchanged; this method only reads the response.
     */
    public void uploadPayDoneDetails(JsonArray jsonArray){
        String url = URLHelper.URL_UPLOAD_PAY_DONE_DETAILS;
        System.out.println("Uploading Pay Done Details=> " + url);
        CommonAsync commonAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject obj = new JSONObject(output);
                        JSONArray jsonArray = obj.getJSONArray("UploadPaymentDetailsNew1Result");

                        if (jsonArray.length() > 0) {
                            // Only the first entry is read, and any later entries are ignored. A
                            // missing ServerId key throws and lands in the catch, which shows a
                            // toast and reports failure.
                            String ServerId = jsonArray.getJSONObject(0).getString("ServerId");

                            if(ServerId==null){
                                listener.onPayDoneDetailsUploadFailed();
                            }else {
                                // An empty ServerId counts as failure. Any other value, such as
                                // "12", counts as success.
                                if(ServerId.equals("")){
                                    listener.onPayDoneDetailsUploadFailed();
                                }else{
                                    listener.onPayDoneDetailsUploaded();
                                }
                            }

                        } else {
                            // An empty result array reports failure without reading any entry.
                            listener.onPayDoneDetailsUploadFailed();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onPayDoneDetailsUploadFailed();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onPayDoneDetailsUploadFailed();
                }
            }
        });
        commonAsync.execute();

    }

    public interface OnPayDoneDetailsUpload {
        void onPayDoneDetailsUploaded();
        void onPayDoneDetailsUploadFailed();
    }
}
