/*
 * Shows the signed-in user's juniors for the active group and offers a collapsible form to add a
 * new junior or senior. onCreate calls initUi, which loads the registration details, the active
 * group, office levels, roles and states, and downloads levels or roles when the local database
 * has none. Spinner selections then cascade from state to district, taluka and office. The junior
 * list is read from the local database, or downloaded, stored and then shown when it is empty or
 * on refresh. Submitting posts a JSON record, and a popup then offers to tell the new junior by
 * WhatsApp or SMS; coming back from either closes the screen.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.Other.MyIntentPopup;
import ezee.adapters.AdapterAddJunior;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterLevelsSpinnerList;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerJuniorStatus;
import ezee.adapters.AdapterSpinnerRoles;
import ezee.adapters.AdapterWeekOff;
import ezee.adapters.BottomSheetDialogCallActions;
import ezee.bean.GroupLevels;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.JuniorStatus;
import ezee.bean.OtherSettings;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.Role;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.senddata.CommonAsync;
import ezee.webservice.DownloadAllJuniorData;
import ezee.webservice.DownloadFullTreeReport;
import ezee.webservice.DownloadGroupLevels;
import ezee.webservice.DownloadRoles;
import ezee.webservice.UpdateJuniorRole;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Through these interfaces the activity receives callbacks from the role, level and junior
 * downloads, the bottom-sheet call actions, list-row clicks, the search box, radio groups and the
 * role update upload. Several of them (DownloadComplete, onNothingSelected,
 * onRoleUpdateDetailUploadFailed, onQueryTextSubmit) do nothing beyond returning.
 */
