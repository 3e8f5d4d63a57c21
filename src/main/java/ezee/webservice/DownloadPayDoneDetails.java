/*
 * Asks a web service for the payment recorded against one result record and reports to a listener
 * whether a usable payment entry came back. downloadPayDefinition sends a GET request with the
 * result's server id. The response listener checks the Error and NoData flags of the first array
 * element and reads that element's fields. The success callback takes no arguments, so the caller
 * learns only the outcome.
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
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadPayDoneDetails {
	
	DatabaseHelper db;
	Activity activity;
	private OnPayDoneDetailsDownload listener;
	
	public DownloadPayDoneDetails(Activity a, OnPayDoneDetailsDownload listener){
		
		db = new DatabaseHelper(a);
		this.activity = a;
		this.listener = listener ;
		
	}
	
	public void downloadPayDefinition(String result_server_id){
		
		String url = "";
		
		// The id is sent as the ResultServerId query value appended to the base URL.
		url = URLHelper.URL_DOWNLOAD_PAY_DONE_DETAILS + "ResultServerId="+result_server_id;
		
		System.out.println("Downloading pay done details=> "+url);
		
		// A fresh queue is created for each call and is stopped in both callbacks.
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);
		
		StringRequest strReq = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				
				requestQueue.stop();
				
				if(response!=null) {

					JSONObject obj=null;
					try {

						// This is set when the first element has Error "105" or NoData "107".
						// Unlike the other downloaders, this one shows no toast in that case.
						boolean error_occured = false ;
						
						String Error="",NoData="";
						
						JSONObject mainObj = new JSONObject(response);
						
						JSONArray mainArray = mainObj.getJSONArray("DownloadPaymentDetailsNewResult");
						
						// only the first entry is checked
						obj = mainArray.getJSONObject(0);
						
						Error=obj.getString("Error");
						NoData=obj.getString("NoData");
						
						if (Error.equals("105")) {

							error_occured = true ;
							
						} else if (NoData.equals("107")) {

							error_occured = true ;
							
						} else {
							
							// Each getString throws if its key is absent, so a record missing any
							// of these fields ends in the failure callback rather than in success.
							String AmountPaid, CreatedBy, FormId, GroupCode,IMEI,Id,PayDate,PayDefinition_Id,PayTime,RelatedId,
							RelatedName,RelatedTo,TransactionId;
							
							AmountPaid = obj.getString("AmountPaid");
							CreatedBy= obj.getString("CreatedBy");
							FormId= obj.getString("FormId");
							GroupCode= obj.getString("GroupCode");
							IMEI= obj.getString("IMEI");
							Id= obj.getString("Id");
							PayDate= obj.getString("PayDate");
							PayDefinition_Id= obj.getString("PayDefinition_Id");
							PayTime= obj.getString("PayTime");
							RelatedId= obj.getString("RelatedId");
							RelatedName= obj.getString("RelatedName");
							RelatedTo= obj.getString("RelatedTo");
							TransactionId= obj.getString("TransactionId");
							
						}

						// Success is reported only when neither flag was set and every field above
						// could be read.
						if(error_occured) {

							listener.onPayDoneDetailsDownloadFailed();

						} else {

							listener.onPayDoneDetailsDownloded();
						}
						
					} catch (Exception e) {

						// An empty result array also lands here, because getJSONObject(0) throws.
						listener.onPayDoneDetailsDownloadFailed();

					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				requestQueue.stop();
				System.out.println("ERROR=>" +error);
				listener.onPayDoneDetailsDownloadFailed();
			}
		});

		requestQueue.add(strReq);

	}
	
	/**
	 * Both callbacks take no arguments, so the listener gets only a success or failure signal.
	 */
	public interface OnPayDoneDetailsDownload {
		
		public void onPayDoneDetailsDownloded();
		
		public void onPayDoneDetailsDownloadFailed();
		
	}
}
