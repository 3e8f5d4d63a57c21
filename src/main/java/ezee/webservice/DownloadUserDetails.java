/*
 * Asks the web service whether a mobile number is a registered user of a group. It reports
 * onValidUser with the returned first and last name, or onInvalidUser with the number for every
 * other outcome. A single GET request is sent on a queue of its own, and only the first element of
 * the result array is examined. Server errors, missing data, a Status other than "1", parse errors
 * and network errors all map to onInvalidUser.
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
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadUserDetails {

    DatabaseHelper db;
    OnValidUserCheckComplete listener;
    Context context;

    public DownloadUserDetails(Context context, OnValidUserCheckComplete listener) {

        this.context = context;
        this.db = new DatabaseHelper(context);
        this.listener = listener;
    }

    public void checkIfUserIsRegistered(final String mobile_no, final String grp_code) {

        // Here "MobileNo=" is written out after the base constant, while the other downloads
        // append their first value to it directly.
        String url = URLHelper.URL_DOWNLOAD_CHECK_VALID_USER + "MobileNo=" + mobile_no + "&GroupCode=" + grp_code;
        System.out.println("Checking if user is valid or not => " + url);
        final RequestQueue requestQueue = Volley.newRequestQueue(context);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                requestQueue.stop();
                try {
                    JSONObject obj = new JSONObject(response);

                    JSONArray array = obj.getJSONArray("CheckVerifiedUserResult");

                    // Only the first array element is read. An empty array throws, and the
                    // exception is caught below and reported as an invalid user.
                    JSONObject obj1 = array.getJSONObject(0);

                    String Error = obj1.getString("Error");
                    String NoData = obj1.getString("NoData");

                    // Error 105 is tested first, so it wins over NoData 107 when a row carries
                    // both.
                    if (Error.equals("105")) {
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                        listener.onInvalidUser(mobile_no);
                    } else if (NoData.equals("107")) {
                        Toast.makeText(context, "No Data found", Toast.LENGTH_SHORT).show();
                        listener.onInvalidUser(mobile_no);
                    } else {
                        RegDetails regDetails = new RegDetails();

                        // getString also turns a JSON number 1 into "1", so either form counts as
                        // registered; a missing Status throws and lands in the catch.
                        if (obj1.getString("Status").equals("1")) {
                            regDetails.setFirstName(obj1.getString("FirstName"));
                            regDetails.setLastName(obj1.getString("LastName"));
                            // The number is taken from the argument, not from the response.
                            regDetails.setMobileNo(mobile_no);

                            listener.onValidUser(regDetails);
                        } else {
                            listener.onInvalidUser(mobile_no);
                        }
                    }

                } catch (Exception e) {
                    // Parse failures and missing keys are reported the same way as a negative
                    // answer from the server.
                    listener.onInvalidUser(mobile_no);
                }

            }
        }, new Response.ErrorListener() {

            // Network errors are logged and reported to the listener as an invalid user.
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onInvalidUser(mobile_no);
            }
        });


        requestQueue.add(strReq);

    }


    /**
     * onInvalidUser passes back the number that was checked.
     */
    public interface OnValidUserCheckComplete {

        void onValidUser(RegDetails regDetails);

        void onInvalidUser(String mobile_no);
    }
}
