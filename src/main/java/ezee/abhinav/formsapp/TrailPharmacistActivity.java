package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.databinding.ActivityTrailPharmacistBinding;
import ezee.bean.JoinedGroups;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadTrailPharma;
import ezee.webservice.UploadTrailPharma;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Issues medicines to a beneficiary of a filled trail form: items and quantities are stored
 * locally and uploaded; the report shows what was issued.
 */
public class TrailPharmacistActivity extends AppCompatActivity implements View.OnClickListener,
        UploadTrailPharma.OnTrailUpload, DownloadTrailPharma.OnTrailDownloadComplete {

    ActivityTrailPharmacistBinding binding;
    DatabaseHelper db;
    ArrayList<ThreeValueBean> al_beneficiary = new ArrayList<>(), al_items;
    ArrayList<StockItemPharmacistBean> al_added = new ArrayList<>();
    /**
     * DownloadTrailPharma reports once for trails and once for their items; the report opens once.
     */
    boolean report_opened;
    String result_id, name, beneficiary_id, grp_code = "", created_by;
    long saved_local_id = -1;
    int saved_items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrailPharmacistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.trail_form));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        created_by = db.getAppRegDetails().getMobileNo();
        JoinedGroups active_grp = db.getActiveGroupDetails();
        if (active_grp != null) {
            grp_code = active_grp.getGrp_code();
        }
        result_id = getIntent().getStringExtra("RESULT_ID");
        name = getIntent().getStringExtra("NAME_BENEFICIARY");
        beneficiary_id = getIntent().getStringExtra("BENEFICIARY_ID");
        String mo_mobile = getIntent().getStringExtra("MO_MOBILE");
        binding.edtMob.setText(mo_mobile == null ? created_by : mo_mobile);
        binding.txtvTrailResult.setText(result_id == null ? "" : result_id);
        // Opened from a filled trail form the beneficiary is fixed; otherwise any beneficiary.
        if (beneficiary_id != null) {
            al_beneficiary.add(new ThreeValueBean(beneficiary_id, name, ""));
            binding.llAddBeneficiary.setVisibility(View.GONE);
        } else {
            al_beneficiary = db.getUserRecordsForSurvey(grp_code);
        }
        binding.spinnerBeneficiary.setAdapter(namesAdapter(al_beneficiary));
        al_items = db.getStockItemAndIdFOr();
        binding.spinnerItems.setAdapter(namesAdapter(al_items));
        Calendar c = Calendar.getInstance();
        binding.txtvDate.setText(c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR));
        binding.cardvDate.setOnClickListener(this);
        binding.imgvPickDate.setOnClickListener(this);
        binding.ivItemAdd.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnShowReport.setOnClickListener(this);
        binding.btnShowReport.setVisibility(result_id == null ? View.GONE : View.VISIBLE);
    }

    public ArrayAdapter<String> namesAdapter(ArrayList<ThreeValueBean> al) {
        ArrayList<String> names = new ArrayList<>();
        for (ThreeValueBean bean : al) {
            names.add(bean.getValue());
        }
        return new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardv_date || view.getId() == R.id.imgv_pickDate) {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    binding.txtvDate.setText(day + "/" + (month + 1) + "/" + year);
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view.getId() == R.id.iv_item_add) {
            String qty = binding.edtQty.getText().toString().trim();
            if (al_items.size() == 0 || qty.equals("")) {
                binding.edtQty.setError("Select item and enter quantity");
                return;
            }
            ThreeValueBean item = al_items.get(binding.spinnerItems.getSelectedItemPosition());
            StockItemPharmacistBean bean = new StockItemPharmacistBean();
            bean.setItemId(item.getServer_Id());
            bean.setItemName(item.getValue());
            bean.setQuantity(qty);
            bean.setUnit(binding.edtUnit.getText().toString().trim());
            bean.setCreatedBy(created_by);
            bean.setIsUpdate("no");
            al_added.add(bean);
            TextView row = new TextView(this);
            row.setText(al_added.size() + ". " + bean.getItemName() + " - " + qty + " " + bean.getUnit());
            binding.linearItems.addView(row);
            binding.edtQty.setText("");
        } else if (view.getId() == R.id.btn_submit) {
            if (al_beneficiary.size() == 0 || al_added.size() == 0) {
                Toast.makeText(this, "Add at least one item", Toast.LENGTH_SHORT).show();
            } else {
                saveAndUpload();
            }
        } else if (view.getId() == R.id.btn_show_report) {
            report_opened = false;
            new DownloadTrailPharma(this, this).downloadDashboardFieldDetails(created_by, grp_code);
        }
    }

    public void saveAndUpload() {
        ThreeValueBean beneficiary = al_beneficiary.get(binding.spinnerBeneficiary.getSelectedItemPosition());
        StockItemPharmacistBean trail = new StockItemPharmacistBean();
        trail.setBeneficiary(beneficiary.getServer_Id());
        trail.setTrailResult(result_id == null ? "" : result_id);
        trail.setMobile(binding.edtMob.getText().toString().trim());
        trail.setRemark(binding.edtRemark.getText().toString().trim());
        trail.setGroupCode(grp_code);
        trail.setCreatedBy(created_by);
        trail.setCreatedDate(binding.txtvDate.getText().toString());
        trail.setIsUpdate("no");
        trail.setServerId("");
        if (saved_local_id == -1) {
            saved_local_id = db.insertTrailStockData(trail, "no");
        }
        long local_id = saved_local_id;
        JsonArray items = new JsonArray();
        for (StockItemPharmacistBean bean : al_added) {
            bean.setLocalId_mainTable_trail("" + local_id);
            JsonObject item = new JsonObject();
            item.addProperty("ItemId", bean.getItemId());
            item.addProperty("Quantity", bean.getQuantity());
            item.addProperty("Unit", bean.getUnit());
            item.addProperty("Createdby", created_by);
            items.add(item);
        }
        db.insertTrailSubItem(new ArrayList<>(al_added.subList(saved_items, al_added.size())), "no");
        saved_items = al_added.size();
        JsonObject obj = new JsonObject();
        obj.addProperty("LocalId", "" + local_id);
        obj.addProperty("BeneficiaryId", trail.getBeneficiary());
        obj.addProperty("TrailResultId", trail.getTrailResult());
        obj.addProperty("MOMobileNo", trail.getMobile());
        obj.addProperty("Remark", trail.getRemark());
        obj.addProperty("GroupCode", grp_code);
        obj.addProperty("CreatedBy", created_by);
        obj.addProperty("CreatedDate", trail.getCreatedDate());
        obj.add("Item_Details", items);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(obj);
        new UploadTrailPharma(this, this).uploadDataToServer(jsonArray);
    }

    @Override
    public void onTrailUploaded() {
        Toast.makeText(this, "Uploaded", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onTrailFailed() {
        Toast.makeText(this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadTrailSuccess() {
        if (report_opened) {
            return;
        }
        report_opened = true;
        startActivity(new Intent(this, ReportStudentIssuedActivity.class).putExtra("RESULT_ID", result_id)
                .putExtra("NAME_BENEFICIARY", name).putExtra("BENEFICIARY_ID", beneficiary_id));
    }

    @Override
    public void downloadTrailFailed() {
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
