/*
 * Uploads office levels that are pending locally and stores the server id returned for each.
 * uploadeLevels reads the pending list, builds one JSON object per level and sends the batch
 * through CommonAsync. The callback writes every LocalId/ServerId pair with updateLevelsServerId
 * and then calls OnLevelsUpload. Success requires a non-empty result in which every update changed
 * a row. An empty, null or unparsable response fails, and the null and parse cases also show a
 * toast.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.GroupLevels;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadGroupLevel
{
    private Activity activity ;
    private DatabaseHelper db ;
    OnLevelsUpload listener ;

    public UploadGroupLevel(Activity activity , OnLevelsUpload listener)
    {
        this.activity = activity ;
        this.listener = listener ;
        db = new DatabaseHelper(activity) ;
    }
    /**
     * With nothing pending, no request is made: a toast is shown and failure is reported, so
     * callers treat an empty queue as a failed upload.
     */
    public void uploadeLevels()
    {
        JsonArray jsonArray = new JsonArray() ;
        ArrayList<GroupLevels> al_levels = db.getPendingLevelsDetails();
        if(al_levels.size()>0)
        {
            for(int i=0; i<al_levels.size(); i++)
            {
                JsonObject obj = new JsonObject() ;
                obj.addProperty("GroupCode" , al_levels.get(i).getGrp_code());
                obj.addProperty("SubGroupCode" , al_levels.get(i).getSub_grp_code());
                obj.addProperty("OfficeLevelName" , al_levels.get(i).getLevel_name());
                obj.addProperty("Id" , al_levels.get(i).getId());
                obj.addProperty("OfficeLevel" , al_levels.get(i).getLevel());
                obj.addProperty("CreatedBy" , al_levels.get(i).getCreated_by());
                obj.addProperty("IMEI" , al_levels.get(i).getImei());
                jsonArray.add(obj) ;
            }
            String url = URLHelper.URL_UPLOAD_OFC_LEVELS ;
            System.out.println("Hitting URl=> "  + url);
            CommonAsync common = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output)
                {
                    try
                    {
                        if(output!=null)
                        {
                            JSONObject obj = new JSONObject(output);
                            JSONArray array = obj.getJSONArray("UploadOfficeLevelResult");
                            if(array.length()>0)
                            {
                                int update_id = 0 ;
                                boolean all_updated = true ;
                                // All pairs are applied even after one of them fails, so earlier
                                // and later rows keep their new server ids. Example: three entries
                                // where the second updates 0 rows leave rows one and three updated
                                // but report failure.
                                for(int k=0; k<array.length(); k++)
                                {
                                    JSONObject obje = array.getJSONObject(k) ;
                                    String LocalId = obje.getString("LocalId");
                                    String ServerId = obje.getString("ServerId");
                                    // Any row update that touches nothing marks the whole upload as failed.
                                    update_id = db.updateLevelsServerId(LocalId,ServerId);
                                    if(update_id <= 0)
                                    {
                                        all_updated = false ;
                                    }
                                }
                                // Success is reported only when every update touched a row.
                                // Otherwise failure is reported.
                                if(all_updated)
                                {
                                    listener.onLevelsUploaded();
                                }
                                else
                                {
                                    listener.onLevelsUploadFailed();
                                }
                            }
                            else
                            {
                                // An empty result array is also failure, since no level could be
                                // confirmed.
                                listener.onLevelsUploadFailed();
                            }
                        }
                        else
                        {
                            Toast.makeText(activity , activity.getResources().getString(R.string.something_wrong) ,Toast.LENGTH_SHORT).show();
                            listener.onLevelsUploadFailed();
                        }
                    }
                    catch (Exception e)
                    {
                        // A missing LocalId or ServerId key throws and ends up here as well.
                        // Updates made before the bad entry are kept.
                        e.printStackTrace();
                        Toast.makeText(activity , "Something went wrong" ,Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onLevelsUploadFailed();
                    }
                }
            });
            common.execute() ;

        }
        else
        {
            Toast.makeText(activity , "Nothing to upload" ,Toast.LENGTH_SHORT).show();
            listener.onLevelsUploadFailed();
        }
    }

    /**
     * Outcome callbacks. Failure also covers the nothing-to-upload case.
     */
    public interface OnLevelsUpload
    {
        public void onLevelsUploaded();
        public void onLevelsUploadFailed();
    }
}
