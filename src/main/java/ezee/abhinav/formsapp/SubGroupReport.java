/*
 * Shows the sub-group report for the active group. onCreate reads the mobile number from the
 * launching intent and the active group from DatabaseHelper, then downloadSubGroupReport sends one
 * Volley GET built from both. The response listener turns each JSON row into a SubgroupreportBean,
 * and setGroupReportData hands the growing list to a SubGroupreportAdapter and shows its size. The
 * RequestQueue field is shared with onDestroy, which stops it.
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

public class SubGroupReport extends AppCompatActivity {

    DatabaseHelper db;
    /**
     * Mobile number passed in the "MOBILENO" intent extra; it is sent as the first query value.
     */
    String mob;
    private JoinedGroups group;
    RecyclerView recycler_subgroup;
    TextView txtv_count;
    /**
     * Created by downloadSubGroupReport and kept so onDestroy can stop it.
     */
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_group_report);
         mob=getIntent().getStringExtra("MOBILENO");
        db=new DatabaseHelper(this);
        group=db.getActiveGroupDetails();
        addActionBar();

        // The request runs asynchronously, and Volley delivers the response on the main thread
        // after onCreate returns, so the view lookups below are done before setGroupReportData
        // uses them.
        downloadSubGroupReport(mob,group.getGrp_code());
        addActionBar();
        txtv_count=(TextView)findViewById(R.id.txtv_count);
        recycler_subgroup=(RecyclerView)findViewById(R.id.recycler_subgroup);

    }
    @Override
    protected void onDestroy() {
        // The null check covers destruction before downloadSubGroupReport created the queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    private void addActionBar() {
        // Failures while setting the title, such as a missing action bar, are swallowed.
        try{
            getSupportActionBar().setTitle(getResources()
                    .getString(R.string.sub_group_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch(Exception e){}
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow enabled in addActionBar behaves like the back button; the event still
            // reaches the superclass afterwards.
            case android.R.id.home: {
                this.onBackPressed();
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }
    private void downloadSubGroupReport(String mob, String grp_code) {
        // A fresh list for this download, captured by the listener; the adapter receives this same
        // list object.
        final ArrayList<SubgroupreportBean> subgroupreportBeanArraylist = new ArrayList<>();
        subgroupreportBeanArraylist.clear();

        // The base URL is followed directly by the mobile number, then the group code; for mobile
        // M and group G1 the query ends in M&GroupCode=G1.
        String url = URLHelper.URL_DOWNLOAD_SUBGROUPCODE +mob
                +"&GroupCode="
                +grp_code;


        System.out.println("Downloading All attendance details => " + url);

        requestQueue = Volley.newRequestQueue(this);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonRootObject = new JSONObject(response);

                    // Rows sit in the DownloadSubGroupCodeResult array; a missing key or a
                    // malformed body throws and lands in the catch below, leaving the screen as it
                    // was.
                    JSONArray jsonArray = jsonRootObject.getJSONArray("DownloadSubGroupCodeResult");


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String Error = jsonObject.getString("Error");
                        String NoData = jsonObject.getString("NoData");

                        // Each row carries Error and NoData flags; the first row flagged "105" or
                        // "107" shows a toast and stops parsing, keeping any rows already
                        // displayed.
                        if (Error.equals("105")) {
                            Toast.makeText(SubGroupReport.this, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (NoData.equals("107")) {
                            Toast.makeText(SubGroupReport.this, "No Details Found", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // Every field is read with getString, so a row missing any key throws
                            // and ends parsing at that row.
                            SubgroupreportBean subgroupreportBean=new SubgroupreportBean();
                            subgroupreportBean.setId(jsonObject.getString("Id"));
                            subgroupreportBean.setActive(jsonObject.getString("Active"));
                            subgroupreportBean.setAdminMobileNo(jsonObject.getString("AdminMobileNo"));
                            subgroupreportBean.setAvailable_Status(jsonObject.getString("Available_Status"));
                            subgroupreportBean.setCreatedBy(jsonObject.getString("CreatedBy"));
                            subgroupreportBean.setGroupCode(jsonObject.getString("GroupCode"));
                            subgroupreportBean.setSubGroupCode(jsonObject.getString("SubGroupCode"));
                            subgroupreportBean.setfName(jsonObject.getString("fName"));
                            subgroupreportBean.setlName(jsonObject.getString("lName"));
                            subgroupreportBean.setMobileNo(jsonObject.getString("mobileNo"));

                           subgroupreportBeanArraylist.add(subgroupreportBean);

                            // The adapter and count are replaced after each added row, so with
                            // three rows the count reads 1, then 2, then 3.
                            if (subgroupreportBeanArraylist.size() > 0) {
                                setGroupReportData(subgroupreportBeanArraylist);


                            }
                        }
                    }


                } catch (Exception ex) {
                   ex.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures end here; nothing is displayed besides the toast.
                System.out.println("ERROR=>" + error);
                Toast.makeText(SubGroupReport.this, "Error while downloading sub group report", Toast.LENGTH_SHORT).show();
            }
        });

        requestQueue.add(strReq);
    }

    /**
     * Sets a vertical layout manager, attaches a new adapter over the given list and writes its
     * size, e.g. "Total Count : 3".
     */
    private void setGroupReportData(ArrayList<SubgroupreportBean> subgroupreportBeanArraylist) {
        recycler_subgroup.setLayoutManager(new LinearLayoutManager(SubGroupReport.this));


        SubGroupreportAdapter subGroupreportAdapter =new SubGroupreportAdapter(SubGroupReport.this,subgroupreportBeanArraylist);
        recycler_subgroup.setAdapter(subGroupreportAdapter);
        txtv_count.setText("Total Count : "+subgroupreportBeanArraylist.size());

    }
}
