/*
 * Lets the user enter or edit one staff record for the active group, save it to the local SQLite
 * database, and later send pending records and their photos to the server. onCreate runs initUi,
 * then setGroup, then, when the "id" extra is not the literal "id", setEditdata, which searches
 * the state, group, type and category lists those two have just filled. Selecting the state
 * spinner starts a chain in onItemSelected: state loads districts, district loads talukas, and
 * taluka loads office codes. At each step the next spinner's entry comes from the registration
 * details or, in edit mode, from the stored record. Extra per-group fields are built as views in
 * layout_ud_fields, one for each column of a known data type and in list order, and validate and
 * subbuttonClick read them back by that same index.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.Activity;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;
import ezee.searchablespinnerlibrary.SearchableSpinner;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.bean.BeanMasterDataSetting;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.StaffUserBean;
import ezee.bean.UserDefColumnBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadMasterValidation;
import ezee.webservice.DownloadUserDefCol;
import ezee.webservice.StaffDataUpload;
import ezee.webservice.UploadStaffMasterImages;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Acts as its own listener for spinner selection, clicks and the photo bottom sheet, and passes
 * itself to each upload or download helper it creates, which is why those helpers' callback
 * interfaces are implemented below.
 */
public class StaffMasterUpload extends AppCompatActivity implements AdapterView.OnItemSelectedListener,StaffDataUpload.OnStaffDataUploadComplete,
        BottomSheetDialog.BottomSheetListener, View.OnClickListener, DownloadMasterValidation.OnMasterValidationDownload, UploadStaffMasterImages.OnStaffImageUpload, DownloadUserDefCol.OnUserDefineColDownloadComplete {

    /**
     * edit_staffgrpcode only displays the group code in edit mode and is cleared by setInit;
     * neither save method reads it.
     */
    EditText edit_mobileno,edit_fname
            ,edit_lname,edit_address,edit_adharcard
            ,edit_dateofbirth,edit_dateofjoin
            ,edit_qualification,edit_department
            ,edit_designation,edit_staffgrpcode,edit_senior_mobNo;
    Spinner spinner_state,spinner_district,spinner_taluka,spinner_type,spinner_categorytype;
    /**
     * al_districts and al_talukas keep a placeholder with id "0" at index 0, so list index equals
     * spinner position and position 0 means nothing chosen; al_states has no placeholder.
     */
    ArrayList<Places> al_states,al_districts,al_talukas;
    ArrayList<IdValue> al_types,al_itemValues,al_parentGrps,al_subGrps;
    /**
     * Column definitions for the active group, in the same order as the child views of
     * layout_ud_fields; validate and subbuttonClick rely on that order.
     */
    ArrayList<UserDefColumnBean> al_user_def_col;
    SearchableSpinner spinner_officecode;
    private ImageView img_add_office;
    ImageView imgv_grpImage,imgv_contact_pick,imgv_pickContact,img_add_category,img_add_type;
    LinearLayout layout_ud_fields,layout_grpInfo;

    Button btn_submit,btn_upload,btn_upload_images;
    double latitude, longitude;
    DBCityAdaptor cityadaptor;

    DatabaseHelper databaseHelper;

    String mobile;
    String image_str;

    /**
     * arrayListEdit holds the record loaded by setEditdata; updatebuttonclick reuses its first
     * element's image when no new bitmap is available.
     */
    ArrayList<StaffUserBean> arrayList,arrayListEdit;
    ProgressBar progressbar;
    RegDetails regDetails;

    /**
     * Entries line up one to one with spinner_officecode's items, so the spinner position indexes
     * straight into this list when saving.
     */
    ArrayList<OfficeCode> officeCodes;
    ArrayList<String> groupCodearray;
/**
 * Holds the "id" intent extra: the literal "id" opens a blank form for a new record, and any other
 * value is the local key of the record to edit. It is dereferenced in onCreate and onClick, so the
 * extra must be present.
 */
String id_2;
    /**
     * In edit mode officecode, dist and taluka hold the stored record's office code, district id
     * and taluka id, which onItemSelected uses to reselect the spinners.
     */
    String officecode;
    String dist;
    String taluka;
    int distpos;
    int talukapos;
    /**
     * True only in edit mode; it switches onItemSelected to the stored ids and skips the
     * mandatory-photo check in validate.
     */
    boolean flag=false;
    /**
     * Set when a camera or gallery image has been placed in imgv_grpImage and cleared by setInit;
     * validate uses it for the mandatory-photo rule.
     */
    boolean imgFlag=false;
    /**
     * Code of the active group from the local database; it stays null when no group is active, and
     * initUi answers that with a dialog leading to JoinGroup.
     */
    String active_grp_code;
    Spinner spinnerGroup,spinner_team,spinner_subgroup;
    /**
     * Stored sub-group id in edit mode, used to reselect spinner_subgroup once its list is loaded;
     * the save methods use locals of the same name.
     */
    String sub_group_code;
    String category;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_master_upload);
        addActionBar();
        // initUi must come before setGroup and setEditdata because it creates databaseHelper,
        // finds the views and fills the state, type and category lists they search.
        initUi();
        setGroup();

        // Edit mode. setEditdata must run after setGroup because it searches al_parentGrps for the
        // stored group.
        if(!id_2.equals("id"))
        {
            flag=true;

            setEditdata(id_2);

            btn_submit.setText(getResources().getString(R.string.update));
        }

        // Both button labels show pending counts read from the database; they are refreshed again
        // after each save or upload.
        setUploadCount();
        getPendingImageData();

        //Fetching user defined column from DB
        al_user_def_col = databaseHelper.getUserDefColumnFor(active_grp_code,"2");

        // Columns already stored are built at once; otherwise they are downloaded, and
        // downloadComplete builds them.
        if (al_user_def_col.size() > 0)
            setUserDefinedUi();
        else
            downloadUserDefCol();

    }

    public void addActionBar(){
        // A failure here, such as getSupportActionBar returning null when the theme has no action
        // bar, is swallowed and the screen shows without a title.
        try{
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(getResources().getString(R.string.staffmaster));
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
        catch(Exception e){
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

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_excel_upload) {
            // Request code 2365 is matched in onActivityResult, which recounts pending uploads
            // when the bulk screen returns RESULT_OK.
            Intent it = new Intent(StaffMasterUpload.this, BulkStaffUploadActivity.class);
            startActivityForResult(it, 2365);

        }
        else if (id == android.R.id.home) {
            onBackPressed();
        }
        else if(id == R.id.action_refresh)
        {
            // The progress bar is hidden again by onMasterValidationDownloaded or
            // onMasterValidationDownloadFailed.
            progressbar.setVisibility(View.VISIBLE);

            DownloadMasterValidation downloadMasterValidation = new DownloadMasterValidation(StaffMasterUpload.this,StaffMasterUpload.this);
            downloadMasterValidation.downloadValidations(active_grp_code, "2");
        }
        else if(id == R.id.action_refresh_user_def_col)
        {
            // A fresh download rebuilds the user-defined fields in downloadComplete, which
            // discards anything already typed into them.
            downloadUserDefCol();
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Opens a date picker starting at today and writes the chosen date into the joining field when
     * text is "join", or into the birth field for any other value. The picker's month is
     * zero-based, so one is added, and no zero padding is applied: the ninth day of the third
     * month is written as the year followed by "-3-9".
     */
    public  void getDate(final String text)
    {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if(text.equals("join")){
                            edit_dateofjoin.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                        else{
                            edit_dateofbirth.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                        }

                    }
                }, mYear, mMonth, mDay);

        // Limits both birth and joining dates to today or earlier.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
    }

    /**
     * Fills the group spinner with parent groups, then selects and locks the entry matching the
     * active group. When there are no parent groups no adapter is set, so spinnerGroup has no
     * selected item and validate reports "Select Group Name".
     */
    private void setGroup()
    {
        al_parentGrps = databaseHelper.getParentGroupNames();

        if(al_parentGrps.size() > 0)
        {
            AdapterIdValue mAdapterGroups = new AdapterIdValue(this,al_parentGrps);
            spinnerGroup.setAdapter(mAdapterGroups);
        }
        if (active_grp_code!=null){
            for(int i=0;i<al_parentGrps.size();i++)
            {
                if(active_grp_code.equals(al_parentGrps.get(i).getId()))
                {
                    // Selecting here fires onItemSelected for spinner_group, which loads the
                    // matching sub-groups; disabling the spinner keeps the form on the active
                    // group.
                    spinnerGroup.setSelection(i);
                    spinnerGroup.setEnabled(false);
                    break;
                }
            }

        }

    }
    /**
     * Binds views and listeners, loads the registration details and the active group, decides
     * whether the add-office button shows, and fills the state, type and category spinners. The
     * state selection made near the end starts the district, taluka and office-code chain in
     * onItemSelected.
     */
    public void initUi() {

        // Keeps the keyboard closed when the form opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        databaseHelper = new DatabaseHelper(this);
        regDetails = databaseHelper.getAppRegDetails();
        mobile= regDetails.getMobileNo();
        cityadaptor = new DBCityAdaptor(this);

        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_user_def_col = new ArrayList<>();

        progressbar = findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

        edit_mobileno = findViewById(R.id.edit_mobileno);
        edit_fname = findViewById(R.id.edit_fname);
        edit_lname = findViewById(R.id.edit_lname);
        edit_address = findViewById(R.id.edit_address);
        edit_adharcard = findViewById(R.id.edit_adharcard);
        edit_dateofbirth = findViewById(R.id.edit_dateofbirth);
        edit_dateofjoin = findViewById(R.id.edit_dateofjoin);
        edit_qualification = findViewById(R.id.edit_qualification);
        edit_department = findViewById(R.id.edit_department);
        edit_designation = findViewById(R.id.edit_designation);
        edit_staffgrpcode=findViewById(R.id.edit_staffgrpcode);
        edit_senior_mobNo = findViewById(R.id.edit_senior_mobNo);
        img_add_office = findViewById(R.id.img_add_office);
        layout_ud_fields = findViewById(R.id.layout_ud_fields);
        layout_grpInfo = findViewById(R.id.layout_grpInfo);

        spinner_state = findViewById(R.id.spinner_state);
        spinner_district = findViewById(R.id.spinner_district);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_type = findViewById(R.id.spinner_type);
        spinner_categorytype = findViewById(R.id.spinner_categorytype);
        spinner_officecode = findViewById(R.id.spinner_officecode);

        imgv_pickContact = findViewById(R.id.imgv_pickContact);
        img_add_category = findViewById(R.id.img_add_category);
        img_add_type = findViewById(R.id.img_add_type);
        imgv_pickContact.setOnClickListener(this);
        img_add_office.setOnClickListener(this);
        img_add_category.setOnClickListener(this);
        img_add_type.setOnClickListener(this);

        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka.setOnItemSelectedListener(this);
        spinnerGroup = findViewById(R.id.spinner_group);
        spinner_team = findViewById(R.id.spinner_team);
        spinner_subgroup = findViewById(R.id.spinner_subgroup);
        spinnerGroup.setOnItemSelectedListener(this);

        imgv_grpImage = findViewById(R.id.imgv_grpImage);
        imgv_contact_pick = findViewById(R.id.imgv_contact_pick);
        imgv_contact_pick.setOnClickListener(this);
        imgv_grpImage.setOnClickListener(this);
        edit_dateofbirth.setOnClickListener(this);
        edit_dateofjoin.setOnClickListener(this);
        // State and district can only be set from code: the registration details pick them for new
        // records, the stored record in edit mode.
        spinner_state.setEnabled(false);
        spinner_district.setEnabled(false);
        id_2=getIntent().getStringExtra("id");

        // getActiveGroupDetails can return null; active_grp_code then stays null and the no-group
        // dialog below is shown.
        JoinedGroups joinedGroups = databaseHelper.getActiveGroupDetails();
        if (joinedGroups != null)
        active_grp_code = joinedGroups.getGrp_code();
        try {



            if (joinedGroups != null){
                //Setting office add button
                if(joinedGroups.getGrp_created_by().equals(mobile)){
                    // When the group was created by the registered mobile number, the add-office
                    // button is shown without consulting any setting.
                    img_add_office.setVisibility(View.VISIBLE);
                }else{
                    // For other members, the master-data setting read with "1" decides: who_can
                    // "1" shows the button, "0" hides it, and "2" shows it only for listed
                    // numbers. Any other value, or no setting row, leaves the visibility the
                    // layout gave it.
                    BeanMasterDataSetting beanMasterDataSetting = databaseHelper.getMasterDataSettingFor(active_grp_code,"1");

                    if(beanMasterDataSetting!=null){
                        String settingId = beanMasterDataSetting.getWho_can();

                        if (settingId.equals("1"))
                            img_add_office.setVisibility(View.VISIBLE);

                        if (settingId.equals("0"))
                            img_add_office.setVisibility(View.GONE);

                        if (settingId.equals("2")) {
                            String selected_numbers = beanMasterDataSetting.getMobile_numbers();
                            // Numbers are separated by '#'. For the list "111#222" and a
                            // registered number "222", the first token misses, the second matches
                            // and the button shows. An empty list makes the first nextToken throw,
                            // which the catch below turns into the refresh toast.
                            StringTokenizer st = new StringTokenizer(selected_numbers, "#");

                            String brand_mobile_no = databaseHelper.getAppRegDetails().getMobileNo();
                            do {

                                if (brand_mobile_no.equals(st.nextToken())) {
                                    img_add_office.setVisibility(View.VISIBLE);
                                    break;
                                }

                            }
                            while (st.hasMoreTokens());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // joinedGroups is non-null here because every statement that can throw in the try sits
            // inside the non-null check.
            Toast.makeText(this, "Please refresh joined groups list"+joinedGroups.getGrp_name(), Toast.LENGTH_SHORT).show();
        }

        btn_submit = findViewById(R.id.btn_submit);
        btn_upload = findViewById(R.id.btn_upload);
        btn_upload_images = findViewById(R.id.btn_upload_images);

        btn_submit.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
        btn_upload_images.setOnClickListener(this);

        al_states= new ArrayList<>();
        al_districts= new ArrayList<>();
        al_talukas= new ArrayList<>();
        al_types= new ArrayList<>();
        al_itemValues= new ArrayList<>();



        // States come straight from the city database with no placeholder, so every position,
        // including 0, is a real state.
        al_states.clear();
        cityadaptor.open();
        Cursor cursor = cityadaptor.getState();
        cityadaptor.close();
        if(cursor.moveToFirst()){

            do {
                String id = cursor.getString(cursor.getColumnIndex("state_id"));
                String title = cursor.getString(cursor.getColumnIndex("state_name"));

                Places sdt = new Places(id, title);
                al_states.add(sdt);
            }
            while(cursor.moveToNext());
        }
        cursor.close();

        AdapterPlaces mAdapterState= new AdapterPlaces(this,al_states);
        spinner_state.setAdapter(mAdapterState);
        // Preselects the registered state; the resulting onItemSelected call loads that state's
        // districts.
        int sdtPositionInList = Utilities.getSDTPositionInList(regDetails.getState(), al_states);
        spinner_state.setSelection(sdtPositionInList);

        // Get the staff master item values for the active group

        if (active_grp_code == null) {
            // The dialog cannot be cancelled, so its only exit opens JoinGroup and finishes this
            // screen.
            AlertDialog.Builder alb = new AlertDialog.Builder(StaffMasterUpload.this);
            alb.setMessage(getResources().getString(R.string.no_group_is_active));
            alb.setCancelable(false);
            alb.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(StaffMasterUpload.this,JoinGroup.class));
                    finish();

                }
            });

            alb.create().show();
        }else{
            // Type and category spinners get adapters only when the group has items; an empty list
            // leaves the spinner without a selected item, which validate reports.
            al_types = databaseHelper.getItemValuesFor(active_grp_code, "2", "2");

            if(al_types.size() > 0) {

                AdapterIdValue adaptertype = new AdapterIdValue(this, al_types,true,false);
                spinner_type.setAdapter(adaptertype);
            }

            al_itemValues = databaseHelper.getItemValuesFor(active_grp_code, "2", "1");

            if(al_itemValues.size() > 0) {

                AdapterIdValue adaptercategorytype = new AdapterIdValue(this, al_itemValues,true,false);
                spinner_categorytype.setAdapter(adaptercategorytype);
            }
        }

    }

    /**
     * Reads the column definitions again from the database and rebuilds layout_ud_fields from
     * scratch, inflating one view per column of a known data type. validate and subbuttonClick
     * look up child i for column i, so this loop must add exactly one view per column, in list
     * order.
     */
    public void setUserDefinedUi()
    {
        al_user_def_col = databaseHelper.getUserDefColumnFor(active_grp_code,"2");

        layout_ud_fields.removeAllViews();

        for(int i=0;i<al_user_def_col.size();i++){

            //Edittext - single_line

            if(al_user_def_col.get(i).getData_type().equals("1"))
            {
                // Each text view carries edit_input, the id the save and validate loops look up
                // inside child i.
                View userDefEdittextView = getLayoutInflater().inflate(R.layout.master_edittext,null);

                TextInputLayout fieldHint = userDefEdittextView.findViewById(R.id.txtinput);
                EditText editText = userDefEdittextView.findViewById(R.id.edit_input);

                //set hint
                fieldHint.setHint(al_user_def_col.get(i).getField_hint());
                editText.setSingleLine(true);
                layout_ud_fields.addView(userDefEdittextView);

            }

            //Edittext - default lines

            if(al_user_def_col.get(i).getData_type().equals("2"))
            {
                View userDefEdittextView = getLayoutInflater().inflate(R.layout.master_edittext,null);

                TextInputLayout fieldHint = userDefEdittextView.findViewById(R.id.txtinput);
                EditText editText = userDefEdittextView.findViewById(R.id.edit_input);

                //set hint
                fieldHint.setHint(al_user_def_col.get(i).getField_hint());

                layout_ud_fields.addView(userDefEdittextView);

            }



            //Edittext - signed numeric , single_line


            if(al_user_def_col.get(i).getData_type().equals("3"))
            {
                View userDefEdittextView = getLayoutInflater().inflate(R.layout.master_edittext,null);

                TextInputLayout fieldHint = userDefEdittextView.findViewById(R.id.txtinput);
                EditText editText = userDefEdittextView.findViewById(R.id.edit_input);

                //set hint
                fieldHint.setHint(al_user_def_col.get(i).getField_hint());
                editText.setSingleLine(true);
                // Signed whole numbers only, so the keyboard offers digits and a minus sign.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                layout_ud_fields.addView(userDefEdittextView);

            }


            //Edittext - signed decimal , single_line


            if(al_user_def_col.get(i).getData_type().equals("4"))
            {
                View userDefEdittextView = getLayoutInflater().inflate(R.layout.master_edittext,null);

                TextInputLayout fieldHint = userDefEdittextView.findViewById(R.id.txtinput);
                EditText editText = userDefEdittextView.findViewById(R.id.edit_input);

                //set hint
                fieldHint.setHint(al_user_def_col.get(i).getField_hint());
                editText.setSingleLine(true);
                // The decimal flag lets values such as -3.5 be typed.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                layout_ud_fields.addView(userDefEdittextView);

            }


            //Date_Time

            if(al_user_def_col.get(i).getData_type().equals("13"))
            {
                View userDefEdittextView = getLayoutInflater().inflate(R.layout.master_date_time,null);

                TextView title = userDefEdittextView.findViewById(R.id.txtv_title);
                TextView format = userDefEdittextView.findViewById(R.id.txtv_date_time_desc);
                final TextView txtv_dateTime = userDefEdittextView.findViewById(R.id.txtv_dateTime);

                LinearLayout layout_datetime = userDefEdittextView.findViewById(R.id.layout_datetime);

                title.setText(al_user_def_col.get(i).getField_name());
                // Only a label: the picker below writes month and day without zero padding.
                format.setText("(yyyy-MM-dd)");

                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);


                        // Unlike getDate, no maximum date is set here, so these fields accept
                        // future dates.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(StaffMasterUpload.this,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {

                                        // Set date

                                        txtv_dateTime.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);

                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.show();
                    }
                });


                layout_ud_fields.addView(userDefEdittextView);

            }


            //Yes_No

            if(al_user_def_col.get(i).getData_type().equals("5"))
            {
                // Only the title is set; validate and subbuttonClick read the choice from
                // rdogrp_yesNo inside this view.
                View userDefYesNoView = getLayoutInflater().inflate(R.layout.master_yes_no,null);
                TextView title = userDefYesNoView.findViewById(R.id.txtv_title);
                title.setText(al_user_def_col.get(i).getField_name());

                layout_ud_fields.addView(userDefYesNoView);

            }

        }
    }

    /**
     * Saves edits to the record opened in edit mode, keyed by id_2, after the same validate checks
     * as a new record. Unlike subbuttonClick it sets no team, server id or user-defined values and
     * runs no duplicate-mobile check; the mobile field is locked in edit mode.
     */
    private void updatebuttonclick(){
        Bitmap bitmap=null;
        try {
            // If the image view holds anything other than a BitmapDrawable, the cast fails, the
            // error is swallowed and the record keeps its stored image.
            bitmap = ((BitmapDrawable) imgv_grpImage.getDrawable()).getBitmap();
        }catch (Exception e)
        {

        }
        // Without a new bitmap the record keeps the Base64 image string it was loaded with.
        if(bitmap!=null)
        image_str = BitMapToString(bitmap);
        else
            image_str=arrayListEdit.get(0).getImage();

        if (validate()) {

            ArrayList<StaffUserBean> staffList = new ArrayList<>();

            // Getting selected state details
            int state_pos = spinner_state.getSelectedItemPosition();
            // Each spinner position indexes the list its adapter was built from. When validate
            // passes, the office, type, category, group and sub-group spinners all have selections
            // and district and taluka are past their placeholders.
            String state = al_states.get(state_pos).getPlace_id();



            // Getting selected district details
            int dist_pos = spinner_district.getSelectedItemPosition();
            String dist = al_districts.get(dist_pos).getPlace_id();


            // Getting selected taluka details
            int taluka_pos = spinner_taluka.getSelectedItemPosition();
            String taluka = al_talukas.get(taluka_pos).getPlace_id();


            // Getting selected type/role details
            int type_pos = spinner_type.getSelectedItemPosition();
            String type = al_types.get(type_pos).getValue();


            // Getting selected category  details
            int categorytype_pos = spinner_categorytype.getSelectedItemPosition();
            String categorytype = al_itemValues.get(categorytype_pos).getValue();

            // Getting selected office code  details
            int officecode_pos = spinner_officecode.getSelectedItemPosition();
            String officecode = officeCodes.get(officecode_pos).getValue();

            // Getting selected group details
            int group_pos = spinnerGroup.getSelectedItemPosition();
            String group_code = al_parentGrps.get(group_pos).getId();

            int sub_group_pos = spinner_subgroup.getSelectedItemPosition();
            String sub_group_code = al_subGrps.get(sub_group_pos).getId();

            // The active group's row must exist, since its reference number is read without a null
            // check.
            JoinedGroups joinedGroups = databaseHelper.getGroupDetailsByCode(active_grp_code);
            String refNo = joinedGroups.getReference_no();
            StaffUserBean staffUserBean = new StaffUserBean();

            staffUserBean.setAadharCard(edit_adharcard.getText().toString());
            staffUserBean.setAddress(edit_address.getText().toString());
            staffUserBean.setCreatedBy(mobile);
            staffUserBean.setCreatedDate("");
            staffUserBean.setDOB(edit_dateofbirth.getText().toString());
            staffUserBean.setDOJ(edit_dateofjoin.getText().toString());
            staffUserBean.setDepartment(edit_department.getText().toString());
            staffUserBean.setDesignation(edit_designation.getText().toString());
            staffUserBean.setDistrict(dist);
            staffUserBean.setGroupCode(group_code);
            staffUserBean.setSubGroupCode(sub_group_code);
            staffUserBean.setFirstName(edit_fname.getText().toString());
            staffUserBean.setLastName(edit_lname.getText().toString());
            staffUserBean.setMobileNo(edit_mobileno.getText().toString());
            staffUserBean.setOfficeCode(officecode);
            staffUserBean.setQualification(edit_qualification.getText().toString());
            staffUserBean.setStaffCategory(categorytype);
            staffUserBean.setStaffType(type);
            staffUserBean.setState(state);
            staffUserBean.setTaluka(taluka);
            // Upload and image status are set to "0" on every save, the same values a new record
            // gets.
            staffUserBean.setUploadstatus("0");
            staffUserBean.setImage(image_str);
            staffUserBean.setReferalNumber(refNo);
            staffUserBean.setImage_upload_status("0");

            staffList.add(staffUserBean);

            // Asks insertStaffData to update the row for id_2; the form stays filled so the saved
            // values remain visible.
            databaseHelper.insertStaffData(staffList, "update",id_2);
            setUploadCount();
            Toast.makeText(this, "Records updated successfully", Toast.LENGTH_SHORT).show();
        }

    }
    // Action on submit button click save data into SQLite database
    private void subbuttonClick() {
        // Builds a new staff record from the form. Nothing is saved when validate fails or the
        // mobile number is already stored for the active group. With no usable bitmap the image
        // string is empty, which validate accepts unless the photo is mandatory.
        Bitmap bitmap=null;
        try {
            bitmap = ((BitmapDrawable) imgv_grpImage.getDrawable()).getBitmap();
        }catch (Exception e)
        {

        }
        if(bitmap!=null)
            image_str = BitMapToString(bitmap);
        else
            image_str="";
                if (validate()) {

                    ArrayList<StaffUserBean> staffList = new ArrayList<>();

                    // Getting selected state details
                    int state_pos = spinner_state.getSelectedItemPosition();
                    String state = al_states.get(state_pos).getPlace_id();



                    // Getting selected district details
                    int dist_pos = spinner_district.getSelectedItemPosition();
                    String dist = al_districts.get(dist_pos).getPlace_id();


                    // Getting selected taluka details
                    int taluka_pos = spinner_taluka.getSelectedItemPosition();
                    String taluka = al_talukas.get(taluka_pos).getPlace_id();


                    // Getting selected type/role details
                    int type_pos = spinner_type.getSelectedItemPosition();
                    String type = al_types.get(type_pos).getValue();


                    // Getting selected category  details
                    int categorytype_pos = spinner_categorytype.getSelectedItemPosition();
                    String categorytype = al_itemValues.get(categorytype_pos).getValue();

                    // Getting selected office code  details
                    int officecode_pos = spinner_officecode.getSelectedItemPosition();
                    String officecode = officeCodes.get(officecode_pos).getValue();

                    // Getting selected group details
                    int group_pos = spinnerGroup.getSelectedItemPosition();
                    String group_code = al_parentGrps.get(group_pos).getId();

                    int sub_group_pos = spinner_subgroup.getSelectedItemPosition();
                    String sub_group_code = al_subGrps.get(sub_group_pos).getId();

                    JoinedGroups joinedGroups = databaseHelper.getGroupDetailsByCode(active_grp_code);
                    String refNo = joinedGroups.getReference_no();
                    StaffUserBean staffUserBean = new StaffUserBean();

                    staffUserBean.setAadharCard(edit_adharcard.getText().toString());
                    staffUserBean.setAddress(edit_address.getText().toString());
                    staffUserBean.setCreatedBy(mobile);
                    staffUserBean.setCreatedDate("");
                    staffUserBean.setDOB(edit_dateofbirth.getText().toString());
                    staffUserBean.setDOJ(edit_dateofjoin.getText().toString());
                    staffUserBean.setDepartment(edit_department.getText().toString());
                    staffUserBean.setDesignation(edit_designation.getText().toString());
                    staffUserBean.setDistrict(dist);
                    staffUserBean.setGroupCode(group_code);
                    staffUserBean.setSubGroupCode(sub_group_code);
                    // A new record starts with an empty server id.
                    staffUserBean.setServerId("");
                    staffUserBean.setFirstName(edit_fname.getText().toString());
                    staffUserBean.setLastName(edit_lname.getText().toString());
                    staffUserBean.setMobileNo(edit_mobileno.getText().toString());
                    staffUserBean.setOfficeCode(officecode);
                    staffUserBean.setQualification(edit_qualification.getText().toString());
                    staffUserBean.setStaffCategory(categorytype);
                    staffUserBean.setStaffType(type);
                    staffUserBean.setState(state);
                    staffUserBean.setTaluka(taluka);
                    staffUserBean.setUploadstatus("0");
                    staffUserBean.setImage(image_str);
                    staffUserBean.setReferalNumber(refNo);
                    staffUserBean.setImage_upload_status("0");
                    // The team is stored as the spinner position in text form: the third entry
                    // gives "2", and no selection gives "-1", the AdapterView invalid position.
                    staffUserBean.setTeam(""+spinner_team.getSelectedItemPosition());

                    //To capture user defined values
                    //Only up to 10 user defined columns are stored
                    for (int i = 0; i < 10; i++) {
                        // Every slot from 0 to 9 is written. With three columns, slots 0 to 2 take
                        // the field values; for slots 3 to 9 al_user_def_col.get(i) throws and the
                        // catch stores "". Columns past the tenth are not saved.
                        try {

                            String dataType = al_user_def_col.get(i).getData_type();

                            //Text fields
                            if (dataType.equals("1") || dataType.equals("2") || dataType.equals("3")||dataType.equals("4")) {

                                // Child i of layout_ud_fields is the view built for column i,
                                // which is why setUserDefinedUi keeps them in the same order.
                                EditText editText = layout_ud_fields.getChildAt(i).findViewById(R.id.edit_input);

                                //now saving the UD_Col value in DB
                                staffUserBean.setUD_Col_Value(i, editText.getText().toString().trim());
                            }

                            //Date_Time

                            else if (dataType.equals("13")) {

                                TextView datetime_tv = layout_ud_fields.getChildAt(i).findViewById(R.id.txtv_dateTime);

                                //now saving the UD_Col value in DB
                                staffUserBean.setUD_Col_Value(i, datetime_tv.getText().toString().trim());
                            }

                            //Yes_No
                            else if (dataType.equals("5")) {

                                View layoutRdb = layout_ud_fields.getChildAt(i);

                                RadioGroup rdgroup_yesNo = layoutRdb.findViewById(R.id.rdogrp_yesNo);

                                // With no button checked the lookup uses -1, finds no view and
                                // reading its text throws, so the catch stores ""; validate stops
                                // that case before this point.
                                RadioButton radioButton = layoutRdb.findViewById(rdgroup_yesNo.getCheckedRadioButtonId());

                                //now saving the UD_Col value in DB
                                staffUserBean.setUD_Col_Value(i, radioButton.getText().toString().trim());
                            }
                        } catch (Exception e) {
                            staffUserBean.setUD_Col_Value(i, "");
                        }
                    }

                    staffList.add(staffUserBean);
                    // Duplicate check on the active group code plus the mobile number; a match
                    // saves nothing and leaves the form filled for correction.
                    boolean isgroupcodavailable = databaseHelper.isGroupcodeavailableStaff(active_grp_code,edit_mobileno.getText().toString());

                    if (isgroupcodavailable) {

                        Toast.makeText(this, "Record Already Available,Try with different mobile number", Toast.LENGTH_SHORT).show();

                    } else {
                        // Insert mode with "0" as id; after saving, the form is cleared for the
                        // next entry and the upload badge is recounted.
                        databaseHelper.insertStaffData(staffList, "insertdata","0");
                        setInit();
                        setUploadCount();
                    }
                }
    }
    // upload data from SQLite database
    private void uploadbuttonClick() {
        // Sends every pending record in one call to StaffDataUpload, which reports back through
        // staffUploadComplete; with nothing pending only a toast is shown.
        int count = databaseHelper.getStaffPendingCount();

        if (count > 0) {
            arrayList = new ArrayList<>();

            arrayList = databaseHelper.getAllStaffRecordstoupload();
            new StaffDataUpload(this, databaseHelper,this).uploadStaffData(arrayList);
        } else {
            Toast.makeText(this, "No Records Available to upload", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the image upload only when the database lists pending images; the helper is given no
     * records, only this activity as context and listener.
     */
    private void uploadImages()
    {
        ArrayList<StaffUserBean> al_records = databaseHelper.getPendingStaffImages("all");
        if (al_records.size() > 0) {

            UploadStaffMasterImages uploadStaffMasterImages = new UploadStaffMasterImages(StaffMasterUpload.this, StaffMasterUpload.this);
            uploadStaffMasterImages.uploadStaffImages();

        }else
        {
            Toast.makeText(this, getResources().getString(R.string.nothing_to_upload), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the pending-image count in the button label: three pending images give the label
     * followed by "(3)", and with none the bare label is shown.
     */
    public void getPendingImageData()
    {
        ArrayList<StaffUserBean> al_records = databaseHelper.getPendingStaffImages("all");
        if (al_records.size() > 0) {
            btn_upload_images.setText(getResources().getString(R.string.upload_images)+"("+ al_records.size()+")");
        }else
            btn_upload_images.setText(getResources().getString(R.string.upload_images));
    }

    // validate data
    private boolean validate(){

        // Runs every check without returning early, so all field errors show at once; any failure
        // sets isValid to false. Optional fields become required when is_field_mandatory reports
        // so for the active group and field key.
        boolean isValid = true;

        if (edit_mobileno.getText().toString().equals("")) {

            edit_mobileno.setError("Enter Mobile Number");
            isValid = false;
        } else {
            if(edit_mobileno.getText().toString().length()>0){
                // Utilities.isValidMobileNo decides the format; an empty value gets its own
                // message above.
                if(!Utilities.isValidMobileNo(edit_mobileno.getText().toString())){
                    edit_mobileno.setError("Invalid Mobile");
                    isValid = false;
                }
            }
        }

        if (edit_fname.getText().toString().equals("")) {

            edit_fname.setError("Enter First Name");
            isValid = false;
        }
        if (edit_lname.getText().toString().equals("")) {

            edit_lname.setError("Enter Last Name");
            isValid = false;
        }
        if(databaseHelper.is_field_mandatory(active_grp_code, "STF_ADDRESS")) {
            if (edit_address.getText().toString().equals("")) {

                edit_address.setError("Enter Address");
                isValid = false;
            }
        }

        if(databaseHelper.is_field_mandatory(active_grp_code, "STF_AADHAR")) {
            if (edit_adharcard.getText().toString().equals("")) {

                edit_adharcard.setError("Enter Aadhar Card Number");
                isValid = false;
            }
        }
        // Applies whether or not Aadhar is mandatory: an empty value passes, 1 to 11 characters
        // fail, and 12 or more pass this length check.
        if((edit_adharcard.getText().toString().length()>0)&&(edit_adharcard.getText().toString().length()<12)) {


                edit_adharcard.setError("Invalid Aadhar Card Number");
                isValid = false;


        }
        if(databaseHelper.is_field_mandatory(active_grp_code, "STF_DOB")) {

            if (edit_dateofbirth.getText().toString().equals("")) {

                edit_dateofbirth.setError("Enter Date Of Birth");
                isValid = false;
            }
        }

        if(databaseHelper.is_field_mandatory(active_grp_code, "STF_JOIN_DATE")) {

            if (edit_dateofjoin.getText().toString().equals("")) {

                edit_dateofjoin.setError("Enter Date Of Joining");
                isValid = false;
            }
        }

        if(databaseHelper.is_field_mandatory(active_grp_code, "STF_QUALIFICATION")) {

            if (edit_qualification.getText().toString().equals("")) {

                edit_qualification.setError("Enter Qualification");
                isValid = false;
            }
        }

        if(databaseHelper.is_field_mandatory(active_grp_code, "STF_DEPT")) {

            if (edit_department.getText().toString().equals("")) {

                edit_department.setError("Enter Department");
                isValid = false;
            }
        }

        if(databaseHelper.is_field_mandatory(active_grp_code, "STF_DESG")) {

            if (edit_designation.getText().toString().equals("")) {

                edit_designation.setError("Enter Designation");
                isValid = false;
            }
        }



        // Only the first missing selection in this chain gets a toast per call.
        if (spinner_officecode.getSelectedItem() == null) {
            Toast.makeText(this, "Select Office Code", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (spinner_type.getSelectedItem() == null) {
            Toast.makeText(this, "Select Type", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (spinner_categorytype.getSelectedItem() == null) {
            Toast.makeText(this, "Select Category", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (spinnerGroup.getSelectedItem() == null) {
            Toast.makeText(this, "Select Group Name", Toast.LENGTH_SHORT).show();
            isValid = false;
        }else if (spinner_subgroup.getSelectedItem() == null) {
            Toast.makeText(this, "Select Sub Group Name", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        // In edit mode the stored photo stands, so the mandatory-photo rule applies only to new
        // records.
        if(!flag){
            if( databaseHelper.is_field_mandatory(active_grp_code,"STF_PHOTO"))
            {
                if(!imgFlag){
                    Toast.makeText(this, "Select Staff Image", Toast.LENGTH_SHORT).show();
                    isValid = false;

                }
            }
        }



        // Position 0 is the "Select District" or "Select Taluka" placeholder added in
        // onItemSelected.
        if (spinner_district.getSelectedItemPosition() == 0) {

            Toast.makeText(this, getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
            isValid = false;
        }else if (spinner_taluka.getSelectedItemPosition() == 0) {

            Toast.makeText(this, getResources().getString(R.string.select_taluka), Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        // Each user-defined field must be filled or chosen; child i is read as column i.
        for(int i=0;i<al_user_def_col.size();i++)
        {
            if (al_user_def_col.get(i).getData_type().equals("1") || al_user_def_col.get(i).getData_type().equals("2")
                    || al_user_def_col.get(i).getData_type().equals("3") || al_user_def_col.get(i).getData_type().equals("4")){

                EditText editText = layout_ud_fields.getChildAt(i).findViewById(R.id.edit_input);

                if(editText.getText().toString().trim().equals("")){
                    editText.setError(getResources().getString(R.string.can_not_empty));
                    isValid = false;
                }
            }

            else   if (al_user_def_col.get(i).getData_type().equals("13"))
            {

                TextView textView = layout_ud_fields.getChildAt(i).findViewById(R.id.txtv_dateTime);

                if(textView.getText().toString().trim().equals("")){
                    Toast.makeText(this, getResources().getString(R.string.select_date), Toast.LENGTH_SHORT).show();
                    isValid = false;
                }

            }

            else   if (al_user_def_col.get(i).getData_type().equals("5")){
                RadioGroup rdogrp_yesNo = layout_ud_fields.getChildAt(i).findViewById(R.id.rdogrp_yesNo);
                try{
                    // RadioGroup returns -1 when no button is checked.
                    int selectedId = rdogrp_yesNo.getCheckedRadioButtonId();
                    if (selectedId==-1)
                    {
                        Toast.makeText(this, getResources().getString(R.string.select_yes_no), Toast.LENGTH_SHORT).show();
                        isValid = false;
                    }
                }
                catch (Exception e)
                {

                }

            }
        }

        return isValid;
    }

    // set initial blank state
    private void setInit() {

        // Typed fields, user-defined fields, the photo and imgFlag are reset. Spinner selections
        // keep their values, so the next entry starts with the same location, office and group.
        layout_ud_fields.removeAllViews();
        setUserDefinedUi();
        // Clearing imgFlag makes the mandatory-photo check apply again to the next record.
        imgFlag=false;
        edit_mobileno.setText("");
        edit_fname.setText("");
        edit_lname.setText("");
        edit_address.setText("");
        edit_adharcard.setText("");
        edit_dateofbirth.setText("");
        edit_dateofjoin.setText("");
        edit_qualification.setText("");
        edit_department.setText("");
        edit_designation.setText("");
        edit_staffgrpcode.setText("");
        imgv_grpImage.setImageResource(R.drawable.ic_image_gray_48dp);
    }

    // Set no of records to upload
    private void setUploadCount(){
        // With 4 pending records the button reads "Upload (4)"; with none it is hidden.
        int count = databaseHelper.getStaffPendingCount();
        if (count > 0) {

            btn_upload.setVisibility(View.VISIBLE);
            btn_upload.setText("Upload (" + count+")");
        } else {
            btn_upload.setVisibility(View.GONE);
            btn_upload.setText("Upload");
        }

    }


    //Override onItemSelected to set spinner state,district and taluka
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // One listener serves four spinners, told apart by view id. Setting a new adapter and
        // selection on the next spinner makes this method run again for that spinner, which is how
        // the chain moves from state down to office code.
        if (adapterView.getId() == R.id.spinner_state) {
            // Place ids are parsed as numbers, so every state id in the city database must be
            // numeric.
            long state_id = Long.parseLong(al_states.get(position).getPlace_id());

            al_districts.clear();
            cityadaptor.open();
            Cursor cursor = cityadaptor.getDist(state_id);
            cityadaptor.close();

            // Placeholder with id "0" at index 0; validate treats that position as no district
            // chosen.
            Places place = new Places("0", "Select District");
            al_districts.add(place);
            if (cursor.moveToFirst()) {

                do {
                    String id1 = cursor.getString(cursor.getColumnIndex("dist_id"));
                    String title = cursor.getString(cursor.getColumnIndex("dist_name"));

                    Places district = new Places(id1, title);
                    al_districts.add(district);
                }
                while (cursor.moveToNext());
            }
            cursor.close();

            AdapterPlaces mAdapterDistrict = new AdapterPlaces(this, al_districts);
            spinner_district.setAdapter(mAdapterDistrict);

            // In edit mode the stored district id is matched; otherwise
            // Utilities.getSDTPositionInList finds the registered district.
            if(flag){
                for(int i=0;i<al_districts.size();i++)
                {
                    if(dist.equals(al_districts.get(i).getPlace_id()))
                    {
                        spinner_district.setSelection(i);
                    }
                }

            }else{
                int sdtPositionInList = Utilities.getSDTPositionInList(regDetails.getDistrict(), al_districts);
                spinner_district.setSelection(sdtPositionInList);
            }


        }

        if (adapterView.getId() == R.id.spinner_district) {

            // Also runs for the placeholder, whose id "0" parses to 0 and is passed to getTaluka
            // like any other id.
            long dist_id = Long.parseLong(al_districts.get(position).getPlace_id());

            al_talukas.clear();

            cityadaptor.open();
            Cursor cursor = cityadaptor.getTaluka(dist_id);
            cityadaptor.close();

            Places district = new Places("0", "Select Taluka");
            al_talukas.add(district);
            if (cursor.moveToFirst()) {

                do {
                    String id1 = cursor.getString(cursor.getColumnIndex("taluka_id"));
                    String title = cursor.getString(cursor.getColumnIndex("taluka_name"));

                    Places taluka = new Places(id1, title);
                    al_talukas.add(taluka);
                }
                while (cursor.moveToNext());
            }
            cursor.close();

            AdapterPlaces mAdapterTaluka = new AdapterPlaces(this, al_talukas);
            spinner_taluka.setAdapter(mAdapterTaluka);

            if(flag){
                for(int i=0;i<al_talukas.size();i++)
                {
                    if(taluka.equals(al_talukas.get(i).getPlace_id()))
                    {
                        spinner_taluka.setSelection(i);
                    }
                }
            }
            else{
                int sdtPositionInList = Utilities.getSDTPositionInList(regDetails.getTaluka(), al_talukas);
                spinner_taluka.setSelection(sdtPositionInList);
            }
        }
        if(adapterView.getId() == R.id.spinner_taluka)
        {
            // In edit mode offices come from the stored office code and the spinner is locked, so
            // an update keeps its office; otherwise offices are loaded for the chosen taluka and
            // active group.
            if(flag)
            {
                officeCodes = new ArrayList<>();

                officeCodes=databaseHelper.getStaffCodeEdit(officecode);
                int size = officeCodes.size();
                if(size > 0) {

                    ArrayList<String> listOfficeCode = new ArrayList<>();
                    for (int i = 0; i < officeCodes.size(); i++) {

                        // Labels join code and name with "- ": code "12" and name "North" show as
                        // "12- North". The list order matches officeCodes, so the position maps
                        // back to the code on save.
                        listOfficeCode.add(officeCodes.get(i).getValue() + "- " +officeCodes.get(i).getOffice_name());
                    }

                    ArrayAdapter<String> officeCodeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listOfficeCode);
                    spinner_officecode.setAdapter(officeCodeAdapter);
                    spinner_officecode.setEnabled(false);
                }
            }else{
                String taluka_id = al_talukas.get(position).getPlace_id();
                groupCodearray = new ArrayList<>();
                officeCodes = new ArrayList<>();
                officeCodes=databaseHelper.getOfficeCodeByTaluka(taluka_id,active_grp_code);
                // Both branches set an adapter; with no offices the spinner gets an empty one,
                // which drops codes from the previous taluka and makes validate ask for an office.
                if(officeCodes.size() > 0){

                    ArrayList<String> listOfficeCode = new ArrayList<>();
                    for(int i=0;i<officeCodes.size();i++){

                        listOfficeCode.add(officeCodes.get(i).getValue()+ "- " +officeCodes.get(i).getOffice_name());
                    }

                    ArrayAdapter<String> officeCodeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listOfficeCode);
                    spinner_officecode.setAdapter(officeCodeAdapter);
                }

                else {
                    ArrayList<String> listOfficeCode = new ArrayList<>();
                    for(int i=0;i<officeCodes.size();i++){

                        listOfficeCode.add(officeCodes.get(i).getValue()+ "- " +officeCodes.get(i).getOffice_name());
                    }

                    ArrayAdapter<String> officeCodeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listOfficeCode);
                    spinner_officecode.setAdapter(officeCodeAdapter);
                }
            }

        }
        if(adapterView.getId() == R.id.spinner_group)
        {
            int parentGrpPosition = position;
            // Loads the sub-groups of the chosen parent; al_subGrps is replaced by the new list,
            // so the save methods index the list behind the current adapter.
            String grpCode = al_parentGrps.get(parentGrpPosition).getId();

            if(grpCode != null)
            {
                al_subGrps.clear();

                al_subGrps = databaseHelper.getSubGroupNames(grpCode);

                if(al_parentGrps.size() > 0)
                {
                    AdapterIdValue mAdapterSubGroups = new AdapterIdValue(this,al_subGrps);
                    spinner_subgroup.setAdapter(mAdapterSubGroups);
                }
            }
            // In edit mode the stored sub-group is reselected once its list exists.
            if(flag)
            {
                if((sub_group_code!=null)&&!sub_group_code.equals(""))
                    for(int i=0;i<al_subGrps.size();i++)
                {
                    if(sub_group_code.equals(al_subGrps.get(i).getId()))
                    {
                        spinner_subgroup.setSelection(i);
                    }
                }

            }
            layout_grpInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the record for id into the form and sets dist, taluka, officecode and sub_group_code,
     * which onItemSelected reads when the spinner callbacks run after onCreate. Only the first
     * record returned is used; an empty result makes get(0) throw. The mobile number is shown but
     * locked.
     */
    private void setEditdata(String id){
        arrayListEdit= new ArrayList<>();

        arrayListEdit=databaseHelper.getAllStaffRecordsedit(id);
         officecode= arrayListEdit.get(0).getOfficeCode();
        edit_mobileno.setText( arrayListEdit.get(0).getMobileNo());
        edit_mobileno.setEnabled(false);
        edit_mobileno.setFocusable(false);
        edit_fname.setText(arrayListEdit.get(0).getFirstName());
        edit_lname.setText(arrayListEdit.get(0).getLastName());
        edit_address.setText(arrayListEdit.get(0).getAddress());
        edit_adharcard.setText(arrayListEdit.get(0).getAadharCard());
        edit_dateofbirth .setText(arrayListEdit.get(0).getDOB());
        edit_dateofjoin.setText(arrayListEdit.get(0).getDOJ());
        edit_qualification.setText(arrayListEdit.get(0).getQualification());
        edit_department.setText(arrayListEdit.get(0).getDepartment());
        edit_designation.setText(arrayListEdit.get(0).getDesignation());
        edit_staffgrpcode.setText(arrayListEdit.get(0).getGroupCode());
        edit_staffgrpcode.setEnabled(false);

        String stateid=arrayListEdit.get(0).getState();
        dist=arrayListEdit.get(0).getDistrict();

        taluka=arrayListEdit.get(0).getTaluka();

       String group_id = arrayListEdit.get(0).getGroupCode();
       sub_group_code = arrayListEdit.get(0).getSubGroupCode();

        String staff_type = arrayListEdit.get(0).getStaffType();

      category=  arrayListEdit.get(0).getStaffCategory();



        // Selecting the stored state lets the state callback rebuild districts with flag already
        // true, so the stored district and taluka are chosen next.
        for(int i=0;i<al_states.size();i++)
        {
            if(stateid.equals(al_states.get(i).getPlace_id()))
            {
                spinner_state.setSelection(i);
            }
        }
        for(int i=0;i<al_parentGrps.size();i++)
        {
            if(group_id.equals(al_parentGrps.get(i).getId()))
            {
                spinnerGroup.setSelection(i);
            }
        }
        // Category is matched on the item's value and type on its id; the loops have no break, so
        // the last matching index wins.
        for(int i=0;i<al_itemValues.size();i++)
        {
            if(category.equals(al_itemValues.get(i).getValue()))
            {
                spinner_categorytype.setSelection(i);
             }
        }
        for(int i=0;i<al_types.size();i++)
        {
            if(staff_type.equals(al_types.get(i).getId()))
            {
                spinner_type.setSelection(i);
            }
        }


    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /**
     * Reads a fresh position from GPSTracker each time the screen returns to the foreground and
     * keeps it in latitude and longitude.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GPSTracker gps = new GPSTracker(this);
        latitude = gps.getLatitude();
        longitude = gps.getLongitude();
    }
    /**
     * Callback from StaffDataUpload; both badges are recounted because records and their images
     * are counted separately.
     */
    @Override
    public void staffUploadComplete() {
        setUploadCount();
        getPendingImageData();
    }
    /**
     * Dispatches on view id; each branch is a separate check and only one matches a given click.
     */
    @Override
    public void onClick(View view) {


        if (view.getId() == R.id.img_add_category) {

            startActivity(new Intent(this, ItemMaster.class));

        }
        if (view.getId() == R.id.img_add_type) {

            startActivity(new Intent(this, ItemMaster.class));

        }
        // Opens the office form with "id" set to "id"; request code 1847 makes onActivityResult
        // reload the office list for the current taluka.
        if (view.getId() == R.id.img_add_office) {

            Intent it = new Intent(this, OfficeMasterUpload.class);
            it.putExtra("id", "id");
            startActivityForResult(it, 1847);
        }
        if (view.getId() == R.id.imgv_contact_pick) {

                ArrayList<String> listPermissionsNeeded = new ArrayList<>();

                // Without READ_CONTACTS this tap only requests it under code 178; the picker
                // starts only from the else branch, so it opens on a later tap once permission is
                // granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
                }
                if (!listPermissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 178);
                } else {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
                    contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    // Request code 1111 routes the picked contact to showSelectedNumber.
                    startActivityForResult(contactPickerIntent, 1111);
                }
            }

        if (view.getId() == R.id.imgv_grpImage) {
            // The bottom sheet reports the camera or gallery choice through onButtonClicked.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(true);
            bottomSheetDialog.show(getSupportFragmentManager(),"BOTTOM_SHEET");
        }

        if (view.getId() == R.id.edit_dateofbirth) {
            edit_dateofbirth.setError(null);
            getDate("birth");
        }

        if (view.getId() == R.id.edit_dateofjoin) {
            edit_dateofjoin.setError(null);
            getDate("join");
        }

        if (view.getId() == R.id.btn_submit) {
           // The same button saves a new record or updates the edited one, chosen by the "id"
           // extra.
           if(id_2.equals("id")) {
               subbuttonClick();
           }
            else{


               updatebuttonclick();
            }
        }

        if (view.getId() == R.id.btn_upload) {
            uploadbuttonClick();
        }

        if (view.getId() == R.id.btn_upload_images) {
            uploadImages();
        }

        // Same permission and picker steps as imgv_contact_pick.
        if (view.getId() == R.id.imgv_pickContact) {
            // Intent to pick contacts

            ArrayList<String> listPermissionsNeeded = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
            }

            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 178);
            } else {
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
                contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(contactPickerIntent, 1111);
            }
        }
    }

    @Override
    public void onButtonClicked(int buttonId) {
        // Camera capture with no output file returns only a small thumbnail bitmap in the "data"
        // extra, read under request code 1.
        if (buttonId == R.id.imgv_camera) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, 1);
        }
        if (buttonId == R.id.imgv_gallery) {
            // Gallery pick under request code 2; onActivityResult decodes the full image from the
            // returned URI.
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent.createChooser(intent, "Select Image");
            intent.setType("image/*");
            intent.putExtra("return-data", true);

            startActivityForResult(intent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results are matched by request code; a cancelled result changes nothing.
        if (requestCode == 2365 && resultCode == Activity.RESULT_OK) {
            setUploadCount();
        }
        // Reloads offices for the selected taluka so a newly added office appears; any exception
        // is ignored and the old list stays.
        if (requestCode == 1847 && resultCode == Activity.RESULT_OK) {
            try {
                int taluka_pos = spinner_taluka.getSelectedItemPosition();
                String taluka_id = al_talukas.get(taluka_pos).getPlace_id();
                officeCodes = new ArrayList<>();
                officeCodes = databaseHelper.getOfficeCodeByTaluka(taluka_id,active_grp_code);
                if (officeCodes.size() > 0) {

                    ArrayList<String> listOfficeCode = new ArrayList<>();
                    for (int i = 0; i < officeCodes.size(); i++) {

                        listOfficeCode.add(officeCodes.get(i).getValue() + "- " + officeCodes.get(i).getOffice_name());
                    }

                    ArrayAdapter<String> officeCodeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listOfficeCode);
                    spinner_officecode.setAdapter(officeCodeAdapter);
                } else {
                    ArrayList<String> listOfficeCode = new ArrayList<>();
                    for (int i = 0; i < officeCodes.size(); i++) {

                        listOfficeCode.add(officeCodes.get(i).getValue() + "- " + officeCodes.get(i).getOffice_name());
                    }

                    ArrayAdapter<String> officeCodeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listOfficeCode);
                    spinner_officecode.setAdapter(officeCodeAdapter);
                }
            } catch (Exception e) {

            }
        }

        //For Camera image
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // imgFlag records that a photo is present for the mandatory-photo rule.
            Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
            imgv_grpImage.setImageBitmap(selectedImage);
            imgFlag=true;

        }

        //For Gallery Images

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap=null;
            if (data != null) {
                try {
                    Uri selectedImage = data.getData();
                    // A decoding failure is shown in a toast and leaves the previous image and
                    // imgFlag unchanged.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    imgv_grpImage.setImageBitmap(bitmap);
                    imgFlag=true;

                } catch (Exception e) {
                    Toast.makeText(this, "error " + e, Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Call back of pick contact

        if (requestCode == 1111 && resultCode == RESULT_OK) {

            Uri uri = data.getData();
            // Utilities.getSelectedContact turns the contact URI into a phone number string.
            String number = Utilities.getSelectedContact(uri, StaffMasterUpload.this);
            showSelectedNumber(number);

        }

    }
    /**
     * Compresses the bitmap to JPEG at quality 50 and Base64-encodes the bytes; the DEFAULT flags
     * wrap the output into lines. Base64 grows the size by a third: 3000 JPEG bytes become 4000
     * characters plus line breaks.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }
    public void showSelectedNumber(String number) {
        // Utilities.removeCharInMobile strips characters from the picked number before it fills
        // the mobile field; validate still checks the result.
        String mobNo = Utilities.removeCharInMobile(number, this);


        String  mob= mobNo;
        edit_mobileno.setText(mob);

    }

    /**
     * Hides the progress bar shown by the refresh menu item and confirms the refresh.
     */
    @Override
    public void onMasterValidationDownloaded() {

        progressbar.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.validation_refresh), Toast.LENGTH_SHORT).show();
    }

    /**
     * On failure the progress bar is hidden with no message.
     */
    @Override
    public void onMasterValidationDownloadFailed() {
        progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onStaffImagesUploaded() {

        Toast.makeText(this, ""+getResources().getString(R.string.image_upload_success), Toast.LENGTH_SHORT).show();
        getPendingImageData();
        // A successful image upload closes the screen after the toast.
        finish();
    }

    @Override
    public void onStaffImagesUploadFailed() {
        Toast.makeText(this, ""+getResources().getString(R.string.image_upload_failed), Toast.LENGTH_SHORT).show();
        // On failure the screen stays open and the label shows what is still pending.
        getPendingImageData();
    }


    public void downloadUserDefCol()
    {
        // Fetches user-defined columns for the active group, passing "2" just as onCreate and
        // setUserDefinedUi do when reading them from the database.
        DownloadUserDefCol downloadUserDefCol = new DownloadUserDefCol(this,databaseHelper,StaffMasterUpload.this);
        downloadUserDefCol.downloadUserDefCol("2",active_grp_code);
    }
    @Override
    public void downloadComplete() {
        // setUserDefinedUi re-reads the columns from the database and rebuilds the fields,
        // clearing any values already typed.
        Toast.makeText(this, ""+getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();

        //creating dynamic ui
        setUserDefinedUi();
    }

    /**
     * A failed download leaves the current fields as they are.
     */
    @Override
    public void downloadFailed() {

    }
}
