/*
 * Sends the stored row and column item ids of one report to a web service and saves the
 * per-combination counts it returns. downloadCount reads the id rows from the database and looks
 * up a field id for each item id. It posts them as a Gson JSON array through CommonAsync. The
 * result callback parses the returned array into RowColsCountBean objects tagged with the report
 * id and name, notifies the listener, and then saves them. A progress dialog that cannot be
 * cancelled stays up from the start of the call until the result is handled or there turns out to
 * be nothing to send.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.RowColsCountBean;
import ezee.bean.RowColsIdBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadReportCount {

    /**
     * id is passed with report_id to getRow_Cols_Id to choose the rows to send; localid is filled
     * in by the request-building loop.
     */
    int id, localid;
    OnCountDownload listener;
    private Activity activity;
    private DatabaseHelper db;
    ProgressDialog progressDialog;

    /**
     * The ProgressBar argument is not stored; progress is shown with the dialog created in
     * downloadCount.
     */
    public DownloadReportCount(Activity activity, OnCountDownload listener, ProgressBar progressBar, int id) {
        this.activity = activity;
        this.listener = listener;
        this.id = id;
        db = new DatabaseHelper(activity);
    }

    public void downloadCount(final String report_id, final String report_name) {

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait it will take upto 1 minute to download record");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        JsonArray jsonArray = new JsonArray();

        ArrayList<RowColsIdBean> al_id = db.getRow_Cols_Id(id, report_id);

        final ArrayList<String> arrayList = new ArrayList<>();
        final ArrayList<RowColsCountBean> al_count = new ArrayList<>();
        arrayList.clear();


        // With no stored rows nothing is sent: a toast is shown, the dialog is dismissed, and
        // neither listener method is called.
        if (al_id.size() > 0) {

            // Each stored row becomes one JSON object holding its six item ids, the field id that
            // db.getFieldId returns for each of them, its local id and its from and to dates.
            for (int i = 0; i < al_id.size(); i++) {
                JsonObject obj = new JsonObject();
                obj.addProperty("ItemId1", al_id.get(i).getPrimary_row());
                obj.addProperty("ItemId2", al_id.get(i).getSecondary_row());
                obj.addProperty("ItemId3", al_id.get(i).getPrimary_col());
                obj.addProperty("ItemId4", al_id.get(i).getSecondary_col());
                obj.addProperty("ItemId5", al_id.get(i).getHigher_row());
                obj.addProperty("ItemId6", al_id.get(i).getHigher_col());
                obj.addProperty("FieldId1", db.getFieldId(al_id.get(i).getPrimary_row()));
                obj.addProperty("FieldId2", db.getFieldId(al_id.get(i).getSecondary_row()));
                obj.addProperty("FieldId3", db.getFieldId(al_id.get(i).getPrimary_col()));
                obj.addProperty("FieldId4", db.getFieldId(al_id.get(i).getSecondary_col()));
                obj.addProperty("FieldId5", db.getFieldId(al_id.get(i).getHigher_row()));
                obj.addProperty("FieldId6", db.getFieldId(al_id.get(i).getHigher_col()));
                obj.addProperty("LocalId", al_id.get(i).getId());
                obj.addProperty("FromDate", al_id.get(i).getFromdate());
                obj.addProperty("ToDate", al_id.get(i).getTodate());

                // Overwritten on every pass, so after the loop it holds the id of the last row,
                // and that value goes to onSuccess. parseInt throws if the id is not a decimal
                // integer.
                localid = Integer.parseInt(al_id.get(i).getId());

                jsonArray.add(obj);
            }

            String url = URLHelper.URL_DOWNLOAD_COUNT_REPORT;
            System.out.println("Hitting URl 4=> " + url);

            // processFinish receives the raw response text, or null, and each branch below
            // dismisses the dialog.
            new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {

                    try {
                        if (output != null) {
                            JSONObject jsonObject = new JSONObject(output);
                            JSONArray jsonArray1 = jsonObject.getJSONArray("UploadItemIdCountResult");

                            // An empty result array is reported through onFailed and nothing is
                            // saved.
                            if (jsonArray1.length() > 0) {

                                for (int k = 0; k < jsonArray1.length(); k++) {

                                    RowColsCountBean rowColsCountBean = new RowColsCountBean();
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(k);
                                    // Each response element must carry all ten keys read here; any
                                    // missing key throws into the catch block below.
                                    rowColsCountBean.setCount(jsonObject1.getString("Count"));
                                    rowColsCountBean.setFielid1(jsonObject1.getString("Fieldid1"));
                                    rowColsCountBean.setFielid2(jsonObject1.getString("Fieldid2"));
                                    rowColsCountBean.setFielid3(jsonObject1.getString("Fieldid3"));
                                    rowColsCountBean.setFielid4(jsonObject1.getString("Fieldid4"));
                                    rowColsCountBean.setItemid1(jsonObject1.getString("ItemId1"));
                                    rowColsCountBean.setItemid2(jsonObject1.getString("ItemId2"));
                                    rowColsCountBean.setItemid3(jsonObject1.getString("ItemId3"));
                                    rowColsCountBean.setItemid4(jsonObject1.getString("ItemId4"));
                                    rowColsCountBean.setLocalid(jsonObject1.getString("LocalId"));
                                    // The report id and name come from the method arguments, not
                                    // from the response.
                                    rowColsCountBean.setReportid(report_id);
                                    rowColsCountBean.setReportname(report_name);

                                    al_count.add(rowColsCountBean);
                                }

                                if (al_count.size() > 0) {
                                    progressDialog.dismiss();
                                    // The listener is notified before saveRow_Cols_Count runs, so
                                    // code in onSuccess cannot rely on the counts already being
                                    // stored.
                                    listener.onSuccess(arrayList, localid);
                                    db.saveRow_Cols_Count(al_count);
                                }


                            } else {
                                progressDialog.dismiss();
                                listener.onFailed();
                            }
                        } else {
                            // Null output shows a generic error toast and does not notify the
                            // listener.
                            progressDialog.dismiss();
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // Any parse or database exception dismisses the dialog and shows a toast;
                        // the listener receives neither callback.
                        progressDialog.dismiss();
                        e.printStackTrace();
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                    }

                }
            }).execute();

        } else {
            Toast.makeText(activity, "No more records to download", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }

    }


    /**
     * onSuccess gets the list passed from the response handler and the local id of the last row
     * that was sent.
     */
    public interface OnCountDownload {

        void onSuccess(ArrayList<String> arrayList, int i);

        void onFailed();
    }


}
