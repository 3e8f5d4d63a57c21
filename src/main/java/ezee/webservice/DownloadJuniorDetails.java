/*
 * Requests a junior's join record for a mobile number and group code and returns the first result
 * element through a callback. getJuniorData builds a GET URL with an empty SubGroupCode, runs it
 * on a per-call Volley queue, and reads DownloadJuniorjoinListResult[0]. Codes 105 and 107 both
 * report failure with no message. Otherwise an AddJunior is filled from that element, and the
 * listener is given the JSONObject obj itself.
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
import ezee.bean.AddJunior;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadJuniorDetails {

    Activity activity;
    private OnJuniorDataDownload listener;

    public interface OnJuniorDataDownload {
        /**
         * Receives the first result element as parsed JSON, so the caller reads the fields it
         * needs from the object directly.
         */
        public void onJuniorDataDownloaded(JSONObject obj);

        public void onJuniorDataDownloadFailed();
    }

    public DownloadJuniorDetails(Activity activity, OnJuniorDataDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void getJuniorData(String mobile_no, String group_code) {


        // The mobile number follows the base URL directly with no parameter name added here, and
        // SubGroupCode is always sent empty.
        String url = URLHelper.URL_DOWNLOAD_JUNIOR_DETAILS + mobile_no + "&GroupCode=" + group_code + "&SubGroupCode=";
        System.out.println("Get Junior Details => " + url);
        // A fresh queue for each call; both callbacks stop it once the single request finishes.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray jsonArray = obj.getJSONArray("DownloadJuniorjoinListResult");
                    // Status flags and record fields are both read from this first element only.
                    obj = jsonArray.getJSONObject(0);

                    String Error = obj.getString("Error");
                    String NoData = obj.getString("NoData");

                    // 105 and 107 lead to the same failure callback, so the caller cannot
                    // distinguish a server error from no data.
                    if (Error.equals("105")) {

                        listener.onJuniorDataDownloadFailed();

                    } else if (NoData.equals("107")) {

                        listener.onJuniorDataDownloadFailed();

                    } else {

                        // Each getString here throws on a missing key, so one absent field turns
                        // the whole result into a failure even though only obj reaches the
                        // listener.
                        AddJunior addJunior = new AddJunior();

                        addJunior.setType("");
                        addJunior.setSubGroup("");
                        addJunior.setCreatedBy(obj.getString("CreatedBy"));
                        addJunior.setDesignation(obj.getString("Designation"));
                        addJunior.setFName(obj.getString("FName"));
                        addJunior.setGorupcode(obj.getString("Gorupcode"));
                        addJunior.setServerId(obj.getString("ID"));
                        addJunior.setLName(obj.getString("LName"));
                        addJunior.setMobileNo(obj.getString("MobileNo"));
                        addJunior.setCreateddate("");
                        addJunior.setRole_id(obj.getString("Role_Id"));
                        addJunior.setRole_code(obj.getString("RoleCode"));
                        addJunior.setRole_description(obj.getString("RoleDescription"));
                        addJunior.setState_id("");
                        addJunior.setDist_id("");
                        addJunior.setTaluka_id("");
                        addJunior.setTracing_status(obj.getString("TracingStatus"));
                        addJunior.setNight_shift(obj.getString("NightShift"));

                        listener.onJuniorDataDownloaded(obj);

                    }


                } catch (Exception e) {
                    // Any JSON exception, including an empty result array, ends here as a failure.
                    listener.onJuniorDataDownloadFailed();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onJuniorDataDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }

}
