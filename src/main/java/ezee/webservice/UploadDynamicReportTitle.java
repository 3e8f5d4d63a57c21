/*
 * Uploads locally stored dynamic report titles that are not yet synced, and records the server ids
 * returned for them. uploadDynamicReportTitle shows a non-cancelable progress dialog.
 * getNextUnsyncedData then loads the pending rows from DatabaseHelper, prepareJSONToUploadResult
 * turns them into a Gson array, and uploadDataToServer hands that array to CommonAsync. The
 * response callback dismisses the dialog, stores each returned ServerId against its LocalId with
 * status "1", and reports the outcome through OnDynamicReportTitleUpload. Failure is also reported
 * when nothing is pending.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DynamicReportTitleBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadDynamicReportTitle
{
    Activity activity;
    ProgressDialog progressDialog;
    DatabaseHelper db ;
    RegDetails regDetails ;
    OnDynamicReportTitleUpload listener ;

    /**
     * The dialog and database helper are created here, so construction needs a live Activity. The
     * registration details are read once, at this point.
     */
    public UploadDynamicReportTitle(Activity activity , OnDynamicReportTitleUpload listener)
    {
        this.activity = activity ;
        this.listener = listener ;
        progressDialog = new ProgressDialog(activity) ;
        db = new DatabaseHelper(activity) ;
        regDetails = db.getAppRegDetails() ;
    }

    public void uploadDynamicReportTitle()
    {
        progressDialog.setMessage(activity.getResources().getString(R.string.uploading_images));
        progressDialog.show();
        progressDialog.setCancelable(false);

        getNextUnsyncedData();
    }

    /**
     * The pending rows are read once. An empty list skips the request, closes the dialog and
     * reports failure, so callers see "nothing pending" the same way as a failed upload.
     */
    public void getNextUnsyncedData()
    {
        ArrayList<DynamicReportTitleBean> al_pending_ReportTitleBeans = db.getunSyncDynamicReportTitle() ;
        if(al_pending_ReportTitleBeans.size()>0)
        {
            prepareJSONToUploadResult(al_pending_ReportTitleBeans) ;
        }
        else if(al_pending_ReportTitleBeans.size()==0)
        {
            progressDialog.dismiss();
            listener.onDynamicReportTitleFailed();
        }
    }

    /**
     * Maps each bean, in list order, to one object keyed by the server's field names, and sends
     * the whole batch in a single request.
     */
    public void prepareJSONToUploadResult(ArrayList<DynamicReportTitleBean> al_pendingReportTitleBeans)
    {
        JsonArray jsonArray = new JsonArray();
        for(int i=0; i<al_pendingReportTitleBeans.size(); i++)
        {
            JsonObject obj = new JsonObject() ;
            try
            {
                obj.addProperty("Id" , al_pendingReportTitleBeans.get(i).getId());
                obj.addProperty("AppVersionCode" ,al_pendingReportTitleBeans.get(i).getApp_version_code());
                obj.addProperty("CreatedBy" ,al_pendingReportTitleBeans.get(i).getCreated_by());
                obj.addProperty("DynamicReportName" ,al_pendingReportTitleBeans.get(i).getDynamic_report_name());
                obj.addProperty("GroupCode" ,al_pendingReportTitleBeans.get(i).getGroup_code());
                obj.addProperty("IMEI" ,al_pendingReportTitleBeans.get(i).getImei());
                obj.addProperty("ReportHeading" ,al_pendingReportTitleBeans.get(i).getReport_heading());
                obj.addProperty("ReportSubHeading" ,al_pendingReportTitleBeans.get(i).getReport_sub_heading());
                obj.addProperty("ServerId" ,al_pendingReportTitleBeans.get(i).getServer_id());
                obj.addProperty("SubgroupCode" ,al_pendingReportTitleBeans.get(i).getSub_group_code());
            }
            catch (Exception e)
            {

            }
            jsonArray.add(obj) ;
        }
        uploadDataToServer(jsonArray);
    }

    public void uploadDataToServer(JsonArray jsonarray)
    {
        String URL = URLHelper.URL_UPLOAD_DYNAMIC_REPORT_TITLE ;
        System.out.println("Uploading pending Dynamic Report Title=>" + URL);
        CommonAsync common = new CommonAsync(URL, jsonarray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output)
            {
                try
                {
                    // The dialog is closed before parsing starts, so every parse outcome leaves it
                    // dismissed.
                    progressDialog.dismiss();
                    JSONObject obj = new JSONObject(output);
                    JSONArray array = obj.getJSONArray("UploadDynamicReportTitleResult");
                    // Only the first entry's Error is checked: "105" there fails the whole batch
                    // with no rows updated. An empty result array makes getJSONObject(0) throw
                    // JSONException, which lands in the catch block and also reports failure.
                    if(array.getJSONObject(0).getString("Error").equals("105"))
                    {
                        listener.onDynamicReportTitleFailed();
                    }
                    else
                    {
                        for(int k=0; k<array.length(); k++)
                        {
                            JSONObject obje = array.getJSONObject(k) ;
                            String local_id = obje.getString("LocalId") ;
                            String serverId = obje.getString("ServerId");
                            // Marks the row named by LocalId as synced ("1") and stores its
                            // ServerId; for example, an entry with LocalId "4" and ServerId "210"
                            // updates local row 4. A missing key throws, which stops the loop with
                            // earlier rows already updated and reports failure.
                            db.updateDynamicReportTitleUploadStatus(local_id , serverId ,"1");
                        }
                        // Success is reported once, after every entry has been applied.
                        listener.onDynamicReportTitleUploaded();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    listener.onDynamicReportTitleFailed();
                }
            }
        });
        common.execute();
    }

    /**
     * Outcome callbacks that the caller implements. The no-pending case, error "105" and parse
     * failures all arrive as onDynamicReportTitleFailed.
     */
    public interface OnDynamicReportTitleUpload
    {
        public void onDynamicReportTitleUploaded();
        public void onDynamicReportTitleFailed();
    }

}
