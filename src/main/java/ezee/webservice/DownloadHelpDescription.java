/*
 * Fetches the help description rows for one server help ID over HTTP with Volley, turns the JSON
 * rows into HelpDescription beans, and replaces the locally stored rows for that ID with them.
 * downloadHelpDescription builds the URL and queues a GET request. Its response callback collects
 * the rows, and only when at least one was parsed does it delete the old rows and pass the list to
 * saveToLocalDb, which writes each row and then notifies the listener. The request queue is
 * static, so it is created once and shared by every instance.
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
import ezee.bean.HelpDescription;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadHelpDescription {

    DatabaseHelper db;
    Activity activity;
    private OnDescriptionDownloadComplete listener;
    /**
     * Shared by all instances; created on the first download and reused afterwards.
     */
    private static RequestQueue requestQueue;

    public DownloadHelpDescription(Activity activity, OnDescriptionDownloadComplete listener){
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Returns as soon as the request is queued; parsing and saving happen later in the response
     * callback.
     */
    public void downloadHelpDescription(String help_id_server){

        final ArrayList<HelpDescription> al_descDetails = new ArrayList<>();
        al_descDetails.clear();

        String url = URLHelper.URL_DOWNLOAD_HELP_DESCRIPTION+help_id_server;

        System.out.println("Downloading help description => "+url);

        // Built from the application context because this static queue outlives any single
        // instance and its activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("DownloadhelpImageResult");

                    for(int i=0; i<array.length(); i++){

                        JSONObject obj = array.getJSONObject(i);

                        String Error = obj.getString("Error");

                        String NoData = obj.getString("NoData");

                        // A status row ends the loop, but rows collected before it are kept. For
                        // rows [data, data, Error "105"], two descriptions are still saved below.
                        if(Error.equals("105")){

                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();

                            break;

                        }else if(NoData.equals("107")){

                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();

                            break;

                        }else{

                            String help_key_id = obj.getString("helpkeyID");
                            String description = obj.getString("Description");
                            String Image = obj.getString("Image");

                            HelpDescription helpDesc = new HelpDescription(help_key_id, description, Image);

                            al_descDetails.add(helpDesc);

                        }

                    }
                    // Old rows are deleted only after something usable has arrived, so an empty or
                    // status-only reply leaves the local data as it was. Deleting before saving
                    // makes the new rows replace the old ones rather than add to them.
                    if(al_descDetails.size() > 0) {

                        db.deleteHelpDescriptionDetailsFor(help_id_server);

                        saveToLocalDb(al_descDetails);
                    }

                }catch (Exception e){
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println("ERROR=>" + error);

            }
        });
        requestQueue.add(strReq);

    }

    /**
     * Saves rows in list order and then calls the listener once, whatever each save returned.
     */
    public void saveToLocalDb(ArrayList<HelpDescription> al_helpDetails){

        for(int i=0; i<al_helpDetails.size(); i++){
            db.saveHelpDescriptionDetails(al_helpDetails.get(i));
        }
        listener.downloadDescriptionComplete();

    }

    public interface OnDescriptionDownloadComplete{
        public void downloadDescriptionComplete();
    }


}
