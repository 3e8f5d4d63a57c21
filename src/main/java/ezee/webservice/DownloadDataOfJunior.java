/*
 * Looks up one junior's role and team details for a mobile number, group and senior mobile number
 * and passes the first parsed record to OnDataDownload. getData issues a Volley GET on a queue
 * used for that one request and parses DownloadRoleTeamNewResult element by element into AddJunior
 * beans. Nothing is written to the database here, although the constructor creates a
 * DatabaseHelper.
 */
package ezee.webservice;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AddJunior;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDataOfJunior {
    private OnDataDownload listener;
    DatabaseHelper db;
    Activity activity;

    public interface OnDataDownload {
        void onDataDownloadSuccess(AddJunior addJunior);

        void onDDataDownloadFailed();
    }

    public DownloadDataOfJunior(Activity activity, OnDataDownload listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void getData(String getMobileNo, String group_code, String mobile_no_junior) {
        final ArrayList<AddJunior> al_junior = new ArrayList<>();
        al_junior.clear();
        // The three values are appended after their query parameters without URL encoding.
        String url = URLHelper.URL_DOWNLOAD_DATA_JUNIOR_POPUP + getMobileNo + "&GroupCode=" + group_code + "&SrMobileNo=" + mobile_no_junior;
        Log.e("Downloading Details => ", url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray arr = obj.getJSONArray("DownloadRoleTeamNewResult");

                    // A flag row reports failure and stops the loop, but rows parsed before it are
                    // kept, so [data, NoData 107] calls onDDataDownloadFailed and then
                    // onDataDownloadSuccess with the first row.
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject userObj = arr.getJSONObject(i);
                        String Error = userObj.getString("Error");
                        String NoData = userObj.getString("NoData");

                        if (Error.equals("105")) {
                            listener.onDDataDownloadFailed();
                            // Only the server error shows a toast; NoData fails through the
                            // listener alone.
                            Toast.makeText(activity, "Error ", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            listener.onDDataDownloadFailed();
                            break;
                        } else {
                            AddJunior bean = new AddJunior();
                            bean.setRole_code(userObj.getString("RoleCode"));
                            bean.setSrFirstName(userObj.getString("SrName"));
                            bean.setTeamNo(userObj.getString("TeamNo"));
                            bean.setCorporation(userObj.getString("TeamType"));
                            bean.setSrMobileNo(userObj.getString("SrMobileNo"));
                            al_junior.add(bean);
                        }
                    }
                    // Only the first bean is passed on, even when more rows were parsed; an empty
                    // array calls neither listener method.
                    if (al_junior.size() > 0)
                        listener.onDataDownloadSuccess(al_junior.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onDDataDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onDDataDownloadFailed();
            }
        });
        // Adding request to request queue
        requestQueue.add(strReq);

    }
}
