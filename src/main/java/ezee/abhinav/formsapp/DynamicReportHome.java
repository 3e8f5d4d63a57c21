/*
 * Lets the user pick a location (state, district, taluka), a group and a form from local data,
 * then choose a date range and an optional mobile number, fetches the report's column names and
 * opens DynamicReportView. onCreate builds the screen through initUI, which loads the states, and
 * then setGroup, which fills the group spinner and may lock it to the active group. Each spinner
 * selection in onItemSelected refills the list below it from the local database, and a group
 * change loads that group's forms locally or downloads them first. The submit click validates the
 * inputs and saves them into fields. It then starts the column download, whose success callback
 * launches the report screen with those values as extras.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.bean.FormNameBean;
import ezee.bean.GroupNameBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDynamicColumn;
import ezee.webservice.DownloadDynamicColunData;
import ezee.webservice.DownloadFormName;
import ezee.webservice.DownloadGroupName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own listener for spinner selections, clicks and the four download tasks, so every
 * callback below runs on this instance and reads its shared lists and current spinner positions.
 */
public class DynamicReportHome extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DownloadGroupName.OnGroupNameDownload, DownloadFormName.OnFormNameDownload, View.OnClickListener, DownloadDynamicColumn.OnColumnNameDownload, DownloadDynamicColunData.OnColumnDataDownload {

    /**
     * The last three are copied from the views at submit time and read later by
     * onColumnNameDownloaded. active_grp_code stays null when the database reports no active
     * group.
     */
    String active_grp_code,mob,from_date,to_date;
    /**
     * checkConnectivity gates every download below, and noNetwork is the offline notice used by
     * the column download.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBCityAdaptor cityadaptor;
    DatabaseHelper databaseHelper;

    /**
     * Each list is kept in the same order as the adapter built from it, so spinner position i and
     * list index i name the same row; ids are found this way throughout.
     */
    ArrayList<Places> al_states;
    ArrayList<Places> al_districts;
    ArrayList<Places> al_talukas;
    ArrayList<FormNameBean> al_form_name;
    ArrayList<GroupNameBean> al_group_name;
    /**
     * Filled by validate_form with the report ids of the checked form rows.
     */
    ArrayList<String> al_form_id;


