package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.Other.DateUtil;
import ezee.Other.FieldUtilities;
import ezee.Other.LockValuePopup;
import ezee.Other.MyIntentPopup;
import ezee.Other.PermissionsCheck;
import ezee.Other.SharedClass;
import ezee.adapters.AdapterThreeValues;
import ezee.bean.AadhaarDetails;
import ezee.bean.DateBean;
import ezee.bean.DependantFields;
import ezee.bean.FilterValuesUser;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.LockedValue;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.OtherSettings;
import ezee.bean.RegDetails;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;
import ezee.bean.ThreeValueBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDependancy;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.DownloadVillages;
import ezee.webservice.UploadDigitalOTPGET;
import ezee.webservice.UploadDigitalOTPVerify;
import ezee.webservice.UploadSurveyResult;
import ezee.wifiMessaging.ReceivedDataListServer;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.objecthunter.exp4j.ExpressionBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that fills one survey. The header is either a QR scan (head_type "1") or a searchable
 * spinner of office, staff or user records chosen by related_to, followed by the fields of the
 * current page.
 */
public class SurveyForm extends AppCompatActivity implements View.OnClickListener, BottomSheetDialog.BottomSheetListener, UploadSurveyResult.OnDataUploadComplete, AdapterView.OnItemSelectedListener, DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete {
    public static int no_of_calls;
    /**
     * head_type "1" means the record's head value is read from txtv_qrInput. Any other value means it comes
     * from spinner_list.
     * head_type "1" selects QR-based input; other values use the spinner list.
     */
    //server_id of the form/task
    String survey_server_id,related_to,cycle_type,survey_name,head_type="0";
    String active_grp_code, local_master_id;



    /**
     * Stays -1 unless a parent form is set. When it is above 0, refresh downloads fields, items
     * and dependencies by this id instead of survey_server_id. Everything downloaded is still
     * stored locally under survey_server_id.
     */
    int parent_id = -1;
    /**
     * True when a stored record is being edited. Answers are then loaded from that record, locks
     * are ignored and submit updates rather than inserts.
     * is_scanning_aadhar is set only while an Aadhaar scan is pending. It is reset after every scan outcome so the next
     * plain scan writes raw text.
     */
    boolean is_edit=false,is_trail=false,load_prev=false,is_scanning_aadhar=false;
    /**
     * A non-zero value routes saving to the update path ahead of is_edit. The save path decrements
     * it only while it is positive, so a negative value stays as it is.
     * Number of times the previous-page button was pressed. Any non-zero value forces isClear "1"
     * on rebuilt fields and sends submit down the update path.
     */
    int load_previous_page = 0;
    ScrollView scrollv_form;
    LinearLayout layout_add_another,layout_form,layout_qr, layout_dd, layout_pickDate, layout_qrScan,layout_parent_trell,layout_edit_beneficiary;
    ProgressBar progress;
    //txtv_desc: description of the form being filled
    TextView parent_trailid,txtv_select,txtv_date,txtv_desc,txtv_qrInput, page_tracker, filter;
    private TextView txt_add_master,txt_edit;
    SearchableSpinner spinner_list;
    ImageView imgv_search;
    EditText editToSet, edit_contact_to_set;
	/**
	 * These hold the targets of results that arrive after another screen or dialog returns. They
	 * are imageToSet, edit_contact_to_set, editToSet and txtvToSet, with view_pos_clicked holding
	 * the field index. Starting a second pick before the first returns takes these targets over.
	 */
	ImageView imageToSet;
	/**
	 * One scanner is shared by QR fields (type "19") and aadhar fields (type "36").
	 * is_scanning_aadhar tells their results apart.
	 */
	private IntentIntegrator qrScan;
    TextView txtvToSet;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;//check network
    ArrayList<ThreeValueBean> al_office,al_users,al_staffs,al_userDetails;

