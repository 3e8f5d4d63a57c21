package ezee.abhinav.formsapp;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.Other.MyIntentPopup;
import ezee.Other.SharedClass;
import ezee.bean.FilterValuesUser;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Screen that fills one survey. The header is either a QR scan (head_type "1") or a searchable
 * spinner of office, staff or user records chosen by related_to, followed by the fields of the
 * current page.
 */
public class SurveyForm extends AppCompatActivity implements View.OnClickListener, BottomSheetDialog.BottomSheetListener, UploadSurveyResult.OnDataUploadComplete, AdapterView.OnItemSelectedListener, DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete {
    public static int no_of_calls;
    String survey_server_id,related_to,cycle_type,survey_name,head_type="0";
    String active_grp_code, local_master_id;
    int parent_id=-1;
    boolean is_edit=false,is_trail=false,load_prev=false,is_scanning_aadhar=false;
    int load_previous_page=0;
    ScrollView scrollv_form;
    LinearLayout layout_add_another,layout_form,layout_qr, layout_dd, layout_pickDate, layout_qrScan,layout_parent_trell,layout_edit_beneficiary;
    ProgressBar progress;
    TextView parent_trailid,txtv_select,txtv_date,txtv_desc,txtv_qrInput, page_tracker, filter;
    private TextView txt_add_master,txt_edit;
    SearchableSpinner spinner_list;
    ImageView imgv_search;
    EditText editToSet, edit_contact_to_set;
    ImageView imageToSet;
    private IntentIntegrator qrScan;
    TextView txtvToSet;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ArrayList<ThreeValueBean> al_office,al_users,al_staffs,al_userDetails;

    ArrayList<VillageBean> al_villages;
    private MultiColumn4FormResult al_result;
    boolean first_time_selection=true;
    int view_pos_clicked=0;
    public int current_page=1,total_pages;
    JoinedGroups active_grp_details;
    boolean addLatLongOnImage;
    AdView adView;
    SharedClass sharedClass;
    DatabaseHelper db;
    Survey form_details;
    DBCityAdaptor dbCity;
    ThreeValueBean scannedDetails=null;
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

            SharedPreferences sp = this.getSharedPreferences("pref_user_filter", 0);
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




}
