/*
 * Downloads the saved survey result rows for one report, related entity and filled-for value,
 * decrypts three fields of each row, and stores the rows locally. downloadReportResult shows the
 * given progress bar and sends a GET request on a Volley queue made for that call. The queue is
 * stopped when the response or the error arrives, and each returned element is parsed into a
 * SurveyResult. If rows parse with no error code, saveResultsToLocalDb looks for local results
 * with the same key fields; it asks the user before replacing them if it finds any, and replaces
 * them directly otherwise. The listener hears of success only after a positive insert result, and
 * hears of nothing downloaded on the no-data code or when the user cancels.
 */
package ezee.webservice;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.Other.EncryptDecrypt;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadReportResult {

    DatabaseHelper db;
    private OnResultDownloadComplete listener;
    Activity activity;
    /**
     * Shown when a download starts and hidden on every response and error path.
     */
    private ProgressBar progressBar;

    public DownloadReportResult(Activity activity, OnResultDownloadComplete listener, ProgressBar progressBar) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    public void downloadReportResult(String related_to, String report_id, String related_code, String filled_for) {

        // A new list per call, declared final so the anonymous response listener can fill it.
        final ArrayList<SurveyResult> al_result = new ArrayList<>();
        al_result.clear();

        progressBar.setVisibility(View.VISIBLE);

        // All four arguments are appended as query values with no encoding.
        String url = URLHelper.URL_DOWNLOAD_REPORT_RESULT + "Relatedto=" + related_to +
                "&ReportID=" + report_id + "&related_id=" + related_code + "&filled_for=" + filled_for;
        System.out.println("Downloading Main Form Result => " + url);

        // Unlike a shared queue, this one is created per call and stopped in both callbacks, so
        // its dispatcher threads do not outlive the request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {

                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("DownloadReportResultMutipleResult");
                    boolean error_occured = false;

                    // Every element must carry Error and NoData; a missing key throws into the
                    // catch block, which hides the bar and does not notify the listener.
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj = array.getJSONObject(i);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // "105" only shows a toast and does not notify the listener, while "107"
                        // shows a toast and calls onNothingDownloaded. Both cases break out of the
                        // loop, and the rows collected so far are not saved.
                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
                            listener.onNothingDownloaded();
                            break;
                        } else {

                            String report_id = obj.getString("ReportID");
                            String cycle_type = obj.getString("cycle_type");
                            String rel_to = obj.getString("Relatedto");
                            String rel_name = obj.getString("related_name");
                            String rel_id = obj.getString("related_id");
                            String field_id_server = obj.getString("fieldsID");
                            String field_type = obj.getString("fieldstype");
                            String field_value = obj.getString("value");
                            String fill_for_date = obj.getString("filled_for_date");
                            String f_for = obj.getString("filled_for");
                            String en_created_by = obj.getString("createdby");
                            String en_imei = obj.getString("IEMI");
                            String en_server_id = obj.getString("Id");
                            String page_no = obj.getString("PageNo");
                            // Rows that come from the server are stored as already server-updated
                            // and with no local master id.
                            String server_update = "yes";
                            String local_master_id = "";

                            //Decrypt data
                            String dc_created_by = EncryptDecrypt.Decrypt(en_created_by, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                            String dc_imei = EncryptDecrypt.Decrypt(en_imei, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                            String dc_server_id = EncryptDecrypt.Decrypt(en_server_id, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");

                            // page_no goes into the constructor and is then set again through
                            // setPage_no.
                            SurveyResult result = new SurveyResult(report_id, cycle_type, rel_to, rel_name, rel_id,
                                    field_id_server, field_type, field_value, fill_for_date, f_for, dc_created_by,
                                    dc_imei, page_no);
                            result.setSever_id(dc_server_id);
                            result.setServers_update(server_update);
                            result.setPage_no(page_no);
                            result.setLocal_master_id(local_master_id);

                            al_result.add(result);

                        }
                    }

                    // An empty array saves nothing and calls neither listener method; the bar is
                    // still hidden below.
                    if (al_result.size() > 0 && !error_occured) {
                        saveResultsToLocalDb(al_result);
                    }

                    progressBar.setVisibility(View.GONE);

                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the queue is stopped and the bar hidden, and the listener
                // gets no callback.
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                progressBar.setVisibility(View.GONE);
            }
        });
        // Adding request to request queue
        requestQueue.add(strReq);
    }

    /**
     * The list must not be empty, since get(0) throws on an empty list. The first row's report id,
     * related name, filled-for value, related-to value and cycle type act as the key for every
     * row, both for the existence check and for the delete.
     */
    public void saveResultsToLocalDb(final ArrayList<SurveyResult> al_surveyList) {

        final String rep_id = al_surveyList.get(0).getReport_id();
        final String rel_name = al_surveyList.get(0).getRelated_name();
        final String fil_for = al_surveyList.get(0).getFilled_for();
        final String rel_to = al_surveyList.get(0).getRelated_to();
        final String cycle_type = al_surveyList.get(0).getCycle_type();

        boolean exists = db.checkIfResultLocallyAvailableFor(rep_id, rel_name, fil_for, rel_to, cycle_type);

        // When local data exists, this method returns as soon as the dialog is shown; the delete
        // and insert run only if the user presses OK. Cancel leaves the local data untouched and
        // reports onNothingDownloaded.
        if (exists) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setTitle(activity.getResources().getString(R.string.warning));
            builder.setMessage("You have locally saved data for this. Downloading new data would be overriden with older.");
            builder.setPositiveButton(activity.getResources().getString(R.string.okay), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    // The delete runs before the insert, so if the insert returns zero or less the
                    // old rows are gone and no callback fires.
                    db.deleteExistingResult(rep_id, rel_name, fil_for, rel_to, cycle_type);
                    long res = db.savePrevSurveyResult(al_surveyList);

                    if (res > 0) {
                        listener.resultDownloadComplete();
                    }
                }
            });

            builder.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    listener.onNothingDownloaded();
                }
            });
            builder.create().show();
        } else {
            // Uses the same delete-then-insert order as the confirmed branch, so repeating a
            // download does not duplicate rows for this key.
            db.deleteExistingResult(rep_id, rel_name, fil_for, rel_to, cycle_type);
            long res = db.savePrevSurveyResult(al_surveyList);

            if (res > 0) {
                listener.resultDownloadComplete();
            }
        }

    }

    public void showWarningPopup() {

    }

    /**
     * Callbacks arrive on the main thread, from the Volley response or from the dialog's buttons.
     */
    public interface OnResultDownloadComplete {

        void resultDownloadComplete();

        void onNothingDownloaded();

    }

}
