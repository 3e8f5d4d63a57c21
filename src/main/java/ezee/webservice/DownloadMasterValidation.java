/*
 * Fetches which fields are mandatory for a group code and master type, parses each returned row
 * into a MasterValidation, and replaces the locally stored validations for that pair.
 * downloadValidations builds the query URL and queues a one-shot Volley GET on its own queue. The
 * response listener stops the queue, parses the rows, and calls either saveValidationsToLocalDb or
 * the failure callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.MasterValidation;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMasterValidation {

    Activity activity;

    private OnMasterValidationDownload listener;


    DatabaseHelper db;
    public DownloadMasterValidation(Activity activity, OnMasterValidationDownload listener) {
    this.activity = activity;
    this.listener = listener;
    db = new DatabaseHelper(activity);
    }

    public void downloadValidations(String group_code,String master_type) {

        final ArrayList<MasterValidation> al_validations = new ArrayList<>();
        al_validations.clear();

        String url = URLHelper.URL_DOWNLOAD_MASTER_VALIDATION
                + "GroupCode=" + group_code
                + "&RelatedType=" + master_type;

        System.out.println("Getting master validations=> " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // Stopped first, because this queue carries only this request.
                requestQueue.stop();

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("DownloadMandatoryResult");

                    boolean error_occured = false;

                    // The first row with Error 105 or NoData 107 shows its toast, sets
                    // error_occured and ends the loop, so earlier rows are discarded and failure
                    // is reported. For example, a single NoData row shows "No Data found" and then
                    // calls onMasterValidationDownloadFailed. There is no separate no-data
                    // callback.
                    for (int i = 0; i < array.length(); i++) {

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
                            Toast.makeText(activity,"No Data found",Toast.LENGTH_SHORT).show();
                            break;
                        }



                        String field_code = obj.getString("FieldCode");
                        String field_name = obj.getString("FieldName");
                        // This group_code shadows the method parameter. The row's value, not the
                        // requested one, goes into the bean and later decides which validations
                        // are deleted.
                        String group_code = obj.getString("GroupCode");
                        String group_code_id = obj.getString("GroupCode_Id");
                        String mandatory_status = obj.getString("MandatoryStatus");
                        String related_type = obj.getString("RelatedType");
                        String created_by = obj.getString("CreatedBy");


                        MasterValidation validation = new MasterValidation(field_code,
                                field_name,
                                group_code,
                                group_code_id,
                                mandatory_status,
                                related_type);

                        validation.setCreated_by(created_by);

                        al_validations.add(validation);




                    }

                    // An empty array, an error row and a no-data row all end in the failure
                    // callback.
                    if (al_validations.size() > 0 && !error_occured) {

                        saveValidationsToLocalDb(al_validations);


                    }else {

                        listener.onMasterValidationDownloadFailed();
                    }


                } catch (Exception e) {

                    // Parse errors, missing keys and exceptions thrown while saving are all
                    // reported as the same failure.
                    listener.onMasterValidationDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);

                listener.onMasterValidationDownloadFailed();


            }
        });

        requestQueue.add(strReq);
    }

    /**
     * The first row's group code and related type decide which old validations are cleared, so the
     * list must be non-empty. Rows with another pair are inserted without their old rows being
     * cleared.
     */
    public void saveValidationsToLocalDb(ArrayList<MasterValidation> al_validations) {

        db.deleteValidationsFor( al_validations.get(0).getGroup_code(), al_validations.get(0).getRelated_type());

        long res = db.insertValidations(al_validations);

        // Success fires only when the insert reports a positive count. Otherwise no callback runs.
        if(res>0) {
            listener.onMasterValidationDownloaded();
        }

    }


    public interface OnMasterValidationDownload {
        void onMasterValidationDownloaded();
        void onMasterValidationDownloadFailed();
    }
}
