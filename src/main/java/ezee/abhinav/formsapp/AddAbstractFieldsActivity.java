/*
 * Lets the user pick a group, sub group and synced abstract report, download that report's form
 * fields, choose some of them under alias names, then save a report definition and upload it and
 * its fields. The group spinner drives the sub group spinner, and that drives the report spinner,
 * all filled from the local database. The download button fetches the fields, and the callback
 * fills the "available" list. Fields then move between the available and selected lists through
 * the alias popup and the remove buttons. Saving validates, checks connectivity, inserts the
 * definition, uploads it, and on success saves the field rows and starts their upload, with one
 * progress dialog kept open across both uploads.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterSpinnerAbsReport;
import ezee.adapters.AdapterSpinnerGroupList;
import ezee.bean.AbsRepFields;
import ezee.bean.AbsReportDefinition;
import ezee.bean.AbstractReportDetails;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadFormFields;
import ezee.webservice.UploadAbsReportFields;
import ezee.webservice.UploadReportDefinition;

import java.util.ArrayList;

/**
 * Implements the spinner, click and three web service callbacks itself, so every async result
 * (fields downloaded, definition uploaded, fields uploaded, and their failures) comes back into
 * this activity and reads its shared lists.
 */
public class AddAbstractFieldsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, DownloadFormFields.OnFieldsDownload, UploadReportDefinition.OnReportDefUpload,
        UploadAbsReportFields.OnAbsRepFieldUpload{

    Button btn_download_fields;
    ProgressDialog prgrs_dialog;
    Spinner spinner_grp_code, spinner_sub_grp_code, spinner_abs_report;
    LinearLayout layout_available_fields, layout_selected_fields;
    RadioGroup rdogrp_form_yn, rdogrp_master_yn;
    /**
     * Filled in initUI from the database. When it is null, onCreate leaves the group spinner
     * without an adapter, so nothing downstream is loaded.
     */
    JoinedGroups active_grp_dtls=null;

    DatabaseHelper db;
    ArrayList<JoinedGroups> al_joinedGroups;
    /**
     * Replaced on each sub group selection; its indices line up with spinner_abs_report positions,
     * which is how the selected report is looked up.
     */
    ArrayList<AbstractReportDetails> al_abs_reports;
    ArrayList<IdValue> al_sub_grps;
    /**
     * A field is in at most one of these lists at a time. Adding moves it from available to
     * selected, removing moves it back. A download resets both lists.
     */
    ArrayList<SurveyFields> al_available_fields, al_selected_fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_abstract_fields);

        addActionBar();
        initUI();

        // initUI must run first because it sets active_grp_dtls. Giving the spinner an adapter and
        // a selection leads to onItemSelected, which fills the sub group and report spinners in
        // turn.
        if(active_grp_dtls != null){
            al_joinedGroups = db.getAllGroups();
            if(al_joinedGroups.size()>0){
                AdapterSpinnerGroupList adapter = new AdapterSpinnerGroupList(this, al_joinedGroups, false);
                spinner_grp_code.setAdapter(adapter);
                setActiveGroupAsDefault(active_grp_dtls.getGrp_code());
            }
        }
    }

    public void addActionBar(){
        try
        {
            // Errors such as a missing action bar are swallowed, so the screen still opens without
            // a title or up arrow.
            getSupportActionBar().setTitle(getResources().getString(R.string.add_abstract_fields));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    public void initUI(){

        db = new DatabaseHelper(AddAbstractFieldsActivity.this);
        // The database helper is created here before anything else uses db, including the group
        // lookups in onCreate.
        active_grp_dtls = db.getActiveGroupDetails();

        al_joinedGroups = new ArrayList<JoinedGroups>();
        al_sub_grps = new ArrayList<IdValue>();
        al_abs_reports = new ArrayList<AbstractReportDetails>();
        al_available_fields = new ArrayList<SurveyFields>();
        al_selected_fields = new ArrayList<SurveyFields>();

        prgrs_dialog = new ProgressDialog(AddAbstractFieldsActivity.this);

        spinner_grp_code = (Spinner) findViewById(R.id.spinner_grp_code);
        spinner_sub_grp_code = (Spinner) findViewById(R.id.spinner_sub_grp_code);
        spinner_abs_report = (Spinner) findViewById(R.id.spinner_abs_report);
        spinner_grp_code.setOnItemSelectedListener(this);
        spinner_sub_grp_code.setOnItemSelectedListener(this);

        btn_download_fields = (Button) findViewById(R.id.btn_download_fields);
        btn_download_fields.setOnClickListener(this);

        layout_available_fields = (LinearLayout) findViewById(R.id.layout_available_fields);
        layout_selected_fields = (LinearLayout) findViewById(R.id.layout_selected_fields);

        rdogrp_master_yn = (RadioGroup) findViewById(R.id.rdogrp_master_yn);
        rdogrp_form_yn = (RadioGroup) findViewById(R.id.rdogrp_form_yn);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_abstract_fields, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action bar up arrow behaves like the back key. Save runs only when validate passes.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if (id == R.id.action_save) {
            if(validate()){
                saveFieldsToLocal();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks only that each backing list is non-empty, not which spinner item is picked. A toast
     * is shown for every failing check, so up to four can appear at once.
     */
    public boolean validate(){

        boolean valid = true;

        if(al_joinedGroups.size()==0){
            valid=false;
            Toast.makeText(this, "Please select group name", Toast.LENGTH_SHORT).show();
        }

        if(al_sub_grps.size()==0){
            valid=false;
            Toast.makeText(this, "Please select sub group", Toast.LENGTH_SHORT).show();
        }

        if(al_abs_reports.size()==0){
            valid=false;
            Toast.makeText(this, "Please select abstract report name", Toast.LENGTH_SHORT).show();
        }

        if(al_selected_fields.size()==0){
            valid=false;
            Toast.makeText(this, "No fields selected", Toast.LENGTH_SHORT).show();
        }

        return valid;
    }

    /**
     * Reads the chosen group, sub group and report by indexing each list with its spinner's
     * selected position. Connectivity is checked before the local insert, so offline nothing is
     * stored and only a toast appears.
     */
    public void saveFieldsToLocal(){

        RegDetails reg_detls = db.getAppRegDetails();

        String grp_code = al_joinedGroups.get(spinner_grp_code.getSelectedItemPosition()).getGrp_code();
        String sub_grp_code = al_sub_grps.get(spinner_sub_grp_code.getSelectedItemPosition()).getId();
        String abstract_report_id = al_abs_reports.get(spinner_abs_report.getSelectedItemPosition()).getServer_id();

        // A flag is "1" only when the yes button is checked. With no button checked,
        // getCheckedRadioButtonId returns -1, which gives "0", just like choosing no.
        String want_master_count = "0";
        if(rdogrp_master_yn.getCheckedRadioButtonId() == R.id.master_yes)
            want_master_count = "1";

        String want_form_count = "0";
        if(rdogrp_form_yn.getCheckedRadioButtonId() == R.id.form_yes)
            want_form_count = "1";

        AbsReportDefinition rep_def = new AbsReportDefinition(grp_code,sub_grp_code,abstract_report_id, want_master_count, want_form_count);
        rep_def.setCreated_by(reg_detls.getMobileNo());
        rep_def.setImei(reg_detls.getStrDevId());
        // "no" and "0" mark the row as not yet on the server. The server id arrives later through
        // onAbsReportDefUploaded.
        rep_def.setServer_updated("no");
        rep_def.setServer_id("0");

        if(new CheckWifi_MobileConnectClass(AddAbstractFieldsActivity.this).checkConnectivity()){

            long insert_id = db.saveAbsReportDefinition(rep_def);

            // A non-positive insert id skips the upload and shows no message.
            if(insert_id > 0){

                //upload report definition
                prgrs_dialog.setMessage(getResources().getString(R.string.saving_report_definition));
                prgrs_dialog.show();

                UploadReportDefinition upload = new UploadReportDefinition(AddAbstractFieldsActivity.this, this);
                // The local row id is passed as text, e.g. insert id 5 becomes "5". The progress
                // dialog shown above stays open until a later callback dismisses it.
                upload.uploadAbsReportDefinition("" + insert_id);

            }
        }
        else{
            Toast.makeText(AddAbstractFieldsActivity.this, getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matches codes case-insensitively after trimming, so " abc" selects the entry "ABC". If
     * nothing matches, position 0 is used. The spinner is then disabled so the group cannot be
     * changed.
     */
    public void setActiveGroupAsDefault(String active_grp_code){
        int position = 0;

        for (int i=0;i<al_joinedGroups.size();i++){
            if(al_joinedGroups.get(i).getGrp_code().trim().equalsIgnoreCase(active_grp_code.trim())){
                position=i;
                break;
            }
        }

        spinner_grp_code.setSelection(position);
        spinner_grp_code.setEnabled(false);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        if(adapterView.getId()==R.id.spinner_grp_code) {
            // Sub groups are loaded for the active group's code, not the spinner's item. The two
            // agree because the group spinner is locked to the active group.
            al_sub_grps = db.getSubGroupNames(active_grp_dtls.getGrp_code());
            AdapterIdValue adapterIdValue = new AdapterIdValue(AddAbstractFieldsActivity.this, al_sub_grps, false, true);
            spinner_sub_grp_code.setAdapter(adapterIdValue);
        }

        if(adapterView.getId()==R.id.spinner_sub_grp_code){

            String grp_code = al_joinedGroups.get(spinner_grp_code.getSelectedItemPosition()).getGrp_code();
            String sub_grp_code = al_sub_grps.get(spinner_sub_grp_code.getSelectedItemPosition()).getId();

            // Only synced reports are offered. An empty result clears the report spinner, and
            // validate then blocks saving because al_abs_reports is empty.
            al_abs_reports = db.getSyncedAbstractReport(grp_code, sub_grp_code);

            if(al_abs_reports.size()>0){
                AdapterSpinnerAbsReport adapter = new AdapterSpinnerAbsReport(AddAbstractFieldsActivity.this, al_abs_reports,false);
                spinner_abs_report.setAdapter(adapter);
            }
            else{
                spinner_abs_report.setAdapter(null);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.btn_download_fields){

            try{
                // With no report selected, the position is -1 and get throws. The empty catch
                // swallows it, so the click simply does nothing.
                String selected_form_id = al_abs_reports.get(spinner_abs_report.getSelectedItemPosition()).getForm_id();
                downloadFields(selected_form_id);
            }catch (Exception e){}
        }
    }

    public void downloadFields(String form_id){
        prgrs_dialog.setMessage("Getting the fields in form...");
        prgrs_dialog.show();

        DownloadFormFields downloadFormFields = new DownloadFormFields(AddAbstractFieldsActivity.this, AddAbstractFieldsActivity.this);
        downloadFormFields.downloadFieldsFor(form_id, false);
    }

    @Override
    public void onFieldsDownloaded(ArrayList<SurveyFields> al_fields) {

        // A new download discards earlier choices: both lists and both layouts are emptied before
        // the new fields become the available list.
        al_available_fields.clear();
        al_selected_fields.clear();
        layout_available_fields.removeAllViews();
        layout_selected_fields.removeAllViews();

        Toast.makeText(AddAbstractFieldsActivity.this, "Fields Downloaded", Toast.LENGTH_SHORT).show();

        // The list passed in by the callback becomes the available list itself rather than being
        // copied, so later moves change that same list.
        al_available_fields = al_fields;
        prgrs_dialog.dismiss();
        setAvailableFieldsList();

    }

    @Override
    public void onFieldsDownloadFailed() {
        prgrs_dialog.dismiss();
        Toast.makeText(AddAbstractFieldsActivity.this, "No Required Fields Found", Toast.LENGTH_SHORT).show();
    }


    /**
     * Rebuilds every row. Each add button keeps its row index, which stays correct because both
     * lists are redrawn after every move.
     */
    public void setAvailableFieldsList(){
        layout_available_fields.removeAllViews();

        for(int i=0;i<al_available_fields.size();i++){
            View v = getLayoutInflater().inflate(R.layout.item_field_list, null);

            TextView txtv_fieldName = (TextView) v.findViewById(R.id.txtv_fieldName);
            ImageView imgv_add = (ImageView) v.findViewById(R.id.imgv_add);

            txtv_fieldName.setText(al_available_fields.get(i).getTitle());
            final int finalI = i;
            imgv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAliasePopup(finalI);
                }
            });

            layout_available_fields.addView(v);
        }
    }

    public void setSelectedFieldsList(){
        layout_selected_fields.removeAllViews();

        for(int i=0;i<al_selected_fields.size();i++){
            View v = getLayoutInflater().inflate(R.layout.item_selected_field, null);

            TextView txtv_fieldName = (TextView) v.findViewById(R.id.txtv_fieldName);
            ImageView imgv_remove = (ImageView) v.findViewById(R.id.imgv_remove);

            txtv_fieldName.setText(al_selected_fields.get(i).getAliase_name());
            final int finalI = i;
            imgv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is appended to the end of the available list and keeps its alias.
                    // For example, with selected [A,B,C], removing index 1 moves B after the
                    // available fields and C becomes index 1. Redrawing gives the listeners the
                    // new indices.
                    SurveyFields temp = al_selected_fields.get(finalI);
                    al_available_fields.add(temp);
                    al_selected_fields.remove(finalI);

                    setSelectedFieldsList();
                    setAvailableFieldsList();
                }
            });

            layout_selected_fields.addView(v);
        }
    }

    /**
     * Shows a dialog for naming the field at this index of al_available_fields. On confirm, that
     * field is moved to the selected list under the entered alias.
     */
    public void showAliasePopup(final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(AddAbstractFieldsActivity.this);
        builder.setTitle("Set As..");

        View v = getLayoutInflater().inflate(R.layout.popup_add_as_field, null);

        CheckBox chbx_same_as = (CheckBox) v.findViewById(R.id.chbx_same_as);
        final EditText edit_alias_name = (EditText) v.findViewById(R.id.edit_alias_name);

        chbx_same_as.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the box copies the field title and puts the cursor at its end.
                // Unchecking clears the box, including any text typed by hand.
                if(b){
                    edit_alias_name.setText(al_available_fields.get(position).getTitle());
                    edit_alias_name.setSelection(al_available_fields.get(position).getTitle().length());
                }
                else{
                    edit_alias_name.setText("");
                }
            }
        });

        builder.setView(v);
        builder.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // A blank or whitespace-only alias only shows a toast. The dialog still closes and
                // the field stays in the available list.
                if(edit_alias_name.getText().toString().trim().equals("")){
                    Toast.makeText(AddAbstractFieldsActivity.this, getResources().getString(R.string.alise_can_not_be_empty), Toast.LENGTH_SHORT).show();
                }
                else{
                    // The same object is moved, with its alias trimmed, so "  Total " is stored as
                    // "Total".
                    SurveyFields temp = al_available_fields.get(position);
                    temp.setAliase_name(edit_alias_name.getText().toString().trim());

                    al_selected_fields.add(temp);
                    al_available_fields.remove(position);

                    setAvailableFieldsList();
                    setSelectedFieldsList();
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //do nothing
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onAbsReportDefUploaded(String def_server_id) {

        Toast.makeText(AddAbstractFieldsActivity.this, "Definition Uploaded\n" + def_server_id, Toast.LENGTH_SHORT).show();

        ArrayList<AbsRepFields> al_fieldDetails = new ArrayList<AbsRepFields>();
        al_fieldDetails.clear();

        // Every field row is tagged with the registered mobile number and device id, and with the
        // definition's server id from the upload.
        RegDetails reg_detls = db.getAppRegDetails();

        for(int i=0;i<al_selected_fields.size();i++){
            // Read from the report spinner's selection when this callback runs, once for each
            // selected field.
            String abs_rep_dtls_id = al_abs_reports.get(spinner_abs_report.getSelectedItemPosition()).getServer_id();
            String field_id_Server = al_selected_fields.get(i).getField_server_id();
            String short_lable = al_selected_fields.get(i).getAliase_name();

            AbsRepFields report_field = new AbsRepFields(abs_rep_dtls_id, def_server_id, field_id_Server, short_lable);
            report_field.setCreated_by(reg_detls.getMobileNo());
            report_field.setImei(reg_detls.getStrDevId());
            // Each field row starts as not uploaded with server id "0", the same as the definition
            // row.
            report_field.setServer_updated("no");
            report_field.setServer_id("0");

            al_fieldDetails.add(report_field);
        }

        // The field upload starts only when the save reports at least one stored row.
        long no_of_saved_fields = db.saveAbsFields(al_fieldDetails);
        if(no_of_saved_fields >0){
            uploadAbstractReportFields();
        }
    }

    @Override
    public void onAbsReportDefUploadFailed() {
        // Only the dialog is closed; no message is shown, and the field rows are not built.
        prgrs_dialog.dismiss();
    }

    public void uploadAbstractReportFields(){
        // Only the message changes. The dialog shown before the definition upload is still on
        // screen, so show is not called again.
        prgrs_dialog.setMessage(getResources().getString(R.string.saving_report_fields));

        UploadAbsReportFields uploadAbsReportFields = new UploadAbsReportFields(AddAbstractFieldsActivity.this,this);
        uploadAbsReportFields.uploadAbsReportField();
    }

    @Override
    public void onAbsRepFieldUploaded() {
        // Last step of the save chain; the progress dialog opened in saveFieldsToLocal is closed
        // here or in the failure callback below.
        prgrs_dialog.dismiss();
        Toast.makeText(AddAbstractFieldsActivity.this, "Fields Uploaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAbsRepFieldUploadFailed() {
        prgrs_dialog.dismiss();
    }
}
