/*
 * Uploads pending image templates and records the server ids the server assigns.
 * uploadeImageTemplates reads the pending templates and sends one object per template through
 * CommonAsync. In the callback, each result entry is checked for the error codes "105" (Error) and
 * "107" (NoData) before its LocalId/ServerId pair is applied with updateImageTemplateServerId.
 * OnImageTemplateUpload then hears success or failure. An empty queue, a null or unparsable
 * response, an empty result array or any flagged entry all lead to failure.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ImgTemplateBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadImageTemplates
{
    private Activity activity ;
    private DatabaseHelper db ;
    OnImageTemplateUpload listener ;

    public UploadImageTemplates(Activity activity , OnImageTemplateUpload listener)
    {
        this.activity = activity ;
        this.listener = listener ;
        db = new DatabaseHelper(activity);
    }
    /**
     * An empty queue shows a toast and reports failure without making a request.
     */
    public void uploadeImageTemplates()
    {
        JsonArray jsonArray = new JsonArray() ;
        ArrayList<ImgTemplateBean> al_imageTemplate = db.getPendingImageTemplates();
        if(al_imageTemplate.size()>0)
        {
            for(int i=0; i<al_imageTemplate.size(); i++)
            {
                JsonObject obj = new JsonObject() ;
                obj.addProperty("Id" , al_imageTemplate.get(i).getId());
                obj.addProperty("GroupCode" , al_imageTemplate.get(i).getGroup_code());
                obj.addProperty("Form_Id" , al_imageTemplate.get(i).getForm_id());
                obj.addProperty("Template_Name" , al_imageTemplate.get(i).getTemplate_name());
                obj.addProperty("Template_Desc" , al_imageTemplate.get(i).getTemplate_description());
                obj.addProperty("Background_Img" , al_imageTemplate.get(i).getBackground_image());
                obj.addProperty("CreatedBy" , al_imageTemplate.get(i).getCreated_by());
                obj.addProperty("ServerId" , al_imageTemplate.get(i).getServer_id());
                jsonArray.add(obj) ;
            }
            String url = URLHelper.URL_UPLOAD_IMAGE_TEMPLATE ;
            System.out.println("Uploading Image Template => "  + url);
            CommonAsync common = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output)
                {
                    try
                    {
                        if(output!=null)
                        {
                            JSONObject obj = new JSONObject(output);
                            JSONArray array = obj.getJSONArray("UploadImageTemplateResult");
                            if(array.length()>0)
                            {
                                int update_id = 0 ;
                                // Set when any entry carries an error code. Once set, the batch is
                                // reported as failed even if other entries were applied.
                                boolean error_occured = false ;
                                for(int k=0; k<array.length(); k++)
                                {
                                    JSONObject obje = array.getJSONObject(k) ;
                                    // Every entry must contain both the Error and NoData keys, or
                                    // getString throws and the catch block reports failure.
                                    String Error = obje.getString("Error");
                                    String NoData = obje.getString("NoData");
                                    // Error "105" is checked before NoData "107", so an entry
                                    // carrying both shows only the 105 toast. Flagged entries are
                                    // not applied to local rows.
                                    if(Error.equals("105"))
                                    {
                                        error_occured = true ;
                                        Toast.makeText(activity , "Error 105" ,Toast.LENGTH_SHORT).show();
                                    }
                                    else if(NoData.equals("107"))
                                    {
                                        error_occured = true ;
                                        Toast.makeText(activity , "Error 107" ,Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        String LocalId = obje.getString("LocalId");
                                        String ServerId = obje.getString("ServerId");
                                        // update_id is overwritten on each applied entry, so after
                                        // the loop it holds the row count from the most recent
                                        // applied update.
                                        update_id = db.updateImageTemplateServerId(LocalId,ServerId);
                                    }
                                }
                                // Success needs no flagged entry and a positive update_id. If no
                                // entry was applied, update_id stays 0 and failure is reported.
                                if(!error_occured)
                                {
                                    if(update_id > 0)
                                    {
                                        listener.onImageTemplateUploaded();
                                    }
                                    else
                                    {
                                        listener.onImageTemplateUploadFailed();
                                    }
                                }
                                else
                                {
                                    listener.onImageTemplateUploadFailed();
                                }
                            }
                            else
                            {
                                listener.onImageTemplateUploadFailed();
                            }
                        }
                        else
                        {
                            Toast.makeText(activity , activity.getResources().getString(R.string.something_wrong) ,Toast.LENGTH_SHORT).show();
                            listener.onImageTemplateUploadFailed();
                        }
                    }
                    catch (Exception e)
                    {
                        // Every exception lands here, including a missing LocalId or ServerId key.
                        // Updates already applied before the failure remain.
                        e.printStackTrace();
                        Toast.makeText(activity , "Something went wrong" ,Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onImageTemplateUploadFailed();
                    }
                }
            });
            common.execute() ;

        }
        else
        {
            Toast.makeText(activity , "Nothing to upload" ,Toast.LENGTH_SHORT).show();
            listener.onImageTemplateUploadFailed();
        }
    }

    /**
     * Outcome callbacks; the caller must implement both, and every failure case listed above
     * arrives as onImageTemplateUploadFailed.
     */
    public interface OnImageTemplateUpload
    {
        public void onImageTemplateUploaded();
        public void onImageTemplateUploadFailed();
    }
}
