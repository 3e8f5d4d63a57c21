/*
 * Runs the screen for adding, editing and uploading office records of the active group. At startup
 * it reads the registration, the remembered selections and the group settings from the local
 * database. It then fills the cascading state, district and taluka spinners, the group, type,
 * category and level spinners, and builds extra inputs from the group's user-defined columns.
 * Submit validates the form and writes one record, or one record per CSV row, to the local store.
 * Separate buttons send pending records and pending images to the server, and the download
 * callbacks refresh the spinners and field layouts when server lists arrive.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.textfield.TextInputLayout;
import com.sucho.placepicker.AddressData;
import com.sucho.placepicker.MapType;

import ezee.Other.FileUtils;
import ezee.Other.ReadCSV;
import ezee.Other.SharedClass;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterLevelsSpinnerList;
import ezee.adapters.AdapterPlaces;
import ezee.bean.GroupLevels;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeMasterBean;
import ezee.bean.OtherSettings;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.UserDefColumnBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDashboardFields;
import ezee.webservice.DownloadGroupLevels;
import ezee.webservice.DownloadItemMaster;
import ezee.webservice.DownloadLevelWiseOffice;
import ezee.webservice.DownloadMasterCountSetting;
import ezee.webservice.DownloadMasterDataSetting;
import ezee.webservice.DownloadMasterValidation;
import ezee.webservice.DownloadOtherSettings;
import ezee.webservice.DownloadRoles;
import ezee.webservice.DownloadUserDefCol;
import ezee.webservice.OfficeDataUpload;
import ezee.webservice.UploadOfficeMasterImages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implements many listener interfaces so each web-service helper can report back to this activity.
 * Several of these callbacks are empty; the ones that act rebuild a spinner, hide a progress bar
 * or refresh the pending counts.
 */
