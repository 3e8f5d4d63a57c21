/*
 * Fetches the junior records of a group from a web service, stores each returned row in the local
 * database, and reports the outcome through OnJuniorDownload. downloadJunior shows a progress
 * dialog, builds a GET URL from the group code and a max id, and queues a StringRequest on a queue
 * shared by all instances. The response handler walks a JSON array, stops at the first row whose
 * Error is "105" or whose NoData is "107", and maps every other row to an AllJuniorData for
 * insertion. Each response branch, the parse-failure catch and the network-error handler dismiss
 * the dialog.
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

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AllJuniorData;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAllJuniorData {

    Activity activity;
    DatabaseHelper db;
    private OnJuniorDownload listener;

    public interface OnJuniorDownload {
        public void onJuniorDownloaded();

        public void onJuniorDownloadFailed();

        public void onJuniorDownloadNodata();
    }

    /**
     * Created once in the constructor and reused by every downloadJunior call on this instance.
     */
    ProgressDialog progressDialog;

    /**
     * Static, so every instance uses the same queue. It is built from the application context
     * because it outlives any one Activity.
     */
    private static RequestQueue requestQueue;

    /**
     * Builds the dialog and the DatabaseHelper from the given Activity, so the instance is tied to
     * that Activity.
     */
    public DownloadAllJuniorData(Activity activity, OnJuniorDownload listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
    }

    /**
     * Returns at once, and the result arrives later through the listener. Both values are appended
     * to the URL as they are, with no encoding: group_code "G1" and max_id "0" give
     * URL_DOWNLOAD_JUNIOR_DATA + "G1&MaxId=0".
     */
    public void downloadJunior(String group_code, String max_id) {

        String url = URLHelper.URL_DOWNLOAD_JUNIOR_DATA + group_code + "&MaxId=" + max_id;
        System.out.println("Downloading junoiors => " + url);

        progressDialog.setTitle(activity.getResources().getString(R.string.downloading));
        progressDialog.setMessage(activity.getResources().getString(R.string.download_junior_data));
        // Shown before the request is queued. Every response and error path below dismisses it
        // again.
        progressDialog.show();

        // One Volley queue is shared by all calls. Volley delivers both callbacks on the main
        // thread, so the dialog and the listener are touched directly.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    // Dismissed as soon as a reply arrives, before any parsing. The dismiss calls
                    // in the branches below repeat this.
                    progressDialog.dismiss();

                    JSONObject jsonObject = new JSONObject(response);
                    // getJSONArray throws if the key is missing, which lands in the catch and
                    // reports failure.
                    JSONArray array = jsonObject.getJSONArray("DownloadJuniorjoinDataResult");
                    boolean error_occured = false;
                    boolean no_data = false;
                    // Holds only the result of the latest insert, and stays 0 when no row reaches
                    // the insert.
                    long insert_id = 0;
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj = array.getJSONObject(i);
                        // getString throws on a missing key, so every row, data rows included,
                        // must carry both Error and NoData.
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // The flags are checked row by row. Rows before a flagged row have already
                        // been inserted, and the break keeps those inserts.
                        if (Error.equals("105")) {
                            // Failure is reported here, so the error_occured branch after the loop
                            // only dismisses the dialog.
                            listener.onJuniorDownloadFailed();
                            error_occured = true;
                            progressDialog.dismiss();
                            break;
                        }
                        // A NoData row after stored rows still ends in success. For example, a
                        // data row inserted with id 5 followed by a NoData "107" row leaves
                        // insert_id at 5, so onJuniorDownloaded fires.
                        if (NoData.equals("107")) {
                            no_data = true;
                            progressDialog.dismiss();
                            break;
                        }

                        // Keys are read exactly as the server spells them. A missing key throws
                        // before this row is inserted, and earlier rows stay stored.
                        AllJuniorData allJuniorData = new AllJuniorData();
                        allJuniorData.setMobile_no(obj.getString("MobileNo"));
                        allJuniorData.setGroup_code(obj.getString("Gorupcode"));
                        allJuniorData.setFirst_name(obj.getString("FName"));
                        allJuniorData.setLast_name(obj.getString("LName"));
                        allJuniorData.setDesignation(obj.getString("Designation"));
                        allJuniorData.setImei(obj.getString("IMEI"));
                        allJuniorData.setLatitude(obj.getString("Lat"));
                        allJuniorData.setLongitude(obj.getString("Long"));
                        allJuniorData.setSub_group_code(obj.getString("SubGroupCode"));
                        allJuniorData.setActive(obj.getString("Active"));
                        allJuniorData.setType(obj.getString("Type"));
                        allJuniorData.setGlevel(obj.getString("Glevel"));
                        allJuniorData.setCreated_by(obj.getString("CreatedBy"));
                        allJuniorData.setCreated_date(obj.getString("createddate"));
                        allJuniorData.setUpdated_by(obj.getString("UpdateBy"));
                        allJuniorData.setUpdated_date(obj.getString("UpdateDate"));
                        allJuniorData.setRole_id(obj.getString("Role_Id"));
                        allJuniorData.setRole_code(obj.getString("Role_code"));
                        allJuniorData.setRole_desc(obj.getString("RoleDescription"));
                        allJuniorData.setCode(obj.getString("Code"));
                        allJuniorData.setRoleCode(obj.getString("RoleCode"));
                        allJuniorData.setState(obj.getString("State"));
                        allJuniorData.setDist(obj.getString("District"));
                        allJuniorData.setTaluka(obj.getString("Taluka"));
                        allJuniorData.setJunior_status(obj.getString("JuniorStatus"));
                        allJuniorData.setApp_version(obj.getString("AppVersion"));
                        allJuniorData.setOffice_level(obj.getString("OfficeLevel"));
                        allJuniorData.setOffice_level_name(obj.getString("OfficeLevel_Name"));
                        allJuniorData.setServer_id(obj.getString("ID"));
                        allJuniorData.setReference_mob(obj.getString("ReferenceNo"));

                        insert_id = db.insertJuniorData(allJuniorData);
                    }
                    // Only the last insert's result is checked. Exactly one listener method is
                    // called: an empty array or a NoData row with nothing stored reports no data,
                    // and a last insert of 0 or less reports failure.
                    if (insert_id > 0 && !error_occured) {
                        listener.onJuniorDownloaded();
                        progressDialog.dismiss();
                    } else if (error_occured) {
                        progressDialog.dismiss();
                    } else if (no_data || array.length() == 0) {
                        listener.onJuniorDownloadNodata();
                        progressDialog.dismiss();
                    } else {
                        listener.onJuniorDownloadFailed();
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached on malformed JSON or a missing key in any row. Rows inserted before
                    // the throw are kept even though failure is reported.
                    listener.onJuniorDownloadFailed();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for timeouts, connection failures and non-success HTTP
                // statuses. No JSON is parsed and nothing is stored.
                System.out.println("ERROR=>" + error);
                listener.onJuniorDownloadFailed();
                progressDialog.dismiss();
            }
        });
        requestQueue.add(strReq);
    }
}
