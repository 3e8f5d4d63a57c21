/*
 * Downloads the column definitions of one sub-form field, parses them into SubFormColumns objects
 * and replaces the stored columns for that report and parent field. downloadColumns shows the
 * supplied progress bar and sends a GET on a Volley queue shared by all instances through a static
 * field. The bar is hidden on every outcome. On a non-empty result with no marker record,
 * saveColumnDetailsToLocalDb deletes the old rows, saves the new ones and then notifies the
 * listener. Errors and empty results only hide the bar, so the listener is called only when the
 * save returns a positive ID.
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
import ezee.bean.SubFormColumns;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSubFormColumn {
	DatabaseHelper db;
	Activity activity;
	private OnColumnsDownloadComplete listener;
	private ProgressBar progressBar;
	/**
	 * Created lazily from the application context and kept for the life of the process. It is
	 * never stopped here and holds on to no single Activity.
	 */
	private static RequestQueue sRequestQueue;

	public DownloadSubFormColumn(Activity activity,OnColumnsDownloadComplete listener,ProgressBar p) {
		this.db = new DatabaseHelper(activity);
		this.activity = activity;
		this.listener = listener;
		this.progressBar=p;
	}
	
	/**
	 * paren_id goes into the URL as ReportId, while str_report_id is stored on each column. For
	 * example, paren_id 12 and str_field_id 5 give the URL ending ReportId=12&FieldID=5.
	 */
	public void downloadColumns(final String paren_id,final String str_report_id,final String str_field_id) {

		final ArrayList<SubFormColumns> al_columns = new ArrayList<SubFormColumns>();
		al_columns.clear();

		progressBar.setVisibility(View.VISIBLE);
		
		String url=URLHelper.URL_DOWNLOAD_SUB_FORM_COLUMNS+"ReportId="+paren_id+"&FieldID="+str_field_id;
		System.out.println("Downloading Subform Columns=> "+url);
		if (sRequestQueue == null) {
			sRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
		}

		StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject root = new JSONObject(response);
					
					JSONArray array = root.getJSONArray("DownloadReportSubfieldColumnItemResult");
					boolean error_occured=false;
					for(int i=0;i<array.length();i++){
						JSONObject obj = array.getJSONObject(i);
						
						// These codes are checked on each record before its columns are read. A
						// match sets the flag and breaks, so records already collected are thrown
						// away by the size and flag test below.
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
						
						String parent_field_id=obj.getString("FieldID");
						String str_report_idsub=obj.getString("ReportID");
						String subFieldID=obj.getString("SubFieldID");
						String subFieldName=obj.getString("subFieldName");
						String serverId=obj.getString("ServerId");
						String fieldName=obj.getString("FieldName");
						String createdDate=obj.getString("CreatedDate");
						String createdBy=obj.getString("CreatedBy");
						String column_id=obj.getString("ColunmFieldID");
						String field_type=obj.getString("Fieldtype");
						
						// Built with the caller's str_report_id rather than the ReportID value
						// parsed above, so the saved rows are keyed by the ID the caller chose.
						SubFormColumns field = new SubFormColumns(parent_field_id, str_report_id, subFieldID, subFieldName, serverId, fieldName, createdDate, createdBy, column_id, field_type);
						
						al_columns.add(field);
					}
					// Nothing is saved when the list is empty or a marker record was met, even if
					// earlier records parsed.
					if(al_columns.size()>0&&!error_occured){
						saveColumnDetailsToLocalDb(al_columns);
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
				System.out.println("ERROR=>" + error);
				progressBar.setVisibility(View.GONE);
			}
		});
		sRequestQueue.add(strReq);
	}
	
	/**
	 * Takes the report ID and parent field ID from the first column only, assuming the whole list
	 * shares them; an empty list throws IndexOutOfBoundsException. Deleting before saving makes
	 * each download a full replace for that pair.
	 */
	public void saveColumnDetailsToLocalDb(ArrayList<SubFormColumns> al_itemsList) {
		long insert_id = 0;
		
		String report_id=al_itemsList.get(0).getReport_id();
		String parent_field_id_server=al_itemsList.get(0).getParent_field_id();
		
		db.deleteSubFormColumnsFor(report_id, parent_field_id_server);
		
		insert_id=db.save_sub_form_columns(al_itemsList);
		
		// The listener fires only on a positive ID; a zero or negative result gives no callback.
		if (insert_id > 0) {
			listener.downloadColumnsComplete();
		}
	}

	public interface OnColumnsDownloadComplete {
		public void downloadColumnsComplete();
	}

}