public class OfficeMasterUpload extends AppCompatActivity implements AdapterView.OnItemSelectedListener, OfficeDataUpload.OnOfficeDataUploadComplete, BottomSheetDialog.BottomSheetListener,
        View.OnClickListener, DownloadMasterValidation.OnMasterValidationDownload, DownloadLevelWiseOffice.OnLevelWiseOfficeDownload, UploadOfficeMasterImages.OnOfficeImageUpload,
        DownloadUserDefCol.OnUserDefineColDownloadComplete, DownloadGroupLevels.OnGroupLevelDownload, DownloadDashboardFields.OnDashboardFieldsDownloadComplete,
        DownloadMasterDataSetting.OnMasterSettingDownloadComplete, DownloadRoles.OnRoleDownload, DownloadMasterCountSetting.OnMasterSettingDownloadComplete,
        DownloadOtherSettings.OnOtherSettingsDownloadComplete, DownloadItemMaster.OnItemMasterDownload {

    private EditText edit_officecode, edit_officename, edit_officeaddress, edit_officehead, edit_officemobno, edit_senior_mobNo, edit_school_udise;
    /**
     * Ids remembered from the last submit through SharedClass. initUi and setTypeCategory use them
     * to preselect location, type and category, and an empty string means nothing was remembered.
     * category is set only when a record is loaded for editing.
     */
    private String state_id, dist_id, taluka_id, category_id, type_id, category;
    private Spinner spinner_state, spinner_district, spinner_taluka, spinner_type, spinner_categorytype, spinnerGroup, spinner_subgroup, spinner_ofc_level, spinner_under_ofc;
    private ProgressBar progressbar, progressbartype, progressbarcategory;
    ImageView imagerefresh, imgv_pickContact, imgv_grpImage, imgv_map, img_add_category, img_add_type, img_refresh_type, img_refresh_category, imgv_contact_pick, img_refresh_level;
    Button btn_submit, btn_upload, btn_upload_images;
    /**
     * arrayList holds the records sent by the upload button. arrayListEdit holds the record loaded
     * for editing, and only its first entry is read.
     */
    ArrayList<OfficeMasterBean> arrayList, arrayListEdit;
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<IdValue> al_types, al_itemValues, al_parentGrps, al_subGrps;
    ArrayList<IdValue> al_under_office;
    ArrayList<GroupLevels> al_levels;
    private RadioGroup radioLocationType;
    private TextView textLatitude, textLongitude;
    /**
     * Coordinates read at startup and on each refresh tap. Choosing the current-location radio
     * button copies them back into the text views, and those views hold the values saved with a
     * record.
     */
    double latitude, longitude;
    LinearLayout layout_ud_fields, office_ll;
    /**
     * taluka and dist hold the edited record's ids for the spinner cascade. image_str is the
     * Base64 image built by the last submit or update. id_2 is the intent's id extra: the literal
     * value id marks a new record, and any other value is the local id of the record to edit.
     */
    String taluka, dist, image_str, active_grp_code, mobile, sub_group_code, id_2;
    DatabaseHelper databaseHelper;
    /**
     * flag is true in edit mode; it steers the cascade to the stored ids and skips the photo rule.
     * imgFlag turns true once a camera or gallery image is shown. isAdd comes from the add_new
     * extra and makes a finished upload close the screen with RESULT_OK.
     */
    boolean flag = false, locationFlag = false, imgFlag = false, isAdd = false;
    // Set while a refresh started by a failed level download is running.
    private boolean levelRetryPending = false;
    DBCityAdaptor cityadaptor;
    RegDetails regDetails;
    ArrayList<UserDefColumnBean> al_user_def_col;
    ReadCSV readCSV;
    CardView cardv_grpDtls;
    TextInputLayout edit_udise;
    private TextInputLayout text_officecode;
    private SharedClass sharedClass;
    /**
     * gpstracker is created once in initUi and read again by the refresh icon. gpsTracker is
     * created anew on each map-icon tap to centre the coordinate picker.
     */
    GPSTracker gpstracker;
    private GPSTracker gpsTracker;

    /**
     * Call order matters here. initUi creates the database helper, lists and views that setGroup
     * and setLevelSpinner use, and regDetails must be loaded before mobile is read. Edit data is
     * applied only after the spinners have adapters, so setEditdata can look up positions in lists
     * that are already filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_master_upload);
        addActionBar();
        initUi();
        setGroup();
        setLevelSpinner();
        mobile = regDetails.getMobileNo();
        setUploadCount();
        // Any id other than the literal id marks an edit. flag is set before the record is loaded,
        // so the location and group cascade selects the stored values instead of the registration
        // ones, and the submit button reads as update.
        if (!id_2.equals("id")) {
            flag = true;
            setEditdata(id_2);
            btn_submit.setText(getResources().getString(R.string.update));
        }
        getPendingImageData();
        // User-defined columns for code 1 are read from the local store. When none are stored,
        // they are downloaded and the fields are built later in downloadComplete.
        al_user_def_col = databaseHelper.getUserDefColumnFor(active_grp_code, "1");
        if (al_user_def_col.size() > 0) {
            setUserDefinedUi();
        } else {
            downloadUserDefCol();
        }
    }

    /**
     * Rebuilds the extra inputs from the stored columns, adding one child view per column in list
     * order. validate and the save paths treat child k as the view for column k, so positions line
     * up only when every column has one of the six handled types; a column of any other type adds
     * no view and shifts later children. Removing all views first lets a re-download replace the
     * old set instead of appending to it.
     */
    public void setUserDefinedUi() {
        al_user_def_col = databaseHelper.getUserDefColumnFor(active_grp_code, "1");
        layout_ud_fields.removeAllViews();
        for (int i = 0; i < al_user_def_col.size(); i++) {
            // Type 1 is a single-line text input that shows the column hint.
            if (al_user_def_col.get(i).getData_type().equals("1")) {
                View editView = getLayoutInflater().inflate(R.layout.master_edittext, null);
                TextInputLayout txtinput = editView.findViewById(R.id.txtinput);
                EditText edit_input = editView.findViewById(R.id.edit_input);
                txtinput.setHint(al_user_def_col.get(i).getField_hint());
                edit_input.setSingleLine(true);
                layout_ud_fields.addView(editView);
            }
            // Type 2 uses the same layout but keeps that layout's own line setting, so it is not
            // forced onto one line.
            if (al_user_def_col.get(i).getData_type().equals("2")) {
                View editView = getLayoutInflater().inflate(R.layout.master_edittext, null);
                TextInputLayout txtinput = editView.findViewById(R.id.txtinput);
                EditText text = editView.findViewById(R.id.edit_input);
                txtinput.setHint(al_user_def_col.get(i).getField_hint());
                layout_ud_fields.addView(editView);
            }
            // Type 3 accepts signed whole numbers, for example -12.
            if (al_user_def_col.get(i).getData_type().equals("3")) {
                View editView = getLayoutInflater().inflate(R.layout.master_edittext, null);
                TextInputLayout txtinput = editView.findViewById(R.id.txtinput);
                EditText edit_input = editView.findViewById(R.id.edit_input);
                txtinput.setHint(al_user_def_col.get(i).getField_hint());
                edit_input.setSingleLine(true);
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                layout_ud_fields.addView(editView);
            }
            // Type 4 also allows a decimal point, for example -12.5.
            if (al_user_def_col.get(i).getData_type().equals("4")) {
                View editView = getLayoutInflater().inflate(R.layout.master_edittext, null);
                TextInputLayout txtinput = editView.findViewById(R.id.txtinput);
                EditText edit_input = editView.findViewById(R.id.edit_input);
                txtinput.setHint(al_user_def_col.get(i).getField_hint());
                edit_input.setSingleLine(true);
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                layout_ud_fields.addView(editView);
            }
            // Type 13 shows the column name and a tap area. The date picker opens on today's date
            // and writes the chosen date into txtv_dateTime, which validate and the save paths
            // read.
            if (al_user_def_col.get(i).getData_type().equals("13")) {
                View datev = getLayoutInflater().inflate(R.layout.master_date_time, null);
                TextView txtv_title = datev.findViewById(R.id.txtv_title);
                TextView txtv_date_time_desc = datev.findViewById(R.id.txtv_date_time_desc);
                TextView txtv_dateTime = datev.findViewById(R.id.txtv_dateTime);
                LinearLayout layout_datetime = datev.findViewById(R.id.layout_datetime);
                txtv_title.setText(al_user_def_col.get(i).getField_name());
                txtv_date_time_desc.setText("(yyyy-MM-dd)");
                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(OfficeMasterUpload.this, new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are 0-based, so index 2 is written as 3. Month
                                // and day are zero-padded to two digits.
                                txtv_dateTime.setText(String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                            }
                        }, mYear, mMonth, mDay);
                        datePickerDialog.show();
                    }
                });
                layout_ud_fields.addView(datev);
            }
            // Type 5 is a yes/no radio group. The save paths store the text of the checked button.
            if (al_user_def_col.get(i).getData_type().equals("5")) {
                View rgrp_view = getLayoutInflater().inflate(R.layout.master_yes_no, null);
                TextView txtv_title = rgrp_view.findViewById(R.id.txtv_title);
                txtv_title.setText(al_user_def_col.get(i).getField_name());
                layout_ud_fields.addView(rgrp_view);
            }
        }
    }

    /**
     * Errors from a missing action bar are swallowed, so the screen still opens without its title.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.office_master));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_upload_master, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The bulk upload screen returns through request code 2365, and onActivityResult then
        // refreshes the pending count. Refresh downloads the master validations again and shows
        // the progress bar until a validation callback hides it.
        if (id == R.id.action_excel_upload) {
            Intent upload_excel = new Intent(this, BulkUploadOfficeActivity.class);
            startActivityForResult(upload_excel, 2365);
        } else if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_refresh) {
            progressbar.setVisibility(View.VISIBLE);
            DownloadMasterValidation download = new DownloadMasterValidation(this, this);
            download.downloadValidations(active_grp_code, "1");
        } else if (id == R.id.action_refresh_user_def_col) {
            downloadUserDefCol();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets up the helpers, views and listeners, then fills the spinners. The remembered ids from
     * SharedClass must be read before the spinners are filled, because the fill code selects them.
     * active_grp_code must be known before the group settings and item lists are queried.
     */
    public void initUi() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        cityadaptor = new DBCityAdaptor(this);
        databaseHelper = new DatabaseHelper(this);
        regDetails = databaseHelper.getAppRegDetails();
        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_levels = new ArrayList<>();
        al_under_office = new ArrayList<>();
        al_user_def_col = new ArrayList<>();
        readCSV = new ReadCSV(this, this);
        progressbar = findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
        sharedClass = new SharedClass(this);
        state_id = sharedClass.getStatevalueOfficer();
        dist_id = sharedClass.getDistvalueOfficer();
        taluka_id = sharedClass.getTalukavalueOfficer();
        type_id = sharedClass.getTypevalueOfficer();
        category_id = sharedClass.getCategoryvalueOfficer();

        // isAdd tells ofcUploadComplete whether to close the screen after an upload finishes.
        isAdd = getIntent().getBooleanExtra("add_new", false);
        edit_officecode = findViewById(R.id.edit_officecode);
        edit_udise = findViewById(R.id.edit_udise);
        text_officecode = findViewById(R.id.text_officecode);
        edit_officename = findViewById(R.id.edit_officename);
        edit_officeaddress = findViewById(R.id.edit_officeaddress);
        edit_officehead = findViewById(R.id.edit_officehead);
        edit_officemobno = findViewById(R.id.edit_officemobno);
        edit_senior_mobNo = findViewById(R.id.edit_senior_mobNo);
        edit_school_udise = findViewById(R.id.edit_school_udise);

        imgv_pickContact = findViewById(R.id.imgv_pickContact);
        imagerefresh = (ImageView) findViewById(R.id.imagerefresh);

        progressbartype = findViewById(R.id.progressbartype);
        progressbarcategory = findViewById(R.id.progressbarcategory);
        img_refresh_type = findViewById(R.id.img_refresh_type);
        img_refresh_category = findViewById(R.id.img_refresh_category);
        img_add_category = findViewById(R.id.img_add_category);
        img_add_type = findViewById(R.id.img_add_type);
        img_refresh_type = findViewById(R.id.img_refresh_type);
        img_refresh_category = findViewById(R.id.img_refresh_category);

        office_ll = findViewById(R.id.office_ll);

        img_add_type.setOnClickListener(this);
        img_add_category.setOnClickListener(this);

        imgv_pickContact.setOnClickListener(this);
        imagerefresh.setOnClickListener(this);
        img_add_type.setOnClickListener(this);
        img_add_category.setOnClickListener(this);
        img_refresh_type.setOnClickListener(this);
        img_refresh_category.setOnClickListener(this);
        spinner_state = findViewById(R.id.spinner_state);
        spinner_district = findViewById(R.id.spinner_district);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_type = findViewById(R.id.spinner_type);
        spinner_categorytype = findViewById(R.id.spinner_categorytype);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinnerGroup = findViewById(R.id.spinner_group);
        spinner_subgroup = findViewById(R.id.spinner_subgroup);
        spinnerGroup.setOnItemSelectedListener(this);
        spinner_ofc_level = findViewById(R.id.spinner_ofc_level);
        spinner_ofc_level.setOnItemSelectedListener(this);
        spinner_under_ofc = findViewById(R.id.spinner_under_ofc);

        layout_ud_fields = findViewById(R.id.layout_ud_fields);

        radioLocationType = findViewById(R.id.radioLocationType);
        textLatitude = findViewById(R.id.textLatitude);
        textLongitude = findViewById(R.id.textLongitude);

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        btn_upload_images = findViewById(R.id.btn_upload_images);
        btn_upload_images.setOnClickListener(this);
        btn_upload = findViewById(R.id.btn_upload);
        btn_upload.setOnClickListener(this);
        imgv_grpImage = findViewById(R.id.imgv_grpImage);
        imgv_contact_pick = findViewById(R.id.imgv_contact_pick);
        imgv_map = findViewById(R.id.imgv_map);
        imgv_map.setOnClickListener(this);
        cardv_grpDtls = findViewById(R.id.cardv_grpDtls);
        img_refresh_level = findViewById(R.id.img_refresh_level);
        img_refresh_level.setOnClickListener(this);
        imgv_contact_pick.setOnClickListener(this);
        imgv_grpImage.setOnClickListener(this);

        progressbartype.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);
        img_refresh_category.setVisibility(View.VISIBLE);
        img_refresh_type.setVisibility(View.VISIBLE);

        // id_2 is read here for the edit handling in onCreate. active_grp_code stays null when no
        // group is active, and that triggers the join dialog further down.
        id_2 = getIntent().getStringExtra("id");
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }

        // The first GPS reading fills both coordinate views. A record saves whatever these views
        // show at submit time.
        gpstracker = new GPSTracker(this);
        latitude = gpstracker.getLatitude();
        longitude = gpstracker.getLongitude();
        textLatitude.setText(String.valueOf(latitude));
        textLongitude.setText(String.valueOf(longitude));

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_types = new ArrayList<>();
        al_itemValues = new ArrayList<>();


        OtherSettings otherSettings_std = databaseHelper.getOtherSettingsFor(active_grp_code, "setting_13");
        if (otherSettings_std != null) {
            if (otherSettings_std.getStatus().equals("off")) {

            }
        }

        // The UDISE input layout is hidden when setting_13 exists with any status other than off.
        // The office block is hidden under the same rule for setting_12. With no stored setting,
        // both stay visible.
        OtherSettings otherSettings_udise = databaseHelper.getOtherSettingsFor(active_grp_code, "setting_13");
        if (otherSettings_udise != null) {
            if (!otherSettings_udise.getStatus().equals("off")) {
                edit_udise.setVisibility(View.GONE);
            }
        }
        OtherSettings otherSettings_office = databaseHelper.getOtherSettingsFor(active_grp_code, "setting_12");
        if (otherSettings_office != null) {
            if (!otherSettings_office.getStatus().equals("off")) {
                office_ll.setVisibility(View.GONE);
            }
        }

        // The state list starts with a placeholder whose id is 0, so index 0 always means no state
        // chosen. The district and taluka lists follow the same pattern in onItemSelected.
        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        Places empty_state = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(empty_state);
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
        // A remembered state is selected first and the registration state is applied after it, so
        // the registration state wins whenever both are set.
        if (!state_id.equals("")) {
            int state_pos_to_set = Utilities.getSDTPositionInList(state_id, al_states);
            spinner_state.setSelection(state_pos_to_set);
        }
        int state_pos = Utilities.getSDTPositionInList(regDetails.getState(), al_states);
        spinner_state.setSelection(state_pos);


        // Without an active group the user must join one: the dialog cannot be cancelled, and it
        // opens JoinGroup and closes this screen. Otherwise the list queried with 2 fills the type
        // spinner and the list queried with 1 fills the category spinner.
        if (active_grp_code == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(OfficeMasterUpload.this);
            String message = getResources().getString(R.string.no_group_is_active);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(OfficeMasterUpload.this, JoinGroup.class));
                    finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            al_types = databaseHelper.getItemValuesFor(active_grp_code, "1", "2");
            if (al_types.size() > 0) {
                AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_types, true, false);
                spinner_type.setAdapter(adapterIdValue);
            }
            // The remembered type is matched by value. When nothing matches, pos stays 0 and the
            // first entry is selected. For example, with values A, B and C and a type_id of B,
            // position 1 is selected.
            if (!type_id.equals("")) {
                int pos = 0;
                for (int i = 0; i < al_types.size(); i++) {
                    if (al_types.get(i).getValue().equals(type_id)) {
                        pos = i;
                        break;
                    }
                }
                spinner_type.setSelection(pos);
            }
            al_itemValues = databaseHelper.getItemValuesFor(active_grp_code, "1", "1");
            if (al_itemValues.size() > 0) {
                AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_itemValues, true, false);
                spinner_categorytype.setAdapter(adapterIdValue);
                if (!category_id.equals("")) {
                    int pos = 0;
                    for (int i = 0; i < al_itemValues.size(); i++) {
                        if (al_itemValues.get(i).getValue().equals(category_id)) {
                            pos = i;
                            break;
                        }
                    }
                    spinner_categorytype.setSelection(pos);
                }
            }
        }

        // Choosing current location restores the last GPS reading into the views. Choosing map
        // location opens the place picker, bounded on that reading, or on a fixed fallback point
        // when either coordinate is exactly 0. The picker's result arrives with request code 1212.
        radioLocationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(i);
                int radioButton = checkedRadioButton.getId();
                if (radioButton == R.id.radioCurrentLocation) {
                    imagerefresh.setVisibility(View.VISIBLE);
                    imgv_map.setVisibility(View.GONE);
                    locationFlag = false;
                    textLatitude.setText(String.valueOf(latitude));
                    textLongitude.setText(String.valueOf(longitude));
                } else if (radioButton == R.id.radioMapLocation) {
                    imagerefresh.setVisibility(View.GONE);
                    imgv_map.setVisibility(View.VISIBLE);
                    LatLngBounds latLngBounds;
                    if (latitude == 0 || longitude == 0) {
                        latLngBounds = new LatLngBounds(new LatLng(18.5204, 73.8567), new LatLng(18.5204, 73.8567));
                    } else {
                        latLngBounds = new LatLngBounds(new LatLng(latitude, longitude), new LatLng(latitude, longitude));
                    }
                    PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
                    builder.setLatLngBounds(latLngBounds);
                    try {
                        startActivityForResult(builder.build(OfficeMasterUpload.this), 1212);
                    } catch (GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    } catch (GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fills the group spinner from the parent groups. When the active group is in the list, it is
     * selected and the spinner is locked, so the user cannot file records under another group.
     * That selection triggers onItemSelected, which loads the subgroups.
     */
    private void setGroup() {
        al_parentGrps = databaseHelper.getParentGroupNames();
        if (al_parentGrps.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinnerGroup.setAdapter(adapter);
        }
        if (active_grp_code != null) {
            for (int i = 0; i < al_parentGrps.size(); i++) {
                if (active_grp_code.equals(al_parentGrps.get(i).getId())) {
                    spinnerGroup.setSelection(i);
                    spinnerGroup.setEnabled(false);
                    break;
                }
            }
        }
    }


    /**
     * Rebuilds the level spinner from the stored levels of the active group. While that list is
     * empty, validate fails with Select Level until levels are downloaded.
     */
    public void setLevelSpinner() {
        al_levels = databaseHelper.getOfficeLevelDetails(active_grp_code);
        AdapterLevelsSpinnerList adapter = new AdapterLevelsSpinnerList(this, al_levels, false);
        spinner_ofc_level.setAdapter(adapter);
    }

    /**
     * Downloads the group's levels. onGroupLevelDownloaded rebuilds the spinner, and
     * onGroupLevelDownloadFailed starts the wider settings refresh.
     */
    public void downloadLevels() {
        progressbar.setVisibility(View.VISIBLE);
        DownloadGroupLevels level_dwnld = new DownloadGroupLevels(this, this);
        level_dwnld.downloadLevelsFor(active_grp_code);
    }

    /**
     * The spinner shows whatever al_under_office holds at the time of the call. The office
     * download callbacks replace or clear that list before calling this.
     */
    public void setUnderOfficeSpinner() {
        AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_under_office, false, true);
        spinner_under_ofc.setAdapter(adapterIdValue);
    }


    /**
     * Saves changes to the record loaded by setEditdata. The image comes from the view when it
     * holds a bitmap, and otherwise from the stored record. The bean is built the same way as in
     * subbuttonClick and written with the update mode and id_2. Unlike a new entry, it runs no
     * duplicate-code check and does not clear the form afterwards.
     */
    private void updatebuttonclick() {
        Bitmap bm = null;
        try {
            // The cast throws when the view still shows a non-bitmap placeholder drawable. That
            // case is caught and the record keeps its stored image.
            bm = ((BitmapDrawable) imgv_grpImage.getDrawable()).getBitmap();
        } catch (Exception e) {
        }
        if (!(bm == null)) {
            image_str = BitMapToString(bm);
        } else {
            image_str = arrayListEdit.get(0).getImage();
        }
        if (validate()) {
            ArrayList<OfficeMasterBean> arrayList = new ArrayList<>();
            // Each id is read from the list at the spinner's selected position, so these lists
            // must match the adapters the spinners currently show.
            String stateid = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String dist = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String taluka = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String grpcode = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();
            String subgrpcode = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
            JoinedGroups joinedGroups = databaseHelper.getGroupDetailsByCode(active_grp_code);
            String referalNo = joinedGroups.getReference_no();
            // A failed lookup, such as an empty under-office list, leaves the default 0. A level 1
            // office has no parent, so its id is forced to 0. For example, a level 3 office keeps
            // the id of the level 2 office chosen in the under-office spinner.
            String under_office_id = "0";
            String office_level = al_levels.get(spinner_ofc_level.getSelectedItemPosition()).getLevel();
            try {
                under_office_id = al_under_office.get(spinner_under_ofc.getSelectedItemPosition()).getId();
            } catch (Exception e) {

            }
            if (Integer.parseInt(al_levels.get(spinner_ofc_level.getSelectedItemPosition()).getLevel()) == 1) {
                under_office_id = "0";
            }

            OfficeMasterBean officeMasterBean = new OfficeMasterBean();
            officeMasterBean.setAddress(edit_officeaddress.getText().toString());
            officeMasterBean.setCreatedBy(mobile);
            officeMasterBean.setCreatedDate("");
            officeMasterBean.setDistrict(dist);
            officeMasterBean.setGroupCode(grpcode);
            officeMasterBean.setSubGroupCode(subgrpcode);
            officeMasterBean.setLat(textLatitude.getText().toString());
            officeMasterBean.setLong(textLongitude.getText().toString());
            officeMasterBean.setOfficeCategory(al_itemValues.get(spinner_categorytype.getSelectedItemPosition()).getValue());
            officeMasterBean.setOfficeCode(edit_officecode.getText().toString());
            officeMasterBean.setOfficeHead(edit_officehead.getText().toString());
            officeMasterBean.setOfficeName(edit_officename.getText().toString());
            officeMasterBean.setOffice_udise_code(edit_school_udise.getText().toString());
            officeMasterBean.setOfficeType(al_types.get(spinner_type.getSelectedItemPosition()).getValue());
            officeMasterBean.setState(stateid);
            officeMasterBean.setTaluka(taluka);
            officeMasterBean.setUploadstatus("0");
            officeMasterBean.setImage(image_str);
            officeMasterBean.setReferalNumber(referalNo);
            officeMasterBean.setOffice_level(office_level);
            officeMasterBean.setUnder_office_id(under_office_id);
            officeMasterBean.setImage_upload_status("0");
            officeMasterBean.setOfficeMobno(edit_officemobno.getText().toString());
            // For example, with three columns, k from 3 to 9 fails in the list lookup and stores
            // an empty string. A yes/no group with no checked button gets a null button, ends in
            // the catch and is stored as empty too.
            for (int k = 0; k < 10; k++) {
                try {
                    String data_type = al_user_def_col.get(k).getData_type();
                    if (data_type.equals("1") || data_type.equals("2") || data_type.equals("3") || data_type.equals("4")
                    ) {
                        View editView = layout_ud_fields.getChildAt(k);
                        EditText edit_input = editView.findViewById(R.id.edit_input);
                        String value = edit_input.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    } else if (data_type.equals("13")) {
                        View datev = layout_ud_fields.getChildAt(k);
                        TextView txtv_dateTime = datev.findViewById(R.id.txtv_dateTime);
                        String value = txtv_dateTime.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    } else if (data_type.equals("5")) {
                        View rgrp_view = layout_ud_fields.getChildAt(k);
                        RadioGroup rdogrp_yesNo = rgrp_view.findViewById(R.id.rdogrp_yesNo);
                        int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
                        RadioButton rdobtn_checked = rgrp_view.findViewById(selected_id);
                        String value = rdobtn_checked.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    }
                } catch (Exception e) {
                    officeMasterBean.setUD_Col_Value(k, "");
                }
            }
            arrayList.add(officeMasterBean);
            // Only the pending count is refreshed, and the form keeps the edited values.
            databaseHelper.insertMasterData(arrayList, "update", id_2);
            setUploadCount();
        }
    }

    /**
     * Saves a new record. The location, type and category selections are stored in SharedClass
     * before validation. They are therefore remembered even when validation fails, and are
     * preselected the next time the screen opens. A view without a bitmap gives an empty image
     * string.
     */
    private void subbuttonClick() {
        Bitmap bm = null;
        try {
            bm = ((BitmapDrawable) imgv_grpImage.getDrawable()).getBitmap();
        } catch (Exception e) {
        }
        if (!(bm == null)) {
            image_str = BitMapToString(bm);
        } else {
            image_str = "";
        }
        String stateid = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        String dist = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        String taluka = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();

        sharedClass.setStatevalueOfficer(stateid);
        sharedClass.setDistvalueOfficer(dist);
        sharedClass.setTalukavalueOfficer(taluka);

        String selected_office_category = "";
        String selected_office_type = "";
        // Reading category or type throws when the matching list has no entry at the selected
        // position. In that case neither value is remembered, and any value not yet read stays
        // empty.
        try {
            selected_office_category = al_itemValues.get(spinner_categorytype.getSelectedItemPosition()).getValue();
            selected_office_type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
            sharedClass.setTypevalueOfficer(selected_office_type);
            sharedClass.setCategoryvalueOfficer(selected_office_category);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (validate()) {
            ArrayList<OfficeMasterBean> arrayList = new ArrayList<>();
            String grpcode = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();
            String subgrpcode = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
            JoinedGroups joinedGroups = databaseHelper.getGroupDetailsByCode(active_grp_code);
            String referalNo = joinedGroups.getReference_no();
            String office_level = al_levels.get(spinner_ofc_level.getSelectedItemPosition()).getLevel();
            String under_office_id = "0";
            try {
                under_office_id = al_under_office.get(spinner_under_ofc.getSelectedItemPosition()).getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Integer.parseInt(al_levels.get(spinner_ofc_level.getSelectedItemPosition()).getLevel()) == 1) {
                under_office_id = "0";
            }

            OfficeMasterBean officeMasterBean = new OfficeMasterBean();
            officeMasterBean.setAddress(edit_officeaddress.getText().toString());
            officeMasterBean.setCreatedBy(mobile);
            officeMasterBean.setCreatedDate("");
            officeMasterBean.setDistrict(dist);
            officeMasterBean.setGroupCode(grpcode);
            officeMasterBean.setSubGroupCode(subgrpcode);
            officeMasterBean.setSubGroupCode(subgrpcode);
            // A new record starts with server id 0 and with both the upload status and the image
            // upload status at 0.
            officeMasterBean.setServerid("0");
            officeMasterBean.setLat(textLatitude.getText().toString());
            officeMasterBean.setLong(textLongitude.getText().toString());
            officeMasterBean.setOfficeCategory(selected_office_category);
            officeMasterBean.setOfficeCode(edit_officecode.getText().toString());
            officeMasterBean.setOfficeHead(edit_officehead.getText().toString());
            officeMasterBean.setOfficeName(edit_officename.getText().toString());
            officeMasterBean.setOffice_udise_code(edit_school_udise.getText().toString());
            officeMasterBean.setOfficeType(selected_office_type);
            officeMasterBean.setState(stateid);
            officeMasterBean.setOfficeMobno(edit_officemobno.getText().toString());
            officeMasterBean.setTaluka(taluka);
            officeMasterBean.setUploadstatus("0");
            officeMasterBean.setImage(image_str);
            officeMasterBean.setReferalNumber(referalNo);
            officeMasterBean.setImage_upload_status("0");
            officeMasterBean.setOffice_level(office_level);
            officeMasterBean.setUnder_office_id(under_office_id);

            // Copies the user-defined field values (up to 10) from the dynamic views; missing ones become ""
            for (int k = 0; k < 10; k++) {
                try {
                    String data_type = al_user_def_col.get(k).getData_type();
                    if (data_type.equals("1") || data_type.equals("2") || data_type.equals("3") || data_type.equals("4")
                    ) {
                        View editView = layout_ud_fields.getChildAt(k);
                        EditText edit_input = editView.findViewById(R.id.edit_input);
                        String value = edit_input.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    } else if (data_type.equals("13")) {
                        View datev = layout_ud_fields.getChildAt(k);
                        TextView txtv_dateTime = datev.findViewById(R.id.txtv_dateTime);
                        String value = txtv_dateTime.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    } else if (data_type.equals("5")) {
                        View rgrp_view = layout_ud_fields.getChildAt(k);
                        RadioGroup rdogrp_yesNo = rgrp_view.findViewById(R.id.rdogrp_yesNo);
                        int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
                        RadioButton rdobtn_checked = rgrp_view.findViewById(selected_id);
                        String value = rdobtn_checked.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    }
                } catch (Exception e) {
                    officeMasterBean.setUD_Col_Value(k, "");
                }
            }
            arrayList.add(officeMasterBean);
            // Office codes must be unique within the active group. The record is refused when the
            // code already exists locally; a new office has no code yet (its field shows only in
            // edit mode), and an empty code is no repeat.
            if (!edit_officecode.getText().toString().equals("") && databaseHelper.isGroupcodeavailableMaster(active_grp_code, edit_officecode.getText().toString())) {
                Toast.makeText(this, "Record Already Available,Try with different Office Code", Toast.LENGTH_SHORT).show();
            } else {
                // After a save, the pending count is refreshed and setInit clears the form for the
                // next entry.
                databaseHelper.insertMasterData(arrayList, "insertdata", "0");
                setUploadCount();
                setInit();
            }
        }
    }

    /**
     * Sends every record returned by getAllMasterRecordsupload, but only when the pending count is
     * above 0. ofcUploadComplete runs when the helper reports completion.
     */
    private void uploadbuttonClick() {
        if (databaseHelper.getOfficerPendingCount() > 0) {
            arrayList = new ArrayList<>();
            arrayList = databaseHelper.getAllMasterRecordsupload();
            OfficeDataUpload officeDataUpload = new OfficeDataUpload(this, databaseHelper, this);
            officeDataUpload.uploadMasterData(arrayList);
        } else {
            Toast.makeText(this, "No Records Available to upload", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks for pending images before starting the helper, which loads its own list. On success
     * the screen closes; on failure it stays open. Both outcomes refresh the button label.
     */
    private void uploadImage() {
        ArrayList<OfficeMasterBean> al_pending_images = databaseHelper.getPendingOfficeImages("all");
        if (al_pending_images.size() > 0) {
            UploadOfficeMasterImages uploadOfficeMasterImages = new UploadOfficeMasterImages(this, this);
            uploadOfficeMasterImages.uploadOfficeImages();
        } else {
            Toast.makeText(this, getResources().getString(R.string.nothing_to_upload), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the pending image count to the button label, for example the label followed by (3)
     * when three records wait. With none pending, it shows the plain label.
     */
    public void getPendingImageData() {
        ArrayList<OfficeMasterBean> al_pending_images = databaseHelper.getPendingOfficeImages("all");
        if (al_pending_images.size() > 0) {
            btn_upload_images.setText(getResources().getString(R.string.upload_images) + "(" + al_pending_images.size() + ")");
        } else {
            btn_upload_images.setText(getResources().getString(R.string.upload_images));
        }
    }

    /**
     * Checks every rule instead of stopping at the first, marks each bad field, and returns false
     * if any rule failed. Address, head and mobile are required only when the group marks them
     * mandatory. A mobile number that is entered must always pass Utilities.isValidMobileNo.
     */
    private boolean validate() {
        boolean status = true;
        if (edit_officename.getText().toString().equals("")) {
            status = false;
            edit_officename.setError("Enter Office Name");
        }
        if (databaseHelper.is_field_mandatory(active_grp_code, "OFC_ADDRESS")) {
            if (edit_officeaddress.getText().toString().equals("")) {
                status = false;
                edit_officeaddress.setError("Enter Office Address");
            }
        }
        if (databaseHelper.is_field_mandatory(active_grp_code, "OFC_HEAD")) {
            if (edit_officehead.getText().toString().equals("")) {
                status = false;
                edit_officehead.setError("Enter Office Head");
            }
        }
        if (databaseHelper.is_field_mandatory(active_grp_code, "OFC_MOB")) {
            if (edit_officemobno.getText().toString().equals("")) {
                status = false;
                edit_officemobno.setError("Enter Office Mob. Number");
            }
        }
        if (!edit_officemobno.getText().toString().equals("")) {
            if (!Utilities.isValidMobileNo(edit_officemobno.getText().toString())) {
                status = false;
                edit_officemobno.setError("Enter Valid Mob. Number");
            }
        }
        // The four spinner checks are chained, so only the first empty spinner is reported on each
        // call.
        if (spinnerGroup.getSelectedItem() == null) {
            status = false;
            Toast.makeText(this, "Select Group Name", Toast.LENGTH_SHORT).show();
        } else if (spinner_subgroup.getSelectedItem() == null) {
            status = false;
            Toast.makeText(this, "Select Sub Group Name", Toast.LENGTH_SHORT).show();
        } else if (spinner_type.getSelectedItem() == null) {
            status = false;
            Toast.makeText(this, "Select Type", Toast.LENGTH_SHORT).show();
        } else if (spinner_categorytype.getSelectedItem() == null) {
            status = false;
            Toast.makeText(this, "Select Category", Toast.LENGTH_SHORT).show();
        }
        // The photo rule applies only in add mode. In edit mode, updatebuttonclick falls back to
        // the stored image when the view holds no bitmap.
        if (!flag) {
            if (databaseHelper.is_field_mandatory(active_grp_code, "OFC_PHOTO")) {
                if (!imgFlag) {
                    status = false;
                    Toast.makeText(this, "Select Office Image", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (al_levels.size() <= 0) {
            status = false;
            Toast.makeText(this, "Select Level", Toast.LENGTH_SHORT).show();
        }

        // Position 0 is the placeholder, so a district and a taluka must both be chosen. The
        // taluka is checked only after a district is chosen, and the state is not checked here.
        if (spinner_district.getSelectedItemPosition() == 0) {
            status = false;
            Toast.makeText(this, getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
        } else if (spinner_taluka.getSelectedItemPosition() == 0) {
            status = false;
            Toast.makeText(this, getResources().getString(R.string.select_taluka), Toast.LENGTH_SHORT).show();
        }
        // Every user-defined field is required. Child k is read as the view for column k, which
        // relies on the one-view-per-column layout built by setUserDefinedUi.
        for (int k = 0; k < al_user_def_col.size(); k++) {
            if (al_user_def_col.get(k).getData_type().equals("1") || al_user_def_col.get(k).getData_type().equals("2") ||
                    al_user_def_col.get(k).getData_type().equals("3") || al_user_def_col.get(k).getData_type().equals("4")
            ) {
                View editView = layout_ud_fields.getChildAt(k);
                EditText edit_input = editView.findViewById(R.id.edit_input);
                if (edit_input.getText().toString().trim().equals("")) {
                    status = false;
                    edit_input.setError(getResources().getString(R.string.can_not_empty));
                }
            } else if (al_user_def_col.get(k).getData_type().equals("13")) {
                View datev = layout_ud_fields.getChildAt(k);
                TextView txtv_dateTime = datev.findViewById(R.id.txtv_dateTime);
                if (txtv_dateTime.getText().toString().trim().equals("")) {
                    status = false;
                    Toast.makeText(this, getResources().getString(R.string.select_date), Toast.LENGTH_SHORT).show();
                }
            } else if (al_user_def_col.get(k).getData_type().equals("5")) {
                View rgrp_view = layout_ud_fields.getChildAt(k);
                RadioGroup rdogrp_yesNo = rgrp_view.findViewById(R.id.rdogrp_yesNo);
                try {
                    if (rdogrp_yesNo.getCheckedRadioButtonId() == -1) {
                        Toast.makeText(this, getResources().getString(R.string.select_yes_no), Toast.LENGTH_SHORT).show();
                        status = false;
                    }
                } catch (Exception e) {
                }
            }
        }
        return status;
    }

    /**
     * Resets the typed fields, the spinners and the image after a save. Resetting the state
     * spinner starts the location cascade again. User-defined fields, coordinates, and the level
     * and under-office selections keep their values for the next entry.
     */
    private void setInit() {
        edit_officecode.setText("");
        edit_officename.setText("");
        edit_officeaddress.setText("");
        edit_officehead.setText("");
        edit_officemobno.setText("");
        edit_school_udise.setText("");
        spinner_state.setSelection(0);
        spinner_district.setSelection(0);
        spinner_taluka.setSelection(0);
        spinner_type.setSelection(0);
        spinner_categorytype.setSelection(0);
        spinnerGroup.setSelection(0);
        spinner_subgroup.setSelection(0);
        imgv_grpImage.setImageResource(R.drawable.ic_image_gray_48dp);
        imgFlag = false;
    }

    /**
     * Shows the upload button with the pending count, for example Upload (4), and hides it when
     * nothing is pending.
     */
    private void setUploadCount() {
        if (databaseHelper.getOfficerPendingCount() > 0) {
            btn_upload.setVisibility(View.VISIBLE);
            btn_upload.setText("Upload (" + databaseHelper.getOfficerPendingCount() + ")");
        } else {
            btn_upload.setVisibility(View.GONE);
            btn_upload.setText("Upload ");
        }
    }

    /**
     * Drives the spinner cascade. A state choice reloads the districts, and setting the district
     * adapter fires this method for the district spinner, which reloads the talukas. A group
     * choice reloads the subgroups, and a level choice reloads the possible parent offices.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinner_state) {
            // The placeholder's id 0 is passed to the district query like any other id.
            long selected_state_id = Long.parseLong(al_states.get(i).getPlace_id());

            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            al_districts.clear();
            Places empty_district = new Places("0", "Select District");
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
            // In edit mode, dist comes from setEditdata. In add mode the registration district is
            // selected first. A remembered district then replaces it when it is found at a
            // position other than 0, the placeholder.
            if (flag) {
                for (int j = 0; j < al_districts.size(); j++) {
                    if (dist.equals(al_districts.get(j).getPlace_id())) {
                        spinner_district.setSelection(j);
                    }
                }
            } else {
                int dist_position = Utilities.getSDTPositionInList(regDetails.getDistrict(), al_districts);
                spinner_district.setSelection(dist_position);
                if (!dist_id.equals("")) {
                    int state_pos_to_set = Utilities.getSDTPositionInList(dist_id, al_districts);
                    if (state_pos_to_set != 0) {
                        spinner_district.setSelection(state_pos_to_set);
                    }
                }
            }
        }
        if (adapterView.getId() == R.id.spinner_district) {
            long selected_dist_id = Long.parseLong(al_districts.get(i).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_district = new Places("0", "Select Taluka");
            al_talukas.add(empty_district);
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
            // The taluka follows the same rule as the district: the stored taluka in edit mode;
            // otherwise the registration taluka, replaced by a remembered taluka found at a
            // non-zero position.
            if (flag) {
                for (int j = 0; j < al_talukas.size(); j++) {
                    if (taluka.equals(al_talukas.get(j).getPlace_id())) {
                        spinner_taluka.setSelection(j);
                    }
                }
            } else {
                int taluka_position = Utilities.getSDTPositionInList(regDetails.getTaluka(), al_talukas);
                spinner_taluka.setSelection(taluka_position);
                if (!taluka_id.equals("")) {
                    int state_pos_to_set = Utilities.getSDTPositionInList(taluka_id, al_talukas);
                    if (state_pos_to_set != 0) {
                        spinner_taluka.setSelection(state_pos_to_set);
                    }
                }
            }
        }
        // Subgroups come from the chosen parent group, and in edit mode the stored sub_group_code
        // is selected. The group details card is hidden on every group choice.
        if (adapterView.getId() == R.id.spinner_group) {
            String parent_grp_code = al_parentGrps.get(i).getId();
            if (parent_grp_code != null) {
                al_subGrps.clear();
                al_subGrps = databaseHelper.getSubGroupNames(parent_grp_code);
                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    spinner_subgroup.setAdapter(adapter);
                }
            }
            if (flag) {
                for (int j = 0; j < al_subGrps.size(); j++) {
                    if (sub_group_code.equals(al_subGrps.get(j).getId())) {
                        spinner_subgroup.setSelection(j);
                    }
                }
            }
            cardv_grpDtls.setVisibility(View.GONE);
        }
        // A level above 1 needs a parent office, so offices one level number lower are downloaded;
        // for level 3 the request asks for level 2. Level 1 clears the under-office spinner, which
        // matches the parent id of 0 forced on save.
        if (adapterView.getId() == R.id.spinner_ofc_level) {
            int position = spinner_ofc_level.getSelectedItemPosition();
            int level_selected = Integer.parseInt(al_levels.get(position).getLevel());
            if (level_selected > 1) {
                int level_to_get_offices = level_selected - 1;
                progressbar.setVisibility(View.VISIBLE);
                DownloadLevelWiseOffice dwnld = new DownloadLevelWiseOffice(this, this);
                dwnld.downloadLevelsFor(active_grp_code, level_to_get_offices + "");
            } else if (level_selected == 1) {
                spinner_under_ofc.setAdapter(null);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Loads the record with the given local id and copies its values into the form. The office
     * code is shown but locked, so an edit cannot change it. dist, taluka and sub_group_code are
     * kept in fields because their spinners are filled later by the cascade in onItemSelected,
     * which selects them while flag is set.
     */
    private void setEditdata(String id) {
        arrayListEdit = new ArrayList<>();
        arrayListEdit = databaseHelper.getAllMasterRecordsedit(id);
        edit_officecode.setText(arrayListEdit.get(0).getOfficeCode());
        edit_officecode.setEnabled(false);
        edit_officecode.setFocusable(false);
        text_officecode.setVisibility(View.VISIBLE);
        edit_officename.setText(arrayListEdit.get(0).getOfficeName());
        edit_officeaddress.setText(arrayListEdit.get(0).getAddress());
        edit_officehead.setText(arrayListEdit.get(0).getOfficeHead());
        edit_officemobno.setText(arrayListEdit.get(0).getOfficeMobno());
        String state = arrayListEdit.get(0).getState();
        dist = arrayListEdit.get(0).getDistrict();
        taluka = arrayListEdit.get(0).getTaluka();
        String group_code = arrayListEdit.get(0).getGroupCode();
        sub_group_code = arrayListEdit.get(0).getSubGroupCode();
        String type = arrayListEdit.get(0).getOfficeType();
        category = arrayListEdit.get(0).getOfficeCategory();
        // The matching loops keep going after a hit, so when ids repeat, the last match is the one
        // selected.
        for (int i = 0; i < al_states.size(); i++) {
            if (state.equals(al_states.get(i).getPlace_id())) {
                spinner_state.setSelection(i);
            }
        }

        for (int i = 0; i < al_parentGrps.size(); i++) {
            if (group_code.equals(al_parentGrps.get(i).getId())) {
                spinnerGroup.setSelection(i);
            }
        }

        for (int j = 0; j < al_itemValues.size(); j++) {
            if (category.equals(al_itemValues.get(j).getValue())) {
                spinner_categorytype.setSelection(j);
            }
        }

        for (int i = 0; i < al_types.size(); i++) {
            if (type.equals(al_types.get(i).getValue())) {
                spinner_type.setSelection(i);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * When the screen was opened to add an office, a finished upload returns RESULT_OK to the
     * caller and closes the screen. Otherwise the counts are refreshed and the screen stays open.
     */
    @Override
    public void ofcUploadComplete() {
        if (isAdd) {
            setResult(RESULT_OK);
            finish();
        } else {
            setUploadCount();
            getPendingImageData();
        }
    }

    /**
     * Dispatches every click by view id. Both item refresh icons run the same item master
     * download, and itemMasterDownloadComplete then reloads both the type and the category
     * spinner. Both add icons open ItemMaster.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_refresh_category) {
            progressbarcategory.setVisibility(View.VISIBLE);
            DownloadItemMaster downloadItemMaster = new DownloadItemMaster(this, this);
            downloadItemMaster.getItemMasterDetails(active_grp_code);
        }
        if (view.getId() == R.id.img_refresh_type) {
            progressbartype.setVisibility(View.VISIBLE);
            DownloadItemMaster downloadItemMaster = new DownloadItemMaster(this, this);
            downloadItemMaster.getItemMasterDetails(active_grp_code);
        }
        // The level refresh icon runs the full settings refresh in ReDownload, not only the level
        // download.
        if (view.getId() == R.id.img_refresh_level) {
            ReDownload();
        }
        if (view.getId() == R.id.img_add_category) {
            startActivity(new Intent(this, ItemMaster.class));
        }
        if (view.getId() == R.id.img_add_type) {
            startActivity(new Intent(this, ItemMaster.class));
        }
        // The map icon opens a second coordinate picker that returns only coordinates, centred on
        // a fresh GPS reading. Its result arrives with request code 100 under the ADDRESS_INTENT
        // extra.
        if (view.getId() == R.id.imgv_map) {
            gpsTracker = new GPSTracker(this);

            Intent intent = new com.sucho.placepicker.PlacePicker.IntentBuilder()
                    .setLatLong(gpsTracker.getLatitude(), gpsTracker.getLongitude())
                    .showLatLong(true)
                    .setMapZoom(12.0f)
                    .setAddressRequired(true)
                    .hideMarkerShadow(true)
                    .setMarkerImageImageColor(R.color.colorPrimary)
                    .setMapType(MapType.NORMAL)
                    .setPlaceSearchBar(true, getString(R.string.google_api_key))
                    .onlyCoordinates(true)  //Get only Coordinates from Place Picker
                    .build(this);

            startActivityForResult(intent, 100);
        }
        // Without the contacts permission, this tap only requests it, with code 178. The contact
        // picker opens on a later tap made once the permission is held, and its result arrives
        // with code 1111. Both contact icons share this flow.
        if (view.getId() == R.id.imgv_contact_pick) {
            ArrayList<String> arrPerm = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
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
        if (view.getId() == R.id.imgv_grpImage) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(true);
            bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
        }
        // When id_2 equals the literal id, the screen is in add mode and submit inserts a new
        // record; any other value updates the loaded record.
        if (view.getId() == R.id.btn_submit) {
            if (id_2.equals("id")) {
                subbuttonClick();
            } else {
                updatebuttonclick();
            }
        }
        if (view.getId() == R.id.btn_upload) {
            uploadbuttonClick();
        }
        if (view.getId() == R.id.btn_upload_images) {
            uploadImage();
        }
        if (view.getId() == R.id.imgv_pickContact) {
            ArrayList<String> arrPerm = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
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
        // Refreshing reads the tracker again and updates both the stored coordinates and the
        // views.
        if (view.getId() == R.id.imagerefresh) {
            latitude = gpstracker.getLatitude();
            longitude = gpstracker.getLongitude();
            textLatitude.setText(String.valueOf(latitude));
            textLongitude.setText(String.valueOf(longitude));
        }
    }

    /**
     * Handles the image bottom sheet. The camera intent is given no output file, so its result
     * carries only a small bitmap in its data extra. The gallery pick launches the plain pick
     * intent and returns a content Uri with code 2.
     */
    @Override
    public void onButtonClicked(int view_id) {
        if (view_id == R.id.imgv_camera) {
            Intent captureImage = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(captureImage, 1);
        }
        if (view_id == R.id.imgv_gallery) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent chooser = Intent.createChooser(intent, "Select Image");
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code maps to one picker: 1245 CSV file, 100 map coordinates, 1 camera, 2
        // gallery, 1111 contact, 1212 place picker; 2365 returns from the bulk upload screen.
        if (requestCode == 2365 && resultCode == RESULT_OK) {
            setUploadCount();
        }
        if (requestCode == 1245 && resultCode == RESULT_OK) {
            try {
                // FileUtils.createDocFile3 prepares the chosen document for ReadCSV. The parsed
                // beans are then merged with the current form selections by
                // UploadOfficeMasterFromCsv.
                ArrayList<OfficeMasterBean> list = readCSV.upload_office_csv(FileUtils.createDocFile3(data.getData(), this));
                UploadOfficeMasterFromCsv(list);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The point from the ADDRESS_INTENT extra replaces the values in the coordinate views.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {

                AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");
                textLatitude.setText("" + addressData.getLatitude());
                textLongitude.setText("" + addressData.getLongitude());
            }
        }
        // Both image results set imgFlag, which satisfies the photo rule in validate.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            imgv_grpImage.setImageBitmap(imageBitmap);
            imgFlag = true;
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    Uri uri = data.getData();
                    Bitmap selected_img_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    imgv_grpImage.setImageBitmap(selected_img_bitmap);
                    imgFlag = true;
                } catch (Exception e) {
                    Toast.makeText(this, "error " + e, Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            // The picked contact's number is cleaned by Utilities.removeCharInMobile before it
            // fills the office mobile field.
            String number = Utilities.getSelectedContact(contactUri, this);
            showSelectedNumber(number);
        }
        // The place picker's coordinates replace the values in the views, and locationFlag is set.
        if (requestCode == 1212 && resultCode == RESULT_OK) {
            Place place = PlacePicker.getPlace(this, data);
            String address = String.format("Place: %s", place.getName());

            double lat = place.getLatLng().latitude;
            double lng = place.getLatLng().longitude;
            locationFlag = true;
            textLatitude.setText(String.valueOf(lat));
            textLongitude.setText(String.valueOf(lng));
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 50 and Base64-encodes the bytes. The DEFAULT flag
     * breaks the text into lines of 76 characters. Records store this string as their image.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        String temp = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        return temp;
    }

    public void showSelectedNumber(String number) {
        String num = Utilities.removeCharInMobile(number, this);
        edit_officemobno.setText(num);
    }

    @Override
    public void onMasterValidationDownloaded() {
        progressbar.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.validation_refresh), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMasterValidationDownloadFailed() {
        progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onOfficesDownloaded(ArrayList<IdValue> al_officeDetails) {
        // The downloaded list replaces al_under_office, so the spinner and the save paths read the
        // same list.
        al_under_office = al_officeDetails;
        progressbar.setVisibility(View.GONE);
        setUnderOfficeSpinner();
    }

    @Override
    public void onOfficesDownloadFailed() {
        // A failed download empties the list. The save paths then fail the lookup and fall back to
        // an under-office id of 0.
        al_under_office.clear();
        progressbar.setVisibility(View.GONE);
        setUnderOfficeSpinner();
    }

    @Override
    public void onOfficeImagesUploaded() {
        // A successful image upload also closes the screen.
        getPendingImageData();
        Toast.makeText(this, "" + getResources().getString(R.string.image_upload_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onOfficeImagesUploadFailed() {
        getPendingImageData();
        Toast.makeText(this, "" + getResources().getString(R.string.image_upload_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Downloads user-defined columns for code 1, the same code that setUserDefinedUi reads.
     * downloadComplete rebuilds the fields, and downloadFailed leaves the current fields in place.
     */
    public void downloadUserDefCol() {
        DownloadUserDefCol downloadUserDefCol = new DownloadUserDefCol(this, databaseHelper, this);
        downloadUserDefCol.downloadUserDefCol("1", active_grp_code);
    }

    /**
     * Rebuilding from the store replaces any fields built before the download.
     */
    @Override
    public void downloadComplete() {
        Toast.makeText(this, "" + getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        setUserDefinedUi();
    }

    @Override
    public void downloadFailed() {

    }

    /**
     * Turns parsed CSV rows into new records. Name, head, address, UDISE code and mobile come from
     * each row. Location, group, subgroup, type, category, level, under-office, coordinates and
     * user-defined values come from the form's current state and are the same for every row. Each
     * row gets an empty office code and server id 0, and the whole batch is inserted in one call.
     */
    private void UploadOfficeMasterFromCsv(ArrayList<OfficeMasterBean> officeMasterBeans) {
        ArrayList<OfficeMasterBean> arrayList = new ArrayList<>();
        String stateid = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        String dist = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        String taluka = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        String grpcode = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();
        String subgrpcode = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        String categorytype = al_itemValues.get(spinner_categorytype.getSelectedItemPosition()).getValue();
        String type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
        JoinedGroups joinedGroups = databaseHelper.getGroupDetailsByCode(active_grp_code);
        String referalNo = joinedGroups.getReference_no();
        String office_level = al_levels.get(spinner_ofc_level.getSelectedItemPosition()).getLevel();
        String under_office_id = "0";
        // The under-office fallback works as in the other save paths: a failed lookup keeps 0, and
        // level 1 forces 0.
        try {
            under_office_id = al_under_office.get(spinner_under_ofc.getSelectedItemPosition()).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Integer.parseInt(al_levels.get(spinner_ofc_level.getSelectedItemPosition()).getLevel()) == 1) {
            under_office_id = "0";
        }
        for (int i = 0; i < officeMasterBeans.size(); i++) {
            OfficeMasterBean officeMasterBean = new OfficeMasterBean();
            officeMasterBean.setAddress(officeMasterBeans.get(i).getAddress());
            officeMasterBean.setCreatedBy(mobile);
            officeMasterBean.setCreatedDate("");
            officeMasterBean.setDistrict(dist);
            officeMasterBean.setGroupCode(grpcode);
            officeMasterBean.setSubGroupCode(subgrpcode);
            officeMasterBean.setSubGroupCode(subgrpcode);
            officeMasterBean.setServerid("0");
            officeMasterBean.setLat(textLatitude.getText().toString());
            officeMasterBean.setLong(textLongitude.getText().toString());
            officeMasterBean.setOfficeCategory(categorytype);
            officeMasterBean.setOfficeCode("");
            officeMasterBean.setOfficeHead(officeMasterBeans.get(i).getOfficeHead());
            officeMasterBean.setOfficeName(officeMasterBeans.get(i).getOfficeName());
            officeMasterBean.setOffice_udise_code(officeMasterBeans.get(i).getOffice_udise_code());
            officeMasterBean.setOfficeType(type);
            officeMasterBean.setState(stateid);
            officeMasterBean.setOfficeMobno(officeMasterBeans.get(i).getOfficeMobno());
            officeMasterBean.setTaluka(taluka);
            officeMasterBean.setUploadstatus("0");
            // image_str holds the image that the last submit or update saved, or null if neither
            // has run.
            officeMasterBean.setImage(image_str);
            officeMasterBean.setReferalNumber(referalNo);
            officeMasterBean.setImage_upload_status("0");
            officeMasterBean.setOffice_level(office_level);
            officeMasterBean.setUnder_office_id(under_office_id);

            for (int k = 0; k < 10; k++) {
                try {
                    String data_type = al_user_def_col.get(k).getData_type();
                    if (data_type.equals("1") || data_type.equals("2") || data_type.equals("3") || data_type.equals("4")
                    ) {
                        View editView = layout_ud_fields.getChildAt(k);
                        EditText edit_input = editView.findViewById(R.id.edit_input);
                        String value = edit_input.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    } else if (data_type.equals("13")) {
                        View datev = layout_ud_fields.getChildAt(k);
                        TextView txtv_dateTime = datev.findViewById(R.id.txtv_dateTime);
                        String value = txtv_dateTime.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    } else if (data_type.equals("5")) {
                        View rgrp_view = layout_ud_fields.getChildAt(k);
                        RadioGroup rdogrp_yesNo = rgrp_view.findViewById(R.id.rdogrp_yesNo);
                        int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
                        RadioButton rdobtn_checked = rgrp_view.findViewById(selected_id);
                        String value = rdobtn_checked.getText().toString().trim();
                        officeMasterBean.setUD_Col_Value(k, value);
                    }
                } catch (Exception e) {
                    officeMasterBean.setUD_Col_Value(k, "");
                }
            }
            arrayList.add(officeMasterBean);
        }
        // The duplicate check uses the office code typed in the form, and the result decides the
        // whole batch; an empty code is no repeat.
        if (!edit_officecode.getText().toString().equals("") && databaseHelper.isGroupcodeavailableMaster(active_grp_code, edit_officecode.getText().toString())) {
            Toast.makeText(this, "Record Already Available,Try with different Office Code", Toast.LENGTH_SHORT).show();
        } else {
            databaseHelper.insertMasterData(arrayList, "insertdata", "0");

            setUploadCount();
            setInit();
        }
    }

    @Override
    public void onGroupLevelDownloaded() {
        // Clearing the retry marker lets a later failure start a refresh again. The level spinner
        // is then rebuilt from the newly stored levels.
        levelRetryPending = false;
        setLevelSpinner();
        progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onGroupLevelDownloadFailed() {
        progressbar.setVisibility(View.GONE);
        // On failure the full settings refresh runs, and that refresh includes another level
        // download. A failure of that level download does not start another refresh.
        if (!levelRetryPending) {
            levelRetryPending = true;
            ReDownload();
        } else {
            levelRetryPending = false;
        }
    }

    /**
     * Starts six downloads for the active group at once, without waiting for any of them to
     * finish: dashboard fields, master data settings, other settings, master count settings, roles
     * and levels. In this class only the level callbacks act; the other five pairs of callbacks
     * are empty.
     */
    public void ReDownload() {
        if (active_grp_code != null) {
            String grp_code = active_grp_code;
            JoinedGroups joinedGroup = databaseHelper.getActiveGroupDetails();

            DownloadDashboardFields dwnldFlds = new DownloadDashboardFields(this, this, progressbar);
            dwnldFlds.downloadDashboardFieldDetails(grp_code);
            DownloadMasterDataSetting dwnldMstrData = new DownloadMasterDataSetting(this, this, progressbar);
            dwnldMstrData.downloadMasterDataSetting(grp_code);
            DownloadOtherSettings dwnldOtherSettngs = new DownloadOtherSettings(this, this, progressbar);
            dwnldOtherSettngs.downloadOtherSettings(grp_code);
            DownloadMasterCountSetting dwnldMastercntsetting = new DownloadMasterCountSetting(this, this, progressbar);
            dwnldMastercntsetting.downloadMasterCountSetting(grp_code);
            DownloadRoles role_download = new DownloadRoles(this, this);
            role_download.downloadRolesFor(grp_code);
            DownloadGroupLevels level_dwnld = new DownloadGroupLevels(this, this);
            level_dwnld.downloadLevelsFor(grp_code);
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void downloadDashboardFieldsComplete() {

    }

    @Override
    public void downloadDashboardFieldsFailed() {

    }

    @Override
    public void downloadMasterSetting() {

    }

    @Override
    public void downloadMasterSettingFailed() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onRoleDownloaded() {

    }

    @Override
    public void onRoleDownloadFailed() {

    }

    @Override
    public void downloadMasterCountDownloaded() {

    }

    @Override
    public void downloadMasterCountDownloadFailed() {

    }

    @Override
    public void downloadOtherSettingsComplete() {

    }

    @Override
    public void downloadOtherSettingsFailed() {

    }

    @Override
    public void itemMasterDownloadComplete() {
        // Both the type and the category spinner are rebuilt, and both progress bars are hidden,
        // whichever icon started the download.
        setTypeCategory();
        progressbartype.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);
    }

    /**
     * Reloads the type and category lists and reselects the remembered ids by value, falling back
     * to position 0 when none match. Unlike initUi, the type selection here is applied only when
     * the type list is not empty.
     */
    private void setTypeCategory() {
        al_types = databaseHelper.getItemValuesFor(active_grp_code, "1", "2");
        if (al_types.size() > 0) {
            AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_types, true, false);
            spinner_type.setAdapter(adapterIdValue);
            if (!type_id.equals("")) {
                int pos = 0;
                for (int i = 0; i < al_types.size(); i++) {
                    if (al_types.get(i).getValue().equals(type_id)) {
                        pos = i;
                        break;
                    }
                }
                spinner_type.setSelection(pos);
            }
        }
        al_itemValues = databaseHelper.getItemValuesFor(active_grp_code, "1", "1");
        if (al_itemValues.size() > 0) {
            AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_itemValues, true, false);
            spinner_categorytype.setAdapter(adapterIdValue);

            if (!category_id.equals("")) {
                int pos = 0;
                for (int i = 0; i < al_itemValues.size(); i++) {
                    if (al_itemValues.get(i).getValue().equals(category_id)) {
                        pos = i;
                        break;
                    }
                }
                spinner_categorytype.setSelection(pos);
            }
        }
    }

    @Override
    public void itemMasterDownloadFailed() {
        // A failed item download keeps the current lists and only hides the progress bars.
        progressbartype.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);
    }
}
