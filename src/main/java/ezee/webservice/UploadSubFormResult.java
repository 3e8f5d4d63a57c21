/*
 * Uploads locally stored sub-form results to the server one parent entry at a time, then tells the
 * listener the run is finished. uploadData loads the unsynced parent ids and turns them into a
 * list of entries. The chain then runs in order: getNextUnSyncedReportsIds picks the entry at
 * call_no, prepareJsonToGetMasterData loads that entry's unsynced rows, and uploadSubFormResult
 * posts them as one JSON array. checkifcallRemain then either moves to the next entry or finishes.
 * The counters no_of_calls_remain and call_no and the progress dialog are shared across these
 * calls, and each request starts only after the previous one's callback has run.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.IdValue;
import ezee.bean.SubFormResult;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadSubFormResult {

	OnSubFormUploadComplete listener;
	private Activity activity;
	/**
	 * Number of entries not yet processed; it is set to the list size in uploadData and lowered
	 * once per entry in checkifcallRemain.
	 */
	private int no_of_calls_remain;
	/**
	 * Index of the current entry in al_synced_parent_fields; checkifcallRemain raises it before
	 * starting the next entry.
	 */
	private int call_no = 0;
	private ArrayList<ThreeValueBean> al_synced_parent_fields;
	private DatabaseHelper db;
	private ProgressDialog progressDialog;

	public UploadSubFormResult(Activity activity,
			OnSubFormUploadComplete listener) {
		this.activity = activity;
		this.listener = listener;
		db = new DatabaseHelper(activity);
		al_synced_parent_fields = new ArrayList<ThreeValueBean>();
		progressDialog = new ProgressDialog(activity);
	}

	public void uploadData() {

		ArrayList<IdValue> al_unsynced_id = db.getUnsyncedParentFormIds();

		if (al_unsynced_id.size() > 0) {

			al_synced_parent_fields = db.getSyncedSubFormsIds(al_unsynced_id);

			// For example, with 3 entries the counter starts at 3, and the listener fires when the
			// third checkifcallRemain brings it to 0.
			no_of_calls_remain = al_synced_parent_fields.size();

			progressDialog = new ProgressDialog(activity);
			progressDialog.setCanceledOnTouchOutside(false);

			// An empty list calls the listener directly, so checkifcallRemain is never entered
			// with a zero counter and the dialog is not shown.
			if (al_synced_parent_fields.size() > 0)
				getNextUnSyncedReportsIds();
			else
				listener.subFormUploadComplete();
		} else {

			listener.subFormUploadComplete();

		}

	}

	// CALL FOR UPLOADING IDS

	public void getNextUnSyncedReportsIds() {

		// The message shows how many entries are still left, so the first one reads "3 Uploading
		// Result Remain..." when there are 3 entries.
		progressDialog.setMessage(no_of_calls_remain
				+ " Uploading Result Remain...");
		progressDialog.show();

		try {

			ThreeValueBean synced_report_data = al_synced_parent_fields
					.get(call_no);
			prepareJsonToGetMasterData(synced_report_data);
		} 
		
		
		catch (Exception e) {
		}

	}

	public void prepareJsonToGetMasterData(ThreeValueBean synced_report_data) {

		// These three values from the entry pick out which unsynced rows the database returns for
		// this entry.
		String paren_result_id = synced_report_data.getServer_Id();

		String field_id = synced_report_data.getValue();

		String local_master_id = synced_report_data.getLocal_id();

		ArrayList<SubFormResult> al_unsynced_result = db
				.getUnSyncedSubFormResult(paren_result_id, field_id,
						local_master_id);

		// An entry with no unsynced rows makes no network call, but it still counts as processed.
		if (al_unsynced_result.size() > 0) {

			uploadSubFormResult(al_unsynced_result);
		} else {
			checkifcallRemain();
		}

	}

	public void uploadSubFormResult(ArrayList<SubFormResult> al_subFormResult) {

		progressDialog.show();

		// Builds one JSON object per result row, and every row for this entry goes in a single
		// request.
		JsonArray jsonArray = new JsonArray();

		for (int i = 0; i < al_subFormResult.size(); i++) {

			JsonObject obj = new JsonObject();

			obj.addProperty("IEMI", al_subFormResult.get(i).getImei());

			obj.addProperty("Id", al_subFormResult.get(i).getId());

			obj.addProperty("parent_field_id", al_subFormResult.get(i)
					.getParent_field_id());

			obj.addProperty("MasterID",
					al_subFormResult.get(i).getLocal_master_id());

			obj.addProperty("Relatedto", al_subFormResult.get(i)
					.getRelated_to());

			obj.addProperty("ReportID", al_subFormResult.get(i).getReport_id());

			obj.addProperty("Result_ID", al_subFormResult.get(i)
					.getParent_result_id());

			obj.addProperty("Column_Id", al_subFormResult.get(i)
					.getColumn_id());

			obj.addProperty("createdby", al_subFormResult.get(i)
					.getCreated_by());

			obj.addProperty("cycle_type", "");

			obj.addProperty("fieldsID", al_subFormResult.get(i)
					.getField_id_server());

			obj.addProperty("fieldstype", al_subFormResult.get(i)
					.getField_type());

			obj.addProperty("filled_for", al_subFormResult.get(i)
					.getFilled_for());

            obj.addProperty("filled_for_date",al_subFormResult.get(i)
                    .getFilled_for_date());

			obj.addProperty("related_id", al_subFormResult.get(i)
					.getRelated_id());

			obj.addProperty("related_name", al_subFormResult.get(i)
					.getRelated_name());

			obj.addProperty("value", al_subFormResult.get(i).getField_value());

			jsonArray.add(obj);
		}

		String url = URLHelper.URL_UPLOAD_SUBFORM_RESULT;

		System.out.println("Hitting URl=> " + url);

		CommonAsync async = new CommonAsync(url, jsonArray,

		new CommonAsync.AsyncResponse() {

			@Override
			public void processFinish(String output) {

				try {

					// A null response shows a toast but does not stop the chain.
					if (output != null) {

						JSONObject json = new JSONObject(output);
						// The response must hold an array of LocalId/ServerId pairs, and each pair
						// is written back to the local row.
						JSONArray array = json
								.getJSONArray("UploadSubReportResultResult");

						if (array.length() > 0) {
							for (int k = 0; k < array.length(); k++) {
								JSONObject obj = array.getJSONObject(k);
								String LocalId = obj.getString("LocalId");
								String ServerId = obj.getString("ServerId");

								db.updateSubFormResultServerId(LocalId,
										ServerId);
							}
						}
					} else {
						Toast.makeText(
								activity,
								activity.getResources().getString(
										R.string.something_wrong),
								Toast.LENGTH_SHORT).show();
					}

				} catch (Exception e) {
					
					e.printStackTrace();
					Toast.makeText(activity,
							"parse error while getting subforms upload details",
							Toast.LENGTH_SHORT).show();
					System.out.println("PARSE EXCEPTION=> " + e);

				}
				// The next entry is started only after this response has been handled, whether
				// it was stored or failed.
				checkifcallRemain();

			}
		});

		// Starts the request; the rest of the work goes on in processFinish when the response
		// arrives.
		async.execute();

	}

	public void checkifcallRemain() {
		// The counter is lowered before the test, so the last entry brings it to exactly 0 and
		// ends the run.
		no_of_calls_remain--;

		if (no_of_calls_remain == 0) {
			progressDialog.dismiss();
			Toast.makeText(activity, "Update Success",
					Toast.LENGTH_SHORT).show();
			listener.subFormUploadComplete();

		} else {
			call_no++;
			getNextUnSyncedReportsIds();
		}
	}

	/**
	 * Callback fired when every entry has been processed or when there was nothing to upload.
	 */
	public interface OnSubFormUploadComplete {

		public void subFormUploadComplete();
	}

}
