/*
 * Downloads the row and column item fields of one count report and stores them in the local
 * database, reporting success, failure or no data through onCountReportItemDwnld. getItemVal
 * issues a Volley GET on a queue created for that one request, parses DownloadForAddRowColnResult
 * into CountItemBean rows and passes them to saveRowColData, which replaces that report's stored
 * rows. The first array element decides the outcome: Error 105 means failure, NoData 107 means no
 * data, and anything else means every element is parsed as a data row. The dialog is dismissed and
 * the queue stopped once the response or the error arrives.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.CountItemBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadCountReportItemField {

    public Context context;
    onCountReportItemDwnld listener;
    DatabaseHelper databaseHelper;
    /**
     * Filled by the response handler and cleared at the start of each getItemVal, so rows from an
     * earlier download are not saved again.
     */
    ArrayList<CountItemBean> al_count_title;

    public DownloadCountReportItemField(Context context, onCountReportItemDwnld listener) {
        this.context = context;
        this.listener = listener;
        al_count_title = new ArrayList<>();
        databaseHelper = new DatabaseHelper(context);
    }

    public void getItemVal(String reportId) {
        String URL_REQUEST = URLHelper.URL_DOWNLOAD_COUNT_REP_ITEM_VAL + reportId;
        System.out.println("Hitting URL 2=> " + URL_REQUEST);
        al_count_title.clear();

        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Downloading");
        pd.show();

        // Each call gets its own queue, and stopping it after the reply leaves no queue running
        // between downloads.
        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_REQUEST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("DownloadForAddRowColnResult");

                        boolean error = false;
                        // An empty array is reported as a failure, not as no data.
                        if (jsonArray.length() > 0) {
                            JSONObject jObject = jsonArray.getJSONObject(0);
                            // Only the first element is checked for flags; Error is tested before
                            // NoData, so a first element carrying both reports failure.
                            if (jObject.getString("Error").equals("105")) {
                                error = true;
                                listener.onItemDownloadFailed();
                                pd.dismiss();
                            }
                            else if (jObject.getString("NoData").equals("107")) {
                                error = true;
                                listener.onItemtDownloadNoData();
                                pd.dismiss();
                            }
                            else {
                                // No element is checked for flags again here; a missing key in any
                                // element throws and ends in onItemDownloadFailed with nothing
                                // saved.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    CountItemBean countItemBean = new CountItemBean();
                                    countItemBean.setField_id(jsonObject1.getString("FieldID"));
                                    countItemBean.setField_name(jsonObject1.getString("Fieldname"));
                                    countItemBean.setField_type(jsonObject1.getString("FieldType"));
                                    countItemBean.setItem_id(jsonObject1.getString("ItemID"));
                                    countItemBean.setItem_name(jsonObject1.getString("ItemName"));
                                    countItemBean.setReport_id(jsonObject1.getString("ReportID"));
                                    // Downloaded rows are marked as already on the server, and the
                                    // fields the server does not send are set to empty strings.
                                    countItemBean.setServer_updated("yes");
                                    countItemBean.setServer_id("");
                                    countItemBean.setImei("");
                                    countItemBean.setCreated_by("");
                                    countItemBean.setCreated_date("");
                                    countItemBean.setTitle_name("");
                                    countItemBean.setTitle_id("");
                                    countItemBean.setGrp_id("");
                                    countItemBean.setSub_grp_id("");
                                    countItemBean.setForm_id("");

                                    al_count_title.add(countItemBean);
                                }
                                pd.dismiss();
                            }

                            // error stays false only when the parsing branch ran, so exactly the
                            // parsed rows are saved.
                            if (error == false && al_count_title.size() > 0) {
                                saveRowColData(al_count_title);
                            }
                        } else {
                            listener.onItemDownloadFailed();
                            pd.dismiss();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onItemDownloadFailed();
                        pd.dismiss();
                    }
                } else {
                    listener.onItemDownloadFailed();
                    pd.dismiss();
                }

                // The dismiss is repeated so the dialog closes on every path; dismissing an
                // already closed dialog has no effect.
                pd.dismiss();
                requestQueue.stop();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error);
                listener.onItemDownloadFailed();
                pd.dismiss();
                requestQueue.stop();
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Calls deleteRowColAdd with the first element's report id before inserting, so the list must
     * be non-empty and all of its rows are taken to belong to that report.
     */
    public void saveRowColData(ArrayList<CountItemBean> al_row_col_add) {
        databaseHelper.deleteRowColAdd(al_row_col_add.get(0).getReport_id());
        long result = databaseHelper.insertRowColAdd(al_row_col_add);
        // A result of 0 or less calls no listener method, so the caller hears neither success nor
        // failure.
        if (result > 0) {
            listener.onItemDownloadSuccess();
        }
    }

    public interface onCountReportItemDwnld {
        void onItemDownloadSuccess();

        void onItemDownloadFailed();

        void onItemtDownloadNoData();
    }

}
