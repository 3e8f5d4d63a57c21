/*
 * Downloads the master data settings for a group code. A Volley GET returns rows of server id,
 * group code, creator, number list, target master and who_can, and each row is parsed into a
 * BeanMasterDataSetting. The response listener either saves the list through
 * saveDashboardToLocalDb, which clears the group's stored settings and inserts the new ones, or
 * reports failure. Each call makes its own request queue and stops it once a response or error
 * arrives.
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
import ezee.bean.BeanMasterDataSetting;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMasterDataSetting {


    DatabaseHelper db;
    Activity activity;

    private OnMasterSettingDownloadComplete listener;

    private ProgressBar progressBar;

    public DownloadMasterDataSetting(Activity activity, OnMasterSettingDownloadComplete listener, ProgressBar progressBar) {

        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;

        this.progressBar = progressBar;
    }

    /**
     * The progress bar is shown here and hidden on every exit from the response and error
     * listeners.
     */
    public void downloadMasterDataSetting(String groupCode){

           final ArrayList<BeanMasterDataSetting> al_Master_Setting = new ArrayList<>();
           al_Master_Setting.clear();

           progressBar.setVisibility(View.VISIBLE);

        String url = URLHelper.URL_DOWNLOAD_MASTER_DATA_SETTING + groupCode;
        System.out.println("Downloading Master Field => " + url);


        // A new queue is made for each call and captured by the listeners so they can stop it.
        // Without the stop, each call would leave its dispatcher threads running.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Stopped before parsing, because this queue only ever carries this one request.
                requestQueue.stop();

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("DownloadNo_DetailsResult");

                    boolean error_occured = false;


                    // A row with Error 105 or NoData 107 stops the loop. Only the error case shows
                    // a toast. Either way, nothing parsed so far is saved and the failure callback
                    // fires.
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



                        String server_id = obj.getString("Id");
                        String grp_code = obj.getString("Group_Code");
                        String created_by = obj.getString("Mobileno");
                        // The key is read exactly as spelled here. If it does not match the
                        // response, getString throws and the catch reports failure.
                        String numbers = obj.getString("Nunber");
                        String for_which_master = obj.getString("For_Which_Master");
                        String who_can = obj.getString("Who_Can");

                        BeanMasterDataSetting beanMasterDataSetting = new BeanMasterDataSetting();

                        beanMasterDataSetting.setServer_id(server_id);
                        beanMasterDataSetting.setGroup_code(grp_code);
                        beanMasterDataSetting.setCreated_by(created_by);
                        beanMasterDataSetting.setMobile_numbers(numbers);
                        beanMasterDataSetting.setFor_which_master(for_which_master);
                        beanMasterDataSetting.setWho_can(who_can);


                        al_Master_Setting.add(beanMasterDataSetting);


                    }

                    // An empty array also reports failure.
                    if(al_Master_Setting.size()>0 && !error_occured) {

                        saveDashboardToLocalDb(al_Master_Setting);

                    }else {
                        listener.downloadMasterSettingFailed();
                    }



                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);

                    listener.downloadMasterSettingFailed();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                progressBar.setVisibility(View.GONE);

                listener.downloadMasterSettingFailed();


            }
        });

        requestQueue.add(strReq);
    }

    /**
     * Needs a non-empty list. Only the first row's group code is used to clear old settings before
     * the insert.
     */
    public void saveDashboardToLocalDb(ArrayList<BeanMasterDataSetting> al_fields) {

        db.delete_master_data_setting(al_fields.get(0).getGroup_code());




        long res = db.save_master_setting(al_fields);

        // Success fires only on a positive insert count. Otherwise no callback runs.
        if(res > 0) {
            listener.downloadMasterSetting();
        }


    }

    public interface OnMasterSettingDownloadComplete {
        void downloadMasterSetting();
        void downloadMasterSettingFailed();

    }
}
