/*
 * Shows the forms of the user's active group and the selected sub-group, and keeps that list in
 * step with the server. onCreate reads the active group from the local database, builds the views
 * and fills the sub-group spinner. A spinner selection sets selected_sub_grp and loads matching
 * forms locally, or downloads them with Volley when none are stored. A download is parsed into
 * Survey objects, may add daily calendar reminders, replaces the stored rows and redraws the list.
 * The menu also starts result upload and integrity upload, whose outcomes come back through the
 * listener methods at the end of the class.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterSurveyList;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSubGroups;
import ezee.webservice.UploadIntegrity;
import ezee.webservice.UploadSurveyResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the listener for each of these, so spinner selection, sub-group
 * download completion, refresh clicks and both upload results all come back to methods of this
 * class.
 */
public class SurveyList extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DownloadSubGroups.OnSubGroupDownloadComplete,
        View.OnClickListener, UploadSurveyResult.OnDataUploadComplete, UploadIntegrity.OnIntegrityDataUpload {
    RecyclerView recv_surveyList;
    /**
     * Stays empty when no group is active, and that empty value then reaches local queries and
     * sub-group downloads.
     */
    String active_grpCode = "";
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DatabaseHelper db;
    /**
     * Null means no active group. initViews, onCreateOptionsMenu and getSurveyListFromServer each
     * check this field.
     */
    JoinedGroups active_grp = null;
    TextView txtv_activeGrp;
    ImageView linear_ad,imgv_close,imgv_refresh;
    CardView banner_cardview;
    /**
     * Passed to every local survey query together with the group and sub-group codes.
     */
    String join_mode = "";
    Spinner spinner_subgroup;
    /**
     * Set only in onItemSelected, from the id at the selected spinner position. Both local queries
     * and the download URL read it.
     */
    String selected_sub_grp;
    /**
     * Its indexes match the spinner positions, so onItemSelected can map a position straight to a
     * sub-group id. setSubGroupSpinner replaces it.
     */
    ArrayList<IdValue> sub_grp_dtls;
    ArrayList<JoinedGroups> groupList;
    private AdView mAdView;
    /**
     * Created on the first download and reused after that. onDestroy stops it.
     */
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_list);
        addActionBar();
        initAds();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // Permission is asked for up front because insertEvent quietly skips the insert when
        // WRITE_CALENDAR is missing.
        boolean permission = checkCalenderPermission();
        if (!permission) {
            getCalendarPermissions();
        }
        db = new DatabaseHelper(this);
        active_grp = db.getActiveGroupDetails();
        if (active_grp != null) {
            active_grpCode = active_grp.getGrp_code();
            join_mode = active_grp.getJoin_mode();
        } else {
            // Means no group is active . Please select or join a group
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // onCreate does not stop after showing this dialog, so views and the spinner are still
            // set up with an empty group code. Okay moves to JoinGroup and closes this screen.
            // Cancel leaves it open.
            builder.setTitle(getResources().getString(R.string.msg));
            builder.setMessage(getResources().getString(R.string.no_group_is_active));
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent join_group = new Intent(SurveyList.this, JoinGroup.class);
                    startActivity(join_group);
                    finish();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        // Must run before setSubGroupSpinner, which sets the adapter on spinner_subgroup, a view
        // that is only looked up here.
        initViews();
        // The spinner is filled from local data ("For All" at least). With no sub-group stored,
        // sub-groups are downloaded too, and downloadComplete fills the spinner again.
        setSubGroupSpinner();
        // A size of one or less treats a spinner that holds only its single default entry as
        // having no sub-groups.
        if(sub_grp_dtls.size()<=1){
            DownloadSubGroups downloadSubGroups=new DownloadSubGroups(this,this);
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                downloadSubGroups.downloadSubGroups(active_grpCode);
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }

    public void addActionBar() {
        // getSupportActionBar returns null when the theme has no action bar. The catch absorbs the
        // resulting NullPointerException so the screen still opens.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.forms));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            //skip
        }
    }

    private void initAds() {
        // This local variable hides the mAdView field, so the field is never assigned. Paid users
        // get the view hidden, and everyone else has an ad requested.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        boolean paid = Utilities.isPaid(this, false, false);
        if (paid) {
            mAdView.setVisibility(View.GONE);
        } else {
            mAdView.loadAd(adRequest);
        }
    }

    public void initViews() {
        recv_surveyList = (RecyclerView) findViewById(R.id.recv_surveyList);
        txtv_activeGrp = (TextView) findViewById(R.id.txtv_activeGrp);
        linear_ad = (ImageView) findViewById(R.id.linear_ad);
        imgv_close = (ImageView) findViewById(R.id.imgv_close);
        banner_cardview = (CardView) findViewById(R.id.banner_cardview);
        imgv_refresh = (ImageView) findViewById(R.id.imgv_refresh);
        // Refresh clicks go to onClick, which downloads sub-groups again.
        imgv_refresh.setOnClickListener(this);
        spinner_subgroup=(Spinner) findViewById(R.id.spinner_subgroup);
        // Selections go to onItemSelected. No other step in onCreate loads the form list.
        spinner_subgroup.setOnItemSelectedListener(this);
        if (active_grp != null) {
            txtv_activeGrp.setText("Active Group : " + active_grp.getGrp_name());
        } else {
            txtv_activeGrp.setText("No Group is active");
        }
        // Closing hides the banner image, the close button and the card that holds them. Nothing
        // here records that choice.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.menu_survey_list, menu1);
        // Without an active group, the user-master and integrity-check items are hidden, because
        // both act on group data.
        if (active_grp == null) {
            MenuItem action_userMaster = menu1.findItem(R.id.action_userMaster);
            MenuItem action_integrity_check = menu1.findItem(R.id.action_integrity_check);
            action_userMaster.setVisible(false);
            action_integrity_check.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id= item.getItemId();
        // Two separate if-chains check the same id. The ids are distinct, so at most one branch in
        // all does anything.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_graph) {
            Intent reports=new Intent(this,ReportsDashboard.class);
            // The group code goes to the reports screen under the GROUPCODE key. It is empty when
            // no group is active.
            reports.putExtra("GROUPCODE",active_grpCode);
            startActivity(reports);
        }

        if (id == R.id.action_download) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                getSurveyListFromServer(active_grpCode);
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        } else if (id == R.id.action_userMaster) {
            Intent userMaster = new Intent(this, UserMasterShowData.class);
            startActivity(userMaster);
            // Unlike the other branches, this one closes the form list after opening the user
            // master.
            finish();
        } else if (id == R.id.action_help) {
            Intent help = new Intent(this, HelpActivity.class);
            help.putExtra("help_to_expand", 11);
            help.putExtra("parent_id", "-1");
            startActivity(help);
        } else if (id == R.id.action_upload) {
            // Pending officer, staff and user records are checked in that order. The first nonzero
            // count shows its message and blocks the result upload.
            if (db.getOfficerPendingCount() > 0) {
                MyDialogPopup dialog = new MyDialogPopup(this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.pending_office));
                dialog.showPopUp();
            }else if (db.getStaffPendingCount() > 0) {
                MyDialogPopup dialog = new MyDialogPopup(this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.pending_staff));
                dialog.showPopUp();
            } else if (db.getUserPendingCount() > 0) {
                MyDialogPopup dialog = new MyDialogPopup(this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.pending_user));
                dialog.showPopUp();
            } else {
                CheckWifi_MobileConnectClass connection = new CheckWifi_MobileConnectClass(this);
                // Connectivity is checked twice, once through a new helper and once through the
                // field. Both checks must pass before anything is uploaded.
                if (connection.checkConnectivity()) {
                    UploadSurveyResult uploadSurveyResult = new UploadSurveyResult(this, this);
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        RegDetails regDetails = db.getAppRegDetails();
                        // The list of results not yet uploaded is used only to decide between
                        // uploading and showing the nothing-to-upload popup. uploadData is called
                        // without it.
                        ArrayList<MultiColumn4FormResult> list = db.getMultiColumn4FormResultNotUploaded(regDetails);
                        if (list.size() > 0) {
                            uploadSurveyResult.uploadData();
                        } else {
                            MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.nothing_to_upload));
                            popup.showPopUp();
                        }
                    } else {
                        checkWifi_mobileConnectClass.noNetwork();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
                }
            }
        }else if (id== R.id.action_integrity_check) {
            showIntegrityCheckConfirmationPoup();
        }
        // Every item, handled or not, also goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void showIntegrityCheckConfirmationPoup() {
        // The user confirms first. With a connection, the integrity upload starts and reports back
        // through integrityDataUploaded or integrityDataUploadFailed. Without one, only a toast
        // appears.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(getResources().getString(R.string.back_form_filled_data));
        builder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                CheckWifi_MobileConnectClass conn = new CheckWifi_MobileConnectClass(SurveyList.this);
                if (conn.checkConnectivity()) {
                    // Means data is active and internet is available
                    UploadIntegrity upload = new UploadIntegrity(SurveyList.this, SurveyList.this);
                    upload.uploadDataForIntegrity();
                } else {
                    Toast.makeText(SurveyList.this, getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void saveSurveyDetailsToLocalDb(ArrayList<Survey> al_details) {
        // Precondition: the list is not empty, or get(0) throws. The only caller passes a list
        // that holds at least the last element it parsed.
        String groupCode=al_details.get(0).getGrp_code();
        String sub_groupCode=al_details.get(0).getSub_grp_code();
        // Existing rows are deleted by the group and sub-group of the first item, so one download
        // replaces the earlier set. This assumes every item shares those codes.
        db.deleteSurveyByGroupId(groupCode,sub_groupCode);
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Saving Locally...");
        pd.show();
        for (int i = 0; i < al_details.size(); i++) {
            // Column names do not always match their getters, for example allow_trail from
            // getAllow_trail, which was filled from the trellform key. Check the mapping in both
            // methods before renaming anything.
            ContentValues values = new ContentValues();
            values.put("heading", al_details.get(i).getHeading());
            values.put("grp_code", al_details.get(i).getGrp_code());
            values.put("purpose", al_details.get(i).getPurpose());
            values.put("server_id", al_details.get(i).getServerId());
            values.put("from_date", al_details.get(i).getFrom_date());
            values.put("to_date", al_details.get(i).getTo_date());
            values.put("active_stat", al_details.get(i).getActive_status());
            values.put("cycle_type", al_details.get(i).getCycleType());
            values.put("cycle_start_date", al_details.get(i).getCycleStartDate());
            values.put("related_to", al_details.get(i).getRelatedTo());
            values.put("created_by", al_details.get(i).getCreated_by());
            values.put("created_date", al_details.get(i).getCreated_date());
            values.put("sub_grp_code", al_details.get(i).getSub_grp_code());
            values.put("reminder", al_details.get(i).getReminder());
            values.put("reminder_time", al_details.get(i).getReminder_time());
            values.put("reminder_repeat", al_details.get(i).getReminder_repeat());
            values.put("access_mode", al_details.get(i).getAccess_mode());
            values.put("headers_select", al_details.get(i).getHeaders_selection());
            values.put("parent_id", al_details.get(i).getParent_id());
            values.put("public_download", al_details.get(i).getIs_public_download_allow());
            values.put("accept_payment", al_details.get(i).getAccept_payment());
            values.put("start_time_of_day", al_details.get(i).getFill_start_time());
            values.put("end_time_of_day", al_details.get(i).getFill_end_time());
            values.put("notification_to_parent", al_details.get(i).getNotification_to_parent());
            values.put("allow_edit", al_details.get(i).getAllow_edit());
            values.put("field_id_to_show_in_list",al_details.get(i).getField_id_to_show_in_list());
            values.put("allow_trail",al_details.get(i).getAllow_trail());
            values.put("allow_feuture_date", al_details.get(i).getAllow_feuture_date());
            values.put("show_finish", al_details.get(i).getShow_finish());
            values.put("isTypeCatergory",al_details.get(i).getIsTypeCatergory());
            values.put("type", al_details.get(i).getType());
            values.put("category",al_details.get(i).getCategory());
            values.put("formfill",al_details.get(i).getFormfill());
            values.put("form_type",al_details.get(i).getType_of_form());
            long survey_id = db.addSurveyDetails(values);
            // A negative id means the insert failed. Rows already written stay, and the rest of
            // the list is not saved. The earlier rows were deleted before the loop.
            if (survey_id < 0) {
                // Can not insert for some reason
                Toast.makeText(this, "Can not locally", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        pd.dismiss();
        // Redraws from the database with the activity's current sub-group, not the codes of the
        // saved items.
        setList(db.getSurveysActiveByGroupCode(active_grpCode,selected_sub_grp,join_mode));
    }

    public void getSurveyAllListFromDb() {
        // An empty local result triggers a server download. That download ends in
        // saveSurveyDetailsToLocalDb, which reloads the list without downloading again.
        ArrayList<Survey> al_details = db.getSurveysActiveByGroupCode(active_grpCode,selected_sub_grp,join_mode);
        if (al_details.size() > 0) {
            setList(al_details);
        } else {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                getSurveyListFromServer(active_grpCode);
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
            // The toast appears even when a download has just been started.
            Toast.makeText(this, "No Forms found", Toast.LENGTH_SHORT).show();
        }
    }

    public void getSurveyListFromServer(String grpId) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Getting Info...");
        pd.show();
        // The URL is the group code plus the current sub-group id. With no active group, the group
        // part is left out and the sub-group value is blank.
        String url = URLHelper.URL_DOWNLOAD_SURVEY_LIST + grpId+"&SubGrupcode="+selected_sub_grp;
        if(active_grp==null){
            url = URLHelper.URL_DOWNLOAD_SURVEY_LIST+"&SubGrupcode=";
        }
        System.out.println("Getting Survey List =>" + url);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // NoData and Error keep the flags of the last element read. After the loop they
                // decide whether anything is saved.
                ArrayList<Survey> al_details = new ArrayList<>();
                String NoData = null;
                String Error = null;
                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray arr = root.getJSONArray("DownloadSurveyListResult");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject object = arr.getJSONObject(i);
                        NoData = object.getString("NoData");
                        Error = object.getString("Error");
                        // An element flagged "107" or "105" ends parsing. Forms parsed before it
                        // are kept in the list but not saved, because the check after the loop
                        // sees that flag.
                        if (NoData.equals("107")) {
                            Toast.makeText(SurveyList.this, "No data found", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (Error.equals("105")) {
                            Toast.makeText(SurveyList.this, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            String Heading = object.getString("Heading");
                            String Grupcode = object.getString("Grupcode");
                            String Purpose = object.getString("Purpose");
                            String ServerId = object.getString("ServerId");
                            String FromDate = object.getString("FromDate");
                            String ToDate = object.getString("ToDate");
                            String Active = object.getString("Active");
                            String cycleType = object.getString("Repeatcycle");
                            String cyclteStartDate = object.getString("FromStart");
                            String relatedTo = object.getString("Relatedto");
                            String CreatedBy = object.getString("CreatedBy");
                            String CreatedDate = object.getString("CreatedDate");
                            String SubGrupcode=object.getString("SubGrupcode");
                            String reminder = object.getString("SetReminder");
                            String reminder_time = object.getString("Remindertime");
                            String reminder_repeat = object.getString("Reminderchk");
                            String reminder_desc = object.getString("Message");
                            String access_mode = object.getString("Accessmode");
                            String headers_select = object.getString("Headerselection");
                            String parent_id = object.getString("Parent_ID");
                            String public_download = object.getString("Allow_form_publicaly");
                            String accept_payment = object.getString("AcceptPayment");
                            String fill_start_time = object.getString("StartTime");
                            String fill_end_time = object.getString("EndTime");
                            String notify_to_parent = object.getString("ParentJunior");
                            String allow_edit = object.getString("AllowFormEdit");
                            String field_id_to_show_in_list=object.getString("FieldIdShowList");
                            String trellform=object.getString("trellform");
                            String finishbutton=object.getString("finishbutton");
                            String pastdatedentry=object.getString("pastdatedentry");
                            String bindbeneficiery=object.getString("bindbeneficiery");
                            String BeneficieryType=object.getString("BeneficieryType");
                            String BeneficieryCategory=object.getString("BeneficieryCategory");
                            String formfill=object.getString("formfill");
                            String Multilevelform=object.getString("Multilevelform");
                            // The constructor takes twelve basic fields, and the rest are set one
                            // by one. Several keys map to setters with unrelated names, for
                            // example pastdatedentry to setAllow_feuture_date.
                            Survey surveyDetails = new Survey(Heading, Grupcode, Purpose, ServerId, FromDate, ToDate, Active, cycleType, cyclteStartDate, relatedTo, CreatedBy, CreatedDate);
                            surveyDetails.setSub_grp_code(SubGrupcode);
                            surveyDetails.setReminder(reminder);
                            surveyDetails.setReminder_time(reminder_time);
                            surveyDetails.setReminder_repeat(reminder_repeat);
                            surveyDetails.setAccess_mode(access_mode);
                            surveyDetails.setHeaders_selection(headers_select);
                            surveyDetails.setParent_id(parent_id);
                            surveyDetails.setIs_public_download_allow(public_download);
                            surveyDetails.setAccept_payment(accept_payment);
                            surveyDetails.setFill_start_time(fill_start_time);
                            surveyDetails.setFill_end_time(fill_end_time);
                            surveyDetails.setNotification_to_parent(notify_to_parent);
                            surveyDetails.setAllow_edit(allow_edit);
                            surveyDetails.setField_id_to_show_in_list(field_id_to_show_in_list);
                            surveyDetails.setShow_finish(finishbutton);
                            surveyDetails.setAllow_feuture_date(pastdatedentry);
                            surveyDetails.setAllow_trail(trellform);
                            surveyDetails.setIsTypeCatergory(bindbeneficiery);
                            surveyDetails.setType(BeneficieryType);
                            surveyDetails.setCategory(BeneficieryCategory);
                            surveyDetails.setFormfill(formfill);
                            surveyDetails.setType_of_form(Multilevelform);
                            al_details.add(surveyDetails);
                            // Only forms whose reminder flag is the string "1" get a calendar
                            // event. Any parse or calendar failure is caught here, so one bad date
                            // does not stop the other forms.
                            if (reminder.equals("1")) {
                                try {
                                    // Dates are split on '-' into year, month and day. Any token
                                    // that is not a number throws NumberFormatException, which the
                                    // catch below handles.
                                    StringTokenizer tok = new StringTokenizer(FromDate, "-");
                                    int year = Integer.parseInt(tok.nextToken());
                                    int month = Integer.parseInt(tok.nextToken());
                                    int day = Integer.parseInt(tok.nextToken());
                                    StringTokenizer tok1 = new StringTokenizer(ToDate, "-");
                                    int to_year = Integer.parseInt(tok1.nextToken());
                                    int to_month = Integer.parseInt(tok1.nextToken());
                                    int to_day = Integer.parseInt(tok1.nextToken());
                                    SimpleDateFormat yymmdd = new SimpleDateFormat("yyyyMMdd");
                                    Date d = new SimpleDateFormat("yyyy-M-d").parse(to_year + "-" + to_month + "-" + to_day);
                                    Calendar dt = Calendar.getInstance();
                                    dt.setTime(d);
                                    // One day is added to ToDate before it is formatted as
                                    // yyyyMMdd, so the recurrence also covers the last day itself.
                                    // Calendar.add carries over, so the last day of a month
                                    // becomes the first day of the next.
                                    dt.add(Calendar.DATE, 1);
                                    String dtUntill=yymmdd.format(dt.getTime()).toString();
                                    // The arguments go in as year, day, month, matching
                                    // insertEvent's parameter order. The event id is the server id
                                    // with the character 8 appended, and the same id is used to
                                    // check for an existing event.
                                    insertEvent(year, day, month, "EZEEFORMS", reminder_desc, ServerId+"8",dtUntill);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                    pd.dismiss();
                    // A null NoData means the array was empty, so nothing is saved. Error is set
                    // in the same iteration as NoData, so it is not null when it is compared here.
                    if (NoData != null && !NoData.equals("107") && !Error.equals("105")) {
                        saveSurveyDetailsToLocalDb(al_details);
                    }
                } catch (JSONException e) {
                    System.out.println("Error=====>" + e);
                    pd.dismiss();
                    Toast.makeText(SurveyList.this, "parse error", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                pd.dismiss();
            }
        });
        // Volley delivers the response on the main thread, so the listener can show toasts and
        // update views directly.
        requestQueue.add(strReq);
    }

    public void setList(ArrayList<Survey> al_details) {
        // A new layout manager and adapter are made on every call, so the whole list is replaced
        // rather than updated.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        AdapterSurveyList adapterSurveyList = new AdapterSurveyList(al_details, this);
        recv_surveyList.setLayoutManager(mLayoutManager);
        recv_surveyList.setAdapter(adapterSurveyList);
    }
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.imgv_refresh){
            // Downloading sub-groups again ends in downloadComplete, which rebuilds the spinner
            // from the database.
            DownloadSubGroups downloadSubGroups=new DownloadSubGroups(this,this);
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                downloadSubGroups.downloadSubGroups(active_grpCode);
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId()==R.id.spinner_subgroup){
            // Both the position and the adapter come from sub_grp_dtls, so a position always
            // indexes that list.
            selected_sub_grp=sub_grp_dtls.get(position).getId();
            ArrayList<Survey> al_details = db.getSurveysActiveByGroupCode(active_grpCode,selected_sub_grp,join_mode);
            // The result is shown at once, so an empty sub-group shows an empty list while the
            // download runs.
            setList(al_details);
            if (al_details.size()<=0) {
                // Unlike the other download paths, this branch makes no connectivity check. An
                // offline request ends in the error listener, which only closes the dialog.
                getSurveyListFromServer(active_grpCode);
            } else {
                setList(al_details);
            }
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    public void setSubGroupSpinner(){
        // Both the list and the adapter are replaced together, which keeps positions and ids
        // aligned. spinner_subgroup must already be set by initViews.
        sub_grp_dtls=db.getSubGroupNames(active_grpCode);
        AdapterIdValue adapterIdValue=new AdapterIdValue(this,sub_grp_dtls,false,true);
        spinner_subgroup.setAdapter(adapterIdValue);
    }
    @Override
    public void downloadComplete() {
        setSubGroupSpinner();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so queued requests are not run after the
            // activity is destroyed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public boolean checkCalenderPermission() {
        // Below API 23, calendar permissions are granted at install, so the check counts as
        // passed. From API 23, both read and write must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    private void getCalendarPermissions() {
        ArrayList<String> arrPerm = new ArrayList<>();
        // Only the permissions still missing are requested, and none at all when both are already
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (!arrPerm.isEmpty()) {
            String[] permissions = new String[arrPerm.size()];
            permissions = arrPerm.toArray(permissions);
            // The result arrives later through the system. Because of that, insertEvent checks
            // WRITE_CALENDAR again itself right before inserting.
            ActivityCompat.requestPermissions(this, permissions, 178);
        }
    }

    private void insertEvent(int year, int date, int mounth, String title, String description, String s,String dtUntil) {
        ContentResolver cr = getContentResolver();
        Calendar beginTime = Calendar.getInstance();
        // Calendar months start at zero, hence mounth - 1. The event runs from 8:00 to 10:00 local
        // time. The five-argument set leaves seconds and milliseconds at their current values.
        beginTime.set(year, mounth - 1, date, 8, 0);
        Calendar endTime = Calendar.getInstance();
        endTime.set(year, mounth - 1, date, 10, 0);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, beginTime.getTimeInMillis());
        // The event row gets the caller's id instead of one the provider chooses, so
        // checkAvailability can later find it by that same id.
        values.put(CalendarContract.Events._ID, s);
        values.put(CalendarContract.Events.DTEND, endTime.getTimeInMillis());
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.ALL_DAY, false);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        // Calendar id 1 is fixed. The event repeats daily until dtUntil, in the device's default
        // time zone.
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.RRULE, "FREQ=DAILY;UNTIL="+dtUntil);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, "1");
        values.put(CalendarContract.Events.GUESTS_CAN_SEE_GUESTS, "1");
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // When an event with this id already exists, nothing is inserted, so downloading the same
        // form again adds no duplicate.
        boolean c = isEventInCal(this, s);
        if (c) {
            Log.d(SurveyList.class.getName(), "Remider Already Exist");
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                // Without write permission, the method returns silently and no reminder is
                // created.
                return;
            }
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            // get the event ID that is the last element in the Uri
            int dbId = Integer.parseInt(uri.getLastPathSegment());
            ContentValues reminders=new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID,dbId);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALARM);
            // 24 * 60 = 1440 minutes, so the alarm fires one day before each daily occurrence.
            reminders.put(CalendarContract.Reminders.MINUTES,24*60);    //24 hrs before alert
            Uri reminder=cr.insert(CalendarContract.Reminders.CONTENT_URI,reminders);
            int added=Integer.parseInt(reminder.getLastPathSegment());
            if(added>0){
                Toast.makeText(this,"Remider Created Successfully",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public boolean isEventInCal(Context context, String  cal_meeting_title) {
        boolean eventExist;
        // The parameter holds an event id, not a title. It is passed unchanged to
        // checkAvailability.
        eventExist = checkAvailability(context, cal_meeting_title);
        return eventExist;
    }

    public void deleteEvents(int id) {
        ContentResolver cr = getContentResolver();
        Uri EVENTS_URI = Uri.parse("content://com.android.calendar/events");
        deleteEvent(cr, EVENTS_URI, id);
    }

    private void deleteEvent(ContentResolver resolver, Uri eventsUri, int id) {
        // The row id is appended to the events URI, so only that single event is deleted.
        resolver.delete(ContentUris.withAppendedId(eventsUri, id), null, null);
    }

    private boolean checkAvailability(Context context, String cal_meeting_id) {
        Uri EVENTS_URI = Uri.parse("content://com.android.calendar/events");

        String[] PROJECTION = new String[]{"_id"};
        String selection = " _id = ? ";
        String[] selectionArgs = new String[]{cal_meeting_id};

        // Selects only _id, with the id bound as an argument. Any row at all means the event
        // exists.
        Cursor cur = context.getContentResolver().query(EVENTS_URI, PROJECTION, selection, selectionArgs, null);
        // The cursor is closed on both return paths.
        if (cur.moveToFirst()) {
            cur.close();
            return true;

        }
        cur.close();
        return false;
    }

    @Override
    public void dataUploadCompleted() {
        // Only a toast is shown. The form list is not reloaded after an upload.
        Toast.makeText(this, "Forms uploaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dataMultiFormUploadCompleted() {

    }

    @Override
    public void integrityDataUploadFailed() {

    }

    @Override
    public void integrityDataUploaded() {
        Toast.makeText(this, "Data Uploaded", Toast.LENGTH_SHORT).show();
    }
}
