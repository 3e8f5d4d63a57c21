/*
 * Fetches a junior join report from a web service for one state, district, taluka, team and group,
 * and hands the parsed rows to a callback. getJuniorData shows a progress dialog, builds a GET URL
 * and queues a Volley request on a queue created for that call. The response or error handler
 * stops that queue, dismisses the dialog and calls one of the three OnJuniorDownload methods. The
 * activity and listener are set once in the constructor and shared by every call on the instance.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AddJunior;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAddJuniorReportNew {
    Activity activity;
    private OnJuniorDownload listener;

    public DownloadAddJuniorReportNew(Activity activity, OnJuniorDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The three methods cover three outcomes: rows received, a server error or unparseable
     * response, or an explicit no-data marker from the server.
     */
    public interface OnJuniorDownload {
        void onJuniorDownloaded(ArrayList<AddJunior> al_juniorDetail);

        void onJuniorDownloadFailed();

        void onJuniorDownloadNodata();
    }

    /**
     * Each call creates its own progress dialog, result list and request queue, so calls on one
     * instance do not share request state.
     */
    public void getJuniorData(String state_id, String dist_id, String taluka_id, String team_name, String group) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Downloading  Data");
        progressDialog.show();
        // The state id is appended straight after the base constant, so that constant must end
        // with the state parameter name. All values are percent-encoded before going into the URL.
        String url = URLHelper.URL_DOWNLOAD_JUNIOR_REPORT_NEW + Uri.encode(state_id) + "&District=" + Uri.encode(dist_id) + "&Taluka=" + Uri.encode(taluka_id) + "&TeamNo=" + Uri.encode(team_name) + "&Gorupcode=" + Uri.encode(group);
        System.out.println("Get Junior Details => " + url);
        // Filled only in the success branch; this same list object is what onJuniorDownloaded
        // receives.
        final ArrayList<AddJunior> addJuniors = new ArrayList<>();
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The queue was created for this single request, so stopping it here ends its
                // worker threads once the reply has arrived.
                requestQueue.stop();
                System.out.println("Get Junior Details => " + response);
                try {

                    JSONObject root = new JSONObject(response);
                    JSONArray array = root.getJSONArray("DownloadJuniorjoinReportResult");

                    // Only the first element is checked for status codes. Error 105 is tested
                    // before NoData 107, so a first element that carries both is reported as a
                    // failure, not as no data.
                    JSONObject obj = array.getJSONObject(0);

                    String Error = obj.getString("Error");
                    String NoData = obj.getString("NoData");

                    if (Error.equals("105"))
                    {
                        progressDialog.dismiss();
                        listener.onJuniorDownloadFailed();
                    }
                    else if (NoData.equals("107")) {
                        progressDialog.dismiss();
                        listener.onJuniorDownloadNodata();
                    }
                    else
                    {
                        // On success every element, the first included, becomes an AddJunior. A
                        // missing key makes getString throw, and the whole response then goes to
                        // the catch block as a failure.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj1 = array.getJSONObject(i);


                            AddJunior addJunior = new AddJunior();

                            addJunior.setDist_id(obj1.getString("District"));
                            addJunior.setRole_code(obj1.getString("RoleCode"));
                            addJunior.setState_id(obj1.getString("State"));
                            addJunior.setTaluka_id(obj1.getString("Taluka"));
                            addJunior.setTeamNo(obj1.getString("TeamNo"));
                            addJunior.setSrMobileNo(obj1.getString("SrMobileNo"));

                            addJunior.setFName(obj1.getString("JrName"));
                            addJunior.setSrFirstName(obj1.getString("SrName"));

                            addJunior.setMobileNo(obj1.getString("MobileNo"));
                            addJunior.setJoin_mode(obj1.getString("joiningmode"));

                            addJuniors.add(addJunior);
                        }
                        progressDialog.dismiss();
                        listener.onJuniorDownloaded(addJuniors);
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    listener.onJuniorDownloadFailed();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                progressDialog.dismiss();
                System.out.println("ERROR=>" + error);
                listener.onJuniorDownloadFailed();
            }
        });

        // Ten-second timeout per attempt. With Volley's default retry count and backoff
        // multiplier, a slow server can be tried again before onErrorResponse fires.
        int TIMEOUT_MS = 10000;
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(TIMEOUT_MS,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );

        requestQueue.add(strReq);
    }


}
