/*
 * Sends an OTP to the server together with an old and a new admin mobile number and a group code,
 * and reports the result through OnOTPVerificationComplete. verifyOTP builds the GET query from
 * those four values and sends it on a Volley queue that lives only for this request. The response
 * listener reads only the first object of the result array. It reports success only when that
 * object's Status is 1; every error marker, other status, parse error or network error goes to
 * onOTPVerifyFailed.
 */
package ezee.webservice;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadVerifyNewAdminOTP {

    Context context;
    DatabaseHelper db;
    OnOTPVerificationComplete listener;

    public DownloadVerifyNewAdminOTP(Context context,
                                     OnOTPVerificationComplete listener) {
        this.context = context;
        db = new DatabaseHelper(context);
        this.listener = listener;
    }


    public void verifyOTP(String old_admin_mob, String new_admin_mob,String
            groupCode ,String otp) {

        // Each value is inserted into the query unencoded after its parameter name.
        String url = URLHelper.URL_DOWNLOAD_VERIFY_OTP_FOR_NEW_ADMIN +
                "OldAdmin=" + old_admin_mob +
                "&NewAdmin=" + new_admin_mob +
                "&GroupCode=" + groupCode +
                "&OTP=" + otp;

        System.out.println("Verifying OTP => " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(context);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {
                    JSONObject jobj = new JSONObject(response);

                    JSONArray array = jobj.getJSONArray
                            ("DownloadCheckVerifiedOtpResult");

                    // Only the first element is examined. An empty array makes getJSONObject(0)
                    // throw, and the catch below turns that into onOTPVerifyFailed.
                    JSONObject obj = array.getJSONObject(0);
                    String Error = obj.getString("Error");
                    String NoData = obj.getString("NoData");

                    if (Error.equals("105")) {
                        Toast.makeText(context, "Server Error while verifying " +
                                "OTP", Toast
                                .LENGTH_SHORT).show();
                        listener.onOTPVerifyFailed();
                    } else if (NoData.equals("107")) {
                        Toast.makeText(context, "No Data found", Toast.LENGTH_SHORT)
                                .show();
                        listener.onOTPVerifyFailed();
                    } else {

                        // Status must parse as an integer: 1 succeeds and any other number fails.
                        // A non-numeric value throws NumberFormatException, which the catch below
                        // also reports as a failure.
                        int status=Integer.parseInt(obj.getString("Status"));
                        //if the status is 1 it means the otp is verified
                       if(status==1) {
                           listener.onOTPVerifySucess();

                       }else {
                           listener.onOTPVerifyFailed();
                       }
                    }
                } catch (Exception e) {
                    // JSON and number-format errors end here, so a malformed reply is reported the
                    // same way as a rejected code.
                    listener.onOTPVerifyFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The queue is stopped and the listener told before the error is logged.
                requestQueue.stop();

                listener.onOTPVerifyFailed();

                System.out.println("ERROR=>" + error);
            }
        });

        requestQueue.add(strReq);

    }

    public interface OnOTPVerificationComplete {
        public abstract void onOTPVerifySucess();

        public abstract void onOTPVerifyFailed();
    }


}
