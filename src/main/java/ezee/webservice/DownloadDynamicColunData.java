/*
 * Saves the user's chosen report columns locally, downloads row data for them over a date range
 * and mobile number, and stores each cell with its column's metadata, reporting through
 * OnColumnDataDownload. The constructor shows a non-cancelable progress dialog and opens the
 * database. downloadColunData clears all stored column data and this report's columns, saves the
 * selection, reads it back, and sends the non-fixed columns' types and field types as comma lists.
 * The response handler maps each row's Column_1, Column_2 and so on to the read-back columns by
 * position.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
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

public class DownloadDynamicColunData {

	Activity activity;
	private OnColumnDataDownload listener;
	DatabaseHelper db;
	ProgressDialog pdialog,progressDialog;
	/**
	 * al_column_name is the read-back column list; its index j matches JSON key Column_(j+1).
	 */
	ArrayList<DynamicColumnValue> al_column_selected, al_column_name;

	public DownloadDynamicColunData(Activity act, OnColumnDataDownload list) {
		progressDialog = new ProgressDialog(act);
		progressDialog.setMessage("Downloading data and preparing view...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		db = new DatabaseHelper(act);
		db.open();
		activity = act;
		listener = list;
		al_column_name = new ArrayList<DynamicColumnValue>();
	}

	/**
	 * Expects a non-empty selection whose first five entries are the fixed columns built by
	 * DownloadDynamicColumn; only the entries from index 5 on are sent.
	 */
	public void downloadColunData(final String report_id, final String mob_no,
			final String to_date, final String from_date,
			ArrayList<DynamicColumnValue> al_coum_slected) {
		// The report's old columns are removed before the selection is saved and then read back by
		// report_id.
		db.deleteColumnData();
		db.deleteColumnName(al_coum_slected.get(0).getReport_id());
		db.saveColumnNameDetails(al_coum_slected);

		al_column_name = db.getColumnNameFor(report_id);
		String col_id = "";
		String field_type = "";
		// Only the columns after the five fixed ones are sent to the server
		for (int i = 0; i < al_coum_slected.size(); i++) {
			if (i > 4) {
				if (i == 5) {
					col_id = col_id + al_coum_slected.get(i).getColumn_type();
				} else {
					col_id = col_id + "," + al_coum_slected.get(i).getColumn_type();
				}
			} else {
				col_id = "";
			}
			if (i > 4) {
				if (i == 5) {
					field_type = field_type + al_coum_slected.get(i).getField_type();
				} else {
					field_type = field_type + "," + al_coum_slected.get(i).getField_type();
				}
			} else {
				field_type = "";
			}
		}

		String url = URLHelper.URL_DOWNLOAD_COLUMN_DATA + report_id + "&mobileno=" +
				mob_no + "&ToDate=" + to_date + "&Fromdate=" + from_date + "&ColumnsId=" + col_id
				+ "&FieldsType=" + field_type;
		
		System.out.println("Download Dynamic column data => " + url);
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);
		StringRequest strReq = new StringRequest(Method.GET, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						requestQueue.stop();
						try {
							response.replaceAll("\\\\s+", "");
							JSONObject jObj = new JSONObject(response);
							// The result is a string holding JSON array text, so it is parsed a
							// second time.
							String jsonArray = jObj.
									getString("DownloadMutipleDynamicReportFormsAllDataResult");
							
							JSONArray array = new JSONArray(jsonArray);
							if (array.length() == 0) {
								progressDialog.dismiss();
								listener.onColumnDataDownloadFailed();
							}
							boolean error_occured = false;
							long id = 0;
							for (int i = 0; i < array.length(); i++) {
								JSONObject obj = array.getJSONObject(i);

								// The fixed columns are included, so the first five stored columns
								// take Column_1 to Column_5. Column_1 is checked for the markers
								// on every pass.
								for (int j = 0; j < al_column_name.size(); j++) {
									int k = j + 1;
									String NoData = obj.getString("Column_1");
									// A no-data marker ends this row's loop; the test below then
									// shows a toast and stops the outer loop.
									if (NoData.equals("NoData_107")) {
										progressDialog.dismiss();
										error_occured = true;
										break;
									} else if (NoData.equals("Erorr_105")) {
										progressDialog.dismiss();
										listener.onColumnDataDownloadFailed();
										return;
									} else {
										String grp_code  = al_column_name.get(j).getGroup_code();
										String report_id = al_column_name.get(j).getReport_id();
										String clo_data  = obj.getString("Column_" + k);
										String col_name  = al_column_name.get(j).getColumn_name();
										String col_id    = al_column_name.get(j).getColumn_id();

										id = db.saveColumnNameData(grp_code,report_id,clo_data,col_name,col_id);
										
									}
								}
								
								if (!error_occured && al_column_name.size() > 0) {}else{
									progressDialog.dismiss();
									Toast.makeText(activity, "No Data Found",Toast.LENGTH_SHORT).show();
									break;
								}
								
							}

							// id holds only the last cell's save result, so success needs that
							// save to return a positive id.
							if (id > 0) {
								listener.onColumnDataDownloaded();
								progressDialog.dismiss();
							}
						} catch (Exception e) {
							progressDialog.dismiss();
							e.printStackTrace();
							listener.onColumnDataDownloadFailed();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						System.out.println("ERROR=>" + error);
						requestQueue.stop();
						progressDialog.dismiss();
						listener.onColumnDataDownloadFailed();
					}
				});
		// Five-second timeout, three retries and a backoff multiplier of 2.
		strReq.setRetryPolicy(new DefaultRetryPolicy(5000, 3,2));
		requestQueue.add(strReq);
	}

	private void saveFormNameToLocalDb(
			ArrayList<DynamicColumnValue> al_column_name) {
		for (int i = 0; i < al_column_name.size(); i++) {
			db.deleteColumnName(al_column_name.get(i).getReport_id());
		}
		long id = 0;
		id = db.saveColumnNameDetails(al_column_name);
		if (id > 0) {
			listener.onColumnDataDownloaded();
		}
	}

	public interface OnColumnDataDownload {
		void onColumnDataDownloaded();

		void onColumnDataDownloadFailed();
	}

}
