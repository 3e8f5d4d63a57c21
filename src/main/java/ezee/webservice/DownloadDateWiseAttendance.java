/*
 * Downloads one day's attendance records for a group and office from the web service, turns them
 * into DateWiseAttendance beans and stores them through DatabaseHelper, reporting the outcome
 * through the OnDateWiseAttendanceDownload callbacks. getDateWiseAttendance builds the GET request
 * on a fresh Volley queue and stops that queue in whichever handler runs. A parsed, non-empty
 * batch goes to saveAttendanceDetailsToLocalDB, whose returned row id picks the success or failure
 * callback. An error or no-data marker, an empty array, a network error or a parsing exception
 * leads to the failure callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DateWiseAttendance;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDateWiseAttendance {

Activity activity;
private OnDateWiseAttendanceDownload listener;

DatabaseHelper db;
	public DownloadDateWiseAttendance(Activity act,OnDateWiseAttendanceDownload list){
		db = new DatabaseHelper(act);
		activity = act;
		listener = list;
	}
	
	/**
	 * Returns at once; the result arrives later through the listener, when Volley delivers the
	 * response.
	 */
	public void getDateWiseAttendance(final String group_code,final String office_id,final String date){
		final ArrayList<DateWiseAttendance> al_attDtls = new ArrayList<DateWiseAttendance>();
		al_attDtls.clear();
		// The three values are appended without URL encoding, so a value holding '&' or a space
		// would change the query.
		String url = URLHelper.URL_DOWNLOAD_DAY_WISE_ATTENDANCE + "GroupCode=" + group_code + "&OfficeId=" + office_id + "&Date=" +date ;
		System.out.println("Downloading datewise attendance Details => " + url);
		// Each call gets its own queue, which both handlers stop after the single request so its
		// threads do not linger.
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);
		StringRequest strReq = new StringRequest(Method.GET,url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				requestQueue.stop();
				try{
					JSONObject jObj = new JSONObject(response);
					JSONArray array = jObj.getJSONArray("DownloadJuniorDaywiseAttendanceResult");
					boolean error_occured = false;
					// Every element carries Error and NoData fields beside its data. A marker in
					// any element breaks the loop, and error_occured then blocks the save,
					// discarding rows already collected.
					for(int i=0;i<array.length();i++){
						JSONObject obj = array.getJSONObject(i);
						String Error = obj.getString("Error");
						
						String NoData = obj.getString("NoData");
						if(Error.equals("105")){
							error_occured = true;
							Toast.makeText(activity, "Error 105 while downloading datewise attendance details", Toast.LENGTH_SHORT).show();
							break;
						}
						if(NoData.equals("107")){
							error_occured = true;
							break;
						}
						DateWiseAttendance attDtls = new DateWiseAttendance();
						attDtls.setAttendance_mark(obj.getString("Attendance"));
						attDtls.setDate(obj.getString("Date"));
						attDtls.setServer_id(obj.getString("Id"));
						attDtls.setMobile_no(obj.getString("MobileNo"));
						attDtls.setName(obj.getString("Name"));
						attDtls.setOffice_server_id(obj.getString("OfficeId"));
						attDtls.setGroup_code(obj.getString("GroupCode"));
						
						al_attDtls.add(attDtls);
					}
					// An empty array also ends here in the failure callback.
					if(al_attDtls.size()>0 && !error_occured){
						saveAttendanceDetailsToLocalDB(al_attDtls);
					}else{
						listener.onDateWiseAttendanceDownloadFailed();
					}
				}catch(Exception e){
					e.printStackTrace();
					listener.onDateWiseAttendanceDownloadFailed();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				requestQueue.stop();
				System.out.println("ERROR=>" + error);
				listener.onDateWiseAttendanceDownloadFailed();
			}
		});
		requestQueue.add(strReq);
	}
	public void saveAttendanceDetailsToLocalDB(ArrayList<DateWiseAttendance> al_attDtls) {
		long id = 0;
		id = db.saveORUpdateJuniorAttendanceDateWiseDetails(al_attDtls);
		// A positive id from the save counts as success; zero or less goes to the failure
		// callback.
		if(id>0){
			listener.onDateWiseAttendanceDownloaded();
		}else{
			listener.onDateWiseAttendanceDownloadFailed();
		}
	}
	public interface OnDateWiseAttendanceDownload{
		void onDateWiseAttendanceDownloaded();
		void onDateWiseAttendanceDownloadFailed();
	}

}
