/*
 * Requests filled form results from a remote service using filter values given by the caller,
 * stores them in the local database and reports the outcome to the one listener given at
 * construction. Two methods post a one-element JSON array through CommonAsync. They parse the raw
 * reply by hand into SurveyResult rows, with some fields decrypted, and hand the list to
 * saveResultsToLocalDb, which fires the no-argument success callback. The remaining download
 * methods go through a Retrofit APIInterface instead, receive typed MultiColumn4FormResult lists
 * and pass them to the list-taking success callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.Other.EncryptDecrypt;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyResult;
import ezee.bean.UploadMultifieldFormResultBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each download method builds its own request and callback. Only progressDialog is kept in a
 * field, from the start of downloadSDTWise until its callback runs.
 */
public class DownloadFilledFormMain {

    /**
     * Serves as the context for the database helper, toasts, string resources and the progress
     * dialog. Callbacks use it after the network reply arrives.
     */
    private Activity activity;
    /**
     * Created once in the constructor from the activity. Every local write in this class goes
     * through this helper.
     */
    private DatabaseHelper db;
    /**
     * Receives every reported outcome. It is never null-checked, so callers must pass a non-null
     * listener.
     */
    OnMainFilledFormDownload listener;

    /**
     * Set only by downloadSDTWise. It is dismissed in every branch of that method's Retrofit
     * callback, and right away when the first survey field lookup returns null.
     */
    ProgressDialog progressDialog;

    /**
     * There are two success signals. The no-argument form follows the CommonAsync paths once rows
     * are saved. The list form follows the Retrofit paths and carries the received rows. Failure
     * carries no detail; some paths show the cause only as a toast.
     */
    public interface OnMainFilledFormDownload {
        void onMainFilledFormDownloaded();
        void onMainFilledFormDownloaded(List<MultiColumn4FormResult> listResult);
        void onMainFilledFormDownloadFailed();
    }

    /**
     * Opens a DatabaseHelper at construction, so one instance can run any of the downloads.
     */
    public DownloadFilledFormMain(Activity activity, OnMainFilledFormDownload listener) {
        this.activity = activity;
        this.db = new DatabaseHelper(activity);
        this.listener = listener;
    }

