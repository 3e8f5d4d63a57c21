/*
 * Reads the last-used record for a registered mobile number from the local database and posts it
 * to the server as a one-element JSON array. It then stores the returned server id against the
 * local id and reports the outcome to LastUsedDetailsUploadComplete. When no record exists for the
 * number, nothing is sent and neither callback runs.
 */
package ezee.webservice;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.LastUsedDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadLastUsedDetails {

    private Context context;
    /**
     * A database handle is created from the context at construction; it is used both to read the
     * record and to save the server id.
     */
    private DatabaseHelper db;
    LastUsedDetailsUploadComplete listener;

    public UploadLastUsedDetails(Context context,LastUsedDetailsUploadComplete listener) {
        this.context = context;
        this.listener = listener;
        db = new DatabaseHelper(context);
    }

    public void uploadLastUsedDetailsFor(String reg_mobile_no){

        JsonArray jsonArray = new JsonArray();

        LastUsedDetails lastUsdDtls = db.getLastUsedDetailsFor(reg_mobile_no);

        if(lastUsdDtls!=null){

            JsonObject obj = new JsonObject();

            obj.addProperty("Id",lastUsdDtls.getId());
            obj.addProperty("App_Keyword",lastUsdDtls.getApp_keyword());
            obj.addProperty("App_versionName",lastUsdDtls.getApp_version_name());
            obj.addProperty("App_Version_Code",lastUsdDtls.getApp_version_code());
            obj.addProperty("RegistredMobNo",lastUsdDtls.getRegistered_mobile());
            obj.addProperty("IMEI",lastUsdDtls.getImei());
            obj.addProperty("Last_Used_Date",lastUsdDtls.getLast_used_date());
            // CreatedBy is filled with the registered mobile number, the same value sent as
            // RegistredMobNo.
            obj.addProperty("CreatedBy",lastUsdDtls.getRegistered_mobile());

            jsonArray.add(obj);

            String url = URLHelper.URL_UPLOAD_LAST_USED_DETAILS;

            System.out.println("Uploading last used details => "+url);

            new CommonAsync(url,jsonArray,new CommonAsync.AsyncResponse(){
                @Override
                public void processFinish(String output) {
                    try {
                        if(output!=null) {
                            JSONObject rootObject = new JSONObject(output);

                            JSONArray array = rootObject.getJSONArray("UploadLastUsedDetailsResult");

                            if(array.length()>0){

                                // update_id is overwritten on each row, so only the last row's
                                // update result decides the outcome; if the updates return 1 and
                                // then 0, the success callback is skipped.
                                int update_id = 0;

                                for(int k=0;k<array.length();k++){

                                    JSONObject obj = array.getJSONObject(k);

                                    String LocalId = obj.getString("LocalId");
                                    String ServerId = obj.getString("ServerId");

                                    update_id = db.updateLastUsedDetailsServerId(LocalId,ServerId);

                                }

                                // When update_id is 0 or less, neither callback is called.
                                if(update_id > 0){
                                    listener.onLastUsedDetailsUploaded();
                                }
                            }else {
                                // An empty result array counts as a failed upload.
                                listener.onLastUsedDetailsUploadFailed();
                            }

                        }else {
                            listener.onLastUsedDetailsUploadFailed();
                        }
                    }catch (Exception e){
                        // A malformed reply or a missing LocalId or ServerId key reports failure
                        // here.
                        e.printStackTrace();
                        System.out.println("PARSE EXCEPTION=> "+e);
                        listener.onLastUsedDetailsUploadFailed();
                    }
                }
            }).execute();
        }
    }

    public interface LastUsedDetailsUploadComplete{
        void onLastUsedDetailsUploaded();
        void onLastUsedDetailsUploadFailed();
    }

}
