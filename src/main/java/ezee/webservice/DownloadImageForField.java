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
import ezee.bean.FilledImage;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadImageForField {

    DatabaseHelper db;
    Activity activity;
    private OnImageDownloadComplete listener;
    private ProgressBar progressBar;

    public DownloadImageForField(Activity activity, OnImageDownloadComplete listener, ProgressBar progressBar){
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    public void downloadImage(String image_server_id){

        progressBar.setVisibility(View.VISIBLE);

        String url = URLHelper.URL_DOWNLOAD_IMAGE+image_server_id;
        System.out.println("Hitting url=> "+url);

        // There is one queue per call, and both callbacks stop it after their single request
        // completes.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                requestQueue.stop();

                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("DownloadReportformsviewdataImageMasterResult");

                    boolean error_occured = false;

                    // One bean serves every row, so each data row overwrites the previous one.
                    // With rows Id "5" and then Id "9", the image saved has ID "9".
                    FilledImage image = new FilledImage ();

                    for(int i=0; i<array.length(); i++){

                        JSONObject obj = array.getJSONObject(i);

                        String Error = obj.getString("Error");

                        String NoData = obj.getString("NoData");

                        // The flag stops the save even when data rows came before the status row.
                        if(Error.equals("105")){

                            error_occured = true;

                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();

                            break;

                        }else if(NoData.equals("107")){

                            error_occured = true;

                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();

                            break;

                        }else{

                            String image_server_id = obj.getString("Id");
                            String image_value = obj.getString("value");

                            image.setImageServerID(image_server_id);
                            image.setStr_image(image_value);

                        }

                    }

                    // An empty array leaves the flag false, so a FilledImage with no fields set is
                    // still passed to the save step.
                    if(!error_occured){

                        saveImageToLocalDb(image);

                    }
                    progressBar.setVisibility(View.GONE);

                }catch (Exception e){
                    // Hides the bar on JSON and other exceptions too, so it is not left visible.
                    progressBar.setVisibility(View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println("ERROR=>" + error);

                requestQueue.stop();

                progressBar.setVisibility(View.GONE);

            }
        });
        requestQueue.add(strReq);

    }

    /**
     * A positive insert ID is the only success signal; otherwise no callback fires at all.
     */
    public void saveImageToLocalDb(FilledImage image){

        long image_insert_id;

        image_insert_id = db.saveImage(image);

        if(image_insert_id > 0){
            listener.downloadImageComplete();
        }

    }

    public interface OnImageDownloadComplete{
        public void downloadImageComplete();
    }

}
