/*
 * Asks the server to generate an OTP from a caller-built JSON array and reports whether it was
 * sent. The first object of the "UploadChangeAdminOTPResult" array is checked in order: Error
 * "105" and NoData "107" each show a toast and report failure. Otherwise the ServerId decides the
 * outcome.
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

public class UploadOTPForNewAdminCreate 
{
	private Activity activity;
	private DatabaseHelper db;
	
	onOTPSentComplete listener;
	public interface onOTPSentComplete
	{
		public void onOTPSent();
		public void onOTPSentFailed();
	}
	
	public UploadOTPForNewAdminCreate(Activity activity,onOTPSentComplete listener)
	{
		this.activity=activity;
		this.listener=listener;
		db=new DatabaseHelper(activity);
	}
	
	/**
	 * The array is sent exactly as given, so the caller decides its keys and values.
	 */
	public void generateOTP(JsonArray jsonArray)
	{
		String url=URLHelper.URL_UPLOAD_GENRATE_OTP_FOR_NEW_ADMIN;
		System.out.println("Sending otp for verification => "+url);
		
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
						JSONArray array = jsonobj.getJSONArray("UploadChangeAdminOTPResult");
						// An empty result array makes getJSONObject(0) throw, which the catch
						// turns into failure.
						JSONObject obj=array.getJSONObject(0);
						// Error and NoData must both be present. getString throws on a missing
						// key, which makes the whole reply count as failed.
						String Error = obj.getString("Error");
						String NoData = obj.getString("NoData");
	
						if(Error.equals("105"))
						{
							Toast.makeText(activity, "Server error while Sending OTP", Toast.LENGTH_SHORT).show();
							listener.onOTPSentFailed();
						}
						else if(NoData.equals("107"))
						{
							Toast.makeText(activity, "Sending Failed", Toast.LENGTH_SHORT).show();
							listener.onOTPSentFailed();
						}
						else
						{
							// The LocalId value is discarded, but getString still throws when the
							// key is absent, which sends control to the catch.
							obj.getString("LocalId");
							String ServerId = obj.getString("ServerId");
							// The success callback fires only for a positive server id. Zero or a
							// negative id calls the failure callback.
							int s_id = Integer.parseInt(ServerId);
							if(s_id>0)
							{
								listener.onOTPSent();
							}
							else
							{
								listener.onOTPSentFailed();
							}
						}
					}
					else
					{
						Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
						listener.onOTPSentFailed();
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
					// Unlike the null-output branch, this toast uses the something_went_wrong
					// string resource.
					Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
					System.out.println("PARSE EXCEPTION=> "+e);
					listener.onOTPSentFailed();
				}
			}
		}).execute();
	}
}
