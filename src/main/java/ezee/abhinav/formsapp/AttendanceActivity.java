/*
 * Collects one attendee's details for the active group, stores them in the local database as an
 * attendance record, and sends pending records to the server. onCreate builds the form from the
 * database: group, sub-groups, fixed type and status options, and the state list. When launched
 * with is_edit, it also loads the stored record by local id. Choosing a state, district and taluka
 * chains through onItemSelected to refill the next spinner, and villages are downloaded when none
 * are stored locally. Typing a ten-digit mobile downloads that person's registration and prefills
 * the form. Submit validates, then inserts or updates, and either uploads when connected or
 * returns RESULT_OK to the caller.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerAttendanceStatus;
import ezee.adapters.AdapterSpinnerAttendeeType;
import ezee.bean.AttendanceBean;
import ezee.bean.AttendanceStatusBean;
import ezee.bean.AttendeeTypeBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadRegDetails;
import ezee.webservice.DownloadVillages;
import ezee.webservice.UploadAttendance;

import java.util.ArrayList;

/**
 * Acts as its own listener for clicks, radio changes, spinner selections and both web-service
 * callbacks, so each handler dispatches on the id of the view or spinner that fired it.
 */
public class AttendanceActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, UploadAttendance.AttendanceUploadComplete, DownloadRegDetails.OnRegDetailsDownload, AdapterView.OnItemSelectedListener {

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBCityAdaptor cityadaptor;
    DatabaseHelper db;

    private int REQUEST_PLACE_PICKER = 7885;

    CardView cardv_header;
    ImageView imgv_indicator_1;
    ScrollView scrv_details;

    TextView txtv_grpName, txtv_grpCode;
    Spinner spinner_subGroup, spinner_taluka, spinner_district;
    SearchableSpinner spinner_village;
    Spinner spinner_state;

    EditText edit_mobile, edit_fname, edit_mname, edit_lname, edit_wardNo, edit_fencingLimit, edit_address, edit_description;
    ProgressBar prgbar_loadReg;
    ProgressBar progressBar;
    ProgressBar prgbar_loadVillage;

    RadioGroup rdogrp_pickLocFrom;
    RadioButton rdobtn_currentLoc;
    EditText edit_latitude, edit_longitude;
    GPSTracker gpstracker;
    ImageView imgv_refreshLatlong, imgv_pickContact;

    Spinner spinner_attendeeType, spinner_status;
    Button btn_upload, btn_submit;

    /**
     * Group marked active in the database. When null, the sub-group, type, status and state
     * spinners get no adapters, and validate rejects every submit.
     */
    JoinedGroups active_grp_details = null;

    /**
     * Backing lists for the spinners; a spinner position is used directly as an index into its
     * list, so each list must match the adapter built from it. Index 0 of the state, district,
     * taluka and village lists is a placeholder with id "0".
     */
    ArrayList<IdValue> al_subGroups;
    ArrayList<Places> al_states;
    ArrayList<Places> al_talukas;
    ArrayList<VillageBean> al_village;
    ArrayList<Places> al_districts;

    ArrayList<AttendanceStatusBean> al_attendanceStatus;
    ArrayList<AttendeeTypeBean> al_attendeeTypes;

    /**
     * Registration downloaded for the typed mobile. It is null until a download succeeds and is
     * cleared by resetData and by each new download. While not editing, the place cascade
     * preselects district and taluka from it.
     */
    RegDetails attendeeRegDetails = null;

    /**
     * Last known coordinates as text, set by the GPS refresh or copied from the registration, and
     * written back into the fields when current location is chosen again.
     */
    String latitude = "";
    String longitude = "";
    /**
     * Local row id of the record being edited, read from the launching intent and used as the key
     * for the update.
     */
    String local_id = "";

    boolean locationFlag = false;
    /**
     * Whether the details scroll view is shown, so a header tap can toggle it.
     */
    boolean is_details_form_open = false;
    /**
     * True when launched to edit a stored record. It turns submit into an update, skips the
     * duplicate-mobile check and makes the place cascade preselect from the stored record.
     */
    boolean is_edit = false;

