/*
 * Downloads help entries for an id under the EZEEFORMS keyword and stores them locally, replacing
 * entries with the same server id. downloadHelp shows a progress dialog, sends a Volley GET on a
 * fresh queue and parses rows until an error or no-data marker. Any rows gathered go to
 * saveHelpDetailsToLocalDb, which writes them and calls downloadHelpComplete. The listener hears
 * only of completion or no data; network and parse failures just dismiss the dialog.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.HelpBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadHelp {

    DatabaseHelper db;
    Activity activity;
    private OnHelpDownloadComplete listener;

    public DownloadHelp(Activity activity, OnHelpDownloadComplete listener) {
        db=new DatabaseHelper(activity);
        this.activity = activity;
        this.listener=listener;
    }

    public void downloadHelp(String id){
        ArrayList<HelpBean> al_helpDetails = new ArrayList<>();
        al_helpDetails.clear();

        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Help...");
        pd.show();

        // The id is the first query value and the keyword is fixed; the same keyword is stored
        // with each entry below.
        String url= URLHelper.URL_DOWNLOAD_HELP+id+"&KeyWord=EZEEFORMS";
        System.out.println("Downloading Help => "+url);
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONArray jsonArray=new JSONObject(response).getJSONArray("DownloadhelpkeyResult");

                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");

                        // Both markers stop the loop but keep rows parsed before them. For rows
                        // [entry, entry, Error 105], the two entries are still saved and
                        // downloadHelpComplete still fires after the server-error toast.
                        if(Error.equals("105")){
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if(NoData.equals("107")) {
                            // No-data goes to the listener at once; if rows came before it,
                            // downloadHelpComplete follows as well.
                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
                            listener.downloadHelpNoData();
                            break;
                        } else {
                            String title=jsonObject.getString("title");
                            String help_key=jsonObject.getString("help_key");
                            String server_id=jsonObject.getString("ID");
                            String video_url=jsonObject.getString("Video_url");
                            String parent_id=jsonObject.getString("Parent_Id");
                            String is_active=jsonObject.getString("IsActive");
                            String keyword="EZEEFORMS";

                            HelpBean helpDtls = new HelpBean(title,help_key,server_id,video_url,parent_id,is_active,keyword);

                            al_helpDetails.add(helpDtls);

                        }
                    }

                    // With no rows, nothing is saved and no completion callback runs.
                    if(al_helpDetails.size() > 0) {
                        saveHelpDetailsToLocalDb(al_helpDetails);
                    }
                    pd.dismiss();

                } catch (Exception e){
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                pd.dismiss();
            }
        });

        requestQueue.add(strReq);
    }

    /**
     * Each entry is deleted and then saved, keyed by its server id, so a repeated download
     * replaces entries instead of duplicating them. downloadHelpComplete is called once at the
     * end, whatever the saves return.
     */
    public void saveHelpDetailsToLocalDb(ArrayList<HelpBean> al_helpDetails){
        for(int i=0;i< al_helpDetails.size();i++){
            db.deleteHelpDetails(al_helpDetails.get(i).getDesc_server_id());
            db.saveHelpDetails(al_helpDetails.get(i));
        }
        listener.downloadHelpComplete();
    }

    public interface OnHelpDownloadComplete{
        void downloadHelpComplete();
        void downloadHelpNoData();
    }
}
