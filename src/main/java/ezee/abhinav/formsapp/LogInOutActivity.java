/*
 * Records a log-in or log-out attendance entry for the active group. The entry is for the
 * registered device owner or, with the switch on, for another user who enters a mobile number and
 * password. initUI loads the active group and registration from the local database, then asks the
 * server for the last attendance type, and the reply recolours and relabels the button and sets
 * last_att_type. A press disables the button and either uploads at once or first validates the
 * credentials and downloads that user's join details, each step starting the next from its success
 * callback. Every failure callback re-enables the button, and a successful upload closes the
 * screen.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ezee.Other.PermissionsCheck;
import ezee.bean.JoinedGroups;
import ezee.bean.JrAttendanceDtls;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadJoinDetails;
import ezee.webservice.DownloadLastAttendance;
import ezee.webservice.UploadJuniorAttendance;
import ezee.webservice.ValidateUser;

import java.util.Calendar;

public class LogInOutActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ValidateUser.OnUserValidation, DownloadLastAttendance.OnLastAttendanceDownload, UploadJuniorAttendance.OnJuniorAttendanceUpload, DownloadJoinDetails.OnJoinGroupDetailsDownload {

    ImageView  imgv_refresh;
    LinearLayout layout_idPwd;
    Switch switch_mobileAttendance;
    Button btn_logInOut;
    EditText edit_mobile, edit_password;
    ProgressBar progressBar;

    DatabaseHelper db;
    RegDetails regDtls;
    /**
     * joinedGroupOfUser is filled only by onJoinGroupDetailsDownloaded and read by
     * uploadAttendance only in switch mode, which reaches the upload through that same callback.
     */
    JoinedGroups activeGrp, joinedGroupOfUser;

    SupportMapFragment frgmnt_currentLoc, frgmnt_instLoc;
    private GoogleMap mMapOfc, mMapCur;

    /**
     * Current coordinates start at 0.0 and stay there until checkAndCurrentSetLocation runs with
     * location permission; uploadAttendance sends whatever they hold.
     */
    double cur_latitude, cur_longitude;
    /**
     * Zero is also the fallback when the group's stored office coordinates are missing or cannot
     * be parsed.
     */
    double office_latitude = 0.0,office_longitude = 0.0;

    /**
     * Set only from the server reply or its failure, always to "1" or "2"; uploadAttendance sends
     * the other of the two, so the default "2" makes the first press send type "1".
     */
    private String last_att_type = "2";
    //1 is Log OUT
    //2 is Log In
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in_out);
        addActionBar();
        initUI();
    }

    public void addActionBar() {
        try {
            // When the theme gives no support action bar, getSupportActionBar returns null and the
            // exception is swallowed, so the screen opens without a title.
            getSupportActionBar().setTitle(getResources().getString(R.string.log_in_out));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initUI() {
        db = new DatabaseHelper(this);
        activeGrp = db.getActiveGroupDetails();
        regDtls = db.getAppRegDetails();

        // Both map fragments are looked up before the group check because onResume uses
        // frgmnt_currentLoc even when no group is active.
        frgmnt_currentLoc = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frgmnt_currentLoc);
        frgmnt_instLoc = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frgmnt_instLoc);

        // Without an active group no widget is wired up and the user only sees the join-group
        // popup.
        if(activeGrp != null){
            imgv_refresh = (ImageView) findViewById(R.id.imgv_refresh);
            imgv_refresh.setOnClickListener(this);

            switch_mobileAttendance =(Switch) findViewById(R.id.switch_mobileAttendance);
            switch_mobileAttendance.setOnCheckedChangeListener(this);

            layout_idPwd = (LinearLayout) findViewById(R.id.layout_idPwd);
            // The credentials area starts hidden and is shown only while the mobile-attendance
            // switch is on.
            layout_idPwd.setVisibility(View.GONE);
            btn_logInOut = (Button)findViewById(R.id.btn_logInOut);
            btn_logInOut.setOnClickListener(this);

            edit_mobile = (EditText)findViewById(R.id.edit_mobile);
            edit_password = (EditText)findViewById(R.id.edit_password);

            progressBar = (ProgressBar)findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);


            // Any parse failure, including a null coordinate string, falls back to 0.0, 0.0 so the
            // office map still gets a marker.
            try {
                office_latitude = Double.parseDouble(activeGrp.getOffice_latitute());
                office_longitude = Double.parseDouble(activeGrp.getOffice_longitude());
            } catch (Exception e){
                office_latitude = 0.0;
                office_longitude = 0.0;
            }

            frgmnt_instLoc.getMapAsync(onMapReadyCallbackOfficeLocation());
            // The first lookup uses the device owner's number, so the button reflects that user's
            // last entry before any other number is typed.
            getLastAttendanceFor(regDtls.getMobileNo());
            addListerTextChange();
        }else {
            noGroupActivePopup();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_login_out, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home){
            onBackPressed();
        }
        else if(id == R.id.action_attendance){
            Intent i = new Intent(this, AttendanceReportsOptions.class);
            startActivity(i);
        } else if (id == R.id.action_track) {
            Intent intent = new Intent(this, JuniorTraceActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    public void checkAndCurrentSetLocation() {
        // Without permission only a request is made; the coordinates keep their old values until
        // onResume or the refresh icon calls this again after permission is granted.
        if(PermissionsCheck.checkLocationPermission(this)) {
            GPSTracker gpstracker = new GPSTracker(this);
            cur_latitude = gpstracker.getLatitude();
            cur_longitude = gpstracker.getLongitude();
            frgmnt_currentLoc.getMapAsync(onMapReadyCallbackCurrentLocation());
        } else {
            PermissionsCheck.getLocationPermissions(this);
        }
    }

    public OnMapReadyCallback onMapReadyCallbackCurrentLocation(){
        OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMapCur = googleMap;
                // Clearing first keeps repeated refreshes from stacking markers on the
                // current-location map.
                mMapCur.clear();
                LatLng currLatlong = new LatLng(cur_latitude, cur_longitude);
                mMapCur.addMarker(new MarkerOptions().position(currLatlong).title("Your Location"));
                mMapCur.moveCamera(CameraUpdateFactory.newLatLngZoom(currLatlong, 16));
            }
        };
        return onMapReadyCallback;
    }

    public OnMapReadyCallback onMapReadyCallbackOfficeLocation(){
        OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMapOfc = googleMap;
                // Drawn once from initUI, so no clear is needed; with the 0.0 fallback the marker
                // sits at latitude and longitude zero.
                LatLng ofcLatLong = new LatLng(office_latitude, office_longitude);
                mMapOfc.addMarker(new MarkerOptions().position(ofcLatLong).title("Office Location"));
                mMapOfc.moveCamera(CameraUpdateFactory.newLatLngZoom(ofcLatLong, 16));
            }
        };
        return onMapReadyCallback;
    }

    /**
     * The dialog cannot be cancelled, so its only exit is OK, which opens JoinGroup and finishes
     * this screen.
     */
    public void noGroupActivePopup() {
        //show popup
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.messagetxt);
        builder.setMessage(getResources().getString(R.string.no_group_is_active));

        builder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent join_group = new Intent(LogInOutActivity.this, JoinGroup.class);
                startActivity(join_group);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from the permission prompt or another screen
        // refreshes the current position.
        checkAndCurrentSetLocation();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgv_refresh) {
            checkAndCurrentSetLocation();
        }

        // Disabling here blocks a second submission; only a failure callback enables it again,
        // since success finishes the activity.
        if (v.getId() == R.id.btn_logInOut) {
            btn_logInOut.setEnabled(false);
            // Switch on means another user's credentials are checked first; switch off records
            // attendance for the device owner directly.
            if (switch_mobileAttendance.isChecked()){
                validateUser();
            } else {
                uploadAttendance();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId() == R.id.switch_mobileAttendance) {
            if(isChecked) {
                layout_idPwd.setVisibility(View.VISIBLE);
            } else {
                // Turning the switch off discards typed credentials and reloads the owner's last
                // attendance so the button matches who will be recorded.
                edit_mobile.setText(null);
                edit_password.setText(null);
                layout_idPwd.setVisibility(View.GONE);
                getLastAttendanceFor(regDtls.getMobileNo());
            }
        }
    }

    public void addListerTextChange() {
        edit_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String  entered_mobile_no= s.toString().trim();

                // Fires whenever the trimmed text is exactly ten characters, e.g. on typing the
                // tenth digit or editing a digit inside a full number; other lengths leave the
                // button unchanged.
                if(entered_mobile_no.length() == 10) {
                    getLastAttendanceFor(entered_mobile_no);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The result arrives in onLastAttendaceDownloaded or onLastAttendanceDownloadFailed, both of
     * which hide the progress bar again.
     */
    public void getLastAttendanceFor(String mobile_no) {
        progressBar.setVisibility(View.VISIBLE);
        DownloadLastAttendance dwnld = new DownloadLastAttendance(this, this);
        dwnld.getLastAttendanceDetails(mobile_no);
    }

    @Override
    public void onLastAttendaceDownloaded(String last_attendance_type) {
        progressBar.setVisibility(View.GONE);
        // Any reply other than "1" or "2" leaves both the button and last_att_type as they were.
        if(last_attendance_type.equals("1")) {
            btn_logInOut.setBackgroundColor(getResources().getColor(R.color.red));
            btn_logInOut.setText(getResources().getString(R.string.log_out));
            last_att_type = "1";
        } else if(last_attendance_type.equals("2")){
            btn_logInOut.setBackgroundColor(getResources().getColor(R.color.green));
            btn_logInOut.setText(getResources().getString(R.string.log_in));
            last_att_type = "2";
        }
    }

    @Override
    public void onLastAttendanceDownloadFailed(String error_code) {
        progressBar.setVisibility(View.GONE);
        // The button keeps its current look, but the next press is treated as if the last type
        // were "2" and sends type "1".
        last_att_type = "2";
    }

    /**
     * Credentials are trimmed before sending; the answer comes back through onValidationSucess or
     * onValidationFailed.
     */
    public void validateUser(){
        progressBar.setVisibility(View.VISIBLE);
        String mob = edit_mobile.getText().toString().trim();
        String pass = edit_password.getText().toString().trim();
        ValidateUser validateUser = new ValidateUser(this, this);
        validateUser.validateUser(mob, pass);
    }

    @Override
    public void onValidationSucess() {
        progressBar.setVisibility(View.GONE);
        // The number is read from the field again here, so an edit made while validation runs
        // changes whose join details are fetched.
        getOfficeDetails(edit_mobile.getText().toString().trim(), activeGrp.getGrp_code());
    }

    @Override
    public void onValidationFailed(String error_code) {
        progressBar.setVisibility(View.GONE);
        btn_logInOut.setEnabled(true);

        // Codes "107", "105" and "0" each get their own message; any other code shows a generic
        // one.
        if (error_code.equals("107")) {
            Toast.makeText(this, "User Not Registered" ,Toast.LENGTH_SHORT).show();
        } else if (error_code.equals("105")) {
            Toast.makeText(this, "Error (105) while validation User" ,Toast.LENGTH_SHORT).show();
        } else if (error_code.equals("0")) {
            Toast.makeText(this, "Invalid Credentials" ,Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Something went wrong" ,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Success stores the user's group record and goes straight on to uploadAttendance; failure
     * only re-enables the button, with no message.
     */
    public void getOfficeDetails(String mobile_no, String group_code) {
        progressBar.setVisibility(View.VISIBLE);
        DownloadJoinDetails download = new DownloadJoinDetails(this, this);
        download.getJoinDetailsFor(mobile_no, group_code);
    }

    @Override
    public void onJoinGroupDetailsDownloaded(JoinedGroups joinedGroups) {
        progressBar.setVisibility(View.GONE);
        // Must be stored before uploadAttendance, which reads its office server id in switch mode.
        joinedGroupOfUser = joinedGroups;
        uploadAttendance();
    }

    @Override
    public void onJoinGroupDetailsDownloadFailed() {
        progressBar.setVisibility(View.GONE);
        btn_logInOut.setEnabled(true);
    }

    public void uploadAttendance() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hr = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);

        // Calendar.MONTH counts from zero, so one is added; months and days below ten get a
        // leading zero, e.g. month index 2 and day 5 give "03" and "05".
        String str_month = "" + (month + 1);
        String str_day = "" + day;

        if (month + 1 < 10) {
            str_month = "0" + (month + 1);
        }

        if (day < 10) {
            str_day = "0" + day;
        }

        String today_date = "" + year + "-" + str_month + "-" + str_day;


        JrAttendanceDtls attendanceDetails = new JrAttendanceDtls();
        attendanceDetails.setId("1");
        attendanceDetails.setGrp_code(activeGrp.getGrp_code());
        attendanceDetails.setLatitude("" + cur_latitude);
        attendanceDetails.setLongitude("" + cur_longitude);
        attendanceDetails.setDate(today_date);
        // Time parts are not padded, so 9:05:07 is sent as "9:5:7".
        attendanceDetails.setTime("" + hr + ":" + min + ":" + sec);
        attendanceDetails.setImei(regDtls.getStrDevId());
        attendanceDetails.setApp_version("3.37");
        // The creator is always the device owner, even when attendance is recorded for another
        // user.
        attendanceDetails.setCreated_by(regDtls.getMobileNo());

        // Switch mode uses the typed number and the office from the downloaded join details;
        // otherwise the owner's number and the active group's office.
        if (switch_mobileAttendance.isChecked()) {
            attendanceDetails.setMobile_no(edit_mobile.getText().toString().trim());
            attendanceDetails.setOffice_server_id(joinedGroupOfUser.getOffice_server_id());
            attendanceDetails.setDeviation_in_meter("");
        } else {
            attendanceDetails.setMobile_no(regDtls.getMobileNo());
            attendanceDetails.setOffice_server_id(activeGrp.getOffice_server_id());
            attendanceDetails.setDeviation_in_meter("");
        }

        // The new type is the opposite of the last one: "2" gives "1", "1" gives "2", and anything
        // else gives "1".
        if(last_att_type.equals("2")) {
            attendanceDetails.setType("1");
        } else if (last_att_type.equals("1")) {
            attendanceDetails.setType("2");
        } else {
            attendanceDetails.setType("1");
        }

        progressBar.setVisibility(View.VISIBLE);
        UploadJuniorAttendance upload = new UploadJuniorAttendance(this, this);
        upload.uploadJuniorAttendanceDetails(attendanceDetails);
    }

    @Override
    public void onJuniorAttendanceUploaded() {
        progressBar.setVisibility(View.GONE);

        // The message is picked from last_att_type, which still holds the value from before this
        // upload.
        if(last_att_type == "2") {
            Toast.makeText(this, "Login Sucess" ,Toast.LENGTH_SHORT).show();
        } else if(last_att_type == "1") {
            Toast.makeText(this, "Logout Sucess" ,Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Thank You" ,Toast.LENGTH_SHORT).show();
        }

        finish();
    }

    @Override
    public void onJuniorAttendanceUploadFailed() {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "upload failed" ,Toast.LENGTH_SHORT).show();
        // The user can retry from the same state, since a failed upload leaves last_att_type
        // unchanged.
        btn_logInOut.setEnabled(true);
    }
}
