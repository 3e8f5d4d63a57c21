/*
 * Downloads the office levels defined for a group code and replaces the group's stored levels with
 * them. downloadLevelsFor sends a GET through a queue shared by all instances. The response
 * handler parses each row into GroupLevels and stops at the first error or no-data row. A
 * complete, non-empty list goes to saveLevelsToLocalDb, which deletes the old levels, saves the
 * new ones and reports to the listener. Each other outcome goes straight to
 * onGroupLevelDownloadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.GroupLevels;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadGroupLevels {

    Activity activity;
    DatabaseHelper db;
    private OnGroupLevelDownload listener;
    /**
     * Static and created lazily from the application context, so one queue serves every instance
     * and is not tied to the activity's lifetime; it is not stopped here.
     */
    private static RequestQueue sharedRequestQueue;

    public DownloadGroupLevels(Activity activity, OnGroupLevelDownload listener) {
        db=new DatabaseHelper(activity);
        this.activity = activity;
        this.listener=listener;

    }

    public void downloadLevelsFor(String grp_code){
        // Captured by the response listener, and each call gets its own list, so separate
        // downloads do not mix rows.
        ArrayList<GroupLevels> al_grpLevels = new ArrayList<>();
        al_grpLevels.clear();

        String url= URLHelper.URL_DOWNLOAD_OFC_LEVELS+grp_code;
        Log.e("Download Group Levels",url);

        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonArray=new JSONObject(response).getJSONArray("DownloadOfficeLevelResult");
                    boolean error_occured = false;

                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");

                        // Any error or no-data row discards the whole download, even rows already
                        // parsed. For rows [level, level, NoData 107] the list holds two entries,
                        // but error_occured makes the download fail.
                        if(Error.equals("105")){
                            error_occured = true;
                            break;
                        } else if(NoData.equals("107")) {
                            error_occured = true;
                            break;
                        } else {
                            String group_code=jsonObject.getString("GroupCode");
                            String sub_grp_code=jsonObject.getString("SubGroupCode");
                            String levelName=jsonObject.getString("OfficeLevelName");
                            String level=jsonObject.getString("OfficeLevel");
                            String createdBy=jsonObject.getString("CreatedBy");
                            String imei=jsonObject.getString("IMEI");
                            String server_id=jsonObject.getString("ServerId");

                            GroupLevels level_details=new GroupLevels(group_code,sub_grp_code,levelName,level,createdBy,imei);
                            level_details.setServer_id(server_id);
                            // Marked as already synced, because the row came from the server.
                            level_details.setServer_updated("yes");

                            al_grpLevels.add(level_details);
                        }
                    }//for loop

                    // An empty array also counts as failure and leaves the stored levels
                    // untouched.
                    if(al_grpLevels.size() > 0 && !error_occured) {
                        saveLevelsToLocalDb(al_grpLevels);
                    } else{
                        DownloadGroupLevels.this.listener.onGroupLevelDownloadFailed();
                    }

                } catch (Exception e){
                    e.printStackTrace();
                    DownloadGroupLevels.this.listener.onGroupLevelDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                DownloadGroupLevels.this.listener.onGroupLevelDownloadFailed();
            }
        });

        sharedRequestQueue.add(strReq);
    }

    /**
     * Precondition: the list is non-empty, since the group code to clear comes from its first
     * element. All entries are treated as belonging to that one group.
     */
    public void saveLevelsToLocalDb(ArrayList<GroupLevels> al_levels){
        //remove old levels first
        db.deleteLevelsFor(al_levels.get(0).getGrp_code());
        // When saveLevelDetails returns 0 or less, failure is reported, and the old
        // levels have already been deleted.
        if(db.saveLevelDetails(al_levels) > 0) {
            listener.onGroupLevelDownloaded();
        } else {
            listener.onGroupLevelDownloadFailed();
        }
    }

    public interface OnGroupLevelDownload{
        void onGroupLevelDownloadFailed();
        void onGroupLevelDownloaded();
    }
}
