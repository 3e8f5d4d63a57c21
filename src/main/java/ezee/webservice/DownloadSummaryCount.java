/*
 * Downloads date-wise summary counts for one form over a date range and hands the parsed
 * SummaryBean list to the listener instead of storing it. downloadSummaryCountFor builds a GET
 * query from the form id, both dates and the difference value and adds it to a queue shared by all
 * instances, created on first use. The response handler reports rows through
 * onSummaryCountDownloaded; marker rows, an empty array, parse failures and network errors go to
 * onSummaryCountDownloadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.SummaryBean;
import ezee.abhinav.formsapp.URLHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/* To download date-wise summary counts for a Form */

public class DownloadSummaryCount {
    Activity activity;
    public interface OnSummaryCountDownload{
        public void onSummaryCountDownloaded(ArrayList<SummaryBean>al_summary);
        public void onSummaryCountDownloadFailed();
    }
    private OnSummaryCountDownload listener;
    /**
     * Static, so every instance shares one queue for the life of the process; it is built from the
     * application context so it holds no activity, and it is never stopped here, so later calls
     * reuse it.
     */
    private static RequestQueue requestQueue;

    public DownloadSummaryCount(Activity activity, OnSummaryCountDownload listener){
        this.activity=activity;
        this.listener=listener;
    }

    public void downloadSummaryCountFor(final String form_id, String from_date, String to_date, String difference){
        final ArrayList<SummaryBean>al_summary=new ArrayList<>();
        al_summary.clear();

        // The arguments are joined into the query exactly as given, so each must already be in the
        // form the endpoint expects.
        String url= URLHelper.URL_DOWNLOAD_SUMMARY+"ReportId="+form_id+"&FromDate="+from_date+"&ToDate="+to_date+"&Difference="+difference;
        System.out.println("Downloading Summary Summation => "+url);

        if(requestQueue==null){
            requestQueue= Volley.newRequestQueue(activity.getApplicationContext());
        }
        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    JSONObject obj=new JSONObject(response);
                    JSONArray array=obj.getJSONArray("DownloadFormsDateWiseCountResult");
                    // Set when a row carries the "105" error or "107" no-data marker; failure is
                    // then reported even if rows parsed before it, for example two valid rows
                    // followed by a "107" row.
                    boolean error_occured=false;
                    for(int i=0;i<array.length();i++){
                        JSONObject jsonObject=array.getJSONObject(i);

                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");
                        if(Error.equals("105")){
                            error_occured=true;
                            Toast.makeText(activity,"Error 105",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if(NoData.equals("107")){
                            error_occured=true;
                            break;
                        }
                        SummaryBean summaryBean=new SummaryBean();
                        summaryBean.setColumnType(jsonObject.getString("ColumnType"));
                        summaryBean.setCount(jsonObject.getString("Count"));
                        summaryBean.setDate(jsonObject.getString("Date"));
                        summaryBean.setFieldId(jsonObject.getString("FieldId"));
                        summaryBean.setFieldName(jsonObject.getString("FieldName"));
                        summaryBean.setFieldType(jsonObject.getString("FieldType"));
                        // The report id comes from the request argument, not from the response
                        // row.
                        summaryBean.setReportID(form_id);

                        al_summary.add(summaryBean);
                    }

                    // An empty array also takes the failure branch, since the list stays at size
                    // zero.
                    if(al_summary.size()>0 && !error_occured){
                        listener.onSummaryCountDownloaded(al_summary);
                    }else{
                        listener.onSummaryCountDownloadFailed();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    listener.onSummaryCountDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                listener.onSummaryCountDownloadFailed();
            }
        });
        // A 20-second timeout with one retry; with a backoff multiplier of 1 the retry's timeout
        // grows to 40 seconds, so the error handler may run about a minute after the call.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        requestQueue.add(strReq);
    }
}
