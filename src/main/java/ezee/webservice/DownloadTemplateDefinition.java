/*
 * Downloads the field definitions of one image template (coordinates, height, width, text size,
 * red, green and blue values, and whether the field takes text or an image) and replaces the
 * template's locally stored definitions with them. downloadTemplateDefinitionFor runs one GET on a
 * queue made for that call; the response handler turns each row into an ImgInput. If at least one
 * row parsed and no error or no-data marker row appeared, it calls
 * saveTemplasteDefinitionToLocalDb. That method deletes the old definitions, inserts the new list,
 * and picks the listener callback from the insert result. Marker rows, an empty array, parse
 * failures and network errors all reach onTemplateDefinitionDownloadFailed.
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
import ezee.bean.ImgInput;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/* To download Details about a Template */

public class DownloadTemplateDefinition {
    DatabaseHelper db;
    Activity activity;
    public interface OnTemplateDefinitionDownload{
        public void onTemplateDefinitionDownloaded();
        public void onTemplateDefinitionDownloadFailed();
    }
    private OnTemplateDefinitionDownload listener;

    public DownloadTemplateDefinition(Activity activity, OnTemplateDefinitionDownload listener){
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=listener;
    }

    public void downloadTemplateDefinitionFor(final String template_server_id){
        final ArrayList<ImgInput>al_imgInput=new ArrayList<>();
        al_imgInput.clear();

        String url= URLHelper.URL_DOWNLOAD_TEMPLATE_DEFINITION+"TemplateId="+template_server_id;
        System.out.println("Downloading Image Template Definition => "+url);

        final RequestQueue requestQueue= Volley.newRequestQueue(activity);
        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try{
                    JSONObject obj=new JSONObject(response);
                    JSONArray array=obj.getJSONArray("DownloadTemplateDefinitionResult");
                    // Set on a "105" or "107" marker row, which then fails the whole download even
                    // if rows parsed before it; for example one valid row followed by a "105" row
                    // gives failure and nothing saved.
                    boolean error_occured=false;
                    for(int i=0;i<array.length();i++){
                        JSONObject jsonObject=array.getJSONObject(i);

                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");
                        if(Error.equals("105")){
                            error_occured=true;
                            break;
                        }
                        if(NoData.equals("107")){
                            error_occured=true;
                            break;
                        }
                        ImgInput imgInput=new ImgInput();
                        imgInput.setGroup_code(jsonObject.getString("GroupCode"));
                        imgInput.setTemplate_server_id(jsonObject.getString("TemplateServer_ID"));
                        imgInput.setForm_id(jsonObject.getString("FormID"));
                        imgInput.setField_id(jsonObject.getString("FieldID"));
                        imgInput.setField_type(jsonObject.getString("FieldType"));
                        imgInput.setInput_tag(jsonObject.getString("InputTag"));
                        imgInput.setInput_type(jsonObject.getString("IS_Text_OR_Image"));
                        // These numeric fields arrive as strings; a value Integer.parseInt cannot
                        // read throws here, the catch below reports failure, and no definitions
                        // are saved.
                        imgInput.setX_coordinate(Integer.parseInt(jsonObject.getString("X_Coordinate")));
                        imgInput.setY_coordinate(Integer.parseInt(jsonObject.getString("Y_Coordinate")));
                        imgInput.setHeight(Integer.parseInt(jsonObject.getString("Height")));
                        imgInput.setWidth(Integer.parseInt(jsonObject.getString("Width")));
                        imgInput.setTextSize(Integer.parseInt(jsonObject.getString("TextSize")));
                        imgInput.setRed(Integer.parseInt(jsonObject.getString("Red")));
                        imgInput.setGreen(Integer.parseInt(jsonObject.getString("Green")));
                        imgInput.setBlue(Integer.parseInt(jsonObject.getString("Blue")));
                        imgInput.setCreated_by(jsonObject.getString("CreatedBy"));
                        imgInput.setImei(jsonObject.getString("IMEI"));
                        imgInput.setApp_version(jsonObject.getString("App_Version"));
                        // Every downloaded definition is stored marked "1", and its server id
                        // comes from the row's "Id" key.
                        imgInput.setIs_updated("1");
                        imgInput.setServer_id(jsonObject.getString("Id"));

                        al_imgInput.add(imgInput);
                    }

                    if(al_imgInput.size()>0 && !error_occured){
                        saveTemplasteDefinitionToLocalDb(al_imgInput);
                    }else{
                        listener.onTemplateDefinitionDownloadFailed();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    listener.onTemplateDefinitionDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>"+error);
                listener.onTemplateDefinitionDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }

    public void saveTemplasteDefinitionToLocalDb(ArrayList<ImgInput> al_templates){
        // Deletes by the template id of the first downloaded row, not the id that was requested;
        // the list must be non-empty, which the caller ensures by checking its size first, or
        // get(0) throws.
        db.deleteTemplateDefinitionsFor(al_templates.get(0).getTemplate_server_id());
        long status=db.insertImageTemplateDefinition(al_templates);
        // If the insert returns zero or less, failure is reported, and the old definitions are
        // already deleted.
        if(status>0){
            listener.onTemplateDefinitionDownloaded();
        }else{
            listener.onTemplateDefinitionDownloadFailed();
        }
    }
}
