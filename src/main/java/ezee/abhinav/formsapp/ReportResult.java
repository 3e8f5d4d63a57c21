/*
 * Downloads the report entries for the mobile number passed as the "MOBILENO" extra from a web
 * service with Volley, and shows them in a RecyclerView with a total count. onCreate starts the
 * GET request. The response listener parses the "DownloadReportResultNewResult" array into
 * JuniorAddReportBean objects and passes the growing list to setReportResultData, which sets a
 * fresh adapter and count. The request queue is kept in a field so onDestroy can stop it.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportResult extends AppCompatActivity {

    RecyclerView recycler_report_result;
    String mob;
    TextView txtv_count;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_result);

        mob = getIntent().getStringExtra("MOBILENO");
        addActionBar();
        // The request starts before the views below are looked up; Volley delivers its response
        // later on the main thread, after onCreate has finished and these fields are assigned.
        downloadReportResultReport(mob);
        txtv_count = (TextView) findViewById(R.id.txtv_count);

        recycler_report_result = (RecyclerView) findViewById(R.id.recycler_report_result);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers when the screen closes.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    private void addActionBar()
    {
        try
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.report_result));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception e)
        {
            // do Nothing
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    private void downloadReportResultReport(final String mob) {
        final ArrayList<JuniorAddReportBean> junioraddreportBeanArrayList = new ArrayList<>();
        junioraddreportBeanArrayList.clear();
        // The mobile number is appended directly to the base URL, with no separator or encoding.
        String url = URLHelper.URL_DOWNLOAD_REPORTRESULTNEW + mob;
        System.out.println("Downloading All attendance details => " + url);

        // Creating volley request obj
        requestQueue = Volley.newRequestQueue(ReportResult.this);
        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject mainObj = new JSONObject(response);
                            JSONArray results = mainObj.getJSONArray("DownloadReportResultNewResult");
                            for (int i = 0; i < results.length(); i++) {
                                JSONObject obj = results.getJSONObject(i);
                                String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");

                                // A row whose Error is "105", or failing that whose NoData is
                                // "107", shows a toast and stops parsing; rows read before it stay
                                // listed.
                                if (Error.equals("105")) {
                                    Toast.makeText(ReportResult.this, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                                else if (NoData.equals("107")) {
                                    Toast.makeText(ReportResult.this, "No Details Found", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                                else {

                                    // Each remaining row is copied field by field into a new bean,
                                    // and any missing key throws into the catch below.
                                    JuniorAddReportBean juniorAddReportBean = new JuniorAddReportBean();

                                    juniorAddReportBean.setMasterID(obj.getString("MasterID"));
                                    juniorAddReportBean.setReportID(obj.getString("ReportID"));
                                    juniorAddReportBean.setCreareddate(obj.getString("creareddate"));
                                    juniorAddReportBean.setCreatedby(obj.getString("createdby"));
                                    juniorAddReportBean.setFilled_for(obj.getString("filled_for"));
                                    juniorAddReportBean.setRelated_id(obj.getString("related_id"));
                                    juniorAddReportBean.setRelated_name(obj.getString("related_name"));

                                    junioraddreportBeanArrayList.add(juniorAddReportBean);
                                    // The list is shown again after each row, so the adapter and
                                    // count always reflect the rows parsed so far.
                                    if (junioraddreportBeanArrayList.size() > 0) {
                                        setReportResultData(junioraddreportBeanArrayList);

                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing key ends parsing here; rows already
                            // shown stay on screen.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures come here and show only a toast, leaving the list
                // empty.
                System.out.println("ERROR=>" + error);
                Toast.makeText(ReportResult.this, "Error while downloading report result", Toast.LENGTH_SHORT).show();
            }
        });
        //Adding the string request to the queue
        requestQueue.add(strReq);
    }

    /**
     * Creates a new layout manager and adapter on each call, and sets the count from the list
     * size; after three rows the count reads "Total Count : 3".
     */
    private void setReportResultData(ArrayList<JuniorAddReportBean> junioraddreportBeanArrayList) {
        recycler_report_result.setLayoutManager(new LinearLayoutManager(this));
        ReportResultAdapter reportResultAdapter = new ReportResultAdapter(this, junioraddreportBeanArrayList);
        recycler_report_result.setAdapter(reportResultAdapter);
        txtv_count.setText("Total Count : " + junioraddreportBeanArrayList.size());
    }


}
