/*
 * Collects a user's registration details, saves them locally and then registers them with remote
 * services in a fixed chain. The state, district and taluka spinners cascade: choosing a state
 * reloads districts from the local city database, and choosing a district reloads talukas. Each of
 * these lists keeps a placeholder with id "0" at index 0. Tapping sync with a mobile number
 * downloads earlier details, which fill the text fields and drive the spinner selections. Tapping
 * register validates the form, saves a RegDetails row, then posts the registration; only after the
 * server id is stored are the login record and FCM id posted, and a successful login post requests
 * an OTP whose status decides whether the OTP screen or the home screen opens.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Other.NoGPSDialog;
import ezee.Other.PermissionsCheck;
import ezee.Other.YouTubeHelper;
import ezee.adapters.AdapterPlaces;
import ezee.bean.AutoFillDetails;
import ezee.bean.Beans;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;
import ezee.webservice.DownloadAutoFillDetails;
import ezee.webservice.DownloadVideoUrl;
import ezee.webservice.SendOtp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity
    implements View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadAutoFillDetails.OnAutoFillDetailsDownload, DownloadVideoUrl.VideoUrlDownload,
    SendOtp.OnOtpSend {
  LinearLayout layout_sync;
  EditText edit_mobNo;
  /**
   * Checked before posting the registration; downloadRegVideoDetails replaces it with a new
   * instance.
   */
  CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
  LinearLayout layout_video_help;
  EditText edit_fname, edit_lname, edit_email;
  GPSTracker gps;
  EditText edit_latitude, edit_longitude;
  Spinner spinner_state, spinner_district, spinner_taluka, spinner_userType;
  DBCityAdaptor cityadaptor;
  /**
   * Each list matches its spinner's adapter position for position, with the placeholder at index
   * 0, so the selected position indexes straight into the list when the chosen place id is read.
   */
  ArrayList<Places> al_states, al_districts, al_talukas;
  DatabaseHelper dbHelper;
  Button btn_register;
  /**
   * Sent with the registration and login posts. Only onResume and the refresh icon set these, so
   * values typed by hand into the latitude and longitude boxes are never sent.
   */
  double latitude, longitude;
  /**
   * strDevId is filled on the register click and keeps its value between clicks, so a later click
   * re-reads it only if the permission check succeeds.
   */
  String mobile, strDevId, strSimSerialNo;
  /**
   * possibleEmail gathers account text for printing to the log; mail ends up holding the name of
   * the last Google account found.
   */
  String possibleEmail = "", mail;
  ImageView imgv_refreshLatlong, imgv_youtube_icon, linear_ad;
  ProgressBar prgrsbar;
  /**
   * These start at "0", the placeholder id. The register click overwrites them from the spinners
   * before any server post reads them.
   */
  String state_id = "0", dist_id = "0", taluka_id = "0", user_type = "0";
  LinearLayout linear_reg_main;
  /**
   * Null until a sync download completes. Once it is set, every state or district selection
   * reapplies the stored district and taluka ids after reloading the child list.
   */
  AutoFillDetails autoFillDetails = null;
  /**
   * Shown by uploadLogin and dismissed by either OTP callback. getRegisteredOnServer uses its own
   * local dialog with the same name instead.
   */
  ProgressDialog progressDialog;
  ImageView imgv_close;
  CardView banner_cardview;
  ArrayList<Beans> beanList;
  Beans beans;

  /**
   * Covers only the auto-fill download, and either download callback dismisses it.
   */
  ProgressDialog prgrsDialog;

  // handles OTP status codes 61-65
  Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      new AlertDialog.Builder(RegistrationActivity.this);
      // Codes 61 and 63 both open the OTP screen with the typed mobile number and close this
      // screen. Code 62 marks the OTP as verified locally and goes home. Codes 64 and 65 only show
      // a toast and leave the user here, which mirrors statuses 1 to 3 in onOtpSendSuccess.
      if (msg.what == 61) {
        Intent intent = new Intent(RegistrationActivity.this, OTPActivity.class);
        intent.putExtra("mobileNum", edit_mobNo.getText().toString());
        startActivity(intent);
        finish();
      } else if (msg.what == 62) {
        dbHelper.updateOTPStatusInReg();
        Toast.makeText(RegistrationActivity.this, "Otp is already verified", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(RegistrationActivity.this, HomeNewActivity.class);
        startActivity(intent);
        finish();
      } else if (msg.what == 63) {
        Intent intent = new Intent(RegistrationActivity.this, OTPActivity.class);
        intent.putExtra("mobileNum", edit_mobNo.getText().toString());
        startActivity(intent);
        finish();
      } else if (msg.what == 64) {
        Toast.makeText(RegistrationActivity.this, "Wrong keyword", Toast.LENGTH_SHORT).show();
      } else if (msg.what == 65) {
        Toast.makeText(RegistrationActivity.this, "error", Toast.LENGTH_SHORT).show();
      }
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_registration);

    addActionBar();

    // If GPS is off, a NoGPSDialog warns the user, and if there is no location service a toast is
    // shown. In every case the form is still built by initUI.
    LocationManager locManager =
        (LocationManager) getSystemService(Context.LOCATION_SERVICE);

    if (locManager != null) {
      if (!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        NoGPSDialog noGPSDialog = new NoGPSDialog(this, "", getResources().getString(R.string.gps_off_note));
        noGPSDialog.showPopUp();
      }
    }else{
      Toast.makeText(this, getResources().getString(R.string.no_gps_available), Toast.LENGTH_SHORT).show();
    }

    initUI();
  }

  public void addActionBar() {

    // Any exception, such as a missing action bar, is swallowed, so the screen opens without a
    // title or up arrow instead of failing.
    try {//add arrow and title on actionbar
      getSupportActionBar().setTitle(getResources().getString(R.string.registration));
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    } catch (Exception ex) {
    }
  }

  /**
   * Binds views and listeners, shows the first GPS reading and fills the state spinner. The city
   * database is opened only around the state query.
   */
  public void initUI() {
    checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
    gps = new GPSTracker(this);

    prgrsDialog = new ProgressDialog(this);
    progressDialog = new ProgressDialog(this);

    layout_sync = (LinearLayout) findViewById(R.id.layout_sync);
    linear_reg_main = (LinearLayout) findViewById(R.id.linear_reg_main);
    layout_sync.setOnClickListener(this);

    layout_video_help = (LinearLayout) findViewById(R.id.layout_video_help);
    layout_video_help.setOnClickListener(this);

    edit_mobNo = (EditText) findViewById(R.id.edit_mobNo);
    edit_fname = (EditText) findViewById(R.id.edit_fname);
    edit_lname = (EditText) findViewById(R.id.edit_lname);
    edit_email = (EditText) findViewById(R.id.edit_email);
    edit_latitude = (EditText) findViewById(R.id.edit_latitude);
    edit_longitude = (EditText) findViewById(R.id.edit_longitude);
    linear_ad = (ImageView) findViewById(R.id.linear_ad);
    imgv_close = (ImageView) findViewById(R.id.imgv_close);
    banner_cardview = (CardView) findViewById(R.id.banner_cardview);

    // These first values are soon replaced, because onResume runs after onCreate and writes a
    // fresh reading.
    edit_latitude.setText(gps.getLatitude() + "");
    edit_longitude.setText(gps.getLongitude() + "");


    imgv_refreshLatlong = (ImageView) findViewById(R.id.imgv_refreshLatlong);
    imgv_refreshLatlong.setOnClickListener(this);

    prgrsbar = (ProgressBar) findViewById(R.id.prgrsbar);
    prgrsbar.setVisibility(View.GONE);

    imgv_youtube_icon = (ImageView) findViewById(R.id.imgv_youtube_icon);

    spinner_state = (Spinner) findViewById(R.id.spinner_state);
    spinner_state.setOnItemSelectedListener(this);
    spinner_district = (Spinner) findViewById(R.id.spinner_district);
    spinner_district.setOnItemSelectedListener(this);
    spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);
    // The taluka and user-type spinners get no listener because no other list depends on them;
    // their positions are only read at register time.
    spinner_userType = (Spinner) findViewById(R.id.spinner_userType);

    btn_register = (Button) findViewById(R.id.btn_register);
    btn_register.setOnClickListener(this);

    al_states = new ArrayList<>();
    al_districts = new ArrayList<>();
    al_talukas = new ArrayList<>();

    al_states.clear();
    dbHelper = new DatabaseHelper(this);
    cityadaptor = new DBCityAdaptor(this);
    cityadaptor.open();

    Cursor state_c = cityadaptor.getState();

    cityadaptor.close();

    // set select state
    Places empty_state = new Places("0", getResources().getString(R.string.select_state));
    // The placeholder takes index 0 with id "0". validate rejects position 0, so the placeholder
    // can never be registered.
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
    AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
    spinner_state.setAdapter(statesAdapter);

    // Selecting position 20, counted with the placeholder at 0, changes the selection from the
    // placeholder, so the state listener runs and loads that state's districts.
    spinner_state.setSelection(20);

    // Prefills the email box from the device's Google accounts.
    getEmailId();

    // Closing the banner hides the image, the close icon and the card together.
    imgv_close.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        linear_ad.setVisibility(View.GONE);
        imgv_close.setVisibility(View.GONE);
        banner_cardview.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Posts the FCM registration id stored under "regId" in the "ah_firebase" preferences, along
   * with the mobile number, district, taluka and device id chosen at registration. It is called
   * only after the server id has been saved locally.
   */
  public void sendFirebaseIdtoServer() {
    //Uploading Firebase
    SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
    // If no id was ever stored, this is null, and Gson writes FcmId as a JSON null.
    String regId = pref.getString("regId", null);
    JsonArray fcmArray = new JsonArray();
    JsonObject object = new JsonObject();
    object.addProperty("AppKeyword","EZEEFORMS");
    object.addProperty("DistID",dist_id);
    object.addProperty("FcmId",regId);
    object.addProperty("Id","0");
    object.addProperty("Imei",strDevId);
    object.addProperty("MobileNo",mobile);
    object.addProperty("TalukaId",taluka_id);
    fcmArray.add(object);

    String firebase_url = "https://webapi.formsapp.example/web_Services/MasterForms.svc/UploadFcmRegDetails/FcmRegDetailsData";

    System.out.println("URL_FIREBASE" + firebase_url);

    new CommonAsync(firebase_url, fcmArray, new CommonAsync.AsyncResponse() {
      @Override
      public void processFinish(String output) {
        if (output == null) {
          Toast.makeText(RegistrationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
          return;
        }
        try {

          // The reply is read as an object whose UploadFcmRegDetailsResult array holds the result
          // first. A missing key or an empty array throws JSONException, which shows Failed.
          JSONArray jarray = new JSONObject(output).getJSONArray("UploadFcmRegDetailsResult");
          JSONObject ojFcm = jarray.getJSONObject(0);
          String Error = ojFcm.getString("Error");

          if(Error.equals("Error")){
            Toast.makeText(RegistrationActivity.this, "Success", Toast.LENGTH_SHORT).show();
          }

        } catch (JSONException e) {
          e.printStackTrace();
          Toast.makeText(RegistrationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
        }
      }
    }).execute();
  }

  /**
   * Takes a fresh GPS reading on every resume, for example after the user returns from turning GPS
   * on, and stores it in the fields that the server posts use.
   */
  @Override protected void onResume() {
    super.onResume();
    GPSTracker gpstracker = new GPSTracker(RegistrationActivity.this);
    latitude = gpstracker.getLatitude();
    longitude = gpstracker.getLongitude();

    edit_latitude.setText("" + latitude);
    edit_longitude.setText("" + longitude);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow acts like the back button, and the item still goes on to the superclass.
      case android.R.id.home:
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onClick(View view) {
    // Sync runs only for a non-empty, valid mobile number, and the trimmed number is what is
    // looked up.
    if (view.getId() == R.id.layout_sync) {
      if (Utilities.isEmpty(edit_mobNo)) {
        edit_mobNo.setError("Please Fill Details");
      } else if (!Utilities.isValidMobileNo(edit_mobNo.getText().toString().trim())) {
        edit_mobNo.setError("Invalid Mobile Number");
      } else {
        downloadAutoFillDetailsFor(edit_mobNo.getText().toString().trim());
      }
    }
    if (view.getId() == R.id.btn_register) {
      // validate ensures each place spinner is past its placeholder, so the ids read below from
      // the parallel lists are real place ids and not "0".
      if (validate()) {

        TelephonyManager telephonyManager;
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // The phone's device id is used only with READ_PHONE_STATE granted. If that call throws,
        // or strDevId is still null afterwards, ANDROID_ID is used instead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED) {
          try {
            strDevId = telephonyManager.getDeviceId();
          } catch (Exception ex){
            strDevId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
          }
        }

        if(strDevId == null){
          strDevId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        // get id of selected state from list
        state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        // get id of selected district from list
        dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        // get id of selected taluka from list
        taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        mobile = edit_mobNo.getText().toString();
        // This is string concatenation, not addition: position 0 gives "01" and position 2 gives
        // "21".
        user_type = spinner_userType.getSelectedItemPosition() + "1";

        RegDetails details = new RegDetails();
        details.setFirstName(edit_fname.getText().toString());
        details.setLastName(edit_lname.getText().toString());
        details.setMobileNo(edit_mobNo.getText().toString());
        details.setEMailId(edit_email.getText().toString());
        details.setState(state_id + "");
        details.setDistrict(dist_id + "");
        details.setTaluka(taluka_id + "");
        details.setUsertype(user_type);
        details.setStrDevId(strDevId);
        details.setTypeOfUse_Id("");

        // The server posts start only when the local insert returns a positive row id; otherwise
        // the click ends with no message.
        long id = dbHelper.insertRegistrationDetails(details);
        //sending registration details to server once saved locally
        if (id > 0) {

          // When offline, the row stays saved locally but is not posted, and tapping register
          // again inserts a new row.
          if (checkWifi_mobileConnectClass.checkConnectivity()) {
            getRegisteredOnServer();
          } else {
            checkWifi_mobileConnectClass.noNetwork();
          }
        }
      }
    }

    if (view.getId() == R.id.layout_video_help) {
      // The icon and progress bar are reset here in case an earlier video download left the
      // spinner showing.
      imgv_youtube_icon.setVisibility(View.VISIBLE);
      prgrsbar.setVisibility(View.GONE);
      Intent video_intent = new Intent(this, HelpVideoPlayActivity.class);
      String videoURL = "https://youtu.be/7fcBLqK1NUA";
      YouTubeHelper extractYoutubeStream = new YouTubeHelper();
      // Only the video id taken from the URL is passed on, with server id "0".
      String videoId = extractYoutubeStream.extractVideoIdFromUrl(videoURL);
      video_intent.putExtra("title", "Registration");
      video_intent.putExtra("Video_url", videoId);
      video_intent.putExtra("server_id", "0");
      startActivity(video_intent);
    }

    if (view.getId() == R.id.imgv_refreshLatlong){
      // check if location permission is granted
      boolean location_permission_allowed = PermissionsCheck.checkLocationPermission(this);

      // The coordinates change only when location permission is already granted. Otherwise
      // permission is requested and the user must tap again after granting it.
      if (location_permission_allowed) {
        // create class object
        GPSTracker gpstracker = new GPSTracker(RegistrationActivity.this);

        // get latitude , longitude from gps
        latitude = gpstracker.getLatitude();
        longitude = gpstracker.getLongitude();
        edit_latitude.setText("" + latitude);
        edit_longitude.setText("" + longitude);
      }else{
        PermissionsCheck.getLocationPermissions(this);
      }
    }
  }

  private void getEmailId() {
    try {
      // Each lookup is wrapped separately, so a failure reading Google accounts still lets the
      // general account list be logged.
      Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
      for (Account account : accounts) {
        possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
        mail = account.name;
        possibleEmail += " \n\n";
      }
    } catch (Exception ex) {
      Log.i("Exception", "Exception:" + ex);
    }
    try {
      // The second loop covers all account types but only adds to the logged text; it never
      // changes mail.
      Account[] accounts = AccountManager.get(this).getAccounts();
      for (Account account : accounts) {
        possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
        possibleEmail += " \n";
      }
    } catch (Exception ex) {
      Log.i("Exception", "Exception:" + ex);
    }
    // If no Google account was found, mail is still null at this point.
    edit_email.setText(mail);
    System.out.println(possibleEmail);
  }

  /**
   * Returns false if any check fails. The error is shown on the field itself, or in a toast for
   * spinners.
   */
  public boolean validate() {
    boolean valid = true;

    // The first three checks are independent, so all empty name and email fields are flagged in
    // one pass.
    if (Utilities.isEmpty(edit_fname)) {
      edit_fname.setError("Please Fill Details");
      valid = false;
    }
    if (Utilities.isEmpty(edit_lname)) {
      edit_lname.setError("Please Fill Details");
      valid = false;
    }
    if (Utilities.isEmpty(edit_email)) {
      edit_email.setError("Please Fill Details");
      valid = false;
    }

    // From here an else-if chain reports only the first failure. The email format is checked only
    // after the mobile number passes, and the spinners only after the email passes.
    if (Utilities.isEmpty(edit_mobNo)) {
      edit_mobNo.setError("Please Fill Details");
      valid = false;
    } else if (!Utilities.isValidMobileNo(edit_mobNo.getText().toString())) {
      edit_mobNo.setError("Invalid Mobile Number");
      valid = false;
    } else if (!Utilities.isEmailAddressValid(edit_email.getText().toString().trim())) {
      edit_email.setError("Invalid Email Id");
      valid = false;
    } else if (spinner_state.getSelectedItemPosition() == 0) {
      Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.select_state), Toast.LENGTH_SHORT).show();
      valid = false;
    } else if (spinner_district.getSelectedItemPosition() == 0) {
      Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
      valid = false;
    } else if (spinner_taluka.getSelectedItemPosition() == 0) {
      Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.select_taluka), Toast.LENGTH_SHORT).show();
      valid = false;
    }

    return valid;
  }

  /**
   * Posts the registration, then chains to uploadLogin and sendFirebaseIdtoServer only if the
   * server returns a positive ServerId and the local row is updated with it.
   */
  public void getRegisteredOnServer() {
    JsonArray jsonArray = new JsonArray();
    JsonObject object = new JsonObject();
    object.addProperty("District", dist_id);
    object.addProperty("Id", 1);
    object.addProperty("State", state_id);
    object.addProperty("Taluka", taluka_id);
    object.addProperty("eMailId", edit_email.getText().toString().trim());
    object.addProperty("firstName", edit_fname.getText().toString().trim());
    object.addProperty("keyword", "EZEEFORMS");
    object.addProperty("lastName", edit_lname.getText().toString().trim());

    object.addProperty("latitude",latitude);
    object.addProperty("longitude",longitude);

    object.addProperty("mobileNo", edit_mobNo.getText().toString().trim());
    object.addProperty("strDevId", strDevId);
    // The reference mobile number is sent as the user's own number, and the remaining fields go
    // out empty.
    object.addProperty("RefMobileNo", edit_mobNo.getText().toString().trim());
    object.addProperty("usertype", user_type);
    object.addProperty("typeOfUse_Id", "");
    object.addProperty("Favorite", "");
    object.addProperty("LadlineNo", "");
    object.addProperty("Qualification", "");
    object.addProperty("RoleID", "");
    object.addProperty("ServerId", "");
    object.addProperty("Spatialization", "");
    object.addProperty("UdiseCode", "");
    object.addProperty("Village", "");
    object.addProperty("address", "");
    object.addProperty("firmName", "");
    object.addProperty("passcode", "");
    object.addProperty("pincode", "");
    object.addProperty("strSimSerialNo", "");
    jsonArray.add(object);

    String str_url = URLHelper.URL_APP_REG;

    // This local dialog hides the field of the same name. Because the catch takes any Exception,
    // including a NumberFormatException from parseInt, it is dismissed on every path.
    final ProgressDialog progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Registering...");
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.show();

    System.out.println("URL_APP_REG" + str_url);

    new CommonAsync(str_url, jsonArray, new CommonAsync.AsyncResponse() {
      @Override public void processFinish(String output) {
        String ServerId, LocalId;
        try {
          if (output != null) {

            JSONArray jarray = new JSONObject(output).getJSONArray("AllEzeeFormsRegistrationResult");
            JSONObject ojRegResult = jarray.getJSONObject(0);
            ServerId = ojRegResult.getString("ServerId");
            LocalId = ojRegResult.getString("LocalId");

            // For example, "125" leads to the local update, while "0" or a negative value ends the
            // chain silently after the dialog closes.
            int s_id = Integer.parseInt(ServerId);

            if (s_id > 0) {
              //update server reg id in local DB
              long l = dbHelper.updateRegServerId(ServerId,LocalId);
              if(l>0) {
                uploadLogin();
                sendFirebaseIdtoServer();
              }
            }
          } else {
            Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.error_occurred),
                Toast.LENGTH_SHORT).show();
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.something_went_wrong),
              Toast.LENGTH_SHORT).show();
        }
        progressDialog.dismiss();
      }
    }).execute();
  }

  /**
   * Posts a login record keyed by the mobile number as both username and creator, then starts the
   * OTP request if the reply reports no error.
   */
  public void uploadLogin() {
    JsonArray jsonArray = new JsonArray();
    JsonObject object = new JsonObject();
    object.addProperty("CreatedBy", edit_mobNo.getText().toString());
    object.addProperty("District", dist_id);
    object.addProperty("EmailID", edit_email.getText().toString());
    object.addProperty("FirstName", edit_fname.getText().toString());
    object.addProperty("Id", 1);
    object.addProperty("LastName", edit_lname.getText().toString());
    object.addProperty("MobileNo", edit_mobNo.getText().toString());
    // Pincode, role and village go out as "0" because the form does not collect them.
    object.addProperty("Pincode", "0");
    object.addProperty("Role", "0");
    object.addProperty("State", state_id);
    object.addProperty("Taluka", taluka_id);
    object.addProperty("Username", edit_mobNo.getText().toString());
    object.addProperty("Village", "0");
    object.addProperty("latitude",latitude);
    object.addProperty("longitude",longitude);
    jsonArray.add(object);

    String login_url = URLHelper.URL_LOGIN;
    // This field dialog stays open through sendOTP. It is closed by onOtpSendSuccess or
    // onOtpSendFailed, or here on a null response, an error value or a parse error.
    progressDialog.setMessage("Creating Login");
    progressDialog.show();

    System.out.println("URL_LOGIN" + login_url);

    new CommonAsync(login_url, jsonArray, new CommonAsync.AsyncResponse() {
      @Override public void processFinish(String output) {
        try {
          if (output != null) {
            JSONArray jarray = new JSONObject(output).getJSONArray("UploadLoginResult");
            JSONObject ojRegResult = jarray.getJSONObject(0);
            String Error = ojRegResult.getString("Error");
            // getString turns a JSON null into the text "null", so success means "Error" was null
            // on the server side. Any other value closes the progressDialog and sends no
            // OTP.
            if (Error.equals("null")) {
              sendOTP(edit_mobNo.getText().toString(), strDevId);
            } else {
              progressDialog.dismiss();
              Toast.makeText(RegistrationActivity.this,
                  getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
          } else {
            progressDialog.dismiss();
            Toast.makeText(RegistrationActivity.this,
                getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
          }
        } catch (JSONException je) {
          progressDialog.dismiss();
          je.printStackTrace();
          Toast.makeText(RegistrationActivity.this, "parse error", Toast.LENGTH_SHORT).show();
        }
      }
    }).execute();
  }

  @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    // The state branch rebuilds the district list, and the district branch below rebuilds the
    // taluka list. Choosing a placeholder parses its id "0" and queries with 0.
    if (adapterView.getId() == R.id.spinner_state) {
      long selected_state_id = Long.parseLong(al_states.get(i).getPlace_id());
      cityadaptor.open();
      Cursor dist_c = cityadaptor.getDist(selected_state_id);
      cityadaptor.close();

      // set select district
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
      // A new adapter replaces the old one, so the district selection starts again at its
      // placeholder unless auto-fill details choose a position below.
      spinner_district.setAdapter(distAdapter);

      // get district position
      if (autoFillDetails != null) {
        String dist_id = autoFillDetails.getDist_id();
        // get district position from list
        int dist_id_position = Utilities.getSDTPositionInList(dist_id, al_districts);
        // set selection of spinner_district
        spinner_district.setSelection(dist_id_position);
      }
    }
    //spinner_district
    if (adapterView.getId() == R.id.spinner_district) {
      long selected_dist_id = Long.parseLong(al_districts.get(i).getPlace_id());
      cityadaptor.open();
      Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
      cityadaptor.close();

      // set select taluka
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
      //spinner_taluka
      if (autoFillDetails != null) {
        String tal_id = autoFillDetails.getTaluka_id();
        // get taluka position from list
        int tal_id_position = Utilities.getSDTPositionInList(tal_id, al_talukas);
        // set selection of spinner_taluka
        spinner_taluka.setSelection(tal_id_position);
      }
    }
  }

  @Override public void onNothingSelected(AdapterView<?> adapterView) {

  }

  public void sendOTP(String mobile_no, String imei) {
    // This activity is the listener, so the result arrives in onOtpSendSuccess or onOtpSendFailed.
    new SendOtp(this, this,prgrsbar).sendOtpData(mobile_no, "0", imei);
  }

  public void setAutoFillDetails() {
    // Reads from the local database, because the download callback carries no data.
    autoFillDetails = dbHelper.getAutoFillDetails();

    //set auto details
    edit_fname.setText(autoFillDetails.getFirst_name());
    edit_lname.setText(autoFillDetails.getLast_name());
    edit_email.setText(autoFillDetails.getEmail_id());

    // remove errors from edittext
    edit_fname.setError(null);
    edit_lname.setError(null);
    edit_email.setError(null);

    // get state position from list
    String state_id = autoFillDetails.getState_id();
    int state_id_position = Utilities.getSDTPositionInList(state_id, al_states);
    // set selection of spinner_state
    spinner_state.setSelection(state_id_position);

    // get district position
    if (autoFillDetails != null) {
      String dist_id = autoFillDetails.getDist_id();
      // get district position from list
      int dist_id_position = Utilities.getSDTPositionInList(dist_id, al_districts);
      // set selection of spinner_district
      if (al_districts.size() > dist_id_position) {
        spinner_district.setSelection(dist_id_position);
      }
    }
    //spinner_taluka
    if (autoFillDetails != null) {
      String tal_id = autoFillDetails.getTaluka_id();
      // get taluka position from list
      int tal_id_position = Utilities.getSDTPositionInList(tal_id, al_talukas);
      // set selection of spinner_taluka
      if (al_talukas.size() > tal_id_position) {
        spinner_taluka.setSelection(tal_id_position);
      }
    }
  }

  /**
   * The dialog stays up until one of the two download callbacks dismisses it.
   */
  public void downloadAutoFillDetailsFor(String mobile_number) {
    prgrsDialog.setMessage("Getting Details..");
    prgrsDialog.show();

    DownloadAutoFillDetails dwnldAutoFill = new DownloadAutoFillDetails(this, this);
    dwnldAutoFill.getAutoFillDetailsFor(mobile_number);
  }

  @Override public void onAutoFillDetailsDownloaded() {
    prgrsDialog.dismiss();
    // Resetting to the placeholder first makes the auto-filled state a change of selection, so the
    // state listener reloads districts even when the same state was already chosen.
    spinner_state.setSelection(0);
    setAutoFillDetails();
  }

  @Override public void onAutoFillDetailsDownloadFailed() {
    prgrsDialog.dismiss();
  }

  /**
   * Shows the progress bar in place of the video icon while the link is fetched. Both video
   * callbacks swap them back.
   */
  public void downloadRegVideoDetails() {
    checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
    if (checkWifi_mobileConnectClass.checkConnectivity()) {
      imgv_youtube_icon.setVisibility(View.GONE);
      prgrsbar.setVisibility(View.VISIBLE);

      new DownloadVideoUrl(this, this).getVideoDetailsFor("https://youtu.be/7fcBLqK1NUA");
    } else {
      MyDialogPopup noInternet = new MyDialogPopup(this, getResources().getString(R.string.msg),
          getResources().getString(R.string.active_internet));
      noInternet.showPopUp();
    }
  }

  @Override public void onVideoUrlDownloaded(String video_url) {
    imgv_youtube_icon.setVisibility(View.VISIBLE);
    prgrsbar.setVisibility(View.GONE);

    // The downloaded link is passed through unchanged to the video player screen.
    Intent play_video = new Intent(RegistrationActivity.this, ViewYoutubeVideoActivity.class);
    play_video.putExtra("youtube_url", video_url);
    startActivity(play_video);
  }

  @Override public void onVideoUrlDownloadFailed() {
    imgv_youtube_icon.setVisibility(View.VISIBLE);
    prgrsbar.setVisibility(View.GONE);
  }

  /**
   * Statuses 1 and 3 both open the OTP screen with the typed number. Status 2 marks the OTP as
   * verified locally and goes straight home. Any other status only closes the dialog and leaves
   * the form open.
   */
  @Override public void onOtpSendSuccess(int status) {
    progressDialog.dismiss();
    if (status == 1) {
      Utilities.showSnackBar(linear_reg_main, getResources().getString(R.string.otp_send_success));
      Intent intent = new Intent(this, OTPActivity.class);
      intent.putExtra("mobileNum", edit_mobNo.getText().toString());
      startActivity(intent);
      finish();
    } else if (status == 2) {
      dbHelper.updateOTPStatusInReg();
      Utilities.showSnackBar(linear_reg_main, getResources().getString(R.string.otp_alaready_verified));
      Intent intent = new Intent(RegistrationActivity.this, HomeNewActivity.class);
      startActivity(intent);
      finish();
    } else if (status == 3) {
      Utilities.showSnackBar(linear_reg_main, getResources().getString(R.string.otp_send_success));
      Intent intent = new Intent(this, OTPActivity.class);
      intent.putExtra("mobileNum", edit_mobNo.getText().toString());
      startActivity(intent);
      finish();
    }
  }

  @Override public void onOtpSendFailed() {
    // The user stays on the form with no message, and the saved local row keeps its server id.
    progressDialog.dismiss();
  }
}
