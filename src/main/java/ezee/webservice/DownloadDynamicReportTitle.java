/*
 * Downloads the dynamic report titles created by one user and saves them to the local database.
 * The constructor shows a non-cancelable dialog and opens the database. downloadDynamicReportTitle
 * then sends a Volley GET on a request queue made for that call, and the queue is stopped when a
 * response or error arrives. The response handler turns each row into a DynamicReportTitleBean and
 * hands the list to saveDynamicReportTitleToLocalDb, which picks the success or failure callback
 * from the saved count. Every other outcome dismisses the dialog and calls the failure callback.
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
import ezee.bean.DynamicReportTitleBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDynamicReportTitle {
    DatabaseHelper db;
    Activity activity;
    ProgressDialog progressDialog;
    private OnDownloadDynamicReportTitle listener;

    public DownloadDynamicReportTitle(Activity activity, OnDownloadDynamicReportTitle onDownloadDynamicReportTitle) {
        progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Downloading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        db=new DatabaseHelper(activity);
        db.open();
        this.activity=activity;
        listener=onDownloadDynamicReportTitle;
    }

    public void downloadDynamicReportTitle(String created_by){
        final ArrayList<DynamicReportTitleBean> al_form_names = new ArrayList<>();
        al_form_names.clear();

        // created_by is appended to the URL as is, with no encoding, so it must already be valid
        // inside a URL.
        String url = URLHelper.URL_DOWNLOAD_DYNAMIC_REPORT_TITLE+created_by;

        System.out.println("Hitting url=> "+url);

        // A fresh queue is built for each download and stopped in both listeners, so it serves
        // only this request.
        final RequestQueue requestQueue= Volley.newRequestQueue(activity);

        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject jObj = new JSONObject(response);
                    // The key must hold a JSON array directly; getJSONArray throws otherwise and
                    // the catch below reports failure.
                    JSONArray array=jObj.getJSONArray("DownloadDynamicReportTitleResult");
                    boolean error_occured=false;
                    for(int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        // Every row must carry both Error and NoData keys, because getString
                        // throws when either is absent, which fails the whole response.
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");
                        // On either marker the flag is set and the loop stops, and the check after
                        // the loop then discards rows read before it; rows A, B and then one with
                        // Error 105 save nothing and report failure. Only the 105 case shows a
                        // toast.
                        if(Error.equals("105")){
                            progressDialog.dismiss();
                            error_occured=true;
                            Toast.makeText(activity,"Server Error while downloading group names",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if(NoData.equals("107")){
                            progressDialog.dismiss();
                            error_occured=true;
                            break;
                        }
                        String AppVersionCode=obj.getString("AppVersionCode");
                        // These values are dropped, but getString still throws if a key is
                        // missing, so the server must send them.
                        obj.getString("CreatedBy");
                        obj.getString("CreatedDate");
                        String DynamicReportName=obj.getString("DynamicReportName");
                        String IMEI=obj.getString("IMEI");
                        obj.getString("ModifyBy");
                        String Id=obj.getString("Id");
                        String ReportHeading=obj.getString("ReportHeading");
                        String ReportSubHeading=obj.getString("ReportSubHeading");
                        String SubgroupCode=obj.getString("SubgroupCode");
                        String GroupCode=obj.getString("GroupCode");

                        //make object with details
                        DynamicReportTitleBean dynamicReportTitleBean=new DynamicReportTitleBean();
                        dynamicReportTitleBean.setGroup_code(GroupCode);
                        dynamicReportTitleBean.setApp_version_code(AppVersionCode);
                        // The creator stored is the argument passed in, not the CreatedBy value of
                        // the row.
                        dynamicReportTitleBean.setCreated_by(created_by);
                        dynamicReportTitleBean.setDynamic_report_name(DynamicReportName);
                        dynamicReportTitleBean.setImei(IMEI);
                        dynamicReportTitleBean.setServer_id(Id);
                        dynamicReportTitleBean.setReport_heading(ReportHeading);
                        dynamicReportTitleBean.setReport_sub_heading(ReportSubHeading);
                        dynamicReportTitleBean.setSub_group_code(SubgroupCode);
                        dynamicReportTitleBean.setServer_updated("1");

                        al_form_names.add(dynamicReportTitleBean);
                    }

                    // An empty array with no markers also ends in failure, since nothing was
                    // collected. On success the dialog is dismissed only after the save returns,
                    // so the callbacks run while it is still showing.
                    if(al_form_names.size() >0 && !error_occured){
                        saveDynamicReportTitleToLocalDb(al_form_names);
                        progressDialog.dismiss();
                    }
                    else {
                        progressDialog.dismiss();
                        listener.onDynamicReportTitleDownloadFailed();
                    }

                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.onDynamicReportTitleDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers network and HTTP errors; the per-call queue is stopped here too so its
                // dispatcher threads end.
                requestQueue.stop();
                System.out.println("ERROR=>"+error);
                progressDialog.dismiss();
                listener.onDynamicReportTitleDownloadFailed();
            }
        });

        requestQueue.add(strReq);
    }

    //Save report titles to local table
    private void saveDynamicReportTitleToLocalDb(ArrayList<DynamicReportTitleBean> al_DynamicReportTitle){
        // The success callback fires only when the save reports a positive count. Otherwise
        // the failure callback runs, and the dialog is still dismissed after this returns.
        if(db.saveDynamicReportTitleDetails(al_DynamicReportTitle)>0){
            listener.onDynamicReportTitleDownloaded();
        }
        else {
            listener.onDynamicReportTitleDownloadFailed();
        }
    }

    /**
     * One of these runs per download, except that when the success callback throws, the catch also
     * reports failure.
     */
    public interface OnDownloadDynamicReportTitle {
        public void onDynamicReportTitleDownloaded();
        public void onDynamicReportTitleDownloadFailed();
    }

}