    /**
     * Sends the eleven filter values as one JSON object inside a single-element array to the fixed
     * filled-form URL, then parses the reply by hand. Each reply row becomes a SurveyResult whose
     * creator, device id, server id and master id are decrypted first. Rows are saved only if the
     * whole array parses with no marker row, and success is then reported through
     * saveResultsToLocalDb.
     */
    public void downloadMainFilledForm1(String related_to, String report_id, String related_id,String filled_for,String state_id, String dist_id, String tal_id, String start_date,String end_date,String village_id,String mobilenumber) {
        // Collects rows across the loop in the callback. It is final so the anonymous callback can
        // capture it.
        final ArrayList<SurveyResult> al_result = new ArrayList<>();
        al_result.clear();
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();

        obj.addProperty("Relatedto", related_to);
        obj.addProperty("ReportID", report_id);
        obj.addProperty("related_id", related_id);
        obj.addProperty("filled_for", filled_for);
        obj.addProperty("State", state_id);
        obj.addProperty("District", dist_id);
        obj.addProperty("Taluka", tal_id);
        obj.addProperty("StartDate", start_date);
        obj.addProperty("EndDate", end_date);
        obj.addProperty("Village", village_id);
        obj.addProperty("Mobile", mobilenumber);


        jsonArray.add(obj);
        String url = URLHelper.URL_DOWNLOAD_FORM_FILLED_MAIN;
        System.out.println("Downloading Main Form Filled => " + url);
        // CommonAsync posts the array to url and calls processFinish with the raw reply text. A
        // null reply is treated below as a failed request.
        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        // The reply must be an object holding a
                        // DownloadReportResultDetailsNewResult array. If the key is missing or the
                        // text is not JSON, org.json throws and the catch block reports failure.
                        JSONObject root = new JSONObject(output);
                        JSONArray array = root.getJSONArray("DownloadReportResultDetailsNewResult");
                        boolean error_occured = false;
                        // An empty array goes straight to the failure callback, without a toast.
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                // Every row must carry Error and NoData keys, because getString
                                // throws on a missing key. The marker checks run before any data
                                // field is read.
                                String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");
                                // An Error value of "105" stops the loop, shows a toast and
                                // reports failure. For example, with rows A, B and then a "105"
                                // row, A and B are parsed into al_result. They are never saved,
                                // because error_occured is now true.
                                if(Error.equals("105")){
                                    error_occured = true;
                                    Toast.makeText(activity, "Server Error while retrieving Main Form Details",Toast.LENGTH_SHORT).show();
                                    listener.onMainFilledFormDownloadFailed();
                                    break;
                                }
                                else if(NoData.equals("107")){
                                    error_occured = true;
                                    Toast.makeText(activity, "No data found",Toast.LENGTH_SHORT).show();
                                    listener.onMainFilledFormDownloadFailed();
                                    break;
                                }
                                // All fields read below are required. A row missing any of them
                                // ends the whole download in the catch block.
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
                                // State, District and Taluka are read and discarded, so these keys
                                // must still be present.
                                obj.getString("State");
                                obj.getString("District");
                                obj.getString("Taluka");
                                String ParentTrail_Id = obj.getString("ParentTrail_Id");

                                // Every downloaded row gets the same fixed sync flag and an empty
                                // local master id, and saveOrUpdateSurveyResultDetails receives
                                // them as given.
                                String server_update = "yes";
                                String local_master_id = "";
                                // Four values arrive encrypted and are decrypted with the same
                                // key. The other fields are stored as received.
                                String dc_created_by = EncryptDecrypt.Decrypt(en_created_by, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                String dc_imei = EncryptDecrypt.Decrypt(en_imei, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                String dc_server_id = EncryptDecrypt.Decrypt(en_server_id, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                String dc_master_id = EncryptDecrypt.Decrypt(en_master_id, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");


                                // page_no is passed to the constructor and also set again below
                                // with the same value.
                                SurveyResult result = new SurveyResult(
                                        report_id, cycle_type, rel_to, rel_name, rel_id, field_id_server, field_type, field_value, fill_for_date,
                                        f_for, dc_created_by, dc_imei, page_no
                                );
                                result.setSever_id(dc_server_id);
                                result.setServers_update(server_update);
                                result.setPage_no(page_no);
                                result.setLocal_master_id(local_master_id);
                                result.setUpload_master_id(dc_master_id);
                                result.setTrail_parent_id(ParentTrail_Id);
                                al_result.add(result);
                            }

                            // Runs after the loop. error_occured prevents saving a partial list
                            // after a break, and a loop that runs to the end always adds at least
                            // one row.
                            if (al_result.size() > 0 && !error_occured) {
                                //save results to local db
                                saveResultsToLocalDb(al_result);
                            }

                        } else {
                            listener.onMainFilledFormDownloadFailed();
                        }
                    } else {
                        // A null reply shows the generic error string resource and reports
                        // failure.
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onMainFilledFormDownloadFailed();
                    }
                } catch (Exception e) {
                    // Any exception in parsing, decryption or saving lands here. That includes one
                    // thrown from saveResultsToLocalDb or from the listener's success method,
                    // which is then followed by a failure callback.
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while getting dashboard upload details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onMainFilledFormDownloadFailed();
                }
            }
        }).execute();

    }

    /**
     * Retrofit variant of the same filter request. The same eleven keys go in a one-element array
     * to APIInterface.downloadResult, and the typed reply is read from
     * getDownloadmultiColumn4FormResults. Each returned row is written to the local database
     * before the list-taking success callback fires.
     */
    public void downloadMainFilledForm(String related_to, String report_id, String related_id,String filled_for,String state_id, String dist_id, String tal_id, String start_date,String end_date,String village_id,String mobilenumber) {
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();

        obj.addProperty("Relatedto", related_to);
        obj.addProperty("ReportID", report_id);
        obj.addProperty("related_id", related_id);
        obj.addProperty("filled_for", filled_for);
        obj.addProperty("State", state_id);
        obj.addProperty("District", dist_id);
        obj.addProperty("Taluka", tal_id);
        obj.addProperty("StartDate", start_date);
        obj.addProperty("EndDate", end_date);
        obj.addProperty("Village", village_id);
        obj.addProperty("Mobile", mobilenumber);


        jsonArray.add(obj);

        // The service proxy is created on every call from APIClient's Retrofit instance.
        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
        mAPIService.downloadResult(jsonArray).enqueue(new Callback<UploadMultifieldFormResultBean>() {
            @Override
            public void onResponse(Call<UploadMultifieldFormResultBean> call, Response<UploadMultifieldFormResultBean> response) {
                // Retrofit returns a null body for non-success HTTP codes as well as for an empty
                // reply, so both report failure here. An absent or empty result list fails the
                // same way just below.
                UploadMultifieldFormResultBean uploadResult = response.body();
                if (uploadResult == null) {
                    listener.onMainFilledFormDownloadFailed();
                    return;
                }
                List<MultiColumn4FormResult> listResult = uploadResult.getDownloadmultiColumn4FormResults();
                if (listResult == null || listResult.isEmpty()) {
                    listener.onMainFilledFormDownloadFailed();
                    return;
                }
                // Only the first row is checked for markers. When it has neither Error nor NoData,
                // every row is treated as data. Each row copies its Id into ServerID and gets
                // update status "1" before insertMultColumnResult stores it, so the list passed to
                // the listener carries those changes.
                if(listResult.get(0).getError()==null && listResult.get(0).getNoData()==null){
                    for(int i=0; i<listResult.size(); i++){
                        listResult.get(i).setServerID(listResult.get(i).getId());
                        listResult.get(i).setUpdateStatus("1");
                        db.insertMultColumnResult(listResult.get(i));
                    }

                    listener.onMainFilledFormDownloaded(listResult);

                }else if(listResult.get(0).getError()==null){
                    listener.onMainFilledFormDownloadFailed();
                }else if(listResult.get(0).getNoData()==null){
                    listener.onMainFilledFormDownloadFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadMultifieldFormResultBean> call, Throwable t) {
                listener.onMainFilledFormDownloadFailed();
            }
        });
    }

    /**
     * Team-scoped Retrofit download. It sends report, state, district, date range, team id and a
     * numeric ServerId in one object. The reply is handled like downloadMainFilledForm: rows come
     * from getDownloadReportResultDetailsonTeamIdResult and are inserted one by one.
     */
    public void downloadMainFilledFormTeamWise1(String report_id, String state_id,String dist_id,String start_date, String end_date, String teamid, long getMaxServerId){
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();

        obj.addProperty("ReportID", report_id);
        obj.addProperty("State", state_id);
        obj.addProperty("District", dist_id);
        obj.addProperty("StartDate", start_date);
        obj.addProperty("EndDate", end_date);
        obj.addProperty("TeamId", teamid);
        // addProperty receives a long here, so ServerId is sent as a JSON number rather than a
        // string.
        obj.addProperty("ServerId", getMaxServerId);

        jsonArray.add(obj);

        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
        mAPIService.downloadResultTeamWise(jsonArray).enqueue(new Callback<UploadMultifieldFormResultBean>() {
            @Override
            public void onResponse(Call<UploadMultifieldFormResultBean> call, Response<UploadMultifieldFormResultBean> response) {
                UploadMultifieldFormResultBean uploadResult = response.body();
                if (uploadResult == null) {
                    listener.onMainFilledFormDownloadFailed();
                    return;
                }
                // This endpoint's rows come back under a different bean getter than the one
                // downloadMainFilledForm reads.
                List<MultiColumn4FormResult> listResult = uploadResult.getDownloadReportResultDetailsonTeamIdResult();
                if (listResult == null || listResult.isEmpty()) {
                    listener.onMainFilledFormDownloadFailed();
                    return;
                }
                // Same first-row marker rule as above. Rows are stored one at a time before the
                // listener receives the whole list.
                if(listResult.get(0).getError()==null && listResult.get(0).getNoData()==null){
                    for(int i=0; i<listResult.size(); i++){
                        listResult.get(i).setServerID(listResult.get(i).getId());
                        listResult.get(i).setUpdateStatus("1");
                        db.insertMultColumnResult(listResult.get(i));
                    }

                    listener.onMainFilledFormDownloaded(listResult);

                }else if(listResult.get(0).getError()==null){
                    listener.onMainFilledFormDownloadFailed();
                }else if(listResult.get(0).getNoData()==null){
                    listener.onMainFilledFormDownloadFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadMultifieldFormResultBean> call, Throwable t) {
                listener.onMainFilledFormDownloadFailed();
            }
        });
    }

    /**
     * Fetches results for one report and one related id. Both are passed straight to the Retrofit
     * call rather than in a JSON body; reply handling and storage match downloadMainFilledForm.
     */
    public void downloadMainFilledFormBeneficiaryWise(String report_id, String beneficiaryid){
        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
        mAPIService.downloadReportResultDataRelatedId(report_id,beneficiaryid).enqueue(new Callback<UploadMultifieldFormResultBean>() {
            @Override
            public void onResponse(Call<UploadMultifieldFormResultBean> call, Response<UploadMultifieldFormResultBean> response) {
                UploadMultifieldFormResultBean uploadResult = response.body();
                if (uploadResult == null) {
                    listener.onMainFilledFormDownloadFailed();
                    return;
                }
                // Rows for this call are read from getDownloadReportResultDataRelatedIdResult.
                List<MultiColumn4FormResult> listResult = uploadResult.getDownloadReportResultDataRelatedIdResult();
                if (listResult == null || listResult.isEmpty()) {
                    listener.onMainFilledFormDownloadFailed();
                    return;
                }
                if(listResult.get(0).getError()==null && listResult.get(0).getNoData()==null){
                    for(int i=0; i<listResult.size(); i++){
                        listResult.get(i).setServerID(listResult.get(i).getId());
                        listResult.get(i).setUpdateStatus("1");
                        db.insertMultColumnResult(listResult.get(i));
                    }

                    listener.onMainFilledFormDownloaded(listResult);

                }else if(listResult.get(0).getError()==null){
                    listener.onMainFilledFormDownloadFailed();
                }else if(listResult.get(0).getNoData()==null){
                    listener.onMainFilledFormDownloadFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadMultifieldFormResultBean> call, Throwable t) {
                listener.onMainFilledFormDownloadFailed();
            }
        });
    }
    /**
     * Downloads report data filtered by location values and, optionally, a date, with a progress
     * dialog shown meanwhile. The column names sent as Param1 to Param3 come from the ud_type of
     * three locally stored survey fields, so those fields must exist in the database first. Rows
     * are marked like on the other Retrofit paths but not inserted locally; the caller gets them
     * only through the list callback.
     */
    public void downloadSDTWise(String report_id,String state_id,String dist_id,String taluka,String village,String date) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Downloading Data");
        progressDialog.show();
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        // Looks up three fixed field ids in the local database. Their ud_type values become the
        // column names sent next to Value1 to Value3.
        SurveyFields surveyFields = db.getSurveyFieldsForFieldId("27642");
        SurveyFields surveyFields1 = db.getSurveyFieldsForFieldId("27643");
        SurveyFields surveyFields2 = db.getSurveyFieldsForFieldId("27644");

        // Only the first lookup is checked. When it is null, the dialog is closed and no request
        // or callback follows.
        if(surveyFields==null){
            progressDialog.dismiss();
        }
        else {
            obj.addProperty("ReportID", report_id);
            obj.addProperty("Value1", state_id);
            obj.addProperty("Value2", dist_id);
            obj.addProperty("Value3", taluka);
            obj.addProperty("Value4", village);
            // For example, a field with ud_type 5 produces "Column_5", sent as Param1 alongside
            // Value1.
            obj.addProperty("Param1", "Column_" + surveyFields.getUd_type());
            obj.addProperty("Param2", "Column_" + surveyFields1.getUd_type());
            obj.addProperty("Param3", "Column_" + surveyFields2.getUd_type());
            // Param4 is fixed to Column_0 whatever the field lookups return.
            obj.addProperty("Param4", "Column_0");
            obj.addProperty("filled_for_date", date);

            jsonArray.add(obj);

            APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
            Call<UploadMultifieldFormResultBean> dateCall;
            // An empty date selects the undated endpoint and a non-empty one the dated endpoint.
            // date must not be null, because equals is called on it.
            if (date.equals(""))
                dateCall = mAPIService.downloadReportData(jsonArray);
            else
                dateCall = mAPIService.downloadReportDataDate(jsonArray);

            dateCall.enqueue(new Callback<UploadMultifieldFormResultBean>() {
                @Override
                public void onResponse(Call<UploadMultifieldFormResultBean> call, Response<UploadMultifieldFormResultBean> response) {
                    UploadMultifieldFormResultBean uploadResult = response.body();
                    if (uploadResult == null) {
                        progressDialog.dismiss();
                        listener.onMainFilledFormDownloadFailed();
                        return;
                    }
                    List<MultiColumn4FormResult> listResult;
                    // The same empty-date test picks the result getter, so it matches the endpoint
                    // chosen above.
                    if (date.equals(""))
                        listResult = uploadResult.getDownloadReportDataResult();
                    else
                        listResult = uploadResult.getDownloadReportDateDataResult();
                    if (listResult == null || listResult.isEmpty()) {
                        progressDialog.dismiss();
                        listener.onMainFilledFormDownloadFailed();
                        return;
                    }

                    // Rows only get ServerID and update status "1" and are not inserted into the
                    // database. The dialog is closed before the listener runs.
                    if (listResult.get(0).getError() == null && listResult.get(0).getNoData() == null) {
                        for (int i = 0; i < listResult.size(); i++) {
                            listResult.get(i).setServerID(listResult.get(i).getId());
                            listResult.get(i).setUpdateStatus("1");
                        }
                        progressDialog.dismiss();
                        listener.onMainFilledFormDownloaded(listResult);

                    } else if (listResult.get(0).getError() == null) {
                        progressDialog.dismiss();
                        listener.onMainFilledFormDownloadFailed();
                    } else if (listResult.get(0).getNoData() == null) {
                        progressDialog.dismiss();
                        listener.onMainFilledFormDownloadFailed();
                    }
                }

                @Override
                public void onFailure(Call<UploadMultifieldFormResultBean> call, Throwable t) {
                    // A network or conversion failure also closes the dialog before reporting
                    // failure.
                    progressDialog.dismiss();
                    listener.onMainFilledFormDownloadFailed();
                }
            });
        }
    }

    /**
     * Team-scoped version of downloadMainFilledForm1. It sends related-to, report, related id,
     * state, district and TeamId to the same filled-form URL through CommonAsync. The reply goes
     * through the same row rules, marker checks and decryption, and is then saved through
     * saveResultsToLocalDb.
     */
    public void downloadMainFilledFormTeamWise(String related_to, String report_id, String related_id,String state_id, String dist_id, String teamid) {
        final ArrayList<SurveyResult> al_result = new ArrayList<>();
        al_result.clear();
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();

        obj.addProperty("Relatedto", related_to);
        obj.addProperty("ReportID", report_id);
        obj.addProperty("related_id", related_id);
        obj.addProperty("State", state_id);
        obj.addProperty("District", dist_id);
        obj.addProperty("TeamId", teamid);


        jsonArray.add(obj);
        String url = URLHelper.URL_DOWNLOAD_FORM_FILLED_MAIN;
        System.out.println("Downloading Main Form Filled => " + url);
        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject root = new JSONObject(output);
                        // Reads the same DownloadReportResultDetailsNewResult key as
                        // downloadMainFilledForm1, so both methods expect one reply shape.
                        JSONArray array = root.getJSONArray("DownloadReportResultDetailsNewResult");
                        boolean error_occured = false;
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");
                                // The first marker row stops the loop. Rows already parsed are
                                // dropped, because error_occured blocks the save below.
                                if(Error.equals("105")){
                                    error_occured = true;
                                    Toast.makeText(activity, "Server Error while retrieving Main Form Details",Toast.LENGTH_SHORT).show();
                                    listener.onMainFilledFormDownloadFailed();
                                    break;
                                }
                                else if(NoData.equals("107")){
                                    error_occured = true;
                                    Toast.makeText(activity, "No data found",Toast.LENGTH_SHORT).show();
                                    listener.onMainFilledFormDownloadFailed();
                                    break;
                                }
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
                                // These three keys are still required even though their values go
                                // unused.
                                obj.getString("State");
                                obj.getString("District");
                                obj.getString("Taluka");
                                String ParentTrail_Id = obj.getString("ParentTrail_Id");

                                String server_update = "yes";
                                String local_master_id = "";
                                // Same decryption of creator, device id, server id and master id
                                // as in downloadMainFilledForm1.
                                String dc_created_by = EncryptDecrypt.Decrypt(en_created_by, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                String dc_imei = EncryptDecrypt.Decrypt(en_imei, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                String dc_server_id = EncryptDecrypt.Decrypt(en_server_id, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                                String dc_master_id = EncryptDecrypt.Decrypt(en_master_id, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");


                                SurveyResult result = new SurveyResult(
                                        report_id, cycle_type, rel_to, rel_name, rel_id, field_id_server, field_type, field_value, fill_for_date,
                                        f_for, dc_created_by, dc_imei, page_no
                                );
                                result.setSever_id(dc_server_id);
                                result.setServers_update(server_update);
                                result.setPage_no(page_no);
                                result.setLocal_master_id(local_master_id);
                                result.setUpload_master_id(dc_master_id);
                                result.setTrail_parent_id(ParentTrail_Id);
                                al_result.add(result);
                            }

                            // Saving and the success callback happen only for a fully parsed list.
                            if (al_result.size() > 0 && !error_occured) {
                                //save results to local db
                                saveResultsToLocalDb(al_result);
                            }

                        } else {
                            listener.onMainFilledFormDownloadFailed();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onMainFilledFormDownloadFailed();
                    }
                } catch (Exception e) {
                    // Missing keys, bad JSON, and decryption or database exceptions all end here
                    // with a toast and a failure callback.
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while getting dashboard upload details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onMainFilledFormDownloadFailed();
                }
            }
        }).execute();

    }

    /**
     * Stores the parsed rows through saveOrUpdateSurveyResultDetails and turns its long result
     * into a callback; any positive value reports success. Both CommonAsync paths call it only
     * after a complete, marker-free list was parsed. Being public, it can also be called directly
     * with rows built elsewhere.
     */
    public void saveResultsToLocalDb(final ArrayList<SurveyResult> al_surveyList) {

        long long_exist = db.saveOrUpdateSurveyResultDetails(al_surveyList);

        // A result of zero or less fires the failure callback.
        if(long_exist>0){
            listener.onMainFilledFormDownloaded();
        }
        else {
            listener.onMainFilledFormDownloadFailed();
        }
    }

}
