/*
 * Requests a Cashfree payment token for an order from the app's web service. getToken wraps the
 * order id, currency and amount in a one-element Gson JSON array and hands it, together with the
 * URL, to CommonAsync. processFinish parses the "GenerateOrderTokenCodeResult" array and reports
 * the result through RolesUploadComplete. Only the first row of the result is ever read.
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

public class GenerateToken {

    private DatabaseHelper db;
    private Activity activity;
    RolesUploadComplete listener;

    public interface RolesUploadComplete {
        void onCFTokenGenerated(String orderId, String cftoken);
        void onCFTokenGenerationFailed();
    }

    public GenerateToken(Activity activity, RolesUploadComplete listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    /**
     * All three values are added as JSON strings, so the amount is sent exactly as the caller
     * formatted it.
     */
    public void getToken(String order_id, String order_currency, String order_amt)
    {
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("orderId", order_id);
        obj.addProperty("orderCurrency", order_currency);
        obj.addProperty("orderAmount", order_amt);
        jsonArray.add(obj);

        String url = URLHelper.URL_CF_GENRATE_TOKEN;
        System.out.println("Getting CashFree Token => "+url);

        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {

            @Override
            public void processFinish(String output)
            {
                if(output!=null)
                {
                    try
                    {
                        String Error = null, cftoken=null, orderId=null, Status;
                        JSONObject jsonObject1 = new JSONObject(output);
                        JSONArray jsonArray = jsonObject1.getJSONArray("GenerateOrderTokenCodeResult");

                        // An empty array shows the generic something_wrong message and fails.
                        // Otherwise only row 0 is examined, and any further rows are ignored.
                        if (jsonArray.length()>0)
                        {
                            JSONObject object = jsonArray.getJSONObject(0);
                            Error = object.getString("Error");
                            Status = object.getString("Status");

                            // Only a Status of exactly "OK" succeeds. The orderId passed to the
                            // listener comes from the response row, not from the order_id
                            // argument.
                            if (Status.equals("OK"))
                            {
                                cftoken = object.getString("cftoken");
                                orderId = object.getString("orderId");

                                listener.onCFTokenGenerated(orderId, cftoken);
                            }
                            else
                                listener.onCFTokenGenerationFailed();
                        }
                        else
                        {
                            Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            listener.onCFTokenGenerationFailed();
                        }
                    }
                    catch (Exception e)
                    {

                        // Non-JSON output, or a missing key such as Status, cftoken or orderId,
                        // lands here and ends in the failure callback after a toast.
                        e.printStackTrace();
                        Toast.makeText(activity, "parse error while CF token", Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onCFTokenGenerationFailed();
                    }
                }
            }
        }).execute();
    }
}
