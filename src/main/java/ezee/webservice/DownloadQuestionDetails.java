/*
 * Downloads every question record created by a given user from a web service and saves each one
 * locally through DatabaseHelper.saveORUpdateQuestions. downloadQuestions queues a GET request.
 * Its response listener checks the first array element's Error and NoData flags and then maps all
 * elements to ProductQuestionBean objects. saveDetails stores them and signals completion. The
 * listener can receive a success, a failure or a separate no-data signal.
 */
package ezee.webservice;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ProductQuestionBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadQuestionDetails {
	
	DatabaseHelper db;
	Activity activity;
	private OnQuestionDownload listener;
	
	public DownloadQuestionDetails(Activity a, OnQuestionDownload listener){
		
		db = new DatabaseHelper(a);
		this.activity = a;
		this.listener = listener ;
		
	}
	
	/**
	 * A queue is created for each call and is stopped in both callbacks.
	 */
	public void downloadQuestions(String created_by){
		
		String url = "";

		// created_by is appended as is after "CreatedBy=".
		url = URLHelper.URL_DOWNLOAD_QUESTION_DETAILS + created_by;
		
		System.out.println("Downloading question details=> "+url);
		
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);
		
		StringRequest strReq = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				
				requestQueue.stop();
				
				if(response!=null) {

					JSONObject obj=null;
					try {

						ArrayList<ProductQuestionBean> al_questions = new ArrayList<ProductQuestionBean>();
						
						JSONArray mainArray = new JSONObject(response).getJSONArray("DownloadQuestionDetailsResult");
						
						// The first element carries the flags. When neither flag is set, that
						// element is parsed as a question along with all the others.
						obj = mainArray.getJSONObject(0);
						
						String Error= obj.getString("Error");
						String NoData= obj.getString("NoData");
						
						// Error "105" leads to the failure callback, while NoData "107" leads to
						// onQuestionDownloadNoData, a separate callback from failure.
						if (Error.equals("105")) {

							listener.onQuestionDownloadFailed();

						} else if (NoData.equals("107")) {
							
							listener.onQuestionDownloadNoData();
							
						} else {
							
							// The loop starts again at index 0, so the first element, already
							// checked for flags, also becomes a bean.
							for (int i = 0; i < mainArray.length(); i++) {

								obj = mainArray.getJSONObject(i);

								ProductQuestionBean productQuestionBean = new ProductQuestionBean();

								productQuestionBean.setGroup_code(obj.getString("GroupCode"));
								productQuestionBean.setSub_group_code(obj.getString("SubGroupCode"));
								productQuestionBean.setQuestion_set(obj.getString("QuestionSet"));
								productQuestionBean.setQuestion_no(obj.getString("QuestionNo"));
								productQuestionBean.setQuestion(obj.getString("Question"));
								productQuestionBean.setQuestion_type(obj.getString("QuestionType"));
								productQuestionBean.setItem_names(obj.getString("ItemNames"));
								productQuestionBean.setItem_ids(obj.getString("ItemIds"));
								productQuestionBean.setMandatory_flag(obj.getString("MandatoryFlag"));
								productQuestionBean.setServer_id(obj.getString("Id"));
								productQuestionBean.setImei(obj.getString("IMEI"));
								productQuestionBean.setApp_version(obj.getString("AppVersion"));
								productQuestionBean.setCreated_by(obj.getString("CreatedBy"));
								productQuestionBean.setCreated_date(obj.getString("CreatedDate"));
								productQuestionBean.setModified_by(obj.getString("ModifiedBy"));
								productQuestionBean.setModify_date(obj.getString("ModifyDate"));
								// Every downloaded question is marked with is_updated "1" before
								// it is saved.
								productQuestionBean.setIs_updated("1");

								al_questions.add(productQuestionBean);

							}

							// saveDetails runs inside the try block, so an exception thrown while
							// saving is also reported as onQuestionDownloadFailed.
							saveDetails(al_questions);
						}
						
						
					} catch (Exception e) {

						listener.onQuestionDownloadFailed();

					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				System.out.println("ERROR=>" +error);
				requestQueue.stop();
				listener.onQuestionDownloadFailed();
			}
		});

		requestQueue.add(strReq);

	}
	
	/**
	 * Each bean is passed to saveORUpdateQuestions with false and an empty string.
	 * onQuestionDownloded follows the loop whatever each call returns, so an empty list reports
	 * success immediately.
	 */
	public void saveDetails(ArrayList<ProductQuestionBean> al_questions) {
		
		for (int i = 0; i < al_questions.size(); i++) {
			
			db.saveORUpdateQuestions(al_questions.get(i), false, "");
			
		}
		
		listener.onQuestionDownloded();
	}
	
	/**
	 * For a single response, the shown code calls at most one of these three callbacks, and it
	 * calls none when the response is null.
	 */
	public interface OnQuestionDownload {
		
		public void onQuestionDownloded(); 
		
		public void onQuestionDownloadFailed();

		public void onQuestionDownloadNoData();
		
	}
}
