/*
 * Entry screen that prepares the app and routes the user on tap. onCreate applies the saved
 * language before inflating the layout, shows the version and an optional group image, sets up
 * ads, Firebase and the update check, asks for missing runtime permissions and copies a bundled
 * extra database when it is absent. Tapping the splash area schedules a repeating reminder alarm
 * once, then opens pre-registration, OTP verification or home according to the stored registration
 * state. The other text links open customer care options, help and remote support.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import ezee.Other.SharedClass;
import ezee.Receivers.TimeTickChangedReceiver;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.CopyeZeeFormDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.AppUpdateService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    TextView txtv_versionName, txtv_custCare, txtv_help, txtv_remoteSupp;
    FrameLayout layout_splash;
    ImageView img_splash;
    String currentVersion;
    DatabaseHelper dbHelper;
    AppUpdateService appUpdateService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView so the layout is inflated with resources of the chosen
        // locale.
        setDefaultLanguage();
        setContentView(R.layout.activity_splash);
        dbHelper = new DatabaseHelper(SplashActivity.this);
        // The version string is fixed in code and shown after the localized version label.
        currentVersion = "3.37";
        layout_splash = (FrameLayout) findViewById(R.id.layout_splash);
        layout_splash.setOnClickListener(SplashActivity.this);
        txtv_versionName = (TextView) findViewById(R.id.txtv_versionName);
        img_splash = (ImageView) findViewById(R.id.img_splash);
        txtv_versionName.setText(getResources().getString(R.string.version) + " " + currentVersion);
        txtv_custCare = (TextView) findViewById(R.id.txtv_custCare);
        txtv_custCare.setOnClickListener(SplashActivity.this);
        txtv_help = (TextView) findViewById(R.id.txtv_help);
        txtv_help.setOnClickListener(SplashActivity.this);
        txtv_remoteSupp = (TextView) findViewById(R.id.txtv_remoteSupp);
        txtv_remoteSupp.setOnClickListener(SplashActivity.this);

        // Depends on dbHelper and img_splash having been assigned above.
        setGroupImage();

        // The completion callback is empty; nothing in this screen waits for ads to finish
        // initializing.
        MobileAds.initialize(SplashActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        //Register test devices for ads.
        List<String> testDeviceIds = Arrays.asList("6C3BD11EC68DDA41315E5DC8835D4BAD");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The configuration applies globally to later ad requests made anywhere in the app.
        MobileAds.setRequestConfiguration(configuration);

        //Check Update Availability
        appUpdateService = new AppUpdateService(this, this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions exist only from Android 6; earlier versions grant them at
            // install.
            grantPermission();
        }

        //Copy the DB from assets when it is not present
        File dbFile2 = new File(Environment.getDataDirectory() + "/data/ezee.abhinav.formsapp/databases/ezee_form_extra.db");
        // The copy runs only when the file is absent, so an existing database is never
        // overwritten.
        if (!(dbFile2.exists())) {
            CopyeZeeFormDetails copyeZeeFormDetails = new CopyeZeeFormDetails(getApplicationContext());
            copyeZeeFormDetails.copyFile();
        }

        FirebaseApp.initializeApp(SplashActivity.this);
        // The update check runs last, after Firebase has been initialized.
        appUpdateService.checkUpdate();
    }

    private void setGroupImage() {
        JoinedGroups active_grp_details = dbHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            // Group RBSK_MAHA always keeps the default splash image; other groups replace it only
            // when the stored image string is non-null and not blank, and the decoded bitmap is
            // stretched with FIT_XY.
            if (!active_grp_details.getGrp_code().equals("RBSK_MAHA")) {
                String str_image = active_grp_details.getGrp_image();
                if (str_image != null) {
                    if (!str_image.trim().equals("")) {
                        Bitmap bm = Utilities.StringToBitMap(str_image);
                        img_splash.setScaleType(ImageView.ScaleType.FIT_XY);
                        img_splash.setImageBitmap(bm);
                    }
                }
            }
        }
    }

    /**
     * Subscribes to the eZeeformUsers topic at most once per install: skipped when offline or when
     * the flag in the firstLounch preferences is set, and the flag is written only on success, so
     * a failed attempt is retried on the next call.
     */
    private void SubscibeToTopics() {
        final SharedPreferences pref1 = getApplicationContext().getSharedPreferences("firstLounch", MODE_PRIVATE);
        CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            boolean subscibeToTopics = pref1.getBoolean("SubscibeToTopics", false);
            if (!subscibeToTopics) {
                FirebaseMessaging.getInstance().subscribeToTopic("eZeeformUsers")
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                String msg = getString(R.string.msg_subscribed);
                                // The message only feeds the debug log; the user sees nothing
                                // either way.
                                if (!task.isSuccessful()) {
                                    msg = getString(R.string.msg_subscribe_failed);
                                } else {
                                    SharedPreferences.Editor editor1 = pref1.edit();
                                    editor1.putBoolean("SubscibeToTopics", true);
                                    editor1.apply();
                                }
                                Log.d("Subsribe ", msg + " To " + " eZeeformUsers");
                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_splash) {
            SharedClass sharedClass = new SharedClass(this);
            String remStatus = sharedClass.getAutoReminderStatus();
            // "0" means no reminder alarm is scheduled yet; after scheduling the status becomes
            // "1", so later taps do not register it again.
            if (remStatus.equals("0")) {
                Intent i = new Intent(this, TimeTickChangedReceiver.class);//Instantiate an intent
                // Request code 280192 identifies this pending intent, so the same code and intent
                // resolve to the same broadcast; an explicit mutability flag is required from
                // Android 12.
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(getApplicationContext(), 280192, i, PendingIntent.FLAG_MUTABLE);//Create a pending intent.

                // Only hour and minute are changed, so seconds and milliseconds keep their current
                // values; a tap at 14:25:37 gives today at 10:00:37, a time already past, which
                // the alarm manager delivers soon after.
                Calendar calendar = Calendar.getInstance();//Load the current Calendar
                calendar.setTimeInMillis(System.currentTimeMillis());//Set the time in ms
                calendar.set(Calendar.HOUR_OF_DAY, 10);//Set timer OF DAY
                calendar.set(Calendar.MINUTE, 00);//Set timer OF DAY

                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);//Instantiate The Alarm Service
                // The interval is 3 × 3,600,000 = 10,800,000 ms; RTC_WAKEUP wakes the device, and
                // the inexact variant lets the system shift each delivery.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_HOUR * 3, pendingIntent);//Execute the alarm every 3 hr.

                sharedClass.setAutoReminderStatus("1");//Alarm is set
            }

            // No registration or no server id leads to pre-registration; a registration without
            // OTP verification leads to the OTP screen; otherwise home. Each branch finishes the
            // splash so back does not return to it.
            if (dbHelper.getAppRegDetails() != null && dbHelper.getAppRegDetails().getServerId() != null) {
                if (dbHelper.getAppRegDetails() != null && !dbHelper.isOTPVerified()) {
                    Intent registration = new Intent(SplashActivity.this, OTPActivity.class);
                    startActivity(registration);
                    finish();
                } else {
                    Intent registration = new Intent(SplashActivity.this, HomeNewActivity.class);
                    startActivity(registration);
                    finish();
                }
            } else {
                Intent pre_registration = new Intent(SplashActivity.this, PreRegisterActivity.class);
                startActivity(pre_registration);
                finish();
            }
        }
        // These checks are independent ifs, each matching one view id.
        if (view.getId() == R.id.txtv_custCare) {
            Utilities.showCustomerCareOptionsPopup(this);
        }
        if (view.getId() == R.id.txtv_help) {
            // parent_id "-1" is passed to HelpActivity, which decides what it means.
            startActivity(new Intent(this, HelpActivity.class).putExtra("parent_id", "-1"));
        }

        if (view.getId() == R.id.txtv_remoteSupp) {
            Utilities.openAnyDesk(this);
        }
    }

    /**
     * Collects only the permissions not yet granted and requests them in one batch with request
     * code 178. From Android 11, background location is requested alone once the rest are granted.
     * No request is made when everything is already granted.
     */
    public void grantPermission() {
        String[] permissions;
        ArrayList<String> arrPerm = new ArrayList<>();
        // Each permission is checked separately and only the missing ones are collected, so a
        // partial grant asks again only for the rest.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.CAMERA);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.RECEIVE_SMS);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.SEND_SMS);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.GET_ACCOUNTS);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_CONTACTS);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_CALENDAR);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.WRITE_CALENDAR);
        }

        // The launcher shortcut permission is given as a raw string because it is not a
        // Manifest.permission constant.
        if (ActivityCompat.checkSelfPermission(this, "com.android.launcher.permission.INSTALL_SHORTCUT") != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add("com.android.launcher.permission.INSTALL_SHORTCUT");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 background location joins the batch; from Android 11 it is added only
            // when nothing else is missing. For example, with only the camera missing, the first
            // call asks for the camera and a later call asks for background location alone.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || arrPerm.isEmpty())) {
                arrPerm.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        if (!arrPerm.isEmpty()) {
            permissions = new String[arrPerm.size()];
            // The array is pre-sized so toArray fills it instead of allocating another.
            permissions = arrPerm.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, 178);
        }

    }

    /**
     * Applies the stored language through Utilities.updateResources; "en" and "mr" match in any
     * case, and any other stored value falls back to English.
     */
    public void setDefaultLanguage() {
        SharedClass sharedClass = new SharedClass(this);
        String default_language = sharedClass.loadLanguagePreference("default_language");
        if (default_language.equalsIgnoreCase("en")) {
            Utilities.updateResources(this, "en");
        } else if (default_language.equalsIgnoreCase("mr")) {
            Utilities.updateResources(this, "mr");
        } else {
            Utilities.updateResources(this, "en");
        }
    }
}
