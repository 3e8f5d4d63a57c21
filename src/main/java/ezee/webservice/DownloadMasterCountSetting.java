/*
 * Fetches the master count settings for a group code with a Volley GET, parses each returned row
 * into a MasterCountSettingBean and replaces the group's stored settings with them.
 * downloadMasterCountSetting shows the progress bar and queues the request on a queue shared by
 * all instances. The response listener then either saves the list through saveDashboardToLocalDb
 * or reports failure. Every exit from the response and error listeners hides the progress bar
 * again.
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
import ezee.bean.MasterCountSettingBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMasterCountSetting {


    DatabaseHelper db;
    Activity activity;

    private OnMasterSettingDownloadComplete listener;

    private ProgressBar progressBar;

    /**
     * Static, so all instances share one queue. It is built from the application context, so it
     * does not hold on to the activity that created it.
     */
    private static RequestQueue requestQueue;

    public DownloadMasterCountSetting(Activity activity, OnMasterSettingDownloadComplete listener, ProgressBar progressBar) {

        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;

        this.progressBar = progressBar;
    }

    /**
     * groupCode is appended directly to the base URL.
     */
    public void downloadMasterCountSetting(String groupCode){

           final ArrayList<MasterCountSettingBean> arrayListMasterSetting = new ArrayList<>();
           arrayListMasterSetting.clear();

           // The bar is shown before the request is queued, and every response and error path
           // below sets it back to GONE.
           progressBar.setVisibility(View.VISIBLE);

        String url = URLHelper.URL_DOWNLOAD_MASTER_COUNT_SETTINGS + groupCode;
        System.out.println("Downloading Master Count Settings=> " + url);


        // One Volley queue is created on first use and shared by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            // Volley delivers this callback on the main thread, so the Toast and the progress bar
            // can be touched here.
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("DownloadGroupcodeResultResult");

                    boolean error_occured = false;


                    // The first row with Error 105 or NoData 107 ends the loop and sets
                    // error_occured, so rows read before it are discarded and the failure callback
                    // runs. An error row also shows a toast; a no-data row does not.
                    for(int i=0; i<array.length(); i++){
                        JSONObject obj = array.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");



                        if(Error.equals("105")){
                            error_occured = true;
                            Toast.makeText(activity,"Server Error",Toast.LENGTH_SHORT).show();
                            break;
                        }

                        if(NoData.equals("107")){
                            error_occured = true;
                            break;

                        }



                        // ItemServer_Id, Local_Id and ServerId are three separate fields. Local_Id
                        // becomes the bean's ID.
                        String Item_server_id = obj.getString("ItemServer_Id");
                        String grp_code = obj.getString("GroupCode");
                        String created_by = obj.getString("CreatedBy");

                        String MasterType = obj.getString("MasterType");
                        String Item = obj.getString("Item");
                        String IMEI = obj.getString("IMEI");


                        String show_status = obj.getString("GroupStatus");
                        String Local_Id = obj.getString("Local_Id");
                        String  ServerId = obj.getString("ServerId");//SERVER_ID


                        MasterCountSettingBean masterCountSettingBean = new MasterCountSettingBean();

                        masterCountSettingBean.setGROUP_CODE(grp_code);
                        masterCountSettingBean.setITEM_SERVER_ID(Item_server_id);
                        masterCountSettingBean.setMASTER_TYPE(MasterType);
                        masterCountSettingBean.setITEM_TYPE(Item);//ITEM_TYPE
                        masterCountSettingBean.setCREATED_BY(created_by);
                        masterCountSettingBean.setIMEI(IMEI);
                        masterCountSettingBean.setID(Local_Id);//ID
                        masterCountSettingBean.setSERVER_ID(ServerId);//SERVER_ID
                        masterCountSettingBean.setSTATUS(show_status);//STATUS


                        arrayListMasterSetting.add(masterCountSettingBean);


                    }

                    // An empty array counts as a failure, as does any error or no-data marker.
                    if(arrayListMasterSetting.size()>0 && !error_occured) {

                        saveDashboardToLocalDb(arrayListMasterSetting);

                    }else {
                        listener.downloadMasterCountDownloadFailed();
                    }

                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    // Parse errors, missing keys and exceptions thrown while saving all end up
                    // here.
                    progressBar.setVisibility(View.GONE);

                    listener.downloadMasterCountDownloadFailed();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                progressBar.setVisibility(View.GONE);

                listener.downloadMasterCountDownloadFailed();


            }
        });

        requestQueue.add(strReq);
    }



    /**
     * Assumes a non-empty list whose rows all share the first row's group code. Only that code's
     * old settings are deleted before the insert.
     */
    public void saveDashboardToLocalDb(ArrayList<MasterCountSettingBean> arrayList) {

        db.deleteMasterCountSetting(arrayList.get(0).getGROUP_CODE());




        long res = db.saveMaster_Count_Setting(arrayList);

        // Success is reported only for a positive count. Otherwise neither callback fires.
        if(res > 0) {
            listener.downloadMasterCountDownloaded();
        }


    }

    /**
     * The failure callback covers server errors, no data, empty arrays, parse errors and network
     * errors alike.
     */
    public interface OnMasterSettingDownloadComplete {
        void downloadMasterCountDownloaded();
        void downloadMasterCountDownloadFailed();

    }
}
