/*
 * Downloads the image templates for a group code and stores them in the local database, reporting
 * the outcome through a listener with a success method and a failure method.
 * downloadImageTemplatesFor queues a GET request on a fresh Volley queue. Its response handler
 * maps each data row to an ImgTemplateBean marked as updated and passes the list to
 * saveTemplastesToLocalDb. Each outcome leads to a listener call: a save that succeeds or fails, a
 * status row, an empty result, an exception while parsing, or a network error.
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
import ezee.bean.ImgTemplateBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadImageTemplates {

    DatabaseHelper db;
    Activity activity;
    private OnImageTemplateDownload listener;

    public DownloadImageTemplates(Activity activity, OnImageTemplateDownload listener){
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadImageTemplatesFor(String grp_code){

        final ArrayList<ImgTemplateBean> al_templates = new ArrayList<>();
        al_templates.clear();

        // The group code goes after the base URL as a GroupCode value. For example, "ABC" gives
        // the base URL followed by "GroupCode=ABC".
        String url = URLHelper.URL_DOWNLOAD_IMAGE_TEMPLATE+"GroupCode="+grp_code;

        System.out.println("Downloading Image Templates => "+url);

        // The queue is stopped in whichever callback runs, so it does not outlive this one
        // request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.getJSONArray("DownloadImageTemplateResult");

                    boolean error_occured = false;

                    for(int i=0; i<array.length(); i++){

                        JSONObject obj = array.getJSONObject(i);

                        String Error = obj.getString("Error");

                        String NoData = obj.getString("NoData");

                        // Setting the flag discards any templates parsed before the status row,
                        // and failure is reported below.
                        if(Error.equals("105")){

                            error_occured = true;

                            break;

                        }else if(NoData.equals("107")){

                            error_occured = true;

                            break;

                        }else{

                            ImgTemplateBean template = new ImgTemplateBean();

                            template.setGroup_code(obj.getString("GroupCode"));
                            template.setForm_id(obj.getString("Form_Id"));
                            template.setTemplate_name(obj.getString("Template_Name"));
                            template.setTemplate_description(obj.getString("Template_Desc"));
                            template.setBackground_image(obj.getString("Background_Img"));
                            // Every downloaded template is stored with is_updated set to "1".
                            template.setIs_updated("1");
                            template.setServer_id(obj.getString("Id"));
                            template.setCreated_by(obj.getString("CreatedBy"));
                            template.setCreated_date(obj.getString("CreatedDate"));

                            al_templates.add(template);

                        }

                    }

                    // Both checks are needed. An empty array with no status row fails the size
                    // test, and a status row after some data fails the flag test.
                    if(al_templates.size() > 0 && !error_occured){

                        saveTemplastesToLocalDb(al_templates);

                    }else{
                        listener.onImageTemplateDownloadFailed();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    listener.onImageTemplateDownloadFailed();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();

                System.out.println("ERROR=>" + error);

                listener.onImageTemplateDownloadFailed();

            }
        });
        requestQueue.add(strReq);

    }

    /**
     * Only the last insert ID is checked. Earlier failed inserts do not change the outcome, and if
     * the last ID is not positive, failure is reported.
     */
    public void saveTemplastesToLocalDb(ArrayList<ImgTemplateBean> al_templates){

        // Starts at 0, so an empty list reports failure.
        long insert_id = 0;

        for(int i=0; i<al_templates.size(); i++){

            insert_id = db.saveImageTemplateDetails(al_templates.get(i));

        }

        if(insert_id > 0){
            listener.onImageTemplateDownloaded();
        }else{
            listener.onImageTemplateDownloadFailed();
        }

    }

    /**
     * Exactly one of these methods is called for each completed response or network error.
     */
    public interface OnImageTemplateDownload{
        public void onImageTemplateDownloaded();
        public void onImageTemplateDownloadFailed();
    }

}
