/*
 * Uploads a batch of report column-name records and records the server id the reply gives for each
 * local record. uploadName shows a progress dialog and passes the array to CommonAsync. The reply
 * reaches processFinish, which parses it, writes each LocalId and ServerId pair through
 * DatabaseHelper.updateColumnName, dismisses the dialog and tells the ColumnNameUploadComplete
 * listener the outcome. Error markers are read from the first result row before any id is written,
 * so a reply with an error code leaves the database unchanged.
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

public class UploadColumnName {
    private Activity activity;
    private ColumnNameUploadComplete listener;
    ProgressDialog progressDialog;
    DatabaseHelper databaseHelper;

    /**
     * The dialog and the database helper are both built from the given Activity, so an instance
     * belongs to that screen, and every uploadName call reuses the one dialog.
     */
    public UploadColumnName(Activity activity, ColumnNameUploadComplete listener) {
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        databaseHelper = new DatabaseHelper(activity);
    }

    /**
     * The array is posted as given, with no checks here; the outcome is handled in processFinish
     * and is not returned from this method.
     */
    public void uploadName(JsonArray jsonArray) {
        String url = URLHelper.URL_UPLOAD_COL_NAME;
        System.out.println("Uploading Report Title=> " + url);
        progressDialog.setTitle("Please wait");
        progressDialog.show();
        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject jsonObject = new JSONObject(output);
                        // The reply must be a JSON object holding this array; text that is not
                        // JSON, or that lacks the key, throws and ends in the catch block.
                        JSONArray jsonArray1 = jsonObject.getJSONArray("UploadAddReportColumn_NameResult");
                        if (jsonArray1.length() > 0) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                            String error = jsonObject1.getString("Error");
                            // Only row 0 is checked; on "105" the listener hears of failure before
                            // the dialog is dismissed.
                            if (error.equals("105")) {
                                listener.onNameUploadFailed();
                                Toast.makeText(activity,""+activity.getResources().getString(R.string.server_error),Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } else if (jsonObject1.getString("NoData").equals("107")) {
                                listener.onNameUploadFailed();
                                Toast.makeText(activity,""+activity.getResources().getString(R.string.noData),Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } else {
                                // Each row pairs a LocalId with its ServerId. onNameUploaded fires
                                // once, after every row is written.
                                for (int k = 0; k < jsonArray1.length(); k++) {
                                    JSONObject jsonObject2 = jsonArray1.getJSONObject(k);
                                    String LocalId = jsonObject2.getString("LocalId");
                                    String ServerId = jsonObject2.getString("ServerId");
                                    databaseHelper.updateColumnName(LocalId,ServerId);
                                }
                                progressDialog.dismiss();
                                listener.onNameUploaded();
                            }

                        } else {
                            // An empty result array counts as failure, and no toast is shown.
                            progressDialog.dismiss();
                            listener.onNameUploadFailed();
                        }

                    } else {
                        //if Complete Output is null
                        progressDialog.dismiss();
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Dismissing here keeps the dialog from staying on screen after a parse or
                    // database exception.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                }
            }
        }).execute();
    }

    /**
     * onNameUploaded follows a full write of the id pairs; onNameUploadFailed follows an error
     * code in row 0 or an empty result array.
     */
    public interface ColumnNameUploadComplete {
        void onNameUploaded();
        void onNameUploadFailed();
    }

}
