package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.databinding.ActivityDashBoardcountnewBinding;
import ezee.database.classdb.DatabaseHelper;

import org.json.JSONObject;

/**
 * Master record and member counts of the group passed as GROUPCODE.
 */
public class DashBoardcountnew extends AppCompatActivity {

    ActivityDashBoardcountnewBinding binding;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashBoardcountnewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.dashboard_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        String mob = new DatabaseHelper(this).getAppRegDetails().getMobileNo();
        String url = URLHelper.URL_DOWNLOAD_DASHBOARDCOUNTNEW + mob + "&GroupCode=" + getIntent().getStringExtra("GROUPCODE");
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response).getJSONArray("DownloadDashboardCountNewResult").getJSONObject(0);
                    binding.txtBeneficiaryMaster.setText(obj.getString("BeneficieryMaster"));
                    binding.txtOfficeMaster.setText(obj.getString("OfficeMaster"));
                    binding.txtStaffMaster.setText(obj.getString("Staffmaster"));
                    binding.txtTotalJoinGroup.setText(obj.getString("TotalJoinGroup"));
                } catch (Exception e) {
                    Toast.makeText(DashBoardcountnew.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(DashBoardcountnew.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(strReq);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
