/*
 * Fetches one employee's location track for a mobile number and date from the web service with
 * Volley, turns each returned row into an EmployeeTrackBean and stores the rows in the local
 * database, reporting the outcome through OnTarckDetailsDownload. downloadTrackDetails shows a
 * progress dialog and sends a GET request on a queue of its own. It parses the response and passes
 * the collected rows to saveTrackDetailsToLocalDb, which picks the downloaded or failed callback
 * from the insert results. The response, error and exception paths each dismiss the dialog, and a
 * NoData row met before any data row gets its own onTrackDetailsNoData callback.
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
import ezee.bean.EmployeeTrackBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadTrackDetails {

    Activity activity;
    DatabaseHelper db;
    /**
     * Receives every outcome; it is set once in the constructor and used both from the Volley
     * callbacks and from saveTrackDetailsToLocalDb.
     */
    private OnTarckDetailsDownload listener;

    public DownloadTrackDetails(Activity activity, OnTarckDetailsDownload listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadTrackDetails(final String mobile_no, String date) {

        final ArrayList<EmployeeTrackBean> al_track = new ArrayList<>();
        al_track.clear();

        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Track Details...");
        pd.show();

        String url = URLHelper.URL_DOWNLOAD_LAT_LONG + mobile_no + "&Date=" + date;
        System.out.println("Downloading Track Details=> " + url);
        // Each call builds a new queue for its single request, and both listeners stop it as soon
        // as that request has answered.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                requestQueue.stop();
                try {
                    JSONObject obj = new JSONObject(response);

                    // A response without this key makes getJSONArray throw, which the catch below
                    // turns into a failure report.
                    JSONArray array = obj.getJSONArray("DownloadEmployyeTrackReportNewResult");

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj1 = array.getJSONObject(i);

                        // getString throws when a key is absent, so every row, data rows included,
                        // must carry both Error and NoData.
                        String Error = obj1.getString("Error");
                        String NoData = obj1.getString("NoData");

                        // The first row with Error 105 or NoData 107 stops parsing. If nothing was
                        // collected before it, Error 105 reports failure below and NoData 107
                        // reports no data, each as the only callback.
                        if (Error.equals("105")) {
                            break;
                        } else if (NoData.equals("107")) {
                            if (al_track.isEmpty()) {
                                listener.onTrackDetailsNoData();
                                pd.dismiss();
                                return;
                            }
                            break;
                        } else {
                            // Only the server fields are copied from the row; the created and
                            // modified fields are set empty and is_updated is set to "yes" for
                            // every row, whatever the response holds.
                            EmployeeTrackBean employeeTrackBean = new EmployeeTrackBean();
                            employeeTrackBean.setJunior_id(obj1.getString("JuniorId"));
                            employeeTrackBean.setJunior_name(obj1.getString("JuniorName"));
                            employeeTrackBean.setJunior_mobile(obj1.getString("JuniorMobile"));
                            employeeTrackBean.setDate(obj1.getString("Date"));
                            employeeTrackBean.setTime(obj1.getString("Time"));
                            employeeTrackBean.setLatitude(obj1.getString("Latitude"));
                            employeeTrackBean.setLongitude(obj1.getString("Longitude"));
                            employeeTrackBean.setGroup_code(obj1.getString("GroupCode"));
                            employeeTrackBean.setSub_group_code(obj1.getString("SubGroupCode"));
                            employeeTrackBean.setServer_id(obj1.getString("Id"));
                            employeeTrackBean.setImei(obj1.getString("IMEI"));
                            employeeTrackBean.setApp_version(obj1.getString("AppVersion"));
                            employeeTrackBean.setCreated_by(obj1.getString("CreatedBy"));
                            employeeTrackBean.setCreated_date("");
                            employeeTrackBean.setModified_by("");
                            employeeTrackBean.setModify_date("");
                            employeeTrackBean.setIs_updated("yes");


                            al_track.add(employeeTrackBean);
                        }
                    }

                    // An empty result, including one that stopped on an error in its first row,
                    // reports failure.
                    if (al_track.size() > 0) {
                        // The save reports the outcome itself before the dialog is dismissed
                        // below; Volley delivers responses on the main thread, so the inserts run
                        // there too.
                        saveTrackDetailsToLocalDb(al_track);
                    } else {
                        listener.onTrackDetailsDownloadFailed();
                    }

                    pd.dismiss();

                } catch (Exception e) {
                    // Reached on malformed JSON, a missing key or an exception from the save; rows
                    // collected so far are dropped, not saved.
                    listener.onTrackDetailsDownloadFailed();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                requestQueue.stop();

                pd.dismiss();
                listener.onTrackDetailsDownloadFailed();
            }
        });


        requestQueue.add(strReq);

    }

    /**
     * Each bean is saved with the second argument fixed at 1. Only the value returned for the last
     * bean decides the outcome, and failure is reported when it is 0 or less or when the list is
     * empty.
     */
    public void saveTrackDetailsToLocalDb(ArrayList<EmployeeTrackBean> al_tracks) {

        long l = 0;

        for (int i = 0; i < al_tracks.size(); i++) {

            // For example, if three inserts return 5, 0 and 7, l ends at 7 and
            // onTrackDetailsDownloaded fires even though one insert returned 0.
            l = db.saveEmployeeTrackDetails(al_tracks.get(i), 1);
        }


        if (l > 0) {
            listener.onTrackDetailsDownloaded();
        } else {
            listener.onTrackDetailsDownloadFailed();
        }

    }


    /**
     * onTrackDetailsNoData is raised only when the first row carries NoData 107; every other
     * unsuccessful outcome uses onTrackDetailsDownloadFailed.
     */
    public interface OnTarckDetailsDownload {

        void onTrackDetailsDownloaded();

        void onTrackDetailsDownloadFailed();

        void onTrackDetailsNoData();
    }
}