    ArrayList<VillageBean> al_villages;
    private MultiColumn4FormResult al_result;
    boolean first_time_selection = true;
    /**
     * Child index in layout_form of the field that started a speech or Aadhaar scan. The result
     * handlers write back into this child, and into the next one for the Aadhaar name.
     */
    int view_pos_clicked = 0;
    /**
     * Pages are numbered from 1. current_page equal to total_pages marks the last page, which gets
     * the submit button.
     * Pages are numbered from 1.
     */
    //total_pages: total number of pages in the current form
    public int current_page=1,total_pages;
    JoinedGroups active_grp_details;
    boolean addLatLongOnImage;
    AdView adView;
    SharedClass sharedClass;
    DatabaseHelper db;
    Survey form_details;//the form/task currently loaded on the screen
    DBCityAdaptor dbCity;
    /**
     * Entity found by the last QR lookup. It is set to null when the lookup finds nothing, so an
     * earlier match is never kept.
     */
    ThreeValueBean scannedDetails = null;
    ArrayList<ThreeValueBean> al_stock_items;
    MultiColumn4FormResult al_oldResult;
    String old_rel_name,old_filled_for;
    private RegDetails regDetails;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The callback is empty, so whatever the launched screen returns is
     * ignored.
     */
    ActivityResultLauncher<Intent> mStartForAddOffice = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                }
            });
    String trail_parent_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_form);
        db = new DatabaseHelper(this);
        dbCity = new DBCityAdaptor(this);
        regDetails = db.getAppRegDetails();

        Intent i = getIntent();
        survey_server_id = i.getExtras().getString("survey_id");
        survey_name = i.getExtras().getString("survey_name");
        cycle_type = i.getExtras().getString("cycle_type");
        related_to = i.getExtras().getString("related_to");
        is_edit = i.getExtras().getBoolean("is_edit");
        is_trail=i.getExtras().getBoolean("is_trail");
        load_prev=i.getExtras().getBoolean("load_prev");
        trail_parent_id=i.getExtras().getString("trail_parent_id");

        head_type = db.getHeaderSelectType(survey_server_id);
        parent_id = db.getParentIdForSurvey(survey_server_id);
        form_details = db.getSurveyDetailsBySurveyId(survey_server_id);

        sharedClass = new SharedClass(this);

        addActionBar();
        // initViews reads head_type, related_to, cycle_type and form_details, so it must run after
        // they are loaded above. It also fills al_userDetails and spinner_list, which the edit and
        // trail branch below indexes into.
        initViews();
        // trail_parent_id must always be passed. "-1" means there is no trail parent, and the
        // header row is hidden.
        if (trail_parent_id.equals("-1")){
            layout_parent_trell.setVisibility(View.GONE);
        }else {
            layout_parent_trell.setVisibility(View.VISIBLE);
            parent_trailid.setText("Trail Parent Id "+trail_parent_id);
        }
        total_pages = db.getPageCountForSurvey(survey_server_id);
        // current_page is still 1 here, so only the first page's fields are loaded.
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page+"",0);

        if (is_edit||is_trail){
            String rel_name = i.getExtras().getString("related_name");
            String filled_for = i.getExtras().getString("filled_for");
             // If the stored result cannot be read, the names passed in the intent are kept as the
             // old values.
             try {
                 al_oldResult=db.getMultiColumn4FormResult(survey_server_id, rel_name, filled_for);
                old_rel_name=al_oldResult.getRelated_Name();
                old_filled_for=al_oldResult.getFilled_for();
            }catch (Exception e){
                old_rel_name=rel_name;
                old_filled_for=filled_for;
            }

            // QR header: show the saved name and resolve its record by name. related_to "1" looks
            // in offices, "2" in staff and "3" in users.
            if (head_type.equals("1")){
                if (related_to.equals("1")){
                    txtv_qrInput.setText(rel_name);
                    scannedDetails=db.getOfficeDetailsByName(rel_name);

                    }
                if (related_to.equals("2")){
                    txtv_qrInput.setText(rel_name);
                    scannedDetails=db.getStaffDetailsByName(rel_name);

                }
                if (related_to.equals("3")){
                    txtv_qrInput.setText(rel_name);

                    scannedDetails=db.getUserDetailsByName(rel_name);

                }
            } else {
                // Dropdown header: only the text before the first "-" of each entry is compared
                // with rel_name. For example, "A-12 - Class 5" compares as "A". Spinner positions
                // match al_userDetails indices one to one, so i_pos can be passed straight to
                // setSelection.
                if (al_oldResult!=null||is_trail){
                    int i_pos =0;
                 for (i_pos =0;i_pos<al_userDetails.size();i_pos++){
                     String tempVal = al_userDetails.get(i_pos).getValue();
                     String[] temp_fetch =tempVal.split("-");
                         String temp_level_1 = temp_fetch[0].trim();
                         String temp_level_1_old = rel_name;
                         if (temp_level_1_old.equals(temp_level_1)){
                             break;
                         }

                    }
                 // no matching entry: fall back to the first one
                 if (i_pos>=al_userDetails.size()){
                     i_pos=0;
                 }
                 // The record cannot be changed when editing or continuing a trail. Only a trail
                 // keeps the date picker enabled.
                 spinner_list.setSelection(i_pos);
                 spinner_list.setEnabled(false);
                 imgv_search.setEnabled(false);
                 if (is_trail){
                 layout_pickDate.setEnabled(true);}else {
                     layout_pickDate.setEnabled(false);}
                }
            }

            // Editing shows the stored period key and date instead of the current ones that
            // setDescAndDate wrote in initViews.
            if (is_edit){
                txtv_desc.setText(al_oldResult.getFilled_for());
                txtv_date.setText(al_oldResult.getFilled_for_date());
            }
        } else {
            // For a new entry with a QR header, scanning starts at once, with txtvToSet pointed at
            // the QR text view first.
            if (head_type.equals("1")){
                txtvToSet=txtv_qrInput;
                qrScan.initiateScan();
            }
        }



        // Fields stored locally are rendered directly. Otherwise they are fetched from the server
        // when there is a connection, and a child survey (parent_id > 0) requests its parent's
        // fields.
        if (al_fields.size()>0){
            setUpUI(al_fields);
        }else {
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                if (parent_id>0){
                    getSurveyFieldsFromServer(parent_id+"");
                }else
                getSurveyFieldsFromServer(survey_server_id);
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }



        // related_to "5" and "6" use the default user list. It is downloaded only when nothing is
        // stored yet.
        if (related_to.equals("5")|| related_to.equals("6")) {
            ArrayList<ThreeValueBean> al_user_details = db.getDefaultUserDetails();
            if (al_user_details.size() <= 0) {
                downloadDefaultUser();
            }
        }

        initAds();



    }

    /**
     * Needs a selected entry, because the spinner position is used directly as the index into
     * al_userDetails.
     */
    public void editBenificiary() {
        Intent i = new Intent(this, UserDetailsPreview.class);
        String userId= al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
        i.putExtra("id", userId);

        startActivity(i);
    }

    public void editOffice() {
        Intent i = new Intent(this, OfficeMasterUpload.class);
        String userId= al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
        i.putExtra("id", userId);

        startActivity(i);
    }

    public void editStaff() {
        Intent i = new Intent(this, StaffMasterUpload.class);
        String userId= al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
        i.putExtra("id", userId);

        startActivity(i);
    }


    /**
     * Exceptions are swallowed, so a screen without an action bar still opens.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(survey_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) { }
    }

    /**
     * The active group is read first because every record query below filters by active_grp_code.
     * The code stays null when there is no active group.
     */
    public void initViews() {
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        al_office = new ArrayList<>();
        al_staffs = new ArrayList<>();
        al_users = new ArrayList<>();
        active_grp_details = db.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }

        scrollv_form = (ScrollView) findViewById(R.id.scrollv_form);
        layout_form = (LinearLayout) findViewById(R.id.layout_form);
        parent_trailid = (TextView) findViewById(R.id.parent_trailid);
        layout_parent_trell = (LinearLayout) findViewById(R.id.layout_parent_trell);
        layout_dd = (LinearLayout) findViewById(R.id.layout_dd);
        layout_qr = (LinearLayout) findViewById(R.id.layout_qr);
        layout_qrScan = (LinearLayout) findViewById(R.id.layout_qrScan);
        layout_qrScan.setOnClickListener(this);
        layout_add_another = (LinearLayout) findViewById(R.id.layout_add_another);
        layout_edit_beneficiary = (LinearLayout) findViewById(R.id.layout_edit_beneficiary);

        filter = (TextView) findViewById(R.id.filter);
        txt_edit=(TextView) findViewById(R.id.txt_edit);
        txt_add_master=(TextView) findViewById(R.id.txt_add_master);

        progress = (ProgressBar) findViewById(R.id.progress);
        progress.setVisibility(View.GONE);

        layout_add_another.setOnClickListener(this);
        layout_edit_beneficiary.setOnClickListener(this);

        txtv_qrInput = (TextView) findViewById(R.id.txtv_qrInput);
        layout_pickDate = (LinearLayout) findViewById(R.id.layout_pickDate);
        layout_pickDate.setOnClickListener(this);

        txtv_select = (TextView) findViewById(R.id.txtv_select);
        txtv_date= (TextView) findViewById(R.id.txtv_date);
        txtv_desc= (TextView) findViewById(R.id.txtv_desc);

        spinner_list = (SearchableSpinner) findViewById(R.id.spinner_list);
        imgv_search = (ImageView) findViewById(R.id.imgv_search);
        imgv_search.setOnClickListener(this);
        page_tracker = (TextView)findViewById(R.id.page_tracker);

        qrScan = new IntentIntegrator(this);

        // Only one header style is shown. The spinner is filled only in dropdown mode.
        if (head_type.equals("1")) {
            layout_dd.setVisibility(View.GONE);
        }
        else {
            layout_qr.setVisibility(View.GONE);
            setSpinnerForRelatedType();
        }

        al_villages = new ArrayList<>();
        al_villages.clear();
        if (related_to.equals("1")){
            txt_add_master.setText("Ädd Office master");
            txt_edit.setText("Edit Office master");
        }

        if (related_to.equals("2")){
            txt_add_master.setText("Ädd Staff master");
            txt_edit.setText("Edit Staff master");
        }

        if (related_to.equals("3")||related_to.equals("4")){
            txt_add_master.setText("Add User master");
            txt_edit.setText("Edit User master");
        }
        if (related_to.equals("5")|| related_to.equals("6")){
            layout_add_another.setVisibility(View.GONE);
        }

        setDescAndDate();


    }

    /**
     * Builds the period key stored as the description, based on cycle_type. Calendar.MONTH is
     * zero-based, hence every "+ 1".
     */
    private void setDescAndDate() {
        Calendar c = Calendar.getInstance();
        int yearIs = c.get(Calendar.YEAR);
        int monthIs = c.get(Calendar.MONTH);
        int dayIs = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int sec = c.get(Calendar.SECOND);

        // Parts are not zero-padded: month index 2, day 7 gives "<year>-3-7".
        txtv_date.setText(yearIs + "-" + (monthIs + 1) + "-" + dayIs);

        if (cycle_type.equals("1")) {
            txtv_desc.setText("OT|"+dayIs + "|" + (monthIs + 1) + "|" + yearIs);
        }
        if (cycle_type.equals("2")) {
            txtv_desc.setText("DL|"+dayIs + "|" + (monthIs + 1) + "|" + yearIs);
        }
        if (cycle_type.equals("3")) {
            // WEEK_OF_YEAR follows the default locale's first day of week and minimal-days rules,
            // so the same day can get different week numbers under different locales.
            Calendar cal = new GregorianCalendar(yearIs, monthIs, dayIs);
            int week = cal.get(Calendar.WEEK_OF_YEAR);
            txtv_desc.setText("WK|"+week + "|" +  yearIs);
        }
        if (cycle_type.equals("4")) {
            int fortnightType = 1;
            // Days 1 to 15 are fortnight 1, and days 16 onward are fortnight 2. Day 20 gives
            // "FN|2|<month>|<year>".
            if (dayIs>15){
                fortnightType=2;
            }
            txtv_desc.setText("FN|"+fortnightType +"|" + (monthIs + 1) + "|" + yearIs);
        }
        if (cycle_type.equals("5")) {
            txtv_desc.setText("MN|"+(monthIs+1) + "|" +  yearIs);
        }
        // Months 1 to 3 give quarter 1, 4 to 6 give 2, 7 to 9 give 3 and 10 to 12 give 4. Month
        // index 4 (month 5) gives "QT|2|<year>".
        if (cycle_type.equals("6")) {
            int quarter = 1;
            if (monthIs + 1<=3) {
                quarter = 1;
            }else if (monthIs + 1>=4 && monthIs+1<7){
                    quarter = 2;
            }else if (monthIs + 1>=7 && monthIs+1<10){
                quarter = 3;
            }else if (monthIs + 1>=10){
                quarter = 4;
            }
            txtv_desc.setText("QT|"+ quarter + "|" +  yearIs);
        }
        if (cycle_type.equals("7")) {
            int half=1;
            // Months 7 to 12 are half 2, and the rest are half 1.
            if (monthIs+1>=7){
                half=2;
            }
            txtv_desc.setText("HY|"+half + "|" +  yearIs);
        }
        if (cycle_type.equals("8")) {
            txtv_desc.setText("YR|"+yearIs);
        }
        // Includes the time down to the second, so two entries made in the same second get the
        // same key.
        if (cycle_type.equals("9")) {
            txtv_desc.setText("OD|"+ dayIs + "|" + (monthIs + 1) + "|" + yearIs+"|"+hour+"|"+min+"|"+sec);
        }
        // Runs last so that a trail always gets the time-stamped key, whatever cycle_type is.
        if (is_trail){
            txtv_desc.setText("OD|"+ dayIs + "|" + (monthIs + 1) + "|" + yearIs+"|"+hour+"|"+min+"|"+sec);
        }

    }

    private void initAds() {
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Adapter items keep the same order as al_userDetails. Callers rely on that when mapping
     * spinner positions back to records.
     */
    public void setSpinnerList(ArrayList<String> al_users) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
                R.layout.textview_multiline, al_users);
        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinner_list.setAdapter(spinnerArrayAdapter);
        spinner_list.setOnItemSelectedListener(this);

    }

    /**
     * Fills al_userDetails and the spinner for related_to "1" to "6". When isTypeCatergory is "1",
     * records are limited to the form's type and category. Null or any other value loads every
     * record of the active group.
     */
    public void setSpinnerForRelatedType() {
        if (related_to.equals("1")) {
            txtv_select.setText(getResources().getString(R.string.select_office_name));

            ArrayList<String> al_office_string = new ArrayList<>();
            if (form_details.getIsTypeCatergory()==null){
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            }else

            if (form_details.getIsTypeCatergory().equals("0")){
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            } else if (form_details.getIsTypeCatergory().equals("1")){
                al_userDetails = db.getOfficerRecordsForSurveyTypeCategory(active_grp_code,form_details.getType(),form_details.getCategory());
            }else {
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            }

            // With no records, a popup prompts to download master data, but the spinner is still
            // given an empty adapter.
            if (al_userDetails.size() > 0) {
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_office_string.add(al_userDetails.get(i).getValue());
                }
            }else {
                MyIntentPopup myIntentPopup = new MyIntentPopup(this,getResources().getString(R.string.msg),getResources().getString(R.string.plz_download_master_data),OfficeMasterShowData.class);
                myIntentPopup.showPopUp();
            }
        setSpinnerList(al_office_string);
        }

        if (related_to.equals("2")) {
            txtv_select.setText(getResources().getString(R.string.select_staff_name));

            ArrayList<String> al_office_string = new ArrayList<>();
            if (form_details.getIsTypeCatergory()==null){
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);
            }else

            if (form_details.getIsTypeCatergory().equals("0")){
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);
            } else if (form_details.getIsTypeCatergory().equals("1")){
                al_userDetails = db.getStaffRecordsForSurveyTypeCategory(active_grp_code,form_details.getType(),form_details.getCategory());
            }else {
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);
            }

           if (al_userDetails.size() > 0) {
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_office_string.add(al_userDetails.get(i).getValue());
                }
           } else {
               MyIntentPopup myIntentPopup = new MyIntentPopup(this,getResources().getString(R.string.msg),getResources().getString(R.string.plz_download_master_data),StaffMasterShowData.class);
               myIntentPopup.showPopUp();
           }
            setSpinnerList(al_office_string);
        }

        if (related_to.equals("3")) {
            txtv_select.setText(getResources().getString(R.string.select_user));

            ArrayList<String> al_benef_string = new ArrayList<>();
            FilterValuesUser user_filter = sharedClass.getUserFilterValues();
            String filter_txt="";

            // Only the office code is added without a leading comma. With a type filter alone, the
            // text reads ",Type : X".
            if (!user_filter.getOfc_code().equals("")){
                filter_txt="Office Code : "+user_filter.getOfc_code();
            }
            if (!user_filter.getType().equals("")){
                filter_txt+=",Type : "+user_filter.getType();
            }
            if (!user_filter.getCategory().equals("")){
                filter_txt+=",Category : "+user_filter.getCategory();
            }

            SharedPreferences sp = this.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);
            if (sp.contains("ud_col10")){
                filter_txt+=",Class/Std : "+ sharedClass.getUserUdColFilterValues("ud_col10");

            }

            // The filter label is shown only when filling a new entry, never for a trail.
            if (!filter_txt.equals("")){
                if (al_oldResult==null && !is_trail) {
                    filter.setVisibility(View.VISIBLE);
                }else {
                    filter.setVisibility(View.GONE);
                }
                filter.setText(filter_txt);
            }


            // Editing or continuing a trail lists every user, so the record already filled can be
            // found. A new entry lists only users who have not filled this survey yet.
            if (is_edit||is_trail){
                if (form_details.getIsTypeCatergory()==null){
                    al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                }else

                if (form_details.getIsTypeCatergory().equals("0")) {
                    al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                } else if (form_details.getIsTypeCatergory().equals("1")) {
                    al_userDetails = db.getUserRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
                } else {
                    al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                }
            }else {
                if (form_details.getIsTypeCatergory() == null) {
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);

                } else

                if (form_details.getIsTypeCatergory().equals("0")) {
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);
                } else if (form_details.getIsTypeCatergory().equals("1")) {

                    al_userDetails = db.getUserRecordsForSurveyTypeCategoryNotFilled(active_grp_code, form_details.getType(), form_details.getCategory(), survey_server_id);

                } else {
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);
                }
            }

            if (al_userDetails.size()>0){
                for (int i = 0; i<al_userDetails.size(); i++){

                    // Null details, empty details and the literal text "null" all show just the
                    // value. Anything else is shown as "value - details".
                    if (al_userDetails.get(i).getDetails()==null) {
                        al_benef_string.add(al_userDetails.get(i).getValue());
                    }else if (al_userDetails.get(i).getDetails().equals("")) {
                        al_benef_string.add(al_userDetails.get(i).getValue());
                    }else if (al_userDetails.get(i).getDetails().equals("null")) {
                        al_benef_string.add(al_userDetails.get(i).getValue());
                    }else {
                        al_benef_string.add(al_userDetails.get(i).getValue() + " - " + al_userDetails.get(i).getDetails());
                    }

                }
            }else {
                MyIntentPopup myIntentPopup = new MyIntentPopup(this,getResources().getString(R.string.msg),getResources().getString(R.string.plz_download_master_data),UserMasterShowData.class);
                myIntentPopup.showPopUp();
            }

            setSpinnerList(al_benef_string);
        }

        // Unlike the other branches, an empty list here offers to add a beneficiary, after the
        // empty spinner is set.
        if (related_to.equals("4")) {
            txtv_select.setText(getResources().getString(R.string.select_user));

            ArrayList<String> al_benef_string = new ArrayList<>();
            al_userDetails = db.getUserRecordsForSurvey(active_grp_code);

            if (al_userDetails.size()>0){
                for (int i = 0; i<al_userDetails.size(); i++){
                    al_benef_string.add(al_userDetails.get(i).getValue());
                }
            }
            setSpinnerList(al_benef_string);
            if (al_userDetails.size()<=0){
                showAddBeneficiaryPopup();
            }
        }


        if (related_to.equals("5")|| related_to.equals("6")) {

            ArrayList<String> al_benef_string = new ArrayList<>();
            al_userDetails = db.getDefaultUserDetails();

            if (al_userDetails.size()>0){
                for (int i = 0; i<al_userDetails.size(); i++){
                    al_benef_string.add(al_userDetails.get(i).getValue());
                }
            }
            setSpinnerList(al_benef_string);

        }

        // Hides search when there is nothing to pick. If related_to matches no branch,
        // al_userDetails is still null and the resulting exception is swallowed.
        try {
            if (al_userDetails.size() <= 0) {
                imgv_search.setVisibility(View.GONE);
            }
        }catch (Exception e){}

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu1);
        getMenuInflater().inflate(R.menu.menu_share, menu1);

        // Posted so the lookup runs after the menu has been inflated and laid out. The hint needs
        // the refresh item's view to exist by then.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                View view = findViewById(R.id.action_refresh);
                Utilities.showHintOnView(SurveyForm.this,view.getId(),60.0F);

            }
        });

        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_menu = item.getItemId();
        if (id_menu == android.R.id.home) {
            onBackPressed();
        } else if (id_menu == R.id.action_share) {
            wifiSendReceive();
        } else if (id_menu == R.id.action_save) {
            saveAndExit();
        } else if (id_menu == R.id.action_refresh) {

            // Refresh chain: fields, then items, then dependencies, then the UI is rebuilt. Each
            // step starts only when the one before it did not flag an error.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (parent_id > 0) {
                    getSurveyFieldsFromServer(parent_id + "");
                } else {
                    getSurveyFieldsFromServer(survey_server_id);
                }

            } else {
                //No Network
                checkWifi_mobileConnectClass.noNetwork();

            }


        }
        return super.onOptionsItemSelected(item);
    }


    private void saveAndExit() {


        // Only the fields of the page on screen are validated and saved.
        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);

        if (validate(al_fields)) {//all the fields are validated
            // The database work runs on a worker thread. The progress bar and any popup are posted
            // back with runOnUiThread.
            Thread thread = new Thread() {
                @Override
                public void run() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.VISIBLE);
                            int current_temp_page = current_page;
                        }
                    });
                    forsavefinish(al_fields);

                }
            };
            thread.start();


        } else {
            Toast.makeText(this, "Please Enter All The Required Fields", Toast.LENGTH_SHORT).show();

        }



    }
    /**
     * Single-column save. Every result is stamped with status "1" before it is written.
     */
    private void forsavefinish2(ArrayList<SurveyFields> al_fields) {

        ArrayList<SurveyResult> al_result = getFilledData2(al_fields);


        for (int i = 0; i < al_result.size();i++){
            SurveyResult sr =al_result.get(i);
            sr.setStatus("1");
            al_result.set(i,sr);
        }

        if (al_result != null && al_result.size() > 0) {

            // With head_type "1" the name is the scanned QR text. Otherwise it is the spinner text
            // before the first "-", trimmed. For example, "Ward 12 - North" becomes "Ward 12".
            final String finalRelated_name = (head_type.equals("1") ? txtv_qrInput.getText().toString() :
                    spinner_list.getSelectedItem().toString().split("-")[0].trim());


            final String desc = txtv_desc.getText().toString();
            //important - update result
            if (load_previous_page != 0) {
                if (db.updateSurveyResult(survey_server_id, finalRelated_name, desc, related_to, cycle_type,

                        current_page + "", al_result) > 0) {
                    finish();
                }

                if (load_previous_page > 0)
                    load_previous_page--;
            } else if (is_edit) {
                if (db.updateSurveyResult(survey_server_id, finalRelated_name, desc, related_to, cycle_type,
                        current_page + "", al_result) > 0) {

                    finish();
                }
            }
            else {
                // Duplicate guard. A new result is inserted only when no matching result exists
                // for this form, cycle, related name, description and page. Trail settings are
                // passed in as well.
                if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, finalRelated_name, desc,
                        current_page + "", form_details.getAllow_trail(), is_trail, current_page + "")) {

                    if (db.saveSurveyResult(al_result) > 0) {

                        finish();
                    }

                } else {

                    // This runs on the worker thread, so the popup has to be posted to the UI
                    // thread. Pressing OK closes the form without saving.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg), "You have already filled data for " + finalRelated_name + " for " + txtv_desc.getText().toString(), new MyDialogPopup.OnClick() {

                                @Override
                                public void onOkClick() {
                                    finish();
                                }
                            }).showPopUp();
                        }
                    });
                }
            }


        }
    }

    /**
     * Multi-column save. It works on the al_result field after calling getFilledData. If the field
     * is null, nothing is written and the activity stays open.
     */
    private void forsavefinish(ArrayList<SurveyFields> al_fields) {
        getFilledData(al_fields);

        if (al_result != null) {

            final String finalRelated_name = (head_type.equals("1") ? txtv_qrInput.getText().toString() :
                    spinner_list.getSelectedItem().toString().split("-")[0].trim());


            final String desc = txtv_desc.getText().toString();
            //important - update result
            if (load_previous_page != 0) {
                // Same order as the single-column path: a previous-page load comes first, then
                // edit, then a duplicate-checked insert.
                if (db.updateMultColumnResult(al_result) > 0) {
                    finish();
                }

                if (load_previous_page > 0)
                    load_previous_page--;
            } else if (is_edit) {
                if (db.updateMultColumnResult(al_result) > 0) {

                    finish();
                }
            }
            else {
                if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, finalRelated_name, desc,
                        current_page + "", form_details.getAllow_trail(), is_trail, current_page + "")) {

                    if (db.insertMultColumnResult(al_result) > 0) {

                        finish();
                    }

                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg), "You have already filled data for " + finalRelated_name + " for " + txtv_desc.getText().toString(), new MyDialogPopup.OnClick() {

                                @Override
                                public void onOkClick() {
                                    finish();
                                }
                            }).showPopUp();
                        }
                    });
                }
            }


        }
    }


    @Override
    public void onBackPressed() {
        // The warning appears only past page 1. On page 1, back leaves at once and nothing is
        // deleted.
        if (current_page > 1) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle(getResources().getString(R.string.warning));
            b.setMessage(getResources().getString(R.string.form_half_filled_note));
            b.setIcon(R.drawable.ic_warning_red_24dp);

            b.setPositiveButton(getResources().getString(R.string.exit_anyway), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Exiting anyway deletes the half-filled result. It is keyed by form, related
                    // name and the trimmed description, with the related name built the same way
                    // as when saving.
                    String finalRelated_name = head_type.equals("1") ? txtv_qrInput.getText().toString() :
                            spinner_list.getSelectedItem().toString().split("-")[0].trim();
                    String desc = txtv_desc.getText().toString().trim();

                    db.deleteHalfFilledReportResult(survey_server_id, finalRelated_name, desc);
                    SurveyForm.super.onBackPressed();
                }
            });

            b.setNegativeButton(getResources().getString(R.string.stay), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            b.create().show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Downloads the field definitions for the given id. On success the stored fields for this form
     * are replaced, then the item download starts.
     */
    public void getSurveyFieldsFromServer(String survey_server_id) {
        final ProgressDialog pd = new ProgressDialog(SurveyForm.this);
        pd.setMessage("Downloading Fields");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // A new Volley queue is created on every call.
        final RequestQueue requestQueue = Volley.newRequestQueue(SurveyForm.this);

        String url = URLHelper.URL_DOWNLOAD_REPORT_VALUE + survey_server_id;
        System.out.println("Downloading Fields => " + url);
        final StringRequest request = new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        boolean is_error = false;

                        ArrayList<SurveyFields> al_fields = new ArrayList<>();

                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray arr = obj.getJSONArray("DownloadReportValueResult");

                            // The first row with NoData "107" or Error "105" stops the loop. No
                            // local data is then replaced, and the item download does not start.
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject objn = arr.getJSONObject(i);

                                String no_data = objn.getString("NoData");
                                String error = objn.getString("Error");

                                if (no_data.equals("107")) {
                                    Toast.makeText(SurveyForm.this, "No data found", Toast.LENGTH_SHORT).show();
                                    is_error = true;
                                    break;
                                } else if (error.equals("105")) {
                                    Toast.makeText(SurveyForm.this, "Server Error", Toast.LENGTH_SHORT).show();
                                    is_error = true;
                                    break;
                                } else {

                                    String field_name = objn.getString("FieldName");
                                    String hint_text = objn.getString("FieldHint");
                                    String field_type = objn.getString("FieldType");

                                    String MaxLength = objn.getString("MaxLength");
                                    String report_id = objn.getString("ReportID");//not required
                                    String server_id = objn.getString("ServerId");
                                    String default_values = objn.getString("DefaultValues");
                                    String page_no = objn.getString("PageNo");
                                    String is_mandatory = objn.getString("Fieldmendetary");
                                    String ud_type = objn.getString("ColumnType");

                                    String mapped_to = objn.getString("MappedTo");
                                    String display_sequence = objn.getString("DisplaySequence");
                                    String modify_flag = objn.getString("ModifyFlag");

                                    String who_can_modify = objn.getString("Who_Can_Modify");
                                    String has_reminder = objn.getString("Reminder");
                                    String default_reminder_note = objn.getString("ReminderNotes");

                                    String field_color = objn.getString("Colors_Id");
                                    String image_latlong = objn.getString("ImageLat_Long");
                                    String accept_gallery_image = objn.getString("Image_Gallery");

                                    String takes_quantity_input = objn.getString("ClearDataYesNo");
                                    String titleStyle = objn.getString("TextStyle");
                                    String ageweightrelation = objn.getString("AgeweightRelation");
                                    String ageheightrelation = objn.getString("AgeHeightRelation");
                                    String samIndicator = objn.getString("SAMIndicator");
                                    String ischoosecategory = objn.getString("ChooseCategory");
                                    String Category = objn.getString("Category");
                                    String type = objn.getString("type");


                                    // Each field is tied to this activity's survey_server_id, not
                                    // to the ReportID in the row or to the id that was requested.
                                    SurveyFields surveyFields = new SurveyFields(field_name,
                                            hint_text, field_type, SurveyForm.this.survey_server_id,
                                            server_id, default_values, page_no, takes_quantity_input);

                                    surveyFields.setIs_mandatory(is_mandatory);
                                    surveyFields.setUd_type(ud_type);
                                    surveyFields.setMapped_to(mapped_to);
                                    surveyFields.setDisplay_sequence(display_sequence);
                                    surveyFields.setModify_flag(modify_flag);
                                    surveyFields.setWho_can_modify(who_can_modify);
                                    surveyFields.setHas_reminder(has_reminder);
                                    surveyFields.setDefault_reminder_note(default_reminder_note);

                                    surveyFields.setField_color(field_color);
                                    surveyFields.setImage_latlong(image_latlong);
                                    surveyFields.setAccept_gallery_image(accept_gallery_image);
                                    surveyFields.setMax_length(MaxLength);
                                    surveyFields.setTitle_style(titleStyle);
                                    surveyFields.setAgeweightrelation(ageweightrelation);
                                    surveyFields.setAgeheightrelation(ageheightrelation);
                                    surveyFields.setSAMIndicator(samIndicator);
                                    surveyFields.setCategory(Category);
                                    surveyFields.setOfficetype(type);
                                    surveyFields.setIsApplyCategory(ischoosecategory);

                                    al_fields.add(surveyFields);

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(SurveyForm.this, "parse error", Toast.LENGTH_SHORT).show();
                        }
                        // Dismissed on every response path, whether or not it is an error.
                        pd.dismiss();
                        if (!is_error) {
                            db.deleteSurveyFieldsForSurveyId(SurveyForm.this.survey_server_id);
                            saveSurveyFieldsToLocalDB(al_fields);
                            // Uses the same id choice as the refresh menu, so fields and items
                            // come from the same form.
                            if(parent_id > 0){
                                getSurveyItemsCumValidationsFromServer(parent_id+"");
                            }else {
                                getSurveyItemsCumValidationsFromServer(SurveyForm.this.survey_server_id);
                            }

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        requestQueue.stop();
                        System.out.println("ERROR=>" + e);
                        // On a network error the dialog closes and nothing stored locally is
                        // touched.
                        Toast.makeText(SurveyForm.this, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();

                        pd.dismiss();
                    }
                }

        );

        requestQueue.add(request);

    }

    /**
     * Downloads items and validations, which carry operators, ranges, formulas and dependencies,
     * and replaces the stored items for this form.
     */
    public void getSurveyItemsCumValidationsFromServer(String survey_server_id) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Downloading Items");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        final RequestQueue requestQueue = Volley.newRequestQueue(SurveyForm.this);

        String url = URLHelper.URL_DOWNLOAD_REPORT_ITEM + survey_server_id;

        System.out.println("Downloading Items => " + url);
        StringRequest request = new StringRequest(

                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        ArrayList<SurveyItem> al_items = new ArrayList<>();
                        boolean is_error = false;

                        // Unlike the field download, a JSON parse error returns early. The stored
                        // items are kept and the UI is not rebuilt.
                        try {
                            System.out.println(response);
                            JSONObject objMain = new JSONObject(response);
                            JSONArray arr = objMain.getJSONArray("DownloadReportItem_NewResult");

                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject objn = arr.getJSONObject(i);


                                String no_data = objn.getString("NoData");
                                String error = objn.getString("Error");

                                if (no_data.equals("107")) {
                                    Toast.makeText(SurveyForm.this, "No data found", Toast.LENGTH_SHORT).show();
                                    is_error = true;
                                    break;
                                } else if (error.equals("105")) {
                                    Toast.makeText(SurveyForm.this, "Server Error", Toast.LENGTH_SHORT).show();
                                    is_error = true;
                                    break;
                                } else {


                                    String parentFId = objn.getString("FieldID");
                                    String fieldType = objn.getString("FieldType");

                                    String action_title = objn.getString("ItemName");
                                    String action_server_id = objn.getString("ServerId");
                                    String max_value = objn.getString("Maxvalue");
                                    String maxOperator = objn.getString("maxoperater");
                                    String condition_type = objn.getString("Validationoperater");

                                    String condition_value = objn.getString("Validationvalue");


                                    String formula = objn.getString("Formula");
                                    String display_seq = objn.getString("DisplaySequence");
                                    String parent_item_id = objn.getString("Parent_Id");
                                    String parent_field_id = objn.getString("ParentFieldId");
                                    String depedency_item = objn.getString("dependancy");
                                    String defaultValueforRange = objn.getString("DefaultValueforRange");
                                    String Range1 = objn.getString("Range1");
                                    String Range2 = objn.getString("Range2");
                                    String Range3 = objn.getString("Range3");

                                    String reportID = objn.getString("ReportID");

                                    // Like fields, items are stored under this activity's
                                    // survey_server_id, whichever id was requested.
                                    SurveyItem surveyItem = new SurveyItem(parentFId, action_title,
                                            action_server_id, max_value, maxOperator,
                                            condition_type, condition_value, SurveyForm.this.survey_server_id, defaultValueforRange, Range1, Range2, Range3);


                                    surveyItem.setFormula(formula);
                                    surveyItem.setField_type(fieldType);
                                    surveyItem.setDisplay_sequence(display_seq);
                                    surveyItem.setParent_item_id(parent_item_id);
                                    surveyItem.setParent_field_id(parent_field_id);
                                    surveyItem.setDepedency_item(depedency_item);

                                    al_items.add(surveyItem);
                                }
                            }

                        } catch (JSONException je) {
                            pd.dismiss();
                            Toast.makeText(SurveyForm.this, "error while parsing items data", Toast.LENGTH_SHORT).show();
                            System.out.println("Parse error=> " + je);
                            je.printStackTrace();
                            return;
                        }
                        pd.dismiss();
                        if (!is_error) {
                            // Delete and save happen only when no error row was seen, so a "107"
                            // or "105" response leaves the earlier items in place.
                            db.deleteSurveyItemsForSurveyId(SurveyForm.this.survey_server_id);
                            saveItemsToLocalDB(al_items);
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        requestQueue.stop();
                        pd.dismiss();
                        Log.e("Error", e.toString());
                    }
                }
        );
        requestQueue.add(request);
    }

    public void saveSurveyFieldsToLocalDB(ArrayList<SurveyFields> al_fields) {
        // The toast appears only when the save reports more than zero rows. An empty download
        // saves nothing and shows no toast.
        if (db.saveSurveyFields(al_fields) > 0) {
            Toast.makeText(this, "Fields downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    public void saveItemsToLocalDB(ArrayList<SurveyItem> al_items) {
        if (db.saveSurveyItems(al_items) > 0) {

            Toast.makeText(this, "Data downloded", Toast.LENGTH_SHORT).show();
        }
        // total_pages is recomputed from the newly stored fields, so the page count follows the
        // latest download.
        total_pages = db.getPageCountForSurvey(survey_server_id);
        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);

        // If the current page has no stored fields, no dependency download runs and the UI is not
        // rebuilt.
        if (al_fields.size() > 0) {

            // The UI is built from the current page's fields whether the dependency download
            // succeeds or fails.
            DownloadDependancy dependancy = new DownloadDependancy(this, new DownloadDependancy.OnDependancyDownload() {
                @Override
                public void onDependancyDownloaded() {
                    setUpUI(al_fields);
                }

                @Override
                public void onDependancyDownloadFailed() {
                    setUpUI(al_fields);
                }
            });
            dependancy.downloadDependantFieldsFor(survey_server_id, parent_id);

        }

    }

	/**
	 * Rebuilds the current page from al_fields. It clears layout_form, then adds one child view
	 * per field, in list order, built from the field's type code. Several handlers later find a
	 * field's view with layout_form.getChildAt(j), where j is an index into al_fields: the state,
	 * district and taluka cascades, the date-of-birth refresh, the formula evaluation and the
	 * weight and height watchers. Those lookups only land on the right view while every handled
	 * field adds exactly one child and children stay in al_fields order. On the last page a submit
	 * button is appended after the fields. On other pages the next, finish, save-and-exit and
	 * previous controls are wired instead.
	 */
	public void setUpUI(final ArrayList<SurveyFields> al_fields){

		// This stays null when the header spinner position has no row in al_userDetails, for
		// example -1 with nothing selected. The null is then passed as the user id to every
		// edit-permission check on this page.
		String user_server_id = null;
		int selectedUserPos = spinner_list.getSelectedItemPosition();
		try {
			user_server_id = al_userDetails.get(selectedUserPos).getServer_Id();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Shown, for example, as "Page 2 of 5" when current_page is 2 and total_pages is 5.
		page_tracker.setText("Page "+current_page+" of "+total_pages);

		// From page two on, the header user spinner, report date picker and search icon are
		// disabled. This keeps the record that later pages are written against from being switched
		// partway through the form.
		if (current_page>1){
			spinner_list.setEnabled(false);
			layout_pickDate.setEnabled(false);
			imgv_search.setEnabled(false);
		}

		// Starting from an empty container puts child indexes back in line with al_fields indexes.
		layout_form.removeAllViews();

		for (int i = 0; i <al_fields.size() ; i++) {
			// A new Utilities is created per field. Inside the loop it is used only for the
			// getEditStatusForField check.
			Utilities utilities=new Utilities(SurveyForm.this);
			// Type "1": single-line text with a length limit, typed suggestions and a speech-input
			// button.
			if (al_fields.get(i).getType().equals("1")) {
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				final ImageView imgv_mic = (ImageView) v.findViewById(R.id.imgv_mic);
				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				// max_length must be a plain integer string. Integer.parseInt throws on an empty
				// or non-numeric value, and the page build stops at this field.
				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				// setFilters replaces any filters declared in the layout, so this length limit
				// becomes the field's only input filter.
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				// When editing a saved record, or when a trail survey loads previous data, the
				// field is filled from the answer stored for survey_server_id, old_rel_name and
				// old_filled_for. This overwrites the default value set above.
				if (is_edit || (is_trail&&load_prev)) {
					DatabaseHelper dbp = this.db;
					String survey_id = this.survey_server_id;
					String survey_local_id = this.old_rel_name;
					SurveyFields surveyFields = al_fields.get(i);
					String field_server_id = surveyFields.getField_server_id();
					String old_values = dbp.getValueForField(survey_id, survey_local_id, field_server_id,old_filled_for);
					edit_input.setText(old_values);
				} else {
					// Setting the last strored value if it is to be stored for this field.
					if (load_previous_page!=0) {
						// After the user has gone back at least once, the field's isClear flag is
						// forced to "1" before FieldUtilities.isClear reads it, whatever the
						// survey definition holds. The same rule is repeated for most field types
						// below.
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				// Suggestions come from the shared list for type "1" and appear after one typed
				// character.
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				// The input is enabled only when getEditStatusForField accepts this survey,
				// related_to, user, modify flag, who-can-modify value and roles. A disabled field
				// still shows its loaded value. Every field type below repeats this check on its
				// own input view.
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to,user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				imgv_mic.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Records which field started speech input, so the recognition result,
						// tagged with request code 512, can be written back to that field.
						view_pos_clicked=positionClicked;
						Intent intent= new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,Locale.getDefault());
						intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
						// startActivityForResult throws when no speech recognizer is installed.
						// The exception message is then shown as a toast.
						try{
							startActivityForResult(intent,512);
						}catch(Exception a)
						{
							Toast.makeText(SurveyForm.this,  " "+a.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}
				});

				layout_form.addView(v);
			}

			// Type "2": like type "1", but without setSingleLine, so the text can wrap over
			// several lines. It also has no suggestions.
			if (al_fields.get(i).getType().equals("2")) {
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				final ImageView imgv_mic = (ImageView) v.findViewById(R.id.imgv_mic);
				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to,user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				imgv_mic.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						view_pos_clicked=positionClicked;
						Intent intent= new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,Locale.getDefault());
						intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
						try{
							startActivityForResult(intent,512);
						}catch(Exception a)
						{
							Toast.makeText(SurveyForm.this,  " "+a.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}
				});

				layout_form.addView(v);
			}

			// Type "3": signed whole numbers only.
			if (al_fields.get(i).getType().equals("3")) {
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);
				edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}
				layout_form.addView(v);
			}
			
			// Type "4": signed decimal numbers, so "-2.5" can be typed.
			if (al_fields.get(i).getType().equals("4")) {
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}

			// Type "5": horizontal yes/no group. Its options are the items stored for field type
			// "5" in this survey, so every field of this type shares them.
			if (al_fields.get(i).getType().equals("5")) {
				View v = getLayoutInflater().inflate(R.layout.field_yes_no, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldType("5", survey_server_id);
				
				final RadioGroup rdogrp_yesNo=(RadioGroup)v.findViewById(R.id.rdogrp_yesNo);
				rdogrp_yesNo.setOrientation(RadioGroup.HORIZONTAL);
				
				for (int j = 0; j<al_items.size(); j++) {
					RadioButton rdobtn = new RadioButton(this);
					// Each button id is the item's server id parsed as an integer, so a stored
					// item id can be checked again with findViewById. A non-numeric item id throws
					// here.
					rdobtn.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
					rdobtn.setText(al_items.get(j).getItem_name());
					rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);
					// The second item starts checked. The default value and then the stored answer
					// below can move the check, and in a RadioGroup the last setChecked wins.
					if (j==1) {
						rdobtn.setChecked(true);
					}
					rdogrp_yesNo.addView(rdobtn);
				}

				// A default of "YES" or "NO", in any case, checks the button with id 3099 or 3100.
				// Items with those server ids must be among the buttons added above, otherwise
				// findViewById returns null and setChecked throws.
				String default_value = al_fields.get(i).getDefault_value();
				if (default_value.equalsIgnoreCase("YES")) {
					RadioButton	rdo = (RadioButton) v.findViewById(3099);
					rdo.setChecked(true);
				}
				else if (default_value.equalsIgnoreCase("NO")) {
					RadioButton	rdo = (RadioButton) v.findViewById(3100);
					rdo.setChecked(true);
				}

				if (is_edit || (is_trail&&load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					// An empty stored value keeps the default selection. A non-numeric value, or
					// an id with no button, is caught and ignored.
					if (!value.equals("")) {
						try {
							int id=Integer.parseInt(value);
							RadioButton rdo=(RadioButton)v.findViewById(id);
							rdo.setChecked(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(v,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rdogrp_yesNo.setEnabled(true);
				}else{
					rdogrp_yesNo.setEnabled(false);
				}
				
				rdogrp_yesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup arg0, int chckId) {
						rdogrp_yesNo.getCheckedRadioButtonId();
					}
				});
		 
				layout_form.addView(v);
			}
			
			// Type "6": five-star rating that starts at 3.5 stars.
			if (al_fields.get(i).getType().equals("6")) {
				View v = getLayoutInflater().inflate(R.layout.field_ratings, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				
				RatingBar rbar_rating=(RatingBar)v.findViewById(R.id.rbar_rating);
				rbar_rating.setNumStars(5);
				rbar_rating.setRating(3.5f);

				if (is_edit || (is_trail&&load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					// A stored value that is not a number leaves val at 0, so the bar shows no
					// stars.
					float val = 0;
					try {
						val=Float.parseFloat(value);
					} catch (Exception e) {
					}

					rbar_rating.setRating(val);
				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(rbar_rating,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rbar_rating.setEnabled(true);
				}else{
					rbar_rating.setEnabled(false);
				}
		  
				layout_form.addView(v);
			}
			
			// Type "7": picture.
			if (al_fields.get(i).getType().equals("7")) {
				View v = getLayoutInflater().inflate(R.layout.field_image, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				final int positionClicked=i;
				final ImageView imgv_picture=(ImageView)v.findViewById(R.id.imgv_picture);
				imgv_picture.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The tapped ImageView and the lat-long flag are kept in activity fields,
						// because the picture arrives only after the bottom sheet has been used.
						imageToSet=imgv_picture;
						if (al_fields.get(positionClicked).getImage_latlong().equals("1")) {
							addLatLongOnImage=true;
						} else{
							addLatLongOnImage=false;
						}
						// The gallery choice is offered only when accept_gallery_image is "1";
						// otherwise the bottom sheet is built with false.
						if (al_fields.get(positionClicked).getAccept_gallery_image().equals("1")) {
							BottomSheetDialog bottomSheet = new BottomSheetDialog(true);
							bottomSheet.show(getSupportFragmentManager(),"BOTTOM_SHEET");
						} else {
							BottomSheetDialog bottomSheet = new BottomSheetDialog(false);
							bottomSheet.show(getSupportFragmentManager(),"BOTTOM_SHEET");
						}

					}
				});

				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				// The stored answer is passed to Utilities.StringToBitMap. A null result or any
				// exception leaves the placeholder image in place.
				if (is_edit || (is_trail&&load_prev)) {
					try {
						String file_path=this.db.getValueForField(this.survey_server_id,
								this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
						Bitmap b=Utilities.StringToBitMap(file_path);
						if (b!=null) {
							imgv_picture.setImageBitmap(b);
						}
					} catch (Exception e) {
					}
				} else{
					// Unlike the other inputs, the picture is not forced to isClear "1" after
					// going back a page.
					FieldUtilities.isClear(imgv_picture,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					imgv_picture.setEnabled(true);
				} else{
					imgv_picture.setEnabled(false);
				}

				layout_form.addView(v);
			}

			//if field is single choice
			if (al_fields.get(i).getType().equals("8")) {
				// Type "8": single choice from the items stored for this field id.
				final String field_id = al_fields.get(i).getField_server_id();

				View v=getLayoutInflater().inflate(R.layout.field_spinner_new, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);
				ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				final TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				final SearchableSpinner spinner_values=(SearchableSpinner)v.findViewById(R.id.spinner_values);

				final ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldId(field_id, this.survey_server_id, false);
				if (al_items.size()>0) {
					ArrayList<String>al_values=new ArrayList<String>();
					for (int j = 0; j <al_items.size(); j++) {
						// Entries read "<item server id> - <item name>", for example "12 - First".
						// Spinner position j is al_items index j, which the lock and selection
						// listeners rely on.
						al_values.add(al_items.get(j).getItem_id_server()+" - "+al_items.get(j).getItem_name());
					}

					ArrayAdapter<String>adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, al_values);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_values.setAdapter(adapter);
				}

				if (is_edit || (is_trail&&load_prev)) {
					String selected_item_id=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					// The stored item id is mapped back to its spinner position.
					spinner_values.setSelection(Utilities.getSurveyItemPositionInListByItemServerId(al_items, selected_item_id));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClearSpinner(spinner_values,al_fields.get(i),db, al_items);
				}
				
				//code to check whether any locked value is there if not from webservie
				LockedValue lv=this.db.getLockDetailsFor(this.survey_server_id,al_fields.get(i).getField_server_id());
				// For new entries, a lock saved for this survey and field selects the locked item.
				// In edit mode the stored answer is kept and the icon shows ic_locked.
				if (!is_edit&&lv!=null) {
					String locked_value=lv.getLocked_value();
					int position=Utilities.getSurveyItemPositionInListByItemServerId(al_items, locked_value);
					spinner_values.setSelection(position);
					imgv_lock.setImageResource(R.drawable.ic_unlocked);
				}else{
					imgv_lock.setImageResource(R.drawable.ic_locked);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_values.setEnabled(true);
				}else{
					spinner_values.setEnabled(false);
				}
				final int positionClicked=i;
				imgv_lock.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// With no items the spinner has no adapter, so the list lookup fails and
						// the catch ignores the click.
						try {
							int selected_position=spinner_values.getSelectedItemPosition();
							SurveyItem si=al_items.get(selected_position);
							String item_id_server=si.getItem_id_server();
							LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(positionClicked).getField_server_id(), item_id_server);
							lock.showLockPopUp();
						} catch (Exception e) {
						}
					}
				});
				
				spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						// The spinner also reports its first selection once it has been laid out.
						// Dependent dropdowns are therefore filled when the page is built, not
						// only when the user changes the choice.
						int selected_position=spinner_values.getSelectedItemPosition();
						String selectedid=al_items.get(selected_position).getItem_id_server();
						txtv_selected_id.setText(selectedid);

						manageDropdownsAccordingToParentId(positionClicked,selectedid,al_fields);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
				layout_form.addView(v);
			}

			//if field is multiple choice
			if (al_fields.get(i).getType().equals("9")) {
				// Type "9": multiple choice, one checkbox per item of this field.
				View v = getLayoutInflater().inflate(R.layout.field_linearlayout, null);

				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				LinearLayout layout_values=(LinearLayout)v.findViewById(R.id.layout_values);
				layout_values.removeAllViews();
				
				String field_id=al_fields.get(i).getField_server_id();
				ArrayList<SurveyItem>al_subitems=this.db.getSurveyItemsForFieldId(field_id, this.survey_server_id, false);
				for (int j = 0; j < al_subitems.size(); j++) {
					CheckBox chbx=new CheckBox(this);
					// Checkbox ids are item server ids, as with the radio fields, so stored ids
					// can be ticked again.
					chbx.setId(Integer.parseInt(al_subitems.get(j).getItem_id_server()));
					chbx.setText(al_subitems.get(j).getItem_name());
					chbx.setTextAppearance(this, android.R.style.TextAppearance_Small);
					layout_values.addView(chbx);
				}

				if (is_edit || (is_trail&&load_prev)) {
					String selected_items=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					if (!selected_items.equals("")) {
						// Stored selections are item ids joined by '#', so "#12#15#" ticks boxes
						// 12 and 15. A value made only of '#' makes nextToken throw once. The
						// catch inside the do-while absorbs it and the loop ends.
						StringTokenizer st=new StringTokenizer(selected_items, "#");
						do {
							try {
								int id=Integer.parseInt(st.nextToken());
								CheckBox chbx=(CheckBox)v.findViewById(id);
								chbx.setChecked(true);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
						} while (st.hasMoreTokens());
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(v,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_values.setEnabled(true);
				}else{
					layout_values.setEnabled(false);
				}
				layout_form.addView(v);
			}

			//if field is radio button
			if (al_fields.get(i).getType().equals("10")) {
				// Type "10": vertical radio choice from this field's items, with the first item
				// checked to start.
				String field_server_id=al_fields.get(i).getField_server_id();
				final int positionClicked=i;

				View v=getLayoutInflater().inflate(R.layout.field_rdogrp, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				final RadioGroup rdogrp_choices=(RadioGroup)v.findViewById(R.id.rdogrp_choices);
				rdogrp_choices.setOrientation(RadioGroup.VERTICAL);
				ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldId(field_server_id, this.survey_server_id, false);
				for (int j = 0; j < al_items.size(); j++) {
					RadioButton rdobtn=new RadioButton(this);
					rdobtn.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
					rdobtn.setText(al_items.get(j).getItem_name());
					rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);
					if (j==0) {
						rdobtn.setChecked(true);
					}
					rdogrp_choices.addView(rdobtn);
				}

				if (is_edit || (is_trail&&load_prev)) {
					String selected_item=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					System.out.println(selected_item);
					if (!selected_item.equals("")) {
						// Stored values may carry '#' separators. Removing them turns "#12#" into
						// "12".
						selected_item=selected_item.replace("#", "");
						int id=Integer.parseInt(selected_item);
						RadioButton rdobtn=(RadioButton)v.findViewById(id);
						if (rdobtn!=null) {
							rdobtn.setChecked(true);
						}
					}
				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear((LinearLayout) v,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rdogrp_choices.setEnabled(true);
				}else{
					rdogrp_choices.setEnabled(false);
				}
				
				rdogrp_choices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(RadioGroup arg0, int arg1) {
						// The checked id is passed on as text, and is "-1" when nothing is
						// checked.
						String selectedid = "" + rdogrp_choices.getCheckedRadioButtonId();
						manageDropdownsAccordingToParentId(positionClicked, selectedid, al_fields);
					}
				});

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("11")) {
				// Type "11": email-style text with its own suggestion list "11".
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);
				edit_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("11");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("12")) {
				// Type "12": time picked through a TimePickerDialog.
				View v = getLayoutInflater().inflate(R.layout.field_date_time, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				TextView txtv_desc=(TextView) v.findViewById(R.id.txtv_date_time_desc);
				final EditText edit_reminder_note=(EditText)v.findViewById(R.id.edit_reminder_note);
				edit_reminder_note.setVisibility(View.GONE);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				txtv_desc.setText("(HH:MM)");
				
				ImageView imgv_dateTime=(ImageView)v.findViewById(R.id.imgv_datetime);
				imgv_dateTime.setImageResource(R.drawable.ic_access_time_blue_36dp);

				final TextView txtv_dateTime=(TextView) v.findViewById(R.id.txtv_dateTime);
				txtv_dateTime.setText(al_fields.get(i).getDefault_value());
				
				final LinearLayout layout_dateTime=(LinearLayout)v.findViewById(R.id.layout_datetime);
				layout_dateTime.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Calendar c= Calendar.getInstance();
						int hour=c.get(Calendar.HOUR_OF_DAY);
						int min=c.get(Calendar.MINUTE);
						
						// The dialog opens at the current time. The false argument selects 12-hour
						// display, but hourOfDay always arrives as 0-23.
						TimePickerDialog time_picker_dialog= new TimePickerDialog(SurveyForm.this, new TimePickerDialog.OnTimeSetListener() {
							
							@Override
							public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
								// Hours and minutes are not zero-padded, so 09:05 is stored as
								// "9:5" and 14:30 as "14:30".
								txtv_dateTime.setText(hourOfDay+":"+minute);
							}
						}, hour, min, false);
						time_picker_dialog.show();
					}
				});

				if ((is_edit) || (is_trail&&load_prev)) {
					txtv_dateTime.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_dateTime,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_dateTime.setEnabled(true);
				}else{
					layout_dateTime.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("13")) {
				// Type "13": date with an optional reminder note.
				View v = getLayoutInflater().inflate(R.layout.field_date_time, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				TextView txtv_desc=(TextView) v.findViewById(R.id.txtv_date_time_desc);
				final EditText edit_reminder_note=(EditText)v.findViewById(R.id.edit_reminder_note);
				edit_reminder_note.setVisibility(View.GONE);

				String has_reminder_desc=al_fields.get(i).getHas_reminder();
				String reminder_note=al_fields.get(i).getDefault_reminder_note();
				// The reminder note is shown, prefilled with default_reminder_note, only when
				// has_reminder is "1".
				if (has_reminder_desc.equals("1")) {
					edit_reminder_note.setVisibility(View.VISIBLE);
					edit_reminder_note.setText(reminder_note);
				}
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				txtv_desc.setText("(dd-MM-yyyy)");
				
				ImageView imgv_dateTime=(ImageView)v.findViewById(R.id.imgv_datetime);
				imgv_dateTime.setImageResource(R.drawable.ic_date_range_blue_36dp);
				
				final TextView txtv_dateTime=(TextView) v.findViewById(R.id.txtv_dateTime);
				txtv_dateTime.setText(al_fields.get(i).getDefault_value());
				
				final LinearLayout layout_dateTime=(LinearLayout)v.findViewById(R.id.layout_datetime);
				layout_dateTime.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Calendar c= Calendar.getInstance();
						int year=c.get(Calendar.YEAR);
						int month=c.get(Calendar.MONTH);
						int day=c.get(Calendar.DAY_OF_MONTH);
						
						DatePickerDialog date_picker_dialog= new DatePickerDialog(SurveyForm.this, new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
								// The picker's month is 0-based, hence month+1. The text is
								// year-month-day without padding, so month index 2, day 5 gives
								// "<year>-3-5".
								txtv_dateTime.setText(year+"-"+(month+1)+"-"+dayOfMonth);
								// Removes any error shown earlier on this view, including the
								// "Select Date" mark set by formula evaluation.
								txtv_dateTime.setError(null);
							}
						}, year, month, day);
						date_picker_dialog.show();
					}
				});

				if ((is_edit) || (is_trail&&load_prev)) {
					txtv_dateTime.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_dateTime,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_dateTime.setEnabled(true);
				}else{
					layout_dateTime.setEnabled(false);
				}
				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("14")) {
				// Type "14": state dropdown read from the city database. Its selection refills
				// every district field on the page.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_sdt, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);
				ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);
				txtv_selected_id.setVisibility(View.GONE);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				String default_value=al_fields.get(i).getDefault_value();
				final SearchableSpinner spinner_values=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				final ArrayList<String> al_values = new ArrayList<String>();
				dbCity.open();
				Cursor c = dbCity.getState();
				dbCity.close();
				if (c.moveToFirst()) {
					do {
						// Entries are "<state_id> <state_name>". The first space-separated token
						// is the id, and the name may contain further spaces.
						al_values.add(c.getString(c.getColumnIndex("state_id"))+" "+c.getString(c.getColumnIndex("state_name")));
					} while (c.moveToNext());

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, al_values);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_values.setAdapter(adapter);
					// extractAndGetSDTPositionFromString picks the entry that matches the field's
					// default value.
					int pos=Utilities.extractAndGetSDTPositionFromString(al_values, default_value);
					spinner_values.setSelection(pos);

					spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

							String state_selected=spinner_values.getSelectedItem().toString();
							StringTokenizer st= new StringTokenizer(state_selected," ");
							// Only the first token, the state id, is used to look up districts.
							String state_id=st.nextToken();

							//fill the district fields of this page with the districts of the selected state
							for (int j = 0; j < al_fields.size(); j++) {
								// Every type "15" field on this page is refilled, found as the
								// child of layout_form at its al_fields index. This runs from the
								// spinner's selection callback, after the page loop has finished,
								// so the district views already exist.
								if (al_fields.get(j).getType().equals("15")) {
									int position=j;
									View v=layout_form.getChildAt(position);
									String default_sdt = al_fields.get(position).getDefault_value();
									final SearchableSpinner spinner_district=(SearchableSpinner)v.findViewById(R.id.spinner_values);
									ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);

									dbCity.open();
									final ArrayList<String> al_districts = dbCity.getDistrictByStateId(state_id);
									dbCity.close();

									ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this,android.R.layout.simple_spinner_item, al_districts);
									adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									spinner_district.setAdapter(adapter);
									int pos = Utilities.extractAndGetSDTPositionFromString(al_districts, default_sdt);
									spinner_district.setSelection(pos);

									// For edits and loaded trails, the stored district id is
									// rebuilt into "<id> <name>" and looked up in the new adapter.
									// Exceptions only print the trace and keep the default pick.
									if ((is_edit) || (is_trail&&load_prev)) {
										try {
											String district_id=db.getValueForField(survey_server_id, old_rel_name, al_fields.get(position).getField_server_id(),old_filled_for);
											dbCity.open();
											String dis_name = dbCity.getDistNameByDistId(district_id);
											dbCity.close();
											String district=district_id+" "+dis_name;
											@SuppressWarnings("unchecked")
											ArrayAdapter<String> district_adapter=(ArrayAdapter<String>)spinner_district.getAdapter();
											pos=district_adapter.getPosition(district);
											spinner_district.setSelection(pos);

										} catch (Exception e) {
											e.printStackTrace();
										}
									} else{
										// Setting the last strored value if it is to be stored for this field.
										FieldUtilities.setDistricts(spinner_district,al_fields.get(position),db,dbCity);
									}
									//code to check whether any locked value is there if not from webservie
									LockedValue lv=db.getLockDetailsFor(survey_server_id,al_fields.get(position).getField_server_id());
									// Same lock rule as the state field: for new entries, a saved
									// lock selects the locked district.
									if (!is_edit&&lv!=null) {
										String locked_value=lv.getLocked_value();
										dbCity.open();
										String dis_name = dbCity.getDistByDistId(locked_value);
										dbCity.close();
										String district=locked_value+" "+dis_name;
										@SuppressWarnings("unchecked")
										ArrayAdapter<String> district_adapter=(ArrayAdapter<String>)spinner_district.getAdapter();
										pos=district_adapter.getPosition(district);
										spinner_district.setSelection(pos);
										imgv_lock.setImageResource(R.drawable.ic_unlocked);
									}else{
										imgv_lock.setImageResource(R.drawable.ic_locked);
									}

									// The position is captured per district field, so each lock
									// button stores the id of its own field.
									final int positionClicked=position;
									imgv_lock.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											int selected_position=spinner_district.getSelectedItemPosition();
											String district_no_name=al_districts.get(selected_position).toString();
											StringTokenizer stk= new StringTokenizer(district_no_name," ");
											// The district code is the first token of "<id>
											// <name>".
											String district_code=stk.nextToken();
											LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(positionClicked).getField_server_id(), district_code);
											lock.showLockPopUp();
										}
									});
								}
							}
						}
						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
						}
					});
				}

				// In edit mode the stored state id is rebuilt into "<id> <name>" to find its
				// adapter position. That selection then drives the district refill above.
				if ((is_edit) || (is_trail&&load_prev)) {
					String state_id=db.getValueForField(survey_server_id, old_rel_name, al_fields.get(i).getField_server_id(),old_filled_for);
					dbCity.open();
					String state_name = dbCity.getStateByStateId(state_id);
					dbCity.close();
					String state=state_id+" "+state_name;
					@SuppressWarnings("unchecked")
					ArrayAdapter<String>state_adapter=(ArrayAdapter<String>)spinner_values.getAdapter();
					int pos_state=state_adapter.getPosition(state);
					spinner_values.setSelection(pos_state);

				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.setStates(spinner_values,al_fields.get(i),db,dbCity);
				}

				//code to check whether any locked value is there if not from webservie
				LockedValue lv=this.db.getLockDetailsFor(this.survey_server_id,al_fields.get(i).getField_server_id());
				// For new entries, a lock on this state field is applied after the stored or
				// remembered value, so it takes precedence.
				if (!is_edit&&lv!=null) {
					String locked_value=lv.getLocked_value();
					dbCity.open();
					String state_name = dbCity.getStateByStateId(locked_value);
					dbCity.close();
					String state=locked_value+" "+state_name;
					@SuppressWarnings("unchecked")
					ArrayAdapter<String> state_adapter=(ArrayAdapter<String>)spinner_values.getAdapter();
					int pos_state=state_adapter.getPosition(state);
					spinner_values.setSelection(pos_state);
					imgv_lock.setImageResource(R.drawable.ic_unlocked);
				}else{
					imgv_lock.setImageResource(R.drawable.ic_locked);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_values.setEnabled(true);
				}else{
					spinner_values.setEnabled(false);
				}

				final int positionClicked=i;
				imgv_lock.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// al_values index equals spinner position, so the code can be taken from
						// the entry text.
						String state_no_name=al_values.get(spinner_values.getSelectedItemPosition()).toString();
						StringTokenizer stk= new StringTokenizer(state_no_name," ");
						String state_code=stk.nextToken();
						LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(positionClicked).getField_server_id(), state_code);
						lock.showLockPopUp();
					}
				});
				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("15")) {
				// Type "15": district dropdown. It starts empty and is filled by a state field's
				// selection. Its own selection refills every type "16" taluka field.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_sdt, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);
				txtv_selected_id.setVisibility(View.GONE);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				final SearchableSpinner spinner_values=(SearchableSpinner)v.findViewById(R.id.spinner_values);

				spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

						String district_selected=spinner_values.getSelectedItem().toString();
						StringTokenizer st= new StringTokenizer(district_selected," ");
						String Dis_Id=st.nextToken();

						//fill the taluka fields of this page with the talukas of the selected district
						for (int j = 0; j < al_fields.size(); j++) {
							// Taluka views are found by their al_fields index among layout_form's
							// children, under the same one-child-per-field rule.
							if (al_fields.get(j).getType().equals("16")) {
								int position=j;
								View v=layout_form.getChildAt(position);
								String default_sdt = al_fields.get(position).getDefault_value();
								final SearchableSpinner spinner_tal=(SearchableSpinner)v.findViewById(R.id.spinner_values);
								ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);

								dbCity.open();
								final ArrayList<String> al_taluka = dbCity.getTalukaByDistrictId(Dis_Id);
								dbCity.close();

								ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this,android.R.layout.simple_spinner_item, al_taluka);
								adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								spinner_tal.setAdapter(adapter);
								int pos = Utilities.extractAndGetSDTPositionFromString(al_taluka, default_sdt);
								spinner_tal.setSelection(pos);

								if ((is_edit) || (is_trail&&load_prev)) {
									try {
										String taluka_id=db.getValueForField(survey_server_id, old_rel_name, al_fields.get(position).getField_server_id(),old_filled_for);
										dbCity.open();
										String tal_name = dbCity.getTalByTalId(taluka_id);
										dbCity.close();
										String taluka=taluka_id+" "+tal_name;
										@SuppressWarnings("unchecked")
										ArrayAdapter<String> taluka_adapter=(ArrayAdapter<String>)spinner_tal.getAdapter();
										pos=taluka_adapter.getPosition(taluka);
										spinner_tal.setSelection(pos);

									} catch (Exception e) {
										e.printStackTrace();
									}
								} else{
									// Setting the last strored value if it is to be stored for this field.
									FieldUtilities.setTalukas(spinner_tal,al_fields.get(position),db,dbCity);
								}
								//code to check whether any locked value is there if not from webservie
								LockedValue lv=db.getLockDetailsFor(survey_server_id,al_fields.get(position).getField_server_id());
								if (!is_edit&&lv!=null) {
									String locked_value=lv.getLocked_value();
									dbCity.open();
									String tal_name = dbCity.getTalByTalId(locked_value);
									dbCity.close();
									String taluka=locked_value+" "+tal_name;
									@SuppressWarnings("unchecked")
									ArrayAdapter<String> taluka_adapter=(ArrayAdapter<String>)spinner_tal.getAdapter();
									pos=taluka_adapter.getPosition(taluka);
									spinner_tal.setSelection(pos);
									imgv_lock.setImageResource(R.drawable.ic_unlocked);
								}else{
									imgv_lock.setImageResource(R.drawable.ic_locked);
								}

								final int positionClicked=position;
								imgv_lock.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										int selected_position=spinner_tal.getSelectedItemPosition();
										String taluka_no_name=al_taluka.get(selected_position).toString();
										StringTokenizer stk= new StringTokenizer(taluka_no_name," ");
										String taluka_code=stk.nextToken();
										LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(positionClicked).getField_server_id(), taluka_code);
										lock.showLockPopUp();
									}
								});
							}
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_values.setEnabled(true);
				}else{
					spinner_values.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("16")) {
				// Type "16": taluka dropdown filled by a district. Its selection fills every type
				// "17" village field, from the local table when it has rows, otherwise by
				// downloading villages for the taluka.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_sdt, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);
				txtv_selected_id.setVisibility(View.GONE);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				final SearchableSpinner spinner_tal=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				
				spinner_tal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						String taluka_selected=spinner_tal.getSelectedItem().toString();
						StringTokenizer st= new StringTokenizer(taluka_selected," ");
						String tal_id=st.nextToken();
						
						//fill the village fields of this page with the villages of the selected taluka
						for (int j = 0; j < al_fields.size(); j++) {
							if (al_fields.get(j).getType().equals("17")) {
								int position=j;
								View v=layout_form.getChildAt(position);
								final SearchableSpinner spinner_city=(SearchableSpinner)v.findViewById(R.id.spinner_values);
								ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);
								final ProgressBar progress_bar=(ProgressBar)v.findViewById(R.id.progressbar);
								ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
								// al_villages is a single activity field. With several village
								// fields, or after a refresh, it holds whichever list was loaded
								// last, and every village lock button reads from it.
								al_villages=db.getVillagesFor(tal_id);
								if (al_villages.size()>0) {
									ArrayList<String> al_values=new ArrayList<String>();
									for (int k = 0; k < al_villages.size(); k++) {
										al_values.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
									}

									ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_values);
									adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									spinner_city.setAdapter(adapter);

									if ((is_edit) || (is_trail&&load_prev)) {
										try {
											String village_id = db.getValueForField(survey_server_id,
													old_rel_name, al_fields.get(position).getField_server_id(),old_filled_for);
											System.out.println(village_id);
											int pos=Utilities.getVillageIdPositionInList(al_villages, village_id);
											spinner_city.setSelection(pos);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									//code to check whether any locked value is there if not from webservie
									LockedValue lv=db.getLockDetailsFor(survey_server_id,al_fields.get(position).getField_server_id());
									if (!is_edit&&lv!=null) {
										String locked_value=lv.getLocked_value();
										int pos=Utilities.getVillageIdPositionInList(al_villages, locked_value);
										spinner_city.setSelection(pos);
										imgv_lock.setImageResource(R.drawable.ic_unlocked);
									}else{
										imgv_lock.setImageResource(R.drawable.ic_locked);
									}
									final int position1=position;
									imgv_lock.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											String vill_id=al_villages.get(spinner_city.getSelectedItemPosition()).getVillage_id();
											LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(position1).getField_server_id(), vill_id);
											lock.showLockPopUp();
										}
									});
								} else {
									//from webservice
									new DownloadVillages(SurveyForm.this, new DownloadVillages.OnVillageDownloadComplete() {
										
										@Override
										public void downloadVillageFailed() {
											// When the download fails, one placeholder village
											// with id "0" and the select_vil text is appended, so
											// the spinner still has an entry.
											VillageBean vb=new VillageBean("0", getResources().getString(R.string.select_vil), tal_id);
											al_villages.add(vb);
											ArrayList<String> al_values=new ArrayList<String>();
											for (int k = 0; k < al_villages.size(); k++) {
												al_values.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
											}
											
											ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_values);
											adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
											spinner_city.setAdapter(adapter);
										}
										
										@Override
										public void downloadVillageComplete() {
											// After a successful download the list is read again
											// from the database for the same taluka id.
											al_villages=db.getVillagesFor(tal_id);
											if (al_villages.size()>0) {
												ArrayList<String> al_values=new ArrayList<String>();
												for (int k = 0; k < al_villages.size(); k++) {
													al_values.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
												}

												ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_values);
												adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
												spinner_city.setAdapter(adapter);
												
												if ((is_edit) || (is_trail&&load_prev)) {
													try {
														String village_id = db.getValueForField(survey_server_id,
																old_rel_name, al_fields.get(position).getField_server_id(),old_filled_for);
														System.out.println(village_id);
														int pos=Utilities.getVillageIdPositionInList(al_villages, village_id);
														spinner_city.setSelection(pos);
													} catch (Exception e) {
														e.printStackTrace();
													}
												}
											}
										}
									}, progress_bar).downloadVillages(tal_id);
								}
								// Village refresh is offered only for new entries; in edit or
								// loaded-trail mode the icon is hidden.
								if ((is_edit) || (is_trail&&load_prev)) {
									imgv_refresh.setVisibility(View.GONE);
								}else{
									imgv_refresh.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											new DownloadVillages(SurveyForm.this, new DownloadVillages.OnVillageDownloadComplete() {

												@Override
												public void downloadVillageFailed() {
												}

												@Override
												public void downloadVillageComplete() {
													al_villages=db.getVillagesFor(tal_id);
													if (al_villages.size()>0) {
														ArrayList<String> al_values=new ArrayList<String>();
														for (int k = 0; k < al_villages.size(); k++) {
															al_values.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
														}

														ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_values);
														adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
														spinner_city.setAdapter(adapter);

													}
												}
											}, progress_bar).downloadVillages(tal_id);
										}
									});
								}
							}
						}
						
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_tal.setEnabled(true);
				}else{
					spinner_tal.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("17")) {
				// Type "17": village dropdown with no entries until a taluka field's selection
				// fills it.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_sdt, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				SearchableSpinner spinner=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);
				txtv_selected_id.setVisibility(View.GONE);
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner.setEnabled(true);
				}else{
					spinner.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("18")) {
				// Type "18": latitude and longitude, read once from GPSTracker while the page is
				// built.
				View v=getLayoutInflater().inflate(R.layout.field_latlong, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_refresh=(ImageView) v.findViewById(R.id.imgv_refresh);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				final EditText edit_latitude = (EditText) v.findViewById(R.id.edit_latitude);
				final EditText edit_longitude = (EditText) v.findViewById(R.id.edit_longitude);

				GPSTracker gps=new GPSTracker(SurveyForm.this);
				double latitude = gps.getLatitude();
				double longitude = gps.getLongitude();

				imgv_refresh.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (PermissionsCheck.checkLocationPermission(SurveyForm.this)){
							GPSTracker gps=new GPSTracker(SurveyForm.this);

							double latitude = gps.getLatitude();

							double longitude = gps.getLongitude();

							LinearLayout layout_main = (LinearLayout) findViewById(R.id.layout_main);
							// The snackbar is shown for 1000 ms.
							Snackbar.make(layout_main, getResources().getString(R.string.refreshing_location), 1000).show();
							edit_latitude.setText(""+latitude);
							edit_longitude.setText(""+longitude);

							if (!is_edit) {
								// A reading of exactly 0,0 is treated as no fix and is not
								// range-checked.
								if (latitude!=0||longitude!=0) {
									String lati=edit_latitude.getText().toString().trim();
									String longi=edit_longitude.getText().toString().trim();
									check_if_within_range(lati, longi);
								}
							}
						}else{
							PermissionsCheck.getLocationPermissions(SurveyForm.this);
						}
					}
				});

				edit_latitude.setText("" + latitude);
				edit_longitude.setText("" + longitude);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});
				if (!is_edit) {
					// For new entries, a 0,0 reading shows the location_is_zero popup, while the
					// text fields still show "0.0".
					if (latitude==0.0&&longitude==0.0) {
						MyDialogPopup popup = new MyDialogPopup(SurveyForm.this, "Notification", getResources().getString(R.string.location_is_zero));
						popup.showPopUp();
					}
				}

				if (!is_edit) {
					if (latitude!=0||longitude!=0) {
						String lati=edit_latitude.getText().toString().trim();
						String longi=edit_longitude.getText().toString().trim();
						check_if_within_range(lati, longi);
					}
				}

				// A stored location is "lat#long" and replaces the GPS reading. A value without a
				// second part throws before either field is set, so the GPS reading stays.
				if (is_edit || (is_trail&&load_prev)) {
					String location=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					if (!location.equals("")) {
						StringTokenizer stk=new StringTokenizer(location,"#");
						try{
							String lat=stk.nextToken();
							String longi=stk.nextToken();
							edit_latitude.setText(lat);
							edit_longitude.setText(longi);
						}catch(RuntimeException runt){
							runt.printStackTrace();
						}
					}
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					imgv_refresh.setEnabled(true);
				}else{
					imgv_refresh.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("19")) {
				// Type "19": text from a QR scan.
				View v=getLayoutInflater().inflate(R.layout.field_qrscan, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final TextView txtv_qrData=(TextView)v.findViewById(R.id.txtv_qrData);
				LinearLayout layout_qrInput=(LinearLayout)v.findViewById(R.id.layout_qrInput);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				layout_qrInput.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The target TextView is stored before scanning, so the scan result can be
						// written into this field.
						txtvToSet=txtv_qrData;
						qrScan.initiateScan();
					}
				});

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					String qrdata=db.getValueForField(survey_server_id,
							old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					if (!qrdata.equals("")) {
						txtv_qrData.setText(qrdata);
					}
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_qrInput.setEnabled(true);
				}else{
					layout_qrInput.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("20")) {
				// Type "20": gender, with options taken from the items stored for field type "20".
				View v = getLayoutInflater().inflate(R.layout.field_gender, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldType("20", survey_server_id);

				final RadioGroup rdogrp_gender=(RadioGroup)v.findViewById(R.id.rdogrp_gender);
				rdogrp_gender.setOrientation(RadioGroup.HORIZONTAL);

				for (int j = 0; j<al_items.size(); j++) {
					RadioButton rdobtn = new RadioButton(this);
					rdobtn.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
					rdobtn.setText(al_items.get(j).getItem_name());
					rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);
					// The second item starts checked unless a default, a stored answer or the user
					// record below picks another.
					if (j==1) {
						rdobtn.setChecked(true);
					}
					rdogrp_gender.addView(rdobtn);
				}

				// A default of "MALE", "FEMALE" or "OTHER", in any case, checks the button with id
				// 3096, 3097 or 3098. Those ids must be among the items added above, otherwise
				// setChecked throws.
				String default_value=al_fields.get(i).getDefault_value();
				if (default_value.equalsIgnoreCase("MALE")) {
					RadioButton rdo=(RadioButton)v.findViewById(3096);
					rdo.setChecked(true);
				}else
				if (default_value.equalsIgnoreCase("FEMALE")) {
					RadioButton rdo=(RadioButton)v.findViewById(3097);
					rdo.setChecked(true);
				}else
				if (default_value.equalsIgnoreCase("OTHER")) {
					RadioButton rdo=(RadioButton)v.findViewById(3098);
					rdo.setChecked(true);
				}

				if (is_edit || (is_trail && load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					if (!value.equals("")) {
						try {
							int id=Integer.parseInt(value);
							RadioButton rdo=(RadioButton)rdogrp_gender.findViewById(id);
							rdo.setChecked(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(rdogrp_gender,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rdogrp_gender.setEnabled(true);
				}else{
					rdogrp_gender.setEnabled(false);
				}
				// This runs after the type default and the stored answer, and a match here wins
				// over both, even in edit mode. Column "field3" of the selected user's master
				// record (M, F or O) is checked first. Then "ud_col6" (M/MALE, F/FEMALE, O/OTHER)
				// is checked. A value that matches neither leaves the earlier choice. Failures
				// such as no selected user are swallowed by the outer catch.
				try {
					//preselect the gender stored for the selected user
					int pos = spinner_list.getSelectedItemPosition();
					String local_master_id = al_userDetails.get(pos).getLocal_id();
					String usergender = db.getExtraColumn(local_master_id,"field3");
					
					if (usergender!=null) {
						if (usergender.equalsIgnoreCase("M")) {
							RadioButton rdo=(RadioButton)v.findViewById(3096);
							rdo.setChecked(true);
						}else
						if (usergender.equalsIgnoreCase("F")) {
							RadioButton rdo=(RadioButton)v.findViewById(3097);
							rdo.setChecked(true);
						}else
						if (usergender.equalsIgnoreCase("O")) {
							RadioButton rdo=(RadioButton)v.findViewById(3098);
							rdo.setChecked(true);
						}
					}
					
					String usergenderstring = db.getExtraColumn(local_master_id,"ud_col6");
					
					if (usergenderstring!=null && !usergenderstring.equals("")) {
						try {
							if (usergenderstring.equalsIgnoreCase("M") || usergenderstring.equalsIgnoreCase("MALE") ) {
								RadioButton rdo=(RadioButton)v.findViewById(3096);
								rdo.setChecked(true);
							}else
							if (usergenderstring.equalsIgnoreCase("F") || usergenderstring.equalsIgnoreCase("FEMALE")) {
								RadioButton rdo=(RadioButton)v.findViewById(3097);
								rdo.setChecked(true);
							}else
							if (usergenderstring.equalsIgnoreCase("O") || usergenderstring.equalsIgnoreCase("OTHER")) {
								RadioButton rdo=(RadioButton)v.findViewById(3098);
								rdo.setChecked(true);
							}
						} catch (Exception e) {
						}
					}
				} catch (Exception e) {
				}
				rdogrp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int chckId) {
						rdogrp_gender.getCheckedRadioButtonId();
					}
				});

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("21")) {

				// Type "21": mobile number with a pick-from-contacts button.
				View v = getLayoutInflater().inflate(R.layout.field_mobile_no, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);
				edit_input.setHint(al_fields.get(i).getHint());

				edit_input.setText(al_fields.get(i).getDefault_value());

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				ImageView imgv_pickContact = (ImageView) v.findViewById(R.id.imgv_pickContact);
				imgv_pickContact.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The target field is stored before contacts open, so the picked number
						// lands here.
						edit_contact_to_set=edit_input;
						pickContactFromContacts();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("21");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("22")) {
				// Types "22" and "23" are section and sub-section headings with no input.
				View v = getLayoutInflater().inflate(R.layout.field_section, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("23")) {
				View v = getLayoutInflater().inflate(R.layout.field_sub_section, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("24")) {
				// Type "24": office dropdown.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_office, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final SearchableSpinner spinner_office=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				ImageView imgv_add = (ImageView) v.findViewById(R.id.imgv_add);
				imgv_refresh.setVisibility(View.GONE);
				TextView textviewid = (TextView) v.findViewById(R.id.txtv_selected_id);
				textviewid.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				// Index 0 is the "Select Office" entry with id "0", so the spinner starts with no
				// office chosen.
				ThreeValueBean tvb = new ThreeValueBean("0", "Select Office","0");
				// al_office is replaced for every office field, so with several on one page it
				// holds the list of the last one.
				al_office=new ArrayList<ThreeValueBean>();
				al_office.add(tvb);
				// A null or unrecognised category flag lists every office of the active group. "1"
				// narrows the list by the field's office type, which is passed for both type
				// arguments.
				if (al_fields.get(i).getIsApplyCategory()==null){
					al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
				}else{
					if (al_fields.get(i).getIsApplyCategory().equals("0")){
						al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
					}else if(al_fields.get(i).getIsApplyCategory().equals("1")){
						al_office.addAll(db.getOfficerRecordsForSurveyTypeCategory(active_grp_code,al_fields.get(i).getOfficetype(),al_fields.get(i).getOfficetype()));
					}else {
						al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
					}
				}

				if (al_office.size() > 0) {
					ArrayList<String> al_office2 = new ArrayList<String>();
					for (int k = 0; k < al_office.size(); k++) {
						al_office2.add(al_office.get(k).getValue());
					}

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_office2);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_office.setAdapter(adapter);
				}

				imgv_add.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent=new Intent(SurveyForm.this,OfficeMasterUpload.class).putExtra("id","id")
								.putExtra("add_new",true);
						// Request code 500 marks the result of adding a new office.
						startActivityForResult(intent, 500);
					}
				});

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_office.setEnabled(true);
				}else{
					spinner_office.setEnabled(false);
				}

				layout_form.addView(v);
			}
			//staff data
			if (al_fields.get(i).getType().equals("25")) {
				// Type "25": staff dropdown, filled under the same category rules as offices.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_staff, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final Spinner spinner_staff=(Spinner)v.findViewById(R.id.spinner_values);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView textviewid = (TextView) v.findViewById(R.id.txtv_selected_id);
				textviewid.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				ThreeValueBean tvb = new ThreeValueBean("0", "Select Staff","0");
				if (al_fields.get(i).getIsApplyCategory()==null){
					al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
				}else{
					if (al_fields.get(i).getIsApplyCategory().equals("0")){
						al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
					}else if(al_fields.get(i).getIsApplyCategory().equals("1")){
						al_staffs.addAll(db.getStaffRecordsForSurveyTypeCategory(active_grp_code,al_fields.get(i).getOfficetype(),al_fields.get(i).getOfficetype()));
					}else {
						al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
					}
				}
				if (al_staffs.size()>0) {
					ArrayList<String> al_staff = new ArrayList<String>();
					for (int k = 0; k < al_staffs.size(); k++) {
						al_staff.add(al_staffs.get(k).getValue());
					}

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_staff);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_staff.setAdapter(adapter);

				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_staff.setEnabled(true);
				}else{
					spinner_staff.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("26")) {
				// Type "26": beneficiary user dropdown, with a "Select Beneficiary USer" entry
				// with id "0" at index 0.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_staff, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				SearchableSpinner spinner_user=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView textviewid = (TextView) v.findViewById(R.id.txtv_selected_id);
				textviewid.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				ThreeValueBean tvb = new ThreeValueBean("0", "Select Beneficiary USer","0");
				al_users=new ArrayList<ThreeValueBean>();
				al_users.add(tvb);
				if (al_fields.get(i).getIsApplyCategory()==null){
					al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
				}else{
					if (al_fields.get(i).getIsApplyCategory().equals("0")){
						al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
					}else if(al_fields.get(i).getIsApplyCategory().equals("1")){
						al_users.addAll(db.getUserRecordsForSurveyTypeCategory(active_grp_code,al_fields.get(i).getOfficetype(),al_fields.get(i).getOfficetype()));
					}else {
						al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
					}
				}

				if (al_users.size() > 0) {
					ArrayList<String> al_users2 = new ArrayList<String>();
					for (int k = 0; k < al_users.size(); k++) {
						al_users2.add(al_users.get(k).getValue());
					}

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_users2);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_user.setAdapter(adapter);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_user.setEnabled(true);
				}else{
					spinner_user.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("27")) {
				// Type "27": age in years, months and days, plus a total in months.
				View v = getLayoutInflater().inflate(R.layout.field_age, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);

				final EditText edit_input=(EditText) v.findViewById(R.id.edit_input);
				final EditText edit_month=(EditText) v.findViewById(R.id.edit_month);
				final EditText edit_days=(EditText) v.findViewById(R.id.edit_days);
				final TextView edit_months=(TextView) v.findViewById(R.id.edit_months);

				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				try {
					int pos = spinner_list.getSelectedItemPosition();
					String local_master = al_userDetails.get(pos).getLocal_id();
					String dob=this.db.getUserDOBByServerId(local_master);

					Date dateOfBirth = null;
					// A date of birth containing '/' is read as dd/MM/yyyy, anything else as
					// yyyy-MM-dd.
					if(dob.contains("/")){
						SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
						dateOfBirth = dateFormat.parse(dob);
					}else {
						SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
						dateOfBirth = dateFormat.parse(dob);
					}
					DateBean age=Utilities.getDateDifferenceInDDMMYYYY(dateOfBirth, new Date());
					try{
						int year = Integer.parseInt(age.getYear());
						// SimpleDateFormat is lenient by default, so a dd-MM-yyyy value read with
						// the yyyy-MM-dd pattern does not throw. Its day becomes the year, and the
						// computed age comes out far above 100 years. An age over 100 is taken as
						// that case, and the value is read again as dd-MM-yyyy.
						if(year>100){
							SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
							age=Utilities.getDateDifferenceInDDMMYYYY(dateFormat.parse(dob), new Date());
						}
					}catch(NumberFormatException e){
					}
					edit_input.setText(""+age.getYear());
					edit_month.setText(""+age.getMonths());
					edit_days.setText(""+age.getDays());
					// Total months is years × 12 + months, so 3 years 4 months gives 40.
					edit_months.setText(""+(Integer.parseInt(age.getYear())*12+Integer.parseInt(age.getMonths())));
				}   catch (Exception e){
				}

				if (is_edit || (is_trail && load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					// A stored value that parses as yyyy-MM-dd only sets the total months. Any
					// other text prints the parse error and moves on.
					try {
						edit_months.setText(Utilities.getDateDifferenceInMonth(new SimpleDateFormat("yyyy-MM-dd").parse(value),new Date())+"");

					} catch (ParseException e) {
						e.printStackTrace();
					}
					// Otherwise the stored value is read as three comma-separated parts, keeping
					// the first word of each. For example, "3 y,4 m,10 d" gives 3, 4 and 10. A
					// missing part is caught and keeps the values computed from the date of birth.
					try{
						StringTokenizer stk = new StringTokenizer(value,",");
						String years = stk.nextToken();
						String months = stk.nextToken();
						String days = stk.nextToken();

						StringTokenizer stkyears = new StringTokenizer(years," ");
						String years_value = stkyears.nextToken();
						StringTokenizer stkmonths = new StringTokenizer(months," ");
						String month_value = stkmonths.nextToken();
						StringTokenizer stkdays = new StringTokenizer(days," ");
						String days_value = stkdays.nextToken();

						edit_input.setText(years_value);
						edit_month.setText(month_value);
						edit_days.setText(days_value);
					}catch(Exception e){
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,edit_month,edit_days,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
					edit_month.setEnabled(true);
					edit_days.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
					edit_month.setEnabled(false);
					edit_days.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("28")) {
				// Type "28": date of birth, taken from the selected user's master record unless a
				// stored answer exists.
				View v = getLayoutInflater().inflate(R.layout.field_date_time, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				final TextView txtv_dateTime=(TextView) v.findViewById(R.id.txtv_dateTime);
				EditText edit_reminder_note=(EditText) v.findViewById(R.id.edit_reminder_note);
				edit_reminder_note.setVisibility(View.GONE);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				txtv_dateTime.setText(al_fields.get(i).getDefault_value());
				try {
					int pos = spinner_list.getSelectedItemPosition();
					String local_master_id = al_userDetails.get(pos).getLocal_id();
					String dob=this.db.getUserDOBByServerId(local_master_id);
					txtv_dateTime.setText(dob);
				}catch(Exception e){

				}
				if (is_edit || (is_trail && load_prev)) {
					String dob = this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					txtv_dateTime.setText(dob);
				}

				final LinearLayout layout_dateTime=(LinearLayout)v.findViewById(R.id.layout_datetime);
				layout_dateTime.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Calendar c= Calendar.getInstance();
						int year=c.get(Calendar.YEAR);
						int month=c.get(Calendar.MONTH);
						int day=c.get(Calendar.DAY_OF_MONTH);

						DatePickerDialog date_picker_dialog= new DatePickerDialog(SurveyForm.this, new DatePickerDialog.OnDateSetListener() {

									@Override
									public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
										// The picked date is written day-month-year without
										// padding. The dd-MM-yyyy parse below still accepts
										// single-digit parts.
										txtv_dateTime.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
										String selected_dob=txtv_dateTime.getText().toString().trim();

										// refresh every age field of this page from the picked date of birth
										for (int pos = 0; pos <al_fields.size() ; pos++) {
											// Every type "27" age field on this page is recomputed
											// from the picked date, found by its al_fields index
											// in layout_form.
											if (al_fields.get(pos).getType().equals("27")) {
												View v=layout_form.getChildAt(pos);
												EditText edit_input=(EditText) v.findViewById(R.id.edit_input);
												EditText edit_month=(EditText) v.findViewById(R.id.edit_month);
												EditText edit_days=(EditText) v.findViewById(R.id.edit_days);
												TextView edit_months=(TextView) v.findViewById(R.id.edit_months);

												try {
													Date dateOfBirth = new SimpleDateFormat("dd-MM-yyyy").parse(selected_dob);
													DateBean age = Utilities.getDateDifferenceInDDMMYYYY(dateOfBirth, new Date());
													edit_months.setText(Utilities.getDateDifferenceInMonth(dateOfBirth,new Date())+"");
													edit_input.setText(""+age.getYear());
													edit_month.setText(""+age.getMonths());
													edit_days.setText(""+age.getDays());
													edit_input.setText(""+age.getYear());
												}   catch (Exception e){
													e.printStackTrace();
												}
											}
										}
									}
								}, year, month, day);

						// Dates after today cannot be picked.
						date_picker_dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
						date_picker_dialog.show();
					}
				});

				if ((is_edit) || (is_trail&&load_prev)) {
					txtv_dateTime.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_dateTime,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_dateTime.setEnabled(true);
				}else{
					layout_dateTime.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("29")) {
				// Type "29": link that opens a sub-form.
				View v=getLayoutInflater().inflate(R.layout.field_sub_form, null);
				LinearLayout layout_subform=(LinearLayout)v.findViewById(R.id.layout_subform);
				TextView txtv_subformName=(TextView)v.findViewById(R.id.txtv_subformName);
				txtv_subformName.setText(al_fields.get(i).getTitle());
				
				final String field_id=al_fields.get(i).getField_server_id();
				final String survey_name=al_fields.get(i).getTitle();
				
				layout_subform.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String user_name=null,user_server_id="",local_master_id=null;
						
						try {
							 user_name =al_userDetails.get(spinner_list.getSelectedItemPosition()).getValue();
							 user_server_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id();
							 local_master_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
						} catch (Exception e) {
						}
						String filled_for_date=txtv_date.getText().toString();
						String filled_for=txtv_desc.getText().toString();
						// SubForm opens only when a header user is selected and the report date
						// and description no longer show their placeholder texts. The extras pass
						// the survey, user, date and cycle context.
						if (user_name!=null &&local_master_id!=null) {
							if (filled_for_date.equals(getResources().getString(R.string.pick_report_date))||filled_for.equals(getResources().getString(R.string.description))) {
								Toast.makeText(SurveyForm.this, "Please select date", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent=new Intent(SurveyForm.this,SubForm.class);
								intent.putExtra("survey_id", survey_server_id);
								intent.putExtra("related_to", related_to);
								intent.putExtra("related_name", user_name);
								intent.putExtra("related_id", user_server_id);
								intent.putExtra("field_id", field_id);
								intent.putExtra("filled_for_date", filled_for_date);
								intent.putExtra("filled_for", filled_for);
								intent.putExtra("local_master_id", local_master_id);
								intent.putExtra("survey_name", survey_name);
								intent.putExtra("cycle_type", cycle_type);
								startActivity(intent);
							}
						} else {
							Toast.makeText(SurveyForm.this, "Please select user", Toast.LENGTH_SHORT).show();
						}
						
					}
				});
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_subform.setEnabled(true);
				}else{
					layout_subform.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("30")) {
				// Type "30": value computed from other fields on the same page when Evaluate is
				// pressed.
				View v=getLayoutInflater().inflate(R.layout.field_formula, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final TextView txtv_error = (TextView)v.findViewById(R.id.txtv_error);
				ImageView imgv_hint=(ImageView) v.findViewById(R.id.imgv_hint);
				final EditText edit_output=(EditText)v.findViewById(R.id.edit_output);
				Button btn_evaluate=(Button)v.findViewById(R.id.btn_evaluate);

				txtv_error.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				final int positionClicked=i;
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_output.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_output,al_fields.get(i), db);

				}

				btn_evaluate.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						txtv_error.setVisibility(View.GONE);

						String field_id=al_fields.get(positionClicked).getField_server_id();
						ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(field_id, survey_server_id, false);
						if (al_items.size() > 0) {
							// Only the first item of the field carries the formula.
							String formula = al_items.get(0).getFormula();
							ArrayList<IdValue> al_id_values = new ArrayList<IdValue>();
							al_id_values.clear();

							// field ids appear in the formula either quoted or as bare numbers
							Pattern p = Pattern.compile("\"(\\w+)\"|\\b\\d+\\b");

							// References are matched on the copy returned by
							// removeParanthesisFromExpression. A quoted word yields its inner text
							// and a bare number yields itself. A bare number that is no field id
							// on this page adds no entry to al_id_values, so it stays in the
							// formula as a constant and is not counted below.
							String new_formula = Utilities.removeParanthesisFromExpression(formula);

							Matcher m = p.matcher(new_formula);
							List<String> allMatches = new ArrayList<String>();
							while (m.find()) {
								if (m.group(1)!=null){
									allMatches.add(m.group(1));
								}else{
									allMatches.add(m.group(0));
								}
							}
							boolean has_unsupported_field = false;
							for (int j = 0; j < allMatches.size(); j++) {
								String field_id_formula=allMatches.get(j);
								// Only fields on the current page are searched, and the first one
								// whose server id matches is used.
								for (int k = 0; k < al_fields.size(); k++) {
									if (al_fields.get(k).getField_server_id().equals(field_id_formula)) {
										String type=al_fields.get(k).getType();
										// Types "3" and "4" supply their typed text. An empty one
										// is marked "Enter value" and contributes an empty string.
										if(type.equals("3")||type.equals("4")){
											View child = layout_form.getChildAt(k);
											AutoCompleteTextView edit_input = (AutoCompleteTextView) child
													.findViewById(R.id.edit_input);
											String value=edit_input.getText().toString().trim();
											if (!value.equals("")) {
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}else{
												edit_input.setError("Enter value");
												value="";
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}
										}else if(type.equals("13")){
											// Date fields supply their text exactly as the date
											// picker wrote it.
											View child = layout_form.getChildAt(k);
											TextView txtv_dateTime = (TextView) child
													.findViewById(R.id.txtv_dateTime);
											String value=txtv_dateTime.getText().toString().trim();
											if (!value.equals("")) {
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}else{
												txtv_dateTime.setError("Select Date");
												value="";
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}
										}else if(type.equals("30")){
											// An earlier formula field supplies its output, or "0"
											// when it has not been evaluated yet.
											View child = layout_form.getChildAt(k);
											EditText edit_formula = (EditText) child
													.findViewById(R.id.edit_output);
											String value=edit_formula.getText().toString().trim();
											if (!value.equals("")) {
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}else{
												value="0";
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}
										}else{
											// A reference to any other type sets the output to
											// "0", except in the two-date case.
											has_unsupported_field = true;
											IdValue idvalue = new IdValue(field_id_formula,"");
											al_id_values.add(idvalue);
										}
										break;
									}
								}
								System.out.println("inner loop break");
							}
							// Substitution runs on the original formula, not on the
							// parenthesis-stripped copy used for matching. It uses plain
							// String.replace, so every occurrence of an id's text is replaced, in
							// the order the references were matched.
							String expression_to_eval = formula;
							for (int j = 0; j < al_id_values.size(); j++) {
								String _id = al_id_values.get(j).getId();
								String _value = al_id_values.get(j).getValue();
								expression_to_eval = expression_to_eval.replace(_id, _value);
							}

							System.out.println("Replaced expression => "+expression_to_eval);

							boolean is_date_difference=false,is_plus_minus = false;
							// The date cases depend on how many references were found and on their
							// field types, read from the database rather than from this page.
							// Exactly two date fields (type "13") give a day difference. Exactly
							// one date field gives date-plus-days arithmetic. For example,
							// "\"401\"+30" has one reference when 30 is not a field id on the
							// page.
							if (al_id_values.size()==2){
								String id1 = al_id_values.get(0).getId();
								String id2 = al_id_values.get(1).getId();
								String type1=db.getSurveyFieldsForFieldId(id1).getType();
								String type2=db.getSurveyFieldsForFieldId(id2).getType();
								if (type1.equals("13")&&type2.equals("13")) {
									is_date_difference=true;
								}
							}else if (al_id_values.size()==1){
								String id1 = al_id_values.get(0).getId();
								String type1=db.getSurveyFieldsForFieldId(id1).getType();
								if (type1.equals("13")) {
									is_plus_minus = true;
								}
							}

							if (is_date_difference) {
								String value1=al_id_values.get(0).getValue();
								String value2=al_id_values.get(1).getValue();

								// Utilities.getDifferenceBetweenDates computes the day count from
								// the two date texts.
								long day_difference = Utilities.getDifferenceBetweenDates(value1, value2);
								edit_output.setText(""+day_difference);
							} else if (is_plus_minus&!has_unsupported_field){
								String operator = "+";
								String days="0";

								// The day count is the last token after splitting the formula on
								// '+', or on '-' when there is no '+'. For example, "\"401\"+30"
								// gives 30 and "\"401\"-7" gives -7. Any '+' in the formula takes
								// precedence over '-'. The count must be a whole number, or
								// Integer.parseInt throws.
								if (formula.contains("+")) {
									StringTokenizer st=new StringTokenizer(formula, "+");
									while (st.hasMoreTokens()) {
										days=st.nextToken();
									}
								}else if(formula.contains("-")){
									StringTokenizer st=new StringTokenizer(formula, "-");
									while (st.hasMoreTokens()) {
										days=st.nextToken();
									}
									operator = "-";
								}

								if (operator.equals("-")) {
									days=""+(Integer.parseInt(days)*(-1));
								}
								String date = al_id_values.get(0).getValue();
								String new_date=Utilities.addOrSubtractDaysToDate(date, Integer.parseInt(days));
								edit_output.setText(""+new_date);
							} else if(expression_to_eval.trim().equals("")||is_date_difference||al_id_values.size()<=0||has_unsupported_field){
								edit_output.setText("0");
							} else {
								try {
									// exp4j evaluates the substituted text as a double, so "2+3"
									// shows "5.0". Parse and arithmetic errors appear in an Error
									// popup.
									ExpressionBuilder eb=new ExpressionBuilder(expression_to_eval);
									double out = eb.build().evaluate();
									edit_output.setText(""+out);
								} catch (Exception e) {
									new MyDialogPopup(SurveyForm.this, "Error", e.getMessage()).showPopUp();
								}
							}
						}
					}
				});

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				// For formula fields, Evaluate stays enabled and the output read-only, whatever
				// the permission check returns.
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					btn_evaluate.setEnabled(true);
					edit_output.setEnabled(false);
				}else{
					btn_evaluate.setEnabled(true);
					edit_output.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("31")) {
				// Types "31" and "32" are instruction texts with no input.
				View v=getLayoutInflater().inflate(R.layout.field_instructions_main, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("32")) {
				View v=getLayoutInflater().inflate(R.layout.field_instructions_sub, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("33")) {
				// Type "33": link to a multi-field form, with an optional tracking report button.
				View v=getLayoutInflater().inflate(R.layout.field_multifield_form, null);
				TextView txtv_formName=(TextView)v.findViewById(R.id.txtv_formName);
				// This local layout_form hides the activity field of the same name inside this
				// block. The click listener and the enable call below therefore act on the inner
				// multi-field layout, and the row itself has to be added with this.layout_form at
				// the end.
				LinearLayout layout_form=(LinearLayout)v.findViewById(R.id.layout_multifieldForm);
				ImageView showTrackButton=(ImageView)v.findViewById(R.id.showTrackReport);
				txtv_formName.setText(al_fields.get(i).getTitle());
				final String field_id=al_fields.get(i).getField_server_id();

				if (field_id.equals("8975")) {
					showTrackButton.setVisibility(View.VISIBLE);
				}

				showTrackButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String user_name=null,user_server_id="",local_master_id=null;

						try {
							user_name =al_userDetails.get(spinner_list.getSelectedItemPosition()).getValue();
							user_server_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id();
							local_master_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
						} catch (Exception e) {
						}
						String filled_for_date=txtv_date.getText().toString();
						String filled_for=txtv_desc.getText().toString();
						if (user_name!=null &&local_master_id!=null) {
							if (filled_for_date.equals(getResources().getString(R.string.pick_report_date))||filled_for.equals(getResources().getString(R.string.description))) {
								Toast.makeText(SurveyForm.this, "Please select date", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent=new Intent(SurveyForm.this, ActivityViewtrackingReport.class);
								intent.putExtra("survey_id", survey_server_id);
								intent.putExtra("From_second", "0");
								intent.putExtra("field_id", field_id);
								intent.putExtra("related_name", user_name);
								intent.putExtra("related_id", user_server_id);
								intent.putExtra("filled_for", filled_for);
								intent.putExtra("filled_for_date", filled_for_date);
								intent.putExtra("cycle_type", cycle_type);
								intent.putExtra("related_to", related_to);
								startActivity(intent);
							}
						} else {
							Toast.makeText(SurveyForm.this, "Please select user", Toast.LENGTH_SHORT).show();
						}
					}
				});

				// Opens ViewMultiFieldForm in add mode, under the same user and date checks as the
				// sub-form link.
				layout_form.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						String user_name=null,user_server_id="",local_master_id=null;

						try {
							user_name =al_userDetails.get(spinner_list.getSelectedItemPosition()).getValue();
							user_server_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id();
							local_master_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
						} catch (Exception e) {
						}
						String filled_for_date=txtv_date.getText().toString();
						String filled_for=txtv_desc.getText().toString();
						if (user_name!=null &&local_master_id!=null) {
							if (filled_for_date.equals(getResources().getString(R.string.pick_report_date))||filled_for.equals(getResources().getString(R.string.description))) {
								Toast.makeText(SurveyForm.this, "Please select date", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent=new Intent(SurveyForm.this,ViewMultiFieldForm.class);
								intent.putExtra("add_new", true);
								intent.putExtra("allow_edit", true);
								intent.putExtra("survey_id", survey_server_id);
								intent.putExtra("field_id", field_id);
								intent.putExtra("related_name", user_name);
								intent.putExtra("related_id", user_server_id);
								intent.putExtra("filled_for", filled_for);
								intent.putExtra("filled_for_date", filled_for_date);
								intent.putExtra("cycle_type", cycle_type);
								intent.putExtra("related_to", related_to);
								startActivity(intent);
							}
						} else {
							Toast.makeText(SurveyForm.this, "Please select user", Toast.LENGTH_SHORT).show();
						}
					}
				});

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_form.setEnabled(true);
				}else{
					layout_form.setEnabled(false);
				}

				this.layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("34")) {
				// Type "34": layout only. It still adds one child, so later indexes stay aligned.
				View v=getLayoutInflater().inflate(R.layout.field_refer_table, null);
				this.layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("35")) {
				// Type "35": mobile number confirmed by an OTP.
				View v=getLayoutInflater().inflate(R.layout.field_digital_signature, null);
				final EditText edit_mobile_no = (EditText) v.findViewById(R.id.edit_mobile_no);
				final EditText edit_otp = (EditText) v.findViewById(R.id.edit_otp);
				final LinearLayout layout_digiSign=(LinearLayout)v.findViewById(R.id.layout_digiSign);
				
				TextView txtv_title = (TextView) v.findViewById(R.id.txtv_title);
				final TextView txtv_status = (TextView) v.findViewById(R.id.txtv_status);
				final TextView txtv_veryfyFlag = (TextView) v.findViewById(R.id.txtv_veryfyFlag);
				TextView txtv_getOtp = (TextView) v.findViewById(R.id.txtv_getOTP);
				TextView txtv_verifyOtp = (TextView) v.findViewById(R.id.txtv_verifyOTP);
				final ImageView imgv_verified = (ImageView) v.findViewById(R.id.imgv_verified);
				imgv_verified.setVisibility(View.GONE);
				final ImageView imgv_pickContact = (ImageView) v.findViewById(R.id.imgv_pickContact);
				final ProgressBar prgsbar_getOTP = (ProgressBar) v.findViewById(R.id.prgsbar_getOTP);
				final ProgressBar prgsbar_verifyOTP = (ProgressBar) v.findViewById(R.id.prgsbar_verifyOTP);
				prgsbar_getOTP.setVisibility(View.GONE);
				prgsbar_verifyOTP.setVisibility(View.GONE);
				txtv_title.setText(al_fields.get(i).getTitle());
				final String field_id=al_fields.get(i).getField_server_id();
				// "0" is sent as the user id when no header user is selected.
				String otp_user_server_id="0";
				try {
					int pos = spinner_list.getSelectedItemPosition();
					otp_user_server_id = al_userDetails.get(pos).getServer_Id();
				} catch (Exception e) {
				}
				final String finalUser_id_server = otp_user_server_id;

				imgv_pickContact.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						edit_contact_to_set=edit_mobile_no;
						pickContactFromContacts();
					}
				});

				txtv_getOtp.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(SurveyForm.this);
						// The number must pass Utilities.isValidMobileNo and the device must be
						// online before an OTP is requested. The contact picker is hidden while
						// the request runs.
						if (!Utilities.isValidMobileNo(edit_mobile_no.getText().toString().trim())) {
							edit_mobile_no.setError("Invalid Mobile Number");
						}else if (!cwmcc.checkConnectivity()) {
							Toast.makeText(SurveyForm.this, getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
						} else{
							imgv_pickContact.setVisibility(View.GONE);
							prgsbar_getOTP.setVisibility(View.VISIBLE);
							new UploadDigitalOTPGET(SurveyForm.this,new UploadDigitalOTPGET.OnDigiOTPDetailUpload() {

								@Override
								public void onDigiOTPDetailUploadFailed() {
									Toast.makeText(SurveyForm.this, "Unable to sent OTP", Toast.LENGTH_SHORT).show();
									prgsbar_getOTP.setVisibility(View.GONE);
									imgv_pickContact.setVisibility(View.VISIBLE);
								}

								@Override
								public void onDigiOTPDetailUploaded() {
									Toast.makeText(SurveyForm.this, "OTP Sent", Toast.LENGTH_SHORT).show();
									prgsbar_getOTP.setVisibility(View.GONE);
									imgv_pickContact.setVisibility(View.VISIBLE);
								}
							}).getOTP(field_id, edit_mobile_no.getText().toString().trim(), related_to, survey_server_id,finalUser_id_server,"1");
						}
					}
				});
				txtv_verifyOtp.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(SurveyForm.this);
						if (edit_otp.getText().toString().trim().equals("")) {
							edit_otp.setError("Enter OTP");
						}else if (!cwmcc.checkConnectivity()) {
							Toast.makeText(SurveyForm.this, getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
						} else{
							prgsbar_verifyOTP.setVisibility(View.VISIBLE);
							new UploadDigitalOTPVerify(SurveyForm.this,new UploadDigitalOTPVerify.OnDigiOTPDetailVerify() {

								@Override
								public void onDigiOTPDetailVerifyFailed() {
									Toast.makeText(SurveyForm.this, "Verification Failed", Toast.LENGTH_SHORT).show();
									prgsbar_verifyOTP.setVisibility(View.GONE);
								}

								@Override
								public void onDigiOTPDetailVerified() {
									prgsbar_verifyOTP.setVisibility(View.GONE);
									imgv_verified.setVisibility(View.VISIBLE);
									txtv_status.setText(getResources().getString(R.string.verified));
									txtv_veryfyFlag.setText("1");
									layout_digiSign.setVisibility(View.GONE);
								}
							}).verifyOTP(field_id, edit_mobile_no.getText().toString().trim(), related_to, survey_server_id,finalUser_id_server,"1",edit_otp.getText().toString().trim());
						}

					}
				});
				// New entries go through FieldUtilities.isClearnew; edits and loaded trails read
				// the stored flag instead.
				if (!is_edit && !(is_trail&&load_prev)) {
					FieldUtilities.isClearnew(txtv_status,imgv_verified,layout_digiSign,al_fields.get(i), db);
				} else {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					txtv_veryfyFlag.setText(value);
					if (value.equals("1")) {
						txtv_status.setText(getResources().getString(R.string.verified));
						imgv_verified.setVisibility(View.VISIBLE);
						layout_digiSign.setVisibility(View.GONE);
					}
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					txtv_getOtp.setEnabled(true);
					txtv_verifyOtp.setEnabled(true);
				}else{
					txtv_getOtp.setEnabled(false);
					txtv_verifyOtp.setEnabled(false);
				}
				
				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("36")) {
				// Type "36": aadhar number filled by scanning.
				View v=getLayoutInflater().inflate(R.layout.field_aadhar_no, null);
				LinearLayout layout_aadhar_no=(LinearLayout)v.findViewById(R.id.layout_aadhar_no);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final EditText edit_aadhar_no=(EditText)v.findViewById(R.id.edit_aadhar_no);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				
				final int positionClicked=i;
				layout_aadhar_no.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						editToSet=edit_aadhar_no;
						// is_scanning_aadhar separates this scan from a type "19" QR scan on the
						// shared scanner. editToSet and view_pos_clicked name the field that
						// receives the result.
						is_scanning_aadhar=true;
						qrScan.initiateScan();
						view_pos_clicked=positionClicked;
					}
				});

				final ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					if (!value.equals("")) {
						edit_aadhar_no.setText(value);
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_aadhar_no,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_aadhar_no.setEnabled(true);
				}else{
					layout_aadhar_no.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("37")) {
				// Type "37": text with the shared type "1" suggestions.
				View v = getLayoutInflater().inflate(R.layout.field_aadhar_name, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				
				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				
				edit_input.setText(al_fields.get(i).getDefault_value());
				
				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}
				
				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("38")) {
				// Types "38" and "39": text with a length limit and the shared type "1"
				// suggestions.
				View v=getLayoutInflater().inflate(R.layout.field_edittext_waight, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("39")) {
				View v=getLayoutInflater().inflate(R.layout.field_edittext_waight, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("40")) {
				// Type "40": value classified by FieldUtilities.getMid_Upper_HeadCircumference,
				// recomputed on every change.
				View v=getLayoutInflater().inflate(R.layout.field_range, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);

				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);
				TextView txt_armcicumference = (TextView) v.findViewById(R.id.edit_armcicumference);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				ImageView img_color = (ImageView) v.findViewById(R.id.img_color);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
					// Codes 1, 2 and 3 show "+1SD", "+2SD" and "+3SD"; 0 shows "Medium"; -1, -2
					// and -3 show "-1SD", "-2SD" and "-3SD". Any other code clears the label and
					// keeps the last colour. The watcher below uses the same mapping.
					int valueForMidUpperHeadCircumference = FieldUtilities.getMid_Upper_HeadCircumference(layout_form, al_fields, this, edit_input);
					if (valueForMidUpperHeadCircumference==1){
						txt_armcicumference.setText("+1SD");
						img_color.setImageResource(R.drawable.circle_violet);
					}else if (valueForMidUpperHeadCircumference==2){
						img_color.setImageResource(R.drawable.circle_blue_30dp);
						txt_armcicumference.setText("+2SD");
					}else if (valueForMidUpperHeadCircumference==3){
						img_color.setImageResource(R.drawable.circle_green);
						txt_armcicumference.setText("+3SD");
					}else if (valueForMidUpperHeadCircumference==0){
						img_color.setImageResource(R.drawable.circle_dark_green);
						txt_armcicumference.setText("Medium");
					}else if (valueForMidUpperHeadCircumference==-1){
						img_color.setImageResource(R.drawable.circle_light_gray);
						txt_armcicumference.setText("-1SD");
					}else if (valueForMidUpperHeadCircumference==-2){
						img_color.setImageResource(R.drawable.circle_yellow);
						txt_armcicumference.setText("-2SD");
					}else if (valueForMidUpperHeadCircumference==-3){
						img_color.setImageResource(R.drawable.circle_red);
						txt_armcicumference.setText("-3SD");
					}else{
						txt_armcicumference.setText("");
					}
				}
				edit_input.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

					}

					@Override
					public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

					}

					@Override
					public void afterTextChanged(Editable editable) {
						int valueForMidUpperHeadCircumference = FieldUtilities.getMid_Upper_HeadCircumference(layout_form, al_fields, SurveyForm.this, edit_input);
						if (valueForMidUpperHeadCircumference==1){
							txt_armcicumference.setText("+1SD");
							img_color.setImageResource(R.drawable.circle_violet);
						}else if (valueForMidUpperHeadCircumference==2){
							img_color.setImageResource(R.drawable.circle_blue_30dp);
							txt_armcicumference.setText("+2SD");
						}else if (valueForMidUpperHeadCircumference==3){
							img_color.setImageResource(R.drawable.circle_green);
							txt_armcicumference.setText("+3SD");
						}else if (valueForMidUpperHeadCircumference==0){
							img_color.setImageResource(R.drawable.circle_dark_green);
							txt_armcicumference.setText("Medium");
						}else if (valueForMidUpperHeadCircumference==-1){
							img_color.setImageResource(R.drawable.circle_light_gray);
							txt_armcicumference.setText("-1SD");
						}else if (valueForMidUpperHeadCircumference==-2){
							img_color.setImageResource(R.drawable.circle_yellow);
							txt_armcicumference.setText("-2SD");
						}else if (valueForMidUpperHeadCircumference==-3){
							img_color.setImageResource(R.drawable.circle_red);
							txt_armcicumference.setText("-3SD");
						}else{
							txt_armcicumference.setText("");
						}
					}
				});

				if (load_previous_page!=0) {
					al_fields.get(i).setIsClear("1");
				}
				FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("42")) {
				// Type "42": weight.
				View v=getLayoutInflater().inflate(R.layout.field_edittext_waight, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);
				final TextView txtv_weight_age = (TextView) v.findViewById(R.id.txtv_weight_age);
				LinearLayout layoutAgeWeightRelation = (LinearLayout) v.findViewById(R.id.layoutAgeWeightRelation);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});
				// The weight-for-age line is shown only when ageweightrelation is set and not "0".
				if (al_fields.get(i).getAgeweightrelation()==null){
					layoutAgeWeightRelation.setVisibility(View.GONE);
				}else{
					if (al_fields.get(i).getAgeweightrelation().equals("")){
						layoutAgeWeightRelation.setVisibility(View.GONE);
					}else if (al_fields.get(i).getAgeweightrelation().equals("0")){
						layoutAgeWeightRelation.setVisibility(View.GONE);
					}else{
						layoutAgeWeightRelation.setVisibility(View.VISIBLE);
					}
				}

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));

					FieldUtilities.getValueFromWeightAge(edit_input,txtv_weight_age,layout_form,i, al_fields,SurveyForm.this);
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				edit_input.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// This passes the child after this field as well as this one, and the type
						// "41" watcher passes the child before it. Moving either field therefore
						// changes which views the SAM indicator reads.
						FieldUtilities.getValueFromSamIndicatoy(layout_form.getChildAt(positionClicked + 1), layout_form.getChildAt(positionClicked), layout_form, positionClicked, al_fields,SurveyForm.this);
						FieldUtilities.getValueFromWeightAge(layout_form.getChildAt(positionClicked), layout_form, positionClicked, al_fields, SurveyForm.this);
					}
				});

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("41")) {
				// Type "41": height.
				final View v=getLayoutInflater().inflate(R.layout.field_samheight, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final TextView txtv_height_age = (TextView) v.findViewById(R.id.txtv_height_age);
				final TextView txtv_samrange = (TextView) v.findViewById(R.id.txtv_sam_range);
				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);
				ImageView  img_indicator = (ImageView) v.findViewById(R.id.img_indicator);
				LinearLayout layout_height_one = (LinearLayout) v.findViewById(R.id.linearHeight);
				LinearLayout layout_accom_indicatin = (LinearLayout) v.findViewById(R.id.linearIndicator);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				// Height-for-age is shown only when ageheightrelation is set and not "0". The SAM
				// indicator below follows the same rule.
				if (al_fields.get(i).getAgeheightrelation()==null){
					layout_height_one.setVisibility(View.GONE);
				}else{
					if (al_fields.get(i).getAgeheightrelation().equals("")){
						layout_height_one.setVisibility(View.GONE);
					}else if (al_fields.get(i).getAgeheightrelation().equals("0")){
						layout_height_one.setVisibility(View.GONE);
					}else{
						layout_height_one.setVisibility(View.VISIBLE);
					}
				}

				if (al_fields.get(i).getSAMIndicator()==null){
					layout_accom_indicatin.setVisibility(View.GONE);
				}else{
					if (al_fields.get(i).getSAMIndicator().equals("")){
						layout_accom_indicatin.setVisibility(View.GONE);
					}else if (al_fields.get(i).getSAMIndicator().equals("0")){
						layout_accom_indicatin.setVisibility(View.GONE);
					}else{
						layout_accom_indicatin.setVisibility(View.VISIBLE);
					}
				}

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));

					FieldUtilities.getValueFromHeightAge(edit_input,txtv_height_age,layout_form,i, al_fields,SurveyForm.this);
					FieldUtilities.getValueFromSamIndicatoy(img_indicator,edit_input,txtv_samrange,layout_form,i, al_fields,SurveyForm.this);
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				final int capturedPos = i;
				edit_input.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// capturedPos-1 is the child before this field. At index 0, getChildAt
						// returns null.
						FieldUtilities.getValueFromSamIndicatoy(v,layout_form.getChildAt(capturedPos-1),layout_form,capturedPos, al_fields,SurveyForm.this);
						FieldUtilities.getValueFromHeightAge(layout_form.getChildAt(capturedPos),layout_form,capturedPos, al_fields,SurveyForm.this);
					}
				});
				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("43")) {
				// Type "43": index calculated when Calculate is pressed.
				View v=getLayoutInflater().inflate(R.layout.calculate_bmindex, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView edit_input =  (TextView) v.findViewById(R.id.edit_input);
				TextView btn_calculate = (TextView) v.findViewById(R.id.btn_calculate);
				TextView txt_range = (TextView) v.findViewById(R.id.txt_range);
				ImageView img_color = (ImageView) v.findViewById(R.id.img_color);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				this.db.getSuggestions("1");

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}
				btn_calculate.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						int value= FieldUtilities.getValueFromBMS(layout_form, al_fields, SurveyForm.this, edit_input);
						// Codes from getValueFromBMS map 1 to "-3sd", 2 to "-2sd", 3 to "Medium",
						// 4 to "+3sd" and 5 to "+2sd". Any other code leaves the previous label.
						if (value==1){
							txt_range.setText("-3sd");
							img_color.setImageResource(R.drawable.circle_red);
						}else if (value==2){
							txt_range.setText("-2sd");
							img_color.setImageResource(R.drawable.circle_yellow);
						}else if (value==3){
							txt_range.setText("Medium");
							img_color.setImageResource(R.drawable.circle_dark_green);
						}else if (value==5){
							txt_range.setText("+2sd");
							img_color.setImageResource(R.drawable.circle_blue_30dp);
						}else if (value==4){
							txt_range.setText("+3sd");
							img_color.setImageResource(R.drawable.circle_green);
						}

					}
				});

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("47")) {
				// Type "47": measurement classified by
				// FieldUtilities.getValueFromArmCircumference. Here the label view is named
				// edit_input and the typed input is edit_head_cicumference, the reverse of the
				// other types.
				View v=getLayoutInflater().inflate(R.layout.field_edittext_head_circumference, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView edit_input = (TextView) v.findViewById(R.id.edit_head_cicumference);
				ImageView img_color = (ImageView) v.findViewById(R.id.img_color);
				final AutoCompleteTextView edit_head_cicumference = (AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_head_cicumference.setHint(al_fields.get(i).getHint());
				edit_head_cicumference.setSingleLine(true);
				edit_head_cicumference.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_head_cicumference.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_head_cicumference.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));

					int valueForMidUpperHeadCircumference = FieldUtilities.getValueFromArmCircumference(layout_form, al_fields, this, edit_head_cicumference);
					if (valueForMidUpperHeadCircumference==1){
						edit_input.setText("+1SD");
						img_color.setImageResource(R.drawable.circle_violet);
					}else if (valueForMidUpperHeadCircumference==2){
						img_color.setImageResource(R.drawable.circle_blue_30dp);
						edit_input.setText("+2SD");
					}else if (valueForMidUpperHeadCircumference==3){
						img_color.setImageResource(R.drawable.circle_green);
						edit_input.setText("+3SD");
					}else if (valueForMidUpperHeadCircumference==0){
						img_color.setImageResource(R.drawable.circle_dark_green);
						edit_input.setText("Medium");
					}else if (valueForMidUpperHeadCircumference==-1){
						img_color.setImageResource(R.drawable.circle_light_gray);
						edit_input.setText("-1SD");
					}else if (valueForMidUpperHeadCircumference==-2){
						img_color.setImageResource(R.drawable.circle_yellow);
						edit_input.setText("-2SD");
					}else if (valueForMidUpperHeadCircumference==-3){
						img_color.setImageResource(R.drawable.circle_red);
						edit_input.setText("-3SD");
					}else{
						edit_input.setText("");
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_head_cicumference,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_head_cicumference.setThreshold(1);
				edit_head_cicumference.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_head_cicumference.setEnabled(true);
				}else{
					edit_head_cicumference.setEnabled(false);
				}

				edit_head_cicumference.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable editable) {

						int valueforArmCircumference = FieldUtilities.getValueFromArmCircumference(layout_form, al_fields, SurveyForm.this, edit_head_cicumference);
						if (valueforArmCircumference==1){
							edit_input.setText("+1SD");
							img_color.setImageResource(R.drawable.circle_violet);
						}else if (valueforArmCircumference==2){
							img_color.setImageResource(R.drawable.circle_blue_30dp);
							edit_input.setText("+2SD");
						}else if (valueforArmCircumference==3){
							img_color.setImageResource(R.drawable.circle_green);
							edit_input.setText("+3SD");
						}else if (valueforArmCircumference==0){
							img_color.setImageResource(R.drawable.circle_dark_green);
							edit_input.setText("Medium");
						}else if (valueforArmCircumference==-1){
							img_color.setImageResource(R.drawable.circle_light_gray);
							edit_input.setText("-1SD");
						}else if (valueforArmCircumference==-2){
							img_color.setImageResource(R.drawable.circle_yellow);
							edit_input.setText("-2SD");
						}else if (valueforArmCircumference==-3){
							img_color.setImageResource(R.drawable.circle_red);
							edit_input.setText("-3SD");
						}else{
							edit_input.setText("");
						}
					}
				});

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("48")) {

				// Type "48": gender limited by getSurveyItemsForFieldTypeOnlyMaleFemale. It
				// follows the same default, stored-answer and user-record order as type "20", but
				// uses "field3" only when it is not empty.
				View v = getLayoutInflater().inflate(R.layout.field_gender, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldTypeOnlyMaleFemale("20", survey_server_id);

				final RadioGroup rdogrp_gender=(RadioGroup)v.findViewById(R.id.rdogrp_gender);
				rdogrp_gender.setOrientation(RadioGroup.HORIZONTAL);

				for (int j = 0; j<al_items.size(); j++) {
					RadioButton rdobtn = new RadioButton(this);
					rdobtn.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
					rdobtn.setText(al_items.get(j).getItem_name());
					rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);
					if (j==1) {
						rdobtn.setChecked(true);
					}
					rdogrp_gender.addView(rdobtn);
				}

				String default_value=al_fields.get(i).getDefault_value();
				if (default_value.equalsIgnoreCase("MALE")) {
					RadioButton rdo=(RadioButton)v.findViewById(3096);
					rdo.setChecked(true);
				}else
				if (default_value.equalsIgnoreCase("FEMALE")) {
					RadioButton rdo=(RadioButton)v.findViewById(3097);
					rdo.setChecked(true);
				}else
				if (default_value.equalsIgnoreCase("OTHER")) {
					RadioButton rdo=(RadioButton)v.findViewById(3098);
					rdo.setChecked(true);
				}

				if (is_edit || (is_trail && load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					if (!value.equals("")) {
						try {
							int id=Integer.parseInt(value);
							RadioButton rdo=(RadioButton)rdogrp_gender.findViewById(id);
							rdo.setChecked(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(rdogrp_gender,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rdogrp_gender.setEnabled(true);
				}else{
					rdogrp_gender.setEnabled(false);
				}
				try {
					//preselect the gender stored for the selected user
					int pos = spinner_list.getSelectedItemPosition();
					String local_master_id = al_userDetails.get(pos).getLocal_id();
					String usergender = db.getExtraColumn(local_master_id,"field3");

					if (usergender!=null && !usergender.equals("")) {
					if (usergender.equalsIgnoreCase("M")) {
						RadioButton rdo=(RadioButton)v.findViewById(3096);
						rdo.setChecked(true);
					}else
					if (usergender.equalsIgnoreCase("F")) {
						RadioButton rdo=(RadioButton)v.findViewById(3097);
						rdo.setChecked(true);
					}else
					if (usergender.equalsIgnoreCase("O")) {
						RadioButton rdo=(RadioButton)v.findViewById(3098);
						rdo.setChecked(true);
					}
					}

					String usergenderstring = db.getExtraColumn(local_master_id,"ud_col6");

					if (usergenderstring!=null && !usergenderstring.equals("")) {
							if (usergenderstring.equalsIgnoreCase("M") || usergenderstring.equalsIgnoreCase("MALE") ) {
								RadioButton rdo=(RadioButton)v.findViewById(3096);
								rdo.setChecked(true);
							}else
							if (usergenderstring.equalsIgnoreCase("F") || usergenderstring.equalsIgnoreCase("FEMALE")) {
								RadioButton rdo=(RadioButton)v.findViewById(3097);
								rdo.setChecked(true);
							}else
							if (usergenderstring.equalsIgnoreCase("O") || usergenderstring.equalsIgnoreCase("OTHER")) {
								RadioButton rdo=(RadioButton)v.findViewById(3098);
								rdo.setChecked(true);
							}
					}
				} catch (Exception e) {
				}
				rdogrp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int chckId) {
						rdogrp_gender.getCheckedRadioButtonId();
					}
				});

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("50")) {
				// Type "50": weight-for-age classification when Calculate is pressed. Codes -3 to
				// 3 map to the same labels as type "40", in lowercase "sd". Other codes leave the
				// label unchanged.
				View v=getLayoutInflater().inflate(R.layout.calculate_bmindex, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView edit_input =  (TextView) v.findViewById(R.id.edit_input);
				final TextView btn_calculate = (TextView) v.findViewById(R.id.btn_calculate);

				TextView txt_range = (TextView) v.findViewById(R.id.txt_range);
				ImageView img_color = (ImageView) v.findViewById(R.id.img_color);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				this.db.getSuggestions("1");

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				btn_calculate.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int value = FieldUtilities.getValueFromWeightAge(layout_form, al_fields, SurveyForm.this, edit_input);
						if (value==-3){
							txt_range.setText("-3sd");
							img_color.setImageResource(R.drawable.circle_red);
						}else if (value==-2){
							txt_range.setText("-2sd");
							img_color.setImageResource(R.drawable.circle_yellow);
						}else if (value==-1){
							txt_range.setText("-1sd");
							img_color.setImageResource(R.drawable.circle_light_gray);
						}else if (value==0){
							txt_range.setText("Medium");
							img_color.setImageResource(R.drawable.circle_dark_green);
						}else if (value==1){
							txt_range.setText("+1sd");
							img_color.setImageResource(R.drawable.circle_violet);
						}else if (value==2){
							txt_range.setText("+2sd");
							img_color.setImageResource(R.drawable.circle_blue_30dp);
						}else if (value==3){
							txt_range.setText("+3sd");
							img_color.setImageResource(R.drawable.circle_green);
						}
					}
				});

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("49")) {

				// Type "49": multiple selection from this field's items through a searchable
				// dialog.
				final String fsid = al_fields.get(i).getField_server_id();
				View v=getLayoutInflater().inflate(R.layout.layout_multiple_selection_drop_down, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView txtv_selection=(TextView)v.findViewById(R.id.edit_input);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				LinearLayout linear_multiple_selection = (LinearLayout) v.findViewById(R.id.linear_multiple_selection);
				final ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldId(fsid, this.survey_server_id, false);
				imgv_refresh.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				linear_multiple_selection.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						final Dialog dialog = new Dialog(SurveyForm.this);
						dialog.setContentView(R.layout.select_multiple_selection);
						// The dialog window is 800 by 1000 pixels.
						dialog.getWindow().setLayout(800, 1000);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
						dialog.show();
						final EditText edit_search = (EditText) dialog.findViewById(R.id.edit_search);
						LinearLayout layout_items = (LinearLayout) dialog.findViewById(R.id.layout_items);
						Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
						layout_items.removeAllViews();
						setMultipleSelectionData("",layout_items,al_items);

						edit_search.addTextChangedListener(new TextWatcher() {
							@Override
							public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

							}

							@Override
							public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
								// Each change to the search text reloads the matching items from
								// the database.
								ArrayList<SurveyItem>al_items=db.getSurveyItemsForFieldIdSearchItem(fsid, survey_server_id, false,String.valueOf(charSequence));
								setMultipleSelectionData(String.valueOf(charSequence),layout_items,al_items);
							}

							@Override
							public void afterTextChanged(Editable editable) {

							}
						});
						btn_submit.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
								// The result is the text of every ticked box joined with '#', for
								// example "#a#b#". With nothing ticked it is "#".
								String selection="";
								for (int i = 0; i <layout_items.getChildCount() ; i++) {
									View v1 = layout_items.getChildAt(i);
									CheckBox chbx_select = (CheckBox) v1.findViewById(R.id.chbx_select);
									if (chbx_select.isChecked()){
										selection = selection+"#"+chbx_select.getText().toString();
									}
								}

								txtv_selection.setText(selection+"#");
							}
						});
					}
				});

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					String multiple_value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					
					if (multiple_value.equals("")){
						txtv_selection.setText("Select");
					}else{
						// The stored value is a list of '#'-separated item ids, each shown as
						// "id-name#". Ids with no item are dropped, and "Select" is shown when
						// none remain.
						String[] value = multiple_value.split("#");
						String new_value = "#";
						for (int x = 0;x<value.length;x++) {
							SurveyItem si = db.getItemsDetailsByItemId(value[x]);
							if (si!=null) {
								
								new_value = new_value+ si.getItem_id_server()+"-"+si.getItem_name()+"#";
							}
						}
						if (new_value.equals("#")) {
							txtv_selection.setText("Select");
						} else{
							txtv_selection.setText(new_value);	
						}
					}

				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_selection,al_fields.get(i), db);
				}
				
				this.db.getSuggestions("1");

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					linear_multiple_selection.setEnabled(true);
				}else{
					linear_multiple_selection.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("44")) {
				// Type "44": stock item dropdown from the local table. Add opens
				// PharmacistAddStockItemActivity with request code 23, and refresh calls
				// downloadStock.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_office, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final Spinner spinner_office=(Spinner)v.findViewById(R.id.spinner_values);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				ImageView imgv_add = (ImageView) v.findViewById(R.id.imgv_add);
				final ProgressBar progressbar = (ProgressBar) v.findViewById(R.id.progressbar);
				progressbar.setVisibility(View.GONE);
				TextView textviewid = (TextView) v.findViewById(R.id.txtv_selected_id);
				textviewid.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				al_stock_items=this.db.getStockItemAndIdFOr();
				if (al_stock_items.size() > 0) {
					spinner_office.setAdapter(new AdapterThreeValues(SurveyForm.this, al_stock_items));
				}
				imgv_add.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(SurveyForm.this,PharmacistAddStockItemActivity.class).putExtra("id","id")
								.putExtra("add_new",true);
						startActivityForResult(intent, 23);
					}
				});

				imgv_refresh.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						progressbar.setVisibility(View.VISIBLE);
						downloadStock();
					}
				});

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_office.setEnabled(true);
				}else{
					spinner_office.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("45")) {
				// Type "45": multiple selection of stock items. Refreshing from inside the dialog
				// closes it before the download starts.
				View v=getLayoutInflater().inflate(R.layout.layout_multiple_selection_drop_down, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView txtv_selection=(TextView)v.findViewById(R.id.edit_input);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				final ProgressBar progressbar = (ProgressBar) v.findViewById(R.id.progressbar);
				LinearLayout linear_multiple_selection = (LinearLayout) v.findViewById(R.id.linear_multiple_selection);
				progressbar.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				linear_multiple_selection.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						final Dialog dialog = new Dialog(SurveyForm.this);
						dialog.setContentView(R.layout.select_multiple_selection);
						dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
						dialog.show();
						final EditText edit_search = (EditText) dialog.findViewById(R.id.edit_search);
						ImageView img_refresh =(ImageView)dialog.findViewById(R.id.img_refresh);
						LinearLayout layout_items = (LinearLayout) dialog.findViewById(R.id.layout_items);
						Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
						layout_items.removeAllViews();

						setMultipleSelectionDataItemValues("",layout_items);

						//refresh button
						img_refresh.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View view) {

								dialog.dismiss();
								progressbar.setVisibility(View.VISIBLE);
								downloadStock();

							}
						});
						edit_search.addTextChangedListener(new TextWatcher() {

							@Override
							public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
								setMultipleSelectionDataItemValues(String.valueOf(charSequence),layout_items);
							}

							@Override
							public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

							}

							@Override
							public void afterTextChanged(Editable editable) {

							}
						});

						btn_submit.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
								String selection="";
								for (int i = 0; i <layout_items.getChildCount() ; i++) {
									View v1 = layout_items.getChildAt(i);
									CheckBox chbx_select = (CheckBox) v1.findViewById(R.id.chbx_select);
									if (chbx_select.isChecked()){
										selection = selection +"#"+ chbx_select.getText().toString();
									}
								}
								txtv_selection.setText(selection+"#");
							}
						});

					}
				});

				imgv_refresh.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						progressbar.setVisibility(View.VISIBLE);
						downloadStock();
					}
				});
				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					String multiple_value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);

					if (multiple_value.equals("")){
						txtv_selection.setText("Select");
					}else{
						String[] value = multiple_value.split("#");
						String new_value = "#";
						for (int x = 0;x<value.length;x++) {
							// Empty tokens, such as the one before the leading '#', and ids
							// without a stock name are skipped.
							String siname = db.getStockItem(value[x]);
							if(!value[x].equals("") && siname!=null) {
								new_value = new_value+ value[x]+"-"+siname+"#";
							}
						}
						if (new_value.equals("#")) {
							txtv_selection.setText("Select");
						} else{
							txtv_selection.setText(new_value);
						}
					}

				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_selection,al_fields.get(i), db);
				}

				this.db.getSuggestions("1");

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					linear_multiple_selection.setEnabled(true);
				}else{
					linear_multiple_selection.setEnabled(false);
				}
				layout_form.addView(v);
			}
			// This runs once per field, so the last call leaves the page scrolled to the top.
			scrollv_form.smoothScrollTo(0, 0);
		}

		if (al_fields.size()>0) {
			final LinearLayout layoutnext=(LinearLayout)findViewById(R.id.layoutnext);
			TextView txtv_next=(TextView)findViewById(R.id.txtv_next);
			final LinearLayout img_previous = (LinearLayout)findViewById(R.id.img_previous);

			LinearLayout layoutfinish=(LinearLayout)findViewById(R.id.layoutfinish);
			LinearLayout layoutsavePartial=(LinearLayout)findViewById(R.id.layoutsavePartial);

			// Any show_finish value other than "0" hides the next button.
			if (!form_details.getShow_finish().equals("0")) {
				layoutnext.setVisibility(View.GONE);
			}

			// On the last page, next, finish and save-and-exit are hidden, and previous is hidden
			// too when the form has a single page. A submit or update button is appended after the
			// field views.
			if (current_page == total_pages) {
				layoutnext.setVisibility(View.GONE);
				txtv_next.setVisibility(View.GONE);
				layoutfinish.setVisibility(View.GONE);
				layoutsavePartial.setVisibility(View.GONE);
				if(total_pages<=1){
					img_previous.setVisibility(View.GONE);
				}

				Button submitButton = new Button(SurveyForm.this);
				if (is_edit){
					submitButton.setText(getResources().getString(R.string.update));
				}else{
					submitButton.setText(getResources().getString(R.string.submit_button));
				}
				submitButton.setTextColor(getResources().getColor(R.color.white));
				submitButton.setBackground(getResources().getDrawable(R.drawable.rounded_bg_toggled));

				submitButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (validate(al_fields)){
							getFilledData(al_fields);
							if (al_result!=null){
								String value="";
								if (head_type.equals("1")) {
									value = txtv_qrInput.getText().toString();
								} else{
									// The record key is the header QR text when head_type is "1".
									// Otherwise it is the selected header entry up to its first
									// '-', so "17 - Name" gives "17".
									value=spinner_list.getSelectedItem().toString().split("-")[0].trim();
								}
								String filled_for=txtv_desc.getText().toString();

								// A page reached by going back, or an edit, updates the existing
								// row. A fresh entry is first checked for an existing result with
								// this survey, cycle, related_to, key value, description, page and
								// trail settings. When one exists, only a message is shown, and OK
								// closes the screen.
								if (load_previous_page!=0) {
									boolean isInsertedResult=db.updateMultColumnResult(al_result)>0L;
									if (isInsertedResult) {
										boolean isNetConnected = new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity();
										if (isNetConnected){
											uploadSurvey();
										}
										else {
											finish();
										}
									}
								}else if (is_edit){
									boolean isInsertedResult=db.updateMultColumnResult(al_result)>0L;
									if (isInsertedResult) {
										boolean isNetConnected = new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity();
										if (isNetConnected){
											uploadSurvey();
										}
										else {
											finish();
										}
									}
								}else{
									if(db.isMultiColumnResultAvailable(survey_server_id,cycle_type,related_to,value,filled_for,""+current_page,form_details.getAllow_trail(), is_trail,""+current_page)){
										MyDialogPopup popup = new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg),"You have already filled data for "+value+" for "+txtv_desc.getText().toString(),new MyDialogPopup.OnClick() {

											@Override
											public void onOkClick() {
												finish();
											}
										});
										popup.showPopUp();
									}else{
										// With allow_edit "1", the insert waits for confirmation
										// in a dialog.
										if (form_details.getAllow_edit().equals("1")){
											AlertDialog.Builder builder = new AlertDialog.Builder(SurveyForm.this);
											builder.setTitle(getResources().getString(R.string.msg));
											builder.setMessage(getResources().getString(R.string.save_confirmation_poup));
											builder.setPositiveButton(R.string.submit_button, new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {

													// A row count above zero counts as saved. The result
													// is then uploaded when the device is online;
													// otherwise the screen closes. When the write
													// returns zero, the screen stays open with no
													// message.
													boolean isInsertedResult=db.insertMultColumnResult(al_result)>0L;
													if (isInsertedResult) {
														boolean isNetConnected = new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity();
														if (isNetConnected){
															uploadSurvey();
														}
														else {
															finish();
														}
													}
												}
											});
											builder.create().show();
										} else {
											boolean isInsertedResult=db.insertMultColumnResult(al_result)>0L;
											if (isInsertedResult) {
												boolean isNetConnected = new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity();
												if (isNetConnected){
													uploadSurvey();
												}
												else {
													finish();
												}
											}
										}
									}
								}
								}
						} else {
							Toast.makeText(SurveyForm.this, "Please Enter All The Required Fields", Toast.LENGTH_SHORT).show();
						}
					}
				});

				layout_form.addView(submitButton);
			} else {
				if(current_page>1){
					img_previous.setVisibility(View.VISIBLE);
				}else{
					img_previous.setVisibility(View.GONE);
				}

				layoutnext.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (validate(al_fields)){
							// fornextPage is called on this worker thread, not on the UI thread.
							// Any view change it makes has to be posted with runOnUiThread, as the
							// progress bar update here is.
							new Thread(){
								public void run() {
									runOnUiThread(
											new Runnable() {
												@Override
												public void run() {
													progress.setVisibility(View.VISIBLE);

													if(current_page>1){
														img_previous.setVisibility(View.VISIBLE);
													}else{
														img_previous.setVisibility(View.GONE);
													}

												}
											}
									);
									fornextPage(al_fields);
								};
							}.start();
						} else {
							Toast.makeText(SurveyForm.this, "Please Enter All The Required Fields", Toast.LENGTH_SHORT).show();
						}
					}
				});

				layoutfinish.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						// Finish saves the page after confirmation, through nextFinish.
						if (validate(al_fields)) {
							AlertDialog.Builder builder = new AlertDialog.Builder(SurveyForm.this);
							builder.setTitle(getResources().getString(R.string.msg));
							builder.setMessage(getResources().getString(R.string.save_default_value_confirmation_poup));
							builder.setPositiveButton(R.string.submit_button, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									nextFinish(al_fields);
								}
							});
							builder.create().show();

						} else {
							Toast.makeText(SurveyForm.this, "Please Enter All The Required Fields", Toast.LENGTH_SHORT).show();
						}
					}
				});

				layoutsavePartial.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						saveAndExit();
					}
				});
				img_previous.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The counter is raised before the previous page is loaded. The rebuilt
						// page then sets isClear "1" on its fields, and a later submit takes the
						// update path instead of inserting a new row.
						load_previous_page++;
						layoutnext.setVisibility(View.VISIBLE);
						txtv_next.setVisibility(View.VISIBLE);
						layoutfinish.setVisibility(View.GONE);
						new Thread(){
							public void run() {
								runOnUiThread(
										new Runnable() {
											@Override
											public void run() {
												progress.setVisibility(View.VISIBLE);
											}
										}
								);
								// setPreviousPage also runs on the worker thread.
								setPreviousPage();
							};
						}.start();
					}
				});
			}
		}

		layout_form.getChildCount();
	}

    /**
     * Requests the stock item list for the registered mobile number within the currently active
     * group. The result arrives through the OnStockDownloadComplete callback.
     */
    private void downloadStock(){
        JoinedGroups active_group=db.getActiveGroupDetails();
        DownloadStockItem item = new DownloadStockItem(SurveyForm.this, SurveyForm.this);
        item.downloadDashboardFieldDetails(regDetails.getMobileNo(), active_group.getGrp_code());
    }

    /**
     * Rebuilds the checkbox list from scratch. Each row is labelled "serverId-name", for example
     * "7-Cement", so the server id can be recovered by splitting on the first "-".
     */
    private void setMultipleSelectionData(String value, LinearLayout layout, ArrayList<SurveyItem> list){
        layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.add_multiple_selection, null);
            CheckBox chbx_select = view.findViewById(R.id.chbx_select);
            chbx_select.setText(list.get(i).getItem_id_server() + "-" + list.get(i).getItem_name());
            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
            layout.addView(view);
        }
    }

    /**
     * An empty value loads every stock item; any other value passes it to the filtered query. Rows
     * are labelled "serverId-value" like the survey item rows.
     */
    private void setMultipleSelectionDataItemValues(String value, LinearLayout layout){
        layout.removeAllViews();
        ArrayList<ThreeValueBean> al_items;
        if (value.equals("")) {
            al_items = db.getStockItemAndIdFOr();
        } else {
            al_items = db.getStockItemAndIdFOr(value);
        }
        for (int i = 0; i < al_items.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.add_multiple_selection, null);
            CheckBox chbx_select = view.findViewById(R.id.chbx_select);
            chbx_select.setText(al_items.get(i).getServer_Id() + "-" + al_items.get(i).getValue());
            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
            layout.addView(view);
        }
    }

    /**
     * Assumes child i of layout_form is the view built for list entry i, so the form layout must
     * keep the field order. If several fields share the id, the last match wins. A field id with
     * no match, or of another type, gives "".
     */
    private String getSelectedIdForFieldItem(String field_id, ArrayList<SurveyFields> list){
        String selected_id = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getField_server_id().equals(field_id)) {
                switch (list.get(i).getType()) {
                    case "4": {
                        // Type 4 reads the id held in the hidden txtv_selected_id view, not the
                        // spinner's own selection.
                        View child = layout_form.getChildAt(i);
                        Spinner spinner_values = child.findViewById(R.id.spinner_values);
                        selected_id = ((TextView) child.findViewById(R.id.txtv_selected_id)).getText().toString().trim();
                        System.out.println(selected_id);
                    }break;
                    // Type 5 has no try block. With no button checked, the lookup of the checked
                    // id finds no view and the cast result is dereferenced.
                    case "5": {
                        View child = layout_form.getChildAt(i);
                        RadioGroup rdogrp_yesNo = child.findViewById(R.id.rdogrp_yesNo);
                        selected_id = "" + ((RadioButton) child.findViewById(rdogrp_yesNo.getCheckedRadioButtonId())).getId();
                    }break;
                    // Type 10 is wrapped so that an unchecked choice group leaves the id as ""
                    // instead of throwing.
                    case "10": {
                        selected_id = "";
                        try {
                            View child = layout_form.getChildAt(i);
                            RadioGroup rdogrp_choices = child.findViewById(R.id.rdogrp_choices);
                            selected_id = "" + ((RadioButton) child.findViewById(rdogrp_choices.getCheckedRadioButtonId())).getId();
                        } catch (Exception e) {
                        }
                    }break;
                    default:
                        break;
                }
            }
        }
        return selected_id;
    }

    /**
     * The save runs off the main thread. Every view change from validaeAndFinish and the methods
     * it reaches must be posted through runOnUiThread.
     */
    private void nextFinish(final ArrayList<SurveyFields> al_fields){
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.VISIBLE);
                    }
                });
                validaeAndFinish(al_fields);
            }
        }.start();
    }

    /**
     * Saves the current page and moves forward. A page reached again by going back
     * (load_previous_page non-zero) or an edit updates the stored row. A new entry is inserted
     * only when no row exists yet for this survey, cycle, related record, description and page.
     */
    private void fornextPage(ArrayList<SurveyFields> list){
        getFilledData(list);
        if (al_result != null) {
            final String related_name;
            if (head_type.equals("1")) {
                related_name = txtv_qrInput.getText().toString();
            } else {
                // The related name is the text before the first "-" of the spinner entry, so
                // "12-North" gives "12".
                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            }
            String description = txtv_desc.getText().toString();
            // Revisited pages take priority over the is_edit and duplicate checks, because their
            // rows already exist.
            if (load_previous_page != 0) {
                if (db.updateMultColumnResult(al_result) > 0) {
                    setNextPage();
                }
                // one previously visited page is consumed
                if (load_previous_page > 0) {
                    load_previous_page--;
                }
            } else if (is_edit) {
                if (db.updateMultColumnResult(al_result) > 0) {
                    setNextPage();
                }
            } else if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, description,
                    "" + current_page, form_details.getAllow_trail(), is_trail, "" + current_page)) {
                if (db.insertMultColumnResult(al_result) > 0) {
                    setNextPage();
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg),
                                "You have already filled data for " + related_name + " for " + txtv_desc.getText().toString(),
                                new MyDialogPopup.OnClick() {
                            @Override
                            public void onOkClick() {
                                SurveyForm.this.finish();
                            }
                        }).showPopUp();
                    }
                });
            }
        }
    }

    /**
     * Only a receive action is offered. The survey id travels as the "report_id" extra.
     */
    public void wifiSendReceive(){
        new AlertDialog.Builder(this).setTitle(R.string.share).setMessage(R.string.str_option_share)
                .setPositiveButton(R.string.receive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(SurveyForm.this, ReceivedDataListServer.class);
                intent.putExtra("report_id", survey_server_id);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Same branch order as fornextPage, but on the last page an edit or a new entry goes on to
     * save the default-only fields and finish. A revisited page still advances. Every branch hides
     * the progress bar.
     */
    private void validaeAndFinish(ArrayList<SurveyFields> list){
        getFilledData(list);
        if (al_result != null) {
            final String related_name;
            if (head_type.equals("1")) {
                related_name = txtv_qrInput.getText().toString();
            } else {
                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            }
            String description = txtv_desc.getText().toString();
            if (load_previous_page != 0) {
                if (db.updateMultColumnResult(al_result) > 0) {
                    setNextPage();
                }
                // one previously visited page is consumed
                if (load_previous_page > 0) {
                    load_previous_page--;
                }
                // The progress bar is hidden on every path, whether or not the update changed a
                // row.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                    }
                });
            } else if (is_edit) {
                if (db.updateMultColumnResult(al_result) > 0) {
                    setSaveDefaultValueAndFinish();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                    }
                });
            } else if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, description,
                    "" + current_page, form_details.getAllow_trail(), is_trail, "" + current_page)) {
                if (db.insertMultColumnResult(al_result) > 0) {
                    setSaveDefaultValueAndFinish();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                        new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg),
                                "You have already filled data for " + related_name + " for " + txtv_desc.getText().toString(),
                                new MyDialogPopup.OnClick() {
                            @Override
                            public void onOkClick() {
                                SurveyForm.this.finish();
                            }
                        }).showPopUp();
                    }
                });
            }
        }
    }

    /**
     * current_page advances even when the next page has no fields. The form is rebuilt only when
     * fields exist, so the counter and the shown page can differ.
     */
    public void setNextPage(){
        current_page++;
        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);
        if (al_fields.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUpUI(al_fields);
                    progress.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Mirror of setNextPage: the counter moves back even when the earlier page has no fields.
     */
    public void setPreviousPage(){
        current_page--;
        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);
        if (al_fields.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUpUI(al_fields);
                    progress.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Moves past the last filled page to the page of default-only fields (flag 1). Nothing is
     * saved or uploaded when that page is empty or setFinish returns null or an empty list.
     */
    public void setSaveDefaultValueAndFinish(){
        current_page++;
        // fields of the next page that only carry default values
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 1);
        if (al_fields.size() > 0) {
            final ArrayList<SurveyResult> al_data = setFinish(al_fields);
            if (al_data != null && al_data.size() > 0) {
                String related_name;
                if (head_type.equals("1")) {
                    related_name = txtv_qrInput.getText().toString();
                } else {
                    related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
                }
                String description = txtv_desc.getText().toString();
                // The upload is posted to the UI thread because this method can be reached from
                // the background save thread.
                if (load_previous_page != 0) {
                    if (db.updateMultColumnResult(al_result) > 0) {
                        if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadSurvey();
                                }
                            });
                        } else {
                            finish();
                        }
                    }
                } else if (is_edit) {
                    if (db.updateMultColumnResult(al_result) > 0) {
                        if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadSurvey();
                                }
                            });
                        } else {
                            finish();
                        }
                    }
                } else if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, description,
                        "" + current_page, form_details.getAllow_trail(), is_trail, "" + current_page)) {
                    // When editing is allowed, the user must confirm first. The default-value
                    // results are then saved through saveSurveyResult instead of inserting the
                    // multi-column result.
                    if (form_details.getAllow_edit().equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder builder = new AlertDialog.Builder(SurveyForm.this);
                                builder.setTitle(getResources().getString(R.string.msg));
                                builder.setMessage(getResources().getString(R.string.save_confirmation_poup));
                                builder.setPositiveButton(R.string.submit_button, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (db.saveSurveyResult(al_data) > 0) {
                                            if (new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity()) {
                                                uploadSurvey();
                                            } else {
                                                finish();
                                            }
                                        }
                                    }
                                });
                                builder.create().show();
                            }
                        });
                    } else if (db.insertMultColumnResult(al_result) > 0) {
                        if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadSurvey();
                                }
                            });
                        } else {
                            finish();
                        }
                    }
                } else {
                    new MyDialogPopup(this, getResources().getString(R.string.msg),
                            "You have already filled data for " + related_name + " for " + txtv_desc.getText().toString(),
                            new MyDialogPopup.OnClick() {
                        @Override
                        public void onOkClick() {
                            SurveyForm.this.finish();
                        }
                    }).showPopUp();
                }
            }
        }
    }

    /**
     * Builds one result row per default-only field, filled with its default value. Returns null
     * when READ_PHONE_STATE is not granted, and the caller then saves nothing.
     */
    private ArrayList<SurveyResult> setFinish(ArrayList<SurveyFields> list){
        ArrayList<SurveyResult> al_results = new ArrayList<>();
        String related_name;
        String related_server_id;
        if (head_type.equals("1")) {
            related_name = "";
            // For a scanned record, a missing scan throws. The user is told to download master
            // data, and the server id becomes "0". local_master_id then keeps its earlier value.
            try {
                related_name = txtv_qrInput.getText().toString();
                local_master_id = scannedDetails.getLocal_id();
                related_server_id = scannedDetails.getServer_Id();
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
                related_server_id = "0";
            }
        } else {
            related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            int position = spinner_list.getSelectedItemPosition();
            local_master_id = al_userDetails.get(position).getLocal_id();
            related_server_id = al_userDetails.get(position).getServer_Id();
        }
        String filled_date = txtv_date.getText().toString();
        String description = txtv_desc.getText().toString();
        String page = "" + current_page;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // Stays "0" when the device id cannot be read.
        String imei = "0";
        try {
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
        }
        for (int i = 0; i < list.size(); i++) {
            String field_server_id = list.get(i).getField_server_id();
            String type = list.get(i).getType();
            String default_value = list.get(i).getDefault_value();
            // default values are stored as the server id of the matching item
            if (!default_value.equals("")) {
                if (list.get(i).getType().equals("5")) {
                    SurveyItem item = db.getSurveyItemsForFieldType("5", survey_server_id, default_value);
                    if (item != null) {
                        default_value = item.getItem_id_server();
                    }
                } else {
                    SurveyItem item = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false, default_value);
                    if (item != null) {
                        default_value = item.getItem_id_server();
                    } else {
                        db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);
                        if (list.size() > 0) {
                            default_value = "";
                        }
                    }
                }
            }
            String mobileNo = db.getAppRegDetails().getMobileNo();
            // The suggestion is saved with the raw default value, not the resolved server id.
            db.saveSuggestion(list.get(i).getType(), list.get(i).getDefault_value());
            String office_code = new Utilities(this).getOfficeCodeFor(related_to, related_server_id);
            System.out.println("Report Id :" + survey_server_id + ", Cycle Type: " + cycle_type + ", RelatedTo: " + related_to);
            System.out.println("RelatedId :" + related_server_id + ", Field Id Server : " + field_server_id + ", FieldType: " + type);
            System.out.println("Value :" + default_value + ", Filled for date : " + filled_date);
            System.out.println("Created By :" + mobileNo + ", IMEI : " + imei);
            System.out.println("Office Code :" + office_code);
            System.out.println("Reminder Descirption: ");
            System.out.println("Reminder Status: ");
            System.out.println("Reminder Mobile: ");
            System.out.println("---------------------------------");
            SurveyResult result = new SurveyResult(survey_server_id, cycle_type, related_to, related_name, related_server_id,
                    field_server_id, type, default_value, filled_date, description, mobileNo, imei, page);
            result.setOffice_code(office_code);
            result.setLocal_master_id(local_master_id);
            result.setReminder_description("");
            result.setReminder_status("");
            result.setReminder_mobile("");
            result.setTrail_parent_id(trail_parent_id);
            result.setStatus("0");
            al_results.add(result);
        }
        return al_results;
    }

    /**
     * Runs only when the group's SETTINGS_3 is "on" and the form relates to type "3". The office
     * position is stored as "lat#long". A missing token, a number that fails to parse or a bad
     * spinner position is silently ignored.
     */
    public void check_if_within_range(String latitude, String longitude){
        OtherSettings otherSettings = db.getOtherSettingsFor(active_grp_code, "SETTINGS_3");
        if (otherSettings != null && otherSettings.getStatus().equals("on") && related_to.equals("3")) {
            try {
                int position = spinner_list.getSelectedItemPosition();
                String local_id = al_userDetails.get(position).getLocal_id();
                if (local_id != null) {
                    // office location is stored as "lat#long"
                    String office_lat_long = db.getLatLongOfOfficeBy(local_id);
                    if (office_lat_long != null) {
                        StringTokenizer tokenizer = new StringTokenizer(office_lat_long, "#");
                        String office_lat = tokenizer.nextToken();
                        String office_long = tokenizer.nextToken();
                        float[] distance = new float[1];
                        Location.distanceBetween(Double.parseDouble(office_lat), Double.parseDouble(office_long),
                                Double.parseDouble(latitude), Double.parseDouble(longitude), distance);
                        float meters = distance[0];
                        // Warns beyond 50 m. One thousandth of a degree of latitude is about 111
                        // m, so an offset of 0.001 already triggers the popup.
                        if (meters > 50.0f) {
                            new MyDialogPopup(this, getResources().getString(R.string.notification),
                                    "This is being notify that distance between you and your office is greater than 50 meters. Kindly refresh your Lat-Long or reach within your office area.\nDistance between office and you is approximately "
                                    + meters + "m").showPopUp();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The related server id must parse to a positive number. A missing scan, bad position or
     * non-numeric id leaves it at 0 and asks for the master details to be uploaded first.
     */
    public void uploadSurvey(){
        int related_server_id = 0;
        try {
            if (head_type.equals("1")) {
                related_server_id = Integer.parseInt(scannedDetails.getServer_Id());
            } else {
                related_server_id = Integer.parseInt(al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id());
            }
        } catch (Exception e) {
        }
        if (related_server_id > 0) {
            // Connectivity is checked again with the shared instance before uploading. Without a
            // connection the result stays saved locally and the screen closes.
            if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
                UploadSurveyResult upload = new UploadSurveyResult(SurveyForm.this, SurveyForm.this);
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    upload.uploadData();
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            } else {
                Toast.makeText(this, "Saved To Local", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            new MyDialogPopup(this, getResources().getString(R.string.msg), "Please First Upload The Master Details").showPopUp();
        }
    }

    /**
     * Checks the whole form before it is accepted. It returns true only when the report date is
     * picked, a head value could be read, and every field passes its type's checks. A mandatory
     * field that is empty, or fails a format check, returns false at once with an error on that
     * view. A length or date rule failure is remembered in valid, and the remaining fields are
     * still checked.
     */
    public boolean validate(ArrayList<SurveyFields> surveyFields_array) {
        String selectedText = null;
        // Any failure here, such as no spinner selection or a null view, is swallowed and leaves
        // selectedText null. That leads to the download-data popup below.
        try {
            if (head_type.equals("1")) {
                selectedText = txtv_qrInput.getText().toString();
            } else {
                String selected_item = spinner_list.getSelectedItem().toString();
                // Spinner entries are read as "<code>-<label>", and only the trimmed part before
                // the first dash is kept. For example, "A17 - Ward" gives "A17". Text without a
                // dash is used whole.
                String[] split = selected_item.split("-");
                selectedText = split[0].trim();
            }
        } catch (Exception e) {
        }
        // An unpicked date is detected by txtv_date still showing the placeholder string. Any
        // other text counts as picked.
        if (txtv_date.getText().toString().equals(getResources().getString(R.string.pick_report_date))) {
            Toast.makeText(SurveyForm.this, "Please pick report date", Toast.LENGTH_SHORT).show();
            txtv_date.setError("Please select report data");
        } else {
            // A null value here means no head value could be read. An empty string still passes
            // this check.
            if (selectedText != null) {

                // Set false by rule failures that do not return at once, such as length, date and
                // type 30 checks, and returned after the loop.
                boolean valid = true;

                // Field checks are keyed on getType(). Each index matches at most one block,
                // because each block tests for a different type value.
                for (int i = 0; i < surveyFields_array.size(); i++) {

                    // Types 1 and 2 are plain EditText rows. Each row is expected to contain
                    // R.id.edit_input.
                    if (surveyFields_array.get(i).getType().equals("1") || surveyFields_array.get(i).getType().equals("2")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            // The row is found by position, so the children of layout_form must be
                            // in the same order as surveyFields_array.
                            View view = layout_form.getChildAt(i);
                            EditText ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please fill details");
                                    return false;
                                } else {
                                    // Length rules are only fetched for mandatory fields that have
                                    // a value. Optional fields are never length-checked.
                                    ArrayList<SurveyItem> val_array = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);

                                    if (val_array.size() > 0) {
                                        for (int j = 0; j < val_array.size(); j++) {
                                            String max_op = val_array.get(j).getMax_operator();
                                            System.out.println("max op " + max_op + " max value " + val_array.get(j).getMax_value());

                                            // A missing or non-numeric max value stays 0. With ">"
                                            // that accepts any value of one or more characters.
                                            // With "<" it rejects every value.
                                            int max_value = 0;
                                            try {
                                                max_value = Integer.parseInt(val_array.get(j).getMax_value());
                                            } catch (Exception e) {
                                            }

                                            // Rules compare character count, not numeric value.
                                            // For example, ">" with 9 needs at least 10
                                            // characters, and "<" with 11 allows at most 10. Other
                                            // operators are ignored.
                                            if (max_op.equals(">")) {
                                                if (input_value.length() > max_value) {
                                                    continue;
                                                } else {
                                                    ed.setError("Length should be greater than " + max_value);
                                                    valid = false;
                                                    // This only leaves the rule loop for this field. The
                                                    // outer loop goes on to the next field.
                                                    break;
                                                }
                                            } else if (max_op.equals("<")) {
                                                if (input_value.length() < max_value) {
                                                    continue;
                                                } else {
                                                    ed.setError("Length should be less than " + max_value);
                                                    valid = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in this block, such as the row lacking edit_input, is
                            // treated as a pass for this field.
                            e.printStackTrace();
                        }
                    }

                    // Types 3 and 4 are AutoCompleteTextView rows that are only checked for
                    // presence when mandatory. Exceptions are swallowed and count as a pass.
                    if (surveyFields_array.get(i).getType().equals("3") || surveyFields_array.get(i).getType().equals("4")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            AutoCompleteTextView ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please fill details");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                        }

                    }

                    // The email format is only checked when the field is mandatory. An optional
                    // email field is accepted as typed.
                    if (surveyFields_array.get(i).getType().equals("11")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        EditText ed = view.findViewById(R.id.edit_input);
                        String input_value = ed.getText().toString();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                ed.setError("please fill details");
                                return false;
                            } else {
                                if (Utilities.isEmailAddressValid(input_value)) {
                                } else {
                                    ed.setError("invalid email address");
                                    return false;
                                }
                            }
                        }
                    }

                    // Type 13 is a date field shown in txtv_dateTime. Its rules come from
                    // getValidation_operator() and getValidation_value(), not from the max
                    // operator and max value.
                    if (surveyFields_array.get(i).getType().equals("13")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        TextView txtv = view.findViewById(R.id.txtv_dateTime);
                        String input_value = txtv.getText().toString().trim();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                txtv.setError("Select date");
                                return false;
                            } else {
                                ArrayList<SurveyItem> val_array = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);

                                if (val_array.size() > 0) {

                                    if (input_value.equals("")) {

                                    } else {

                                        try {

                                            // The "yyyy-MM-dd" format yields midnight in the
                                            // default time zone. Because of this, every comparison
                                            // below is effectively day by day, and "=" means the
                                            // same calendar day.
                                            SimpleDateFormat obj = new SimpleDateFormat("yyyy-MM-dd");
                                            Date date1 = obj.parse(input_value);

                                            for (int j = 0; j < val_array.size(); j++) {
                                                String max_op = val_array.get(j).getValidation_operator();
                                                System.out.println("val op " + max_op + " val date " + val_array.get(j).getValidation_value());

                                                String validation_date = val_array.get(j).getValidation_value();
                                                SimpleDateFormat obj2 = new SimpleDateFormat("yyyy-MM-dd");
                                                // Each rule value is parsed with the same pattern. A
                                                // value that does not parse jumps to the catch below
                                                // and skips the rules after it.
                                                Date date2 = obj2.parse(validation_date);

                                                System.out.println("Input date => " + date1);
                                                System.out.println("Validation date => " + date2);


                                                // Date rule failures are shown as a Toast rather
                                                // than as an error on the view.
                                                if (max_op.equals(">")) {
                                                    if (date1.compareTo(date2) > 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be after " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals("<")) {
                                                    if (date1.compareTo(date2) < 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be before " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals(">=")) {
                                                    // Equivalent to compareTo >= 0. A date on the
                                                    // boundary day passes.
                                                    if (date1.compareTo(date2) > 0 || date1.compareTo(date2) == 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be after or on " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals("<=")) {
                                                    if (date1.compareTo(date2) < 0 || date1.compareTo(date2) == 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be before or on " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals("=")) {
                                                    if (date1.compareTo(date2) == 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals("!=")) {
                                                    if (date1.compareTo(date2) == 0) {
                                                        Toast.makeText(SurveyForm.this, "date should not be " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        } catch (ParseException e) {
                                            // The input date or a rule date failed to parse. The
                                            // view is marked with an error, and no more rules for
                                            // this field are checked.
                                            txtv.setError("invalid date");
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Type 12 is a time field, checked only for presence when it is mandatory.
                    if (surveyFields_array.get(i).getType().equals("12")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        TextView txtv = view.findViewById(R.id.txtv_dateTime);
                        String input_value = txtv.getText().toString().trim();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                txtv.setError("Select time");
                                return false;
                            }
                        }
                    }

                    // The location check only runs when the active group's "SETTINGS_1" entry
                    // exists and its status is exactly "on".
                    if (surveyFields_array.get(i).getType().equals("18")) {
                        OtherSettings otherSettings = db.getOtherSettingsFor(active_grp_code, "SETTINGS_1");

                        if (otherSettings != null) {
                            if (otherSettings.getStatus().equals("on")) {

                                try {
                                    View latlong_view = layout_form.getChildAt(i);
                                    EditText edit_latitude = latlong_view.findViewById(R.id.edit_latitude);
                                    EditText edit_longitude = latlong_view.findViewById(R.id.edit_longitude);

                                    double lati = Double.parseDouble(edit_latitude.getText().toString());
                                    double longi = Double.parseDouble(edit_longitude.getText().toString());
                                    // A zero in either coordinate is rejected. Text that cannot be
                                    // parsed as a double throws, is swallowed below, and so
                                    // passes.
                                    if (lati == 0 || longi == 0) {
                                        new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.invalid_latlong)).showPopUp();
                                        return false;
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }

                    // Type 19 holds scanned QR text in txtv_qrData, checked only for presence when
                    // mandatory.
                    if (surveyFields_array.get(i).getType().equals("19")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();
                        View view = layout_form.getChildAt(i);
                        TextView txtv_qrData = view.findViewById(R.id.txtv_qrData);
                        String input_value = txtv_qrData.getText().toString().trim();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                txtv_qrData.setError("Scan QR");
                                return false;
                            }
                        }
                    }

                    // Type 21 is a mobile number. The format is only checked when the field is
                    // mandatory, and a failed cast or lookup is logged and passes.
                    if (surveyFields_array.get(i).getType().equals("21")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            LinearLayout layout = (LinearLayout) view;
                            TextView edit_input = view.findViewById(R.id.edit_input);

                            String input_value = edit_input.getText().toString().trim();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    edit_input.setError("Please enter mobile number");
                                    return false;
                                } else {
                                    if (Utilities.isValidMobileNo(input_value)) {
                                    } else {
                                        edit_input.setError("Invalid mobile number");
                                        return false;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Type 28 is a date of birth picked into txtv_dateTime. Only presence is
                    // checked, and only when it is mandatory.
                    if (surveyFields_array.get(i).getType().equals("28")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        TextView txtv = view.findViewById(R.id.txtv_dateTime);
                        String input_value = txtv.getText().toString().trim();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                txtv.setError("Please mention DOB");
                                return false;
                            }
                        }
                    }

                    // Type 30 is checked whatever its is_mandatory value is. An empty edit_output
                    // always fails.
                    if (surveyFields_array.get(i).getType().equals("30")) {
                        View view = layout_form.getChildAt(i);
                        EditText ed = view.findViewById(R.id.edit_output);
                        String input_value = ed.getText().toString().trim();

                        // This is looked up on the activity, not on the row, so it finds the first
                        // txtv_error in the screen's hierarchy.
                        TextView txtv_error = findViewById(R.id.txtv_error);

                        if (input_value.equals("")) {
                            txtv_error.setText(getResources().getString(R.string.can_not_empty));
                            valid = false;
                            txtv_error.setVisibility(View.VISIBLE);
                            // Scrolls the form so the offending row's top is visible. getY() is
                            // the row's offset inside layout_form.
                            scrollv_form.smoothScrollTo(0, (int) view.getY());
                            // This breaks the outer loop, so fields after this one are not checked
                            // and false is returned.
                            break;

                        }
                    }

                    // Type 36 behaves differently by case. A mandatory value only has to be
                    // present. An optional value may be empty, but if given it must be exactly 12
                    // characters after trimming.
                    if (surveyFields_array.get(i).getType().equals("36")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);

                        EditText edit_aadhar_no = view.findViewById(R.id.edit_aadhar_no);
                        String input_value = edit_aadhar_no.getText().toString().trim();

                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                edit_aadhar_no.setError("Scan Aadhar");
                                return false;
                            }

                        } else {
                            if (Utilities.isEmpty(edit_aadhar_no)) {
                                // An empty optional value is accepted, and the loop moves straight
                                // on to the next field.
                                continue;
                            } else {
                                if (edit_aadhar_no.getText().toString().trim().length() == 12) {

                                } else {
                                    edit_aadhar_no.setError("Invalid Aadhar No");
                                    return false;
                                }
                            }
                        }
                    }

                    // Types 37 and 40 are AutoCompleteTextView rows, checked only for presence
                    // when mandatory.
                    if (surveyFields_array.get(i).getType().equals("37")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            AutoCompleteTextView ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please fill details");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Types 38 and 39 take height and weight as free text. Only presence is
                    // checked, and only when mandatory.
                    if (surveyFields_array.get(i).getType().equals("38")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        EditText ed = view.findViewById(R.id.edit_input);
                        String input_value = ed.getText().toString();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                ed.setError("please mention Height");
                                return false;
                            }
                        }
                    }

                    if (surveyFields_array.get(i).getType().equals("39")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        EditText ed = view.findViewById(R.id.edit_input);
                        String input_value = ed.getText().toString();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                ed.setError("please mention Weight");
                                return false;
                            }
                        }
                    }

                    if (surveyFields_array.get(i).getType().equals("40")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        AutoCompleteTextView ed = view.findViewById(R.id.edit_input);
                        try {
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please mention Range");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Types 41 and 42 are checked only for presence when mandatory. A missing view
                    // is swallowed and counts as a pass.
                    if (surveyFields_array.get(i).getType().equals("41")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            EditText ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please SAM/MAM Height");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (surveyFields_array.get(i).getType().equals("42")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            EditText ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please SAM/MAM Weight");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // This is reached only when no field returned early. It is false if any length
                // rule, date rule or type 30 check failed.
                return valid;
            } else {
                // A head value could not be read from the QR text or the spinner. The user is
                // asked to download data, and the form is rejected.
                new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg), getResources().getString(R.string.pls_dwnld_data)).showPopUp();
            }
        }
        // Reached when the report date is unpicked or no head value was found. Both cases reject
        // the form.
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Speech result: the first entry is taken as the answer. The child at view_pos_clicked
        // must contain R.id.edit_input.
        if (requestCode == 512 && resultCode == RESULT_OK && data != null) {
            View child = layout_form.getChildAt(view_pos_clicked);
            EditText editText = child.findViewById(R.id.edit_input);
            ArrayList<String> result = Objects.requireNonNull(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
            editText.setText(result.get(0));
        }
        if (requestCode == 500) {
            // Field positions here are used as child indexes in layout_form. The rows must be
            // built from this same query in the same order, or the wrong child is updated.
            final ArrayList<SurveyFields> al_surveyFields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);
            for (int pos = 0; pos < al_surveyFields.size(); pos++) {
                if (al_surveyFields.get(pos).getType().equals("24")) {
                    View child = layout_form.getChildAt(pos);
                    final Spinner spinner = child.findViewById(R.id.spinner_values);
                    ArrayList<String> officeNames = new ArrayList<>();
                    al_office = new ArrayList<>();
                    // The "Select Office" entry keeps spinner position 0 free, so position n maps
                    // to al_office index n. Because of this entry, the size check below always
                    // passes.
                    ThreeValueBean bean = new ThreeValueBean("0", "Select Office", "0");
                    al_office.add(bean);
                    al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
                    if (al_office.size() > 0) {
                        for (int i = 0; i < al_office.size(); i++) {
                            // Null or empty details give the bare name. Otherwise the label is
                            // "Name (details)".
                            if (al_office.get(i).getDetails() == null) {
                                officeNames.add(al_office.get(i).getValue());
                            } else if (al_office.get(i).getDetails().equals("")) {
                                officeNames.add(al_office.get(i).getValue());
                            } else {
                                officeNames.add(al_office.get(i).getValue() + " (" + al_office.get(i).getDetails() + ")");
                            }
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, officeNames);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapter);
                    }
                }
            }
        }
        if (requestCode == 23) {
            // Same position-to-child rule as the office refresh. This list gets no placeholder, so
            // if it is empty the spinner keeps its old adapter.
            final ArrayList<SurveyFields> al_surveyFields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);
            for (int pos = 0; pos < al_surveyFields.size(); pos++) {
                if (al_surveyFields.get(pos).getType().equals("44")) {
                    View child = layout_form.getChildAt(pos);
                    final Spinner spinner = child.findViewById(R.id.spinner_values);
                    al_stock_items = db.getStockItemAndIdFOr();
                    if (al_stock_items.size() > 0) {
                        ArrayList<String> officeNames = new ArrayList<>();
                        for (int i = 0; i < al_stock_items.size(); i++) {
                            officeNames.add(al_stock_items.get(i).getDetails());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, officeNames);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapter);
                    }
                }
            }
        }
        if (requestCode == 1445) {
            //after userMaster show data returns here this is to get users for this form
            setSpinnerForRelatedType();
        }
        // Camera result carries a bitmap in the "data" extra. When addLatLongOnImage is set, the
        // current date, time and GPS position are drawn onto it before display.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap b = null;

            b = (Bitmap) data.getExtras().get("data");
            if (addLatLongOnImage) {
                Calendar cal = Calendar.getInstance();
                int day = cal.get(Calendar.DAY_OF_MONTH);
                int month = cal.get(Calendar.MONTH);
                int year = cal.get(Calendar.YEAR);
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                int second = cal.get(Calendar.SECOND);
                // Time parts are not zero-padded, so 9 h 5 min 3 s becomes "9:5:3". Calendar.MONTH
                // is zero-based here, as in the date picker.
                String currentDtTime = Utilities.getFormattedDate(day, month, year) + " " + hour + ":" + minute + ":" + second;

                GPSTracker tracker = new GPSTracker(this);
                double lat = tracker.getLatitude();
                double lon = tracker.getLongitude();
                b = Utilities.drawLatlongOnImage(b, lat + "", lon + "", currentDtTime);
                imageToSet.setImageBitmap(b);
            } else {
                imageToSet.setImageBitmap(b);
            }
        }
        if (requestCode == 1432) {
            if (resultCode == RESULT_OK) {
                //here we will get user's local id. set the user name in spinner
                ThreeValueBean userBean = (ThreeValueBean) data.getSerializableExtra("search_result");
                String beneficiary_name = userBean.getValue();

                String selected_local_id = userBean.getLocal_id();
                String selected_server_id = userBean.getServer_Id();
                int posi = 0;
                // Matches on local id, so al_userDetails must be the same list that was sent to
                // the search screen. If nothing matches, posi stays 0 and the first entry is
                // selected.
                for (int pos = 0; pos < al_userDetails.size(); pos++) {
                    if (selected_local_id.equals(al_userDetails.get(pos).getLocal_id())) {
                        posi = pos;
                        break;
                    }
                }
                spinner_list.setSelection(posi);
            }
            // Cancelling the search closes the whole form.
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
        // Gallery pick. Any load or stamping error only shows a toast and leaves the image view
        // unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            Bitmap bm = null;
            try {
                bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                if (addLatLongOnImage) {
                    Calendar cal = Calendar.getInstance();
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int month = cal.get(Calendar.MONTH);
                    int year = cal.get(Calendar.YEAR);
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    int minute = cal.get(Calendar.MINUTE);
                    int second = cal.get(Calendar.SECOND);
                    String currentDtTime = Utilities.getFormattedDate(day, month, year) + " " + hour + ":" + minute + ":" + second;

                    GPSTracker tracker = new GPSTracker(this);
                    double lat = tracker.getLatitude();
                    double lon = tracker.getLongitude();
                    bm = Utilities.drawLatlongOnImage(bm, lat + "", lon + "", currentDtTime);
                    imageToSet.setImageBitmap(bm);
                } else {
                    imageToSet.setImageBitmap(bm);
                }
            } catch (Exception e) {
                Toast.makeText(SurveyForm.this, "error " + e, Toast.LENGTH_SHORT).show();
            }
        }
        //Qr code scan
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // parseActivityResult returns null for a request code that is not the scanner's, and
            // that case falls through to super.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    is_scanning_aadhar = false;
                } else {
                    // Reference comparison. txtvToSet equals txtv_qrInput only when the scan came
                    // from layout_qrScan, and only those scans go through the office/staff/user
                    // lookups.
                    if (txtvToSet == txtv_qrInput) {
                        String scanned_text = result.getContents();
                        Toast.makeText(SurveyForm.this, scanned_text, Toast.LENGTH_SHORT).show();
                        if (related_to.equals("1")) {
                            //means the scan is for managing user or staff related form- office scan
                            ThreeValueBean bean = db.getOfficeDetailsByOfficeCode(scanned_text);
                            scannedDetails = bean;
                            if (bean != null) {
                                txtvToSet.setText(bean.getValue());
                            } else {
                                txtvToSet.setText("");
                                Toast.makeText(this, getResources().getString(R.string.office_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (related_to.equals("2")) {
                            //means the scan is for managing user or staff related form- staff scan
                            ThreeValueBean bean = db.getStaffDetailsByStaffMobNo(scanned_text);
                            scannedDetails = bean;
                            if (bean != null) {
                                txtvToSet.setText(bean.getValue());
                            } else {
                                txtvToSet.setText("");
                                Toast.makeText(this, getResources().getString(R.string.staff_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (related_to.equals("3")) {
                            //means the scan is for managing user or staff related form- user scan
                            ThreeValueBean bean = db.getUserDetailsByUserCode(scanned_text);
                            scannedDetails = bean;
                            if (bean != null) {
                                txtvToSet.setText(bean.getValue());
                            } else {
                                txtvToSet.setText("");
                                Toast.makeText(this, getResources().getString(R.string.user_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (is_scanning_aadhar) {
                            //If user scanned aadhar code than uid and name should be automatically taken there without any option/spinner to choose
                            AadhaarDetails aadhaarDetails = Utilities.getProcessedAadharDetails(result.getContents());
                            if (aadhaarDetails != null) {
                                editToSet.setText(aadhaarDetails.getUid());

                                //now to the next field set the name
                                try {
                                    // The name goes into the field after the UID. If there is no
                                    // such child, or it has no AutoCompleteTextView with that id,
                                    // the exception is swallowed and only the UID is filled.
                                    View child = layout_form.getChildAt(view_pos_clicked + 1);
                                    AutoCompleteTextView editText = child.findViewById(R.id.edit_input);
                                    editText.setText(aadhaarDetails.getName());
                                } catch (Exception e) {

                                }
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.not_a_aadhar_qr), Toast.LENGTH_SHORT).show();
                            }
                            is_scanning_aadhar = false;
                        } else {
                            String scanned_text = result.getContents();
                            txtvToSet.setText(scanned_text);
                        }
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Only the NUMBER column is queried. The cursor is closed whether or not a row was read.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};

            Cursor cursor = getApplicationContext()
                    .getContentResolver()
                    .query(contactUri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cursor.getString(numberIndex);
                String correct_number = Utilities.getTenDigitNumber(numberIndex, number);
                edit_contact_to_set.setText(correct_number);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // related_to decides the entity type: "1" office, "2" staff, "3" user.
        if (v.getId() == R.id.layout_edit_beneficiary) {
            if (related_to.equals("1")) {
                editOffice();
            } else if (related_to.equals("2")) {
                editStaff();
            } else if (related_to.equals("3")) {
                editBenificiary();
            }
        }
        // Only the user lists ("3", "4") return via 1445, which rebuilds the user spinner. Office
        // and staff lists are opened without a result. "4" opens the same list with
        // is_from_public_form true.
        if (v.getId() == R.id.layout_add_another) {
            if (related_to.equals("1")) {
                Intent intent = new Intent(this, OfficeMasterShowData.class);
                intent.putExtra("id", "id");
                startActivity(intent);

            }
            if (related_to.equals("2")) {
                Intent intent = new Intent(this, StaffMasterShowData.class);
                intent.putExtra("id", "id");
                startActivity(intent);

            }
            if (related_to.equals("3")) {
                Intent intent = new Intent(this, UserMasterShowData.class);
                intent.putExtra("id", "id");
                intent.putExtra("is_from_public_form", false);
                startActivityForResult(intent, 1445);
            }
            if (related_to.equals("4")) {
                Intent intent = new Intent(this, UserMasterShowData.class);
                intent.putExtra("id", "id");
                intent.putExtra("is_from_public_form", true);
                startActivityForResult(intent, 1445);
            }
        }
        if (v.getId() == R.id.layout_pickDate) {
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH); // Note: zero based!
            int day = now.get(Calendar.DAY_OF_MONTH);
            // Captured when the dialog opens, not when a date is picked. Only cycle "9" uses these
            // values.
            int hour = now.get(Calendar.HOUR_OF_DAY);
            int minute = now.get(Calendar.MINUTE);
            int second = now.get(Calendar.SECOND);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The picker month is zero-based, hence +1. Parts are not padded, so day 5 of
                    // month index 2 gives "year-3-5".
                    txtv_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    txtv_date.setError(null);
                    if (cycle_type.equals("1")) {
                        txtv_desc.setText("OT|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("2")) {
                        txtv_desc.setText("DL|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("3")) {
                        GregorianCalendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                        // WEEK_OF_YEAR follows the default locale's week rules, so a late-December
                        // date can give week 1 while the printed year stays the calendar year.
                        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                        txtv_desc.setText("WK" + "|" + weekOfYear + "|" + year);
                    }
                    if (cycle_type.equals("4")) {
                        int fortnight = 0;
                        // Day 15 falls in fortnight 1 and day 16 in fortnight 2, whatever the
                        // month length.
                        if (dayOfMonth <= 15) {
                            fortnight = 1;
                        } else {
                            fortnight = 2;
                        }
                        txtv_desc.setText("FN|" + fortnight + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("5")) {
                        txtv_desc.setText("MN|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("6")) {
                        int quarter = 0;
                        int month = monthOfYear + 1;
                        // One-based month: 3 gives quarter 1, 4 gives 2, 7 gives 3, 10 gives 4.
                        if (month <= 3) {
                            quarter = 1;
                        } else if (month >= 4 && month < 7) {
                            quarter = 2;
                        } else if (month >= 7 && month < 10) {
                            quarter = 3;
                        } else if (month >= 10) {
                            quarter = 4;
                        }
                        txtv_desc.setText("QT|" + quarter + "|" + year);
                    }
                    if (cycle_type.equals("7")) {
                        int cycle = 0;
                        int month = monthOfYear + 1;
                        // Months 1 to 6 give half 1 and 7 to 12 give half 2.
                        if (month < 7) {
                            cycle = 1;
                        } else {
                            cycle = 2;
                        }
                        txtv_desc.setText("HY|" + cycle + "|" + year);
                    }
                    if (cycle_type.equals("8")) {
                        txtv_desc.setText("YR|" + year);
                    }
                    if (cycle_type.equals("9")) {
                        txtv_desc.setText("OD|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year + "|" + hour + "|" + minute + "|" + second);
                    }

                }
            }, year, month, day);

            if (form_details.getFormfill() == null) {
                if (!form_details.getAllow_feuture_date().equals("0")) {
                    //limit selection to today at most
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            } else if (form_details.getFormfill().equals("")) {
                if (!form_details.getAllow_feuture_date().equals("0")) {
                    //limit selection to today at most
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            } else if (form_details.getFormfill().equals("0")) {
                //set date and get description without user editing
                setDescAndDate();
            } else if (form_details.getFormfill().equals("1")) {
                //user can select any date
            } else if (form_details.getFormfill().equals("2")) {
                //user can set date from today to future
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            } else if (form_details.getFormfill().equals("3")) {
                //user can set date from past till today
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }

            datePickerDialog.show();
        }
        if (v.getId() == R.id.layout_qrScan) {
            // Routes the coming scan result to the office/staff/user lookup branch.
            txtvToSet = txtv_qrInput;
            qrScan.initiateScan();

        }
        if (v.getId() == R.id.imgv_search) {
            //start search activity
            Intent intent = new Intent(SurveyForm.this, SearchActivity.class);
            Bundle bundle = new Bundle();
            // The whole user list is sent so the returned bean's local id can be matched back to a
            // spinner position.
            bundle.putSerializable("user_list", al_userDetails);
            intent.putExtra("list_bundle", bundle);
            intent.putExtra("related_to", related_to);
            startActivityForResult(intent, 1432);
        }
    }

    // Builds one survey result per form field from the values entered in the form.
    public ArrayList<SurveyResult> getFilledData2(ArrayList<SurveyFields> list){
        String filled_for_date, filled_for_description, field_server_id="", version;
        ArrayList<SurveyResult> filledData = new ArrayList<>();
        String filled_for_value, field_type, imei;
        String server_id = "0";
        String name;
        String mobile_no;

        // head_type starts as "0", so the spinner branch is the default. With "1" the record comes
        // from a scanned QR code instead.
        if(head_type.equals("1")){
            name = "";
            // If scannedDetails is null, the toast asks for master data, server_id stays "0" and
            // local_master_id keeps its previous value. name has already taken the QR text by
            // then.
            try{
                name = txtv_qrInput.getText().toString();
                server_id = scannedDetails.getServer_Id();
                local_master_id = scannedDetails.getLocal_id();

            }catch (Exception e){
                Toast.makeText(this,getResources().getString(R.string.plz_download_master_data),Toast.LENGTH_SHORT).show();
            }

        }else{
            // The name is the spinner label up to the first "-". For example, "Ramesh - 98" gives
            // "Ramesh".
            name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            // The spinner position indexes al_userDetails, so the spinner items must be in the
            // same order as that list.
            int index = spinner_list.getSelectedItemPosition();
            server_id = al_userDetails.get(index).getServer_Id();
            local_master_id = al_userDetails.get(index).getLocal_id();


        }

        filled_for_date = txtv_date.getText().toString();
        filled_for_description = txtv_desc.getText().toString();
        // The page shown when saving becomes the version string. Page 2 gives "2".
        version = current_page+"";


        TelephonyManager mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // No result list is built without this permission, so callers must handle a null return.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            return null;
        }
        try {
            imei = mTelephonyMgr.getDeviceId();
        } catch (Exception e) {
            // "0" is stored as the IMEI whenever getDeviceId throws.
            imei= "0";

        }

        for (int i = 0; i< list.size(); i++) {

            field_server_id = list.get(i).getField_server_id();
            field_type = list.get(i).getType();

            // Re-read from the registration details on every field, so all rows carry the same
            // creator mobile number.
            mobile_no = db.getAppRegDetails().getMobileNo();

            // Reminder fields stay empty for every field type except the two reminder kinds.
            String reminder_description = "";
            String reminder_status = "";

            //Text input
            if(list.get(i).getType().equals("1") || list.get(i).getType().equals("2") || list.get(i).getType().equals("3") ||
                    list.get(i).getType().equals("4") || list.get(i).getType().equals("11") || list.get(i).getType().equals("21")){
                try {
                    View layout = layout_form.getChildAt(i);
                    AutoCompleteTextView editname = layout.findViewById(R.id.edit_input);
                    filled_for_value = editname.getText().toString().trim();

                    // Typed values are saved as suggestions under their field type, so later forms
                    // can offer them again. If reading the box fails, nothing is saved and "" is
                    // stored.
                    db.saveSuggestion(list.get(i).getType(), filled_for_value);

                }catch (Exception e){
                    e.printStackTrace();
                    filled_for_value = "";
                }
                // The catch path above sets a non-null value, so this trim is always safe to
                // reach.
                filled_for_value = filled_for_value.trim();

            }else if (list.get(i).getType().equals("5")) {
                //Yes/No
                View layout = layout_form.getChildAt(i);
                RadioGroup radioGroup = layout.findViewById(R.id.rdogrp_yesNo);
                RadioButton selected = layout.findViewById(radioGroup.getCheckedRadioButtonId());
                // The stored answer is the checked RadioButton's view id, not its label.
                filled_for_value = selected.getId()+"";

            }else if (list.get(i).getType().equals("12")) {
                //Date
                TextView textView = layout_form.getChildAt(i).findViewById(R.id.txtv_dateTime);
                filled_for_value = textView.getText().toString();
            }else if (list.get(i).getType().equals("13")) {
                //Date with reminder note
                View layout = layout_form.getChildAt(i);
                TextView txtv_dateTime = layout.findViewById(R.id.txtv_dateTime);
                EditText edit_note = layout.findViewById(R.id.edit_reminder_note);
                reminder_description = edit_note.getText().toString().trim();
                filled_for_value = txtv_dateTime.getText().toString();
                // A date with a note marks the row as a reminder: status "1" and the note as its
                // description.
                reminder_status = "1";
            }else if (list.get(i).getType().equals("10")) {
                //Radio Button
                try{
                    View layout = layout_form.getChildAt(i);
                    RadioGroup radioGroup = layout.findViewById(R.id.rdogrp_choices);
                    RadioButton selected = layout.findViewById(radioGroup.getCheckedRadioButtonId());
                    // The choice is stored as the checked button's view id. Any failure, including
                    // no choice, stores "".
                    filled_for_value = selected.getId()+"";
                }catch (Exception e){
                    filled_for_value = "";
                }

            }else if (list.get(i).getType().equals("6")) {
                //Rating Bar
                RatingBar rbar = layout_form.getChildAt(i).findViewById(R.id.rbar_rating);
                filled_for_value = rbar.getRating()+"";

            }else if (list.get(i).getType().equals("7")) {
                //Pick Photo
                ImageView imgv_photo = layout_form.getChildAt(i).findViewById(R.id.imgv_picture);
                try{
                    // The photo goes in as the string form of the ImageView's bitmap. A missing or
                    // non-bitmap drawable stores "".
                    filled_for_value = BitMapToString(((BitmapDrawable)imgv_photo.getDrawable()).getBitmap());
                }catch (Exception e){
                    filled_for_value = "";
                }

            }  else if (list.get(i).getType().equals("8")) {
                //Select One
                try{
                    SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                    String name_s = spinner.getSelectedItem().toString();
                    String[] servId = name_s.split("-");

                    // Only the part before the first "-" of the selected label is kept.
                    filled_for_value = servId[0].trim();
                    System.out.println( filled_for_value);
                }catch (Exception e){
                    e.printStackTrace();
                    filled_for_value = "";
                }



            }else if (list.get(i).getType().equals("9")) {
                //Select Multiple
                try {
                    LinearLayout layout_values = layout_form.getChildAt(i).findViewById(R.id.layout_values);
                    filled_for_value = "";
                    if(layout_values.getChildCount() > 0){
                        // The value opens with "#" as soon as the field has any boxes. With no box
                        // checked, "#" is all that is stored.
                        filled_for_value = "#";
                    }
                    // A failure while reading the boxes keeps the ids collected so far
                    try {
                        // Each checked box adds its view id and a closing "#". Boxes with ids 3
                        // and 7 checked give "#3#7#".
                        for (int j = 0; j < layout_values.getChildCount(); j++) {
                            CheckBox checkBox = (CheckBox) layout_values.getChildAt(j);
                            if(checkBox.isChecked()) {
                                String id = checkBox.getId()+"";
                                if(j == layout_values.getChildCount()-1){
                                    filled_for_value += id + "#";
                                }else{
                                    filled_for_value += id + "#";
                                }

                            }

                        }
                    } catch (Exception e){
                    }
                } catch (Exception e){
                    filled_for_value = "";
                }

            }else if(list.get(i).getType().equals("14") || list.get(i).getType().equals("15") || list.get(i).getType().equals("16")){
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                String name_s = spinner.getSelectedItem().toString();
                // The first space-separated token of the label is stored. "12 Pune" gives "12".
                StringTokenizer st = new StringTokenizer(name_s," ");
                filled_for_value = st.nextToken();

            }else if(list.get(i).getType().equals("17")){
                //Village
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);

                try{

                    int index = spinner.getSelectedItemPosition();
                    // The village is taken by spinner position from al_villages, so both must list
                    // villages in the same order. Any failure stores "".
                    filled_for_value = al_villages.get(index).getVillage_id();

                }catch (Exception e){
                    filled_for_value = "";
                }

            }else if(list.get(i).getType().equals("18")){
                //Location
                View view = layout_form.getChildAt(i);
                EditText latitude = view.findViewById(R.id.edit_latitude);
                EditText longitude = view.findViewById(R.id.edit_longitude);
                String lat = latitude.getText().toString();
                String lang = longitude.getText().toString();
                // Latitude and longitude are joined with "#", e.g. "18.52#73.85", with each side
                // stored as typed.
                filled_for_value = lat+"#"+lang;

            }else if(list.get(i).getType().equals("19")){
                //QR/BarCode
                View view = layout_form.getChildAt(i);
                TextView txtv_values = view.findViewById(R.id.txtv_qrData);
                filled_for_value = txtv_values.getText().toString();

            }else if(list.get(i).getType().equals("20") || list.get(i).getType().equals("48")){
                //Gender
                View view = layout_form.getChildAt(i);
                RadioGroup rdgrp_gender = view.findViewById(R.id.rdogrp_gender);

                RadioButton selected = findViewById(rdgrp_gender.getCheckedRadioButtonId());
                filled_for_value = selected.getId()+"";

            }else if(list.get(i).getType().equals("22") || list.get(i).getType().equals("23")){
                //Heading//Paragraph
                filled_for_value = list.get(i).getTitle();

            }else if(list.get(i).getType().equals("24")){
                //Office
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try{
                    int index = spinner.getSelectedItemPosition();
                    // Office, staff, user and stock lookups fall back to "0" rather than "" when
                    // the spinner position cannot be resolved.
                    filled_for_value = al_office.get(index).getServer_Id();
                }catch (Exception e){
                    filled_for_value = "0";
                }

            }else if(list.get(i).getType().equals("25")){
                //Staff
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try{
                    int index = spinner.getSelectedItemPosition();
                    filled_for_value = al_staffs.get(index).getServer_Id();
                }catch (Exception e){
                    filled_for_value = "0";
                }

            }else if(list.get(i).getType().equals("26")){
                //User
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try{
                    int index = spinner.getSelectedItemPosition();
                    filled_for_value = al_users.get(index).getServer_Id();
                }catch (Exception e){
                    filled_for_value = "0";
                }

            }else if(list.get(i).getType().equals("27")){
                //Age
                View layout = layout_form.getChildAt(i);
                EditText editAge = layout.findViewById(R.id.edit_input);
                EditText editMonth = layout.findViewById(R.id.edit_month);
                EditText editDays = layout.findViewById(R.id.edit_days);
                // Stored as one string, e.g. "5 Years,3 Months,10 Days". Empty boxes leave blanks
                // before each unit.
                filled_for_value = editAge.getText().toString().trim()+" Years," + editMonth.getText().toString().trim()+" Months,"
                        + editDays.getText().toString().trim()+ " Days";
            }else if(list.get(i).getType().equals("28")){
                //Date
                View layout = layout_form.getChildAt(i);
                TextView txtv_date1 = layout.findViewById(R.id.txtv_dateTime);
                filled_for_value = txtv_date1.getText().toString();

            }else if(list.get(i).getType().equals("29")){
                //Sub-Form Value
                View view = layout_form.getChildAt(i);
                TextView txtv_subform = view.findViewById(R.id.txtv_subformName);
                filled_for_value = txtv_subform.getText().toString();

            }else if(list.get(i).getType().equals("33")){
                //Form Value
                try{
                    View view = layout_form.getChildAt(i);
                    TextView txtv_form = view.findViewById(R.id.txtv_formName);
                    filled_for_value = txtv_form.getText().toString();

                }catch (Exception e){
                    filled_for_value = "";
                }


            }else if(list.get(i).getType().equals("30")){
                //Remainder
                View layout = layout_form.getChildAt(i);
                EditText edit_date = layout.findViewById(R.id.edit_output);
                filled_for_value =edit_date.getText().toString();

                //description
                EditText edit_desc = layout.findViewById(R.id.edit_reminder_note);
                reminder_description = edit_desc.getText().toString().trim();
                // The reminder date is read from edit_output and its note from edit_reminder_note.
                // Status "1" marks the row as a reminder.
                reminder_status = "1";

            }else if(list.get(i).getType().equals("35")){
                //Verify flag
                TextView textview_veryfyFlag = layout_form.getChildAt(i).findViewById(R.id.txtv_veryfyFlag);
                filled_for_value = textview_veryfyFlag.getText().toString();

            }else if(list.get(i).getType().equals("36")){
                //Aadhar No
                View view = layout_form.getChildAt(i);
                EditText editText = view.findViewById(R.id.edit_aadhar_no);
                filled_for_value = editText.getText().toString();

            }else if(list.get(i).getType().equals("37")) {
                try {
                    filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    // Even when reading the box fails, an empty suggestion is still saved for this
                    // type.
                    db.saveSuggestion(list.get(i).getType(), filled_for_value);
                }catch (Exception e){
                    filled_for_value = "";
                    db.saveSuggestion(list.get(i).getType(), filled_for_value);
                }
            }else if(list.get(i).getType().equals("38")) {
                filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("39")) {
                filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("40")) {
                AutoCompleteTextView autoCompleteTextView = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                try{
                    filled_for_value = autoCompleteTextView.getText().toString().trim();

                    db.saveSuggestion(list.get(i).getType(), filled_for_value);

                }catch (Exception e){
                    filled_for_value = "";
                }

            }else if(list.get(i).getType().equals("41")) {
                try{
                    filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    // A failed suggestion save keeps the value
                    try{
                        db.saveSuggestion(list.get(i).getType(), filled_for_value);
                    }catch (Exception e){
                    }
                }catch (Exception e){
                    filled_for_value = "";
                }
            }else if(list.get(i).getType().equals("42")) {

                try{
                    filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    // A failed suggestion save keeps the value
                    try{
                        db.saveSuggestion(list.get(i).getType(), filled_for_value);
                    }catch (Exception e){
                    }

                }catch (Exception e){
                    filled_for_value = "";
                }

            }else if(list.get(i).getType().equals("43")) {
                filled_for_value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("47")) {
                filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("49")) {
                //Multiple Value
                TextView edit_multiple = layout_form.getChildAt(i).findViewById(R.id.edit_input);

                if(edit_multiple.getText().toString().equals("") || edit_multiple.getText().toString().equals("#")){
                    filled_for_value = "";
                }else{
                    // The text holds "#"-separated items of the form "id-label". Only the part
                    // before the first "-" is kept, and items without a "-" are dropped.
                    // "#4-Rice#9-Wheat#" splits into "", "4-Rice" and "9-Wheat" (split drops
                    // trailing empties) and yields "#4#9#". Text such as "##" splits into nothing
                    // and yields "".
                    String[] multiple = edit_multiple.getText().toString().split("#");

                    if(multiple.length > 0){

                        filled_for_value = "#";

                        for(int j = 0; j < multiple.length;j++){
                            String[] value = multiple[j].split("-");
                            if(value.length > 1){
                                filled_for_value += value[0] + "#";
                            }
                        }
                    }else{
                        filled_for_value = "";
                    }
                }

                // The encoded "#id#id#" string itself is saved as the suggestion, or "" when
                // nothing was picked.
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("50")) {
                filled_for_value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("45")) {
                //Multiple Value

                TextView text_selected_product = layout_form.getChildAt(i).findViewById(R.id.edit_input);

                if(text_selected_product.getText().toString().equals("") || text_selected_product.getText().toString().equals("#")){
                    filled_for_value = "";
                }else{
                    // Same encoding as the multiple-value field above: "#4-Pen#9-Ink#" becomes
                    // "#4#9#".
                    String[] selected_multiple = text_selected_product.getText().toString().split("#");

                    if(selected_multiple.length > 0){

                        filled_for_value = "#";

                        for(int j = 0; j < selected_multiple.length;j++){
                            String[] value = selected_multiple[j].split("-");
                            if(value.length > 1){
                                filled_for_value += value[0] + "#";
                            }
                        }
                    }else{
                        filled_for_value = "";
                    }
                }

                db.saveSuggestion(list.get(i).getType(), filled_for_value);


            }else if(list.get(i).getType().equals("44")) {
                //Stock item
                Spinner spinner_values = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try{
                    int index = spinner_values.getSelectedItemPosition();
                    // The spinner position must match the order of al_stock_items.
                    filled_for_value = al_stock_items.get(index).getServer_Id();


                }catch (Exception e){
                    filled_for_value = "0";
                }


            }else{
                // Unknown field types are still sent, with an empty value.
                filled_for_value = "";
            }

            // The office code is looked up per field from related_to and the chosen record's
            // server id. After a failed QR lookup that id is "0".
            String teamId = new Utilities(this).getOfficeCodeFor(related_to, server_id);


            System.out.println( "Report Id :"+survey_server_id+", Cycle Type: "+cycle_type+", RelatedTo: "+related_to);
            System.out.println("RelatedId :"+server_id+", Field Id Server : "+field_server_id+", FieldType: "+field_type);
            System.out.println( "Value :"+filled_for_value + ", Filled for date : "+filled_for_date);
            System.out.println("Created By :"+mobile_no+", IMEI : "+imei);
            System.out.println("Office Code :"+teamId);
            System.out.println("Reminder Descirption: "+ reminder_description);
            System.out.println("Reminder Status: "+ reminder_status);
            System.out.println("Reminder Mobile: "+ "");
            System.out.println("---------------------------------");

            // Every result carries the same header values (report, cycle, related-to, name,
            // related id, date, description, creator, IMEI, page version); only field_server_id,
            // field_type and filled_for_value differ per row.
            SurveyResult surveyResult = new SurveyResult(survey_server_id, cycle_type, related_to, name, server_id,
                    field_server_id,field_type,filled_for_value,filled_for_date,filled_for_description,mobile_no,imei,version);
            surveyResult.setOffice_code(teamId);
            surveyResult.setLocal_master_id(local_master_id);
            surveyResult.setReminder_description(reminder_description);
            surveyResult.setReminder_status(reminder_status);
            surveyResult.setReminder_mobile("");
            surveyResult.setTrail_parent_id(trail_parent_id);
            // active_grp_details must be set before saving, as its team id is read for every row.
            surveyResult.setTeamid(active_grp_details.getTeamid());
            surveyResult.setStatus("0");
            filledData.add(surveyResult);

        }

        return filledData;
    }

    /**
     * Reads the answer for every field on the current page into al_result. Child i of layout_form
     * must be the row built for arrayListFields.get(i), because each value is found by that same
     * index.
     */
    public void getFilledData(ArrayList<SurveyFields> arrayListFields) {
        String master_server_id = "", master_code = "", created_on="",desc="";
        if (head_type.equals("1")) {
            try {
                master_code = txtv_qrInput.getText().toString();
                // If scannedDetails is null, this line throws before local_master_id is set.
                // local_master_id then keeps whatever it held before, while master_server_id
                // becomes "0".
                local_master_id=scannedDetails.getLocal_id();
                master_server_id= scannedDetails.getServer_Id();
            } catch (Exception re) {
                master_server_id= "0";
                Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
            }
        } else {
            //Select any one Head Type names or ID'
            master_code=spinner_list.getSelectedItem().toString().split("-")[0].trim();
            int seletedpos = spinner_list.getSelectedItemPosition();
            // The selected position indexes al_userDetails directly, so that list must be in the
            // same order as the spinner's items.
            local_master_id=al_userDetails.get(seletedpos).getLocal_id();
            master_server_id=al_userDetails.get(seletedpos).getServer_Id();
        }
        created_on = txtv_date.getText().toString();
        desc = txtv_desc.getText().toString();
        String page_no = "" + current_page;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the method returns here. No page number is recorded and no
        // field value is collected.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // "0" is kept when getDeviceId throws.
        String IMEI = "0";
        try {
            IMEI = telephonyManager.getDeviceId();
        } catch (Exception ff) {

        }
        String createdBy = db.getAppRegDetails().getMobileNo();
        // al_result is only created on page 1. A call for a later page depends on an earlier
        // page-1 call; without one, al_result is still null when it is used below. Calling with
        // page 1 again replaces the object and drops what earlier pages collected.
        if (Integer.parseInt(page_no) == 1) {

            al_result = new MultiColumn4FormResult(related_to, survey_server_id, cycle_type, master_code, master_server_id, created_on, desc, createdBy, IMEI, DateUtil.getSysDateYYYYMMDD());
        }

        // Pages done are kept as a '#'-ended list. For example, pages 1, 2 and 3 give "1#2#3#".
        if (al_result.getPage() == null) {
            al_result.setPage(page_no + "#");
        } else {
            al_result.setPage(al_result.getPage() + "" + page_no + "#");
        }

        for (int i = 0; i < arrayListFields.size(); i++) {
            String field_id = arrayListFields.get(i).getField_server_id();
            String value = "", ftype = arrayListFields.get(i).getType(), reminder_note = "", rem_status = "";
            String ud_type = arrayListFields.get(i).getUd_type();

            // These text-like types are all read from the same edit_input view. Whatever was typed
            // is also saved as a suggestion under the field type.
            if (arrayListFields.get(i).getType().equals("1") || arrayListFields.get(i).getType().equals("2") || arrayListFields.get(i).getType().equals("3") || arrayListFields.get(i).getType().equals("4") || arrayListFields.get(i).getType().equals("11") || arrayListFields.get(i).getType().equals("21")) {//getTitle, Rupees, Number,mobile
                try {
                    AutoCompleteTextView edit_value = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                    value = edit_value.getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception ssfh) {
                    ssfh.printStackTrace();
                    value = "";
                }

            } else if (arrayListFields.get(i).getType().equals("5")) {//Yes/No
                View layout = layout_form.getChildAt(i);
                RadioGroup radioGrp = layout.findViewById(R.id.rdogrp_yesNo);
                // This stores the checked radio button's view id, not its label. With no try
                // around it, a group left unchecked makes findViewById(-1) return no button, and
                // the whole call stops with an exception.
                int selected_id = radioGrp.getCheckedRadioButtonId();
                RadioButton radioBtn = layout.findViewById(selected_id);
                value = "" + radioBtn.getId();
            } else if (arrayListFields.get(i).getType().equals("10")) {//Radio
                try {
                    View layout = layout_form.getChildAt(i);
                    RadioGroup radioGrp = layout.findViewById(R.id.rdogrp_choices);
                    int selected_id = radioGrp.getCheckedRadioButtonId();
                    // For type 10 an unchecked group is caught, and value stays "".
                    RadioButton radioBtn = layout.findViewById(selected_id);
                    value = "" + radioBtn.getId();
                } catch (Exception ffffff) {
                }

            } else if (arrayListFields.get(i).getType().equals("6")) {//rating bar
                RatingBar ratingBar = layout_form.getChildAt(i).findViewById(R.id.rbar_rating);
                value = ratingBar.getRating() + "";
            } else if (arrayListFields.get(i).getType().equals("7")) {//photograph
                ImageView imgv_pic = layout_form.getChildAt(i).findViewById(R.id.imgv_picture);
                value = "";
                try {
                    // If there is no image, or it is not a BitmapDrawable, the cast or getBitmap
                    // throws and value stays "".
                    BitmapDrawable drawable = (BitmapDrawable) imgv_pic.getDrawable();
                    value = BitMapToString(drawable.getBitmap());
                } catch (Exception pppp) {
                }
            } else if (arrayListFields.get(i).getType().equals("8")) {//Dropdown
                try {
                    // Like the head spinner, only the text before the first '-' is kept.
                    value = ((SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values)).getSelectedItem().toString().split("-")[0].trim();
                    System.out.println(value);
                } catch (Exception dd) {
                    dd.printStackTrace();
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("9")) {//Check boxes
                try {
                    LinearLayout layout_values = layout_form.getChildAt(i).findViewById(R.id.layout_values);
                    int total_chkboxes = layout_values.getChildCount();
                    // The checked boxes are joined as ids each followed by '#', after a leading
                    // '#'. For example, checked ids 3 and 7 give "#3#7#". If boxes exist but none
                    // is checked, the result is "#".
                    if (total_chkboxes > 0)
                        value = "#";
                    else
                        value = "";
                    for (int j = 0; j < layout_values.getChildCount(); j++) {
                        CheckBox chk_value = (CheckBox) layout_values.getChildAt(j);
                        if (chk_value.isChecked()) {
                            int id_chkbox_data = chk_value.getId();
                            if (j == layout_values.getChildCount() - 1) {
                                value = value + id_chkbox_data + "#";
                            } else {
                                value = value + id_chkbox_data + "#";
                            }
                        }
                    }
                } catch (Exception dv) {
                }

            } else if (arrayListFields.get(i).getType().equals("12")) {//Time And Date
                value = "" + ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_dateTime)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("13")) {//Time And Date
                View layout = layout_form.getChildAt(i);
                TextView txtv_datetime = layout.findViewById(R.id.txtv_dateTime);
                reminder_note = ((EditText) layout.findViewById(R.id.edit_reminder_note)).getText().toString().trim();
                value = txtv_datetime.getText().toString();

                // Types 13 and 30 are the only ones that set a reminder note and status. Both
                // reset to "" for every other field.
                rem_status = "1";
            } else if (arrayListFields.get(i).getType().equals("14")//country
                    || arrayListFields.get(i).getType().equals("15")//state
                    || arrayListFields.get(i).getType().equals("16")) {//district
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                String display_text = spinner.getSelectedItem().toString();
                // Only the first space-separated token of the item text is kept, so "12 Name"
                // gives "12".
                StringTokenizer tokenizer = new StringTokenizer(display_text, " ");
                value = tokenizer.nextToken();
            } else if (arrayListFields.get(i).getType().equals("17")) {//Village
                SearchableSpinner spinner = (SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = spinner.getSelectedItemPosition();
                    // The spinner position indexes al_villages. A missing list or an out-of-range
                    // position is caught and stored as "".
                    value = al_villages.get(seletedpos).getVillage_id();
                } catch (Exception q) {
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("18")) {
                View v = layout_form.getChildAt(i);
                EditText edit_latitude = v.findViewById(R.id.edit_latitude);
                EditText edit_longitude = v.findViewById(R.id.edit_longitude);
                // Latitude and longitude are joined with '#', for example "18.5#73.8".
                value = edit_latitude.getText().toString() + "#" + edit_longitude.getText().toString();
            } else if (arrayListFields.get(i).getType().equals("19")) {
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_qrData)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("20") || arrayListFields.get(i).getType().equals("48")) {
                RadioGroup rdogrp_gender = layout_form.getChildAt(i).findViewById(R.id.rdogrp_gender);
                RadioButton radio_selected_gender = (RadioButton) findViewById(rdogrp_gender.getCheckedRadioButtonId());
                value = radio_selected_gender.getId() + "";
            } else if (arrayListFields.get(i).getType().equals("22") || arrayListFields.get(i).getType().equals("23")) {
                // Types 22 and 23 take no input; the field's own title is stored as its value.
                value = arrayListFields.get(i).getTitle();
            } else if (arrayListFields.get(i).getType().equals("24")) { // office Name
                SearchableSpinner ss = (SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = ss.getSelectedItemPosition();
                    // Office, staff, user and stock-item lookups fall back to "0" rather than ""
                    // when nothing usable is selected.
                    value = al_office.get(seletedpos).getServer_Id();
                } catch (Exception k) {
                    value = "0";
                }
            } else if (arrayListFields.get(i).getType().equals("25")) { // staff
                SearchableSpinner ss = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = ss.getSelectedItemPosition();
                    value = al_staffs.get(seletedpos).getServer_Id();
                } catch (Exception k) {
                    value = "0";
                }
            } else if (arrayListFields.get(i).getType().equals("26")) { // users
                SearchableSpinner ss = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = ss.getSelectedItemPosition();
                    value = al_users.get(seletedpos).getServer_Id();
                } catch (Exception k) {
                    value = "0";
                }
            } else if (arrayListFields.get(i).getType().equals("27")) { // duration
                View layout = layout_form.getChildAt(i);
                EditText edit_year = layout.findViewById(R.id.edit_input);
                EditText edit_month = layout.findViewById(R.id.edit_month);
                EditText edit_days = layout.findViewById(R.id.edit_days);
                // For example, 2, 3 and 0 give "2 Years,3 Months,0 Days". Empty boxes leave the
                // number out, as in " Years,".
                value = edit_year.getText().toString().trim() + " Years," + edit_month.getText().toString().trim() + " Months," + edit_days.getText().toString().trim() + " Days";

            } else if (arrayListFields.get(i).getType().equals("28")) { // Date Picker
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_dateTime)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("29")) { // SubForm
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_subformName)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("33")) { // Form
                try {
                    value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_formName)).getText().toString();
                } catch (Exception po) {
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("30")) { // reminder
                View layout = layout_form.getChildAt(i);
                EditText edit_value = layout.findViewById(R.id.edit_output);
                reminder_note = ((EditText) layout.findViewById(R.id.edit_reminder_note)).getText().toString().trim();
                value = edit_value.getText().toString();
                rem_status = "1";
            } else if (arrayListFields.get(i).getType().equals("35")) { // verify flag
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_veryfyFlag)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("36")) { // aadhar No
                value = ((EditText) layout_form.getChildAt(i).findViewById(R.id.edit_aadhar_no)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("37")) { // Whatsapp No
                try {
                    value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception wer) {
                    db.saveSuggestion(arrayListFields.get(i).getType(), "");
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("38")) { // pan No
                value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("39")) { // cheque No
                value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("40")) { // account
                AutoCompleteTextView auto_account = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                try {
                    value = auto_account.getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception ertt) {
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("41")) { // Bank Branch
                try {
                    value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception ty) {
                }
            } else if (arrayListFields.get(i).getType().equals("42")) { // Bank Name
                try {
                    value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception bn) {
                }
            } else if (arrayListFields.get(i).getType().equals("43")) { // Receipt Details
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("47")) { // IFSC Code
                value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("49")) { // related to multiple users
                TextView edit_input = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                // An empty list, or one holding only "#", is stored as "".
                if (edit_input.getText().toString().equals("") || edit_input.getText().toString().equals("#")) {
                    value = "";
                } else {
                    // Each '#'-separated entry keeps only the part before its first '-'. Entries
                    // without a '-', including the empty one before a leading '#', are dropped.
                    // For example, "#5-A#9-B#" gives "#5#9#". If no entry has a '-', the result is
                    // just "#".
                    String list_idsCodes[] = edit_input.getText().toString().split("#");
                    if (list_idsCodes.length > 0) {
                        value = "#";
                        for (int k = 0; k < list_idsCodes.length; k++) {
                            String ssref[] = list_idsCodes[k].split("-");
                            if (ssref.length > 1) {
                                value = value + ssref[0] + "#";

                            }
                        }
                    } else {
                        value = "";
                    }
                }
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("50")) { // Representative Name
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("44")) { // Stock Item
                Spinner spinner_stock_items = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = spinner_stock_items.getSelectedItemPosition();
                    value = al_stock_items.get(seletedpos).getServer_Id();
                } catch (Exception r) {
                    value = "0";
                }
            } else if (arrayListFields.get(i).getType().equals("45")) { // Proposed Membership
                TextView edit_input = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                if (edit_input.getText().toString().equals("") || edit_input.getText().toString().equals("#")) {
                    value = "";
                } else {
                    // Same id extraction as type 49: "#5-A#9-B#" gives "#5#9#".
                    String list_idsCodes[] = edit_input.getText().toString().split("#");
                    if (list_idsCodes.length > 0) {
                        value = "#";
                        for (int k = 0; k < list_idsCodes.length; k++) {
                            String ssref[] = list_idsCodes[k].split("-");
                            if (ssref.length > 1) {
                                value = value + ssref[0] + "#";
                            }
                        }
                    } else {
                        value = "";
                    }
                }
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            }
            // The office code is looked up from related_to and master_server_id, so a failed scan
            // sends "0" as the master id here.
            String officecode = new Utilities(this).getOfficeCodeFor(related_to, master_server_id);
            System.out.println("Report Id :" + survey_server_id + ", Cycle Type: " + cycle_type + ", RelatedTo: " + related_to);
            System.out.println("RelatedId :" + master_server_id + ", Field Id Server : " + field_id + ", FieldType: " + ftype);
            System.out.println("Value :" + value + ", Filled for date : " + created_on);
            System.out.println("Created By :" + createdBy + ", IMEI : " + IMEI);
            System.out.println("UD Type :" + ud_type);
            System.out.println("Office Code :" + officecode);
            System.out.println("Reminder Descirption: " + reminder_note);
            System.out.println("Reminder Status: " + rem_status);
            System.out.println("Reminder Mobile: ");
            System.out.println("---------------------------------");
            // These record-wide setters run once per field with the same arguments, so only the
            // value stored by setColumnValue differs from one iteration to the next.
            al_result.setOfficeCode(officecode);
            al_result.setMasterID(local_master_id);
            al_result.setFieldsID("");
            al_result.setMageId("");
            al_result.setFieldstype("");
            al_result.setCreatedBy(regDetails.getMobileNo());
            al_result.setState(regDetails.getState());
            al_result.setDistrict(regDetails.getDistrict());
            al_result.setTaluka(regDetails.getTaluka());
            al_result.setServerID(regDetails.getTaluka());
            al_result.setCreatedDate(DateUtil.getSysDateYYYYMMDD());
            al_result.setParentTrail_Id(trail_parent_id);
           al_result.setTeamID(active_grp_details.getTeamid());
            al_result.setUpdateStatus("0");
            al_result.setServerID("0");
            // ud_type picks the column slot for this value. It must parse as an int, or
            // Integer.parseInt throws and the remaining fields are not stored.
            al_result.setColumnValue(Integer.parseInt(ud_type), value);

        }
    }

    /**
     * Compresses at JPEG quality 50, then Base64-encodes. Every 3 bytes become 4 characters, so a
     * 30,000-byte JPEG gives about 40,000 characters. DEFAULT also inserts line breaks, which the
     * receiver must accept.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /**
     * On "yes", opens UserMasterUpload in public-form mode; request code 1445 identifies its
     * result. "No" only dismisses the dialog.
     */
    public void showAddBeneficiaryPopup() {



        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(getResources().getString(R.string.do_you_want_to_add_new));

        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(SurveyForm.this, UserMasterUpload.class);
                intent.putExtra("id", "id");

                intent.putExtra("is_from_public_form", true);

                startActivityForResult(intent, 1445);


            }
        });

        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        AlertDialog alert = builder.create();

        alert.show();


    }


    @Override
    public void onButtonClicked(int id) {

        // Request codes 1 (camera) and 2 (gallery) are what tell the two image sources apart when
        // results come back.
        if (id == R.id.imgv_camera) {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            startActivityForResult(intent, 1);


        }

        if (id == R.id.imgv_gallery) {

            // Starting the pick intent throws when no app can handle it. That case is reported
            // with a toast instead of crashing.
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Intent.createChooser(intent, "Select Image");
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent, 2);

            } catch (Exception aException) {
                Toast.makeText(this, getResources().getString(R.string.no_gallery_found), Toast.LENGTH_SHORT).show();
            }
        }


    }


    /**
     * Without READ_CONTACTS, this requests the permission (code 178) and returns without opening
     * the picker, so it must be called again once the permission is granted.
     */
    public void pickContactFromContacts() {
        List<String> permissionsNeeded = new ArrayList<String>();

        if (ActivityCompat.checkSelfPermission(SurveyForm.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }

        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(SurveyForm.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 178);
        } else {


            Intent intent = new Intent(Intent.ACTION_PICK);
            // Restricting to phone-number rows makes the picker return a specific number rather
            // than a whole contact; its result arrives under code 1111.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, 1111);
        }
    }

    /**
     * Called when the upload finishes. The activity closes in both the edit and new-entry cases.
     */
    @Override
    public void dataUploadCompleted() {
        if (is_edit) {


            // Head type "1" takes the selected value from the QR text input; any other type takes
            // it from the spinner.
            if (head_type.equals("1")) {
                String temp = txtv_qrInput.getText().toString();

            } else {
                // The spinner position indexes al_userDetails directly, so the adapter must list
                // entries in the same order. With nothing selected the position is -1 and the
                // lookup throws.
                int pos = spinner_list.getSelectedItemPosition();
                String temp = al_userDetails.get(pos).getValue();
            }

            finish();
        } else {

            if (head_type.equals("1")) {
                String temp = txtv_qrInput.getText().toString();

            } else {
                int pos = spinner_list.getSelectedItemPosition();
                String temp = al_userDetails.get(pos).getValue();
            }
        }

        finish();

    }


    /**
     * Only the main list spinner is handled here.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinner_list) {


            // A new result holder is created on each choice, so answers for the previous entry are
            // not carried over.
            al_result = new MultiColumn4FormResult();

            related_to.equals("3");

            // The first callback is skipped because Spinner reports a selection when its adapter
            // is first set. Without this flag the form would be rebuilt at startup before the user
            // has chosen anything.
            if (!first_time_selection) {
                // Fields are loaded for the page currently shown; the page number is passed as a
                // string.
                ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);

                // A page with no fields leaves the current form on screen.
                if (al_fields.size() > 0) {
                    setUpUI(al_fields);

                }
            } else {
                first_time_selection = false;
            }
        }
    }


    /**
     * Applies the dependency rule stored for this field and selected item. Rule type "0" enables
     * or disables whole fields; any other type enables only the options of choice fields whose
     * parent is the selected item. Child i of layout_form must be the view for al_fields[i], since
     * every lookup below indexes both lists with the same position.
     */
    public void enableOrDisableDependantField(String field_id, String selected_item_id, ArrayList<SurveyFields> al_fields) {

        DependantFields dependant_fields = db.getDependantFieldDetailsBy(survey_server_id, field_id, selected_item_id);

        // No rule for this field and item means the form is left exactly as it is.
        if (dependant_fields == null) {
            return;
        }
        if (dependant_fields.getDependancy_type().equals("0")) {

            ArrayList<String> al_enabled_fields = new ArrayList<String>();
            ArrayList<String> al_disabled_fields = new ArrayList<String>();

            // Ids are '#'-separated, e.g. "12#15" gives ["12", "15"]. StringTokenizer drops empty
            // tokens, so a leading, trailing or doubled '#' adds nothing, and an empty string
            // gives an empty list.
            StringTokenizer st = new StringTokenizer(dependant_fields.getEnabled_field_id(), "#");

            while (st.hasMoreTokens()) {
                al_enabled_fields.add(st.nextToken());
            }

            st = new StringTokenizer(dependant_fields.getDisabled_field_id(), "#");

            while (st.hasMoreTokens()) {
                al_disabled_fields.add(st.nextToken());
            }

            //enable or disable fields

            for (int i = 0; i < al_fields.size(); i++) {

                String field_server_id = al_fields.get(i).getField_server_id();
                String type = al_fields.get(i).getType();
                if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4") || type.equals("11")) {
                    AutoCompleteTextView edtinput_quantity = (AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input);
                    // A field in neither list keeps its current state. An id in both lists ends up
                    // enabled, because the enabled list is checked first.
                    if (al_enabled_fields.contains(field_server_id)) {
                        edtinput_quantity.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        edtinput_quantity.setEnabled(false);
                    }
                }

                if (type.equals("5")) {
                    RadioGroup rgrp_yesno = (RadioGroup) layout_form.getChildAt(i).findViewById(R.id.rdogrp_yesNo);
                    if (al_enabled_fields.contains(field_server_id)) {
                        rgrp_yesno.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        rgrp_yesno.setEnabled(false);
                    }
                }



                if (type.equals("6")) {

                    RatingBar rbar_rating = (RatingBar) layout_form.getChildAt(i).findViewById(R.id.rbar_rating);
                    if (al_enabled_fields.contains(field_server_id)) {
                        rbar_rating.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        rbar_rating.setEnabled(false);
                    }


                }

                if (type.equals("7")) {
                    ImageView imgv_picture = (ImageView) layout_form.getChildAt(i).findViewById(R.id.imgv_picture);
                    if (al_enabled_fields.contains(field_server_id)) {
                        imgv_picture.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        imgv_picture.setEnabled(false);
                    }
                }

                if (type.equals("9")) {
                    //multi choice
                    LinearLayout layout_values = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_values);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_values.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_values.setEnabled(false);
                    }
                }

                if (type.equals("10")) {
                    //radio

                    RadioGroup rg_choices = (RadioGroup) layout_form.getChildAt(i).findViewById(R.id.rdogrp_choices);


                    if (al_enabled_fields.contains(field_server_id)) {
                        rg_choices.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        rg_choices.setEnabled(false);
                    }
                }



                if (type.equals("12") || type.equals("13") || type.equals("28")) {
                    LinearLayout layout_datetime = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_datetime);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_datetime.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_datetime.setEnabled(false);
                    }
                }

                if (type.equals("18")) {
                    ImageView imgv_refresh = (ImageView) layout_form.getChildAt(i).findViewById(R.id.imgv_refresh);
                    if (al_enabled_fields.contains(field_server_id)) {
                        imgv_refresh.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        imgv_refresh.setEnabled(false);
                    }
                }

                if (type.equals("19")) {
                    //qr code


                    LinearLayout layout_qrInput = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_qrInput);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_qrInput.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_qrInput.setEnabled(false);
                    }


                }

                if (type.equals("20") || type.equals("48")) {

                    RadioGroup rg_gender = layout_form.getChildAt(i).findViewById(R.id.rdogrp_gender);
                    if (al_enabled_fields.contains(field_server_id)) {
                        rg_gender.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        rg_gender.setEnabled(false);
                    }

                }
                if (type.equals("21")) {

                    View phone_layout = layout_form.getChildAt(i);

                    AutoCompleteTextView edit_input = phone_layout.findViewById(R.id.edit_input);
                    ImageView img_pickContact = phone_layout.findViewById(R.id.imgv_pickContact);


                    if (al_enabled_fields.contains(field_server_id)) {
                        edit_input.setEnabled(true);
                        img_pickContact.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        edit_input.setEnabled(false);
                        img_pickContact.setEnabled(false);
                    }


                }

                if (type.equals("27")) {

                    View date_of_birth_layout = layout_form.getChildAt(i);

                    EditText edtinput_main = date_of_birth_layout.findViewById(R.id.edit_input);
                    EditText edtinput_month = date_of_birth_layout.findViewById(R.id.edit_month);
                    EditText edit_days = date_of_birth_layout.findViewById(R.id.edit_days);


                    if (al_enabled_fields.contains(field_server_id)) {
                        edtinput_main.setEnabled(true);
                        edtinput_month.setEnabled(true);
                        edit_days.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        edtinput_main.setEnabled(false);
                        edtinput_month.setEnabled(false);
                        edit_days.setEnabled(false);
                    }


                }

                if (type.equals("29")) {

                    LinearLayout layout_subform = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_subform);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_subform.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_subform.setEnabled(false);
                    }
                }

                if (type.equals("8") || type.equals("14") || type.equals("15") || type.equals("16") || type.equals("17")) {
                    SearchableSpinner spinner = (SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values);


                    if (al_enabled_fields.contains(field_server_id)) {
                        spinner.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        spinner.setEnabled(false);
                    }

                }

                if ((type.equals("24") || type.equals("25") || type.equals("26"))) {
                    SearchableSpinner spinner_values = (SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                    if (al_enabled_fields.contains(field_server_id)) {
                        spinner_values.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        spinner_values.setEnabled(false);
                    }
                }

                if (type.equals("30")) {
                    //calculated field...

                    View calculated_field_layout = layout_form.getChildAt(i);
                    EditText edit_output = calculated_field_layout.findViewById(R.id.edit_output);
                    Button btn_evaluate_formula = calculated_field_layout.findViewById(R.id.btn_evaluate);
                    EditText edit_reminder_note = calculated_field_layout.findViewById(R.id.edit_reminder_note);


                    // The output box stays disabled even when the field is enabled, so its value
                    // can only come from the evaluate button.
                    if (al_enabled_fields.contains(field_server_id)) {
                        edit_output.setEnabled(false);
                        btn_evaluate_formula.setEnabled(true);
                        edit_reminder_note.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        edit_output.setEnabled(false);
                        btn_evaluate_formula.setEnabled(false);
                        edit_reminder_note.setEnabled(false);
                    }


                }

                if (type.equals("33")) {
                    LinearLayout layout_multifieldForm = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_multifieldForm);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_multifieldForm.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_multifieldForm.setEnabled(false);
                    }
                }


            }


        } else {
            //enable or disable values


            for (int k = 0; k < al_fields.size(); k++) {
                String field_server_id = al_fields.get(k).getField_server_id();
                String type = al_fields.get(k).getType();

                // Only items whose parent id equals the selected item are offered. The others are
                // still listed but greyed out and unselectable, so positions keep matching
                // al_temp_items.
                if (type.equals("8")) {
                    Spinner spinner = (Spinner) layout_form.getChildAt(k).findViewById(R.id.spinner_values);

                    ArrayList<Integer> al_spinner_pos_to_enable = new ArrayList<Integer>();
                    ArrayList<SurveyItem> al_temp_items = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);


                    for (int i = 0; i < al_temp_items.size(); i++) {

                        if (selected_item_id.equals(al_temp_items.get(i).getParent_item_id())) {
                            al_spinner_pos_to_enable.add(i);

                        }
                    }
                    // The adapter is rebuilt only when not editing, or when editing without trail
                    // or previous-value loading, so a saved selection is not replaced by a fresh
                    // list.
                    if ((!is_edit || (!is_trail && !load_prev)))

                        if (al_temp_items.size() > 0) {
                            // If no item belongs to the selected parent, the spinner keeps
                            // whatever adapter it already had.
                            if (al_spinner_pos_to_enable.size() > 0) {

                                ArrayList<String> al_temp = new ArrayList<>();

                                for (int i = 0; i < al_temp_items.size(); i++) {
                                    // Labels take the form "<server id> - <name>", e.g. item 101
                                    // named Apple shows as "101 - Apple".
                                    al_temp.add(al_temp_items.get(i).getItem_id_server() + " - " + al_temp_items.get(i).getItem_name());
                                }
                                // Initializing an ArrayAdapter

                                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, al_temp) {
                                    @Override
                                    public boolean isEnabled(int position) {
                                        // Disabled positions cannot be picked from the dropdown,
                                        // which keeps the choice limited to children of the
                                        // selected item.
                                        if (al_spinner_pos_to_enable.contains(position)) {
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View view = super.getDropDownView(position, convertView, parent);
                                        // The simple_spinner_dropdown_item layout's root is a
                                        // CheckedTextView, which is what makes this cast hold.
                                        CheckedTextView tv = (CheckedTextView) view;

                                        if (al_spinner_pos_to_enable.contains(position)) {
                                            // Set the item text color
                                            tv.setTextColor(getResources().getColor(R.color.blue));
                                        } else {
                                            tv.setTextColor(getResources().getColor(R.color.gray));
                                        }
                                        return view;
                                    }
                                };

                                // Set simple dropdown list item layout which have single text view
                                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                spinner.setAdapter(spinnerArrayAdapter);
                            }


                        }

                    // When editing, the saved answer is restored for every field except the one
                    // whose change triggered this call, so the user's new choice is not
                    // overwritten.
                    if ((is_edit && !al_fields.get(k).getField_server_id().equals(field_id)) || (is_trail && load_prev)) {
                        spinner.setSelection(Utilities.getSurveyItemPositionInListByItemServerId(al_temp_items, db.getValueForField(survey_server_id, old_rel_name, al_fields.get(k).getField_server_id(), old_filled_for)));
                    }

                }

                if (type.equals("10")) {
                    //radio

                    RadioGroup rg_choices = (RadioGroup) layout_form.getChildAt(k).findViewById(R.id.rdogrp_choices);


                    ArrayList<SurveyItem> al_temp = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);

                    // Radio button i is taken to represent item i, so the group must hold at least
                    // as many buttons as there are items, in the same order.
                    for (int i = 0; i < al_temp.size(); i++) {
                        RadioButton rdo_item = (RadioButton) rg_choices.getChildAt(i);


                        int id = rdo_item.getId();
                        if (selected_item_id.equals(al_temp.get(i).getParent_item_id())) {
                            rdo_item.setEnabled(true);
                        } else {
                            rdo_item.setEnabled(false);
                        }
                    }
                }


            }

        }
    }
    public void manageDropdownsAccordingToParentId(int v_pos,String selected_item_id,
                                                   ArrayList<SurveyFields>al_fields){
        Utilities utilities = new Utilities(SurveyForm.this);
        // Only fields after the changed one are refreshed, so a cascade always moves down the form
        // and never rebuilds the parent. Field i is assumed to sit at child index i of
        // layout_form.
        for (int i = v_pos + 1; i < al_fields.size(); i++) {
            if (al_fields.get(i).getType().equals("8")) {
                try {
                    View childView = layout_form.getChildAt(i);
                    Spinner spinner_values = childView.findViewById(R.id.spinner_values);
                    TextView txtv_selected_id = childView.findViewById(R.id.txtv_selected_id);
                    ImageView imgv_lock = childView.findViewById(R.id.imgv_lock);
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldIdFor(al_fields.get(i).getField_server_id(),
                            survey_server_id,selected_item_id);
                    // Items tied to the selected parent item take priority. If the parent has
                    // none, the field falls back to every item of the field, so the dropdown is
                    // never left empty when the field has items.
                    if (al_items.size()>0){
                        for (int j = 0; j < al_items.size(); j++) {
                            // Entries read "<server id> - <name>", for example "12 - Ward A".
                            // Spinner positions match al_items indexes, which the selection
                            // listener relies on.
                            list.add(al_items.get(j).getItem_id_server()+" - "+al_items.get(j).getItem_name());
                        }
                    } else {
                        al_items = db.getSurveyItemsForFieldId(al_fields.get(i).getField_server_id(),
                                survey_server_id,false);
                        if (al_items.size()>0){
                            for (int j = 0; j < al_items.size(); j++) {
                                list.add(al_items.get(j).getItem_id_server()+" - "+al_items.get(j).getItem_name());
                            }
                        }
                    }
                    ArrayAdapter<String> items_adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, list);
                    items_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_values.setAdapter(items_adapter);
                    //Set Edit Data
                    if (is_edit || (is_trail && load_prev)){
                        spinner_values.setSelection(Utilities.getSurveyItemPositionInListByItemServerId(al_items,
                                db.getValueForField(survey_server_id,old_rel_name,
                                        al_fields.get(i).getField_server_id(),old_filled_for)));
                    }
                    LockedValue lockedValue = db.getLockDetailsFor(survey_server_id,al_fields.get(i).getField_server_id());
                    // This runs after the restore above, so outside edit mode a locked value
                    // overrides it.
                    if (!is_edit && lockedValue!=null){
                        spinner_values.setSelection(Utilities.getSurveyItemPositionInListByItemServerId(al_items,
                                lockedValue.getLocked_value()));
                        imgv_lock.setImageResource(R.drawable.ic_unlocked);
                    } else {
                        imgv_lock.setImageResource(R.drawable.ic_locked);
                    }
                    // Copies for the anonymous listener. i and al_items change, so they cannot be
                    // captured directly.
                    ArrayList<SurveyItem> finalAl_items = al_items;
                    int finalI1 = i;
                    spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the chosen item's server id and recurses from this field, so
                            // each dependent dropdown below refreshes in turn.
                            String item_id = finalAl_items.get(spinner_values.getSelectedItemPosition()).getItem_id_server();
                            txtv_selected_id.setText(item_id);
                            manageDropdownsAccordingToParentId(finalI1,item_id,al_fields);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } catch (NullPointerException e){
                    e.printStackTrace();
                }
            }

            if (al_fields.get(i).getType().equals("10")) {
                try {
                    View childView = layout_form.getChildAt(i);
                    RadioGroup rdogrp_choices = childView.findViewById(R.id.rdogrp_choices);
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldIdFor(al_fields.get(i).getField_server_id(),
                            survey_server_id,selected_item_id);
                    if (al_items.size()>0){
                        for (int j = 0; j < al_items.size(); j++) {
                            list.add(al_items.get(j).getItem_name());
                        }
                    } else {
                        al_items = db.getSurveyItemsForFieldId(al_fields.get(i).getField_server_id(),
                                survey_server_id,false);
                        if (al_items.size()>0){
                            for (int j = 0; j < al_items.size(); j++) {
                                list.add(al_items.get(j).getItem_name());
                            }
                        }
                    }
                    RadioButton rdbtn_item;
                    // Old buttons are cleared first, or a parent change would add a duplicate set.
                    rdogrp_choices.removeAllViews();
                    for (int j = 0; j < al_items.size(); j++) {
                        rdbtn_item = new RadioButton(SurveyForm.this);
                        // Each button id is the item's server id parsed as an int, so ids must be
                        // numeric. The parse throws NumberFormatException, which the
                        // NullPointerException handler does not catch.
                        rdbtn_item.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
                        rdbtn_item.setText(al_items.get(j).getItem_name());
                        rdbtn_item.setTextAppearance(SurveyForm.this,android.R.style.TextAppearance_Small);
                        if (j==1){
                            rdbtn_item.setChecked(true);
                        }
                        rdogrp_choices.addView(rdbtn_item);
                    }
                    if (is_edit || (is_trail && load_prev)){
                        String old_value = db.getValueForField(survey_server_id,old_rel_name,
                                al_fields.get(i).getField_server_id(), old_filled_for);
                        // An empty stored value means nothing to restore. Otherwise the value is
                        // the checked button's id, as assigned above.
                        if (!old_value.equals("")){
                            RadioButton rdbtn = childView.findViewById(Integer.parseInt(old_value));
                            if (rdbtn!=null){
                                rdbtn.setChecked(true);
                            }
                        }
                    } else {
                        // When the user has come back to an earlier page, the field is flagged to
                        // clear before FieldUtilities applies its clear rule.
                        if (load_previous_page!=0){
                            al_fields.get(i).setIsClear("1");
                        }
                        FieldUtilities.isClear((LinearLayout)childView,al_fields.get(i),db);
                    }
                    //Check if role has permission to edit data
                    if (al_userDetails.size()>spinner_list.getSelectedItemPosition()
                            && spinner_list.getSelectedItemPosition()!=-1){
                        String person_id = al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id();
                        // The group is enabled or disabled per field, based on the person's role
                        // and the field's modify settings.
                        boolean status = utilities.getEditStatusForField(survey_server_id,related_to,
                                person_id,al_fields.get(i).getModify_flag(),al_fields.get(i).getWho_can_modify(),
                                al_fields.get(i).getRoles());
                        if (status){
                            rdogrp_choices.setEnabled(true);
                        } else {
                            rdogrp_choices.setEnabled(false);
                        }

                    }
                    rdogrp_choices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                            rdogrp_choices.getCheckedRadioButtonId();
                        }
                    });

                } catch (NullPointerException e){
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void downloadDefaultUser(){
        ezee.webservice.DownloadSingleUser downloadSingleUser = new DownloadSingleUser(SurveyForm.this, SurveyForm.this);
        downloadSingleUser.getItemMasterDetails("338501");
    }

    @Override
    public void onUserDownloaded() {
        Toast.makeText(SurveyForm.this,"Single User Downloaded",Toast.LENGTH_SHORT).show();
        // The related-type spinner is rebuilt only after the user list has been stored.
        setSpinnerForRelatedType();
    }

    @Override
    public void onUserDownloadFailed() {
        Toast.makeText(SurveyForm.this,"Single User Download Failed",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> al_stock_items) {
        setStockSpinnerAdapter();
    }
    /**
     * Fields are re-read for the current page, with the same index-to-child alignment as the form
     * layout.
     */
    private void setStockSpinnerAdapter(){
        Spinner spinner;
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id,current_page+"",0);
        for (int i = 0; i < al_fields.size(); i++) {
            if (al_fields.get(i).getType().equals("44")){
                View childView = layout_form.getChildAt(i);
                spinner = childView.findViewById(R.id.spinner_values);
                al_stock_items = new ArrayList<>();
                // The adapter is filled from the database rows, not from the downloaded list
                // passed to the callback.
                al_stock_items = db.getStockItemAndIdFOr();
                ProgressBar progressBar = childView.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
                // With no stock rows, the spinner keeps its previous adapter, but the progress bar
                // is still hidden.
                if (al_stock_items.size()>0) {
                    spinner.setAdapter(new AdapterThreeValues(SurveyForm.this, al_stock_items));
                }
            }
            if (al_fields.get(i).getType().equals("45")){
                View childView = layout_form.getChildAt(i);
                ProgressBar progressBar = childView.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void downloadStockFailed() {
        // On failure, the progress bars are hidden and the spinners are left unfilled, so loading
        // does not appear to run forever.
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id,current_page+"",0);
        for (int i = 0; i < al_fields.size(); i++) {
            if (al_fields.get(i).getType().equals("44")){
                View childView = layout_form.getChildAt(i);
                ProgressBar progressBar = childView.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
            }
            if (al_fields.get(i).getType().equals("45")){
                View childView = layout_form.getChildAt(i);
                ProgressBar progressBar = childView.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dataMultiFormUploadCompleted() {

    }




}
