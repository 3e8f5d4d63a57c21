/*
 * Downloads the field definitions of one dynamic report made by a given user and stores them
 * locally. Creating the object immediately shows a non-cancellable progress dialog and opens the
 * database, so downloadAbstractReportTotleFor is what later dismisses that dialog. The response
 * handler turns each result row into a DynamicReportFieldBean. The rows are passed to
 * saveReportFieldToLocalDb only when the list is non-empty and no row is an error or no-data
 * marker. That method replaces the stored rows through DatabaseHelper and reports the result
 * through OnReportFieldDownload.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.bean.DynamicReportFieldBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAddedFields {

    /**
     * One dialog per instance. It is shown from the constructor and dismissed on each exit path of
     * the download handlers.
     */
    ProgressDialog progressDialog;

    DatabaseHelper db;
    Activity activity;

    private OnReportFieldDownload listener;

    /**
     * The dialog appears as soon as the object exists, before any request is sent. Because it
     * cannot be cancelled, it stays on screen until the download method's handlers run.
     */
    public DownloadAddedFields(Activity activity ,OnReportFieldDownload listener)
    {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Preparing Report Field...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        db = new DatabaseHelper(activity);
        db.open();
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The values are put into the query string without encoding, so they are expected to contain
     * only characters that are safe in a URL.
     */
    public void downloadAbstractReportTotleFor(String report_id ,String created_by)
    {
        // A new list per call, so repeated downloads on one instance do not mix their rows.
        final ArrayList<DynamicReportFieldBean> abstractReportDetails = new ArrayList<>();
        abstractReportDetails.clear();

        String url = "https://webapi.forms-service.example/web_Services/FormsService.svc/DownloadDynamicReportsFields?CreatedBy=" + created_by + "&ReportTitleId=" + report_id ;
        System.out.println("Hitting url=> " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // This request has its own queue, so the queue is stopped as soon as its one reply
                // arrives.
                requestQueue.stop();

                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray array = root.getJSONArray("DownloadDynamicReportsFieldsResult");

                    // Set by any 105 or 107 row. Once it is set, rows parsed before that marker
                    // are discarded and the failure callback fires instead of a save.
                    boolean error_occured = false;

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Each row is checked for Error 105 first, then NoData 107, and either one
                        // ends the loop at once.
                        if (Error.equals("105")) {

                            progressDialog.dismiss();
                            error_occured = true;
                            Toast.makeText(activity, "Server Error while downloading roles", Toast.LENGTH_SHORT).show();

                            break;
                        } else if (NoData.equals("107")) {
                            progressDialog.dismiss();
                            error_occured = true;
                            break;
                        } else {

                            String created_by = obj.getString("CreatedBy");
                            String groupCode = obj.getString("GroupCode");
                            String imei = obj.getString("IMEI");
                            String FormId = obj.getString("FormId");
                            String FieldId = obj.getString("FieldId");
                            String ReportTitleId = obj.getString("ReportTitleId");
                            String SubGroupCode = obj.getString("SubGroupCode");
                            String ShortName = obj.getString("ShortName");
                            String id = obj.getString("Id");
                            String type = obj.getString("Type");

                            DynamicReportFieldBean abstractReportDetail = new DynamicReportFieldBean();

                            abstractReportDetail.setServer_id(id);

                            // A Type value that is not an integer, such as non-numeric text, is
                            // stored as 1 instead of failing the whole download.
                            try {
                                abstractReportDetail.setType(Integer.parseInt(type));
                            } catch (NumberFormatException e) {
                                abstractReportDetail.setType(1);
                            }

                            abstractReportDetail.setCreated_by(created_by);
                            abstractReportDetail.setServer_updated("yes");
                            abstractReportDetail.setForm_id(FormId);
                            abstractReportDetail.setGroup_code(groupCode);
                            abstractReportDetail.setSub_group_code(SubGroupCode);
                            abstractReportDetail.setImei(imei);
                            abstractReportDetail.setField_id(FieldId);
                            abstractReportDetail.setShort_name(ShortName);
                            abstractReportDetail.setReport_server_id(ReportTitleId);

                            abstractReportDetails.add(abstractReportDetail);

                        }

                    }

                    // Example: three data rows give size 3 with no flag, so they are saved; a
                    // single 107 row gives size 0 and the failure callback. The save runs before
                    // the dismiss, so the listener is called while the dialog is still showing.
                    if (abstractReportDetails.size() > 0 && !error_occured) {
                        saveReportFieldToLocalDb(abstractReportDetails);
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        listener.onReportFieldDownloadFailed();
                    }

                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.onReportFieldDownloadFailed();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley errors include timeouts and HTTP error statuses. No retry policy is set
                // on this request, so Volley's default applies.
                requestQueue.stop();

                System.out.println("ERROR=>" + error);

                progressDialog.dismiss();
                listener.onReportFieldDownloadFailed();
            }
        });

        requestQueue.add(strReq);

    }

    /**
     * onReportFieldDownloaded carries no list; the downloaded fields are reachable only through
     * what saveReportFieldToLocalDb wrote.
     */
    public interface OnReportFieldDownload
    {
        void onReportFieldDownloaded();
        void onReportFieldDownloadFailed();
    }


    /**
     * Requires a non-empty list, which the caller guarantees, because of get(0). Old rows are
     * deleted using the first row's group code only, then all rows are inserted. The success
     * callback fires only when the insert returns an id above 0. Otherwise the failure callback
     * is called.
     */
    private void saveReportFieldToLocalDb(ArrayList<DynamicReportFieldBean> al_roles) {

        db.deleteRolesFor(al_roles.get(0).getGroup_code());
        long insert_id = db.saveDynamicReportFieldDetails(al_roles);

        if(insert_id > 0L)
        {
            listener.onReportFieldDownloaded();
        }
        else
        {
            listener.onReportFieldDownloadFailed();
        }

    }

}
