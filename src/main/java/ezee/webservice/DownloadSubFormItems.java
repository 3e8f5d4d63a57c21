/*
 * Downloads the selectable items of one sub-form field and replaces the stored items for that
 * report and parent field in the local database. downloadItems shows the progress bar, sends a GET
 * on a queue made for this call and stops that queue as soon as a response or an error arrives.
 * Each JSON record becomes a SubFormItems object carrying its maximum value, validation value and
 * their operators. A record with the server's error or no-data code stops parsing, and then
 * nothing is saved. saveItemsDetailsToLocalDb deletes the old rows keyed by the first item, saves
 * the list and calls the listener only when the save reports a positive ID.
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
import ezee.bean.SubFormItems;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSubFormItems {
	DatabaseHelper db;
	Activity activity;
	private OnItemsDownloadComplete listener;
	private ProgressBar progressBar;

	public DownloadSubFormItems(Activity activity,OnItemsDownloadComplete listener,ProgressBar p) {
		this.db = new DatabaseHelper(activity);
		this.activity = activity;
		this.listener = listener;
		this.progressBar=p;
	}
	
	public void downloadItems(final String parent_id,final String str_report_id,final String str_field_id) {

		final ArrayList<SubFormItems> al_items = new ArrayList<SubFormItems>();
		al_items.clear();

		progressBar.setVisibility(View.VISIBLE);
		
		String url=URLHelper.URL_DOWNLOAD_SUB_FORM_ITEMS+"ReportId="+parent_id+"&FieldID="+str_field_id;
		System.out.println("Downloading Sub Form Item => "+url);
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);

		StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				// The response string has already been delivered when the queue is stopped, so the
				// parsing and database work below still run.
				requestQueue.stop();
				try {
					JSONObject root = new JSONObject(response);
					
					JSONArray array = root.getJSONArray("DownloadReportSubfieldItem_NewResult");
					boolean error_occured=false;
					for(int i=0;i<array.length();i++){
						JSONObject obj = array.getJSONObject(i);
						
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
								
						String field_id_server=obj.getString("FieldID");
						String fieldType=obj.getString("FieldType");
						String item_name=obj.getString("ItemName");
						String max_value=obj.getString("Maxvalue");
						String max_operator=obj.getString("maxoperater");
						String validation_value=obj.getString("Validationvalue");
						String validation_operator=obj.getString("Validationoperater");
						String str_report_idsub=obj.getString("ReportID");
						// With org.json, a JSON null read through getString comes back as the text
						// "null", which is why the string comparison below is needed.
						String parent_field_id_server=obj.getString("FormFieldID");
						
						// fall back to the requested field when the server sends no parent field
						if(parent_field_id_server.equals("null")||parent_field_id_server.equals("")||parent_field_id_server==null
								){
							// Example: for str_field_id 8 and a FormFieldID of "null" or "", the
							// item is stored under parent field 8. This keeps it matched to the
							// delete key used in saveItemsDetailsToLocalDb.
							parent_field_id_server=str_field_id;
						}
						
						String server_id=obj.getString("ServerId");
						
						// Built with the caller's str_report_id, not the ReportID value parsed
						// above, so the delete and save use the caller's report ID.
						SubFormItems item = new SubFormItems(fieldType, field_id_server, item_name, max_value, max_operator, validation_value, validation_operator, str_report_id, parent_field_id_server, server_id);
						
						al_items.add(item);
					}
					// An empty array or a marker record skips the save, so the listener is not
					// called; the bar is still hidden.
					if(al_items.size()>0&&!error_occured){
						saveItemsDetailsToLocalDb(al_items);
					}
					progressBar.setVisibility(View.GONE);
				}catch (Exception e) {
					e.printStackTrace();
					progressBar.setVisibility(View.GONE);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				requestQueue.stop();
				System.out.println("ERROR=>" + error);
				progressBar.setVisibility(View.GONE);
			}
		});
		requestQueue.add(strReq);
	}
	
	/**
	 * Deletes by the first item's report ID and parent field ID, then saves, so each download
	 * replaces that whole set. An empty list throws IndexOutOfBoundsException at the first get.
	 */
	public void saveItemsDetailsToLocalDb(ArrayList<SubFormItems> al_itemsList) {
		long insert_id = 0;
		
		String report_id=al_itemsList.get(0).getReport_id();
		String parent_field_id_server=al_itemsList.get(0).getParent_field_id_server();
		
		db.deleteSubFormItemsFor(report_id, parent_field_id_server);
				
		insert_id=db.save_sub_form_items(al_itemsList);
		
		if (insert_id > 0) {
			listener.downloadItemsComplete();
		}
	}

	public interface OnItemsDownloadComplete {
		public void downloadItemsComplete();
	}

}
