/*
 * Fetches the "other settings" records for a group code from a web service with Volley, shows the
 * supplied progress bar while the request runs, and replaces the locally stored rows for that
 * group with the downloaded ones. downloadOtherSettings builds the URL and queues a GET request.
 * Its response listener parses the JSON array into OtherSettings beans, then either hands them to
 * saveOtherSettingsToLocalDb or reports failure through the OnOtherSettingsDownloadComplete
 * listener. Success is reported only after the database write returns a positive count.
 */
package ezee.webservice;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.OtherSettings;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadOtherSettings {

	DatabaseHelper db;
	Activity activity;
	private ProgressBar progressBar;

	private OnOtherSettingsDownloadComplete listener;

	public DownloadOtherSettings(Activity a,
			OnOtherSettingsDownloadComplete listener, ProgressBar progressBar) {
		db = new DatabaseHelper(a);
		this.activity = a;
		this.listener = listener;
		this.progressBar = progressBar;
	}

	public void downloadOtherSettings(String grp_code) {

		// The list is created for each call and captured by the response listener, so every
		// download starts from an empty list.
		ArrayList<OtherSettings> al_otherSettings = new ArrayList<OtherSettings>();
		al_otherSettings.clear();

		progressBar.setVisibility(View.VISIBLE);
		// grp_code is appended directly to the base URL, with no parameter name or encoding added
		// here.
		String url = URLHelper.URL_DOWNLOAD_OTHER_SETTINGS + grp_code;

		System.out.println("Downloading Other Settings => " +url);

		// A new queue is made for each call and is stopped in both the success and error callbacks
		// once the single response has arrived.
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);

		StringRequest strReq = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						requestQueue.stop();

						JSONObject obj = null;
						try {

							String settings_id,description,status,group_code,created_by,imei,server_id;

							JSONObject mainObj = new JSONObject(response);

							JSONArray mainArray = mainObj
									.getJSONArray("DownloadOther_SettingsResult");


							boolean error_occured = false ;

							// Each element carries its own Error and NoData flags. The first
							// element flagged with Error "105" or NoData "107" ends the loop and
							// sets error_occured, which sends the call down the failure path.
							for (int i = 0; i < mainArray.length(); i++) {

								obj = mainArray.getJSONObject(i);
								String Error = obj.getString("Error");
								String NoData = obj.getString("NoData");

								if (Error.equals("105")) {
									error_occured = true ;
									Toast.makeText(activity, "Server Error",
											Toast.LENGTH_SHORT).show();
									break;
								} else if (NoData.equals("107")) {
									error_occured = true ;
									Toast.makeText(activity, "No data found",
											Toast.LENGTH_SHORT).show();
									break;
								} else {

									settings_id = obj.getString("settings_id");
									description = obj.getString("description");
									status = obj.getString("status");
									group_code = obj.getString("group_code");
									created_by = obj.getString("created_by");
									imei = obj.getString("imei");
									server_id = obj.getString("Id");

									OtherSettings otherSettings = new OtherSettings(settings_id, description, status, group_code, 
											created_by, imei);

									// The server's "Id" is not a constructor argument, so it is
									// stored separately as server_id.
									otherSettings.setServer_id(server_id);

									al_otherSettings.add(otherSettings);
								}
							}

							// Saving needs at least one bean and no flagged element. For example,
							// if the second of three elements has NoData "107", the loop has
							// already collected one bean, but the listener still receives
							// downloadOtherSettingsFailed.
							if (!(al_otherSettings.size()<=0) && !error_occured) {

								saveOtherSettingsToLocalDb(al_otherSettings);
							} else {
								listener.downloadOtherSettingsFailed();
							}

							progressBar.setVisibility(View.GONE);

						} catch (Exception e) {

							// Any JSON error ends here, including a missing key in one element, so
							// a single malformed record fails the whole download.
							listener.downloadOtherSettingsFailed();
							progressBar.setVisibility(View.GONE);

						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						requestQueue.stop();
						System.out.println("ERROR=>" + error);
						progressBar.setVisibility(View.GONE);
						listener.downloadOtherSettingsFailed();
					}
				});

		requestQueue.add(strReq);

	}

	/**
	 * Only the first bean's group code is cleared before the insert. The list must be non-empty
	 * because get(0) would throw otherwise.
	 */
	public void saveOtherSettingsToLocalDb(ArrayList<OtherSettings> al_settings) {

		db.deleteOtherSettingsFor(al_settings.get(0).getGroup_code());

		if (db.saveOtherSettingsToLocalDb(al_settings) > 0) {
			listener.downloadOtherSettingsComplete();
		}
	} 

	/**
	 * Volley's default queue delivers responses on the main thread, so these callbacks and the
	 * progress bar updates run there.
	 */
	public interface OnOtherSettingsDownloadComplete {

		public void downloadOtherSettingsComplete();
		public void downloadOtherSettingsFailed();
	}
}