    Spinner spinner_state,spinner_district,spinner_taluka,spinner_grpName,spinner_form_name;
    LinearLayout linear_form_names,linear_from_date,linear_to_date;
    Button btn_submit;
    EditText edit_mobileno;
    ArrayList<IdValue> al_itemValues;
    /**
     * Set by setGroup. Group codes in onItemSelected, downloadFormNames, setFormNameView and
     * downloadColumnName are all read from this list at the group spinner's position.
     */
    ArrayList<IdValue> al_parentGrps;
    /**
     * Form spinner rows built by setFormNameView: the id is the report id and the value is the
     * form name.
     */
    ArrayList<IdValue> al_form_name_spinner;
    TextView txtv_from_date,txtv_to_date;
    /**
     * The parsed from and to dates that validate compares. Until a date is picked, each one holds
     * the time this activity was created.
     */
    Date date1=new Date();
    Date date2=new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_report_home);
        addActionBar();
        // Must run before the next line, because initUI is what creates databaseHelper.
        initUI();

        // Read before setGroup so that the active group can be preselected there.
        JoinedGroups active_grp_details=databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        setGroup();
    }

    public void addActionBar() {
        try {
            // getSupportActionBar returns null when the theme has no action bar. The exception
            // that follows is caught and ignored so screen setup continues.
            getSupportActionBar().setTitle(getResources().getString(R.string.dynamic_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled, and it acts like the back key; the superclass
        // result is still returned afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the connectivity checker and both database helpers, binds the views, registers this
     * activity as their listener, and fills the state spinner from the city database.
     */
    public void initUI() {
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(DynamicReportHome.this);
        cityadaptor=new DBCityAdaptor(this);
        databaseHelper=new DatabaseHelper(this);

        al_parentGrps=new ArrayList<>();
        al_form_name=new ArrayList<>();
        al_group_name=new ArrayList<>();


        spinner_state=(Spinner)findViewById(R.id.spinner_state);
        spinner_district=(Spinner)findViewById(R.id.spinner_district);
        spinner_taluka=(Spinner)findViewById(R.id.spinner_taluka);
        spinner_grpName=(Spinner)findViewById(R.id.spinner_grpName);
        spinner_form_name=(Spinner)findViewById(R.id.spinner_form_name);
        txtv_from_date=(TextView) findViewById(R.id.txtv_from_date);
        txtv_to_date = (TextView) findViewById(R.id.txtv_to_date);
        edit_mobileno=(EditText)findViewById(R.id.edit_mobileno);
        linear_from_date=(LinearLayout)findViewById(R.id.linear_from_date);
        linear_to_date=(LinearLayout)findViewById(R.id.linear_to_date);
        linear_form_names=(LinearLayout) findViewById(R.id.linear_form_names);

        // Both the date rows and their text views open the pickers, so a tap anywhere on the row
        // works.
        linear_from_date.setOnClickListener(this);
        linear_to_date.setOnClickListener(this);
        btn_submit=(Button)findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        txtv_from_date.setOnClickListener(this);
        txtv_to_date.setOnClickListener(this);

        // Registered before any adapter or selection is set, so programmatic selections such as
        // setSelection below also reach onItemSelected and load the dependent lists.
        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_grpName.setOnItemSelectedListener(this);
        spinner_form_name.setOnItemSelectedListener(this);

        al_states=new ArrayList<>();
        al_districts=new ArrayList<>();
        al_talukas=new ArrayList<>();
        al_form_name_spinner=new ArrayList<>();
        al_itemValues=new ArrayList<>();

        al_states.clear();
        // Each state row becomes a Places of state_id and state_name, kept in cursor order to
        // match the adapter.
        cityadaptor.open();
        Cursor state_c=cityadaptor.getState();
        cityadaptor.close();
        if(state_c.moveToFirst()){
            do{
                String s_id=state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name=state_c.getString(state_c.getColumnIndex("state_name"));
                Places state=new Places(s_id,s_name);
                al_states.add(state);
            }while(state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter=new AdapterPlaces(this,al_states);
        spinner_state.setAdapter(statesAdapter);
        // The resulting selection event is what loads the districts of this state.
        spinner_state.setSelection(19);
    }


    /**
     * Loads the parent groups from the local database into the group spinner. When one of them
     * matches the active group code, it is selected and the spinner is disabled, so reports stay
     * on that group. With an empty list no adapter is set.
     */
    private void setGroup() {
        al_parentGrps=databaseHelper.getParentGroupNames();
        if(al_parentGrps.size()>0){
            AdapterIdValue adapter = new AdapterIdValue(DynamicReportHome.this, al_parentGrps);
            spinner_grpName.setAdapter(adapter);
            for(int i=0;i<al_parentGrps.size();i++){
                // The null check lets this run when onCreate found no active group.
                if(active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId())){
                    spinner_grpName.setSelection(i);
                    spinner_grpName.setEnabled(false);
                    break;
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if(adapterView.getId()==R.id.spinner_state){
            // Position i indexes al_states because the adapter was built from that list in the
            // same order.
            long selected_state_id= Long.parseLong(al_states.get(i).getPlace_id());

            cityadaptor.open();
            Cursor dist_c=cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            al_districts.clear();
            if(dist_c.moveToFirst()){
                do{
                    String d_id=dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name=dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district=new Places(d_id,d_name);
                    al_districts.add(district);
                }while(dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter=new AdapterPlaces(this,al_districts);
            spinner_district.setAdapter(distAdapter);
        }
        if(adapterView.getId()==R.id.spinner_district){
            long selected_dist_id= Long.parseLong(al_districts.get(i).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c=cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();

            // A placeholder with id "0" goes first. This way the taluka spinner has a selectable
            // row even when a district has no talukas stored.
            String t_id1="0";
            String t_name1="Select";
            Places taluka1=new Places(t_id1,t_name1);
            al_talukas.add(taluka1);

            if(taluka_c.moveToFirst()){
                do{
                    String t_id=taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name=taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka=new Places(t_id,t_name);
                    al_talukas.add(taluka);
                }while(taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter=new AdapterPlaces(this,al_talukas);
            spinner_taluka.setAdapter(talAdapter);
        }
        if(adapterView.getId()==R.id.spinner_taluka){
            // Only the cached location-filtered groups are cleared; the group spinner itself is
            // left as it is.
            al_group_name.clear();
        }
        if(adapterView.getId()==R.id.spinner_grpName) {
            al_form_name.clear();
            String grp_code=al_parentGrps.get(spinner_grpName.getSelectedItemPosition()).getId();
            // Forms stored locally are shown directly. Only when the group has none is a download
            // started, and its callbacks then rebuild the view from the database.
            al_form_name=databaseHelper.getFormNameFor(grp_code);
            if(al_form_name.size()>0){
                setFormNameView();
            }else{
                downloadFormNames();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Checks state, then district, then taluka. Only the first empty selection shows its toast,
     * and the result is then false.
     */
    public boolean validateGrpDwnld(){
        boolean status=true;
        if(spinner_state.getSelectedItem()==null){
            Toast.makeText(this, ""+getResources().getString(R.string.select_state), Toast.LENGTH_SHORT).show();
            status=false;
        }else if(spinner_district.getSelectedItem()==null){
            Toast.makeText(this, ""+getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
            status=false;
        }else if(spinner_taluka.getSelectedItem()==null){
            Toast.makeText(this, ""+getResources().getString(R.string.select_taluka), Toast.LENGTH_SHORT).show();
            status=false;
        }
        return status;
    }

    /**
     * With a connection, sends the selected state, district and taluka ids to the group download,
     * whose success and failure callbacks both call setGroupName. Offline, it warns and shows
     * whatever groups are already stored.
     */
    public void downloadGroupNames(){
        if(checkWifi_mobileConnectClass.checkConnectivity()){
            String state_id=al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String dist_id=al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String taluka_id=al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            DownloadGroupName downloadGroupName=new DownloadGroupName(DynamicReportHome.this,this);
            downloadGroupName.downloadGroupName(state_id,dist_id,taluka_id);
        }else{
            Toast.makeText(this, ""+getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
            setGroupName();
        }
    }

    /**
     * With a connection, downloads the forms for the selected group code, and both callbacks
     * rebuild the form spinner. Offline, it warns and rebuilds from stored forms.
     */
    public void downloadFormNames(){
        if(checkWifi_mobileConnectClass.checkConnectivity()){
            String grp_code=al_parentGrps.get(spinner_grpName.getSelectedItemPosition()).getId();
            DownloadFormName downloadFormName=new DownloadFormName(DynamicReportHome.this,this);
            downloadFormName.downloadGroupName(grp_code);
        }else{
            Toast.makeText(this, ""+getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
            setFormNameView();
        }
    }

    /**
     * Rebuilds the form spinner from the database for the selected group, turning each
     * FormNameBean's report id and form name into an IdValue. With no forms the adapter becomes
     * null, so getSelectedItem returns null and validate rejects the submit.
     */
    public void setFormNameView(){
        // Old form rows are removed because they belong to the previously selected group.
        linear_form_names.removeAllViews();
        al_form_name.clear();
        al_form_name_spinner.clear();
        String grp_code=al_parentGrps.get(spinner_grpName.getSelectedItemPosition()).getId();
        al_form_name=databaseHelper.getFormNameFor(grp_code);

        for(int i=0;i<al_form_name.size();i++){
            String id=al_form_name.get(i).getReport_id();
            String val=al_form_name.get(i).getForm_name();
            IdValue idValue=new IdValue();
            idValue.setId(id);
            idValue.setValue(val);
            al_form_name_spinner.add(idValue);
        }

        if(al_form_name_spinner.size()>0) {
            AdapterIdValue adapter = new AdapterIdValue(DynamicReportHome.this, al_form_name_spinner);
            spinner_form_name.setAdapter(adapter);
        }else{
            spinner_form_name.setAdapter(null);
        }
    }

    /**
     * Success and failure both redisplay from the local store, so a failed download still shows
     * previously saved groups.
     */
    @Override
    public void onGroupNameDownloaded() {
        setGroupName();
    }

    @Override
    public void onGroupNameDownloadFailed() {
        setGroupName();
    }

    @Override
    public void onFormNameDownloaded() {
        // As with groups, both outcomes rebuild from the database, so a failed download still
        // shows any saved forms.
        setFormNameView();
    }

    @Override
    public void onFormNameDownloadFailed() {
        setFormNameView();
    }

    /**
     * Reads the groups stored for the selected state, district and taluka ids and shows them as
     * code and name pairs in the group spinner. It first clears the form rows tied to the earlier
     * group. With no match the adapter is set to null.
     */
    private void setGroupName(){
        ArrayList<IdValue> al_grps_name=new ArrayList<>();
        al_grps_name.clear();
        linear_form_names.removeAllViews();
        al_group_name.clear();
        String state_id=al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        String dist_id=al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        String taluka_id=al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        al_group_name =databaseHelper.getGroupNameFor(state_id,dist_id,taluka_id);
        for(int i=0;i< al_group_name.size();i++) {
            IdValue idValue = new IdValue();
            idValue.setValue(al_group_name.get(i).getGroup_name());
            idValue.setId(al_group_name.get(i).getGroup_code());
            al_grps_name.add(idValue);
        }
        if(al_grps_name.size()>0) {
            AdapterIdValue adapter = new AdapterIdValue(DynamicReportHome.this, al_grps_name);
            spinner_grpName.setAdapter(adapter);
        }else{
            spinner_grpName.setAdapter(null);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.txtv_from_date)
        {
            getFromDate();
        }
        if(view.getId()==R.id.txtv_to_date)
        {
            getToDate();
        }

        if(view.getId()==R.id.linear_from_date)
        {
            getFromDate();
        }
        if(view.getId()==R.id.linear_to_date)
        {
            getToDate();
        }

        if (view.getId() == R.id.btn_submit) {
            if(validate())
            {
                // Saved into fields here because onColumnNameDownloaded, which runs later, reads
                // them to fill the intent.
                to_date=txtv_to_date.getText().toString();
                from_date=txtv_from_date.getText().toString();
                mob=edit_mobileno.getText().toString();
                downloadColumnName();
            }
        }
    }
    /**
     * Requests the column names for the selected report id and group code, and
     * onColumnNameDownloaded opens the report when they arrive. Offline, the helper's noNetwork
     * notice runs instead and nothing opens.
     */
    public void downloadColumnName(){
        if(checkWifi_mobileConnectClass.checkConnectivity()){
            String grp_code=al_parentGrps.get(spinner_grpName.getSelectedItemPosition()).getId();
            String report_id=al_form_name_spinner.get(spinner_form_name.getSelectedItemPosition()).getId();
            DownloadDynamicColumn downloadDynamicColumn=new DownloadDynamicColumn(this,this);
            downloadDynamicColumn.downloadCloumnName(report_id,grp_code);
        }else{
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Opens a picker that starts at today. The choice is written as yyyy-MM-dd into the from
     * field, and that same text is parsed into date1 for validate.
     */
    public void getFromDate() {


        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String m = null;
                        // DatePicker months are zero-based, so monthOfYear values 0 to 8 are
                        // months 1 to 9 and get a leading zero. For example, monthOfYear 2 gives
                        // "03" and monthOfYear 10 gives "11".
                        if (monthOfYear <= 8) {
                            m = "0" + (monthOfYear + 1);
                        } else {
                            int temp = monthOfYear + 1;
                            m = String.valueOf(temp);
                        }
                        String d = null;
                        // Pads single-digit days, so day 5 becomes "05" while day 12 stays "12",
                        // keeping the text in the two-digit dd form.
                        if (dayOfMonth <= 9) {
                            d = "0" + dayOfMonth;
                        } else {
                            d = String.valueOf(dayOfMonth);
                        }
                        txtv_from_date.setText(year + "-" + m + "-" + d);
                        SimpleDateFormat dates = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        // The text was just built in this same pattern, so parsing recovers the
                        // picked day at midnight local time. If parsing fails, date1 keeps its
                        // earlier value.
                        try {
                            // Parsing the String
                            date1 = dates.parse(txtv_from_date.getText()
                                    .toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                }, mYear, mMonth, mDay);
        // Dates after the moment the dialog opens cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same as getFromDate, but it writes to the to field and to date2.
     */
    public void getToDate() {

        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String m = null;
                        if (monthOfYear <= 8) {
                            m = "0" + (monthOfYear + 1);
                        } else {
                            int temp = monthOfYear + 1;
                            m = String.valueOf(temp);
                        }
                        String d = null;
                        if (dayOfMonth <= 9) {
                            d = "0" + dayOfMonth;
                        } else {
                            d = String.valueOf(dayOfMonth);
                        }
                        txtv_to_date.setText(year + "-" + m + "-" + d);
                        SimpleDateFormat dates = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        try {
                            // Parsing the String
                            date2 = dates.parse(txtv_to_date.getText()
                                    .toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    public boolean validate() {
        boolean status = true;

        // Whole days between the two dates, in either order: the millisecond gap is divided by
        // 86,400,000 and truncated. Dates 31 days apart give 31 and pass the last check, while 32
        // days apart fail it.
        long differenceDates = Math.abs(date1.getTime() - date2.getTime())
                / (24 * 60 * 60 * 1000);
        int dayDifference = (int) differenceDates;
        // Checks run in this order, and only the first failing one shows its toast.
        if (spinner_grpName.getSelectedItem() == null) {

            Toast.makeText(this, ""+getResources().getString(R.string.select_group_name), Toast.LENGTH_SHORT).show();
            status = false;
        }else if (spinner_form_name.getSelectedItem() == null) {

            Toast.makeText(this, ""+getResources().getString(R.string.select_form_name), Toast.LENGTH_SHORT).show();
            status = false;
        }else if(edit_mobileno.getText().length()>0 && edit_mobileno.getText().length()<10){
            Toast.makeText(this, ""+getResources().getString(R.string.valid_mobile), Toast.LENGTH_SHORT).show();
            status = false;
        }else if (txtv_from_date.getText().toString().equals("")) {

            Toast.makeText(this, ""+getResources().getString(R.string.select_from_date), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (txtv_to_date.getText().toString().equals("")) {

            Toast.makeText(this, ""+getResources().getString(R.string.select_to_date), Toast.LENGTH_SHORT).show();
            status = false;
        }else if (date1.after(date2)) {

            Toast.makeText(this, ""+getResources().getString(R.string.select_date_in_order), Toast.LENGTH_SHORT).show();
            status = false;
        }else if (dayDifference > 31) {

            Toast.makeText(this, ""+getResources().getString(R.string.report_of_only_one_month), Toast.LENGTH_SHORT).show();
            status = false;
        }

        return status;
    }

    /**
     * Walks the children of linear_form_names in step with al_form_name and collects the report
     * ids of checked rows into al_form_id. It expects at least as many child rows as forms, each
     * holding check_form_name. Shows a toast and returns false when nothing is checked.
     */
    public boolean validate_form() {
        boolean status = true;
        al_form_id = new ArrayList<>();
        al_form_id.clear();
        for(int i=0;i<al_form_name.size();i++) {
            View v = linear_form_names.getChildAt(i);
            CheckBox check_form_name=(CheckBox) v.findViewById(R.id.check_form_name);
            if(check_form_name.isChecked()){
                al_form_id.add(al_form_name.get(i).getReport_id());
            }
        }
        if(al_form_id.size()<1){
            Toast.makeText(this, ""+getResources().getString(R.string.select_atleast_one_form), Toast.LENGTH_SHORT).show();
            status = false;
        }

        return status;
    }

    @Override
    public void onColumnNameDownloaded() {
        String report_id=al_form_name_spinner.get(spinner_form_name.getSelectedItemPosition()).getId();
        String report_name=al_form_name_spinner.get(spinner_form_name.getSelectedItemPosition()).getValue();
        Intent intent=new Intent(DynamicReportHome.this,DynamicReportView.class);
        intent.putExtra("report_id",report_id);
        intent.putExtra("report_name",report_name);
        intent.putExtra("mob",mob);
        intent.putExtra("to_date",to_date);
        intent.putExtra("from_date",from_date);

        startActivity(intent);
    }

    @Override
    public void onColumnNameDownloadFailed() {

    }

    /**
     * Only checks connectivity, showing the no-network notice when offline. No download is started
     * here.
     */
    public void downloadColumnValues(){
        if(!checkWifi_mobileConnectClass.checkConnectivity()){
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    @Override
    public void onColumnDataDownloaded() {

    }

    @Override
    public void onColumnDataDownloadFailed() {

    }
}
