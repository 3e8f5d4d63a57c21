/*
 * Shows the active group's stock issue and receive entries in a list fetched from the server. A
 * dialog form records a new entry and a confirm dialog deletes one. Each network helper reports
 * back through a callback on this activity: upload success and delete success both call
 * downloadList, so the list is always refetched from the server, never changed in place. A new
 * entry is first written to the local database, then the not-uploaded entries of the same kind,
 * Issued or Received, are sent together as one JSON array. Without an active group nothing is
 * downloaded and no entry is saved.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.databinding.ActivityIssuedReceivedStockItemBinding;
import ezee.abhinav.formsapp.databinding.ActivityIssuedRecievedListBinding;
import ezee.adapters.AdapterIssueRecieveStock;
import ezee.bean.JoinedGroups;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DeleteStockIssued;
import ezee.webservice.DownloadIssuedReceived;
import ezee.webservice.UploadIssuedReceivedPharmacist;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Lists the stock issued and received in the active group, downloaded from the server; an entry can
 * be added (issued or received, then uploaded) and deleted.
 */
public class IssuedRecievedListActivity extends AppCompatActivity implements DownloadIssuedReceived.OnIssuedReceiveDownloadComplete,
        OnRecyclerItemClicked, DeleteStockIssued.OnDeleteStockIssued, UploadIssuedReceivedPharmacist.OnStockItemIssueReceiveUpload {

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
        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIssueReceiveForm();
            }
        });
        binding.rvReport.setLayoutManager(new LinearLayoutManager(this));
        // The list is filled only through downloadSIssuedReceiveSuccess or
        // downloadIssuedReceiveFailed, once the download answers.
        downloadList();
    }

    /**
     * The issue/receive form (activity_issued_received_stock_item): one stock item issued or received
     * is saved locally, then the pending entries of that kind are uploaded.
     */
    public void showIssueReceiveForm() {
        final ActivityIssuedReceivedStockItemBinding form = ActivityIssuedReceivedStockItemBinding.inflate(getLayoutInflater());
        // al_items and names share indexes, so on submit the spinner position selects the matching
        // item's server id.
        final ArrayList<ThreeValueBean> al_items = db.getStockItemAndIdFOr();
        ArrayList<String> names = new ArrayList<>();
        for (ThreeValueBean item : al_items) {
            names.add(item.getValue());
        }
        form.spinnerItem.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. Parts are not zero-padded, so the fifth of
        // March shows as 5/3 followed by the year.
        form.txtvDate.setText(c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR));
        // The dialog is kept in a final local so the submit handler can dismiss it once the upload
        // begins.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(form.getRoot()).create();
        form.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String qty = form.edtQty.getText().toString().trim();
                // An empty item list would leave no valid spinner index, so submit is refused in
                // that case as well as for an empty quantity or when neither issue nor receive is
                // chosen. The one error message is shown on the quantity field.
                if (al_items.size() == 0 || qty.equals("") || form.rgGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    form.edtQty.setError("Select item, issue or receive, and enter quantity");
                    return;
                }
                StockItemPharmacistBean bean = new StockItemPharmacistBean();
                bean.setItemId(al_items.get(form.spinnerItem.getSelectedItemPosition()).getServer_Id());
                // Only rbIssue decides the kind; any other checked button in rgGroup is stored as
                // Received.
                bean.setReceived_Issued(form.rbIssue.isChecked() ? "Issued" : "Received");
                bean.setQuantity(qty);
                bean.setUnit(form.edtUnit.getText().toString().trim());
                bean.setAmount(form.edtAmount.getText().toString().trim());
                bean.setBatchNo(form.edtBatchNo.getText().toString().trim());
                bean.setCompanyName(form.edtCompanyName.getText().toString().trim());
                bean.setVoucherNo(form.edtVoucher.getText().toString().trim());
                bean.setRemark(form.edtRemark.getText().toString().trim());
                bean.setIssue_ReceiveStaffMobileNo(form.edtMob.getText().toString().trim());
                // The form's single date fills both Date and TransactionDate.
                bean.setDate(form.txtvDate.getText().toString());
                bean.setTransactionDate(form.txtvDate.getText().toString());
                bean.setExpiryDate(form.txtvDateExpiry.getText().toString());
                bean.setMIGDate(form.txtvMdateG.getText().toString());
                // TeamId, State and District are sent empty, and every entry from this form has
                // entry type Normal.
                bean.setTeamId("");
                bean.setState("");
                bean.setDistrict("");
                bean.setEntryType("Normal");
                // The group is checked after the bean is built but before any write, so a missing
                // active group leaves the database untouched and the dialog open.
                JoinedGroups active_grp = db.getActiveGroupDetails();
                if (active_grp == null) {
                    Toast.makeText(IssuedRecievedListActivity.this, "No active group", Toast.LENGTH_SHORT).show();
                    return;
                }
                bean.setGroupCode(active_grp.getGrp_code());
                bean.setCreatedBy(db.getAppRegDetails().getMobileNo());
                bean.setIsUpdate("no");
                bean.setServerId("");
                // The entry is stored locally first with the flag "no". The query below then reads
                // back the not-uploaded entries of the same kind, so one upload can also carry
                // entries saved earlier that were not sent.
                db.insertItemIssuedReceived(bean, "no");
                JsonArray array = new JsonArray();
                for (StockItemPharmacistBean b : db.getNotUploadStockIssued(bean.getReceived_Issued())) {
                    JsonObject o = new JsonObject();
                    // Each key must match the server's field name exactly as spelled here,
                    // including TransctionDate for the transaction date.
                    o.addProperty("ID", b.getId());
                    o.addProperty("ItemId", b.getItemId());
                    o.addProperty("Received_Issued", b.getReceived_Issued());
                    o.addProperty("Quantity", b.getQuantity());
                    o.addProperty("Unit", b.getUnit());
                    o.addProperty("Amount", b.getAmount());
                    o.addProperty("BatchNo", b.getBatchNo());
                    o.addProperty("CompanyName", b.getCompanyName());
                    o.addProperty("VoucherNo", b.getVoucherNo());
                    o.addProperty("Remark", b.getRemark());
                    o.addProperty("Issue_ReceiveStaffMobileNo", b.getIssue_ReceiveStaffMobileNo());
                    o.addProperty("Date", b.getDate());
                    o.addProperty("TransctionDate", b.getTransactionDate());
                    o.addProperty("ExpiryDate", b.getExpiryDate());
                    o.addProperty("MIGDate", b.getMIGDate());
                    o.addProperty("TeamId", b.getTeamId());
                    o.addProperty("State", b.getState());
                    o.addProperty("District", b.getDistrict());
                    o.addProperty("GroupCode", b.getGroupCode());
                    o.addProperty("CreatedBy", b.getCreatedBy());
                    array.add(o);
                }
                // The dialog closes before the upload starts; the list changes only when the
                // upload callback calls downloadList.
                dialog.dismiss();
                new UploadIssuedReceivedPharmacist(IssuedRecievedListActivity.this, IssuedRecievedListActivity.this).uploadDataToServer(array);
            }
        });
        dialog.show();
    }

    @Override
    public void onStockItemIssueReceiveUploaded() {
        // A successful upload refetches the whole list from the server instead of adding the new
        // row locally.
        downloadList();
    }

    @Override
    public void onStockItemIssueReceiveFailed() {
        Toast.makeText(this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }

    /**
     * Without an active group no request is made and the list keeps what it already shows.
     */
    public void downloadList() {
        JoinedGroups active_grp = db.getActiveGroupDetails();
        if (active_grp != null) {
            new DownloadIssuedReceived(this, this).downloadDashboardFieldDetails(db.getAppRegDetails().getMobileNo(), active_grp.getGrp_code());
        }
    }

    @Override
    public void downloadSIssuedReceiveSuccess(ArrayList<StockItemPharmacistBean> al) {
        // Each download replaces the adapter with a new one over the full list, and the label
        // shows its size, e.g. "Count 12" for twelve entries.
        binding.rvReport.setAdapter(new AdapterIssueRecieveStock(this, al, this));
        binding.txtvCount.setText("Count " + al.size());
    }

    @Override
    public void downloadIssuedReceiveFailed() {
        // A failed download reuses the success path with an empty list, so the list is cleared and
        // the label reads "Count 0" before the toast.
        downloadSIssuedReceiveSuccess(new ArrayList<StockItemPharmacistBean>());
        Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Code 0 is the delete tap; edit (1) has no screen here.
     */
    @Override
    public void onRecyclerItemClicked(int code, final Object bean, int position) {
        // Any code other than 0 returns here without a dialog.
        if (code != 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Record");
        builder.setMessage("Are You Sure Want To Delete This Record?");
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The delete goes by the entry's server id, so it removes the server copy, and the
                // list is refetched on success.
                new DeleteStockIssued(IssuedRecievedListActivity.this, IssuedRecievedListActivity.this)
                        .deleteStaffMaster(((StockItemPharmacistBean) bean).getServerId());
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    @Override
    public void onDeleteStockIssuedSuccess() {
        // After a delete the list is downloaded again rather than dropping the row locally.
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
