/*
 * Builds the column list for a dynamic report: five fixed leading columns followed by the report's
 * own columns from the web service. It then replaces the columns stored locally for that report
 * and reports through OnColumnNameDownload. The constructor already shows a non-cancelable
 * progress dialog and opens the database, so an instance should be created right before
 * downloadCloumnName is called. The dialog is dismissed in the response and error handlers. Each
 * call uses its own Volley queue, which is stopped once the single request answers.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DynamicColumnValue;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDynamicColumn {

	Activity activity;
	private OnColumnNameDownload listener;
	DatabaseHelper db;
	ProgressDialog progressDialog;
	/**
	 * Creating an instance covers the screen with the dialog at once. Nothing in this class
	 * dismisses it before a response or error arrives.
	 */
	public DownloadDynamicColumn(Activity act, OnColumnNameDownload list) {
		progressDialog = new ProgressDialog(act);
		progressDialog.setMessage("Downloading...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		db = new DatabaseHelper(act);
		db.open();
		activity = act;
		listener = list;
	}

	public void downloadCloumnName(final String report_id,
			final String groupCode) {
		final ArrayList<DynamicColumnValue> al_col_names = new ArrayList<DynamicColumnValue>();
		al_col_names.clear();
		
		// Five fixed leading columns that precede the report's own columns
		for(int k=0;k<5;k++){
			DynamicColumnValue dynamicColumnValue1 = new DynamicColumnValue();
			
			dynamicColumnValue1.setGroup_code(groupCode);
			dynamicColumnValue1.setReport_id(report_id);
			// Fixed columns have no headings, id or types, so empty strings fill these fields.
			dynamicColumnValue1.setReport_heading("");
			dynamicColumnValue1.setReport_subheading("");
			
			// Count and order matter here: DownloadDynamicColunData treats indices 0 to 4 as these
			// fixed columns and sends only the later ones to the server.
			if(k==0){
				dynamicColumnValue1.setColumn_name("User_Id");
				dynamicColumnValue1.setColumn_id("");
				dynamicColumnValue1.setColumn_type("");
				dynamicColumnValue1.setField_type("");
			}else if(k==1){
				dynamicColumnValue1.setColumn_name("OfficeCode");
				dynamicColumnValue1.setColumn_id("");
				dynamicColumnValue1.setColumn_type("");
				dynamicColumnValue1.setField_type("");
			}else if(k==2){
				dynamicColumnValue1.setColumn_name("User_Name");
				dynamicColumnValue1.setColumn_id("");
				dynamicColumnValue1.setColumn_type("");
				dynamicColumnValue1.setField_type("");
			}else if(k==3){
				dynamicColumnValue1.setColumn_name("Date_Of_Birth");
				dynamicColumnValue1.setColumn_id("");
				dynamicColumnValue1.setColumn_type("");
				dynamicColumnValue1.setField_type("");
			}else{
				dynamicColumnValue1.setColumn_name("ID");
				dynamicColumnValue1.setColumn_id("");
				dynamicColumnValue1.setColumn_type("");
				dynamicColumnValue1.setField_type("");
			}
			
			al_col_names.add(dynamicColumnValue1);
		}
		
		
		// The report id is appended unencoded as the final query value.
		String url = URLHelper.URL_DOWNLOAD_COLUMN_VALUE + report_id;
		
		System.out.println("Downloading column names => " + url);

		final RequestQueue requestQueue = Volley.newRequestQueue(activity);
		StringRequest strReq = new StringRequest(Method.GET, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						// The single request has answered, so stopping the queue frees its
						// threads.
						requestQueue.stop();
						try {
							JSONObject jObj = new JSONObject(response);
							JSONArray array = jObj
									.getJSONArray("DownloadMutipleDynamicReportFormsDataResult");

							boolean error_occured = false;
							// Each element describes one column. An error or no-data marker in any
							// element stops the loop and fails the whole download.
							for (int i = 0; i < array.length(); i++) {
								JSONObject obj = array.getJSONObject(i);
								String Error = obj.getString("Error");
								String NoData = obj.getString("NoData");

								if (Error.equals("105")) {
									progressDialog.dismiss();
									error_occured = true;
									Toast.makeText(activity,
											"Server Error while downloading cloumn names", Toast.LENGTH_SHORT)
											.show();
									break;
								}
								if (NoData.equals("107")) {
									progressDialog.dismiss();
									error_occured = true;
									Toast.makeText(activity, "No Data Found",
											Toast.LENGTH_SHORT).show();
									break;
								} else {
									// Report heading and subheading come on every column row and
									// are stored with each column.
									String report_heading = obj.getString("Reportheading");
									String report_sub_heading = obj.getString("Reportsubheading");
									String column_name = obj.getString("FieldName");
									String column_id = obj.getString("Field_ID");
									String column_type = obj.getString("ColumnType");
									String field_type = obj.getString("FieldsType");

									DynamicColumnValue dynamicColumnValue = new DynamicColumnValue();

									dynamicColumnValue.setGroup_code(groupCode);
									dynamicColumnValue.setReport_id(report_id);
									dynamicColumnValue.setReport_heading(report_heading);
									dynamicColumnValue.setReport_subheading(report_sub_heading);
									dynamicColumnValue.setColumn_name(column_name);
									dynamicColumnValue.setColumn_id(column_id);
									dynamicColumnValue.setColumn_type(column_type);
									dynamicColumnValue.setField_type(field_type);
									
									al_col_names.add(dynamicColumnValue);
								}
							}
							// The list always holds the five fixed entries, so the size test
							// always passes and error_occured alone decides. For example, three
							// server columns give eight saved entries.
							if (al_col_names.size() > 0 && !error_occured) {
								// The listener is called inside saveFormNameToLocalDb, so it runs
								// before the dialog is dismissed.
								saveFormNameToLocalDb(al_col_names);
								progressDialog.dismiss();
							} else {
								progressDialog.dismiss();
								listener.onColumnNameDownloadFailed();
							}
						} catch (Exception e) {
							progressDialog.dismiss();
							e.printStackTrace();
							listener.onColumnNameDownloadFailed();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						requestQueue.stop();
						System.out.println("ERROR=>" + error);
						progressDialog.dismiss();
						listener.onColumnNameDownloadFailed();
					}
				});

		requestQueue.add(strReq);
	}

	/**
	 * Deletes the report's stored columns first so a repeated download replaces them rather than
	 * adding to them. The first entry is a fixed column carrying report_id.
	 */
	private void saveFormNameToLocalDb(ArrayList<DynamicColumnValue> al_column_name) {
		db.deleteColumnName(al_column_name.get(0).getReport_id());
		long id = 0;
		id = db.saveColumnNameDetails(al_column_name);
		if (id > 0) {
			listener.onColumnNameDownloaded();
		} else {
			listener.onColumnNameDownloadFailed();
		}
	}

	public interface OnColumnNameDownload {
		void onColumnNameDownloaded();

		void onColumnNameDownloadFailed();
	}
}
