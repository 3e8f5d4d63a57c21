/*
 * Downloads profile records for a primary mobile number while a ProgressDialog is shown, maps each
 * JSON element to a ProfileBean, and saves the beans through
 * DatabaseHelper.saveOrUpdateProfileDetails1. downloadProfile queues the GET request. The response
 * listener parses the result array and then calls saveProfileDetailsToLocalDb, which notifies the
 * listener when the write succeeds. Both the success and error paths dismiss the dialog.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ProfileBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadProfileSingleDetails {

	DatabaseHelper db;
	Activity activity;
	private OnProfileDetailsDownload listener;

	public DownloadProfileSingleDetails(Activity a, OnProfileDetailsDownload listener) {
		db = new DatabaseHelper(a);
		this.activity = a;
		this.listener = listener;
	}

	public void downloadProfile(String primary_mobile) {

		// The list is made fresh for each call and filled by the response listener.
		ArrayList<ProfileBean> al_profDetails = new ArrayList<ProfileBean>();
		al_profDetails.clear();

		// The dialog is final so that both Volley callbacks can dismiss it. Each path through them
		// dismisses it once.
		final ProgressDialog pd = new ProgressDialog(activity);
		pd.setMessage("Downloading Profile...");
		pd.show();

		// primary_mobile is appended directly to the base URL.
		String url = URLHelper.URL_DOWNLOAD_PROFILE_DETAILS_SINGLE_NEW + primary_mobile;

		System.out.println("Downloading Profile Details=> "+url);

		final RequestQueue requestQueue = Volley.newRequestQueue(activity);

		StringRequest strReq = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				requestQueue.stop();
				JSONObject obj=null;
				try {

					JSONObject mainObj = new JSONObject(response);

					JSONArray mainArray = mainObj.getJSONArray("DownloadProfileNewResult");

					// The loop stops at the first element flagged with Error "105" or NoData "107"
					// but keeps the beans collected before it. For example, with elements [ok, ok,
					// flagged], two beans are still saved.
					for (int i = 0; i < mainArray.length(); i++) {

						obj = mainArray.getJSONObject(i);
						String Error = obj.getString("Error");
						String NoData = obj.getString("NoData");

						if (Error.equals("105")) {

							Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
							break;

						} else if (NoData.equals("107")) {

							Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
							break;

						} else {

							// pd_ is the bean; pd is the progress dialog captured from the
							// enclosing method.
							ProfileBean pd_ = new ProfileBean();

							pd_.setFname(obj.getString("AadharCard"));
							pd_.setPersonal_addr(obj.getString("Address"));
							pd_.setCreated_by(obj.getString("CreatedBy"));
							pd_.setDob(obj.getString("DOB"));
							// The same MobileNo value fills both the primary mobile and the office
							// mobile.
							pd_.setPrimary_mobile(obj.getString("MobileNo"));
							pd_.setDist_id(obj.getString("District"));
							pd_.setFname(obj.getString("FirstName"));
							pd_.setLname(obj.getString("LastName"));
							pd_.setOfc_mobile(obj.getString("MobileNo"));
							pd_.setState_id(obj.getString("State"));
							pd_.setTal_id(obj.getString("Taluka"));
							pd_.setGrp_code(obj.getString("GroupCode"));

							al_profDetails.add(pd_);

						}
					}

					// An empty list, whether from an empty array or a flag on the first element,
					// reports failure before the dialog closes.
					if(al_profDetails.size()>0) {

						saveProfileDetailsToLocalDb(al_profDetails);

					} else {

						listener.onProfileDetailsDownloadFailed();
					}

					pd.dismiss();

				} catch(Exception e) {

					e.printStackTrace();
					listener.onProfileDetailsDownloadFailed();
					pd.dismiss();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				System.out.println("ERROR=>" + error);
				requestQueue.stop();
				pd.dismiss();
				listener.onProfileDetailsDownloadFailed();
			}
		});

		requestQueue.add(strReq);

	}

	/**
	 * The list is checked again because this method is public. The success callback fires only
	 * when saveOrUpdateProfileDetails1 returns a count above zero.
	 */
	public void saveProfileDetailsToLocalDb(ArrayList<ProfileBean> al_profDetails) {

		if(al_profDetails.size()>0) {

			if(db.saveOrUpdateProfileDetails1(al_profDetails) > 0) {
				listener.onProfileDetailsDownloaded();
			}
		}
	}

	/**
	 * These callbacks run on Volley's response thread, after the network call and the database
	 * write have finished.
	 */
	public interface OnProfileDetailsDownload {

		public void onProfileDetailsDownloaded();

		public void onProfileDetailsDownloadFailed();
	}
}
