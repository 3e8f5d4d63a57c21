/*
 * Downloads per-team form counts for a report, filtered by district, team and group code and
 * optionally by year and month, and stores them in the local database. The constructor shows a
 * progress dialog that cannot be cancelled and opens the database, so an instance should be
 * created right before calling one of the two getReportTeam overloads, which share the dialog,
 * database and listener fields. Each overload runs one GET on its own queue, turns the rows into
 * TeamWiseItem objects and passes them to saveReportFieldToLocalDb, which inserts them and reports
 * success. The overloads differ only in endpoint, result key and whether year and month are
 * filled.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.TeamWiseItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/* TO Download team-wise form counts and store them locally  */

public class DownloadTeamWiseResultCount {
    DatabaseHelper db;
    /**
     * One dialog per instance, shown by the constructor and dismissed by whichever handler
     * finishes; a second request on the same instance runs with no dialog on screen.
     */
    ProgressDialog progressDialog;
    Activity activity;
    public interface OnDownloadTeamWiseResultCount {
        public void onDownloadTeamWiseResultCountSuccess();
        public void onDownloadTeamWiseResultCountFailed();
    }
    private OnDownloadTeamWiseResultCount listener;

    public DownloadTeamWiseResultCount(Activity activity, OnDownloadTeamWiseResultCount listener) {
        // Shown before any request, so if neither getReportTeam overload is called nothing
        // dismisses it.
        progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Downloading Team wise count...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        db=new DatabaseHelper(activity);
        // Opened here and never closed in this class; each insert in saveReportFieldToLocalDb uses
        // this open helper.
        db.open();
        this.activity=activity;
        this.listener=listener;
    }

    /**
     * The overload without a period; its items get empty strings for year and month.
     */
    public void getReportTeam(String report_id,String district,String teamid,String grp_code){
        final ArrayList<TeamWiseItem> StaffMasterBeans = new ArrayList<>();
        StaffMasterBeans.clear();

        // The State value is fixed in the query; the other arguments are appended as given.
        String url="https://webapi.example/web_Services/MasterService.svc/DownloadformcountNew?ReportID="+report_id+"&State=27&District="+district+"&TeamID="+teamid+"&GroupCode="+grp_code;
        System.out.println("Hitting url=> "+url);
        final RequestQueue requestQueue= Volley.newRequestQueue(activity);
        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    requestQueue.stop();
                    JSONObject obj=new JSONObject(response);
                    JSONArray jsonArray=obj.getJSONArray("DownloadformcountNewResult");
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");
                        // Error "105" reports failure and nothing is saved. NoData "107" stops parsing;
                        // rows read before it are still saved and success is still reported.
                        if(Error.equals("105")){
                            progressDialog.dismiss();
                            Toast.makeText(activity,"Server Error while downloading roles",Toast.LENGTH_SHORT).show();
                            listener.onDownloadTeamWiseResultCountFailed();
                            return;
                        }
                        if(NoData.equals("107")){
                            progressDialog.dismiss();
                            break;
                        }
                        TeamWiseItem StaffMasterBean=new TeamWiseItem();
                        StaffMasterBean.setCount(jsonObject.getString("Count"));
                        StaffMasterBean.setTeamid(jsonObject.getString("TeamID"));
                        StaffMasterBean.setDistrictid(jsonObject.getString("District"));
                        StaffMasterBean.setFormid(jsonObject.getString("ReportID"));
                        StaffMasterBean.setTeam_mobile(jsonObject.getString("CreatedBy"));
                        StaffMasterBean.setTeam_role(jsonObject.getString("RoleCode"));
                        StaffMasterBean.setStaffName(jsonObject.getString("StaffName"));
                        StaffMasterBean.setYear("");
                        StaffMasterBean.setMonth("");
                        StaffMasterBeans.add(StaffMasterBean);
                    }
                    // Reached with an empty list when the array is empty or its first row is a
                    // "107" marker; the insert still runs and success is still reported.
                    saveReportFieldToLocalDb(StaffMasterBeans);
                    progressDialog.dismiss();
                }catch (Exception e){
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.onDownloadTeamWiseResultCountFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                progressDialog.dismiss();
                listener.onDownloadTeamWiseResultCountFailed();
                requestQueue.stop();
            }
        });
        // A 10-second timeout with one retry; the backoff multiplier of 1 raises the retry's
        // timeout to 20 seconds.
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(strReq);
    }
    /**
     * The period overload: year and month are final so the response handler can stamp them on each
     * item, and the request goes to the endpoint that filters by them.
     */
    public void getReportTeam(String report_id,String district,String teamid,String grp_code,final String year,final String month){
        final ArrayList<TeamWiseItem> StaffMasterBeans = new ArrayList<>();
        StaffMasterBeans.clear();

        String url="https://webapi.example//web_Services/MasterService.svc/DownloadFormCountWithYear?ReportID="+report_id+"&State=27&District="+district+"&TeamID="+teamid+"&GroupCode="+grp_code+"&Year="+year+"&Month="+month;
        System.out.println("Hitting url=> "+url);
        final RequestQueue requestQueue= Volley.newRequestQueue(activity);
        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    requestQueue.stop();
                    JSONObject obj=new JSONObject(response);
                    JSONArray jsonArray=obj.getJSONArray("DownloadFormCountWithYearResult");
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");
                        // As above, an error marker reports failure and nothing is saved; a NoData
                        // marker stops parsing and the rows read earlier are still saved as a success.
                        if(Error.equals("105")){
                            progressDialog.dismiss();
                            Toast.makeText(activity,"Server Error while downloading roles",Toast.LENGTH_SHORT).show();
                            listener.onDownloadTeamWiseResultCountFailed();
                            return;
                        }
                        if(NoData.equals("107")){
                            progressDialog.dismiss();
                            break;
                        }
                        TeamWiseItem StaffMasterBean=new TeamWiseItem();
                        StaffMasterBean.setCount(jsonObject.getString("Count"));
                        StaffMasterBean.setTeamid(jsonObject.getString("TeamID"));
                        StaffMasterBean.setDistrictid(jsonObject.getString("District"));
                        StaffMasterBean.setFormid(jsonObject.getString("ReportID"));
                        StaffMasterBean.setTeam_mobile(jsonObject.getString("CreatedBy"));
                        StaffMasterBean.setTeam_role(jsonObject.getString("RoleCode"));
                        StaffMasterBean.setStaffName(jsonObject.getString("StaffName"));
                        // Each item carries the requested year and month rather than values read
                        // from the response.
                        StaffMasterBean.setYear(year);
                        StaffMasterBean.setMonth(month);
                        StaffMasterBeans.add(StaffMasterBean);
                    }
                    saveReportFieldToLocalDb(StaffMasterBeans);
                    progressDialog.dismiss();
                }catch (Exception e){
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.onDownloadTeamWiseResultCountFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                progressDialog.dismiss();
                listener.onDownloadTeamWiseResultCountFailed();
                requestQueue.stop();
            }
        });
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(strReq);
    }

    /**
     * Always passes an empty string as the second argument, and reports success as soon as
     * insertTeamItemWiseResult returns, whether or not the list holds rows.
     */
    private void saveReportFieldToLocalDb(ArrayList<TeamWiseItem> al_roles) {
        db.insertTeamItemWiseResult(al_roles,"");
        listener.onDownloadTeamWiseResultCountSuccess();
    }
}
