/*
 * Posts a caller-built JSON array of meeting details and turns the server reply into a success or
 * failure callback. Nothing is written to the database. Only the first element of the
 * "UploadMeetingParticipantDetails1Result" array is read, and its ServerId decides the outcome.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadMeetingDetails 
{
	private Activity activity;
	private DatabaseHelper db;
	
	OnMeetingDetailUpload listener;
	public interface OnMeetingDetailUpload
	{
		public void onMeetingDetailUploaded();
		public void onMeetingDetailUploadFailed();
	}
	
	public UploadMeetingDetails(Activity activity,OnMeetingDetailUpload listener)
	{
		this.activity=activity;
		this.listener=listener;
		db=new DatabaseHelper(activity);
	}
	
    /**
     * The array is sent exactly as the caller built it, so this class does not check its keys or
     * content.
     */
    public void uploadMeetingDetails(JsonArray jsonArray)
    {
    	String url=URLHelper.URL_UPLOAD_MEETING_DETAILS;
		System.out.println("Uploading Meeting Details => "+url);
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
						JSONArray arr = jsonobj.getJSONArray("UploadMeetingParticipantDetails1Result");
						// getJSONObject(0) throws on an empty result array, which lands in the
						// catch and reports failure.
						JSONObject object = arr.getJSONObject(0);
						
						String error = object.getString("Error");
						// server_id stays 0 when the error code is "105". That path shows its
						// toast and then falls through to the failure callback below.
						long server_id=0;
						if(error.equals("105"))
						{
							Toast.makeText(activity, "Error (105) while uploading meeting details", Toast.LENGTH_SHORT).show();
						}
						else
						{
							server_id = Long.parseLong(object.getString("ServerId"));
						}
						
						// A ServerId of "42" gives success, and "0" or "-3" give failure. A
						// non-numeric value makes parseLong throw, and the catch reports it.
						if(server_id>0)
						{
							listener.onMeetingDetailUploaded();
						}
						else
						{
							listener.onMeetingDetailUploadFailed();
						}
					}
					else
					{
						listener.onMeetingDetailUploadFailed();
						Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
					}
				}
				catch(Exception e)
				{
					listener.onMeetingDetailUploadFailed();
					e.printStackTrace();
					// The toast shows the exception's string form rather than a fixed message.
					Toast.makeText(activity, ""+e, Toast.LENGTH_SHORT).show();
					System.out.println("PARSE EXCEPTION=> "+e);
				}
			}
		}).execute();
    }
}
