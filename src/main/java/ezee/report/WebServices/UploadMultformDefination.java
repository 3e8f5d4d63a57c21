/*
 * Uploads locally stored report definitions that are not yet synced. Each definition becomes a
 * JSON object with the registered mobile number, the local and server ids, eight field values,
 * eight form values and the title texts, and the array is posted through CommonAsync to the
 * report-title URL. The first element of the reply's result array is checked for the error and
 * no-data codes. Otherwise, each returned ServerId is written back against its LocalId through the
 * adapter, and success or failure goes to the listener.
 */
package ezee.report.WebServices;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.adapter.MultipleeportDbAdapter;
import ezee.report.beans.MutlipleReportDefinationBean;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadMultformDefination {

	private Activity activity;

	private UploadReportHeadingComplete listener;
	   /**
	    * Supplies the unsynced definitions and receives the server-id updates after the upload.
	    */
	   MultipleeportDbAdapter dbAdapter ;
	/**
	 * Used here only to read the registered mobile number sent as CreatedBy.
	 */
	DatabaseHelper db;
	public UploadMultformDefination(Activity activity,
								   UploadReportHeadingComplete listener) {
		this.activity = activity;
		this.listener = listener;
		dbAdapter=new MultipleeportDbAdapter(activity);
		   db=new DatabaseHelper(activity);
	}
	/**
	 * Builds the payload and starts the upload, returning before the server replies. An empty
	 * unsynced list still posts an empty array.
	 */
	public void uploadAttendance() {
		ArrayList<MutlipleReportDefinationBean> al_attendance = new ArrayList<>();
		al_attendance = dbAdapter.getUnSyncReportDefinitionBeans();
		JsonArray jsonArray = new JsonArray();
		for (int i = 0; i < al_attendance.size(); i++) {
			JsonObject obj = new JsonObject();
			// The creator value is looked up again for each row, so every object carries the same
			// CreatedBy.
			obj.addProperty("CreatedBy",db.getAppRegDetails().getMobileNo());
			obj.addProperty("ID", al_attendance.get(i).getId());
			obj.addProperty("ServerId", al_attendance.get(i).getServer_id());
			obj.addProperty("field_a", al_attendance.get(i).getField_a());
			obj.addProperty("field_b", al_attendance.get(i).getField_b());
			obj.addProperty("field_c", al_attendance.get(i).getField_c());
			obj.addProperty("field_d", al_attendance.get(i).getField_d());
			obj.addProperty("field_e", al_attendance.get(i).getField_e());
			obj.addProperty("field_f", al_attendance.get(i).getField_f());
			obj.addProperty("field_g", al_attendance.get(i).getField_g());
			obj.addProperty("field_h", al_attendance.get(i).getField_h());
			obj.addProperty("form_a", al_attendance.get(i).getForm_a());
			obj.addProperty("form_b", al_attendance.get(i).getForm_b());
			obj.addProperty("form_c", al_attendance.get(i).getForm_c());
			obj.addProperty("form_d", al_attendance.get(i).getForm_d());
			obj.addProperty("form_e", al_attendance.get(i).getForm_e());
			obj.addProperty("form_f", al_attendance.get(i).getForm_f());
			obj.addProperty("form_g", al_attendance.get(i).getForm_g());
			obj.addProperty("form_h", al_attendance.get(i).getForm_h());
			obj.addProperty("groupcode", al_attendance.get(i).getGroupcode());
			obj.addProperty("report_name", al_attendance.get(i).getReport_name());
			obj.addProperty("sub_title", al_attendance.get(i).getSub_title());
			obj.addProperty("subgroupcode", al_attendance.get(i).getSub_groupcode());
			obj.addProperty("title", al_attendance.get(i).getTitle());
			jsonArray.add(obj);
		}

		String url = URLHelper.URL_UPLOAD_REPORT_TITLE;
		System.out.println("Uploading Report Title Details => " + url);
		// CommonAsync posts the array and passes the raw reply text, or null, to processFinish.
		new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {

			@Override
			public void processFinish(String output) {
				try {
					if (output != null) {
						JSONObject jsonRootObject = new JSONObject(output);
						JSONArray array = jsonRootObject.getJSONArray("UploadReportDetailsResult");
						// Only the first element is checked for the error and no-data codes. An
						// empty result array skips the checks and counts as uploaded.
						if (array.length() > 0) {
							JSONObject obj1 = array.getJSONObject(0);
							// Error "105" reports onReportHeadingUploadFailed, as do a missing
							// response, an exception and a failed status update.
							if (obj1.getString("Error").equals("105")) {
								Toast.makeText(activity,
										"" + activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT)
										.show();
								listener.onReportHeadingUploadFailed();
							} else if (obj1.getString("NoData").equals("107")) {
								// A no-data reply shows a Toast but is still reported as uploaded,
								// not as a failure.
								Toast.makeText(activity,
										"" + activity.getResources().getString(R.string.noData), Toast.LENGTH_SHORT)
										.show();
								listener.onReportHeadingUploaded();
							} else {
								// Only the last row's update result survives the loop. If three
								// rows come back and the last update returns 0, failure is
								// reported even when the first two updates succeeded.
								long update_id = 0;
								for (int k = 0; k < array.length(); k++) {
									JSONObject obj = array.getJSONObject(k);
									String local_id = obj.getString("LocalId");
									String server_id = obj.getString("ServerId");
									// store the server id for the uploaded report definition
									update_id = dbAdapter
											.updateReportDefinitionStatus(local_id, server_id);
								}
								if (update_id > 0) {
									listener.onReportHeadingUploaded();
								} else {
									listener.onReportHeadingUploadFailed();
								}
							}
						} else {
							listener.onReportHeadingUploaded();
						}

 					} else {
						// A null reply from CommonAsync is reported as a failure with a generic
						// message.
						Toast.makeText(activity,
								"" + activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT)
								.show();
						listener.onReportHeadingUploadFailed();
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
					System.out.println("PARSE EXCEPTION=> " + e);
					listener.onReportHeadingUploadFailed();
				}
			}
		}).execute();

	}

	/**
	 * Outcome callbacks for the upload. Every path through processFinish calls one of them.
	 */
	public interface UploadReportHeadingComplete {
		void onReportHeadingUploadFailed();

		void onReportHeadingUploaded();
	}

}
