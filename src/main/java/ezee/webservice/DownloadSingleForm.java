/*
 * Fetches the filled values of one form submission, picked by report id and server id, and hands
 * them to the caller instead of storing them. Every instance sends through one static Volley queue
 * built lazily on the application context, so the queue outlives any single Activity and is never
 * stopped. Each JSON entry becomes a SingleFormBean, and the whole list goes to
 * onSingleFilledFormDownloaded. onSingleFilledFormDownloadFailed is called instead on a sentinel
 * code, an empty result, a parse error or a network error.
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
import ezee.bean.SingleFormBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSingleForm
{
    Activity activity;

    private OnSingleFilledFormDownload listener;

    /**
     * Shared by all instances and reused across requests, which is why neither listener stops it.
     */
    private static RequestQueue sharedRequestQueue;

    /**
     * Synchronized so two callers racing on first use cannot create two queues; the application
     * context keeps the static field from holding on to the first Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Activity activity)
    {
        if (sharedRequestQueue == null)
        {
            sharedRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    public interface OnSingleFilledFormDownload
    {
        /**
         * Receives the list built for that one request, which is never empty when this is called.
         */
        void onSingleFilledFormDownloaded(ArrayList<SingleFormBean> al_forms);

        void onSingleFilledFormDownloadFailed();

    }

    public DownloadSingleForm(Activity context, OnSingleFilledFormDownload listener)
    {
        this.activity = context;
        this.listener = listener;
    }

    public void downloadFormFilledCountFor(String form_id, String result_server_id)
    {
        final ArrayList<SingleFormBean> al_forms = new ArrayList<>();

        al_forms.clear();

        // Example: form_id 12 and result_server_id 900 give base+"ReportId=12&ServerId=900".
        String url = URLHelper.URL_DOWNLOAD_SINGLE_FILLED_FORM + "ReportId=" + form_id+"&ServerId="+result_server_id;

        System.out.println("Downloading Single Filled Form => " + url);
        RequestQueue requestQueue = getRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONObject responseobj = new JSONObject(response);

                    JSONArray namearray = responseobj.getJSONArray("DownloadDynamicFormsDataResult");

                    // Set when an entry carries a sentinel, which sends any entries already parsed
                    // to the failure path.
                    boolean error_occured = false;

                    for (int i = 0; i < namearray.length(); i++)
                    {
                        JSONObject obj = namearray.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Error "105" on any entry shows the code in a toast and stops; NoData
                        // "107" below stops silently.
                        if (Error.equals("105"))
                        {
                            error_occured = true;
                            Toast.makeText(activity, "Error " + Error, Toast.LENGTH_SHORT).show();
                            break;
                        }

                        if (NoData.equals("107"))
                        {
                            error_occured = true;
                            break;
                        }

                        // Each value is read with getString, so an absent key throws and the whole
                        // response fails through the catch; the list keeps the server's entry
                        // order.
                        SingleFormBean form = new SingleFormBean();
                        form.setColumnType(obj.getString("ColumnType"));
                        form.setCycle_Type(obj.getString("Cycle_Type"));
                        form.setFieldName(obj.getString("FieldName"));
                        form.setFieldType(obj.getString("FieldType"));
                        form.setGroupCode(obj.getString("GroupCode"));
                        form.setHeading(obj.getString("Heading"));
                        form.setOfficeCode(obj.getString("OfficeCode"));
                        form.setRelatedTo(obj.getString("RelatedTo"));
                        form.setRelated_Id(obj.getString("Related_Id"));
                        form.setReportID(obj.getString("ReportID"));
                        form.setValue(obj.getString("Value"));
                        form.setFilled_for(obj.getString("filled_for"));
                        form.setFilled_for_date(obj.getString("filled_for_date"));

                        al_forms.add(form);
                    }

                    // An empty array fails too, so the success callback always receives at least
                    // one bean.
                    if (al_forms.size() > 0 && !error_occured)
                    {
                        listener.onSingleFilledFormDownloaded(al_forms);
                    }
                    else
                    {
                        listener.onSingleFilledFormDownloadFailed();
                    }

                }
                catch (Exception e)
                {
                    // Also reached if the listener's success callback throws, since it runs inside
                    // this try.
                    e.printStackTrace();
                    listener.onSingleFilledFormDownloadFailed();
                }
            }
        },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        System.out.println("ERROR=>" + error);
                        listener.onSingleFilledFormDownloadFailed();
                    }
                });
        requestQueue.add(strReq);
    }
}
