/*
 * Fetches the subgroups of one group code from a web service with Volley, turns each JSON row into
 * a SubGroupDetails, and replaces that group's subgroups in the local database before telling the
 * listener. downloadSubGroups shows a progress dialog, appends the group code to the subgroup URL
 * and runs one GET on a queue made for that call. If any rows parsed, the response handler passes
 * them to saveSubGroupDetailsToLocalDb, which deletes and saves using active_grp_code, the field
 * both steps share. In the download flow the listener hears only about a save; error markers,
 * empty results, parse failures and network errors only close the dialog.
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
import ezee.bean.SubGroupDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/* TO Download sub-Groups for each Group Code  */

public class DownloadSubGroups {
    Activity activity;
    DatabaseHelper db;
    /**
     * Set by every downloadSubGroups call and again when its response arrives, so while saving it
     * holds the code of the group that response belongs to.
     */
    String active_grp_code;
    public interface OnSubGroupDownloadComplete{
        public void downloadComplete();
    }
    /**
     * Called from saveSubGroupDetailsToLocalDb once the rows are saved; a download that yields no
     * rows, hits a marker first or fails never reaches it.
     */
    private OnSubGroupDownloadComplete listener;

    public DownloadSubGroups(Activity activity, OnSubGroupDownloadComplete listener) {
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=listener;
    }

    public void downloadSubGroups(final String grp_code){
        active_grp_code=grp_code;
        final ArrayList<SubGroupDetails>al_subGrpDetails=new ArrayList<>();
        al_subGrpDetails.clear();
        final ProgressDialog pd=new ProgressDialog(activity);
        pd.setMessage("Downloading subgroups...");
        pd.show();

        String url= URLHelper.URL_DOWNLOAD_SUB_GRPS+grp_code;
        System.out.println("Downloading sub groups=> "+url);
        // Each call gets its own queue, and both handlers stop it so it ends once this single
        // request is done.
        final RequestQueue requestQueue= Volley.newRequestQueue(activity);
        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try{
                    JSONObject obj=new JSONObject(response);
                    JSONArray array=obj.getJSONArray("DownloadSubgroupdataResult");
                    // A row whose Error is "105" or whose NoData is "107" shows a toast and stops
                    // the loop, but rows parsed before it are kept; for example valid, valid, then
                    // a "107" row gives two rows saved.
                    for(int i=0;i<array.length();i++){
                        JSONObject jsonObject=array.getJSONObject(i);
                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");
                        if(Error.equals("105")){
                            Toast.makeText(activity,"Server Error",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if(NoData.equals("107")){
                            Toast.makeText(activity,"No data found",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        String SubGroupCode=jsonObject.getString("SubGroupCode");
                        String meaning=jsonObject.getString("meaning");
                        String gid=jsonObject.getString("GID");
                        String used_for=jsonObject.getString("usedFor");
                        String sub_grp_image=jsonObject.getString("Image");
                        String server_id=jsonObject.getString("SGID");
                        String parent_grp_code=jsonObject.getString("GroupCode");
                        String parent_grp_name=jsonObject.getString("parentsGroupname");
                        // Reads the same "GID" key as gid, so the constructor gets that value
                        // twice.
                        String parent_grp_id=jsonObject.getString("GID");
                        String created_by=jsonObject.getString("CreatedBy");
                        String admin_mobile=jsonObject.getString("AdminMobileNo");

                        SubGroupDetails subGrpDtls=new SubGroupDetails(SubGroupCode,meaning,gid,used_for,sub_grp_image,server_id,parent_grp_code,parent_grp_name,parent_grp_id,created_by);
                        subGrpDtls.setSub_grp_admin(admin_mobile);
                        al_subGrpDetails.add(subGrpDtls);

                    }
                    // With no parsed rows nothing is deleted, so the group's earlier local
                    // subgroups remain.
                    if(al_subGrpDetails.size()>0){
                        // Restores the code this call captured, because a later downloadSubGroups
                        // call may have overwritten the field before this response arrived.
                        active_grp_code=grp_code;
                        saveSubGroupDetailsToLocalDb(al_subGrpDetails);
                    }
                    pd.dismiss();
                }catch (Exception e){
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                requestQueue.stop();
                pd.dismiss();
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Deletes every local subgroup of active_grp_code, then saves the list in order, so that group
     * ends with exactly the downloaded rows; active_grp_code must already name the group the list
     * belongs to.
     */
    public void saveSubGroupDetailsToLocalDb(ArrayList<SubGroupDetails> al_subGrpDetails){
        db.deleteSubGroupsForGroup(active_grp_code);
        for (int i = 0; i < al_subGrpDetails.size(); i++) {
            db.saveSubGroupDetails(al_subGrpDetails.get(i));
        }
        listener.downloadComplete();
    }
}
