/*
 * Sends one notification to the server as a single-element JSON array and reports whether the
 * server accepted it. The first object of the "UploadGroupWiseNotificationNewResult" array is
 * checked in order: Error "105", then NoData "107", then the "Statas" value. Only a status of 1
 * counts as success. No local data is read or written.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.NotificationToSend;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadNotificationData 
{
	private Activity activity;
	private DatabaseHelper db;
	OnUploadNotification listener;
	public interface OnUploadNotification
	{
		public void onNotificationDataUploaded();
		public void onNotificationDataUploadFailed();
	}
	
	public UploadNotificationData(Activity activity,OnUploadNotification listener)
	{
		this.activity=activity;
		this.listener=listener;
		db=new DatabaseHelper(activity);
	}
	
	/**
	 * Fields of notificationToSend map one-to-one onto server keys. "UdType" takes the UD column
	 * and "ReportId" takes the form id.
	 */
	public void uploadNotificationDetails(NotificationToSend notificationToSend)
	{
		JsonArray jsonArray=new JsonArray();
		
		JsonObject obj=new JsonObject();
		obj.addProperty("GroupCode",notificationToSend.getGroup_code());
		obj.addProperty("Type",notificationToSend.getNotification_type());
		obj.addProperty("Message",notificationToSend.getNotification_message());
		obj.addProperty("Sender_MobileNo",notificationToSend.getSender_mobile());
		obj.addProperty("MobileNo",notificationToSend.getSelected_mobile_no());
		obj.addProperty("State",notificationToSend.getState());
		obj.addProperty("District",notificationToSend.getDistrict());
		obj.addProperty("Taluka",notificationToSend.getTaluka());
		obj.addProperty("RoleId",notificationToSend.getRole_id());
		obj.addProperty("Value",notificationToSend.getValue());
		obj.addProperty("UdType",notificationToSend.getUd_column());
		obj.addProperty("ReportId",notificationToSend.getForm_id());
		jsonArray.add(obj);
			
		String url=URLHelper.URL_UPLOAD_NOTIFICATION_DETAILS;
		System.out.println("Uploading Notification Details => "+url);
		new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() 
		{
			@Override
			public void processFinish(String output) 
			{
				try
				{
					if(output!=null)
					{
						JSONObject jsonobj = new JSONObject(output);
						JSONArray array=jsonobj.getJSONArray("UploadGroupWiseNotificationNewResult");
						// An empty result array makes getJSONObject(0) throw, and the catch
						// reports failure.
						JSONObject obj=array.getJSONObject(0);
						String error = obj.getString("Error");
						String no_data = obj.getString("NoData");
						// "Statas" is parsed before any code is checked. A missing or non-numeric
						// value throws and reports failure through the catch, even when Error is
						// "105".
						int status = Integer.parseInt(obj.getString("Statas"));	
						
						// Order matters here. A reply with Error "105" and Statas "1" still fails,
						// because the error check runs first.
						if(error.equals("105"))
						{
							listener.onNotificationDataUploadFailed();
						}
						else if(no_data.equals("107"))
						{
							listener.onNotificationDataUploadFailed();
						}
						else if(status==0)
						{
							listener.onNotificationDataUploadFailed();
						}
						else if(status==1)
						{
							listener.onNotificationDataUploaded();
						}
						else
						{
							// Any status other than 0 or 1, for example 2, is treated as failure.
							listener.onNotificationDataUploadFailed();
						}
					}
					else
					{
						Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
						// No response text reached the callback. The toast appears before the
						// listener hears failure.
						listener.onNotificationDataUploadFailed();
					}
				}
				catch(Exception e)
				{
					// The listener is told of failure only after the toast and log output.
					e.printStackTrace();
					Toast.makeText(activity, "parse error while getting dashboard upload details", Toast.LENGTH_SHORT).show();
					System.out.println("PARSE EXCEPTION=> "+e);
					listener.onNotificationDataUploadFailed();
				}
			}
		}).execute();
	}
}
