/*
 * Retrieves, for a group and date range, each form's filled-entry count as Survey objects carrying
 * server id, heading, sub-group code and count, delivered through OnFormFilledCountDownload. Each
 * call builds a new Volley queue that is stopped when a response or error arrives. Parsing ends at
 * the first Error or NoData marker row. Either marker, an empty array, a JSON exception or a
 * network error leads to the failure callback.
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
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFormFilledCount {
    DatabaseHelper db;

    Activity activity;
    private OnFormFilledCountDownload listener;

    public DownloadFormFilledCount(Activity activity, OnFormFilledCountDownload listener) {
        db = new DatabaseHelper(activity);

        this.activity = activity;
        this.listener = listener;
    }

    //download form filled count
    public void downloadFormFilledCountFor(String grp_code,String from_date,String to_date) {
        final ArrayList<Survey> al_forms = new ArrayList<>();
        al_forms.clear();

        String url = URLHelper.URL_DOWNLOAD_ALL_FORM_FILLED_COUNT +"GroupCode="+ grp_code+"&Date="+from_date+"&ToDate="+to_date;
        System.out.println("Downloading Form Filled Count => " + url);
        // A per-call queue, final so both callbacks can stop it.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stopped before parsing so it is released even if parsing throws.
                requestQueue.stop();
                try {
                    JSONObject outer = new JSONObject(response);
                    final JSONArray array = outer.getJSONArray("DownloadCreateFormCountResult");
                    boolean error_occured = false;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        final String Error = obj.getString("Error");
                        final String NoData = obj.getString("NoData");
                        // Error "105" shows a toast and stops; NoData "107" stops silently. Both
                        // set error_occured, discarding any rows already added.
                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error while downloading form filled count", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            break;
                        }
                        // Only four Survey fields are set here; the rest keep whatever defaults
                        // Survey's no-argument constructor gives.
                        final Survey form = new Survey();

                        form.setServerId(obj.getString("ServerId"));
                        form.setHeading(obj.getString("Heading"));
                        form.setSub_grp_code(obj.getString("SubGrupcode"));
                        form.setForm_filled_count(obj.getString("Count"));

                        al_forms.add(form);
                    }

                    // At least one row and no marker are needed for success; an empty array
                    // reports failure.
                    if (al_forms.size() > 0 && !error_occured) {
                        listener.onFormFilledCountDownloaded(al_forms);
                    } else {
                        listener.onFormFilledCountDownloadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFormFilledCountDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onFormFilledCountDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }


    /**
     * Success returns the Survey list; failure carries no reason.
     */
    public interface OnFormFilledCountDownload {
        void onFormFilledCountDownloaded(ArrayList<Survey> al_forms);

        void onFormFilledCountDownloadFailed();
    }
}
