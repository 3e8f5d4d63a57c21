package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.databinding.ActivityStockItemListBinding;
import ezee.adapters.AdapterStockItemList;
import ezee.bean.JoinedGroups;
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadStockItem;

import java.util.ArrayList;

/**
 * Lists the stock items of the active group, downloaded from the server, with a search by name.
 */
public class StockItemListActivity extends AppCompatActivity implements DownloadStockItem.OnStockDownloadComplete {

    ActivityStockItemListBinding binding;
    DatabaseHelper db;
    AdapterStockItemList adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockItemListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.stock_item_list));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        binding.rvReport.setLayoutManager(new LinearLayoutManager(this));
        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(StockItemListActivity.this, PharmacistAddStockItemActivity.class).putExtra("id", "id"), 23);
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        downloadItems();
    }

    public void downloadItems() {
        JoinedGroups active_grp = db.getActiveGroupDetails();
        if (active_grp != null) {
            new DownloadStockItem(this, this).downloadDashboardFieldDetails(db.getAppRegDetails().getMobileNo(), active_grp.getGrp_code());
        }
    }

    @Override
    public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> al_fields) {
        adapter = new AdapterStockItemList(this, al_fields);
        binding.rvReport.setAdapter(adapter);
        binding.txtvCount.setText("Count " + al_fields.size());
    }

    @Override
    public void downloadStockFailed() {
        Toast.makeText(this, "No stock items found", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {
            downloadItems();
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
