package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.databinding.ActivityIssuedRecievedListBinding;
import ezee.adapters.AdapterIssueRecieveStock;
import ezee.bean.JoinedGroups;
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DeleteStockIssued;
import ezee.webservice.DownloadIssuedReceived;

import java.util.ArrayList;

/**
 * Lists the stock issued and received in the active group, downloaded from the server; an entry can
 * be deleted.
 */
public class IssuedRecievedListActivity extends AppCompatActivity implements DownloadIssuedReceived.OnIssuedReceiveDownloadComplete,
        OnRecyclerItemClicked, DeleteStockIssued.OnDeleteStockIssued {

    ActivityIssuedRecievedListBinding binding;
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIssuedRecievedListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle("Issued / Received Stock");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        binding.fabAdd.setVisibility(View.GONE);
        binding.rvReport.setLayoutManager(new LinearLayoutManager(this));
        downloadList();
    }

    public void downloadList() {
        JoinedGroups active_grp = db.getActiveGroupDetails();
        if (active_grp != null) {
            new DownloadIssuedReceived(this, this).downloadDashboardFieldDetails(db.getAppRegDetails().getMobileNo(), active_grp.getGrp_code());
        }
    }

    @Override
    public void downloadSIssuedReceiveSuccess(ArrayList<StockItemPharmacistBean> al) {
        binding.rvReport.setAdapter(new AdapterIssueRecieveStock(this, al, this));
        binding.txtvCount.setText("Count " + al.size());
    }

    @Override
    public void downloadIssuedReceiveFailed() {
        downloadSIssuedReceiveSuccess(new ArrayList<StockItemPharmacistBean>());
        Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Code 0 is the delete tap; edit (1) has no screen here.
     */
    @Override
    public void onRecyclerItemClicked(int code, final Object bean, int position) {
        if (code != 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Record");
        builder.setMessage("Are You Sure Want To Delete This Record?");
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                new DeleteStockIssued(IssuedRecievedListActivity.this, IssuedRecievedListActivity.this)
                        .deleteStaffMaster(((StockItemPharmacistBean) bean).getServerId());
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    @Override
    public void onDeleteStockIssuedSuccess() {
        downloadList();
    }

    @Override
    public void onDeleteStockIssuedFailed() {
        Toast.makeText(this, "Failed to Delete", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
