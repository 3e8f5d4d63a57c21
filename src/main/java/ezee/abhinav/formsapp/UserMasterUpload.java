/*
 * Captures beneficiary records for the active group in a form, keeps them in the local database as
 * pending rows, and pushes pending rows and their photos to the server on demand. The "id" intent
 * extra picks the mode: the literal "id" means a new entry saved by subbuttonClick, and any other
 * value is a record id that setEditdata loads and updatebuttonClick rewrites. Location is a
 * cascade driven by onItemSelected: a state choice loads districts, a district loads talukas and
 * office codes, and a taluka loads villages from the database or downloads them. Each submit
 * writes its selections to SharedClass and initUi reads them back, so the next entry starts from
 * the same state, district, taluka, village, type, category, office and gender. The user-defined
 * section is built from column definitions, and validate and both save methods reach its views by
 * position, so definitions and layout children must stay in the same order.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ArrayAdapter;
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
import androidx.core.app.ActivityCompat;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.textfield.TextInputLayout;
import com.opencsv.CSVReader;

import ezee.Other.FileUtils;
import ezee.Other.ReadCSV;
import ezee.Other.SharedClass;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterVillages;
import ezee.adapters.OfficeCodeAdpter;
import ezee.bean.AadhaarDetails;
import ezee.bean.BeanMasterDataSetting;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.OtherSettings;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.UserDefColumnBean;
import ezee.bean.UserMasterBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadMasterValidation;
import ezee.webservice.DownloadUserDefCol;
import ezee.webservice.DownloadVillages;
import ezee.webservice.UploadUserMasterImages;
import ezee.webservice.UserDataUpload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.StringTokenizer;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The activity is its own listener for spinner selections, view clicks and bottom-sheet button
 * taps. It also receives the completion callbacks of the record upload, validation download, image
 * upload and user-defined column download helpers, so all of their results land in methods of this
 * class.
 */
public class UserMasterUpload extends AppCompatActivity implements AdapterView.OnItemSelectedListener, UserDataUpload.OnUserDataUploadComplete, BottomSheetDialog.BottomSheetListener, View.OnClickListener, DownloadMasterValidation.OnMasterValidationDownload, UploadUserMasterImages.OnUserImageUpload, DownloadUserDefCol.OnUserDefineColDownloadComplete {

