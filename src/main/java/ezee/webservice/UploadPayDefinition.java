/*
 * Uploads the payment definition stored for one form as a single-element JSON array and saves the
 * server id sent back for it. uploadPayDefinitionFor reads the definition from the database,
 * copies its fields into request keys and posts through CommonAsync. The response handler writes
 * each returned LocalId and ServerId pair back to the database and reports one result. Every path,
 * including a missing definition, ends in exactly one listener callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.PayDefinition;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadPayDefinition {
    private Activity activity;
    private DatabaseHelper db;
    OnPayDefinitionUpload listener;

    public UploadPayDefinition(Activity activity, OnPayDefinitionUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * Whether any request is made depends on the database lookup for this form id.
     */
    public void uploadPayDefinitionFor(String form_id) {
        JsonArray jsonArray = new JsonArray();
        PayDefinition pay_definition = db.getPayDefinitionFor(form_id);
        if (pay_definition != null) {
            // Twelve properties are set. The amounts and GST values are sent exactly as the bean
            // returns them; nothing is calculated here.
            JsonObject obj = new JsonObject();
            obj.addProperty("Id", pay_definition.getId());
            obj.addProperty("GroupCode", pay_definition.getGroup_code());
            obj.addProperty("FormId", pay_definition.getForm_id());
            obj.addProperty("Amount", pay_definition.getAmount());
            obj.addProperty("Gst_Applicable", pay_definition.getGst_applicable());
            obj.addProperty("Gst_Percentage", pay_definition.getGst_percentage());
            obj.addProperty("PayableAmount", pay_definition.getPayable_amount());
            obj.addProperty("IsPayment_Mandatory", pay_definition.getIs_pay_mandatory());
            obj.addProperty("Instruction", pay_definition.getInstructions());
            obj.addProperty("IMEI", pay_definition.getImei());
            obj.addProperty("GST_Amount", pay_definition.getGst_amount());
            obj.addProperty("Createdby", pay_definition.getCreated_by());
            // Only one object ever goes into the array, though the response handler still loops
            // over every returned entry.
            jsonArray.add(obj);


            String url = URLHelper.URL_UPLOAD_PAY_DEFINITION;
            System.out.println("Uploading Pay Definition => " + url);
            CommonAsync commonAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        if (output != null) {
                            JSONObject obj = new JSONObject(output);
                            // If this key or any entry field is missing, the code throws and falls
                            // into the catch below.
                            JSONArray jsonArray = obj.getJSONArray("UploadPaymentDefinitionResult");

                            // An empty result array means no ids came back, so failure is
                            // reported.
                            if (jsonArray.length() > 0) {
                                int update_id = 0;
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    JSONObject e = jsonArray.getJSONObject(k);
                                    String LocalId = e.getString("LocalId");
                                    String ServerId = e.getString("ServerId");

                                    // Example: a single returned pair whose update returns 1 gives
                                    // update_id 1 and success. If the update returns 0, failure
                                    // follows.
                                    update_id = db.updatePayDefinitionServerId(LocalId, ServerId);
                                }

                                // If the last row updated nothing, failure is reported.
                                if (update_id > 0) {
                                    listener.onPayDefinitionUploaded();
                                } else {
                                    listener.onPayDefinitionUploadFailed();
                                }
                            } else {
                                listener.onPayDefinitionUploadFailed();
                            }
                        } else {
                            // A null output shows a toast and, like the missing-definition
                            // path, reports failure.
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onPayDefinitionUploadFailed();
                        }

                    } catch (Exception e) {
                        // Exceptions are shown as a toast and logged, and failure is
                        // reported.
                        e.printStackTrace();
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onPayDefinitionUploadFailed();
                    }
                }
            });
            commonAsync.execute();

        } else {
            // With no stored definition, no request is sent. A toast tells the user and failure is
            // reported at once.
            Toast.makeText(activity, "Nothing to upload", Toast.LENGTH_SHORT).show();
            listener.onPayDefinitionUploadFailed();
        }


    }

    public interface OnPayDefinitionUpload {
        void onPayDefinitionUploaded();

        void onPayDefinitionUploadFailed();
    }
}
