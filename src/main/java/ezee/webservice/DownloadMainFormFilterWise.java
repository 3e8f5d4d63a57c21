/*
 * Sends a set of field filters to the server, turns each returned row into a survey result, stores
 * the results locally and tells the listener how it went. downloadMainFilledForm builds one JSON
 * filter object per FieldFilterBean and hands the array to CommonAsync. Its processFinish callback
 * parses the reply and calls saveResultsToLocalDb only when no error or no-data marker was seen.
 * That method writes the rows to the survey table, folds them into one multi-column row per server
 * id, and reports success with the last row's server id. Failures and the no-data case each go
 * through their own listener callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Other.EncryptDecrypt;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.FieldFilterBean;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMainFormFilterWise {

    private Activity activity;
    OnFilterWiseFormDownloaded listener;


    private DatabaseHelper db;

    /**
     * The DatabaseHelper built here is used both for the request body (the registered mobile
     * number) and for saving the results.
     */
    public  DownloadMainFormFilterWise (Activity activity, OnFilterWiseFormDownloaded listener) {
        this.activity = activity;
        db = new DatabaseHelper(activity);
        this.listener = listener;
    }

    /**
     * Each filter becomes one object holding its report id, column type and value to match, plus
     * the registered mobile number, an empty start and end date, and the same max_id for every
     * object. An empty filter list sends an empty array. Results come back through the listener,
     * not a return value.
     */
    public void downloadMainFilledForm(ArrayList<FieldFilterBean> al_fieldFilters, String max_id) {


        // Final so that the anonymous callback below can add rows to it.
        final ArrayList<SurveyResult> al_result = new ArrayList<>();
        al_result.clear();


        JsonArray jsonArray = new JsonArray();



        for(int i=0; i<al_fieldFilters.size(); i++) {
            JsonObject obj = new JsonObject();
            obj.addProperty("ReportID",al_fieldFilters.get(i).getReport_id());
            // getAppRegDetails is read once per filter, and every object carries the same
            // created-by number.
            obj.addProperty("createdby",db.getAppRegDetails().getMobileNo());
            obj.addProperty("Column_Type",al_fieldFilters.get(i).getColumn_type());
            obj.addProperty("value",al_fieldFilters.get(i).getValue_to_match());
            obj.addProperty("StartDate","");
            obj. addProperty("EndDate","");
            obj.addProperty("MaxId",max_id);

            jsonArray.add(obj);

        }

        String url = URLHelper.URL_DOWNLOAD_FORM_MAIN_FILTER_WISE;
        System.out.println("Downloading Main Form Filled Filter Wise => " + url);

        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    // A null output goes to the else branch below, which shows the generic
                    // something-wrong message and reports failure.
                    if(output!=null) {

                        JSONObject jsonObject = new JSONObject(output);
                        // A missing key or output that is not JSON throws here and lands in the
                        // catch, which reports a parse failure.
                        JSONArray array = jsonObject.getJSONArray("DownloadReportResultMultipleColumnNewResult");

                        boolean error_occured = false;

                        // An empty result array is reported as a failure, not as no data.
                        if(array.length()>0) {

                            // Every element carries Error and NoData markers. The first element
                            // with Error 105 or NoData 107 stops the loop, fires its callback and
                            // leaves error_occured set, so no row gathered so far is saved. For
                            // example, rows [ok, ok, NoData 107] call
                            // onFilterwiseFormDownloadNoData once and save neither good row.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);

                                final String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");


                                if(Error.equals("105")){
                                    error_occured = true;
                                    Toast.makeText(activity,"Server Error while retrieving Main Form Details",Toast.LENGTH_SHORT).show();
                                    listener.onFilterwiseFormDownloadFailed();
                                    break;
                                }

                                if(NoData.equals("107")){
                                    error_occured = true;
                                    Toast.makeText(activity,"No data found",Toast.LENGTH_SHORT).show();
                                    listener.onFilterwiseFormDownloadNoData();
                                    break;
                                }



                                // getString throws if any of these keys is absent, which sends the
                                // whole response into the catch.
                                String report_id = obj.getString("ReportID");
                                String cycle_type = obj.getString("cycle_type");
                                String rel_to = obj.getString("Relatedto");
                                String rel_name = obj.getString("related_name");
                                String rel_id = obj.getString("related_id");
                                String field_id_server = obj.getString("fieldsID");
                                String field_type = obj.getString("fieldstype");
                                String field_value = obj.getString("value");
                                String fill_for_date = obj.getString("filled_for_date");
                                String f_for = obj.getString("filled_for");
                                String en_created_by = obj.getString("createdby");
                                String en_imei = obj.getString("IEMI");
                                String en_server_id = obj.getString("Id");
                                String en_master_id = obj.getString("MasterID");
                                String page_no = obj.getString("PageNo");
                                // location fields are required in the response but not stored
                                obj.getString("State");
                                obj.getString("District");
                                obj.getString("Taluka");
                                // Rows from the server are stored as already synced and with no
                                // local master id.
                                final String server_update = "yes";
                                final String local_master_id = "";

                                // The creator, IMEI, server id and master id arrive encrypted and
                                // are decrypted with the same key before use. The other fields are
                                // stored as received.
                                final String dc_created_by = EncryptDecrypt.Decrypt(en_created_by,"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                final String dc_imei = EncryptDecrypt.Decrypt(en_imei,"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                final String dc_server_id = EncryptDecrypt.Decrypt(en_server_id,"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                final String dc_master_id = EncryptDecrypt.Decrypt(en_master_id,"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");



                                SurveyResult result  = new SurveyResult(report_id,
                                        cycle_type,
                                        rel_to,
                                        rel_name,
                                        rel_id,
                                        field_id_server,
                                        field_type,
                                        field_value,
                                        fill_for_date,
                                        f_for,
                                        dc_created_by,
                                        dc_imei,
                                        page_no
                                );
                                // saveResultsToLocalDb groups rows by the server id set here, and
                                // that id is also what becomes done_max_id.
                                result.setSever_id(dc_server_id);
                                result.setServers_update(server_update

                                );
                                result.setPage_no(page_no);
                                result.setLocal_master_id(local_master_id);
                                result.setUpload_master_id(dc_master_id);
                                result.setTrail_parent_id(obj.getString("ParentTrail_Id"));


                                al_result.add(result);


                            }



                            // Saving runs inside the try, so an exception thrown by
                            // saveResultsToLocalDb is also reported as a parse failure.
                            if(al_result.size()>0 && !error_occured) {
                                saveResultsToLocalDb(al_result);
                            }


                        }else {
                            listener.onFilterwiseFormDownloadFailed();

                        }}else {

                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onFilterwiseFormDownloadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(activity, "parse error while getting filled form details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onFilterwiseFormDownloadFailed();
                }
            }
        }).execute();
    }


    /**
     * The list must be non-empty, because the success callback reads its last element.
     */
    public void saveResultsToLocalDb(ArrayList<SurveyResult> al_surveyList) {

        // res is kept to decide the success callback below. The multi-column rows are built
        // whether or not it is positive.
        long res = db.saveOrUpdateSurveyResultDetails(al_surveyList);

        // The results tabs list entries from the multi-column table, so each entry's rows (one
        // server id) also make one multi-column row, a field's value in its ud_column.
        LinkedHashMap<String, MultiColumn4FormResult> entries = new LinkedHashMap<>();
        // Entries keep the order in which each server id first appears. For example, rows with
        // server ids 9, 9, 12 give two entries: entry 9 is built from the first row and gets the
        // values of both of its rows, and entry 12 is built from the third row.
        for (SurveyResult result : al_surveyList) {
            MultiColumn4FormResult entry = entries.get(result.getSever_id());
            if (entry == null) {
                entry = new MultiColumn4FormResult(result.getRelated_to(), result.getReport_id(), result.getCycle_type(), result.getRelated_name(), result.getRelated_id(),
                        result.getFilled_for_date(), result.getFilled_for(), result.getImei(), result.getCreated_by(), "");
                entry.setServerID(result.getSever_id());
                entry.setMasterID(result.getUpload_master_id());
                entry.setCreatedBy(result.getCreated_by());
                entry.setUpdateStatus("1");
                entry.setParentTrail_Id(result.getTrail_parent_id());
                entries.put(result.getSever_id(), entry);
            }
            // The field's ud_type, looked up by the row's server field id, is parsed as the column
            // index. A value that is not numeric throws NumberFormatException.
            entry.setColumnValue(Integer.parseInt(db.getSurveyFieldsForFieldId(result.getField_id_server()).getUd_type()), result.getField_value());
        }
        for (MultiColumn4FormResult entry : entries.values()) {
            db.insertMultColumnResult(entry);
        }

        // Success is reported only for a positive count from the survey save. When the count is
        // not positive, no callback fires.
        if(res > 0) {
            // The server id of the last row is passed as done_max_id, so which id is passed
            // depends on the order of the server's rows.
            listener.onFilterwiseFormDownloaded(al_surveyList.get(al_surveyList.size()-1).getSever_id());
        }
    }

    /**
     * On each failure path above, one failed or no-data callback fires per response.
     */
    public interface OnFilterWiseFormDownloaded{
        void onFilterwiseFormDownloaded(String done_max_id);
        void onFilterwiseFormDownloadNoData();
        void onFilterwiseFormDownloadFailed();
    }
}
