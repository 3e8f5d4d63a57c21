/*
 * Downloads group codes and names for a state, district and taluka and stores them locally,
 * replacing any stored entry with the same group code. Creating an instance shows a non-cancelable
 * progress dialog and opens the database, so downloadGroupName belongs right after construction;
 * each response path dismisses that dialog. Parsed rows go to saveGroupNameToLocalDb, which
 * deletes and re-saves them and reports to the listener. An error row, a no-data row or an empty
 * reply goes straight to the failure callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.GroupNameBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadGroupName {

    ProgressDialog progressDialog;
    DatabaseHelper db;
    Activity activity;
    private OnGroupNameDownload listener;

    public DownloadGroupName(Activity activity, OnGroupNameDownload listener) {

        // The dialog appears at construction, before any request is sent, and is dismissed only
        // from the download callbacks.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Downloading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        db=new DatabaseHelper(activity);
        // Opened once here and used later by the delete and save calls.
        db.open();
        this.activity = activity;
        this.listener=listener;
    }

    public void downloadGroupName(String state_id,String dist_id,String taluka_id){
        ArrayList<GroupNameBean> al_group_names = new ArrayList<>();
        al_group_names.clear();

        // District and taluka are appended as further query parameters after the state id, so the
        // base URL must end with the key for the state.
        String url= URLHelper.URL_DOWNLOAD_SDT_WISE_GRPCODE+state_id+"&District="+dist_id+"&Taluka="+taluka_id;
        System.out.println("Hitting url=> "+url);
        // A queue is made for each call and stopped in both the success and the error callback.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONArray jsonArray=new JSONObject(response).getJSONArray("DownloadSDTWiseGroupCodeResult");

                    boolean error_occured = false;

                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");

                        // Error 105 shows a toast and stops, while NoData 107 stops without a
                        // toast. Either way, rows parsed earlier are dropped and the failure
                        // callback fires below.
                        if(Error.equals("105")){
                            progressDialog.dismiss();
                            error_occured = true;
                            Toast.makeText(activity, "Server Error while downloading group names", Toast.LENGTH_SHORT).show();
                            break;
                        } else if(NoData.equals("107")) {
                            progressDialog.dismiss();
                            error_occured = true;
                            break;
                        } else {
                            String groupCode=jsonObject.getString("GroupCode");
                            String meaning=jsonObject.getString("Meaning");
                            String state=jsonObject.getString("State");
                            String dist=jsonObject.getString("District");
                            String taluka=jsonObject.getString("Taluka");

                            GroupNameBean groupNameBean=new GroupNameBean();
                            groupNameBean.setGroup_code(groupCode);
                            groupNameBean.setGroup_name(meaning);
                            groupNameBean.setState(state);
                            groupNameBean.setDistrict(dist);
                            groupNameBean.setTaluka(taluka);

                            al_group_names.add(groupNameBean);
                        }
                    }//for loop

                    // Saving runs before the dismiss, so the listener is called while the dialog
                    // is still showing.
                    if(al_group_names.size() > 0 && !error_occured) {
                        saveGroupNameToLocalDb(al_group_names);
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        listener.onGroupNameDownloadFailed();
                    }

                } catch (Exception e){
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.onGroupNameDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                progressDialog.dismiss();
                listener.onGroupNameDownloadFailed();
            }
        });

        requestQueue.add(strReq);
    }

    /**
     * Replaces entries by key: each incoming group code is deleted first, so downloading the same
     * area again does not duplicate rows. Stored groups missing from this reply are kept.
     */
    private void saveGroupNameToLocalDb(ArrayList<GroupNameBean> al_group_names) {
        for(int i=0;i< al_group_names.size();i++){
            db.deleteGroupName(al_group_names.get(i).getGroup_code());
        }
        // A result of 0 or less reports failure, even though the deletes above have
        // already run.
        if(db.saveGroupNameDetails(al_group_names) > 0) {
            listener.onGroupNameDownloaded();
        } else {
            listener.onGroupNameDownloadFailed();
        }
    }

    public interface OnGroupNameDownload{
        void onGroupNameDownloadFailed();
        void onGroupNameDownloaded();
    }
}
