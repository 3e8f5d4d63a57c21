/*
 * Fetches the village list for one taluka from the village web service with Volley, turns the
 * "DownloadVillageResult" array into VillageBean objects and replaces that taluka's villages in
 * the local database. downloadVillages shows the progress bar, builds a fresh request queue and
 * sends a GET. The response callback then either hands the parsed list to saveVillagesToLocalDb or
 * reports failure through OnVillageDownloadComplete. global_tal_id is the state the request and
 * the save step share, because the save deletes by that id rather than by anything in the list.
 */
package ezee.webservice;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.VillageBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadVillages
{
    DatabaseHelper db;
    Activity activity;
    private OnVillageDownloadComplete listener;
    private ProgressBar progressBar;

    public DownloadVillages(Activity activity, OnVillageDownloadComplete listener, ProgressBar progressBar) {
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    /**
     * Holds the taluka id of the latest downloadVillages call, and is set to the responding
     * request's taluka id just before saving. saveVillagesToLocalDb deletes by this value.
     */
    private String global_tal_id="0";

    /**
     * downloadVillageFailed is called for a 105 or 107 row, an empty result, a parse error or a
     * network error. downloadVillageComplete is called only after saveVillagesToLocalDb has
     * inserted the villages.
     */
    public interface OnVillageDownloadComplete {
        void downloadVillageComplete();
        void downloadVillageFailed();
    }

    public void downloadVillages(String taluka_id)
    {
        global_tal_id = taluka_id;

        final ArrayList<VillageBean> al_villages = new ArrayList<>();
        al_villages.clear();
        progressBar.setVisibility(View.VISIBLE);
        String url = URLHelper.URL_DOWNLOAD_VILLAGE +taluka_id;
        System.out.println("Hitting url=> "+url);

        // A new queue is created on each call and is stopped in whichever callback runs once the
        // single response arrives.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                requestQueue.stop();
                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("DownloadVillageResult");
                    boolean error_occured = false;

                    // Error is checked before NoData, so a row that carries both codes reports the
                    // 105 failure. Rows parsed before an error row stay in the list but are never
                    // saved, because error_occured blocks the save. Example: rows [village,
                    // village, Error 105] give one toast, one failure callback and no database
                    // change.
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String Error = object.getString("Error");
                        String NoData = object.getString("NoData");

                        if (Error.equals("105"))
                        {
                            error_occured = true;
                            Toast.makeText(activity, "Error:-105, while downloading village", Toast.LENGTH_SHORT).show();
                            listener.downloadVillageFailed();
                            break;
                        }
                        else if (NoData.equals("107"))
                        {
                            error_occured = true;
                            Toast.makeText(activity, "No Villages found (107)", Toast.LENGTH_SHORT).show();
                            listener.downloadVillageFailed();
                            break;
                        }
                        else
                        {
                            String village_id = object.getString("VillageID");
                            String village_name = object.getString("VillageName");

                            // Each bean is tagged with the requested taluka id, not with an id
                            // taken from the response row.
                            VillageBean village = new VillageBean(village_id, village_name, taluka_id);
                            al_villages.add(village);
                        }
                    }

                    // A 105 or 107 row has already reported the failure in the loop. An empty
                    // result array fails here.
                    if (al_villages.size()>0 && (!error_occured)) {
                        global_tal_id = taluka_id;
                        saveVillagesToLocalDb(al_villages);
                    }
                    else if (!error_occured)
                        listener.downloadVillageFailed();

                    // The bar is hidden only after the save, so downloadVillageComplete runs while
                    // it is still visible.
                    progressBar.setVisibility(View.GONE);
                }
                catch (Exception e)
                {
                    progressBar.setVisibility(View.GONE);
                    listener.downloadVillageFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                requestQueue.stop();
                progressBar.setVisibility(View.GONE);
                listener.downloadVillageFailed();
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Deletes every stored village for global_tal_id and then inserts the new list, so a taluka's
     * villages are replaced rather than merged. downloadVillageComplete is called only when
     * insertVillages returns a positive id.
     */
    public void saveVillagesToLocalDb(ArrayList<VillageBean> al_details)
    {
        db.deleteVillagesFor(global_tal_id);
        long insert_id = db.insertVillages(al_details);

        if (insert_id>0) {

            listener.downloadVillageComplete();
        }
    }
}
