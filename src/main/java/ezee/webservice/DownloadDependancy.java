/*
 * Downloads the dependency rules for a form, or for its parent form, and replaces the locally
 * stored rules, reporting through OnDependancyDownload. All instances share one lazily created
 * static Volley queue built on the application context. When parent_form_id is positive, the
 * parent's rules are fetched and each row is re-tagged with form_id, so the child form stores them
 * under its own id. A no-data marker deletes the stored rules instead. A parsed batch goes to
 * saveDependanteFieldsToLocalDB, which deletes the form's existing rules before saving the new
 * ones.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DependantFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDependancy {

	Activity activity;
	private OnDependancyDownload listener;
	
	DatabaseHelper db;
	/**
	 * Static and built from the application context, so the queue outlives any one Activity and is
	 * reused by every download made through this class.
	 */
	private static RequestQueue sRequestQueue;
	public DownloadDependancy(Activity act,OnDependancyDownload list){
		db = new DatabaseHelper(act);
		activity = act;
		listener = list;
	}
	
	/**
	 * A parent_form_id of zero or less means the form has no parent. For example, form_id "12"
	 * with parent_form_id 4 queries FormId=4 and stores the rows with form id "12".
	 */
	public void downloadDependantFieldsFor(final String form_id,final int parent_form_id){
		final ArrayList<DependantFields> al_dependantFields = new ArrayList<DependantFields>();
		al_dependantFields.clear();
		String url = URLHelper.URL_DOWNLOAD_DEPENDANCIES + "FormId=" + form_id;
		
		if(parent_form_id>0){
			url = URLHelper.URL_DOWNLOAD_DEPENDANCIES + "FormId=" + parent_form_id;
		}
		
		System.out.println("Downloading Dependancies => " + url);
		if(sRequestQueue == null){
			sRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
		}
		StringRequest strReq = new StringRequest(Method.GET,url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try{
					JSONObject jObj = new JSONObject(response);
					JSONArray array = jObj.getJSONArray("DownloadDependencyResult");
					
					boolean error_occured = false;
					for(int i=0;i<array.length();i++){
						JSONObject obj = array.getJSONObject(i);
						String Error = obj.getString("Error");
						String NoData = obj.getString("NoData");
						
						if(Error.equals("105")){
							error_occured = true;
							Toast.makeText(activity, "Error 105 while downloading dependancies", Toast.LENGTH_SHORT).show();
							break;
						}
						
						// NoData "107" means the server has no rules for the queried id. Stored
						// rules for that id, and for form_id, are deleted so stale ones don't
						// linger, yet the listener still gets the failure callback.
						if(NoData.equals("107")){
							error_occured = true;
							if(parent_form_id>0){
								db.deleteDependancyDetailsFor("" + parent_form_id);
								db.deleteDependancyDetailsFor(form_id);
							}else{
								db.deleteDependancyDetailsFor(form_id);
							}
							break;
						}else{
						
							DependantFields dependantField = new DependantFields();
							dependantField.setCreated_by(obj.getString("CreatedBy"));
							dependantField.setCreated_date(obj.getString("CreatedDate"));
							dependantField.setDisabled_field_id(obj.getString("DisabledField_Id"));
							dependantField.setEnabled_field_id(obj.getString("EnabledField_Id"));
							dependantField.setField_id(obj.getString("Field_Id"));
							dependantField.setForm_id(obj.getString("FormId"));
							dependantField.setGroup_code(obj.getString("GroupCode"));
							dependantField.setServer_id(obj.getString("Id"));
							dependantField.setItem_id(obj.getString("Item_Id"));
							dependantField.setDependancy_type(obj.getString("DependencyType"));
							if(parent_form_id>0){
								dependantField.setForm_id("" + form_id);
							}
							
							al_dependantFields.add(dependantField);
						}
					}
					// An empty array also ends in the failure callback, since the list stays
					// empty.
					if(al_dependantFields.size()>0 && !error_occured){
						saveDependanteFieldsToLocalDB(al_dependantFields);
					}else{
						listener.onDependancyDownloadFailed();
					}
				}catch(Exception e){
					e.printStackTrace();
					listener.onDependancyDownloadFailed();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				System.out.println("ERROR=>" + error);
				listener.onDependancyDownloadFailed();
			}
		});
		// Ten-second timeout per attempt, with Volley's default retry count and backoff
		// multiplier.
		strReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		sRequestQueue.add(strReq);
	}
	public void saveDependanteFieldsToLocalDB(ArrayList<DependantFields> al_depFields) {
		// Deletes by the first row's form id, so the list must not be empty; the handler above
		// only passes a non-empty list. With a parent, every row carries form_id, so the child's
		// old rules are the ones cleared.
		db.deleteDependancyDetailsFor(al_depFields.get(0).getForm_id());
		long id = 0;
		id = db.saveDependantFieldsDetails(al_depFields);
		if(id>0){
			listener.onDependancyDownloaded();
		}
	}
	public interface OnDependancyDownload{
		void onDependancyDownloaded();
		void onDependancyDownloadFailed();
	}
}
