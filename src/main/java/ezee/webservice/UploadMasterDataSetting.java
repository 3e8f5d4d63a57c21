/*
 * Sends a caller-supplied list of master data settings to the server as a JSON array, then writes
 * the server ids it returns into the local database. The constructor stores the activity, the
 * listener and a progress bar, and opens a DatabaseHelper. uplaodMasterData shows the progress
 * bar, builds one JSON object per setting and passes the array to CommonAsync together with a
 * response callback. That callback maps each returned LocalId to its ServerId through db, then
 * tells the listener whether the upload completed or failed.
 */
package ezee.webservice;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.BeanMasterDataSetting;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadMasterDataSetting 
{
	private Activity activity;
	private DatabaseHelper db;
	/**
	 * Gets the outcome of each upload through processFinish. The callback runs only after the
	 * response has been handled.
	 */
	OnUploadMasterDataSetting listener;
	public interface OnUploadMasterDataSetting
	{
		public void uploadMasterDataSettingComplete();
		public void uploadMasterDataSettingFailed();
	}
	
	private ProgressBar progrssBar;
	public UploadMasterDataSetting(Activity activity,OnUploadMasterDataSetting listener,ProgressBar progrssBar)
	{
		this.activity=activity;
		this.listener=listener;
		this.progrssBar=progrssBar;
		db=new DatabaseHelper(activity);
	}
	
	/**
	 * Each setting becomes one JSON object. "Mobileno" carries the creator value and "Nunber"
	 * carries the mobile numbers. An empty list still sends an empty array.
	 */
	public void uplaodMasterData(ArrayList<BeanMasterDataSetting>al_dashboardFields)
	{
		progrssBar.setVisibility(View.VISIBLE);
		JsonArray jsonArray=new JsonArray();
		for(int i=0;i<al_dashboardFields.size();i++)
		{
			JsonObject obj=new JsonObject();
			obj.addProperty("Id",al_dashboardFields.get(i).getId());
			obj.addProperty("Group_Code",al_dashboardFields.get(i).getGroup_code());
			obj.addProperty("Mobileno",al_dashboardFields.get(i).getCreated_by());
			obj.addProperty("For_Which_Master",al_dashboardFields.get(i).getFor_which_master());
			obj.addProperty("Who_Can",al_dashboardFields.get(i).getWho_can());
			obj.addProperty("Nunber",al_dashboardFields.get(i).getMobile_numbers());
			jsonArray.add(obj);
		}
		String url=URLHelper.URL_UPLOAD_MASTER_DATA_SETTING;
		System.out.println("Hitting URl=> "+url);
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
						// If the reply has no "UploadNo_DetailsResult" key, getJSONArray throws
						// and the catch reports failure. An empty array skips the updates but
						// still reports completion.
						JSONArray array=jsonobj.getJSONArray("UploadNo_DetailsResult");
						if(array.length()>0)
						{
							for(int k=0;k<array.length();k++)
							{
								JSONObject obj=array.getJSONObject(k);
								String LocalId=obj.getString("LocalId");
								String ServerId=obj.getString("ServerId");
								
								// Rows are matched by the LocalId echoed back, so a setting with
								// no entry in the reply is not updated here.
								db.updateMasterDataSetting(LocalId,ServerId);
							}
						}
						
						listener.uploadMasterDataSettingComplete();
					}
					else
					{
						// A null output means no response text reached the callback. Failure is
						// reported before the toast appears.
						listener.uploadMasterDataSettingFailed();
						Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
					}
				}
				catch(Exception e)
				{
					// If an entry throws partway through the loop, the rows updated before it keep
					// their server ids, yet the listener still hears failure.
					listener.uploadMasterDataSettingFailed();
					e.printStackTrace();
					Toast.makeText(activity, "parse error while getting master setting upload details", Toast.LENGTH_SHORT).show();
					System.out.println("PARSE EXCEPTION=> "+e);
				}
			}
		}).execute();
	}
}
