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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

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
        // Each row's stock of its item before and after it, in date order: received adds, issued takes away.
        final SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH);
        Collections.sort(al, new Comparator<StockItemPharmacistBean>() {
            @Override
            public int compare(StockItemPharmacistBean a, StockItemPharmacistBean b) {
                try {
                    return format.parse(a.getDate()).compareTo(format.parse(b.getDate()));
                } catch (ParseException e) {
                    return 0;
                }
            }
        });
        HashMap<String, Integer> stock = new HashMap<>();
        for (StockItemPharmacistBean bean : al) {
            int open = stock.containsKey(bean.getItemId()) ? stock.get(bean.getItemId()) : 0;
            int quantity = Integer.parseInt(bean.getQuantity());
            int close = bean.getReceived_Issued().equals("Received") ? open + quantity : open - quantity;
            stock.put(bean.getItemId(), close);
            bean.setOpen_stock("" + open);
            bean.setClose_stock("" + close);
        }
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
