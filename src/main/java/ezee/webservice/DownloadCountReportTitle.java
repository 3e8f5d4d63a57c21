/*
 * Downloads the count-report titles for a group and sub-group, saves them locally and reports the
 * result through onCountReportTitleDwnld. getTitle issues a single Volley GET on its own queue,
 * parses DownloadDynamicReportCountResult into CountTitleBean rows and hands them to
 * saveReportName, which inserts them and signals success. Only the first array element is checked
 * for the Error 105 and NoData 107 flags; otherwise every element becomes a title row. The dialog
 * is dismissed and the queue stopped after the response or the error.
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
import ezee.bean.CountTitleBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadCountReportTitle {

    public Context context;
    onCountReportTitleDwnld listener;
    DatabaseHelper databaseHelper;
    /**
     * Cleared at the start of each getTitle, filled by the response handler and then passed to
     * saveReportName.
     */
    ArrayList<CountTitleBean> al_count_title;

    public DownloadCountReportTitle(Context context, onCountReportTitleDwnld listener) {
        this.context = context;
        this.listener = listener;
        al_count_title = new ArrayList<>();
        databaseHelper = new DatabaseHelper(context);
    }

    public void getTitle(String grpCode, String subGrpCode) {
        // grpCode and subGrpCode are concatenated into the URL without URL encoding.
        String URL_REQUEST = URLHelper.URL_DOWNLOAD_COUNT_REP_TITLE + grpCode + "&subGroupCode=" + subGrpCode;
        System.out.println("Downloading Count Report Title List=> " + URL_REQUEST);
        al_count_title.clear();

        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Downloading");
        pd.show();

        // Each call creates its own queue, and the queue is stopped once the response or the error
        // has been handled.
        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_REQUEST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("DownloadDynamicReportCountResult");

                        boolean error = false;
                        // An empty array is reported as a failure rather than as no data.
                        if (jsonArray.length() > 0) {
                            JSONObject jObject = jsonArray.getJSONObject(0);
                            // Error 105 is tested before NoData 107, so a first element carrying
                            // both counts as a failure.
                            if (jObject.getString("Error").equals("105")) {
                                listener.onCountDownloadFailed();
                                pd.dismiss();
                                error = true;
                            }
                            else if (jObject.getString("NoData").equals("107")) {
                                listener.onCountDownloadNoData();
                                pd.dismiss();
                                error = true;
                            }
                            else {
                                // Later elements are not re-checked for flags; a missing key in
                                // any of them throws and leads to onCountDownloadFailed with
                                // nothing saved.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    CountTitleBean countTitleBean = new CountTitleBean();
                                    countTitleBean.setCreated_date(jsonObject1.getString("CreateDate"));
                                    countTitleBean.setCreated_by(jsonObject1.getString("CreatedBy"));
                                    countTitleBean.setGrp_code(jsonObject1.getString("GroupCode"));
                                    countTitleBean.setSub_grp_code(jsonObject1.getString("subGroupCode"));
                                    countTitleBean.setReport_heading(jsonObject1.getString("ReportHeading"));
                                    countTitleBean.setReport_id(jsonObject1.getString("ReportID"));
                                    countTitleBean.setReport_layout(jsonObject1.getString("ReportLayout"));
                                    countTitleBean.setReport_name(jsonObject1.getString("ReportName"));
                                    countTitleBean.setReport_sub_heading(jsonObject1.getString("ReportSubHeading"));
                                    countTitleBean.setServer_id(jsonObject1.getString("Id"));
                                    countTitleBean.setReport_type(jsonObject1.getString("ReportType"));
                                    // Rows from the server are stored as already synced, with an
                                    // empty imei.
                                    countTitleBean.setImei("");
                                    countTitleBean.setServer_updated("yes");

                                    al_count_title.add(countTitleBean);

                                }
                            }

                            // error is false here only after the parsing branch ran; the dialog is
                            // closed before the database write starts.
                            if (error == false && al_count_title.size() > 0) {
                                pd.dismiss();
                                saveReportName(al_count_title);
                            }
                        } else {
                            listener.onCountDownloadFailed();
                            pd.dismiss();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onCountDownloadFailed();
                        pd.dismiss();
                    }
                } else {
                    listener.onCountDownloadFailed();
                    pd.dismiss();
                }

                // The dismiss is repeated so every path closes the dialog; dismissing an already
                // closed dialog has no effect.
                pd.dismiss();
                requestQueue.stop();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error);
                listener.onCountDownloadFailed();
                pd.dismiss();
                requestQueue.stop();
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Passes the rows to insertReportName with false and "0", and no stored titles are deleted
     * here first; a result of 0 or less calls no listener method.
     */
    public void saveReportName(ArrayList<CountTitleBean> al_count_title) {
        long result = databaseHelper.insertReportName(al_count_title, false, "0");
        if (result > 0) {
            listener.onCountDownloadSuccess();
        }
    }

    public interface onCountReportTitleDwnld {
        void onCountDownloadSuccess();

        void onCountDownloadFailed();

        void onCountDownloadNoData();
    }

}
