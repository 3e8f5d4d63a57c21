/*
 * Uploads locally stored survey results to a server in two separate flows. The no-argument
 * uploadData posts all not-uploaded multi-column results in one Retrofit call and, on a clean
 * response, writes each returned server id back to the local database. The type-based uploadData
 * loads unsynced report ids and works through them one at a time. For each report it posts a
 * master record to get a master id, posts that report's result rows tagged with the encrypted
 * master id, then records the returned server ids before starting the next report. The fields
 * call_no, no_of_calls_remain and progressDialog carry that sequence across asynchronous
 * callbacks, and calling uploadData(int) again resets them.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.Other.EncryptDecrypt;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyResult;
import ezee.bean.UnSyncedReports;
import ezee.bean.UploadMultifieldFormResultBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadSurveyResult
{
	private DatabaseHelper db;
	private ProgressDialog progressDialog;
	/**
	 * Reports still to upload in the type-based flow, read in order by the index call_no.
	 */
	private ArrayList<UnSyncedReports> al_unSynced;
	/**
	 * Index into al_unSynced of the report being uploaded; it advances only after a report's
	 * response has been recorded or skipped.
	 */
	private int call_no = 0;
	/**
	 * Counts down once per finished report; at zero the listener's dataMultiFormUploadCompleted
	 * fires. For example, 3 reports give 3, 2, 1, 0.
	 */
	private int no_of_calls_remain;
	private Activity activity;
	OnDataUploadComplete listener;
	/**
	 * Loaded once in the constructor and reused for the not-uploaded query and for the State,
	 * District and Taluka values in every uploaded row.
	 */
	RegDetails regDetails;
	
	
	public UploadSurveyResult(Activity context, OnDataUploadComplete mCallback)
	{
		db = new DatabaseHelper(context);
		progressDialog = new ProgressDialog(context);
		al_unSynced = new ArrayList<>();
		activity = context;
		this.listener = mCallback;
		
		regDetails = db.getAppRegDetails();
		
	}
	
	
	/**
	 * Sends every not-uploaded multi-column result in a single batch and maps the returned server
	 * ids onto the local rows.
	 */
	public void uploadData()
	{
		
		// The dialog is only shown while the activity is alive, and any exception from show is
		// swallowed so the upload still goes ahead without it.
		if(!activity.isFinishing() && progressDialog!=null)
		{
			progressDialog.setMessage("Uploading Result Remain...");
			try {
				progressDialog.show();
			} catch (Exception e) {

			}
		}
		
		/**Get the not-uploaded multi column results and post them*/
		
		ArrayList<MultiColumn4FormResult> list = db.getMultiColumn4FormResultNotUploaded(regDetails);
		
		// Gson turns the bean list into a JSON array tree; an empty list becomes an empty array,
		// which is still posted.
		JsonArray jsArray = new Gson().toJsonTree(list).getAsJsonArray();
		
		
		APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
		// enqueue runs the request in the background, and the callbacks below are delivered later,
		// after this method has returned.
		Call<UploadMultifieldFormResultBean> call = mAPIService.postResult(jsArray);
		call.enqueue(new Callback<UploadMultifieldFormResultBean>()
		{
			@Override
			public void onResponse(Call<UploadMultifieldFormResultBean> call, Response<UploadMultifieldFormResultBean> response)
			{
				
				if (response.isSuccessful()) {
					UploadMultifieldFormResultBean bean = response.body();
					
					List<MultiColumn4FormResult> mList = bean.getUploadmultiColumn4FormResults();
					
					// Only the first returned element's Error and NoData decide the batch outcome;
					// when both are null, each element's local id is paired with its server id.
					if (mList.get(0).getError() == null && mList.get(0).getNoData() == null) {
						
						for (int i = 0; i < mList.size(); i++) {
							db.updateReportResultStatus(mList.get(i).getLocalId(), mList.get(i).getServerID());
							
						}
						
						// The listener is only notified on this fully successful path.
						listener.dataUploadCompleted();
						
					} else if (mList.get(0).getError() == null) {
						
						// Reached when NoData is set and Error is null.
						Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
					} else if (mList.get(0).getNoData() == null) {
						
						// Reached when Error is set and NoData is null; when both are set, neither
						// toast appears and only the dialog is dismissed.
						Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
					}
					if (!activity.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					
				} else {
					if (!activity.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
				}
			}
			

			
			@Override
			public void onFailure(Call<UploadMultifieldFormResultBean> call, Throwable t)
			{
				
				// A network failure only closes the dialog: no toast, and the listener is not
				// called.
				if(!activity.isFinishing() && progressDialog!=null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
			}
		});
	}


	
	/**UPLOAD SURVEY RESULT, MASTER ID, ETC**/
	//type:-	0= Horizontal Data>>>
	public void uploadData(int type){
		
		/**Get the UnSynced Reports Details from Local */
		if(type==0){
			
			// Type 0 takes the ids from getUnSyncedReportIds; any other value takes them from
			// getUnSyncedReportIdsBy and later goes through getMasterIdForSelected.
			al_unSynced = db.getUnSyncedReportIds();
			
		}else{
			al_unSynced = db.getUnSyncedReportIdsBy();
		}

		// Both counters are reset so every run starts at the first report, whatever an earlier run
		// left behind.
		no_of_calls_remain = al_unSynced.size();
		call_no = 0;
		
		/**Start the Progresss Dialog*/
		progressDialog = new ProgressDialog(activity);
		// A new dialog that cannot be cancelled replaces the one from the constructor, so the user
		// cannot close it in the middle of the sequence.
		progressDialog.setCancelable(false);
		
		
		// With nothing to upload, no request is made, no dialog is shown and the listener is not
		// called.
		if(al_unSynced.size()>0){///If has data
			
			// Only the first report is started here; each later one is started from
			// updateUploadStatusToLocalDb once the previous response has been handled.
			getNextUnSyncedReportsIds(type);	//Use Recursion to get all reports Ids details
			
		}
		
	}
	
	
	/**
	 * Shows the remaining count and starts the master-id request for the report at call_no. For
	 * example, with 3 left the message reads "3 Uploading Result Remain...".
	 */
	public void getNextUnSyncedReportsIds(int type)
	{
		
		if(!activity.isFinishing()&& progressDialog!=null){
			progressDialog.setMessage(no_of_calls_remain+" Uploading Result Remain...");
			progressDialog.show();
		}
		
		try{
			
			// Any exception here, including an index past the end of the list, closes the dialog
			// and ends the sequence without notifying the listener.
			UnSyncedReports unsynced_report_data = al_unSynced.get(call_no);
			prepareJsonToGetMasterData(unsynced_report_data, type);
			
		}catch (Exception e){
			if(progressDialog!=null && progressDialog.isShowing()){
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * Unpacks the report's identifying fields and sends them down the type 0 or the other
	 * master-id path.
	 */
	public void prepareJsonToGetMasterData(UnSyncedReports report, int type){

		final String report_id = report.getReport_id();
		final String filled_for_name = report.getFilled_for_name();
		final String imei = report.getImei();
		final String creat_by = report.getCreated_by();
		final String filled_for = report.getFilled_for();
		
		if(type==0){
			getMasterId(report_id, filled_for_name, imei, creat_by, filled_for);
		}else{
			getMasterIdForSelected(report_id, filled_for_name, imei, creat_by, filled_for);
		}

	}
	
	
	/**
	 * Posts one master record for the report and, on a positive ServerId, stores it as the master
	 * id, starts the result upload and tags the multi-field rows with it.
	 */
	public void getMasterId(final String report_id, final String rel_name, String imei, final String creat_by, final String filld_for)
	{
		// The first matching survey result supplies the cycle type, dates and related fields for
		// the master record.
		SurveyResult result = db.getSurveyResultFor(report_id, rel_name, filld_for, "1").get(0);
		
		JsonArray jsonArray = new JsonArray();
		JsonObject obj = new JsonObject();
		
		final String related_to = result.getRelated_to();
		final String related_id = result.getRelated_id();
		final String filled_for = result.getFilled_for();
		final String filled_for_date = result.getFilled_for_date();
		
		// Put the related details and other details in json and then upload it to server
		
		// Get the Master Id, if the value is >0 then update it to
		//all records those having the same master_id
		
		obj.addProperty("Cycle_Type", result.getCycle_type());
		obj.addProperty("FieldID", "0");			//Always 0
		obj.addProperty("Filled_For", result.getFilled_for());
		obj.addProperty("Filled_For_Date",result.getFilled_for_date());
		// The IEMI sent is read from the registration details on every call, while the imei
		// parameter is used only in updateUploadMasterId.
		obj.addProperty("IEMI", db.getAppRegDetails().getStrDevId());	// Get the IEMI
		obj.addProperty("Name", rel_name);
		obj.addProperty("RelatedTo", result.getRelated_to());
		obj.addProperty("Id", "1");
		obj.addProperty("Related_Id", result.getRelated_id());
		obj.addProperty("ReportID", report_id);
		obj.addProperty("CreatedBy", creat_by);
		
		jsonArray.add(obj);
		
		System.out.println("survey form string >>"+obj);
		
		
		//Send the details to server and Process the result
		
		String master_url = URLHelper.URL_UPLOAD_RESULT_MASTER;
		System.out.println("Getting Master Id URL=> "+master_url);
		System.out.println("Get Master Id Input=> "+jsonArray);
		
		CommonAsync.AsyncResponse o = new CommonAsync.AsyncResponse() {
			@Override
			public void processFinish(String output) {
				System.out.println("Get Master Id Output=> "+output);
				try{
					if(output!=null){
						
						//{"UploadReportMastrResultNewResult":[{"ServerId":"3638"}]}
						JSONObject jo = new JSONObject(output);
						// A response without this key throws JSONException, which is caught below,
						// closes the dialog and shows the parse toast.
						JSONArray ja = jo.getJSONArray("UploadReportMastrResultNewResult");
						if(ja.length()>0){
							String MasterServerId = ja.getJSONObject(0).getString("ServerId");
							// A non-numeric ServerId throws NumberFormatException, which goes to
							// the same catch.
							int master_id = Integer.parseInt(MasterServerId);
							/**Get the master and map with the unMasterd data*/
							
							if(master_id>0){
								
								// The master id is stored locally before the result upload starts.
								// Because that upload is asynchronous, the multi-field tagging on
								// the next line runs before its response arrives.
								db.updateUploadMasterId(report_id, rel_name, creat_by, imei, filld_for, ""+master_id);
								uploadSurveyResultToServer(report_id, rel_name, filled_for, ""+master_id, 0);
								db.updateMasterForMultifieldFormResult("" + master_id, report_id, related_to, related_id, filled_for, filled_for_date);
								
							}else if(progressDialog!=null && progressDialog.isShowing()){
								progressDialog.dismiss();
							}
						}else if(progressDialog!=null && progressDialog.isShowing()){
							progressDialog.dismiss();
						}
					}else{
						// Only a toast is shown here, and no further request is made for this or
						// later reports.
						Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
					}
				}catch (Exception e)
				{
					if(progressDialog!=null && progressDialog.isShowing()){
						progressDialog.dismiss();
					}
					e.printStackTrace();
					Toast.makeText(activity, "parse error while getting master details", Toast.LENGTH_SHORT).show();
					System.out.println("PARSE EXCEPTION=> "+e);
				}
			}
		};
		
		CommonAsync objAsync = new CommonAsync(master_url,jsonArray,o);
		objAsync.execute();
		
	}
	
	
	
	/**
	 * Same as getMasterId except that the source row comes from getSurveyResultForSelected and the
	 * result upload is passed type 1.
	 */
	public void getMasterIdForSelected(final String report_id, final String rel_name, final String imei, final String creat_by, final String filld_for)
	{
		SurveyResult result = db.getSurveyResultForSelected(report_id, rel_name, filld_for, "1").get(0);
		
		JsonArray jsonArray = new JsonArray();
		JsonObject obj = new JsonObject();
		
		final String related_to = result.getRelated_to();
		final String related_id = result.getRelated_id();
		final String filled_for = result.getFilled_for();
		final String filled_for_date = result.getFilled_for_date();
		
		// Put the related details and other details in json and then upload it to server
		
		// Get the Master Id, if the value is >0 then update it to
		//all records those having the same master_id
		
		obj.addProperty("Cycle_Type", result.getCycle_type());
		obj.addProperty("FieldID", "0");			//Always 0
		obj.addProperty("Filled_For", result.getFilled_for());
		obj.addProperty("Filled_For_Date",result.getFilled_for_date());
		obj.addProperty("IEMI", db.getAppRegDetails().getStrDevId());	// Get the IEMI
		obj.addProperty("Name", rel_name);
		obj.addProperty("RelatedTo", result.getRelated_to());
		obj.addProperty("Id", "1");
		obj.addProperty("Related_Id", result.getRelated_id());
		obj.addProperty("ReportID", report_id);
		obj.addProperty("CreatedBy", creat_by);
		
		jsonArray.add(obj);
		
		System.out.println("survey form string >>"+obj);
		
		//Send the details to server and Process the result
		
		String master_url = URLHelper.URL_UPLOAD_RESULT_MASTER;
		System.out.println("Getting Master Id URL=> "+master_url);
		System.out.println("Get Master Id Input=> "+jsonArray);
		
		CommonAsync.AsyncResponse o = new CommonAsync.AsyncResponse() {
			@Override
			public void processFinish(String output) {
				System.out.println("Get Master Id Output=> "+output);
				try{
					if(output!=null){
						
						//{"UploadReportMastrResultNewResult":[{"ServerId":"3638"}]}
						JSONObject jo = new JSONObject(output);
						JSONArray ja = jo.getJSONArray("UploadReportMastrResultNewResult");
						if(ja.length()>0){
							String MasterServerId = ja.getJSONObject(0).getString("ServerId");
							int master_id = Integer.parseInt(MasterServerId);
							/**Get the master and map with the unMasterd data*/
							
							if(master_id>0){
								
								db.updateUploadMasterId(report_id, rel_name, creat_by, imei, filld_for, ""+master_id);
								// Passing 1 keeps the following reports on the
								// getMasterIdForSelected path.
								uploadSurveyResultToServer(report_id, rel_name, filled_for, ""+master_id, 1);
								db.updateMasterForMultifieldFormResult("" + master_id, report_id, related_to, related_id, filled_for, filled_for_date);
								
							}else if(progressDialog!=null && progressDialog.isShowing()){
								progressDialog.dismiss();
							}
						}else if(progressDialog!=null && progressDialog.isShowing()){
							progressDialog.dismiss();
						}
					}else{
						Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
					}
				}catch (Exception e)
				{
					if(progressDialog!=null && progressDialog.isShowing()){
						progressDialog.dismiss();
					}
					e.printStackTrace();
					Toast.makeText(activity, "parse error while getting master details", Toast.LENGTH_SHORT).show();
					System.out.println("PARSE EXCEPTION=> "+e);
				}
			}
		};
		
		CommonAsync objAsync = new CommonAsync(master_url,jsonArray,o);
		objAsync.execute();
		
	}
	
	
	
	
	/****
	 * Get the Not-uploaded VALUES FOR FILLED FOR(REPORT_ID) AND
	 * RELATED TO WITH VALUE(FOR ADDING DATA FROM SERVER, SOME BLANK FIELDS WILL BE GET FILLED)
	 * TO OVERCOME THIS PROBLEM OUR logic will work using MULTIPLE FORM ID, FILLED FOR ID AND MASTER ID
	 * @param report_id
	 * @param rel_name
	 * @param filld_for
	 * @param master_id
	 * @param type === 0= Horizontal Data, 1 = Selected reports
	 */
	
	public void uploadSurveyResultToServer(final String report_id, final String rel_name, String filld_for, final String master_id, final int type){
		
		// Unsynced rows for this report, name and filled-for value; each becomes one object in the
		// upload array.
		ArrayList<SurveyResult> al_result = db.getUnsyncedSurveyResult(report_id, rel_name, filld_for);
		
		
		// Computed once before the loop so that rows without their own server id all share the
		// same fallback.
		final String non_zero_server_id = getNotZeroServerId(al_result);
		
		if(al_result.size()>0){
			
			JsonArray jsonArray = new JsonArray();
			
			for(int j=0;j<al_result.size();j++){
				
				JsonObject obj = new JsonObject();
				
				try{
					
					SurveyFields field_details = db.getSurveyFieldsForFieldId(al_result.get(j).getField_id_server());
					al_result.get(j).getRelated_to();
					/**[TRANSACTION ID USED AS 'related_id', SO, ADD RELATED ID AND RELATED TO FROM MASTER, NOT FROM RESULT TABLE]*/
					

					String temp_imei = db.getAppRegDetails().getStrDevId();		// Get the IEMI
					String server_id = al_result.get(j).getSever_id();

					// For example, if rows carry server ids "0", "" and "57", the first two are
					// sent as "57"; if no row has one, "0" is sent.
					if(server_id==null || server_id.trim().equals("") || server_id.trim().equals("0")){
						server_id = non_zero_server_id;
					}

					String encKey = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

					// Created-by, IEMI, server id and master id go through EncryptDecrypt with
					// this key, and newlines are removed from the output before it is added to the
					// JSON.
					String en_createdBy = EncryptDecrypt.Encrypt(al_result.get(j).getCreated_by(),encKey).replace("\n","");
					String en_imei = EncryptDecrypt.Encrypt(temp_imei,encKey).replace("\n","");
					String en_serverId = EncryptDecrypt.Encrypt(server_id,encKey).replace("\n","");
					String en_masterId = EncryptDecrypt.Encrypt(master_id,encKey).replace("\n","");


					obj.addProperty("IEMI", en_imei);
					obj.addProperty("Id", al_result.get(j).getId());
					obj.addProperty("MasterID", en_masterId);
					obj.addProperty("createdby", en_createdBy);
					obj.addProperty("cycle_type", al_result.get(j).getCycle_type());
					obj.addProperty("fieldsID", al_result.get(j).getField_id_server());
					obj.addProperty("filled_for", al_result.get(j).getFilled_for());
					obj.addProperty("filled_for_date", al_result.get(j).getFilled_for_date());
					obj.addProperty("Relatedto", al_result.get(j).getRelated_to());
					obj.addProperty("ReportID", al_result.get(j).getReport_id());
					obj.addProperty("fieldstype", al_result.get(j).getField_type());
					obj.addProperty("related_id", al_result.get(j).getRelated_id());
					obj.addProperty("related_name", al_result.get(j).getRelated_name());
					// Double quotes are removed from the value before sending, so ab"c is sent as
					// abc.
					obj.addProperty("value", al_result.get(j).getField_value().replace("\"",""));		//"ssvsfdva\"wefw"
					// A missing team id is sent as an empty string.
					obj.addProperty("TeamId",al_result.get(j).getTeamid()==null ? "" : al_result.get(j).getTeamid());
					obj.addProperty("ServerId", en_serverId);
					// Srno comes from the field definition looked up by the row's server field id.
					obj.addProperty("Srno", field_details.getUd_type());
					obj.addProperty("State", regDetails.getState());
					obj.addProperty("District", regDetails.getDistrict());
					obj.addProperty("Taluka", regDetails.getTaluka());
					obj.addProperty("OfficeCode", al_result.get(j).getOffice_code());
					obj.addProperty("ParentTrail_Id", al_result.get(j).getTrail_parent_id());
					obj.addProperty("CheckStatus", "1");

					jsonArray.add(obj);
					
					System.out.println("multifieldform string >>"+obj);

				}catch (Exception e){
					e.printStackTrace();
				}
				
			}
			
			/**Upload the multi field as new value as horizontal*/
			
			CommonAsync.AsyncResponse objAsync = new CommonAsync.AsyncResponse() {
				@Override
				public void processFinish(String output) {
					System.out.println("Uploading Horizontal Output=> "+output);
					try{
						// Any exception thrown while handling the response, including non-JSON
						// failures, closes the dialog and shows the parse toast here.
						updateUploadStatusToLocalDb(output, report_id, rel_name, filld_for, master_id, type);
					}catch (Exception e)
					{
						if(progressDialog!=null && progressDialog.isShowing()){
							progressDialog.dismiss();
						}
						e.printStackTrace();
						Toast.makeText(activity, "parse error", Toast.LENGTH_SHORT).show();
						System.out.println("PARSE EXCEPTION=> "+e);
					}
				}
			};
			
			//Call the upload service
			String url = URLHelper.URL_UPLOAD_REPORT_RESULT;
			System.out.println("Uploading Horizontal URL=> "+url);
			System.out.println("Uploading Horizontal Input=> "+jsonArray);
			new CommonAsync(url, jsonArray, objAsync).execute();
			
		}else if(progressDialog!=null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		
	}
	
	
	
	
	
	/**
	 * Reads the per-row results of a report upload, updates local status, and then either moves on
	 * to the next report, finishes the sequence or stops.
	 */
	public void updateUploadStatusToLocalDb(String jsonResponse, String report_id, String rel_name, String filld_for, String master_id, int type){
		int update_id = 0;
		boolean is_form_skipped = false;
		
		try {
			
			JSONObject jo = new JSONObject(jsonResponse);
			JSONArray arr = jo.getJSONArray("UploadReportResultMultipleWiseTrailNew2Result");
			
			for(int i=0; i<arr.length(); i++){
				
				JSONObject obj = arr.getJSONObject(i);
				
				// Error "105" marks the whole report as skipped; a missing Error key throws
				// JSONException and goes to the catch at the end.
				if(!obj.getString("Error").equals("105")){
					
					String formActive = obj.getString("FormActive");
					String status = obj.getString("Status")==null ? "" : obj.getString("Status");
					
					// An "already exist" status deletes this report's local results and marks it
					// skipped; the loop still goes on to the remaining elements.
					if(status.equals("Value is Already Exist")){
						
						db.deleteSurveyResultFor(report_id, rel_name, filld_for);
						if(progressDialog!=null && progressDialog.isShowing()){
							progressDialog.dismiss();
						}
						Toast.makeText(activity, status, Toast.LENGTH_SHORT).show();
						is_form_skipped = true;
						
					}else{
						
						// An inactive form stops processing of the remaining elements, but the
						// report still counts as finished because it is marked skipped.
						if (formActive.equals("0")) {
							
							Toast.makeText(activity, "Form is in-active, Skipping Form", Toast.LENGTH_SHORT).show();
							is_form_skipped = true;
							
							break;
							
						} else if (formActive.equals("1")) {
							
							String LocalId = obj.getString("LocalId");
							String ServerId = obj.getString("ServerId");
							String AadharServerId = obj.getString("AadharServerId");
							
							//SPECIAL UPDATE FOR AADHAR RESULT MAPPING
							if(AadharServerId.equals(ServerId))
							{
								// For example, if ServerId and AadharServerId are both "812", an
								// empty Aadhar id is passed to the update.
								AadharServerId = "";
							}
							
							update_id = db.updateReportResultStatus(LocalId, ServerId, AadharServerId);
							
							// A failed local update stops the loop, and with nothing skipped the
							// check below then halts the sequence.
							if (update_id <= 0) {
								Toast.makeText(activity, "Local Update Failed", Toast.LENGTH_SHORT).show();
								break;
							}
							
						}
						
					}
					
				}else{
					if(progressDialog!=null && progressDialog.isShowing()){
						progressDialog.dismiss();
					}
					Toast.makeText(activity, "Error:-105, Skipping Form", Toast.LENGTH_SHORT).show();
					is_form_skipped = true;
				}
				
				
			}
			
			// update_id holds only the last update's result. If it is not positive and nothing was
			// skipped (for example an empty result array), the sequence stops here without
			// decrementing the counter.
			if(update_id <= 0 && !is_form_skipped ){
				if(progressDialog!=null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				return;
			}
			
			// The report counts as done whether its rows were updated or it was skipped.
			no_of_calls_remain--;
			
			// For example, with 2 reports the first response leaves 1, so call_no becomes 1 and
			// the next report starts; the second leaves 0 and the listener is called.
			if(no_of_calls_remain==0){
				
				if(progressDialog!=null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				// is_form_skipped is local, so it only suppresses the success toast when the final
				// report was skipped.
				if(!is_form_skipped){
					Toast.makeText(activity, "Upload Success", Toast.LENGTH_SHORT).show();
				}
				listener.dataMultiFormUploadCompleted();
			}else{
				call_no++;
				getNextUnSyncedReportsIds(type);
			}
			
			
		} catch (JSONException e) {
			// Only JSON errors are handled here; other exceptions reach the caller's catch in
			// processFinish.
			if(progressDialog!=null && progressDialog.isShowing()){
				progressDialog.dismiss();
			}
			Toast.makeText(activity, "error while parsing report result", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		
	}
	
	
	
	/**
	 * dataUploadCompleted is called by the no-argument flow after ids are mapped, and
	 * dataMultiFormUploadCompleted after the last report of the type-based flow.
	 */
	public interface OnDataUploadComplete{
		void dataUploadCompleted();
		void dataMultiFormUploadCompleted();

	}
	
	
	/**
	 * Returns the first server id that is neither blank nor "0" after trimming, returning it
	 * untrimmed, or "0" if there is none or the list is empty.
	 */
	public String getNotZeroServerId(ArrayList<SurveyResult> al_result){
		
		String non_zero_server_id = "0";
		
		for(int j=0; j<al_result.size(); j++){
			
			String server_id = al_result.get(j).getSever_id();
			
			if(server_id!=null && !server_id.trim().equals("") && !server_id.trim().equals("0")){
				non_zero_server_id = server_id;
				break;
			}
			
			
			
		}
		
		
		return non_zero_server_id;
		
	}
	
	
	
	
}
