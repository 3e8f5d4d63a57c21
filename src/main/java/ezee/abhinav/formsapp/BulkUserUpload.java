/*
 * Lets a user import beneficiaries from a CSV file into the active group, stamping each row with
 * the location, sub-group, category, type and office picked on screen. initUI fills the state
 * spinner and the group-bound spinners. Selecting a state, district or taluka refills the next
 * spinner down, so one selection runs the whole cascade. After a file is picked, onActivityResult
 * parses it into UserMasterBean rows and resetUI shows them for review, where rows can be deleted.
 * The load button then writes al_users to the local database and closes with RESULT_OK. Spinner
 * positions index the parallel al_* lists directly.
 */
package ezee.abhinav.formsapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.Other.FileUtils;
import ezee.Other.ReadCSV;
import ezee.adapters.AdapterBulkUserUpload;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.UserMasterBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadVillages;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements three callback interfaces, so this one instance handles clicks, spinner selections
 * and row deletions from the preview adapter. Each handler tells its sources apart by view id.
 */
public class BulkUserUpload extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, OnDeleteClicked {
    
    TextView txtv_grpName, txtv_grpCode, txtv_filePath;
    LinearLayout layout_browse, layout_csv_format;
    /**
     * Tracks whether the details section is expanded. The header click reads it to choose between
     * opening and closing, so it should change only through openPrimaryDetailsForm and
     * closePrimaryDetailsForm.
     */
    boolean is_open_form = false;
    CardView cardv_header;
    ScrollView scrv_details;
    /**
     * Active group from the local database, or null. When null, the sub-group, category and type
     * spinners get no adapter, the office list is empty, and a picked file is rejected with a
     * toast.
     */
    JoinedGroups activeGrpDtls = null;
    ImageView imgv_indicator_1;
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_subgrp, spinner_category, spinner_type;
    /**
     * Each list mirrors its spinner row for row, with a placeholder whose id is "0" at index 0.
     * Position 0 therefore means nothing has been chosen.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<VillageBean>  al_village;
    /**
     * Unlike the place lists these hold no placeholder, and their spinners get an adapter only
     * when the list is non-empty.
     */
    ArrayList<IdValue>  al_subGrps, al_category, al_type;
    ArrayList<OfficeCode>  al_officeCodes;
    Button btn_load_excel;
    DBCityAdaptor cityadaptor;
    SearchableSpinner spinner_village, spinner_office;
    DatabaseHelper db;
    ReadCSV readCSV;

