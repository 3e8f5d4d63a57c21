/*
 * Fetches the abstract report title list for one group and creator with a single Volley GET, turns
 * each JSON entry into an AbstractReportDetails bean, and replaces the matching rows in the local
 * database. The constructor already shows a blocking progress dialog and opens the database, so an
 * instance is meant to be built right before downloadAbstractReportTotleFor is called. Every path
 * through the response and error listeners dismisses that dialog. Results go out through
 * OnReportTitleDownload, and the success callback fires from saveReportTitleToLocalDb only after
 * the insert returns a positive id.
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

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AbstractReportDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadReportTitleList
{
    DatabaseHelper db;
    Activity activity;
    /**
     * Shown from construction onward and not cancelable, so the screen stays blocked until one of
     * the listener paths dismisses it.
     */
    ProgressDialog progressDialog;

    private OnReportTitleDownload listener;

    public DownloadReportTitleList(Activity context, OnReportTitleDownload listener)
    {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Preparing Dashboard...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        db = new DatabaseHelper(context);
        // Opened here so the database is ready when the asynchronous response later calls
        // saveReportTitleToLocalDb.
        db.open();
        this.activity = context;
        this.listener = listener;
    }

    /**
     * Volley delivers responses on the main thread, so both callbacks run there and may update
     * views directly.
     */
    public interface OnReportTitleDownload
    {
        void onReportTitleDownloaded();

        void onReportTitleDownloadFailed();
    }

    /**
     * Example: group G1 and creator 42 are appended as given and produce base+"G1&CreatedBy=42".
     */
    public void downloadAbstractReportTotleFor(String grp_code,String created_by)
    {
        // Final so the anonymous listener can fill it, and a fresh list is made on each call, so
        // separate downloads never share results.
        final ArrayList<AbstractReportDetails> abstractReportDetails = new ArrayList<>();
        abstractReportDetails.clear();
        String url=URLHelper.URL_DOWNLOAD_ABSTRACT_REPORT_TITLE+grp_code+"&CreatedBy="+created_by;

        System.out.println("Hitting url=> "+url);

        // A new queue is made per call and stopped first thing in both listeners, since it serves
        // only this one request and its worker threads should not outlive it.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                requestQueue.stop();
                try
                {
                    JSONObject responseobj = new JSONObject(response);
                    // Throws if the key is absent, which drops into the catch block and reports
                    // failure.
                    JSONArray namearray = responseobj.getJSONArray("DownloadAbstractReportResult");

                    // Once set, the entries parsed before the sentinel are discarded and the
                    // failure branch below runs instead of the save.
                    boolean error_occured = false;

                    for (int i = 0; i < namearray.length(); i++)
                    {
                        JSONObject obj = namearray.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // The server signals problems in-band: an entry whose Error is "105" stops
                        // the loop with a toast, and one whose NoData is "107" stops it silently.
                        if (Error.equals("105"))
                        {
                            progressDialog.dismiss();
                            error_occured = true;
                            Toast.makeText(activity, "Server Error while downloading roles", Toast.LENGTH_SHORT).show();
                            break;
                        }

                        if (NoData.equals("107"))
                        {
                            progressDialog.dismiss();
                            error_occured = true;
                            break;
                        }

                        // getString throws on any missing key, so one malformed entry fails the
                        // whole download through the catch.
                        String created_by = obj.getString("CreatedBy");
                        String groupCode = obj.getString("GroupCode");
                        String imei = obj.getString("IMEI");
                        String AbstractReportName = obj.getString("AbstractReportName");
                        String Layout = obj.getString("Layout");
                        String ReportHeading = obj.getString("ReportHeading");
                        String ReportSubHeading = obj.getString("ReportSubHeading");
                        String SubGroupCode = obj.getString("SubGroupCode");
                        String from_id = obj.getString("FormId");
                        String id = obj.getString("ID");

                        AbstractReportDetails abstractReportDetail=new AbstractReportDetails();

                        abstractReportDetail.setServer_id(id);
                        abstractReportDetail.setCreated_by(created_by);
                        // Every row taken from the server is stored with server_updated set to
                        // "yes".
                        abstractReportDetail.setServer_updated("yes");
                        abstractReportDetail.setLayout(Layout);
                        abstractReportDetail.setGroup_code(groupCode);
                        abstractReportDetail.setSub_group_code(SubGroupCode);
                        abstractReportDetail.setImei(imei);
                        abstractReportDetail.setAbstract_report_name(AbstractReportName);
                        abstractReportDetail.setReport_heading(ReportHeading);
                        abstractReportDetail.setReport_sub_heading(ReportSubHeading);
                        abstractReportDetail.setForm_id(from_id);

                        abstractReportDetails.add(abstractReportDetail);
                    }

                    // Success needs at least one parsed entry and no sentinel, so an empty array
                    // also takes the failure branch.
                    if (abstractReportDetails.size() > 0 && !error_occured)
                    {
                        // Saving runs before the dismiss, so the success callback fires while the
                        // dialog is still on screen.
                        saveReportTitleToLocalDb(abstractReportDetails);
                        progressDialog.dismiss();
                    }
                    else
                    {
                        progressDialog.dismiss();
                        listener.onReportTitleDownloadFailed();
                    }

                }
                catch (Exception e)
                {
                    // Catches JSON errors and also anything thrown while saving or inside the
                    // listener's success callback, since both run inside the try.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.onReportTitleDownloadFailed();
                }
            }
        },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        requestQueue.stop();
                        System.out.println("ERROR=>" + error);
                        progressDialog.dismiss();
                        listener.onReportTitleDownloadFailed();
                    }
                });
        requestQueue.add(strReq);
    }
    /**
     * Requires a non-empty list, which the caller's size check guarantees, because only the first
     * element's group code selects what is deleted for the whole batch.
     */
    private void saveReportTitleToLocalDb(ArrayList<AbstractReportDetails> al_roles)
    {
        db.deleteRolesFor(al_roles.get(0).getGroup_code());
        long inserted_id = db.saveAbstractReportDetailsDetails(al_roles);
        // Only a positive id triggers onReportTitleDownloaded; otherwise neither callback runs,
        // though the caller still dismisses the dialog.
        if (inserted_id > 0)
        {
            listener.onReportTitleDownloaded();
        }
    }
}
