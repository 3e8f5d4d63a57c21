/*
 * Shows and edits the stored settings of the active group, then saves them locally and uploads
 * them stage by stage. initUI reads the registration record, the active group and every stored
 * setting from DatabaseHelper, and copies them into switches, radio groups, spinners and in-memory
 * lists, each list wrapped by a RecyclerView adapter. User edits only change those widgets and
 * lists. The Save menu item writes the less-form-filled record, then starts a chain in which each
 * upload callback, on success or failure, starts the next stage: dashboard fields, other settings,
 * master data visibility, then master count settings, after which the activity finishes. All
 * stages share active_grpCode, regMobile and imei.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonArray;

import ezee.Interfaces.OnCloseButtonClickListener;
import ezee.adapters.AdapterFieldsList;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterImgStr;
import ezee.adapters.AdapterItemsList;
import ezee.adapters.AdapterNumbersList;
import ezee.bean.BeanMasterDataSetting;
import ezee.bean.DashboardFields;
import ezee.bean.IdValue;
import ezee.bean.ImgStr;
import ezee.bean.ItemDetails;
import ezee.bean.JoinedGroups;
import ezee.bean.LessFilledDtls;
import ezee.bean.MasterCountSettingBean;
import ezee.bean.OtherSettings;
import ezee.bean.RegDetails;
import ezee.bean.SubGroupDetails;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UpdateSubGroupAdmin;
import ezee.webservice.UploadDashboardFields;
import ezee.webservice.UploadMasterCountSetting;
import ezee.webservice.UploadMasterDataSetting;
import ezee.webservice.UploadOtherSettings;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * One activity serves as the listener for every radio group, click, adapter close button, switch,
 * spinner and upload callback used on this screen. Each shared handler tells its sources apart by
 * comparing view or recycler ids, so a new widget must get its own id branch in the matching
 * handler.
 */
public class GroupSettingsActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener,View.OnClickListener, OnCloseButtonClickListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, UploadDashboardFields.OnDashboardFieldsUploadComplete, UploadMasterDataSetting.OnUploadMasterDataSetting, UpdateSubGroupAdmin.OnAdminUpdateComplete, UploadOtherSettings.OnOtherSettingsUploadComplete, UploadMasterCountSetting.OnUploadMasterDataSetting {

    /**
     * Each switch except switch_autoNotify stands for one OtherSettings row. Its id is matched in
     * initUI when restoring and written in saveOtherSettings when saving, so the two lists of ids
     * must agree.
     */
    Switch switch_latlong,switch_attendance,switch_withinRange,switch_allow_download,switch_autoNotify,switch_gallary_otpion,switch_need_to_attached_office_master, switch_team_no_and_team_type_field, switch_office_level_and_office_name_field, switch_office_level_and_office_name_field_office_setting, switch_school_udise_taluka_wise_awc_code_field,switch_std_locked, switch_office_level_and_office_name_field_beneficiary_setting, switch_class_standard_wise_data_download, switch_cross_day_night_duty_date_field;
    DatabaseHelper db;
    ProgressBar progressBar;
    RecyclerView recv_fields,recv_master_fields,recv_notifyList,recv_visibility_list,recv_officelist,recv_stafflist,recv_userlist;
    CheckBox chkbx_sunday,chkbx_monday,chkbx_tuesday,chkbx_wednesday,chkbx_thursday,chkbx_friday,chkbx_saturday;
    Spinner spinner_fields,spinner_master_fields,spinner_formName,spinner_showMethods,spinner_subgrp_dropdown,spinner_subgroup,spinner_notifySlots;
    EditText edit_mobileno,edit_mobileno_staff,edit_mobileno_office,edit_grpHeadMob,edit_mobileno_notify,edit_mobileno_dash,edit_countLimit;
    TextView txtv_add,txtv_add_staff,txtv_add_office,txtv_add_master,txtv_add_field,txtv_assignHead,txtv_add_notify,txtv_add_dash,txtv_activeGrp;
    LinearLayout layout_graphMethods,layout_contacts,layout_contacts_staff,layout_contacts_office,layout_notifyDetails,layout_contacts_dash;
    RadioButton rdobtn_withRefferal,rdobtn_withoutRefferal,rdobtn_notAllowed;
    /**
     * Stays null when no group is active. active_grpCode then also stays null and is still passed
     * to the database reads made after the if block in initUI.
     */
    JoinedGroups active_grp=null;
    AdapterItemsList adapterItemsList;
    /**
     * Each number adapter wraps one of the al_Cont lists. The displayContactsFor methods build a
     * new adapter each time and replace the field, so notify calls always reach the adapter that
     * is currently attached.
     */
    AdapterNumbersList adapter_notify,adapter_dash,adapter_office,adapter_staff,adapter_user;
    AdapterFieldsList adapterFieldsList;

    /**
     * Graph options shown in spinner_showMethods: line, pie and bar, in that order. Their layout
     * is hidden in initUI.
     */
    ArrayList<ImgStr> al_grph_options;
    ArrayList<OtherSettings> al_other_settings;
    /**
     * al_items backs spinner_master_fields, so a spinner position is also an index into it.
     * al_selected_items holds the chosen items that saveMasterCountSetting saves. al_fields and
     * al_surveyList back the field and form spinners by position in the same way.
     */
    ArrayList<IdValue> al_items,al_selected_items,al_fields,al_surveyList;
    /**
     * Mobile numbers kept as plain strings, one list per recycler. On save they are joined with
     * '#', and on load they are split on '#'.
     */
    ArrayList<String> al_ContNotify,al_ContDash,al_ContOffice,al_ContStaff,al_ContUser;
    /**
     * Backs spinner_subgroup, which drives the form and field spinners when picking dashboard
     * fields.
     */
    ArrayList<IdValue> al_sub_grp_dtls;
    /**
     * A separate list of the same sub-groups, used only by spinner_subgrp_dropdown when assigning
     * a sub-group head.
     */
    ArrayList<IdValue> al_sub_grp_dtls_for_admin;
    /**
     * Dashboard fields chosen so far. onClick allows at most 15 of them, and
     * saveDashBoardFieldsSettings writes them all.
     */
    ArrayList<DashboardFields> al_selected_fields;
    /**
     * Rebuilt on every save by the four set methods, with at most one row per master type.
     */
    ArrayList<BeanMasterDataSetting> al_MasterSetting;
    JsonArray jsonArray;

    RadioGroup rdogrp_whocan,rdogrp_whocan_staff,rdogrp_whocan_dashboard,rdogrp_whocan_office,rdogrp_joinChoices;
    /**
     * Target EditText for the contact picker. onClick sets it just before launching the picker,
     * and onActivityResult writes the picked number into it.
     */
    EditText edit_contact_to_set;
    RegDetails reg_dtls=null;
    ImageView imgv_pickContact_dash,imgv_pickContact_notify,imgv_pickContact_office,imgv_pickContact_staff,imgv_pickContact,imgv_pickContact_grpHead;
    /**
     * regMobile and imei come from the registration record and are stamped onto every saved
     * settings row as creator and device.
     */
    String active_grpCode,regMobile,imei="",join_mode="";