    /**
     * Rows shown in the preview and written by the load button. It is null until a file has been
     * parsed, and resetUI replaces it as a whole.
     */
    private ArrayList<UserMasterBean> al_users;
    RecyclerView recv_userDetails;
    private RegDetails regDetails;
    /**
     * Registered mobile number, stamped as creator on every imported row.
     */
    private String mobile;
    ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_user_upload);
        // The action bar is set before initUI. openPrimaryDetailsForm runs last because it needs
        // views found in initUI, and the screen starts with the section expanded.
        addActionBar();
        initUI();
        openPrimaryDetailsForm();
    }

    private void initUI() {
        db = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        // Registration details are read once here for the mobile number. The default state,
        // district and taluka ids are read from the database again each time they are needed.
        regDetails = db.getAppRegDetails();
        mobile = regDetails.getMobileNo();
        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_village=new ArrayList<>();
        al_officeCodes=new ArrayList<>();
        al_subGrps=new ArrayList<>();
        al_category=new ArrayList<>();
        al_type=new ArrayList<>();
        // ReadCSV receives this activity twice in its constructor. It is used both to start the
        // file browse and to parse the chosen file.
        readCSV=new ReadCSV(this,this);

        progressbar =findViewById(R.id.progressbar);
        // Stays hidden until it is handed to DownloadVillages during a village download.
        progressbar.setVisibility(View.GONE);
        txtv_grpName = findViewById(R.id.txtv_grpName);
        txtv_grpCode = findViewById(R.id.txtv_grpCode);
        txtv_filePath = findViewById(R.id.txtv_filePath);
        layout_browse = findViewById(R.id.layout_browse);
        layout_browse.setOnClickListener(this);
        scrv_details = findViewById(R.id.scrv_details);
        cardv_header = findViewById(R.id.cardv_header);
        layout_csv_format=findViewById(R.id.layout_csv_format);
        cardv_header.setOnClickListener(this);
        layout_csv_format.setOnClickListener(this);

        imgv_indicator_1 = findViewById(R.id.imgv_indicator_1);
        spinner_state = findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district = findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_village = findViewById(R.id.spinner_village);
        spinner_village.setOnItemSelectedListener(this);
        spinner_office = findViewById(R.id.spinner_office);
        spinner_subgrp = findViewById(R.id.spinner_subgrp);
        spinner_category = findViewById(R.id.spinner_category);
        spinner_type = findViewById(R.id.spinner_type);
        btn_load_excel = findViewById(R.id.btn_load_excel);
        btn_load_excel.setOnClickListener(this);

        // The lookup is wrapped in try. On failure only a message is printed and recv_userDetails
        // stays null.
        try
        {
            recv_userDetails = findViewById(R.id.recv_userDetails);
        }
        catch (Exception e)
        {
            System.out.println("hello "+ e);
        }

        // The group header is filled only when a group is active; otherwise the text views keep
        // their layout text.
        activeGrpDtls = db.getActiveGroupDetails();
        if(activeGrpDtls != null)
        {
            txtv_grpCode.setText(activeGrpDtls.getGrp_code());
            txtv_grpName.setText(activeGrpDtls.getGrp_name());
        }

        // SET STATES
        al_states.clear();
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();

        // The placeholder goes first so that position 0 of the state spinner maps to id "0".
        Places emptyPlace = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(emptyPlace);

        if (state_c.moveToFirst()) {
            do {
                // Column indexes are looked up by name on each row, so the cursor must expose
                // state_id and state_name.
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));

                Places state = new Places(s_id, s_name);

                al_states.add(state);
            } while (state_c.moveToNext());
        }

        // Closed only after every row has been copied into al_states.
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
        spinner_state.setAdapter(statesAdapter);

        String reg_state_id = db.getAppRegDetails().getState();
        // Preselects the registered state. On layout the spinner reports this selection to
        // onItemSelected, which starts the district, taluka and village cascade.
        int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id, al_states);
        spinner_state.setSelection(state_pos_to_set);


        // With no active group the remaining spinners keep no adapter, so their selected position
        // reads as -1 in onActivityResult.
        if (activeGrpDtls == null) return;
        al_subGrps.clear();
        // The list is replaced with the sub-groups of the active group, and the adapter is set
        // only when at least one exists.
        al_subGrps= db.getSubGroupNames(activeGrpDtls.getGrp_code());
        if(al_subGrps.size()>0){
            AdapterIdValue adapter=new AdapterIdValue(this,al_subGrps);
            spinner_subgrp.setAdapter(adapter);
        }

        // Category values are fetched with the arguments "3" and "1", and type values below with
        // "3" and "2". Both use the four-argument AdapterIdValue constructor.
        al_category=db.getItemValuesFor(activeGrpDtls.getGrp_code(),"3","1");
        if(al_category.size()>0)
        {
            AdapterIdValue adapterIdValue=new AdapterIdValue(this,al_category,true,false);
            spinner_category.setAdapter(adapterIdValue);

        }

        al_type=db.getItemValuesFor(activeGrpDtls.getGrp_code(),"3","2");
        if(al_type.size()>0)
        {
            AdapterIdValue adapterIdValue=new AdapterIdValue(this,al_type,true,false);
            spinner_type.setAdapter(adapterIdValue);
        }
    }

    public void addActionBar()
    {
        try
        {
            // The try means any exception here, such as a missing support action bar, is swallowed
            // and the screen still opens without a title.
            getSupportActionBar().setTitle(R.string.upload_ben_excel);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The items of menu_save are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        //noinspection SimplifiableIfStatement
        int itemId = item.getItemId();
        // The up arrow acts as back and leaves without saving.
        if (itemId == android.R.id.home)
        {
            onBackPressed();
        }

        else if(itemId == R.id.action_convert_excel_to_csv)
        {
            try {
                // Opens an online converter in a browser so an Excel sheet can be turned into CSV.
                // If no activity can handle the link, the exception is only logged.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cloudconvert.com/xls-to-csv")));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        else if(itemId == R.id.action_download)
        {
            try {
                // Opens the sample CSV in a browser; this is the same link the format row opens in
                // onClick.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/Excel/SARAL_HM%20Level%20Report_RBSK.csv")));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Every branch falls through to the superclass, so the returned value comes from it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        // Saving needs at least one parsed row; with none, this click matches no branch and does
        // nothing. Rows are inserted with source "csvUpload" and "0" as the third argument.
        // RESULT_OK is then set before the activity closes.
        if(v.getId() == R.id.btn_load_excel && al_users != null && al_users.size() != 0)
        {
            db.insertUserData(al_users,"csvUpload","0");
            Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();

        }
        // The header toggles the details section, using is_open_form to pick the direction.
        if(v.getId() == R.id.cardv_header)
        {
            if(!is_open_form)
            {
                openPrimaryDetailsForm();
            }
            else
            {
                closePrimaryDetailsForm();
            }
        }

    if(v.getId() == R.id.layout_browse)
    {
       // File choosing is handed to ReadCSV.
       readCSV.browsCSV();

    }

        // The format row opens the same sample CSV as the menu download item.
        if(v.getId() == R.id.layout_csv_format)
        {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/Excel/SARAL_HM%20Level%20Report_RBSK.csv")));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.spinner_state) {

            // A state change rebuilds the districts: a placeholder first, then the rows for the
            // chosen state id. The placeholder id "0" parses to 0 for the query.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();

            al_districts.clear();
            Places empty_district = new Places("0", getResources().getString(R.string.select_dist));
            al_districts.add(empty_district);

            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));

                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }

            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
            spinner_district.setAdapter(distAdapter);

            String reg_dist_id = db.getAppRegDetails().getDistrict();
            int dist_pos_to_set = Utilities.getSDTPositionInList(reg_dist_id, al_districts);
            // Preselects the registered district when it is in the new list. That selection fires
            // this method again for the district spinner, which continues the cascade.
            spinner_district.setSelection(dist_pos_to_set);
        }

        if (parent.getId() == R.id.spinner_district) {
            // Works the same way one level down: the chosen district id selects the talukas, with
            // a placeholder at index 0.
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();

            al_talukas.clear();
            Places empty_taluka = new Places("0", getResources().getString(R.string.select_tal));
            al_talukas.add(empty_taluka);

            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));

                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }

            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);

            String reg_taluka_id = db.getAppRegDetails().getTaluka();
            int tal_pos_to_set = Utilities.getSDTPositionInList(reg_taluka_id, al_talukas);
            // Selecting the registered taluka triggers the village and office branch below.
            spinner_taluka.setSelection(tal_pos_to_set);

        }

        if (parent.getId() == R.id.spinner_taluka)
        {
            // fetch villages from database
            final String selected_taluka_id = al_talukas.get(position).getPlace_id();
            // Villages come from the local database first. When some exist, a placeholder is
            // inserted at index 0 so spinner positions line up with al_village.
            al_village=db.getVillagesFor(selected_taluka_id);
            if(al_village.size()>0)
            {
                VillageBean select_village = new VillageBean("0",getResources().getString(R.string.select_vil),"0");
                al_village.add(0,select_village);
                setVillageAdapter();
            }
            else
            {
                // When the local list is empty and a real taluka is chosen, villages are
                // downloaded. For the placeholder taluka "0" the village spinner keeps its
                // previous adapter.
                if(!selected_taluka_id.equalsIgnoreCase("0"))// fetch from server if list is empty
                {
                    DownloadVillages downloadVillages=new DownloadVillages(this, new DownloadVillages.OnVillageDownloadComplete() {
                        @Override
                        public void downloadVillageComplete() {

                            // After the download the local table is queried again and the
                            // placeholder is prepended, so index 0 is once more the entry with no
                            // choice.
                            al_village=db.getVillagesFor(selected_taluka_id);
                            VillageBean select_village = new VillageBean("0",getResources().getString(R.string.select_vil),"0");
                            al_village.add(0,select_village);
                            if(al_village.size()>0)
                            {
                                setVillageAdapter();
                            }
                        }

                        @Override
                        public void downloadVillageFailed() {
                            // On failure one placeholder tied to this taluka is appended to the
                            // empty list, so it lands at index 0 and the spinner still shows a
                            // row.
                            VillageBean empty_village = new VillageBean("0",getResources().getString(R.string.select_vil),selected_taluka_id);
                            al_village.add(empty_village);
                            setVillageAdapter();

                        }
                    },progressbar);

                    // The download is started with progressbar passed in, and its results arrive
                    // through the two callbacks above.
                    downloadVillages.downloadVillages(selected_taluka_id);


                }
            }
            // Office codes depend on both the taluka and the active group; with no group the list
            // is empty. Each row shows value, dash and name: value "12" with name "Ward A" shows
            // as "12- Ward A".
            al_officeCodes=(activeGrpDtls == null) ? new ArrayList<OfficeCode>() : db.getOfficeCodeByTaluka(selected_taluka_id,activeGrpDtls.getGrp_code());
            if(al_officeCodes.size()>0) {
                final ArrayList<String> officeCodesList = new ArrayList<>();
                for (int j = 0; j < al_officeCodes.size(); j++) {
                    officeCodesList.add(al_officeCodes.get(j).getValue() + "- " + al_officeCodes.get(j).getOffice_name());
                }
                ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, officeCodesList);
                spinner_office.setAdapter(officeCodeAdpter);
            }
           else{
                // Clearing the adapter makes the office spinner report position -1, which
                // onActivityResult turns into an empty office code.
                spinner_office.setAdapter(null);
            }

        }
    }

    /**
     * Display strings are built in al_village order so a spinner position indexes al_village
     * directly. For example, the placeholder shows as "0- " followed by its text.
     */
    private void setVillageAdapter() {
        final ArrayList<String> villageList = new ArrayList<>();
        for (int j = 0; j < al_village.size(); j++) {
            villageList.add(al_village.get(j).getVillage_id() + "- " + al_village.get(j).getVillage_name());
        }
        ArrayAdapter<String> villageAdpter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, villageList);
        spinner_village.setAdapter(villageAdpter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDeleteClicked(int recycler_id,int position) {
        // Removes the row at the position the adapter reports, then rebuilds the list view through
        // resetUI.
        al_users.remove(position);
        resetUI(al_users);
    }

    public void openPrimaryDetailsForm() {
        // Rotates the indicator clockwise and shows the details section; closePrimaryDetailsForm
        // does the reverse.
        Animation rotate_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgv_indicator_1.startAnimation(rotate_clockwise);

        is_open_form = true;
        scrv_details.setVisibility(View.VISIBLE);

    }

    public void closePrimaryDetailsForm() {
        Animation rotate_anti_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anti_clockwise);
        imgv_indicator_1.startAnimation(rotate_anti_clockwise);

        is_open_form = false;
        scrv_details.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only request code 1245 is handled, and only when the result is RESULT_OK.
            case 1245:
                if (resultCode == RESULT_OK) {
                    // With no active group there is no group code to stamp on rows, so the file is
                    // not read.
                    if (activeGrpDtls == null) {
                        Toast.makeText(this, getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // get spinner values
                    String selected_state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
                    // The place spinners always hold their placeholder, so an untouched spinner at
                    // position 0 yields id "0".
                    String selected_dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
                    String selected_tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
                    // Guarded lookup: any position outside al_village, such as -1 with no adapter
                    // or 3 with two villages, gives "0".
                    String village=(spinner_village.getSelectedItemPosition()>=0 && spinner_village.getSelectedItemPosition()<al_village.size()) ? al_village.get(spinner_village.getSelectedItemPosition()).getVillage_id() : "0";
                    String selected_user_type_id = "";
                    String selected_user_category_id = "";
                    // Type and category stay empty strings when their spinners have no adapter.
                    // Position -1 makes the list lookup throw, and the exception is swallowed.
                    try
                    {
                        selected_user_type_id = al_type.get(spinner_type.getSelectedItemPosition()).getValue(); }
                    catch (Exception e){}

                    try
                    {
                        selected_user_category_id = al_category.get(spinner_category.getSelectedItemPosition()).getValue(); }
                    catch (Exception e){}
                    // Position -1, from a null adapter, gives an empty office code.
                    String office_code=(spinner_office.getSelectedItemPosition()<0) ? "" : al_officeCodes.get(spinner_office.getSelectedItemPosition()).getValue();
                    String grpcode=activeGrpDtls.getGrp_code();
                    String subgrpcode=al_subGrps.get(spinner_subgrp.getSelectedItemPosition()).getId();
                    // The referral number comes from the stored details of the active group,
                    // looked up by its code.
                    JoinedGroups joinedGroups =db.getGroupDetailsByCode(grpcode);
                    String referalNo=joinedGroups.getReference_no();
                    try {
                         // The picked Uri goes through FileUtils.createDocFile3 and is then parsed
                         // by ReadCSV. An IOException skips the preview, leaving any earlier list
                         // on screen.
                         ArrayList<UserMasterBean> al_user = readCSV.upload_beneficiary_csv(FileUtils.createDocFile3(data.getData(), this));
                         ArrayList<UserMasterBean> listv=new ArrayList<>();

                        for (int i = 0; i < al_user.size(); i++) {
                            // Rows without a UID are dropped. From the file come the names, birth
                            // date, gender, standard and the ten user-defined columns. All other
                            // fields come from the spinners, the group or fixed values.
                            if(al_user.get(i).getUID()!=null) {
                                UserMasterBean userMasterBean = new UserMasterBean();

                                userMasterBean.setAadharCard("");
                                userMasterBean.setAddress("");
                                userMasterBean.setCreatedBy(mobile);
                                userMasterBean.setCreatedDate("");
                                userMasterBean.setDOB(al_user.get(i).getDOB());
                                userMasterBean.setDistrict(selected_dist_id);
                                userMasterBean.setGroupCode(grpcode);
                                userMasterBean.setSubGroupCode(subgrpcode);
                                userMasterBean.setServerid("0");
                                userMasterBean.setFirstName(al_user.get(i).getF_name());
                                userMasterBean.setLastName(al_user.get(i).getL_name());
                                userMasterBean.setMiddleName(al_user.get(i).getM_name());
                                userMasterBean.setOfficeCode(office_code);
                                userMasterBean.setMobileNo("");
                                userMasterBean.setState(selected_state_id);
                                // The UID read from the CSV is stored as the student id, and the
                                // UID field itself is set to "0".
                                userMasterBean.setStudentid(al_user.get(i).getUID());
                                userMasterBean.setUID("0");
                                userMasterBean.setUserCategory(selected_user_category_id);
                                userMasterBean.setUserType(selected_user_type_id);
                                userMasterBean.setTaluka(selected_tal_id);
                                userMasterBean.setVillage(village);
                                // Upload status and server id start at "0", while image upload
                                // status and field1 are set to "1".
                                userMasterBean.setUploadstatus("0");
                                userMasterBean.setImage("");
                                userMasterBean.setReferalNumber(referalNo);
                                userMasterBean.setImage_upload_status("1");
                                // Missing user-defined columns become empty strings rather than
                                // null.
                                String ud_col1 = (al_user.get(i).getUd_col1() == null) ? "" : al_user.get(i).getUd_col1();
                                userMasterBean.setUd_col1(ud_col1);
                                userMasterBean.setUd_col2((al_user.get(i).getUd_col2() == null) ? "" : al_user.get(i).getUd_col2());
                                userMasterBean.setUd_col3((al_user.get(i).getUd_col3() == null) ? "" : al_user.get(i).getUd_col3());
                                userMasterBean.setUd_col4((al_user.get(i).getUd_col4() == null) ? "" : al_user.get(i).getUd_col4());
                                userMasterBean.setUd_col5((al_user.get(i).getUd_col5() == null) ? "" : al_user.get(i).getUd_col5());
                                userMasterBean.setUd_col6((al_user.get(i).getUd_col6() == null) ? "" : al_user.get(i).getUd_col6());
                                userMasterBean.setUd_col7((al_user.get(i).getUd_col7() == null) ? "" : al_user.get(i).getUd_col7());
                                userMasterBean.setUd_col8((al_user.get(i).getUd_col8() == null) ? "" : al_user.get(i).getUd_col8());
                                userMasterBean.setUd_col9((al_user.get(i).getUd_col9() == null) ? "" : al_user.get(i).getUd_col9());
                                userMasterBean.setUd_col10((al_user.get(i).getUd_col10() == null) ? "" : al_user.get(i).getUd_col10());
                                userMasterBean.setGender(al_user.get(i).getGender());
                                userMasterBean.setStandard(al_user.get(i).getStandard());
                                userMasterBean.setField1("1");
                                listv.add(userMasterBean);

                            }
                        }
                        // The preview shows only the rows built here, and nothing is saved until
                        // the load button is pressed.
                        resetUI(listv);



                    } catch (IOException e) {
                        e.printStackTrace();
                    }




                }
                break;
        }
    }

    private void resetUI(ArrayList<UserMasterBean> listv) {
        // Keeps the given list as al_users so that deletes and saving act on exactly the rows
        // shown. The adapter gets this activity as its delete listener, along with the recycler's
        // id.
        al_users=listv;
        RecyclerView.LayoutManager mLayoutManager;
        // A fresh vertical layout manager and adapter are built on every call, including after
        // each delete.
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        AdapterBulkUserUpload adapterBulkUserUpload=new AdapterBulkUserUpload(this,al_users,this,recv_userDetails.getId()) ;

        recv_userDetails.setLayoutManager(mLayoutManager);
        recv_userDetails.setAdapter(adapterBulkUserUpload);
    }
}
