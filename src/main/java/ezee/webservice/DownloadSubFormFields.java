/*
 * Downloads the sub-form field definitions for one parent field of a report and saves them
 * locally, notifying the listener when the save returns a positive ID. downloadFilledList shows
 * the progress bar, creates a Volley queue for this single request and stops it once either
 * callback has hidden the bar. Records are parsed into SubFormField objects. A record carrying the
 * error or no-data code stops parsing, and then nothing is saved. Unlike the column and item
 * downloads, the existing local fields are not deleted before the new ones are saved.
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
import ezee.bean.SubFormField;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSubFormFields {
	DatabaseHelper db;
	Activity activity;
	private OnFieldsDownloadComplete listener;
	private ProgressBar progressBar;

	public DownloadSubFormFields(Activity activity,OnFieldsDownloadComplete listener,ProgressBar p) {
		this.db = new DatabaseHelper(activity);
		this.activity = activity;
		this.listener = listener;
		this.progressBar=p;
	}
	
	/**
	 * parent_id is sent as ReportId in the URL, str_field_id fills FieldID, and str_report_id is
	 * stored on each field.
	 */
	public void downloadFilledList(final String parent_id,final String str_report_id,final String str_field_id) {

		final ArrayList<SubFormField> al_fields = new ArrayList<SubFormField>();
		al_fields.clear();

		progressBar.setVisibility(View.VISIBLE);
		
		String url=URLHelper.URL_DOWNLOAD_SUB_FORM_FIELDS+"ReportId="+parent_id+"&FieldID="+str_field_id;
		System.out.println("Downloading Sub Form Fields=> "+url);
		// A new queue is made for each call; stopping it at the end of either callback releases
		// its threads once the single request is handled.
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);

		StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject root = new JSONObject(response);
					
					JSONArray array = root.getJSONArray("DownloadReportSubfieldValueResult");
					boolean error_occured=false;
					for(int i=0;i<array.length();i++){
						JSONObject obj = array.getJSONObject(i);
						
						// Each record is checked for the marker codes before its field values are
						// read; a match stops the loop and discards the records gathered so far.
						String Error=obj.getString("Error");
						String NoData=obj.getString("NoData");
						
						// 105 marks a server error, 107 an empty result
						if(Error.equals("105")){
							error_occured=true;
							Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
							break;
						}else if(NoData.equals("107")){
							error_occured=true;
							Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
							break;
						}
								
						String title=obj.getString("FieldName");
						String field_id_server=obj.getString("ServerId");
						String hint=obj.getString("FieldHint");
						String type=obj.getString("FieldType");
						String str_report_idsub=obj.getString("ReportID");
						String parent_field_id_server=obj.getString("FieldID");
						String default_value=obj.getString("DefaultValues");
						String page_no=obj.getString("PageNo");
						String is_mandatory=obj.getString("Fieldmendetary");
						String max_lenght=obj.getString("MaxLength");
						String total_pages=obj.getString("Pages");
						
						// Built with the caller's str_report_id rather than the ReportID value
						// parsed above.
						SubFormField sf = new SubFormField(title, field_id_server, hint, type, str_report_id, parent_field_id_server, default_value, page_no, is_mandatory, max_lenght, total_pages);
						
						al_fields.add(sf);
					}
					// An empty array or a marker record means no save and no listener callback;
					// the progress bar is still hidden below.
					if(al_fields.size()>0&&!error_occured){
						saveFieldsDetailsToLocalDb(al_fields);
					}
					
					progressBar.setVisibility(View.GONE);
				}catch (Exception e) {
					e.printStackTrace();
					progressBar.setVisibility(View.GONE);
				}
				// Placed after the try and catch, so the queue is stopped whether parsing
				// succeeded or threw.
				requestQueue.stop();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				System.out.println("ERROR=>" + error);
				progressBar.setVisibility(View.GONE);
				requestQueue.stop();
			}
		});
		requestQueue.add(strReq);
	}
	
	/**
	 * Hands the whole list to save_sub_form_fields in one call and notifies the listener only for
	 * a positive result. An empty list throws IndexOutOfBoundsException at the first get.
	 */
	public void saveFieldsDetailsToLocalDb(ArrayList<SubFormField> al_formList) {
		long insert_id = 0;
		
		String report_id=al_formList.get(0).getReport_id();
		String parent_field_id_server=al_formList.get(0).getParent_field_id_server();
		
		insert_id=+db.save_sub_form_fields(al_formList);
		
			
		if (insert_id > 0) {
			listener.downloadFieldsComplete();
		}
	}

	public interface OnFieldsDownloadComplete {
		public void downloadFieldsComplete();
	}

}
