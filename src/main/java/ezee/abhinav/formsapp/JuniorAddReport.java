/*
 * Lists the juniors added under a mobile number in the currently active group. onCreate takes the
 * number from the "MOBILENO" Intent extra and the group code from
 * DatabaseHelper.getActiveGroupDetails, then starts a Volley GET request. The listener maps each
 * JSON row into a JuniorAddReportBean and shows the list through JuniorAddreportAdapter. Parse
 * failures and network failures each end in their own toast. The queue is kept in a field so
 * onDestroy can stop it.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;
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

import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JuniorAddReport extends AppCompatActivity {
    String mob;
    private DatabaseHelper db;
    private JoinedGroups group;
    TextView txtv_count;
    RecyclerView recycler_junior_add_report;
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junior_add_report);
        // The key here is "MOBILENO", not the "MOBILE_NO" used by the child staff screen, so
        // launchers must use this spelling. A missing extra gives null, which becomes the text
        // "null" in the URL.
        mob = getIntent().getStringExtra("MOBILENO");
        addActionBar();
        db = new DatabaseHelper(this);
        // getGrp_code is called on this result without a null check, so a null active group throws
        // before any request starts.
        group = db.getActiveGroupDetails();
        // The response arrives later on the main thread, after the two views below have been
        // looked up.
        downloadJuniorAddReport(mob,group.getGrp_code());
        txtv_count = (TextView) findViewById(R.id.txtv_count);
        recycler_junior_add_report = (RecyclerView) findViewById(R.id.recycler_junior_add_report);
    }

    private void addActionBar() {
        try {
            this.getSupportActionBar().setTitle(getResources().getString(R.string.junior_add_report));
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

    //==================================Download Junior Add Report=================================

    private void downloadJuniorAddReport(String mob, String grpCode) {
        final ArrayList<JuniorAddReportBean> junioraddreportBeanArrayList = new ArrayList<>();
        junioraddreportBeanArrayList.clear();

        // The mobile number follows the base URL unencoded, and the group code goes in the
        // GroupCode query parameter.
        String url = URLHelper.URL_DOWNLOAD_JUNIORADDDATA + mob + "&GroupCode=" + grpCode;
        System.out.println("Downloading All attendance details => " + url);
        // A new queue is created on each call; onCreate makes the only call.
        requestQueue = Volley.newRequestQueue(this);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseobj = new JSONObject(response);

                    // The body must be an object with a "DownloadJuniorAddDataResult" array of row
                    // objects.
                    JSONArray jsonArray = responseobj.getJSONArray("DownloadJuniorAddDataResult");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");
                        // Error is tested before NoData, and either marker returns after a toast,
                        // keeping rows already shown from this response.
                        if (Error.equals("105")) {
                            Toast.makeText(JuniorAddReport.this, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();
                            return;

                        } else if (NoData.equals("107")) {
                            Toast.makeText(JuniorAddReport.this, "No Details Found", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            JuniorAddReportBean juniorAddReportBean = new JuniorAddReportBean();
                            // All nine keys are required in each row, read with the spellings
                            // shown, including "Gorupcode". If the second row lacks "Designation",
                            // the first row stays listed with "Total Count : 1" and the catch
                            // shows the read error toast.
                            juniorAddReportBean.setId(obj.getString("Id"));
                            juniorAddReportBean.setActive(obj.getString("Active"));
                            juniorAddReportBean.setCreatedBy(obj.getString("CreatedBy"));
                            juniorAddReportBean.setCreatedDate(obj.getString("CreatedDate"));
                            juniorAddReportBean.setDesignation(obj.getString("Designation"));
                            juniorAddReportBean.setGorupcode(obj.getString("Gorupcode"));
                            juniorAddReportBean.setSubGroupCode(obj.getString("SubGroupCode"));
                            juniorAddReportBean.setMobileNo(obj.getString("MobileNo"));
                            juniorAddReportBean.setName(obj.getString("Name"));
                            junioraddreportBeanArrayList.add(juniorAddReportBean);
                            // This runs after every added row, so the adapter and count label are
                            // refreshed once per row.
                            if (junioraddreportBeanArrayList.size() > 0) {
                                setJuniorAddReportData(junioraddreportBeanArrayList);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any JSON problem, including a missing row field, ends here with a toast
                    // rather than only a log line.
                    Toast.makeText(JuniorAddReport.this, "Unable to read junior add details", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                // Network and HTTP failures are logged and reported with a toast, and the list
                // stays empty.
                Toast.makeText(JuniorAddReport.this, "Unable to download junior add details", Toast.LENGTH_SHORT).show();

            }
        });


        requestQueue.add(strReq);
    }

    private void setJuniorAddReportData(ArrayList<JuniorAddReportBean> junioraddreportBeanArrayList) {
        // A new layout manager and adapter replace the previous ones on each call, and the label
        // shows the list's current size.
        recycler_junior_add_report.setLayoutManager(new LinearLayoutManager(JuniorAddReport.this));
        JuniorAddreportAdapter juniorAddreportAdapter = new JuniorAddreportAdapter(JuniorAddReport.this, junioraddreportBeanArrayList);
        recycler_junior_add_report.setAdapter(juniorAddreportAdapter);
        txtv_count.setText("Total Count : " + junioraddreportBeanArrayList.size());

    }
}
