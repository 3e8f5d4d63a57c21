/*
 * Runs a Volley GET for one report and creator, turns each returned row into a
 * DynamicReportRelationBean and passes the list to saveReportFieldToLocalDb for storage. The
 * request goes on a queue made for the call and stopped in each listener. The database opened in
 * the constructor is closed on every outcome: save, empty result, server marker, parse error or
 * network error. Because only the constructor opens it, each instance serves a single download.
 * Results reach the caller only through OnReportFieldRelationDownload.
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

import ezee.bean.DynamicReportRelationBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads field relations for one report title and replaces the stored relations of that report.
 * The constructor shows a non-cancelable dialog at once and opens the database.
 */
public class DownloadFieldRelations {
    DatabaseHelper db;
    Activity activity;
    ProgressDialog progressDialog;
    private OnReportFieldRelationDownload listener;

    public DownloadFieldRelations(Activity activity, OnReportFieldRelationDownload onReportFieldRelationDownload) {
        progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Preparing Report Field Relations...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        db=new DatabaseHelper(activity);
        db.open();
        this.activity=activity;
        listener=onReportFieldRelationDownload;
    }

    public void downloadFieldRelations(String report_id, String created_by){
        final ArrayList<DynamicReportRelationBean> abstractReportDetails = new ArrayList<>();
        abstractReportDetails.clear();

        // Both arguments go into the query string unencoded, created_by as CreatedBy and report_id
        // as ReportTitleId.
        String url="https://webapi.reports-host.example/web_Services/DataService.svc/DownloadDynamicReportsRelation?CreatedBy="+created_by+"&ReportTitleId="+report_id;

        System.out.println("Hitting url=> "+url);

        // A new queue per call, stopped in each listener, so it serves only this request.
        final RequestQueue requestQueue= Volley.newRequestQueue(activity);

        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject jObj = new JSONObject(response);
                    // The key must hold a JSON array of rows, each with Error and NoData keys; a
                    // missing key throws and ends in the catch, which closes the database and
                    // reports failure.
                    JSONArray array=jObj.getJSONArray("DownloadDynamicReportsRelationResult");
                    boolean error_occured=false;
                    for(int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");
                        // Either marker stops the loop, and rows already read are discarded
                        // because the check after the loop needs the flag clear; only 105 shows a
                        // toast.
                        if(Error.equals("105")){
                            progressDialog.dismiss();
                            error_occured=true;
                            Toast.makeText(activity,"Server Error while downloading roles",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if(NoData.equals("107")){
                            progressDialog.dismiss();
                            error_occured=true;
                            break;
                        }
                        // This local shadows the method's created_by, so the bean gets the row's
                        // CreatedBy, not the argument.
                        String created_by=obj.getString("CreatedBy");
                        String groupCode=obj.getString("GroupCode");
                        String imei=obj.getString("IMEI");
                        String Rel_From_Form_Id=obj.getString("Rel_From_Form_Id");
                        String Rel_To_Forms_Id=obj.getString("Rel_To_Forms_Id");
                        String Rel_From_Field_Id=obj.getString("Rel_From_Field_Id");
                        String Rel_To_Field_Id=obj.getString("Rel_To_Field_Id");
                        String Rel_Type=obj.getString("Rel_Type");
                        String ReportTitleId=obj.getString("ReportTitleId");
                        String SubGroupCode=obj.getString("SubGroupCode");
                        String id=obj.getString("Id");

                        //make object with details
                        DynamicReportRelationBean abstractReportDetail=new DynamicReportRelationBean();
                        abstractReportDetail.setServer_id(id);
                        abstractReportDetail.setCreated_by(created_by);
                        abstractReportDetail.setServer_updated("yes");
                        abstractReportDetail.setRln_form_field_id(Rel_From_Field_Id);
                        abstractReportDetail.setRln_to_field_id(Rel_To_Field_Id);
                        abstractReportDetail.setRln_form_form_id(Rel_From_Form_Id);
                        abstractReportDetail.setRln_to_form_id(Rel_To_Forms_Id);
                        abstractReportDetail.setRln_type(Rel_Type);
                        abstractReportDetail.setGroup_code(groupCode);
                        abstractReportDetail.setSub_group_code(SubGroupCode);
                        abstractReportDetail.setImei(imei);
                        // ReportTitleId from the first row, not the report_id argument, decides
                        // which stored relations are deleted before saving.
                        abstractReportDetail.setReport_server_id(ReportTitleId);

                        abstractReportDetails.add(abstractReportDetail);
                    }
                    // An empty array with no markers also counts as failure. On success the dialog
                    // is dismissed only after the save, so the callbacks run while it is still
                    // showing.
                    if(abstractReportDetails.size() >0 && !error_occured){
                        saveReportFieldToLocalDb(abstractReportDetails);
                        progressDialog.dismiss();
                    }
                    else {
                        progressDialog.dismiss();
                        // Closing here, as on every failure path, means a new instance is needed
                        // for another download, since only the constructor opens the database.
                        db.close();
                        listener.onReportFieldRelationDownloadFailed();
                    }

                } catch (Exception e) {
                    progressDialog.dismiss();
                    db.close();
                    e.printStackTrace();
                    listener.onReportFieldRelationDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Handles network and HTTP errors with the same cleanup as the other failure
                // paths.
                System.out.println("ERROR=>"+error);
                requestQueue.stop();
                progressDialog.dismiss();
                db.close();
                listener.onReportFieldRelationDownloadFailed();
            }
        });

        requestQueue.add(strReq);
    }

    //Save report field relations to local table
    private void saveReportFieldToLocalDb(ArrayList<DynamicReportRelationBean> al_roles){
        // The list is never empty here, because the caller checks size > 0. Only the first row's
        // report is cleared, so rows of any other report are added without deleting that
        // report's stored rows.
        db.deleteDynamicReportRelationsFor(al_roles.get(0).getReport_server_id());
        // Success is reported only on a positive saved count. Otherwise failure is reported.
        if(db.saveDynamicReportRelationDetails(al_roles)>0){
            db.close();
            listener.onReportFieldRelationDownloaded();
        }
        else {
            db.close();
            listener.onReportFieldRelationDownloadFailed();
        }
    }


    /**
     * In the normal flow one callback fires per download, always after the database has been
     * closed.
     */
    public interface OnReportFieldRelationDownload {
        public void onReportFieldRelationDownloaded();
        public void onReportFieldRelationDownloadFailed();
    }

}
