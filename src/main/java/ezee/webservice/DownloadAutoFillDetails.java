/*
 * Fetches one set of auto-fill details for a mobile number, replaces the stored copy in the local
 * database, and reports through OnAutoFillDetailsDownload. getAutoFillDetailsFor queues a GET on a
 * new Volley queue, stops that queue once a reply or error arrives, and reads only the first
 * element of the result array. When neither flag is set, nine fields are read into an
 * AutoFillDetails, which saveDetailsToLocalDB stores after deleting what was there.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AutoFillDetails;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAutoFillDetails {

    DatabaseHelper db;
    Activity activity;
    private OnAutoFillDetailsDownload listener;

    /**
     * Two outcomes. Flagged replies, parse errors, network errors and failed inserts all use
     * onAutoFillDetailsDownloadFailed.
     */
    public interface OnAutoFillDetailsDownload {
        public void onAutoFillDetailsDownloaded();

        public void onAutoFillDetailsDownloadFailed();
    }

    public DownloadAutoFillDetails(Activity activity, OnAutoFillDetailsDownload listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * mobile_number is appended unencoded as MobileNo: "X" gives URL_DOWNLOAD_AUTO_FILL_DETAILS +
     * "MobileNo=X".
     */
    public void getAutoFillDetailsFor(String mobile_number) {

        String url = URLHelper.URL_DOWNLOAD_AUTO_FILL_DETAILS + "MobileNo=" + mobile_number;
        System.out.println("Downloading auto fill details=> " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                // When response is null, neither callback fires.
                if (response != null) {
                    try {
                        // Stays null in both flag branches, so after the Toast the check below
                        // reports failure.
                        AutoFillDetails autoFillDtls = null;
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray download_autofil_det_array = jsonObject.getJSONArray("DownloadAutoFillDetailsListResult");


                        // Only the first element is read. An empty array throws here and is
                        // reported as failure.
                        JSONObject obj = download_autofil_det_array.getJSONObject(0);
                        String Error        = obj.getString("Error");
                        String NoData       = obj.getString("NoData");

                        // Error is checked before NoData. Each branch shows its own Toast before
                        // failure is reported below.
                        if (Error.equals("105")){
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }else if (NoData.equals("107")){
                            Toast.makeText(activity, activity.getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        }else {

                            // A missing key throws before saveDetailsToLocalDB is reached, so the
                            // stored details are not deleted.
                            String mobile_no = obj.getString("MobileNo");
                            String first_name = obj.getString("FirstName");
                            String last_name = obj.getString("LastName");
                            String email_id = obj.getString("EmailId");
                            String state_id = obj.getString("State");
                            String dist_id = obj.getString("District");
                            String taluka_id = obj.getString("Taluka");
                            String group_code_to_join = obj.getString("GroupCodeToJoin");
                            String join_under = obj.getString("JoinUnderNumber");

                            autoFillDtls = new AutoFillDetails(mobile_no, first_name, last_name,
                                    email_id, state_id, dist_id, taluka_id, group_code_to_join, join_under);
                        }

                        if (autoFillDtls != null) {
                            saveDetailsToLocalDB(autoFillDtls);
                        } else {
                            listener.onAutoFillDetailsDownloadFailed();
                        }

                    } catch (Exception e) {
                        // Also catches exceptions thrown from saveDetailsToLocalDB or from the
                        // success callback. No stack trace is printed.
                        listener.onAutoFillDetailsDownloadFailed();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stops this call's queue so it does not keep running after the failed request.
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onAutoFillDetailsDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * The delete runs before the insert. If the insert returns 0 or less, the failure callback
     * fires, although the delete has already run.
     */
    public void saveDetailsToLocalDB(AutoFillDetails autoFillDetails) {

        db.deleteAutoFillDetails();
        if (db.insertAutoFillDetails(autoFillDetails) > 0) {
            listener.onAutoFillDetailsDownloaded();
        } else {
            listener.onAutoFillDetailsDownloadFailed();
        }
    }
}
