/*
 * Builds an analytics screen for the active group, where a report-type spinner switches between
 * four things: a juniors report fetched by mobile number, a list of members below a form-count
 * limit for a chosen date and region, an attendance table read from the local database after a
 * server refresh, and launches into other report activities. Remote reports are fetched with Ion;
 * each JSON element becomes a TableRow built in code. Any table can be captured to a bitmap, then
 * saved as a PDF under Download or shared through the media store. A group creator with the
 * less-form setting on can also push a notification listing under-limit members to the recipients
 * stored in settings. onCreate must run getIds first, because every handler relies on the views,
 * dbHelper and connectivity helper it creates.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.adapters.AdapterPlaces;
import ezee.bean.JoinedGroups;
import ezee.bean.LessFilledDtls;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.Role;
import ezee.bean.USerMasterAttendance;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;
import ezee.webservice.DownloadUserMasterAttendance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the click listener, the spinner listener and the attendance-download
 * callback, so onClick and onItemSelected both branch on the id of the view that fired.
 */
public class AnalyticsAndReports extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener,
        DownloadUserMasterAttendance.OnattendnceDownloadComplete {

    ImageView back,next;
    Spinner spinner_state, spinner_district, spinner_taluka,spinner_role,spinner_report_type;
    /**
     * Scratch values overwritten for every JSON element by setTableData and setTableDataLessForm.
     * Each row's cells are filled from them right after assignment, so after a load they hold the
     * last element's values.
     */
    String GrpCode = "",Mbl = "",Name = "",joinCount = "",formCount = "";
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DatabaseHelper dbHelper;
    DBCityAdaptor cityadaptor;
    LinearLayout layout_notify,layout_main,lin_less_form,layout_filter;
    LinearLayout layout_pickDate;
    TextView textDate,today_att_count;
    DatePickerDialog datePickerDialog;
    LinearLayout linearLayout,linearLayout1,linearlayout3;
    LinearLayout linear_jr_report,linear_lessform;
    TableLayout stk,stk1,stk2;
    ImageView tbl_share_img,tbl_download_img,tbl_share_img1,tbl_download_img1, visible_off,visible_on,refresh_att;
    TextView selfCount;
    /**
     * ReferenceNo is assigned from every juniors-report element, including no-data ones. It feeds
     * the PDF file name and title and the media-store image title, including when the less-form
     * table is shared.
     */
    String selftCount,ReferenceNo;
    TableRow tbrow1;
    /**
     * from and to bound an attendance window of 24 entries that starts at 0..24. today_att counts
     * the "P" statuses found by showAttendance and is shown when the count is revealed.
     */
    int from,to,today_att;
    CardView today_att_card;
    DownloadUserMasterAttendance downloadUserMasterAttendance;

    ProgressBar progressBar,progressBar1,progressBar2;

    EditText searchText,searchTextLessForm;
    ImageView searchImg,searchImgLessForm,imgv_settings,imgv_contact;
    /**
     * Parsed from the less-form limit box on each search, and sent as the limit query parameter.
     */
    int limit=0;
    String active_grpCode;
    Button btn_getDirectory,buttonNotify;
    RecyclerView recv_directoryList;
    CardView cardv_filterTitle,cardv_dirListTitle;
    ImageView imgv_indicator_1;
    ActionBarDrawerToggle toggle;
    TextView txtv_activeGrp;
    JoinedGroups active_grp = null;
    String created_by = "", temp_mobile_no = "";
    /**
     * Loaded separately from active_grp with the same dbHelper call. It decides whether the notify
     * panel is shown and whether a work report may be opened.
     */
    JoinedGroups active_grp_dtls = null;
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<Role> al_roles;

    String createdbyNo, createdbyName;
    RegDetails regDetails = null;
    String mobileno;
    /**
     * Assigned only when the current user created the active group. getUserMobile checks it for
     * null, and sendNotification reads its recipient list from it.
     */
    LessFilledDtls lessFilledDtls;
    /**
     * Set only by Init when the device is online. The juniors download and share handlers compare
     * it with "" before capturing the table.
     */
    String mobileToSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics_and_reports);

        // The title and the up arrow are set before the views are looked up, and failures are
        // swallowed inside addActionBar.
        addActionBar();

        // getIds must run before the dbHelper calls below, because it is the only place dbHelper
        // and checkWifi_mobileConnectClass are created.
        getIds();

        // Installs a VM policy built with no detections enabled, which replaces whatever VM policy
        // was active for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        active_grp = dbHelper.getActiveGroupDetails();
        regDetails = dbHelper.getAppRegDetails();
        cityadaptor = new DBCityAdaptor(AnalyticsAndReports.this);

        // Stays null when no registration row exists. Later code that calls regDetails directly,
        // such as the work-report branch, needs registration to be present.
        mobileno = regDetails != null ? regDetails.getMobileNo() : null;

        if (active_grp!=null) {
            active_grpCode = active_grp.getGrp_code();
        }

        if (regDetails!=null) {
            // Joined with no separator, so a first name "A" and a last name "B" give "AB".
            createdbyName = regDetails.getFirstName()+regDetails.getLastName();
            createdbyNo = regDetails.getMobileNo();
        }

        // A new search clears the previous table and hides its actions, then Init adds a fresh
        // header and starts the download.
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout.setVisibility(View.GONE);
                stk.removeAllViews();
                tbl_download_img.setVisibility(View.GONE);
                selfCount.setVisibility(View.GONE);
                tbl_share_img.setVisibility(View.GONE);
                Init();
            }
        });

        tbl_download_img.setOnClickListener(this);
        tbl_share_img.setOnClickListener(this);

        tbl_download_img1.setOnClickListener(this);
        tbl_share_img1.setOnClickListener(this);
        stk.setOnClickListener(this);
        visible_on.setOnClickListener(this);
        visible_off.setOnClickListener(this);
        refresh_att.setOnClickListener(this);
        next.setOnClickListener(this);
        back.setOnClickListener(this);

        //List for state
        spinner_state = (Spinner)findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);

        //List for District
        spinner_district = (Spinner)findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);

        //List for Taluka
        spinner_taluka = (Spinner)findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);

        // Setting the adapter-less listeners here means the first layout pass and every later
        // onResume reset to position 0 run onItemSelected with position 0.
        spinner_report_type.setOnItemSelectedListener(this);


        al_states = new ArrayList<Places>();
        al_districts = new ArrayList<Places>();
        al_talukas = new ArrayList<Places>();
        al_roles = new ArrayList<Role>();
        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // Each state row becomes a Places(id, name). The id is later parsed as a long, so it must
        // be numeric.
        if (state_c.moveToFirst()) {
            do {
                String s_id   = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id,s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(AnalyticsAndReports.this,al_states);
        spinner_state.setAdapter(statesAdapter);
        // Pre-selects index 19 of al_states. The selection fires onItemSelected for the state
        // spinner, which fills the district spinner and then, through its own selection, the
        // talukas.
        spinner_state.setSelection(19);

        searchImgLessForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty limit is rejected here. setTableDataLessForm parses the text with
                // Integer.parseInt.
                if (searchTextLessForm.getText().toString().equals("")){
                    Toast.makeText(AnalyticsAndReports.this,"Please Enter Limit",Toast.LENGTH_SHORT).show();
                }else {
                    linearLayout1.setVisibility(View.GONE);
                    stk1.removeAllViews();
                    InitLessForm();
                }
            }
        });

        layout_pickDate.setOnClickListener(this);

        // Today's date in yyyy-MM-dd is the default date for the less-form report and the
        // notification query. The picker writes the same format back into textDate.
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);
        textDate.setText(formattedDate);

        // The attendance window starts at entries 0..24 and moves in steps of 24 through next_atte
        // and back_atte.
        from = 0;
        to = 24;

        // This local shadows the field of the same name. It is only used to fill created_by; the
        // field set earlier keeps its own value.
        RegDetails regDetails = dbHelper.getAppRegDetails();

        if (regDetails != null) {
            try {
                this.created_by = regDetails.getMobileNo();
            } catch (Exception e) {
            }
        }

        active_grp_dtls = dbHelper.getActiveGroupDetails();

        // The notify panel appears only when the current user's mobile equals the group creator
        // and the stored setting for this group reads exactly "on". Every other case hides it.
        if (active_grp_dtls != null) {
            try {
                String grp_created_by = active_grp_dtls.getGrp_created_by();

                if (grp_created_by.equals(this.created_by)) {

                    // lessFilledDtls is loaded only on this branch, so for non-creators
                    // getUserMobile later shows its "set limit" toast.
                    lessFilledDtls = dbHelper.getLessFormFillSettingsDetails(active_grpCode);

                    if (lessFilledDtls.getOn_off().equals("on")) {
                        layout_notify.setVisibility(View.VISIBLE);
                    } else {
                        layout_notify.setVisibility(View.GONE);
                    }

                } else {
                    layout_notify.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                Toast.makeText(AnalyticsAndReports.this, "Please refresh joined groups list" + active_grp_dtls.getGrp_name(), Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Binds every view the handlers use, and creates the connectivity helper and dbHelper. The
     * notify, settings and contact controls are wired to onClick here, not in onCreate.
     */
    private void getIds() {
        layout_main = (LinearLayout)findViewById(R.id.layout_main);
        linearLayout = (LinearLayout)findViewById(R.id.RelativeLayout1);
        stk = (TableLayout) findViewById(R.id.table_main);
        searchText =(EditText)findViewById(R.id.search_join_and_form);
        searchImg = (ImageView)findViewById(R.id.search_img);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(AnalyticsAndReports.this);
        dbHelper = new DatabaseHelper(AnalyticsAndReports.this);

        searchImgLessForm = (ImageView)findViewById(R.id.search_less_formfilledimg);
        searchTextLessForm = (EditText)findViewById(R.id.search_less_formfilledtxt);
        linearLayout1 = (LinearLayout)findViewById(R.id.RelativeLayout2);
        stk1 = (TableLayout) findViewById(R.id.table_main2);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar2);
        layout_pickDate = (LinearLayout)findViewById(R.id.layout_pickDate);
        textDate = (TextView) findViewById(R.id.pick_date_less_formfilled_txt);

        tbl_download_img = (ImageView)findViewById(R.id.tbl_download_img);
        tbl_share_img = (ImageView) findViewById(R.id.tbl_share_img);
        tbl_download_img1 = (ImageView) findViewById(R.id.tbl_download_img1);
        tbl_share_img1 = (ImageView) findViewById(R.id.tbl_share_img1);
        spinner_report_type = (Spinner)findViewById(R.id.spinner_report_type);

        linear_jr_report = (LinearLayout)findViewById(R.id.layout_jr_report);
        linear_lessform = (LinearLayout)findViewById(R.id.layout_lessform);

        // A placeholder row. Init and setTableData replace tbrow1 with a new TableRow before each
        // use.
        tbrow1 = new TableRow(this);

        today_att_card = (CardView)findViewById(R.id.today_att_card);
        stk2 = (TableLayout) findViewById(R.id.table_main3);

        visible_off = (ImageView) findViewById(R.id.visible_off);
        visible_on = (ImageView) findViewById(R.id.visible_on);

        today_att_count = (TextView)findViewById(R.id.today_att_count);

        refresh_att = (ImageView) findViewById(R.id.refresh_attendance1);
        progressBar2 = (ProgressBar) findViewById(R.id.pb);


        linearlayout3 = (LinearLayout)findViewById(R.id.RelativeLayout3);

        selfCount = (TextView)findViewById(R.id.selfCount);

        next = (ImageView)findViewById(R.id.next_atte);
        back = (ImageView)findViewById(R.id.back_atte);

        layout_notify = (LinearLayout) findViewById(R.id.layout_notify);
        // Kept hidden until onCreate checks whether the user created the group and whether the
        // setting is on.
        layout_notify.setVisibility(View.GONE);

        lin_less_form = (LinearLayout) findViewById(R.id.lin_less_form);
        buttonNotify = (Button)findViewById(R.id.buttonNotify);
        buttonNotify.setOnClickListener(this);
        imgv_settings = (ImageView) findViewById(R.id.imgv_settings);
        imgv_settings.setOnClickListener(this);
        imgv_contact = (ImageView) findViewById(R.id.imgv_contact);
        imgv_contact.setOnClickListener(this);
    }

    /**
     * Adds the juniors header row to stk, then fetches data only when connected. Called by the
     * search icon and by a tap on a data row, and both callers clear stk first so only one header
     * exists.
     */
    private void Init() {

        tbrow1 = new TableRow(this);
        tbrow1.setBackgroundColor(getResources().getColor(R.color.appcolor));

        TextView tv0 = new TextView(this);
        tv0.setText(" Sr.No ");
        tv0.setPadding(10, 10, 10, 10);
        tv0.setGravity(Gravity.CENTER);
        tv0.setTextSize(15);
        tv0.setTextColor(getResources().getColor(R.color.white));
        tbrow1.addView(tv0);

        TextView tv1 = new TextView(this);
        tv1.setText(" Group Name ");
        tv1.setPadding(10, 10, 10, 10);
        tv1.setGravity(Gravity.CENTER);
        tv1.setTextSize(15);
        tv1.setTextColor(getResources().getColor(R.color.white));
        tbrow1.addView(tv1);

        TextView tv2 = new TextView(this);
        tv2.setText(" Mobile NO ");
        tv2.setPadding(10, 10, 10, 10);
        tv2.setGravity(Gravity.CENTER);
        tv2.setTextSize(15);
        tv2.setTextColor(getResources().getColor(R.color.white));
        // The mobile column is added but hidden, so it stays child index 2 of every row. The row
        // click handler reads that index to drill down.
        tv2.setVisibility(View.GONE);
        tbrow1.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setText(" Name ");
        tv3.setPadding(10, 10, 10, 10);
        tv3.setGravity(Gravity.CENTER);
        tv3.setTextSize(15);
        tv3.setTextColor(getResources().getColor(R.color.white));
        tbrow1.addView(tv3);

        TextView tv4 = new TextView(this);
        tv4.setText(" Juniors ");
        tv4.setPadding(10, 10, 10, 10);
        tv4.setGravity(Gravity.CENTER);
        tv4.setTextSize(15);
        tv4.setTextColor(getResources().getColor(R.color.white));
        tbrow1.addView(tv4);

        TextView tv5 = new TextView(this);
        tv5.setText(" Form Filled ");
        tv5.setPadding(10, 10, 10, 10);
        tv5.setGravity(Gravity.CENTER);
        tv5.setTextSize(15);
        tv5.setTextColor(getResources().getColor(R.color.white));
        tbrow1.addView(tv5);

        stk.addView(tbrow1);

        View view1 = new View(this);
        LinearLayout.LayoutParams vView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        view1.setLayoutParams(vView);
        view1.setBackgroundColor(Color.RED);
        linearLayout.addView(view1);

        // mobileToSearch is updated only on this online path. When offline it keeps the previous
        // search's value.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            mobileToSearch = searchText.getText().toString();
            setTableData(mobileToSearch);

        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Downloads juniors data for a mobile number in the active group and appends one row per
     * usable element. All UI changes happen in the Ion callback, so callers return before any row
     * exists.
     */
    private void setTableData(String mobileToSearch) {
        if (!mobileToSearch.equals("")) {

            // The search mobile is appended straight after the base URL, followed by the group
            // code.
            String url = URLHelper.URL_DOWNLOAD_JUNIOR_REPORT + mobileToSearch+"&Gorupcode="+active_grpCode;

            System.out.println("Getting junior report =>"+url);

            progressBar.setVisibility(View.VISIBLE);

            Ion.with(AnalyticsAndReports.this)
                    .load(url)
                    .setTimeout(700000)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {

                            System.out.println("Result =>" + result);

                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);

                                    // error ends up holding only the outcome of the last element.
                                    // For [valid, no-data] the valid row is drawn but "Data Not
                                    // Available" is still shown. An empty array leaves it at
                                    // "yes".
                                    String error = "yes";

                                    JSONArray jsonArray = jsonObject.getJSONArray("DownloadMultipleJoinGrupcodemobile1Result");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        ReferenceNo   = object.getString("ReferenceNo");
                                        // An element counts as no-data when NoData is "107" or
                                        // Error is "105". Both keys must be present, or getString
                                        // throws JSONException and the rest of the array is
                                        // skipped.
                                        if (object.getString("NoData").equals("107") || object.getString("Error").equals("105")) {
                                            error = "yes";
                                        } else {
                                            error = "no";
                                            GrpCode    = object.getString("groupCode");
                                            joinCount  = object.getString("JoinGrupcodecount");
                                            formCount  = object.getString("Resultformcount");
                                            Name       = object.getString("name");
                                            Mbl        = object.getString("MobileNo");
                                            selftCount = object.getString("Resultformself");

                                            View view = new View(AnalyticsAndReports.this);
                                            LinearLayout.LayoutParams pView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                            view.setLayoutParams(pView);
                                            view.setBackgroundColor(Color.RED);
                                            linearLayout.addView(view);

                                            linearLayout.setVisibility(View.VISIBLE);
                                            selfCount.setVisibility(View.VISIBLE);
                                            tbl_share_img.setVisibility(View.VISIBLE);
                                            linearLayout.setTop(10);
                                            tbrow1 = new TableRow(AnalyticsAndReports.this);
                                            tbrow1.setBackgroundColor(getResources().getColor(R.color.white));

                                            TextView t1v = new TextView(AnalyticsAndReports.this);
                                            // The serial is i+1 of the JSON index, not of the
                                            // drawn rows. If element 0 is no-data and element 1 is
                                            // valid, the first drawn row shows 2.
                                            t1v.setText(" " + String.valueOf(i+1));
                                            t1v.setPadding(10, 10, 10, 10);
                                            t1v.setTextColor(getResources().getColor(R.color.black));
                                            t1v.setGravity(Gravity.CENTER);
                                            tbrow1.addView(t1v);


                                            View view2 = new View(AnalyticsAndReports.this);
                                            LinearLayout.LayoutParams ppView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                            view2.setLayoutParams(ppView);
                                            view2.setBackgroundColor(Color.RED);
                                            linearLayout.addView(view2);

                                            TextView t2v = new TextView(AnalyticsAndReports.this);
                                            t2v.setText(" " + GrpCode);
                                            t2v.setPadding(10, 10, 10, 10);
                                            t2v.setTextColor(getResources().getColor(R.color.black));
                                            t2v.setGravity(Gravity.CENTER);
                                            tbrow1.addView(t2v);

                                            TextView t3v = new TextView(AnalyticsAndReports.this);
                                            t3v.setText(" " + Mbl);
                                            t3v.setPadding(10, 10, 10, 10);
                                            t3v.setTextColor(getResources().getColor(R.color.black));
                                            t3v.setGravity(Gravity.CENTER);
                                            t3v.setVisibility(View.GONE);
                                            tbrow1.addView(t3v);

                                            TextView t4v = new TextView(AnalyticsAndReports.this);
                                            t4v.setText(" " + Name);
                                            t4v.setPadding(10, 10, 10, 10);
                                            t4v.setTextColor(getResources().getColor(R.color.black));
                                            t4v.setGravity(Gravity.CENTER);
                                            tbrow1.addView(t4v);

                                            TextView t5v = new TextView(AnalyticsAndReports.this);
                                            t5v.setText(" " + joinCount);
                                            t5v.setPadding(10, 10, 10, 10);
                                            t5v.setTextColor(getResources().getColor(R.color.black));
                                            t5v.setGravity(Gravity.CENTER);
                                            tbrow1.addView(t5v);

                                            TextView t6v = new TextView(AnalyticsAndReports.this);
                                            t6v.setText(" " + formCount);
                                            t6v.setPadding(10, 10, 10, 10);
                                            t6v.setTextColor(getResources().getColor(R.color.black));
                                            t6v.setGravity(Gravity.CENTER);
                                            tbrow1.addView(t6v);

                                            // Overwritten on each row, so the label shows the last
                                            // valid element's self count.
                                            selfCount.setText("Self Form Filled : "+selftCount);

                                            stk.addView(tbrow1);

                                            // Tapping a data row drills down. The hidden mobile in
                                            // child 2 becomes the new search text, the table is
                                            // cleared, and Init fetches that member's juniors.
                                            tbrow1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    TableRow tr = (TableRow) v;
                                                    TextView firstTextView = (TextView) tr.getChildAt(2);
                                                    String firstText = firstTextView.getText().toString().trim();
                                                    searchText.setText(firstText.trim());
                                                    selfCount.setVisibility(View.GONE);
                                                    tbl_share_img.setVisibility(View.GONE);
                                                    linearLayout.setVisibility(View.GONE);
                                                    stk.removeAllViews();
                                                    Init();
                                                }
                                            });
                                        }
                                    }
                                    // The progress bar is hidden on both outcomes. On a
                                    // JSONException it is left visible.
                                    if (error.equals("no")) {
                                        progressBar.setVisibility(View.GONE);
                                        Log.i("Error", "Success");
                                    } else if (error.equals("yes")) {
                                        Toast.makeText(AnalyticsAndReports.this, "Data Not Available", Toast.LENGTH_SHORT).show();
                                        progressBar.setVisibility(View.GONE);
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }else {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        }else {
            // With an empty search nothing is requested, and the share and download icons are
            // hidden.
            tbl_download_img.setVisibility(View.GONE);
            tbl_share_img.setVisibility(View.GONE);
            Toast.makeText(this,"Please Enter Mobile Number",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds the three-column header to stk1 and fetches the less-form report when online. The
     * search handler clears stk1 before calling this, so the header is not duplicated.
     */
    private void InitLessForm() {

        TableRow tbrow0 = new TableRow(this);
        tbrow0.setBackgroundColor(getResources().getColor(R.color.appcolor));

        TextView tv0 = new TextView(this);
        tv0.setText(" Sr.No ");
        tv0.setPadding(10, 10, 10, 10);
        tv0.setGravity(Gravity.CENTER);
        tv0.setTextSize(15);
        tv0.setTextColor(getResources().getColor(R.color.white));
        tbrow0.addView(tv0);

        TextView tv3 = new TextView(this);
        tv3.setText(" Name ");
        tv3.setPadding(10, 10, 10, 10);
        tv3.setGravity(Gravity.CENTER);
        tv3.setTextSize(15);
        tv3.setTextColor(getResources().getColor(R.color.white));
        tbrow0.addView(tv3);

        TextView tv5 = new TextView(this);
        tv5.setText(" Form Filled ");
        tv5.setPadding(10, 10, 10, 10);
        tv5.setGravity(Gravity.CENTER);
        tv5.setTextSize(15);
        tv5.setTextColor(getResources().getColor(R.color.white));
        tbrow0.addView(tv5);

        stk1.addView(tbrow0);

        View view2 = new View(this);
        LinearLayout.LayoutParams pppView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        view2.setLayoutParams(pppView);
        view2.setBackgroundColor(Color.RED);
        linearLayout.addView(view2);

        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            setTableDataLessForm();

        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    /**
     * Builds the less-form query from the selected state, district, limit and date, and appends
     * one row per usable element to stk1.
     */
    private void setTableDataLessForm() {

        // Spinner positions index straight into al_states, al_districts and al_talukas. Those
        // lists are filled by the spinner callbacks, so they must have loaded before a search.
        final int selected_state_pos = spinner_state.getSelectedItemPosition();
        String state_id = al_states.get(selected_state_pos).getPlace_id();

        final int selected_dist_pos = spinner_district.getSelectedItemPosition();
        String dist_id = al_districts.get(selected_dist_pos).getPlace_id();

        final int selected_tal_pos = spinner_taluka.getSelectedItemPosition();
        al_talukas.get(selected_tal_pos).getPlace_id();

        // The text must parse as an int. An empty box is stopped by the caller, but any other
        // non-numeric text throws NumberFormatException here.
        limit = Integer.parseInt(searchTextLessForm.getText().toString());

        String dte= textDate.getText().toString();

        // The district list starts with a "Select District" entry whose id is "0", so leaving it
        // unselected sends District=0. The taluka is not part of the query.
        String url = URLHelper.URL_DOWNLOAD_TODAY_LESS_FORM+active_grpCode+"&limit="+limit+"&date="+dte+"&State="+state_id+"&District="+dist_id;

        System.out.println("ppView"+url);

        progressBar1.setVisibility(View.VISIBLE);

        Ion.with(AnalyticsAndReports.this)
                .load(url)
                .setTimeout(700000)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        System.out.println("Result => " + result);

                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);

                                String error = "yes";

                                JSONArray jsonArray = jsonObject.getJSONArray("DownloadReportdashboardlesethanformscountResult");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);

                                    if (object.getString("NoData").equals("107") || object.getString("Error").equals("105")) {
                                        error = "yes";
                                    } else {
                                        error = "no";
                                        // Mbl is read for each element, but this table shows only
                                        // the serial, name and count.
                                        formCount  = object.getString("count1");
                                        Name       = object.getString("Name");
                                        Mbl        = object.getString("Mobileno");

                                        linearLayout1.setVisibility(View.VISIBLE);
                                        tbl_share_img1.setVisibility(View.VISIBLE);
                                        linearLayout1.setTop(10);
                                        TableRow tbrow = new TableRow(AnalyticsAndReports.this);
                                        tbrow.setBackgroundColor(getResources().getColor(R.color.white));

                                        TextView t1v = new TextView(AnalyticsAndReports.this);
                                        t1v.setText(" " + String.valueOf(i+1));
                                        t1v.setPadding(10, 10, 10, 10);
                                        t1v.setTextColor(getResources().getColor(R.color.black));
                                        t1v.setGravity(Gravity.CENTER);
                                        tbrow.addView(t1v);

                                        TextView t4v = new TextView(AnalyticsAndReports.this);
                                        t4v.setText(" " + Name);
                                        t4v.setPadding(10, 10, 10, 10);
                                        t4v.setTextColor(getResources().getColor(R.color.black));
                                        t4v.setGravity(Gravity.CENTER);
                                        tbrow.addView(t4v);

                                        TextView t6v = new TextView(AnalyticsAndReports.this);
                                        t6v.setText(" " + formCount);
                                        t6v.setPadding(10, 10, 10, 10);
                                        t6v.setTextColor(getResources().getColor(R.color.black));
                                        t6v.setGravity(Gravity.CENTER);
                                        tbrow.addView(t6v);

                                        stk1.addView(tbrow);
                                    }
                                }
                                // As in the juniors report, the status reflects only the last
                                // element. An empty array shows "Data Not Found".
                                if (error.equals("no")) {
                                    progressBar1.setVisibility(View.GONE);
                                    Log.i("Error", "Success");
                                } else if (error.equals("yes")) {
                                    Toast.makeText(AnalyticsAndReports.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                    progressBar1.setVisibility(View.GONE);
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }else {
                            progressBar1.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home (up) arrow behaves like the back button, and the call then still falls through to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        switch (item.getItemId()){
            case android.R.id.home:
                AnalyticsAndReports.this.onBackPressed();
                break;
        }

        return  super.onOptionsItemSelected(item);
    }

    /**
     * getSupportActionBar returns null when the theme has no action bar. The resulting exception
     * is swallowed, so the screen still opens without a title.
     */
    public void addActionBar(){
        try{
            getSupportActionBar().setTitle(getResources().getString(R.string.analytics));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception ex){
        }
    }

    /**
     * Each branch tests a distinct view id with its own if, so at most one branch runs per click.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.buttonNotify) {
            getUserMobile();
        }
        if (v.getId() == R.id.imgv_contact) {
            pickContactFromContacts();
        }
        if (v.getId() == R.id.imgv_settings) {
            Intent settings = new Intent(AnalyticsAndReports.this, GroupSettingsActivity.class);
            startActivity(settings);
        }


        if (v.getId() == R.id.layout_pickDate) {

            // The picker opens on today's date.
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            // date picker dialog
            datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            // monthOfYear is zero-based, so it is raised by one, and one-digit
                            // parts get a leading zero: month index 2 becomes "03" and day 5
                            // becomes "05", matching yyyy-MM-dd.
                            String str_month = ""+(monthOfYear+1);
                            String str_day = ""+dayOfMonth;
                            if (monthOfYear+1<10) str_month = "0"+(monthOfYear+1);
                            if (dayOfMonth<10) str_day = "0"+dayOfMonth;

                            textDate.setText(year + "-" + str_month + "-" + str_day);

                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
            // Limits the picker to today or earlier. It is applied after show(), on the picker the
            // dialog already holds.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }


        if (v.getId() == R.id.tbl_download_img) {

            if (!mobileToSearch.equals("")) {

                // The millisecond field only ranges 0..999, so the file name takes a form such as
                // "JrReport-<ReferenceNo> 417". Two saves landing on the same millisecond value
                // share a name.
                int mseconds = Calendar.getInstance().get(Calendar.MILLISECOND);

                String filename = "JrReport-" + ReferenceNo + " " + String.valueOf(mseconds);
                String title    = "Juniors Report ( " + ReferenceNo + " )";

                // Captures linearLayout, the juniors container, and writes it to the temp image
                // and then to a PDF.
                createImage(filename, linearLayout,title);

            } else {
                Toast.makeText(this, "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
            }
        }
        // Sharing needs a previous search; before any online search mobileToSearch has not been
        // set by Init.
        if (v.getId() == R.id.tbl_share_img) {

            if (!mobileToSearch.equals("")) {
                shareImage(linearLayout);
            }else {
                Toast.makeText(this,"Please Enter Mobile Number",Toast.LENGTH_SHORT).show();
            }
        }
        // The limit box must be non-empty for the less-form table to be saved. The title has no
        // reference number.
        if (v.getId() == R.id.tbl_download_img1) {

            if (searchTextLessForm.getText().toString().equals("")){
                Toast.makeText(this,"Please Enter Limit",Toast.LENGTH_SHORT).show();


            }else {
                int mseconds = Calendar.getInstance().get(Calendar.MILLISECOND);

                String filename = "LessFrmFilledReport-" + String.valueOf(mseconds);
                String title    = "Less Form Filled Report";

                createImage(filename, linearLayout1, title);
            }
        }
        if (v.getId() == R.id.tbl_share_img1) {

            if (searchTextLessForm.getText().toString().equals("")){
                Toast.makeText(this,"Please Enter Limit",Toast.LENGTH_SHORT).show();
            }else {
                shareImage(linearLayout1);
            }
        }

        // Hides and clears the attendance table, then starts a download that reports back through
        // attendnceDownloadComplete on this activity, which redraws from the database.
        if (v.getId() == R.id.refresh_attendance1) {
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                linearlayout3.setVisibility(View.GONE);
                stk2.removeAllViews();
                downloadUserMasterAttendance = new DownloadUserMasterAttendance(AnalyticsAndReports.this, dbHelper, progressBar2, AnalyticsAndReports.this);
                downloadUserMasterAttendance.downloadUserMasterAttend(active_grpCode);
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        }
        // visible_on hides the count and shows the table; visible_off does the opposite and prints
        // today_att. Exactly one of the two icons is visible at a time.
        if (v.getId() == R.id.visible_on) {
            today_att_count.setVisibility(View.GONE);
            visible_on.setVisibility(View.GONE);
            visible_off.setVisibility(View.VISIBLE);
            linearlayout3.setVisibility(View.VISIBLE);
        }
        if (v.getId() == R.id.visible_off) {
            today_att_count.setVisibility(View.VISIBLE);
            today_att_count.setText(String.valueOf(today_att));
            visible_on.setVisibility(View.VISIBLE);
            visible_off.setVisibility(View.GONE);
            linearlayout3.setVisibility(View.GONE);
        }
        // Moves the window forward by 24 unless to already equals the stored row count. With 48
        // rows: 0..24 becomes 24..48, then the next tap finds 48 == 48 and shows "No Data Found!".
        if (v.getId() == R.id.next_atte) {
            ArrayList<USerMasterAttendance> al_attend = new ArrayList<USerMasterAttendance>();
            al_attend = dbHelper.getAttendanceUserMaster(active_grpCode);

            if (to != al_attend.size()) {
                from = to;
                to = to + 24;
            } else {
                Toast.makeText(AnalyticsAndReports.this, "No Data Found!", Toast.LENGTH_SHORT).show();
            }

        }
        // Moves the window back by 24 until from reaches 0. For example, 24..48 becomes 0..24,
        // then a further tap shows the toast.
        if (v.getId() == R.id.back_atte) {
            ArrayList<USerMasterAttendance> al_attend = new ArrayList<USerMasterAttendance>();
            al_attend = dbHelper.getAttendanceUserMaster(active_grpCode);

            if (from != 0){
                to = from;
                from = from - 24;
            } else {
                Toast.makeText(AnalyticsAndReports.this, "No Data Found!", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Attaches a listener to every row in stk, including the header at index 0, that copies child
     * 2 into the search box. For the header that copies "Mobile NO". The toast shows the row
     * count.
     */
    public void getSelectedMobile() {

        Toast.makeText(this,"Size : "+stk.getChildCount(),Toast.LENGTH_SHORT).show();

        for (int i = 0; i<stk.getChildCount();i++){

            TableRow tr = (TableRow) stk.getChildAt(i);

            tr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView firstTextView = (TextView) tr.getChildAt(2);
                    String firstText = firstTextView.getText().toString().trim();
                    searchText.setText(firstText.trim());
                }
            });
       }
    }

    /**
     * Captures the layout into a bitmap, writes it to a fixed temp file in the app's data
     * directory, then converts that file into a titled PDF under Download. The progress dialog
     * closes before the PDF step, which reports its own toast.
     */
    private void createImage(String fname, LinearLayout linearLayout, final String title) {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Saving...");
        dialog.show();

        // The bitmap takes its size from the layout's first child, not the whole layout. Whatever
        // the layout draws outside that child's height and width is cropped.
        Bitmap bitmap = getBitmapFromView(linearLayout,
                linearLayout.getChildAt(0).getHeight(),
                linearLayout.getChildAt(0).getWidth());

        try {
            // Environment.getDataDirectory() is /data, so this resolves to
            // /data/data/<package>/tempImg.
            File defaultFile = new File(Environment.getDataDirectory()
                    + "/data/" + getPackageName() + "/tempImg");
            if (!defaultFile.exists()) {
                defaultFile.mkdirs();
            }

            String filename = "tempImage.jpg";

            File file = new File(defaultFile, filename);
            // The previous temp image is deleted and replaced, so only the most recent capture
            // exists and imageToPDF always reads that one.
            if (file.exists()) {
                file.delete();
                file = new File(defaultFile, filename);
            }
            FileOutputStream output = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect. The bytes go into the file
            // named tempImage.jpg, which imageToPDF reads back.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.flush();
            output.close();

            dialog.dismiss();

            try {
                imageToPDF(fname, title);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of the given size. The view's background is
     * painted first, or white when it has none, so the table's transparent areas come out white.
     */
    private Bitmap getBitmapFromView(View view, int height, int width) {
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Drawable bgDrawable = view.getBackground();

        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);

        return bitmap;
    }

    /**
     * Writes <external storage>/Download/<fname>.pdf with a centred title paragraph followed by
     * the temp image. It must run after createImage has written that image, and any failure is
     * shown as "pdf not saved".
     */
    public void imageToPDF(String fname, String title) throws FileNotFoundException {
        try {
            Document document = new Document();
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            PdfWriter.getInstance(document, new FileOutputStream(path + "/Download/" + fname+".pdf"));
            document.open();
            com.itextpdf.text.Image img = com.itextpdf.text.Image.getInstance(Environment.getDataDirectory()
                    + "/data/" + getPackageName() + "/tempImg/tempImage.jpg");
            // scaleToFit keeps the aspect ratio, so an image larger than an A4 page is shrunk
            // until it fits both its width and its height.
            img.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            img.setAlignment(Image.MIDDLE | Image.TEXTWRAP);
            Paragraph p1 = new Paragraph(title);
            p1.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p1);
            document.add(img);
            document.close();
            Toast.makeText(this, path + "/Download/" + fname + ".pdf", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "pdf not saved", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareImage(LinearLayout linearLayout) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        i.putExtra(Intent.EXTRA_STREAM, getImageUri(this, getBitmapView(linearLayout)));
        try {
            startActivity(Intent.createChooser(i, "My ProfileViewActivity ..."));
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * MediaStore.Images.Media.insertImage saves the bitmap into the shared image collection and
     * returns its content URI as a string, which is parsed into the Uri used in the share intent.
     */
    private Uri getImageUri(Context analyticsAndReports, Bitmap bitmapView) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmapView.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The image title always uses ReferenceNo, including for the less-form table.
        String path = MediaStore.Images.Media.insertImage(analyticsAndReports.getContentResolver(), bitmapView, "JuniorsReport " + ReferenceNo, null);
        return Uri.parse(path);
    }

    /**
     * Unlike getBitmapFromView, the size comes from the view itself, so the view must already be
     * laid out. Bitmap.createBitmap throws when the width or height is 0.
     */
    private Bitmap getBitmapView(View view) {

        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);

        Drawable bgDrawable = view.getBackground();

        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);

        return returnedBitmap;
    }

    /**
     * The report-type branch toggles which panel is visible, and the state and district branches
     * cascade place lists into the next spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView.getId()==R.id.spinner_report_type){
            // Position 0 is the juniors report, 1 the less-form report with its filter panel, 2
            // the attendance card. Each branch hides the other panels so only one is visible.
            if (position == 0) {
                linear_lessform.setVisibility(View.GONE);
                lin_less_form.setVisibility(View.GONE);
                linear_jr_report.setVisibility(View.VISIBLE);
                today_att_card.setVisibility(View.GONE);
            }else if (position == 1){
                linear_jr_report.setVisibility(View.GONE);
                linear_lessform.setVisibility(View.VISIBLE);
                lin_less_form.setVisibility(View.VISIBLE);
                today_att_card.setVisibility(View.GONE);
            }else if (position == 2){
                today_att_card.setVisibility(View.VISIBLE);
                linear_lessform.setVisibility(View.GONE);
                lin_less_form.setVisibility(View.GONE);
                linear_jr_report.setVisibility(View.GONE);
            }else if (position == 3){

                // Position 3 opens FormFilledActivity and resets the spinner to 0, which re-enters
                // this method and shows the juniors panel behind the new activity.
                Intent intent = new Intent(AnalyticsAndReports.this, FormFilledActivity.class);
                startActivity(intent);
                spinner_report_type.setSelection(0);
            } else if (position == 4) {

                // Position 4 hides every panel, then opens WorkReportActivity only for the group
                // creator. With no active group a popup is shown, and for other members a
                // snackbar.
                today_att_card.setVisibility(View.GONE);
                linear_lessform.setVisibility(View.GONE);
                lin_less_form.setVisibility(View.GONE);
                linear_jr_report.setVisibility(View.GONE);

                if (active_grp_dtls == null) {
                    MyDialogPopup popup = new MyDialogPopup(AnalyticsAndReports.this, getResources().getString(R.string.msg), getResources().getString(R.string.no_group_is_active));
                    popup.showPopUp();

                } else if (regDetails.getMobileNo().equals(active_grp_dtls.getGrp_created_by())) {
                    Intent workReportIntent = new Intent(AnalyticsAndReports.this, WorkReportActivity.class);
                    startActivity(workReportIntent);
                } else {
                    // A duration of 3000 is used as milliseconds, so the snackbar stays about
                    // three seconds.
                    Snackbar.make(layout_main, getResources().getString(R.string.you_are_not_admin_of_grp), 3000).show();
                }
            }
        }


        // A state selection rebuilds al_districts from the city database and sets a new adapter.
        // That makes the district spinner fire, which in turn rebuilds the talukas.
        if(adapterView.getId()==R.id.spinner_state){
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            al_districts.clear();
            // The placeholder with id "0" is always index 0, so real districts start at position 1
            // and selecting the placeholder queries talukas for id 0.
            Places empty_district = new Places("0","Select District");
            al_districts.add(empty_district);
            if (dist_c.moveToFirst()){
                do {
                    String d_id   = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id,d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(this,al_districts);
            spinner_district.setAdapter(distAdapter);

        }
        if (adapterView.getId()==R.id.spinner_district){
            // Same cascade as for states: the district id is parsed as a long, and the taluka list
            // is rebuilt with a "Select Taluka" placeholder at index 0.
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c    = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka = new Places("0","Select Taluka");
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst()){
                do {
                    String t_id   = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id,t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this,al_talukas);
            spinner_taluka.setAdapter(talAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Only shows a short "nothing" toast.
        Toast.makeText(AnalyticsAndReports.this,"nothing",Toast.LENGTH_SHORT).show();

    }

    /**
     * Called when DownloadUserMasterAttendance finishes. It rereads the stored attendance for the
     * active group and draws it, or shows "No Data Found!" when none is stored.
     */
    @Override
    public void attendnceDownloadComplete() {
        ArrayList<USerMasterAttendance> al_attend = new ArrayList<USerMasterAttendance>();
        al_attend = dbHelper.getAttendanceUserMaster(active_grpCode);
        if (al_attend.size()>0){
            showAttendance(al_attend);
        }else {
            Toast.makeText(this,"No Data Found!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds stk2 from scratch with a header and one row per attendance record, and recounts
     * today_att. The panel is revealed and the count hidden on every iteration, so an empty list
     * leaves the visibility unchanged.
     */
    private void showAttendance(ArrayList<USerMasterAttendance> al_attend) {
        stk2.removeAllViews();

        // Reset before counting, so repeated refreshes don't add to the previous total.
        today_att = 0;

        TableRow trow = new TableRow(AnalyticsAndReports.this);
        trow.setBackgroundColor(getResources().getColor(R.color.appcolor));

        TextView tv1 = new TextView(AnalyticsAndReports.this);
        tv1.setText("  Sr.No ");
        tv1.setPadding(10, 10, 10, 10);
        tv1.setTextColor(getResources().getColor(R.color.white));
        tv1.setGravity(Gravity.CENTER);
        trow.addView(tv1);

        TextView tv3 = new TextView(AnalyticsAndReports.this);
        tv3.setText("Name ");
        tv3.setPadding(10, 10, 10, 10);
        tv3.setTextColor(getResources().getColor(R.color.white));
        tv3.setGravity(Gravity.CENTER);
        trow.addView(tv3);

        TextView tv4 = new TextView(AnalyticsAndReports.this);
        tv4.setText("Attendance  ");
        tv4.setPadding(10, 10, 10, 10);
        tv4.setTextColor(getResources().getColor(R.color.white));
        tv4.setGravity(Gravity.CENTER);
        trow.addView(tv4);

        TextView tv5 = new TextView(AnalyticsAndReports.this);
        tv5.setText("Visited Time (Start)  ");
        tv5.setPadding(10, 10, 10, 10);
        tv5.setTextColor(getResources().getColor(R.color.white));
        tv5.setGravity(Gravity.CENTER);
        trow.addView(tv5);

        TextView tv6= new TextView(AnalyticsAndReports.this);
        tv6.setText("Visited Time (End) ");
        tv6.setPadding(10, 10, 10, 10);
        tv6.setTextColor(getResources().getColor(R.color.white));
        tv6.setGravity(Gravity.CENTER);
        trow.addView(tv6);

        stk2.addView(trow);
        for (int i = 0; i<al_attend.size();i++){

                USerMasterAttendance uSerMasterAttendance = al_attend.get(i);

                linearlayout3.setVisibility(View.VISIBLE);
                visible_off.setVisibility(View.VISIBLE);
                visible_on.setVisibility(View.GONE);
                today_att_count.setVisibility(View.GONE);
                linearlayout3.setTop(10);

            // Only an exact "P" status counts. For statuses P, A, P the total is 2, shown when
            // visible_off is tapped.
            if (uSerMasterAttendance.getAttendancestatus().equals("P")){
                today_att = today_att+1;
            }

                TableRow tbrow = new TableRow(AnalyticsAndReports.this);
                tbrow.setBackgroundColor(getResources().getColor(R.color.white));

                TextView t1v = new TextView(AnalyticsAndReports.this);
                t1v.setText(" " +String.valueOf(i+1));
                t1v.setPadding(10, 10, 10, 10);
                t1v.setTextColor(getResources().getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                tbrow.addView(t1v);

                TextView t4v = new TextView(AnalyticsAndReports.this);
                t4v.setText(" " + uSerMasterAttendance.getName());
                t4v.setPadding(10, 10, 10, 10);
                t4v.setTextColor(getResources().getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                tbrow.addView(t4v);

                TextView t6v = new TextView(AnalyticsAndReports.this);
                t6v.setText(" " + uSerMasterAttendance.getAttendancestatus());
                t6v.setPadding(10, 10, 10, 10);
                t6v.setTextColor(getResources().getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                tbrow.addView(t6v);

                // The start and end times must have at least three space-separated parts; tokens 1
                // and 2 are shown. For example "<first part> 10:15 AM" displays as " 10:15 AM".
                // Fewer parts throw ArrayIndexOutOfBoundsException.
                String[] startTime = uSerMasterAttendance.getStartTime().split(" ");

                TextView t8v = new TextView(AnalyticsAndReports.this);
                t8v.setPadding(10, 10, 10, 10);
                t8v.setText(" "+startTime[1] + " "+ startTime[2]);
                t8v.setTextColor(getResources().getColor(R.color.black));
                t8v.setGravity(Gravity.CENTER);
                tbrow.addView(t8v);

                String[] endTime = uSerMasterAttendance.getEndTime().split(" ");

                TextView t7v = new TextView(AnalyticsAndReports.this);
                t7v.setText(" " + endTime[1]+" "+ endTime[2]);
                t7v.setPadding(10, 10, 10, 10);
                t7v.setTextColor(getResources().getColor(R.color.black));
                t7v.setGravity(Gravity.CENTER);
                tbrow.addView(t7v);

                stk2.addView(tbrow);

        }
    }

    /**
     * Re-runs the less-form query with the limit stored in the group settings and the selected
     * date, but with no state or district. It then forwards the collected members to
     * sendNotification.
     */
    private void getUserMobile() {

        String dte = textDate.getText().toString();

        if (lessFilledDtls != null) {
            // The limit comes from settings, not from the limit box, so this can differ from the
            // table on screen.
            String url = URLHelper.URL_DOWNLOAD_TODAY_LESS_FORM + active_grpCode + "&limit=" + lessFilledDtls.getLess_count_limit() + "&date=" + dte;
            final ProgressDialog progressDialog = new ProgressDialog(AnalyticsAndReports.this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.show();
            // Three parallel lists filled together for each usable element, so index i in each
            // refers to the same member.
            final ArrayList<String> usermobileno = new ArrayList<>();
            final ArrayList<String> Name = new ArrayList<>();
            final ArrayList<String> count = new ArrayList<>();
            Ion.with(AnalyticsAndReports.this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {


                            System.out.println("Result=> " + result);

                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);

                                    String error = "yes";

                                    JSONArray jsonArray = jsonObject.getJSONArray("DownloadReportdashboardlesethanformscountResult");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);

                                        if (object.getString("NoData").equals("107") || object.getString("Error").equals("105")) {
                                            error = "yes";
                                        } else {
                                            error = "no";
                                            count.add(object.getString("count1"));
                                            usermobileno.add(object.getString("Mobileno"));
                                            Name.add(object.getString("Name"));
                                        }
                                    }
                                    // As elsewhere, only the last element decides. If the last is
                                    // no-data, nothing is sent even when earlier members were
                                    // collected.
                                    if (error.equals("no")) {
                                        sendNotification(usermobileno, count, Name);
                                    } else if (error.equals("yes")) {
                                        Toast.makeText(AnalyticsAndReports.this, "Failed", Toast.LENGTH_SHORT).show();
                                        // This also hides the less-form progress bar, although the
                                        // wait indicator here is the dialog, which is dismissed
                                        // right after.
                                        progressBar1.setVisibility(View.GONE);
                                    }

                                    progressDialog.dismiss();

                                } catch (JSONException e1) {
                                    progressDialog.dismiss();
                                    Toast.makeText(AnalyticsAndReports.this, "Failed", Toast.LENGTH_SHORT).show();
                                    e1.printStackTrace();
                                }
                            } else {
                                progressDialog.dismiss();
                            }
                        }
                    });
        }else {
            Toast.makeText(AnalyticsAndReports.this,"Make sure you have set limit under settings",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Joins the members into comma-separated strings and posts one JSON object per notification
     * recipient to the auto-notify service, each carrying the same joined lists.
     */
    private void sendNotification(ArrayList<String> usermobileno, ArrayList<String> count, ArrayList<String> name) {


        String usermob = "";
        String usercount = "";
        String userName = "";

        // The last element gets no trailing comma: mobiles [m1, m2, m3] become "m1,m2,m3", and
        // counts and names are joined the same way so the positions line up.
        for (int i = 0; i < usermobileno.size(); i++) {

            if ((usermobileno.size() - 1) == i) {
                usermob = usermob + usermobileno.get(i);
                usercount = usercount + count.get(i);
                userName = userName + name.get(i);

            } else {

                usermob = usermob + usermobileno.get(i) + ",";
                usercount = usercount + count.get(i) + ",";
                userName = userName + name.get(i) + ",";

            }
        }

        String url = URLHelper.URL_SEND_AUTO_NOTIFY;
        // Recipients are stored as one '#'-separated string, so "r1#r2" yields two objects in the
        // array.
        String[] arrayUser = lessFilledDtls.getNotify_to().split("#");
        JsonArray array = new JsonArray();

        for (int i = 0; i < arrayUser.length; i++) {

            JsonObject object = new JsonObject();
            object.addProperty("Id", "1");
            object.addProperty("Message", getResources().getString(R.string.notif_message));
            object.addProperty("MobileNO", arrayUser[i]);
            object.addProperty("MobileNoUser", usermob);
            object.addProperty("count1", usercount);
            object.addProperty("Name", userName);
            object.addProperty("Groupcode", active_grpCode);
            object.addProperty("title", getResources().getString(R.string.notif_title));
            array.add(object);

        }

        // CommonAsync sends the whole array to the auto-notify URL. The reply is parsed only for
        // its result array, and a malformed reply is logged.
        new CommonAsync(url, array, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject jobj = new JSONObject(output);
                    JSONArray jsonArray = jobj.getJSONArray("UploadautomaticCountsdata1Result");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonArray.getJSONObject(i);
                    }

                } catch (JSONException e1) {
                    Log.d("jdsbgh", "" + e1.getMessage());
                    e1.printStackTrace();
                }
            }
        }).execute();
    }

    /**
     * When the string ends in 'x', both its first and last characters are dropped: "abcx" becomes
     * "bc". Any other string, empty or null, is returned unchanged.
     */
    public String removeLastchar(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == 'x') {
            str = str.substring(1, str.length() - 1);
        }
        return str;
    }

    /**
     * Each return to this screen, including after FormFilledActivity or WorkReportActivity, sets
     * the report type back to the juniors report.
     */
    @Override
    protected void onResume() {
        super.onResume();
        spinner_report_type.setSelection(0);
    }


    /**
     * Opens the phone-number picker only when READ_CONTACTS is already granted. Otherwise this
     * call only requests the permission and does not open the picker.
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
            // Request code 1111 ties the picker result to the branch in onActivityResult.
            startActivityForResult(i, 1111);
        }
    }

    /**
     * For a picked phone entry, reads its number, passes it through Utilities.getTenDigitNumber,
     * and puts the result in the juniors search box with the cursor at the end. The cursor is
     * closed whenever it was opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {

            Uri contactUri = data.getData();
            // Only the NUMBER column is projected, so the cursor holds a single column for the
            // chosen entry.
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor cursor = getApplicationContext().getContentResolver()
                    .query(contactUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cursor.getString(numberIndex);

                String number_to_set = Utilities.getTenDigitNumber(numberIndex, number);

                searchText.setText(number_to_set);
                searchText.setSelection(number_to_set.length());
            }
            if (cursor != null) {
                cursor.close();
            }

        }
    }
}