    public static String directory2 = "/storage/emulated/0/eZee Forms";
    /**
     * Chosen once when the class loads: SDK Q and newer get the app-specific external data path,
     * and older versions use the shared folder in directory2. The template writer creates only the
     * last folder level with mkdir, so the parent folder has to exist already.
     */
    public static String directory = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? "/storage/self/primary/Android/data/ezee.abhinav.formsapp/eZee Forms" : directory2;
    EditText edit_fname, edit_mname, edit_lname, edit_uid, edit_mobileno, edit_address, edit_adharcard, edit_dateofbirth, edit_mathername;
    EditText edit_staffgrpcode, edit_senior_mobNo;
    RadioGroup rdogrp_gender;
    RadioButton rdobtn_male, rdobtn_female,rdobtn_other;
    Button btn_submit, btn_upload, btn_upload_images;
    TextView txtv_readMore, action_csv_sam_upload;
    TextView txtv_download_office;
    TextView txtv_file;
    SearchableSpinner spinner_officecode, spinner_village;
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_type, spinner_categorytype;
    ReadCSV readCSV;
    LinearLayout layout_ud_fields, layout_grpInfo, layout_office_code, layout_class;
    Spinner spinnerGroup;
    Spinner spinner_subgroup, spinner_class_std;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Filled by uploadbuttonClick with every pending record just before the list is handed to
     * UserDataUpload.
     */
    ArrayList<UserMasterBean> arrayList;
    /**
     * Holds the record being edited. Only element 0 is read, by setEditdata and by
     * setUserDefinedUi when flag is true, so setEditdata has to run before the user-defined
     * section is built.
     */
    ArrayList<UserMasterBean> arrayListEdit;
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<IdValue> al_types, al_itemValues;
    ArrayList<VillageBean> al_villages;
    ArrayList<OfficeCode> officeCodes;
    ArrayList<String> groupCodearray;
    ArrayList<IdValue> al_parentGrps, al_subGrps, al_class_std;
    OfficeCodeAdpter officeCodeAdpter;
    DBCityAdaptor cityadaptor;
    DatabaseHelper databaseHelper;
    /**
     * id_2 is the "id" intent extra: the literal "id" means a new entry, and anything else is the
     * local id of the record to edit. dist holds the edited record's district id so the district
     * spinner can be reselected once districts load.
     */
    String id_2, dist;
    RegDetails regDetails;
    double latitude, longitude;
    ImageView imgv_grpImage, img_add_category, img_add_type, img_village;
    ImageView imgv_contact_pick, imgv_scan_aadhaar, imgv_pickContact;
    ImageView img_add_office;
    String image_str;
    /**
     * taluka, village, sub_group_code and category below carry the edited record's values from
     * setEditdata to the cascade handlers in onItemSelected, which reselect them each time their
     * list reloads.
     */
    String taluka;
    ProgressBar progressbar;
    String village;
    String sub_group_code;
    String category;
    String active_grp_code;
    /**
     * True in edit mode. It changes how spinners are reselected, makes setUserDefinedUi prefill
     * inputs from arrayListEdit, skips the mandatory photo check in validate, and is passed on to
     * insertSamData by upload_csv.
     */
    boolean flag = false;
    boolean is_from_public_form = false;
    String mobile;
    /**
     * Last office code picked in the spinner while adding new records. resetUI writes it into the
     * id field after each save, so the next entry starts with it.
     */
    String temp_office_code = "";
    String officecode;
    String filename;
    /**
     * Set when a photo is taken, picked or loaded from an edited record, and cleared by resetUI.
     * validate reads it when the group marks the photo as mandatory.
     */
    boolean imgFlag = false;
    /**
     * Turns true once an Aadhaar QR code is decoded into details. The state and district names
     * from the scan are then used to pick spinner entries by name instead of by id.
     */
    boolean scanned = false;
    String scanned_state_name = "";
    String scanned_dist_name = "";
    private TextInputLayout textuseiid;
    /**
     * Defaults restored from SharedClass, written by the submit handler on the previous save.
     * gender is kept as "0", "1" or "2" for male, female and other, unlike the "M", "F" and "O"
     * letters stored on the record itself.
     */
    private String state_id, dist_id, taluka_id, village_id, type_id, category_id, office_code, gender, udise_code;
    SharedClass sharedClass;
    /**
     * Date of birth in year-month-day order as saved on the record. The text field shows
     * day-month-year for picker dates, so the saved value is kept separate from the visible text.
     */
    private String str_Date = "";
    /**
     * Column definitions for the user-defined section. Entry k is tied to child k of
     * layout_ud_fields and to user-defined value k on the saved bean.
     */
    ArrayList<UserDefColumnBean> al_user_def_col;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_master_upload);
        addActionBar();
        // initUi must run first: it reads id_2, builds the place, type and category lists and
        // resolves active_grp_code, and setGroup, setEditdata and the user-defined section all
        // depend on these.
        initUi();

        setGroup();
        // Only new entries listen to the office code spinner, so temp_office_code is tracked for
        // them alone. Edit mode loads the record, switches the button to the update label and
        // hides the Aadhaar scan icon.
        if (id_2.equals("id")) {
            spinner_officecode.setOnItemSelectedListener(this);
        } else {
            flag = true;
            setEditdata(id_2);
            btn_submit.setText(getResources().getString(R.string.update));
            imgv_scan_aadhaar.setVisibility(View.GONE);
        }
        setUploadCount();
        getPendingImageData();
        // Definitions come from the local database first. An empty result starts a download, and
        // downloadComplete then builds the section. In edit mode setEditdata has already filled
        // arrayListEdit by this point, which the prefill inside setUserDefinedUi needs.
        al_user_def_col = databaseHelper.getUserDefColumnFor(active_grp_code, "3");
        if (al_user_def_col.size() > 0) {
            setUserDefinedUi();
        } else {
            downloadUserDefCol();
        }
    }

    public void addActionBar() {
        // getSupportActionBar returns null when the theme has no action bar; the exception from
        // that is swallowed, so the screen still opens without a title or up arrow.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.user_master));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initUi() {
        // The caller must pass the "id" extra, either "id" for a new record or the record's id;
        // id_2 is compared with equals in onCreate and in many handlers.
        id_2 = getIntent().getStringExtra("id");
        is_from_public_form = getIntent().getBooleanExtra("is_from_public_form", false);
        // SharedClass holds the selections of the last submit; the code below treats an empty
        // string as nothing remembered.
        sharedClass = new SharedClass(this);
        readCSV = new ReadCSV(this, this);
        //Get Shared Values
        state_id = sharedClass.getStatevalueUser();
        dist_id = sharedClass.getDistvalueUser();
        taluka_id = sharedClass.getTalukavalueUser();
        village_id = sharedClass.getVillagevalueUser();
        type_id = sharedClass.getTypevalueUser();
        category_id = sharedClass.getCategoryvalueUser();
        udise_code = sharedClass.getUdisevalueUser();
        gender = sharedClass.getGendervalueUser();
        office_code = sharedClass.getOfficevalueUser();


        // regDetails is the device registration. Its mobile number becomes createdBy on every
        // saved record, and its state, district and taluka are the default location.
        databaseHelper = new DatabaseHelper(UserMasterUpload.this);
        regDetails = databaseHelper.getAppRegDetails();

        mobile = regDetails.getMobileNo();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(UserMasterUpload.this);
        cityadaptor = new DBCityAdaptor(UserMasterUpload.this);
        al_parentGrps = new ArrayList<IdValue>();
        al_subGrps = new ArrayList<IdValue>();
        al_class_std = new ArrayList<IdValue>();
        al_user_def_col = new ArrayList<>();


        edit_uid = (EditText) findViewById(R.id.edit_userid);
        // For the public form the beneficiary id field starts with the registered mobile number;
        // its hint is changed further down.
        if (is_from_public_form) {
            edit_uid.setText(regDetails.getMobileNo());
        }
        textuseiid = (TextInputLayout) findViewById(R.id.textuseiid);
        edit_fname = (EditText) findViewById(R.id.edit_fname);
        edit_mname = (EditText) findViewById(R.id.edit_mname);
        edit_lname = (EditText) findViewById(R.id.edit_lname);
        edit_mobileno = (EditText) findViewById(R.id.edit_mobileno);
        edit_address = (EditText) findViewById(R.id.edit_address);
        imgv_pickContact = (ImageView) findViewById(R.id.imgv_pickContact);
        img_add_office = (ImageView) findViewById(R.id.img_add_office);
        rdobtn_male = (RadioButton) findViewById(R.id.rdobtn_male);
        rdobtn_female = (RadioButton) findViewById(R.id.rdobtn_female);
        rdobtn_other = (RadioButton) findViewById(R.id.rdobtn_other);
        imgv_pickContact.setOnClickListener(this);
        img_add_office.setOnClickListener(this);
        final TextView txtv_choose_file = (TextView) findViewById(R.id.txtv_choose_file);
        Button btn_csv_upload = (Button) findViewById(R.id.btn_csv_upload);
        edit_staffgrpcode = (EditText) findViewById(R.id.edit_staffgrpcode);
        edit_adharcard = (EditText) findViewById(R.id.edit_adharcard);
        edit_dateofbirth = (EditText) findViewById(R.id.edit_dateofbirth);
        edit_senior_mobNo = (EditText) findViewById(R.id.edit_senior_mobNo);
        edit_mathername = (EditText) findViewById(R.id.edit_mathername);
        spinner_state = (Spinner) findViewById(R.id.spinner_state);
        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);
        spinner_type = (Spinner) findViewById(R.id.spinner_type);
        spinner_categorytype = (Spinner) findViewById(R.id.spinner_categorytype);
        spinner_officecode = (SearchableSpinner) findViewById(R.id.spinner_officecode);
        spinner_village = (SearchableSpinner) findViewById(R.id.spinner_village);
        layout_ud_fields = (LinearLayout) findViewById(R.id.layout_ud_fields);
        layout_grpInfo = (LinearLayout) findViewById(R.id.layout_grpInfo);
        layout_office_code = (LinearLayout) findViewById(R.id.layout_office_code);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka.setOnItemSelectedListener(this);
        spinnerGroup = (Spinner) findViewById(R.id.spinner_group);
        spinner_subgroup = (Spinner) findViewById(R.id.spinner_subgroup);
        spinner_class_std = (Spinner) findViewById(R.id.spinner_class_std);
        spinnerGroup.setOnItemSelectedListener(this);
        imgv_grpImage = (ImageView) findViewById(R.id.imgv_grpImage);
        img_add_category = (ImageView) findViewById(R.id.img_add_category);
        img_add_type = (ImageView) findViewById(R.id.img_add_type);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        txtv_download_office = (TextView) findViewById(R.id.txtv_download_office);
        txtv_download_office.setOnClickListener(this);
        txtv_readMore = (TextView) findViewById(R.id.txtv_readMore);
        layout_class = (LinearLayout) findViewById(R.id.layout_class);
        txtv_readMore.setOnClickListener(this);
        btn_upload_images = (Button) findViewById(R.id.btn_upload_images);
        btn_upload_images.setOnClickListener(this);
        imgv_contact_pick = (ImageView) findViewById(R.id.imgv_contact_pick);
        imgv_scan_aadhaar = (ImageView) findViewById(R.id.imgv_scan_aadhaar);
        img_village = (ImageView) findViewById(R.id.img_village);
        rdogrp_gender = (RadioGroup) findViewById(R.id.rdogrp_gender);
        imgv_contact_pick.setOnClickListener(this);
        imgv_scan_aadhaar.setOnClickListener(this);
        img_add_category.setOnClickListener(this);
        img_add_type.setOnClickListener(this);
        img_village.setOnClickListener(this);
        edit_dateofbirth.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
        imgv_grpImage.setOnClickListener(this);

        // Restores the last submitted gender; any other stored value leaves all three buttons
        // unchecked.
        if (gender.equals("0")) {
            rdobtn_male.setChecked(true);
        } else if (gender.equals("1")) {
            rdobtn_female.setChecked(true);
        } else if (gender.equals("2")) {
            rdobtn_other.setChecked(true);
        }


        // Class spinner ids are the array positions as strings, so the value saved for a class is
        // an index into R.array.class_std.
        setClassAdapter();

        txtv_choose_file.setText(getResources().getString(R.string.choose_file));
        txtv_choose_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembers which label opened the chooser. The picked file comes back under
                // request code 1245, where onActivityResult turns each row into a beneficiary
                // record.
                txtv_file = txtv_choose_file;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "Open CSV"), 1245);
            }
        });

        btn_csv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes a CSV template: the folder is created if absent, an older copy is
                // deleted, and a single header row of five column titles, each followed by a
                // comma, is written before the folder is offered to a viewer app.
                try {
                    File folder = new File(UserMasterUpload.directory);
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    filename = folder.toString() + "/SAM_Tbl_Stucture_children_Data(4).csv";
                    File f = new File(UserMasterUpload.directory + "/SAM_Tbl_Stucture_children_Data(4).csv");
                    if (f.exists()) {
                        f.delete();
                    }
                    FileWriter fw = new FileWriter(filename);
                    fw.append("Gender");
                    fw.append(',');
                    fw.append("Height/Length");
                    fw.append(',');
                    fw.append("-3SD");
                    fw.append(',');
                    fw.append("-2SD");
                    fw.append(',');
                    fw.append("Medium");
                    fw.append(',');
                    fw.append('\n');

                    fw.close();
                    Toast.makeText(UserMasterUpload.this, "Saved at :" + filename, Toast.LENGTH_SHORT).show();
                    // Some devices have no app for the "resource/folder" type;
                    // ActivityNotFoundException is ignored, leaving only the save toast. The outer
                    // catch hides any write failure, and then no toast appears at all.
                    Uri selectedUri = Uri.parse(directory + "/");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setDataAndType(selectedUri, "resource/folder");
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }
                } catch (Exception e) {

                }
            }
        });
        // The lists are created before any adapter is set because the spinners' selection
        // callbacks index into them.
        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_villages = new ArrayList<>();
        al_types = new ArrayList<>();
        al_itemValues = new ArrayList<>();

        // active_grp_code stays null when no group is active; the dialog further down then sends
        // the user to JoinGroup.
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }

        id_2.equals("id");

        if (is_from_public_form) {
            edit_uid.setHint(getResources().getString(R.string.beneficiary_mobile));
        }

        al_states.clear();

        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();

        // Position 0 of every place list is a placeholder with id "0", so spinner index i maps
        // straight to list index i and validate can treat position 0 as no choice made.
        Places empty_state = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(empty_state);
        if (state_c.moveToFirst()) {
            do {

                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);

                al_states.add(state);
            }

            while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(UserMasterUpload.this, al_states);
        spinner_state.setAdapter(statesAdapter);

        // Decides who may add an office. The group creator always may; otherwise the office master
        // setting's who_can applies, where "1" shows the button, "0" hides it and "2" shows it
        // only when the registered mobile is in the '#'-separated list, so "A#B" shows it for B.
        // Any exception, such as a null creator, shows the refresh toast instead.
        if (active_grp_details != null) {
            try {
                String grp_created_by = active_grp_details.getGrp_created_by();
                if (grp_created_by.equals(mobile)) {
                    img_add_office.setVisibility(View.VISIBLE);
                } else {
                    BeanMasterDataSetting office_master_settings = databaseHelper.getMasterDataSettingFor(active_grp_code, "1");
                    if (office_master_settings != null) {
                        String whocan = office_master_settings.getWho_can();
                        if (whocan.equals("1")) {
                            img_add_office.setVisibility(View.VISIBLE);
                        }
                        if (whocan.equals("0")) {
                            img_add_office.setVisibility(View.GONE);
                        }
                        if (whocan.equals("2")) {
                            String all_contacts = office_master_settings.getMobile_numbers();
                            StringTokenizer tokenizer = new StringTokenizer(all_contacts, "#");
                            RegDetails reg_dtls = databaseHelper.getAppRegDetails();
                            String regno = reg_dtls.getMobileNo();
                            // The do-while reads a token before testing hasMoreTokens, so an empty
                            // number list throws NoSuchElementException and lands in the catch
                            // with the refresh toast. The loop stops at the first matching number.
                            do {
                                String mob = tokenizer.nextToken();
                                if (regno.equals(mob)) {
                                    img_add_office.setVisibility(View.VISIBLE);
                                    break;
                                }
                            } while (tokenizer.hasMoreTokens());
                        }
                    }
                }
            } catch (Exception e) {
                Toast.makeText(UserMasterUpload.this, "Please refresh joined groups list" + active_grp_details.getGrp_name(), Toast.LENGTH_SHORT).show();
            }
        }

        // When setting_15 exists and is not "off", the registration's state, district and taluka
        // replace the remembered ones and all three location spinners are locked. A missing
        // setting counts as off.
        OtherSettings otherSettings_std = databaseHelper.getOtherSettingsFor(active_grp_code, "setting_15");
        if (otherSettings_std != null) {
            if (!otherSettings_std.getStatus().equals("off")) {
                state_id = regDetails.getState();
                dist_id = regDetails.getDistrict();
                taluka_id = regDetails.getTaluka();
                spinner_district.setEnabled(false);
                spinner_taluka.setEnabled(false);
                spinner_state.setEnabled(false);
            }
        }

        // When setting_14 is not "off" the office code block is hidden, and validate checks the
        // office spinner only while that block is visible.
        OtherSettings otherSettings_office = databaseHelper.getOtherSettingsFor(active_grp_code, "setting_14");
        if (otherSettings_office != null) {
            if (!otherSettings_office.getStatus().equals("off")) {
                layout_office_code.setVisibility(View.GONE);

            }
        }

        // When setting_16 is not "off" the class block is hidden. updatebuttonClick writes the
        // class into ud_col10 only while the block is visible, whereas subbuttonClick also sets it
        // once unconditionally before the user-defined loop.
        OtherSettings otherSettings_class = databaseHelper.getOtherSettingsFor(active_grp_code, "setting_16");
        if (otherSettings_class != null) {
            if (!otherSettings_class.getStatus().equals("off")) {
                layout_class.setVisibility(View.GONE);
            }
        }
        // New and public-form entries first select the registration state, and a non-empty
        // remembered state_id then wins: registration state 27 with remembered 24 ends on 24. The
        // local state_id inside this block shadows the field of the same name.
        if (is_from_public_form||id_2.equals("id")) {
            String state_id = regDetails.getState();
            int state_pos_to_set = Utilities.getSDTPositionInList(state_id, al_states);
            spinner_state.setSelection(state_pos_to_set);
        }

        if (!this.state_id.equals("")) {
            int state_pos_to_set = Utilities.getSDTPositionInList(this.state_id, al_states);
            spinner_state.setSelection(state_pos_to_set);
        }

        // Without an active group a dialog that cannot be cancelled opens JoinGroup and finishes
        // this screen.
        if (active_grp_code == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(UserMasterUpload.this);
            String message = getResources().getString(R.string.no_group_is_active);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Okay",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(UserMasterUpload.this, JoinGroup.class));
                            UserMasterUpload.this.finish();
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();
        }else {
            // Types and categories come from the group's item values. The remembered value is
            // matched against getValue and the first match is selected, otherwise position 0
            // stays. If a list is empty no adapter is set, and validate later reports the item
            // master as missing because the selected item is null.
            al_types = databaseHelper.getItemValuesFor(active_grp_code, "3", "2");
            if (al_types.size() > 0) {
                AdapterIdValue adapterIdValue = new AdapterIdValue(UserMasterUpload.this, al_types, true, false);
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
            al_itemValues = databaseHelper.getItemValuesFor(active_grp_code, "3", "1");
            if (al_itemValues.size() > 0) {
                AdapterIdValue adapterIdValue = new AdapterIdValue(UserMasterUpload.this, al_itemValues, true, false);
                spinner_categorytype.setAdapter(adapterIdValue);
                if (!category_id.equals("")){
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
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_upload_master, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like back, so pending uploads are prompted. Refresh downloads validations
        // for the group and shows the progress bar until a callback hides it. The bulk upload
        // screen returns under 2365, which refreshes the pending count, and the SAM item hands
        // file browsing to ReadCSV.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_refresh) {
            progressbar.setVisibility(View.VISIBLE);
            DownloadMasterValidation download = new DownloadMasterValidation(UserMasterUpload.this, this);
            download.downloadValidations(active_grp_code, "3");
        } else if (id == R.id.action_refresh_user_def_col) {
            downloadUserDefCol();
        } else if (id == R.id.action_excel_upload) {
            Intent upload_excel = new Intent(UserMasterUpload.this, BulkUserUpload.class);
            startActivityForResult(upload_excel, 2365);
        } else if (id == R.id.action_csv_sam_upload) {
            readCSV.browsCSV();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Imports rows into the SAM table: columns 0 to 5 map to server id, gender, height, two SD,
     * three SD and median, and each row is inserted with flag and status "0". The header row is
     * skipped twice over: first_row keeps its cells off the bean and counter keeps that empty bean
     * out of the database.
     */
    private void upload_csv(File csvfile) {
        // try-with-resources closes the reader on every exit, including the failure path.
        try (CSVReader reader = new CSVReader(new FileReader(csvfile.getAbsolutePath()))) {
            String[] nextLine;
            int counter = 0;
            boolean first_row = true;
            while ((nextLine = reader.readNext()) != null) {
                StringBuilder stringBuilder = new StringBuilder();
                SamDatabean samDatabean = new SamDatabean();
                for (int i = 0; i < nextLine.length; i++) {

                    stringBuilder.append(nextLine[i]);
                    stringBuilder.append(" ");

                    // Cells past index 5 are ignored, and a row shorter than six cells leaves the
                    // setters for the missing columns uncalled on that row's bean.
                    if (!first_row) {
                        if (i == 0) {
                            samDatabean.setServer_id(nextLine[i].trim());
                        }
                        if (i == 1) {
                            samDatabean.setGender(nextLine[i].trim());
                        } else if (i == 2) {
                            samDatabean.setHight(nextLine[i].trim());
                        } else if (i == 3) {
                            samDatabean.setTwo_sd(nextLine[i].trim());
                        } else if (i == 4) {
                            samDatabean.setThree_sd(nextLine[i].trim());
                        } else if (i == 5) {
                            samDatabean.setMedian(nextLine[i].trim());
                        }
                    }

                    if (i == nextLine.length - 1) {
                        if (first_row) {
                            first_row = false;
                        }
                    }
                }

                if (counter > 0) {
                    databaseHelper.insertSamData(samDatabean, flag, "0");
                }
                counter++;
            }
        } catch (Exception e) {
            // Any failure, parsing included, ends the import with the same not-found toast; rows
            // inserted before the failure stay in the database.
            e.printStackTrace();
            Toast.makeText(this, "The specified file was not found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens a picker on today and blocks later dates. monthOfYear is zero-based, hence the +1, and
     * parts are not zero-padded: month index 2 with day 5 ends str_Date in "-3-5" while the field
     * shows "5-3-" first. str_Date keeps year-month-day for the saved record.
     */
    public void getDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                str_Date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                edit_dateofbirth.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Rebuilds the class list from the string array with ids "0", "1" and so on, so an index
     * doubles as the stored value; clearing first keeps a repeated call from duplicating entries.
     */
    private void setClassAdapter() {
        al_class_std.clear();
        String[] stds = getResources().getStringArray(R.array.class_std);
        for (int i = 0; i < stds.length; i++) {
            IdValue advalues = new IdValue(i + "", stds[i]);
            al_class_std.add(advalues);
        }
        AdapterIdValue adapter1 = new AdapterIdValue(UserMasterUpload.this, al_class_std);
        spinner_class_std.setAdapter(adapter1);
    }


    /**
     * Loads parent groups and, when the active group is among them, selects and locks it; the
     * group branch of onItemSelected then fills the subgroup spinner. With no match the spinner
     * stays enabled at position 0, and with no groups no adapter is set.
     */
    private void setGroup() {
        al_parentGrps = databaseHelper.getParentGroupNames();
        if (al_parentGrps.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(UserMasterUpload.this, al_parentGrps);
            spinnerGroup.setAdapter(adapter);
        }

        //To Set Current Joined Group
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
     * Reloads the definitions and rebuilds the section from scratch, so repeated downloads never
     * stack views. Children line up with definitions only while every definition has one of the
     * handled types, because validate and the save methods look children up by the definition's
     * index.
     */
    public void setUserDefinedUi() {
        al_user_def_col = databaseHelper.getUserDefColumnFor(active_grp_code, "3");
        layout_ud_fields.removeAllViews();
        for (int i = 0; i < al_user_def_col.size(); i++) {
            // Type "1": single-line text hinted with the field name. In edit mode the value comes
            // from the record by the definition's user_def_type key.
            if (al_user_def_col.get(i).getData_type().equals("1")) {
                View editView = getLayoutInflater().inflate(R.layout.master_edittext, null);
                TextInputLayout txtinput = (TextInputLayout) editView.findViewById(R.id.txtinput);
                EditText edit_input = (EditText) editView.findViewById(R.id.edit_input);
                txtinput.setHint(al_user_def_col.get(i).getField_name());
                edit_input.setSingleLine(true);
                if (flag) {
                    String ud_type = al_user_def_col.get(i).getUser_def_type();
                    edit_input.setText(arrayListEdit.get(0).getUD_Col_ValueBy_String(ud_type));
                }
                layout_ud_fields.addView(editView);
            }
            // Type "2": text that may wrap over several lines, hinted with field_hint rather than
            // the field name.
            if (al_user_def_col.get(i).getData_type().equals("2")) {
                View editView = getLayoutInflater().inflate(R.layout.master_edittext, null);
                TextInputLayout txtinput = (TextInputLayout) editView.findViewById(R.id.txtinput);
                EditText edit_input = (EditText) editView.findViewById(R.id.edit_input);
                txtinput.setHint(al_user_def_col.get(i).getField_hint());
                if (flag) {
                    String ud_type = al_user_def_col.get(i).getUser_def_type();
                    edit_input.setText(arrayListEdit.get(0).getUD_Col_ValueBy_String(ud_type));
                }
                layout_ud_fields.addView(editView);
            }
            // Type "3": signed whole numbers through the numeric keyboard.
            if (al_user_def_col.get(i).getData_type().equals("3")) {
                View editView = getLayoutInflater().inflate(R.layout.master_edittext, null);
                TextInputLayout txtinput = (TextInputLayout) editView.findViewById(R.id.txtinput);
                EditText edit_input = (EditText) editView.findViewById(R.id.edit_input);
                txtinput.setHint(al_user_def_col.get(i).getField_hint());
                edit_input.setSingleLine(true);
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                if (flag) {
                    String ud_type = al_user_def_col.get(i).getUser_def_type();
                    edit_input.setText(arrayListEdit.get(0).getUD_Col_ValueBy_String(ud_type));
                }
                layout_ud_fields.addView(editView);
            }
            // Type "4": signed decimal numbers.
            if (al_user_def_col.get(i).getData_type().equals("4")) {
                View editView = getLayoutInflater().inflate(R.layout.master_edittext, null);
                TextInputLayout txtinput = (TextInputLayout) editView.findViewById(R.id.txtinput);
                EditText edit_input = (EditText) editView.findViewById(R.id.edit_input);
                txtinput.setHint(al_user_def_col.get(i).getField_hint());
                edit_input.setSingleLine(true);
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (flag) {
                    String ud_type = al_user_def_col.get(i).getUser_def_type();
                    edit_input.setText(arrayListEdit.get(0).getUD_Col_ValueBy_String(ud_type));
                }
                layout_ud_fields.addView(editView);
            }
            // Type "13": a date row labelled with the field name. Tapping it opens a picker that
            // writes year-month-day without zero padding, so month index 0 is written as "1".
            if (al_user_def_col.get(i).getData_type().equals("13")) {

                View datev = getLayoutInflater().inflate(R.layout.master_date_time, null);
                TextView txtv_title = (TextView) datev.findViewById(R.id.txtv_title);
                TextView txtv_date_time_desc = (TextView) datev.findViewById(R.id.txtv_date_time_desc);
                TextView txtv_dateTime = (TextView) datev.findViewById(R.id.txtv_dateTime);

                LinearLayout layout_datetime = (LinearLayout) datev.findViewById(R.id.layout_datetime);
                txtv_title.setText(al_user_def_col.get(i).getField_name());


                txtv_date_time_desc.setText("(yyyy-MM-dd)");

                // The listener captures this row's own txtv_dateTime, so each date row writes only
                // to its own label.
                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);


                        DatePickerDialog datePickerDialog = new DatePickerDialog(UserMasterUpload.this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                txtv_dateTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                        datePickerDialog.show();
                    }
                });

                if (flag) {
                    String ud_type = al_user_def_col.get(i).getUser_def_type();
                    txtv_dateTime.setText(arrayListEdit.get(0).getUD_Col_ValueBy_String(ud_type));
                }

                layout_ud_fields.addView(datev);
            }
            // Type "5": yes/no radios. In edit mode "YES" in any letter case checks yes, and every
            // other stored value, empty included, checks no, so an edited record always starts
            // with an answer.
            if (al_user_def_col.get(i).getData_type().equals("5")) {
                View rgrp_view = getLayoutInflater().inflate(R.layout.master_yes_no, null);
                TextView txtv_title = (TextView) rgrp_view.findViewById(R.id.txtv_title);
                RadioButton rdobtn_yes = (RadioButton) rgrp_view.findViewById(R.id.rdobtn_yes);
                RadioButton rdobtn_no = (RadioButton) rgrp_view.findViewById(R.id.rdobtn_no);

                txtv_title.setText(al_user_def_col.get(i).getField_name());
                if (flag) {
                    String ud_type = al_user_def_col.get(i).getUser_def_type();
                    if (arrayListEdit.get(0).getUD_Col_ValueBy_String(ud_type).equalsIgnoreCase("YES")) {
                        rdobtn_yes.setChecked(true);
                    } else {
                        rdobtn_no.setChecked(true);
                    }
                }

                layout_ud_fields.addView(rgrp_view);
            }
        }

    }

    /**
     * Saves edits to record id_2. The photo is re-encoded from whatever the image view shows; if
     * its drawable is not a BitmapDrawable the cast throws, bm stays null and an empty image
     * string is stored.
     */
    private void updatebuttonClick() {
        Bitmap bm = null;
        try {
            bm = ((BitmapDrawable) imgv_grpImage.getDrawable()).getBitmap();
        } catch (Exception e) {

        }
        if (bm != null) {
            image_str = BitMapToString(bm);
        } else {
            image_str = "";
        }
        // Nothing is read or written unless validate passes; validate has already shown the field
        // errors and toasts.
        boolean fromObj = validate();
        if (fromObj == true) {

            ArrayList<UserMasterBean> arrayList = new ArrayList<UserMasterBean>();
            // Spinner positions index the backing lists directly, which holds because each adapter
            // was built from that same list. validate has already rejected a missing type,
            // category, group or subgroup before these lookups.
            String stateid = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String dist = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String taluka = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String village = al_villages.get(spinner_village.getSelectedItemPosition()).getVillage_id();
            String type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
            String category = al_itemValues.get(spinner_categorytype.getSelectedItemPosition()).getValue();
            String offcode = "";
            // The office lookup runs only for a position that is inside the list and not -1, so an
            // empty office spinner leaves the code empty.
            if (officeCodes.size() > spinner_officecode.getSelectedItemPosition()) {
                if (spinner_officecode.getSelectedItemPosition() != -1) {
                    offcode = officeCodes.get(spinner_officecode.getSelectedItemPosition()).getValue();
                }
            }
            String grpcode = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();
            String subgrpcode = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
            String std_class = al_class_std.get(spinner_class_std.getSelectedItemPosition()).getId();
            // The group's reference number is stored on the record as its referral number.
            JoinedGroups joinedGroups = databaseHelper.getGroupDetailsByCode(active_grp_code);
            String referalNo = joinedGroups.getReference_no();
            // Gender is stored as a letter: M, F or O, or empty when nothing is checked, which
            // validate has already rejected.
            String gender = "";
            if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_male) {
                gender = "M";
            } else if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_female) {
                gender = "F";
            } else if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_other) {
                gender = "O";
            }


            UserMasterBean userMasterBean = new UserMasterBean();
            userMasterBean.setAadharCard(edit_adharcard.getText().toString());
            userMasterBean.setAddress(edit_address.getText().toString());
            userMasterBean.setCreatedBy(mobile);
            userMasterBean.setCreatedDate("");
            userMasterBean.setDOB(str_Date);
            userMasterBean.setDistrict(dist);
            userMasterBean.setGroupCode(grpcode);
            userMasterBean.setSubGroupCode(subgrpcode);
            userMasterBean.setGender(gender);
            userMasterBean.setFirstName(edit_fname.getText().toString());
            userMasterBean.setLastName(edit_lname.getText().toString());
            userMasterBean.setMiddleName(edit_mname.getText().toString());
            userMasterBean.setOfficeCode(offcode);
            userMasterBean.setMobileNo(edit_mobileno.getText().toString());
            userMasterBean.setState(stateid);
            userMasterBean.setUID(edit_uid.getText().toString());
            userMasterBean.setUserCategory(category);
            userMasterBean.setUserType(type);
            userMasterBean.setTaluka(taluka);
            userMasterBean.setUploadstatus("0");
            userMasterBean.setImage(image_str);
            userMasterBean.setReferalNumber(referalNo);
            userMasterBean.setImage_upload_status("0");
            userMasterBean.setVillage(village);
            userMasterBean.setMothername(edit_mathername.getText().toString());


            // Always walks ten slots. Slots past the number of definitions throw on get and the
            // catch writes an empty value, so with three definitions slots 3 to 9 are blanked. An
            // unanswered yes/no makes findViewById(-1) return null, getText then throws and that
            // slot is blanked too.
            for (int k = 0; k < 10; k++) {
                try {
                    String data_type = al_user_def_col.get(k).getData_type();
                    // text and number fields
                    if (data_type.equals("1") || data_type.equals("2") || data_type.equals("3") || data_type.equals("4")) {
                        View editView = layout_ud_fields.getChildAt(k);
                        EditText edit_input = (EditText) editView.findViewById(R.id.edit_input);
                        String value = edit_input.getText().toString().trim();
                        userMasterBean.setUD_Col_Value(k, value);
                    } else if (data_type.equals("13")) {

                        View datev = layout_ud_fields.getChildAt(k);
                        TextView txtv_dateTime = (TextView) datev.findViewById(R.id.txtv_dateTime);
                        String value = txtv_dateTime.getText().toString().trim();
                        userMasterBean.setUD_Col_Value(k, value);

                    } else if (data_type.equals("5")) {
                        View rgrp_view = layout_ud_fields.getChildAt(k);
                        RadioGroup rdogrp_yesNo = (RadioGroup) rgrp_view.findViewById(R.id.rdogrp_yesNo);
                        int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
                        RadioButton rdobtn_checked = (RadioButton) rgrp_view.findViewById(selected_id);

                        String value = rdobtn_checked.getText().toString().trim();
                        userMasterBean.setUD_Col_Value(k, value);
                    }
                } catch (Exception e) {
                    userMasterBean.setUD_Col_Value(k, "");
                }
            }

            if (layout_class.getVisibility() == View.VISIBLE) {
                userMasterBean.setUd_col10(std_class);
            }

            arrayList.add(userMasterBean);
            // The "update" action with id_2 names the row to rewrite. The bean carries upload
            // status "0", and the form is not reset, so the user stays on the edited values.
            databaseHelper.insertUserData(arrayList,"update",id_2);
            setUploadCount();
        }
    }

    /**
     * Creates a new pending record from the form. It follows updatebuttonClick but clears the
     * server id, remembers the office code and resets the form afterwards.
     */
    private void subbuttonClick() {
        Bitmap bm = null;
        try {
            bm = ((BitmapDrawable) imgv_grpImage.getDrawable()).getBitmap();
        } catch (Exception e) {

        }
        if (bm != null) {
            image_str = BitMapToString(bm);
        } else {
            image_str = "";
        }
        boolean fromObj = validate();
        if (fromObj == true) {
            String offcode = "";
            ArrayList<UserMasterBean> arrayList = new ArrayList<UserMasterBean>();
            String stateid = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String dist = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String taluka = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String village = al_villages.get(spinner_village.getSelectedItemPosition()).getVillage_id();
            String type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
            String category = al_itemValues.get(spinner_categorytype.getSelectedItemPosition()).getValue();
            // Here the office lookup checks only for a non-empty list and a position other than
            // -1.
            if (!officeCodes.isEmpty()) {
                if (spinner_officecode.getSelectedItemPosition() != -1) {
                    offcode = officeCodes.get(spinner_officecode.getSelectedItemPosition()).getValue();
                }
            }
            String grpcode = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();
            String subgrpcode = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
            String std_class = al_class_std.get(spinner_class_std.getSelectedItemPosition()).getId();
            // The office code is remembered again here after validation, on top of the submit
            // handler's earlier write.
            sharedClass.setOfficevalueUser(offcode);
            String gender = "";
            if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_male) {
                gender = "M";
            } else if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_female) {
                gender = "F";
            } else if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_other) {
                gender = "O";
            }



            JoinedGroups joinedGroups = databaseHelper.getGroupDetailsByCode(active_grp_code);
            String referalNo = joinedGroups.getReference_no();


            UserMasterBean userMasterBean = new UserMasterBean();
            userMasterBean.setAadharCard(edit_adharcard.getText().toString());
            userMasterBean.setAddress(edit_address.getText().toString());
            userMasterBean.setCreatedBy(mobile);
            // The class is written into ud_col10 here and again after the user-defined loop while
            // the class block is visible; that second write comes last.
            userMasterBean.setUd_col10(std_class);
            userMasterBean.setCreatedDate("");
            userMasterBean.setDOB(str_Date);
            userMasterBean.setGender(gender);
            userMasterBean.setDistrict(dist);
            userMasterBean.setGroupCode(grpcode);
            userMasterBean.setSubGroupCode(subgrpcode);
            userMasterBean.setServerid("");
            userMasterBean.setFirstName(edit_fname.getText().toString());
            userMasterBean.setLastName(edit_lname.getText().toString());
            userMasterBean.setMiddleName(edit_mname.getText().toString());
            userMasterBean.setOfficeCode(offcode);
            userMasterBean.setMobileNo(edit_mobileno.getText().toString());
            userMasterBean.setState(stateid);
            userMasterBean.setUID(edit_uid.getText().toString());
            userMasterBean.setUserCategory(category);
            userMasterBean.setUserType(type);
            userMasterBean.setTaluka(taluka);
            userMasterBean.setUploadstatus("0");
            userMasterBean.setImage(image_str);
            userMasterBean.setReferalNumber(referalNo);
            userMasterBean.setImage_upload_status("0");
            userMasterBean.setVillage(village);
            userMasterBean.setMothername(edit_mathername.getText().toString());

            for (int k = 0; k < 10; k++) {
                try {
                    String data_type = al_user_def_col.get(k).getData_type();
                    // text and number fields
                    if (data_type.equals("1") || data_type.equals("2")|| data_type.equals("3") || data_type.equals("4")) {
                        View editView = layout_ud_fields.getChildAt(k);
                        EditText edit_input = (EditText) editView.findViewById(R.id.edit_input);
                        String value = edit_input.getText().toString().trim();
                            userMasterBean.setUD_Col_Value(k, value);
                    } else if (data_type.equals("13")) {

                        View datev = layout_ud_fields.getChildAt(k);
                        TextView txtv_dateTime = (TextView) datev.findViewById(R.id.txtv_dateTime);
                        String value = txtv_dateTime.getText().toString().trim();
                        userMasterBean.setUD_Col_Value(k, value);

                    } else if (data_type.equals("5")) {
                        View rgrp_view = layout_ud_fields.getChildAt(k);
                        RadioGroup rdogrp_yesNo = (RadioGroup) rgrp_view.findViewById(R.id.rdogrp_yesNo);
                        int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
                        RadioButton rdobtn_checked = (RadioButton) rgrp_view.findViewById(selected_id);

                            String value = rdobtn_checked.getText().toString().trim();
                            userMasterBean.setUD_Col_Value(k, value);
                    }
                } catch (Exception e) {
                    userMasterBean.setUD_Col_Value(k, "");
                }
            }

            if (layout_class.getVisibility() == View.VISIBLE) {
                userMasterBean.setUd_col10(std_class);
            }

            arrayList.add(userMasterBean);
            // Saved as a new row with the "insertdata" action. resetUI then clears the personal
            // fields but keeps location, type and group choices for the next entry, and the
            // pending count refreshes.
            databaseHelper.insertUserData(arrayList, "insertdata", "0");
            UserMasterUpload.this.resetUI();
            setUploadCount();
        }

    }


    /**
     * Uploads every pending record in one call when any exist and a network is available;
     * UserDataUpload reports back through uploadComplete, which refreshes both counters.
     */
    private void uploadbuttonClick() {
        if (databaseHelper.getUserPendingCount() > 0) {
            arrayList = new ArrayList<UserMasterBean>();
            arrayList = databaseHelper.getAllUserRecordsUpload();
            UserDataUpload userDataUpload = new UserDataUpload(UserMasterUpload.this, databaseHelper, this);
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                userDataUpload.uploadUserData(arrayList);
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        } else
            Toast.makeText(UserMasterUpload.this, "No Records Available to upload", Toast.LENGTH_SHORT).show();
    }


    /**
     * Checks every rule and keeps going after a failure, so all field errors show at once; the
     * result is false if any rule failed. Rules tied to USR_ keys apply only when the group marks
     * that field as mandatory.
     */
    private boolean validate() {
        boolean status = true;
        String gender="";
        if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_male) {
            gender = "M";
        } else if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_female) {
            gender = "F";
        } else if (rdogrp_gender.getCheckedRadioButtonId() == R.id.rdobtn_other) {
            gender = "O";
        }
        // First and last name are always required.
        if (edit_fname.getText().toString().equals("")) {
            status = false;
            edit_fname.setError("Enter First Name");
        }
        if (databaseHelper.is_field_mandatory(active_grp_code, "USR_MNAME")){
            if (edit_mname.getText().toString().equals("")) {
                status = false;
                edit_mname.setError("Enter Middle Name");
            }
        }
        if (edit_lname.getText().toString().equals("")) {
            status = false;
            edit_lname.setError("Enter Last Name");
        }
        if (databaseHelper.is_field_mandatory(active_grp_code, "USR_MOB")){
            if (edit_mobileno.getText().toString().trim().equals("")) {
                status = false;
                edit_mobileno.setError("Enter Mobile Number");
            }
        }
        // A mobile number, when given, must have ten digits and start with 7, 8 or 9. Lengths 1 to
        // 9 fail; for ten digits the first character is parsed, so "6123456789" fails while
        // "9123456789" passes.
        if (edit_mobileno.getText().toString().length()>0 && edit_mobileno.getText().toString().length() < 10) {
            status = false;
            edit_mobileno.setError("Invalid Mobile Number");
        } else if (edit_mobileno.getText().toString().length() == 10) {
            String first_char = "" + edit_mobileno.getText().toString().charAt(0);
            if (Integer.parseInt(first_char) < 7) {
                status = false;
                edit_mobileno.setError("Invalid Mobile Number");
            }
        }
        if (databaseHelper.is_field_mandatory(active_grp_code,"USR_ADDR")){
            if (edit_address.getText().toString().equals("")) {
                status = false;
                edit_address.setError("Enter Address");
            }
        }
        // The office code is required only while its block is visible.
        if (layout_office_code.getVisibility() == View.VISIBLE) {
            if (spinner_officecode.getSelectedItem() == null) {
                status = false;
                Toast.makeText(this, "Select Office Code", Toast.LENGTH_SHORT).show();
            }
        }
        // A null selection means no item values were loaded, and the RBSK_MAHA group gets a
        // different download hint. Category is checked only when a type is present.
        if (spinner_type.getSelectedItem() == null) {
            status = false;
            if (active_grp_code.equals("RBSK_MAHA")) {
                Toast.makeText(this, "Please Download Screening Indicators", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Please Download Item Master", Toast.LENGTH_SHORT).show();
            }
        } else if (spinner_categorytype.getSelectedItem() == null) {
            status = false;
            if (active_grp_code.equals("RBSK_MAHA")) {
                Toast.makeText(this, "Please Download Screening Indicators", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Please Download Item Master", Toast.LENGTH_SHORT).show();
            }
        }
        if (databaseHelper.is_field_mandatory(active_grp_code,"USR_DOB")){
        if (edit_dateofbirth.getText().toString().equals("")) {
            status = false;
            edit_dateofbirth.setError("Enter Date Of Birth");
        }}
        // The subgroup is checked only when a group is selected.
        if (spinnerGroup.getSelectedItem() == null) {
            status = false;
            Toast.makeText(this, "Select Group Name", Toast.LENGTH_SHORT).show();
        } else if (spinner_subgroup.getSelectedItem() == null) {
            status = false;
            Toast.makeText(this, "Select Sub Group Name", Toast.LENGTH_SHORT).show();
        }
        if (databaseHelper.is_field_mandatory(active_grp_code,"USR_AADHAR")){
        if (edit_adharcard.getText().toString().trim().equals("")) {
            status = false;
            edit_adharcard.setError("Enter Aadhar Number");
        }}
        // An Aadhaar number, when given, needs at least twelve characters.
        if (edit_adharcard.getText().toString().length()>0 && edit_adharcard.getText().toString().length() < 12) {
            status = false;
            edit_adharcard.setError("Enter 12 Digit Aadhar Card Number");
        }
        // The photo rule applies to new records only; edits keep their stored image.
        if (!flag){
            if (databaseHelper.is_field_mandatory(active_grp_code,"USR_PHOTO")){
                if (imgFlag==false){
                    status = false;
                    Toast.makeText(this, "Select Beneficiary Image", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Position 0 is the placeholder entry. Village and gender are checked only once district
        // and taluka are both chosen, so with no district only the district toast appears.
        if (spinner_district.getSelectedItemPosition() == 0) {
            status = false;
            Toast.makeText(this, getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
        } else if (spinner_taluka.getSelectedItemPosition() == 0) {
            status = false;
            Toast.makeText(this, getResources().getString(R.string.select_taluka), Toast.LENGTH_SHORT).show();
        } else {
            if (databaseHelper.is_field_mandatory(active_grp_code,"USR_VILLAGE")) {
                if (spinner_village.getSelectedItemPosition() == 0) {
                    status = false;
                    Toast.makeText(this, getResources().getString(R.string.select_village), Toast.LENGTH_SHORT).show();
                }
            }
            if (gender.equals("")) {
                status = false;
                Toast.makeText(this, getResources().getString(R.string.select_gender), Toast.LENGTH_SHORT).show();
            }
        }


        // Every user-defined field is required whatever the configuration: text and number inputs
        // must be non-blank, dates set and yes/no answered. Children are looked up by the
        // definition's index.
        for (int k = 0; k < al_user_def_col.size(); k++) {
            if (al_user_def_col.get(k).getData_type().equals("1")||al_user_def_col.get(k).getData_type().equals("2")||al_user_def_col.get(k).getData_type().equals("3")||al_user_def_col.get(k).getData_type().equals("4")) {
                View editView = layout_ud_fields.getChildAt(k);
                EditText edit_input = (EditText) editView.findViewById(R.id.edit_input);
                if (edit_input.getText().toString().trim().equals("")) {
                    status=false;
                    edit_input.setError(getResources().getString(R.string.can_not_empty));
                }
            } else if (al_user_def_col.get(k).getData_type().equals("13")) {
                View datev = layout_ud_fields.getChildAt(k);
                TextView txtv_dateTime = (TextView) datev.findViewById(R.id.txtv_dateTime);
                if (txtv_dateTime.getText().toString().trim().equals("")) {
                    status = false;
                    Toast.makeText(UserMasterUpload.this, getResources().getString(R.string.select_date), Toast.LENGTH_SHORT).show();
                }
            } else if (al_user_def_col.get(k).getData_type().equals("5")) {
                View rgrp_view = layout_ud_fields.getChildAt(k);
                RadioGroup rdogrp_yesNo = (RadioGroup) rgrp_view.findViewById(R.id.rdogrp_yesNo);
                try {
                    if (rdogrp_yesNo.getCheckedRadioButtonId() == -1) {
                        Toast.makeText(UserMasterUpload.this, getResources().getString(R.string.select_yes_no), Toast.LENGTH_SHORT).show();
                        status = false;
                    }
                } catch (Exception e) {

                }
            }
        }

        return status;
    }

    /**
     * Clears the personal fields and photo after a new record is saved or a scan fails to parse.
     * Location, type, category, group, gender and the user-defined inputs keep their values, and
     * the id field receives temp_office_code instead of being emptied.
     */
    private void resetUI() {
        edit_uid.setText(temp_office_code);
        edit_fname.setText("");
        edit_mname.setText("");
        edit_lname.setText("");
        edit_mathername.setText("");
        edit_mobileno.setText("");
        edit_address.setText("");
        edit_dateofbirth.setText("");
        str_Date = "";
        imgv_grpImage.setImageResource(R.drawable.ic_image_gray_48dp);
        imgFlag = false;
        edit_staffgrpcode.setText("");
        edit_adharcard.setText("");
    }

    /**
     * Shows the upload button with the pending count, such as "Upload (3)", and hides it when
     * nothing is pending.
     */
    private void setUploadCount() {
        if (databaseHelper.getUserPendingCount() > 0) {
            btn_upload.setVisibility(View.VISIBLE);
            btn_upload.setText("Upload (" + databaseHelper.getUserPendingCount() + ")");
        } else {
            btn_upload.setVisibility(View.GONE);
            btn_upload.setText("Upload");
        }
    }

    /**
     * Labels the image upload button with the number of records whose images are still pending
     * and, when there are any, points the user at it with a tap-target prompt.
     */
    public void getPendingImageData() {
        ArrayList<UserMasterBean> al_pending_images = databaseHelper.getPendingImages("all");
        if (al_pending_images.size() > 0) {
            btn_upload_images.setText(getResources().getString(R.string.upload_images) + "(" + al_pending_images.size() + ")");
        } else {
            btn_upload_images.setText(getResources().getString(R.string.upload_images));
        }

        if (al_pending_images.size() > 0) {
            showUploadImageHint();
        }
    }

    /**
     * The prompt highlights the image upload button; its state listener does nothing, so
     * dismissing it has no further effect.
     */
    public void showUploadImageHint() {
        new MaterialTapTargetPrompt.Builder(UserMasterUpload.this)
                .setTarget(findViewById(R.id.btn_upload_images))
                .setPrimaryText(getResources().getString(R.string.upload_images))
                .setBackgroundColour(getResources().getColor(R.color.orange))
                .setFocalColour(getResources().getColor(R.color.white))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {

                    }
                })
                .show();
    }


    /**
     * Runs the location cascade and group lookups; each branch reloads the next list and tries to
     * reselect a remembered, scanned or edited value. A state change replaces the districts, the
     * district selection that follows replaces talukas and office codes, and the taluka selection
     * in turn loads villages.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinner_state) {
            // Place ids are parsed as longs for the city database query, so they must be numeric;
            // the placeholder's "0" is queried like any other id.
            long selected_state_id = Long.parseLong(al_states.get(i).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            al_districts.clear();
            Places empty_district = new Places("0","Select District");
            al_districts.add(empty_district);

            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                }

                while (dist_c.moveToNext());
            }
            dist_c.close();


            AdapterPlaces distAdapter = new AdapterPlaces(UserMasterUpload.this, al_districts);
            spinner_district.setAdapter(distAdapter);

            // After a scan the district is matched by the scanned name.
            if (scanned){
                int dist_pos=Utilities.getSDTPositionInListByName(scanned_dist_name,al_districts);
                spinner_district.setSelection(dist_pos);
            }
            // Edit mode selects the record's district, and because this runs after the scan check
            // it wins. New or public entries without a scan take the registration district, then a
            // remembered district replaces it only when its position is not 0.
            if (flag) {
                for(int j=0;j<al_districts.size();j++){
                    if(dist.equals(al_districts.get(j).getPlace_id())){
                        spinner_district.setSelection(j);
                }
            }
            } else if ((is_from_public_form || id_2.equals("id")) && scanned == false) {
                String dis_id = regDetails.getDistrict();
                int dist_pos_to_set = Utilities.getSDTPositionInList(dis_id, al_districts);
                spinner_district.setSelection(dist_pos_to_set);

                if (!dist_id.equals("")) {
                    dist_pos_to_set = Utilities.getSDTPositionInList(dist_id, al_districts);
                    if (dist_pos_to_set!=0){
                        spinner_district.setSelection(dist_pos_to_set);
                    }
                }
            }
        }

        if (adapterView.getId() == R.id.spinner_district) {

            // A district change reloads talukas the same way, with its own placeholder at position
            // 0.
            long selected_dist_id = Long.parseLong(al_districts.get(i).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_district = new Places("0","Select Taluka");
            al_talukas.add(empty_district);

            if (taluka_c.moveToFirst()) {
                do {

                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                }
                while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(UserMasterUpload.this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);

            // Edit mode reselects the record's taluka. The next condition groups as (public form
            // and not scanned) or new entry, so new entries reselect even after a scan, and a
            // remembered taluka_id then overrides the registration taluka.
            if (flag) {

                for (int j = 0; j < al_talukas.size(); j++) {
                    if (taluka.equals(al_talukas.get(j).getPlace_id())) {
                        spinner_taluka.setSelection(j);
                    }
                }
            } else if (is_from_public_form && scanned == false||id_2.equals("id")) {
                String tal_id = regDetails.getTaluka();
                int tal_pos_to_set = Utilities.getSDTPositionInList(tal_id, al_talukas);
                spinner_taluka.setSelection(tal_pos_to_set);

                if (!taluka_id.equals("")) {
                    int dist_pos_to_set = Utilities.getSDTPositionInList(taluka_id, al_talukas);
                    spinner_taluka.setSelection(dist_pos_to_set);
                }

            }

            // Office codes for the district are listed as "value- name". Edit mode preselects the
            // record's office code; otherwise the code remembered from the last submit is used
            // when set.
            officeCodes = new ArrayList<OfficeCode>();
            officeCodes = databaseHelper.getOfficeCodeByDistrict("" + selected_dist_id, active_grp_code);
            if (officeCodes.size() > 0) {
                txtv_download_office.setVisibility(View.GONE);
                ArrayList<String> officeCodesList = new ArrayList<>();
                for (int j = 0; j < officeCodes.size(); j++) {
                    officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                }

                ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<String>(UserMasterUpload.this, android.R.layout.simple_spinner_item, officeCodesList);
                spinner_officecode.setAdapter(officeCodeAdpter);

                // Preselects the record's office code in edit mode, otherwise the one saved from
                // the last submit, if it is present in the list.
                if (flag || !office_code.equals("")) {
                    for (int k = 0; k < officeCodes.size(); k++) {
                        if (officeCodes.get(k).getValue().equals(flag ? officecode : office_code)) {
                            spinner_officecode.setSelection(k);
                        }
                    }
                }
            } else {
                // With no codes the spinner gets an empty adapter and the download link keeps its
                // current visibility; officeCodes is empty, so both save paths leave the office
                // code blank.
                ArrayList<String> officeCodesList = new ArrayList<>();
                for (int j = 0; j < officeCodes.size(); j++) {
                    officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                }

                ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<String>(UserMasterUpload.this, android.R.layout.simple_spinner_item, officeCodesList);
                spinner_officecode.setAdapter(officeCodeAdpter);
            }

        }

        // Villages come from the database. The placeholder is inserted at index 0 only when some
        // exist; an empty result calls downloadVillage instead, which builds the spinner when the
        // download ends.
        if (adapterView.getId() == R.id.spinner_taluka) {
            String selected_taluka_id = al_talukas.get(i).getPlace_id();
            al_villages = databaseHelper.getVillagesFor(selected_taluka_id);
            if (al_villages.size() > 0) {
                VillageBean select_village = new VillageBean("0",getResources().getString(R.string.select_vil),"0");
                al_villages.add(0,select_village);
                ArrayList<String> villageList = new ArrayList<>();
                for (int j = 0; j < al_villages.size(); j++) {
                    villageList.add(al_villages.get(j).getVillage_id() + "- " + al_villages.get(j).getVillage_name());
                }

                ArrayAdapter<String> villageAdpter = new ArrayAdapter<String>(UserMasterUpload.this, android.R.layout.simple_spinner_item, villageList);

                AdapterVillages adapterVillages = new AdapterVillages(UserMasterUpload.this, al_villages);
                spinner_village.setAdapter(villageAdpter);

                // Edit mode selects the record's village; the catch covers a record without one,
                // since equals on a null village throws.
                if (flag) {
                    try {
                        for (int j = 0; j < al_villages.size(); j++) {
                            if (village.equals(al_villages.get(j).getVillage_id())) {
                                spinner_village.setSelection(j);
                            }
                        }
                    } catch (Exception  e) {

                    }
                } else if (!village_id.equals("")) {
                    for (int j = 0; j < al_villages.size(); j++) {
                        if (al_villages.get(j).getVillage_id().equals(village_id)) {
                            spinner_village.setSelection(j);
                        }
                    }
                }
            } else {
                downloadVillage();
            }

        }
        // A group change reloads its subgroups, edit mode reselects the record's subgroup, and the
        // group info block is hidden either way.
        if (adapterView.getId() == R.id.spinner_group) {
            String parent_grp_code = al_parentGrps.get(i).getId();
            if (parent_grp_code != null) {
                al_subGrps.clear();
                al_subGrps = databaseHelper.getSubGroupNames(parent_grp_code);
                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(UserMasterUpload.this, al_subGrps);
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
            layout_grpInfo.setVisibility(View.GONE);
        }

        // For non-public entries the picked office code is kept in temp_office_code, which resetUI
        // later writes into the id field.
        if (adapterView.getId() == R.id.spinner_officecode) {
            if (!is_from_public_form) {
                officeCodes.get(spinner_officecode.getSelectedItemPosition()).getValue();

                temp_office_code = officeCodes.get(spinner_officecode.getSelectedItemPosition()).getValue();
            }
        }
    }

    /**
     * Fetches villages for the chosen taluka from the server unless the placeholder "0" is
     * selected; the progress bar is handed to the downloader. Both callbacks rebuild the spinner
     * and reselect the remembered village.
     */
    private void downloadVillage() {
        String selected_taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        if (!selected_taluka_id.equalsIgnoreCase("0")) {
            DownloadVillages downloadVillages = new DownloadVillages(UserMasterUpload.this, new DownloadVillages.OnVillageDownloadComplete() {
                @Override
                public void downloadVillageComplete() {
                    // Success re-reads the database and puts the placeholder first, so the list
                    // always holds at least that entry.
                    al_villages = databaseHelper.getVillagesFor(selected_taluka_id);
                    VillageBean select_village = new VillageBean("0",getResources().getString(R.string.select_vil),"0");
                    al_villages.add(0,select_village);
                    if (al_villages.size()>0){
                        ArrayList<String> villageList = new ArrayList<>();
                        for (int j = 0; j < al_villages.size(); j++) {
                            villageList.add(al_villages.get(j).getVillage_id() + "- " + al_villages.get(j).getVillage_name());
                        }

                        ArrayAdapter<String> villageAdpter = new ArrayAdapter<String>(UserMasterUpload.this, android.R.layout.simple_spinner_item, villageList);

                        AdapterVillages adapterVillages = new AdapterVillages(UserMasterUpload.this, al_villages);

                        spinner_village.setAdapter(villageAdpter);

                        if (!village_id.equals("")) {
                            for (int j = 0; j < al_villages.size(); j++) {
                                if (al_villages.get(j).getVillage_id().equals(village_id)) {
                                    spinner_village.setSelection(j);
                                }
                            }
                        }
                    }
                }

                // Failure appends the placeholder to whatever al_villages already holds. After an
                // empty lookup the spinner shows only that entry at position 0, so a mandatory
                // village then fails validation.
                @Override
                public void downloadVillageFailed() {
                    VillageBean empty_village = new VillageBean("0", getResources().getString(R.string.select_vil), selected_taluka_id);
                    al_villages.add(empty_village);
                    ArrayList<String> villageList = new ArrayList<>();
                    for (int j = 0; j < al_villages.size(); j++) {
                        villageList.add(al_villages.get(j).getVillage_id() + "- " + al_villages.get(j).getVillage_name());
                    }

                    ArrayAdapter<String> villageAdpter = new ArrayAdapter<String>(UserMasterUpload.this, android.R.layout.simple_spinner_item, villageList);

                    spinner_village.setAdapter(villageAdpter);

                    if (!village_id.equals("")) {
                        for (int j = 0; j < al_villages.size(); j++) {
                            if (al_villages.get(j).getVillage_id().equals(village_id)) {
                                spinner_village.setSelection(j);
                            }
                        }
                    }

                }
            }, progressbar);
            downloadVillages.downloadVillages(selected_taluka_id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Loads the record for id and copies it into the form; element 0 is assumed to exist. The DOB
     * is shown as stored, in year-month-day order, and str_Date keeps it unchanged for the next
     * save.
     */
    private void setEditdata(String id) {
        arrayListEdit = new ArrayList<UserMasterBean>();
        arrayListEdit = databaseHelper.getAllUserRecordsonid(id);
        str_Date = arrayListEdit.get(0).getDOB();
        officecode = arrayListEdit.get(0).getOfficeCode();
        edit_uid.setText(arrayListEdit.get(0).getUID());
        textuseiid.setVisibility(View.VISIBLE);
        edit_fname.setText(arrayListEdit.get(0).getFirstName());
        edit_mname.setText(arrayListEdit.get(0).getMiddleName());
        edit_lname.setText(arrayListEdit.get(0).getLastName());
        edit_mobileno.setText(arrayListEdit.get(0).getMobileNo());
        edit_address.setText(arrayListEdit.get(0).getAddress());
        edit_adharcard.setText(arrayListEdit.get(0).getAadharCard());
        edit_dateofbirth.setText(arrayListEdit.get(0).getDOB());
        edit_staffgrpcode.setText(arrayListEdit.get(0).getGroupCode());
        edit_mathername.setText(arrayListEdit.get(0).getMothername());

        // Gender letters map back to the radios; a null or unknown value leaves the choice
        // restored from SharedClass.
        if (arrayListEdit.get(0).getGender()!=null){
            switch (arrayListEdit.get(0).getGender()) {
                case "M":
                    rdobtn_male.setChecked(true);
                    break;
                case "F":
                    rdobtn_female.setChecked(true);
                    break;
                case "O":
                    rdobtn_other.setChecked(true);
            }
        }
        edit_staffgrpcode.setEnabled(false);
        // The id stays editable only while the record has a blank server id; once a server id is
        // set the field is locked.
        if (arrayListEdit.get(0).getServerid().trim().equals("")) {
            edit_uid.setEnabled(true);
        } else {
            edit_uid.setEnabled(false);
            edit_uid.setFocusable(false);
        }
        String image = arrayListEdit.get(0).getImage();
        // The stored photo is Base64 text; a null value or the literal text "null" skips decoding.
        // A decoded photo sets imgFlag.
        if (image != null) {
            if (!image.equals("null")) {
                byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imgv_grpImage.setImageBitmap(decodedByte);
                imgFlag = true;
            }
        }
        // These values feed the cascade: selecting the state below leads to district loading,
        // where dist, taluka and village are matched in turn.
        String state = arrayListEdit.get(0).getState();
        dist = arrayListEdit.get(0).getDistrict();
        taluka = arrayListEdit.get(0).getTaluka();
        village = arrayListEdit.get(0).getVillage();
        String group_code = arrayListEdit.get(0).getGroupCode();
        sub_group_code = arrayListEdit.get(0).getSubGroupCode();
        String type = arrayListEdit.get(0).getUserType();
        category = arrayListEdit.get(0).getUserCategory();

        for (int i = 0; i < al_states.size(); i++) {
            if (state.equals(al_states.get(i).getPlace_id())) {
                spinner_state.setSelection(i);
            }
        }

        // The record's group is selected and locked, which in turn reloads subgroups so
        // sub_group_code can be matched.
        for (int i = 0; i < al_parentGrps.size(); i++) {
            if (group_code.equals(al_parentGrps.get(i).getId())) {
                spinnerGroup.setSelection(i);
                spinnerGroup.setEnabled(false);
            }
        }

        for (int j = 0; j < al_itemValues.size(); j++) {
            if (category.equals(al_itemValues.get(j).getValue())) {
                spinner_categorytype.setSelection(j);
            }
        }

        for (int i = 0; i < al_class_std.size(); i++) {
            if (al_class_std.get(i).getId().equals(arrayListEdit.get(0).getUd_col10())) {
                spinner_class_std.setSelection(i);
            }
        }

        // Type is matched against getValue(), like category above.
        for (int i = 0; i < al_types.size(); i++) {
            if (type.equals(al_types.get(i).getValue())) {
                spinner_type.setSelection(i);
            }
        }


    }


    @Override
    protected void onResume() {
        // A new GPSTracker reads the location each time the screen returns to the foreground, so
        // the stored coordinates follow the latest resume.
        super.onResume();
        GPSTracker gpstracker = new GPSTracker(UserMasterUpload.this);
        latitude = gpstracker.getLatitude();
        longitude = gpstracker.getLongitude();
    }

    @Override
    public void onBackPressed() {
        // Leaving is intercepted while records, or failing that images, are still pending, and the
        // popup says which. Only with nothing pending does back finish normally.
        ArrayList<UserMasterBean> al_pending_images = databaseHelper.getPendingImages("all");
        if (databaseHelper.getUserPendingCount() > 0) {
            showUploadPendingPopup(1);
        } else if (al_pending_images.size() > 0) {
            showUploadPendingPopup(2);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 1 means records pending and 2 means images pending. Okay keeps the user here and, for
     * images, highlights the upload button; upload later finishes the screen without uploading.
     */
    public void showUploadPendingPopup(final int what_is_pending) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        if (what_is_pending == 1) {
            builder.setMessage(getResources().getString(R.string.data_upload_pending));
        }
        if (what_is_pending == 2) {
            builder.setMessage(getResources().getString(R.string.image_upload_pending));
        }
        builder.setPositiveButton(R.string.okay,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (what_is_pending == 2) {
                            showUploadImageHint();
                        }
                    }
                });
        builder.setNegativeButton(R.string.upload_later,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserMasterUpload.this.finish();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void uploadComplete() {
        // Refreshes the record count and the image counter after a record upload.
        setUploadCount();
        getPendingImageData();
    }

    /**
     * All clickable views route here; the branches are independent if statements matched on the
     * view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_village) {
            downloadVillage();
        }
        if (view.getId() == R.id.img_add_category) {
            startActivity(new Intent(this, ItemMaster.class));
        }
        if (view.getId() == R.id.img_add_type) {
            startActivity(new Intent(this, ItemMaster.class));
        }
        // Adding an office and downloading offices both return under request code 1847, where
        // office codes are reloaded.
        if (view.getId() == R.id.img_add_office) {
            Intent add_new_user = new Intent(this, OfficeMasterUpload.class);
            add_new_user.putExtra("id", "id");
            startActivityForResult(add_new_user, 1847);
        }


        // Without the contacts permission this only requests it. The picker then opens once the
        // permission is granted.
        if (view.getId() == R.id.imgv_contact_pick) {
            // Request code 178 ties the permission answer to onRequestPermissionsResult, which
            // starts the same picker under 1111.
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
                startActivityForResult(i, 1111);
            }
        }


        if (view.getId() == R.id.imgv_grpImage) {
            try {
                // The bottom sheet gets true only when SETTINGS_4 exists with status "on"; a
                // missing setting throws in getStatus and the catch passes false. The sheet's
                // buttons come back through onButtonClicked.
                OtherSettings show_gallery_settings = databaseHelper.getOtherSettingsFor(active_grp_code, "SETTINGS_4");
                if (show_gallery_settings.getStatus().equals("on")) {
                    BottomSheetDialog bottomSheetDialogCamera = new BottomSheetDialog(true);
                    bottomSheetDialogCamera.show(getSupportFragmentManager(), "BOTTOM_SHEET");
                } else {
                    BottomSheetDialog bottomSheetDialogCamera = new BottomSheetDialog(false);
                    bottomSheetDialogCamera.show(getSupportFragmentManager(), "BOTTOM_SHEET");
                }
            } catch (Exception e) {
                BottomSheetDialog bottomSheetDialogCamera = new BottomSheetDialog(false);
                bottomSheetDialogCamera.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            }
        }

        if (view.getId() == R.id.btn_submit) {

            // The current choices are remembered before validation runs, so even a rejected submit
            // becomes the next default. Type, category, village and office fall back to empty when
            // their lists are empty or the lookup throws.
            String stateid = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String dist = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String taluka = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String type = "";
            String category = "";
            String village = "";
            try {
                village = al_villages.get(spinner_village.getSelectedItemPosition()).getVillage_id();
            } catch (Exception e) {
                village = "";
            }
            if (al_types.size() > 0) {
                type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
            }
            if (al_itemValues.size() > 0) {
                category = al_itemValues.get(spinner_categorytype.getSelectedItemPosition()).getValue();
            }
            String offcode = "";
            try {
                offcode = officeCodes.get(spinner_officecode.getSelectedItemPosition()).getValue();
            } catch (Exception e) {
                e.printStackTrace();
                offcode = "";
            }

            sharedClass.setStatevalueUser(stateid);
            sharedClass.setDistvalueUser(dist);
            sharedClass.setTalukavalueUser(taluka);
            sharedClass.setTypevalueUser(type);
            sharedClass.setVillagevalueUser(village);
            sharedClass.setCategoryvalueUser(category);
            sharedClass.setOfficevalueUser(offcode);
            // Gender is remembered as "0", "1" or "2", and nothing checked is stored as "2" as
            // well.
            if (rdobtn_male.isChecked()){
                sharedClass.setGendervalueUser("0");
            }else if (rdobtn_female.isChecked()){
                sharedClass.setGendervalueUser("1");
            } else {
                sharedClass.setGendervalueUser("2");
            }
            // The mode from the intent decides between inserting a new row and updating id_2.
            if (id_2.equals("id")) {
                subbuttonClick();
            } else {
                updatebuttonClick();

            }
        }
        if (view.getId() == R.id.btn_upload) {
            uploadbuttonClick();
        }
        if (view.getId() == R.id.edit_dateofbirth) {
            edit_dateofbirth.setError(null);
            getDate();
        }
        if (view.getId() == R.id.imgv_pickContact) {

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
                startActivityForResult(i, 1111);
            }
        }
        // Image upload needs a connection and at least one pending image; UploadUserMasterImages
        // reports through onUserImagesUploaded or onUserImagesUploadFailed.
        if (view.getId() == R.id.btn_upload_images) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                ArrayList<UserMasterBean> al_images = databaseHelper.getPendingImages("all");
                if (al_images.size() > 0) {
                    UploadUserMasterImages upload = new UploadUserMasterImages(this, this);
                    upload.uploadUserImages();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.nothing_to_upload), Toast.LENGTH_SHORT).show();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
        // The scanner screen returns a Barcode extra under 1542.
        if (view.getId() == R.id.imgv_scan_aadhaar) {
            Intent intent = new Intent(this, SurfaceActivity.class);
            startActivityForResult(intent, 1542);
        }
        // load_sdt is passed as true, and the result under 1847 reloads office codes.
        if (view.getId() == R.id.txtv_download_office) {
            Intent office_master_download = new Intent(this, OfficeMaster.class);
            office_master_download.putExtra("load_sdt", true);
            startActivityForResult(office_master_download, 1847);
        }
        if (view.getId() == R.id.txtv_readMore) {
            MyDialogPopup notePopup = new MyDialogPopup(UserMasterUpload.this, getResources().getString(R.string.msg), getResources().getString(R.string.beneficiary_number_note));
            notePopup.showPopUp();
        }
    }

    /**
     * Camera returns a thumbnail under request 1; the gallery returns a content URI under request
     * 2.
     */
    @Override
    public void onButtonClicked(int view_id) {
        if (view_id == R.id.imgv_camera) {
            Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(captureImage, 1);
        }
        if (view_id == R.id.imgv_gallery) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent.createChooser(intent, "Select Image");
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request 178 is handled; a denial does nothing, and a later tap asks again.
        switch (requestCode) {
            case 178:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(Intent.ACTION_PICK);
                    i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(i, 1111);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches by request code; each block checks its own code, and most also require
        // RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2365) {
            if (resultCode == RESULT_OK) {
                setUploadCount();
            }
        }

        // Beneficiary CSV import: the form's current location, type, category, office, group and
        // subgroup become the values for every imported row, and lookups that throw leave their
        // value empty.
        if (requestCode == 1245 && resultCode == RESULT_OK) {
            String selected_state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String selected_dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String selected_tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String village = "";
            try {
                village = al_villages.get(spinner_village.getSelectedItemPosition()).getVillage_id();
            } catch (Exception e) {

            }
            String selected_user_type = "";
            String selected_user_category = "";
            try {
                selected_user_type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
            } catch (Exception e) {

            }
            try {
                selected_user_category = al_itemValues.get(spinner_categorytype.getSelectedItemPosition()).getValue();
            } catch (Exception e) {

            }
            String office_code = "";
            try {
                office_code = officeCodes.get(spinner_officecode.getSelectedItemPosition()).getValue();
            } catch (Exception e) {

            }
            String grpcode = al_parentGrps.get(spinnerGroup.getSelectedItemPosition()).getId();
            String subgrpcode = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
            JoinedGroups joinedGroups = databaseHelper.getGroupDetailsByCode(active_grp_code);
            String referalNo = joinedGroups.getReference_no();
            try {
                // ReadCSV parses the copied document, and rows whose UID is null are skipped. Each
                // kept row gets UID "0", server id "0", no image with image status "1", and null
                // middle names or user-defined columns become empty strings.
                ArrayList<UserMasterBean> list = readCSV.upload_beneficiary_csv(FileUtils.createDocFile3(data.getData(), this));

                ArrayList<UserMasterBean> listv = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUID() != null) {

                        UserMasterBean userMasterBean = new UserMasterBean();
                        userMasterBean.setAadharCard("");
                        userMasterBean.setAddress("");
                        userMasterBean.setCreatedBy(mobile);
                        userMasterBean.setCreatedDate("");
                        userMasterBean.setDOB(list.get(i).getDOB());
                        userMasterBean.setDistrict(selected_dist_id);
                        userMasterBean.setGroupCode(grpcode);
                        userMasterBean.setSubGroupCode(subgrpcode);
                        userMasterBean.setServerid("0");
                        userMasterBean.setFirstName(list.get(i).getF_name());
                        userMasterBean.setLastName(list.get(i).getL_name());
                        userMasterBean.setMiddleName(list.get(i).getM_name() == null ? "" : list.get(i).getM_name());
                        userMasterBean.setOfficeCode(office_code);
                        userMasterBean.setMobileNo("");
                        userMasterBean.setState(selected_state_id);
                        userMasterBean.setUID("0");
                        userMasterBean.setStudentid(list.get(i).getStudentid());
                        userMasterBean.setUserCategory(selected_user_category);
                        userMasterBean.setUserType(selected_user_type);
                        userMasterBean.setTaluka(selected_tal_id);
                        userMasterBean.setUploadstatus("0");
                        userMasterBean.setImage("");
                        userMasterBean.setReferalNumber(referalNo);
                        userMasterBean.setImage_upload_status("1");
                        userMasterBean.setVillage(village);

                        userMasterBean.setUd_col1(list.get(i).getUd_col1() == null ? "" : list.get(i).getUd_col1());
                        userMasterBean.setUd_col2(list.get(i).getUd_col2() == null ? "" : list.get(i).getUd_col2());
                        userMasterBean.setUd_col3(list.get(i).getUd_col3() == null ? "" : list.get(i).getUd_col3());
                        userMasterBean.setUd_col4(list.get(i).getUd_col4() == null ? "" : list.get(i).getUd_col4());
                        userMasterBean.setUd_col5(list.get(i).getUd_col5() == null ? "" : list.get(i).getUd_col5());
                        userMasterBean.setUd_col6(list.get(i).getUd_col6() == null ? "" : list.get(i).getUd_col6());
                        userMasterBean.setUd_col7(list.get(i).getUd_col7() == null ? "" : list.get(i).getUd_col7());
                        userMasterBean.setUd_col8(list.get(i).getUd_col8() == null ? "" : list.get(i).getUd_col8());
                        userMasterBean.setUd_col9(list.get(i).getUd_col9() == null ? "" : list.get(i).getUd_col9());
                        userMasterBean.setUd_col10(list.get(i).getUd_col10() == null ? "" : list.get(i).getUd_col10());
                        listv.add(userMasterBean);
                    }
                }
                // All kept rows are inserted together as new pending records, then the form resets
                // and the count refreshes. Only IOException is caught here.
                databaseHelper.insertUserData(listv, "insertdata", "0");
                UserMasterUpload.this.resetUI();
                setUploadCount();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Request 1246 carries a SAM data file into upload_csv.
        if (requestCode == 1246 && resultCode == RESULT_OK) {
            try {
                upload_csv(FileUtils.createDocFile3(data.getData(), this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The camera extra "data" is a small thumbnail bitmap; it replaces the preview and marks a
        // photo as chosen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            imgFlag = true;
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            imgv_grpImage.setImageBitmap(imageBitmap);
        }
        // The gallery image is loaded from its URI at full size; a failure shows the exception
        // text in a toast.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    imgFlag = true;
                    Uri uri = data.getData();
                    Bitmap selected_img_bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    imgv_grpImage.setImageBitmap(selected_img_bitmap);

                } catch (Exception e) {

                    Toast.makeText(this, "error " + e, Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (requestCode == 1111 && resultCode == RESULT_OK) {
            //getting the uri of the selected contact
            Uri contactUri = data.getData();

            //getting the selected contact
            String number = Utilities.getSelectedContact(contactUri, this);
            // The contact number is cleaned by removeCharInMobile before it fills the mobile
            // field, and validate's mobile rules still apply on save.
            showSelectedNumber(number);
        }
        // The scan result is read whenever data exists, whatever the result code. Parsed details
        // fill the form and set scanned, so the district is then chosen by name; content that does
        // not parse resets the form.
        if (requestCode == 1542 && data != null) {
            Barcode barcode = data.getParcelableExtra("barcode");
            if (barcode != null) {
                if (barcode.displayValue == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    String contents = barcode.displayValue;

                    AadhaarDetails aadhar_dtls = Utilities.getProcessedAadharDetails(contents);
                    if (aadhar_dtls != null) {
                        scanned = true;
                        setAadhaarDetailsOverUI(aadhar_dtls);
                    } else {
                        resetUI();
                    }
                }
            }
        }
        // After the office screens return, codes are reloaded by taluka first, then by district,
        // and only when both are empty is the download link shown again. Each list tries to
        // reselect the remembered office_code field; any exception, such as an empty place list,
        // is ignored.
        if (requestCode == 1847 && resultCode == RESULT_OK) {
            try {
                int selected_tal_position = spinner_taluka.getSelectedItemPosition();
                String taluka_id = al_talukas.get(selected_tal_position).getPlace_id();
                String district_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
                officeCodes = new ArrayList<>();
                officeCodes = databaseHelper.getOfficeCodeByTaluka(taluka_id, active_grp_code);

                if (officeCodes.size() > 0) {
                    txtv_download_office.setVisibility(View.GONE);
                    ArrayList<String> officeCodesList = new ArrayList<>();
                    for (int j = 0; j < officeCodes.size(); j++) {
                        officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                    }

                    ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<String>(UserMasterUpload.this, android.R.layout.simple_spinner_item, officeCodesList);
                    spinner_officecode.setAdapter(officeCodeAdpter);

                    if (!office_code.equals("")) {
                        for (int k = 0; k < officeCodes.size(); k++) {
                            if (officeCodes.get(k).getValue().equals(office_code)) {
                                spinner_officecode.setSelection(k);
                            }
                        }
                    }
                } else {
                    officeCodes = new ArrayList<OfficeCode>();
                    officeCodes = databaseHelper.getOfficeCodeByDistrict("" + district_id, active_grp_code);
                    if (officeCodes.size() > 0) {
                        txtv_download_office.setVisibility(View.GONE);
                        ArrayList<String> officeCodesList = new ArrayList<>();
                        for (int j = 0; j < officeCodes.size(); j++) {
                            officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                        }

                        ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<String>(UserMasterUpload.this, android.R.layout.simple_spinner_item, officeCodesList);
                        spinner_officecode.setAdapter(officeCodeAdpter);

                        if (!office_code.equals("")) {
                            for (int k = 0; k < officeCodes.size(); k++) {
                                if (officeCodes.get(k).getValue().equals(office_code)) {
                                    spinner_officecode.setSelection(k);
                                }
                            }
                        }
                    } else {
                        txtv_download_office.setVisibility(View.VISIBLE);
                        ArrayList<String> officeCodesList = new ArrayList<>();
                        for (int j = 0; j < officeCodes.size(); j++) {
                            officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                        }

                        ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<String>(UserMasterUpload.this, android.R.layout.simple_spinner_item, officeCodesList);
                        spinner_officecode.setAdapter(officeCodeAdpter);

                        if (!office_code.equals("")) {
                            for (int k = 0; k < officeCodes.size(); k++) {
                                if (officeCodes.get(k).getValue().equals(office_code)) {
                                    spinner_officecode.setSelection(k);
                                }
                            }
                        }
                    }
                }
            }catch (Exception e){

            }

        }
    }

    /**
     * Compresses at JPEG quality 50 and Base64-encodes with DEFAULT flags, which insert line
     * breaks; setEditdata decodes the same format with Base64.DEFAULT.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        String temp = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        return temp;
    }


    public void showSelectedNumber(String number) {
        String num = Utilities.removeCharInMobile(number, this);
        edit_mobileno.setText(num);
    }

    /**
     * Fills the form from decoded Aadhaar details: the UID, the name split into parts, a joined
     * address, the state by name and the date of birth.
     */
    public void setAadhaarDetailsOverUI(AadhaarDetails aadhar_dtls) {

        edit_adharcard.setText(aadhar_dtls.getUid());

        ArrayList<String> al_name = new ArrayList<>();
        al_name.clear();
        String full_name = aadhar_dtls.getName();
        StringTokenizer tokenizer = new StringTokenizer(full_name, " ");
        while (tokenizer.hasMoreTokens()) {
            al_name.add(tokenizer.nextToken());
        }

        // Name tokens map by count: one goes to first name, two to first and last, three to first,
        // middle and last. With more, the last token is the last name, the one before it the
        // middle name, and the rest rejoin as first name, so "A B C D" gives "A B", "C" and "D".
        // An empty name leaves all three fields unchanged.
        if (al_name.size() == 1) {
            edit_fname.setText(al_name.get(0));
        } else if (al_name.size() == 2) {
            edit_fname.setText(al_name.get(0));
            edit_lname.setText(al_name.get(1));
        } else if (al_name.size() == 3) {
            edit_fname.setText(al_name.get(0));
            edit_mname.setText(al_name.get(1));
            edit_lname.setText(al_name.get(2));
        }
        if (al_name.size() > 3) {
            Collections.reverse(al_name);
            edit_lname.setText(al_name.get(0));
            al_name.remove(0);
            edit_mname.setText(al_name.get(0));
            al_name.remove(0);
            Collections.reverse(al_name);
            String fname = "";
            for (int i = 0; i < al_name.size(); i++) {
                fname = fname + " " + al_name.get(i);
            }
            edit_fname.setText(fname.trim());

        }


        String house = aadhar_dtls.getHouse();
        String landmark = aadhar_dtls.getLm();
        String vtc = aadhar_dtls.getVtc();
        String loc = aadhar_dtls.getLoc();
        String street = aadhar_dtls.getStreet();

        // Missing address parts become empty strings so the join never prints "null".
        if (house == null) {
            house = "";
        }

        if (landmark == null) {
            landmark = "";
        }

        if (vtc == null) {
            vtc = "";
        }

        if (loc == null) {
            loc = "";
        }

        if (street == null) {
            street = "";
        }


        // Separators stay even when parts are empty and only the ends are trimmed: with only vtc
        // set to X the result is ", ,X".
        String address = house + " " + street + " " + landmark + ", " + loc + "," + vtc;
        edit_address.setText(address.trim());

        // The state is chosen by name; scanned_dist_name is read by the state branch of
        // onItemSelected when districts reload.
        scanned_state_name = aadhar_dtls.getState();
        int state_pos = Utilities.getSDTPositionInListByName(scanned_state_name, al_states);
        spinner_state.setSelection(state_pos);

        scanned_dist_name = aadhar_dtls.getDist();

        // The scanned date is split on "/" and reordered, so parts "dd/mm/yyyy" become
        // "yyyy-mm-dd" for both the field and str_Date; a missing date clears both.
        String dob = aadhar_dtls.getDob();
        if (dob != null) {

            String[] str_date = dob.split("/");
            edit_dateofbirth.setText(str_date[2] + "-" + str_date[1] + "-" + str_date[0]);
            str_Date = str_date[2] + "-" + str_date[1] + "-" + str_date[0];
        } else {
            edit_dateofbirth.setText("");
            str_Date = "";
        }
    }


    /**
     * The validation download finished: the progress bar opened by the refresh menu item is hidden
     * and a toast confirms.
     */
    @Override
    public void onMasterValidationDownloaded() {
        progressbar.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.validation_refresh), Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed validation download only hides the progress bar.
     */
    @Override
    public void onMasterValidationDownloadFailed() {
        progressbar.setVisibility(View.GONE);
    }

    /**
     * After images upload the counter refreshes and back handling runs, which finishes the screen
     * when nothing else is pending or shows the pending popup otherwise.
     */
    @Override
    public void onUserImagesUploaded() {
        Toast.makeText(this, "Images Uploaded", Toast.LENGTH_SHORT).show();
        getPendingImageData();
        onBackPressed();
    }

    @Override
    public void onUserImagesUploadFailed() {
        Toast.makeText(this, "Images Uploaded Failed", Toast.LENGTH_SHORT).show();
        getPendingImageData();
    }

    /**
     * Downloads the user-defined column definitions for the group with the same "3" key that
     * onCreate uses to read them; results arrive in downloadComplete or downloadFailed.
     */
    public void downloadUserDefCol() {
        DownloadUserDefCol downloadUserDefCol = new DownloadUserDefCol(this, databaseHelper, this);
        downloadUserDefCol.downloadUserDefCol("3", active_grp_code);
    }


    /**
     * New definitions are in the database now, so the user-defined section is rebuilt from it.
     */
    @Override
    public void downloadComplete() {
        Toast.makeText(this, ""+getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        setUserDefinedUi();
    }

    /**
     * A failed download leaves the user-defined section as it was.
     */
    @Override
    public void downloadFailed() {

    }
}
