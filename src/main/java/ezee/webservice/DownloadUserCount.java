/*
 * Posts a Gson JsonArray to the user-count service through CommonAsync and replaces the stored
 * master counts for the active group with the rows returned. processFinish parses each row into a
 * MasterCountBean. When rows were collected and no error row was seen, saveDashboardToLocalDb
 * deletes the group's old counts and inserts the new list. downloadComplete is the only callback
 * and is raised on the empty, error and exception paths as well as after a positive insert result.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.MasterCountBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadUserCount {

    DatabaseHelper db;
    Activity activity;
    /**
     * Group whose counts are deleted before each save; it comes from the constructor, not from the
     * GroupCode of the downloaded rows.
     */
    String active_grp_code;
    private OnUserCountDownloadComplete listener;

    public DownloadUserCount(Activity activity, DatabaseHelper db, String active_grp_code, OnUserCountDownloadComplete listener) {
        this.activity = activity;
        this.db = db;
        this.active_grp_code = active_grp_code;
        this.listener = listener;
    }

    public void downloadUserCount(JsonArray array) {

        String url = URLHelper.DOWNLOADUSERCNT;

        final ArrayList<MasterCountBean> arrayListMasterCount = new ArrayList<>();

        System.out.println("Getting user count=> " + url);
        System.out.println("Count Input=>" + array);

        new CommonAsync(url, array, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject obj = new JSONObject(output);

                    JSONArray array1 = obj.getJSONArray("DownloadDashboardTypeCountResult");

                    boolean error_occured = false;

                    for (int i = 0; i < array1.length(); i++) {

                        JSONObject obj1 = array1.getJSONObject(i);

                        // Only Error is read here, and code 107 is also tested on Error rather
                        // than on a NoData field as in the other downloads.
                        String Error = obj1.getString("Error");

                        // Either code, even after data rows, marks the response as failed so no
                        // counts are replaced.
                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (Error.equals("107")) {
                            error_occured = true;
                            break;
                        } else {
                            String grp_code = obj1.getString("GroupCode");
                            String MasterType = obj1.getString("MasterType");
                            String ItemType = obj1.getString("ItemType");
                            String ItemName = obj1.getString("ItemName");
                            String Count = obj1.getString("ItemCount");

                            MasterCountBean masterCountBean = new MasterCountBean();
                            masterCountBean.setGROUP_CODE(grp_code);
                            masterCountBean.setMASTER_TYPE(MasterType);
                            masterCountBean.setITEM_TYPE(ItemType);
                            masterCountBean.setITEM_NAME(ItemName);
                            masterCountBean.setCOUNT(Count);

                            arrayListMasterCount.add(masterCountBean);
                        }
                    }
                    if (arrayListMasterCount.size() > 0 && error_occured == false) {
                        saveDashboardToLocalDb(arrayListMasterCount);
                    } else {
                        // No rows or an error row leave the stored counts untouched and still
                        // report completion.
                        listener.downloadComplete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.downloadComplete();
                }
            }
        }).execute();
    }

    public void saveDashboardToLocalDb(ArrayList<MasterCountBean> arrayList) {

        long insert_id = 0;
        // The old counts are deleted before the new list is inserted in one call.
        db.deleteMasterCountData(active_grp_code);
        insert_id = db.saveMaster_Count_Data(arrayList);

        // downloadComplete fires only when the insert result is above 0; otherwise this method
        // raises no callback.
        if (insert_id > 0) {
            listener.downloadComplete();
        }
    }

    public interface OnUserCountDownloadComplete {

        void downloadComplete();
    }
}
