package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.databinding.ActivityStaffMasterShowDataBinding;
import ezee.adapters.StaffListAdapter;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.StaffUserBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DeleteStaffMatser;

import java.util.ArrayList;

/**
 * Lists the staff master records of the active group; adds, downloads and deletes them.
 */
public class StaffMasterShowData extends AppCompatActivity implements OnDeleteClicked, DeleteStaffMatser.OnStaffMasterDelete {

    ActivityStaffMasterShowDataBinding binding;
    DatabaseHelper databaseHelper;
    JoinedGroups active_grp_dtls;
    ArrayList<StaffUserBean> arrayList = new ArrayList<>();
    String created_by = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStaffMasterShowDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle("Staff Master");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        databaseHelper = new DatabaseHelper(this);
        active_grp_dtls = databaseHelper.getActiveGroupDetails();
        RegDetails regDetails = databaseHelper.getAppRegDetails();
        if (regDetails != null) {
            created_by = regDetails.getMobileNo();
        }
        binding.fabAddNew.setVisibility(active_grp_dtls == null ? View.GONE : View.VISIBLE);
        binding.fabAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StaffMasterShowData.this, StaffMasterUpload.class).putExtra("id", "id"));
            }
        });
        binding.imgvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.linearAd.setVisibility(View.GONE);
                binding.imgvClose.setVisibility(View.GONE);
                binding.bannerCardview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLocalData();
    }

    public void getLocalData() {
        if (active_grp_dtls == null) {
            return;
        }
        arrayList = databaseHelper.getAllStaffRecords(active_grp_dtls.getGrp_code());
        binding.recvStaffData.setLayoutManager(new LinearLayoutManager(this));
        binding.recvStaffData.setAdapter(new StaffListAdapter(arrayList, this, databaseHelper, active_grp_dtls, created_by, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_download) {
            startActivity(new Intent(this, StaffMaster.class).putExtra("load_sdt", true));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * StaffListAdapter sends 0 and the row position.
     */
    @Override
    public void onDeleteClicked(int recycler_id, final int position) {
        if (!active_grp_dtls.getGrp_created_by().equals(created_by) && !arrayList.get(position).getCreatedBy().equals(created_by)) {
            Toast.makeText(this, "You are not allowed to delete record.", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Record");
        builder.setMessage("Are You Sure Want To Delete This Record?");
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int j) {
                new DeleteStaffMatser(StaffMasterShowData.this, StaffMasterShowData.this).deleteStaffMaster(arrayList.get(position).getServerId());
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    @Override
    public void onStaffMasterDeleteSuccess() {
        getLocalData();
    }

    @Override
    public void onStaffMasterDeleteFailed() {
        Toast.makeText(this, "Failed to Delete", Toast.LENGTH_SHORT).show();
    }
}
