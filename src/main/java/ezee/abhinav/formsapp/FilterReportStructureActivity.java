/*
 * Lets the user define a report filter at one of four levels (state, district, taluka, team), save
 * it in the local database and send pending filters to the server. Intent extras preselect the
 * level, places, report and month. The state, district and taluka spinners cascade through
 * onItemSelected: each selection rebuilds the next list from the city database, with a "0"
 * placeholder at index 0. The radio group sets dist_flag and taluka_flag, which decide whether a
 * rebuilt list preselects a place or resets to the placeholder. The view-report button runs the
 * validator for the checked level, and uploadData then inserts a row and, when online, uploads
 * every pending filter.
 */
package ezee.abhinav.formsapp;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.bean.FilterReportBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.adapter.MultipleeportDbAdapter;
import ezee.report.beans.MutlipleReportDefinationBean;
import ezee.report.beans.ReportDefinitionBean;
import ezee.webservice.DownloadFilterReport;
import ezee.webservice.UploadFilterReport;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as its own listener for spinners, the radio group, the button and both web-service
 * callbacks, so every event for this screen arrives in the methods below.
 */
public class FilterReportStructureActivity extends AppCompatActivity implements DownloadFilterReport.OnFilterDownloadComplete, UploadFilterReport.OnFilterUpload, AdapterView.OnItemSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
   /**
    * These hold the raw intent extras. level is "1" to "4", while month and team are spinner
    * positions given as numeric strings. For dist and tal, null or "0" falls back to the
    * registered place; for state, only null does.
    */
   String level,month,group,report,team,state,dist,tal;
   private DBCityAdaptor cityadaptor;
   private RegDetails appreg;
   DatabaseHelper databaseHelper;
   String  radioButtonValue;
    private ArrayList<IdValue> arrayList;
    /**
     * dist_flag and taluka_flag decide whether a rebuilt district or taluka list preselects a
     * place or resets to its placeholder. report_flag, month_flag and team_flag start true and are
     * cleared after their intent value is applied once.
     */
    boolean flag=false,dist_flag=false,state_flag=false,taluka_flag=false,team_flag=true,report_flag=true,month_flag=true;

    /**
     * Sent back as ServerId of the saved filter; it is 0 when the extra is absent.
     */
    int server_id;
    ArrayList<Places> al_states;
    ArrayList<Places> al_districts;
    ArrayList<Places> al_talukas;
    RegDetails regDetails;
    /**
     * These containers are shown or hidden per level by onCheckedChanged.
     */
    LinearLayout layoutTeam,layoutDistrict,layoutTaluka;
    /**
     * 0 takes report names from DatabaseHelper and any other value takes them from
     * MultipleeportDbAdapter; the value is also stored as the filter type.
     */
    int report_type;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RadioButton rb_dist,rb_state,rb_taluka,rb_team;
    RadioGroup rg_group;
    Button btn_view_report;
    MultipleeportDbAdapter dbAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_report_structure);

        // The extras must be read before initUi, because setSpinner and the level preselection
        // there depend on them.
        addActionBar();
        level=getIntent().getStringExtra("level");
        server_id=getIntent().getIntExtra("server_id",0);
        group=getIntent().getStringExtra("group");
        report=getIntent().getStringExtra("report_id");
        month=getIntent().getStringExtra("month");
        team=getIntent().getStringExtra("team");
        report_type=getIntent().getIntExtra("report_type",0);
        state=getIntent().getStringExtra("state");
        dist=getIntent().getStringExtra("district");
        tal=getIntent().getStringExtra("taluka");
        initUi();
    }

    private void initUi() {
        dbAdapter=new MultipleeportDbAdapter(FilterReportStructureActivity.this);
        databaseHelper=new DatabaseHelper(FilterReportStructureActivity.this);
        regDetails=databaseHelper.getAppRegDetails();
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(FilterReportStructureActivity.this);
        al_states=new ArrayList<>();
        al_districts=new ArrayList<>();
        al_talukas=new ArrayList<>();
        spinner_taluka=(Spinner)findViewById(R.id.spinner_taluka);
        spinner_filter=(Spinner)findViewById(R.id.spinner_filter);
        spinner_month=(Spinner)findViewById(R.id.spinner_month);
        spinner_district=(Spinner)findViewById(R.id.spinner_district);
        spinner_team_id=(Spinner)findViewById(R.id.spinner_team_id);
        spinner_state=(Spinner)findViewById(R.id.spinner_state);
        rg_group=(RadioGroup)findViewById(R.id.rg_group);
        layoutTeam=(LinearLayout)findViewById(R.id.layoutTeam);
        layoutTaluka=(LinearLayout)findViewById(R.id.layoutTaluka);
        layoutDistrict=(LinearLayout)findViewById(R.id.layoutDistrict);
        rb_dist=(RadioButton)findViewById(R.id.rb_dist);
        rb_state=(RadioButton)findViewById(R.id.rb_state);
        rb_taluka=(RadioButton)findViewById(R.id.rb_taluka);
        rb_team=(RadioButton)findViewById(R.id.rb_team);
        btn_view_report=(Button)findViewById(R.id.btn_view_report);
        // Attached before the level preselection below, so setChecked runs onCheckedChanged, which
        // sets the flags and layouts.
        rg_group.setOnCheckedChangeListener(this);
        appreg=databaseHelper.getAppRegDetails();
        // Adapters and preselected positions are set before the spinner listeners below. The
        // selections reach onItemSelected once the spinners lay out, and that starts the district
        // and taluka cascade.
        setSpinner();
        // All sub-level layouts start hidden; onCheckedChanged reveals only those the chosen level
        // needs.
        layoutDistrict.setVisibility(View.GONE);
        layoutTaluka.setVisibility(View.GONE);
        layoutTeam.setVisibility(View.GONE);
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_state.setOnItemSelectedListener(this);
        spinner_month.setOnItemSelectedListener(this);
        spinner_filter.setOnItemSelectedListener(this);
        spinner_team_id.setOnItemSelectedListener(this);
        btn_view_report.setOnClickListener(this);


        // Maps the level extra to a radio button: "1" state, "2" district, "3" taluka, "4" team;
        // null or any other value checks nothing here. Level "4" leaves both flags false, so the
        // district and taluka lists open on their placeholders.
        if(level!=null){
            if(level.equals("1")) {
                rb_state.setChecked(true);
            }else if(level.equals("2")){
                rb_dist.setChecked(true);
                dist_flag=true;
            }else if (level.equals("3")){
                rb_taluka.setChecked(true);
                dist_flag=true;
                taluka_flag=true;
            }else if(level.equals("4")) {
                rb_team.setChecked(true);
            }

        }




    }

    /**
     * Builds the state, report and month spinners. Each list keeps a placeholder at index 0, which
     * is why every validator treats position 0 as unset and why uploadData can index the lists by
     * spinner position.
     */
    private void setSpinner() {
        cityadaptor=new DBCityAdaptor(FilterReportStructureActivity.this);
        cityadaptor.open();
        Cursor state_c=cityadaptor.getState();
        cityadaptor.close();
        // The placeholder id "0" sits at index 0, so any lookup below that finds no match leaves
        // pos at 0 and selects it.
        Places empty_state=new Places("0",getResources().getString(R.string.select_state));
        al_states.add(empty_state);
        if(state_c.moveToFirst()){
            do {
                String s_id=state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name=state_c.getString(state_c.getColumnIndex("state_name"));
                Places state=new Places(s_id,s_name);
                al_states.add(state);

            }while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter=new AdapterPlaces(FilterReportStructureActivity.this,al_states);
        spinner_state.setAdapter(statesAdapter);
        // With no state extra the registered state is preselected; otherwise the extra is. For
        // example, a state id found at index 3 of al_states selects position 3.
        if(state==null){
            int pos=0;
            for(int i=0;i<al_states.size();i++){
                if(al_states.get(i).getPlace_id().equals(regDetails.getState())){
                    pos=i;
                    break;
                }
            }
            spinner_state.setSelection(pos);
        }
        else {
            int pos=0;
            for(int i=0;i<al_states.size();i++){
                if(al_states.get(i).getPlace_id().equals(state)){
                    pos=i;
                    break;
                }
            }
            spinner_state.setSelection(pos);
        }

        // Report ids come from getServer_id, so both the report extra and the saved report_id are
        // server ids.
        arrayList=new ArrayList<>();
        IdValue idValue=new IdValue("0","Select Report");
        arrayList.add(idValue);
        if (report_type==0) {
            ArrayList<ReportDefinitionBean> list = databaseHelper.getReportDefinitionBeans();
            for (int i = 0; i < list.size(); i++) {
                idValue = new IdValue(list.get(i).getServer_id(), list.get(i).getReport_name());
                arrayList.add(idValue);
            }
        }else {
            ArrayList<MutlipleReportDefinationBean> list = dbAdapter.getReportDefinitionBeans();
            for (int i = 0; i < list.size(); i++) {
                idValue = new IdValue(list.get(i).getServer_id(), list.get(i).getReport_name());
                arrayList.add(idValue);
            }
        }
        AdapterIdValue arrayAdapter=new AdapterIdValue(FilterReportStructureActivity.this,arrayList);
        spinner_filter.setAdapter(arrayAdapter);
        // The report extra is applied only while report_flag is set, and the flag is then cleared;
        // an unknown id leaves "Select Report".
        if(report_flag){
            if(report!=null){
                int pos=0;
                for(int i=0;i<arrayList.size();i++){
                    if(arrayList.get(i).getId().equals(report)){
                        pos=i;
                        break;
                    }
                }
                spinner_filter.setSelection(pos);
            }

            report_flag=false;

        }


        // Month names at positions 1 to 12 match calendar month numbers, so the position doubles
        // as the month value that uploadData stores.
        ArrayList<String> arrayList1=new ArrayList<>();
        arrayList1.add("Select Month Name");
        arrayList1.add("January");
        arrayList1.add("February");
        arrayList1.add("March");
        arrayList1.add("April");
        arrayList1.add("May");
        arrayList1.add("June");
        arrayList1.add("July");
        arrayList1.add("August");
        arrayList1.add("September");
        arrayList1.add("October");
        arrayList1.add("November");
        arrayList1.add("December");

        ArrayAdapter<String> arrayAdapter1=new ArrayAdapter<>(FilterReportStructureActivity.this,android.R.layout.simple_spinner_item,arrayList1);
        arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_month.setAdapter(arrayAdapter1);
        if(month_flag) {
            if (month != null) {
                // The extra is used directly as a position: "3" selects March and "0" the prompt,
                // so it must parse as an int from 0 to 12.
                spinner_month.setSelection(Integer.parseInt(month));
            }
            month_flag=false;
        }
    }
    /**
     * Declared here but assigned in initUi before any use.
     */
    Spinner spinner_district,spinner_team_id,spinner_state,spinner_taluka,spinner_month,spinner_filter;
    /**
     * Checks every spinner and shows one toast for each that is still on its placeholder, so
     * several toasts may queue up; it returns false if any check fails.
     */
    public boolean validate(){
        boolean bool=true;
        if(spinner_state.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_state),Toast.LENGTH_SHORT).show();
        }
        if(spinner_district.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_district),Toast.LENGTH_SHORT).show();
        }
        if(spinner_team_id.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_team),Toast.LENGTH_SHORT).show();
        }
        if(spinner_taluka.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_taluka),Toast.LENGTH_SHORT).show();
        }
        if(spinner_filter.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_filter),Toast.LENGTH_SHORT).show();
        }
        if(spinner_month.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,"Select Month",Toast.LENGTH_SHORT).show();
        }

        return bool;
    }
    /**
     * State level needs only a state and a report; the month is not checked, so the filter can be
     * saved with month 0.
     */
    public boolean validateState(){
        boolean bool=true;
       if(spinner_state.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_state),Toast.LENGTH_SHORT).show();
        }
        if(spinner_filter.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_filter),Toast.LENGTH_SHORT).show();
        }



        return bool;
    }
    /**
     * District level adds the district to the state-level checks; taluka, team and month are not
     * required.
     */
    public boolean validateDistrict(){
        boolean bool=true;
        if(spinner_state.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_state),Toast.LENGTH_SHORT).show();
        }
        if(spinner_district.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_district),Toast.LENGTH_SHORT).show();
        }

        if(spinner_filter.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_filter),Toast.LENGTH_SHORT).show();
        }
        return bool;
    }
    /**
     * Taluka level needs state, district, taluka and report selected.
     */
    public boolean validateTaluka(){
        boolean bool=true;
        if(spinner_state.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_state),Toast.LENGTH_SHORT).show();
        }
        if(spinner_district.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_district),Toast.LENGTH_SHORT).show();
        }
        if(spinner_taluka.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_taluka),Toast.LENGTH_SHORT).show();
        }

        if(spinner_filter.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_filter),Toast.LENGTH_SHORT).show();
        }
        return bool;
    }
    /**
     * Team level needs every place spinner, the report and the team spinner off position 0.
     */
    public boolean validateteam(){
        boolean bool=true;
        if(spinner_state.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_state),Toast.LENGTH_SHORT).show();
        }
        if(spinner_district.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_district),Toast.LENGTH_SHORT).show();
        }
        if(spinner_taluka.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_taluka),Toast.LENGTH_SHORT).show();
        }
        if(spinner_filter.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_filter),Toast.LENGTH_SHORT).show();
        }
        if(spinner_team_id.getSelectedItemPosition()==0){
            bool=false;
            Toast.makeText(FilterReportStructureActivity.this,getResources().getString(R.string.select_team),Toast.LENGTH_SHORT).show();
        }

        return bool;
    }
    /**
     * The try swallows any failure while setting up the action bar, so the screen still opens
     * without a title or up button when getSupportActionBar returns null.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.filter_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch(Exception ee){

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Home goes back. The download item fetches filters for the active group and the report extra
     * by mobile number; the results arrive in downloadFilterSuccess or downloadFilterFailed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        if(id==android.R.id.home)
            onBackPressed();
        else if(id==R.id.action_download){
            // Without connectivity the download is skipped and noNetwork is called instead.
            if(checkWifi_mobileConnectClass.checkConnectivity()) {
                JoinedGroups active_grp_details=databaseHelper.getActiveGroupDetails();
                DownloadFilterReport dwnldFlds=new DownloadFilterReport(FilterReportStructureActivity.this,FilterReportStructureActivity.this);
                dwnldFlds.downloadDashboardFieldDetails(active_grp_details.getGrp_code(),report,regDetails.getMobileNo());}else {checkWifi_mobileConnectClass.noNetwork();}
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Only the state, district and team spinners act here; the taluka, month and report choices
     * are read later by the validators and uploadData.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A state change rebuilds the district list, and the district selection that follows
        // rebuilds the talukas.
        if(adapterView.getId()==R.id.spinner_state){
            setDictrictAdapter(i);
        }
        if(adapterView.getId()==R.id.spinner_district){
            setTalukaAdapter(i);
        }
        // Applies the team extra once as a spinner position; later team picks do nothing here.
        if(adapterView.getId()==R.id.spinner_team_id){
            if(team_flag) {
                // Cleared first: the selection below reports itself again, at once on this host.
                team_flag=false;
                if(team!=null) {
                    spinner_team_id.setSelection(Integer.parseInt(team));
                }
            }
        }
    }

    /**
     * Before any state is chosen al_districts is empty (position -1). The checks then skip the rebuild
     * instead of throwing on get(position).
     */
    private void setTalukaAdapter(int position) {
        if(position>=0 && al_districts.size()>position){
            long selected_dist_id=Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c=cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            // Cleared and refilled in place, so al_talukas matches the adapter set just below and
            // uploadData can index it by the spinner position.
            al_talukas.clear();
            Places empty_taluka=new Places("0",getResources().getString(R.string.select_tal));
            al_talukas.add(empty_taluka);
            if(taluka_c.moveToFirst()){
                do {
                    String t_id=taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name=taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka=new Places(t_id,t_name);
                    al_talukas.add(taluka);

                }while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter=new AdapterPlaces(FilterReportStructureActivity.this,al_talukas);
            spinner_taluka.setAdapter(talAdapter);
            // With taluka_flag false, as at state or district level, the list resets to the
            // placeholder, so uploadData stores taluka "0".
            if(taluka_flag) {
                int pos=0;
                // A tal of null or "0" falls back to the registered taluka. For example, tal "0"
                // with registered taluka "12" searches for id "12".
                String sel_tal=(tal==null||tal.equals("0"))?regDetails.getTaluka():tal;
                for(int j=0;j<al_talukas.size();j++){
                    // Preselects the taluka passed in the intent, otherwise the registered taluka.
                    if(al_talukas.get(j).getPlace_id().equals(sel_tal)){
                        pos=j;
                        break;
                    }
                }

                spinner_taluka.setSelection(pos);
            }
            else {
                spinner_taluka.setSelection(0);
            }
        }
    }

    /**
     * Rebuilds al_districts for the state at position; it runs on each state selection and when
     * the district radio is chosen. The state id must parse as a long, and the "0" placeholder
     * does.
     */
    private void setDictrictAdapter(int position) {
        long selected_state_id=Long.parseLong(al_states.get(position).getPlace_id());
        cityadaptor.open();
        Cursor dist_c=cityadaptor.getDist(selected_state_id);
        cityadaptor.close();
        // Cleared in place rather than replaced, so setTalukaAdapter and uploadData index the same
        // list the spinner shows.
        al_districts.clear();
        Places empty_district=new Places("0",getResources().getString(R.string.select_dist));
        al_districts.add(empty_district);


        if(dist_c.moveToFirst()){
            do {
                String d_id=dist_c.getString(dist_c.getColumnIndex("dist_id"));
                String d_name=dist_c.getString(dist_c.getColumnIndex("dist_name"));
                Places district=new Places(d_id,d_name);
                al_districts.add(district);

            }while (dist_c.moveToNext());
        }
        dist_c.close();
        AdapterPlaces distAdapter=new AdapterPlaces(FilterReportStructureActivity.this,al_districts);
        spinner_district.setAdapter(distAdapter);
        // With dist_flag set, a dist of null or "0" selects the registered district and any other
        // value selects that id. When no id matches, or when dist_flag is false, the placeholder
        // at 0 is selected.
        if(dist_flag) {
            if(dist==null) {
                int pos = 0;
                for (int j = 0; j < al_districts.size(); j++) {
                    if (al_districts.get(j).getPlace_id().equals(regDetails.getDistrict())) {
                        pos = j;
                        break;
                    }
                }
                spinner_district.setSelection(pos);
            }else{
                if(dist.equals("0")){
                    int pos = 0;
                    for (int j = 0; j < al_districts.size(); j++) {
                        if (al_districts.get(j).getPlace_id().equals(regDetails.getDistrict())) {
                            pos = j;
                            break;
                        }
                    }
                    spinner_district.setSelection(pos);
                }else{
                    int pos = 0;
                    for (int j = 0; j < al_districts.size(); j++) {
                        if (al_districts.get(j).getPlace_id().equals(dist)) {
                            pos = j;
                            break;
                        }
                    }
                    spinner_district.setSelection(pos);
                }
            }

        }
        else {
            spinner_district.setSelection(0);
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Sets the flags before any rebuild so the rebuilt list takes the preselection path, and shows
     * only the layouts the level uses; radioButtonValue records the level name.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if(radioGroup.getId()==R.id.rg_group){
            if(i== R.id.rb_state){
                // State level clears both flags without rebuilding, so lists built afterwards open
                // on their placeholders.
                dist_flag=false;
                taluka_flag=false;
                radioButtonValue="State";
                layoutDistrict.setVisibility(View.GONE);
                layoutTaluka.setVisibility(View.GONE);
                layoutTeam.setVisibility(View.GONE);
            }else if(i==R.id.rb_dist){
                dist_flag=true;
                taluka_flag=false;
                radioButtonValue="District";
                // Rebuilds from the current state position so that, with dist_flag now true, the
                // district is preselected.
                setDictrictAdapter(spinner_state.getSelectedItemPosition());
                layoutDistrict.setVisibility(View.VISIBLE);
                layoutTaluka.setVisibility(View.GONE);
                layoutTeam.setVisibility(View.GONE);
            }else if(i==R.id.rb_taluka){
                dist_flag=true;
                taluka_flag=true;
                radioButtonValue="Taluka";
                // Rebuilds the talukas from the current district position; the position check in
                // setTalukaAdapter skips this when there is no district list yet.
                setTalukaAdapter(spinner_district.getSelectedItemPosition());
                layoutDistrict.setVisibility(View.VISIBLE);
                layoutTaluka.setVisibility(View.VISIBLE);
                layoutTeam.setVisibility(View.GONE);
            }else if(i==R.id.rb_team){
                // Team keeps dist_flag and taluka_flag from the previous choice and only reveals
                // all three layouts.
                radioButtonValue="Team";
                layoutDistrict.setVisibility(View.VISIBLE);
                layoutTaluka.setVisibility(View.VISIBLE);
                layoutTeam.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only a form that passes the validator for the checked level reaches uploadData; with no
     * radio checked, flag stays false and nothing happens.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btn_view_report){
            // This local shadows the field of the same name.
            boolean flag=false;
            if(rb_state.isChecked()){
                flag=validateState();
            }else if(rb_dist.isChecked()){
                flag=validateDistrict();
            }else if(rb_taluka.isChecked()){
                flag=validateTaluka();
            }else if(rb_team.isChecked()){
                flag=validateteam();
            }
            if(flag) {
                uploadData();
            }



        }
    }

    /**
     * Saves one filter row and then, when online, uploads every row still marked as not uploaded,
     * not just this one. The upload callbacks decide whether the screen closes.
     */
    private void uploadData() {
        FilterReportBean bean=new FilterReportBean();
        JoinedGroups active_grp_details=databaseHelper.getActiveGroupDetails();
        ArrayList<FilterReportBean> al_listt=new ArrayList<>();
        // arrayList indexes match spinner_filter positions, so this yields the report's server id.
        bean.setReport_id(arrayList.get(spinner_filter.getSelectedItemPosition()).getId());
        bean.setGroup_id(active_grp_details.getGrp_code());
        // The level is recomputed from the checked radio: 1 state, 2 district, 3 taluka, 4 team,
        // or 0 if none is checked.
        int level=0;
        if(rg_group.getCheckedRadioButtonId()== R.id.rb_state){
           level=1;
        }else if(rg_group.getCheckedRadioButtonId()==R.id.rb_dist){
            level=2;
        }else if(rg_group.getCheckedRadioButtonId()==R.id.rb_taluka){
            level=3;
        } else if(rg_group.getCheckedRadioButtonId()==R.id.rb_team){
            level=4;
        }
        bean.setLevel(""+level);
        // The team id is stored as the spinner position; for example, the third entry after the
        // placeholder gives "3".
        bean.setTeam_id(String.valueOf(spinner_team_id.getSelectedItemPosition()));
        bean.setState(String.valueOf(al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id()));
        // A district left on its placeholder stores "0", as happens at state level.
        bean.setDistrict(String.valueOf(al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id()));
        // A taluka spinner on the placeholder or with no selection (position 0 or -1) stores "0"
        // instead of indexing the list.
        if(spinner_taluka.getSelectedItemPosition()>0) {
            bean.setTaluke(String.valueOf(al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id()));
        }else{
            bean.setTaluke("0");
        }
        // The month is the spinner position: 0 when no month was chosen, otherwise 1 for January
        // up to 12 for December.
        bean.setMonths(String.valueOf(spinner_month.getSelectedItemPosition()));
        bean.setModify_by("");
        bean.setType(report_type);
        bean.set_modify_date("");

        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1. The date is day-month-year without zero
        // padding; for example, day 5 with month index 2 gives "5-3-" followed by the year.
        bean.setCreated_date(mDay+"-"+(mMonth+1)+"-"+mYear);
        bean.setCreated_by(regDetails.getMobileNo());
        bean.setIs_update("no");
        bean.setServer_id(""+server_id);
        al_listt.add(bean);
        // The row is inserted with "no", marking it as not uploaded. Only a positive result counts
        // as saved, and the success toast then shows even when offline.
        long res=databaseHelper.insertFilterReport(al_listt,"no");
        if(res>0){
            Toast.makeText(FilterReportStructureActivity.this,""+getResources().getString(R.string.insert_success),Toast.LENGTH_SHORT).show();
            if(checkWifi_mobileConnectClass.checkConnectivity()) {

            // Re-reads all pending filters, so rows saved earlier while offline are sent along
            // with this one.
            ArrayList<FilterReportBean> al_list=databaseHelper.getNotUploadFilter();
            JsonArray jsonArray=new JsonArray();
            for (int i = 0; i < al_list.size(); i++) {
                JsonObject object=new JsonObject();
                // Each value is turned into a string with "" +, so a null getter result is sent as
                // "null".
                object.addProperty("created_by",""+al_list.get(i).getCreated_by());
                object.addProperty("ID",""+al_list.get(i).getId());
                object.addProperty("ServerId",""+al_list.get(i).getServer_id());
                object.addProperty("district",""+al_list.get(i).getDistrict());
                object.addProperty("state",""+al_list.get(i).getState());
                object.addProperty("taluka",""+al_list.get(i).getTaluke());
                object.addProperty("team_id",""+al_list.get(i).getTeam_id());
                object.addProperty("report_id",""+al_list.get(i).getReport_id());
                object.addProperty("group_id",""+al_list.get(i).getGroup_id());
                object.addProperty("levels",""+al_list.get(i).getLevel());
                object.addProperty("filter_name",""+al_list.get(i).getFilter_name());
                object.addProperty("months",""+al_list.get(i).getMonths());
                jsonArray.add(object);

            }
                System.out.println("filter request==>"+jsonArray);
                UploadFilterReport uploadFilter=new UploadFilterReport(FilterReportStructureActivity.this,FilterReportStructureActivity.this);
                uploadFilter.uploadDataToServer(jsonArray);

            }
        }
    }

    /**
     * Called by UploadFilterReport on success; it closes the screen.
     */
    @Override
    public void onFilterUploaded() {
        Toast.makeText(FilterReportStructureActivity.this,""+getString(R.string.upload),Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * A failed upload only shows a toast and keeps the form open.
     */
    @Override
    public void onFilterFailed() {
        Toast.makeText(FilterReportStructureActivity.this,""+getString(R.string.upload_failed),Toast.LENGTH_SHORT).show();
    }

    /**
     * Download results are only reported by toast, and the screen stays open in both cases.
     */
    @Override
    public void downloadFilterSuccess(ArrayList<FilterReportBean> al_fields) {
        Toast.makeText(FilterReportStructureActivity.this,""+getString(R.string.download_success),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadFilterFailed() {
        Toast.makeText(FilterReportStructureActivity.this,""+getString(R.string.download_failed),Toast.LENGTH_SHORT).show();
    }
}
