/*
 * Asks the server to send a digital-sign OTP for one field and one mobile number. getOTP packs its
 * six arguments into a single JSON object inside a one-element array and posts it through
 * CommonAsync. processFinish reads the first row of UploadSignOTPResult and calls the
 * OnDigiOTPDetailUpload listener. It reports success only when no "105" error comes back and the
 * returned ServerId is a positive number.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadDigitalOTPGET {

    private Activity activity;
    private DatabaseHelper db;

    OnDigiOTPDetailUpload listener;

    public UploadDigitalOTPGET(Activity activity, OnDigiOTPDetailUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * Each argument is sent as a string property; the wrapping array always holds exactly one
     * object.
     */
    public void getOTP(String fieldId, String mobileNo, String related_to, String reportId, String userId, String id) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("FieldId",fieldId);
        jsonObject.addProperty("MobileNo",mobileNo);
        jsonObject.addProperty("RelatedTo",related_to);
        jsonObject.addProperty("ReportId",reportId);
        jsonObject.addProperty("UserId",userId);
        jsonObject.addProperty("Id",id);
        jsonArray.add(jsonObject);

        String url = URLHelper.URL_UPLOAD_GET_DIGITAL_OTP;
        System.out.println("Getting Digital Sign OTP=> " + url);
        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if(output != null) {
                        JSONObject jsonObject = new JSONObject(output);
                        // If the reply is not JSON or lacks this key, the code throws and the
                        // catch block reports failure.
                        JSONArray jsonArray1 = jsonObject.getJSONArray("UploadSignOTPResult");
                        if (jsonArray1.length() > 0) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                            String error = jsonObject1.getString("Error");
                            // "105" gives a something_went_wrong toast and a failure callback; any
                            // other Error value moves on to the ServerId check.
                            if(error.equals("105")) {
                                Toast.makeText(activity,activity.getResources().getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                                listener.onDigiOTPDetailUploadFailed();
                            } else {
                                // ServerId must parse as a long: "42" gives 42 > 0 and reports
                                // success, "0" reports failure, and "abc" throws
                                // NumberFormatException into the catch block.
                                String s_id = jsonObject1.getString("ServerId");
                                long server_id = Long.parseLong(s_id);
                                if(server_id > 0) {
                                    listener.onDigiOTPDetailUploaded();
                                } else {
                                    listener.onDigiOTPDetailUploadFailed();
                                }
                            }
                        } else {
                            // A reply with no rows is reported as failure.
                            listener.onDigiOTPDetailUploadFailed();
                        }
                    } else {
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                        listener.onDigiOTPDetailUploadFailed();
                    }

                } catch (Exception e) {
                    // Each exception, including a bad ServerId, ends with a toast and the failure
                    // callback.
                    e.printStackTrace();
                    Toast.makeText(activity,activity.getResources().getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> "+e);
                    listener.onDigiOTPDetailUploadFailed();
                }
            }
        }).execute();
    }

    /**
     * onDigiOTPDetailUploaded means the server returned a positive ServerId;
     * onDigiOTPDetailUploadFailed covers every other outcome.
     */
    public interface OnDigiOTPDetailUpload {
        void onDigiOTPDetailUploaded();
        void onDigiOTPDetailUploadFailed();
    }
}
