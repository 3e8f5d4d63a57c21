/*
 * Shows the child staff report for one staff member. onCreate reads the mobile number and group
 * code from the launching Intent, sets up the action bar and starts a Volley GET request. The
 * response listener turns each JSON row into an IndividalreportBean and hands the growing list to
 * setStaffReportData, which binds it to the RecyclerView through JoinStaffChildTreeReportAdapter.
 * The request queue is kept in a field so onDestroy can stop it. The "MOBILE_NO" and "GROUPCODE"
 * extras are supplied by JoinStaffTreeReportAdapter when a row's arrow is tapped.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JoinChildStaffTreeReport extends AppCompatActivity {
    /**
     * Filled from the Intent extras in onCreate. getStringExtra gives null when an extra is
     * absent, and string concatenation would then put the text "null" into the request URL.
     */
    String mob, groupcode;
    EditText edit_mobNo;
    Button btn_showreport;
    TextView txtv_count;
    RecyclerView recycler_joinstaff_tree;
    /**
     * Created in downloadStaffreport and stopped in onDestroy, so its dispatcher threads do not
     * outlive the screen.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_child_staff_tree_report);
        mob = getIntent().getStringExtra("MOBILE_NO");
        groupcode = getIntent().getStringExtra("GROUPCODE");
        addActionBar();
        // The request is asynchronous and Volley delivers its response on the main thread after
        // onCreate has returned, so the two views looked up below are assigned before
        // setStaffReportData touches them.
        downloadStaffreport(mob, groupcode);


        txtv_count = (TextView) findViewById(R.id.txtv_count);
        recycler_joinstaff_tree = (RecyclerView) findViewById(R.id.recycler_joinstaff_tree);
    }

    private void addActionBar() {
        try {
            // getSupportActionBar returns null when the theme has no action bar. The empty catch
            // then leaves the screen untitled instead of crashing it.
            this.getSupportActionBar().setTitle(getResources().getString(R.string.join_childstaff_report));
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    //==================================Download Child Staff Report=================================
    private void downloadStaffreport(String edit_mobNo, String groupcode) {
        final ArrayList<IndividalreportBean> al_individuallist = new ArrayList<>();
        al_individuallist.clear();

        // The mobile number follows the base URL directly and the group code goes in the GroupCode
        // query parameter. Neither value is URL-encoded here, so both are sent exactly as passed
        // in.
        String url = URLHelper.URL_DOWNLOAD_CHILDCOUNT + edit_mobNo + "&GroupCode=" + groupcode;

        System.out.println("Downloading child staff  details => " + url);
        // A new queue is created on each call; this screen makes that call once, from onCreate.
        requestQueue = Volley.newRequestQueue(this);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseobj = new JSONObject(response);

                    // The body must be an object whose "DownloadChildCountResult" array holds one
                    // object per row. A non-JSON body, a missing key or a missing row field throws
                    // JSONException, which the catch only logs, leaving the screen as it was.
                    JSONArray jsonArray = responseobj.getJSONArray("DownloadChildCountResult");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // Every row must carry Error and NoData strings, and both are checked
                        // before any data field is read.
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");
                        // Error is tested before NoData, and either marker ends the loop with a
                        // toast. Rows added before the marker stay on screen: rows [valid, valid,
                        // Error "105"] show two rows with "Total Count : 2" plus the server error
                        // toast.
                        if (Error.equals("105")) {
                            Toast.makeText(JoinChildStaffTreeReport.this, "Server Error while downloading staff details", Toast.LENGTH_SHORT).show();
                            return;

                        } else if (NoData.equals("107")) {
                            Toast.makeText(JoinChildStaffTreeReport.this, "No Details Found", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            IndividalreportBean individalreportBean = new IndividalreportBean();
                            individalreportBean.setCreatedBy(obj.getString("createdby"));
                            individalreportBean.setUserName(obj.getString("UserName"));
                            individalreportBean.setChildnodecount(obj.getString("childnodecount"));
                            individalreportBean.setGroupCode(obj.getString("groupCode"));
                            al_individuallist.add(individalreportBean);
                            // The list has just grown, so this runs for every row and the adapter
                            // is rebuilt each time. With three rows it is built three times and
                            // the label ends at "Total Count : 3".
                            if (al_individuallist.size() > 0) {
                                setStaffReportData(al_individuallist);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are only logged, so the list stays empty and no
                // message is shown.
                System.out.println("ERROR=>" + error);

            }
        });


        requestQueue.add(strReq);
    }

    private void setStaffReportData(ArrayList<IndividalreportBean> al_individuallist) {
        // Each call installs a new vertical layout manager and adapter, replacing the previous
        // ones, and sets the label to the list's current size.
        recycler_joinstaff_tree.setLayoutManager(new LinearLayoutManager(JoinChildStaffTreeReport.this));
        JoinStaffChildTreeReportAdapter joinStaffChildTreeReportAdapter = new JoinStaffChildTreeReportAdapter(JoinChildStaffTreeReport.this, al_individuallist);
        recycler_joinstaff_tree.setAdapter(joinStaffChildTreeReportAdapter);
        txtv_count.setText("Total Count : " + al_individuallist.size());
    }
}
