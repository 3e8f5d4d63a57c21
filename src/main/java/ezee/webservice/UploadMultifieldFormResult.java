/*
 * Uploads every multifield form result that the database reports as pending and stores the server
 * ids that come back. uploadMultifieldFormResult reads the pending rows from db and maps each one
 * to a JSON object with fixed keys plus fifty UD columns. It passes the array to CommonAsync,
 * whose callback parses the reply, writes each returned ServerId against its LocalId and then
 * tells the listener the outcome. When nothing is pending, no request is made and the failure
 * callback fires at once.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.MultifieldFormResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadMultifieldFormResult 
{
	private Activity activity;
	private DatabaseHelper db;
	/**
	 * Gets exactly one of the two outcomes on each path through the method and its response
	 * callback, unless a listener call itself throws inside the try.
	 */
	MultifieldFormResultUploadComplete listener;
	public interface MultifieldFormResultUploadComplete
	{
		public void onMultifieldFormResultUploaded();
		public void onMultifieldFormResultUploadFailed();
	}
	
	public UploadMultifieldFormResult(Activity activity,MultifieldFormResultUploadComplete listener)
	{
		this.activity=activity;
		this.listener=listener;
		db=new DatabaseHelper(activity);
	}
	
	public void uploadMultifieldFormResult()
	{
		JsonArray jsonArray=new JsonArray();
		// The pending rows come from db at call time, so results added after this read wait for a
		// later call.
		ArrayList<MultifieldFormResult>al_result=db.getPendingMultifieldFormResult();
		if(al_result.size()>0)
		{
			for(int i=0;i<al_result.size();i++)
			{
				JsonObject obj=new JsonObject();
				obj.addProperty("CreatedBy",al_result.get(i).getCreated_by());
				// "Field_type", "MultiFieldId" and "ServerId" are always sent as empty strings and
				// are not taken from the row.
				obj.addProperty("Field_type","");
				obj.addProperty("Filled_For",al_result.get(i).getFilled_for());
				obj.addProperty("Filled_for_Date",al_result.get(i).getFilled_for_date());
				obj.addProperty("IMEI",al_result.get(i).getImei());
				obj.addProperty("GroupCode",al_result.get(i).getGroup_code());
				// "Id" carries the local row id. The server echoes it back as LocalId, and that
				// value is used to find the row to update.
				obj.addProperty("Id",al_result.get(i).getId());
				obj.addProperty("MasterId",al_result.get(i).getMaster_id());
				obj.addProperty("MultiFieldId","");
				obj.addProperty("ParentField_ID",al_result.get(i).getParent_field_id());
				obj.addProperty("RelatedTo",al_result.get(i).getRelated_to());
				obj.addProperty("RelatedName",al_result.get(i).getRelated_name());
				obj.addProperty("Related_Id",al_result.get(i).getRelated_id());
				obj.addProperty("ReportId",al_result.get(i).getReport_id());
				obj.addProperty("ServerId","");
				obj.addProperty("UD_1",al_result.get(i).getUd_1());
				obj.addProperty("UD_2",al_result.get(i).getUd_2());
				obj.addProperty("UD_3",al_result.get(i).getUd_3());
				obj.addProperty("UD_4",al_result.get(i).getUd_4());
				obj.addProperty("UD_5",al_result.get(i).getUd_5());
				obj.addProperty("UD_6",al_result.get(i).getUd_6());
				obj.addProperty("UD_7",al_result.get(i).getUd_7());
				obj.addProperty("UD_8",al_result.get(i).getUd_8());
				obj.addProperty("UD_9",al_result.get(i).getUd_9());
				obj.addProperty("UD_10",al_result.get(i).getUd_10());
				obj.addProperty("UD_11",al_result.get(i).getUd_11());
				obj.addProperty("UD_12",al_result.get(i).getUd_12());
				obj.addProperty("UD_13",al_result.get(i).getUd_13());
				obj.addProperty("UD_14",al_result.get(i).getUd_14());
				obj.addProperty("UD_15",al_result.get(i).getUd_15());
				obj.addProperty("UD_16",al_result.get(i).getUd_16());
				obj.addProperty("UD_17",al_result.get(i).getUd_17());
				obj.addProperty("UD_18",al_result.get(i).getUd_18());
				obj.addProperty("UD_19",al_result.get(i).getUd_19());
				obj.addProperty("UD_20",al_result.get(i).getUd_20());
				obj.addProperty("UD_21",al_result.get(i).getUd_21());
				obj.addProperty("UD_22",al_result.get(i).getUd_22());
				obj.addProperty("UD_23",al_result.get(i).getUd_23());
				obj.addProperty("UD_24",al_result.get(i).getUd_24());
				obj.addProperty("UD_25",al_result.get(i).getUd_25());
				obj.addProperty("UD_26",al_result.get(i).getUd_26());
				obj.addProperty("UD_27",al_result.get(i).getUd_27());
				obj.addProperty("UD_28",al_result.get(i).getUd_28());
				obj.addProperty("UD_29",al_result.get(i).getUd_29());
				obj.addProperty("UD_30",al_result.get(i).getUd_30());
				obj.addProperty("UD_31",al_result.get(i).getUd_31());
				obj.addProperty("UD_32",al_result.get(i).getUd_32());
				obj.addProperty("UD_33",al_result.get(i).getUd_33());
				obj.addProperty("UD_34",al_result.get(i).getUd_34());
				obj.addProperty("UD_35",al_result.get(i).getUd_35());
				obj.addProperty("UD_36",al_result.get(i).getUd_36());
				obj.addProperty("UD_37",al_result.get(i).getUd_37());
				obj.addProperty("UD_38",al_result.get(i).getUd_38());
				obj.addProperty("UD_39",al_result.get(i).getUd_39());
				obj.addProperty("UD_40",al_result.get(i).getUd_40());
				obj.addProperty("UD_41",al_result.get(i).getUd_41());
				obj.addProperty("UD_42",al_result.get(i).getUd_42());
				obj.addProperty("UD_43",al_result.get(i).getUd_43());
				obj.addProperty("UD_44",al_result.get(i).getUd_44());
				obj.addProperty("UD_45",al_result.get(i).getUd_45());
				obj.addProperty("UD_46",al_result.get(i).getUd_46());
				obj.addProperty("UD_47",al_result.get(i).getUd_47());
				obj.addProperty("UD_48",al_result.get(i).getUd_48());
				obj.addProperty("UD_49",al_result.get(i).getUd_49());
				obj.addProperty("UD_50",al_result.get(i).getUd_50());
				jsonArray.add(obj);
			}
			
			String url=URLHelper.URL_UPLOAD_MULTIFIELD_FORM_RESULT;
			System.out.println("Uploading MultiformField Result URl=> "+url);
			// Prints the whole payload, with every UD value, to standard output.
			System.out.println("Json=> "+jsonArray);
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
							// If the reply has no "UploadMultiReportResultResult" key,
							// getJSONArray throws and the catch reports failure.
							JSONArray array=jsonobj.getJSONArray("UploadMultiReportResultResult");
							if(array.length()>0)
							{
								// update_id holds only the return value of the most recent
								// updateMultifieldFormResultServerId call. So the outcome depends
								// on the last entry processed. With three entries where the third
								// update returns 0, failure is reported even though the first two
								// rows were updated.
								int update_id=0;
								for(int k=0;k<array.length();k++)
								{
									JSONObject obj=array.getJSONObject(k);
									String error = obj.getString("Error");
									// On error "105" the loop stops, and the entries before it
									// stay updated. update_id keeps the value from the previous
									// entry. An error at k=0 leaves 0 and reports failure, while
									// an error at k=2 after two updates that returned positive
									// values reports success.
									if(error.equals("105"))
									{
										Toast.makeText(activity, "Server error while uploading multifield form result", Toast.LENGTH_SHORT).show();
										break;
									}
									
									String LocalId=obj.getString("LocalId");
									String ServerId=obj.getString("ServerId");
									update_id=db.updateMultifieldFormResultServerId(LocalId, ServerId);
								}
								
								// Success requires a positive count from the final update that
								// ran. A zero means that row's LocalId matched nothing, or the
								// write changed nothing.
								if(update_id>0)
								{
									listener.onMultifieldFormResultUploaded();
								}
								else
								{
									listener.onMultifieldFormResultUploadFailed();
								}
							}
							else
							{
								// An empty reply array counts as success even though no server ids
								// were stored.
								listener.onMultifieldFormResultUploaded();
							}
						}
						else
						{
							// A null response shows a toast and reports failure.
							Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
							listener.onMultifieldFormResultUploadFailed();
						}
					}
					catch(Exception e)
					{
						// A parse or database failure shows a toast and reports failure. Rows
						// updated before the exception keep their server ids.
						e.printStackTrace();
						Toast.makeText(activity, "parse error while uploading multifield form result", Toast.LENGTH_SHORT).show();
						System.out.println("PARSE EXCEPTION=> "+e);
						listener.onMultifieldFormResultUploadFailed();
					}
				}
			}).execute();
		}
		else
		{
			// An empty pending list reports failure without a toast and without any network
			// request.
			listener.onMultifieldFormResultUploadFailed();
		}
	}
}
