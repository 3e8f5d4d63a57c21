/*
 * Sends a batch of report headings to the delete-report service and removes the matching headings
 * locally when the server confirms. deleteHeading shows a dialog and hands the JSON array to
 * CommonAsync, whose processFinish callback parses the reply. The first row of
 * DeleteDynamicReportCountResult decides the outcome. A 105 or 107 code, a Status other than
 * "Success", an empty array, null output or a parse error each call onReportDeleteFailed.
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

public class DeleteReportHeading {
    private Activity activity;
    private ReportDeleteComplete listener;
    DatabaseHelper db;
    ProgressDialog progressDialog;

    /**
     * Only stores its arguments. The dialog is created afresh on each deleteHeading call.
     */
    public DeleteReportHeading(Activity activity, ReportDeleteComplete listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void deleteHeading(JsonArray jsonArray) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        String url = URLHelper.URL_DELETE_REPORT;
        System.out.println("Delete Report Details => "+url);

        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    // Null output is treated as a failed request and also shows the app's
                    // something_wrong message.
                    if(output != null) {
                        progressDialog.dismiss();
                        JSONObject object = new JSONObject(output);
                        JSONArray templateArray = object.getJSONArray("DeleteDynamicReportCountResult");
                        if(templateArray.length() > 0) {
                            // Only this first row's Error, NoData and Status are checked. Later
                            // rows are read only in the success loop.
                            JSONObject errorobj = templateArray.getJSONObject(0);

                            if (errorobj.getString("Error").equals("105")) {

                                listener.onReportDeleteFailed();

                            } else if (errorobj.getString("NoData").equals("107")) {

                                listener.onReportDeleteFailed();
                            } else if (errorobj.getString("Status").equals("Success")) {
                                // Each row, the first included, deletes its local heading by
                                // LocalId and then calls onReportDelete, so a three-row reply
                                // gives three success calls.
                                for (int j = 0; j < templateArray.length(); j++) {

                                    JSONObject templateJsonObject = templateArray.getJSONObject(j);
                                    // A later row missing LocalId or ServerId throws after earlier
                                    // headings are already deleted, and the catch then reports
                                    // failure.
                                    String LocalId = templateJsonObject.getString("LocalId");
                                    String ServerId = templateJsonObject.getString("ServerId");
                                    db.deleteHeading(LocalId);
                                    listener.onReportDelete();
                                }

                            }
                            else {
                                listener.onReportDeleteFailed();
                            }
                        }
                        else {
                            listener.onReportDeleteFailed();
                            progressDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onReportDeleteFailed();
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onReportDeleteFailed();
                    progressDialog.dismiss();
                }
                // Dismisses on every path, including the branches that already dismissed above.
                progressDialog.dismiss();
            }
        }).execute();

    }

    public interface ReportDeleteComplete{
        void onReportDelete();
        void onReportDeleteFailed();

    }
}
