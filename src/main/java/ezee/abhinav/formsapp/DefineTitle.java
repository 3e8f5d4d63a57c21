/*
 * Lets the user create or edit a report title record stored in the local database and upload the
 * pending records to the server. onCreate reads the registration and active group, fills the group
 * and layout spinners and, in edit mode, loads the saved record. Spinner selections run as a
 * chain: picking a group reloads the sub-group spinner, picking a sub-group reloads the form
 * spinner, and in edit mode each step selects the saved value again. Add validates the inputs,
 * builds one CountTitleBean and passes it to insertReportName. Upload sends every record returned
 * by getNotUploadedReportName as one JSON array, and both upload callbacks refresh the pending
 * count shown on the upload button.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.CountTitleBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadCountReportTitle;

import java.util.ArrayList;

public class DefineTitle extends AppCompatActivity implements AdapterView.OnItemSelectedListener,View.OnClickListener, UploadCountReportTitle.ReportTitleUploadComplete ,RadioGroup.OnCheckedChangeListener{
    Spinner spinner_group,spinner_sub_group,spinner_basedonform,spinner_layout;
    RadioGroup rdgp_report_type;
    EditText  edit_report_heading,edit_report_sub_heading,edit_report_name;
    String active_grp_code;
    Button btn_add,btn_upload;
    RegDetails regDetails;
    String mobile;
    /**
     * Comes from the "is_edit" intent extra and is cleared after a successful update, so the next
     * press of add inserts a new record.
     */
    boolean is_edit;
    /**
     * Local row id from the "id" extra, used by setEditData and insertReportName; it is set to
     * null when edit mode ends.
     */
    String local_id;
    private JoinedGroups  activeJoinedGroups;
    /**
     * The three lists line up with the adapters of the group, sub-group and form spinners, so
     * onClick and onItemSelected index them by the selected spinner position.
     */
    ArrayList<IdValue> al_parentGrps;
    ArrayList<IdValue> al_subGrps;
    private ArrayList<Survey> surveyByGroupCodes;
    private String [] str_layout;
    private AdapterSurveySpinnerList adapterSpinnerSurveySpinnerList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DatabaseHelper db;
    /**
     * Starts as an empty bean and is replaced in setEditData; its codes are only read when is_edit
     * is true.
     */
    CountTitleBean edit_bean;
    ArrayList<CountTitleBean> al_report_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initComponents opens the database before the registration lookup, and
        // active_grp_code must be set before setGroup compares group ids against it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_title);
        addActionBar();
        initComponents();
        regDetails = db.getAppRegDetails();
        mobile = regDetails.getMobileNo();
        JoinedGroups active_grp_details =db.getActiveGroupDetails();
        if(active_grp_details!=null){
            active_grp_code  = active_grp_details.getGrp_code();
        }
        is_edit = getIntent().getBooleanExtra("is_edit",false);
        local_id = getIntent().getStringExtra("id");
        setGroup();
        setSpinner_layout();
        // setEditData needs al_parentGrps already filled by setGroup, and it reads the record
        // identified by local_id.
        if(is_edit){
            setEditData();
            btn_add.setText(getResources().getString(R.string.update));
        }

    }
    public void addActionBar() {
        // Any exception, such as one from a null action bar, is caught and ignored, so the screen
        // still opens without a title.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.str_define_report_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            //respond to menu item selection
            case android.R.id.home:
                // The home arrow goes through onBackPressed, so it returns the same RESULT_OK as
                // the back key.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    private void initComponents() {
        // The database is opened here and stays open for every later call in this activity.
        db = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        db.open();
        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        surveyByGroupCodes = new ArrayList<>();
        edit_bean = new CountTitleBean();
        // Read once; setSurveysByGroupCodeSpinner uses this group's code and join mode rather than
        // the group chosen in spinner_group.
        activeJoinedGroups = db.getActiveGroupDetails();
        spinner_group = (Spinner) findViewById(R.id.spinner_group);
        spinner_sub_group = (Spinner) findViewById(R.id.spinner_sub_group);
        spinner_sub_group.setOnItemSelectedListener(this);
        spinner_basedonform = (Spinner) findViewById(R.id.spinner_basedonform);
        spinner_layout = (Spinner) findViewById(R.id.spinner_layout);
        edit_report_name = (EditText) findViewById(R.id.edit_report_name);
        edit_report_heading = (EditText) findViewById(R.id.edit_report_heading);
        edit_report_sub_heading = (EditText) findViewById(R.id.edit_report_sub_heading);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        rdgp_report_type = (RadioGroup) findViewById(R.id.rdgp_report_type);
        spinner_group.setOnItemSelectedListener(this);
        rdgp_report_type.setOnCheckedChangeListener(this);
        btn_add.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
        // Must run after btn_upload is found, because it writes the pending count into the
        // button's label.
        setNotUploadCount();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Each time the activity resumes, the sub-group spinner goes back to its first entry.
        spinner_sub_group.setSelection(0);
    }

    /**
     * If the active group is in the list, it is selected and the spinner is disabled, which locks
     * the screen to that group. Otherwise the spinner stays enabled on its first entry. When the
     * list is empty, no adapter is set, and validate then blocks add because no group item is
     * selected.
     */
    private void setGroup() {
        al_parentGrps =db.getParentGroupNames();
        if (al_parentGrps.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinner_group.setAdapter(adapter);
            for(int i = 0;i<al_parentGrps.size();i++){
                if(active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId()))
                {
                    spinner_group.setSelection(i);
                    spinner_group.setEnabled(false);
                    return ;
                }
            }
        }
    }

    private void setSpinner_layout(){
        str_layout = getResources().getStringArray(R.array.array_layout);
        // The selected position is stored as report_layout, for example the third entry becomes
        // "2", and setEditData parses it back; validate rejects position 0.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, str_layout);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_layout.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners, told apart by the parent view id. Setting a new
        // sub-group adapter here leads to a sub-group selection, which runs the second branch and
        // reloads the forms.
        if (parent.getId()==R.id.spinner_group) {
            String parent_grp_code = al_parentGrps.get(position).getId();
            if(parent_grp_code!=null) {
                al_subGrps.clear();
                al_subGrps = db.getSubGroupNames(parent_grp_code);
                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    spinner_sub_group.setAdapter(adapter);
                    // In edit mode, when the chosen group is the saved one, the saved sub-group is
                    // selected; otherwise the sub-group spinner shows its first entry.
                    if (is_edit && edit_bean.getGrp_code().equals(parent_grp_code)) {
                        for (int i = 0; i < al_subGrps.size(); i++) {
                            if (edit_bean.getSub_grp_code().equals(al_subGrps.get(i).getId())) {
                                spinner_sub_group.setSelection(i);
                            }
                        }
                    }
                }
            }
        }

        // Each sub-group selection rebuilds the form spinner, so a form chosen earlier is replaced
        // by the new list's first entry.
        if(parent.getId() == R.id.spinner_sub_group){
            String temp_sub_grp_code = al_subGrps.get(position).getId();
             setSurveysByGroupCodeSpinner(temp_sub_grp_code);
            // In edit mode the saved form is matched by server id; if several match, the last one
            // found wins.
            if (is_edit && edit_bean.getSub_grp_code().equals(temp_sub_grp_code)) {
                for (int i = 0; i < surveyByGroupCodes.size(); i++) {
                    if (edit_bean.getReport_id().equals(surveyByGroupCodes.get(i).getServerId())) {
                        spinner_basedonform.setSelection(i);
                    }
                }
            }
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void setSurveysByGroupCodeSpinner (String sub_grp_id){
        // With no active group the form spinner is left as it is, and surveyByGroupCodes keeps its
        // previous contents, which start out empty.
        if (activeJoinedGroups == null)
            return;
        surveyByGroupCodes = db.getSurveysByGroupCode(activeJoinedGroups.getGrp_code(),sub_grp_id,activeJoinedGroups.getJoin_mode());
        adapterSpinnerSurveySpinnerList = new AdapterSurveySpinnerList(this,surveyByGroupCodes);
        spinner_basedonform.setAdapter(adapterSpinnerSurveySpinnerList);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_add){
             if(validate()){
                 al_report_name = new ArrayList<>();
                 String str_report_type="";
                 // Maps the checked radio button to a type code: count report gives "1",
                 // comparative gives "2", and any other button, or none, gives "3".
                 if(rdgp_report_type.getCheckedRadioButtonId() == R.id.rdb_count_report){
                     str_report_type = "1";
                 }
                 else if(rdgp_report_type.getCheckedRadioButtonId() == R.id.rdb_comparative_report){
                     str_report_type = "2";
                 }
                 else {
                     str_report_type = "3";
                 }
                 CountTitleBean countTitleBean = new CountTitleBean();
                 countTitleBean.setCreated_date("");
                 countTitleBean.setCreated_by(mobile);
                 // The group, sub-group, form and layout values are read from the parallel lists
                 // by the spinners' current positions.
                 countTitleBean.setGrp_code(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId());
                 countTitleBean.setSub_grp_code(al_subGrps.get(spinner_sub_group.getSelectedItemPosition()).getId());
                 countTitleBean.setReport_heading(edit_report_heading.getText().toString());
                 countTitleBean.setReport_id(surveyByGroupCodes.get(spinner_basedonform.getSelectedItemPosition()).getServerId());
                 countTitleBean.setReport_layout(String.valueOf(spinner_layout.getSelectedItemPosition()));
                 countTitleBean.setReport_name(edit_report_name.getText().toString());
                 countTitleBean.setReport_sub_heading(edit_report_sub_heading.getText().toString());
                 countTitleBean.setReport_type(str_report_type);
                 // An edit keeps the saved record's server id; a new record gets "0".
                 if(is_edit){
                     countTitleBean.setServer_id(edit_bean.getServer_id());
                 }
                 else
                 {
                     countTitleBean.setServer_id("0");
                 }
                 countTitleBean.setImei("");
                 countTitleBean.setServer_updated("no");
                 al_report_name.add(countTitleBean);
                 // A result above zero counts as success. The form is then cleared, the upload
                 // count refreshed and edit mode left, so later saves create new records.
                 if (db.insertReportName(al_report_name,is_edit,local_id)>0){
                     setNotUploadCount();
                     clearData();
                     if(is_edit){
                         Toast.makeText(this, ""+getResources().getString(R.string.update_success), Toast.LENGTH_SHORT).show();
                         btn_add.setText(getResources().getString(R.string.submit_button));
                         is_edit = false;
                         local_id = null;
                     }
                     else
                     {
                         Toast.makeText(this, ""+getResources().getString(R.string.insert_success), Toast.LENGTH_SHORT).show();
                     }

                 }
                 else {

                        Toast.makeText(this, ""+getResources().getString(R.string.insert_fail), Toast.LENGTH_SHORT).show();

                 }
             }
        }
        if(v.getId() == R.id.btn_upload){
            // The pending list is only checked for emptiness here; uploadData queries it again to
            // build the payload.
            ArrayList<CountTitleBean> arrayList = db.getNotUploadedReportName();
            if(arrayList.size()>0){
                uploadData();
            }
            else
            {
                Toast.makeText(this, ""+getResources().getString(R.string.no_record_avail), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Checks run in a fixed order, and only the first failure shows a message. Layout position 0
     * counts as no layout chosen.
     */
    public  boolean validate(){
        boolean flag = true;
        if(spinner_group.getSelectedItem() == null){
            Toast.makeText(this, ""+getResources().getString(R.string.select_group), Toast.LENGTH_SHORT).show();
            flag = false;
        }
        else if(spinner_sub_group.getSelectedItem() == null){
            Toast.makeText(this, ""+getResources().getString(R.string.select_sub_group), Toast.LENGTH_SHORT).show();
            flag = false;
        }
        else if(spinner_basedonform.getSelectedItem() == null){
            Toast.makeText(this, ""+getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
            flag = false;
        }
        else if(Utilities.isEmpty(edit_report_name)){
            Toast.makeText(this, ""+getResources().getString(R.string.enter_report_name), Toast.LENGTH_SHORT).show();
            flag = false;
        }
        else if(Utilities.isEmpty(edit_report_heading)){
            Toast.makeText(this, ""+getResources().getString(R.string.enter_report_head), Toast.LENGTH_SHORT).show();
            flag = false;
        }
        else if(Utilities.isEmpty(edit_report_sub_heading)){
            Toast.makeText(this, ""+getResources().getString(R.string.enter_report_sub_head), Toast.LENGTH_SHORT).show();
            flag = false;
        }
        else if((spinner_layout.getSelectedItemPosition()==0)||spinner_layout.getSelectedItem() == null){
            Toast.makeText(this, ""+getResources().getString(R.string.select_layout), Toast.LENGTH_SHORT).show();
            flag = false;
        }
        return flag;
    }
    public void uploadData(){
        // Without connectivity nothing is sent and only a message is shown.
        if (checkWifi_mobileConnectClass.checkConnectivity()){
            ArrayList<CountTitleBean> arrayList = db.getNotUploadedReportName();
            JsonArray jsonArray = new JsonArray();
            for(int i = 0 ;i<arrayList.size();i++){
                JsonObject jsonObject =new JsonObject();
                // Each pending record becomes one JSON object with these keys, including its local
                // Id and ServerId.
                jsonObject.addProperty("Id",arrayList.get(i).getId());
                jsonObject.addProperty("CreatedBy",arrayList.get(i).getCreated_by());
                jsonObject.addProperty("GroupCode",arrayList.get(i).getGrp_code());
                jsonObject.addProperty("subGroupCode",arrayList.get(i).getSub_grp_code());
                jsonObject.addProperty("ReportID",arrayList.get(i).getReport_id());
                jsonObject.addProperty("ReportLayout",arrayList.get(i).getReport_layout());
                jsonObject.addProperty("ReportName",arrayList.get(i).getReport_name());
                jsonObject.addProperty("ReportHeading",arrayList.get(i).getReport_heading());
                jsonObject.addProperty("ReportSubHeading",arrayList.get(i).getReport_sub_heading());
                jsonObject.addProperty("ServerId",arrayList.get(i).getServer_id());
                jsonObject.addProperty("ReportType",arrayList.get(i).getReport_type());
                jsonArray.add(jsonObject);
            }
            // The activity is passed as both the context and the listener, so the result arrives
            // through onRolesUploaded or onRolesUploadFailed.
            UploadCountReportTitle uploadCountReportTitle = new UploadCountReportTitle(this,this);
            uploadCountReportTitle.uploadTitle(jsonArray);
        }
        else
        {
            Toast.makeText(this, ""+getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onRolesUploaded() {
        Toast.makeText(this, ""+getResources().getString(R.string.upload_success), Toast.LENGTH_SHORT).show();
        // Both outcomes re-read the pending records, so the button label follows whatever state
        // the upload left in the database.
        setNotUploadCount();
    }

    @Override
    public void onRolesUploadFailed() {
        Toast.makeText(this, ""+getResources().getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
        setNotUploadCount();
    }

    public void clearData(){
        // The group spinner and the report type are not reset, so the next record starts in the
        // same group.
        spinner_sub_group.setSelection(0);
        spinner_layout.setSelection(0);
        spinner_basedonform.setSelection(0);
        edit_report_heading.setText("");
        edit_report_sub_heading.setText("");
        edit_report_name.setText("");
    }

    /**
     * The sub-group and form positions found here depend on al_subGrps and surveyByGroupCodes
     * already holding data. When they are empty, the loops leave 0, and the is_edit branches in
     * onItemSelected select the saved values once those lists load.
     */
    public void setEditData(){
        edit_bean = db.getReportNameById(local_id);
        edit_report_heading.setText(edit_bean.getReport_heading());
        edit_report_sub_heading.setText(edit_bean.getReport_sub_heading());
        edit_report_name.setText(edit_bean.getReport_name());
        // report_layout holds the spinner position as text; Integer.parseInt throws if it is not
        // numeric.
        spinner_layout.setSelection(Integer.parseInt(edit_bean.getReport_layout()));
        String grp_id = edit_bean.getGrp_code();
        String sub_grp_id = edit_bean.getSub_grp_code();
        String form_id = edit_bean.getReport_id();
        int set_group = 0;
        int set_sub_group = 0;
        int set_form = 0;
        // If an id is not found, its index stays 0, so the first entry is selected.
        for(int i = 0; i<al_parentGrps.size();i++){
            if(grp_id.equals(al_parentGrps.get(i).getId())){
                set_group = i;
            }
        }
        for(int i = 0; i<al_subGrps.size();i++){
            if(sub_grp_id.equals(al_subGrps.get(i).getId())){

                set_sub_group = i;
            }
        }
        spinner_group.setSelection(set_group);
        spinner_sub_group.setSelection(set_sub_group);
        for (int i=0;i<surveyByGroupCodes.size();i++){
            if (form_id.equals(surveyByGroupCodes.get(i).getServerId())){
                set_form = i;
            }
        }
        spinner_basedonform.setSelection(set_form);

    }

    private void setNotUploadCount()
    {
        // For example, with three pending records the label becomes the upload text followed by
        // "(3)".
        ArrayList<CountTitleBean> arrayList = db.getNotUploadedReportName();
        if(arrayList.size()>0) {
            btn_upload.setText(getResources().getString(R.string.upload_button) + "(" + arrayList.size() + ")");
        }else
        {
            btn_upload.setText(""+getResources().getString(R.string.upload_button));
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller always gets RESULT_OK with an empty intent, whether or not anything was
        // saved.
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A change of report type triggers nothing here; the checked button is read only when add
        // is pressed.
        if(group.getId()==R.id.rdgp_report_type){

        }
    }
}
