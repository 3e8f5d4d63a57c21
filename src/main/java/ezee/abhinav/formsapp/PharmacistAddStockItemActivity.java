/*
 * Collects a pharmacy stock item (name, company, description, MRP, packing, unit and date), saves
 * it to the local database, and, when a connection is available, uploads all stock items the
 * database returns as not yet uploaded. Opening the screen sets the date to today and starts a
 * download of stock items for the registered mobile number and the active group; a successful
 * download only shows a toast. A successful upload ends the activity with RESULT_OK, while a
 * failed one keeps the form open.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadStockItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity is its own callback for the stock download, for the stock upload and for the unit
 * spinner.
 */
public class PharmacistAddStockItemActivity extends AppCompatActivity implements DownloadStockItem.OnStockDownloadComplete, AdapterView.OnItemSelectedListener, UploadStockItem.OnStockItemUpload {
    CardView cardv_dob;
    TextView txtv_date;
    ImageView imgv_pickDate;
    EditText edt_item_name, edt_company_name, edt_description, edt_mrp, edt_packing;
    Spinner spinner_unit;
    Button btn_submit;
    /**
     * Read once in initUi; its group code is used both in the download request and on each saved
     * item.
     */
    JoinedGroups active_grp_details;
    DatabaseHelper databaseHelper;
    String unitName;
    RegDetails regDetails;
    /**
     * Gates the upload: with no connection, the item is saved locally only.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmasist_add_stock_item);
        addActionBar();
        initUi();
        // default to today's date
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1; the fifth day of the third month becomes
        // "5-3-" followed by the year, with no zero padding, the same format the date picker
        // writes.
        txtv_date.setText(mDay + "-" + (mMonth + 1) + "-" + mYear);

        // The download comes after initUi because it needs regDetails and active_grp_details, both
        // loaded there.
        downloadData();
    }

    private void initUi() {
        databaseHelper = new DatabaseHelper(this);
        regDetails = databaseHelper.getAppRegDetails();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        active_grp_details = databaseHelper.getActiveGroupDetails();
        spinner_unit = findViewById(R.id.spinner_unit);
        cardv_dob = findViewById(R.id.cardv_dob);
        txtv_date = findViewById(R.id.txtv_dob);
        imgv_pickDate = findViewById(R.id.imgv_pickDate);
        edt_item_name = findViewById(R.id.edt_item_name);
        edt_description = findViewById(R.id.edt_description);
        edt_mrp = findViewById(R.id.edt_mrp);
        edt_company_name = findViewById(R.id.edt_company_name);
        edt_packing = findViewById(R.id.edt_packing);
        btn_submit = findViewById(R.id.btn_submit);
        spinner_unit.setOnItemSelectedListener(this);
        // Position 0 is the "Select Unit" placeholder; validate rejects it, so only real units are
        // saved.
        ArrayList<String> list = new ArrayList<>();
        list.add("Select Unit");
        list.add("Tablet");
        list.add("Capsule");
        list.add("Syrup");
        list.add("Sachet's");
        list.add("Susp");
        list.add("Ointment");
        list.add("EyeDrop");
        list.add("EarDrop");
        list.add("Solution");
        list.add("Cream");
        list.add("Nasa/Drop");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner_unit.setAdapter(dataAdapter);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved or uploaded unless every check in validate passes.
                if (validate()) {
                    uploadData();
                }
            }
        });
        // Tapping the date card opens the date picker.
        cardv_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDateOfBirth();
            }
        });
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.add_stock_item));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ex) {
        }
    }

    /**
     * Saves the one new item with server id "0" and update flag "no". Then, if online, it sends
     * every item the database returns from getNotUploadStock, including earlier ones, as one JSON
     * array.
     */
    private void uploadData() {
        unitName = spinner_unit.getSelectedItem().toString();
        System.out.println("unitName" + unitName);
        ArrayList<StockItemPharmacistBean> stock_data = new ArrayList<>();
        StockItemPharmacistBean itemPharmacistBean = new StockItemPharmacistBean();
        itemPharmacistBean.setItemName(edt_item_name.getText().toString());
        itemPharmacistBean.setCompanyName(edt_company_name.getText().toString());
        itemPharmacistBean.setDate(txtv_date.getText().toString());
        itemPharmacistBean.setDescription(edt_description.getText().toString());
        itemPharmacistBean.setMRP(edt_mrp.getText().toString());
        itemPharmacistBean.setPacking(edt_packing.getText().toString());
        itemPharmacistBean.setIMEI(regDetails.getStrDevId());
        // The unit is read from the spinner at submit time, so onItemSelected does not need to
        // store it.
        itemPharmacistBean.setUnit(spinner_unit.getSelectedItem().toString());
        itemPharmacistBean.setCreatedBy(regDetails.getMobileNo());
        itemPharmacistBean.setModifiedBy("");
        itemPharmacistBean.setModifiedDate("");
        itemPharmacistBean.setIsUpdate("no");
        itemPharmacistBean.setGroupCode(active_grp_details.getGrp_code());

        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // The created date is always today, whatever date the user picked for the item.
        itemPharmacistBean.setCreatedDate(mDay + "-" + (mMonth + 1) + "-" + mYear);
        itemPharmacistBean.setServerId("0");

        stock_data.add(itemPharmacistBean);
        // Only a positive row id counts as a successful insert; otherwise no toast is shown and
        // nothing is uploaded.
        long id = databaseHelper.insertItemStockData(stock_data, "no");
        if (id > 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.insert_success), Toast.LENGTH_SHORT).show();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                ArrayList<StockItemPharmacistBean> al_items = databaseHelper.getNotUploadStock();
                JsonArray array = new JsonArray();
                // Builds one JSON object per pending item. Each value is joined onto an empty
                // string, so every property is sent as a string, and a null field becomes the text
                // "null".
                for (int j = 0; j < al_items.size(); j++) {
                    JsonObject object1 = new JsonObject();
                    object1.addProperty("CompanyName", "" + al_items.get(j).getCompanyName());
                    object1.addProperty("ItemName", "" + al_items.get(j).getItemName());
                    object1.addProperty("Description", "" + al_items.get(j).getDescription());
                    object1.addProperty("CreatedBy", "" + al_items.get(j).getCreatedBy());
                    object1.addProperty("Date", "" + al_items.get(j).getDate());
                    object1.addProperty("ID", "" + al_items.get(j).getId());
                    object1.addProperty("MRP", "" + al_items.get(j).getMRP());
                    object1.addProperty("ServerId", "" + al_items.get(j).getServerId());
                    object1.addProperty("Packing", "" + al_items.get(j).getPacking());
                    object1.addProperty("Unit", "" + al_items.get(j).getUnit());
                    object1.addProperty("GroupCode", "" + al_items.get(j).getGroupCode());
                    object1.addProperty("ServerId", "" + al_items.get(j).getServerId());
                    array.add(object1);
                }
                System.out.println("Stock request==>" + array);