    /**
     * Each value mirrors a radio choice: "0" for none, "1" for everyone, "2" for selected numbers.
     * checkDashboard starts at "0", so a dashboard row is always written. The other three start
     * null, and while null the matching set method adds no row. They become set only when a radio
     * is checked, either by the user or by setMasterDataSetting.
     */
    String checkDashboard="0",checkUser,checkStaff,checkOffice;
    /**
     * Built fresh by saveMasterCountSetting on each save.
     */
    ArrayList<MasterCountSettingBean> arrayListMasterSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before addActionBar and initUI, because initUI looks up every
        // view by id.
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_group_settings );
        addActionBar();
        initUI();
    }
    public void addActionBar()
    {
        // Any exception here is swallowed, for example a null action bar when the theme has none,
        // so the screen still opens without a title.
        try {
            getSupportActionBar().setTitle( getResources().getString( R.string.create_grp_settings) );
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // Adds the save and define items that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_grp_settings, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are tested with separate ifs, but a menu item has only one id, so exactly one
        // branch at most runs.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // The less-form-filled record is written locally and synchronously first. Then the
        // dashboard stage starts the asynchronous upload chain. The chain ends in finish() from
        // either master count callback, so the screen closes once the last upload reports back.
        if (id == R.id.action_save) {
            saveLessFormFilledSettings();
            saveDashBoardFieldsSettings();
        }
        if (id == R.id.action_define_levels) {
            // The define items only open other screens and expect no result, so nothing on this
            // screen is reloaded when they return.
            Intent define_levels=new Intent(GroupSettingsActivity.this,DefineLevels.class);
            startActivity(define_levels);
        }
        if (id == R.id.action_define_roles) {
            Intent define_roles=new Intent(GroupSettingsActivity.this,DefineRole.class);
            startActivity(define_roles);
        }

        if (id == R.id.action_define_attendance) {
            Intent attendance_details=new Intent(GroupSettingsActivity.this,AttendanceDetailsActivity.class);
            startActivity(attendance_details);
        }
        if (id == R.id.action_define_payment_details) {
            Intent  define_payment=new Intent(GroupSettingsActivity.this,DefinePayment.class);
            startActivity(define_payment);
        }
        // The superclass result is returned even after a branch has handled the item.
        return super.onOptionsItemSelected(item);
    }




    public void initUI()
    {
        // The database and registration record are loaded first, because regMobile and imei are
        // read from reg_dtls below and stamped onto every saved row.
        db=new DatabaseHelper(this);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        // reg_dtls is dereferenced later without a null check, so this screen requires that a
        // registration record exists.
        reg_dtls=db.getAppRegDetails();
        active_grp=db.getActiveGroupDetails();
        // The lists are created before any view code runs so that the later restore code and the
        // adapters always work on non-null lists.
        al_items=new ArrayList<>();
        al_sub_grp_dtls=new ArrayList<>();
        al_surveyList=new ArrayList<>();
        al_fields=new ArrayList<>();
        al_sub_grp_dtls_for_admin=new ArrayList<>();
        al_selected_items=new ArrayList<>();
        al_selected_items.clear();
        al_selected_fields=new ArrayList<>();
        al_selected_fields.clear();
        switch_latlong=(Switch) findViewById(R.id.switch_latlong);
        //Attendance switch is hidden
        switch_attendance=(Switch) findViewById(R.id.switch_attendance);
        // The switch is hidden, but its stored state is still restored and saved as SETTINGS_2
        // like the others.
        switch_attendance.setVisibility(View.GONE);
        rdogrp_joinChoices=(RadioGroup)findViewById(R.id.rdogrp_joinChoices);
        rdobtn_withRefferal=(RadioButton)findViewById(R.id.rdobtn_withRefferal);
        rdobtn_notAllowed=(RadioButton)findViewById(R.id.rdobtn_notAllowed);
        rdobtn_withoutRefferal=(RadioButton)findViewById(R.id.rdobtn_withoutRefferal);
        switch_withinRange=(Switch) findViewById(R.id.switch_withinRange);
        switch_gallary_otpion = (Switch)findViewById( R.id.switch_gallary_otpion);
        switch_allow_download = (Switch) findViewById(R.id.switch_allow_download);
        switch_need_to_attached_office_master = (Switch) findViewById(R.id.switch_need_to_attached_office_master);
        switch_office_level_and_office_name_field = (Switch) findViewById(R.id.switch_office_level_and_office_name_field);
        switch_team_no_and_team_type_field = (Switch) findViewById(R.id.switch_team_no_and_team_type_field);
        switch_cross_day_night_duty_date_field = (Switch) findViewById(R.id.switch_cross_day_night_duty_date_field);
        switch_office_level_and_office_name_field_office_setting = (Switch) findViewById(R.id.switch_office_level_and_office_name_field_office_setting);
        switch_school_udise_taluka_wise_awc_code_field = (Switch) findViewById(R.id.switch_school_udise_taluka_wise_awc_code_field);
        switch_std_locked = (Switch) findViewById(R.id.switch_std_locked);
        switch_office_level_and_office_name_field_beneficiary_setting = (Switch) findViewById(R.id.switch_office_level_and_office_name_field_beneficiary_setting);
        switch_class_standard_wise_data_download = (Switch) findViewById(R.id.switch_class_standard_wise_data_download);
        txtv_activeGrp=(TextView) findViewById(R.id.txtv_activeGrp);
        layout_graphMethods = (LinearLayout) findViewById(R.id.layout_graphMethods);
        layout_graphMethods.setVisibility(View.GONE);
        recv_fields = (RecyclerView) findViewById(R.id.recv_fields);
        spinner_subgroup = (Spinner) findViewById(R.id.spinner_subgroup);
        // Listeners are set before any adapter is attached. The spinner reports its first
        // selection once an adapter is set, and that first report is what fills the form and field
        // spinners.
        spinner_subgroup.setOnItemSelectedListener(this);
        spinner_formName = (Spinner) findViewById(R.id.spinner_formName);
        spinner_formName.setOnItemSelectedListener(this);
        spinner_fields = (Spinner) findViewById(R.id.spinner_fields);
        spinner_subgrp_dropdown = (Spinner) findViewById(R.id.spinner_subgrp_dropdown);
        spinner_subgrp_dropdown.setOnItemSelectedListener(this);
        txtv_add_field = (TextView) findViewById(R.id.txtv_add_field);
        txtv_add_field.setOnClickListener(this);
        al_other_settings = new ArrayList<>();
        al_other_settings.clear();
        switch_autoNotify = (Switch) findViewById(R.id.switch_autoNotify);
        // The listener is registered before the restore code may check this switch. Restoring an
        // "on" record therefore also reveals layout_notifyDetails through onCheckedChanged.
        switch_autoNotify.setOnCheckedChangeListener(this);
        edit_countLimit = (EditText) findViewById(R.id.edit_countLimit);
        chkbx_sunday = (CheckBox) findViewById(R.id.chkbx_sunday);
        chkbx_monday = (CheckBox) findViewById(R.id.chkbx_monday);
        chkbx_tuesday = (CheckBox) findViewById(R.id.chkbx_tuesday);
        chkbx_wednesday = (CheckBox) findViewById(R.id.chkbx_wednesday);
        chkbx_thursday = (CheckBox) findViewById(R.id.chkbx_thursday);
        chkbx_friday = (CheckBox) findViewById(R.id.chkbx_friday);
        chkbx_saturday = (CheckBox) findViewById(R.id.chkbx_saturday);
        spinner_notifySlots = (Spinner) findViewById(R.id.spinner_notifySlots);
        layout_notifyDetails = (LinearLayout) findViewById(R.id.layout_notifyDetails);
        layout_notifyDetails.setVisibility(View.GONE);
        edit_mobileno_notify = (EditText) findViewById(R.id.edit_mobileno_notify);
        recv_notifyList = (RecyclerView) findViewById(R.id.recv_notifyList);
        recv_master_fields = (RecyclerView) findViewById(R.id.recv_master_fields);
        txtv_add_notify = (TextView) findViewById(R.id.txtv_add_notify);
        txtv_add_notify.setOnClickListener(this);
        txtv_add_master = (TextView) findViewById(R.id.txtv_add_master);
        txtv_add_master.setOnClickListener(this);

        edit_mobileno = (EditText) findViewById(R.id.edit_mobileno);
        edit_mobileno_staff = (EditText) findViewById(R.id.edit_mobileno_staff);
        edit_mobileno_office = (EditText) findViewById(R.id.edit_mobileno_office);
        edit_grpHeadMob = (EditText) findViewById(R.id.edit_grpHeadMob);
        layout_contacts = (LinearLayout) findViewById(R.id.layout_contacts);
        layout_contacts.setVisibility(View.GONE);
        layout_contacts_staff = (LinearLayout) findViewById(R.id.layout_contacts_staff);
        layout_contacts_staff.setVisibility(View.GONE);
        layout_contacts_office = (LinearLayout) findViewById(R.id.layout_contacts_office);
        layout_contacts_office.setVisibility(View.GONE);
        recv_stafflist = (RecyclerView) findViewById(R.id.recv_stafflist);
        recv_userlist = (RecyclerView) findViewById(R.id.recv_userlist);
        recv_officelist = (RecyclerView) findViewById(R.id.recv_officelist);
        rdogrp_whocan = (RadioGroup) findViewById(R.id.rdogrp_whocan);
        // The group is cleared before its listener is registered, so no callback fires here and
        // checkUser stays null until a radio is restored or picked. The staff and office groups
        // below follow the same order. The dashboard group is not cleared.
        rdogrp_whocan.clearCheck();
        rdogrp_whocan.setOnCheckedChangeListener(this);

        rdogrp_whocan_staff = (RadioGroup) findViewById(R.id.rdogrp_whocan_staff);
        rdogrp_whocan_staff.clearCheck();
        rdogrp_whocan_staff.setOnCheckedChangeListener(this);

        rdogrp_whocan_office = (RadioGroup) findViewById(R.id.rdogrp_whocan_office);
        rdogrp_whocan_office.clearCheck();
        rdogrp_whocan_office.setOnCheckedChangeListener(this);
        txtv_add = (TextView) findViewById(R.id.txtv_add);
        txtv_add.setOnClickListener(this);

        txtv_add_staff = (TextView) findViewById(R.id.txtv_add_staff);
        txtv_add_staff.setOnClickListener(this);

        txtv_add_office = (TextView) findViewById(R.id.txtv_add_office);
        txtv_add_office.setOnClickListener(this);

        txtv_assignHead = (TextView) findViewById(R.id.txtv_assignHead);
        txtv_assignHead.setOnClickListener(this);

        spinner_showMethods =(Spinner)findViewById(R.id.spinner_showMethods);

        spinner_master_fields = (Spinner) findViewById(R.id.spinner_master_fields);

        rdogrp_whocan_dashboard=(RadioGroup)findViewById(R.id.rdogrp_whocan_dashboard);
        rdogrp_whocan_dashboard.setOnCheckedChangeListener(this);

        layout_contacts_dash = (LinearLayout) findViewById(R.id.layout_contacts_dash);
        layout_contacts_dash.setVisibility(View.GONE);
        recv_visibility_list = (RecyclerView) findViewById(R.id.recv_visibility_list);
        edit_mobileno_dash = (EditText) findViewById(R.id.edit_mobileno_dash);
        txtv_add_dash = (TextView) findViewById(R.id.txtv_add_dash);
        txtv_add_dash.setOnClickListener(this);
        imgv_pickContact_dash = (ImageView) findViewById(R.id.imgv_pickContact_dash);
        imgv_pickContact_dash.setOnClickListener(this);

        imgv_pickContact_notify = (ImageView) findViewById(R.id.imgv_pickContact_notify);
        imgv_pickContact_notify.setOnClickListener(this);
        imgv_pickContact_office = (ImageView) findViewById(R.id.imgv_pickContact_office);
        imgv_pickContact_office.setOnClickListener(this);
        imgv_pickContact_staff = (ImageView) findViewById(R.id.imgv_pickContact_staff);
        imgv_pickContact_staff.setOnClickListener(this);
        imgv_pickContact = (ImageView) findViewById(R.id.imgv_pickContact);
        imgv_pickContact.setOnClickListener(this);
        imgv_pickContact_grpHead = (ImageView) findViewById(R.id.imgv_pickContact_grpHead);
        imgv_pickContact_grpHead.setOnClickListener(this);

        al_ContNotify=new ArrayList<>();
        al_ContNotify.clear();
        al_ContOffice=new ArrayList<>();
        al_ContOffice.clear();
        al_ContStaff=new ArrayList<>();
        al_ContStaff.clear();
        al_ContUser=new ArrayList<>();
        al_ContUser.clear();
        al_ContDash=new ArrayList<>();
        al_ContDash.clear();

        al_grph_options=new ArrayList<>();
        al_MasterSetting=new ArrayList<>();
        // These two values are captured once and reused by every save method below.
        regMobile = reg_dtls.getMobileNo();
        imei=reg_dtls.getStrDevId();
        ImgStr line_graph=new ImgStr(R.drawable.ic_graph_line,getResources().getString(R.string.line_graph));
        ImgStr pie_graph=new ImgStr(R.drawable.ic_graph_pie,getResources().getString(R.string.pie_chart));
        ImgStr bar_graph=new ImgStr(R.drawable.ic_graph_bar,getResources().getString(R.string.bar_graph));
        al_grph_options.add(line_graph);
        al_grph_options.add(pie_graph);
        al_grph_options.add(bar_graph);
        AdapterImgStr adapterImgStr=new AdapterImgStr(GroupSettingsActivity.this,al_grph_options);
        spinner_showMethods.setAdapter(adapterImgStr);

        // Everything up to the else needs an active group. Without one, only a toast is shown, but
        // the reads after this block still run with a null group code.
        if(active_grp!=null)
        {
            active_grpCode=active_grp.getGrp_code();
            join_mode=active_grp.getJoin_mode();
            txtv_activeGrp.setText("Active Group : "+active_grp.getGrp_name());
            // The sub-group spinner gets an adapter only when there are at least two sub-groups.
            // With exactly one, spinner_subgroup has no adapter, no selection callback fires, and
            // the form and field spinners stay empty.
            al_sub_grp_dtls=db.getSubGroupNames(active_grpCode);
            if(al_sub_grp_dtls.size()>1)
                setSubGroupSpinner();
            al_items=db.getAllItemDetailsForSettings(active_grpCode);
            // With an empty item list no adapter is set, so the add-master button finds no valid
            // position.
            if(al_items.size()>0)
                setItemDetailsSpinner(al_items);
            // Filled whenever a group is active, even with a single sub-group, so a head can
            // always be assigned.
            al_sub_grp_dtls_for_admin = db.getSubGroupNames(active_grpCode);
            AdapterIdValue adapterIdValue=new AdapterIdValue(GroupSettingsActivity.this,al_sub_grp_dtls_for_admin);
            spinner_subgrp_dropdown.setAdapter(adapterIdValue);

            // Each stored row is matched against the known ids. Unknown ids are ignored. If an id
            // appears twice, the later row wins. A status of "on" checks the widget, and any other
            // status unchecks it.
            al_other_settings = db.getOtherSettingsFor(active_grpCode);
            if(al_other_settings.size()>0)
            {
                for(int s=0;s<al_other_settings.size();s++)
                {
                    String settings_id=al_other_settings.get(s).getSettings_id();
                    if(settings_id.equals("SETTINGS_1"))
                    {
                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_latlong.setChecked(true);
                        } else {
                            switch_latlong.setChecked(false);
                        }
                    }
                    if(settings_id.equals("SETTINGS_2"))
                    {
                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_attendance.setChecked(true);
                        } else {
                            switch_attendance.setChecked(false);
                        }
                    }
                    if(settings_id.equals("SETTINGS_3"))
                    {
                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_withinRange.setChecked(true);
                        } else {
                            switch_withinRange.setChecked(false);
                        }
                    }
                    if(settings_id.equals("SETTINGS_4"))
                    {
                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_gallary_otpion.setChecked(true);
                        } else {
                            switch_gallary_otpion.setChecked(false);
                        }
                    }
                    if(settings_id.equals("SETTINGS_5"))
                    {
                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_allow_download.setChecked(true);
                        } else {
                            switch_allow_download.setChecked(false);
                        }
                    }
                    // A three-way choice: "on" selects with-referral, "off" selects not-allowed,
                    // and any other value selects without-referral. saveOtherSettings writes "2"
                    // for without-referral, so the value survives a save and reload.
                    if(settings_id.equals("SETTINGS_6"))
                    {
                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            rdobtn_withRefferal.setChecked(true);
                        }
                        else if (al_other_settings.get(s).getStatus().equals("off")) {
                            rdobtn_notAllowed.setChecked(true);
                        }else{
                            rdobtn_withoutRefferal.setChecked(true);
                        }
                    }
                    // These ids are lower-case and zero-padded, unlike SETTINGS_1 to SETTINGS_6,
                    // and equals is case-sensitive, so they must be spelled exactly as
                    // saveOtherSettings writes them.
                    if (settings_id.equals("setting_08")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_need_to_attached_office_master.setChecked(true);
                        } else {
                            switch_need_to_attached_office_master.setChecked(false);
                        }
                    }
                    if (settings_id.equals("setting_09")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_office_level_and_office_name_field.setChecked(true);
                        } else {
                            switch_office_level_and_office_name_field.setChecked(false);
                        }
                    }
                    if (settings_id.equals("setting_10")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_team_no_and_team_type_field.setChecked(true);
                        } else {
                            switch_team_no_and_team_type_field.setChecked(false);
                        }
                    }
                    if (settings_id.equals("setting_11")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_cross_day_night_duty_date_field.setChecked(true);
                        } else {
                            switch_cross_day_night_duty_date_field.setChecked(false);
                        }
                    }
                    if (settings_id.equals("setting_12")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_office_level_and_office_name_field_office_setting.setChecked(true);
                        } else {
                            switch_office_level_and_office_name_field_office_setting.setChecked(false);
                        }
                    }
                    if (settings_id.equals("setting_13")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_school_udise_taluka_wise_awc_code_field.setChecked(true);
                        } else {
                            switch_school_udise_taluka_wise_awc_code_field.setChecked(false);
                        }
                    }
                    if (settings_id.equals("setting_14")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_office_level_and_office_name_field_beneficiary_setting.setChecked(true);
                        } else {
                            switch_office_level_and_office_name_field_beneficiary_setting.setChecked(false);
                        }
                    }
                    if (settings_id.equals("setting_15")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_std_locked.setChecked(true);
                        } else {
                            switch_std_locked.setChecked(false);
                        }
                    }
                    if (settings_id.equals("setting_16")) {

                        if (al_other_settings.get(s).getStatus().equals("on")) {
                            switch_class_standard_wise_data_download.setChecked(true);
                        } else {
                            switch_class_standard_wise_data_download.setChecked(false);
                        }
                    }


                }
            }

        }else{
            Toast.makeText(this, getResources().getString( R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not a group is active. displaySelectedFields later wraps this same list
        // object.
        al_selected_fields=db.getDashBoardFieldsFor(active_grpCode);

            // Limit and numbers are restored only when the record is "on". A stored "off" record
            // leaves the switch unchecked and the notify list empty.
            LessFilledDtls lessFillDtls = db.getLessFormFillSettingsDetails(active_grpCode );
            if (lessFillDtls != null) {
                String on_off = lessFillDtls.getOn_off();
                if (on_off.equals("on")) {
                    switch_autoNotify.setChecked(true);
                    String limit = lessFillDtls.getLess_count_limit();
                    edit_countLimit.setText(limit);
                    String all_numbers = lessFillDtls.getNotify_to();
                    // Stored numbers are '#'-joined. For example, "A#B#C" yields three tokens,
                    // added in order. An empty string has zero tokens and adds nothing. The
                    // countTokens guard is needed because the do-while calls nextToken before
                    // testing, and that call throws on an empty tokenizer.
                    StringTokenizer tokenizer = new StringTokenizer(all_numbers, "#");
                    if (tokenizer.countTokens() > 0) {
                        do {
                            al_ContNotify.add(tokenizer.nextToken());
                        } while (tokenizer.hasMoreTokens());
                    }
                }
            }
       // Restores the chosen master items. Each stored item id is looked up for its display value.
       // Any row whose lookup throws, such as one with no matching item, is skipped silently by
       // the catch, and the other rows still load.
       ArrayList<MasterCountSettingBean> al_master_count = db.getMaster_Count_Setting(active_grpCode);
       if(al_master_count.size()>0)
       {
           for (int j=0;j<al_master_count.size();j++)
           {
               try{
                   String item_id =al_master_count.get(j).getITEM_SERVER_ID();
            ItemDetails item_details=db.getItemValueByItemServerId(item_id);
            String item_value=item_details.getItem_value();
            IdValue idValue=new IdValue(item_id,item_value);
            al_selected_items.add(idValue);
               }catch (Exception e){}
           }
       }
    // The adapters are built only after the lists are filled, because they wrap the same list
    // objects that were just populated.
    displaySelectedItems();
    displaySelectedFields();
   displayContactsForNotify();
   displayContactsForDashboard();
   displayContactsForOffice();
   displayContactsForStaff();
   displayContactsForUsers();
   // Runs last because it may clear and refill the number lists and rebuild their adapters. It
   // also checks radio buttons, which sets the check values through onCheckedChanged.
   displayMasterDataSetting();
    }

    private void displayMasterDataSetting() {
        // A local list that shadows the field, so the field used by the save path is not changed
        // here. Rows are applied in order, so a later row for the same master overrides an earlier
        // one.
        ArrayList<BeanMasterDataSetting> al_MasterSetting=db.getMasterDataSetting(active_grpCode);
        if(al_MasterSetting.size()>0)
        {
          for(int i=0;i<al_MasterSetting.size();i++)
          {
              setMasterDataSetting(al_MasterSetting.get(i));
          }
        }
    }

    /**
     * Applies one stored visibility row. for_which_master selects the section: "3" user, "1"
     * office, "0" dashboard, "2" staff. who_can selects the radio: "1" everyone, "0" none, "2"
     * selected. Checking a radio fires the group listener, which sets the matching check value and
     * contact layout, so an untouched setting is saved back unchanged. Unknown codes leave the
     * widgets as they are.
     */
    private void setMasterDataSetting(BeanMasterDataSetting bean) {
        String for_which_master=bean.getFor_which_master();
        String who_can=bean.getWho_can();
        String numbers=bean.getMobile_numbers();
        String [] n;

        switch(for_which_master){
            //User setting
            case ("3"):
                if(who_can.equals("1"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_everyone);
                    radioButton.setChecked(true);
                }
                else if(who_can.equals("0"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_none);
                    radioButton.setChecked(true);

                }
                else if(who_can.equals("2"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_selected);
                    radioButton.setChecked(true);
                    al_ContUser.clear();
                    // A value longer than 10 characters is split on '#'. For example, two
                    // ten-digit numbers joined by '#' form 21 characters and give two entries. A
                    // value of 10 characters or fewer is added whole. An empty string therefore
                    // adds one empty entry.
                    if(numbers.length()>10){
                        n=numbers.split( "#" );
                        for(int i = 0;i<n.length;i++){
                            al_ContUser.add(n[i]);
                        }
                    }
                    else{
                        al_ContUser.add(numbers);
                    }
                    // The adapter is rebuilt because the list was cleared and refilled after the
                    // earlier adapter was made.
                    displayContactsForUsers();
                }
                break;
          //Office setting
            case("1"):
                if(who_can.equals("1"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_everyone_office);
                    radioButton.setChecked(true);
                }
                else if(who_can.equals("0"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_none_office);
                    radioButton.setChecked(true);
                }
                else if(who_can.equals("2"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_selected_office);
                    radioButton.setChecked(true);
                    al_ContOffice.clear();
                    if(numbers.length()>10){
                         n =numbers.split( "#" );
                        for(int i = 0;i<n.length;i++){
                            al_ContOffice.add(n[i]);
                        }
                    }
                    else{
                        al_ContOffice.add(numbers);
                    }
                    displayContactsForOffice();
                }
                break;
           //Dashboard setting
            case("0"):
                if(who_can.equals("1"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_everyone_dash);
                    radioButton.setChecked(true);
                }
                else if(who_can.equals("0"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_none_dash);
                    radioButton.setChecked(true);
                }
                else if(who_can.equals("2"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_selected_dash);
                    radioButton.setChecked(true);
                    al_ContDash.clear();
                    if(numbers.length()>10){
                         n =numbers.split( "#" );
                        for(int i = 0;i<n.length;i++){
                            al_ContDash.add(n[i]);
                        }
                    }
                    else{
                        al_ContDash.add(numbers);
                    }
                    displayContactsForDashboard();
                }
                break;
           //Staff setting
            case("2"):
                if(who_can.equals("1"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_everyone_staff);
                    radioButton.setChecked(true);
                }
                else if(who_can.equals("0"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_none_staff);
                    radioButton.setChecked(true);
                }
                else if(who_can.equals("2"))
                {
                    RadioButton radioButton = (RadioButton)findViewById(R.id.rdobtn_selected_staff);
                    radioButton.setChecked(true);
                    al_ContStaff.clear();

                    if(numbers.length()>10){
                        n = numbers.split( "#" );
                        for(int i = 0;i<n.length;i++){
                            al_ContStaff.add(n[i]);
                        }
                    }
                    else{

                        al_ContStaff.add(numbers);
                    }
                    displayContactsForStaff();
                }
                break;
        }
    }


    /**
     * Positions in this spinner index the same list that is passed in, which onClick relies on
     * when reading al_items by position.
     */
    public void setItemDetailsSpinner( ArrayList<IdValue> al_items_list ) {

        AdapterIdValue adapterIdValue=new AdapterIdValue(GroupSettingsActivity.this,al_items_list);
        spinner_master_fields.setAdapter(adapterIdValue);
    }
    /**
     * Re-reads the sub-groups and replaces the field, so positions reported by spinner_subgroup
     * index this fresh list.
     */
    public void setSubGroupSpinner()
    {
        al_sub_grp_dtls = db.getSubGroupNames( active_grpCode );
        AdapterIdValue adapterIdValue=new AdapterIdValue(GroupSettingsActivity.this,al_sub_grp_dtls);
        spinner_subgroup.setAdapter(adapterIdValue);
    }


    /**
     * Positions in spinner_formName index al_surveyList, which onItemSelected and onClick read by
     * position.
     */
    public void setFormsSpinner( ArrayList<IdValue> al_listSurvey ) {
        AdapterIdValue adapterIdValue=new AdapterIdValue(GroupSettingsActivity.this,al_listSurvey);
        spinner_formName.setAdapter(adapterIdValue);

    }
    /**
     * Positions in spinner_fields index al_fields.
     */
    public void setFieldsSpinner( ArrayList<IdValue> al_listFields ) {

        AdapterIdValue adapterIdValue=new AdapterIdValue(GroupSettingsActivity.this,al_listFields);
        spinner_fields.setAdapter(adapterIdValue);
    }

 //Radio button listener for all Radiogroup
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
          // Each branch reads its own group's checked id rather than the parameter, and maps it to
          // "1", "0" or "2" while showing the contact list only for the selected case. An id of
          // -1, meaning nothing is checked, matches no branch and leaves the value as it was.
          if(radioGroup.getId()==R.id.rdogrp_whocan_dashboard){

              int selectedrdo_btn_id=rdogrp_whocan_dashboard.getCheckedRadioButtonId();
              if(selectedrdo_btn_id==R.id.rdobtn_everyone_dash){
                checkDashboard="1";
                layout_contacts_dash.setVisibility(View.GONE);
              }
              if(selectedrdo_btn_id==R.id.rdobtn_none_dash){
                checkDashboard="0";
                layout_contacts_dash.setVisibility(View.GONE);
              }
              if(selectedrdo_btn_id==R.id.rdobtn_selected_dash){
                checkDashboard="2";
                layout_contacts_dash.setVisibility(View.VISIBLE);
              }
              }
        // The user, staff and office groups follow the same mapping into checkUser, checkStaff and
        // checkOffice, which setUserData, setStaffData and setOfficeData read at save time.
        if(radioGroup.getId()==R.id.rdogrp_whocan){

            int selectedrdo_btn_id=rdogrp_whocan.getCheckedRadioButtonId();
            if(selectedrdo_btn_id==R.id.rdobtn_everyone){
                checkUser="1";
                layout_contacts.setVisibility(View.GONE);
            }
            if(selectedrdo_btn_id==R.id.rdobtn_none){
                checkUser="0";
                layout_contacts.setVisibility(View.GONE);
            }
            if(selectedrdo_btn_id==R.id.rdobtn_selected){
                checkUser="2";
                layout_contacts.setVisibility(View.VISIBLE);
            }
        }
        if(radioGroup.getId()==R.id.rdogrp_whocan_staff){

            int selectedrdo_btn_id=rdogrp_whocan_staff.getCheckedRadioButtonId();
            if(selectedrdo_btn_id==R.id.rdobtn_everyone_staff){
                checkStaff="1";
                layout_contacts_staff.setVisibility(View.GONE);
            }
            if(selectedrdo_btn_id==R.id.rdobtn_none_staff){
                checkStaff="0";
                layout_contacts_staff.setVisibility(View.GONE);
            }
            if(selectedrdo_btn_id==R.id.rdobtn_selected_staff){
                checkStaff="2";
                layout_contacts_staff.setVisibility(View.VISIBLE);
            }
        }
        if(radioGroup.getId()==R.id.rdogrp_whocan_office){

            int selectedrdo_btn_id = rdogrp_whocan_office.getCheckedRadioButtonId();
             if(selectedrdo_btn_id==R.id.rdobtn_everyone_office){
                checkOffice="1";
                layout_contacts_office.setVisibility(View.GONE);
            }
             if(selectedrdo_btn_id==R.id.rdobtn_none_office){
                checkOffice="0";
                layout_contacts_office.setVisibility(View.GONE);
            }
            if(selectedrdo_btn_id==R.id.rdobtn_selected_office){
                checkOffice="2";
                layout_contacts_office.setVisibility(View.VISIBLE);
            }
        }
}

//Onclick listener For Button
    @Override
    public void onClick(View view) {
        // Adds the master item shown in the spinner. Items are unique by id. With no adapter, the
        // position is -1 and get throws, which the catch swallows, so the tap does nothing.
        if(view.getId() == R.id.txtv_add_master)
        {
            try {
                int position = spinner_master_fields.getSelectedItemPosition();
                IdValue selected_item = al_items.get(position);
                String id1 = selected_item.getId();
                boolean exist = check_existance_of_item(id1, al_selected_items);
                if (!exist) {
                    al_selected_items.add(selected_item);
                    // The item was appended, so the new row is at the last index.
                    adapterItemsList.notifyItemInserted(al_selected_items.size() - 1);
                } else {
                    Toast.makeText(this, getResources().getString( R.string.item_exists) , Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){}
        }
        // Builds a dashboard field from four spinner positions, each indexing its own list.
        // Uniqueness is checked by field id alone, across all forms and sub-groups. Any exception,
        // such as an empty spinner, is printed and nothing is added.
        if(view.getId() == R.id.txtv_add_field)
        {
            try {
                int pos = spinner_fields.getSelectedItemPosition();
                int grp_sel_pos = spinner_subgroup.getSelectedItemPosition();
                int form_sel_pos = spinner_formName.getSelectedItemPosition();
                String fields_id = al_fields.get(pos).getId();
                String value = al_fields.get(pos).getValue();
                String subgrpcode = al_sub_grp_dtls.get(grp_sel_pos).getId();
                String form_id = al_surveyList.get(form_sel_pos).getId();
                String imei = reg_dtls.getStrDevId();
                String created_by = reg_dtls.getMobileNo();
                boolean exist = check_existance_of_field(fields_id, al_selected_fields);
                if (!exist) {
                    // Allows adding while at most 14 fields exist. At 14 the add makes 15. At 15
                    // the toast is shown instead, so 15 is the cap.
                    if (al_selected_fields.size() <= 14) {
                        DashboardFields field = new DashboardFields(active_grpCode, subgrpcode, form_id, fields_id, value, created_by, imei);
                        al_selected_fields.add(field);
                        adapterFieldsList.notifyItemInserted(al_selected_fields.size() - 1);
                    } else {
                        Toast.makeText(this, getResources().getString( R.string.can_not_add_more_than) , Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getResources().getString( R.string.field_exists) , Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // Pattern shared by the five number lists: the input is trimmed, and blank input is
        // ignored silently. Utilities.isValidMobileNo must pass. An exact duplicate in the same
        // list is refused. On success the field is cleared and the new last row is announced to
        // the adapter.
        if(view.getId() == R.id.txtv_add_notify)
        {
            String number = edit_mobileno_notify.getText().toString().trim();
            if(number.length() != 0)
            {
                if(Utilities.isValidMobileNo(number))
                {
                 boolean exists = check_existance_of_num(number,al_ContNotify);
                 if(!exists)
                 {
                     al_ContNotify.add(number);
                     edit_mobileno_notify.setText(null);
                     adapter_notify.notifyItemInserted(al_ContNotify.size() - 1);
                 }else{
                     Toast.makeText(this, getResources().getString( R.string.number_exists), Toast.LENGTH_SHORT).show();
                 }

                }else{
                    Toast.makeText(this, getResources().getString( R.string.number_invalid), Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Office numbers go to al_ContOffice, which setOfficeData joins on save.
        if(view.getId() == R.id.txtv_add_office)
        {
            String number = edit_mobileno_office.getText().toString().trim();
            if(number.length() != 0)
            {
                if(Utilities.isValidMobileNo(number))
                {
                    boolean exists = check_existance_of_num(number,al_ContOffice);
                    if(!exists)
                    {
                        al_ContOffice.add(number);
                        edit_mobileno_office.setText(null);
                        adapter_office.notifyItemInserted(al_ContOffice.size() - 1);
                    }else{
                        Toast.makeText(this, getResources().getString( R.string.number_exists), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this, getResources().getString( R.string.number_invalid), Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Dashboard numbers go to al_ContDash, which setDashboardVisibilitySettings joins on save.
        if(view.getId() == R.id.txtv_add_dash)
        {
            String number = edit_mobileno_dash.getText().toString().trim();
            if(number.length() != 0)
            {
                if(Utilities.isValidMobileNo(number))
                {
                    boolean exists = check_existance_of_num(number,al_ContDash);
                    if(!exists)
                    {
                        al_ContDash.add(number);
                        edit_mobileno_dash.setText(null);
                        adapter_dash.notifyItemInserted(al_ContDash.size() - 1);
                    }else{
                        Toast.makeText(this, getResources().getString( R.string.number_exists), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this, getResources().getString( R.string.number_invalid), Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Staff numbers go to al_ContStaff, read by setStaffData.
        if(view.getId() == R.id.txtv_add_staff)
        {
            String number = edit_mobileno_staff.getText().toString().trim();
            if(number.length() != 0)
            {
                if(Utilities.isValidMobileNo(number))
                {
                    boolean exists = check_existance_of_num(number,al_ContStaff);
                    if(!exists)
                    {
                        al_ContStaff.add(number);
                        edit_mobileno_staff.setText(null);
                        adapter_staff.notifyItemInserted(al_ContStaff.size() - 1);
                    }else{
                        Toast.makeText(this, getResources().getString( R.string.number_exists), Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(this, getResources().getString( R.string.number_invalid), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // User numbers go to al_ContUser, read by setUserData.
        if(view.getId() == R.id.txtv_add)
        {
            String number = edit_mobileno.getText().toString().trim();
            if(number.length() != 0)
            {
                if(Utilities.isValidMobileNo(number))
                {
                    boolean exists = check_existance_of_num(number,al_ContUser);
                    if(!exists)
                    {
                        al_ContUser.add(number);
                        edit_mobileno.setText(null);
                        adapter_user.notifyItemInserted(al_ContUser.size() - 1);
                    }else{
                        Toast.makeText(this, getResources().getString( R.string.number_exists), Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(this, getResources().getString( R.string.number_invalid), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Sends the head number for the chosen sub-group to the server right away, separately from
        // the Save chain. The spinner position indexes al_sub_grp_dtls_for_admin. The number is
        // not trimmed here, unlike the list inputs. Errors are swallowed.
        if(view.getId() == R.id.txtv_assignHead)
        {
            try {
                String number = edit_grpHeadMob.getText().toString();
                int pos = spinner_subgrp_dropdown.getSelectedItemPosition();
                String sub_grp_code = al_sub_grp_dtls_for_admin.get(pos).getId();
                if (!number.equals("") && Utilities.isValidMobileNo(number)) {
                    // The progress bar is hidden again by onAdminUpdateComplete or
                    // onAdminUpdateFailed.
                    progressBar.setVisibility(View.VISIBLE);
                    UpdateSubGroupAdmin update = new UpdateSubGroupAdmin(GroupSettingsActivity.this, GroupSettingsActivity.this);
                    update.updateAdminMobNumber(number,active_grpCode,sub_grp_code,"0");
                } else {
                    edit_grpHeadMob.setError(getResources().getString( R.string.number_invalid));
                }
            }catch (Exception e){}


        }
        // Each picker icon first records which EditText should receive the picked number, then
        // launches the shared picker.
        if(view.getId() == R.id.imgv_pickContact_dash)
        {
            edit_contact_to_set=edit_mobileno_dash;
            pickContactFromContacts();
        }
        if(view.getId() == R.id.imgv_pickContact_notify)
        {
            edit_contact_to_set=edit_mobileno_notify;
            pickContactFromContacts();
        }
        if(view.getId() == R.id.imgv_pickContact_office)
        {
            edit_contact_to_set=edit_mobileno_office;
            pickContactFromContacts();
        }
        if(view.getId() == R.id.imgv_pickContact_staff)
        {
            edit_contact_to_set=edit_mobileno_staff;
            pickContactFromContacts();
        }
        if(view.getId() == R.id.imgv_pickContact)
        {
            edit_contact_to_set=edit_mobileno;
            pickContactFromContacts();
        }
        if(view.getId() == R.id.imgv_pickContact_grpHead)
        {
            edit_contact_to_set=edit_grpHeadMob;
            pickContactFromContacts();
        }
    }

    public void displaySelectedItems()
    {
        // Three-column staggered grid. The adapter gets this activity as its close listener,
        // together with the recycler id, so onCloseButtonClicked can tell which list to shrink.
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recv_master_fields.setLayoutManager(manager);
        adapterItemsList = new AdapterItemsList( GroupSettingsActivity.this, al_selected_items, GroupSettingsActivity.this, recv_master_fields.getId());
        recv_master_fields.setAdapter(adapterItemsList);
    }
    public void displaySelectedFields()
    {
        // Two columns, unlike the three used by the item and number lists.
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recv_fields.setLayoutManager(manager);
        adapterFieldsList = new AdapterFieldsList( GroupSettingsActivity.this, al_selected_fields, GroupSettingsActivity.this, recv_fields.getId());
        recv_fields.setAdapter(adapterFieldsList);
    }
    public void displayContactsForNotify()
    {
        // Wraps al_ContNotify, the list that saveLessFormFilledSettings joins into the notify_to
        // string.
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recv_notifyList.setLayoutManager(manager);
        adapter_notify = new AdapterNumbersList( GroupSettingsActivity.this, al_ContNotify, GroupSettingsActivity.this, recv_notifyList.getId());
        recv_notifyList.setAdapter(adapter_notify);
    }

    public void displayContactsForDashboard()
    {
        // Wraps al_ContDash.
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recv_visibility_list.setLayoutManager(manager);
        adapter_dash = new AdapterNumbersList( GroupSettingsActivity.this, al_ContDash, GroupSettingsActivity.this, recv_visibility_list.getId());
        recv_visibility_list.setAdapter(adapter_dash);
    }

    public void displayContactsForOffice()
    {
        // Wraps al_ContOffice.
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recv_officelist.setLayoutManager(manager);
        adapter_office = new AdapterNumbersList( GroupSettingsActivity.this, al_ContOffice, GroupSettingsActivity.this, recv_officelist.getId());
        recv_officelist.setAdapter(adapter_office);
    }

    public void displayContactsForStaff()
    {
        // Wraps al_ContStaff.
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recv_stafflist.setLayoutManager(manager);
        adapter_staff = new AdapterNumbersList( GroupSettingsActivity.this, al_ContStaff, GroupSettingsActivity.this, recv_stafflist.getId());
        recv_stafflist.setAdapter(adapter_staff);
    }

    public void displayContactsForUsers()
    {
        // Wraps al_ContUser.
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recv_userlist.setLayoutManager(manager);
        adapter_user = new AdapterNumbersList( GroupSettingsActivity.this, al_ContUser, GroupSettingsActivity.this, recv_userlist.getId());
        recv_userlist.setAdapter(adapter_user);
    }


    /**
     * Linear scan that compares ids with equals and stops at the first match. The parameter
     * shadows the field, so any list can be checked.
     */
    public boolean check_existance_of_item(String id, ArrayList<IdValue> al_items){

        boolean item_exists = false ;
        for(int i = 0;i < al_items.size();i++)
        {
            if(al_items.get(i).getId().equals(id))
            {
                item_exists = true;
                break;
            }
        }
        return item_exists;
    }

    /**
     * Matches on field id only, so the same field cannot be added twice even if it was chosen
     * under another form or sub-group.
     */
    public boolean check_existance_of_field(String field_id, ArrayList<DashboardFields> al_fields) {
        boolean field_exists = false ;
        for(int i = 0;i < al_fields.size();i++)
        {
            if(al_fields.get(i).getField_id().equals(field_id))
            {
                field_exists = true;
                break;
            }
        }
        return field_exists;
    }


    /**
     * Exact string match, so the same number written in a different format counts as a new entry.
     */
    public boolean check_existance_of_num(String number, ArrayList<String> arrayList){

        boolean num_exists = false ;
        for(int i = 0;i < arrayList.size();i++)
        {
            if(arrayList.get(i).equals(number))
            {
                num_exists = true;
                break;
            }
        }
        return num_exists;
    }

    //OnClose Button listener for all Adapters
    @Override
    public void onCloseButtonClicked(int recycler_id, int position) {
        // Each branch removes the row from its list and then notifies. notifyItemRangeChanged
        // rebinds the rows from the removed position on, so their stored positions shift down. For
        // example, after removing position 1 of 4, the former rows 2 and 3 report positions 1 and
        // 2 on their next close tap.
        if(recycler_id == R.id.recv_master_fields)
        {
            al_selected_items.remove(position);
            adapterItemsList.notifyItemRemoved(position);
            adapterItemsList.notifyItemRangeChanged(position,al_selected_items.size());
        }
        if(recycler_id == R.id.recv_fields)
        {
            al_selected_fields.remove(position);
            adapterFieldsList.notifyItemRemoved(position);
            adapterFieldsList.notifyItemRangeChanged(position,al_selected_fields.size());
        }
        if(recycler_id == R.id.recv_notifyList)
        {
            al_ContNotify.remove(position);
            adapter_notify.notifyItemRemoved(position);
            adapter_notify.notifyItemRangeChanged(position,al_ContNotify.size());
        }
        if(recycler_id == R.id.recv_visibility_list)
        {
            al_ContDash.remove(position);
            adapter_dash.notifyItemRemoved(position);
            adapter_dash.notifyItemRangeChanged(position,al_ContDash.size());
        }
        if(recycler_id == R.id.recv_officelist)
        {
            al_ContOffice.remove(position);
            adapter_office.notifyItemRemoved(position);
            adapter_office.notifyItemRangeChanged(position,al_ContOffice.size());
        }
        if(recycler_id == R.id.recv_stafflist)
        {
            al_ContStaff.remove(position);
            adapter_staff.notifyItemRemoved(position);
            adapter_staff.notifyItemRangeChanged(position,al_ContStaff.size());
        }
        if(recycler_id == R.id.recv_userlist)
        {
            al_ContUser.remove(position);
            adapter_user.notifyItemRemoved(position);
            adapter_user.notifyItemRangeChanged(position,al_ContUser.size());
        }
    }

    //Compoundbutton listener for swtich(autoNotify)
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the auto-notify switch is registered with this listener. Checking it, by the user
        // or during restore, shows the notify details, and unchecking hides them.
        if(compoundButton.getId()== R.id.switch_autoNotify)
        {
            if (b)
                layout_notifyDetails.setVisibility(View.VISIBLE);
            else
                layout_notifyDetails.setVisibility(View.GONE);
        }
    }
    //OnItem Seleceted Listener Fro All spinner Available
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Start of the cascade: choosing a sub-group loads its surveys into the form spinner.
        // Setting that adapter makes spinner_formName report a selection, which loads the fields.
        // With no surveys, both downstream spinners lose their adapters.
        if(adapterView.getId()==R.id.spinner_subgroup){
            int position = spinner_subgroup.getSelectedItemPosition();
            String sub_grp_code = al_sub_grp_dtls.get(position).getId();
            ArrayList<Survey> al_temp_list = db.getSurveysByGroupCode(active_grpCode, sub_grp_code, join_mode);
            if(al_temp_list.size()>0)
            {
                al_surveyList.clear();
               for(int k = 0;k<al_temp_list.size();k++)
                {
                    String survey_server_id = al_temp_list.get(k).getServerId();
                    String survey_name = al_temp_list.get(k).getHeading();
                    IdValue idValue = new IdValue(survey_server_id,survey_name);
                    al_surveyList.add(idValue);
                }
               setFormsSpinner(al_surveyList);
            }else{
                spinner_formName.setAdapter(null);
                spinner_fields.setAdapter(null);
            }
        }
        // Replaces al_fields with the chosen form's fields, so spinner_fields positions index the
        // new list.
        if(adapterView.getId()==R.id.spinner_formName) {
            int position = spinner_formName.getSelectedItemPosition();
            String form_id_server = al_surveyList.get(position).getId();
            al_fields = db.getSurveyFieldsForSettings(form_id_server);
            if (al_fields.size() > 0) {
                setFieldsSpinner(al_fields);
            } else {
                spinner_fields.setAdapter(null);
            }
        }
        // Pre-fills the head number from the stored sub-group details. A null lookup leaves the
        // field unchanged, and exceptions are swallowed.
        if (adapterView.getId()==R.id.spinner_subgrp_dropdown)
        {
            try {
                int pos = spinner_subgrp_dropdown.getSelectedItemPosition();
                String sub_group_code = al_sub_grp_dtls_for_admin.get(pos).getId();
                SubGroupDetails subgrp_dtls = db.getSubGroupDetailsBy(active_grpCode, sub_group_code);
                if (subgrp_dtls != null) {
                    edit_grpHeadMob.setText(subgrp_dtls.getSub_grp_admin());
                }
            }catch(Exception e) {}
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    public void saveDashBoardFieldsSettings()
    {
        // The group's stored rows are cleared first. With no fields selected, the dashboard upload
        // is skipped and the chain moves straight on to other settings. Otherwise the rows are
        // saved again, and the other-settings step starts from the upload callback.
        db.delete_dashboard_settings_settings_for(active_grpCode);
        if (al_selected_fields.size()>0) {
            // Only a save count above zero starts the upload. A zero count starts neither the
            // upload nor saveOtherSettings, so no later stage of the chain runs.
            if(db.save_dashboard_settings(al_selected_fields)>0)
            {
                // The upload sends the rows as read back from the database rather than the
                // in-memory list. Its callbacks continue the chain with saveOtherSettings.
                ArrayList<DashboardFields> al_dashboard_fields = db.getDashBoardFieldsFor(active_grpCode);
                UploadDashboardFields upload = new UploadDashboardFields(this,this,progressBar );
                upload.uploadDashBoardFields(al_dashboard_fields);
            }
         }else{
            saveOtherSettings();
        }
    }

    /**
     * Saved locally only, with no upload, and before the dashboard chain starts. The record is
     * replaced by deleting the group's record and inserting a new one; with the switch on and no
     * limit set, the stored record is kept. With the switch
     * off, an "off" record with empty fields is stored.
     */
    public void saveLessFormFilledSettings()
    {
        LessFilledDtls details = null;
        if(switch_autoNotify.isChecked())
        {
            String on_off = "on";
            String limit = edit_countLimit.getText().toString() ;
            if(!limit.equals("")) {
                // The time slot is the text of the selected notify-slot spinner item.
                String time_for_update = spinner_notifySlots.getSelectedItem().toString();
                String notify_to = "";
                // Joins the notify numbers with '#' and no trailing separator. For example, [A, B,
                // C] gives "A#B#C", one number gives it alone, and an empty list gives "".
                for (int j=0; j<al_ContNotify.size(); j++)
                {
                    if (j==(al_ContNotify.size()-1))
                        notify_to = notify_to+al_ContNotify.get( j );
                    else
                        notify_to = notify_to+al_ContNotify.get( j )+"#";
                }
                details = new LessFilledDtls( on_off, active_grpCode, limit, time_for_update,"", notify_to );
        }else {
            	edit_countLimit.setError( "Set Limit" );
            }
        } else {
            details = new LessFilledDtls( "off", active_grpCode, "", "","", "" );
        }
        // details is null only when the switch is on and the limit is blank. In that case the
        // delete is skipped as well, so the stored record survives.
        if (details != null) {
        db.deletelessFormFillDetailsFor( active_grpCode );
        if(db.saveLessFormFilledDetails( details )>0)
        {
            Toast.makeText( this, "Less Count Details Saved", Toast.LENGTH_SHORT ).show();
        }
        }
    }

    /**
     * Builds fifteen OtherSettings rows. Each status starts as "off" and becomes "on" when its
     * switch is checked. Labels come from the switch text or from string resources. The group's
     * stored rows are replaced. The upload runs only when the local save count is above zero;
     * otherwise the chain goes straight to uploadMasterSetting.
     */
    public void saveOtherSettings()
    {
        // A local list that shadows the field loaded in initUI, so what was restored is not
        // changed here.
        ArrayList<OtherSettings> al_other_settings = new ArrayList<>();
        al_other_settings.clear();
        String latlong_status = "off";
        String attendance_status = "off";
        String range_status ="off";
        String enable_gallery ="off";
        String allow_download ="off";
        String allow_join = "off";
        String juniorSetting_attach_om = "off";
        String juniorSetting_ol_on = "off";
        String juniorSetting_team = "off";
        String juniorSetting_night_duty = "off";

        String officeSetting_ol_on = "off";
        String officeSetting_udise = "off";
        String beneficiaryetting_ol_on = "off";
        String beneficiaryetting_class = "off";
        String beneficiaryetting_std = "off";

        if (switch_need_to_attached_office_master.isChecked())
        {
            juniorSetting_attach_om = "on";
        }
        if (switch_office_level_and_office_name_field.isChecked())
        {
            juniorSetting_ol_on = "on";
        }
        if (switch_team_no_and_team_type_field.isChecked())
        {
            juniorSetting_team = "on";
        }
        if (switch_cross_day_night_duty_date_field.isChecked())
        {
            juniorSetting_night_duty = "on";
        }
        if (switch_office_level_and_office_name_field_office_setting.isChecked())
        {
            officeSetting_ol_on = "on";
        }
        if (switch_school_udise_taluka_wise_awc_code_field.isChecked())
        {
            officeSetting_udise = "on";
        }
        if (switch_std_locked.isChecked())
        {
            beneficiaryetting_std = "on";
        }
        if (switch_office_level_and_office_name_field_beneficiary_setting.isChecked())
        {
            beneficiaryetting_ol_on = "on";
        }
        if (switch_class_standard_wise_data_download.isChecked())
        {
            beneficiaryetting_class = "on";
        }



            if (switch_latlong.isChecked()) {
                latlong_status = "on";
            }
            if (switch_attendance.isChecked()) {
                attendance_status = "on";
            }
            if (switch_withinRange.isChecked()) {
                range_status = "on";
            }
            if (switch_gallary_otpion.isChecked()) {
                enable_gallery = "on";
               }
            if (switch_allow_download.isChecked()) {
                allow_download = "on";
            }

            // If no join radio is checked, allow_join keeps its default "off", the same value
            // written for not-allowed.
            int join_choice=rdogrp_joinChoices.getCheckedRadioButtonId();
            if(join_choice==R.id.rdobtn_withRefferal) {
                allow_join = "on";
            }
            else if(join_choice==R.id.rdobtn_notAllowed)
            {
                allow_join = "off";
            }
            else if(join_choice==R.id.rdobtn_withoutRefferal)
            {
                allow_join = "2";
            }



        // These ids must match the strings compared in initUI. setting_09, setting_12 and
        // setting_14 share one label resource but keep separate ids.
        OtherSettings settings_latlong = new OtherSettings( "SETTINGS_1", switch_latlong.getText().toString(),latlong_status, active_grpCode, regMobile,imei);
        OtherSettings settings_attendance = new OtherSettings( "SETTINGS_2", switch_attendance.getText().toString(),attendance_status, active_grpCode, regMobile,imei);
        OtherSettings settings_within_range = new OtherSettings( "SETTINGS_3", switch_withinRange.getText().toString(),range_status, active_grpCode, regMobile,imei);
        OtherSettings settings_enable_gallery = new OtherSettings( "SETTINGS_4", switch_gallary_otpion.getText().toString(),enable_gallery,active_grpCode, regMobile,imei);
        OtherSettings settings_allow_download = new OtherSettings( "SETTINGS_5", switch_allow_download.getText().toString(),allow_download,active_grpCode, regMobile,imei);
        OtherSettings settings_join_choices = new OtherSettings("SETTINGS_6",getResources().getString(R.string.allow_public_join),allow_join,active_grpCode, regMobile,imei);
        OtherSettings settings_junior_attact_office_master = new OtherSettings( "setting_08", getResources().getString(R.string.need_to_attached_office_master),juniorSetting_attach_om,active_grpCode, regMobile,imei);
        OtherSettings settings_junior_office_level_name = new OtherSettings( "setting_09", getResources().getString(R.string.have_office_level_and_office_name_field),juniorSetting_ol_on,active_grpCode, regMobile,imei);
        OtherSettings settings_junior_team = new OtherSettings( "setting_10", getResources().getString(R.string.have_any_team_no_and_team_type_field),juniorSetting_team,active_grpCode, regMobile,imei);
        OtherSettings settings_junior_night_duty = new OtherSettings( "setting_11", getResources().getString(R.string.cross_day_night_duty),juniorSetting_night_duty,active_grpCode, regMobile,imei);
        OtherSettings settings_office_office_level_name = new OtherSettings( "setting_12", getResources().getString(R.string.have_office_level_and_office_name_field),officeSetting_ol_on,active_grpCode, regMobile,imei);
        OtherSettings settings_office_udise = new OtherSettings( "setting_13",getResources().getString(R.string.school_udise_taluka_wise_awc_code_field),officeSetting_udise,active_grpCode, regMobile,imei);
        OtherSettings settings_master_std = new OtherSettings("setting_15",getResources().getString(R.string.registration_state_district_taluka_locked),beneficiaryetting_std,active_grpCode, regMobile,imei);
        OtherSettings settings_master_office_level_name= new OtherSettings( "setting_14",getResources().getString(R.string.have_office_level_and_office_name_field),beneficiaryetting_ol_on,active_grpCode, regMobile,imei);
        OtherSettings settings_master_class_standard = new OtherSettings("setting_16",getResources().getString(R.string.class_standard_wise_data_download),beneficiaryetting_class,active_grpCode, regMobile,imei);


        //Adding
        al_other_settings.add(settings_latlong);
        al_other_settings.add(settings_attendance);
        al_other_settings.add(settings_within_range);
        al_other_settings.add(settings_enable_gallery);
        al_other_settings.add(settings_allow_download);
        al_other_settings.add(settings_join_choices);
        al_other_settings.add(settings_junior_attact_office_master);
        al_other_settings.add(settings_junior_office_level_name);
        al_other_settings.add(settings_junior_team);
        al_other_settings.add(settings_junior_night_duty);
        al_other_settings.add(settings_office_office_level_name);
        al_other_settings.add(settings_office_udise);
        al_other_settings.add(settings_master_std);
        al_other_settings.add(settings_master_office_level_name);
        al_other_settings.add(settings_master_class_standard);



        // Deletes before saving, so the group ends up with exactly the fifteen rows built here.
        db.deleteOtherSettingsFor(active_grpCode);
        if(db.saveOtherSettingsToLocalDb(al_other_settings)>0)
        {
            UploadOtherSettings uploadOtherSetting = new UploadOtherSettings(this,this);
            // The upload callbacks both continue with uploadMasterSetting.
            uploadOtherSetting.uploadOtherSettings(active_grpCode);
        }else {
            uploadMasterSetting();
        }
    }

    private void uploadMasterSetting() {
        // The list is cleared so rows from an earlier attempt are not sent again. Rows are added
        // in the order dashboard, user, office, staff, with at most one per call.
        al_MasterSetting.clear();
        jsonArray = new JsonArray();
        setDashboardVisibilitySettings();
        setUserData();
        setOfficeData();
        setStaffData();

        // The stored rows are deleted only when there is something to save. With no rows, the
        // stage skips straight to saveMasterCountSetting. A save count of zero ends the chain
        // here.
        if (al_MasterSetting.size()>0) {
            db.delete_master_data_setting(active_grpCode);
            if (db.save_master_setting(al_MasterSetting)>0) {
                ArrayList<BeanMasterDataSetting> al_Master_Setting = db.getMasterDataSetting(active_grpCode);
                UploadMasterDataSetting upload = new UploadMasterDataSetting(this, this, progressBar);
                upload.uplaodMasterData(al_Master_Setting);
            }
        }
            else {
            saveMasterCountSetting();
            }
        }

    /**
     * Dashboard visibility row with master "0". A who_can of "0" or "1" stores no numbers. "2"
     * stores the '#'-joined dashboard numbers. For example, [A, B] gives "A#B". With "2" and an
     * empty list, no row is added at all.
     */
    private void setDashboardVisibilitySettings() {
        BeanMasterDataSetting beanMasterDataSetting  = new BeanMasterDataSetting();
        String temp = "";
        if(checkDashboard.equals("0"))
        {
            beanMasterDataSetting.setCreated_by(regMobile);
            beanMasterDataSetting.setGroup_code(active_grpCode);
            beanMasterDataSetting.setFor_which_master("0");
            beanMasterDataSetting.setWho_can("0");
            beanMasterDataSetting.setMobile_numbers("");
            al_MasterSetting.add(beanMasterDataSetting);
        }
        else if(checkDashboard.equals("1"))
        {
            beanMasterDataSetting.setCreated_by(regMobile);
            beanMasterDataSetting.setGroup_code(active_grpCode);
            beanMasterDataSetting.setFor_which_master("0");
            beanMasterDataSetting.setWho_can("1");
            beanMasterDataSetting.setMobile_numbers("");
            al_MasterSetting.add(beanMasterDataSetting);
        }
        else if(checkDashboard.equals("2"))
        {
            if(al_ContDash.size()>0)
            {
                beanMasterDataSetting.setCreated_by(regMobile);
                beanMasterDataSetting.setGroup_code(active_grpCode);
                beanMasterDataSetting.setFor_which_master("0");
                beanMasterDataSetting.setWho_can("2");
                for (int i=0;i<al_ContDash.size();i++)
                {
                    if(i==(al_ContDash.size()-1))
                    {
                        temp =  temp+al_ContDash.get(i);
                    }else{
                        temp = temp+al_ContDash.get(i)+"#";
                    }
                }
                beanMasterDataSetting.setMobile_numbers(temp);
                al_MasterSetting.add(beanMasterDataSetting);
            }

        }
    }

    /**
     * Staff visibility row with master "2". It follows the same rules as the dashboard row, and
     * while checkStaff is null no branch matches and no row is added.
     */
    private void setStaffData() {
        BeanMasterDataSetting beanMasterDataSetting  = new BeanMasterDataSetting();
        String temp = "";
        if(checkStaff=="0")
        {
            beanMasterDataSetting.setCreated_by(regMobile);
            beanMasterDataSetting.setGroup_code(active_grpCode);
            beanMasterDataSetting.setFor_which_master("2");
            beanMasterDataSetting.setWho_can("0");
            beanMasterDataSetting.setMobile_numbers("");
            al_MasterSetting.add(beanMasterDataSetting);
        }
        else if(checkStaff=="1")
        {
            beanMasterDataSetting.setCreated_by(regMobile);
            beanMasterDataSetting.setGroup_code(active_grpCode);
            beanMasterDataSetting.setFor_which_master("2");
            beanMasterDataSetting.setWho_can("1");
            beanMasterDataSetting.setMobile_numbers("");
            al_MasterSetting.add(beanMasterDataSetting);
        }
        else if(checkStaff=="2")
        {
            if(al_ContStaff.size()>0)
            {
                beanMasterDataSetting.setCreated_by(regMobile);
                beanMasterDataSetting.setGroup_code(active_grpCode);
                beanMasterDataSetting.setFor_which_master("2");
                beanMasterDataSetting.setWho_can("2");
                for (int i=0;i<al_ContStaff.size();i++)
                {
                    if(i==(al_ContStaff.size()-1))
                    {
                        temp =  temp+al_ContStaff.get(i);
                    }else{
                        temp = temp+al_ContStaff.get(i)+"#";
                    }
                }
                beanMasterDataSetting.setMobile_numbers(temp);
                al_MasterSetting.add(beanMasterDataSetting);
            }

        }
    }

    /**
     * Office visibility row with master "1". It follows the same rules, joining al_ContOffice when
     * "2" is selected.
     */
    private void setOfficeData() {
        BeanMasterDataSetting beanMasterDataSetting  = new BeanMasterDataSetting();
        String temp = "";

        if(checkOffice=="0")
        {
            beanMasterDataSetting.setCreated_by(regMobile);
            beanMasterDataSetting.setGroup_code(active_grpCode);
            beanMasterDataSetting.setFor_which_master("1");
            beanMasterDataSetting.setWho_can("0");
            beanMasterDataSetting.setMobile_numbers("");
            al_MasterSetting.add(beanMasterDataSetting);
        }
        else if(checkOffice=="1")
        {
            beanMasterDataSetting.setCreated_by(regMobile);
            beanMasterDataSetting.setGroup_code(active_grpCode);
            beanMasterDataSetting.setFor_which_master("1");
            beanMasterDataSetting.setWho_can("1");
            beanMasterDataSetting.setMobile_numbers("");
            al_MasterSetting.add(beanMasterDataSetting);
        }
        else if(checkOffice=="2")
        {
            if(al_ContOffice.size()>0)
            {
                beanMasterDataSetting.setCreated_by(regMobile);
                beanMasterDataSetting.setGroup_code(active_grpCode);
                beanMasterDataSetting.setFor_which_master("1");
                beanMasterDataSetting.setWho_can("2");
                for (int i=0;i<al_ContOffice.size();i++)
                {
                    if(i==(al_ContOffice.size()-1))
                    {
                        temp =  temp+al_ContOffice.get(i);
                    }else{
                        temp = temp+al_ContOffice.get(i)+"#";
                    }
                }
                beanMasterDataSetting.setMobile_numbers(temp);
                al_MasterSetting.add(beanMasterDataSetting);
            }

        }
    }

    /**
     * User visibility row with master "3". It follows the same rules, joining al_ContUser when "2"
     * is selected.
     */
    private void setUserData() {
        BeanMasterDataSetting beanMasterDataSetting  = new BeanMasterDataSetting();
        String temp = "";

        if(checkUser=="0")
        {
            beanMasterDataSetting.setCreated_by(regMobile);
            beanMasterDataSetting.setGroup_code(active_grpCode);
            beanMasterDataSetting.setFor_which_master("3");
            beanMasterDataSetting.setWho_can("0");
            beanMasterDataSetting.setMobile_numbers("");
            al_MasterSetting.add(beanMasterDataSetting);
        }
        else if(checkUser=="1")
        {
            beanMasterDataSetting.setCreated_by(regMobile);
            beanMasterDataSetting.setGroup_code(active_grpCode);
            beanMasterDataSetting.setFor_which_master("3");
            beanMasterDataSetting.setWho_can("1");
            beanMasterDataSetting.setMobile_numbers("");
            al_MasterSetting.add(beanMasterDataSetting);
        }
        else if(checkUser=="2")
        {
            if(al_ContUser.size()>0)
            {
                beanMasterDataSetting.setCreated_by(regMobile);
                beanMasterDataSetting.setGroup_code(active_grpCode);
                beanMasterDataSetting.setFor_which_master("3");
                beanMasterDataSetting.setWho_can("2");
                for (int i=0;i<al_ContUser.size();i++)
                {
                    if(i==(al_ContUser.size()-1))
                    {
                        temp =  temp+al_ContUser.get(i);
                    }else{
                        temp = temp+al_ContUser.get(i)+"#";
                    }
                }
                beanMasterDataSetting.setMobile_numbers(temp);
                al_MasterSetting.add(beanMasterDataSetting);
            }

        }

    }

    ///Contacts open Activity;
    public void pickContactFromContacts()
    {
        // Without the contacts permission, this call only requests it with request code 178 and
        // returns without opening the picker. The picker opens on a tap made after the permission
        // is held.
        ArrayList<String> arrPerm = new ArrayList<>();
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED))
        {
            arrPerm.add(Manifest.permission.READ_CONTACTS);
        }
        if (!arrPerm.isEmpty()) {
            String[] permissions = new String[arrPerm.size()];
            permissions = arrPerm.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, 178);
        }
        else
        {
            // Restricting the pick to phone entries makes the returned URI a phone row, whose
            // NUMBER column onActivityResult reads. Request code 1111 ties the result back here.
            Intent i=new Intent(Intent.ACTION_PICK);
            i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(i, 1111);
        }
    }
/// Contacts pick Activity (Result)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // 1111 is the request code set in pickContactFromContacts, and only a result of
        // RESULT_OK is read, so cancelled picks are ignored. The number goes to whichever EditText onClick
        // stored in edit_contact_to_set before launching the picker.
        if(requestCode == 1111 &&resultCode==RESULT_OK)
        {
            // Only the NUMBER column of the first row is queried. The raw number and its column
            // index go to Utilities.getTenDigitNumber, and its result is written into the recorded
            // target, clearing any earlier error on that field.
            Uri uri = data.getData();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor cursor = getApplicationContext().getContentResolver().query(uri,projection,null,null,null);
            if (cursor!=null&&cursor.moveToFirst())
            {
                int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cursor.getString( columnIndex );
                String number_to_set = (Utilities.getTenDigitNumber(columnIndex, number));
                edit_contact_to_set.setText( number_to_set );
                edit_contact_to_set.setError( null );
            }
            cursor.close();
        }
    }

    //Callback Methods from Various Classes
    @Override
    public void dashBoardFieldsUploadComplete() {
        // Success and failure both continue to saveOtherSettings, so a failed dashboard upload
        // does not stop the later stages.
        progressBar.setVisibility( View.GONE );
        saveOtherSettings();
    }

    @Override
    public void dashBoardFieldsUploadFailed() {
        progressBar.setVisibility( View.GONE );
        Toast.makeText(this,"Dashboard setting upload Filed",Toast.LENGTH_SHORT).show();
        saveOtherSettings();
    }

    @Override
    public void onOtherSettingsUploadComplete() {
        // Success and failure both continue to uploadMasterSetting.
        progressBar.setVisibility(View.GONE);
        uploadMasterSetting();
    }

    @Override
    public void onOtherSettingsUploadFailed() {
        Toast.makeText(this,"Other Settings Failed",Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
        uploadMasterSetting();

    }

    @Override
    public void onAdminUpdateFailed() {
        // Admin updates are outside the Save chain, so both callbacks only hide the progress bar,
        // and completion also confirms with a toast.
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onAdminUpdateComplete() {
        Toast.makeText(this,"Number Updated",Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void uploadMasterDataSettingComplete() {
        // Success and failure both continue to saveMasterCountSetting. Only the success path hides
        // the progress bar here.
        progressBar.setVisibility(View.GONE);
        saveMasterCountSetting();
    }

    @Override
    public void uploadMasterDataSettingFailed() {
        saveMasterCountSetting();
    }


    //API FOR MASTER COUNT SETTING

    private void saveMasterCountSetting() {

        // Stored rows for the group are first set to status "0". Each currently selected item is
        // then written with status "1", along with the master type and item read by getMasterType.
        // The upload afterwards reads the group's rows back from the database. With no selected
        // items, only the status update and the upload run.
        arrayListMasterSetting = new ArrayList<>();
        db.updateMasterCountSettingStatusFor(active_grpCode,"0");
           for (int i=0;i<al_selected_items.size();i++)
        {
            ItemDetails dtls= db.getMasterType(al_selected_items.get(i).getId());
            MasterCountSettingBean masterCountSettingBean=new MasterCountSettingBean();
            masterCountSettingBean.setGROUP_CODE(active_grpCode);
            masterCountSettingBean.setITEM_SERVER_ID(al_selected_items.get(i).getId());
            masterCountSettingBean.setMASTER_TYPE(dtls.getMaster_type());
            masterCountSettingBean.setITEM_TYPE(dtls.getItem());
            masterCountSettingBean.setCREATED_BY(regMobile);
            masterCountSettingBean.setIMEI(imei);
            masterCountSettingBean.setSTATUS("1");
            arrayListMasterSetting.add(masterCountSettingBean);
        }
        // The result of the save is not checked, so the upload always follows.
        db.saveMaster_Count_Setting(arrayListMasterSetting);
           uploadMasterCountSetting();
    }


    private void uploadMasterCountSetting() {

   // Sends every row the database returns for the group, and its callbacks close the screen.
   ArrayList<MasterCountSettingBean> arrayListMaster=db.getAllMaster_Count_SettingFor(active_grpCode);
   UploadMasterCountSetting uploadMasterCountSetting=new UploadMasterCountSetting(this ,this, progressBar);
       uploadMasterCountSetting.uplaodMasterCount(arrayListMaster);
    }

    @Override
    public void uploadMasterCountSettingComplete() {
           // The last stage of the Save chain. Success and failure both finish the activity, the
           // failure after a toast.
           finish();
    }

    @Override
    public void uploadMasterCountSettingFailed() {
        Toast.makeText(this,"Master setting upload Failed",Toast.LENGTH_SHORT).show();
           finish();
    }
}
