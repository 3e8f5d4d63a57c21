/*
 * Fetches a list of filled_for and related_name pairs for a report and a related record, and
 * returns them to the caller as IdValue objects without storing them. downloadOdList queues a
 * Volley GET on a fresh queue. The response handler builds the list until an entry carries an
 * error marker, which reports failure at once. The list is delivered only when it is non-empty and
 * no marker was seen.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.IdValue;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadOdReportList {

    DatabaseHelper db;
    Activity activity;
    private ODListDownloadComplete listener;

    public DownloadOdReportList(Activity activity, ODListDownloadComplete listener) {
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Returns at once, and the outcome arrives through the listener. related_code is sent as
     * RelatedId.
     */
    public void downloadOdList(final String related_to, final String report_id
            , final String related_code, final String filled_for) {

        final ArrayList<IdValue> al_list = new ArrayList<>();
        al_list.clear();

        // The base constant must already end where the query begins. With related_to "A", report
        // "7", related_code "B" and filled_for "C", the query is
        // RelatedTo=A&RelatedId=B&ReportId=7&filled_for=C.
        String url = URLHelper.URL_DOWNLOAD_OD_LIST +
                "RelatedTo=" + related_to + "&RelatedId=" + related_code
                + "&ReportId=" + report_id + "&filled_for=" + filled_for;

        System.out.println("Hitting url=> " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The queue carries only this request, so it is stopped once the response arrives;
                // the error handler does the same.
                requestQueue.stop();

                try {

                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray array = jsonObject.getJSONArray("DownloadReportResultShowResult");

                    // Marks that the failure method has already been called inside the loop, so
                    // the list is not delivered afterwards.
                    boolean error_occured = false;

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj = array.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // "105" and "107" show a toast and reach the failure callback.
                        if (Error.equals("105")) {

                            error_occured = true;

                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();

                            listener.onOdListDownloadFailed();
                            break;

                        } else if (NoData.equals("107")) {

                            error_occured = true;

                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();

                            listener.onOdListDownloadFailed();
                            break;

                        } else {

                            // This local shadows the filled_for parameter, so the pair holds the
                            // entry's value, not the one sent in the query.
                            String filled_for = obj.getString("filled_for");
                            String related_name = obj.getString("related_name");

                            IdValue result = new IdValue(filled_for, related_name);

                            al_list.add(result);
                        }
                    }

                    // An empty array, an error entry, a parse exception or a network error never
                    // reaches the success callback. Of these, only an empty array reports no failure.
                    if (al_list.size() > 0 && !error_occured) {

                        listener.onOdListDownloaded(al_list);
                    }

                } catch (Exception e) {

                    // A missing key in any entry, or a missing result array, ends up here and
                    // reports failure with no partial list.
                    e.printStackTrace();
                    listener.onOdListDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onOdListDownloadFailed();
            }
        });

        requestQueue.add(strReq);
    }

    public interface ODListDownloadComplete {

        void onOdListDownloaded(ArrayList<IdValue> items);

        void onOdListDownloadFailed();

    }

}
