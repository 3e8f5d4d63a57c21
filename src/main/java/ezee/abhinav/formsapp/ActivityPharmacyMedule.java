package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ezee.abhinav.formsapp.databinding.ActivityPharmacyMeduleBinding;
import ezee.adapters.StockReportSchoolWiseActivity;

/**
 * Pharmacy menu: each card opens one of the stock screens.
 */
public class ActivityPharmacyMedule extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPharmacyMeduleBinding binding = ActivityPharmacyMeduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle("Pharmacy");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        binding.cardvDownloadStockItem.setOnClickListener(this);
        binding.cardvReceivedIssuedStockItem.setOnClickListener(this);
        binding.cardvStockReport.setOnClickListener(this);
        binding.cardvStudentMedicianReport.setOnClickListener(this);
        binding.cardvTrailFromStudent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardv_download_stock_item) {
            startActivity(new Intent(this, StockItemListActivity.class));
        } else if (view.getId() == R.id.cardv_received_issued_stock_item) {
            startActivity(new Intent(this, IssuedRecievedListActivity.class));
        } else if (view.getId() == R.id.cardv_stock_report) {
            startActivity(new Intent(this, StockReportActivity.class));
        } else if (view.getId() == R.id.cardv_student_medician_Report) {
            startActivity(new Intent(this, StockReportSchoolWiseActivity.class));
        } else if (view.getId() == R.id.cardv_trail_from_student) {
            startActivity(new Intent(this, TrailPharmacistActivity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
