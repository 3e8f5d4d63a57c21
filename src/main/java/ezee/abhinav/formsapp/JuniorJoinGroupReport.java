/*
 * Downloads the join-group report for the mobile number passed as the "MOBILENO" extra and lists
 * it with JuniorJoinGroupAdapter, along with a total count. onCreate queues a Volley GET on a
 * queue this activity owns. The response listener turns each JSON entry into a JuniorAddReportBean
 * and rebinds the list, and onDestroy stops the queue.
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

public class JuniorJoinGroupReport extends AppCompatActivity {

    RecyclerView recycler_junior_joingroup_report;
    TextView txtv_count;
    String mob;
    /**
     * Created when the download starts and stopped in onDestroy, so no further responses are
     * delivered after the activity is gone.
     */
    RequestQueue requestQueue;

    @Override
    protected void onDestroy() {
        // The queue is null only if the activity is destroyed before the download has created it.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junior_join_group_report);
        mob=getIntent().getStringExtra("MOBILENO");
        addActionBar();
        downloadJuniorJoinGroupReport(mob);

        txtv_count=findViewById(R.id.txtv_count);
        recycler_junior_joingroup_report=findViewById(R.id.recycler_junior_joingroup_report);
    }


    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.junior_joingroup_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The URL is URL_DOWNLOAD_JUNIORJOINGROUPDATA followed by the mobile number. The list is final
     * so the anonymous listener can fill it when the response arrives.
     */
    private void downloadJuniorJoinGroupReport(String mob) {
        final ArrayList<JuniorAddReportBean> junioraddreportBeanArrayList = new ArrayList<JuniorAddReportBean>();
        junioraddreportBeanArrayList.clear();
        String url = URLHelper.URL_DOWNLOAD_JUNIORJOINGROUPDATA + mob;

        System.out.println("Downloading All attendance details => " + url);
        requestQueue = Volley.newRequestQueue(this);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonOBJRESPONSE = new JSONObject(response);
                    // The response must be an object holding the
                    // "DownloadJuniorJoinGroupDataResult" array; any parse failure is caught below
                    // and only printed, leaving whatever was already shown.
                    JSONArray jsonArray = jsonOBJRESPONSE.getJSONArray("DownloadJuniorJoinGroupDataResult");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // Every entry, including a normal data row, must carry both "Error" and
                        // "NoData" keys, because getString throws when either one is missing.
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");
                        // An entry with Error "105" or NoData "107" shows its toast and returns,
                        // which drops all entries after it; for example, [row, row, NoData 107]
                        // leaves two rows on screen and then shows "No Details Found".
                        if (Error.equals("105")) {
                            Toast.makeText(JuniorJoinGroupReport.this, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (NoData.equals("107")) {
                            Toast.makeText(JuniorJoinGroupReport.this, "No Details Found", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            JuniorAddReportBean juniorAddReportBean = new JuniorAddReportBean();
                            juniorAddReportBean.setActive(obj.getString("Active"));
                            juniorAddReportBean.setId(obj.getString("Id"));
                            juniorAddReportBean.setCreatedDate(obj.getString("CreatedDate"));
                            juniorAddReportBean.setName(obj.getString("Name"));
                            juniorAddReportBean.setCreatedby(obj.getString("createdby"));
                            juniorAddReportBean.setGorupcode(obj.getString("groupCode"));
                            juniorAddReportBean.setGroupname(obj.getString("groupname"));

                            junioraddreportBeanArrayList.add(juniorAddReportBean);
                            // The list is rebound after each added row, so the count shown grows
                            // with each row until it reaches the full total.
                            if (junioraddreportBeanArrayList.size() > 0) {
                                setJuniorJoinGroupReportData(junioraddreportBeanArrayList);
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
                // Network errors are only printed, and the screen gets no message.
                System.out.println("ERROR=>" + error);
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Each call sets a new layout manager and adapter over the same list, and the count reads, for
     * example, "Total Count : 3" for three rows.
     */
    private void setJuniorJoinGroupReportData(ArrayList<JuniorAddReportBean> junioraddreportBeanArrayList) {

        recycler_junior_joingroup_report.setLayoutManager(new LinearLayoutManager(this));
        JuniorJoinGroupAdapter juniorAddreportAdapter=new JuniorJoinGroupAdapter(this,junioraddreportBeanArrayList);
        recycler_junior_joingroup_report.setAdapter(juniorAddreportAdapter);
        txtv_count.setText("Total Count : "+junioraddreportBeanArrayList.size());

    }
}
