/*
 * Lists the stored matrix report definitions and lets the user add, edit, delete or download them.
 * Only the creator of the active group sees the add button. Add and edit both open
 * ActivityReportDefination with a "server_id" extra, empty for a new definition, using request
 * code 5. When that screen returns, the list is reloaded. Downloads and deletes go through
 * DownloadReportHeading and DeleteReport, and their success callbacks also reload the list from
 * the local database.
 */
package ezee.report;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityReportListBinding;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.report.WebServices.DeleteReport;
import ezee.report.WebServices.DownloadReportHeading;
import ezee.report.adapter.ReportAdapter;
import ezee.report.beans.ReportDefinitionBean;

import java.util.ArrayList;

public class ActivityReportList extends BasicActivity implements DownloadReportHeading.OnReportTitleDownloadComplete,
        OnRecyclerItemClicked, DeleteReport.OnReportDelete {
    RegDetails regDetails;
    private ActivityReportListBinding binding;
    private JoinedGroups activeJoinedGroups;
    private DatabaseHelper databaseHelper;
    /**
     * Holds the rows in adapter order. Click callbacks use their position to pick the definition
     * from this list.
     */
    private ArrayList<ReportDefinitionBean> list;

    public ActivityReportList(String title) {
        super(title);
    }

    public ActivityReportList() {
        super("Matrix Report Definition");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReportListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setTitle("Matrix Report Definition");
        databaseHelper = new DatabaseHelper(this);
        activeJoinedGroups = databaseHelper.getActiveGroupDetails();
        regDetails = databaseHelper.getAppRegDetails();
        // The list loads before the group check, through the no-argument query, so it fills even
        // when no group is active.
        setAdapterReport();

        if (activeJoinedGroups == null) {
            binding.fabAdd.setVisibility(View.GONE);
        } else {
            // The add button is shown only when the active group's creator equals the registered
            // mobile number.
            if (activeJoinedGroups.getGrp_created_by().equals(regDetails.getMobileNo())) {
                binding.fabAdd.setVisibility(View.VISIBLE);
            } else {
                binding.fabAdd.setVisibility(View.GONE);

            }
        }

        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same creator check runs again on each click, so a click on a hidden button
                // does nothing for other users.
                if (activeJoinedGroups.getGrp_created_by().equals(regDetails.getMobileNo())) {
                    Intent intent = new Intent(ActivityReportList.this, ActivityReportDefination.class);
                    // An empty server_id matches no stored definition, so the definition screen
                    // opens blank.
                    intent.putExtra("server_id", "");
                    startActivityForResult(intent, 5);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 reloads the list whatever the result code, so a screen closed with Back
        // also triggers a requery.
        switch (requestCode) {
            case 5:
                setAdapterReport();
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setAdapterReport() {
        list = databaseHelper.getReportDefinitionBeans();
        // A new layout manager and adapter are created on each call, so a reload starts from a
        // fresh adapter.
        binding.recvList.setLayoutManager(new LinearLayoutManager(this));
        binding.recvList.setAdapter(new ReportAdapter(list, this, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.menu_download, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The download runs only when a group is active, because it needs the group code.
        if (id == R.id.action_download && activeJoinedGroups != null) {
            new DownloadReportHeading(this, this, binding.progress).downloadFilledDetails(activeJoinedGroups.getGrp_code());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void downloadReportTitleComplete() {
        setAdapterReport();
    }

    @Override
    public void onNothingDownloaded() {
        Toast.makeText(this, "no data", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, final int position) {
        switch (recycler_id) {
            // edit report
            case 4:
                Intent intent = new Intent(this, ActivityReportDefination.class);
                intent.putExtra("server_id", list.get(position).getServer_id());
                startActivityForResult(intent, 5);
                break;
            // delete report
            case 5:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Delete Record");
                String message = "Are You Sure Want To Delete This Record?";
                builder.setMessage(message);
                builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteReportRecords(position);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }
    }

    private void deleteReportRecords(int position) {
        // The definition is identified by its server id. The list is reloaded only in
        // onReportDeleteSuccess, and a failure shows a toast.
        new DeleteReport(this, this).deleteBeneficiary(list.get(position).getServer_id());
    }

    @Override
    public void onReportDeleteSuccess() {
        setAdapterReport();
    }

    @Override
    public void onReportDeleteFailed() {
        Toast.makeText(this, "Failed to Delete", Toast.LENGTH_SHORT).show();
    }
}
