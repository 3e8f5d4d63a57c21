/*
 * Lets the registered user edit a personal profile, save it to the local database and then upload
 * it. onCreate runs initUI first, which opens the databases, loads the registration record,
 * prefills names and the mobile number, and fills the office state spinner; setUIForEdit then
 * overlays any stored profile and relies on those lists and fields. The office state, district and
 * taluka spinners cascade through onItemSelected: each selection reloads the next list from the
 * city database and reselects the stored id. The save menu item validates, checks connectivity,
 * writes a ProfileBean locally and hands it to UploadProfileDetails, whose callbacks close the
 * progress dialog. Photos come from the camera or gallery through a bottom sheet and
 * onActivityResult.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import ezee.adapters.AdapterPlaces;
import ezee.bean.Places;
import ezee.bean.ProfileBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadProfilePic;
import ezee.webservice.UploadProfileDetails;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity listens for its own clicks, the bottom sheet buttons, the upload and download
 * callbacks, the marital status group and the office spinners. Each handler therefore tells its
 * sources apart by view, group or request id.
 */
public class ProfileEditActivity extends AppCompatActivity implements View.OnClickListener,BottomSheetDialogThree.BottomSheetListenerThree, UploadProfileDetails.OnProfileDetailsUpload, DownloadProfilePic.OnProfilePicDownload, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener{
    EditText edit_fname,edit_mname,edit_lname,edit_mobilePrimary,edit_mobileAlternate,edit_email,edit_personalAddr,edit_officeName,edit_officeMob,edit_officeLandline,edit_officeAddr;
    EditText edit_occupation, edit_qualification,edit_spouseName;

    TextView  txtv_prefix,txtv_fname,txtv_mname,txtv_lname,txtv_primaryMob,txtv_add_photo,txtv_dob, txtv_dateMarriage;
    TextView txtv_stateName,txtv_distName,txtv_talukaName;

    RadioButton rdobtn_mr,rdobtn_mrs,rdobtn_ms,rdobtn_male,rdobtn_female;
    RadioButton rdobtn_married,rdobtn_unmarried;

    CardView cardv_dob,cardv_dateOfMarriage;

    ImageView imgv_pickImage;

    Spinner spinner_ofc_state,spinner_ofc_district,spinner_ofc_taluka;

    CircleImageView imgv_profilePic;
    ProgressBar prgsbar_getImage;

    RadioGroup rdogrp_prefix,rdogrp_gender,rdogrp_marritalStatus;

    /**
     * db reads and writes registration, profile and picture rows. dbcity is opened and closed
     * around each group of location queries rather than held open.
     */
    DatabaseHelper db ;
    DBCityAdaptor dbcity;

    /**
     * One dialog serves the whole screen: it is shown before an upload and dismissed in both
     * upload callbacks.
     */
    ProgressDialog progressDialog;

    /**
     * Holds the stored picture decoded in setUIForEdit. Saving reads the image view, not this
     * field.
     */
    Bitmap pic_bm;
    /**
     * state_id, dist_id and taluka_id hold the registration's residential location and go into the
     * saved profile unchanged. The ofc_ ids hold stored office ids that the spinner handlers try
     * to reselect after each list reload. "0" matches the id of the placeholder entries.
     */
    String state_id="0",dist_id="0",taluka_id="0",ofc_state_id="0",ofc_dist_id="0",ofc_taluka_id="0";
    RegDetails regDetails;
    /**
     * Backing lists for the three office spinners. Index 0 of each is a placeholder with id "0",
     * so a spinner position can be used directly as a list index.
     */
    ArrayList<Places> al_ofc_states,al_ofc_dist,al_ofc_tal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        addActionBar();
        initUI();