public class AddJunior extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener,
        DownloadFullTreeReport.AfterDownloadComplete, DownloadRoles.OnRoleDownload,
        BottomSheetDialogCallActions.BottomSheetListenerNumberActions, OnMobileNoClickListener,
        DownloadGroupLevels.OnGroupLevelDownload, DownloadAllJuniorData.OnJuniorDownload,
        SearchView.OnQueryTextListener, RadioGroup.OnCheckedChangeListener, OnRecyclerItemClicked,
        UpdateJuniorRole.OnRoleUpdateDetailUpload {

    /**
     * Request code shared by the WhatsApp and SMS launches in showJuniorAddedPopup;
     * onActivityResult finishes the activity whenever a result arrives with this code.
     */
    private static final int REQ_SEND_SMS = 105;
    DatabaseHelper databaseHelper;
    DBCityAdaptor cityadaptor;
    LinearLayout layout_nd, layout_team, office_ll, office_name_ll;
    LinearLayout layout_add_junior, layout_junior_list, layout_add_under,layout_inTime,layout_outTime;
    Spinner spinnerGroup, spinner_subgroup, spinner_roles, spinner_weekOff,
            spinner_status, spinner_officeLevel, spinner_state, spinner_district, spinner_taluka, spinner_office,spinner_team,spinner_corporation;
    Button btn_add;
    RecyclerView recycleraddJunior;
    ArrayList<JoinedGroups> arrayList = new ArrayList<>();
    /**
     * Rows read from the local database by setJuniorList; al_details holds the trimmed copies that
     * are given to the list adapter.
     */
    ArrayList<ezee.bean.AddJunior> arrayListData = new ArrayList<>();
    ArrayList<ezee.bean.AddJunior> al_details;
    private ArrayList<String> groupid, grouplist;
    EditText editMobile, editDesignation,edit_refMobNo,edit_workHrs;
    TextView txtv_count,txtv_inTime,txtv_outTime;
    String strDevId;
    AdapterAddJunior adapterAddJunior;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ProgressDialog prgrs_dialog;

    private RadioGroup radioGroup,rdogrp_staffType,rdogrp_route_tracing,rdogrp_night_duty;
    private RadioButton radioButton, radioSenior, radioJunior;
    double latitude, longitude;
    /**
     * mobile, name and lname are filled in onCreate from regDetails after initUi has run; level is
     * set on each Add click from the selected parent group.
     */
    String name, lname, level, mobile, active_grp_code, delete;
    RegDetails regDetails;
    CardView cardv_addHeader;
    ArrayList<IdValue> al_subGrps;
    /**
     * Each of these lists is read by spinner position (getSelectedItemPosition), so a spinner's
     * adapter must be built from the same list object that is indexed later, or the wrong entry is
     * sent.
     */
    ArrayList<IdValue> al_parentGrps,al_officeDtls,al_days;
    ArrayList<Role> al_roles;
    ArrayList<JuniorStatus> al_juniorStatus;
    ArrayList<GroupLevels> al_level;
    /**
     * al_districts and al_talukas always hold a placeholder with id "0" at position 0, which
     * validate treats as "nothing chosen".
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    ImageView imgv_pickContact,imgv_pickRefContact,img_add_office_level,img_add_role,img_add_office,imgv_indicator_1;
    SearchView searchv_juniors;
    /**
     * True while the add form is expanded; the header card click toggles it through
     * openAddJuniorForm and closeAddJuniorForm.
     */
    boolean is_open_form = false;
    /**
     * Mobile number of the active group's creator; onCreate compares it with the user's own number
     * to decide whether the user has creator rights on this screen.
     */
    String active_grp_creator = "";
    boolean is_grp_creater_accessing = false;
    /**
     * The field that receives the next picked contact; onClick sets it before
     * pickContactFromContacts, and showSelectedNumber writes into it when the picker returns.
     */
    EditText edit_contact_to_set;
    /**
     * Number of the list row last tapped; the bottom sheet's onButtonClicked dials, texts or
     * messages this number.
     */
    String temp_mobile_no = "";

    // Reload the roles spinner after a role was added
    ActivityResultLauncher<Intent> mStartForAddRole = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK return reloads the spinner, so cancelling the add-role
                    // screen keeps the current list and selection.
                    if (result.getResultCode() == RESULT_OK) {
                        setRolesSpinner();
                    }
                }
            });

    // Reload the office level spinner after a level was added
    ActivityResultLauncher<Intent> mStartForAddOfficeLevel = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled return leaves the office level spinner as it was.
                    if (result.getResultCode() == RESULT_OK) {
                        setLevelsSpinner();
                    }
                }
            });

    // Reload the office spinner after an office was added
    ActivityResultLauncher<Intent> mStartForAddOffice = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // setOfficeSpinner rebuilds the office list from the current state, district,
                    // taluka and level selections, so a new office shows only if it matches them.
                    if (result.getResultCode() == RESULT_OK) {
                        setOfficeSpinner();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_junior);

        // initUi has to run before the lines below, because it loads regDetails and
        // active_grp_code, which they read.
        addActionBar();
        initUi();
        mobile = regDetails.getMobileNo();
        name = regDetails.getFirstName();
        lname = regDetails.getLastName();

        // A "delete" extra of "ok" wipes the stored juniors and downloads them again. Otherwise
        // the stored list for the active group is shown, and a download happens only when that
        // list is empty.
        if(getIntent().getStringExtra("delete").equals("ok"))
        {
            databaseHelper.DeleteJuniorData();
            DownloadJunior();

        }
        else if (active_grp_code != null)
        {
            String groupCODE = active_grp_code;
            // Every list load in this screen passes subgroup "0" with "maingroup", so the rows
            // shown are those of the whole group.
            arrayListData = databaseHelper.getAllAddJunior(groupCODE, "0", "maingroup");
            if (arrayListData.size() > 0) {
                setJuniorList(groupCODE, "0", "maingroup");
            } else {

                DownloadJunior();
            }

        }

        // The group creator may add seniors and must name the number the junior is added under, so
        // both controls are shown. Anyone else is limited to adding juniors under their own
        // number: the senior option is hidden and Junior is preselected.
        if(mobile.equals(active_grp_creator)){
            is_grp_creater_accessing = true;

            radioSenior.setVisibility(View.VISIBLE);

            layout_add_under.setVisibility(View.VISIBLE);

        } else {
            is_grp_creater_accessing = false;

            radioSenior.setVisibility(View.GONE);
            //Automatically select radio button to Junior when user is not Admin
            radioJunior.setChecked(true);

            layout_add_under.setVisibility(View.GONE);
        }

    }

    public void addActionBar()
    {
        try
        {
            // Both calls sit in a try block whose exception is dropped, so a screen without an
            // action bar still opens.
            getSupportActionBar().setTitle(getResources().getString(R.string.add_junior));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception ex){}
    }

    private void initUi()
    {
        // Keeps the soft keyboard hidden when the screen opens, even though the form contains text
        // fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        databaseHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        regDetails = databaseHelper.getAppRegDetails();
        prgrs_dialog = new ProgressDialog(this);
        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_roles = new ArrayList<>();
        al_juniorStatus = new ArrayList<>();
        al_level = new ArrayList<>();
        al_officeDtls = new ArrayList<>();
        al_days = new ArrayList<>();

        cardv_addHeader = findViewById(R.id.cardv_addHeader);
        cardv_addHeader.setOnClickListener(this);

        layout_nd = findViewById(R.id.layout_nd);
        // The add form starts collapsed; is_open_form starts false to match.
        layout_add_junior = findViewById(R.id.layout_add_junior);layout_add_junior.setVisibility(View.GONE);
        layout_junior_list = findViewById(R.id.layout_junior_list);
        layout_add_under = findViewById(R.id.layout_add_under);
        office_ll = findViewById(R.id.office_ll);
        office_name_ll = findViewById(R.id.office_name_ll);
        layout_team = findViewById(R.id.layout_team);
        // The "add under" row starts hidden; onCreate shows it only for the group creator.
        layout_add_under.setVisibility(View.GONE);

        imgv_indicator_1 = findViewById(R.id.imgv_indicator_1);

        searchv_juniors = findViewById(R.id.searchv_juniors);
        searchv_juniors.setOnQueryTextListener(this);

        spinnerGroup = findViewById(R.id.spinner_group);
        spinner_subgroup = findViewById(R.id.spinner_subgroup);
        spinner_roles = findViewById(R.id.spinner_roles);
        spinner_status = findViewById(R.id.spinner_status);
        spinner_officeLevel = findViewById(R.id.spinner_officeLevel);
        // The state, district, taluka, level, group and subgroup spinners all share this
        // activity's onItemSelected, which tells them apart by view id.
        spinner_officeLevel.setOnItemSelectedListener(this);
        radioGroup = findViewById(R.id.radioAddasa);
        rdogrp_staffType = findViewById(R.id.rdogrp_staffType);
        rdogrp_route_tracing = findViewById(R.id.rdogrp_route_tracing);
        rdogrp_night_duty = findViewById(R.id.rdogrp_night_duty);
        radioJunior = findViewById(R.id.radioJunior);
        radioSenior = findViewById(R.id.radioSenior);
        spinner_state = findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district = findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_office = findViewById(R.id.spinner_office);
        spinner_weekOff = findViewById(R.id.spinner_weekOff);
        spinner_team = findViewById(R.id.spinner_team);
        spinner_corporation = findViewById(R.id.spinner_corporation);
        txtv_count = findViewById(R.id.txtv_count);
        editMobile = findViewById(R.id.edit_mobNo);

        editDesignation = findViewById(R.id.edit_designation);
        edit_refMobNo = findViewById(R.id.edit_refMobNo);
        edit_workHrs = findViewById(R.id.edit_workHrs);

        img_add_office = findViewById(R.id.img_add_office);
        img_add_office.setOnClickListener(this);

        img_add_office_level = findViewById(R.id.img_add_office_level);
        img_add_office_level.setOnClickListener(this);

        img_add_role = findViewById(R.id.img_add_role);
        img_add_role.setOnClickListener(this);

        txtv_inTime = findViewById(R.id.txtv_inTime);
        txtv_outTime = findViewById(R.id.txtv_outTime);

        layout_inTime = findViewById(R.id.layout_inTime);
        layout_inTime.setOnClickListener(this);
        layout_outTime = findViewById(R.id.layout_outTime);
        layout_outTime.setOnClickListener(this);


        btn_add = findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
        recycleraddJunior = findViewById(R.id.recycleraddJunior);

        imgv_pickContact = findViewById(R.id.imgv_pickContact);
        imgv_pickContact.setOnClickListener(this);
        imgv_pickRefContact = findViewById(R.id.imgv_pickRefContact);
        imgv_pickRefContact.setOnClickListener(this);

        spinnerGroup.setOnItemSelectedListener(this);
        spinner_subgroup.setOnItemSelectedListener(this);
        rdogrp_route_tracing.setOnCheckedChangeListener(this);
        rdogrp_night_duty.setOnCheckedChangeListener(this);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        ArrayList<String> arrPerm = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_CONTACTS);
        }

        // When no group is active, active_grp_code stays null; the null check below then shows the
        // popup that sends the user to JoinGroup.
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
            active_grp_creator = active_grp_details.getGrp_created_by();
        }

        OtherSettings otherSettings_office = databaseHelper.getOtherSettingsFor(active_grp_code,"setting_09");

        // Levels come from the database first. Only when none are stored are they downloaded, and
        // onGroupLevelDownloaded then fills the spinner.
        al_level = databaseHelper.getOfficeLevelDetails(active_grp_code);
        if (al_level.size() > 0) {
            setLevelsSpinner();
        } else {
            /**
             * download office levels and then execution will come in
             * onGroupLevelDownloaded if success
             */
            downloadOfficeLevels();
        }

        if (active_grp_code == null) {
            showPopUpDialog();
        }
        else {
            setGroup();

            // Roles follow the same pattern: stored roles fill the spinner at once, otherwise
            // downloadRoles fetches them and onRoleDownloaded fills the spinner.
            al_roles = databaseHelper.getRolesFor(active_grp_code);
            if (al_roles.size() > 0) {
                setRolesSpinner();
            } else {
                /**
                 * download roles and then execution will come in
                 * onRoleDownloaded if success
                 */

                downloadRoles();


            }

            // When setting_09 exists with any status other than "off", both office rows are
            // hidden. UploadJunior then reads the office spinner as it stands and sends "0" if it
            // has no selection.
            if(otherSettings_office != null && !otherSettings_office.getStatus().equals("off")){
                office_ll.setVisibility(View.GONE);
                office_name_ll.setVisibility(View.GONE);
            }

        }

        OtherSettings otherSettings_team = databaseHelper.getOtherSettingsFor(active_grp_code,"setting_10");

        // When setting_10 is on, the team row is hidden and position 1 is preselected. This is
        // needed because validate rejects team position 0, so the hidden spinner would otherwise
        // block every submit.
        if(otherSettings_team != null && !otherSettings_team.getStatus().equals("off")){
            layout_team.setVisibility(View.GONE);
            spinner_team.setSelection(1);
        }

        OtherSettings otherSettings_night_duty = databaseHelper.getOtherSettingsFor(active_grp_code,"setting_11");

        // When setting_11 is on, the night-duty row is hidden and the radio group keeps its
        // default, which UploadJunior maps to "0" unless the yes button is checked.
        if(otherSettings_night_duty != null && !otherSettings_night_duty.getStatus().equals("off")){
            layout_nd.setVisibility(View.GONE);
        }


        // Placeholder labels for the time fields; onCheckedChanged swaps them when night duty is
        // chosen, and picking a time replaces them with "H:M".
        txtv_inTime.setText("(AM)");
        txtv_outTime.setText("(PM)");


        setStatusSpinner();
        setWeekOffSpinner();

        //Statewise District List .....

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();

        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // Each state row becomes a Places(id, name). Unlike districts and talukas, the state list
        // gets no placeholder entry, so position 0 is a real state.
        if (state_c.moveToFirst())
        {
            do {
                String s_id = state_c.getString(
                        state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(
                        state_c.getColumnIndex("state_name"));

                Places state = new Places(s_id,s_name);
                al_states.add(state);

            }while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter
                = new AdapterPlaces(AddJunior.this,al_states);
        spinner_state.setAdapter(statesAdapter);

        String reg_state_id = regDetails.getState();
        // Preselecting the registered state fires onItemSelected for spinner_state. That fills
        // districts and preselects the registered district, which in turn fills talukas,
        // preselects the registered taluka and builds the office list.
        int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id,al_states);
        spinner_state.setSelection(state_pos_to_set);

        OtherSettings otherSettings_master = databaseHelper.getOtherSettingsFor(active_grp_code,"setting_08");

        // Only when setting_08 is "off" and no officer records are stored does the popup appear,
        // offering to open OfficeMasterShowData to download master data.
        if(otherSettings_master != null && otherSettings_master.getStatus().equals("off")){

            ArrayList<ThreeValueBean> al_office = databaseHelper.getOfficerRecordsForSurvey(active_grp_code);
            if(al_office.size() <= 0){

                MyIntentPopup intentPopup = new MyIntentPopup(AddJunior.this,getResources().getString(R.string.msg),
                        getResources().getString(R.string.plz_download_master_data), OfficeMasterShowData.class);
                intentPopup.showPopUp();
            }

        }



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {

        // The menu offers refresh, two tree reports, help and the directory, all handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_refresh_add_junior,menu1);

        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        int itemId = item.getItemId();
        // Home acts as Back. Refresh wipes the stored juniors and downloads them again, just like
        // the "delete" launch in onCreate.
        if (itemId == android.R.id.home){
            onBackPressed();
        }else if (itemId == R.id.action_refresh){
            databaseHelper.DeleteJuniorData();

            DownloadJunior();

        }else if(itemId == R.id.action_tree_report){

            Intent intent = new Intent(AddJunior.this, DownloadGroup.class);
            startActivity(intent);

        }else if(itemId == R.id.action_junior_tree_report) {

            Intent intent_junior = new Intent(AddJunior.this, ActivityJuniorReport.class);
            intent_junior.putExtra("user_name", "");
            // The junior report opens for the user's own mobile number with junior_type
            // "my_junior".
            intent_junior.putExtra("mobile_number", regDetails.getMobileNo());
            intent_junior.putExtra("junior_type", "my_junior");
            intent_junior.putExtra("state",19);
            intent_junior.putExtra("district",0);
            intent_junior.putExtra("taluka",0);
            startActivity(intent_junior);
        }else if (itemId == R.id.action_help) {

            Intent help = new Intent(this, HelpActivity.class);
            help.putExtra("help_to_expand", 4);
            help.putExtra("parent_id", "-1");
            startActivity(help);

        }

        else if(itemId == R.id.action_directory) {
            Intent directory = new Intent(this, GroupDirectory.class);
            startActivity(directory);
        }
        // Every branch falls through to super, so the return value is whatever the base class
        // gives for the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-reads the rows from the database, shows their count, and copies nine fields of each row
     * (names, designation, group, mobile, creator, server id, type, role id) into new beans for a
     * new adapter. Other stored fields such as times or office are not copied, so the list never
     * sees them.
     */
    public void setJuniorList(String goupcode, String subgroupcode, String msg) {
        arrayListData = databaseHelper.getAllAddJunior(goupcode, subgroupcode, msg);
        txtv_count.setText(arrayListData.size() + "");
        if (arrayListData.size() < 0 && msg.equals("allgroup")) {
            databaseHelper.DeleteJuniorData();
            DownloadJunior();
        } else {
            al_details = new ArrayList<>();
            for (int i = 0; i < arrayListData.size(); i++) {
                ezee.bean.AddJunior addJunior = new ezee.bean.AddJunior();
                addJunior.setFName(arrayListData.get(i).getFName());
                addJunior.setLName(arrayListData.get(i).getLName());
                addJunior.setDesignation(arrayListData.get(i).getDesignation());
                addJunior.setGorupcode(arrayListData.get(i).getGorupcode());
                addJunior.setMobileNo(arrayListData.get(i).getMobileNo());
                addJunior.setCreatedBy(arrayListData.get(i).getCreatedBy());
                addJunior.setServerId(arrayListData.get(i).getServerId());
                addJunior.setType(arrayListData.get(i).getType());
                addJunior.setRole_id(arrayListData.get(i).getRole_id());
                al_details.add(addJunior);
            }
        // A new adapter is built on every call. onQueryTextChange filters whichever adapter is
        // current, so a search typed before the first list load has no adapter to filter.
        adapterAddJunior = new AdapterAddJunior(al_details, AddJunior.this,"",AddJunior.this,
                    recycleraddJunior.getId(),this);
            RecyclerView.LayoutManager mLayoutManager =
                    new LinearLayoutManager(getApplicationContext());
            recycleraddJunior.setLayoutManager(mLayoutManager);
            recycleraddJunior.setItemAnimator(new DefaultItemAnimator());
            recycleraddJunior.setAdapter(adapterAddJunior);
        }
    }

    /**
     * Fills the parent group spinner. It then selects and locks the active group, so juniors can
     * only be added to it. If the active code is not in the list, position 0 stays selected and
     * the spinner stays enabled.
     */
    private void setGroup() {

        al_parentGrps = databaseHelper.getParentGroupNames();

        if (al_parentGrps.size() > 0) {

            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinnerGroup.setAdapter(adapter);

            for(int i=0 ; i<al_parentGrps.size();i++){
                if(active_grp_code.equals(al_parentGrps.get(i).getId())){
                    // setSelection fires onItemSelected for spinner_group. That loads the
                    // subgroups, and selecting a subgroup then loads the junior list.
                    spinnerGroup.setSelection(i);
                    spinnerGroup.setEnabled(false);
                    break;
                }
            }
        }
    }

    /**
     * al_roles is replaced by a fresh list from the database. UploadJunior and updateRole index
     * this field by spinner position, so it must stay the list the current adapter was built from.
     */
    public void setRolesSpinner() {
        al_roles.clear();
        al_roles = databaseHelper.getRolesFor(active_grp_code);

        AdapterSpinnerRoles adapterRoles = new AdapterSpinnerRoles(AddJunior.this,
                al_roles,false,true);

        spinner_roles.setAdapter(adapterRoles);
    }

    /**
     * Rebuilds the level spinner from the database. When setting_10 is on and at least two levels
     * exist, index 1 is preselected; for example, with levels A, B and C the spinner opens on B.
     */
    public void setLevelsSpinner(){

        al_level.clear();
        al_level = databaseHelper.getOfficeLevelDetails(active_grp_code);
        AdapterLevelsSpinnerList adapterLevel = new AdapterLevelsSpinnerList(AddJunior.this,
                al_level,false);
        spinner_officeLevel.setAdapter(adapterLevel);

        OtherSettings otherSettings_team = databaseHelper.getOtherSettingsFor(active_grp_code,"setting_10");

        if(otherSettings_team != null && !otherSettings_team.getStatus().equals("off")){
            layout_team.setVisibility(View.GONE);

            if(al_level.size()>=2){
                spinner_officeLevel.setSelection(1);
            }

        }

    }

    /**
     * Needs the state, district, taluka and level lists all filled. If a list is shorter than its
     * spinner position, for example when levels are still downloading and al_level is empty, get
     * throws; the catch drops the exception and the office spinner keeps its old adapter.
     */
    public void setOfficeSpinner(){
        try {
            al_officeDtls.clear();

            String s_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String d_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String t_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String level = al_level.get(spinner_officeLevel.getSelectedItemPosition()).getLevel();

            al_officeDtls = databaseHelper.getOfficeDetailsBy(active_grp_code,s_id,d_id,t_id,level);

            // The office adapter is built from al_officeDtls, which UploadJunior indexes by the
            // office spinner's position to send Office_server_id.
            AdapterIdValue adapterOffice = new AdapterIdValue(AddJunior.this,al_officeDtls,true,false);
            spinner_office.setAdapter(adapterOffice);
        }catch (Exception ex){

        }

    }

    /**
     * Seven statuses with ids "1" to "7" in fixed order; UploadJunior sends the status_id at the
     * selected position as JuniorStatus, so the default first entry sends "1".
     */
    public void setStatusSpinner() {
        al_juniorStatus.clear();

        JuniorStatus stat_active = new JuniorStatus("1",getResources().getString(R.string.status_active));
        JuniorStatus stat_transfer = new JuniorStatus("2",getResources().getString(R.string.status_transfer));
        JuniorStatus stat_retire = new JuniorStatus("3",getResources().getString(R.string.status_retire));
        JuniorStatus stat_left = new JuniorStatus("4",getResources().getString(R.string.status_left));
        JuniorStatus stat_terminate = new JuniorStatus("5",getResources().getString(R.string.status_terminate));
        JuniorStatus stat_suspend = new JuniorStatus("6",getResources().getString(R.string.status_suspend));
        JuniorStatus stat_promot = new JuniorStatus("7",getResources().getString(R.string.status_promot));

        al_juniorStatus.add(stat_active);
        al_juniorStatus.add(stat_transfer);
        al_juniorStatus.add(stat_retire);
        al_juniorStatus.add(stat_left);
        al_juniorStatus.add(stat_terminate);
        al_juniorStatus.add(stat_suspend);
        al_juniorStatus.add(stat_promot);


        AdapterSpinnerJuniorStatus adapterRoles = new AdapterSpinnerJuniorStatus(AddJunior.this,
                al_juniorStatus,false);

        spinner_status.setAdapter(adapterRoles);
    }

    /**
     * Days are numbered from "1" for Sunday to "7" for Saturday; UploadJunior sends the selected
     * id as Week_off.
     */
    public void setWeekOffSpinner(){
        al_days.clear();

        al_days.add(new IdValue("1",getResources().getString(R.string.sunday)));
        al_days.add(new IdValue("2",getResources().getString(R.string.monday)));
        al_days.add(new IdValue("3",getResources().getString(R.string.tuesday)));
        al_days.add(new IdValue("4",getResources().getString(R.string.wednesday)));
        al_days.add(new IdValue("5",getResources().getString(R.string.thursday)));
        al_days.add(new IdValue("6",getResources().getString(R.string.friday)));
        al_days.add(new IdValue("7",getResources().getString(R.string.saturday)));



        AdapterWeekOff adapterWeekOff = new AdapterWeekOff(AddJunior.this,al_days,false,false);
        spinner_weekOff.setAdapter(adapterWeekOff);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GPSTracker gpstracker = new GPSTracker(AddJunior.this);
        latitude = gpstracker.getLatitude();
        longitude = gpstracker.getLongitude();
    }

    /**
     * Without an active group this shows the same popup as onCreate. Otherwise it starts the full
     * tree download, which calls back DownloadComplete, and that callback does nothing here.
     */
    public void DownloadtreeReport() {

        if (active_grp_code == null) {
            showPopUpDialog();
        } else {
            DownloadFullTreeReport downloadFullTreeReport = new DownloadFullTreeReport(this,
                    databaseHelper, active_grp_code, this);
            downloadFullTreeReport.getAllTreeReport();
        }
    }


    /**
     * The dialog cannot be cancelled, so its only exit is to open JoinGroup and finish this
     * screen.
     */
    public void showPopUpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = getResources().getString(R.string.no_group_is_active);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startActivity(new Intent(AddJunior.this,
                        JoinGroup.class));
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The dialog opens at the current time in 12-hour mode (the false argument), but the result is
     * written as 24-hour hour and minute with no zero padding. For example, 9:05 PM becomes
     * "21:5", and that text is sent as In_time or Out_time.
     */
    public void showTimePicker(final TextView txtv_time_to_set){

        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

// Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        txtv_time_to_set.setText(hourOfDay + ":" + minute);
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * type is 1 for a junior and 2 for a senior, and levelId is the level computed in onClick.
     * Every spinner is read by position, so this assumes validate has passed and that each
     * spinner's adapter came from the list indexed here.
     */
    private void UploadJunior(int type,int levelId) {

        String group_created_by = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();

        String grpid = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        int selected_state_pos = spinner_state.getSelectedItemPosition();
        String state_id = al_states.get(selected_state_pos).getPlace_id();
        int selected_dist_pos = spinner_district.getSelectedItemPosition();
        String dist_id = al_districts.get(selected_dist_pos).getPlace_id();
        int selected_tal_pos = spinner_taluka.getSelectedItemPosition();
        String tal_id = al_talukas.get(selected_tal_pos).getPlace_id();
        strDevId = regDetails.getStrDevId();
        String designation;
        // An empty designation is sent as an empty string; any other text is sent as typed,
        // without trimming.
        if (editDesignation.getText().toString().equals("")) {
            designation = "";
        } else {
            designation = editDesignation.getText().toString();
        }
        String junior_status = al_juniorStatus.get(spinner_status.getSelectedItemPosition()).getStatus_id();

        int selected_level_position = spinner_officeLevel.getSelectedItemPosition();
        // Corporation is sent as TeamType using the spinner item's toString, and spinner_team is
        // sent the same way as TeamNo.
        String corporation = spinner_corporation.getSelectedItem().toString();


        GroupLevels level_details = al_level.get(selected_level_position);
        String ofc_level = level_details.getLevel();
        String ofc_level_name = level_details.getLevel_name();


        // Office_server_id defaults to "0". The spinner reports a negative position when it has no
        // selection, for example when no offices match, and then no office index is read.
        String office_id_server = "0";
        int selected_ofc_pos = spinner_office.getSelectedItemPosition();
        if(selected_ofc_pos >= 0){
            office_id_server = al_officeDtls.get(selected_ofc_pos).getId();
        }

        // Staff type defaults to "1" when neither button is checked. Route tracing and night shift
        // below likewise default to "0".
        String staff_type = "1";
        if(rdogrp_staffType.getCheckedRadioButtonId()
                == R.id.rdobtn_ofcStaff){
            staff_type = "1";
        } else if(rdogrp_staffType.getCheckedRadioButtonId()
                == R.id.rdobtn_fieldStaff){
            staff_type = "2";
        }

        String in_time = txtv_inTime.getText().toString().trim();
        String out_time = txtv_outTime.getText().toString().trim();

        String work_hr = edit_workHrs.getText().toString().trim();
        String week_off = al_days.get(spinner_weekOff.getSelectedItemPosition()).getId();
        String tracing_status = "0";
        if(rdogrp_route_tracing.getCheckedRadioButtonId()== R.id.rdobtn_trace_yes)
        {
            tracing_status = "1";
        }
        else if(rdogrp_route_tracing.getCheckedRadioButtonId()== R.id.rdobtn_trace_no)
        {
            tracing_status = "0";
        }

        String night_shift = "0";
        if(rdogrp_night_duty.getCheckedRadioButtonId()== R.id.rdobtn_night_yes)
        {
            night_shift = "1";
        }
        else if(rdogrp_night_duty.getCheckedRadioButtonId()== R.id.rdobtn_night_no)
        {
            night_shift = "0";
        }

        JsonArray array = new JsonArray();
        JsonObject object = new JsonObject();

        String reference_no;

        // For the group creator, CreatedBy is the typed "add under" number; for anyone else it is
        // the user's own number. The same value becomes reference_no and appears in the message
        // sent to the junior.
        if(is_grp_creater_accessing){
            object.addProperty("CreatedBy", edit_refMobNo.getText().toString().trim());
            reference_no = edit_refMobNo.getText().toString().trim();
        } else {
            object.addProperty("CreatedBy", mobile);
            reference_no = mobile;
        }

        object.addProperty("Designation", designation);
        // Names are sent empty and Id is fixed at "1". Glevel carries the computed level, and Type
        // tells junior (1) from senior (2).
        object.addProperty("FName", "");
        object.addProperty("Gorupcode", grpid);
        object.addProperty("IMEI", strDevId);
        object.addProperty("Id", "1");
        object.addProperty("LName", "");
        object.addProperty("Glevel", levelId);
        object.addProperty("Lat", latitude);
        object.addProperty("Long", longitude);
        object.addProperty("MobileNo", editMobile.getText().toString());
        object.addProperty("SubGroupCode", sub_grp_id);
        object.addProperty("Type", type);
        // Role id, code and description all come from al_roles at the role spinner's position, so
        // all three describe the same role.
        object.addProperty("Role_Id",al_roles.get(spinner_roles.
                getSelectedItemPosition()).getServer_id());
        object.addProperty("RoleCode",al_roles.get(spinner_roles.
                getSelectedItemPosition()).getRole_code());
        object.addProperty("RoleDescription",al_roles.get(spinner_roles.
                getSelectedItemPosition()).getRole_description());
        object.addProperty("Updateby", mobile);
        object.addProperty("State", state_id);
        object.addProperty("District", dist_id);
        object.addProperty("Taluka", tal_id);
        // The sender's own registration details go along as the senior's name and number,
        // independent of the CreatedBy value above.
        object.addProperty("SrFirstName", regDetails.getFirstName());
        object.addProperty("SrLastName", regDetails.getLastName());
        object.addProperty("SrMobileNo", regDetails.getMobileNo());
        object.addProperty("SrName", regDetails.getFirstName() + " " +
                regDetails.getLastName());
        object.addProperty("JuniorStatus",junior_status);
        object.addProperty("AppVersion","3.37");
        object.addProperty("OfficeLevel",ofc_level);
        object.addProperty("OfficeLevel_Name",ofc_level_name);
        object.addProperty("Office_server_id",office_id_server);
        object.addProperty("Staff_type",staff_type);
        object.addProperty("In_time",in_time);
        object.addProperty("Out_time",out_time);
        object.addProperty("Working_hours",work_hr);
        object.addProperty("Week_off",week_off);
        object.addProperty("TracingStatus",tracing_status);
        object.addProperty("NightShift",night_shift);
        object.addProperty("TeamNo",spinner_team.getSelectedItem().toString());
        object.addProperty("TeamType",corporation);
        // The server receives a one-element JSON array holding this record.
        array.add(object);

        System.out.println("send string >>" + object);

        String url = URLHelper.URL_ADD_JUNIOR_BY_MOBILE;

        System.out.println("Add Junior  >>" + url);
        // With no connection, noNetwork is called and nothing is sent; the form keeps its values.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            ProgressDialog progressDialog = new ProgressDialog(AddJunior.this);
            progressDialog.setMessage(""+getResources().getString(R.string.adding_junior));
            progressDialog.show();
            // A copy of reference_no, captured by the callback below.
            String finalReference_no = reference_no;
            CommonAsync.AsyncResponse o = new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {

                    if(output != null){

                        try {
                            // The response must hold an UploadJuniorjoin12Result array whose first
                            // ServerId is read. The literal string "null" counts as failure; a
                            // parse error shows the generic error toast. The progress dialog is
                            // dismissed on each of these paths.
                            JSONObject jsonObject = new JSONObject(output);

                            JSONArray array = jsonObject.getJSONArray("UploadJuniorjoin12Result");

                            String ServerId = array.getJSONObject(0).getString("ServerId");

                            if(!ServerId.equals("null") && ServerId != null){

                                String grpname = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();

                                String s = "I "+name+" "+lname+" ("+mobile+") added you in group "+grpname+", You install eZee Form app https://goo.gl/HWyadu & join the group under me";

                                // Junior and senior uploads lead to the same success popup, which
                                // carries the group code, the new number and the reference number.
                                if (type == 1) {
                                    showJuniorAddedPopup(grpid,getResources().getString(R.string.junior_add_success),
                                            editMobile.getText().toString().trim(), finalReference_no);
                                }

                                if (type == 2) {
                                    showJuniorAddedPopup(grpid,getResources().getString(R.string.junior_add_success),
                                            editMobile.getText().toString().trim(), finalReference_no);
                                }
                                // Only the mobile and designation fields are cleared, so the
                                // remaining selections stay ready for the next entry.
                                setInit();
                            }

                            else {
                                Toast.makeText(AddJunior.this, ""+getResources().getString(R.string.add_junior_fail),
                                        Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(AddJunior.this, getResources().getString(R.string.something_wrong),
                                    Toast.LENGTH_SHORT).show();
                        }

                        progressDialog.dismiss();
                    }
                    else {
                        Toast.makeText(AddJunior.this, getResources().getString(R.string.something_wrong),
                                Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                }
            };

            CommonAsync asy = new CommonAsync(url,array,o);
            asy.execute();

        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Downloads all juniors linked to the user's own mobile number with Ion and parses the
     * DownloadJuniorjoinResult array. Data rows are stored in the database and then listed; an
     * empty array leaves data_status at "yes", so only the "Data Not Available" toast appears.
     */
    private void DownloadJunior() {
        String url = URLHelper.URL_DOWNLOAD_JUNIOR_BY_MOBILE + mobile;
        System.out.println(url);
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            ProgressDialog progressDialog = new ProgressDialog(AddJunior.this);
            progressDialog.setMessage("Downloading");
            progressDialog.show();

            Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    if (result != null) {

                        System.out.println("junior==>" + result);

                        al_details = new ArrayList<ezee.bean.AddJunior>();
                        try {
                            JSONObject object = new JSONObject(result);
                            JSONArray array = object.getJSONArray("DownloadJuniorjoinResult");
                            String data_status = "yes";
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                // Elements whose Error is "105", or whose NoData is "107", carry
                                // no junior and are skipped. Every element must have the keys read
                                // here: a missing key throws JSONException, and the catch then
                                // only dismisses the dialog and stores nothing.
                                if (object1.getString("Error").equals("105")) {
                                    data_status = "yes";
                                } else if (object1.getString("NoData").equals("107")) {
                                    data_status = "yes";
                                } else {
                                    data_status = "no";
                                    ezee.bean.AddJunior addJunior = new ezee.bean.AddJunior();
                                    // The server id goes into ServerId; onRecyclerItemClicked and
                                    // updateRole later use it to find the junior.
                                    String id = object1.getString("ID");
                                    String LName = object1.getString("LName");
                                    String FName = object1.getString("FName");
                                    String groupCode = object1.getString("Gorupcode");
                                    String mobileno = object1.getString("MobileNo");
                                    String designation = object1.getString("Designation");
                                    String type = object1.getString("Type");
                                    String subgroupcode = object1.getString("SubGroupCode");
                                    String role_id = object1.getString("Role_Id");
                                    String role_code = object1.getString("RoleCode");
                                    String role_desc = object1.getString("RoleDescription");
                                    String created_by = object1.getString("CreatedBy");
                                    String in_time = object1.getString("In_Time");
                                    String out_time = object1.getString("Out_Time");
                                    String office_id = object1.getString("Office_Server_Id");
                                    String team = object1.getString("TeamNo");
                                    String TeamType = object1.getString("TeamType");
                                    addJunior.setServerId(id);
                                    addJunior.setFName(FName);
                                    addJunior.setLName(LName);
                                    addJunior.setGorupcode(groupCode);
                                    addJunior.setMobileNo(mobileno);
                                    addJunior.setDesignation(designation);
                                    addJunior.setType(type);
                                    addJunior.setSubGroup(subgroupcode);
                                    addJunior.setRole_id(role_id);
                                    addJunior.setRole_code(role_code);
                                    addJunior.setRole_description(role_desc);
                                    addJunior.setCreatedBy(created_by);
                                    addJunior.setIn_time(in_time);
                                    addJunior.setOut_time(out_time);
                                    addJunior.setOut_time(out_time);
                                    addJunior.setOffice_id(office_id);
                                    addJunior.setTeamNo(team);
                                    addJunior.setCorporation(TeamType);
                                    al_details.add(addJunior);
                                }
                            }

                            if (data_status.equals("no")) {
                                // Rows are stored before setJuniorList runs, because that method
                                // re-reads them from the database and does not use al_details.
                                databaseHelper.insertAddJunior(al_details);

                                String activeGrpCode = databaseHelper.getActiveGroupDetails().getGrp_code();
                                setJuniorList(activeGrpCode, "0", "maingroup");
                            } else {
                                Toast.makeText(AddJunior.this, "Data Not Available", Toast.LENGTH_SHORT).show();
                            }

                            progressDialog.dismiss();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            progressDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(AddJunior.this, "Failed", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();

                    }
                }
            });

        } else {
            checkWifi_mobileConnectClass.noNetwork();

        }
    }

    /**
     * Clears the mobile and designation fields after a successful add.
     */
    private void setInit() {
        editMobile.setText("");
        editDesignation.setText("");
    }


    /**
     * Reloads the list from the database first, then shows a dialog with WhatsApp and SMS options.
     * Both send a message containing the group code and the reference number that the junior needs
     * in order to join.
     */
    public void showJuniorAddedPopup(String group_code,String message, String junior_mobile, String reference_mobile) {
        setJuniorList(group_code, "0", "maingroup");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View v = getLayoutInflater().inflate(R.layout.layout_messaging_options,null);

        builder.setView(v);

        String message_to_set = message+"\n"+getResources().getString(R.string.let_them_know_using_options);

        TextView txtv_message = v.findViewById(R.id.txtv_message);
        LinearLayout layout_whatsapp = v.findViewById(R.id.layout_whatsapp);
        LinearLayout layout_text = v.findViewById(R.id.layout_text);

        txtv_message.setText(message_to_set);

        AlertDialog dialog = builder.create();
        dialog.show();

        String text_message = "Click https://app.example/EzeeForm to Download eZeeForms app.\nJoin the group ("+group_code+") using reference no "+reference_mobile+" as i have added u under this no in this group.";

        layout_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    String mobile_with_country_code = "";

                    // A number starting with '+' is used as is. A number that
                    // Utilities.isValidMobileNo accepts gets "+91" in front as its country code.
                    // Anything else shows an invalid-number toast and nothing is launched.
                    if(junior_mobile.charAt(0) == '+'){
                        mobile_with_country_code = junior_mobile;
                    } else if(Utilities.isValidMobileNo(junior_mobile)){
                        mobile_with_country_code = "+91" + junior_mobile;
                    } else {
                        Toast.makeText(AddJunior.this,
                                getResources().getString(R.string.invalid_mob), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
                    try{

                        // The message is URL-encoded as UTF-8 so that spaces, newlines and
                        // brackets survive as a query parameter.
                        String url = URLHelper.WHATS_APP_API+mobile_with_country_code+"&text=" +
                                URLEncoder.encode(text_message, "UTF-8");


                        whatsAppIntent.setData(Uri.parse(url));

                        whatsAppIntent.setPackage("com.whatsapp");
                        // onActivityResult finishes this screen for
                        // REQ_SEND_SMS whatever the result. So returning from WhatsApp or SMS
                        // closes the screen.
                        startActivityForResult(whatsAppIntent, REQ_SEND_SMS);

                    } catch (ActivityNotFoundException ex){

                        try {
                            // If no app handles the first package, the same intent is retried with
                            // the second package; only when both fail does the not-installed toast
                            // appear.
                            whatsAppIntent.setPackage("com.whatsapp.w4b");
                            startActivityForResult(whatsAppIntent, REQ_SEND_SMS);

                        } catch (ActivityNotFoundException e){
                            Toast.makeText(AddJunior.this,
                                    getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (Exception e){
                    Toast.makeText(AddJunior.this,
                            getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Only the SMS option dismisses the dialog itself; after WhatsApp the screen finishes
        // through onActivityResult.
        AlertDialog finalDialog = dialog;
        layout_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The smsto: scheme with ACTION_SENDTO opens an SMS app addressed to the
                    // junior, with the message preset through sms_body.
                    Uri uri = Uri.parse("smsto:"+junior_mobile);

                    Intent sms_intent = new Intent(Intent.ACTION_SENDTO,uri);
                    sms_intent.putExtra("sms_body","" +text_message);

                    startActivityForResult(sms_intent,REQ_SEND_SMS);
                } catch (Exception e){}

                finalDialog.dismiss();

            }
        });


    }

    /**
     * The checks form one else-if chain, so only the first failure is shown. The team check at the
     * end runs on its own, however, so a bad mobile number and an unset team can both report at
     * once. Returns true only when every check passes.
     */
    private boolean validate()
    {
        boolean status = true;

        if(spinnerGroup.getSelectedItem() == null)
        {
            Toast.makeText(this,""+
                    getResources().getString(R.string.please_select_grp),
                    Toast.LENGTH_LONG).show();
            status = false;
        }

        else if (spinner_subgroup.getSelectedItem() == null){
            Toast.makeText(this,""+
                    getResources().getString(R.string.select_sub_group),
                    Toast.LENGTH_LONG).show();
            status = false;
        }

        else if (editMobile.getText().toString().equals("")){
            editMobile.setError(""+getResources().getString(R.string.enter_mobile));
            status = false;
        }

        else if(Integer.parseInt(String.valueOf(editMobile.getText().charAt(0))) >=7
                && (editMobile.getText().toString().length()==10)){
            if (editMobile.getText().toString().equals(mobile)){
                editMobile.setError(""+getResources().getString(R.string.can_not_add_own_num));
                status = false;
            }
            else if(spinner_roles.getSelectedItem() == null){
                Toast.makeText(this,""+
                        getResources().getString(R.string.select_role)
                        , Toast.LENGTH_SHORT).show();
                status = false;
            }

            else if(spinner_district.getSelectedItemPosition() == 0)
            {
                Toast.makeText(this,""+
                        getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
                status = false;
            }

            else if(spinner_taluka.getSelectedItemPosition() == 0)
            {
                Toast.makeText(this,""+
                        getResources().getString(R.string.select_taluka), Toast.LENGTH_SHORT).show();
                status = false;
            }


            else if(spinner_officeLevel.getSelectedItem() == null)
            {
                Toast.makeText(this,""+
                        getResources().getString(R.string.select_office_level)
                        , Toast.LENGTH_SHORT).show();
                status = false;
            }

            else if(is_grp_creater_accessing){
                String junior_mob_no = editMobile.getText().toString().trim();
                String add_under_mob_no = edit_refMobNo.getText().toString().trim();

                if(add_under_mob_no.equals("")){

                    edit_refMobNo.setError(getResources().getString(R.string.enter_mobile));
                    status = false;
                }

                else if(!Utilities.isValidMobileNo(add_under_mob_no)){
                    edit_refMobNo.setError(getResources().getString(R.string.invalid_mob));
                    status = false;
                }

                else if (junior_mob_no.equals(add_under_mob_no)){
                    MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg),
                            getResources().getString(R.string.same_numbers));
                    popup.showPopUp();
                    status = false;
                }
            }

        }
        else {
            editMobile.setError(""+getResources().getString(R.string.invalid_mob));
            status = false;
        }
        // Team position 0 is treated as unset. When the team row is hidden, initUi preselects
        // position 1 so this check passes.
        if(spinner_team.getSelectedItemPosition() == 0)
        {
            Toast.makeText(this,""+
                    getResources().getString(R.string.select_team), Toast.LENGTH_LONG).show();
            status = false;
        }

        return status;
    }

    @Override
    public void onClick(View view) {

        // The checks below are separate ifs on the clicked view's id; since the ids differ, one
        // click triggers one action.
        if (view.getId() == R.id.img_add_role) {

            mStartForAddRole.launch(new Intent(AddJunior.this, DefineRole.class).putExtra("add_new",true));
        }

        if (view.getId() == R.id.img_add_office_level) {
            mStartForAddOfficeLevel.launch(new Intent(AddJunior.this,DefineLevels.class).putExtra("add_new",true));
        }

        if (view.getId() == R.id.img_add_office) {
            mStartForAddOffice.launch(new Intent(AddJunior.this,OfficeMasterUpload.class).putExtra("id","id")
                    .putExtra("add_new",true));
        }

        if (view.getId() == R.id.imgv_pickContact) {

            edit_contact_to_set = editMobile;
            pickContactFromContacts();
        }

        if (view.getId() == R.id.imgv_pickRefContact) {

            edit_contact_to_set = edit_refMobNo;
            pickContactFromContacts();
        }

        if (view.getId() == R.id.btn_add) {

            if (validate())
            {

                String parent_grp_code = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();

                // The user's level in the selected parent group comes from the database. With no
                // level stored the add cannot go ahead, and the user is asked to refresh the
                // join-group page.
                level = databaseHelper.getLevelbyGroupCode(parent_grp_code);

                if(level == null) {
                    Toast.makeText(AddJunior.this, ""+
                            getResources().getString(R.string.refresh_join_grp_page), Toast.LENGTH_SHORT).show();
                }
                else {
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    radioButton = (RadioButton) findViewById(selectedId);
                    String text = String.valueOf(radioButton.getText());

                    // The checked radio button's label decides the type. Junior gets level + 1.
                    // Senior is refused at level 1, gets -1 at level 0, and gets level - 1
                    // otherwise. For example, level 3 gives junior 4 and senior 2; level 0 gives
                    // junior 1 and senior -1.
                    if (text.equals(getResources().getString(R.string.junior_name))) {
                        int type = 1;

                        int levelAdd = Integer.parseInt(level)+1;
                        UploadJunior(type,levelAdd);
                    } else {
                        int type = 2;


                        if (Integer.parseInt(level) == 1) {
                            Toast.makeText(AddJunior.this, ""+
                                    getResources().getString(R.string.can_not_add_num), Toast.LENGTH_SHORT).show();

                        } else {

                            int levelAdd;
                           if(Integer.parseInt(level) ==0){
                               levelAdd = -1;
                            } else {
                               levelAdd = Integer.parseInt(level)-1;
                            }
                            UploadJunior(type,levelAdd);
                        }

                    }
                }

            }
            }


        // Tapping the header card opens or closes the form according to is_open_form.
        if(view.getId() == R.id.cardv_addHeader){
            if(is_open_form){
                closeAddJuniorForm();
            } else {
                openAddJuniorForm();
            }
        }

        // Both time rows open the same picker, which writes into the label passed to it.
        if(view.getId() == R.id.layout_inTime){
            showTimePicker(txtv_inTime);
        }

        if(view.getId() == R.id.layout_outTime){
            showTimePicker(txtv_outTime);
        }

    }

    /**
     * One listener serves every spinner, told apart by view id. Group fills subgroups, subgroup
     * reloads the list, state fills districts, district fills talukas, and taluka or level
     * rebuilds the office list.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.spinner_group) {

            String parent_grp_code = al_parentGrps.get(i).getId();

            if (parent_grp_code != null) {
                al_subGrps.clear();
                // Loads the subgroups of the selected parent. The new adapter causes a subgroup
                // selection, and that reloads the junior list below.
                al_subGrps = databaseHelper.getSubGroupNames(parent_grp_code);

                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(AddJunior.this, al_subGrps);
                    spinner_subgroup.setAdapter(adapter);
                }
            }
            if (spinnerGroup.getSelectedItemPosition() > 0) {

                String groupcode = al_parentGrps.get(spinnerGroup
                        .getSelectedItemPosition()).getId();

                int id = spinnerGroup.getSelectedItemPosition();


            }

        }

        // All three branches make the same setJuniorList call, so the list always shows the
        // selected parent group with subgroup "0", whichever subgroup is chosen.
        if (adapterView.getId() == R.id.spinner_subgroup) {

            String groupcode = al_parentGrps.get(spinnerGroup
                    .getSelectedItemPosition()).getId();

            int id = spinnerGroup.getSelectedItemPosition();

            String subgroupcode;

            if (i > 0) {

                subgroupcode = al_subGrps.get(i).getId();
                setJuniorList(groupcode, "0", "maingroup");
            } else if (id > 0) {
                setJuniorList(groupcode, "0", "maingroup");
            } else {
                setJuniorList(groupcode, "0", "maingroup");
            }
        }

        if(adapterView.getId() == R.id.spinner_state)
        {
            //Districts are based on States ....

            long selected_state_id = Long.parseLong(al_states.get(i).getPlace_id());

            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();

            al_districts.clear();

            Places empty_district = new Places("0","Select District");
            al_districts.add(empty_district);

            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(
                            dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(
                            dist_c.getColumnIndex("dist_name"));

                    Places district = new Places(d_id,d_name);
                    al_districts.add(district);

                } while (dist_c.moveToNext());
            }
            dist_c.close();

            AdapterPlaces distAdapter
                    = new AdapterPlaces(AddJunior.this,al_districts);
            spinner_district.setAdapter(distAdapter);

            String dist_id = regDetails.getDistrict();
            int dist_pos_to_set = Utilities.getSDTPositionInList(dist_id,al_districts);
            spinner_district.setSelection(dist_pos_to_set);

        }

        if(adapterView.getId() == R.id.spinner_district){

            // Talukas are read for the chosen district id; choosing the placeholder passes id 0.
            // The registered taluka is preselected when it is in the new list.
            long selected_dist_id = Long.parseLong(al_districts.get(i).getPlace_id());


            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();

            al_talukas.clear();

            Places empty_taluka = new Places("0","Select Taluka");
            al_talukas.add(empty_taluka);

            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(
                            taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(
                            taluka_c.getColumnIndex("taluka_name"));

                    Places taluka = new Places(t_id,t_name);
                    al_talukas.add(taluka);

                } while (taluka_c.moveToNext());
            }
            taluka_c.close();

            AdapterPlaces talAdapter
                    = new AdapterPlaces(AddJunior.this,al_talukas);
            spinner_taluka.setAdapter(talAdapter);

            String taluka_id = regDetails.getTaluka();
            int tal_pos_to_set = Utilities.getSDTPositionInList(taluka_id,al_talukas);
            spinner_taluka.setSelection(tal_pos_to_set);

        }

        // A taluka or level change rebuilds the office list, since offices are filtered by state,
        // district, taluka and level together.
        if(adapterView.getId() == R.id.spinner_taluka){

            setOfficeSpinner();
        }

        if(adapterView.getId() == R.id.spinner_officeLevel){
            setOfficeSpinner();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Called by the list adapter when a row's mobile number is tapped. The number is stored before
     * the bottom sheet opens, because the sheet reports back only the id of the chosen action.
     */
    @Override
    public void onMobileNoClickListener(int recycler_id, int position, String mobile_no) {

        temp_mobile_no = mobile_no;
        BottomSheetDialogCallActions callActions =
                new BottomSheetDialogCallActions();
        callActions.show(getSupportFragmentManager(),"BOTTOM_SHEET");
    }

    @Override
    public void onButtonClicked(int view_id) {

        // Call and SMS use the stored number as is; WhatsApp applies the same country-code rule as
        // showJuniorAddedPopup.
        if(view_id == R.id.layout_call){
            Utilities.dial_a_call(AddJunior.this,temp_mobile_no);
        }

        if(view_id == R.id.layout_message){
            Utilities.sendTextMessage(AddJunior.this,temp_mobile_no);
        }

        if(view_id == R.id.layout_whatsapp_msg){

            String mobile_with_country_code = "";

            if(temp_mobile_no.startsWith("+")){
                mobile_with_country_code = temp_mobile_no;
            } else if(Utilities.isValidMobileNo(temp_mobile_no)){
                mobile_with_country_code = "+91" + temp_mobile_no;
            } else {
                Toast.makeText(AddJunior.this,
                        getResources().getString(R.string.invalid_mob), Toast.LENGTH_SHORT).show();
                return;
            }


            Utilities.sendWhatsAppMessage(AddJunior.this,mobile_with_country_code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the contact picker started with request code 1111; the picked phone's number
        // is cleaned and written into edit_contact_to_set.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            String number = Utilities.getSelectedContact(contactUri,this);

            showSelectedNumber(number);

        }

        // Any result, including cancel, finishes this screen with
        // RESULT_OK.
        if(requestCode == REQ_SEND_SMS ){
            setResult(RESULT_OK);
            finish();
        }

    }
    /**
     * removeCharInMobile cleans the picked number before it fills whichever field was chosen at
     * click time.
     */
    public void showSelectedNumber(String number) {
        String num = Utilities.removeCharInMobile(number,this);
        edit_contact_to_set.setText(num);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filters the current list adapter as the user types; if no adapter has been built yet, the
     * exception is caught and ignored. Returning false leaves the SearchView's own handling in
     * place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try{
            adapterAddJunior.getFilter().filter(newText);
        } catch (Exception ex){

        }
        return false;
    }

    /**
     * Without READ_CONTACTS the tap only requests the permission with code 178, and the picker
     * opens only on a tap made while the permission is granted. The picker is limited to phone
     * entries, so the returned URI points at one number.
     */
    public void pickContactFromContacts() {

        ArrayList<String> arrPerm = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_CONTACTS);
        }

        if (!arrPerm.isEmpty()) {
            String[] permissions = new String[arrPerm.size()];
            permissions = arrPerm.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, 178);
        } else {
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(i, 1111);
        }
    }

    @Override
    public void DownloadComplete() {

    }

    /**
     * Rotates the header indicator clockwise and shows the form; closeAddJuniorForm reverses both
     * steps.
     */
    public void openAddJuniorForm(){
        Animation rotate_clockwise =
                AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate_clockwise);
        imgv_indicator_1.startAnimation(rotate_clockwise);
        is_open_form = true;
        layout_add_junior.setVisibility(View.VISIBLE);
    }

    public void closeAddJuniorForm(){
        Animation rotate_anti_clockwise =
                AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate_anti_clockwise);
        imgv_indicator_1.startAnimation(rotate_anti_clockwise);
        is_open_form = false;
        layout_add_junior.setVisibility(View.GONE);
    }

    /**
     * Shares prgrs_dialog with downloadOfficeLevels. If both downloads run together, the message
     * shows whichever started last, and the first callback to arrive dismisses the dialog.
     */
    public void downloadRoles(){
        prgrs_dialog.setMessage("Downloading Roles...");
        prgrs_dialog.show();
        DownloadRoles role_download = new DownloadRoles(this,this);
        role_download.downloadRolesFor(active_grp_code);
    }

    /**
     * On success the roles spinner is rebuilt from the now-stored roles; on failure only the
     * dialog is closed, leaving the spinner empty.
     */
    @Override
    public void onRoleDownloaded() {
        prgrs_dialog.dismiss();
        setRolesSpinner();
    }

    @Override
    public void onRoleDownloadFailed() {
        prgrs_dialog.dismiss();
    }

    public void downloadOfficeLevels(){
        prgrs_dialog.setMessage("Downloading Levels...");
        prgrs_dialog.show();
        DownloadGroupLevels downloadGroupLevels = new DownloadGroupLevels(this,this);
        downloadGroupLevels.downloadLevelsFor(active_grp_code);

    }

    /**
     * On success the level spinner is rebuilt, including the setting_10 preselection; on failure
     * the spinner stays empty, and validate then stops submits on a null level.
     */
    @Override
    public void onGroupLevelDownloaded() {

        prgrs_dialog.dismiss();
        setLevelsSpinner();
    }

    @Override
    public void onGroupLevelDownloadFailed() {

        prgrs_dialog.dismiss();
    }

    /**
     * These three callbacks only show a toast and do not reload the list.
     */
    @Override
    public void onJuniorDownloaded() {
        Toast.makeText(this, ""+
                getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJuniorDownloadFailed() {
        Toast.makeText(this, ""+
                getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJuniorDownloadNodata() {
        Toast.makeText(this, ""+
                getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
    }

    /**
     * Also receives route-tracing changes, but only night duty has an effect: "yes" swaps the
     * labels to PM in and AM out, and any other choice restores AM in and PM out. A time already
     * picked is overwritten by these labels.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        if(radioGroup.getId() == R.id.rdogrp_night_duty){

            if(rdogrp_night_duty.getCheckedRadioButtonId() == R.id.rdobtn_night_yes){

                txtv_inTime.setText("(PM)");
                txtv_outTime.setText("(AM)");

            } else {
                txtv_inTime.setText("(AM)");
                txtv_outTime.setText("(PM)");
            }
        }

    }

    /**
     * Tapping a junior row opens a dialog with a role spinner preset to the junior's current role;
     * OK passes the chosen position to updateRole.
     */
    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {

        ezee.bean.AddJunior addJunior = (ezee.bean.AddJunior) item;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.field_spinner_role,null);
        final Spinner spinner_values = v.findViewById(R.id.spinner_values);
        TextView txtv_message = v.findViewById(R.id.txtv_message);
        builder.setTitle(R.string.junior_role_update);
        builder.setView(v);

        // This reloads al_roles. The position read in the OK handler indexes that same list, so it
        // must not be replaced while the dialog is open.
        setRolesSpinnerforAdapter(spinner_values,addJunior.getRole_id());

        txtv_message.setText("Change Role of "+addJunior.getFName()+" "+
                addJunior.getLName());

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                updateRole(addJunior,spinner_values.getSelectedItemPosition());
            }
        });

        builder.create().show();

    }

    /**
     * The local record is updated first and the server afterwards. On upload success
     * onRoleUpdateDetailUploaded reloads the list; on failure the local change stays in place.
     */
    private void updateRole(ezee.bean.AddJunior addJunior, int pos) {

            databaseHelper.updateMasterRecords(al_roles.get(pos).getRole_code(),
                    al_roles.get(pos).getRole_description(),
                    al_roles.get(pos).getServer_id(),
                    addJunior.getServerId());

            new UpdateJuniorRole(this,this).UpdateROle(
                    al_roles.get(pos).getServer_id(),
                    al_roles.get(pos).getRole_code(),
                    al_roles.get(pos).getRole_description(),
                    addJunior.getServerId());
    }

    /**
     * Preselects the role whose server id matches the junior's role id. With no match, the first
     * role stays selected.
     */
    public void setRolesSpinnerforAdapter(Spinner spinner_values, String role_id) {

        al_roles.clear();
        al_roles = databaseHelper.getRolesFor(active_grp_code);

        int pos = 0;
        for(int i=0; i<al_roles.size();i++){
            if(al_roles.get(i).getServer_id().equals(role_id)){
                pos = i;
                break;
            }
        }

        AdapterSpinnerRoles adapterRoles = new AdapterSpinnerRoles(AddJunior.this, al_roles,false,true);

        spinner_values.setAdapter(adapterRoles);
        spinner_values.setSelection(pos);
    }

    /**
     * Reloads the list for the active group only when it has stored rows, so an empty result
     * leaves the old list on screen.
     */
    @Override
    public void onRoleUpdateDetailUploaded() {

        String groupCODE = databaseHelper.getActiveGroupDetails().getGrp_code();
        arrayListData = databaseHelper.getAllAddJunior(groupCODE, "0", "maingroup");
        if (arrayListData.size() > 0) {
            setJuniorList(groupCODE, "0", "maingroup");
        }

    }

    @Override
    public void onRoleUpdateDetailUploadFailed() {

    }
}
