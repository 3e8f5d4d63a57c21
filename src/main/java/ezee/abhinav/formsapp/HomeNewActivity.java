/*
 * Drives the home dashboard: it wires the navigation drawer, quick-action tiles and several
 * MPAndroidChart charts, then fills them from the local DatabaseHelper tables, from JSON strings
 * cached through SharedClass, and from Ion HTTP requests. onCreate calls addActionBar and then
 * initUI, and initUI calls getIds, which creates db and regDetails, so everything later in
 * onCreate depends on that order; onResume then re-reads the active group and redraws the parts
 * that depend on it. When SharedClass returns an empty string for today's date key, the counts,
 * weekly and junior reports are downloaded; otherwise they are redrawn from the saved strings.
 * Tapping a junior bar drills into that junior's report, and trackBar, graphs, barCounter and the
 * title2 breadcrumb together form the drill-down stack that onBackPressed unwinds. The download
 * and upload helpers created here receive this activity as their callback and report back through
 * the listener methods near the end.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.Other.MyIntentPopup;
import ezee.Other.SharedClass;
import ezee.Other.Utility;
import ezee.Receivers.LastUsedDetailsReceiver;
import ezee.Receivers.LatLongBroadcastReceiver;
import ezee.adapters.AdapterDashboardCount;
import ezee.adapters.AdapterMasterCount;
import ezee.adapters.StockReportSchoolWiseActivity;
import ezee.bean.DashboardFields;
import ezee.bean.IdValue;
import ezee.bean.ItemDetails;
import ezee.bean.JoinedGroups;
import ezee.bean.LastUsedDetails;
import ezee.bean.MasterCountBean;
import ezee.bean.MasterCountSettingBean;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.TreeReportBeen;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.payment.DownloadRechargeForWallet;
import ezee.webservice.DownloadDashboardFields;
import ezee.webservice.DownloadFullTreeReport;
import ezee.webservice.DownloadGroupLevels;
import ezee.webservice.DownloadJuniorDetails;
import ezee.webservice.DownloadMasterCountSetting;
import ezee.webservice.DownloadMasterDataSetting;
import ezee.webservice.DownloadOtherSettings;
import ezee.webservice.DownloadRoles;
import ezee.webservice.DownloadUserCount;
import ezee.webservice.UploadGetDashboardCount;
import ezee.webservice.UploadLastUsedDetails;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The helpers this activity creates receive it as their listener in their constructors, so their
 * results come back through the interface methods implemented below; several of the failure
 * callbacks only log or are empty.
 */
public class HomeNewActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, DownloadFullTreeReport.AfterDownloadComplete, AdapterView.OnItemSelectedListener, DownloadDashboardFields.OnDashboardFieldsDownloadComplete, DownloadMasterDataSetting.OnMasterSettingDownloadComplete, DownloadOtherSettings.OnOtherSettingsDownloadComplete, DownloadMasterCountSetting.OnMasterSettingDownloadComplete, DownloadUserCount.OnUserCountDownloadComplete, DownloadRoles.OnRoleDownload, DownloadGroupLevels.OnGroupLevelDownload, UploadGetDashboardCount.OnDashboardCountDownload, UploadLastUsedDetails.LastUsedDetailsUploadComplete, DownloadJuniorDetails.OnJuniorDataDownload, DownloadRechargeForWallet.OnDownloadRechargeWallet {
    private static String TAG = HomeNewActivity.class.getName();
    TextView totalOfcRegSC, totalOfcRegAngan, totalOfcVisitSC, totalOfcVisitAngan, totalStaffANM, totalStaffMedi, totalStaffPharma, overallUserReg, todayUserReg, overallUserRefer, todayUserRefer, overallSurveyFF, todaySurveyFF;
    SharedPreferences prefs;
    TextView txtv_expand_status, txtv_appVersion, overallOfcSC, overallOfcRegAngan, FieldTitle;
    ImageView imgv_more, shareReport, imgv_navHead, imgv_close, refreshOverallCount;
    LinearLayout linear_attendance, linear_reports, linear_form, linear_more, linear_web_portal,
            linear_calender, linear_add_juniour, layout_moreOptions, linear_total, linear_junior, linear_today;
    ImageView linear_ad;
    /**
     * Sub-group id/value pairs of the active group, with the last entry returned by
     * getSubGroupNames removed; read by the expand/collapse listener, by getActiveGroupReport to
     * build one bar group per sub-group, and by that chart's tap handler to map a bar label back
     * to a sub-group id.
     */
    ArrayList<IdValue> al_subGrps;
    SwipeRefreshLayout swipeContainer;
    /**
     * Only logs the message under TAG; it is not attached to the returned intent, which simply
     * targets this activity.
     */
    public static Intent makeNotificationIntent(Context context, String msg) {
        Log.d(TAG, msg);
        return new Intent(context, HomeNewActivity.class);
    }

    /**
     * Today's date taken once in onCreate; Calendar.MONTH is zero-based, so the date key adds one,
     * and nothing is zero-padded, e.g. day 5 of Calendar month 2 ends the key in "-3-5".
     */
    int year, month, day;
    PendingIntent pendingIntent;
    AlarmManager alarmManager;
    /**
     * Used both as key and as value for SharedClass's daily marker: getCounts saves it after a
     * successful download, and initUI reads it to choose between fresh downloads and redrawing
     * from cache.
     */
    String date_key_value;
    TextView overallCount, title1, title2;
    /**
     * Current depth of the junior drill-down: 0 is the user's own report, each bar tap adds one,
     * onBackPressed removes one, and onRefresh or a failed tap resets it to 0.
     */
    int barCounter = 0;
    Spinner currentFormsCounts;
    /**
     * Logged-in user's mobile number, copied from regDetails in initUI; it is the root of the
     * junior drill-down and the value searched for in the dashboard mobile list.
     */
    String created_by = "";
    /**
     * Code of the active joined group, empty when none; many DB queries, URLs and visibility
     * checks are keyed by it, so initUI and onResume set it before their queries run.
     */
    String active_grpCode = "";
    String join_mode = "";
    TextView activeGroup, subGrpList, subgrp, activeGrpHead;
    /**
     * Raised just before a fresh download cycle so that the first junior report to arrive, the
     * user's own, is saved to SharedPreferences; getJuniorsCount lowers it then, so drill-down
     * responses are not cached.
     */
    boolean flag = false;
    BarChart weeklyReport, GroupJoinBar, activeGrpGraph;
    CardView weeklyReportCard, juniorReportCard, activeGrpCardView;
    LinearLayout linearLayout;
    /**
     * db is created in getIds while dbHelper is created earlier in initUI; both are DatabaseHelper
     * instances for this context and the code uses them interchangeably.
     */
    DatabaseHelper db;
    NavigationView navigationView;
    HashMap<String, String> counts;
    String created_by_Name, DistrictId;
    /**
     * Active group row loaded from the database in initUI and again in onResume; null when the
     * user has joined no active group, which several menu and drawer handlers check before use.
     */
    JoinedGroups active_grp = null;
    /**
     * Packed "name%mobile%groupCode%groupName" string of the most recently tapped junior bar.
     */
    String currentMobile;
    YAxis y, y1;
    XAxis x;
    TextView appReg, formFilled, totalGroup, totalJunior, totalForm, total_form_filled, userCount, officeCount, staffCount;
    DatabaseHelper dbHelper;
    DBCityAdaptor cityadaptor;
    AdapterDashboardCount adapterDashboardCount;
    AdapterMasterCount adapterMasterCount;
    ScrollView linearLyoutDashboard;
    TableLayout tableLayout;
    LinearLayout linearLayForCnt, linearLayForUserCnt, linearLayoutAtte;
    RecyclerView dynamicCountsView;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    TextView DashboardCountTitle;
    /**
     * progressDialog covers the counts and root junior download and is dismissed by
     * drawJuniorReport or a junior failure; pd is shown only for drill-down requests;
     * prgressDashboard is dismissed in onDashboardFieldDownloaded.
     */
    ProgressDialog progressDialog, pd, prgressDashboard;
    LineChart lineChart;
    CardView DashboardCountView, banner_cardview;
    RegDetails regDetails;
    String version;
    ProgressBar progressBar;
    /**
     * Compared with created_by in initUI before created_by is assigned, so both are still empty
     * there and the dashboard count card is made visible; onResume then sets its final visibility
     * from get_who_can.
     */
    String checkAuth = "";
    /**
     * Breadcrumb stack of "name%mobile" entries for the junior drill-down; after every reset it
     * holds only the user at index 0, and each bar tap pushes the tapped junior.
     */
    ArrayList<String> trackBar = new ArrayList<String>();
    /**
     * Raw junior-report JSON strings in the order they arrived; the last one is the chart on
     * screen, and onBackPressed redraws the one before it.
     */
    ArrayList<String> graphs = new ArrayList<String>();
    ActionBarDrawerToggle toggle;
    LinearLayout admin_dashboard, linear_pharmacy, linear_beneficiary_master, linear_office_master, linear_staff_master, linear_item_master;

    AdView adView;
    SharedPreferences.Editor editor;
    int totalFormCount;
    TextView txtv_userName, txtv_userMobNo, txtv_teamid, txtv_initials, txtv_recharge;

