/*
 * Downloads the filled field values for one master id and report, then saves them to the local
 * database. downloadFilledDetails shows the given ProgressBar, sends a Volley GET on a queue built
 * for the call, and converts each response row into a FilledDetails bean tagged with the caller's
 * related_id. saveFilledDetailsToLocalDb stores the list and calls the listener only when the save
 * reports a positive count. Server markers, parse errors and network errors only hide the progress
 * bar, so the listener hears nothing on failure.
 */
package ezee.webservice;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.FilledDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFilledDetails {
    DatabaseHelper db;
    Activity activity;
    private ProgressBar progressBar;
    private OnDetailsDownloadComplete listener;

    /**
     * The constructor shows nothing and does not call db.open; the ProgressBar passed in is only
     * switched between visible and gone by the download.
     */
    public DownloadFilledDetails(Activity activity, OnDetailsDownloadComplete onDetailsDownloadComplete, ProgressBar progressBar) {
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=onDetailsDownloadComplete;
        this.progressBar=progressBar;
    }

    public void downloadFilledDetails(String master_id, String related_id, String filled_for, String  report_id, String mobile_no){
        final ArrayList<FilledDetails> al_filledDetails=new ArrayList<>();
        al_filledDetails.clear();
        progressBar.setVisibility(View.VISIBLE);
        // All five arguments are appended unencoded; master_id 12 and report_id 3, for instance,
        // give MasterID=12 and ReportID=3 in the query.
        String url= URLHelper.URL_DOWNLOAD_FILLED_DETAILS+"MasterID="+master_id+"&related_id="+related_id
                +"&filled_for="+filled_for+"&ReportID="+report_id+"&Mobileno="+mobile_no;

        System.out.println("Hitting url=> "+url);

        // Built per call; the response listener stops it first thing, and so does the error
        // listener.
        final RequestQueue requestQueue= Volley.newRequestQueue(activity);

        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject jObj = new JSONObject(response);
                    JSONArray array=jObj.getJSONArray("DownloadReportformsviewdataMasterResult");
                    boolean error_occured=false;
                    for(int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");
                        // Either marker ends the loop with a toast, and the flag then blocks
                        // saving of any rows already read.
                        if(Error.equals("105")){
                            error_occured=true;
                            Toast.makeText(activity,"Server Error",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if(NoData.equals("107")){
                            error_occured=true;
                            Toast.makeText(activity,"No data found",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        String field_hint=obj.getString("FieldHint");
                        String field_name=obj.getString("FieldName");
                        // These locals shadow the method arguments, so the bean carries the row's
                        // MasterID, ReportID, createdby and filled_for rather than the values sent
                        // in the URL.
                        String master_id=obj.getString("MasterID");
                        String report_id=obj.getString("ReportID");
                        String create_date=obj.getString("creareddate");
                        String created_by=obj.getString("createdby");
                        String field_id=obj.getString("fieldsID");
                        String filled_for=obj.getString("filled_for");
                        String field_type=obj.getString("fieldstype");
                        String filled_for_date=obj.getString("filled_for_date");
                        String value=obj.getString("value");

                        //make object with details
                        FilledDetails filledDtls=new FilledDetails();
                        filledDtls.setFieldHint(field_hint);
                        filledDtls.setFieldName(field_name);
                        filledDtls.setMasterID(master_id);
                        filledDtls.setReportID(report_id);
                        filledDtls.setCreareddate(create_date);
                        filledDtls.setCreatedby(created_by);
                        filledDtls.setFieldsID(field_id);
                        filledDtls.setFieldstype(field_type);
                        filledDtls.setFilled_for(filled_for);
                        filledDtls.setFilled_for_date(filled_for_date);
                        filledDtls.setValue(value);
                        // related_id is not read from the row; every bean gets the argument the
                        // caller passed.
                        filledDtls.setRelated_id(related_id);

                        al_filledDetails.add(filledDtls);
                    }
                    // When nothing is saved the progress bar is still hidden and no callback
                    // fires.
                    if(al_filledDetails.size() >0 && !error_occured){
                        saveFilledDetailsToLocalDb(al_filledDetails);
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    // Parse errors are swallowed without logging; only the progress bar is reset.
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>"+error);
                progressBar.setVisibility(View.GONE);
            }
        });

        requestQueue.add(strReq);
    }

    //Save filled details to local table
    public void saveFilledDetailsToLocalDb(ArrayList<FilledDetails> al_details){
        if(db.saveFormDetails(al_details)>0){
           listener.downloadDetailsComplete();
        }
    }


    /**
     * Has only a success callback; failures reach the user by toast or not at all.
     */
    public interface OnDetailsDownloadComplete{
        public void downloadDetailsComplete();
    }
}
