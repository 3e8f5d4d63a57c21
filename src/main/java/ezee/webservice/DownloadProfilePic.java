/*
 * Fetches a user's profile image from a web service for a primary mobile number and passes it to a
 * listener as the string found in the response. downloadRolesFor queues one GET request. Only the
 * first element of the result array is examined: its Error and NoData flags decide between a toast
 * plus failure callback and a success callback carrying the Profile_Pic value.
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
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadProfilePic {

	DatabaseHelper db;
	Activity activity;
	private OnProfilePicDownload listener;

	public DownloadProfilePic(Activity a, OnProfilePicDownload listener) {
		db = new DatabaseHelper(a);
		this.activity = a;
		this.listener = listener;
	}

	/**
	 * The mobile number is sent as the PrimaryMobile query value. Nothing is written to the local
	 * database here; the image data goes straight to the listener.
	 */
	public void downloadRolesFor(String primary_mobile_no) {

		String url = URLHelper.URL_DOWNLOAD_PROFILE_PIC +
				"PrimaryMobile="+
				primary_mobile_no;

		System.out.println("Downloading profile picture => " +url);

		// A new queue is created for each call and is stopped in whichever callback runs.
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);

		StringRequest strReq = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				requestQueue.stop();
				JSONObject obj=null;
				try {

					JSONObject mainObj = new JSONObject(response);

					JSONArray mainArray = mainObj.getJSONArray("DownloadProfileImageResult");

					// Only the first element is read, so any further elements in the array are
					// ignored.
					obj = mainArray.getJSONObject(0);

					String Error = obj.getString("Error");
					String NoData = obj.getString("NoData");

					// Error "105" and NoData "107" each show their own toast and then call the
					// failure callback, so the listener is told of the outcome in both cases.
					if (Error.equals("105")) {

						Toast.makeText(activity, "Server Error while getting Profile Image", Toast.LENGTH_SHORT).show();
						listener.onProfilePicDownloadFailed();

					} else if (NoData.equals("107")) {

						Toast.makeText(activity, "No Profile Image Found", Toast.LENGTH_SHORT).show();
						listener.onProfilePicDownloadFailed();

					} else {

						// The Profile_Pic value is passed on exactly as the server returned it,
						// with no decoding here.
						String profile_pic = obj.getString("Profile_Pic");
						listener.onProfilePicDownloaded(profile_pic);

					}


				} catch (Exception e) {

					// A parse error, such as an empty array or a missing key, is printed and then
					// reported as a failure.
					e.printStackTrace();
					listener.onProfilePicDownloadFailed();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				System.out.println("ERROR=>" + error);
				requestQueue.stop();
				listener.onProfilePicDownloadFailed();
			}
		});

		requestQueue.add(strReq);

	}
	
	/**
	 * onProfilePicDownloaded receives the raw Profile_Pic string from the response.
	 */
	public interface OnProfilePicDownload {
		
		public void onProfilePicDownloaded(String picData);
		
		public void onProfilePicDownloadFailed();

	}
}