    /**
     * Runs the one-time start-up: permissions, shortcut handling, UI and data set-up through
     * initUI, once-a-day uploads and alarms, then the wallet status request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_new);

        // The ad SDK is initialised before initAds builds its request; initAds hides the banner
        // instead of loading it for paid users.
        MobileAds.initialize(this);
        initAds();

        // Only fine location is requested, and only when it is not yet granted; the answer comes
        // back with request code 178, which this activity does not handle, so start-up carries on
        // without waiting for it.
        ArrayList<String> arrPerm = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!arrPerm.isEmpty()) {
            String[] permissions = new String[arrPerm.size()];
            permissions = arrPerm.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, 178);
        }

        // A launcher shortcut made by createShortCutFor carries the group code in "group_code",
        // and it is stored as the current joined group. If this instance is not the task root,
        // another activity is already below it in the task, so this one finishes and returns
        // before any set-up; if that activity is this dashboard, its onResume re-reads the newly
        // active group.
        try {
            String gc = getIntent().getStringExtra("group_code");
            if (gc != null && !gc.equals("")) {
                DatabaseHelper dbHelper = new DatabaseHelper(this);
                dbHelper.setCurrentJoinedGroup(gc, "", "", "");
                if (!isTaskRoot()) {
                    finish();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        date_key_value = year + "-" + (month + 1) + "-" + day;

        // initUI depends on the drawer toggle set up here, and it creates db and regDetails
        // through getIds; every statement below that reads those fields has to stay after this
        // call.
        addActionBar();
        initUI();

        // editor and prefs point at the same "junior_details" file; an empty "json_object" means
        // junior details were never stored, so they are requested now and written later by
        // onJuniorDataDownloaded.
        editor = getSharedPreferences("junior_details", MODE_PRIVATE).edit();
        prefs = getSharedPreferences("junior_details", MODE_PRIVATE);
        String json = prefs.getString("json_object", "");
        if (json.equals("")) {
            downloadJuniorDetails();
        }

        //setting click listener on sublist to expand and collapse
        subgrp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening rebuilds the bullet list from al_subGrps, with a newline after every
                // entry except the last; closing hides it, clears the text and puts the group code
                // back on the label.
                if (linearLayout.getVisibility() == View.GONE) {
                    linearLayout.setVisibility(View.VISIBLE);
                    subGrpList.setText("");
                    for (int i = 0; i < al_subGrps.size(); i++) {
                        if (i == al_subGrps.size() - 1) {
                            subGrpList.append("* " + al_subGrps.get(i).getValue());
                        } else {
                            subGrpList.append("* " + al_subGrps.get(i).getValue() + "\n");
                        }
                    }
                } else {
                    linearLayout.setVisibility(View.GONE);
                    subgrp.setText(active_grpCode);
                    subGrpList.setText("");
                }
            }
        });

        // Starts a full tree report download for the active group; DownloadComplete then deletes
        // the stored tree counts and recomputes the overall total through getCnt.
        refreshOverallCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DownloadFullTreeReport(HomeNewActivity.this, dbHelper, active_grpCode, HomeNewActivity.this).getAllTreeReport();
            }
        });

        //open more options
        openMoreOptions();

        //Upload last used details once per day
        String today_date = Utilities.getTodayDate();
        // Once-a-day upload of the last-used record: only when SharedClass reports that today is
        // not yet marked is the record saved with is_updated "0", and only if that insert or
        // update touches a row and a network is present is it sent. Today is marked only in
        // onLastUsedDetailsUploaded, not here.
        SharedClass sharedClass = new SharedClass(this);
        if (!sharedClass.getLastUpdatePreferenceDate(today_date)) {
            // The app name and the version strings passed here are fixed literals, independent of
            // the installed versionName that initUI reads into version.
            LastUsedDetails details = new LastUsedDetails("EZEEFORMS", "3.37", "147", regDetails.getMobileNo(), today_date, regDetails.getStrDevId());
            details.setIs_updated("0");
            if (db.insertOrUpdateLastUsedDetails(details, regDetails.getMobileNo()) > 0) {
                if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
                    uploadLastUsedDetails();
                }
            }
        }

        // One-time registration: while the stored status is "0" a repeating broadcast to
        // LastUsedDetailsReceiver is scheduled and the status set to "1", so later launches do not
        // schedule it again.
        if (sharedClass.getAutoUploadLastUsedDetailsStatus().equals("0")) {
            Intent i = new Intent(this, LastUsedDetailsReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 123456, i, PendingIntent.FLAG_MUTABLE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // The first trigger is today at 10:00 with the current seconds kept; if that time has
            // already passed, AlarmManager delivers the first alarm right away, and afterwards
            // roughly hourly since inexact repeating lets the system batch it.
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 00);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
            sharedClass.setAutoUploadLastUsedDetailsStatus("1");
        }

        // These tiles all share this activity's onClick, which dispatches by view id; the drawer
        // header views and DashboardCountTitle are attached to the same handler in getIds and
        // initUI.
        linear_attendance.setOnClickListener(this);
        linear_reports.setOnClickListener(this);
        linear_form.setOnClickListener(this);
        linear_more.setOnClickListener(this);
        linear_web_portal.setOnClickListener(this);
        linear_calender.setOnClickListener(this);
        linear_add_juniour.setOnClickListener(this);
        linear_pharmacy.setOnClickListener(this);
        linear_beneficiary_master.setOnClickListener(this);
        linear_staff_master.setOnClickListener(this);
        linear_office_master.setOnClickListener(this);
        linear_item_master.setOnClickListener(this);

        // Follows openMoreOptions, so the extra tiles start collapsed with opened_more_options
        // false and the "more" label, and the first tap on linear_more opens them.
        closeMoreOptions();

        //set Alarm to Upload Location
        SharedPreferences prefs = getSharedPreferences("AlarmSet", MODE_PRIVATE);
        // Any stored value other than "notif_alarm_set", including the default when nothing is
        // stored, schedules the location alarm; startAlertAtParticularTime writes that value
        // first, so the alarm is scheduled only once until the preference is cleared.
        if (!prefs.getString("alarm_set", "notif_alarm_not_set").equals("notif_alarm_set"))
            startAlertAtParticularTime();

        // Wallet status is requested on every creation; downloadRechargeWalletCompleted re-runs
        // isPaid so the drawer badge reflects the result.
        downloadRecharge();
    }

    /**
     * Paid users, as judged by Utilities.isPaid with both flags false, get the banner hidden and
     * no ad request sent; everyone else gets a default AdRequest loaded.
     */
    private void initAds() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (Utilities.isPaid(this, false,false))
            adView.setVisibility(View.GONE);
        else
            adView.loadAd(adRequest);
    }

    /**
     * Chooses the drawer badge from the active group and payment state, checked in this order: the
     * RBSK_MAHA group hides it, paid users get a green label, expired plans a red one, and free
     * users a black one. With no active group the badge keeps its layout defaults.
     */
    private void isPaid() {
        if (active_grp != null) {
            String grp_code = active_grp.getGrp_code();
            if (grp_code != null && grp_code.equals("RBSK_MAHA"))
                txtv_recharge.setVisibility(View.GONE);
            else {

                if (Utilities.isPaid(this, false, false)) {
                    txtv_recharge.setText("You are Paid User");
                    txtv_recharge.setBackgroundColor(getResources().getColor(R.color.gnt_ad_green));
                } else {

                    if (Utilities.getIsExpired(this)){
                        txtv_recharge.setText("Your Plan is Expired>>");
                        txtv_recharge.setBackgroundColor(getResources().getColor(R.color.gnt_red));
                    } else {
                        txtv_recharge.setText("You are Free User>>");
                        txtv_recharge.setBackgroundColor(getResources().getColor(R.color.black));
                    }

                }

            }

        }
    }

    /**
     * Calls doInBackground directly, so it runs on the caller's thread, here the main thread from
     * onCreate; the outcome comes back through the three DownloadRechargeForWallet callbacks at
     * the end of this class.
     */
    public void downloadRecharge() {
        SharedClass sharedClass = new SharedClass(this);
        String mobileNo = regDetails.getMobileNo();
        DownloadRechargeForWallet downloadRecharge = new DownloadRechargeForWallet(this, this, mobileNo, regDetails.getStrDevId());
        downloadRecharge.doInBackground();
    }

    /**
     * Runs after onCreate and on every return to this screen, so an active group changed while
     * another screen was in front is picked up here and the group-dependent views are rebuilt.
     */
    @Override
    protected void onResume() {
        super.onResume();

        active_grp = dbHelper.getActiveGroupDetails();
        if (active_grp != null) {
            // Header shows the district name looked up from the city table plus the team id, e.g.
            // a district named X with team id 12 gives "X(12)"; regDetails.getDistrict() has to
            // parse as an integer for the lookup.
            txtv_teamid.setText(cityadaptor.getDistName(Integer.parseInt(regDetails.getDistrict())) + "(" + active_grp.getTeamid() + ")");
        }
        if (active_grp != null) {
            active_grpCode = active_grp.getGrp_code();
            join_mode = active_grp.getJoin_mode();
            System.out.println("" + join_mode);
            setFormNames();
        }
        // The active-group card is shown only when a group code is set; with no group there are no
        // sub-groups to chart.
        if (active_grpCode.equals(""))
            activeGrpCardView.setVisibility(View.GONE);
        else
            activeGrpCardView.setVisibility(View.VISIBLE);

        try {
            // get_who_can gives the group's count-card mode: "0" hides it, "1" shows it, and "2"
            // shows it only if the stored mobile list contains this user's number as a plain
            // substring. Any other value, or an exception from the lookups, leaves the card's
            // previous visibility unchanged.
            if (dbHelper.get_who_can(active_grpCode).equals("0")) {
                DashboardCountView.setVisibility(View.GONE);
            } else if (dbHelper.get_who_can(active_grpCode).equals("1")) {
                DashboardCountView.setVisibility(View.VISIBLE);
            } else if (dbHelper.get_who_can(active_grpCode).equals("2")) {
                String mobile_numbres = dbHelper.get_dashboard_mobile(active_grpCode);
                if (mobile_numbres.contains(created_by)) {
                    DashboardCountView.setVisibility(View.VISIBLE);
                } else
                    DashboardCountView.setVisibility(View.GONE);
            }
        } catch (Exception er) {
            er.printStackTrace();
        }
        subgrp.setText(active_grpCode);
        al_subGrps = dbHelper.getSubGroupNames(active_grpCode);
        // The last entry from getSubGroupNames is dropped here as in initUI, and the bullet text
        // is rebuilt the same way as in the expand listener so it is ready before the first tap.
        al_subGrps.remove(al_subGrps.size() - 1);
        subGrpList.setText("");
        if (al_subGrps != null) {
            for (int i = 0; i < al_subGrps.size(); i++) {
                if (i == al_subGrps.size() - 1) {
                    subGrpList.append("* " + al_subGrps.get(i).getValue());
                } else {
                    subGrpList.append("* " + al_subGrps.get(i).getValue() + "\n");
                }
            }
        }
        // Recomputes the overall form total from the local tree tables on every resume.
        getCnt(created_by);

        // Rebuilt purely from local surveys, using the al_subGrps and join_mode values refreshed
        // just above.
        getActiveGroupReport();

        // Configured dashboard fields are redrawn only when at least one exists; the container is
        // emptied first because showCounts only appends.
        ArrayList<String> dashboardFields = db.getAllFields(active_grpCode);
        if (dashboardFields.size() > 0) {
            linearLayForCnt.removeAllViews();
            showCounts(dashboardFields);
        }

        Menu nav_menu = navigationView.getMenu();
        try {
            // The group settings entry is shown only to the group's creator; with no active group
            // the call throws, and the catch hides the entry as well.
            if (active_grp.getGrp_created_by().equals(regDetails.getMobileNo())) {
                nav_menu.findItem(R.id.nav_grpSettings).setVisible(true);
            } else {
                nav_menu.findItem(R.id.nav_grpSettings).setVisible(false);
            }
        } catch (Exception e) {
            nav_menu.findItem(R.id.nav_grpSettings).setVisible(false);
        }

        // Stored master counts are redrawn on resume only when rows exist; otherwise the user
        // count area keeps whatever it showed before.
        ArrayList<MasterCountBean> arrayListMasterData = dbHelper.getMaster_Count_Data(active_grpCode);
        if (arrayListMasterData.size() > 0)
            setUserDashboard();

    }

    /**
     * Order matters here: dbHelper and cityadaptor are opened before getIds, and getIds creates db
     * and regDetails, which the code below reads for created_by, the user's name and the district.
     * With no active group it starts JoinGroup but still finishes setting up this screen with an
     * empty group code.
     */
    public void initUI() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        dbHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        txtv_appVersion = findViewById(R.id.txtv_appVersion);
        // The label shows a fixed string, while the installed versionName is read into version
        // separately below.
        txtv_appVersion.setText("Version: 3.37");

        imgv_more = (ImageView) findViewById(R.id.imgv_more);
        txtv_expand_status = (TextView) findViewById(R.id.txtv_expand_status);
        linear_attendance = (LinearLayout) findViewById(R.id.linear_attendance);
        linear_reports = (LinearLayout) findViewById(R.id.linear_reports);
        linear_form = (LinearLayout) findViewById(R.id.linear_form);
        linear_more = (LinearLayout) findViewById(R.id.linear_more);
        linear_web_portal = findViewById(R.id.linear_web_portal);
        linear_ad = findViewById(R.id.linear_ad);
        imgv_close = findViewById(R.id.imgv_close);
        banner_cardview = findViewById(R.id.banner_cardview);
        layout_moreOptions = (LinearLayout) findViewById(R.id.layout_moreOptions);
        linear_calender = (LinearLayout) findViewById(R.id.linear_calender);
        linear_add_juniour = (LinearLayout) findViewById(R.id.linear_add_juniour);
        linear_pharmacy = findViewById(R.id.linear_pharmacy);
        linear_beneficiary_master = findViewById(R.id.linear_beneficiary_master);
        linear_item_master = findViewById(R.id.linear_item_master);
        linear_office_master = findViewById(R.id.linear_office_master);
        linear_staff_master = findViewById(R.id.linear_staff_master);

        admin_dashboard = (LinearLayout) findViewById(R.id.admin_dashboard);
        // Closing the banner hides the ad image, the close button and the banner card together.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);
            }
        });
        admin_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dashboard = new Intent(HomeNewActivity.this, ActivityHomeRBSK.class);
                startActivity(dashboard);
            }
        });
        // If the package lookup fails, version stays null and only the stack trace is printed.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the five listed role codes see the admin dashboard tile; a null role hides it, and
        // with no active group its visibility stays as inflated.
        active_grp = dbHelper.getActiveGroupDetails();
        if (active_grp != null) {
            String role = active_grp.getRole_code();
            if (role == null) {
                admin_dashboard.setVisibility(View.GONE);
            } else {
                if (role.equals("DPA") || role.equals("DPS") || role.equals("RMO") || role.equals("DSI") || role.equals("CS"))
                    admin_dashboard.setVisibility(View.VISIBLE);
                else
                    admin_dashboard.setVisibility(View.GONE);
            }
        }

        // Must run before anything that reads db, regDetails or any view field found there.
        getIds();

        try {
            if (checkAuth.equals(created_by))
                DashboardCountView.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
        DashboardCountTitle.setOnClickListener(this);
        // Without an active group the join screen is opened on top, and active_grpCode stays empty
        // for the rest of set-up.
        if (active_grp == null) {
            startActivity(new Intent(HomeNewActivity.this, JoinGroup.class));
        } else {
            active_grpCode = active_grp.getGrp_code();
        }
        subgrp.setText(active_grpCode);
        al_subGrps = dbHelper.getSubGroupNames(active_grpCode);
        al_subGrps.remove(al_subGrps.size() - 1);

        if (active_grpCode.equals(""))
            activeGrpCardView.setVisibility(View.GONE);
        else
            activeGrpCardView.setVisibility(View.VISIBLE);

        // Pull-to-refresh is handled by onRefresh.
        swipeContainer.setOnRefreshListener(this);

        // From here on, created_by is the user's mobile; it seeds the drill-down root in trackBar
        // and the breadcrumb title.
        created_by = regDetails.getMobileNo();
        created_by_Name = regDetails.getFirstName() + " " + regDetails.getLastName();
        DistrictId = regDetails.getDistrict();

        SharedClass sharedClass = new SharedClass(this);
        String date_str = sharedClass.getDatePreference(date_key_value);
        trackBar.clear();
        trackBar.add(created_by_Name + "%" + created_by);
        title2.setText(created_by_Name);

        // An empty string for today's key means today's counts have not yet been downloaded
        // successfully: with a network, all three reports are requested and flag marks the first
        // junior response for caching; offline, only a no-network notice appears.
        if (date_str.equals("")) {
            flag = true;
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                graphs.clear();
                getCounts(created_by);
                getWeeklyReport();
                getJuniorsCount(created_by, "");
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        } else {
            //get counts
            String getCount = new SharedClass(this).loadCounts();
            // The cached junior string becomes graphs[0], the root of the drill-down stack, before
            // it is drawn, so onBackPressed can always fall back to it.
            String getGroup = new SharedClass(this).loadGroupDetails();
            String getWeekly = new SharedClass(this).loadWeeklyReport();


            drawCounts(getCount);
            graphs.clear();
            graphs.add(getGroup);

            drawWeekly(getWeekly);
            drawJuniorReport(getGroup);

            getCnt(created_by);
            ArrayList<String> dashboardFields = db.getAllFields(active_grpCode);
            if (dashboardFields.size() > 0) {
                linearLayForCnt.removeAllViews();
                showCounts(dashboardFields);
            }

            // The form spinner listener is attached only in this cached branch; on the download
            // branch, spinner selections do not re-filter the counts.
            currentFormsCounts.setOnItemSelectedListener(this);
        }

        //Master Data Count
        ArrayList<MasterCountBean> arrayListMasterData = dbHelper.getMaster_Count_Data(active_grpCode);
        // Stored master counts are shown straight away; otherwise user counts are requested only
        // when the group has both a master count setting and item details, and downloadComplete
        // draws them when they arrive.
        if (arrayListMasterData.size() > 0) {
            setUserDashboard();
        } else {
            ArrayList<MasterCountSettingBean> arrayListMaster = dbHelper.getMaster_Count_Setting(active_grpCode);
            if (arrayListMaster.size() > 0) {
                ArrayList<ItemDetails> al_itemDetails = db.getAllItemDetails(active_grpCode);
                if (al_itemDetails.size() > 0)
                    downloadUserCnt();
            }
        }
    }

    /**
     * Fills the form spinner with the group's current form names; with none, any earlier adapter
     * stays. onItemSelected handles position 0 separately and takes the text before the first run
     * of five spaces as the form id.
     */
    private void setFormNames() {
        ArrayList<String> al_formNames = db.getCurrentForms(active_grpCode);
        if (al_formNames.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, al_formNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            currentFormsCounts.setAdapter(adapter);
        }
    }

    /**
     * Requests counts for the group's dashboard fields; onDashboardFieldDownloaded redraws them
     * from the database. With no fields configured it only prompts the user to download them.
     */
    private void getDynamicCounts() {
        ArrayList<DashboardFields> al_dashForCount = db.getDashBoardFieldsFor(active_grpCode);
        if (al_dashForCount.size() > 0) {
            UploadGetDashboardCount getCnt = new UploadGetDashboardCount(this, this);
            getCnt.getDashBoardCount(al_dashForCount);
        } else {
            Toast.makeText(this, "Download Dashboard Fields", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expands the extra tiles with a clockwise icon rotation and the "less" label;
     * closeMoreOptions is its exact inverse, and opened_more_options tells onClick which of the
     * two to call.
     */
    public void openMoreOptions() {
        Animation rotate_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgv_more.startAnimation(rotate_clockwise);
        opened_more_options = true;
        layout_moreOptions.setVisibility(View.VISIBLE);
        txtv_expand_status.setText(getResources().getString(R.string.less));
    }

    /**
     * Declared below its first use; the initial true is overwritten by the open and close calls in
     * onCreate.
     */
    boolean opened_more_options = true;

    public void closeMoreOptions() {
        Animation rotate_anti_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anti_clockwise);
        imgv_more.startAnimation(rotate_anti_clockwise);
        layout_moreOptions.setVisibility(View.GONE);
        opened_more_options = false;
        txtv_expand_status.setText(getResources().getString(R.string.more));
    }

    /**
     * Rolls up form counts through the tree tables: every tree report row under created_by is
     * inserted as a count row, passing the row's creator as both of the first two arguments, then
     * updateTreeCount is applied for created_by and getCountsTree continues with whatever mobiles
     * are still pending.
     */
    public void getCnt(String created_by) {

        counts = new HashMap<String, String>();
        ArrayList<TreeReportBeen> arrayList = db.getCountTreeReport(created_by);
        for (int i = 0; i < arrayList.size(); i++) {
            db.insertTreeCount(arrayList.get(i).getCreatedby(), arrayList.get(i).getCreatedby(), arrayList.get(i).getFormfilled(), arrayList.get(i).getGroupCode());
        }
        // Has to run before getCountsTree re-queries, since that query drives the recursion back
        // into getCnt.
        db.updateTreeCount(created_by);
        getCountsTree();
    }

    /**
     * Recurses through getCnt for every mobile that getCountTreeReportCount still returns; the
     * overall total is written only in the call where that list comes back empty.
     */
    public void getCountsTree() {
        ArrayList<String> arrayListCount = db.getCountTreeReportCount();
        for (int i = 0; i < arrayListCount.size(); i++) {
            getCnt(arrayListCount.get(i));
        }
        if (arrayListCount.size() == 0) {

            totalFormCount = 0;
            // The total is the user's own forms in the group plus all juniors' forms, e.g. 12 own
            // and 30 by juniors shows 42.
            totalFormCount = db.getSelfTotlCount(created_by, active_grpCode);

            //add juniors' forms
            totalFormCount += db.getTotlJuniorsFormFilled(active_grpCode);

            overallCount.setText(String.valueOf(totalFormCount));
        }

    }

    /**
     * Besides finding views, this creates the progress dialogs and db, reads regDetails, fills the
     * drawer header and runs isPaid using the active_grp that initUI loaded just before.
     */
    private void getIds() {
        currentFormsCounts = (Spinner) findViewById(R.id.currentFormsCounts);
        linearLayForCnt = (LinearLayout) findViewById(R.id.linearLayForCnt);
        linearLayForUserCnt = (LinearLayout) findViewById(R.id.linearLayForUserCnt);
        DashboardCountView = (CardView) findViewById(R.id.DashboardCountView);
        DashboardCountTitle = (TextView) findViewById(R.id.DashboardCountTitle);
        linearLyoutDashboard = (ScrollView) findViewById(R.id.linearLyoutDashboard);
        tableLayout = (TableLayout) findViewById(R.id.table_main);

        linearLayoutAtte = (LinearLayout) findViewById(R.id.RelativeLayout1);
        refreshOverallCount = (ImageView) findViewById(R.id.refreshOverallCount);
        overallCount = (TextView) findViewById(R.id.overallCount);
        juniorReportCard = (CardView) findViewById(R.id.juniorReportCard);
        weeklyReportCard = (CardView) findViewById(R.id.weeklyReportCard);
        shareReport = (ImageView) findViewById(R.id.shareReport);
        activeGrpHead = (TextView) findViewById(R.id.activeGroupReportHeading);
        activeGrpGraph = (BarChart) findViewById(R.id.activeGrpGraph);
        linearLayout = (LinearLayout) findViewById(R.id.subListLayout);
        subgrp = (TextView) findViewById(R.id.subgrp);
        subGrpList = (TextView) findViewById(R.id.subGrpList);
        activeGrpCardView = (CardView) findViewById(R.id.cardView);
        activeGroup = (TextView) findViewById(R.id.activeGrp);
        title2 = (TextView) findViewById(R.id.juniorgroupname);

        title1 = (TextView) findViewById(R.id.date);
        appReg = (TextView) findViewById(R.id.totalAppReg);
        formFilled = (TextView) findViewById(R.id.totalFillForm);
        weeklyReport = (BarChart) findViewById(R.id.weeklyReport);

        totalGroup = (TextView) findViewById(R.id.totalGroup);
        totalJunior = (TextView) findViewById(R.id.totalJunior);
        totalForm = (TextView) findViewById(R.id.totalForm);
        total_form_filled = (TextView) findViewById(R.id.total_form_filled);
        GroupJoinBar = (BarChart) findViewById(R.id.groupjoin);

        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        progressDialog = new ProgressDialog(this);
        prgressDashboard = new ProgressDialog(this);
        pd = new ProgressDialog(HomeNewActivity.this);
        officeCount = (TextView) findViewById(R.id.Count_office);
        staffCount = (TextView) findViewById(R.id.Count_Staff);
        userCount = (TextView) findViewById(R.id.Count_User);
        db = new DatabaseHelper(this);
        // regDetails is read once here and kept for the life of the activity; the uploads, URLs
        // and header all use this copy.
        regDetails = db.getAppRegDetails();
        lineChart = (LineChart) findViewById(R.id.appRegistrartion);

        //Navigation bar header(Contains Personal Profile details)
        View header = navigationView.getHeaderView(0);
        RegDetails appDetails = dbHelper.getAppRegDetails();
        txtv_userName = header.findViewById(R.id.txtv_userName);
        txtv_userMobNo = header.findViewById(R.id.txtv_userMobNo);
        txtv_teamid = header.findViewById(R.id.txtv_teamid);
        txtv_initials = header.findViewById(R.id.txtv_initials);
        txtv_recharge = header.findViewById(R.id.txtv_recharge);
        imgv_navHead = header.findViewById(R.id.imgv_navHead);
        imgv_navHead.setOnClickListener(this);
        txtv_recharge.setOnClickListener(this);

        linear_today = findViewById(R.id.linear_today);
        linear_total = findViewById(R.id.linear_total);
        linear_junior = findViewById(R.id.linear_junior);
        // The three summary rows start hidden; drawJuniorReport shows each one only when its total
        // is non-zero.
        isPaid();
        linear_junior.setVisibility(View.GONE);
        linear_today.setVisibility(View.GONE);
        linear_total.setVisibility(View.GONE);

        String fname = appDetails.getFirstName();
        String lname = appDetails.getLastName();
        // Initials are the first character of each name, upper-cased, e.g. "first" and "last" give
        // "FL"; both names must be non-empty for charAt(0).
        String initials = "" + fname.charAt(0) + lname.charAt(0);
        txtv_userName.setText(fname + " " + lname);
        txtv_userMobNo.setText("(" + appDetails.getMobileNo() + ")");
        txtv_initials.setText(initials.toUpperCase());
    }

    /**
     * Builds the hamburger toggle tied to the drawer; syncState matches the icon to the drawer's
     * current state. Any exception is swallowed.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            toggle = new ActionBarDrawerToggle(
                    this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();

        } catch (Exception e) {
        }
    }

    /**
     * Three stages, in order: close an open drawer; else, if the junior chart is drilled in, go
     * back one level; else ask before leaving.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (barCounter > 0) {
            try {
                // Drops the breadcrumb for the current depth; at depth 1 the stack is also rebuilt
                // so it holds only the user.
                trackBar.remove(barCounter);
                Log.i("TRACKBAR2 : ", "" + trackBar.size());
                Log.i("BARCOUNTER2 : ", "" + barCounter);
                if (barCounter == 1) {
                    trackBar.clear();
                    trackBar.add(created_by_Name + "%" + created_by);
                }
                // The last item of graphs is on screen, so the one before it is redrawn and the
                // last removed, e.g. [root, A, B] draws A and leaves [root, A]; with one entry,
                // the root is redrawn.
                if (graphs.size() > 1) {
                    drawJuniorReport(graphs.get(graphs.size() - 2));
                    graphs.remove(graphs.size() - 1);

                } else {
                    drawJuniorReport(graphs.get(0));
                }
                barCounter--;
                Log.i("TRACKBAR : ", "" + trackBar.size());
                Log.i("BARCOUNTER : ", "" + barCounter);
                // title2 reads like "root>A>B"; splitting on ">" and re-joining every piece but
                // the last gives "root>A", with no trailing separator.
                String[] str = (title2.getText().toString()).split(">");
                title2.setText("");
                for (int i = 0; i < str.length - 1; i++) {
                    if (i == str.length - 2) {
                        title2.append(str[i]);
                    } else {
                        title2.append(str[i] + ">");
                    }

                }
            } catch (Exception e) {
                // Any exception while going back, such as graphs holding fewer entries than the
                // depth when a drill-down response has not arrived, ends here with the
                // slow-connection hint.
                Toast.makeText(this, "Internet Connection is slow, Please refresh to get updated data", Toast.LENGTH_SHORT).show();
            }

        } else {
            // At the root with the drawer closed, leaving needs confirmation; "no" just closes the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.confirmation));
            builder.setIcon(R.drawable.ic_info_outline_golden_24dp);
            builder.setMessage(getResources().getString(R.string.are_you_sure));

            builder.setPositiveButton(getResources().getString(R.string.exit_app), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    HomeNewActivity.this.finish();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_new, menu);
        return true;
    }

    /**
     * Each menu id has its own if-block; only download-settings returns early, and the rest fall
     * through to the drawer toggle and then to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_help) {
            startActivity(new Intent(this, HelpActivity.class).putExtra("parent_id", "-1"));
        }
        if (id == R.id.action_clear_data) {
            Utility utility = new Utility();
            utility.logout(this, this);
        }
        // A non-empty active_grpCode here was taken from active_grp in initUI or onResume, which
        // is where the group name for the shortcut label comes from.
        if (id == R.id.action_create_shortcut) {
            if (active_grpCode != null) {
                if (!active_grpCode.equals("")) {
                    createShortCutFor(active_grpCode, active_grp.getGrp_name());
                } else
                    Toast.makeText(this, getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();

        }
        if (id == R.id.action_pending_uploads) {
            Intent pendingUploads = new Intent(this, PendingUploads.class);
            startActivity(pendingUploads);
        }
        if (id == R.id.action_attendance) {
            startActivity(new Intent(this, LogInOutActivity.class));
        }
        // Starts six independent downloads for the active group; each reports success or failure
        // through its own callback below. The first four share progressBar, and none of these
        // callbacks redraw the dashboard.
        if (id == R.id.action_download_settings) {
            if (active_grp != null) {
                //get Active group code
                String grp_code = active_grp.getGrp_code();
                // The returned group is not kept; grp_code above already comes from active_grp.
                db.getActiveGroupDetails();
                DownloadDashboardFields dwnldFlds = new DownloadDashboardFields(this, this, progressBar);
                dwnldFlds.downloadDashboardFieldDetails(grp_code);

                DownloadMasterDataSetting dwnldMstrData = new DownloadMasterDataSetting(this, this, progressBar);
                dwnldMstrData.downloadMasterDataSetting(grp_code);

                DownloadOtherSettings dwnldOtherSettngs = new DownloadOtherSettings(this, this, progressBar);
                dwnldOtherSettngs.downloadOtherSettings(grp_code);

                DownloadMasterCountSetting dwnldMastercntsetting = new DownloadMasterCountSetting(this, this, progressBar);
                dwnldMastercntsetting.downloadMasterCountSetting(grp_code);

                DownloadRoles role_download = new DownloadRoles(this, this);
                role_download.downloadRolesFor(grp_code);

                DownloadGroupLevels level_dwnld = new DownloadGroupLevels(this, this);
                level_dwnld.downloadLevelsFor(grp_code);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        if (id == R.id.action_videos) {
            if (active_grp == null) {
                MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.no_group_is_active));
                popup.showPopUp();
            } else
                startActivity(new Intent(this, VideoOptions.class));
        }
        if (id == R.id.action_notifications) {
            Intent intent = new Intent(this, ShowSavedNotification.class);
            startActivity(intent);
        }
        if (id == R.id.action_count_report) {
            Intent intent = new Intent(this, CountReportHome.class);
            startActivity(intent);
        }
        if (id == R.id.action_qr_scan) {

            Intent scan_qr = new Intent(this, QRScannerActivity.class);
            startActivity(scan_qr);
        }
        if (id == R.id.action_pharma) {
            Intent action_pharma = new Intent(this, StockItemListActivity.class);
            startActivity(action_pharma);
        }
        if (id == R.id.action_pharmaIR) {
            Intent action_pharmaIR = new Intent(this, IssuedRecievedListActivity.class);
            startActivity(action_pharmaIR);
        }
        if (id == R.id.action_pharmaTrail) {
            Intent action_pharmaTrail = new Intent(this, TrailPharmacistActivity.class);
            startActivity(action_pharmaTrail);
        }
        if (id == R.id.action_reportAll) {
            Intent action_reportIssued = new Intent(this, StockReportSchoolWiseActivity.class);
            startActivity(action_reportIssued);
        }
        if (id == R.id.action_reportStock) {
            Intent action_reportStock = new Intent(this, StockReportActivity.class);
            startActivity(action_reportStock);
        }
        if (id == R.id.action_junior_join_report) {
            Intent action_reportStock = new Intent(this, AddJuniorReportActivity.class);
            startActivity(action_reportStock);
        }

        // Lets the drawer toggle handle the home button; ids handled above also reach this check.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void clearAppData() {
        try {
            ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            am.clearApplicationUserData();  // note: it has a return value!
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Routes drawer items to their screens; add-junior and geofence first require an active group
     * and otherwise show a popup. The drawer is closed after any selection, and returning true
     * marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_createGroup) {
            startActivity(new Intent(this, CreateGroup.class));
        } else if (id == R.id.nav_grpSettings) {
            startActivity(new Intent(this, GroupSettingsActivity.class));
        } else if (id == R.id.nav_joinGroup) {
            startActivity(new Intent(this, JoinGroup.class));
        } else if (id == R.id.nav_survey) {
            startActivity(new Intent(this, SurveyList.class));
        } else if (id == R.id.navigation_addJunior) {
            // Without an active group, the popup offers to open JoinGroup instead.
            if (active_grpCode != null && !active_grpCode.equals("")) {
                startActivity(new Intent(this, AddJunior.class).putExtra("delete", ""));
            } else {
                MyIntentPopup myIntentPopup = new MyIntentPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.no_group_is_active), JoinGroup.class);
                myIntentPopup.showPopUp();
            }
        } else if (id == R.id.navigation_sendsms) {
            startActivity(new Intent(this, SendSmsAndNotifcation.class));
        } else if (id == R.id.navigation_advance_report) {
            startActivity(new Intent(this, ActivityDynamicReportGeneration.class));
        } else if (id == R.id.navigation_news) {
            startActivity(new Intent(this, NewsAndTestmonial.class));
        } else if (id == R.id.navigation_download_item) {
            startActivity(new Intent(this, ItemMaster.class));
        } else if (id == R.id.navigation_office) {
            startActivity(new Intent(this, OfficeMasterShowData.class));
        } else if (id == R.id.navigation_staff) {
            startActivity(new Intent(this, StaffMasterShowData.class));
        } else if (id == R.id.navigation_user) {
            startActivity(new Intent(this, UserMasterShowData.class));
        } else if (id == R.id.navigation_product_master) {
            startActivity(new Intent(this, ActivityAddProductMaster.class));
        }else if (id == R.id.navigation_question) {
            startActivity(new Intent(this, ActivityProductQuestionsList.class));
        }else if (id == R.id.navigation_image_templates) {
            startActivity(new Intent(this, ImageTemplateActivity.class));
        } else if (id == R.id.navigation_meetings) {
            startActivity(new Intent(this, MeetingsListActivity.class));
        } else if (id == R.id.navigation_reminders) {
            startActivity(new Intent(this, CalendarViewActivity.class));
        } else if (id == R.id.navigation_change_language) {
            // Request code 25 is matched in onActivityResult, which restarts this activity when
            // the language screen returns RESULT_OK.
            Intent change_language = new Intent(this, ChangeLanguageActivity.class);
            startActivityForResult(change_language, 25);
        } else if (id == R.id.navigation_customer_care) {
            Utilities.showCustomerCareOptionsPopup(this);
        }else if (id == R.id.nav_geofence) {
            if (active_grp==null) {
                MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.no_group_is_active));
                popup.showPopUp();
            }
            else
                startActivity(new Intent(this, ActivityGeoFenceMap.class));
        } else if (id == R.id.navigation_help) {
            startActivity(new Intent(this, HelpActivity.class).putExtra("parent_id", "-1"));
        }else if (id == R.id.navigation_remote_support) {
            Utilities.openAnyDesk(this);
        }else if (id == R.id.nav_tracking) {
            startActivity(new Intent(this, JuniorTraceActivity.class));
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Resets the drill-down to the user's own level, then, with a network, downloads counts,
     * weekly and junior reports, dashboard field counts and, when item details exist, user counts.
     */
    @Override
    public void onRefresh() {
        linearLayForUserCnt.removeAllViews();
        barCounter = 0;
        trackBar.clear();
        trackBar.add(created_by_Name + "%" + created_by);
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // Lets the next root junior response be cached again, and clearing graphs makes that
            // response the new root at index 0.
            flag = true;
            swipeContainer.setColorSchemeResources(R.color.appcolor);
            graphs.clear();

            getCounts(created_by);
            title2.setText(created_by_Name);
            getWeeklyReport();
            getJuniorsCount(created_by, "");
            getDynamicCounts();

            ArrayList<ItemDetails> al_itemDetails = db.getAllItemDetails(active_grpCode);
            if (al_itemDetails.size() > 0)
                downloadUserCnt();
            else {
                if (active_grpCode.equals("RBSK_MAHA"))
                    Toast.makeText(this, "Download Screening Indicators First", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(this, "Download Item Master First", Toast.LENGTH_SHORT).show();
            }

            // Stops the swipe spinner straight away, before any response arrives; progressDialog
            // from getCounts stays up until drawJuniorReport or a junior failure dismisses it.
            swipeContainer.setRefreshing(false);
        } else {
            swipeContainer.setRefreshing(false);
            Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows progressDialog and requests district and group totals; the query pairs are appended
     * directly to URL_DOWNLOAD_COUNTS.
     */
    private void getCounts(String created_by) {
        progressDialog.setMessage("Preparing Dashboard...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        String url = URLHelper.URL_DOWNLOAD_COUNTS + "District=" + DistrictId + "&Gorupcode=" + active_grpCode;
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A null result is the only failure test; the exception is not inspected.
                        // On success, storing today's date key is what makes initUI use cached
                        // data on later launches.
                        if (result != null) {
                            new SharedClass(HomeNewActivity.this).saveSharedPrefrences("getCounts", result);
                            new SharedClass(HomeNewActivity.this).saveDatePreferences(date_key_value, date_key_value);
                            drawCounts(result);
                        } else {
                            Toast.makeText(HomeNewActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Reads DownloadMasterDTcount1Result; a row whose NoData is "107" or whose Error is "105" is
     * treated as having no data, and any other row fills the office, staff and user labels. The
     * toast depends on the last row processed.
     */
    private void drawCounts(String result) {
        String error = "yes";
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("DownloadMasterDTcount1Result");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object.getString("NoData").equals("107") || object.getString("Error").equals("105")) {
                    error = "yes";
                } else {
                    error = "no";
                    officeCount.setText(object.getString("office").toString());
                    staffCount.setText(object.getString("staffcount").toString());
                    userCount.setText(object.getString("usercount").toString());
                }
            }
            if (error.equals("yes")) {
                Toast.makeText(this, "Data Not Available", Toast.LENGTH_SHORT).show();
            } else {
                Log.i("Error", "Success");
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    private void getGroupAndJuniorJoin(String created_by) {
        String url = URLHelper.URL_DOWNLOAD_GROUP_JOIN_COUNT + created_by;
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result != null) {
                            new SharedClass(HomeNewActivity.this).saveSharedPrefrences("drawGroupAndJuniorJoin", result);
                        } else {
                            Toast.makeText(HomeNewActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void drawGroupDetails(String result) {
        String error = "yes";
        ArrayList<BarEntry> group = new ArrayList<>();
        ArrayList<BarEntry> junior = new ArrayList<>();
        ArrayList<BarEntry> formReport = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        int totalGrp = 0, totalJunr = 0, totalFrm = 0;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("DownloadGroupJoincountResult");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object.getString("NoData").equals("107") || object.getString("Error").equals("105")) {
                    error = "yes";
                } else {
                    error = "no";
                    group.add(new BarEntry(Integer.parseInt(object.getString("JoinGrupcode")), i));
                    junior.add(new BarEntry(Integer.parseInt(object.getString("Juniorjoin")), i));
                    formReport.add(new BarEntry(Integer.parseInt(object.getString("ReportResult")), i));
                    labels.add(object.getString("groupCode"));

                    if (!object.getString("JoinGrupcode").equals("0")) {
                        totalGrp++;
                    }
                    if (!object.getString("Juniorjoin").equals("0")) {
                        totalJunr += Integer.parseInt(object.getString("Juniorjoin"));
                    }
                    if (!object.getString("ReportResult").equals("0")) {
                        totalFrm += Integer.parseInt(object.getString("ReportResult").toString());
                    }
                }
            }
            if (error.equals("no")) {
                Log.i("Error", "Success");
                title2.setVisibility(View.VISIBLE);
                totalGroup.setText(String.valueOf(totalGrp));
                totalJunior.setText(String.valueOf(totalJunr));
                totalForm.setText(String.valueOf(totalFrm));

                BarDataSet barDataSet2 = new BarDataSet(junior, "Junior Joined");
                barDataSet2.setColor(getResources().getColor(R.color.counter));
                BarDataSet barDataSet3 = new BarDataSet(formReport, "Form Filled");
                barDataSet3.setColor(getResources().getColor(R.color.orange));


                ArrayList<BarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet2);
                dataSets.add(barDataSet3);

                BarData data = new BarData(labels, dataSets);
                GroupJoinBar.setData(data);
                GroupJoinBar.setDescription("");
                GroupJoinBar.animateY(3000);

                y = GroupJoinBar.getAxisLeft();
                y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                y.setTextSize(10f);
                y.setAxisMinValue(0);
                GroupJoinBar.getAxisRight().setDrawGridLines(true);
                GroupJoinBar.getAxisLeft().setDrawGridLines(true);
                GroupJoinBar.getXAxis().setDrawGridLines(true);
                y1 = GroupJoinBar.getAxisRight();
                y1.setEnabled(false);
            } else {
                title2.setVisibility(View.INVISIBLE);
                Toast.makeText(this, "Data Not Available For Group Details", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Loads the junior report for any mobile: the user's own at the root (value "") or a tapped
     * junior during drill-down (value "value", which also shows and later dismisses pd).
     */
    private void getJuniorsCount(String created_by, final String value) {
        String url = URLHelper.URL_DOWNLOAD_JUNIOR_REPORT + created_by + "&Gorupcode=" + active_grpCode;
        System.out.println("Download Junior Details => " + url);
        if (value.equals("value")) {
            pd.setMessage("Please wait");
            pd.setCancelable(true);
            pd.show();
        }

        // The timeout is 1,000,000 ms, about 16.7 minutes, so a slow server keeps pd up for a long
        // time before the null result arrives.
        Ion.with(this).load(url).setTimeout(1000000).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    // Each response is pushed onto graphs whether or not it parses, so graphs
                    // stays in step with the drill-down order used by onBackPressed.
                    graphs.add(result);
                    // Only the first response after flag was raised, the root report, is saved
                    // under "drawGroupAndJuniorJoin".
                    if (flag) {
                        flag = false;
                        //saving shared preferences
                        new SharedClass(HomeNewActivity.this).saveSharedPrefrences("drawGroupAndJuniorJoin", result);

                    }
                    drawJuniorReport(result);

                } else {
                    Toast.makeText(HomeNewActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    // On failure the counts dialog from getCounts is dismissed here as well, since
                    // drawJuniorReport will not run.
                    progressDialog.dismiss();
                }
                if (value.equals("value"))
                    pd.dismiss();
            }

        });

    }

    /**
     * Parses DownloadMultipleJoinGrupcodemobile1Result: the first row's Resultformself seeds the
     * form total with the viewed user's own forms, then every valid row adds a junior bar and a
     * form bar, a name label and a packed barData entry. E.g. 5 own forms plus juniors with 3 and
     * 4 gives totalFrm 12 and totalJunr 2.
     */
    private void drawJuniorReport(String result) {
        String error = "yes";
        // Touch is turned back on for each draw and turned off again in the no-data branch, so an
        // empty chart cannot start a drill-down.
        GroupJoinBar.setTouchEnabled(true);
        ArrayList<BarEntry> junior = new ArrayList<>();
        ArrayList<BarEntry> formReport = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> barData = new ArrayList<>();
        int totalFormFilled = 0;
        // Labels are zeroed first so totals from a previously viewed level never remain after a
        // redraw.
        totalForm.setText("" + 0);
        total_form_filled.setText("" + 0);
        totalJunior.setText("" + 0);
        int totalJunr = 0, totalFrm = 0;
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("DownloadMultipleJoinGrupcodemobile1Result");
            // An empty array makes getJSONObject(0) throw JSONException, which the outer catch
            // handles by dismissing progressDialog.
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            if (!jsonObject1.getString("NoData").equals("107") && !jsonObject1.getString("Error").equals("105")) {
                int resultfromself = 0;
                // A missing or non-numeric Resultformself leaves the form total at 0 instead of
                // stopping the parse.
                try {
                    resultfromself = Integer.parseInt(jsonObject1.getString("Resultformself"));
                    totalFrm = resultfromself;
                } catch (Exception er) {

                }
            }
            // Row 0 is also a junior row, so its Resultformcount is added on top of the
            // Resultformself seed.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object.getString("NoData").equals("107") || object.getString("Error").equals("105")) {
                    error = "yes";
                } else {
                    error = "no";
                    junior.add(new BarEntry(Integer.parseInt(object.getString("JoinGrupcodecount")), i));
                    formReport.add(new BarEntry(Integer.parseInt(object.getString("Resultformcount")), i));
                    labels.add(object.getString("name").toString());
                    // Packed as name%mobile%groupCode%groupName; the bar tap handler splits on "%"
                    // and uses only pieces 0 and 1.
                    barData.add(object.getString("name") + "%" + object.getString("MobileNo") + "%" + object.getString("groupCode") + "%" + object.getString("groupname"));
                    totalJunr++;
                    totalFrm += Integer.parseInt(object.getString("Resultformcount"));

                    // totalFormFilled is replaced on every valid row, so it ends up as the last
                    // valid row's ResultCountFromDate.
                    String resultCountFromDate = object.getString("ResultCountFromDate");

                    totalFormFilled = Integer.parseInt(resultCountFromDate);
                }

            }
            // error reflects the last row processed, so one trailing no-data row sends the whole
            // draw to the else branch.
            if (error.equals("no")) {


                Log.i("Error", "Success");
                title2.setVisibility(View.VISIBLE);

                if (totalJunr == 0)
                    linear_junior.setVisibility(View.GONE);
                else {
                    linear_junior.setVisibility(View.VISIBLE);
                    totalJunior.setText("" + totalJunr);
                }

                if (totalFrm == 0)
                    linear_today.setVisibility(View.GONE);
                else {
                    linear_today.setVisibility(View.VISIBLE);
                    totalForm.setText("" + totalFrm);
                }

                if (totalFormFilled == 0)
                    linear_total.setVisibility(View.GONE);
                else {
                    linear_total.setVisibility(View.VISIBLE);
                    total_form_filled.setText("" + totalFormFilled);
                }

                // Two series share the junior-name labels: junior counts and form counts for each
                // junior.
                BarDataSet barDataSet2 = new BarDataSet(junior, "Juniors");
                barDataSet2.setColor(getResources().getColor(R.color.counter));
                barDataSet2.setValueTextSize(10f);
                BarDataSet barDataSet3 = new BarDataSet(formReport, "Form Filled");
                barDataSet3.setColor(getResources().getColor(R.color.green));
                barDataSet3.setValueTextSize(10f);


                ArrayList<BarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet2);
                dataSets.add(barDataSet3);

                BarData data = new BarData(labels, dataSets);
                GroupJoinBar.setData(data);
                GroupJoinBar.setDescription("");
                GroupJoinBar.animateY(2000);

                x = GroupJoinBar.getXAxis();
                x.setTextSize(10f);

                y = GroupJoinBar.getAxisLeft();
                y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                y.setTextSize(10f);
                GroupJoinBar.getAxisRight().setDrawGridLines(true);
                GroupJoinBar.getAxisLeft().setDrawGridLines(true);
                GroupJoinBar.getXAxis().setDrawGridLines(true);
                y1 = GroupJoinBar.getAxisRight();
                y1.setEnabled(false);
                // Ends the counts dialog shown by getCounts; during drill-down it is already gone,
                // and dismissing it again does no harm.
                progressDialog.dismiss();
            } else {
                Toast.makeText(this, "Data Not Available", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                // Clearing values and disabling touch leaves an empty chart that cannot start a
                // drill-down.
                try {
                    GroupJoinBar.clearValues();
                    GroupJoinBar.notifyDataSetChanged();
                    GroupJoinBar.invalidate();
                    GroupJoinBar.setTouchEnabled(false);
                } catch (Exception e) {
                    if (GroupJoinBar.getBarData() == null)
                        progressDialog.dismiss();
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            progressDialog.dismiss();
        }
        shareReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap screenshot = ViewShot(juniorReportCard);
                final Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                i.putExtra(Intent.EXTRA_STREAM, getImageUri(getApplicationContext(), screenshot));
                try {
                    startActivity(Intent.createChooser(i, "My ProfileViewActivity ..."));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }

            }
        });

        //set onGraphClickListner on graphs
        GroupJoinBar.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Maps the tapped bar's x label back to the packed junior string through the labels
            // and barData captured by this draw, then loads that junior's report, pushes the
            // breadcrumb and extends title2.
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    try {
                        Log.i("TRACKBAR0 : ", "" + trackBar.size());
                        Log.i("BARCOUNTER0 : ", "" + barCounter);
                        // Labels are junior names, so the index from labels.indexOf selects the
                        // matching barData entry.
                        String barValue = GroupJoinBar.getBarData().getXVals().get(e.getXIndex());
                        currentMobile = barData.get(labels.indexOf(barValue));
                        // Depth is raised before the request is sent; graphs only grows when the
                        // response arrives.
                        barCounter++;
                        getJuniorsCount(currentMobile.split("%")[1], "value");
                        // Pushes "name%mobile" so trackBar stays aligned with barCounter, with the
                        // user at index 0.
                        trackBar.add(currentMobile.split("%")[0] + "%" + currentMobile.split("%")[1]);
                        Log.i("TRACKBAR1 : ", "" + trackBar.size());
                        Log.i("BARCOUNTER1 : ", "" + barCounter);
                        title2.append(">" + currentMobile.split("%")[0]);
                    } catch (Exception ex) {
                        // Any failure, such as a label not found giving index -1, returns to the
                        // user's own report and rebuilds the breadcrumb and stack.
                        Toast.makeText(HomeNewActivity.this, "Redirecting To Initial Graph", Toast.LENGTH_SHORT).show();
                        getJuniorsCount(created_by, "");
                        title2.setText(created_by_Name);
                        barCounter = 0;
                        trackBar.clear();
                        trackBar.add(created_by_Name + "%" + created_by);
                    }
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Saves the bitmap through MediaStore.Images.Media.insertImage with the title "Title" and
     * parses the returned string as the URI for the share intent.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current width and height; the view has to
     * be laid out already, since createBitmap throws for a zero width or height.
     */
    public Bitmap ViewShot(View v) {
        int height = v.getHeight();
        int width = v.getWidth();
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Lays the view out at its layout-param size before drawing it onto the canvas.
        v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
        v.draw(c);
        return b;
    }

    /**
     * Same cache-then-draw pattern as getCounts, but it neither shows a dialog nor writes the date
     * key.
     */
    private void getWeeklyReport() {
        String url = URLHelper.URL_DOWNLOAD_WEEKELY_REPORT + active_grpCode;
        System.out.println("Downloading weekly report=> " + url);
        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    new SharedClass(HomeNewActivity.this).saveSharedPrefrences("drawWeeklyReport", result);
                    drawWeekly(result);
                } else {
                    Toast.makeText(HomeNewActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * One x entry per day row, labelled with the day part of Date1; Reg and ReportResult are
     * summed into the two totals, three bar series share those day labels, and Reg is plotted
     * again as a line chart.
     */
    private void drawWeekly(String result) {
        String error = "yes";
        ArrayList<Entry> appRegistration = new ArrayList<>();
        ArrayList<BarEntry> officeFormFilled = new ArrayList<>();
        ArrayList<BarEntry> formFill = new ArrayList<>();
        ArrayList<BarEntry> userReg = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        int totalReg = 0, totalFill = 0;

        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("DownloadMutipleAllBarFilcount1Result");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Error is read with get rather than getString, so it is matched only when the
                // JSON value is the string "105".
                if (object.getString("NoData").equals("107") || object.get("Error").equals("105")) {
                    error = "yes";
                } else {
                    appRegistration.add(new BarEntry(Integer.parseInt(object.getString("Reg")), i));
                    officeFormFilled.add(new BarEntry(Integer.parseInt(object.getString("OfficeCodeusercount")), i));
                    formFill.add(new BarEntry(Integer.parseInt(object.getString("ReportResult")), i));
                    userReg.add(new BarEntry(Integer.parseInt(object.getString("UReg")), i));
                    // Date1 in yyyy-mm-dd form is split on "-" and the third piece kept, e.g.
                    // "yyyy-mm-07" becomes "07".
                    dates.add(object.getString("Date1").split("-")[2]);

                    totalReg += Integer.parseInt(object.getString("Reg"));
                    totalFill += Integer.parseInt(object.getString("ReportResult"));
                    error = "no";
                }
            }
            if (error.equals("no")) {
                Log.i("Error", "Success");
                title1.setVisibility(View.VISIBLE);
                appReg.setText(String.valueOf(totalReg));
                formFilled.setText(String.valueOf(totalFill));

                BarDataSet barDataSet1 = new BarDataSet(officeFormFilled, "Office Visited");
                barDataSet1.setColor(getResources().getColor(R.color.orange));
                barDataSet1.setValueTextSize(10f);
                BarDataSet barDataSet2 = new BarDataSet(formFill, "Form Filled");
                barDataSet2.setColor(getResources().getColor(R.color.green));
                barDataSet2.setValueTextSize(10f);
                BarDataSet barDataSet3 = new BarDataSet(userReg, "User Registration");
                barDataSet3.setColor(getResources().getColor(R.color.appcolor));
                barDataSet3.setValueTextSize(10f);


                // Series are added in the order office visits, user registrations, forms filled,
                // which sets the bar order inside each day group.
                ArrayList<BarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet1);
                dataSets.add(barDataSet3);
                dataSets.add(barDataSet2);

                BarData data = new BarData(dates, dataSets);
                weeklyReport.setData(data);
                weeklyReport.setDescription("");
                weeklyReport.animateY(2000);

                x = weeklyReport.getXAxis();
                x.setTextSize(10f);

                y = weeklyReport.getAxisLeft();
                y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                y.setTextSize(10f);
                weeklyReport.getAxisRight().setDrawGridLines(true);
                weeklyReport.getAxisLeft().setDrawGridLines(true);
                weeklyReport.getXAxis().setDrawGridLines(true);
                y1 = weeklyReport.getAxisRight();
                y1.setEnabled(false);

                // Reg values are collected as BarEntry objects but used here as plain Entry points
                // of a line series.
                LineDataSet lineDataSet = new LineDataSet(appRegistration, "App Resgistration");
                lineDataSet.setCircleColor(getResources().getColor(R.color.red));
                lineDataSet.setValueTextSize(10f);
                lineDataSet.setColor(getResources().getColor(R.color.appcolor));

                ArrayList<LineDataSet> lineDataSet1 = new ArrayList<>();
                lineDataSet1.add(lineDataSet);

                LineData lineData = new LineData(dates, lineDataSet1);
                lineChart.setData(lineData);

                x = lineChart.getXAxis();
                x.setTextSize(10f);

                y = lineChart.getAxisLeft();
                y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                y.setTextSize(10f);
                lineChart.getAxisRight().setDrawGridLines(true);
                lineChart.getAxisLeft().setDrawGridLines(true);
                lineChart.getXAxis().setDrawGridLines(true);

                y1 = lineChart.getAxisRight();
                y1.setEnabled(false);

            } else {
                title1.setVisibility(View.INVISIBLE);
                Toast.makeText(this, "No Data Available For Weekly Report", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Builds the active-group chart entirely from local surveys: for each sub-group it counts
     * total, open and closed forms. Nothing is drawn, and no tap handler is set, when al_subGrps
     * is empty.
     */
    private void getActiveGroupReport() {
        ArrayList<String> allSubgroups = new ArrayList<>();
        ArrayList<Survey> al_details;
        ArrayList<BarEntry> subGrpFormCount = new ArrayList<>();
        ArrayList<BarEntry> formApprovedOrRejected = new ArrayList<>();
        ArrayList<BarEntry> openForm = new ArrayList<>();
        ArrayList<BarEntry> closeForm = new ArrayList<>();
        activeGrpHead.setText(getResources().getString(R.string.active_group_report_head));
        activeGrpHead.append("\n" + active_grpCode);

        int current_date = 0, month = 0, year = 0;
        String today_str = "";
        Calendar calendar = Calendar.getInstance();
        current_date = calendar.get(Calendar.DATE);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        // today_str is not zero-padded, e.g. "...-3-5"; SimpleDateFormat's numeric parsing of
        // "yyyy-MM-dd" still accepts the shorter fields.
        today_str = year + "-" + (month + 1) + "-" + current_date;
        String endDate_str = "";
        int open = 0, close = 0;
        if (al_subGrps.size() != 0) {
            for (int i = 0; i < al_subGrps.size(); i++) {

                // Surveys are fetched per sub-group id with the group's join mode, which decides
                // which of the group's forms this user sees.
                al_details = db.getSurveysByGroupCode(active_grpCode, al_subGrps.get(i).getId(), join_mode);
                String grpid = al_subGrps.get(i).getId();
                String grpname = al_subGrps.get(i).getValue();
                Log.i("subgrpId : ", "" + grpid);
                Log.i("subgrpName : ", "" + grpname);

                for (int j = 0; j < al_details.size(); j++) {
                    endDate_str = al_details.get(j).getTo_date();
                    long days_remain = 0;
                    Date today_date = null, end_date = null;
                    // If parsing throws ParseException, days_remain stays 0 and the form counts as
                    // closed.
                    try {
                        today_date = new SimpleDateFormat("yyyy-MM-dd").parse(today_str);
                        end_date = new SimpleDateFormat("yyyy-MM-dd").parse(endDate_str);
                        System.out.println("Today=> " + today_str);
                        System.out.println("End=> " + endDate_str);
                        long different = end_date.getTime() - today_date.getTime();

                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        long hoursInMilli = minutesInMilli * 60;
                        long daysInMilli = hoursInMilli * 24;

                        // Rounded to the nearest day, so a 23-hour (daylight-saving) day still
                        // counts. An end date of today gives 0 and tomorrow gives 1, so a form
                        // counts as open only while its end date is after today.
                        days_remain = Math.round((double) different / daysInMilli);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Open needs an active status of exactly "True" and an end date after today,
                    // e.g. an active form ending tomorrow is open, while one ending today or an
                    // inactive one is closed.
                    if (al_details.get(j).getActive_status().equals("True") && days_remain > 0)
                        open++;
                    else
                        close++;
                }
                // The total bar counts every survey, so for each sub-group total equals open plus
                // closed.
                int size = al_details.size();
                subGrpFormCount.add(new BarEntry(size, i));
                openForm.add(new BarEntry(open, i));
                closeForm.add(new BarEntry(close, i));

                allSubgroups.add(al_subGrps.get(i).getValue());

                // Counters and the fetched list are reset per sub-group so each bar group shows
                // only its own forms.
                al_details.clear();
                open = 0;
                close = 0;
            }


            BarDataSet barDataSet1 = new BarDataSet(subGrpFormCount, "Total Forms");
            barDataSet1.setColor(getResources().getColor(R.color.green));
            BarDataSet barDataSet2 = new BarDataSet(openForm, "Open Forms");
            barDataSet2.setColor(getResources().getColor(R.color.appcolor));
            BarDataSet barDataSet3 = new BarDataSet(closeForm, "Close Forms");
            barDataSet3.setColor(getResources().getColor(R.color.red));

            ArrayList<BarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(barDataSet1);
            barDataSets.add(barDataSet2);
            barDataSets.add(barDataSet3);

            // Bar groups use the sub-group names as x labels, which the tap handler matches back
            // to ids.
            BarData barData = new BarData(allSubgroups, barDataSets);
            activeGrpGraph.setData(barData);
            activeGrpGraph.setDescription("");
            x = activeGrpGraph.getXAxis();
            x.setTextSize(10f);

            y = activeGrpGraph.getAxisLeft();
            y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            y.setTextSize(10f);
            activeGrpGraph.getAxisRight().setDrawGridLines(true);
            activeGrpGraph.getAxisLeft().setDrawGridLines(true);
            activeGrpGraph.getXAxis().setDrawGridLines(true);
            y1 = activeGrpGraph.getAxisRight();
            y1.setEnabled(false);

            activeGrpGraph.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    ArrayList<Survey> subgrp_details = new ArrayList<>();
                    // Finds the sub-group whose name matches the tapped label; if several share a
                    // name, the last match wins because the loop does not stop.
                    String barValue = activeGrpGraph.getBarData().getXVals().get(e.getXIndex());
                    for (int i = 0; i < al_subGrps.size(); i++) {
                        if (al_subGrps.get(i).getValue().equals(barValue)) {
                            String subGrpId = al_subGrps.get(i).getId();
                            subgrp_details = db.getSurveysByGroupCode(active_grpCode, subGrpId, join_mode);
                        }
                    }
                    // Opens the survey graph screen with the list passed under "key"; an empty
                    // list only shows a toast.
                    if (subgrp_details.size() > 0) {
                        Intent intent = new Intent(HomeNewActivity.this, ActiveGroupServeyGraph.class);
                        intent.putExtra("key", subgrp_details);
                        startActivity(intent);
                    } else
                        Toast.makeText(HomeNewActivity.this, "No data for this subgroup", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNothingSelected() {
                }
            });
        }
    }

    /**
     * Called after the full tree report download; the old tree count rows are deleted first so
     * getCnt rebuilds them from the fresh report.
     */
    @Override
    public void DownloadComplete() {
        db.delete_all_tree_count();
        getCnt(created_by);
    }

    /**
     * Dispatches by view id across several separate if-chains; every id matches only one branch,
     * so the split does not change which screen opens.
     */
    @Override
    public void onClick(View v) {
        // ActivityNotFoundException is caught when no app can open the web portal link.
        if (v.getId() == R.id.linear_web_portal) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://webportal.example")));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (v.getId() == R.id.linear_item_master) {
            startActivity(new Intent(this, ItemMaster.class));
        } else if (v.getId() == R.id.linear_office_master) {
            startActivity(new Intent(this, OfficeMasterShowData.class));
        } else if (v.getId() == R.id.linear_staff_master) {
            startActivity(new Intent(this, StaffMasterShowData.class));
        } else if (v.getId() == R.id.linear_beneficiary_master) {
            startActivity(new Intent(this, UserMasterShowData.class));
        }

        if (v.getId() == R.id.linear_pharmacy) {
            startActivity(new Intent(this, ActivityPharmacyMedule.class));
        }

        // Asks before opening the paid-plan screen.
        if (v.getId() == R.id.txtv_recharge) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.go_to_primium_user));
            builder.setMessage(getResources().getString(R.string.go_to_primium_user_msg));
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        // Opens a screen in another app through an implicit action, passing
                        // purchase_type and the user's mobile; if no app handles that action, its
                        // store page is opened instead.
                        Intent intent = new Intent("ezee.abhinav.needly.payment");
                        intent.putExtra("purchase_type", 28);
                        intent.putExtra("mobile_no", regDetails.getMobileNo());
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Utilities.openPlayStorePage(HomeNewActivity.this, "ezee.abhinav.needly");
                    }

                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

        }
        if (v.getId() == R.id.imgv_navHead) {

            Intent view_profile = new Intent(this, ProfileViewActivity.class);
            view_profile.putExtra("can_edit_profile", true);
            view_profile.putExtra("primary_mobile", regDetails.getMobileNo());
            startActivity(view_profile);

        } else if (v.getId() == R.id.linear_add_juniour) {
            // Adding a junior needs an active group; otherwise the popup offers to open JoinGroup.
            if (active_grpCode != null && !active_grpCode.equals("")) {
                startActivity(new Intent(this, AddJunior.class).putExtra("delete", ""));
            } else {
                MyIntentPopup myIntentPopup = new MyIntentPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.no_group_is_active), JoinGroup.class);
                myIntentPopup.showPopUp();
            }
        } else if (v.getId() == R.id.linear_reports) {
            Intent reports = new Intent(this, ReportsDashboard.class);
            // The reports dashboard receives the active group code as "GROUPCODE".
            reports.putExtra("GROUPCODE", active_grpCode);
            startActivity(reports);
        } else if (v.getId() == R.id.linear_form)
            startActivity(new Intent(this, SurveyList.class));
        else if (v.getId() == R.id.linear_calender)
            startActivity(new Intent(this, CalendarViewActivity.class));
        else if (v.getId() == R.id.linear_attendance)
            startActivity(new Intent(this, MeetingsListActivity.class));
        else if (v.getId() == R.id.linear_more) {
            // Toggles the extra tiles using the state kept by openMoreOptions and
            // closeMoreOptions.
            if (opened_more_options)
                closeMoreOptions();
            else
                openMoreOptions();
        }
    }

    /**
     * For each field name, appends a heading TextView and a horizontal RecyclerView of that
     * field's counts; callers clear linearLayForCnt first, because this method only appends.
     */
    private void showCounts(ArrayList<String> dashboardFields) {

        for (int i = 0; i < dashboardFields.size(); i++) {
            ArrayList<DashboardFields> df = db.getDashBoardCounts(active_grpCode, dashboardFields.get(i));
            TextView tv = new TextView(this);
            tv.setTextAppearance(this, android.R.style.TextAppearance_Small);
            tv.setTextColor(getResources().getColor(R.color.appcolor));
            tv.setText(dashboardFields.get(i));
            linearLayForCnt.addView(tv);

            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setBackgroundColor(getResources().getColor(R.color.light_gray));
            linearLayForCnt.addView(recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The new RecyclerView has no id set, so getId() gives View.NO_ID to the adapter.
            adapterDashboardCount = new AdapterDashboardCount(this, df, recyclerView.getId());
            recyclerView.setAdapter(adapterDashboardCount);
        }
    }


    /**
     * Spinner also calls this once on its first layout after the listener is attached, so the
     * counts are redrawn then too.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.currentFormsCounts) {
            // Position 0 shows every field of the group; other positions filter by the form id
            // before the five spaces in the item text.
            if (position == 0) {
                ArrayList<String> dashboardFields = db.getAllFields(active_grpCode);
                if (dashboardFields.size() > 0) {
                    linearLayForCnt.removeAllViews();
                    showCounts(dashboardFields);
                }
            } else {
                String[] frm_id = currentFormsCounts.getItemAtPosition(position).toString().split("     ");
                ArrayList<String> dashboardFields = db.getFormNamesForSpinner(active_grpCode, frm_id[0]);
                if (dashboardFields.size() > 0) {
                    linearLayForCnt.removeAllViews();
                    showCounts(dashboardFields);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Completion callbacks from the settings downloads started in onOptionsItemSelected; they only
     * log and toast and do not redraw the dashboard.
     */
    @Override
    public void downloadDashboardFieldsComplete() {
        Log.i("Dwnld Dshbrd Setting =>", "Done");
        Toast.makeText(this, "Dashboard Setting Download Completed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Failure callbacks only log, except the master count one, which also shows a toast.
     */
    @Override
    public void downloadDashboardFieldsFailed() {
        Log.i("Dwnld Dshbrd Setting =>", "Failed");
    }

    @Override
    public void downloadMasterSetting() {
        Log.i("Dwnld Master Setting =>", "Done");
        Toast.makeText(this, "Master Setting Download Completed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadMasterSettingFailed() {
        Log.i("Dwnld Master Setting =>", "Failed");
    }

    @Override
    public void downloadOtherSettingsComplete() {
        Log.i("Dwnld Other Setting =>", "Done");
        Toast.makeText(this, "Other Setting Download Completed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadOtherSettingsFailed() {
        Log.i("Dwnld Other Setting =>", "Failed");
    }

    @Override
    public void downloadMasterCountDownloaded() {
        Log.i("Dwnld Master Setting =>", "Done");
        Toast.makeText(this, "Other Master Count Download Completed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadMasterCountDownloadFailed() {
        Log.i("Dwnld Master Setting =>", "Failed");
        Toast.makeText(this, "Other Master Count Download Failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a Gson JsonArray with one object per master count setting: GroupCode, ItemType (the
     * item server id), ItemName from the matching item details, and MasterType.
     */
    private void downloadUserCnt() {
        JsonArray array = new JsonArray();
        ArrayList<MasterCountSettingBean> arrayListMaster = dbHelper.getMaster_Count_Setting(active_grpCode);
        for (int i = 0; i < arrayListMaster.size(); i++) {
            // Item details are looked up by the setting's server id to supply the item name.
            ItemDetails dtls = db.getMasterType(arrayListMaster.get(i).getITEM_SERVER_ID());
            JsonObject object = new JsonObject();
            object.addProperty("GroupCode", active_grpCode);
            object.addProperty("ItemType", arrayListMaster.get(i).getITEM_SERVER_ID());
            object.addProperty("ItemName", dtls.getItem_value());
            object.addProperty("MasterType", arrayListMaster.get(i).getMASTER_TYPE());
            array.add(object);
        }

        // Sent only when at least one setting exists; otherwise the user count area is cleared.
        // downloadComplete then redraws from the database.
        if (arrayListMaster.size() > 0) {
            DownloadUserCount downloadUserCount = new DownloadUserCount(this, dbHelper, active_grpCode, this);
            downloadUserCount.downloadUserCount(array);
        } else {
            linearLayForUserCnt.removeAllViews();
        }
    }

    /**
     * Replaces the user count area with a three-column staggered grid of the stored master counts;
     * with no rows, the area stays empty.
     */
    public void setUserDashboard() {
        linearLayForUserCnt.removeAllViews();
        ArrayList<MasterCountBean> arrayListMasterData = dbHelper.getMaster_Count_Data(active_grpCode);
        if (arrayListMasterData.size() > 0) {
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setBackgroundColor(getResources().getColor(R.color.light_gray));
            // Three vertical columns, so counts fill the grid in rows of three.
            StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapterMasterCount = new AdapterMasterCount(arrayListMasterData, this, recyclerView.getId());
            recyclerView.setAdapter(adapterMasterCount);
            linearLayForUserCnt.addView(recyclerView);
        }
    }

    /**
     * Called by DownloadUserCount once the counts are stored, so the grid is rebuilt from the
     * database.
     */
    @Override
    public void downloadComplete() {
        setUserDashboard();
    }

    /**
     * Role and level callbacks only report the outcome; the level failure is ignored.
     */
    @Override
    public void onRoleDownloaded() {
        Toast.makeText(this, "Roles Downloaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRoleDownloadFailed() {
        Toast.makeText(this, "Roles Download Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGroupLevelDownloaded() {
        Toast.makeText(this, "Levels Downloaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGroupLevelDownloadFailed() {

    }

    /**
     * prgressDashboard is dismissed on both paths, and the counts are redrawn only when the group
     * has fields.
     */
    @Override
    public void onDashboardFieldDownloaded() {
        ArrayList<String> dashboardFields = db.getAllFields(active_grpCode);
        if (dashboardFields.size() > 0) {
            prgressDashboard.dismiss();
            linearLayForCnt.removeAllViews();
            showCounts(dashboardFields);
        } else {
            prgressDashboard.dismiss();
        }

    }

    @Override
    public void onDashboardFieldDownloadFailed() {

    }

    /**
     * Restarting after a language change rebuilds this screen from scratch; any other request code
     * or result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 25 && resultCode == RESULT_OK) {
            Intent dashboard = new Intent(HomeNewActivity.this, HomeNewActivity.class);
            startActivity(dashboard);
            finish();
        }
    }

    /**
     * Always sends the INSTALL_SHORTCUT broadcast, then acts by API level: below M only a toast,
     * N_MR1 up to N sets a dynamic shortcut, O and above asks the launcher to pin one, and M and N
     * themselves get nothing beyond the broadcast.
     */
    private void createShortCutFor(String active_grpCode, String grp_name) {
        Intent shortCutIntent = new Intent(getApplicationContext(), HomeNewActivity.class);
        // The group code extra is what onCreate reads to switch the active group when the shortcut
        // is opened.
        shortCutIntent.putExtra("group_code", active_grpCode);

        try {
            shortCutIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
            // "duplicate" false is sent with the broadcast, named by the active group code.
            Intent addIntent = new Intent();
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortCutIntent);
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, active_grpCode);
            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            addIntent.putExtra("duplicate", false);
            getApplicationContext().sendBroadcast(addIntent);

            JoinedGroups grpDetails = db.getGroupDetailsByCode(active_grpCode);
            Bitmap icon;
            // A null, blank or literal "null" image falls back to the app icon; otherwise the
            // stored string is turned into a bitmap by Utilities.StringToBitMap.
            if (grpDetails.getGrp_image() == null || grpDetails.getGrp_image().equals("null") || grpDetails.getGrp_image().trim().equals("")) {
                icon = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
            } else {
                String image = grpDetails.getGrp_image();
                icon = Utilities.StringToBitMap(image);
            }


            //shortcuts cannot be created for android os less than M
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // This toast appears only below M, and the code then continues to the version
                // checks.
                Toast.makeText(this, getResources().getString(R.string.can_not_create_shortcut), Toast.LENGTH_SHORT).show();
            }

            // The outer check limits this block to M up to N; the inner one narrows it to N_MR1,
            // the first level with ShortcutManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                    ShortcutInfo shortcut = new ShortcutInfo.Builder(this, active_grpCode).setShortLabel(grp_name).setIcon(Icon.createWithBitmap(icon)).setLongLabel("Open " + active_grpCode).setIntent(shortCutIntent).build();
                    // setDynamicShortcuts replaces every dynamic shortcut this app had, so only
                    // the latest group's shortcut remains.
                    shortcutManager.setDynamicShortcuts(Arrays.asList(shortcut));
                }

            }
            // On O and above, pinning goes through the launcher's confirmation and only runs if
            // the launcher supports pinned shortcuts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ShortcutManager mShortcutManager = getSystemService(ShortcutManager.class);
                if (mShortcutManager.isRequestPinShortcutSupported()) {
                    ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(this, active_grpCode).setShortLabel(grp_name).setIcon(Icon.createWithBitmap(icon)).setIntent(shortCutIntent).build();

                    Intent pinnedShortcutCallbackIntent = mShortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    PendingIntent.getBroadcast(this, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_MUTABLE);
                    // A null callback means no result is delivered once the user accepts or
                    // declines the pin.
                    mShortcutManager.requestPinShortcut(pinShortcutInfo, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the stored last-used record for this mobile; the outcome arrives in the two
     * callbacks below.
     */
    public void uploadLastUsedDetails() {
        UploadLastUsedDetails uploadLastUsedDetails = new UploadLastUsedDetails(this, this);
        uploadLastUsedDetails.uploadLastUsedDetailsFor(regDetails.getMobileNo());
    }

    /**
     * Marks today as done, which makes onCreate's once-a-day check skip the upload.
     */
    @Override
    public void onLastUsedDetailsUploaded() {
        String today_date = Utilities.getTodayDate();
        new SharedClass(this).saveLastUpdatePreferenceDate(today_date, true);
    }

    @Override
    public void onLastUsedDetailsUploadFailed() {

    }

    //set Alarm
    Intent intent;

    //for creating alert at particular time
    public void startAlertAtParticularTime() {
        // The flag is stored before scheduling, so onCreate does not call this method again while
        // that preference is kept.
        SharedPreferences preferences = getSharedPreferences("AlarmSet", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("alarm_set", "notif_alarm_set");
        editor.apply();
        //creating an intent to call the location receiver class
        intent = new Intent(this, LatLongBroadcastReceiver.class);
        // FLAG_MUTABLE is set explicitly, as Android 12 and above require a mutability flag for
        // PendingIntents.
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 280192, intent, PendingIntent.FLAG_MUTABLE);
        //for creating instance of calender it will return current day,month and year
        Calendar calendar = Calendar.getInstance();
        //setting the calender time to current time
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Setting hour and minute to their current values leaves the time unchanged, so the first
        // broadcast is due immediately.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // After that, LatLongBroadcastReceiver fires roughly every fifteen minutes, and inexact
        // repeating lets the system batch it with other alarms.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
    }

    /**
     * Called from onCreate only when no junior JSON is stored; active_grpCode is whatever initUI
     * set, possibly empty.
     */
    public void downloadJuniorDetails() {
        try {
            DownloadJuniorDetails downloadJuniorDetails = new DownloadJuniorDetails(this, this);
            downloadJuniorDetails.getJuniorData(regDetails.getMobileNo(), active_grpCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored text comes from Gson reflecting over the JSONObject instance, not from
     * object.toString(); onCreate only checks it for emptiness.
     */
    @Override
    public void onJuniorDataDownloaded(JSONObject object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        editor.putString("json_object", json);
        editor.apply();

    }

    @Override
    public void onJuniorDataDownloadFailed() {
    }

    /**
     * Re-runs isPaid so the drawer badge matches the wallet status that was just fetched.
     */
    @Override
    public void downloadRechargeWalletCompleted(String mobile) {
        isPaid();
    }

    /**
     * Failure and no-data results leave the badge as isPaid last set it.
     */
    @Override
    public void downloadRechargeWalletFailed() {

    }

    @Override
    public void downloadRechargeWalletNoData() {

    }
}
