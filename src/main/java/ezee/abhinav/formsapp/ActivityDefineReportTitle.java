/*
 * Collects an abstract report definition: group, sub-group, source form, layout, report name,
 * heading and sub-heading. The record is saved locally and then an upload is started. Changing the
 * group reloads the sub-group spinner, and selecting a sub-group (with this activity as listener)
 * reloads the form spinner for the current group and that sub-group. activeJoinedGroups holds the
 * current group and is read by both reloads. A successful save shows the progress bar and starts
 * the upload, and both upload callbacks hide the bar and close the screen.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterSpinnerGroupList;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.AbstractReportDetails;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadAbstractReportTitle;

import java.util.ArrayList;

public class ActivityDefineReportTitle extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener,UploadAbstractReportTitle.OnUploadAbstractReportTitle{
    Spinner spinner_group;
    Spinner spinner_sub_group;
    Spinner spinner_basedonform;
    Spinner spinner_layout;

    EditText edit_report_name, edit_report_heading, edit_report_sub_heading;
    Button btn_add;
    ProgressBar progressBar;

    DatabaseHelper db;
    ArrayList<JoinedGroups> joinGroups;
    private AdapterSurveySpinnerList adapterSpinnerSurveySpinnerList;
    private ArrayList<IdValue> sub_group_list;
    AdapterIdValue adapterSpinnerSubGroupList;

    private ArrayList<Survey> surveyByGroupCodes;

    AdapterSpinnerGroupList adapterSpinnerGroupList;

    /**
     * Starts as the database's active group and is replaced whenever the group spinner selection
     * changes.
     */
    private JoinedGroups activeJoinedGroups;

    private String[] str_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_report_title);
        addActionBar();
        initComponents();

    }
    public void addActionBar()
    {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.str_define_report_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }
    }
    private void initComponents() {

        db = new DatabaseHelper(this);
        // The database is opened before any of the queries that fill the spinners.
        db.open();

        activeJoinedGroups = db.getActiveGroupDetails();

        spinner_group = (Spinner) findViewById(R.id.spinner_group);
        spinner_sub_group = (Spinner) findViewById(R.id.spinner_sub_group);
        // The listener is set before the adapter. Once the adapter is set, the spinner's selection
        // callback loads the forms for the selected sub-group.
        spinner_sub_group.setOnItemSelectedListener(this);

        spinner_basedonform = (Spinner) findViewById(R.id.spinner_basedonform);

        spinner_layout = (Spinner) findViewById(R.id.spinner_layout);


        edit_report_name = (EditText) findViewById(R.id.edit_report_name);
        edit_report_heading = (EditText) findViewById(R.id.edit_report_heading);
        edit_report_sub_heading = (EditText) findViewById(R.id.edit_report_sub_heading);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        btn_add = (Button) findViewById(R.id.btn_add);

        setGroupSpinner();
        setSubGroupCodeSpinner();
        setSpinner_layout();

        btn_add.setOnClickListener(this);
    }
    private void setSubGroupCodeSpinner()
    {
        // The list comes from the current activeJoinedGroups. onItemSelected and onClick both
        // index it by spinner position, so it must stay the list held by the adapter.
        sub_group_list = db.getSubGroupNames(activeJoinedGroups.getGrp_code());
        adapterSpinnerSubGroupList = new AdapterIdValue(this, sub_group_list, false, true);
        spinner_sub_group.setAdapter(adapterSpinnerSubGroupList);

    }
    private void setGroupSpinner()
    {
        joinGroups = db.getAllGroups();
        adapterSpinnerGroupList = new AdapterSpinnerGroupList(this, joinGroups);
        spinner_group.setAdapter(adapterSpinnerGroupList);
        int selectPos = 0;
        // Finds the active group's index, keeping the last match. If no group matches, the first
        // entry stays selected.
        for (int i = 0; i < joinGroups.size(); i++) {
            if (joinGroups.get(i).getGrp_code().equals(activeJoinedGroups.getGrp_code())) {
                selectPos = i;
            }
        }
        spinner_group.setSelection(selectPos);
        // The picked group's sub-groups and forms are listed, so the saved record matches them.
        spinner_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // activeJoinedGroups must be updated before the reload, because
                // setSubGroupCodeSpinner and the form lookup both read its code.
                activeJoinedGroups = joinGroups.get(position);
                setSubGroupCodeSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    private void setSurveysByGroupCodeSpinner(String sub_grp_id)
    {
        // Forms are filtered by the current group's code, the chosen sub-group id and that group's
        // join mode.
        surveyByGroupCodes = db
                .getSurveysByGroupCode(activeJoinedGroups.getGrp_code(),sub_grp_id,activeJoinedGroups.getJoin_mode());
        adapterSpinnerSurveySpinnerList = new AdapterSurveySpinnerList(this, surveyByGroupCodes);
        spinner_basedonform.setAdapter(adapterSpinnerSurveySpinnerList);
    }
    private void setSpinner_layout(){
        str_layout = getResources().getStringArray(R.array.array_layout);
        // validate rejects position 0. The saved layout is the selected position as a string, so
        // choosing the third entry stores "2".
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,android.R.id.text1, str_layout);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_layout.setAdapter(adapter);
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes sub_group_list, which is the list held by the sub-group adapter.
        setSurveysByGroupCodeSpinner(sub_group_list.get(position).getId());

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        // Only btn_add is registered with this listener, so the view is not checked.
        if(validate()){
            progressBar.setVisibility(View.VISIBLE);
            // Creator and device id are taken from the app's registration details.
            String created_by = db.getAppRegDetails().getMobileNo();
            String imei = db.getAppRegDetails().getStrDevId();

            AbstractReportDetails abstractReportDetails=new AbstractReportDetails();

            abstractReportDetails.setAbstract_report_name(edit_report_name.getText().toString());
            // The spinner positions index surveyByGroupCodes, joinGroups and sub_group_list.
            // validate's empty-spinner checks keep these lookups within range.
            abstractReportDetails.setForm_id(surveyByGroupCodes.get(spinner_basedonform.getSelectedItemPosition()).getServerId());
            abstractReportDetails.setGroup_code(joinGroups.get(spinner_group.getSelectedItemPosition()).getGrp_code());
            abstractReportDetails.setSub_group_code(sub_group_list.get(spinner_sub_group.getSelectedItemPosition()).getId());
            abstractReportDetails.setLayout(""+spinner_layout
                                                    .getSelectedItemPosition());
            abstractReportDetails.setReport_heading(edit_report_heading.getText().toString());
            abstractReportDetails.setReport_sub_heading(edit_report_sub_heading.getText().toString());
            abstractReportDetails.setCreated_by(created_by);
            abstractReportDetails.setImei(imei);
            abstractReportDetails.setServer_updated("no");

            ArrayList<AbstractReportDetails> abstractReportDetails1 = new ArrayList<>();
            abstractReportDetails1.add(abstractReportDetails);

            // The record is wrapped in a one-element list for the helper. Only a positive returned
            // id starts the upload.
            long id = db.saveAbstractReportDetailsDetails(abstractReportDetails1);
            if (id > 0){
                sendRecordToServer();
            }
        }else{
            Toast.makeText(this, "Enter Valid field", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendRecordToServer()
    {
        // The activity is passed as both context and callback, so the upload reports back through
        // the two methods below.
        UploadAbstractReportTitle usertitles=new UploadAbstractReportTitle(this,this);
        usertitles.uploadAbstractReportTitle();

    }

    @Override
    public void OnUploadAbstractReportTitleComplete() {
        progressBar.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void OnUploadAbstractReportTitleFailed() {
        progressBar.setVisibility(View.GONE);
        // A failed upload also closes the screen; the report stays stored locally.
        finish();
    }

    /**
     * Fails on any empty group, sub-group or form spinner, any blank text field, or a layout left
     * at position 0. The first failure stops the chain, and onClick then shows a single generic
     * toast.
     */
    private boolean validate()
    {
        boolean flag=true;

        if (spinner_group.getCount()==0){
            flag=false;
        }else if (spinner_sub_group.getCount()==0){
            flag=false;
        }else if (spinner_basedonform.getCount()==0){
            flag=false;
        }else if (edit_report_name.getText().toString().equals("")){
            flag=false;
        }else if (edit_report_heading.getText().toString().equals("")){
            flag=false;
        }else if (edit_report_sub_heading.getText().toString().equals("")){
            flag=false;
        }else if (spinner_layout.getSelectedItemPosition()==0){
            flag=false;
        }

        return flag;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
