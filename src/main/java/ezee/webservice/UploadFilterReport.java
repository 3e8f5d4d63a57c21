/*
 * Sends a caller-built batch of filter report structures and writes the server ids that come back
 * into local records. uploadDataToServer shows a non-cancelable dialog and posts the array through
 * CommonAsync. The callback applies each LocalId/ServerId pair with updateFilterStatus, then
 * dismisses the dialog and calls OnFilterUpload.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.FilterReportBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadFilterReport
{
    Activity activity;
    ProgressDialog progressDialog;
    DatabaseHelper db ;
    RegDetails regDetails ;
    UploadFilterReport.OnFilterUpload listener ;

    public UploadFilterReport(Activity activity , OnFilterUpload lisener)
    {
        this.activity = activity ;
        this.listener = lisener ;
        progressDialog = new ProgressDialog(activity) ;
        db = new DatabaseHelper(activity) ;
        regDetails = db.getAppRegDetails() ;
    }

    /**
     * The array is sent as given. No pending rows are read here, so the caller decides what is
     * uploaded.
     */
    public void uploadDataToServer(JsonArray jsonarray)
    {
        String URL = URLHelper.URL_UPLOAD_FILTER_REPORT ;
        System.out.println("Uploading filter url=>" + URL);
        progressDialog.setMessage(activity.getResources().getString(R.string.upload));
        progressDialog.show();
        progressDialog.setCancelable(false);
        CommonAsync common = new CommonAsync(URL, jsonarray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output)
            {
                try
                {
                    JSONObject obj = new JSONObject(output);
                    JSONArray array = obj.getJSONArray("UploadReportFilterStructureResult");
                    boolean anyUpdated = false;
                    for(int k=0; k<array.length(); k++)
                    {
                        JSONObject obje = array.getJSONObject(k) ;
                        FilterReportBean bean = new FilterReportBean() ;
                        String local_id = obje.getString("LocalId") ;
                        String serverId = obje.getString("ServerId");
                        bean.setServer_id(obje.getString("ServerId"));
                        // Entries with an empty ServerId are skipped, so they neither update a row
                        // nor count toward success.
                        if(!(serverId.equals("")))
                        {
                            long rows_updated = db.updateFilterStatus(local_id, serverId);
                            // onFilterUploaded fires once per upload if any row updated a local
                            // record; if no row updates, onFilterFailed fires instead.
                            if (rows_updated > 0) {
                                anyUpdated = true;
                            }
                        }
                    }
                    // The dialog is dismissed only after all updates, so it stays up while rows
                    // are written. Example: results (1,"55") and (2,"") where row 1 is updated
                    // give success; if only the empty entry came back, failure is reported.
                    progressDialog.dismiss();
                    if (anyUpdated) {
                        listener.onFilterUploaded() ;
                    } else {
                        listener.onFilterFailed();
                    }
                }
                catch (JSONException e)
                {
                    // This path is reached by a malformed response or by an entry missing LocalId
                    // or ServerId. Any updates applied before the bad entry stay in place.
                    e.printStackTrace();
                    progressDialog.dismiss();
                    listener.onFilterFailed();
                }

            }
        });
        common.execute() ;
    }

    /**
     * Outcome callbacks. Failure covers both parse errors and a response in which no row was
     * updated.
     */
    public interface OnFilterUpload
    {
        public void onFilterUploaded();
        public void onFilterFailed();
    }

}
