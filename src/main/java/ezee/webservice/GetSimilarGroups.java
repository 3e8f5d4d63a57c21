/*
 * Searches group names on the server for a query string and returns code/meaning pairs.
 * downloadSimilarGroups sends a Volley GET on a queue shared by all instances. The response
 * callback turns the "DownloadSearchNameResult" rows into IdValue objects. The outcome goes to one
 * of three listener methods: a full list, a no-match notice carrying the original query, or an
 * error.
 */
package ezee.webservice;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.IdValue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSimilarGroups {

    private Activity activity;
    private OnSimilarGroupDownloadComplete listener;
    /**
     * One queue is shared by every instance and created once; the other downloaders build and stop
     * a queue on each call instead. Nothing in this class stops this queue.
     */
    private static RequestQueue sharedQueue;

    /**
     * The method is synchronized so that two threads cannot both see null and create two queues.
     * The application context keeps the queue from holding on to the first Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Activity activity) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        return sharedQueue;
    }

    public GetSimilarGroups(Activity activity, OnSimilarGroupDownloadComplete listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public interface OnSimilarGroupDownloadComplete {
        void onDownloadComplete(ArrayList<IdValue> al_GrpDetails);
        void onNoResultMatches(String searchString);
        void onErrorOccurred();
    }

    /**
     * queryStr is final so that the response callback can pass it back to onNoResultMatches.
     */
    public void downloadSimilarGroups(final String queryStr)
    {
        final ArrayList<IdValue> al_GrpDetails = new ArrayList<>();
        al_GrpDetails.clear();

        // queryStr is encoded and appended to the URL.
        String url = URLHelper.URL_SEARCH_GRP + Uri.encode(queryStr);
        System.out.println("Getting Similar Group => "+url);

        RequestQueue requestQueue = getRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("DownloadSearchNameResult");

                    // A 105 row calls onErrorOccurred and a 107 row calls onNoResultMatches; each
                    // returns at once, so the rows collected so far are dropped. An empty array
                    // skips the loop and delivers an empty list to onDownloadComplete. Example:
                    // rows [group A, group B] give a two-item list.
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String Error = object.getString("Error");
                        String NoData = object.getString("NoData");

                        if (Error.equals("105"))
                        {
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            listener.onErrorOccurred();
                            return;
                        }
                        else if (NoData.equals("107"))
                        {
                            listener.onNoResultMatches(queryStr);
                            return;
                        }
                        else
                        {
                            // A row without groupCode or meaning throws, and the catch below
                            // reports onErrorOccurred.
                            String groupCode = object.getString("groupCode");
                            String meaning = object.getString("meaning");

                            IdValue grpDetails = new IdValue(groupCode, meaning);
                            al_GrpDetails.add(grpDetails);
                        }
                    }

                    // Reached only when no 105 or 107 row was found.
                    listener.onDownloadComplete(al_GrpDetails);
                }
                catch (Exception e) {
                    listener.onErrorOccurred();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley network and HTTP errors end here with onErrorOccurred and no toast,
                // unlike the 105 case, which shows one.
                System.out.println("ERROR=>"+error);
                listener.onErrorOccurred();
            }
        });
        requestQueue.add(strReq);
    }
}
