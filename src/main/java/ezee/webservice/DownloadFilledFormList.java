/*
 * Downloads the list of filled forms for a state, district, taluka, mobile number, group, form and
 * date, and saves each entry locally. downloadFilledList shows the given ProgressBar, adds a
 * Volley GET to a queue shared by all instances, and maps each response row to a FilledForm.
 * saveHelpDetailsToLocalDb saves the rows one by one and then signals completion. Server markers,
 * parse errors and network errors only hide the progress bar, with no callback.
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
import ezee.bean.FilledForm;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFilledFormList {
    DatabaseHelper db;
    Activity activity;
    private ProgressBar progressBar;
    private OnListDownloadComplete listener;
    /**
     * Static, so one queue serves every instance and every call; it is created lazily and never
     * stopped here.
     */
    private static RequestQueue requestQueue;

    public DownloadFilledFormList(Activity activity, OnListDownloadComplete onListDownloadComplete, ProgressBar progressBar) {
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=onListDownloadComplete;
        this.progressBar=progressBar;
    }

    public void downloadFilledList(String max_id, String state_id, String dist_id, String tal_id,
                                   String mobile_no, String group_code, String form_id_server, String date){
        final ArrayList<FilledForm> al_filledForms=new ArrayList<>();
        al_filledForms.clear();
        progressBar.setVisibility(View.VISIBLE);

        // Arguments go into the query string unencoded; form_id_server is sent as formsname.
        String url= URLHelper.URL_DOWNLOAD_FILLED_LIST_NEW+"State="+state_id+"&District="+dist_id+"&Taluka="+tal_id+"&Mobile="+mobile_no
                +"&groupcode="+group_code+"&formsname="+form_id_server+"&date="+date;

        System.out.println("Hitting url=> "+url);

        // Built from the application context, so the shared queue does not hold the activity that
        // first created it.
        if(requestQueue==null) requestQueue= Volley.newRequestQueue(activity.getApplicationContext());

        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    JSONArray array=jObj.getJSONArray("DownloadReportsureveSDTwiseMasterNewResult");
                    boolean error_occured=false;
                    for(int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");
                        // Either marker shows a toast and stops the loop, and the flag then keeps
                        // any rows read before it from being saved.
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
                        String master_id=obj.getString("MasterID");
                        String related_id=obj.getString("related_id");
                        String filled_for=obj.getString("filled_for");
                        String report_id=obj.getString("ReportID");
                        String related_name=obj.getString("related_name");
                        // These locals shadow the method's mobile_no and date arguments, so the
                        // row's createdby and creareddate are stored.
                        String mobile_no=obj.getString("createdby");
                        String date=obj.getString("creareddate");

                        //make object with details
                        FilledForm formDtls=new FilledForm();
                        formDtls.setMasterID(master_id);
                        formDtls.setRelated_id(related_id);
                        formDtls.setFilled_for(filled_for);
                        formDtls.setReportID(report_id);
                        formDtls.setRelated_name(related_name);
                        formDtls.setCreatedby(mobile_no);
                        formDtls.setCreareddate(date);

                        al_filledForms.add(formDtls);
                    }
                    if(al_filledForms.size() >0 && !error_occured){
                        saveHelpDetailsToLocalDb(al_filledForms);
                    }
                    // Hidden whether or not rows were saved.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                progressBar.setVisibility(View.GONE);
            }
        });

        requestQueue.add(strReq);
    }

    //Save filled form list to local table
    public void saveHelpDetailsToLocalDb(ArrayList<FilledForm> al_formList){
        // Each row is saved on its own and the results are ignored, so the listener fires after
        // the loop even if some or all saves stored nothing.
        for(int i=0;i<al_formList.size();i++){
            db.saveFormFilledListDetails(al_formList.get(i));
        }
        listener.downloadListComplete();
    }


    /**
     * Fires only after a non-empty list with no server marker has been passed to the save loop.
     */
    public interface OnListDownloadComplete{
        public void downloadListComplete();
    }
}
