/*
 * Fetches the reference-table rows for one form from a web service and replaces that form's
 * locally stored rows with them. downloadReferData shows a progress dialog and queues a GET
 * request on a Volley queue that all instances share. Its response callback then does one of two
 * things: it reports an error code or a no-data code to the listener, or it passes the parsed
 * ReferenceTableBean list to saveColumnDetailsToLocalDb. The listener is told of completion only
 * after the database insert returns a positive result. Each response and error path dismisses the
 * dialog.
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
import ezee.bean.ReferenceTableBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadReferenceData {

    /**
     * Opened in the constructor and used only by saveColumnDetailsToLocalDb.
     */
    DatabaseHelper db;
    private OnReferenceDownloadComplete listener;
    Activity activity;
    /**
     * Each downloadReferData call overwrites this field, and the callbacks dismiss whichever
     * dialog the field holds when they run.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so it lives beyond any one instance or activity; it is built from the application
     * context, so the queue keeps no reference to the activity that created it.
     */
    private static RequestQueue requestQueue;

    public DownloadReferenceData(Activity activity, OnReferenceDownloadComplete listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadReferData(String form_id) {

        // A new list per call, declared final so the anonymous response listener can fill it.
        final ArrayList<ReferenceTableBean> al_refer_data = new ArrayList<>();
        al_refer_data.clear();

        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(true);

        // form_id is appended with no encoding, so form_id "12" gives the base URL followed
        // directly by "12".
        String url = URLHelper.URL_DOWNLOAD_REFERENCE_TABLE_DATA + form_id;
        System.out.println("Hitting url=> " + url);

        // One request queue is created on first use and shared by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {

                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("DownloadFieldTypeReferResult");
                    boolean error_occured = false;
                    // The first element with Error "105" or NoData "107" stops the loop; rows
                    // gathered before it are dropped, because error_occured then blocks the save
                    // below.
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj = array.getJSONObject(i);

                        // getString throws when a key is missing, which sends control to the catch
                        // block and reports a failure.
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        if (Error.equals("105")) {
                            error_occured = true;
                            listener.downloadReferDataFailed();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            listener.downloadReferDataNoData();
                            break;
                        } else {
                            ReferenceTableBean bean = new ReferenceTableBean();

                            bean.setGroup_code(obj.getString("Group_Code"));
                            bean.setForm_id(obj.getString("Form_Id"));
                            bean.setField_id(obj.getString("Field_Id"));
                            bean.setValue_a1(obj.getString("Start_A"));
                            bean.setValue_a2(obj.getString("End_A"));
                            bean.setValue_b1(obj.getString("Start_B"));
                            bean.setValue_b2(obj.getString("End_B"));
                            bean.setValue_c1(obj.getString("Start_C"));
                            bean.setValue_c2(obj.getString("End_C"));
                            bean.setResult(obj.getString("Result"));
                            bean.setServer_id(obj.getString("Id"));
                            bean.setCreated_by(obj.getString("CreatedBy"));
                            bean.setCreated_date(obj.getString("CreatedDate"));
                            bean.setModified_by("");
                            bean.setModify_date("");
                            bean.setImei("");
                            bean.setIs_server_updated("");

                            al_refer_data.add(bean);

                        }

                    }
                    // There are three outcomes: rows and no error code lead to a save, an empty
                    // array is reported as a failure, and an error code has already been reported
                    // inside the loop.
                    if (al_refer_data.size() > 0 && !error_occured) {
                        saveColumnDetailsToLocalDb(al_refer_data);
                    } else if (!error_occured) {
                        listener.downloadReferDataFailed();
                    }
                    progressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.downloadReferDataFailed();
                    progressDialog.dismiss();
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                listener.downloadReferDataFailed();
                progressDialog.dismiss();
            }
        });
        // Adding request to request queue
        requestQueue.add(strReq);
    }

    /**
     * The list must not be empty, since get(0) throws on an empty list; the first row's form id is
     * used for the delete. The delete runs before the insert, so the old rows are gone even when
     * the insert returns zero or less, and in that case no callback fires.
     */
    public void saveColumnDetailsToLocalDb(ArrayList<ReferenceTableBean> al_refer_data) {

        db.deleteReferenceDetailsFor(al_refer_data.get(0).getForm_id());
        long result = db.insertReferenceData(al_refer_data);
        if (result > 0) {
            listener.downloadReferDataComplete();
        }

    }

    /**
     * Volley delivers responses on the main thread, so these callbacks run there.
     */
    public interface OnReferenceDownloadComplete {

        void downloadReferDataComplete();

        void downloadReferDataFailed();

        void downloadReferDataNoData();

    }

}
