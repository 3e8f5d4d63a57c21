/*
 * Uploads a single generated image, passed in as a string, together with its creator and mobile
 * number, and reports the result through onUploadGeneratedImage. No local records are read or
 * changed. The request is one object with Id fixed to "1", and the callback only chooses between
 * the two listener methods based on the response. A null output, an empty result array, error code
 * "105" and any exception all lead to the failure callback; the null and exception cases also show
 * a toast.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadGeneratedImage
{
    private Activity activity ;
    private DatabaseHelper db ;
    onUploadGeneratedImage listener ;

    public UploadGeneratedImage(Activity activity , onUploadGeneratedImage listener)
    {
        this.activity = activity ;
        this.listener = listener ;
        db = new DatabaseHelper(activity);
    }

    /**
     * Builds the one-element array, starts the request and returns at once. The outcome arrives
     * later through the listener.
     */
    public void uploadGeneratedImages(String created_by , String image , String mobile)
    {
        JsonArray jsonArray = new JsonArray() ;
        JsonObject obj = new JsonObject() ;
        obj.addProperty("CreatedBy" , created_by);
        // Id is a constant because exactly one object is sent per call.
        obj.addProperty("Id" , "1");
        obj.addProperty("Image" , image);
        obj.addProperty("Mobile" , mobile);
        jsonArray.add(obj) ;
        String url = URLHelper.URL_UPLOAD_GENERATED_IMAGE ;
        System.out.println("Uploading Generated Image => " + url);
        CommonAsync common = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output)
            {
                try
                {
                    if(output!=null)
                    {
                        JSONObject obj = new JSONObject(output);
                        JSONArray array = obj.getJSONArray("UploadCertificateResult");
                        if(array.length()>0)
                        {
                            // The loop runs once, so only the first result entry decides the
                            // outcome.
                            for(int k=0; k<1; k++)
                            {
                                JSONObject obje = array.getJSONObject(k) ;
                                String Error = obje.getString("Error");
                                if(Error.equals("105"))
                                {
                                    listener.onGeneratedImageUploadFailed();
                                }
                                else
                                {
                                    String local_id = obje.getString("LocalId") ;
                                    String serverId = obje.getString("ServerId");
                                    listener.onGeneratedImageUploaded(); ;
                                }
                            }
                        }
                        else
                        {
                            // An empty result array gives no entry to inspect and is reported as
                            // failure.
                            listener.onGeneratedImageUploadFailed();
                        }
                    }
                    else
                    {
                        Toast.makeText(activity , activity.getResources().getString(R.string.something_wrong) ,Toast.LENGTH_SHORT).show();
                        listener.onGeneratedImageUploadFailed();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Toast.makeText(activity , "parse error while uploading generated image" ,Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onGeneratedImageUploadFailed();
                }
            }
        });
        common.execute() ;
    }

    /**
     * Outcome callbacks; the caller must implement both.
     */
    public interface onUploadGeneratedImage
    {
        public void onGeneratedImageUploaded();
        public void onGeneratedImageUploadFailed();
    }

}
