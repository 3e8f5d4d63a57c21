package ezee.abhinav.formsapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import ezee.Other.SharedClass;
import ezee.adapters.AdapterForms;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Screen for filling one survey form page by page. It also receives the callbacks for the user,
 * stock, filled-form downloads, the result upload and the list clicks.
 */
public class ActivityForm extends BasicActivity implements AdapterView.OnItemSelectedListener, BottomSheetDialog.BottomSheetListener, View.OnClickListener, DownloadSingleUser.OnUserDownload,DownloadStockItem.OnStockDownloadComplete,UploadSurveyResult.OnDataUploadComplete, OnRecyclerItemClicked, DownloadFilledFormMain.OnMainFilledFormDownload {
    private ArrayList<SurveyFields> al_fields;
    LinearLayout scrollv_form, layout_add_another,layout_qrScan,layout_parent_trell, img_previous, layout_edit_beneficiary, layout_dd, layout_qr;
    LinearLayout layoutfinish, layoutnext, layoutsavePartial , layout_pickDate;
    TextView parent_trailid, filter , txtv_qrInput;
    String survey_server_id, survey_name, cycle_type;
    TextView txtv_select, txtv_date, txtv_desc;
    SearchableSpinner spinner_list;

    String head_type = "0";
    int parent_id = -1;

    TextView page_tracker;
    ProgressBar progress;
    boolean is_edit = false;

    String UserRole = "";
    String related_to, related_id, trail_parent_id;
    RecyclerView recyclerView;
    AdView adView;

    ArrayList<ThreeValueBean> al_users, al_staffs, al_userDetails, al_stock_items;
    private int finalIndex;

    ArrayList<ThreeValueBean> al_office;
    ArrayList<VillageBean> al_villages;
    ImageView imgv_close, linear_ad;
    CardView banner_cardview;
    ImageView imgv_search;
    private InterstitialAd mInterstitialAd;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    boolean is_trail = false, load_prev = false;
    boolean is_scanning_aadhar = false, addLatLongOnImage;
    private Handler mHandler;
    private Runnable mRunnable;
    private TextView txt_add_master, txt_edit;
    SharedClass sharedClass;
    Context context;
    public static int no_of_calls;
    Survey form_details;
    String active_grp_code;
    JoinedGroups active_grp_details;
    int load_previous_page = 0;
    boolean first_time_selection = true;
    DBCityAdaptor dbCity;
    int view_pos_clicked = 0;
    public int current_page = 1, total_pages;
    String local_master_id;
    private RegDetails regDetails;
    MultiColumn4FormResult al_oldResult;
    private MultiColumn4FormResult al_result;
    private AdapterForms adapterForms;
    DatabaseHelper db;
    String new_related_id;
    String old_rel_name, old_filled_for;
    TextView txtvToSet;
    EditText editToSet, edit_contact_to_set;
    ImageView imageToSet;
    ThreeValueBean scannedDetails = null;

