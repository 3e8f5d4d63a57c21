/*
 * Shows five counts for the registered user's mobile number and opens the matching report screen
 * when a count's row is tapped. The counts come from one GET request whose JSON result fills the
 * five text views. The mobile number read from the local registration record is both the suffix of
 * the request URL and the MOBILENO extra passed to each report. The request queue is created in
 * onCreate and stopped in onDestroy, so its dispatch threads end with the screen.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.databinding.ActivityIndividualReportBinding;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONObject;

/**
 * The user's own counts (groups created, juniors added and joined, results, sub-groups); each
 * count opens its report.
 */
public class IndividualReportActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityIndividualReportBinding binding;
    String mob;
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIndividualReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.individual));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        // Read once, before the listeners and the request are set up, because both the count URL
        // and every report intent use this number.
        mob = new DatabaseHelper(this).getAppRegDetails().getMobileNo();
        binding.linearGroupCreated.setOnClickListener(this);
        binding.linearJuniorAdd.setOnClickListener(this);
        binding.linearJuniorJoingroup.setOnClickListener(this);
        binding.linearReportResult.setOnClickListener(this);
        binding.linearTotalSubgroup.setOnClickListener(this);
        // The mobile number is appended straight to the base URL, so the server sees it exactly as
        // stored in the registration record.
        StringRequest strReq = new StringRequest(Request.Method.GET, URLHelper.URL_DOWNLOAD_REPORTCOUNT + mob, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The body must be an object whose DownloadReportCountResult array holds at
                    // least one row, and only the first row is read. A missing key, an empty array
                    // or a non-JSON body lands in the catch and shows the no-data toast, and the
                    // counts keep the layout's text. For example, a row with Grupcode "3" sets the
                    // groups-created count to 3.
                    JSONObject obj = new JSONObject(response).getJSONArray("DownloadReportCountResult").getJSONObject(0);
                    binding.txtGroupcreated.setText(obj.getString("Grupcode"));
                    binding.txtJuniorAdd.setText(obj.getString("JoinGrupcode"));
                    binding.txtJuniorJoingroup.setText(obj.getString("Juniorjoin"));
                    binding.txtReportResult.setText(obj.getString("ReportResult"));
                    binding.txtTotalSubgroup.setText(obj.getString("SubGrupcode"));
                } catch (Exception e) {
                    Toast.makeText(IndividualReportActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures arrive here rather than in the parse catch above, so
                // the user sees a different message for each.
                Toast.makeText(IndividualReportActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
        queue = Volley.newRequestQueue(this);
        queue.add(strReq);
    }

    @Override
    protected void onDestroy() {
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the five rows given this listener in onCreate reach here, so one branch always
        // picks the report class.
        Class<?> report = null;
        if (view.getId() == R.id.linear_group_created) {
            report = GroupCreatedReport.class;
        } else if (view.getId() == R.id.linear_junior_add) {
            report = JuniorAddReport.class;
        } else if (view.getId() == R.id.linear_junior_joingroup) {
            report = JuniorJoinGroupReport.class;
        } else if (view.getId() == R.id.linear_report_result) {
            report = ReportResult.class;
        } else if (view.getId() == R.id.linear_total_subgroup) {
            report = SubGroupReport.class;
        }
        startActivity(new Intent(this, report).putExtra("MOBILENO", mob));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
