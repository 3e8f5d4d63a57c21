/*
 * Downloads the directory of added juniors for a state, district, taluka, group and role, and
 * delivers the parsed entries to an OnJuniorDetailsDownload listener. getAddedJuniorDetails shows
 * a progress dialog and sends a GET request on its own Volley queue. It maps each response row to
 * an AddJunior holding the mobile number, role description and location ids. A non-empty list then
 * goes through saveProfileDetailsToLocalDb, which passes it to the success callback without any
 * database write.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AddJunior;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAddedJuniorDtls  {

    DatabaseHelper db;

    Activity activity;

    private OnJuniorDetailsDownload listener;

    public DownloadAddedJuniorDtls(Activity activity, OnJuniorDetailsDownload listener) {
        db = new DatabaseHelper(activity);
        this.activity = activity;

        this.listener = listener;

    }


    public interface OnJuniorDetailsDownload
    {
        /**
         * This callback receives the same list object that the response handler filled.
         */
        void onJuniorDetailsDownloaded(ArrayList<AddJunior> al_juniorDetails);
        void onJuniorDetailsDownloadFailed();
    }

    /**
     * The base URL constant is followed directly by "State=", so it is expected to end where a
     * query parameter can begin. The values are appended without encoding.
     */
    public void getAddedJuniorDetails(String state_id, String dist_id, String taluka_id, String role_code ,String grp_code) {

        final ArrayList<AddJunior> al_juniorDetails = new ArrayList<>();
        al_juniorDetails.clear();

        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Added Junior Details...");
        pd.show();

        String url = URLHelper.URL_DOWNLOAD_ADDED_JUNIOR_DETAILS + "State=" + state_id + "&District=" + dist_id + "&Taluka=" + taluka_id + "&GroupCode=" + grp_code + "&RoleCode=" + role_code;

        Log.e("Download Profile Detail",url);


        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stops the queue made for this one request, which ends its threads.
                requestQueue.stop();

                try {

                    JSONObject root = new JSONObject(response);
                    JSONArray array = root.getJSONArray("DownloadAddJuniorDirectoryResult");

                    // A 105 or 107 row only shows a toast and ends the loop; rows gathered before
                    // it are still delivered. Example: two data rows followed by a 107 row give a
                    // list of two and a success callback. A 107 first row gives an empty list and
                    // a failure callback.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        if (Error.equals("105")) {
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
                            break;
                        } else {

                            AddJunior jd = new AddJunior();

                            jd.setMobileNo(obj.getString("MobileNo"));
                            jd.setRole_description(obj.getString("RoleDescription"));
                            jd.setState_id(obj.getString("State"));
                            jd.setDist_id(obj.getString("District"));
                            jd.setTaluka_id(obj.getString("Taluka"));


                            al_juniorDetails.add(jd);
                        }

                    }

                    if(al_juniorDetails.size() > 0)
                    {
                        saveProfileDetailsToLocalDb(al_juniorDetails);
                    }
                    else
                    {
                        listener.onJuniorDetailsDownloadFailed();
                    }

                    // The dialog is dismissed after the callback, so the listener runs while it is
                    // still visible.
                    pd.dismiss();

                } catch (Exception e) {

                    listener.onJuniorDetailsDownloadFailed();

                    pd.dismiss();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();

                System.out.println("ERROR=>" + error);

                pd.dismiss();
                listener.onJuniorDetailsDownloadFailed();
            }
        });

        requestQueue.add(strReq);
    }

    /**
     * Public, so it can be called directly. An empty list produces no callback at all.
     */
    public void saveProfileDetailsToLocalDb(ArrayList<AddJunior> al_juniorDetails) {

        if(al_juniorDetails.size() > 0) {
                listener.onJuniorDetailsDownloaded(al_juniorDetails);
        }
    }


}
