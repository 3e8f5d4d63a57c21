/*
 * Shows the individual form-filled records for one form and date range, received as the FORMID,
 * FORMDATE and TODATE intent extras. onCreate reads the extras and finds the views, then
 * downloadJuniorJoinGroupReport sends a Volley GET built from them and parses the JSON reply into
 * FormFilledCountDetailsBean rows. Each parsed row triggers setfiledcountReportData, which binds
 * the list to FormFilledDetailAdapter and writes the total count. onDestroy stops the request
 * queue the download created.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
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

public class FormFilledCountDetailsActivity extends AppCompatActivity {

    String formid, formdate, todate;
    ProgressBar progressbar;
    RecyclerView recycler_formfilled_report;

    TextView txtv_count;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_filled_count_details2);

        // A missing extra is null and ends up in the URL as the text null, by string
        // concatenation.
        formid = getIntent().getStringExtra("FORMID");
        formdate = getIntent().getStringExtra("FORMDATE");
        todate = getIntent().getStringExtra("TODATE");
        addActionBar();

        txtv_count = findViewById(R.id.txtv_count);

        progressbar = findViewById(R.id.progressbar);

        recycler_formfilled_report = findViewById(R.id.recycler_formfilled_report);

        // Called last because the response callbacks use progressbar, the recycler and txtv_count.
        downloadJuniorJoinGroupReport(formid, formdate, todate);
    }

    /**
     * Any exception, such as a null action bar, is swallowed so the screen still opens.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.form_filled_report));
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

    @Override
    protected void onDestroy() {
        // The queue exists only once the download has started; stopping it halts its dispatching
        // when the screen closes.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void downloadJuniorJoinGroupReport(String formid, String formDate, String todate) {
        final ArrayList<FormFilledCountDetailsBean> formFilledCountDetailsBeanArrayList = new ArrayList<>();
        formFilledCountDetailsBeanArrayList.clear();
        // The values are appended to the base URL exactly as received: form id first, then the
        // Fromdate and Todate query parameters.
        String url = URLHelper.URL_DOWNLOAD_RESULTMULTIPLE + formid + "&Fromdate=" + formDate + "&Todate=" + todate;
        progressbar.setVisibility(View.VISIBLE);
        System.out.println("Downloading Result multiple details => " + url);
        // A new queue per download, kept in the field so onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject resultObject = new JSONObject(response);
                    // Every element must carry Error and NoData fields; a missing field throws and
                    // ends in the catch block.
                    JSONArray array = resultObject.getJSONArray("DownloadResultMultipleResult");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Error code 105 shows a toast and stops the loop; rows added before it
                        // stay on screen.
                        if (Error.equals("105")) {
                            Toast.makeText(FormFilledCountDetailsActivity.this, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            // NoData code 107 likewise shows a toast and stops the loop.
                            if (NoData.equals("107")) {
                                Toast.makeText(FormFilledCountDetailsActivity.this, "No Details Found", Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                FormFilledCountDetailsBean formFilledCountDetailsBean = new FormFilledCountDetailsBean();
                                formFilledCountDetailsBean.setCreatedBy(obj.getString("CreatedBy"));
                                formFilledCountDetailsBean.setGrupcode(obj.getString("Grupcode"));
                                // MobileNo is filled from the CreatedBy field, so both hold the
                                // same value.
                                formFilledCountDetailsBean.setMobileNo(obj.getString("CreatedBy"));
                                formFilledCountDetailsBean.setName(obj.getString("Name"));
                                formFilledCountDetailsBean.setCreatedDate(obj.getString("CreatedDate"));
                                formFilledCountDetailsBean.setSubGrupcode(obj.getString("SubGrupcode"));

                                formFilledCountDetailsBeanArrayList.add(formFilledCountDetailsBean);

                                // The list is re-bound after every added row, so once the loop
                                // ends the recycler and count reflect every row parsed.
                                if (formFilledCountDetailsBeanArrayList.size() > 0) {
                                    setfiledcountReportData(formFilledCountDetailsBeanArrayList);
                                }

                            }
                        }


                    }
                    // Reached on every non-throwing path, including an empty array, where nothing
                    // is bound and the count text is left untouched.
                    progressbar.setVisibility(View.GONE);

                } catch (Exception e) {
                    // A parse failure hides the progress bar; rows bound before the failure
                    // remain.
                    e.printStackTrace();
                    progressbar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                // A network error only logs and hides the progress bar; no rows or toast are
                // shown.
                progressbar.setVisibility(View.GONE);
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Each call sets a new layout manager and adapter over the same list and writes its size as
     * the total. Example: after three rows the text reads Total Count : 3.
     */
    private void setfiledcountReportData(ArrayList<FormFilledCountDetailsBean> formFilledCountDetailsBeanArrayList) {

        recycler_formfilled_report.setLayoutManager(new LinearLayoutManager(this));
        FormFilledDetailAdapter formFilledDetailAdapter = new FormFilledDetailAdapter(this, formFilledCountDetailsBeanArrayList);
        recycler_formfilled_report.setAdapter(formFilledDetailAdapter);

        txtv_count.setText("Total Count : "+formFilledCountDetailsBeanArrayList.size());

    }
}
