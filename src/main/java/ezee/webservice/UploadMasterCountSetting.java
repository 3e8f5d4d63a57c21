/*
 * Sends a list of master count settings to the server as a JSON array, one object per bean, and
 * shows the given progress bar first. The reply is parsed only to check its shape: each result row
 * must carry Local_Id and ServerId, and nothing is written to the local database. A non-null reply
 * that parses counts as complete, even with an empty result array. A null reply or any exception
 * counts as failure, each with a toast.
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
import ezee.bean.MasterCountSettingBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadMasterCountSetting {

    private Activity activity;
    private ProgressBar progrssBar;
    private DatabaseHelper db;
    OnUploadMasterDataSetting listener;

    public UploadMasterCountSetting(Activity activity,OnUploadMasterDataSetting listener, ProgressBar progrssBar) {
        this.activity = activity;
        this.listener = listener;
        this.progrssBar = progrssBar;
        db = new DatabaseHelper(activity);
    }

    public void uplaodMasterCount(ArrayList<MasterCountSettingBean> masterCountSettingBeans){

        // The bar is made visible before the JSON is built, so it covers the building time as well
        // as the request.
        progrssBar.setVisibility(View.VISIBLE);

        JsonArray jsonArray = new JsonArray();

        // Beans are turned into objects in list order, and an empty list sends an empty array.
        for (int i=0;i<masterCountSettingBeans.size();i++){
            JsonObject obj = new JsonObject();

            obj.addProperty("Local_Id",masterCountSettingBeans.get(i).getID());
            obj.addProperty("CreatedBy",masterCountSettingBeans.get(i).getCREATED_BY());
            obj.addProperty("GroupCode",masterCountSettingBeans.get(i).getGROUP_CODE());
            obj.addProperty("IMEI",masterCountSettingBeans.get(i).getIMEI());
            obj.addProperty("Item",masterCountSettingBeans.get(i).getITEM_TYPE());
            obj.addProperty("Status",masterCountSettingBeans.get(i).getSTATUS());
            obj.addProperty("ItemServer_Id",masterCountSettingBeans.get(i).getITEM_SERVER_ID());
            obj.addProperty("MasterType",masterCountSettingBeans.get(i).getMASTER_TYPE());

            jsonArray.add(obj);
        }

        String url = URLHelper.URL_UPLOAD_MASTER_COUNT_SETTINGS;

        System.out.println("Uploading master count settings => "+url);

        new CommonAsync(url,jsonArray,new CommonAsync.AsyncResponse(){
            @Override
            public void processFinish(String output) {
                try {
                    if(output!=null) {

                        JSONObject jsonObject = new JSONObject(output);

                        // A missing result array throws and goes to the catch block as a failure.
                        JSONArray array = jsonObject.getJSONArray("UploadMasterDashboardResult");

                        if(array.length()>0){

                            for (int k=0;k<array.length();k++){

                                JSONObject obj = array.getJSONObject(k);

                                // Both values are read and discarded; getString throws when either
                                // key is absent, which turns a malformed row into a failure.
                                obj.getString("Local_Id");
                                obj.getString("ServerId");

                            }

                        }

                        // This is reached for any reply that parses, including one with an empty
                        // result array.
                        listener.uploadMasterCountSettingComplete();

                    }else {
                        listener.uploadMasterCountSettingFailed();
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),
                                Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    // Malformed JSON, a missing key, or any other exception while reading the
                    // reply ends here as a failure.
                    listener.uploadMasterCountSettingFailed();
                    e.printStackTrace();
                    Toast.makeText(activity,"parse error while getting master setting upload details",Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> "+e);
                }
            }
        }).execute();
    }

    public interface OnUploadMasterDataSetting{
        void uploadMasterCountSettingComplete();
        void uploadMasterCountSettingFailed();
    }

}
