/*
 * Fetches report rows for one report and relation id from a web service, then replaces the locally
 * stored rows for that relation id. The constructor shows a non-cancelable progress dialog and
 * opens the database at once, so an instance should be created right before
 * downloadDynamicReportFields is called. The request runs through CommonAsync, and processFinish
 * parses the result, maps up to 256 columns per row into beans, and writes them to one of the
 * result tables chosen by type. Outcomes reach the caller only through the
 * OnDownloadDynamicReportFields callbacks.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.gson.JsonArray;

import ezee.bean.Form1_Form2_Result_bean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDynamicReportFields {
    DatabaseHelper db;
    Activity activity;
    ProgressDialog progressDialog;
    private OnDownloadDynamicReportFields listener;
    int type;

    public DownloadDynamicReportFields(Activity activity, OnDownloadDynamicReportFields onDownloadDynamicReportFields) {
        progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Downloading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        db=new DatabaseHelper(activity);
        db.open();
        this.activity=activity;
        listener=onDownloadDynamicReportFields;
    }

    /**
     * The multifield flag picks both the endpoint and the response key that holds the result, so
     * the two stay paired; a mismatch makes the key lookup throw and ends in the failure path.
     */
    public void downloadDynamicReportFields(JsonArray ja, String formid, final String Rel_id, final int type, final boolean multifield){
        String url ;
        if(multifield){
             url = "https://webapi.reports-host.example/web_Services/ReportService.svc/DownloadReportMultipleRelationDataNewForMultifield/UploadData";
        }
        else{
            url = "https://webapi.reports-host.example/web_Services/ReportService.svc/DownloadReportMultipleRelationDataNew/UploadData";

        }

        System.out.println("Hitting url=> " + url);

        new CommonAsync(url, ja, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    //get the JSON Array
                    JSONObject json1=new JSONObject(output);
                    // The result arrives as a JSON string inside the object, so it is parsed a
                    // second time into an array; an absent key or non-array text throws and
                    // reaches the catch below.
                    String stringarray;
                    if(multifield){
                        stringarray = json1.getString("DownloadReportMultipleRelationDataNewForMultifieldResult");
                    }else {
                        stringarray = json1.getString("DownloadReportMultipleRelationDataNewResult");
                    }
                    JSONArray array = new JSONArray(stringarray);
                    ArrayList<Form1_Form2_Result_bean> form_results = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        // Both markers are read from Column_1, so one value is tested against
                        // each; a row lacking Column_1 throws and aborts the whole response.
                        String Error = obj.getString("Column_1");
                        String NoData = obj.getString("Column_1");
                        if (Error.equals("Erorr_105"))
                        {
                            progressDialog.dismiss();                            Toast.makeText(activity,"Server Error while downloading Dynamic Report",Toast.LENGTH_SHORT).show();
                            // The stored rows for Rel_id are kept as they are and failure is
                            // reported.
                            listener.onDynamicReportFieldsDownloadFailed();
                            return;
                        }
                        if (NoData.equals("NoData_107"))
                        {
                            progressDialog.dismiss();                            Toast.makeText(activity,"No Roles Found",Toast.LENGTH_SHORT).show();
                            // Breaking keeps the rows collected before the marker and still runs
                            // the delete-and-insert step and the success callback below; with the
                            // marker on the first row, the stored rows for Rel_id are deleted and
                            // nothing is inserted.
                            break;
                        }
                        Form1_Form2_Result_bean beans=new Form1_Form2_Result_bean();
                        beans.setForm_id(formid);
                        beans.setReport_server_id(Rel_id);

                        // Columns run from 1 to 256 inclusive, and each lookup has its own try, so
                        // a missing column is logged and skipped and the bean simply lacks that
                        // value; a row with 12 columns, for example, logs 244 exceptions.
                        for (int i1 = 1; i1 <=256; i1++) {
                            try {

                                String Column_1 = obj.getString("Column_" + i1);
                                beans.setUD_Col_Value(i1,Column_1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        form_results.add(beans);
                    }
                    // type selects the tables. Values 0 and 1 delete through deleteFormResult and
                    // deleteForm1Result respectively, and both insert with insertForm1_Result. Any
                    // other value, such as 2, uses the Form2 delete and insert. Deleting first
                    // makes the new rows replace, rather than add to, those stored for Rel_id.
                    if(type==0) {
                        db.deleteFormResult(Rel_id);
                        db.insertForm1_Result(form_results);
                    }
                    else if(type==1){
                        db.deleteForm1Result(Rel_id);
                        db.insertForm1_Result(form_results);
                    }
                    else{
                        db.deleteForm2Result(Rel_id);
                        db.insertForm2_Result(form_results);
                    }
                    listener.onDynamicReportFieldsDownloaded(type);
                    progressDialog.dismiss();                } catch (Exception e) {
                    // Reached on any parse or database exception, and also when the success
                    // callback itself throws, in which case both callbacks fire.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.onDynamicReportFieldsDownloadFailed();
                }
            }
        }).execute();
    }

    /**
     * Callbacks run from processFinish; the downloaded callback receives the type argument so the
     * caller knows which tables were refreshed.
     */
    public interface OnDownloadDynamicReportFields {
        public void onDynamicReportFieldsDownloaded(int type);
        public void onDynamicReportFieldsDownloadFailed();
    }

}
