/*
 * Downloads the list of juniors, or of seniors, linked to a mobile number within a group and
 * returns them as AddJunior objects. getJuniorData shows a progress dialog, chooses the URL and
 * the result-array key by mode, and sends a GET on one Volley queue held in a static field and
 * shared by all instances. The first result element is checked for error 105 and no-data 107,
 * which map to separate failure and no-data callbacks. Otherwise every array element becomes an
 * AddJunior. Each path dismisses the dialog before calling the listener.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AddJunior;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadJuniorReport {

    Activity activity;
    private OnJuniorDataDownload listener;
    /**
     * Built lazily from the application context, so it does not hold the activity that first
     * created it; it is reused across calls and is never stopped here, unlike the per-call queues
     * in the other downloaders.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Three outcomes: a list on success, a failure, and a separate no-data case for code 107.
     */
    public interface OnJuniorDataDownload {
        public void onJuniorDataDownloaded(ArrayList<AddJunior> juniors);

        public void onJuniorDataDownloadFailed();

        public void onJuniorDataDownloadNodata();
    }

    public DownloadJuniorReport(Activity activity, OnJuniorDataDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    // mode 0 downloads juniors, any other value downloads seniors
    public void getJuniorData(String mobile_no, String group_cd, final int mode) {

        // A new dialog for each call, shown before the request is queued and dismissed on every
        // response path.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please Wait");
        if (mode == 0)
            progressDialog.setMessage("Downloading Junior Data");
        else
            progressDialog.setMessage("Downloading Senior Data");
        progressDialog.show();


        String url = "";
        // Both modes put the group code right after the base URL and then add MobileNo; only the
        // base URL differs.
        if (mode == 0)
            url = URLHelper.URL_DOWNLOAD_JUNIOR_DETAILS_NEW + group_cd + "&MobileNo=" + mobile_no;
        else
            url = URLHelper.URL_DOWNLOAD_SENIOUR_DETAILS_NEW + group_cd + "&MobileNo=" + mobile_no;

        System.out.println("Get Junior Details => " + url);

        // A new list for each call, so rows from an earlier call never mix in; it is final so the
        // response callback can fill it.
        final ArrayList<AddJunior> addJuniors = new ArrayList<>();

        // Created on the first call only, and every later call and instance reuses it.
        if (sRequestQueue == null)
            sRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("Get Junior Details response=> " + response);

                try {
                    JSONObject obj = new JSONObject(response);

                    JSONArray jsonArray;

                    // The result array's key must match the mode; with mode 1, a response keyed
                    // for juniors throws and is reported as failure.
                    if (mode == 0)
                        jsonArray = obj.getJSONArray("DownloadJuniorUnderReferenceNoResult");
                    else
                        jsonArray = obj.getJSONArray("DownloadSeniorUnderJuniorNoResult");

                    // Status flags come from the first element only; if they pass, the loop below
                    // also parses that same element as a data row, so the first element carries
                    // both the flags and a record.
                    obj = jsonArray.getJSONObject(0);

                    String Error = obj.getString("Error");
                    String NoData = obj.getString("NoData");

                    // Error is checked first, so an element with both Error 105 and NoData 107 is
                    // reported as a failure, not as no data.
                    if (Error.equals("105")) {
                        progressDialog.dismiss();
                        listener.onJuniorDataDownloadFailed();
                    } else if (NoData.equals("107")) {
                        progressDialog.dismiss();
                        listener.onJuniorDataDownloadNodata();
                    } else {

                        // If any element lacks one of these keys, an exception is thrown, the rows
                        // already added are dropped, and failure is reported instead of a partial
                        // list.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            AddJunior addJunior = new AddJunior();

                            addJunior.setType(jsonObject.getString("Type"));
                            addJunior.setSubGroup(jsonObject.getString("SubGroupCode"));
                            addJunior.setCreatedBy(jsonObject.getString("CreatedBy"));
                            addJunior.setDesignation(jsonObject.getString("Designation"));
                            addJunior.setFName(jsonObject.getString("FName"));
                            addJunior.setGorupcode(jsonObject.getString("Gorupcode"));
                            addJunior.setServerId(jsonObject.getString("ID"));
                            addJunior.setLName(jsonObject.getString("LName"));
                            addJunior.setMobileNo(jsonObject.getString("MobileNo"));
                            // The creation date is not part of this response and is always stored
                            // blank.
                            addJunior.setCreateddate("");
                            addJunior.setRole_id(jsonObject.getString("Role_Id"));
                            addJunior.setRole_code(jsonObject.getString("RoleCode"));
                            addJunior.setRole_description(jsonObject.getString("RoleDescription"));
                            // The State, District and Taluka values are stored through the id
                            // setters exactly as received.
                            addJunior.setState_id(jsonObject.getString("State"));
                            addJunior.setDist_id(jsonObject.getString("District"));
                            addJunior.setTaluka_id(jsonObject.getString("Taluka"));
                            addJunior.setTracing_status(jsonObject.getString("TracingStatus"));
                            addJunior.setNight_shift(jsonObject.getString("NightShift"));
                            addJunior.setJoin_mode(jsonObject.getString("joiningmode"));
                            addJunior.setSrFirstName(jsonObject.getString("SrFirstName"));
                            addJunior.setSrLastName(jsonObject.getString("SrLastName"));
                            addJunior.setSrMobileNo(jsonObject.getString("SrMobileNo"));

                            addJuniors.add(addJunior);
                        }

                        progressDialog.dismiss();
                        listener.onJuniorDataDownloaded(addJuniors);
                    }


                } catch (Exception e) {
                    // Covers malformed JSON, an empty result array, a missing key, or an exception
                    // thrown by the success callback, which dismisses the dialog a second time.
                    progressDialog.dismiss();
                    listener.onJuniorDataDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors also dismiss the dialog; the shared queue stays running
                // for later calls.
                progressDialog.dismiss();
                System.out.println("ERROR=>" + error);
                listener.onJuniorDataDownloadFailed();
            }
        });
        sRequestQueue.add(strReq);
    }

}