                UploadStockItem uploadStockItem = new UploadStockItem(this, this);
                uploadStockItem.uploadDataToServer(array);
            }
        }
    }

    public void downloadData() {
        DownloadStockItem dwnldFlds = new DownloadStockItem(this, this);
        // Requests stock items for this device's registered mobile number and the active group
        // code.
        dwnldFlds.downloadDashboardFieldDetails(regDetails.getMobileNo(), active_grp_details.getGrp_code());
    }

    /**
     * Opens the picker at today's date. setMaxDate stops a future date being chosen, and the
     * chosen date is written as day-month-year, with the month shifted from zero-based.
     */
    public void getDateOfBirth() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        txtv_date.setText(dayOfMonth
                                + "-" + (monthOfYear + 1) + "-" + year);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks every field instead of stopping at the first, so all empty fields get an error mark
     * at once.
     */
    public boolean validate() {
        boolean valid = true;

        if (Utilities.isEmpty(edt_item_name)) {
            edt_item_name.setError("Please Fill Details");
            valid = false;
        }
        if (Utilities.isEmpty(edt_company_name)) {
            edt_company_name.setError("Please Fill Details");
            valid = false;
        }
        if (Utilities.isEmpty(edt_description)) {
            edt_description.setError("Please Fill Details");
            valid = false;
        }
        if (Utilities.isEmpty(edt_mrp)) {
            edt_mrp.setError("Please Fill Details");
            valid = false;
        }
        if (Utilities.isEmpty(edt_packing)) {
            edt_packing.setError("Please Fill Details");
            valid = false;
        }
        if (Utilities.isEmptyTxtv(txtv_date)) {
            txtv_date.setError("Please Fill Details");
            valid = false;
        } else if (spinner_unit.getSelectedItemPosition() == 0) {
            Toast.makeText(this, getResources().getString(R.string.select_unit), Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selection needs no handling here; uploadData reads the spinner directly.
        if (parent.getId() == R.id.spinner_unit) {
            // the selected unit is read from the spinner on submit
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onStockItemUploaded() {
        Toast.makeText(this, "" + getString(R.string.upload), Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the calling screen that the item reached the server.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    @Override
    public void onStockItemFailed() {
        // The form stays open after a failed upload; the item is already saved locally.
        Toast.makeText(this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> stockItemPharmacistBean) {
        // Only a toast is shown for a successful download.
        Toast.makeText(this, "" + getString(R.string.download), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadStockFailed() {

    }
}
