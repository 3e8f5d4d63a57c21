/*
 * Shows the people the registered user has added under them in the active group, fetched from a
 * web service and listed with a total count. onCreate reads the active group code and the
 * registered mobile number from the local database, then starts one Volley GET built from both.
 * The response listener turns each JSON row into an AddJunior bean, collects it in a list and
 * rebinds the RecyclerView through setJuniorAddReportData. The queue is kept in a field so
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

import ezee.adapters.SeniorAddAdapter;
import ezee.bean.AddJunior;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SeniorViewReportActivity extends AppCompatActivity {
    /**
     * Registered mobile number sent as MobileNo. It stays null when no registration row exists,
     * and string concatenation then puts the text null into the URL.
     */
    String created_by;
    RecyclerView recycler_junior_add_report;
    private DatabaseHelper dbHelper;
    private RegDetails regDetails;
    private JoinedGroups active_grp;
    /**
     * Null when no group is active; it is concatenated into the URL the same way as created_by.
     */
    private String active_grpCode;
    TextView txtv_count;
    /**
     * A new queue is created on each download and kept here only so onDestroy can stop it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are no longer processed
        // once the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senior_view_report);
        addActionBar();
        dbHelper = new DatabaseHelper(SeniorViewReportActivity.this);
        // Both lookups may return null; the checks below then leave the fields unset instead of
        // failing.
        active_grp = dbHelper.getActiveGroupDetails();
        regDetails = dbHelper.getAppRegDetails();
        txtv_count = (TextView) findViewById(R.id.txtv_count);
        recycler_junior_add_report = (RecyclerView) findViewById(R.id.recycler_junior_add_report);

        if (active_grp != null) {
            active_grpCode = active_grp.getGrp_code();
        }
        try {
            if (regDetails != null) {
                created_by = regDetails.getMobileNo();
            }
        } catch (Exception e) {
        }
        // The download runs on every onCreate, so a recreated activity fetches the report again.
        downloadJuniorAddReport(created_by);
    }

    private void addActionBar() {
        try {
            // getSupportActionBar returns null when the theme has no action bar; the empty catch
            // then leaves the screen untitled.
            getSupportActionBar().setTitle(getResources().getString(R.string.senior_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow in the action bar behaves like the back button.
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    //Download Added Junior by Senior Report
    private void downloadJuniorAddReport(String mob) {
        // A fresh list is built for each download and later handed to the adapter by reference.
        final ArrayList<AddJunior> junioraddreportBeanArrayList = new ArrayList<>();
        junioraddreportBeanArrayList.clear();
        // The group code is appended straight after the base constant, followed by the mobile
        // number; for group G1 and mobile 9000000000 the tail is G1&MobileNo=9000000000.
        String url = URLHelper.URL_DOWNLOAD_SENIOUR_DETAILS_NEW + active_grpCode + "&MobileNo=" + mob;
        System.out.println("Downloading All senior details => " + url);
        requestQueue = Volley.newRequestQueue(SeniorViewReportActivity.this);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Each element of this array is one row; getString throws when a field is
                    // missing, which lands in the catch below and stops parsing.
                    JSONArray jArray = jsonObject.getJSONArray("DownloadSeniorUnderJuniorNoResult");
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject obj1 = jArray.getJSONObject(i);
                        String Error = obj1.getString("Error");
                        String NoData = obj1.getString("NoData");

                        // Error "105" is checked before NoData "107". Either one returns from
                        // onResponse, so rows already bound stay on screen and later rows are
                        // skipped; a first row with NoData 107 shows a toast and an empty list.
                        if (Error.equals("105")) {
                            Toast.makeText(SeniorViewReportActivity.this, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (NoData.equals("107")) {
                            Toast.makeText(SeniorViewReportActivity.this, "No Details Found", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AddJunior bean = new AddJunior();
                        bean.setType(obj1.getString("Type"));
                        bean.setSubGroup(obj1.getString("SubGroupCode"));
                        bean.setCreatedBy(obj1.getString("CreatedBy"));
                        bean.setDesignation(obj1.getString("Designation"));
                        bean.setFName(obj1.getString("FName"));
                        bean.setGorupcode(obj1.getString("Gorupcode"));
                        bean.setServerId(obj1.getString("ID"));
                        bean.setLName(obj1.getString("LName"));
                        bean.setMobileNo(obj1.getString("MobileNo"));
                        // The creation date is set to empty rather than read from the row.
                        bean.setCreateddate("");
                        bean.setRole_id(obj1.getString("Role_Id"));
                        bean.setRole_code(obj1.getString("RoleCode"));
                        bean.setRole_description(obj1.getString("RoleDescription"));
                        bean.setState_id(obj1.getString("State"));
                        bean.setDist_id(obj1.getString("District"));
                        bean.setTaluka_id(obj1.getString("Taluka"));
                        bean.setTracing_status(obj1.getString("TracingStatus"));
                        bean.setNight_shift(obj1.getString("NightShift"));
                        bean.setJoin_mode(obj1.getString("joiningmode"));
                        bean.setSrFirstName(obj1.getString("SrFirstName"));
                        bean.setSrLastName(obj1.getString("SrLastName"));
                        bean.setSrMobileNo(obj1.getString("SrMobileNo"));
                        junioraddreportBeanArrayList.add(bean);
                        // The size is at least 1 right after the add, so the adapter is rebuilt
                        // after every row; for 3 rows it is built 3 times and the last one shows
                        // all 3 with a count of 3.
                        if (junioraddreportBeanArrayList.size() > 0) {
                            setJuniorAddReportData(junioraddreportBeanArrayList);
                        }

                    }

                } catch (Exception e) {
                    // A parse failure is only printed; the list keeps whatever rows were bound
                    // before it.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network or HTTP failures end here; the list and count are left untouched.
                System.out.println("ERROR=>" + error);
                Toast.makeText(SeniorViewReportActivity.this, "Error while downloading senior report", Toast.LENGTH_SHORT).show();

            }
        });
        // Adding request to request queue
        requestQueue.add(strReq);

    }

    //Set Adapter
    private void setJuniorAddReportData(ArrayList<AddJunior> junioraddreportBeanArrayList) {
        // The layout manager and adapter are replaced on each call rather than notified of
        // changes.
        recycler_junior_add_report.setLayoutManager(new LinearLayoutManager(SeniorViewReportActivity.this));
        SeniorAddAdapter juniorAddreportAdapter = new SeniorAddAdapter(SeniorViewReportActivity.this, junioraddreportBeanArrayList);
        recycler_junior_add_report.setAdapter(juniorAddreportAdapter);
        // The count reflects the list size at the time of this call.
        txtv_count.setText("Total Count : " + junioraddreportBeanArrayList.size());
    }
}
