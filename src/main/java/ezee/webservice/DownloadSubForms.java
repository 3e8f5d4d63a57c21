/*
 * Downloads stored sub-form results for one report, related record and filled-for value, then
 * replaces the matching local results with them. downloadSubForm shows the progress bar and sends
 * a GET on a Volley queue shared through a static field, built once from the application context.
 * Each JSON record becomes a SubFormResult with server_update set to "yes" and an empty upload
 * date. The server row ID and the parent result ID are set on it afterwards. Unlike the other
 * sub-form downloads, any of these calls downloadSubResultFailed: a network error, a parse
 * exception, an error or no-data code, an empty array, or a save that returns a non-positive ID.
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
import ezee.bean.SubFormResult;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSubForms {
	DatabaseHelper db;
	Activity activity;
	private OnItemsDownloadComplete listener;
	private ProgressBar progressBar;
	/**
	 * Shared by all instances and never stopped here, so one set of Volley threads serves every
	 * sub-form result download.
	 */
	private static RequestQueue requestQueue;

	public DownloadSubForms(Activity activity,OnItemsDownloadComplete listener,ProgressBar p) {
		this.db = new DatabaseHelper(activity);
		this.activity = activity;
		this.listener = listener;
		this.progressBar=p;
	}
	
	public void downloadSubForm(final String relatedTo,final String reportId,final String relatedId,final String filledFor) {
		final ArrayList<SubFormResult> al_items = new ArrayList<SubFormResult>();
		al_items.clear();

		progressBar.setVisibility(View.VISIBLE);
		
		// relatedTo is appended straight after the base URL, with no parameter name added. For
		// example, relatedTo R, reportId 4, relatedId 9 and filledFor F give downloadSubForm +
		// "R&ReportID=4&related_id=9&filled_for=F".
		String url=URLHelper.downloadSubForm+relatedTo+"&ReportID="+reportId+"&related_id="+relatedId+"&filled_for="+filledFor;
		System.out.println("Downloading Sub form results => "+url);
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
		}
		StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject root = new JSONObject(response);
					
					JSONArray array = root.getJSONArray("DownloadSubReportResultResult");
					boolean error_occured=false;
					for(int i=0;i<array.length();i++){
						JSONObject obj = array.getJSONObject(i);
						
						// Each record is checked for the marker codes before its values are read;
						// a match sets the flag and breaks out of the loop.
						String Error=obj.getString("Error");
						String NoData=obj.getString("NoData");
						
						// 105 marks a server error, 107 an empty result
						if(Error.equals("105")){
							error_occured=true;
							Toast.makeText(activity, "Error 105 while downloading subform result", Toast.LENGTH_SHORT).show();
							break;
						}else if(NoData.equals("107")){
							// The no-data code stops parsing without a toast, but the failure
							// callback below still fires.
							error_occured=true;
							break;
						}
								
						String report_id=obj.getString("ReportID");
						String parent_field_id=obj.getString("parent_field_id");
						String Column_Id=obj.getString("Column_Id");
						String Relatedto=obj.getString("Relatedto");
						String related_name=obj.getString("related_name");
						String related_id=obj.getString("related_id");
						String field_id_server=obj.getString("fieldsID");
						String fieldstype=obj.getString("fieldstype");
						String fieldvalue=obj.getString("value");
						String filled_for_date=obj.getString("filled_for_date");
						String filled_for=obj.getString("filled_for");
						String createdby=obj.getString("createdby");
						String iemi=obj.getString("IEMI");
						String server_id=obj.getString("Id");
						String parent_result_id=obj.getString("Result_ID");
						
						String server_update="yes";
						String upload_date="";
						
						SubFormResult sfResult=new SubFormResult(report_id, parent_field_id, Column_Id, Relatedto, related_name, related_id, field_id_server, fieldstype, fieldvalue, filled_for_date, filled_for, createdby, iemi, server_update, upload_date);
						// The server row ID and the parent result ID are set after construction
						// because the constructor call above does not take them.
						sfResult.setSever_id(server_id);
						sfResult.setParent_result_id(parent_result_id);
						
						al_items.add(sfResult);
					}
					
					// Records collected before a marker record are dropped, and the listener is
					// told the download failed.
					if(al_items.size()>0&&!error_occured){
						saveItemsDetailsToLocalDb(al_items);
					}else{
						listener.downloadSubResultFailed();
					}
					
					progressBar.setVisibility(View.GONE);
				}catch (Exception e) {
					e.printStackTrace();
					progressBar.setVisibility(View.GONE);
					listener.downloadSubResultFailed();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				System.out.println("ERROR=>" + error);
				progressBar.setVisibility(View.GONE);
				listener.downloadSubResultFailed();
			}
		});
		requestQueue.add(strReq);
	}
	
	/**
	 * Uses the first result's report ID, related ID and filled-for value as the key for deleting
	 * old results, so the whole list is assumed to share them. An empty list throws
	 * IndexOutOfBoundsException, and a non-positive save result reports failure.
	 */
	public void saveItemsDetailsToLocalDb(ArrayList<SubFormResult> al_itemsList) {
		long insert_id = 0;
		
		String report_id=al_itemsList.get(0).getReport_id();
		String related_id=al_itemsList.get(0).getRelated_id();
		String filled_for=al_itemsList.get(0).getFilled_for();
		
		db.delete_subform_result_all(report_id, related_id, filled_for);
				
		insert_id=db.saveSubFormResultToLocalDb(al_itemsList);
		
		if (insert_id > 0) {
			listener.downloadSubResultComplete();
		}else{
			listener.downloadSubResultFailed();
		}
	}

	/**
	 * Implemented by the caller; every outcome of downloadSubForm reaches at least one of these
	 * two methods.
	 */
	public interface OnItemsDownloadComplete {
		public void downloadSubResultComplete();
		public void downloadSubResultFailed();
	}

}
