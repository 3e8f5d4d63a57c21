/*
 * Downloads the field definitions of one form by its id and hands them back as SurveyFields
 * through OnFieldsDownload. Each call builds its own Volley queue and stops it as soon as a
 * response or error arrives. Rows are parsed until an Error or NoData marker is met, and the
 * caller chooses whether every field is returned or only those whose type is "3" or "4". Network
 * errors, parse exceptions, marker rows and an empty result all report failure.
 */
package ezee.webservice;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFormFields {
    DatabaseHelper db;

    Activity activity;
    private OnFieldsDownload listener;

    public DownloadFormFields(Activity activity, OnFieldsDownload listener) {
        db = new DatabaseHelper(activity);

        this.activity = activity;
        this.listener = listener;
    }

    //download Fields
    public void downloadFieldsFor(final String form_id, final boolean return_all_fields) {
        final ArrayList<SurveyFields> al_fields = new ArrayList<>();
        al_fields.clear();

        String url = URLHelper.URL_DOWNLOAD_REPORT_VALUE + form_id;
        System.out.println("Getting Fields => " + url);
        // A new queue per call; it is final so the anonymous callbacks can stop it.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stopping first halts the queue however parsing below ends.
                requestQueue.stop();
                try {
                    JSONObject outer = new JSONObject(response);
                    final JSONArray array = outer.getJSONArray("DownloadReportValueResult");
                    boolean error_occured = false;
                    // A row with Error "105" or NoData "107" sets error_occured and ends the loop,
                    // which makes the whole download fail.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        final String Error = obj.getString("Error");
                        final String NoData = obj.getString("NoData");
                        if (Error.equals("105")) {
                            error_occured = true;
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            break;
                        }
                        final String title = obj.getString("FieldName");
                        final String hint = obj.getString("FieldHint");
                        final String type = obj.getString("FieldType");
                        // MaxLength and ReportID are read but not kept; the reads still throw if a
                        // key is absent, failing the download.
                        obj.getString("MaxLength");
                        obj.getString("ReportID");
                        final String field_server_id = obj.getString("ServerId");
                        final String DefaultValues = obj.getString("DefaultValues");
                        final String PageNo = obj.getString("PageNo");
                        final String is_mandate = obj.getString("Fieldmendetary");
                        final String columnType = obj.getString("ColumnType");
                        final String ClearDataYesNo = obj.getString("ClearDataYesNo");
                        // The form id stored on each field comes from the call argument, not from
                        // the row's ReportID.
                        final SurveyFields field = new SurveyFields(title, hint, type, form_id, field_server_id, DefaultValues, PageNo, ClearDataYesNo);
                        field.setIs_mandatory(is_mandate);
                        field.setUd_type(columnType);
                        if (return_all_fields) {
                            al_fields.add(field);
                        } else {
                            if (type.equals("3") || type.equals("4")) {
                                al_fields.add(field);
                            }
                        }
                    }
                    // With filtering on, a form that has fields but none of type "3" or "4" ends
                    // with an empty list and reports failure.
                    if(al_fields.size()>0&&!error_occured) {
                        listener.onFieldsDownloaded(al_fields);
                    }else{
                        listener.onFieldsDownloadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFieldsDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onFieldsDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }


    /**
     * Success delivers the list; failure carries no reason.
     */
    public interface OnFieldsDownload {
        void onFieldsDownloaded(ArrayList<SurveyFields> al_fields);

        void onFieldsDownloadFailed();
    }
}
