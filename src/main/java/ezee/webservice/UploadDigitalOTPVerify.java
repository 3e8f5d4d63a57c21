/*
 * Sends a user-entered OTP to the server to verify a digital sign. verifyOTP builds one JSON
 * object from the field, mobile number, report, user, id and OTP values, then posts it inside a
 * one-element array through CommonAsync. processFinish reads the first row of
 * UploadOTPVerifyResult and calls the OnDigiOTPDetailVerify listener. It reports success only when
 * the row carries no "105" error and its VerifyOTP value is exactly "1".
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

public class UploadDigitalOTPVerify {

    private Activity activity;
    private DatabaseHelper db;

    OnDigiOTPDetailVerify listener;

    public UploadDigitalOTPVerify(Activity activity, OnDigiOTPDetailVerify listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * The request object holds six properties, and the OTP is passed as the caller gives it.
     */
    public void verifyOTP(String fieldId, String mobileNo, String related_to, String reportId, String userId, String id, String OTP) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("FieldId",fieldId);
        jsonObject.addProperty("MobileNo",mobileNo);
        jsonObject.addProperty("ReportId",reportId);
        jsonObject.addProperty("UserId",userId);
        jsonObject.addProperty("Id",id);
        jsonObject.addProperty("OTP",OTP);
        jsonArray.add(jsonObject);

        String url = URLHelper.URL_UPLOAD_VERIFIY_DIGITAL_OTP;
        System.out.println("Verifying Digital Sign OTP=> " + url);
        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if(output != null) {
                        JSONObject jsonObject = new JSONObject(output);
                        // Text that is not JSON, or a missing UploadOTPVerifyResult key, throws
                        // and is handled as failure in the catch block.
                        JSONArray jsonArray1 = jsonObject.getJSONArray("UploadOTPVerifyResult");
                        if (jsonArray1.length() > 0) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                            String error = jsonObject1.getString("Error");
                            // Only row 0 is read; "105" ends with a toast and a failure callback.
                            if(error.equals("105")) {
                                Toast.makeText(activity,activity.getResources().getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                                listener.onDigiOTPDetailVerifyFailed();
                            } else {
                                // The match is an exact string compare: "1" means verified, while
                                // "0", "true" or an empty string all count as failure. A missing
                                // key throws into the catch block.
                                String verification_status = jsonObject1.getString("VerifyOTP");
                                if(verification_status.equals("1")) {
                                    listener.onDigiOTPDetailVerified();
                                } else {
                                    listener.onDigiOTPDetailVerifyFailed();
                                }
                            }
                        } else {
                            // An empty result array counts as a failed verification.
                            listener.onDigiOTPDetailVerifyFailed();
                        }
                    } else {
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                        listener.onDigiOTPDetailVerifyFailed();
                    }

                } catch (Exception e) {
                    // Every exception ends with a toast and the failure callback, so the caller is
                    // always answered.
                    e.printStackTrace();
                    Toast.makeText(activity,activity.getResources().getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> "+e);
                    listener.onDigiOTPDetailVerifyFailed();
                }
            }
        }).execute();
    }

    /**
     * onDigiOTPDetailVerified fires only when VerifyOTP is "1"; onDigiOTPDetailVerifyFailed fires
     * on every other path.
     */
    public interface OnDigiOTPDetailVerify {
        void onDigiOTPDetailVerified();
        void onDigiOTPDetailVerifyFailed();
    }
}
