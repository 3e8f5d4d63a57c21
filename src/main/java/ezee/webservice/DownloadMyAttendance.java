/*
 * Downloads the attendance rows stored on the server for a mobile number and date range, and saves
 * or updates them locally. getMyAttendanceDetails queues a Volley GET on a queue shared by all
 * instances. The response handler maps each JSON entry to a JrAttendanceDtls until an error marker
 * appears. It passes the list to saveAttendanceDetailsToLocalDB only when the list is non-empty
 * and no marker was seen. Every outcome is reported through OnMyAttendanceDownload, and no
 * progress UI is shown.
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
import ezee.bean.JrAttendanceDtls;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMyAttendance {
	
	Activity activity;
	DatabaseHelper db;
	private OnMyAttendanceDownload listener;
	/**
	 * Static, so one queue serves every instance and every call. It is created on first use, and
	 * no code here stops it.
	 */
	private static RequestQueue sharedRequestQueue;
	
	public DownloadMyAttendance(Activity activity, OnMyAttendanceDownload listener) {
		
		this.db = new DatabaseHelper(activity);
		this.activity = activity;
		this.listener = listener;
	}
	
	public void getMyAttendanceDetails(String mobile_no, String start_date, 
			                                                            String end_date) {
		
		final ArrayList<JrAttendanceDtls> al_attDtls = new ArrayList<JrAttendanceDtls>();
		al_attDtls.clear();
		
		// The base constant must already end where the query begins. Mobile "M", start "A" and end
		// "B" give MobileNo=M&StartDate=A&EndDate=B after it.
		String url  = URLHelper.URL_DOWNLOAD_MY_ATTENDANCE 
				+ "MobileNo=" 
				+ mobile_no 
				+ "&StartDate=" 
				+ start_date 
				+ "&EndDate=" 
				+ end_date;

		System.out.println("Downloading my attendance Details => " + url);

		// The application context is used so that the shared queue does not hold on to the
		// activity that first created it.
		if (sharedRequestQueue == null) {
			sharedRequestQueue = Volley.newRequestQueue(this.activity.getApplicationContext());
		}

		StringRequest strReq = new StringRequest(Method.GET, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {

						try {
							
							JSONObject jsonObject = new JSONObject(response);
							
							JSONArray array = jsonObject.getJSONArray
									("DownloadJuniorMobileNoAttendanceResult");

							// Set by either marker. A set flag sends the handler to the failure
							// method even if rows were parsed.
							boolean error_occured = false;
							
							for (int i = 0; i < array.length(); i++) {
								
								JSONObject obj = array.getJSONObject(i);
								
								String Error = obj.getString("Error");
								String NoData = obj.getString("NoData");
								
								if(Error.equals("105")) {
									
									error_occured = true;
									
									Toast.makeText(activity, 
											"Error 105 while downloading attendance details", 
											Toast.LENGTH_SHORT).show();
									
									break;
									
								} else if(NoData.equals("107")) {
									
									error_occured = true;
									
									break;
									
								} else {
									
									JrAttendanceDtls attDtls = new JrAttendanceDtls();
									
									// Every key read here must exist, since getString throws on a
									// missing key and the catch block then reports failure.
									attDtls.setApp_version(obj.getString("AppVersion"));
									attDtls.setCreated_by(obj.getString("CreatedBy"));
									attDtls.setCreated_date(obj.getString("CreatedDate"));
									attDtls.setDate(obj.getString("Date"));
									attDtls.setDeviation_in_meter(obj.getString("DeviationInMeters"));
									attDtls.setGrp_code(obj.getString("GroupCode"));
									attDtls.setImei(obj.getString("IMEI"));
									attDtls.setServer_id(obj.getString("Id"));
									attDtls.setMobile_no(obj.getString("MobileNo"));
									attDtls.setModified_by(obj.getString("ModifyBy"));
									attDtls.setModify_date(obj.getString("ModifyDate"));
									attDtls.setOffice_server_id(obj.getString("OfficeId"));
									attDtls.setTime(obj.getString("Time"));
									attDtls.setType(obj.getString("Type"));
									attDtls.setLatitude(obj.getString("latitude"));
									attDtls.setLongitude(obj.getString("logitude"));
									
									al_attDtls.add(attDtls);
								}
								
							}
							
							// For entries [row, row, NoData "107"], the flag is set, so the two
							// rows are not saved and failure is reported.
							if(al_attDtls.size() > 0 && !error_occured) {
								
								saveAttendanceDetailsToLocalDB(al_attDtls);
								
							} else {
								
								listener.onMyAttendanceDownloadFailed();
							}
							
						} catch (Exception e) {
							
							e.printStackTrace();
							
							listener.onMyAttendanceDownloadFailed();
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						
						System.out.println("ERROR=>" + error);
						
						listener.onMyAttendanceDownloadFailed();
					}
				});

		sharedRequestQueue.add(strReq);
		
	}
	
	/**
	 * Nothing is deleted before saving, unlike the form downloads. Success is reported only when
	 * the save returns more than 0. Otherwise failure is reported.
	 */
	public void saveAttendanceDetailsToLocalDB(ArrayList<JrAttendanceDtls> al_attDtls) {
		
		long status = db.saveORUpdateJuniorAttendanceDetails(al_attDtls);
		
		if(status > 0) {
			
			listener.onMyAttendanceDownloaded();
			
		} else {
			
			listener.onMyAttendanceDownloadFailed();
		}
		
	}
	
	public interface OnMyAttendanceDownload {
		
		void onMyAttendanceDownloaded();
		
		void onMyAttendanceDownloadFailed();
	}

}