    /**
     * Stored record loaded for editing; the place cascade reads its district, taluka and village
     * ids when their spinners are refilled.
     */
    AttendanceBean attendaceDetailsEdit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);

        is_edit = getIntent().getBooleanExtra("is_edit", false);

        addActionBar();
        // initUI must run first because it creates db and fills al_states, and the edit loading
        // below needs both.
        initUI();

        if (is_edit) {
            local_id = getIntent().getStringExtra("local_id_for_edit");
            attendaceDetailsEdit = db.getAttendanceReportBy("id", local_id);
            // setEditData only selects the state; the selection callbacks that follow pick
            // district, taluka and village from attendaceDetailsEdit.
            setEditData();
        }
        openDetailsForm();
        // The mobile watcher is attached only after the edit data is filled, so setting the stored
        // mobile neither starts a registration download nor resets the form.
        addTextChnageListenerOnAttendeeMobile();
        // Shows the count of records still waiting for upload in the upload button label.
        setNotUploadCount();
    }

    public void addActionBar() {
        // getSupportActionBar returns null when the theme has no action bar. The resulting
        // exception is ignored, and the screen then runs without a title or up arrow.
        try {
            getSupportActionBar().setTitle("Add Attendee");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }

    }


    /**
     * Creates the helpers, binds views and listeners, then fills the group-dependent spinners from
     * the database. With no active group, only the views are bound.
     */
    private void initUI() {


        db = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        gpstracker = new GPSTracker(this);

        al_subGroups = new ArrayList<>();
        al_attendanceStatus = new ArrayList<>();
        al_attendeeTypes = new ArrayList<>();

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_village = new ArrayList<>();

        cardv_header = (CardView) findViewById(R.id.cardv_header);
        cardv_header.setOnClickListener(this);

        imgv_indicator_1 = (ImageView) findViewById(R.id.imgv_indicator_1);

        scrv_details = (ScrollView) findViewById(R.id.scrv_details);

        //********************** Group ***************************
        txtv_grpName = (TextView) findViewById(R.id.txtv_grpName);
        txtv_grpCode = (TextView) findViewById(R.id.txtv_grpCode);
        spinner_subGroup = (Spinner) findViewById(R.id.spinner_subGroup);

        edit_mobile = (EditText) findViewById(R.id.edit_mobile);
        edit_fname = (EditText) findViewById(R.id.edit_fname);
        edit_mname = (EditText) findViewById(R.id.edit_mname);
        edit_lname = (EditText) findViewById(R.id.edit_lname);

        spinner_state = (Spinner) findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);

        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);

        spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);

        spinner_village = (SearchableSpinner) findViewById(R.id.spinner_village);

        edit_wardNo = (EditText) findViewById(R.id.edit_wardNo);
        edit_address = (EditText) findViewById(R.id.edit_address);
        edit_description = (EditText) findViewById(R.id.edit_description);

        prgbar_loadReg = (ProgressBar) findViewById(R.id.prgbar_loadReg);
        prgbar_loadReg.setVisibility(View.GONE);

        edit_fencingLimit = (EditText) findViewById(R.id.edit_fencingLimit);

        prgbar_loadVillage = (ProgressBar) findViewById(R.id.prgbar_loadVillage);
        prgbar_loadVillage.setVisibility(View.GONE);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        rdogrp_pickLocFrom = (RadioGroup) findViewById(R.id.rdogrp_pickLocFrom);
        rdogrp_pickLocFrom.setOnCheckedChangeListener(this);

        rdobtn_currentLoc = (RadioButton) findViewById(R.id.rdobtn_currentLoc);

        edit_latitude = (EditText) findViewById(R.id.edit_latitude);
        edit_longitude = (EditText) findViewById(R.id.edit_longitude);

        imgv_refreshLatlong = (ImageView) findViewById(R.id.imgv_refreshLatlong);
        imgv_refreshLatlong.setOnClickListener(this);

        imgv_pickContact = (ImageView) findViewById(R.id.imgv_pickContact);
        imgv_pickContact.setOnClickListener(this);


        spinner_attendeeType = (Spinner) findViewById(R.id.spinner_attendeeType);
        spinner_status = (Spinner) findViewById(R.id.spinner_status);

        btn_upload = (Button) findViewById(R.id.btn_upload);
        btn_submit = (Button) findViewById(R.id.btn_submit);

        btn_upload.setOnClickListener(this);
        btn_submit.setOnClickListener(this);


        active_grp_details = db.getActiveGroupDetails();

        if (active_grp_details != null) {
            txtv_grpCode.setText(active_grp_details.getGrp_code());
            txtv_grpName.setText(active_grp_details.getGrp_name());

            al_subGroups.clear();
            // The sub-group adapter is set only when names exist. Otherwise the spinner keeps
            // position -1, which validate treats as missing data.
            al_subGroups = db.getSubGroupNames(active_grp_details.getGrp_code());
            if (al_subGroups.size() > 0) {
                AdapterIdValue adapter = new AdapterIdValue(this, al_subGroups);
                spinner_subGroup.setAdapter(adapter);
            }

            al_attendeeTypes.clear();
            // The attendee type spinner offers a single option with id "1", so
            // saveDetailsToLocalDB always reads index 0 here.
            AttendeeTypeBean type1 = new AttendeeTypeBean("1", getResources().getString(R.string.quarantine));
            al_attendeeTypes.add(type1);
            AdapterSpinnerAttendeeType adapter_type = new AdapterSpinnerAttendeeType(this, al_attendeeTypes, false);
            spinner_attendeeType.setAdapter(adapter_type);


            al_attendanceStatus.clear();
            // Two fixed statuses with ids "1" and "2"; resetData moves the spinner back to the
            // first.
            AttendanceStatusBean status1 = new AttendanceStatusBean("1", getResources().getString(R.string.status_continued));
            AttendanceStatusBean status2 = new AttendanceStatusBean("2", getResources().getString(R.string.status_terminate));

            al_attendanceStatus.add(status1);
            al_attendanceStatus.add(status2);

            AdapterSpinnerAttendanceStatus adapter = new AdapterSpinnerAttendanceStatus(this, al_attendanceStatus, false);
            spinner_status.setAdapter(adapter);


            al_states.clear();

            cityadaptor = new DBCityAdaptor(this);
            cityadaptor.open();
            Cursor state_c = cityadaptor.getState();
            cityadaptor.close();

            // The placeholder takes index 0, so the first state shown is the prompt. Selecting it
            // parses "0" as the state id for the district lookup.
            Places emptyPlace = new Places("0", getResources().getString(R.string.select_state));
            al_states.add(emptyPlace);

            // Rows are appended after the placeholder in cursor order, using the state_id and
            // state_name columns. For example, two rows give a three-item list in which positions
            // 1 and 2 are real states.
            if (state_c.moveToFirst()) {
                do {
                    String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                    String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                    Places state = new Places(s_id, s_name);
                    al_states.add(state);
                } while (state_c.moveToNext());
            }
            state_c.close();

            AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
            spinner_state.setAdapter(statesAdapter);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so the caller receives RESULT_CANCELED.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Copies the stored text fields into the form and selects only the state. District, taluka and
     * village follow through onItemSelected, and the submit button is relabelled as update.
     */
    public void setEditData() {

        edit_mobile.setText(attendaceDetailsEdit.getAttendee_mobile());
        edit_fname.setText(attendaceDetailsEdit.getFirst_name());
        edit_mname.setText(attendaceDetailsEdit.getMiddle_name());
        edit_lname.setText(attendaceDetailsEdit.getLast_name());

        edit_description.setText(attendaceDetailsEdit.getDescription());
        edit_wardNo.setText(attendaceDetailsEdit.getWard_no());
        edit_address.setText(attendaceDetailsEdit.getDetail_address());
        edit_fencingLimit.setText(attendaceDetailsEdit.getGeo_fencing_limit());

        String state_id = attendaceDetailsEdit.getState_id();
        int pos_to_set = Utilities.getSDTPositionInList(state_id, al_states);
        spinner_state.setSelection(pos_to_set);

        btn_submit.setText(getResources().getString(R.string.update));
    }

    /**
     * Runs the checks in order and shows a toast for the first failure only. For example, an empty
     * first name together with a bad mobile reports just the first name.
     */
    public boolean validate() {

        boolean status = true;
        // The duplicate lookup by trimmed mobile runs before any check, but its result matters
        // only for new records.
        AttendanceBean attDtls = db.getAttendanceReportBy("attendee_mobile", edit_mobile.getText().toString().trim());

        // Covers both a missing active group and a sub-group spinner that never got an adapter,
        // whose position is -1.
        if (active_grp_details == null || spinner_subGroup.getSelectedItemPosition() < 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (Utilities.isEmpty(edit_fname)) {
            Toast.makeText(this, "" + getResources().getString(R.string.enter_first_name), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (Utilities.isEmpty(edit_lname)) {
            Toast.makeText(this, "" + getResources().getString(R.string.enter_last_name), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (Utilities.isEmpty(edit_mobile)) {
            Toast.makeText(this, "" + getResources().getString(R.string.enter_mobile), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (!Utilities.isValidMobileNo(edit_mobile.getText().toString())) {
            Toast.makeText(this, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
            status = false;
        } else if (!is_edit && attDtls != null) {
            Toast.makeText(this, attDtls.getAttendee_mobile() + " is already added", Toast.LENGTH_SHORT).show();
            status = false;
        } else if (Utilities.isEmpty(edit_address)) {
            Toast.makeText(this, "" + getResources().getString(R.string.enter_address), Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }


    @Override
    public void onClick(View view) {


        if (view.getId() == R.id.cardv_header) {
            if (is_details_form_open) {
                closeDetailsForm();
            } else {
                openDetailsForm();
            }
        }

        if (view.getId() == R.id.imgv_refreshLatlong) {
            Toast.makeText(this, getResources().getString(R.string.refreshing_location), Toast.LENGTH_SHORT).show();
            // Reads the GPS tracker at the moment of the tap and keeps the values as strings, so
            // later radio changes can restore them.
            latitude = "" + gpstracker.getLatitude();
            longitude = "" + gpstracker.getLongitude();
            edit_latitude.setText(String.valueOf(latitude));
            edit_longitude.setText(String.valueOf(longitude));
        }

        if (view.getId() == R.id.btn_submit) {
            // Nothing is saved unless every validation check passes.
            if (validate()) {
                saveDetailsToLocalDB();
            }
        }

        if (view.getId() == R.id.imgv_pickContact) {
            pickContactFromContacts();
        }

        if (view.getId() == R.id.btn_upload) {
            uploadDataToServer();
        }
    }

    /**
     * Watches the mobile field so that a complete number triggers a registration lookup and any
     * other length clears the prefilled details.
     */
    public void addTextChnageListenerOnAttendeeMobile() {

        edit_mobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mobile_no = s.toString();
                // Fires only at exactly 10 characters. Typing the tenth digit starts a download,
                // while typing an eleventh or deleting one clears the prefilled fields through
                // resetData.
                if (mobile_no.length() == 10) {
                    downloadRegDetails(mobile_no);
                } else {
                    resetData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(i);
        int radioButton = checkedRadioButton.getId();

        if (radioButton == R.id.rdobtn_currentLoc) {
            imgv_refreshLatlong.setVisibility(View.VISIBLE);
            locationFlag = false;
            // Restores the coordinates last read from GPS or the registration rather than reading
            // GPS again.
            edit_latitude.setText(String.valueOf(latitude));
            edit_longitude.setText(String.valueOf(longitude));
        } else if (radioButton == R.id.rdobtn_fromMap) {
            imgv_refreshLatlong.setVisibility(View.GONE);
            selectLocationFromMap();
        } else if (radioButton == R.id.rdobtn_fromReg) {
            imgv_refreshLatlong.setVisibility(View.GONE);
            if (attendeeRegDetails != null) {
                latitude = attendeeRegDetails.getLatitude();
                longitude = attendeeRegDetails.getLongitude();
                edit_latitude.setText(latitude);
                edit_longitude.setText(longitude);
            } else {
                Toast.makeText(this, getResources().getString(R.string.not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.spinner_state) {

            // The placeholder id "0" parses to 0 and is passed to getDist like any other state id.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());

            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();

            // The placeholder is always reinserted first, so index 0 stays the prompt after every
            // refill.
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

            // Preselection source: the downloaded registration for new records, or the stored
            // record when editing. With neither, the district spinner stays on its prompt.
            if (!is_edit && attendeeRegDetails != null) {
                String dist_id = attendeeRegDetails.getDistrict();
                int position_to_set = Utilities.getSDTPositionInList(dist_id, al_districts);
                spinner_district.setSelection(position_to_set);
            } else if (is_edit) {
                String dist_id = attendaceDetailsEdit.getDistrict_id();
                int position_to_set = Utilities.getSDTPositionInList(dist_id, al_districts);
                spinner_district.setSelection(position_to_set);
            }
        }

        if (parent.getId() == R.id.spinner_district) {
            // Same refill as for districts, one level down, driven by the selected district id.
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

            // Uses the same preselection rules as the district level, applied to the taluka id.
            if (!is_edit && attendeeRegDetails != null) {
                String tal_id = attendeeRegDetails.getTaluka();
                int position_to_set = Utilities.getSDTPositionInList(tal_id, al_talukas);
                spinner_taluka.setSelection(position_to_set);
            } else if (is_edit) {
                String tal_id = attendaceDetailsEdit.getTaluka_id();
                int position_to_set = Utilities.getSDTPositionInList(tal_id, al_talukas);
                spinner_taluka.setSelection(position_to_set);
            }

        }

        if (parent.getId() == R.id.spinner_taluka) {

            final String selected_taluka_id = al_talukas.get(position).getPlace_id();

            // A real taluka loads its villages. The placeholder instead resets the village list to
            // the prompt alone.
            if (!selected_taluka_id.equals("0")) {

                al_village = db.getVillagesFor(selected_taluka_id);

                // Villages already stored locally are used directly, with the prompt inserted at
                // index 0 so positions line up with setVillageAdapter's labels.
                if (al_village.size() > 0) {

                    VillageBean select_village = new VillageBean("0", getResources().getString(R.string.select_vil), "0");
                    al_village.add(0, select_village);
                    setVillageAdapter();
                    if (is_edit) {
                        String village_id = attendaceDetailsEdit.getVillage_id();
                        int pos_to_set = Utilities.getVillageIdPositionInList(al_village, village_id);
                        spinner_village.setSelection(pos_to_set);
                    }

                } else if (!selected_taluka_id.equalsIgnoreCase("0")) {

                    // With no local villages, they are downloaded for this taluka; on success, the
                    // callback reads them back from the database and rebuilds the spinner.
                    DownloadVillages downloadVillages = new DownloadVillages(this, new DownloadVillages.OnVillageDownloadComplete() {
                        @Override
                        public void downloadVillageComplete() {

                            al_village = db.getVillagesFor(selected_taluka_id);

                            VillageBean select_village = new VillageBean("0", getResources().getString(R.string.select_vil), "0");
                            al_village.add(0, select_village);

                            if (al_village.size() > 0) {
                                setVillageAdapter();
                                if (is_edit) {
                                    String village_id = attendaceDetailsEdit.getVillage_id();
                                    int pos_to_set = Utilities.getVillageIdPositionInList(al_village, village_id);
                                    spinner_village.setSelection(pos_to_set);
                                }
                            }
                        }

                        @Override
                        public void downloadVillageFailed() {
                            // After a failed download, al_village still holds the empty list read
                            // from the database, so appending leaves the prompt as its only entry,
                            // tagged with the selected taluka id.
                            VillageBean empty_village = new VillageBean("0", getResources().getString(R.string.select_vil), selected_taluka_id);
                            al_village.add(empty_village);
                            setVillageAdapter();
                        }
                    }, prgbar_loadVillage);
                    downloadVillages.downloadVillages(selected_taluka_id);

                }
            } else {
                al_village.clear();
                VillageBean select_village = new VillageBean("0", getResources().getString(R.string.select_vil), "0");
                al_village.add(0, select_village);
                setVillageAdapter();
            }
        }
    }

    /**
     * Builds one label per village, the id followed by "- " and the name, in list order so spinner
     * positions match al_village. For example, id 12 named A becomes "12- A".
     */
    private void setVillageAdapter() {

        ArrayList<String> villageList = new ArrayList<String>();
        for (int j = 0; j < al_village.size(); j++) {
            villageList.add(al_village.get(j).getVillage_id() + "- " + al_village.get(j).getVillage_name());
        }
        final ArrayAdapter<String> villageAdpter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, villageList);
        spinner_village.setAdapter(villageAdpter);
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows the details area and rotates the header indicator clockwise; closeDetailsForm reverses
     * both.
     */
    public void openDetailsForm() {
        Animation rotate_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgv_indicator_1.startAnimation(rotate_clockwise);
        is_details_form_open = true;
        scrv_details.setVisibility(View.VISIBLE);
    }

    public void closeDetailsForm() {
        Animation rotate_anti_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anti_clockwise);
        imgv_indicator_1.startAnimation(rotate_anti_clockwise);
        is_details_form_open = false;
        scrv_details.setVisibility(View.GONE);
    }

    /**
     * Called only after validate passes. Each spinner position is used as an index into its
     * backing list, so every spinner here must hold a valid selection.
     */
    public void saveDetailsToLocalDB() {

        // The app's own registration supplies the device id and the mobile recorded as creator and
        // updater.
        RegDetails regDetails = db.getAppRegDetails();

        long insert_id;

        String subGroupCode = al_subGroups.get(spinner_subGroup.getSelectedItemPosition()).getId();
        String attendeeType = al_attendeeTypes.get(spinner_attendeeType.getSelectedItemPosition()).getType_id();
        String state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        String dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        String tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        String village_id = al_village.get(spinner_village.getSelectedItemPosition()).getVillage_id();
        String attendance_status = al_attendanceStatus.get(spinner_status.getSelectedItemPosition()).getStatus_id();

        AttendanceBean attendanceBean = new AttendanceBean();
        attendanceBean.setGroup_code(active_grp_details.getGrp_code());
        attendanceBean.setSub_group_code(subGroupCode);
        attendanceBean.setAttendee_mobile(edit_mobile.getText().toString());
        attendanceBean.setFirst_name(edit_fname.getText().toString().trim());
        attendanceBean.setMiddle_name(edit_mname.getText().toString().trim());
        attendanceBean.setLast_name(edit_lname.getText().toString().trim());
        attendanceBean.setUser_type(attendeeType);
        attendanceBean.setState_id(state_id);
        attendanceBean.setDistrict_id(dist_id);
        attendanceBean.setTaluka_id(tal_id);
        attendanceBean.setVillage_id(village_id);
        attendanceBean.setWard_no(edit_wardNo.getText().toString().trim().trim());
        attendanceBean.setDetail_address(edit_address.getText().toString().trim());
        attendanceBean.setDescription(edit_description.getText().toString().trim());
        attendanceBean.setGeo_fencing_limit(edit_fencingLimit.getText().toString().trim());
        attendanceBean.setStatus(attendance_status);
        attendanceBean.setLatitude(edit_latitude.getText().toString());
        attendanceBean.setLongitude(edit_longitude.getText().toString());
        attendanceBean.setImei(regDetails.getStrDevId());
        attendanceBean.setApp_version("3.37");
        attendanceBean.setIs_updated("no");
        // Edits keep the stored server id, while new records start with "0".
        if (is_edit) {
            attendanceBean.setServer_id(attendaceDetailsEdit.getServer_id());
        } else {
            attendanceBean.setServer_id("0");
        }
        attendanceBean.setCreated_by(regDetails.getMobileNo());
        attendanceBean.setCreated_date("");
        attendanceBean.setUpdated_by(regDetails.getMobileNo());
        attendanceBean.setUpdated_date("");


        // An update is keyed by the local id from the intent; a new record is inserted with the
        // flag false.
        if (is_edit) {
            insert_id = db.updateAttendanceData(attendanceBean, local_id);
        } else {
            insert_id = db.insertAttendanceData(attendanceBean, false);
        }

        // A positive id counts as success. Otherwise nothing else happens, and the form stays
        // filled for another attempt.
        if (insert_id > 0) {
            setNotUploadCount();
            resetData();
            // When connected, the upload callbacks finish the screen. When offline, the screen
            // finishes at once with RESULT_OK, and the record stays counted as pending.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                uploadDataToServer();
            } else {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    /**
     * Appends the size of the list returned by getAttendanceReport(true) to the upload label; for
     * example, three records give the upload text followed by "(3)". An empty list leaves the
     * plain label.
     */
    public void setNotUploadCount() {
        ArrayList<AttendanceBean> al_attendance = new ArrayList<>();
        al_attendance = db.getAttendanceReport(true);

        if (al_attendance.size() > 0) {
            btn_upload.setText(getResources().getString(R.string.upload) + "(" + al_attendance.size() + ")");
        } else {
            btn_upload.setText(getResources().getString(R.string.upload));
        }
    }

    /**
     * Clears the prefilled details but not the mobile field, so it can run from the mobile watcher
     * without feeding back into it. Checking current location may restore stored coordinates, and
     * selecting state 0 cascades the lower spinners back to their prompts.
     */
    public void resetData() {
        try {
            attendeeRegDetails = null;
            edit_fname.setText("");
            edit_mname.setText("");
            edit_lname.setText("");
            edit_address.setText("");
            edit_description.setText("");
            edit_wardNo.setText("");
            rdobtn_currentLoc.setChecked(true);
            spinner_state.setSelection(0);
            spinner_status.setSelection(0);

        } catch (Exception e) {
        }
    }


    /**
     * Opens the phone-number picker only if contact permission is already granted. Otherwise it
     * requests the permission with code 178 and returns without opening the picker.
     */
    public void pickContactFromContacts() {

        ArrayList<String> arrPerm = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_CONTACTS);
        }

        if (!arrPerm.isEmpty()) {
            String[] permissions = new String[arrPerm.size()];
            permissions = arrPerm.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, 178);
        } else {
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // Request code 1111 is the one onActivityResult matches to read the chosen number.
            startActivityForResult(i, 1111);
        }
    }


    public void selectLocationFromMap() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1111 && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor cursor = getApplicationContext().getContentResolver().query(contactUri, projection,
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                String number = cursor.getString(numberIndex);
                String number_to_set = Utilities.getTenDigitNumber(numberIndex, number);

                // Setting the text fires the mobile watcher, so a ten-character result immediately
                // starts a registration download.
                edit_mobile.setText(number_to_set);
                // Places the caret after the inserted number.
                edit_mobile.setSelection(number_to_set.length());
            }
            cursor.close();
        }
    }


    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_CANCELED, returnIntent);
        super.onBackPressed();
    }

    /**
     * Clears the previous registration first, so a stale one is not used for location or cascade
     * preselection while the new request is pending.
     */
    public void downloadRegDetails(String reg_no) {

        attendeeRegDetails = null;

        prgbar_loadReg.setVisibility(View.VISIBLE);

        DownloadRegDetails downloadRegDetails = new DownloadRegDetails(this, this);
        downloadRegDetails.downloadUserRegistrationDetails(reg_no);

    }

    @Override
    public void onRegDetailsDownloded(RegDetails registrationDetails) {

        prgbar_loadReg.setVisibility(View.GONE);

        attendeeRegDetails = registrationDetails;

        edit_fname.setText(registrationDetails.getFirstName());
        edit_lname.setText(registrationDetails.getLastName());
        edit_address.setText(registrationDetails.getAddress());

        String state_id = registrationDetails.getState();
        int position_to_set = Utilities.getSDTPositionInList(state_id, al_states);
        spinner_state.setSelection(position_to_set);
    }

    @Override
    public void onRegDetailsDownlodFailed() {
        prgbar_loadReg.setVisibility(View.GONE);
    }

    @Override
    public void onRegDetailsNoData() {
        // Hides the spinner and reports that no registration exists for the number; the fields
        // keep whatever they held.
        prgbar_loadReg.setVisibility(View.GONE);
        Toast.makeText(this, "" + getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the progress bar until one of the upload callbacks hides it. UploadAttendance itself
     * decides which records to send.
     */
    public void uploadDataToServer() {

        progressBar.setVisibility(View.VISIBLE);
        UploadAttendance uploadAttendance = new UploadAttendance(this, this);
        uploadAttendance.uploadAttendance();
    }

    @Override
    public void onAttendanceUploaded() {
        progressBar.setVisibility(View.GONE);
        setNotUploadCount();
        Toast.makeText(this, "" + getResources().getString(R.string.upload_success), Toast.LENGTH_SHORT).show();

        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    @Override
    public void onAttendanceUploadFailed() {
        progressBar.setVisibility(View.GONE);
        setNotUploadCount();
    }

}
