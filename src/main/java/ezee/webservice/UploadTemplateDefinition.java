/*
 * Collects the template definition rows that the local database reports as pending, turns each
 * into a JSON object and posts the whole batch to the template definition upload URL through
 * CommonAsync. The server reply lists a LocalId and ServerId per row, and each pair is written
 * back through the database helper. The listener is then told once whether the batch succeeded or
 * failed. An empty pending list, a null reply and a parse error each end in a call to the failure
 * callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ImgInput;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadTemplateDefinition {

    /**
     * Used for toasts and string resources, and as the context for the database helper created in
     * the constructor.
     */
    private Activity activity;
    private DatabaseHelper db;
    /**
     * Receives the success or failure outcome of each upload attempt.
     */
    OnTemplateDefinitionUpload listener;

    public UploadTemplateDefinition(Activity activity, OnTemplateDefinitionUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * Builds the request from db.getPendingTemplatesDefinitions() and sends it; no network request
     * is made when that list is empty.
     */
    public void uploadTemplateDefinition() {

        JsonArray jsonArray = new JsonArray();
        ArrayList<ImgInput> al_imgInputs = db.getPendingTemplatesDefinitions();
        if (al_imgInputs.size() > 0) {
            for (int i = 0; i < al_imgInputs.size(); i++) {
                JsonObject obj = new JsonObject();
                obj.addProperty("Id", al_imgInputs.get(i).getId());
                obj.addProperty("GroupCode", al_imgInputs.get(i).getGroup_code());
                obj.addProperty("TemplateServer_ID", al_imgInputs.get(i).getTemplate_server_id());
                obj.addProperty("FormID", al_imgInputs.get(i).getForm_id());
                obj.addProperty("FieldID", al_imgInputs.get(i).getField_id());
                obj.addProperty("FieldType", al_imgInputs.get(i).getField_type());
                obj.addProperty("IS_Text_OR_Image", al_imgInputs.get(i).getInput_type());
                obj.addProperty("InputTag", al_imgInputs.get(i).getInput_tag());
                // Coordinates, size, text size and colour channels are sent as strings by
                // concatenating with an empty string, so a value of 12 goes out as "12" rather
                // than as a JSON number.
                obj.addProperty("X_Coordinate", "" + al_imgInputs.get(i).getX_coordinate());
                obj.addProperty("Y_Coordinate", "" + al_imgInputs.get(i).getY_coordinate());
                obj.addProperty("Height", "" + al_imgInputs.get(i).getHeight());
                obj.addProperty("Width", "" + al_imgInputs.get(i).getWidth());
                obj.addProperty("TextSize", "" + al_imgInputs.get(i).getTextSize());
                obj.addProperty("Red", "" + al_imgInputs.get(i).getRed());
                obj.addProperty("Green", "" + al_imgInputs.get(i).getGreen());
                obj.addProperty("Blue", "" + al_imgInputs.get(i).getBlue());
                obj.addProperty("IMEI", al_imgInputs.get(i).getImei());
                obj.addProperty("App_Version", al_imgInputs.get(i).getApp_version());
                // EnableStatus is always sent as "1", whatever the local row holds.
                obj.addProperty("EnableStatus", "1");
                obj.addProperty("CreatedBy", al_imgInputs.get(i).getCreated_by());
                jsonArray.add(obj);
            }

            String url = URLHelper.URL_UPLOAD_TEMPLATE_DEFINITION;
            System.out.println("Uploading Template Definition => " + url);
            // The callback runs once with the raw response body; a null body is treated as failure
            // and also shows a toast.
            new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        if (output != null) {
                            JSONObject jsonObject = new JSONObject(output);
                            // The reply must be an object holding an
                            // UploadTemplateDefinitionResult array; non-JSON text or a missing key
                            // throws and lands in the catch block below.
                            JSONArray jsonArray = jsonObject.getJSONArray("UploadTemplateDefinitionResult");
                            if (jsonArray.length() > 0) {
                                // Starting from 0 means one positive update is enough: updates
                                // returning 0, 2, 0 leave update_id at 2 and report success, while
                                // 0, 0, 0 report failure.
                                int update_id = 0;
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    JSONObject obj = jsonArray.getJSONObject(k);
                                    // Each entry must carry both LocalId and ServerId, or
                                    // getString throws and the whole reply is reported as failed,
                                    // even if earlier rows were already updated.
                                    String LocalId = obj.getString("LocalId");
                                    String ServerId = obj.getString("ServerId");
                                    // update_id keeps the largest result of the updates in the
                                    // loop.
                                    update_id = Math.max(update_id, db.updateTemplateDefinitionServerId(LocalId, ServerId));
                                }
                                // Success is reported only when at least one update changed at
                                // least one row.
                                if (update_id > 0) {
                                    listener.onTemplateDefinitionUploaded();
                                } else {
                                    listener.onTemplateDefinitionUploadFailed();
                                }
                            } else {
                                listener.onTemplateDefinitionUploadFailed();
                            }
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onTemplateDefinitionUploadFailed();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onTemplateDefinitionUploadFailed();
                    }
                }
            }).execute();
        } else {
            // An empty pending list is reported through the failure callback, so callers can tell
            // it apart from a server failure only by the toast text.
            Toast.makeText(activity, "Nothing to upload", Toast.LENGTH_SHORT).show();
            listener.onTemplateDefinitionUploadFailed();
        }
    }

    public interface OnTemplateDefinitionUpload {
        void onTemplateDefinitionUploaded();

        void onTemplateDefinitionUploadFailed();
    }
}
