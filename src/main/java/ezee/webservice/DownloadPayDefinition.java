/*
 * Looks up the payment definition for one form from a web service and passes the parsed
 * PayDefinition to a caller-supplied listener, without writing it to the local database.
 * downloadPayDefinition queues a single GET request. Its response listener reads only the first
 * element of the result array, checks that element's Error and NoData flags, and builds the bean
 * from the remaining fields. A flagged response, a parse error or a network error each ends in
 * onPayDefinitionDownloadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.PayDefinition;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadPayDefinition {

	DatabaseHelper db;
	Activity activity;
	private OnPayDefinitionDownload listener;

	public DownloadPayDefinition(Activity a, OnPayDefinitionDownload listener) {
		db = new DatabaseHelper(a);
		this.activity = a;
		this.listener = listener;
	}

	public void downloadPayDefinition(String form_id) {

		String url = "";

		// The form id is sent as the FormId query value appended to the base URL.
		url = URLHelper.URL_DOWNLOAD_PAY_DEFINITION + "FormId="+form_id;

		System.out.println("Downloading pay definition details=> " + url);

		// A fresh queue is created for each call and is stopped inside whichever callback runs.
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);

		StringRequest strReq = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				requestQueue.stop();

				if (response != null) {

					// This stays null unless both flags pass, and the null check below turns that
					// into the failure callback.
					PayDefinition payDefinition = null ;

					JSONObject obj=null;
					try {

						String Error="",NoData="";

						JSONObject mainObj = new JSONObject(response);

						JSONArray mainArray = mainObj.getJSONArray("DownloadPaymentDefinitionResult");

						// only the first entry is used
						obj = mainArray.getJSONObject(0);

						Error=obj.getString("Error");
						NoData=obj.getString("NoData");

						// Error "105" shows a "Server Error" toast and NoData "107" shows "No data
						// found". In both cases payDefinition stays null, so the listener then
						// receives onPayDefinitionDownloadFailed.
						if (Error.equals("105")) {

							Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();

						} else if (NoData.equals("107")) {

							Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();

						} else {

							// getString throws when any of these keys is missing, so a partial
							// record goes to the catch block and is reported as a failure.
							String Amount,Createdby,FormId,GST_Amount,GroupCode,Gst_Applicable,Gst_Percentage,IMEI,Id,Instruction,
							IsPayment_Mandatory,PayableAmount,CreatedDate,ModifiedBy,ModifiedDate;

							Amount = obj.getString("Amount");
							CreatedDate= obj.getString("CreatedDate");
							Createdby= obj.getString("Createdby");
							FormId= obj.getString("FormId");
							GST_Amount= obj.getString("GST_Amount");
							GroupCode= obj.getString("GroupCode");
							Gst_Applicable= obj.getString("Gst_Applicable");
							Gst_Percentage= obj.getString("Gst_Percentage");
							IMEI= obj.getString("IMEI");
							Id= obj.getString("Id");
							Instruction= obj.getString("Instruction");
							IsPayment_Mandatory= obj.getString("IsPayment_Mandatory");
							ModifiedBy= obj.getString("ModifiedBy");
							ModifiedDate= obj.getString("ModifiedDate");
							PayableAmount= obj.getString("PayableAmount");

							// The first constructor argument is an empty string. The server's Id
							// reaches the bean through setServer_id, together with the IMEI and
							// creator.
							payDefinition = new PayDefinition("", GroupCode, FormId, Amount, Gst_Applicable, Gst_Percentage, 
									GST_Amount, PayableAmount, IsPayment_Mandatory, Instruction);

							payDefinition.setImei(IMEI);
							payDefinition.setServer_id(Id);
							payDefinition.setCreated_by(Createdby);

						}

						if(payDefinition!=null) {

							listener.onPayDefinitionDownloded(payDefinition);

						} else {

							listener.onPayDefinitionDownloadFailed();
						}

					} catch (Exception e) {

						// This also covers an empty result array, because getJSONObject(0) throws
						// when there is no element.
						listener.onPayDefinitionDownloadFailed();

					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				requestQueue.stop();
				System.out.println("ERROR=>" + error);
				listener.onPayDefinitionDownloadFailed();
			}
		});

		requestQueue.add(strReq);

	}

	/**
	 * The success callback carries the fully populated bean. The failure callback takes no
	 * arguments, so callers cannot tell a server flag from a parse or network error.
	 */
	public interface OnPayDefinitionDownload {

		public void onPayDefinitionDownloded(PayDefinition payDefinition);

		public void onPayDefinitionDownloadFailed();

	}
}