        // regDetails is assigned inside initUI, so this lookup must come after it. When no profile
        // is stored, only the registration prefill stays on screen.
        ProfileBean profileBean = db.getProfileDetailsFor(regDetails.getMobileNo());
        if(profileBean != null){
            setUIForEdit(profileBean);
        }
    }

    public void addActionBar(){
        try {
            // getSupportActionBar can return null when the theme has no action bar. The empty
            // catch lets the screen open anyway, without a title.
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_profile));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_save) {
            if(validate()){
                CheckWifi_MobileConnectClass conn = new CheckWifi_MobileConnectClass(this);
                if(conn.checkConnectivity()){
                    ProfileBean proDtsl = saveProfileDataToLocalDB();
                    // A null bean means the local save returned an id of 0 or less. In that case
                    // no dialog is shown and no upload starts.
                    if(proDtsl != null){
                        progressDialog.setMessage("Saving Your Profile...");
                        progressDialog.show();
                        UploadProfileDetails uploadProfileDetails = new UploadProfileDetails(this, this);
                        uploadProfileDetails.uploadProfileDetailsToServer(proDtsl);
                    }
                }
                else {
                    MyDialogPopup popup = new MyDialogPopup(this,
                            getResources().getString(R.string.msg),
                            getResources().getString(R.string.active_internet));
                    popup.showPopUp();
                }
            }
        }

        // Every item, handled or not, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void initUI(){

        db = new DatabaseHelper(this);
        dbcity = new DBCityAdaptor(this);
        progressDialog = new ProgressDialog(this);

        // The registration record seeds the residential ids and the name and mobile fields. initUI
        // dereferences it straight away, so it must exist when the screen opens.
        regDetails = db.getAppRegDetails();
        state_id = regDetails.getState();
        dist_id = regDetails.getDistrict();
        taluka_id = regDetails.getTaluka();

        txtv_add_photo = (TextView) findViewById(R.id.txtv_add_photo);
        // The add-photo hint starts hidden. setUIForEdit, the remove action and the image handlers
        // toggle it according to whether a picture is shown.
        txtv_add_photo.setVisibility(View.GONE);

        txtv_prefix = (TextView) findViewById(R.id.txtv_prefix);
        txtv_fname = (TextView) findViewById(R.id.txtv_fname);
        txtv_mname = (TextView) findViewById(R.id.txtv_mname);
        txtv_lname = (TextView) findViewById(R.id.txtv_lname);
        txtv_primaryMob = (TextView) findViewById(R.id.txtv_primaryMob);

        // Marks these labels with a trailing asterisk through Utilities.getSpannedText, appended
        // to whatever text the layout gives them.
        txtv_prefix.setText(Utilities.getSpannedText(txtv_prefix.getText().toString()+" *"));
        txtv_fname.setText(Utilities.getSpannedText(txtv_fname.getText().toString()+" *"));
        txtv_mname.setText(Utilities.getSpannedText(txtv_mname.getText().toString()+" *"));
        txtv_lname.setText(Utilities.getSpannedText(txtv_lname.getText().toString()+" *"));
        txtv_primaryMob.setText(Utilities.getSpannedText(txtv_primaryMob.getText().toString()+" *"));



        imgv_profilePic = (CircleImageView) findViewById(R.id.imgv_profilePic);
        prgsbar_getImage = (ProgressBar) findViewById(R.id.prgsbar_getImage);
        prgsbar_getImage.setVisibility(View.INVISIBLE);

        imgv_pickImage = (ImageView) findViewById(R.id.imgv_pickImage);
        imgv_pickImage.setOnClickListener(this);

        cardv_dob = (CardView) findViewById(R.id.cardv_dob);
        cardv_dob.setOnClickListener(this);

        rdogrp_prefix = (RadioGroup) findViewById(R.id.rdogrp_prefix);
        rdobtn_mr = (RadioButton) findViewById(R.id.rdobtn_mr);
        rdobtn_mrs = (RadioButton) findViewById(R.id.rdobtn_mrs);
        rdobtn_ms = (RadioButton) findViewById(R.id.rdobtn_ms);

        rdogrp_gender = (RadioGroup) findViewById(R.id.rdogrp_gender);
        rdobtn_male = (RadioButton) findViewById(R.id.rdobtn_male);
        rdobtn_female = (RadioButton) findViewById(R.id.rdobtn_female);

        edit_fname = (EditText) findViewById(R.id.edit_fname);
        edit_mname = (EditText) findViewById(R.id.edit_mname);
        edit_lname = (EditText) findViewById(R.id.edit_lname);
        edit_mobilePrimary = (EditText) findViewById(R.id.edit_mobilePrimary);
        edit_mobileAlternate = (EditText) findViewById(R.id.edit_mobileAlternate);
        edit_email = (EditText) findViewById(R.id.edit_email);
        txtv_dob = (TextView) findViewById(R.id.txtv_dob);

        // These registration values prefill the form, so a user with no stored profile still
        // starts with names and the primary mobile filled in.
        edit_fname.setText(regDetails.getFirstName());
        edit_lname.setText(regDetails.getLastName());
        edit_mobilePrimary.setText(regDetails.getMobileNo());

        edit_personalAddr = (EditText) findViewById(R.id.edit_personalAddr);
        txtv_stateName  = (TextView) findViewById(R.id.txtv_stateName);
        txtv_distName  = (TextView) findViewById(R.id.txtv_distName);
        txtv_talukaName  = (TextView) findViewById(R.id.txtv_talukaName);

        // The residential location is shown as text names resolved from the registration ids, not
        // as spinners. It cannot be edited on this screen.
        dbcity.open();
            String state_name = dbcity.getStateByStateId(state_id);
            String dist_name = dbcity.getDistNameByDistId(dist_id);
            String taluka_name = dbcity.getTalukaNameByTalukaId(taluka_id);
            txtv_stateName.setText(state_name);
            txtv_distName.setText(dist_name);
            txtv_talukaName.setText(taluka_name);
        dbcity.close();

        edit_officeName = (EditText)findViewById(R.id.edit_officeName);
        edit_officeMob = (EditText)findViewById(R.id.edit_officeMob);
        edit_officeLandline = (EditText)findViewById(R.id.edit_officeLandline);
        edit_officeAddr = (EditText)findViewById(R.id.edit_officeAddr);

        spinner_ofc_state = (Spinner) findViewById(R.id.spinner_ofc_state);
        // Only the state and district spinners get this listener. The taluka spinner is the last
        // level, and its selection is read only at save time.
        spinner_ofc_state.setOnItemSelectedListener(this);
        spinner_ofc_district  = (Spinner) findViewById(R.id.spinner_ofc_district);
        spinner_ofc_district.setOnItemSelectedListener(this);
        spinner_ofc_taluka = (Spinner) findViewById(R.id.spinner_ofc_taluka);

        edit_occupation = (EditText)findViewById(R.id.edit_occupation);
        edit_qualification = (EditText)findViewById(R.id.edit_qualification);
        edit_spouseName = (EditText)findViewById(R.id.edit_spouseName);

        rdogrp_marritalStatus = (RadioGroup) findViewById(R.id.rdogrp_marritalStatus);
        rdogrp_marritalStatus.setOnCheckedChangeListener(this);
        rdobtn_married = (RadioButton) findViewById(R.id.rdobtn_married);
        rdobtn_unmarried = (RadioButton) findViewById(R.id.rdobtn_unmarried);
        txtv_dateMarriage = (TextView)findViewById(R.id.txtv_dateMarriage);
        cardv_dateOfMarriage = (CardView) findViewById(R.id.cardv_dateOfMarriage);
        cardv_dateOfMarriage.setOnClickListener(this);

        al_ofc_states = new ArrayList<>();
        al_ofc_dist = new ArrayList<>();
        al_ofc_tal = new ArrayList<>();

        al_ofc_states.clear();


        // Builds the state list with the placeholder first, then adds one Places per cursor row
        // from the state_id and state_name columns.
        dbcity.open();
        Cursor state_c = dbcity.getState();
        dbcity.close();
        Places empty_state = new Places("0", getResources().getString(R.string.select_state));
        al_ofc_states.add(empty_state);
        // moveToFirst returns false on an empty cursor, so the list then holds only the
        // placeholder.
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_ofc_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_ofc_states);
        // Once laid out, the spinner reports its initial selection through onItemSelected. That
        // call fills al_ofc_dist, which saveProfileDataToLocalDB later indexes.
        spinner_ofc_state.setAdapter(statesAdapter);
    }

    /**
     * Copies a stored profile into the form. Radio buttons are matched by comparing the stored
     * text, ignoring case, with string resources. A null or unmatched value leaves that group as
     * it was. Stored names replace the registration prefill from initUI.
     */
    public void setUIForEdit(ProfileBean profDtls){
        String prefix = profDtls.getPrefix();
        if(prefix != null){
            if(prefix.equalsIgnoreCase(getResources().getString(R.string.mr))){
                rdobtn_mr.setChecked(true);
            }
            else if(prefix.equalsIgnoreCase(getResources().getString(R.string.mrs))){
                rdobtn_mrs.setChecked(true);
            }
            else if(prefix.equalsIgnoreCase(getResources().getString(R.string.ms))){
                rdobtn_ms.setChecked(true);
            }
        }

        edit_fname.setText(profDtls.getFname());
        edit_mname.setText(profDtls.getMname());
        edit_lname.setText(profDtls.getLname());
        edit_mobileAlternate.setText(profDtls.getAlternate_mobile());
        String gender = profDtls.getGender();
        if(gender!=null){
            if(gender.equalsIgnoreCase(getResources().getString(R.string.male))){
                rdobtn_male.setChecked(true);
            }
            else if(gender.equalsIgnoreCase(getResources().getString(R.string.female))){
                rdobtn_female.setChecked(true);
            }
        }
        // The date is shown exactly as stored. The date pickers write the same unpadded
        // year-month-day form.
        txtv_dob.setText(profDtls.getDob());
        edit_email.setText(profDtls.getEmail_id());
        edit_personalAddr.setText(profDtls.getPersonal_addr());

        edit_officeName.setText(profDtls.getOfc_name());
        edit_officeMob.setText(profDtls.getOfc_mobile());
        edit_officeLandline.setText(profDtls.getOfc_landline());
        edit_officeAddr.setText(profDtls.getOfc_addr());

        // These ids are kept in fields, not only used here. Selecting the state fires
        // onItemSelected, which rebuilds the districts and reselects ofc_dist_id; the district
        // handler does the same with ofc_taluka_id. Example: stored state "27" and district "5"
        // select state 27, and its handler then rebuilds the districts and selects "5".
        ofc_state_id = profDtls.getOfc_state();
        ofc_dist_id = profDtls.getOfc_dist();
        ofc_taluka_id = profDtls.getOfc_tal();

        if(ofc_state_id != null ){
            // Maps the stored id to its index in al_ofc_states, where index 0 is the placeholder.
            int state_pos = Utilities.getSDTPositionInList(ofc_state_id,al_ofc_states);
            spinner_ofc_state.setSelection(state_pos);
        }

        edit_occupation.setText(profDtls.getOccupation());
        edit_qualification.setText(profDtls.getQualification());


        // Checking unmarried here fires onCheckedChanged, which clears the marriage date.
        String marr_stat = profDtls.getMarrital_status();
        if(marr_stat != null){
            if(marr_stat.equalsIgnoreCase(getResources().getString(R.string.married))){
                rdobtn_married.setChecked(true);
            }else if(marr_stat.equalsIgnoreCase(getResources().getString(R.string.unmarried))){
                rdobtn_unmarried.setChecked(true);
            }
        }
        // The date is set after the radio button, so clearing by onCheckedChanged does not erase
        // the stored value.
        txtv_dateMarriage.setText(profDtls.getDate_of_marriage());
        edit_spouseName.setText(profDtls.getSpouse_name());

        // if has profile pic
        String profile_pic_str = db.getProfilePicFor(regDetails.getMobileNo());
        // A null string shows the default drawable. An empty string clears the view. Any other
        // string is decoded into pic_bm. The hint is shown in the first two cases and hidden in
        // the third.
        if(profile_pic_str == null){
            imgv_profilePic.setImageResource(R.drawable.ic_profile_default_men);
            txtv_add_photo.setVisibility(View.VISIBLE);
        }else {
            if(profile_pic_str.equals(""))
            {
                imgv_profilePic.setImageDrawable(null);
                txtv_add_photo.setVisibility(View.VISIBLE);
            }
            else {
                pic_bm = Utilities.StringToBitMap(profile_pic_str);
                imgv_profilePic.setImageBitmap(pic_bm);
                txtv_add_photo.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The first five checks form an else-if chain, so at most one of first, middle or last name,
     * primary mobile or alternate mobile is flagged per call, in that order. The email check
     * stands alone. Example: an empty middle name plus a bad email flags both fields and returns
     * false. The alternate mobile and email formats are checked only when those fields are filled
     * in.
     */
    public boolean validate(){
        boolean valid = true;

        if(Utilities.isEmpty(edit_fname)){
            valid = false;
            edit_fname.setError(getResources().getString(R.string.can_not_empty));
        }
        else if(Utilities.isEmpty(edit_mname)){
            valid = false;
            edit_mname.setError(getResources().getString(R.string.can_not_empty));
        }
        else if(Utilities.isEmpty(edit_lname)){
            valid = false;
            edit_lname.setError(getResources().getString(R.string.can_not_empty));
        }
        else if(Utilities.isEmpty(edit_mobilePrimary)){
            valid = false;
            edit_mobilePrimary.setError(getResources().getString(R.string.can_not_empty));
        }
        else if(!Utilities.isEmpty(edit_mobileAlternate) &&
                !Utilities.isValidMobileNo(edit_mobileAlternate.getText().toString().trim())){
            valid = false;
            edit_mobileAlternate.setError(getResources().getString(R.string.invalid_mob));
        }
        if(!Utilities.isEmpty(edit_email) &&
                !Utilities.isEmailAddressValid(edit_email.getText().toString().trim())){
            valid = false;
            edit_email.setError(getResources().getString(R.string.invalid_email));
        }

        return  valid;
    }

    @Override
    public void onClick(View view) {
        // The bottom sheet's camera, gallery and remove taps come back through onButtonClicked.
        if(view.getId() == R.id.imgv_pickImage){
            BottomSheetDialogThree bottomSheetDialog = new BottomSheetDialogThree();
            bottomSheetDialog.show(getSupportFragmentManager(),"BOTTOM_SHEET");
        }
        if(view.getId() == R.id.cardv_dob){
            getDateOfBirth();
        }
        if(view.getId() == R.id.cardv_dateOfMarriage)
        {
            getDateOfMarriage();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if(adapterView.getId() == R.id.spinner_ofc_state)
        {
            // The position indexes al_ofc_states directly because that list backs the adapter. The
            // id is parsed to a long for the district query.
            long selected_state_id = Long.parseLong(al_ofc_states.get(position).getPlace_id());
            dbcity.open();
            Cursor dist_c = dbcity.getDist(selected_state_id);
            dbcity.close();

            // The list is rebuilt on every state change, so districts always belong to the
            // selected state. The new adapter's selection then reaches the district branch, which
            // rebuilds the talukas in turn.
            al_ofc_dist.clear();

            Places empty_district = new Places("0",getResources().getString(R.string.select_dist));
            al_ofc_dist.add(empty_district);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_ofc_dist.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(this, al_ofc_dist);
            spinner_ofc_district.setAdapter(distAdapter);

            // If looking up or selecting ofc_dist_id throws, the exception is ignored. The spinner
            // keeps whatever selection the new adapter gave it.
            try{
                int dist_pos = Utilities.getSDTPositionInList(ofc_dist_id,al_ofc_dist);
                spinner_ofc_district.setSelection(dist_pos);
            }catch(Exception ex){

            }
        }
        // Same pattern one level down: the chosen district's id loads its talukas, which replace
        // al_ofc_tal.
        if(adapterView.getId() == R.id.spinner_ofc_district)
        {
            long selected_dist_id = Long.parseLong(al_ofc_dist.get(position).getPlace_id());
            dbcity.open();
            Cursor taluka_c = dbcity.getTaluka(selected_dist_id);
            dbcity.close();

            al_ofc_tal.clear();

            Places empty_district = new Places("0",getResources().getString(R.string.select_tal));
            al_ofc_tal.add(empty_district);
            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_ofc_tal.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this, al_ofc_tal);
            spinner_ofc_taluka.setAdapter(talAdapter);

            // Reselects the stored taluka when the rebuilt list allows it. Failures are ignored,
            // as in the district branch.
            try{
                int taluka_pos = Utilities.getSDTPositionInList(ofc_taluka_id,al_ofc_tal);
                spinner_ofc_taluka.setSelection(taluka_pos);
            }catch(Exception ex){

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onButtonClicked(int view_id) {
        // Request code 1 is the camera and 2 is the gallery. onActivityResult tells the two
        // results apart by these codes.
        if(view_id == R.id.imgv_camera){
            Intent captureImage= new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(captureImage, 1);
        }
        if(view_id == R.id.imgv_gallery){
            Intent intent = new Intent(
                    Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent.createChooser(intent , "Select Image");
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 2);
        }
        // Removing only clears the image view; nothing is written until save. At save time, a view
        // with no bitmap produces an empty picture string.
        if(view_id == R.id.imgv_remove_photo){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.remove_profile_photo));
            builder.setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                   imgv_profilePic.setImageDrawable(null);
                    txtv_add_photo.setVisibility(View.VISIBLE);

                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Opens a picker on today's date, with the maximum date set to now so no future day can be
     * chosen. The month from DatePicker is zero-based, hence +1. Example: 5 March 2001 becomes
     * "2001-3-5", with no zero padding.
     */
    public void getDateOfBirth(){
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        txtv_dob.setText(date);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Behaves like getDateOfBirth but writes into the marriage-date field, also capped at today.
     */
    public void getDateOfMarriage(){
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        txtv_dateMarriage.setText(date);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Collects every form value into one ProfileBean and writes it through
     * saveOrUpdateProfileDetails as a one-item list. It returns the bean only when the returned id
     * is positive, and null otherwise. The caller uploads whatever is returned.
     */
    public ProfileBean saveProfileDataToLocalDB(){
        // A prefix, gender or marital status group with no checked button is saved as an empty
        // string. getCheckedRadioButtonId returns -1 when none is, and findViewById(-1) finds no
        // button.
        int selected_prefix_id = rdogrp_prefix.getCheckedRadioButtonId();
        RadioButton rdobtn_prefix = (RadioButton) findViewById(selected_prefix_id);
        String prefix = rdobtn_prefix != null ? rdobtn_prefix.getText().toString() : "";
        String first_name = edit_fname.getText().toString().trim();
        String middle_name = edit_mname.getText().toString().trim();
        String last_name = edit_lname.getText().toString().trim();
        String pri_mobile =edit_mobilePrimary.getText().toString().trim();
        String alt_mobile =edit_mobileAlternate.getText().toString().trim();
        int selected_gender_id = rdogrp_gender.getCheckedRadioButtonId();
        RadioButton rdobtn_gender = (RadioButton) findViewById(selected_gender_id);
        String gender = rdobtn_gender != null ? rdobtn_gender.getText().toString().trim() : "";
        String dob = txtv_dob.getText().toString();
        String email_id = edit_email.getText().toString().trim();
        String personal_addr = edit_personalAddr.getText().toString().trim();
        String ofc_name = edit_officeName.getText().toString().trim();
        String ofc_mobile = edit_officeMob.getText().toString().trim();
        String ofc_landline = edit_officeLandline.getText().toString().trim();
        String ofc_addr = edit_officeAddr.getText().toString().trim();

        // Each spinner position indexes its backing list. al_ofc_dist and al_ofc_tal are filled
        // only by onItemSelected, so these lookups depend on that cascade having run.
        String ofc_state_id = al_ofc_states.get(spinner_ofc_state.getSelectedItemPosition()).getPlace_id();
        String ofc_dist_id = al_ofc_dist.get(spinner_ofc_district.getSelectedItemPosition()).getPlace_id();
        String ofc_taluka_id = al_ofc_tal.get(spinner_ofc_taluka.getSelectedItemPosition()).getPlace_id();

        String occupation = edit_occupation.getText().toString().trim();
        String qualification = edit_qualification.getText().toString().trim();

        int selected_marriage_status_id = rdogrp_marritalStatus.getCheckedRadioButtonId();
        RadioButton rdobtn_marriage_status = (RadioButton) findViewById(selected_marriage_status_id);
        String marrital_status = rdobtn_marriage_status != null ? rdobtn_marriage_status.getText().toString().trim() : "";


        String date_of_marriage = txtv_dateMarriage.getText().toString().trim();
        String spouse_name = edit_spouseName.getText().toString().trim();

        Bitmap bm_prifile = null;
        try{
            // A drawable that is not a BitmapDrawable fails the cast, and a null drawable throws
            // in getBitmap. Either way bm_prifile stays null and an empty picture string is saved.
            bm_prifile = ((BitmapDrawable)imgv_profilePic.getDrawable()).getBitmap();
        }catch (Exception ex){

        }

        String profile_pic_string = "";
        if(bm_prifile != null){
            profile_pic_string = BitMapToString(bm_prifile);
        }

        ArrayList<ProfileBean> al_profileDtls = new ArrayList<>();

        ProfileBean profileDtls = new ProfileBean();
        profileDtls.setPrefix(prefix);
        profileDtls.setFname(first_name);
        profileDtls.setMname(middle_name);
        profileDtls.setLname(last_name);
        profileDtls.setPrimary_mobile(pri_mobile);
        profileDtls.setAlternate_mobile(alt_mobile);
        profileDtls.setGender(gender);
        profileDtls.setDob(dob);
        profileDtls.setEmail_id(email_id);
        profileDtls.setPersonal_addr(personal_addr);

        // The residential ids come from the registration record, matching the read-only names
        // shown in initUI, not from any form input.
        profileDtls.setState_id(state_id);
        profileDtls.setDist_id(dist_id);
        profileDtls.setTal_id(taluka_id);

        profileDtls.setOfc_name(ofc_name);
        profileDtls.setOfc_mobile(ofc_mobile);
        profileDtls.setOfc_landline(ofc_landline);
        profileDtls.setOfc_addr(ofc_addr);
        profileDtls.setOfc_state(ofc_state_id);
        profileDtls.setOfc_dist(ofc_dist_id);
        profileDtls.setOfc_tal(ofc_taluka_id);

        profileDtls.setOccupation(occupation);
        profileDtls.setQualification(qualification);


        profileDtls.setMarrital_status(marrital_status);
        profileDtls.setDate_of_marriage(date_of_marriage);
        profileDtls.setSpouse_name(spouse_name);

        profileDtls.setProfile_pic(profile_pic_string);

        // Tags the row with the registered mobile and the device id. is_updated is set to "no" on
        // every save.
        profileDtls.setCreated_by(regDetails.getMobileNo());
        profileDtls.setImei(regDetails.getStrDevId());
        profileDtls.setIs_updated("no");

        al_profileDtls.add(profileDtls);
        // Example: an id of 12 returns the bean, while an id of 0 or -1 returns null, and the
        // caller then skips the upload.
        long profileDtlsId = db.saveOrUpdateProfileDetails(al_profileDtls);
        if(profileDtlsId > 0){
            return profileDtls;
        }
        return null;
    }

    /**
     * Compresses at JPEG quality 100 and Base64-encodes with DEFAULT flags, which insert line
     * breaks into the output. JPEG keeps no alpha, so transparent areas are flattened.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String temp = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        return temp;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Choosing unmarried clears the marriage date. The spouse name stays as typed.
        if(group.getId() == R.id.rdogrp_marritalStatus)
        {
            if(checkedId == R.id.rdobtn_unmarried)
            {
                txtv_dateMarriage.setText("");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera branch takes the bitmap from the "data" extra that ACTION_IMAGE_CAPTURE
        // returns when no output URI is given.
        if (requestCode==1 && resultCode== RESULT_OK)
        {
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            imgv_profilePic.setImageBitmap(imageBitmap);
            txtv_add_photo.setVisibility(View.GONE);
        }

        if(requestCode==2 && resultCode == RESULT_OK){

            // A gallery result without an intent returns here, leaving the current image in place.
            if(data == null)
                return;

            try {
                //--------- Get Image --------------
                Uri uri = data.getData();
                // Loads the full bitmap from the content URI and passes it with 300 to
                // Utilities.getResizedBitmap. Any failure is reported in a toast and the old image
                // stays.
                Bitmap resized_bitmap = Utilities.getResizedBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(),uri),300);
                imgv_profilePic.setImageBitmap(resized_bitmap);
                txtv_add_photo.setVisibility(View.GONE);
            } catch (Exception e) {
                Toast.makeText(this, "error " + e , Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * Shows a dialog built from the add_profile layout. Both buttons only dismiss it, and nothing
     * in the view is read.
     */
    private void showAddProfilePopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(R.string.add_more));
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView  =  inflater.inflate(R.layout.add_profile,null);

        dialogBuilder.setView(dialogView);

        dialogBuilder.setPositiveButton(getResources().getString(R.string.okay), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }

        });
        dialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }

        });

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

    }

    @Override
    public void onBackPressed() {
        // Back, and the up button routed here from onOptionsItemSelected, report RESULT_CANCELED
        // to the caller, even if a local save already happened.
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        super.onBackPressed();
    }

    @Override
    public void onProfileDetailsUploaded() {
        progressDialog.dismiss();
        Toast.makeText(this,"Uploaded",Toast.LENGTH_SHORT).show();
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onProfileDetailsUploadFailed() {
        // On failure the screen stays open with the form intact, so save can be tried again. The
        // local row written earlier remains.
        progressDialog.dismiss();
        Toast.makeText(this,"Upload Failed",Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the progress bar and requests the picture for the registered mobile. Either callback
     * below hides the bar again.
     */
    public void downloadProfileImage()
    {
        prgsbar_getImage.setVisibility(View.VISIBLE);
        DownloadProfilePic download = new DownloadProfilePic(this,this);
        download.downloadRolesFor(regDetails.getMobileNo());
    }

    @Override
    public void onProfilePicDownloaded(String image) {
        prgsbar_getImage.setVisibility(View.GONE);
        Bitmap pic_pm = Utilities.StringToBitMap(image);
        imgv_profilePic.setImageBitmap(pic_pm);
        if(image.equals(""))
        {
            txtv_add_photo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProfilePicDownloadFailed() {
        // Failure only hides the progress bar, keeping whatever image is already showing.
        prgsbar_getImage.setVisibility(View.GONE);
    }


}
