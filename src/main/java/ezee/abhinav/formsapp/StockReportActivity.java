package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.databinding.ActivityStockReportBinding;
import ezee.adapters.AdapterStockReport;
import ezee.bean.JoinedGroups;
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadIssuedReceived;

import java.util.ArrayList;

/**
 * Stock report: the issued and received entries of the active group by date.
 */
public class StockReportActivity extends AppCompatActivity implements DownloadIssuedReceived.OnIssuedReceiveDownloadComplete {

    ActivityStockReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.stock_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        binding.rvStock.setLayoutManager(new LinearLayoutManager(this));
        DatabaseHelper db = new DatabaseHelper(this);
        JoinedGroups active_grp = db.getActiveGroupDetails();
        if (active_grp != null) {
            new DownloadIssuedReceived(this, this).downloadDashboardFieldDetails(db.getAppRegDetails().getMobileNo(), active_grp.getGrp_code());
        }
    }

    @Override
    public void downloadSIssuedReceiveSuccess(ArrayList<StockItemPharmacistBean> al) {
        binding.rvStock.setAdapter(new AdapterStockReport(this, al));
    }

    @Override
    public void downloadIssuedReceiveFailed() {
        Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
