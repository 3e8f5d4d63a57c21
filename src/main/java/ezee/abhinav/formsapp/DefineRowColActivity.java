/*
 * Lets a user pick a group, subgroup and count report, give each of the report's fields a row or
 * column role, save that layout as rows in the local database, and later upload the pending rows
 * to the server. Selections cascade. Choosing a group loads its subgroups; choosing a subgroup
 * loads report titles from the database, or downloads them first; choosing a report loads its
 * fields the same way, and one input row per distinct field is then drawn into linear_add_view.
 * Submit and validation read each drawn row's spinner by index, so the drawn rows must stay in the
 * same order as al_item_val. Download and upload helpers report back through the listener methods
 * implemented here, and each callback rebuilds its spinner or field list from the database.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.adapters.AdapterIdValue;
import ezee.bean.CountItemBean;
import ezee.bean.CountTitleBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.RowColsBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadCountReportItemField;
import ezee.webservice.DownloadCountReportTitle;
import ezee.webservice.UploadRowColData;

import java.util.ArrayList;

/**
 * Acts as its own spinner, click and web-service listener, so every asynchronous result lands on
 * this instance and works on the same list fields.
 */
public class DefineRowColActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener,
        DownloadCountReportTitle.onCountReportTitleDwnld, DownloadCountReportItemField.onCountReportItemDwnld, UploadRowColData.OnRowColUpload {

    RadioGroup rdg_report_type;
    Spinner spinner_group, spinner_subgroup, spinner_report_name;
    Button btn_submit, btn_upload;
    String active_grp_code, mobile;
    RegDetails regDetails; DatabaseHelper databaseHelper; CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Rows built on the last submit; the list is recreated at the start of each submit, so rows
     * from an earlier attempt are never carried over.
     */
    ArrayList<RowColsBean> al_item_val_save;
    /**
     * Backing lists for the three spinners. A spinner's selected position is used as an index into
     * its list, so a list and its spinner's adapter must always be replaced together.
     */
    ArrayList<IdValue> al_parentGrps, al_subGrps, al_report_name;
    /**
     * Parallel to al_report_name: both are filled in setReportSpinner in the same order, so the
     * report spinner's position indexes either list.
     */
    ArrayList<CountTitleBean> al_report_value;
    /**
     * al_item_val holds one entry per distinct field and drives the drawn rows; al_item_val_final
     * holds every field and item pair of the report, and submit expands fields from it.
     */
    ArrayList<CountItemBean> al_item_val, al_item_val_final;
    LinearLayout linear_add_view;
    /**
     * Role counters filled by validateData and validateSingleReport; both reset all six to zero
     * before counting, so values never leak between submits.
     */
    int primary_row_count=0, secondary_row_count=0, higher_row_count=0;
    int primary_column_count=0, secondary_column_count=0, higher_column_count=0;
    int genderCount = 0, yseNoCount = 0;
    boolean none_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_row_col);

        addActionBar();
        initUI();

        // With no active group, active_grp_code stays null and setGroup leaves the group spinner
        // enabled with nothing preselected.
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }

        // The mobile number is stored as created_by on every row saved from this screen.
        regDetails = databaseHelper.getAppRegDetails();
        mobile = regDetails.getMobileNo();

        // Runs last because setting the group adapter leads to onItemSelected, which needs
        // databaseHelper and the lists created in initUI.
        setGroup();
    }



    public void addActionBar() {
        // Any exception, for example when no support action bar exists, is ignored and the screen
        // continues without the title and up arrow.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.str_define_report_value));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ae) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_refresh_row_col, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The up arrow goes through onBackPressed, so it also returns RESULT_OK.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        else if (itemId == R.id.action_refresh_report) {
            // downloadTitle indexes al_parentGrps and al_subGrps by the selected positions, so
            // both spinners need a selection before a refresh of titles.
            if (spinner_group.getSelectedItem() == null) {
                Toast.makeText(this, "" + getResources().getString(R.string.select_group_name), Toast.LENGTH_SHORT).show();
            } else if (spinner_subgroup.getSelectedItem() == null) {
                Toast.makeText(this, "" + getResources().getString(R.string.select_sub_group), Toast.LENGTH_SHORT).show();
            } else {
                downloadTitle();
            }
        }

        else if (itemId == R.id.action_refresh_field) {
            // A report must be selected because downloadItemValue looks up the report id by the
            // report spinner's position.
            if (spinner_report_name.getSelectedItem() == null) {
                Toast.makeText(this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
            } else {
                downloadItemValue();
            }
        }

        // The superclass is called after every branch, including the handled ones.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the database helper and empty lists before any listener is attached, so early
     * callbacks never see null lists.
     */
    private void initUI() {
        databaseHelper = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_report_name = new ArrayList<>();
        al_report_value = new ArrayList<>();
        al_item_val = new ArrayList<>();
        al_item_val_final = new ArrayList<>();
        al_item_val_save = new ArrayList<>();

        rdg_report_type = (RadioGroup) findViewById(R.id.rdg_report_type);
        spinner_group = (Spinner) findViewById(R.id.spinner_group);
        spinner_subgroup = (Spinner) findViewById(R.id.spinner_subgroup);
        spinner_report_name = (Spinner) findViewById(R.id.spinner_report_name);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        linear_add_view = (LinearLayout) findViewById(R.id.linear_add_view);

        spinner_group.setOnItemSelectedListener(this);
        spinner_subgroup.setOnItemSelectedListener(this);
        spinner_report_name.setOnItemSelectedListener(this);

        btn_submit.setOnClickListener(this);
        btn_upload.setOnClickListener(this);

        // Must come after btn_upload is looked up, since it writes the pending count into that
        // button's text.
        setNotUploadCount();
    }

    /**
     * Fills the group spinner from the database; with no parent groups the spinner keeps no
     * adapter, and no selection events follow.
     */
    private void setGroup() {
        al_parentGrps = databaseHelper.getParentGroupNames();
        if(al_parentGrps.size()>0){
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinner_group.setAdapter(adapter);

            for (int i =0; i < al_parentGrps.size(); i++){
                // When the active group is in the list, it is selected and the spinner is
                // disabled, which locks the user to that group; break keeps the first match.
                if (active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId())) {
                    spinner_group.setSelection(i);
                    spinner_group.setEnabled(false);
                    break;
                }
            }
        }
    }

    /**
     * Shows how many saved rows are still waiting for upload; with 4 pending rows, the upload
     * label gets "(4)" appended, and with none the plain label is shown.
     */
    public void setNotUploadCount(){
        ArrayList<RowColsBean> arrayList = databaseHelper.getRowColDefinedForUpload();
        if (arrayList.size() > 0) {
            btn_upload.setText(getResources().getString(R.string.upload_button)+"("+arrayList.size()+")");
        } else {
            btn_upload.setText(getResources().getString(R.string.upload_button));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Group chosen: load that parent's subgroups and bind a new adapter, which then produces a
        // subgroup selection handled by the next branch.
        if (adapterView.getId() == R.id.spinner_group) {
            String parent_grp_code = al_parentGrps.get(i).getId();

            if (parent_grp_code != null) {
                al_subGrps.clear();

                al_subGrps = databaseHelper.getSubGroupNames(parent_grp_code);

                if(al_parentGrps.size()>0){
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    spinner_subgroup.setAdapter(adapter);
                }
            }
        }

        // Subgroup chosen: the ids come from both spinners' current positions, not from the
        // arguments of this call.
        if (adapterView.getId() == R.id.spinner_subgroup) {
            String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
            String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

            //get only those reports whose data is uploaded
            ArrayList<CountTitleBean> arrayList = databaseHelper.getReportNameUploaded(grp_id, sub_grp_id);
            // If reports for this group and subgroup are already stored, the spinner is built
            // without network. Otherwise the drawn field rows and al_item_val are cleared first,
            // so a previous report's fields can't be submitted while titles download.
            if (arrayList.size() > 0) {
                setReportSpinner();
            } else {
                linear_add_view.removeAllViews();
                al_item_val = new ArrayList<>();
                downloadTitle();
            }
        }

        // getSelectedItem is null when setReportSpinner set a null adapter, so no lookup happens
        // for an empty report list.
        if (adapterView.getId() == R.id.spinner_report_name){
            if (spinner_report_name.getSelectedItem() != null) {
                // Fields are fetched by the report's report_id, while saved rows and deletions use
                // the report's server_id.
                String report_id = al_report_value.get(spinner_report_name.getSelectedItemPosition()).getReport_id();
                ArrayList<CountItemBean> arrayList = databaseHelper.getRowColUploaded(report_id);
                // Stored fields are drawn directly; otherwise they are downloaded and drawn later
                // by onItemDownloadSuccess.
                if (arrayList.size() > 0) {
                    setViewField();
                } else {
                    downloadItemValue();
                    genderCount = 0;yseNoCount = 0;
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {
        // The radio group picks the save mode; with neither button checked, submit does nothing.
        if(view.getId() == R.id.btn_submit){
            //multiple report selected which means choice is selected from column wise
            if(rdg_report_type.getCheckedRadioButtonId()==R.id.rdb_multiple_selection){
                // validate runs first because validateData reads one child view per al_item_val
                // entry and needs the selections it checks.
                if (validate()) {
                    if(validateData()){
                        //save data to local db
                        al_item_val_save = new ArrayList<>();

                        // Title id and name come from al_report_name, whose id was set to the
                        // report's server id in setReportSpinner.
                        String title_name = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue();
                        String title_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();

                        // Index i of al_item_val matches child i of linear_add_view because
                        // addItemValueLayout adds exactly one child per entry, in list order.
                        for(int i=0; i<al_item_val.size(); i++){
                            View v = linear_add_view.getChildAt(i);
                            Spinner spinner_row_col = (Spinner) v.findViewById(R.id.spinner_row_col);
                            // Position 0 means no role and the field is skipped; positions 1 to 6
                            // are the six roles counted in validateData.
                            if(spinner_row_col.getSelectedItemPosition()>0){
                                // Starting at i skips nothing. al_item_val keeps each field in
                                // order of its first appearance in al_item_val_final, so that
                                // appearance is never below i. With final [(F1,a),(F1,b),(F2,c)]
                                // and al_item_val [F1,F2], for i = 1 the scan starts at index 1
                                // and finds F2 at index 2.
                                for(int j=i; j<al_item_val_final.size();j++){
                                    if(al_item_val.get(i).getField_id().equals(al_item_val_final.get(j).getField_id())){
                                        if (al_item_val_final.get(j).getField_type().equals("20")) {
                                            //gender field is expanded into Male, Female and Other items with item ids 3096,3097,3098
                                            for (int k=0; k<3; k++) {
                                                RowColsBean rowColsBean = new RowColsBean();
                                                rowColsBean.setField_id(al_item_val.get(i).getField_id());
                                                rowColsBean.setField_name(al_item_val.get(i).getField_name());
                                                if (k == 0) {
                                                    rowColsBean.setItem_name("Male");
                                                    rowColsBean.setItem_id("3096");
                                                } else if (k == 1) {
                                                    rowColsBean.setItem_name("Female");
                                                    rowColsBean.setItem_id("3097");
                                                } else {
                                                    rowColsBean.setItem_name("Other");
                                                    rowColsBean.setItem_id("3098");
                                                }
                                                // field_type stores the chosen spinner position as
                                                // text, so a field marked secondary column (position
                                                // 4) is saved as "4"; the saved field_type is the
                                                // role, not the form field's own type.
                                                rowColsBean.setField_type(String.valueOf(spinner_row_col.getSelectedItemPosition()));
                                                rowColsBean.setForm_id(al_item_val.get(i).getReport_id());
                                                // The report's server id set here is the same value
                                                // passed to deleteRow_Cols_Local_Data before saving.
                                                rowColsBean.setReport_id(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());
                                                rowColsBean.setSubgroup_id(al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId());
                                                rowColsBean.setGroup_id(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId());
                                                rowColsBean.setCreated_by(mobile);
                                                rowColsBean.setTitle_name(title_name);
                                                rowColsBean.setTitle_id(title_id);
                                                rowColsBean.setServer_updated("no");
                                                rowColsBean.setServer_id("");
                                                rowColsBean.setImei("");// no need of saving imei
                                                al_item_val_save.add(rowColsBean);
                                            }
                                            break; // the fixed items once per field, not once per item of the field
                                        } else if (al_item_val_final.get(j).getField_type().equals("5")) {
                                            for (int k = 0; k < 2; k++) {
                                                RowColsBean rowColsBean = new RowColsBean();
                                                rowColsBean.setField_id(al_item_val.get(i).getField_id());
                                                rowColsBean.setField_name(al_item_val.get(i).getField_name());
                                                if (k == 0) {
                                                    rowColsBean.setItem_name("Yes");
                                                    rowColsBean.setItem_id("3099");
                                                } else {
                                                    rowColsBean.setItem_name("No");
                                                    rowColsBean.setItem_id("3100");
                                                }
                                                rowColsBean.setField_type(String.valueOf(spinner_row_col.getSelectedItemPosition()));
                                                rowColsBean.setForm_id(al_item_val.get(i).getReport_id());
                                                rowColsBean.setReport_id(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());
                                                rowColsBean.setSubgroup_id(al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId());
                                                rowColsBean.setGroup_id(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId());
                                                rowColsBean.setCreated_by(mobile);
                                                rowColsBean.setTitle_name(title_name);
                                                rowColsBean.setTitle_id(title_id);
                                                rowColsBean.setServer_updated("no");
                                                rowColsBean.setServer_id("");
                                                rowColsBean.setImei("");// no need of saving imei
                                                al_item_val_save.add(rowColsBean);
                                            }
                                            break; // the fixed items once per field, not once per item of the field
                                        }else{
                                            RowColsBean rowColsBean = new RowColsBean();
                                            rowColsBean.setField_id(al_item_val.get(i).getField_id());
                                            rowColsBean.setField_name(al_item_val.get(i).getField_name());
                                            rowColsBean.setItem_id(al_item_val_final.get(j).getItem_id());
                                            rowColsBean.setItem_name(al_item_val_final.get(j).getItem_name());
                                            rowColsBean.setField_type(String.valueOf(spinner_row_col.getSelectedItemPosition()));
                                            rowColsBean.setForm_id(al_item_val.get(i).getReport_id());
                                            rowColsBean.setReport_id(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());
                                            rowColsBean.setSubgroup_id(al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId());
                                            rowColsBean.setGroup_id(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId());
                                            rowColsBean.setCreated_by(mobile);
                                            rowColsBean.setTitle_name(title_name);
                                            rowColsBean.setTitle_id(title_id);
                                            rowColsBean.setServer_updated("no");
                                            rowColsBean.setServer_id("");
                                            rowColsBean.setImei("");// no need of saving imei
                                            al_item_val_save.add(rowColsBean);
                                        }
                                    }
                                }
                            }
                        }

                        // Local rows stored under this report's server id are deleted before the
                        // new list is saved.
                        databaseHelper.deleteRow_Cols_Local_Data(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());
                        //selection is done of column wise then row type will be two
                        long insert_id = databaseHelper.saveRow_Cols_Data(al_item_val_save, "2");
                        // On success the selections and lists are reset and the pending count
                        // refreshed. On failure nothing is cleared, so the user can submit again
                        // as is.
                        if (insert_id > 0) {
                            clearData();
                            setNotUploadCount();
                            Toast.makeText(this, "" + getResources().getString(R.string.insert_success), Toast.LENGTH_SHORT).show();
                            none_flag = false;
                        } else {
                            Toast.makeText(this, "" + getResources().getString(R.string.insert_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            //single report selected which means data is selected from row wise
            else if(rdg_report_type.getCheckedRadioButtonId()==R.id.rdb_single_selection){
                // Single mode checks only that at least one primary row is chosen; other roles are
                // neither validated nor saved.
                if (validateSingleReport()){
                    //save data to local db, only primary rows are taken
                    //if table contain same field id with multiple item ids then all combination of item ids is included with same field id
                    al_item_val_save = new ArrayList<>();

                    String title_name = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue();
                    String title_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();

                    for(int i=0; i<al_item_val.size(); i++){
                        View v = linear_add_view.getChildAt(i);
                        Spinner spinner_row_col = (Spinner) v.findViewById(R.id.spinner_row_col);
                        // Only fields at position 1 (primary row) are saved in this mode; any
                        // other position is ignored.
                        if(spinner_row_col.getSelectedItemPosition()==1){
                            for(int j=i; j<al_item_val_final.size();j++){
                                if(al_item_val.get(i).getField_id().equals(al_item_val_final.get(j).getField_id())){
                                    if (al_item_val_final.get(j).getField_type().equals("20")) {
                                        //gender field is expanded into Male, Female and Other items with item ids 3096,3097,3098
                                        for (int k=0; k<3; k++) {
                                            RowColsBean rowColsBean = new RowColsBean();
                                            rowColsBean.setField_id(al_item_val.get(i).getField_id());
                                            rowColsBean.setField_name(al_item_val.get(i).getField_name());
                                            if (k == 0) {
                                                rowColsBean.setItem_name("Male");
                                                rowColsBean.setItem_id("3096");
                                            } else if (k == 1) {
                                                rowColsBean.setItem_name("Female");
                                                rowColsBean.setItem_id("3097");
                                            } else {
                                                rowColsBean.setItem_name("Other");
                                                rowColsBean.setItem_id("3098");
                                            }
                                            // Only position 1 reaches this point, so field_type is
                                            // always "1" in single mode.
                                            rowColsBean.setField_type(String.valueOf(spinner_row_col.getSelectedItemPosition()));
                                            rowColsBean.setForm_id(al_item_val.get(i).getReport_id());
                                            rowColsBean.setReport_id(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());
                                            rowColsBean.setSubgroup_id(al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId());
                                            rowColsBean.setGroup_id(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId());
                                            rowColsBean.setCreated_by(mobile);
                                            rowColsBean.setTitle_name(title_name);
                                            rowColsBean.setTitle_id(title_id);
                                            rowColsBean.setServer_updated("no");
                                            rowColsBean.setServer_id("");
                                            rowColsBean.setImei("");// no need of saving imei
                                            al_item_val_save.add(rowColsBean);
                                        }
                                        break; // the fixed items once per field, not once per item of the field
                                    } else if (al_item_val_final.get(j).getField_type().equals("5")) {
                                        for (int k = 0; k < 2; k++) {
                                            RowColsBean rowColsBean = new RowColsBean();
                                            rowColsBean.setField_id(al_item_val.get(i).getField_id());
                                            rowColsBean.setField_name(al_item_val.get(i).getField_name());
                                            if (k == 0) {
                                                rowColsBean.setItem_name("Yes");
                                                rowColsBean.setItem_id("3099");
                                            } else {
                                                rowColsBean.setItem_name("No");
                                                rowColsBean.setItem_id("3100");
                                            }
                                            rowColsBean.setField_type(String.valueOf(spinner_row_col.getSelectedItemPosition()));
                                            rowColsBean.setForm_id(al_item_val.get(i).getReport_id());
                                            rowColsBean.setReport_id(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());
                                            rowColsBean.setSubgroup_id(al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId());
                                            rowColsBean.setGroup_id(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId());
                                            rowColsBean.setCreated_by(mobile);
                                            rowColsBean.setTitle_name(title_name);
                                            rowColsBean.setTitle_id(title_id);
                                            rowColsBean.setServer_updated("no");
                                            rowColsBean.setServer_id("");
                                            rowColsBean.setImei("");// no need of saving imei
                                            al_item_val_save.add(rowColsBean);
                                        }
                                        break; // the fixed items once per field, not once per item of the field
                                    }else{
                                        RowColsBean rowColsBean = new RowColsBean();
                                        rowColsBean.setField_id(al_item_val.get(i).getField_id());
                                        rowColsBean.setField_name(al_item_val.get(i).getField_name());
                                        rowColsBean.setItem_id(al_item_val_final.get(j).getItem_id());
                                        rowColsBean.setItem_name(al_item_val_final.get(j).getItem_name());
                                        rowColsBean.setField_type(String.valueOf(spinner_row_col.getSelectedItemPosition()));
                                        rowColsBean.setForm_id(al_item_val.get(i).getReport_id());
                                        rowColsBean.setReport_id(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());
                                        rowColsBean.setSubgroup_id(al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId());
                                        rowColsBean.setGroup_id(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId());
                                        rowColsBean.setCreated_by(mobile);
                                        rowColsBean.setTitle_name(title_name);
                                        rowColsBean.setTitle_id(title_id);
                                        rowColsBean.setServer_updated("no");
                                        rowColsBean.setServer_id("");
                                        rowColsBean.setImei("");// no need of saving imei
                                        al_item_val_save.add(rowColsBean);
                                    }
                                }
                            }

                            //add a none entry for every selected primary row
                            RowColsBean rowColsBean = new RowColsBean();
                            // Appended after the field's own item rows, so a primary-row field
                            // with items a and b yields a, b and then this row. Its field and item
                            // ids are "0", and its field_type is "7" rather than a spinner
                            // position.
                            rowColsBean.setField_id("0");
                            rowColsBean.setField_name("none_name");
                            rowColsBean.setItem_name("none_id");
                            rowColsBean.setItem_id("0");
                            rowColsBean.setField_type("7");
                            rowColsBean.setForm_id(al_item_val.get(i).getReport_id());
                            rowColsBean.setReport_id(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());
                            rowColsBean.setSubgroup_id(al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId());
                            rowColsBean.setGroup_id(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId());
                            rowColsBean.setCreated_by(mobile);
                            rowColsBean.setTitle_name(title_name);
                            rowColsBean.setTitle_id(title_id);
                            rowColsBean.setServer_updated("no");
                            rowColsBean.setServer_id("");
                            rowColsBean.setImei("");// no need of saving imei
                            al_item_val_save.add(rowColsBean);
                        }
                    }
                    // As in column mode, rows stored under the report's server id are deleted
                    // before the save.
                    databaseHelper.deleteRow_Cols_Local_Data(al_report_value.get(spinner_report_name.getSelectedItemPosition()).getServer_id());

                    //selection is done of row wise then row type will be one
                    long insert_id = databaseHelper.saveRow_Cols_Data(al_item_val_save, "1");
                    if (insert_id > 0) {
                        clearData();
                        setNotUploadCount();
                        Toast.makeText(this, "" + getResources().getString(R.string.insert_success), Toast.LENGTH_SHORT).show();
                        none_flag = false;
                    } else {
                        Toast.makeText(this, "" + getResources().getString(R.string.insert_fail), Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }

        // Upload goes ahead only when pending rows exist; otherwise a toast says there is nothing
        // to send.
        if(view.getId()==R.id.btn_upload){
            ArrayList<RowColsBean> arrayList = databaseHelper.getRowColDefinedForUpload();
            if(arrayList.size()>0){
                uploadData();
            }else{
                Toast.makeText(this, "" + getResources().getString(R.string.no_record_avail), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void uploadData(){
        // Without connectivity only a toast is shown and nothing is built or sent.
        if(checkWifi_mobileConnectClass.checkConnectivity()){
            JsonArray jsonArray = new JsonArray();

            // Pending rows are read again from the database rather than taken from
            // al_item_val_save, so rows from earlier submits are included too.
            ArrayList<RowColsBean> arrayList = databaseHelper.getRowColDefinedForUpload();
            for(int i=0; i<arrayList.size(); i++){
                JsonObject object = new JsonObject();
                // Each pending row becomes one JSON object; key names, including "From_Id" for the
                // form id, are sent exactly as written here.
                object.addProperty("Id", arrayList.get(i).getId());
                object.addProperty("FieldId", arrayList.get(i).getField_id());
                object.addProperty("FieldName", arrayList.get(i).getField_name());
                object.addProperty("ItemName", arrayList.get(i).getItem_name());
                object.addProperty("ItemId", arrayList.get(i).getItem_id());
                object.addProperty("FieldType", arrayList.get(i).getField_type());
                object.addProperty("From_Id", arrayList.get(i).getForm_id());
                object.addProperty("ReportId", arrayList.get(i).getReport_id());
                object.addProperty("SubGroupId", arrayList.get(i).getSubgroup_id());
                object.addProperty("GroupId", arrayList.get(i).getGroup_id());
                object.addProperty("CreatedBy", arrayList.get(i).getCreated_by());
                object.addProperty("TitleName", arrayList.get(i).getTitle_name());
                object.addProperty("TitleId", arrayList.get(i).getTitle_id());
                // ReportType is read from the stored row. The submit path passes the row type to
                // saveRow_Cols_Data and never sets it on the beans.
                object.addProperty("ReportType", arrayList.get(i).getReport_type());
                jsonArray.add(object);
            }
            // The result arrives in onRowColUploaded or onRowColUploadFailed.
            UploadRowColData uploadRowColData = new UploadRowColData(this,this);
            uploadRowColData.uploadDataToServer(jsonArray);
        }else{
            Toast.makeText(this, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks group, subgroup, report and drawn fields in that order and shows only the first
     * failure's message; al_item_val is empty when no fields were drawn or a download failed.
     */
    public boolean validate(){
        boolean status = true;
        if (spinner_group.getSelectedItem() == null) {
            Toast.makeText(this, "" + getResources().getString(R.string.select_group), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (spinner_subgroup.getSelectedItem() == null) {
            Toast.makeText(this, "" + getResources().getString(R.string.select_sub_group), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (spinner_report_name.getSelectedItem() == null) {
            Toast.makeText(this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
            status = false;
        } else if(al_item_val.size()<1){
            Toast.makeText(this, "" + getResources().getString(R.string.no_record_avail_to_add), Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }

    /**
     * Counts how many drawn fields hold each role and enforces the rules. There must be at least
     * one primary row and one primary column, and at most one secondary row and one secondary
     * column. A higher row needs a secondary row, a higher column needs a secondary column, and
     * each higher role may be used at most once.
     */
    public boolean validateData(){
        boolean status = true;
        primary_row_count = 0;
        secondary_row_count = 0;
        primary_column_count = 0;
        secondary_column_count = 0;
        higher_row_count = 0;
        higher_column_count = 0;
        for (int i = 0; i < al_item_val.size(); i++) {
            View v = linear_add_view.getChildAt(i);
            Spinner spinner_row_col = (Spinner) v.findViewById(R.id.spinner_row_col);
            //check one selection of primary row is done
            if (spinner_row_col.getSelectedItemPosition() == 1) {
                primary_row_count++;
            }
            //check one selection of primary column is done
            if (spinner_row_col.getSelectedItemPosition() == 3) {
                primary_column_count++;
            }
            //check only one selection of sencodary row is done
            if (spinner_row_col.getSelectedItemPosition() == 2) {
                secondary_row_count++;
            }
            //check only one selection of secondary column is done
            if (spinner_row_col.getSelectedItemPosition() == 4) {
                secondary_column_count++;
            }
            //check only one selection of higher row is done
            if (spinner_row_col.getSelectedItemPosition() == 5) {
                higher_row_count++;
            }
            //check only one selection of higher column is done
            if (spinner_row_col.getSelectedItemPosition() == 6) {
                higher_column_count++;
            }
        }

        // The checks form one else-if chain, so only the first failing rule is reported.
        if (primary_row_count == 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.select_one_pri_row), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (primary_column_count == 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.select_one_pri_col), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (secondary_row_count > 1) {
            Toast.makeText(this, "" + getResources().getString(R.string.only_one_sec_row), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (secondary_column_count > 1) {
            Toast.makeText(this, "" + getResources().getString(R.string.only_one_sec_col), Toast.LENGTH_SHORT).show();
            status = false;
        } else if ((primary_row_count == 0 || secondary_row_count == 0) && higher_row_count > 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.higher_row_only), Toast.LENGTH_SHORT).show();
            status = false;
        } else if ((primary_column_count == 0 || secondary_column_count == 0) && higher_column_count > 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.higher_col_only), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (higher_row_count > 1) {
            Toast.makeText(this, "" + getResources().getString(R.string.one_higher_row_only), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (higher_column_count > 1) {
            Toast.makeText(this, "" + getResources().getString(R.string.one_higher_col_only), Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }

    /**
     * Resets all six counters but only counts primary rows, so the other five read zero after this
     * runs.
     */
    public boolean validateSingleReport(){
        boolean status = true;
        primary_row_count = 0;
        secondary_row_count = 0;
        primary_column_count = 0;
        secondary_column_count = 0;
        higher_row_count = 0;
        higher_column_count = 0;
        for (int i = 0; i < al_item_val.size(); i++) {
            View v = linear_add_view.getChildAt(i);
            Spinner spinner_row_col = (Spinner) v.findViewById(R.id.spinner_row_col);

            //check one selection of primary row is done
            if (spinner_row_col.getSelectedItemPosition() == 1) {
                primary_row_count++;
            }
        }
        if (primary_row_count == 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.select_one_pri_row), Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }

    /**
     * Reads both spinner positions, so callers must ensure group and subgroup have selections; the
     * result arrives in one of the three onCountDownload callbacks.
     */
    public void downloadTitle() {
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

        DownloadCountReportTitle downloadCountReportTitle = new DownloadCountReportTitle(this, this);
        downloadCountReportTitle.getTitle(grp_id, sub_grp_id);
    }

    /**
     * Downloads by report_id, not server_id; the result arrives in onItemDownloadSuccess,
     * onItemDownloadFailed or onItemtDownloadNoData.
     */
    public void downloadItemValue() {
        String report_id = al_report_value.get(spinner_report_name.getSelectedItemPosition()).getReport_id();

        DownloadCountReportItemField downloadCountReportTitle = new DownloadCountReportItemField(this, this);
        downloadCountReportTitle.getItemVal(report_id);
    }

    /**
     * Success, failure and no-data all rebuild the spinner from the database, so stored titles
     * still appear when a download fails.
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

    /**
     * Rebuilds the report lists from stored, uploaded reports for the current group and subgroup.
     * Each IdValue takes the report's server id and name, in the same order as al_report_value.
     */
    public void setReportSpinner() {
        //get only those reports whose data is uploaded
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

        al_report_value = databaseHelper.getReportNameUploaded(grp_id, sub_grp_id);
        al_report_name = new ArrayList<>();
        for (int i = 0; i < al_report_value.size(); i++) {
            IdValue iv = new IdValue();
            iv.setId(al_report_value.get(i).getServer_id());
            iv.setValue(al_report_value.get(i).getReport_name());
            al_report_name.add(iv);
        }
        // An empty list sets a null adapter, so getSelectedItem returns null and the report branch
        // and field refresh both stop early.
        if(al_report_name.size()>0){
            AdapterIdValue adapter2 = new AdapterIdValue(this, al_report_name);
            spinner_report_name.setAdapter(adapter2);
        }
        else{
            spinner_report_name.setAdapter(null);
        }
    }

    @Override
    public void onItemDownloadSuccess() {
        setViewField();
    }

    /**
     * Loads every stored field and item pair for the selected report and keeps one entry per field
     * in al_item_val before redrawing.
     */
    public void setViewField(){
        // Cleared first because searchField_Id scans al_item_val for fields already added.
        al_item_val.clear();
        String report_id = al_report_value.get(spinner_report_name.getSelectedItemPosition()).getReport_id();
        ArrayList<CountItemBean> arrayList = databaseHelper.getRowColUploaded(report_id);
        al_item_val_final = arrayList;

        // Only a field's first row is kept. Rows (F1,a),(F1,b),(F2,c) give al_item_val entries F1
        // with item a and F2 with item c, while al_item_val_final keeps all three.
        for(int i=0; i<arrayList.size(); i++) {
            if (!searchField_Id(arrayList.get(i).getField_id())) {
                CountItemBean cib = new CountItemBean();
                cib.setId("");
                cib.setField_id(arrayList.get(i).getField_id());
                cib.setField_name(arrayList.get(i).getField_name());
                cib.setItem_id(arrayList.get(i).getItem_id());
                cib.setItem_name(arrayList.get(i).getItem_name());
                cib.setReport_id(arrayList.get(i).getReport_id());
                al_item_val.add(cib);
            }
        }
        addItemValueLayout();
    }

    /**
     * Linear scan of al_item_val by field id; returns true on the first match and false for an
     * empty list.
     */
    public boolean searchField_Id(String field_id){
        boolean status = false;
        for(int i=0; i<al_item_val.size(); i++){
            if(al_item_val.get(i).getField_id().equals(field_id)){
                status = true;
                break;
            }
        }
        return status;
    }

    /**
     * Failure and no-data both empty the field list and redraw, so no stale rows remain and
     * validate rejects a submit.
     */
    @Override
    public void onItemDownloadFailed() {
        al_item_val = new ArrayList<>();
        addItemValueLayout();
    }

    @Override
    public void onItemtDownloadNoData() {
        al_item_val = new ArrayList<>();
        addItemValueLayout();
    }

    /**
     * Removes every drawn row, then adds one view per al_item_val entry in list order; submit and
     * both validators rely on that order to find each field's spinner.
     */
    private void addItemValueLayout() {
        linear_add_view.removeAllViews();

        for (int i = 0; i < al_item_val.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_value_add, null);
            TextView txtv_item_id = (TextView) view.findViewById(R.id.txtv_item_id);
            TextView txtv_item_name = (TextView) view.findViewById(R.id.txtv_item_name);

            // Each row shows the item id of the field's first item beside the field name.
            txtv_item_id.setText(al_item_val.get(i).getItem_id());
            txtv_item_name.setText(al_item_val.get(i).getField_name());

            linear_add_view.addView(view);
        }
    }

    /**
     * Success and failure both recount pending rows from the database, so the button shows
     * whatever the database now holds.
     */
    @Override
    public void onRowColUploaded() {
        Toast.makeText(this, "" + getResources().getString(R.string.upload_success), Toast.LENGTH_SHORT).show();
        setNotUploadCount();
    }

    @Override
    public void onRowColUploadFailed() {
        Toast.makeText(this, "" + getResources().getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
        setNotUploadCount();
    }

    /**
     * Resets both spinners to their first entry and empties the field lists. Drawn views stay
     * until the next redraw, but with al_item_val empty, validate blocks another submit. If a
     * position changes, the spinner listener runs again and reloads.
     */
    public void clearData(){
        spinner_subgroup.setSelection(0);
        spinner_report_name.setSelection(0);
        al_item_val_final = new ArrayList<>();
        al_item_val = new ArrayList<>();
    }

    /**
     * Back, whether by key or the up arrow, always returns RESULT_OK with an empty intent.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }
}
