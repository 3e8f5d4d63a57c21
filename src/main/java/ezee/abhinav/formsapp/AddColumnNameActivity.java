/*
 * Lets the user pick a group, sub-group and count report, then enter a row heading, a count
 * heading and a percentage flag. Each entry is saved as a column name record in the local
 * database, and unsynced records are pushed to the server. Choosing a group reloads the sub-group
 * spinner from the database. Choosing a sub-group fills the report spinner from stored report
 * titles; if none are stored, titles are downloaded first and every download callback rebuilds
 * that spinner. Submitting saves a record, refreshes the pending count on the upload button and
 * uploads at once when connected. The refresh menu item downloads column names for the selected
 * report.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.adapters.AdapterIdValue;
import ezee.bean.AddColumnName;
import ezee.bean.CountTitleBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadColumnName;
import ezee.webservice.DownloadCountReportTitle;
import ezee.webservice.UploadColumnName;

import java.util.ArrayList;

public class AddColumnNameActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,  DownloadCountReportTitle.onCountReportTitleDwnld,View.OnClickListener, UploadColumnName.ColumnNameUploadComplete, DownloadColumnName.OnColumnNameDownload  {
    DatabaseHelper databaseHelper;
    DBCityAdaptor cityadaptor;
    /**
     * These lists back the group, sub-group and report spinners, so a spinner's selected position
     * indexes straight into its list.
     */
    ArrayList<IdValue> al_parentGrps, al_subGrps,al_report_name;
    /**
     * Report titles read from the database; al_report_name is built from them, using the server id
     * as id and the report name as value.
     */
    ArrayList<CountTitleBean> al_report_value;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * active_grp_code is read from the database in onCreate and stays null when there is no active
     * group; report_id and report_name hold the last report spinner selection.
     */
    String active_grp_code,report_name,report_id;
    Spinner spinner_group,spinner_subgroup,spinner_basedonform;
    Spinner spinner_report_name;
    EditText edit_row_heading, edit_count_heading;
    RadioGroup rdbg_percentage;
    RadioButton rdbtn_yes, rdbtn_no;
    Button btn_upload,btn_submit;
    private ArrayList<Survey> surveyByGroupCodes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_column_name);
        addActionBar();
        initUI();
        // The active group must be known before setGroup runs, because setGroup uses it to
        // preselect and lock the group spinner.
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        setGroup();
        // Shows the number of unsynced records on the upload button as soon as the screen opens.
        setUploadCount();
    }
    public void addActionBar() {
        // getSupportActionBar() returns null when there is no action bar, and the calls below
        // would then throw; the exception is swallowed so the screen still opens, just without a
        // title.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.count_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }
    private void initUI() {
        databaseHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_report_name = new ArrayList<>();
        al_report_value = new ArrayList<>();
        spinner_group = (Spinner) findViewById(R.id.spinner_group);
        spinner_subgroup = (Spinner) findViewById(R.id.spinner_subgroup);
        spinner_basedonform = (Spinner) findViewById(R.id.spinner_basedonform);
        spinner_report_name = (Spinner) findViewById(R.id.spinner_report_name);
        edit_row_heading = (EditText) findViewById(R.id.edit_row_heading);
        edit_count_heading = (EditText) findViewById(R.id.edit_count_heading);
        rdbg_percentage = (RadioGroup) findViewById(R.id.rdbg_percentage);
        rdbtn_yes= (RadioButton)findViewById(R.id.rdbtn_yes);
        rdbtn_no = (RadioButton)findViewById(R.id.rdbtn_no);
        btn_upload = (Button)findViewById(R.id.btn_upload);
        btn_submit = (Button)findViewById(R.id.btn_submit);
        btn_upload.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        spinner_group.setOnItemSelectedListener(this);
        spinner_subgroup.setOnItemSelectedListener(this);
        // spinner_basedonform gets no listener, so only these three spinners drive the cascade in
        // onItemSelected.
        spinner_report_name.setOnItemSelectedListener(this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if (id == R.id.action_refresh) {
            downloadColumnName();
        }
        return super.onOptionsItemSelected(item);
    }
    public void downloadColumnName() {
        // getSelectedItemPosition gives -1 when nothing is selected, and the list can be empty
        // when no report adapter is set (position 0 with size 0 fails the check); either case
        // shows a toast instead of indexing.
        int position = spinner_report_name.getSelectedItemPosition();
        if (position < 0 || position >= al_report_name.size()) {
            Toast.makeText(this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
            return;
        }
        String report_id = al_report_name.get(position).getId();
        // The activity is passed as the OnColumnNameDownload listener, and its three callbacks at
        // the end of the class only show toasts.
        DownloadColumnName downloadColumnName = new DownloadColumnName(this, this);
        downloadColumnName.downloadColumnNameFor(report_id);
    }
    private void setGroup() {
        // If no parent group matches the active code, the spinner stays enabled on its first
        // entry; a match at index i selects i and disables the spinner so the group cannot be
        // changed.
        al_parentGrps = databaseHelper.getParentGroupNames();
        if (al_parentGrps.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinner_group.setAdapter(adapter);
            for (int i = 0; i < al_parentGrps.size(); i++) {
                // lock the spinner on the active group
                if (active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId())) {
                    // The spinner reports its selection through onItemSelected, which starts the
                    // sub-group and report cascade.
                    spinner_group.setSelection(i);
                    spinner_group.setEnabled(false);
                    break;
                }
            }
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The ifs are independent, but only one matches, because the view id tells which spinner
        // fired.
        if (adapterView.getId() == R.id.spinner_group) {
            String parent_grp_code = al_parentGrps.get(position).getId();
            if (parent_grp_code != null) {
                al_subGrps.clear();
                // The sub-group list is replaced by a fresh list from the database; the new
                // adapter makes the sub-group spinner report its own selection, which then loads
                // reports.
                al_subGrps = databaseHelper.getSubGroupNames(parent_grp_code);
                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    spinner_subgroup.setAdapter(adapter);
                }
            }
        }
        if (adapterView.getId() == R.id.spinner_subgroup) {
            // Reads both spinners' current positions rather than the callback position, so this
            // works whether the user or a new adapter caused the selection.
            String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
            String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
            ArrayList<CountTitleBean> arrayList = databaseHelper.getReportNameUploaded(grp_id, sub_grp_id);
            // Stored titles are used directly; otherwise titles are fetched first, and every
            // outcome of that fetch rebuilds the spinner from the database.
            if (arrayList.size() > 0) {
                setReportSpinner();
            }
            else {
                downloadTitle();
            }
        }
        if (adapterView.getId() == R.id.spinner_report_name) {
            // Keeps the latest selection in fields, but submitData and downloadColumnName read the
            // spinner position again themselves.
            report_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();
            report_name = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue();
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
    public void downloadTitle() {
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        // The activity is the listener for all three outcomes (success, failure and no data), and
        // each one calls setReportSpinner.
        DownloadCountReportTitle downloadCountReportTitle = new DownloadCountReportTitle(this, this);
        downloadCountReportTitle.getTitle(grp_id, sub_grp_id);
    }
    public void setReportSpinner() {
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        // Re-reads titles for the current group and sub-group, so any titles a download just
        // stored appear now.
        al_report_value = databaseHelper.getReportNameUploaded(grp_id, sub_grp_id);
        // A new list replaces the old one, so its indexes match the adapter built below.
        al_report_name = new ArrayList<>();
        for (int i = 0; i < al_report_value.size(); i++) {
            IdValue idValue = new IdValue();
            idValue.setId(al_report_value.get(i).getServer_id());
            idValue.setValue(al_report_value.get(i).getReport_name());
            al_report_name.add(idValue);
        }
        if (al_report_name.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_report_name);
            spinner_report_name.setAdapter(adapter);
        } else {
            // With no reports the adapter is cleared, so no stale list from another sub-group
            // stays selectable; getSelectedItem then returns null and validate blocks submission.
            spinner_report_name.setAdapter(null);
        }
    }
    /**
     * All three download outcomes end the same way, so the report spinner always shows what the
     * database holds after the attempt.
     */
    @Override
    public void onCountDownloadSuccess() {
        setReportSpinner();
    }
    @Override
    public void onCountDownloadFailed() {
        setReportSpinner();
    }
    @Override
    public void onCountDownloadNoData() {
        setReportSpinner();
    }
    @Override
    public void onClick(View v) {
        // Submit validates and then saves locally. Upload sends pending rows only when some exist
        // and the network is up; otherwise it shows the no-data or no-network message.
        if (v.getId() == R.id.btn_submit) {
            if (validate()) {
            submitData();
            }
        }
        if (v.getId() == R.id.btn_upload) {
            ArrayList<AddColumnName> al_column_name = new ArrayList<>();
            al_column_name = databaseHelper.getunSyncColumnName();
            if (al_column_name.size() > 0) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    uploadData();
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            } else {
                checkWifi_mobileConnectClass.dataNotAvailable();
            }
        }
    }
    /**
     * Checks run in order and stop at the first failure, so only one toast shows: group and
     * sub-group, then report, then row heading, then count heading. A heading of only spaces
     * passes, since only the empty string is rejected.
     */
    public boolean validate() {
        boolean status = true;
        if (spinner_group.getSelectedItem()==null || spinner_subgroup.getSelectedItem()==null){
            Toast.makeText(this, "" + getResources().getString(R.string.select_grp_subgrp), Toast.LENGTH_SHORT).show();
            status = false;
        }
        else if (spinner_report_name.getSelectedItem()==null){
            Toast.makeText(this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
            status = false;

        }
        else if(edit_row_heading.getText().toString().equals("")){
            Toast.makeText(this, "" + getResources().getString(R.string.enter_row_heading), Toast.LENGTH_SHORT).show();
            status = false;

        }
        else if(edit_count_heading.getText().toString().equals("")){
            Toast.makeText(this, "" + getResources().getString(R.string.enter_count_heading), Toast.LENGTH_SHORT).show();
            status = false;

        }
        return status;
    }
    private void submitData() {
        RegDetails reg_detls = databaseHelper.getAppRegDetails();
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        String report_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();
        // The flag is "0" only when No is checked; Yes, or no checked button at all, gives "1".
        String per_id = null;
        if (rdbg_percentage.getCheckedRadioButtonId() == R.id.rdbtn_no)
            per_id = "0";
        else
            per_id = "1";
        AddColumnName addColumnName = new AddColumnName();
        addColumnName.setGroup_code(grp_id);
        addColumnName.setSub_group_code(sub_grp_id);
        addColumnName.setReport_id(report_id);
        // The report name is the selected item's toString() form, not the value stored in
        // al_report_name.
        addColumnName.setReport_name(String.valueOf(spinner_report_name.getSelectedItem()));
        addColumnName.setRow_heading(edit_row_heading.getText().toString());
        addColumnName.setCount_heading(edit_count_heading.getText().toString());
        addColumnName.setCreated_by(reg_detls.getMobileNo());
        addColumnName.setDisp_percentage(per_id);
        addColumnName.setCreated_date("");
        addColumnName.setModified_by("");
        addColumnName.setModify_date("");
        addColumnName.setImei(reg_detls.getStrDevId());
        // Marks the record as new and unsynced: is_update is "no" and server id is "0", while
        // creation and modification fields are left as empty strings.
        addColumnName.setIs_update("no");
        addColumnName.setServer_id("0");
        addColumnName.setApp_version_code("147");
        // Only a positive return counts as success; on zero or less the form is kept as it is and
        // no toast shows.
        long status = databaseHelper.insertOrUpdateColumnName(addColumnName);
        if (status > 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.insert_success), Toast.LENGTH_SHORT).show();
            // The form is reset and the count refreshed before the automatic upload, so the button
            // shows the new pending record even when offline.
            clearData();
            setUploadCount();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                uploadData();
            }
        }
    }
    private void uploadData() {
        ArrayList<AddColumnName> al_col_name = new ArrayList<>();
        // Sends every unsynced row, not only the one just submitted, as one JSON array; each row's
        // local id goes in as "Id" and the property names are the keys the upload service
        // receives.
        al_col_name = databaseHelper.getunSyncColumnName();
        JsonArray array = new JsonArray();
        for (int i = 0; i < al_col_name.size(); i++) {
            JsonObject object = new JsonObject();
            object.addProperty("Id", al_col_name.get(i).getId());
            object.addProperty("Group_Code", al_col_name.get(i).getGroup_code());
            object.addProperty("SubGroup_Code", al_col_name.get(i).getSub_group_code());
            object.addProperty("Report_Id", al_col_name.get(i).getReport_id());
            object.addProperty("Report_Name", al_col_name.get(i).getReport_name());
            object.addProperty("Row_Heading", al_col_name.get(i).getRow_heading());
            object.addProperty("Count_Heading", al_col_name.get(i).getCount_heading());
            object.addProperty("CreatedBy", al_col_name.get(i).getCreated_by());
            object.addProperty("Disp_Percentage", al_col_name.get(i).getDisp_percentage());
            object.addProperty("CreatedDate", al_col_name.get(i).getCreated_date());
            object.addProperty("IMEI", al_col_name.get(i).getImei());
            object.addProperty("ServerId", al_col_name.get(i).getServer_id());
            object.addProperty("AppVersion_Code", al_col_name.get(i).getApp_version_code());
            array.add(object);
        }
        // The activity is the completion listener; both onNameUploaded and onNameUploadFailed
        // refresh the pending count.
        UploadColumnName uploadColumnName = new UploadColumnName(this, this);
        uploadColumnName.uploadName(array);
    }
    public void setUploadCount() {
        ArrayList<AddColumnName> al_col_name = new ArrayList<>();
        al_col_name = databaseHelper.getunSyncColumnName();
        if (al_col_name.size() > 0) {
            // For example, three pending rows give the upload label followed by "(3)".
            btn_upload.setText(getResources().getString(R.string.upload)+"("+al_col_name.size()+")");
        } else {
            btn_upload.setText(getResources().getString(R.string.upload));
        }
    }
    public void clearData(){
        // Returns the report spinner to its first entry and sets the percentage flag back to Yes;
        // the group and sub-group stay as chosen.
        spinner_report_name.setSelection(0);
        edit_count_heading.setText("");
        edit_row_heading.setText("");
        rdbtn_yes.setChecked(true);
    }
    @Override
    public void onNameUploaded() {
        Toast.makeText(this, ""+getResources().getString(R.string.upload_success), Toast.LENGTH_SHORT).show();
        setUploadCount();
    }
    @Override
    public void onNameUploadFailed() {
        Toast.makeText(this, ""+getResources().getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
        setUploadCount();
    }
    @Override
    public void onColumnNameDownloaded() {
        // Downloaded column names are not shown on this screen; only this toast reports the
        // result.
        Toast.makeText(this, ""+getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onColumnNameDownloadFailed() {
        Toast.makeText(this, ""+getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

    }
    @Override
    public void onColumnNameDownloadNodata() {
        Toast.makeText(this, ""+getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }
}
