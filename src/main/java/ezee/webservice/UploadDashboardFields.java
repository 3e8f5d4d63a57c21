/*
 * Uploads dashboard field settings and saves the server id assigned to each local record.
 * uploadDashBoardFields shows the given ProgressBar, turns each DashboardFields bean into a JSON
 * object, and posts the array through CommonAsync. processFinish then writes every LocalId and
 * ServerId pair from the reply with DatabaseHelper.updateDashboardFieldsServerId and calls the
 * OnDashboardFieldsUploadComplete listener.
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
import ezee.bean.DashboardFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadDashboardFields {

    private Activity activity;
    private ProgressBar progrssBar;
    private DatabaseHelper db;

    OnDashboardFieldsUploadComplete listener;

    /**
     * The ProgressBar comes from the caller and is only made visible here; the database helper is
     * built from the Activity.
     */
    public UploadDashboardFields(Activity activity, OnDashboardFieldsUploadComplete listener, ProgressBar progressBar) {
        this.activity = activity;
        this.listener = listener;
        this.progrssBar = progressBar;
        db = new DatabaseHelper(activity);
    }

    /**
     * An empty list still sends an empty JSON array to the endpoint.
     */
    public void uploadDashBoardFields(ArrayList<DashboardFields> al_dashboardFields) {
        progrssBar.setVisibility(View.VISIBLE);
        JsonArray jsonArray = new JsonArray();
        // Each bean becomes one object with seven properties, in list order; Id carries the bean's
        // own id, and Form_Survey_ID carries its form id.
        for(int i = 0; i<al_dashboardFields.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CreatedBy", al_dashboardFields.get(i).getCreated_by());
            jsonObject.addProperty("Field_ID", al_dashboardFields.get(i).getField_id());
            jsonObject.addProperty("Field_Name", al_dashboardFields.get(i).getField_name());
            jsonObject.addProperty("Form_Survey_ID", al_dashboardFields.get(i).getForm_id());
            jsonObject.addProperty("Groupcode", al_dashboardFields.get(i).getGroup_code());
            jsonObject.addProperty("Id", al_dashboardFields.get(i).getId());
            jsonObject.addProperty("Sub_GroupCode", al_dashboardFields.get(i).getSubgroup_code());
            jsonArray.add(jsonObject);
        }
        String url = URLHelper.URL_UPLOAD_DASHBOARD_FIELDS;
        System.out.println("Hitting URl=> "+url);
        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if(output != null) {
                        JSONObject jsonObject = new JSONObject(output);
                        // A reply without this array, or one that is not JSON, throws and is
                        // reported as failure in the catch block.
                        JSONArray jsonArray1 = jsonObject.getJSONArray("UploadDashboardCountsfieldsdataResult");
                        // No error row is checked here: every row is read as a LocalId and
                        // ServerId pair, and getString throws if either key is missing.
                        if (jsonArray1.length() > 0) {
                            for(int k = 0; k<jsonArray1.length(); k++) {
                                JSONObject jsonObject1 = jsonArray1.getJSONObject(k);
                                String LocalId = jsonObject1.getString("LocalId");
                                String ServerId = jsonObject1.getString("ServerId");
                                db.updateDashboardFieldsServerId(LocalId, ServerId);
                            }
                        }
                        // This is reached even for an empty result array, so completion means only
                        // that the reply parsed and every returned pair was stored.
                        listener.dashBoardFieldsUploadComplete();
                    } else {
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                        listener.dashBoardFieldsUploadFailed();
                    }

                } catch (Exception e) {
                    // Failure is reported before the toast, for any JSON or database exception.
                    listener.dashBoardFieldsUploadFailed();
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while getting dashboard fields upload details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                }
            }
        }).execute();
    }

    /**
     * dashBoardFieldsUploadComplete follows a parsed reply; dashBoardFieldsUploadFailed follows a
     * null reply or an exception.
     */
    public interface OnDashboardFieldsUploadComplete {
        void dashBoardFieldsUploadComplete();
        void dashBoardFieldsUploadFailed();
    }
}