    ActivityResultLauncher<Intent> mStartForAddOffice = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                }
            });

    public ActivityForm() {
        super("");
    }

    public ActivityForm(String title) {
        super(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        context = ActivityForm.this;
        db = new DatabaseHelper(context);
        dbCity = new DBCityAdaptor(context);
        regDetails = db.getAppRegDetails();
        Intent i = getIntent();

        // getExtras() must not be null. survey_id, related_to, cycle_type and trail_parent_id must
        // also be present, because later code calls equals() on them directly and would throw on
        // null.
        survey_server_id = i.getExtras().getString("survey_id");
        survey_name = i.getExtras().getString("survey_name");
        cycle_type = i.getExtras().getString("cycle_type");

        related_to = i.getExtras().getString("related_to");
        related_id = i.getExtras().getString("related_id");
        new_related_id = i.getExtras().getString("new_related_id");
        is_edit = i.getExtras().getBoolean("is_edit");
        is_trail = i.getExtras().getBoolean("is_trail");
        load_prev = i.getExtras().getBoolean("load_prev");

        trail_parent_id = i.getExtras().getString("trail_parent_id");

        head_type = db.getHeaderSelectType(survey_server_id);
        parent_id = db.getParentIdForSurvey(survey_server_id);

        form_details = db.getSurveyDetailsBySurveyId(survey_server_id);
        sharedClass = new SharedClass(this);
        addActionBar();
        // initViews() branches on head_type, related_to, cycle_type and is_edit, so those must be
        // read first. It also sets active_grp_code, which the ad check below reads.
        initViews();

        // The literal is on the left of equals, so a null active_grp_code (no active group) counts
        // as not matching and ads stay on for unpaid users.
        if (!Utilities.isPaid(context,false,false)&&!"RBSK_MAHA".equals(active_grp_code)) {
            Log.d(ActivityForm.class.getName(), "show ads");
        } else {
            adView = (AdView) findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
            Log.d(ActivityForm.class.getName(), "don't show ads");
        }

        // "-1" marks an entry with no trail parent; any other value is shown as the parent id.
        if (trail_parent_id.equals("-1")) {
            layout_parent_trell.setVisibility(View.GONE);
        } else {
            layout_parent_trell.setVisibility(View.VISIBLE);
            parent_trailid.setText("Trail Parent Id " + trail_parent_id);
        }
        // current_page starts at 1, so only the first page's fields are loaded here.
        total_pages = db.getPageCountForSurvey(survey_server_id);
        al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);

        // Edit and trail entries already carry their subject, so the scanner is launched only for
        // new entries whose header type is "1". The result returns under request code 1542 and is
        // written into txtvToSet.
        if (is_edit || is_trail) {
        } else if (head_type.equals("1")) {
            txtvToSet = txtv_qrInput;
            Intent intent = new Intent(ActivityForm.this, SurfaceActivity.class);
            startActivityForResult(intent, 1542);
        }

        // With no stored fields, they are fetched from the server. When parent_id is positive, the
        // fields are requested for the parent survey id instead of this survey's id.
        if (al_fields.size() > 0) {
            setUpUI(0);
        } else {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if(parent_id > 0){
                    getSurveyFieldsFromServer(parent_id + "");
                }else {
                    getSurveyFieldsFromServer(survey_server_id);
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }

        // Types "5" and "6" need the default user record, which is downloaded only when none is
        // stored yet.
        if(related_to.equals("5") || related_to.equals("6")){
            ArrayList<ThreeValueBean> al_default_user = db.getDefaultUserDetails();
            if(al_default_user.size() <= 0){
                downloadDefaultUser();
            }
        }
    }

    /**
     * Repeats every 120000 ms (2 minutes) by re-posting itself from run(). The runnable only
     * starts loading an ad inside run(). Unless an ad was loaded earlier, the first tick shows
     * nothing, so the first show comes at 4 minutes.
     */
    private void setAds() {
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(ActivityForm.this);
                }

                loadInterstitialAd();

                mHandler.postDelayed(this, 1000 * 60 * 2);

            }
        };

        mHandler.postDelayed(mRunnable, 1000 * 60 * 2);
    }

    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the reference makes the next tick skip show() and just try
                        // loading again.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Restores the master record the entry was filled for, so it can be shown and locked. If the
     * lookup throws, the intent's name and filled_for are kept as the old values. If it returns
     * null, the old values are left as they were.
     */
    private void forEditUserMasterSelected() {
        String rel_name = getIntent().getExtras().getString("related_name");
        /* Getting filledFOR value and searching result against that and related_id */
        String filled_for = getIntent().getExtras().getString("filled_for");
        try { al_oldResult = db.getMultiColumn4FormResult(survey_server_id, rel_name, filled_for);
              if (al_oldResult != null) {
                  al_result = al_oldResult;
                  old_rel_name = al_oldResult.getRelated_Name();
                  old_filled_for = al_oldResult.getFilled_for();
              }
        }catch (Exception e){
            old_rel_name = rel_name;
            old_filled_for = filled_for;
        }
        /* rel_name may be empty, hence also matching by related_id and new_related_id */
        if (head_type.equals("1")) {
            if(related_to.equals("1")){
                txtv_qrInput.setText(rel_name);
                scannedDetails = db.getOfficeDetailsByName(rel_name);
            }
            if(related_to.equals("2")){
                txtv_qrInput.setText(rel_name);
                scannedDetails = db.getStaffDetailsByName(rel_name);
            }
            if(related_to.equals("3")){
                txtv_qrInput.setText(rel_name);
                scannedDetails = db.getUserDetailsByName(rel_name);
            }

        } else {

                if(al_oldResult != null || is_trail) {
                int pos_to_set = -1;
                for (int v = 0; v < al_userDetails.size(); v++) {
                    // Spinner entries are text with the name before the first '-'. For example,
                    // "Asha - Ward 4" compares as "Asha", and a name that itself contains '-' is
                    // compared only up to that hyphen.
                    String related_name = al_userDetails.get(v).getValue().split("-")[0].trim();
                    String related_id = al_userDetails.get(v).getServer_Id();
                    if (rel_name != null) {
                       // The local related_id shadows the field, so this.related_id is the id
                       // passed in the intent.
                       if (rel_name.equals(related_name) || related_id.equals(this.related_id)) {
                           pos_to_set = v;
                        break;
                       }
                    }
                    // Checked even when rel_name is null, so an entry can still be found by its
                    // new id alone.
                    if ( related_id.equals(new_related_id)) {
                        pos_to_set = v;
                        break;
                    }
                }
                // If the record is not in the local list, it is downloaded by id. The stored
                // result's id takes priority over the intent's id.
                if (pos_to_set < 0) {
                    if (al_oldResult != null) {
                        downloadDefaultUser(al_oldResult.getRelated_Id());
                    } else if (this.related_id != null) {
                        downloadDefaultUser(this.related_id);
                    }
                }
                if (pos_to_set >= 0) {
                    // Spinner position 0 is not a list entry, so list index v maps to position v +
                    // 1.
                    spinner_list.setSelection(pos_to_set + 1);
                    // The subject of an existing entry is fixed. Both the spinner and the search
                    // button are disabled.
                    spinner_list.setEnabled(false);
                    imgv_search.setEnabled(false);
                }
                // Only trail entries may change the date.
                if (is_trail) {
                    layout_pickDate.setEnabled(true);
                } else {
                    layout_pickDate.setEnabled(false);
                }
            }
        }
        
        if (!is_edit) {
            userSelection();
        }

        if (is_edit) {
            if(al_oldResult != null) {
                txtv_desc.setText(al_oldResult.getFilled_for());
                txtv_date.setText(al_oldResult.getFilled_for_date());
            }
        }
    }

    public void editBenificiary() {
        // Assumes a real entry is selected. Position 0 gives index -1, and get(-1) throws.
        int slctd = spinner_list.getSelectedItemPosition() - 1;
        Intent intent = new Intent(context, UserDetailsPreview.class);
        intent.putExtra("id", al_userDetails.get(slctd).getLocal_id());
        startActivity(intent);
    }

    public void editOffice() {
        int slctd = spinner_list.getSelectedItemPosition() - 1;
        Intent intent = new Intent(context, OfficeMasterUpload.class);
        intent.putExtra("id", al_userDetails.get(slctd).getLocal_id());
        startActivity(intent);
    }

    public void editStaff() {
        int slctd = spinner_list.getSelectedItemPosition() - 1;
        Intent intent = new Intent(context, StaffMasterUpload.class);
        intent.putExtra("id", al_userDetails.get(slctd).getLocal_id());
        startActivity(intent);
    }

    /**
     * Failures here, such as having no support action bar, are ignored so the form still opens
     * without a title.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(survey_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initViews() {

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);

        al_office = new ArrayList<>();
        al_staffs = new ArrayList<>();
        al_users = new ArrayList<>();

        active_grp_details = db.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }

        scrollv_form = findViewById(R.id.scrollv_form);
        linear_ad = findViewById(R.id.linear_ad);
        imgv_close = findViewById(R.id.imgv_close);
        banner_cardview = findViewById(R.id.banner_cardview);

        parent_trailid = findViewById(R.id.parent_trailid);
        layout_parent_trell = findViewById(R.id.layout_parent_trell);

        layoutfinish = findViewById(R.id.layoutfinish);
        layoutnext = findViewById(R.id.layoutnext);
        img_previous = findViewById(R.id.img_previous);
        layoutsavePartial = findViewById(R.id.layoutsavePartial);
        layout_dd = findViewById(R.id.layout_dd);
        layout_qr = findViewById(R.id.layout_qr);
        layout_qrScan = findViewById(R.id.layout_qrScan);
        layout_qrScan.setOnClickListener(this);
        layout_add_another = findViewById(R.id.layout_add_another);
        layout_edit_beneficiary = findViewById(R.id.layout_edit_beneficiary);
        filter = findViewById(R.id.filter);
        txt_edit = findViewById(R.id.txt_edit);
        txt_add_master = findViewById(R.id.txt_add_master);
        linear_ad = findViewById(R.id.linear_ad);
        imgv_close = findViewById(R.id.imgv_close);
        banner_cardview = findViewById(R.id.banner_cardview);

        progress = findViewById(R.id.progress);
        progress.setVisibility(View.GONE);
        layoutfinish.setVisibility(View.GONE);
        layout_add_another.setOnClickListener(this);
        layout_edit_beneficiary.setOnClickListener(this);
        layoutfinish.setOnClickListener(this);
        layoutsavePartial.setOnClickListener(this);
        layoutnext.setOnClickListener(this);
        img_previous.setOnClickListener(this);
        txtv_qrInput = findViewById(R.id.txtv_qrInput);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_form);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        layout_pickDate = findViewById(R.id.layout_pickDate);
        layout_pickDate.setOnClickListener(this);
        txtv_select = findViewById(R.id.txtv_select);
        txtv_date = findViewById(R.id.txtv_date);
        txtv_desc = findViewById(R.id.txtv_desc);
        spinner_list = findViewById(R.id.spinner_list);
        imgv_search = findViewById(R.id.imgv_search);
        imgv_search.setOnClickListener(this);
        page_tracker = findViewById(R.id.page_tracker);

        if (head_type.equals("1")) {
            layout_dd.setVisibility(View.GONE);
        } else {
            layout_qr.setVisibility(View.GONE);
            setSpinnerForRelatedType();
        }
        // Starts empty on every initViews() call.
        al_villages = new ArrayList<>();
        al_villages.clear();
        if (related_to.equals("1")) {
            txt_add_master.setText("\u00c4dd School &amp; Anganwadi Data");
            txt_edit.setText("Edit School &amp; Anganwadi Data");
        }
        if (related_to.equals("2")) {
            txt_add_master.setText("\u00c4dd Human Resource (HR) Details");
            txt_edit.setText("Edit Human Resource (HR) Details");
        }
        if (related_to.equals("3") || related_to.equals("4")) {
            txt_add_master.setText("Add User master");
            txt_edit.setText("Edit User master");
        }
        if(related_to.equals("5") || related_to.equals("6")){
            layout_add_another.setVisibility(View.GONE);
        }

        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);
            }
        });

        // Edits keep their stored description and date, which forEditUserMasterSelected() fills in
        // instead.
        if (!is_edit) {
            setDescAndDate();
        }
    }

    /**
     * Builds the cycle key for a new entry from the current date. Calendar.MONTH is zero-based,
     * hence month + 1, and nothing is zero-padded. For example, month index 2 and day 5 give a
     * date of "<year>-3-5" and a one-time key of "OT|5|3|<year>". If cycle_type matches none of
     * the cases, the description keeps its existing text.
     */
    private void setDescAndDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hr = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        txtv_date.setText(year + "-" + (month + 1) + "-" + day);
        if (cycle_type.equals("1")) {
            txtv_desc.setText("OT|" + day + "|" + (month + 1) + "|" + (year));
        }
        if (cycle_type.equals("2")) {
            txtv_desc.setText("DL|" + day + "|" + (month + 1) + "|" + (year));
        }
        if (cycle_type.equals("3")) {
            Calendar sDateCalendar = new GregorianCalendar(year, month, day);
            // WEEK_OF_YEAR follows the default locale's week rules, but the calendar year is
            // printed. A late-December day counted in week 1 therefore gives "WK|1|" with the
            // ending year.
            int weekno = sDateCalendar.get(Calendar.WEEK_OF_YEAR);
            txtv_desc.setText("WK|" + weekno + "|" + (year));
        }
        if (cycle_type.equals("4")) {
            // Days 1-15 give fortnight 1, and days 16 to month end give fortnight 2.
            int fortnight = day <= 15 ? 1 : 2;
            txtv_desc.setText("FN|" + fortnight + "|" + (month + 1) + "|" + (year));
        }
        if (cycle_type.equals("5")) {
            txtv_desc.setText("MN|" + (month + 1) + "|" + (year));
        }
        if (cycle_type.equals("6")) {
            // Months 1-3, 4-6, 7-9 and 10-12 map to quarters 1-4. For example, month 8 gives
            // "QT|3|<year>".
            int quarter = 1;
            if ((month + 1) <= 3)
                quarter = 1;
            else if ((month + 1) >= 4 && (month + 1) < 7)
                quarter = 2;
            else if ((month + 1) >= 7 && (month + 1) < 10)
                quarter = 3;
            else if ((month + 1) >= 10)
                quarter = 4;
            txtv_desc.setText("QT|" + quarter + "|" + year);
        }
        if (cycle_type.equals("7")) {
            // January to June give 1, and July to December give 2.
            int half = (month + 1) < 7 ? 1 : 2;
            txtv_desc.setText("HY|" + half + "|" + (year));
        }
        if (cycle_type.equals("8")) {
            txtv_desc.setText("YR|" + (year));
        }
        if (cycle_type.equals("9")) {
            // Includes the time to the second, so repeated entries on the same day get different
            // keys.
            txtv_desc.setText("OD|" + day + "|" + (month + 1) + "|" + (year) + "|" + hr + "|" + min + "|" + second);
        }
        // Runs last, so a trail entry always gets the time-stamped "OD" key whatever its cycle
        // type.
        if (is_trail) {
            txtv_desc.setText("OD|" + day + "|" + (month + 1) + "|" + (year) + "|" + hr + "|" + min + "|" + second);
        }
    }

    private void initAds() {
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void setSpinnerList(ArrayList<String> al_stringValues) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.textview_multiline, al_stringValues);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_list.setAdapter(arrayAdapter);
        spinner_list.setOnItemSelectedListener(this);
        // Edit and trail entries auto-select and open the list only once new_related_id is known.
        // New entries always do, and performClick() opens the picker only when there is something
        // to choose.
        if (is_edit || is_trail) {
            if (new_related_id != null) {
                userSelection();
                if (al_stringValues.size() > 0) {
                    spinner_list.performClick();
                }
            }
        } else {
            userSelection();
            if (al_stringValues.size() > 0) {
                spinner_list.performClick();
            }
        }
    }

}
