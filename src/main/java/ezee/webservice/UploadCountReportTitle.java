/*
 * Uploads a batch of count-report title records and saves the server id returned for each local
 * one. uploadTitle shows a progress dialog and sends the caller's array through CommonAsync.
 * processFinish then reads the result array, checks its first row for error markers, writes every
 * LocalId and ServerId pair with DatabaseHelper.updateReportName, and reports to the
 * ReportTitleUploadComplete listener. The dialog is dismissed on each path through the callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadCountReportTitle {

    private Activity activity;
    private ReportTitleUploadComplete listener;
    ProgressDialog progressDialog;
    DatabaseHelper databaseHelper;

    /**
     * One dialog and one database helper are created per instance from the Activity and shared by
     * all later uploadTitle calls.
     */
    public UploadCountReportTitle(Activity activity, ReportTitleUploadComplete listener) {
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        databaseHelper = new DatabaseHelper(activity);
    }

    /**
     * The caller builds the JSON array; nothing is validated here, and the result comes back only
     * through the listener.
     */
    public void uploadTitle(JsonArray jsonArray) {
        String url = URLHelper.URL_UPLOAD_COUNT_REP_TITLE;
        System.out.println("Uploading Report Title=> " + url);
        progressDialog.setTitle("Please wait");
        progressDialog.show();
        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject jsonObject = new JSONObject(output);
                        // A reply that is not JSON, or that has no array under this key, throws
                        // and is handled in the catch block.
                        JSONArray jsonArray1 = jsonObject.getJSONArray("UploadCreateDynamicReportCountNewResult");
                        if (jsonArray1.length() > 0) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                            String error = jsonObject1.getString("Error");
                            // The error check uses row 0 only; "105" ends the upload with a
                            // server_error toast and no database writes.
                            if (error.equals("105")) {
                                listener.onRolesUploadFailed();
                                Toast.makeText(activity,""+activity.getResources().getString(R.string.server_error),Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } else if (jsonObject1.getString("NoData").equals("107")) {
                                listener.onRolesUploadFailed();
                                Toast.makeText(activity,""+activity.getResources().getString(R.string.noData),Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } else {
                                // onRolesUploaded fires once per batch, after every LocalId and
                                // ServerId pair is written.
                                for (int k = 0; k < jsonArray1.length(); k++) {
                                    JSONObject jsonObject2 = jsonArray1.getJSONObject(k);
                                    String LocalId = jsonObject2.getString("LocalId");
                                    String ServerId = jsonObject2.getString("ServerId");
                                    databaseHelper.updateReportName(LocalId,ServerId);
                                }
                                progressDialog.dismiss();
                                listener.onRolesUploaded();
                            }

                        } else {
                            // No rows at all is reported as failure without a toast.
                            progressDialog.dismiss();
                            listener.onRolesUploadFailed();
                        }

                    } else {
                        //if Complete Output is null
                        progressDialog.dismiss();
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Closing the dialog here means a JSON or database exception does not leave it
                    // showing.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                }
            }
        }).execute();
    }

    /**
     * onRolesUploaded comes after all id pairs are stored; onRolesUploadFailed comes after an
     * error code in row 0 or an empty result array.
     */
    public interface ReportTitleUploadComplete {
        void onRolesUploaded();
        void onRolesUploadFailed();
    }

}
