/*
 * Uploads locally stored integrity records to the server in batches, while a non-cancellable
 * progress dialog shows how many rows have been sent. uploadDataForIntegrity reads the total count
 * and starts the cycle. getNextData pulls a batch from the database,
 * prepareJSONToUploadIntegrityResult turns it into a JSON array, and uploadIntegrityResult posts
 * it. In the reply callback, each returned server id is written back against its local id. A fully
 * successful batch calls getNextData again, so the cycle repeats until the database returns no
 * rows and the listener hears integrityDataUploaded. Any failure dismisses the dialog and ends the
 * cycle with integrityDataUploadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.Integrity;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadIntegrity {

    private Activity activity;
    private DatabaseHelper db;
    private ProgressDialog progressDialog;
    OnIntegrityDataUpload listener;
    /**
     * total_upload_count is set once per run from the database, while uploading_count grows by
     * each batch size and is only zero for a fresh instance; together they form the "sent / total"
     * text.
     */
    private long total_upload_count = 0,uploading_count = 0;
    String message = "Please Wait....\nIt may take several minutes to complete.\n";

    public UploadIntegrity(Activity activity, OnIntegrityDataUpload listener) {
        this.db = new DatabaseHelper(activity);
        this.progressDialog = new ProgressDialog(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void uploadDataForIntegrity(){
        // The total is read before any batch is sent, so the progress text compares rows posted so
        // far against this fixed figure; for example, a total of 10 and a first batch of 4 shows
        // "4 / 10 done".
        total_upload_count = db.getUploadCount();
        progressDialog.setMessage(message + uploading_count+" / "+total_upload_count + " done");
        progressDialog.setCancelable(false);
        progressDialog.show();
        getNextData();
    }

    public void getNextData(){
        // An empty list is the only condition that ends the batch loop with success, and every
        // fully successful reply leads back here for the next batch.
        ArrayList<Integrity> al_integrity = db.getRecordsForUpload();
        if(al_integrity.size()>0){
            prepareJSONToUploadIntegrityResult(al_integrity);
        }else {
            progressDialog.dismiss();
            listener.integrityDataUploaded();
        }
    }

    //main method to prepare the result to post to server
    public void prepareJSONToUploadIntegrityResult(ArrayList<Integrity> al_integrity) {

        // One JSON object is built per record, in list order, and ImageId and UpdatedBy are always
        // sent as empty strings.
        JsonArray jsonArray = new JsonArray();

        for (int i = 0; i < al_integrity.size(); i++) {

            JsonObject obj = new JsonObject();

            obj.addProperty("IEMI", al_integrity.get(i).getImei());
            obj.addProperty("ImageId", "");
            obj.addProperty("InsertdBy", al_integrity.get(i).getCreated_by());
            obj.addProperty("Local_Id", al_integrity.get(i).getId());
            obj.addProperty("MasterID", al_integrity.get(i).getUpload_master_id());
            obj.addProperty("PageNo", al_integrity.get(i).getPage_no());
            obj.addProperty("Relatedto", al_integrity.get(i).getRelated_to());
            obj.addProperty("ReportID", al_integrity.get(i).getReport_id());
            obj.addProperty("ServerId", al_integrity.get(i).getSever_id());
            obj.addProperty("UpdatedBy", "");
            obj.addProperty("cycle_type", al_integrity.get(i).getCycle_type());
            obj.addProperty("fieldsID", al_integrity.get(i).getField_id_server());
            obj.addProperty("fieldstype", al_integrity.get(i).getField_type());
            obj.addProperty("filled_for", al_integrity.get(i).getFilled_for());
            obj.addProperty("filled_for_date", al_integrity.get(i).getFilled_for_date());
            obj.addProperty("related_id", al_integrity.get(i).getRelated_id());
            obj.addProperty("related_name", al_integrity.get(i).getRelated_name());
            obj.addProperty("value", al_integrity.get(i).getField_value());

            obj.addProperty("office_code", al_integrity.get(i).getOffice_code());
            obj.addProperty("reminder_description", al_integrity.get(i).getReminder_description());
            obj.addProperty("reminder_mobile", al_integrity.get(i).getReminder_mobile());
            obj.addProperty("reminder_status", al_integrity.get(i).getReminder_status());
            obj.addProperty("trail_parent_id", al_integrity.get(i).getTrail_parent_id());
            obj.addProperty("checked_aadhar_server_id", al_integrity.get(i).getChecked_aadhar_server_id());

            jsonArray.add(obj);
        }
        uploadIntegrityResult(jsonArray);
    }

    //web service to post to server
    public void uploadIntegrityResult(JsonArray jsonArray) {

        // The count is raised before the request is sent, so the dialog already counts this batch
        // while it is still in flight.
        uploading_count = uploading_count + jsonArray.size();
        progressDialog.setMessage(message + uploading_count+" / "+total_upload_count + " done");

        String upload_url = URLHelper.UPLOAD_INEGRITY_DATA;

        new CommonAsync(upload_url,jsonArray,new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {

                try {
                    JSONObject jsonObject = new JSONObject(output);
                    JSONArray arr = jsonObject.getJSONArray("UploadBackUpReportResultNewResult");

                    // update_id keeps the result of the last local update attempted; it stays 0
                    // when the reply array is empty, which sends the batch down the failure path
                    // below.
                    int update_id = 0;
                    boolean rejected = false;

                    for (int i = 0;i<arr.length();i++){

                        JSONObject obj = arr.getJSONObject(i);

                        // "105" in Error marks a row the server rejected. That row is not marked
                        // locally, and the loop moves on to the next row; after the loop the
                        // upload ends in one failure.
                        if(!obj.getString("Error").equals("105")){

                            String LocalId = obj.getString("Local_Id");
                            String ServerId = obj.getString("ServerId");

                            update_id = db.updateIntegrityResultStatus(LocalId,ServerId);

                            if(update_id<=0){
                                Toast.makeText(activity,"Local Update Failed",Toast.LENGTH_SHORT).show();
                                break;
                            }

                        }else {
                            rejected = true;
                        }

                    }

                    // The next batch is fetched only if the last local update succeeded and no row
                    // was rejected; for rows [ok, 105, ok], update_id is positive but rejected is
                    // true, so the run ends with the "Server Error" toast.
                    if(update_id>0 && !rejected){
                        getNextData();
                    }else {
                        progressDialog.dismiss();
                        Toast.makeText(activity,rejected ? "Server Error" : "Local Update Failed",Toast.LENGTH_SHORT).show();
                        listener.integrityDataUploadFailed();
                    }

                } catch (Exception e) {
                    // A reply that is not JSON, or that lacks the result array or a row's fields,
                    // ends the run here the same way as a failed batch.
                    progressDialog.dismiss();
                    Toast.makeText(activity,"parse error",Toast.LENGTH_SHORT).show();
                    listener.integrityDataUploadFailed();
                    e.printStackTrace();
                }
            }
        }).execute();
    }

    /**
     * Each run that gets a reply from the server ends in exactly one of these two calls.
     */
    public interface OnIntegrityDataUpload{
        void integrityDataUploaded();
        void integrityDataUploadFailed();
    }
}
