/*
 * Runs the fill-in screen for one multi-page survey. A master record is chosen from a spinner or a
 * QR scan, the page's fields are filled, and all answers live in one MultiColumn4FormResult, where
 * each field's column is its ud_type. onCreate loads the page's fields from DatabaseHelper. When
 * none are stored, it chains the fields download, the items download, saveItemsToLocalDB and a
 * dependency download, which end in setUpUI. Field clicks return through onRecyclerItemClicked and
 * picker results through onActivityResult. Finishing runs isPaymentValid, saveFinish,
 * validaeAndFinish, a local insert or update, then the upload and dataUploadCompleted.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.vision.barcode.Barcode;
import ezee.Other.DateUtil;
import ezee.Other.FieldUtilities;
import ezee.Other.MyIntentPopup;
import ezee.Other.SharedClass;
import ezee.adapters.AdapterForms;
import ezee.bean.DateBean;
import ezee.bean.DependantFields;
import ezee.bean.FilterValuesUser;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.OtherSettings;
import ezee.bean.RegDetails;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;
import ezee.bean.ThreeValueBean;
import ezee.bean.UserMasterBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadCountFillForm;
import ezee.webservice.DownloadDependancy;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import ezee.wifiMessaging.ReceivedDataListServer;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each implemented interface is one entry point: spinner selection, the image bottom sheet, view
 * clicks, single-user, stock, upload and filled-form download completions, and adapter field
 * clicks. State is shared through fields. al_fields holds only the current page's fields, while
 * al_result holds answers for every page. al_userDetails lines up with spinner positions shifted
 * by one, because position 0 of the spinner is the "Select" hint.
 */
public class ActivityForm extends BasicActivity implements AdapterView.OnItemSelectedListener, BottomSheetDialog.BottomSheetListener, View.OnClickListener, DownloadSingleUser.OnUserDownload,DownloadStockItem.OnStockDownloadComplete,UploadSurveyResult.OnDataUploadComplete, OnRecyclerItemClicked, DownloadFilledFormMain.OnMainFilledFormDownload {
    /**
     * Holds the fields of the current page only. setNextPage refills this same list in place, so
     * the existing AdapterForms keeps working on it. setPreviousPage and the fields download
     * assign a new list and then build a new adapter through setUpUI.
     */
    private ArrayList<SurveyFields> al_fields;
    LinearLayout scrollv_form, layout_add_another,layout_qrScan,layout_parent_trell, img_previous, layout_edit_beneficiary, layout_dd, layout_qr;
    LinearLayout layoutfinish, layoutnext, layoutsavePartial , layout_pickDate;
    TextView parent_trailid, filter , txtv_qrInput;
    //var
    String survey_server_id, survey_name, cycle_type;
    /**
     * txtv_date holds the report date as year-month-day without zero padding. txtv_desc holds the
     * filled_for key, whose shape depends on cycle_type ("1" to "9"). Both are read back when
     * saving, when checking for duplicates and when opening sub-forms.
     */
    TextView txtv_select, txtv_date, txtv_desc;

    //ui
    SearchableSpinner spinner_list;
    /**
     * "1" means the master record comes from a QR scan (scannedDetails) rather than from the
     * spinner selection.
     * Only "1" changes behaviour: the record name is then read from txtv_qrInput instead of the
     * spinner.
     */
    //0 - user list, 1 - scanned QR input
    String head_type="0";
    /**
     * -1 means no parent survey. Only values above 0 are treated as a parent id.
     * Passed as-is to the dependant-field download.
     */
    int parent_id = -1;

    /**
     * Shows "Page x of y", rewritten by setUpUI and setNotifyUpUI on every page change.
     */
    TextView page_tracker;
    ProgressBar progress;
    /**
     * is_edit means a stored result is loaded for change. Initial date defaults are skipped, and
     * saveFinish updates the stored result instead of inserting.
     */
    boolean is_edit = false;

    /**
     * Passed to AdapterForms and to the role-based field query in uploadFieldEditDetails.
     */
    String UserRole = "";
    /**
     * related_to selects the master list. "1" is office records, "2" is staff, "3" and "4" are
     * user records, and "5" and "6" are the default user list. related_id and new_related_id
     * identify the record to preselect. A trail_parent_id of "-1" hides the trail banner; the
     * value is copied onto every saved result.
     */
    String related_to, related_id, trail_parent_id;
    RecyclerView recyclerView;
    AdView adView;

    //list
    ArrayList<ThreeValueBean> al_users, al_staffs, al_userDetails, al_stock_items;
    /**
     * Adapter position of the last clicked image field. Camera and gallery results use it to
     * choose the column for the encoded picture.
     */
    private int finalIndex;

    ArrayList<ThreeValueBean> al_office;
    ArrayList<VillageBean> al_villages;
    ImageView imgv_close, linear_ad;
    CardView banner_cardview;
    ImageView imgv_search;
    private InterstitialAd mInterstitialAd;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * is_trail forces the time-stamped filled_for key, keeps the report date pickable when the
     * record is preselected, and feeds the duplicate check. load_prev is handed to AdapterForms
     * unchanged.
     */
    boolean is_trail = false, load_prev = false;
    /**
     * When is_scanning_aadhar is set, the next barcode result only clears the flag.
     * addLatLongOnImage comes from the clicked image field and decides whether coordinates and a
     * timestamp are drawn on the picture.
     */
    boolean is_scanning_aadhar = false, addLatLongOnImage;
    /**
     * mHandler and mRunnable drive the repeating interstitial timer started by setAds. onDestroy
     * removes the callback.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * One Volley queue is shared by the fields and items downloads. It is created lazily and
     * stopped in onDestroy, so queued requests are not processed after the activity ends.
     */
    private RequestQueue fieldsRequestQueue;
    private TextView txt_add_master, txt_edit;

    //obj
    SharedClass sharedClass;
    Context context;
    public static int no_of_calls;
    /**
     * Survey settings read in onCreate: the type/category filter, the date fill rule, the
     * future-date flag, the trail flag and the form type. Several methods read it without a null
     * check, so the survey must exist locally.
     */
    Survey form_details;
    /**
     * Code of the active group, set in initViews. It stays null when no group is active. It gates
     * ads, the Save Partial button and the payment check.
     */
    String active_grp_code;
    JoinedGroups active_grp_details;
    /**
     * When nonzero, saveFinish updates the stored result and moves to the next page instead of
     * inserting. A positive value is decremented after each such save. It is also passed to
     * AdapterForms.
     */
    int load_previous_page = 0;
    boolean first_time_selection = true;
    DBCityAdaptor dbCity;
    /**
     * Adapter position of the last clicked field. Speech, camera, gallery and contact results
     * redraw this row.
     */
    int view_pos_clicked=0;
    /**
     * Pages start at 1. Any page above 1 makes back navigation ask before exiting.
     * Pages are numbered from 1, and current_page == total_pages marks the last page.
     * Pages are 1-based. The previous-page button is shown only when this is above 1.
     * Page number passed to the field query when the form is reloaded; starts at 1.
     */
    public int current_page = 1, total_pages;
    /**
     * Local id of the chosen master record. It is set while saving and copied into the result as
     * its master id.
     */
    String local_master_id;
    /**
     * Registration record read once in onCreate. It supplies the mobile number, device id, state,
     * district and taluka for saved results.
     */
    private RegDetails regDetails;
    /**
     * Stored result found for an edit. When found it becomes al_result, so setUpUI keeps its
     * values instead of starting empty.
     */
    MultiColumn4FormResult al_oldResult;
    /**
     * Answers for the whole form, with the column number being a field's ud_type. It is created
     * empty only while null, so answers from earlier pages survive page changes.
     */
    private MultiColumn4FormResult al_result;
    private AdapterForms adapterForms;
    DatabaseHelper db;
    String new_related_id;
    /**
     * Related name and filled_for of the stored result being edited, or the intent values when the
     * lookup throws. Both are handed to AdapterForms.
     */
    String old_rel_name, old_filled_for;
    /**
     * Text view that receives the next barcode value. It points at txtv_qrInput before the master
     * scanner is launched.
     */
    TextView txtvToSet;
    EditText editToSet, edit_contact_to_set;
    ImageView imageToSet;
    /**
     * Master record resolved from a QR scan, or by name when editing in QR mode. saveFinish and
     * uploadSurvey read its ids; when it is null the save goes on with id "0".
     */
    ThreeValueBean scannedDetails = null;

    /**
     * Registered while the activity is constructed, since the Activity Result API accepts
     * registrations only before the activity reaches STARTED. The callback does nothing with the
     * result.
     */
    ActivityResultLauncher<Intent> mStartForAddOffice = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                }
            });

    /**
     * The framework creates the activity through this no-argument constructor, which passes an
     * empty title to BasicActivity.
     */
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

        // getExtras() must be non-null. related_to, cycle_type and trail_parent_id are later
        // compared with equals, so every launch must supply them.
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

        // head_type and parent_id are read before initViews, because initViews branches on
        // head_type to show either the spinner or the QR input.
        head_type = db.getHeaderSelectType(survey_server_id);
        parent_id = db.getParentIdForSurvey(survey_server_id);

        form_details = db.getSurveyDetailsBySurveyId(survey_server_id);
        sharedClass = new SharedClass(this);
        addActionBar();
        // initViews needs the extras and form_details already loaded, since it builds the master
        // spinner from them. It also sets active_grp_code, which the ad check right after reads.
        initViews();

        // Ads stay enabled only for unpaid installs outside the RBSK_MAHA group; otherwise the
        // banner view is hidden. The "show ads" branch only logs.
        if (!Utilities.isPaid(context,false,false)&&!"RBSK_MAHA".equals(active_grp_code)) {
            Log.d(ActivityForm.class.getName(), "show ads");
        } else {
            adView = (AdView) findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
            Log.d(ActivityForm.class.getName(), "don't show ads");
        }

        // A parent id of "-1" means no trail parent; any other value is shown in the banner text.
        if (trail_parent_id.equals("-1")) {
            layout_parent_trell.setVisibility(View.GONE);
        } else {
            layout_parent_trell.setVisibility(View.VISIBLE);
            parent_trailid.setText("Trail Parent Id " + trail_parent_id);
        }
        // total_pages is counted from stored fields, and al_fields starts with page 1. Every page
        // load uses 0 as the last argument; saveFinish uses 1 when it applies checkbox defaults.
        total_pages = db.getPageCountForSurvey(survey_server_id);
        al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);

        // A new entry in QR mode opens the scanner at once with request code 1542. txtvToSet
        // points at txtv_qrInput, so onActivityResult looks the scanned text up as a master
        // record. Edits and trails skip the scan.
        if (is_edit || is_trail) {
        } else if (head_type.equals("1")) {
            txtvToSet = txtv_qrInput;
            Intent intent = new Intent(ActivityForm.this, SurfaceActivity.class);
            startActivityForResult(intent, 1542);
        }

        // With stored fields the UI is built now. Otherwise definitions are downloaded, from the
        // parent survey when parent_id is above 0, and setUpUI runs at the end of that chain.
        // Offline, the page stays empty until a refresh.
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

        // Related types "5" and "6" need a local default user. When none exists, one is downloaded
        // and onUserDownloaded rebuilds the spinner.
        if(related_to.equals("5") || related_to.equals("6")){
            ArrayList<ThreeValueBean> al_default_user = db.getDefaultUserDetails();
            if(al_default_user.size() <= 0){
                downloadDefaultUser();
            }
        }
    }

    /**
     * Starts a repeating timer of 1000 * 60 * 2 = 120000 ms. Any earlier runnable is removed
     * first, so repeated calls from isPaymentValid do not stack timers.
     */
    private void setAds() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {

                // Each tick shows the ad loaded on an earlier tick, then starts loading the next
                // one. On the first tick nothing is loaded unless an earlier load finished, so the
                // first ad can appear only on the second tick, about four minutes after setAds.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(ActivityForm.this);
                }

                loadInterstitialAd();

                // Reposting itself keeps the cycle going until onDestroy removes the callback or
                // setAds replaces it.
                mHandler.postDelayed(this, 1000 * 60 * 2);

            }
        };

        mHandler.postDelayed(mRunnable, 1000 * 60 * 2);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer and the queue keeps ad ticks and network responses from reaching
        // views of a destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (fieldsRequestQueue != null) {
            fieldsRequestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Loads asynchronously. The callback stores the ad on success and clears it on failure, so
     * after a failed load the next tick shows nothing.
     */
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
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Preselects the master record when editing or continuing a trail, and restores the saved date
     * and key for edits. setSpinnerForRelatedType calls it right after building the list for types
     * 3, 5 and 6.
     */
    private void forEditUserMasterSelected() {
        String rel_name = getIntent().getExtras().getString("related_name");
        /* Getting filledFOR value and searching result against that and related_id */
        String filled_for = getIntent().getExtras().getString("filled_for");
        // Looks up the stored result by survey, related name and filled_for key. A hit becomes
        // al_result and supplies old_rel_name and old_filled_for. An exception leaves al_result as
        // it was and falls back to the intent's name and key.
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
            // In QR mode the stored related name is shown in txtv_qrInput, and scannedDetails is
            // looked up by that name in the office, staff or user master, depending on related_to.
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

                // In spinner mode a record matches when its display name before the first "-"
                // equals rel_name, or its server id equals the related_id extra or new_related_id.
                // The first match wins; for example, entry "A-B" matches rel_name "A".
                if(al_oldResult != null || is_trail) {
                int pos_to_set = -1;
                for (int v = 0; v < al_userDetails.size(); v++) {
                    String related_name = al_userDetails.get(v).getValue().split("-")[0].trim();
                    String related_id = al_userDetails.get(v).getServer_Id();
                    if (rel_name != null) {
                       if (rel_name.equals(related_name) || related_id.equals(this.related_id)) {
                           pos_to_set = v;
                        break;
                       }
                    }
                    if ( related_id.equals(new_related_id)) {
                        pos_to_set = v;
                        break;
                    }
                }
                // No match means the record is not stored locally. It is downloaded by id, and
                // onUserDownloaded rebuilds the spinner, which calls this method again.
                if (pos_to_set < 0) {
                    if (al_oldResult != null) {
                        downloadDefaultUser(al_oldResult.getRelated_Id());
                    } else if (this.related_id != null) {
                        downloadDefaultUser(this.related_id);
                    }
                }
                // The +1 skips the "Select" hint. Locking the spinner and the search keeps the
                // result tied to this record.
                if (pos_to_set >= 0) {
                    spinner_list.setSelection(pos_to_set + 1);
                    spinner_list.setEnabled(false);
                    imgv_search.setEnabled(false);
                }
                // Only trails may pick a new report date; edits keep the stored date.
                if (is_trail) {
                    layout_pickDate.setEnabled(true);
                } else {
                    layout_pickDate.setEnabled(false);
                }
            }
        }
        
        // Edits skip userSelection and instead restore the stored filled_for key and date, because
        // initViews skipped setDescAndDate for them.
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

    /**
     * Opens the user editor for the selected record. The hint at position 0 gives index -1, so a
     * record must be selected first. editOffice and editStaff below do the same for the office and
     * staff editors.
     */
    public void editBenificiary() {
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
     * Sets the title and the up button. Exceptions are swallowed, so a theme without an action bar
     * does not stop onCreate.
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

        // active_grp_code stays null when there is no active group.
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

        // QR mode hides the dropdown. Spinner mode hides the QR row and builds the list now, which
        // for types 3, 5 and 6 also runs forEditUserMasterSelected.
        if (head_type.equals("1")) {
            layout_dd.setVisibility(View.GONE);
        } else {
            layout_qr.setVisibility(View.GONE);
            setSpinnerForRelatedType();
        }
        al_villages = new ArrayList<>();
        al_villages.clear();
        // Button labels follow the master type.
        if (related_to.equals("1")) {
            txt_add_master.setText("\u00c4dd School & Anganwadi Data");
            txt_edit.setText("Edit School & Anganwadi Data");
        }
        if (related_to.equals("2")) {
            txt_add_master.setText("\u00c4dd Human Resource (HR) Details");
            txt_edit.setText("Edit Human Resource (HR) Details");
        }
        if (related_to.equals("3") || related_to.equals("4")) {
            txt_add_master.setText("Add User master");
            txt_edit.setText("Edit User master");
        }
        // Types 5 and 6 hide the add button, since their list holds only the default user.
        if(related_to.equals("5") || related_to.equals("6")){
            layout_add_another.setVisibility(View.GONE);
        }

        // The close icon hides the custom banner, its card and itself for this screen only.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);
            }
        });

        // Runs after the spinner is built. Edits skip it, so the date and key restored by
        // forEditUserMasterSelected are kept.
        if (!is_edit) {
            setDescAndDate();
        }
    }

    /**
     * Fills txtv_date with today and txtv_desc with the filled_for key for cycle_type.
     * Calendar.MONTH is zero-based, hence month + 1. For day 16 of month index 4, cycle "4" gives
     * "FN|2|5|year", cycle "6" gives "QT|2|year" and cycle "7" gives "HY|1|year".
     */
    private void setDescAndDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hr = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        // No zero padding is added, so month index 2 and day 5 give "year-3-5". validaeAndFinish
        // only compares this text with the placeholder string.
        txtv_date.setText(year + "-" + (month + 1) + "-" + day);
        if (cycle_type.equals("1")) {
            txtv_desc.setText("OT|" + day + "|" + (month + 1) + "|" + (year));
        }
        if (cycle_type.equals("2")) {
            txtv_desc.setText("DL|" + day + "|" + (month + 1) + "|" + (year));
        }
        if (cycle_type.equals("3")) {
            Calendar sDateCalendar = new GregorianCalendar(year, month, day);
            // WEEK_OF_YEAR follows the device locale's week rules, so week numbers near year
            // boundaries can differ between locales.
            int weekno = sDateCalendar.get(Calendar.WEEK_OF_YEAR);
            txtv_desc.setText("WK|" + weekno + "|" + (year));
        }
        if (cycle_type.equals("4")) {
            int fortnight = day <= 15 ? 1 : 2;
            txtv_desc.setText("FN|" + fortnight + "|" + (month + 1) + "|" + (year));
        }
        if (cycle_type.equals("5")) {
            txtv_desc.setText("MN|" + (month + 1) + "|" + (year));
        }
        if (cycle_type.equals("6")) {
            // Months 1-3 are quarter 1, 4-6 quarter 2, 7-9 quarter 3 and 10-12 quarter 4.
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
            int half = (month + 1) < 7 ? 1 : 2;
            txtv_desc.setText("HY|" + half + "|" + (year));
        }
        if (cycle_type.equals("8")) {
            txtv_desc.setText("YR|" + (year));
        }
        // Cycle "9" appends hour, minute and second without padding, so two entries on the same
        // day get different keys.
        if (cycle_type.equals("9")) {
            txtv_desc.setText("OD|" + day + "|" + (month + 1) + "|" + (year) + "|" + hr + "|" + min + "|" + second);
        }
        // A trail always gets the time-stamped key, replacing whichever cycle key was set above.
        if (is_trail) {
            txtv_desc.setText("OD|" + day + "|" + (month + 1) + "|" + (year) + "|" + hr + "|" + min + "|" + second);
        }
    }

    private void initAds() {
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Installs the spinner adapter and listener. New entries always call userSelection; edits and
     * trails do so only when new_related_id is present. In those cases, when the list has entries,
     * performClick opens the dropdown at once so a record is picked first.
     */
    public void setSpinnerList(ArrayList<String> al_stringValues) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.textview_multiline, al_stringValues);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_list.setAdapter(arrayAdapter);
        spinner_list.setOnItemSelectedListener(this);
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

    /**
     * Loads al_userDetails for related_to and feeds the spinner. It runs again after a master is
     * added (result 1445) or downloaded, and replaces the list each time.
     */
    public void setSpinnerForRelatedType() {
        if(related_to.equals("1")){
            txtv_select.setText(getResources().getString(R.string.select_office_name));

            ArrayList<String> al_names = new ArrayList<>();
            // IsTypeCatergory "1" limits records to the form's type and category. Null, "0" or any
            // other value loads every record of the group.
            if(form_details.getIsTypeCatergory() == null)
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            else if(form_details.getIsTypeCatergory().equals("0"))
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            else if(form_details.getIsTypeCatergory().equals("1"))
                al_userDetails = db.getOfficerRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
            else
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            // "Select" is added only when records exist. An empty list shows a popup that points
            // to the master download screen and leaves the spinner empty.
            if(al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_names.add(al_userDetails.get(i).getValue());
                }
            }else{
                MyIntentPopup intentPopup = new MyIntentPopup(this, getResources().getString(R.string.msg),
                        getResources().getString(R.string.plz_download_master_data), OfficeMasterShowData.class);
                intentPopup.showPopUp();
            }
            setSpinnerList(al_names);


        }
        if(related_to.equals("2")){
            txtv_select.setText(getResources().getString(R.string.select_staff_name));

            ArrayList<String> al_names = new ArrayList<>();
            if(form_details.getIsTypeCatergory() == null)
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);
            else if(form_details.getIsTypeCatergory().equals("0"))
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);
            else if(form_details.getIsTypeCatergory().equals("1"))
                al_userDetails = db.getStaffRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
            else
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);

            if(al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_names.add(al_userDetails.get(i).getValue());
                }
            }else{
                MyIntentPopup intentPopup = new MyIntentPopup(this, getResources().getString(R.string.msg),
                        getResources().getString(R.string.plz_download_master_data), StaffMasterShowData.class);
                intentPopup.showPopUp();
            }
            setSpinnerList(al_names);

        }
        if(related_to.equals("3")){
            txtv_select.setText(getResources().getString(R.string.select_user));

            ArrayList<String> al_names = new ArrayList<>();
            // The filter summary is built from saved user filters: office code, type, category and
            // the saved ud_col10 value. With only a type set, it reads ",Type : X". It is shown
            // only for a new, non-trail entry.
            FilterValuesUser usr_fltr_val = sharedClass.getUserFilterValues();
            String beneficiaryfilter = "";
            if(!usr_fltr_val.getOfc_code().equals(""))
                beneficiaryfilter = "Office Code : "+ usr_fltr_val.getOfc_code();
            if(!usr_fltr_val.getType().equals(""))
                beneficiaryfilter += ",Type : "+ usr_fltr_val.getType();
            if(!usr_fltr_val.getCategory().equals(""))
                beneficiaryfilter += ",Category : "+ usr_fltr_val.getCategory();
            SharedPreferences pref = getSharedPreferences("pref_user_filter", MODE_PRIVATE);
            String colname = "ud_col10";
            if (pref.contains(colname)) {
                String colvalue = sharedClass.getUserUdColFilterValues(colname);
                beneficiaryfilter += ",Class/Std : "+ colvalue;
            }
            if(!beneficiaryfilter.equals("")){
                if(al_oldResult == null && ! is_trail)
                    filter.setVisibility(View.VISIBLE);
                else
                    filter.setVisibility(View.GONE);
                filter.setText(beneficiaryfilter);
            }




            // New entries list only users that have not filled this survey yet. Edits, trails and
            // launches with new_related_id load the one user by related_id, or by new_related_id
            // when related_id is null. A null or empty result falls back to all group users under
            // the same type/category rule.
            if(!is_edit && ! is_trail && new_related_id == null){
                if(form_details.getIsTypeCatergory() == null)
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);
                else if(form_details.getIsTypeCatergory().equals("0"))
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);
                else if(form_details.getIsTypeCatergory().equals("1"))
                    al_userDetails = db.getUserRecordsForSurveyTypeCategoryNotFilled(active_grp_code, form_details.getType(), form_details.getCategory(),survey_server_id);
                else
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);
            }
            else {
                if(related_id != null)
                    al_userDetails = db.getDefaultUserDetails(related_id);
                else if(new_related_id != null)
                    al_userDetails = db.getDefaultUserDetails(new_related_id);

                if(al_userDetails == null){
                    if(form_details.getIsTypeCatergory() == null)
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                    else if(form_details.getIsTypeCatergory().equals("0"))
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                    else if(form_details.getIsTypeCatergory().equals("1"))
                        al_userDetails = db.getUserRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
                    else
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                }else if( al_userDetails.size() == 0) {
                    if (form_details.getIsTypeCatergory() == null)
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                    else if (form_details.getIsTypeCatergory().equals("0"))
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                    else if (form_details.getIsTypeCatergory().equals("1"))
                        al_userDetails = db.getUserRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
                    else
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                }
            }
            if( al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    // A non-empty status other than "0" appends the marker suffix after a "-",
                    // which userSelection checks for. Details that are present and not "null" sit
                    // between the name and the marker, as "name-details".
                    if(al_userDetails.get(i).getStatus() != null && !al_userDetails.get(i).getStatus().equals("")
                            && !al_userDetails.get(i).getStatus().equals("0")){
                        if(al_userDetails.get(i).getDetails() == null)
                            al_names.add(al_userDetails.get(i).getValue()+ "-\ud83d\udfe2");
                        else if(al_userDetails.get(i).getDetails().equals(""))
                            al_names.add(al_userDetails.get(i).getValue()+ "-\ud83d\udfe2");
                        else if(al_userDetails.get(i).getDetails().equals("null"))
                            al_names.add(al_userDetails.get(i).getValue()+ "-\ud83d\udfe2");
                        else
                            al_names.add(al_userDetails.get(i).getValue()+ "-"+ al_userDetails.get(i).getDetails()+ "-\ud83d\udfe2");

                    }else {
                        if(al_userDetails.get(i).getDetails() == null)
                        al_names.add(al_userDetails.get(i).getValue());
                        else if(al_userDetails.get(i).getDetails().equals(""))
                            al_names.add(al_userDetails.get(i).getValue());
                        else if(al_userDetails.get(i).getDetails().equals("null"))
                            al_names.add(al_userDetails.get(i).getValue());
                        else
                            al_names.add(al_userDetails.get(i).getValue()+ "-"+ al_userDetails.get(i).getDetails());
                    }
                }
            }else{
                MyIntentPopup intentPopup = new MyIntentPopup(this, getResources().getString(R.string.msg),
                        getResources().getString(R.string.plz_download_master_data), UserMasterShowData.class);
                intentPopup.showPopUp();
            }
            setSpinnerList(al_names);
            // Runs after the list exists, so preselection can search al_userDetails.
            forEditUserMasterSelected();

        }
        // Type "4" lists all group users with no filter. An empty list offers to add one through
        // showAddBeneficiaryPopup.
        if(related_to.equals("4")){
            txtv_select.setText(getResources().getString(R.string.select_user));

            ArrayList<String> al_names = new ArrayList<>();
            al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
            if(al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_names.add(al_userDetails.get(i).getValue());
                }
            }
            setSpinnerList(al_names);
            if(al_userDetails.size() <= 0 ){
                showAddBeneficiaryPopup();
            }

        }

        // Types "5" and "6" list only the default user records.
        if(related_to.equals("5") || related_to.equals("6")){
            ArrayList<String> al_names = new ArrayList<>();
            al_userDetails = db.getDefaultUserDetails();
            if(al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_names.add(al_userDetails.get(i).getValue());
                }
            }
            setSpinnerList(al_names);
            forEditUserMasterSelected();

        }
        // The search icon is hidden when there is nothing to search. The catch covers
        // al_userDetails being null when no branch matched.
        try {
            if (al_userDetails.size() <= 0)
                imgv_search.setVisibility(View.GONE);
        }catch (Exception e){}
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Refresh re-downloads the definitions and share opens the receive dialog; the posted
        // runnable adds a hint to the refresh item.
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        getMenuInflater().inflate(R.menu.menu_share, menu);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // posted so the menu item view exists before the hint is shown on it
                View v = findViewById(R.id.action_refresh);
                Utilities.showHintOnView(ActivityForm.this, v.getId(), 60);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_share) {
            wifiSendReceive();
        } else if (itemId != R.id.action_save && itemId == R.id.action_refresh) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if(parent_id > 0)
                    getSurveyFieldsFromServer(""+parent_id);
                else
                    getSurveyFieldsFromServer(survey_server_id);
            } else
                checkWifi_mobileConnectClass.noNetwork();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // The related name is the QR text or the spinner text before the first "-". A pending
        // half-filled result for this name and key, or any page beyond the first, asks before
        // leaving.
        String related_name = "";
        if (head_type.equals("1"))
            related_name = txtv_qrInput.getText().toString();
        else
            if (spinner_list.getSelectedItem() != null)
                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();

        String filled_for = txtv_desc.getText().toString().trim();
        boolean flag = db.isPendingMultifieldFormResult(survey_server_id, filled_for, related_name);

        if (flag) {
            //form half filled
            exitWithWarning();
        } else {
            if(current_page > 1){
                exitWithWarning();
            }else
                super.onBackPressed();
        }
    }

    private void exitWithWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.warning));
        builder.setMessage(getResources().getString(R.string.form_half_filled_note));
        builder.setIcon(R.drawable.ic_warning_red_24dp);
        builder.setPositiveButton(getResources().getString(R.string.exit_anyway), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // "Exit anyway" deletes the half-filled rows for this name and key, and the
                // multi-field results stored under the related_id extra, then leaves. In spinner
                // mode getSelectedItem() is dereferenced here.
                String related_name;
                if (head_type.equals("1"))
                    related_name = txtv_qrInput.getText().toString();
                else
                    related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();

                String filled_for = txtv_desc.getText().toString().trim();
                db.deleteHalfFilledReportResult(survey_server_id, related_name, filled_for);
                db.delete_multi_field_result_all(survey_server_id, related_id, filled_for);
                ActivityForm.super.onBackPressed();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.stay), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Downloads field definitions for the given id (this survey or its parent) behind a dialog
     * that ignores outside touches. Success replaces stored fields, reloads the current page and
     * chains the items download; any failure keeps the stored fields.
     */
    public void getSurveyFieldsFromServer(final String survy_server_id) {
        // Progress dialog shown while the fields are downloading
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Downloading Fields");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // The request queue is created once and reused
        if (fieldsRequestQueue == null) {
            fieldsRequestQueue = Volley.newRequestQueue(ActivityForm.this);
        }


        // The id is appended directly to the base URL.
        String fieldsURL =URLHelper.URL_DOWNLOAD_REPORT_VALUE + survy_server_id;

        System.out.println("Downloading Fields => " + fieldsURL);

        // Creating a string request
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                fieldsURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        boolean some_thing_went_wrong = false;
                        ArrayList<SurveyFields> al_fields = new ArrayList<>();
                        try {
                            JSONObject root = new JSONObject(response);
                            JSONArray array = root.getJSONArray("DownloadReportValueResult");

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                // Each object carries NoData and Error. NoData "107" or Error
                                // "105" aborts the whole download, so a partial list is never
                                // saved.
                                String NoData = obj.getString("NoData");
                                String Error = obj.getString("Error");
                                if (NoData.equals("107")) {
                                    Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                }
                                if (Error.equals("105")) {
                                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                }

                                // getString and getInt throw when a key is absent. That lands in
                                // the catch, aborts the download with "parse error" and saves
                                // nothing. ReportID is read only to require it.
                                String title = obj.getString("FieldName");
                                String hint = obj.getString("FieldHint");
                                String type = obj.getString("FieldType");
                                String max_len = obj.getString("MaxLength");
                                obj.getString("ReportID");
                                String field_server_id = obj.getString("ServerId");
                                String DefaultValues = obj.getString("DefaultValues");
                                String PageNo = obj.getString("PageNo");
                                String is_mandate = obj.getString("Fieldmendetary");
                                String column_type = obj.getString("ColumnType");
                                String mapped_to = obj.getString("MappedTo");
                                String display_sequence = obj.getString("DisplaySequence");
                                String modify_flag = obj.getString("ModifyFlag");
                                String who_can_modify = obj.getString("Who_Can_Modify");
                                String has_reminder = obj.getString("Reminder");
                                String def_reminder_note = obj.getString("ReminderNotes");
                                String color_code = obj.getString("Colors_Id");
                                String image_latlong = obj.getString("ImageLat_Long");
                                String accept_gallery_image = obj.getString("Image_Gallery");
                                String ClearDataYesNo = obj.getString("ClearDataYesNo");
                                String TextStyle = obj.getString("TextStyle");
                                String AgeweightRelation = obj.getString("AgeweightRelation");
                                String AgeHeightRelation = obj.getString("AgeHeightRelation");
                                String SAMIndicator = obj.getString("SAMIndicator");
                                String category = obj.getString("Category");
                                String ctype = obj.getString("type");
                                String ChooseCategory = obj.getString("ChooseCategory");
                                int StartVisibility = obj.getInt("StartVisibility");

                                // Fields are saved under survey_server_id even when downloaded for
                                // parent_id, so the child survey uses the parent's definitions
                                // locally.
                                SurveyFields field = new SurveyFields(title, hint, type, survey_server_id, field_server_id, DefaultValues, PageNo, ClearDataYesNo);
                                field.setIs_mandatory(is_mandate);
                                field.setUd_type(column_type);
                                field.setMapped_to(mapped_to);
                                field.setDisplay_sequence(display_sequence);
                                field.setModify_flag(modify_flag);
                                field.setWho_can_modify(who_can_modify);
                                field.setHas_reminder(has_reminder);
                                field.setDefault_reminder_note(def_reminder_note);
                                field.setField_color(color_code);
                                field.setImage_latlong(image_latlong);
                                field.setAccept_gallery_image(accept_gallery_image);
                                field.setMax_length(max_len);
                                field.setTitle_style(TextStyle);
                                field.setAgeweightrelation(AgeweightRelation);
                                field.setAgeheightrelation(AgeHeightRelation);
                                field.setSAMIndicator(SAMIndicator);
                                field.setCategory(category);
                                field.setOfficetype(ctype);
                                field.setIsApplyCategory(ChooseCategory);
                                // StartVisibility 1 makes the field visible from the start. Any
                                // other value hides it until a dependency rule shows it.
                                if(StartVisibility == 1)
                                    field.setVisibile(true);
                                else
                                    field.setVisibile(false);

                                al_fields.add(field);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            some_thing_went_wrong = true;
                            Toast.makeText(context, "parse error", Toast.LENGTH_SHORT).show();
                        }
                        //Dismissing the progress dialog
                        pd.dismiss();
                        // Stored fields are deleted only after the full parse succeeded. al_fields
                        // is reassigned to the current page, and the adapter is rebuilt later by
                        // setUpUI at the end of the items chain.
                        if (!some_thing_went_wrong) {
                            db.deleteSurveyFieldsForSurveyId(survey_server_id);

                            saveSurveyFieldsToLocalDB(al_fields);
                            ActivityForm.this.al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, ""+current_page, 0);

                            if(parent_id > 0)
                                getSurveyItemsCumValidationsFromServer(""+parent_id);
                            else
                                getSurveyItemsCumValidationsFromServer(survey_server_id);
                        }

                    }
                }, new Response.ErrorListener() {
            // A network failure only shows a toast; the chain stops and the page stays as it was.
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                Toast.makeText(context, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
                //Dismissing the progress dialog
                pd.dismiss();
            }
        });

        //Adding request to the queue
        fieldsRequestQueue.add(strReq);
    }

    /**
     * Runs setFieldVisibility off the main thread behind a non-cancelable dialog, then rebuilds
     * the adapter from position 0 on the main thread.
     */
    private class SetFieldVisibilityTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ActivityForm.this);
            progressDialog.setMessage("Setting field visibility...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            setFieldVisibility();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Once done, set the adapter
            setAdapter(0);
        }
    }
    /**
     * Runs the same visibility pass, then calls setNotifyUpUI, so the existing adapter is reused
     * instead of rebuilt.
     */
    private class SetFieldVisibilityNextTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ActivityForm.this);
            progressDialog.setMessage("Setting field visibility...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            setFieldVisibility();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            setNotifyUpUI();
        }
    }

    //download-items
    public void getSurveyItemsCumValidationsFromServer(String sury_server_id) {
        // Downloads the items of every field: choice options, length and date rules, formulas and
        // dependency links. Success replaces stored items and continues in saveItemsToLocalDB.
        // NoData "107" or Error "105" stops before anything is saved.
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Downloading Items");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // The fields download's request queue is reused.
        if (fieldsRequestQueue == null) {
            // Reuses the queue from the fields download when it exists.
            fieldsRequestQueue = Volley.newRequestQueue(this);
        }
        String items_url = URLHelper.URL_DOWNLOAD_REPORT_ITEM + sury_server_id;
        System.out.println("Downloading Items => " + items_url);
        StringRequest strReqForItems = new StringRequest(Request.Method.GET, items_url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        boolean some_thing_went_wrong = false;
                        ArrayList<SurveyItem> al_items = new ArrayList<SurveyItem>();
                        try {
                            System.out.println(response);
                            JSONObject jMain = new JSONObject(response);
                            JSONArray jArrItems = jMain.getJSONArray("DownloadReportItem_NewResult");
                            for (int j = 0; j < jArrItems.length(); j++) {
                                JSONObject object = jArrItems.getJSONObject(j);
                                String NoData = object.getString("NoData");
                                String Error = object.getString("Error");
                                if (NoData.equals("107")) {
                                    Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                } else if (Error.equals("105")) {
                                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                } else {
                                    String field_id_server = object.getString("FieldID");
                                    String fieldType = object.getString("FieldType");
                                    String item_name = object.getString("ItemName");
                                    String item_id_server = object.getString("ServerId");
                                    String max_value = object.getString("Maxvalue");
                                    String max_operator = object.getString("maxoperater");
                                    String validation_operator = object.getString("Validationoperater");
                                    String validation_value = object.getString("Validationvalue");
                                    String formula = object.getString("Formula");
                                    String display_sequence = object.getString("DisplaySequence");
                                    String parent_item_id = object.getString("Parent_Id");
                                    String parent_field_id = object.getString("ParentFieldId");
                                    String depedency = object.getString("dependancy");
                                    String default_field = object.getString("DefaultValueforRange");
                                    String range_a = object.getString("Range1");
                                    String range_b = object.getString("Range2");
                                    String range_c = object.getString("Range3");
                                    String report_id = object.getString("ReportID");
                                    // Items are stored under survey_server_id whatever id the URL
                                    // used, matching how fields are stored.
                                    SurveyItem item = new SurveyItem(field_id_server, item_name, item_id_server,
                                            max_value, max_operator, validation_operator, validation_value,
                                            survey_server_id, default_field, range_a, range_b, range_c);
                                    item.setFormula(formula);
                                    item.setField_type(fieldType);
                                    item.setDisplay_sequence(display_sequence);
                                    item.setParent_item_id(parent_item_id);
                                    item.setParent_field_id(parent_field_id);
                                    item.setDepedency_item(depedency);
                                    al_items.add(item);
                                }
                            }
                            // The dialog closes on every outcome. Only JSONException is caught
                            // here.
                            pd.dismiss();
                            if (!some_thing_went_wrong) {
                                db.deleteSurveyItemsForSurveyId(survey_server_id);
                                saveItemsToLocalDB(al_items);

                            }
                        } catch (JSONException e) {
                            pd.dismiss();
                            Toast.makeText(context, "error while parsing items data", Toast.LENGTH_SHORT).show();
                            System.out.println("Parse error=> " + e);
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {

                    // A network failure closes the dialog and logs; setUpUI is not reached.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pd.dismiss();
                        Log.e("Error", error.toString());
                    }

                });
        fieldsRequestQueue.add(strReqForItems);
    }
 //---field-dependable

    public void enableOrDisableDependantField(String field_id, String item_id, String udType, int position, String type) {
        // Reacts to a choice on a field; an empty item_id does nothing. dfDetails is the rule for
        // this field and chosen item, and dfDetails2 is the rule for the field as a whole.
        if (!item_id.equals("")) {
            DependantFields dfDetails = db.getDependantFieldDetailsBy(survey_server_id, field_id, item_id);
            DependantFields dfDetails2 = db.getDependantFieldDetailsBy(survey_server_id, field_id);
            // && binds tighter than ||, so the adapter path runs when both rules are absent or
            // when the field rule's type is anything but "0". The adapter then handles the current
            // column value itself.
            if (dfDetails == null && dfDetails2 == null || !dfDetails2.getDependancy_type().equals("0")) {
                String ca = al_result.getColumn(Integer.parseInt(udType));
                adapterForms.updateDepedencies(ca, field_id, position);
                recyclerView.scrollToPosition(position);
            } else {
                // Item rule: every item of the field adds its enabled ids to a "#"-joined string.
                // Type "5" uses all type 5 items of the survey and type "20" all type 48 items.
                // Fields in that string are shown, then the chosen item's own fields are hidden.
                // With item A enabling "11#12" and item B enabling "13", choosing A leaves 13
                // shown and 11 and 12 hidden.
                if (dfDetails != null) {
                    List<String> fields = Arrays.asList(dfDetails.getEnabled_field_id().split("#"));
                    ArrayList<SurveyItem> surveyItems;
                    if (type.equals("5")) {
                        surveyItems = db.getSurveyItemsForFieldType("5", survey_server_id);
                    } else if (type.equals("20")) {
                        surveyItems = db.getSurveyItemsForFieldType("48", survey_server_id);
                    } else
                        surveyItems = db.getSurveyItemsForFieldId(field_id, survey_server_id, false);
                    String fieldsToEnable = "";
                    for (int j = 0; j < surveyItems.size(); j++) {
                        dfDetails = db.getDependantFieldDetailsBy(survey_server_id, field_id,
                                surveyItems.get(j).getItem_id_server());
                        if (dfDetails != null)
                            fieldsToEnable = fieldsToEnable + "#" + dfDetails.getEnabled_field_id();
                    }
                    for (int i = 0; i < al_fields.size(); i++) {
                        // This test searches the joined text as a substring; the hiding pass below
                        // compares whole ids from the split list.
                        if (fieldsToEnable.contains(al_fields.get(i).getField_server_id())) {
                            al_fields.get(i).setVisibile(true);
                        }
                    }
                    for (int i = 0; i < al_fields.size(); i++) {
                        if (fields.contains(al_fields.get(i).getField_server_id())) {
                            al_fields.get(i).setVisibile(false);
                        }
                    }
                } else {
                    // Field rule only: the chosen item is stored first, then every field the rule
                    // lists is shown, and nothing is hidden.
                    al_result.setColumnValue(Integer.parseInt(udType), item_id);
                    List<String> fields = Arrays.asList(dfDetails2.getEnabled_field_id().split("#"));
                    for (int i = 0; i < al_fields.size(); i++) {
                        if (fields.contains(al_fields.get(i).getField_server_id())) {
                            al_fields.get(i).setVisibile(true);
                        }
                    }
                }
                // The whole list is redrawn because visibility can change anywhere. The scroll
                // keeps the clicked field in view.
                adapterForms.notifyDataSetChanged();
                recyclerView.scrollToPosition(position);
            }
        }
    }

    /**
     * Refreshes the page counter and buttons, makes sure al_result exists and rebuilds the
     * adapter. From page 2 on, the record and date pickers are locked, so every page belongs to
     * one record and key.
     */
    public void setUpUI(int position) {
        page_tracker.setText("Page " + current_page + " of " + total_pages);
        if (current_page > 1) {
            spinner_list.setEnabled(false);
            layout_pickDate.setEnabled(false);
            imgv_search.setEnabled(false);
        }
        // The last page shows only Finish. Earlier pages show Next and Finish, plus Save Partial
        // for the RBSK_MAHA group. A single-page form has current_page == total_pages == 1 and
        // takes this first branch. With total_pages 0, the first branch never matches.
        if (current_page == total_pages) {
            layoutnext.setVisibility(View.GONE);
            layoutfinish.setVisibility(View.VISIBLE);
            layoutsavePartial.setVisibility(View.GONE);
        } else if (current_page > 1) {
            layoutnext.setVisibility(View.VISIBLE);
            layoutfinish.setVisibility(View.VISIBLE);
            if("RBSK_MAHA".equals(active_grp_code))
            {
                layoutsavePartial.setVisibility(View.VISIBLE);
            }
            else
            {
                layoutsavePartial.setVisibility(View.GONE);
            }
        }else {
            layoutfinish.setVisibility(View.VISIBLE);
            layoutnext.setVisibility(View.VISIBLE);
            if("RBSK_MAHA".equals(active_grp_code))
            {
                layoutsavePartial.setVisibility(View.VISIBLE);
            }
            else
            {
                layoutsavePartial.setVisibility(View.GONE);
            }
        }
        // Created only when null, so answers from earlier pages and results loaded for editing
        // stay in place.
        if (al_result == null) {
            al_result = new MultiColumn4FormResult();
        }
            setAdapter(position);
        }

    /**
     * Seeds empty columns with field defaults, creates a new AdapterForms over al_fields and
     * al_result, then applies values derived from the selected record.
     */
    private void setAdapter(int position) {
        String related_id = null, rel_name = null, filledFor = null;
        // With the hint selected, index -1 throws. The catch leaves related id, name and key null
        // for the adapter.
        int selectedItemPosition = spinner_list.getSelectedItemPosition() - 1;
        try {
            related_id = al_userDetails.get(selectedItemPosition).getServer_Id();
            rel_name = al_userDetails.get(selectedItemPosition).getValue();
            filledFor = txtv_desc.getText().toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        for (int i = 0; i < al_fields.size(); i++) {
            // Defaults go only into columns that are still empty, so reloading a page never
            // overwrites an answer.
            boolean dbot_use_done = al_result.getColumn(Integer.parseInt(al_fields.get(i).getUd_type())).equals("");
            if (dbot_use_done) {
                String field_value = al_fields.get(i).getDefault_value();
                String field_id_server = al_fields.get(i).getField_server_id();
                if (!field_value.equals("")) {
                    // A default is stored as an item server id. Type 5 searches all type 5 items
                    // of the survey by that text, other types search the field's own items. For
                    // example, "YES" on a field whose item named YES has server id N stores N. A
                    // default with no matching item stores "".
                    if (al_fields.get(i).getType().equals("5")) {
                        SurveyItem al_items = db.getSurveyItemsForFieldType("5", survey_server_id,field_value);
                        if (al_items != null) {
                            field_value = al_items.getItem_id_server();
                        }
                    } else {
                        SurveyItem al_item = db.getSurveyItemsForFieldId(field_id_server,survey_server_id, false, field_value);
                        if (al_item != null) {
                            field_value = al_item.getItem_id_server();
                        }
                        else {
                            if(al_fields.size() > 0){
                                field_value = "";
                            }
                        }
                    }
                    al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), field_value);
                }
            }
        }
        // The adapter receives the current page's fields, the result, the edit and trail flags,
        // and the selected record's id, name and key.
        adapterForms = new AdapterForms(al_fields, this, this, this, is_edit, is_trail,
                load_prev, load_previous_page, old_rel_name, old_filled_for, survey_server_id,
                related_to, related_id, active_grp_code, al_result, UserRole, rel_name, filledFor);
        recyclerView.setAdapter(adapterForms);
        // With no item animator, notifyItemChanged redraws rows without the default change
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.scrollToPosition(position);
        adapterForms.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
            // Values derived from the selected record are written after the adapter exists, so
            // continueForUser's notify reaches it.
            continueForUser();
    }

    /**
     * Ignores listResult. It reads the selected record's stored result back from the local
     * database, makes it al_result and rebuilds the page. Column 134 is only logged.
     */
    @Override
    public void onMainFilledFormDownloaded(List<MultiColumn4FormResult> listResult) {
        int selectedItemPosition = spinner_list.getSelectedItemPosition() - 1;
        String related_id = al_userDetails.get(selectedItemPosition).getServer_Id();
        MultiColumn4FormResult al_relatedResult = db.getMultiColumn4FormOne(survey_server_id,
                related_id);
        al_result = al_relatedResult;
        String value = al_result.getColumn(134);
        System.out.println("Date Of Birth " + value);
        setUpUI(0);
    }

    @Override
    public void onMainFilledFormDownloaded() {

    }

    @Override
    public void onMainFilledFormDownloadFailed() {

    }

    private void executeSetFieldVisibilityTask() {
        new SetFieldVisibilityTask().execute();
    }
    private void executeSetFieldVisibilityNextTask() {
        new SetFieldVisibilityNextTask().execute();
    }


    /**
     * For each field with a dependency rule, reads the controlling field's stored item value and
     * hides the field when it equals the rule's item. It changes only al_fields and reads the
     * database, touching no views. Only IllegalStateException is caught, per field.
     */
    private void setFieldVisibility() {
        for (int i = 0; i < al_fields.size(); i++) {
            try {
                DependantFields depedencies = db.getDependantFieldDetailsBy2(survey_server_id, al_fields.get(i).getField_server_id());
                if (depedencies != null) {
                    String item_id = db.getSurveyFieldsForFieldIdForItemValue(depedencies.getField_id(), survey_server_id);
                    System.out.println(al_fields.get(i).getField_server_id() + " " + depedencies.getItem_id() + " " + item_id);
                    if (depedencies.getItem_id().equals(item_id)) {
                        al_fields.get(i).setVisibile(false);
                    }
                }
            }catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Applies the same counter and button rules as setUpUI, except the Save Partial toggle. It
     * keeps the current adapter and only notifies it, which setNextPage needs because it refilled
     * al_fields in place.
     */
    public void setNotifyUpUI() {
        int selectedItemPosition = spinner_list.getSelectedItemPosition() - 1;
        String related_id = null;
        try {
            related_id = al_userDetails.get(selectedItemPosition).getServer_Id();
        }catch (Exception e){
            e.printStackTrace();
        }
        page_tracker.setText("Page " + current_page + " of " + total_pages);
        if (current_page > 1) {
            spinner_list.setEnabled(false);
            layout_pickDate.setEnabled(false);
            imgv_search.setEnabled(false);
        }
        if (current_page == total_pages) {
            layoutnext.setVisibility(View.GONE);
            layoutfinish.setVisibility(View.VISIBLE);
        } else if (current_page > 1) {
            layoutnext.setVisibility(View.VISIBLE);
            layoutfinish.setVisibility(View.VISIBLE);
        }else {
            layoutfinish.setVisibility(View.VISIBLE);
            layoutnext.setVisibility(View.VISIBLE);
        }
        if (al_result == null) {
            al_result = new MultiColumn4FormResult();
        }
        // runOnUiThread runs the notify at once on the main thread and posts it from any other
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapterForms.notifyDataSetChanged();
            }
        });
        continueForUser();
    }

    /**
     * Requests stock items for the registered mobile number and the active group; results arrive
     * in downloadStockSuccess or downloadStockFailed. The group code is read without a null check.
     */
    private void downloadStock() {
        JoinedGroups active_grp_details = db.getActiveGroupDetails();
        DownloadStockItem dwnldFlds = new DownloadStockItem(this, this);
        dwnldFlds.downloadDashboardFieldDetails(regDetails.getMobileNo(), active_grp_details.getGrp_code());
    }

    /**
     * Offers only a receive action, which opens the received data list for this survey's report
     * id.
     */
    public void wifiSendReceive() {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.share)
                    .setMessage(R.string.str_option_share)
                    .setPositiveButton(R.string.receive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ReceivedDataListServer.class);
                            intent.putExtra("report_id", survey_server_id);
                            startActivity(intent);
                        }
                    });
            dialog.show();
    }

    /**
     * Validates the current page's editable fields in list order. Blocking errors set the field's
     * message, post a redraw and scroll, and return false at once. Length and date-rule failures
     * only mark the result false, so later fields are still checked and false is returned at the
     * end.
     */
    private boolean validaeAndFinish() {
        Utilities utilities=new Utilities(ActivityForm.this);
        int selectedItemPosition=spinner_list.getSelectedItemPosition()-1;
        String related_id=null;
        try{
            // Server id of the selected record, used for the edit permission check; it stays null
            // while the hint is selected.
            related_id=al_userDetails.get(selectedItemPosition).getServer_Id();
        }catch(Exception e)
        {e.printStackTrace();}
        boolean valid = true;
        String name=null;
        try {
           // The name is the QR text or the spinner text before "-". When the spinner has no
           // selection, the exception leaves name null and the download-data popup appears.
           if(head_type.equals("1")){
                name=txtv_qrInput.getText().toString();
            }
           else {
               name=spinner_list.getSelectedItem().toString().split("-")[0].trim();
           }
        }catch(Exception e){}
        // The report date must have been picked; txtv_date still showing the placeholder string
        // blocks saving.
        if(txtv_date.getText().toString().equals(getResources().getString(R.string.pick_report_date))){
            Toast.makeText(ActivityForm.this, "Please pick report date", Toast.LENGTH_SHORT).show();
            txtv_date.setError("Please select report data");
            return false;
        }
        else if(name==null){
            String pls_dwnld_data = getResources().getString(R.string.pls_dwnld_data);
            MyDialogPopup dialog = new MyDialogPopup(ActivityForm.this, getResources().getString(R.string.msg), pls_dwnld_data);
            dialog.showPopUp();
            return false;
        }

        else {
            for (int k = 0; k < al_fields.size(); k++) {

               // Fields the current user may not modify are skipped entirely, including mandatory
               // checks.
               boolean isEditable=utilities.getEditStatusForField(survey_server_id,related_to,related_id,al_fields.get(k).getModify_flag(),al_fields.get(k).getWho_can_modify(),al_fields.get(k).getRoles());

               if(isEditable){
                   if (al_fields.get(k).getType().equals("1") || al_fields.get(k).getType().equals("2")) {
                       try {
                           String field_id=al_fields.get(k).getField_server_id();
                           String is_mandatory=al_fields.get(k).getIs_mandatory();
                           String ud_type = al_fields.get(k).getUd_type();
                           String str_input=al_result.getColumn(Integer.parseInt(ud_type));

                           // Mandatory text fields (types 1 and 2) must be non-blank after trim.
                           if(is_mandatory.equals("1")) {
                               if (str_input.trim().equals("")) {
                                   al_fields.get(k).setErrorMessage("please fill details");
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return false;
                               }
                               // length limits configured for this field
                               ArrayList<SurveyItem> validation= db.getSurveyItemsForFieldId(field_id,survey_server_id,false);
                               // Length rules come from the field's items and apply only to
                               // mandatory fields. ">" requires a length above Maxvalue and "<" a
                               // length below it. With Maxvalue 10, a 10-character entry fails
                               // both. An unparsable Maxvalue counts as 0.
                               if (validation.size()>0){
                                   for (int q = 0; q < validation.size(); q++) {
                                       String max_operator=validation.get(q).getMax_operator();
                                       System.out.println("max op "+max_operator +" max value "+ validation.get(q).getMax_value());
                                       int max_value=0;
                                      try {max_value=Integer.parseInt(validation.get(q).getMax_value());}catch(Exception e){}
                                       if(max_operator.equals(">")){
                                           if (str_input.length()<=max_value) {
                                               al_fields.get(k).setErrorMessage("Length should be greater than " + max_value);
                                               final int finalK = k;
                                               recyclerView.post(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       adapterForms.notifyDataSetChanged();
                                                       recyclerView.getLayoutManager().scrollToPosition(finalK + 1);
                                                   }
                                               });
                                               valid= false;
                                               break;

                                           }}
                                       else if(max_operator.equals("<")){
                                           if(str_input.length()>=max_value){
                                               al_fields.get(k).setErrorMessage("Length should be less than "+ max_value);
                                               final int finalK = k;
                                               recyclerView.post(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       adapterForms.notifyDataSetChanged();
                                                       recyclerView.getLayoutManager().scrollToPosition(finalK + 1);
                                                   }
                                               });
                                               valid=false;
                                               break;
                                           }
                                       }
                                   }

                               }
                           }

                       } catch (Exception e) {
                           e.printStackTrace();
                       }
                   }
                   // Number fields (types 3 and 4) are only checked for being non-blank when
                   // mandatory; exceptions are ignored.
                   if (al_fields.get(k).getType().equals("3") || al_fields.get(k).getType().equals("4")) {
                       try {
                           String field_id=al_fields.get(k).getField_server_id();
                           String is_mandatory=al_fields.get(k).getIs_mandatory();
                           String ud_type = al_fields.get(k).getUd_type();
                           String str_input=al_result.getColumn(Integer.parseInt(ud_type));
                           if(is_mandatory.equals("1")) {
                               if (str_input.trim().equals("")) {
                                   al_fields.get(k).setErrorMessage("please fill details");
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return false;
                               }
                           }

                       } catch (Exception e) {
                       }
                   }
                   //EMAIL
                   if (al_fields.get(k).getType().equals("11")) {
                       // A mandatory email must be non-blank and pass
                       // Utilities.isEmailAddressValid. Optional emails are not checked.
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input=al_result.getColumn(Integer.parseInt(ud_type));

                       if(is_mandatory.equals("1")) {
                           if (str_input.trim().equals("")) {
                               al_fields.get(k).setErrorMessage("please fill details");
                               valid=false;
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                           if(!Utilities.isEmailAddressValid(str_input)){
                               al_fields.get(k).setErrorMessage("invalid email address");
                               valid=false;
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;

                           }
                       }
                   }

                   //DATE
                   if(al_fields.get(k).getType().equals("13")){
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input = al_result.getColumn(Integer.parseInt(ud_type));
                       // A mandatory date must be set, and any date rules from the field's items
                       // are then checked. Both texts are parsed as yyyy-MM-dd.
                       if (is_mandatory.equals("1")) {

                           if (str_input.trim().equals("")) {
                               valid=false;
                               al_fields.get(k).setErrorMessage("Select date");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                           ArrayList<SurveyItem> validation= db.getSurveyItemsForFieldId(field_id,survey_server_id,false);
                           if(validation.size()>0) {
                               if(!str_input.equals("")) {// date not "" means some valid date is entered.. so now validate.
                                   Date input_date = null, val_date = null;
                                   try {
                                       // dates are in "yyyy-MM-dd" format
                                       input_date = new SimpleDateFormat("yyyy-MM-dd").parse(str_input);
                                       for (int q = 0; q < validation.size(); q++) {
                                           String val_op = validation.get(q).getValidation_operator();
                                           System.out.println("val op "+val_op +" val date "+ validation.get(q).getValidation_value());
                                           String val_date_str=validation.get(q).getValidation_value();
                                           if(!val_date_str.equals("")) {
                                               val_date = new SimpleDateFormat("yyyy-MM-dd").parse(val_date_str);
                                               System.out.println("Input date => " + input_date);
                                               System.out.println("Validation date => " + val_date);
                                               // Strict and inclusive operators are tested in two
                                               // separate chains. With ">", an input equal to the
                                               // rule date fails; with ">=", it passes. A failure
                                               // shows a toast and stops the rule loop without
                                               // returning.
                                               if (val_op.equals(">")) {
                                                   if (input_date.compareTo(val_date) <= 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be after " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               } else if (val_op.equals("<")) {
                                                   if (input_date.compareTo(val_date) >= 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be before " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               }
                                               if (val_op.equals(">=")) {

                                                   if (input_date.compareTo(val_date) < 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be after or on " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               } else if (val_op.equals("<=")) {
                                                   if (input_date.compareTo(val_date) > 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be before or on " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               } else if (val_op.equals("=")) {
                                                   if (input_date.compareTo(val_date) != 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               } else if (val_op.equals("!=")) {
                                                   if (input_date.compareTo(val_date) == 0) {
                                                       Toast.makeText(ActivityForm.this, "date should not be " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }

                                               }
                                           }
                                       }
                                   } catch (ParseException e) {
                                       // An unparsable input or rule date marks the field "invalid
                                       // date".
                                       valid = false;
                                       al_fields.get(k).setErrorMessage("invalid date");
                                       final int finalK = k;
                                       recyclerView.post(new Runnable() {
                                           @Override
                                           public void run() {
                                               adapterForms.notifyDataSetChanged();
                                               recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                           }
                                       });
                                       e.printStackTrace();
                                   }
                               }
                           }
                       }
                   }
                   //TIME
                   if (al_fields.get(k).getType().equals("12")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       // A mandatory time must be non-blank.
                       String str_time=al_result.getColumn(Integer.parseInt(ud_type));
                       if(is_mandatory.equals("1")) {
                           if (str_time.trim().equals("")) {
                               al_fields.get(k).setErrorMessage("Select time");
                               valid=false;
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       }
                   }

                   if (al_fields.get(k).getType().equals("18")) {
                       // Location is checked only when the group's SETTINGS_1 is "on". A
                       // coordinate of exactly 0 blocks with a popup; an unparsable value is
                       // passed over by the catch.
                       OtherSettings latlong_setting=db.getOtherSettingsFor(active_grp_code,"SETTINGS_1");
                       if(latlong_setting!=null && latlong_setting.getStatus().equals("on")) {
                           try {
                               // The value is read from the field's ud_type column. It is expected
                               // as "latitude#longitude", for example "18.5#73.8".
                               String[] location = al_result.getColumn(Integer.parseInt(al_fields.get(k).getUd_type())).split("#");
                               double latitude = Double.parseDouble(location[0]);
                               double longitude = Double.parseDouble(location[1]);
                               if (latitude == 0 || longitude == 0) {
                                   MyDialogPopup dialogPopup = new MyDialogPopup(this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.invalid_latlong));
                                   dialogPopup.showPopUp();
                                   return false;
                               }
                           } catch (Exception e) {

                           }
                       }
                   }
                   //QR code
                   if (al_fields.get(k).getType().equals("19")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       // A mandatory QR field must hold scanned text.
                       String str_qrData=al_result.getColumn(Integer.parseInt(ud_type));
                       if(is_mandatory.equals("1")) {
                           if (str_qrData.trim().equals("")) {
                               al_fields.get(k).setErrorMessage("Scan QR");
                               valid=false;
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       }
                   }
                   // mobile number
                   if (al_fields.get(k).getType().equals("21")) {
                       try {
                           String field_id=al_fields.get(k).getField_server_id();
                           String is_mandatory=al_fields.get(k).getIs_mandatory();
                           String ud_type = al_fields.get(k).getUd_type();
                           // A mandatory mobile number must be non-blank and pass
                           // Utilities.isValidMobileNo. Both failures show the same message.
                           String str_mobile=al_result.getColumn(Integer.parseInt(ud_type));
                           if(is_mandatory.equals("1")) {

                               if (str_mobile.trim().equals("")) {
                                   al_fields.get(k).setErrorMessage("Please enter mobile number");
                                   valid=false;
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                               if (!Utilities.isValidMobileNo(str_mobile)) {
                                   al_fields.get(k).setErrorMessage("Please enter mobile number");
                                   valid=false;
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                           }
                       } catch (Exception e) {
                           e.printStackTrace();
                       }
                   }

                   if (al_fields.get(k).getType().equals("28")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       // A mandatory DOB must be set.
                       String str_dob=al_result.getColumn(Integer.parseInt(ud_type));
                       if(is_mandatory.equals("1")) {
                           if (str_dob.trim().equals("")) {
                               al_fields.get(k).setErrorMessage("Please mention DOB");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return false;
                           }
                       }
                   }

                   if (al_fields.get(k).getType().equals("30")) {
                       String ud_type = al_fields.get(k).getUd_type();
                       // Calculated fields must hold a value whether or not they are mandatory.
                       // The formula path writes "0" when nothing can be computed, and that counts
                       // as filled.
                       String calculated_value = al_result.getColumn(Integer.parseInt(ud_type));
                       if (calculated_value.equals("")) {
                           al_fields.get(k).setErrorMessage(getResources().getString(R.string.can_not_empty));
                           final int finalK = k;
                           recyclerView.post(new Runnable() {
                               @Override
                               public void run() {
                                   adapterForms.notifyDataSetChanged();
                                   recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                               }
                           });
                           return false;
                       }
                   }

                   if (al_fields.get(k).getType().equals("36")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       // A mandatory Aadhar value must be non-blank. A non-mandatory, non-empty
                       // value must be exactly 12 characters after trim, so the length rule
                       // applies only to non-mandatory fields.
                       String str_aadharNo = al_result.getColumn(Integer.parseInt(ud_type));
                       if (is_mandatory.equals("1")) {
                           if (str_aadharNo.trim().equals("")) {
                               valid=false;
                               al_fields.get(k).setErrorMessage("Scan Aadhar");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       } else {
                           if (!str_aadharNo.equals("")) {
                               if (!(str_aadharNo.trim().length() == 12)) {
                                   valid=false;
                                   al_fields.get(k).setErrorMessage("Invalid Aadhar No");
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                           }
                       }
                   }

                   if (al_fields.get(k).getType().equals("37")) {
                       try {
                           String field_id=al_fields.get(k).getField_server_id();
                           String is_mandatory=al_fields.get(k).getIs_mandatory();
                           String ud_type = al_fields.get(k).getUd_type();
                           // Types 37 to 42 only require non-blank text when mandatory. For type
                           // 42 the scroll targets k instead of k + 1.
                           String str_input=al_result.getColumn(Integer.parseInt(ud_type));
                           if(is_mandatory.equals("1")) {
                               if (str_input.trim().equals("")) {
                                   valid=false;
                                   al_fields.get(k).setErrorMessage("please fill details");
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                           }
                       }catch(Exception e){e.printStackTrace();
                       }
                   }
                   if (al_fields.get(k).getType().equals("38")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input = al_result.getColumn(Integer.parseInt(ud_type));
                       if (is_mandatory.equals("1")) {
                           if (str_input.trim().equals("")) {
                               valid=false;
                               al_fields.get(k).setErrorMessage("please mention Height");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       }
                   }
                   if (al_fields.get(k).getType().equals("39")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input = al_result.getColumn(Integer.parseInt(ud_type));
                       if (is_mandatory.equals("1")) {
                           if (str_input.trim().equals("")) {
                               valid=false;
                               al_fields.get(k).setErrorMessage("please mention Weight");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       }
                   }

                   if (al_fields.get(k).getType().equals("40")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input = al_result.getColumn(Integer.parseInt(ud_type));

                       try {
                           if (is_mandatory.equals("1")) {

                               if (str_input.trim().equals("")) {
                                   al_fields.get(k).setErrorMessage("please mention Range");
                                   valid=false;
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                           }
                       }catch(Exception e){e.printStackTrace(); }

                   }
                   if (al_fields.get(k).getType().equals("41")) {
                       try {
                                   String field_id=al_fields.get(k).getField_server_id();
                                   String is_mandatory=al_fields.get(k).getIs_mandatory();
                                   String ud_type = al_fields.get(k).getUd_type();
                                   String str_input=al_result.getColumn(Integer.parseInt(ud_type));
                                   if(is_mandatory.equals("1")) {
                                       if (str_input.trim().equals("")) {
                                           valid=false;
                                           al_fields.get(k).setErrorMessage("please SAM/MAM Height");
                                           final int finalK = k;
                                           recyclerView.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   adapterForms.notifyDataSetChanged();
                                                   recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                               }
                                           });
                                           return valid;
                                       }
                                   }

                       }catch(Exception e){e.printStackTrace();}
                   }
                   if (al_fields.get(k).getType().equals("42")) {
                       try {
                                   String field_id=al_fields.get(k).getField_server_id();
                                   String is_mandatory=al_fields.get(k).getIs_mandatory();
                                   String ud_type = al_fields.get(k).getUd_type();
                                   String str_input=al_result.getColumn(Integer.parseInt(ud_type));
                                   if(is_mandatory.equals("1")) {
                                       if (str_input.trim().equals("")) {
                                           valid=false;
                                           al_fields.get(k).setErrorMessage("please SAM/MAM Weight");
                                           final int finalK = k;
                                           recyclerView.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   adapterForms.notifyDataSetChanged();
                                                   recyclerView.getLayoutManager().scrollToPosition(finalK);
                                               }
                                           });
                                           return valid;
                                       }
                                   }

                       }catch(Exception e){

                       }
               }
            }
            }
        }
        // true only when no check cleared valid.
        return valid;
    }

    /**
     * Advances one page. After AdapterForms.clearData, it refills the same al_fields list and
     * refreshes through setNotifyUpUI, so the adapter object and al_result carry over.
     */
    public void setNextPage() {
        current_page++;
        if (current_page > 1) {
            img_previous.setVisibility(View.VISIBLE);
        }
        adapterForms.clearData();
        al_fields.clear();
        al_fields.addAll(db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0));
        setNotifyUpUI();
    }

    /**
     * Goes back one page with a fresh field list and a new adapter via setUpUI. al_result still
     * holds all answers, so earlier values reappear. The previous button hides on page 1.
     */
    public void setPreviousPage() {
        current_page--;
        if (current_page == 1) {
            img_previous.setVisibility(View.GONE);
        }
        al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);
        setUpUI(0);
    }

    /**
     * Needs a numeric server id above 0 for the chosen record, from the QR match or the spinner. A
     * server id of "0", an empty one or a non-number yields 0 and a prompt to upload masters
     * first.
     */
    public void uploadSurvey(){
        int id = 0;
        try {
            if (head_type.equals("1")) {
                String server_id = scannedDetails.getServer_Id();
                id = Integer.parseInt(server_id);
            } else {
                String server_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getServer_Id();
                id = Integer.parseInt(server_id);
            }
        }catch (Exception e){
            id = 0;
        }
        if (id > 0) {
            // Online, UploadSurveyResult uploads and reports back to dataUploadCompleted; the
            // inner check repeats the outer one with the activity's own checker. Offline, the
            // result stays local and the activity finishes.
            CheckWifi_MobileConnectClass connection = new CheckWifi_MobileConnectClass(context);
            if (connection.checkConnectivity()) {
                final UploadSurveyResult uploadSurveyResult = new UploadSurveyResult(this, this);
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    uploadSurveyResult.uploadData();
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            } else {
                Toast.makeText(context, "Saved To Local", Toast.LENGTH_SHORT).show();
                super.finish();
            }

        } else {
            MyDialogPopup popup = new MyDialogPopup(ActivityForm.this, getResources().getString(R.string.msg),
                    "Please First Upload The Master Details", new MyDialogPopup.OnClick() {
                @Override
                public void onOkClick() {
                    // The master list opens with code 1445, and its return rebuilds the spinner
                    // from the reloaded records.
                    if (related_to.equals("3")) {
                        Intent jump=new Intent(ActivityForm.this, UserMasterShowData.class);
                        startActivityForResult(jump,1445);
                    } else if (related_to.equals("1")) {
                        Intent jump=new Intent(ActivityForm.this, OfficeMasterShowData.class);
                        startActivityForResult(jump,1445);
                    } else if (related_to.equals("2")) {
                        Intent jump=new Intent(ActivityForm.this, StaffMasterShowData.class);
                        startActivityForResult(jump,1445);
                    }
                }
            });
            popup.showPopUp();
        }
    }

    /**
     * The toast appears only when the store reports at least one saved row.
     */
    public void saveSurveyFieldsToLocalDB(ArrayList<SurveyFields> al_fields) {
        if (db.saveSurveyFields(al_fields) > 0) {
            Toast.makeText(this, "Fields downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves items, then recounts pages from the stored fields. Dependency rules are downloaded
     * only when the current page has fields. Success and failure both build the UI, so a failed
     * rule download still shows the form; with no fields nothing is built.
     */
    public void saveItemsToLocalDB(ArrayList<SurveyItem> al_items) {
        if (db.saveSurveyItems(al_items) > 0) {
            Toast.makeText(this, "Data downloded", Toast.LENGTH_SHORT).show();
        }
        total_pages = db.getPageCountForSurvey(survey_server_id);

        if (al_fields.size() > 0) {
            DownloadDependancy downloadDependancy = new DownloadDependancy(this, new DownloadDependancy.OnDependancyDownload() {
                @Override
                public void onDependancyDownloaded() {
                    setUpUI(0);
                }

                @Override
                public void onDependancyDownloadFailed() {
                    setUpUI(0);
                }
            });
            downloadDependancy.downloadDependantFieldsFor(survey_server_id, parent_id);
        }

    }
    /**
     * Dispatches by request code: 512 speech, 1 camera or sub-screens, 2 gallery, 23 and 500 stock
     * field, 1432 search, 1445 master change, 1542 and 49374 barcode, 1111 contact. The blocks are
     * separate ifs, so code 1 reaches both the redraw and the bitmap block.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // The first recognised phrase goes into the clicked field's column; requireNonNull throws
        // if the result list is absent. The redraw is posted to a later main-thread turn.
        if (requestCode == 512) {
            if ( resultCode == RESULT_OK && data != null) {
                SurveyFields surveyFields = al_fields.get(view_pos_clicked);
                int pos = Integer.parseInt(surveyFields.getUd_type());
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                      al_result.setColumnValue(pos, Objects.requireNonNull(result).get(0));
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterForms.notifyItemChanged(view_pos_clicked);
                    }
                });
            }
        }
        else if (requestCode == 1) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(view_pos_clicked);
                }
            });
        } else if (requestCode == 500) {
            // Codes 500 and 23 redraw the first type 44 field on the page, or row 0 when there is
            // none.
            int pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("44")) {
                    pos = i;
                    break;
                }
            }
            final int finalPos = pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalPos);
                }
            });
        }

        if (requestCode == 23) {
            int pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("44")) {
                    pos = i;
                    break;
                }
            }
            final int finalPos = pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalPos);
                }
            });
        }

        // Returning from a master list or add screen rebuilds the spinner, so new or changed
        // records appear.
        if (requestCode==1445){
            setSpinnerForRelatedType();
        }


        // With RESULT_OK, the "data" extra holds the small bitmap that ACTION_IMAGE_CAPTURE
        // returns when no output URI is given. It is stored as Base64 JPEG in the column of the
        // field at finalIndex. When the field asks for it, coordinates and a timestamp are drawn
        // on it first.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            if (addLatLongOnImage) {
                Calendar c = Calendar.getInstance();
                int day = c.get(Calendar.DAY_OF_MONTH);
                int month = c.get(Calendar.MONTH);
                int year = c.get(Calendar.YEAR);
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                int sec = c.get(Calendar.SECOND);

                String formatted_Date = Utilities.getFormattedDate(day, month, year);
                // The time part is not zero padded; hour 9 and minute 5 give "9:5:" followed by
                // the seconds.
                String time_stamp = formatted_Date + " " + (hour) + ":" + min + ":" + sec;

                GPSTracker gpstracker = new GPSTracker(context);
                double latitude = gpstracker.getLatitude();
                double longitude = gpstracker.getLongitude();
                Bitmap new_bitmap = Utilities.drawLatlongOnImage(imageBitmap, "" + latitude, "" + longitude, time_stamp);

                String column = al_fields.get(finalIndex).getUd_type();
                al_result.setColumnValue(Integer.parseInt(column), BitMapToString(new_bitmap));
                adapterForms.notifyItemChanged(view_pos_clicked);

            } else {
                String column = al_fields.get(finalIndex).getUd_type();
                al_result.setColumnValue(Integer.parseInt(column), BitMapToString(imageBitmap));
                adapterForms.notifyItemChanged(view_pos_clicked);
            }
        }

        if (requestCode == 1432) {
            if (resultCode == RESULT_OK) {
                // The searched record is found again by local id and selected one past the hint.
                // An id not in the list selects the first record.
                ThreeValueBean userDetails = (ThreeValueBean) data.getSerializableExtra("search_result");
                userDetails.getValue();
                String local_id = userDetails.getLocal_id();
                userDetails.getServer_Id();
                int pos_to_set = 0;
                for (int v = 0; v < al_userDetails.size(); v++) {
                    if (local_id.equals(al_userDetails.get(v).getLocal_id())) {
                        pos_to_set = v;
                        break;
                    }
                }
                spinner_list.setSelection(pos_to_set+1);
                userSelection();
            }
            // Cancelling the search closes the whole screen.
            if (resultCode == RESULT_CANCELED) {
                super.finish();
            }

        }

        // Gallery result: the picked image is decoded from its URI and stored like the camera
        // picture. Failures only show a toast.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {

            try {
                Uri uri = data.getData();
                Bitmap selected_img_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                if (addLatLongOnImage) {
                    Calendar c = Calendar.getInstance();
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    int month = c.get(Calendar.MONTH);
                    int year = c.get(Calendar.YEAR);
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int min = c.get(Calendar.MINUTE);
                    int sec = c.get(Calendar.SECOND);

                    String formatted_Date = Utilities.getFormattedDate(day, month, year);
                    String time_stamp = formatted_Date + " " + (hour) + ":" + min + ":" + sec;

                    GPSTracker gpstracker = new GPSTracker(context);
                    double latitude = gpstracker.getLatitude();
                    double longitude = gpstracker.getLongitude();
                    Bitmap new_bitmap = Utilities.drawLatlongOnImage(selected_img_bitmap, "" + latitude, "" + longitude, time_stamp);

                    String column = al_fields.get(finalIndex).getUd_type();
                    al_result.setColumnValue(Integer.parseInt(column), BitMapToString(new_bitmap));
                    adapterForms.notifyItemChanged(view_pos_clicked);

                } else {
                    String column = al_fields.get(finalIndex).getUd_type();
                    al_result.setColumnValue(Integer.parseInt(column), BitMapToString(selected_img_bitmap));
                    adapterForms.notifyItemChanged(view_pos_clicked);
                }

            } catch (Exception e) {
                Toast.makeText(this, "error " + e, Toast.LENGTH_SHORT).show();
            }
        }

        // Barcode result. For master selection, the text is looked up as an office code, a staff
        // mobile number or a user code, depending on related_to. An unknown value clears the
        // input. With is_scanning_aadhar set, the flag is only cleared; otherwise the text goes
        // into txtvToSet.
        if (requestCode == 49374 || (requestCode == 1542 && data != null)) {
            Barcode barcode = data.getParcelableExtra("barcode");
            if (barcode != null) {
                if (barcode.displayValue == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    is_scanning_aadhar = false;
                } else {
                    if (txtvToSet == txtv_qrInput) {
                        String contents = barcode.displayValue;
                        Toast.makeText(this, ""+contents, Toast.LENGTH_SHORT).show();
                        if (related_to.equals("1")) {
                            scannedDetails = db.getOfficeDetailsByOfficeCode(contents);
                            if (scannedDetails != null) {
                                txtvToSet.setText(scannedDetails.getValue());
                            }else {
                                txtvToSet.setText("");
                                Toast.makeText(context, getResources().getString(R.string.office_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (related_to.equals("2")) {
                            scannedDetails = db.getStaffDetailsByStaffMobNo(contents);
                            if (scannedDetails != null) {
                                txtvToSet.setText(scannedDetails.getValue());
                            }else {
                                txtvToSet.setText("");
                                Toast.makeText(context, getResources().getString(R.string.staff_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (related_to.equals("3")) {
                            scannedDetails = db.getUserDetailsByUserCode(contents);
                            if (scannedDetails != null) {
                                txtvToSet.setText(scannedDetails.getValue());
                            }else {
                                txtvToSet.setText("");
                                Toast.makeText(context, getResources().getString(R.string.user_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }else if (is_scanning_aadhar) {
                        is_scanning_aadhar = false;
                    } else {
                        String contents = barcode.displayValue;
                        txtvToSet.setText(contents);

                    }
                }
            } else {
                // A result without a barcode is passed on to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

        /********************Contact*********************/
        if (requestCode == 1111) {
            // The first phone number of the picked contact is cut down by
            // Utilities.getTenDigitNumber and written into the first type 21 field on the page.
            // The clicked row is then redrawn, and a returned cursor is closed afterwards.
            if (resultCode == RESULT_OK) {
                // Get the URI and query the content provider for the phone number
                Uri contactUri = data.getData();
                String[] projection = new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER};

                Cursor cursor = getApplicationContext().getContentResolver().query(contactUri, projection,
                        null, null, null);

                // If the cursor returned is valid, get the phone number
                if (cursor != null && cursor.moveToFirst()) {
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                   String  number = cursor.getString(numberIndex);
                    String number_to_set=Utilities.getTenDigitNumber(numberIndex,number);
                    String column ="";
                    for (int j = 0; j < al_fields.size(); j++) {
                        if (al_fields.get(j).getType().equals("21")){
                            column= al_fields.get(j).getUd_type();
                            break;
                        }
                    }
                    al_result.setColumnValue(Integer.parseInt(column), number_to_set);
                    adapterForms.notifyItemChanged(view_pos_clicked);
                }

                if (cursor != null) {
                    cursor.close();
                }
            }
        }

    }
    @Override
    public void onClick(View view) {
        // The first four buttons form one else-if chain; the later checks are separate ifs. Save
        // Partial and Next check the spinner position past the hint in every mode. Next advances
        // only when the page validates.
        if (view.getId()==R.id.layoutfinish){
            isPaymentValid();
        }
        else if(view.getId()==R.id.layoutsavePartial){
            if (spinner_list.getSelectedItemPosition()==0){
                Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
            }
            else {
                showDialogForPartial();
            }
        }
        else if(view.getId()==R.id.layoutnext){
            if (spinner_list.getSelectedItemPosition()==0){
                Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
            }
            else if (al_result != null) {
                if (validaeAndFinish()){
                    setNextPage();
                }
            }
        }
        else if (view.getId() == R.id.img_previous) {
            setPreviousPage();
        }

        if (view.getId()==R.id.layout_edit_beneficiary){
            if (related_to.equals("1")){
                editOffice();
            }
            else if (related_to.equals("2")){
                editStaff();
            }
            else if (related_to.equals("3")){
                editBenificiary();
            }
        }

        // Add-master buttons for users (types 3 and 4) open with code 1445, so the spinner reloads
        // on return; offices and staff open without a result. is_from_public_form is true only for
        // type 4.
        if(view.getId()==R.id.layout_add_another){
            if (related_to.equals("1")){
                Intent add_office=new Intent(context,OfficeMasterShowData.class);
                add_office.putExtra("id","id");
                startActivity(add_office);
            }
            if (related_to.equals("2")){
                Intent add_staff=new Intent(context,StaffMasterShowData.class);
                add_staff.putExtra("id","id");
                startActivity(add_staff);
            }
            if (related_to.equals("3")){
                Intent add_new_user=new Intent(context,UserMasterShowData.class);
                add_new_user.putExtra("id","id");
                add_new_user.putExtra("is_from_public_form",false);
                startActivityForResult(add_new_user,1445);
            }
            if (related_to.equals("4")){
                Intent add_new_user=new Intent(context,UserMasterShowData.class);
                add_new_user.putExtra("id","id");
                add_new_user.putExtra("is_from_public_form",true);
                startActivityForResult(add_new_user,1445);
            }

        }

        // The date picker opens on today. The hour, minute and second captured here are the ones
        // used for a cycle "9" key, even when the date is set later.
        if (view.getId() == R.id.layout_pickDate) {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            int hr = c.get(Calendar.HOUR_OF_DAY);
            int min = c.get(Calendar.MINUTE);
            int second = c.get(Calendar.SECOND);


            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // Builds the same keys as setDescAndDate from the picked date, but has
                            // no trail override, so a trail gets the cycle-based key after a pick.
                            txtv_date.setText(year + "-" + (month + 1) + "-" + day);
                            txtv_date.setError(null);
                            if(cycle_type.equals("1"))
                            {
                                txtv_desc.setText("OT|"+day +"|"+(month+1)+"|"+year);
                            }
                            if(cycle_type.equals("2"))
                            {
                                txtv_desc.setText("DL|"+day +"|"+(month+1)+"|"+year);
                            }
                            if(cycle_type.equals("3"))
                            {
                                Calendar sDateCalendar = new GregorianCalendar(year, month ,day);
                                int weekno= sDateCalendar.get(Calendar.WEEK_OF_YEAR);
                                txtv_desc.setText("WK|"+weekno +"|"+year);
                            }
                            if(cycle_type.equals("4"))
                            {
                                int fortnight =1;
                                if(day<=15)
                                {
                                    fortnight =1;
                                }
                                else
                                {
                                    fortnight =2;
                                }
                                txtv_desc.setText("FN|"+fortnight +"|"+(month+1)+"|"+year);
                            }
                            if(cycle_type.equals("5"))
                            {
                                txtv_desc.setText("MN|"+(month+1)+"|"+year);
                            }
                            if(cycle_type.equals("6"))
                            {
                                int quarter =1;
                                if((month+1)<=3)
                                {
                                    quarter =1;
                                }
                                else if((month+1)>=4 && (month+1)<7)
                                {
                                    quarter =2;
                                }
                                else if((month+1)>=7 && (month+1)<10)
                                {
                                    quarter =3;
                                }
                                else if((month+1)>=10)
                                {
                                    quarter =4;
                                }
                                txtv_desc.setText("QT|"+quarter +"|"+year);
                            }
                            if(cycle_type.equals("7"))
                            {
                                int half =1;
                                if((month+1)<7)
                                {
                                    half =1;
                                }
                                else
                                {
                                    half =2;
                                }
                                txtv_desc.setText("HY|"+half +"|"+year);
                            }
                            if(cycle_type.equals("8"))
                            {
                                txtv_desc.setText("YR|"+year);
                            }
                            if(cycle_type.equals("9"))
                            {
                                txtv_desc.setText("OD|"+day +"|"+(month+1)+"|"+year+"|"+hr +"|"+min+"|"+second);
                            }


                        }
                    }, mYear, mMonth, mDay);


            // The form's fill rule sets the picker limits. With a null or empty rule, today
            // becomes the maximum when the future-date flag is anything but "0". "0" resets the
            // date and key to today but still opens the picker without limits. "1" sets no limit,
            // "2" makes today the minimum and "3" makes it the maximum.
            if  (form_details.getFormfill()==null)
            {
                if(!form_details.getAllow_feuture_date().equals("0"))
                {
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            }else if  (form_details.getFormfill().equals(""))
            {
                if(!form_details.getAllow_feuture_date().equals("0"))
                {
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            }
            else if (form_details.getFormfill().equals("0")) //Fill by app date
            {

                setDescAndDate();

            }
            else if (form_details.getFormfill().equals("1")) //No Limit
            {

            }
            else if (form_details.getFormfill().equals("2")) //Future date
            {
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            }
            else if (form_details.getFormfill().equals("3")) //Past Date
            {
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }

            datePickerDialog.show();
        }

        // Reruns the master scan with code 1542 into txtv_qrInput.
        if (view.getId()==R.id.layout_qrScan){
            txtvToSet=txtv_qrInput;
            Intent goToAadharScanActivity = new Intent(ActivityForm.this, SurfaceActivity.class);
            startActivityForResult(goToAadharScanActivity, 1542);
        }

        // Passes the whole master list in a Bundle; the chosen record returns under code 1432.
        if(view.getId()==R.id.imgv_search){
            Intent search=new Intent(context, SearchActivity.class);
            Bundle list_bundle=new Bundle();
            list_bundle.putSerializable("user_list",al_userDetails);
            search.putExtra("list_bundle",list_bundle);
            search.putExtra("related_to",related_to);
            startActivityForResult(search,1432);
        }
    }

    /**
     * Gates saving. RBSK_MAHA and paid installs only need a selection past the hint. A free
     * install may save while its local count for this survey is 50 or less and the server count
     * agrees; 51 starts the ad timer and asks for payment. The returned value is always false; the
     * save happens through saveFinish.
     */
    private boolean isPaymentValid() {
        AtomicBoolean value = new AtomicBoolean(false);

        // active_grp_code is dereferenced here, so an active group must exist.
        if (active_grp_code.equals("RBSK_MAHA")) {
            if (spinner_list.getSelectedItemPosition() == 0) {
                Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
            } else {
                saveFinish();
            }
        }
        else {
            if (Utilities.isPaid(this, false, false)) {
                //Premium User............
                if (spinner_list.getSelectedItemPosition() == 0) {
                    Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
                } else {
                    saveFinish();
                }
            } else {
                //Free User............
                int total_records_filled = db.getReportWiseAllFillupCount(survey_server_id, regDetails.getMobileNo());
                if (total_records_filled <= 50) {
                    DownloadCountFillForm downloadCountFillForm = new DownloadCountFillForm();
                    // The server count arrives in a callback, so saveFinish can run after this
                    // method has returned.
                    downloadCountFillForm.fetchData(survey_server_id, regDetails.getMobileNo(), integer -> {
                        if (integer <= 50) {
                            if (spinner_list.getSelectedItemPosition() == 0) {
                                Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
                            } else {
                                saveFinish();
                            }
                        } else {
                            setAds();
                            askForPayment();
                        }
                    });
                } else {
                    setAds();
                    askForPayment();
                }
            }
        }

        return value.get();
    }

    /**
     * "Yes" starts the payment screen through an implicit intent action, with purchase type 28 and
     * the mobile number. When no app handles that action, a store page is opened instead.
     */
    private void askForPayment() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getResources().getString(R.string.go_to_primium_user));

        builder.setMessage(getResources().getString(R.string.free_user_limit));

        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    Intent intent = new Intent("ezee.abhinav.needly.payment");
                    intent.putExtra("purchase_type", 28);
                    intent.putExtra("mobile_no", regDetails.getMobileNo());
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Utilities.openPlayStorePage(ActivityForm.this, "ezee.abhinav.needly");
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

    /**
     * Validates the page, fills the result's metadata and writes it. With load_previous_page
     * nonzero, it updates and moves on. An edit updates, then uploads or finishes. A new entry is
     * inserted unless one with the same key already exists. Failed validation only hides the
     * progress bar.
     */
    private void saveFinish() {
        if(al_result != null) {
            progress.setVisibility(View.VISIBLE);

            if (validaeAndFinish()) {
                String related_name = "";
                String related_id = "0";
                // In QR mode, a null scannedDetails is caught with a toast and saving goes on with
                // id "0". The spinner path uses the selected position minus one.
                if (head_type.equals("1")) {

                    try {
                        related_name = txtv_qrInput.getText().toString();
                        local_master_id = scannedDetails.getLocal_id();
                        related_id = scannedDetails.getServer_Id();
                    } catch (Exception e) {
                        Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
                    int selected_position = spinner_list.getSelectedItemPosition() - 1; //selected at 0 position is hint so -1 from selected index to get accurate element from array list
                    local_master_id = al_userDetails.get(selected_position).getLocal_id();
                    related_id = al_userDetails.get(selected_position).getServer_Id();
                }
                RegDetails regdtls = db.getAppRegDetails();

                String created_by = regdtls.getMobileNo();
                String filled_for_date = txtv_date.getText().toString();
                String filled_for = txtv_desc.getText().toString();
                String imei = regDetails.getStrDevId();

                String page_no = "" + current_page;
                Utilities utilities = new Utilities(this);
                String office_code = utilities.getOfficeCodeFor(related_to, related_id);

                // On pages before the last, empty type 5 fields of this page take their default:
                // YES becomes item 3099 and NO becomes 3100. Other defaults are left alone.
                if (current_page < total_pages) {
                    // unanswered checkbox fields of this page take their default value
                    ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 1);
                    for (int i = 0; i < al_fields.size(); i++) {
                        if (al_fields.get(i).getType().equals("5")) {
                            String default_value = al_fields.get(i).getDefault_value();
                            String column = al_fields.get(i).getUd_type();

                            if (al_result.getColumn(Integer.parseInt(column)).equals("")) {
                                if (default_value.equalsIgnoreCase("YES")) {
                                    al_result.setColumnValue(Integer.parseInt(column), String.valueOf(3099));
                                } else if (default_value.equalsIgnoreCase("NO")) {
                                    al_result.setColumnValue(Integer.parseInt(column), String.valueOf(3100));
                                }
                            }
                        }
                    }
                }

                // Metadata comes from the selection, the date and key views, and the registration
                // and group records. setCreatedBy, setCreatedDate and setServerID are each called
                // twice, and the later call wins, so the server id ends as "0". Team id and
                // corporation fall back to "" when null.
                al_result.setRelatedTo(related_to);
                al_result.setReportID(survey_server_id);
                al_result.setCycle_Type(cycle_type);
                al_result.setRelated_Name(related_name);
                al_result.setRelated_Id(related_id);
                al_result.setFilled_for_date(filled_for_date);
                al_result.setFilled_for(filled_for);
                al_result.setIEMI(imei);
                al_result.setCreatedBy(created_by);
                al_result.setCreated_by(created_by);
                al_result.setCreatedDate(DateUtil.getSysDateYYYYMMDD());
                al_result.setOfficeCode(office_code);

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
                al_result.setTeamID(active_grp_details.getTeamid() == null ? "" : active_grp_details.getTeamid());
                al_result.setCorporation(active_grp_details.getCorporation() == null ? "" : active_grp_details.getCorporation());
                al_result.setUpdateStatus("0");
                al_result.setServerID("0");
                al_result.setStatus("0");

                long update_id;
                // Rows updated on this path move to the next page, and a positive counter counts
                // down. The progress bar is hidden on the main thread.
                if (load_previous_page != 0) {

                    update_id = db.updateMultColumnResult2(al_result);
                    if (update_id > 0) {
                        setNextPage();
                    }


                    if (load_previous_page > 0) {
                        load_previous_page--;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.GONE);
                        }
                    });

                } else if (is_edit) {
                    update_id = db.updateMultColumnResult2(al_result);
                    if (update_id > 0) {
                        CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(this);
                        if (connectClass.checkConnectivity()) {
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

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // The duplicate check covers survey, cycle, related type, name, key and page,
                    // with the form's trail setting and is_trail. A successful insert stamps the
                    // user record with the filler's name and mobile before uploading. A failed
                    // insert only hides the progress bar.
                    if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, filled_for, "" + current_page, form_details.getAllow_trail(), is_trail)) {

                        long insert_id = db.insertMultColumnResult(al_result);

                        if (insert_id > 0) {
                            db.updateUserRecords(related_id, regdtls.getFirstName() + " " + regdtls.getLastName(), regdtls.getMobileNo());
                            CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(this);
                            if (connectClass.checkConnectivity()) {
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

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // A duplicate shows the name and key already filled, and OK closes the
                        // screen without saving.
                        String finalRelated_name = related_name;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.setVisibility(View.GONE);
                                MyDialogPopup myDialogPopup = new MyDialogPopup(ActivityForm.this, getResources().getString(R.string.msg), "You have already filled data for " + finalRelated_name + " for " + txtv_desc.getText().toString(), new MyDialogPopup.OnClick() {
                                    @Override
                                    public void onOkClick() {
                                        finish();
                                    }
                                });
                                myDialogPopup.showPopUp();
                            }
                        });
                    }
                }
            } else {
                progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Compresses to JPEG at quality 50, then Base64 with DEFAULT flags, which inserts a line break
     * every 76 output characters. The resulting text is what a column stores.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        String temp = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        return temp;
    }

    /**
     * "Yes" opens the user upload screen as a public-form entry with code 1445, so the list
     * reloads afterwards. "No" only closes the dialog.
     */
    public void showAddBeneficiaryPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(getResources().getString(R.string.do_you_want_to_add_new));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent add_user = new Intent(context, UserMasterUpload.class);
                add_user.putExtra("id", "id");
                add_user.putExtra("is_from_public_form", true);
                startActivityForResult(add_user, 1445);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Receives the bottom sheet choice for an image field. The camera uses code 1 and the gallery
     * code 2; both results are stored against finalIndex in onActivityResult.
     */
    @Override
    public void onButtonClicked(int id) {

        if (id == R.id.imgv_camera) {

            Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(captureImage, 1);
        }
        if (id == R.id.imgv_gallery) {
            try {

                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Intent.createChooser(intent, "Select Image");
                intent.setType("image/*");
                intent.putExtra("return-data", true);

                startActivityForResult(intent, 2);

            } catch (Exception e) {

                Toast.makeText(context, getResources().getString(R.string.no_gallery_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Without READ_CONTACTS, this call only requests the permission with code 178 and does not
     * open the picker. With it, the phone picker opens with code 1111.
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
            startActivityForResult(i, 1111);
        }
    }

    /**
     * Forms whose type is "1" continue to uploadFieldEditDetails. All others open ViewSurvey for
     * the same name, key and date with upload_subform true, then close this screen.
     */
    @Override
    public void dataUploadCompleted() {
        String related_name = "";
        if (head_type.equals("1")) {
            related_name = txtv_qrInput.getText().toString();
        } else {
            if (spinner_list.getSelectedItem() != null) {
                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            }
        }
        if (form_details.getType_of_form() == null) {
            Intent intent_view = new Intent(context, ViewSurvey.class);
            intent_view.putExtra("report_id", survey_server_id);
            intent_view.putExtra("related_name", related_name);
            intent_view.putExtra("cycle_type", cycle_type);
            intent_view.putExtra("related_to", related_to);
            intent_view.putExtra("filled_for", txtv_desc.getText().toString().trim());
            intent_view.putExtra("filled_for_date", txtv_date.getText().toString().trim());
            intent_view.putExtra("upload_subform", true);
            startActivity(intent_view);
            super.finish();
        } else {
            if (form_details.getType_of_form().equals("1")) {
                uploadFieldEditDetails();
            } else {
                Intent intent_view = new Intent(context, ViewSurvey.class);
                intent_view.putExtra("report_id", survey_server_id);
                intent_view.putExtra("related_name", related_name);
                intent_view.putExtra("cycle_type", cycle_type);
                intent_view.putExtra("related_to", related_to);
                intent_view.putExtra("filled_for", txtv_desc.getText().toString().trim());
                intent_view.putExtra("filled_for_date", txtv_date.getText().toString().trim());
                intent_view.putExtra("upload_subform", true);
                startActivity(intent_view);
                super.finish();
            }
        }

    }

    @Override
    public void dataMultiFormUploadCompleted() {
        super.finish();
    }

    /**
     * Builds per-field results for the fields tied to UserRole, saves them and uploads with
     * uploadData(0) when online. A null list saves nothing.
     */
    private void uploadFieldEditDetails() {
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyIdAndRole(survey_server_id, UserRole);
        ArrayList<SurveyResult> al_results = setFieldEditDetails(al_fields);
        long insert_id=0;
        if(al_results!=null)
            insert_id = db.saveSurveyResult(al_results);
        if (insert_id > 0) {
            UploadSurveyResult uploadSurveyResult = new UploadSurveyResult(ActivityForm.this, ActivityForm.this);
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                uploadSurveyResult.uploadData(0);
            }
        }
    }

    /**
     * Builds one SurveyResult per field, valued from the field's default and converted to an item
     * id as in setAdapter, not from al_result.
     */
    private ArrayList<SurveyResult> setFieldEditDetails(ArrayList<SurveyFields> al_fields) {
        ArrayList<SurveyResult> al_result = new ArrayList<>();
        String related_name = "";
        String related_id = "0";
        if (head_type.equals("1")) {
            //qr Code
            try {
                related_name = txtv_qrInput.getText().toString();
                local_master_id = scannedDetails.getLocal_id();
                related_id = scannedDetails.getServer_Id();
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
            }
        } else {
            related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            int selected_position = spinner_list.getSelectedItemPosition() - 1; //selected at 0 position is hint so -1 from selected index to get accurate element from array list
            local_master_id = al_userDetails.get(selected_position).getLocal_id();
            related_id = al_userDetails.get(selected_position).getServer_Id();
        }
        String filled_for_date = txtv_date.getText().toString();
        String filled_for = txtv_desc.getText().toString();
        String page_no = "" + current_page;

        String imei = "0";
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE it returns null. A failing getDeviceId keeps imei at "0".
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            imei = tm.getDeviceId();
        } catch (Exception e) {
        }


        for (int i = 0; i < al_fields.size(); i++) {
            String field_id_server = al_fields.get(i).getField_server_id();
            String field_type = al_fields.get(i).getType();
            String field_value = al_fields.get(i).getDefault_value();


            if (!field_value.equals("")) {

                if (al_fields.get(i).getType().equals("5")) {
                    SurveyItem al_items = db.getSurveyItemsForFieldType("5", survey_server_id, field_value);
                    if (al_items != null)
                        field_value = al_items.getItem_id_server();
                } else {
                    SurveyItem al_item = db.getSurveyItemsForFieldId(field_id_server, survey_server_id, false, field_value);
                    if (al_item != null) {
                        field_value = al_item.getItem_id_server();
                    } else {

                        db.getSurveyItemsForFieldId(field_id_server, survey_server_id, false);
                        if (al_fields.size() > 0)
                            field_value = "";
                    }
                }
            }
            String reminder_desc = "";
            String reminder_status = "";
            String reminder_mobile = "";


            RegDetails regdtls = db.getAppRegDetails();

            String created_by = regdtls.getMobileNo();

            // Saves the field's raw default as a suggestion for its type, once per field.
            db.saveSuggestion(al_fields.get(i).getType(), al_fields.get(i).getDefault_value());
            Utilities utilities = new Utilities(this);
            String office_code = utilities.getOfficeCodeFor(related_to, related_id);
            System.out.println("Report Id :" + survey_server_id + ", Cycle Type: " + cycle_type + ", RelatedTo: " + related_to);
            System.out.println("RelatedId :" + related_id + ", Field Id Server : " + field_id_server + ", FieldType: " + field_type);
            System.out.println("Value :" + field_value + ", Filled for date : " + filled_for_date);
            System.out.println("Created By :" + created_by + ", IMEI : " + imei);
            System.out.println("Office Code :" + office_code);
            System.out.println("Reminder Descirption: " + reminder_desc);
            System.out.println("Reminder Status: " + reminder_status);
            System.out.println("Reminder Mobile: " + reminder_mobile);
            System.out.println("---------------------------------");

            SurveyResult result = new SurveyResult(survey_server_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for, created_by, imei, page_no);
            result.setOffice_code(office_code);
            result.setLocal_master_id(local_master_id);
            result.setReminder_description(reminder_desc);
            result.setReminder_status(reminder_status);
            result.setReminder_mobile(reminder_mobile);
            result.setTrail_parent_id(trail_parent_id);
            result.setStatus("0");
            al_result.add(result);

        }
        return al_result;
    }

    /**
     * The hint (0) and no selection (-1) are ignored. A real pick updates the adapter and derived
     * values, then loads or downloads that record's earlier result.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinner_list) {

            if (i != -1 && i != 0) {
                userSelection();
                downloadRelatedResult();

            }
        }
    }

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Looks the selected id up as a user master. An unknown id rebuilds the page with the current
	 * result, and a user without an ExpoCode changes nothing. Otherwise a stored result becomes
	 * al_result; without one, it is downloaded and handled in onMainFilledFormDownloaded.
	 */
	private void downloadRelatedResult() {

		int pos = spinner_list.getSelectedItemPosition() - 1;
		String server_ud_id = al_userDetails.get(pos).getServer_Id();


		UserMasterBean bean = db.getUserDetailsByServerId(server_ud_id);

		if (bean == null) {
			setUpUI(0);
		} else {

			if (bean.getExpoCode() == null || bean.getExpoCode().equals("")) {
				// user is not mapped: nothing to download
			} else {
				MultiColumn4FormResult al_relatedResult = db.getMultiColumn4FormOne(survey_server_id, server_ud_id);

				if (al_relatedResult == null) {

					DownloadFilledFormMain downloadFilledFormMain = new DownloadFilledFormMain(this, this);
					downloadFilledFormMain.downloadMainFilledFormBeneficiaryWise(survey_server_id, server_ud_id);


				} else {

					this.al_result = al_relatedResult;
					setUpUI(0);
				}


			}


		}


	}


	/**
	 * Passes the selected id, name and key to the adapter; the catch covers a missing adapter or
	 * no selection. It then checks the entry for the marker suffix.
	 */
	private void userSelection() {


		boolean enable = true;
		int pos = spinner_list.getSelectedItemPosition() - 1;

		try {
			String server_ud_id = al_userDetails.get(pos).getServer_Id();
			String rel_name = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getValue();
			String fillFor = txtv_desc.getText().toString();
			adapterForms.updateUserData(server_ud_id, rel_name, fillFor);

		} catch (Exception ex) {
			ex.printStackTrace();
		}


		if (spinner_list.getSelectedItem() != null) {

			// Only the text right after the first "-" is compared. The marker is recognised for
			// "name-marker" but not for "name-details-marker".
			String arr[] = spinner_list.getSelectedItem().toString().split("-");

			if (arr.length >= 2) {
				if (arr[1].equals("\uD83D\uDFE2")) {
					enable = false;
				}
			}

			if (enable) {
				continueForUser();
			} else {


				// A marked record with known filler details asks first: Continue goes on, EXIT
				// closes the screen. Without details it goes on silently.
				if (al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getOtherdetails() != null && !al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getOtherdetails().equals("null")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(getResources().getString(R.string.warning));
					builder.setMessage(arr[0] + " form filled by " + al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getOtherdetails());
					builder.setIcon(R.drawable.ic_warning_red_24dp);
					builder.setPositiveButton(getResources().getString(R.string.continue_str), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
							continueForUser();
						}

					});
					builder.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
							ActivityForm.this.finish();
						}


					});

					AlertDialog alert = builder.create();
					alert.show();
				} else {
					continueForUser();
				}
			}

		}


	}

	/**
	 * Writes values derived from the selected record into al_result for fields on this page, then
	 * redraws. Nothing is written without al_result, al_fields, a selection or records.
	 */
	private void continueForUser() {

		if (al_result == null || al_fields == null) {

		} else {
			for (int i = 0; i < al_fields.size(); i++) {


				// DOB fields (type 28) take the record's stored DOB.
				if (al_fields.get(i).getType().equals("28")) {
					String ud_id = al_fields.get(i).getUd_type();

					int pos = spinner_list.getSelectedItemPosition() - 1;
					if (pos < 0) {


					} else {
						if (al_userDetails.size() == 0) {

						} else {
							String server_id = al_userDetails.get(pos).getLocal_id();

							String benDob = db.getUserDOBByServerId(server_id);
							al_result.setColumnValue(Integer.parseInt(ud_id), benDob);

						}
					}
				}

				// Type 20 takes the record's ud_col6 value; the DOB lookup here does not affect
				// it.
				if (al_fields.get(i).getType().equals("20")) {
					String ud_id = al_fields.get(i).getUd_type();

					int pos = spinner_list.getSelectedItemPosition() - 1;
					if (pos < 0) {


					} else {
						if (al_userDetails.size() == 0) {

						} else {
							String server_id = al_userDetails.get(pos).getLocal_id();

							db.getUserDOBByServerId(server_id);
							String value = db.getExtraColumn(server_id, "ud_col6");

							al_result.setColumnValue(Integer.parseInt(ud_id), value);

						}
					}
				}


				// Type 48 reads the gender from ud_col6, or from field3 when that is null or
				// empty, and maps it to a code. A null gender throws, is caught, and the column
				// keeps its value.
				if (al_fields.get(i).getType().equals("48")) {
					String ud_id = al_fields.get(i).getUd_type();
					int pos = spinner_list.getSelectedItemPosition() - 1;
					if (pos < 0) {


					} else {
						if (al_userDetails.size() == 0) {

						} else {
							try {


								String server_id = al_userDetails.get(pos).getLocal_id();


								db.getUserDOBByServerId(server_id);
								String userGender = db.getExtraColumn(server_id, "ud_col6");


								if (userGender == null) {
									userGender = db.getExtraColumn(server_id, "field3");
								} else {
									if (userGender.equals("")) {
										userGender = db.getExtraColumn(server_id, "field3");
									}
								}

								String select_value = "";
								// Accepts the letter, the word or the stored code in any case, and
								// maps them all to the code. An unmatched value (a person with no
								// gender) leaves the chosen answer in the column.
								if (userGender.equalsIgnoreCase("M") || userGender.equalsIgnoreCase("MALE") || userGender.equalsIgnoreCase("3096")) {

									select_value = "3096";

								} else if (userGender.equalsIgnoreCase("F") || userGender.equalsIgnoreCase("FEMALE") || userGender.equalsIgnoreCase("3097")) {

									select_value = "3097";


								} else if (userGender.equalsIgnoreCase("O") || userGender.equalsIgnoreCase("OTHER") || userGender.equalsIgnoreCase("3098")) {

									select_value = "3098";


								}


								if (!select_value.equals("")) al_result.setColumnValue(Integer.parseInt(ud_id), select_value);
							} catch (NullPointerException ex) {
							}

						}
					}


				}


				// Type 27 writes the age as "Y Years,M Months,D Days". DOB text containing "/" is
				// read as dd/MM/yyyy, anything else as yyyy-MM-dd.
				if (al_fields.get(i).getType().equals("27")) {


					try {

						int pos = spinner_list.getSelectedItemPosition() - 1;
						if (pos < 0) {


						} else {
							if (al_userDetails.size() == 0) {

							} else {
								String server_id = al_userDetails.get(pos).getLocal_id();
								String benDob = db.getUserDOBByServerId(server_id);
								Date d1 = null;
								if (benDob.contains("/")) {

									SimpleDateFormat sd1 = new SimpleDateFormat("dd/MM/yyyy");

									d1 = sd1.parse(benDob);
								} else {
									SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");


									d1 = sd1.parse(benDob);
								}

								DateBean dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());

								try {

									// A day-first dashed value read as yyyy-MM-dd becomes a year
									// below 100. The age then exceeds 100 years, which triggers
									// the re-read below.
									int val = Integer.parseInt(dateBean.getYear());

									// implausible age: the date was stored as dd-MM-yyyy
									if (val > 100) {

										SimpleDateFormat sd1 = new SimpleDateFormat("dd-MM-yyyy");
										d1 = sd1.parse(benDob);
										dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());
									}

								} catch (NumberFormatException e) {

								}


								String value = "";
								String ud_id = al_fields.get(i).getUd_type();

								value = dateBean.getYear() + " Years," + dateBean.getMonths().trim() + " Months," + dateBean.getDays().trim() + " Days";
								al_result.setColumnValue(Integer.parseInt(ud_id), value);

							}
						}

					} catch (ParseException e) {
					}
				}


				// Type 8 fields with these server ids get fixed defaults or age bands, using the
				// configured item codes.
				if (al_fields.get(i).getType().equals("8")) {

					String ud_id = al_fields.get(i).getUd_type();

					// Fields 22969 and 22915 get their fixed item only while the column is null or
					// empty, so a choice already made is kept.
					if (al_fields.get(i).getField_server_id().equals("22969")) {


						if (al_result.getColumn(Integer.parseInt(ud_id)) == null) {
							al_result.setColumnValue(Integer.parseInt(ud_id), "53188");
						} else {
							if (al_result.getColumn(Integer.parseInt(ud_id)).equals("")) {
								al_result.setColumnValue(Integer.parseInt(ud_id), "53188");
							}
						}

					}
					if (al_fields.get(i).getField_server_id().equals("22915")) {


						if (al_result.getColumn(Integer.parseInt(ud_id)) == null) {
							al_result.setColumnValue(Integer.parseInt(ud_id), "52877");
						} else {
							if (al_result.getColumn(Integer.parseInt(ud_id)).equals("")) {
								al_result.setColumnValue(Integer.parseInt(ud_id), "52877");
							}
						}

					}


					if (al_fields.get(i).getField_server_id().equals("21941")) {

						try {


							int pos = spinner_list.getSelectedItemPosition() - 1;
							if (pos < 0) {


							} else {
								if (al_userDetails.size() == 0) {

								} else {
									String server_id = al_userDetails.get(pos).getLocal_id();
									String benDob = db.getUserDOBByServerId(server_id);
									Date d1 = null;
									if (benDob.contains("/")) {

										SimpleDateFormat sd1 = new SimpleDateFormat("dd/MM/yyyy");


										d1 = sd1.parse(benDob);
									} else {
										SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");


										d1 = sd1.parse(benDob);
									}
									DateBean dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());

									try {
										int val = Integer.parseInt(dateBean.getYear());

										if (val > 100) {

											SimpleDateFormat sd1 = new SimpleDateFormat("dd-MM-yyyy");
											d1 = sd1.parse(benDob);
											dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());
										}

									} catch (NumberFormatException e) {

									}


									ud_id = al_fields.get(i).getUd_type();

									// Age bands for field 21941: 6 weeks or less gives 50754, up
									// to 3 years 50756 and up to 6 years 50755. Older ages leave
									// the column unchanged, and a 2-year-old gets 50756.
									long weeks = Utilities.getDateDifferenceInWeeks(d1, new Date());
									if (weeks <= 6) {
										al_result.setColumnValue(Integer.parseInt(ud_id), "50754");
									} else {
										if (Integer.parseInt(dateBean.getYear()) <= 3) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "50756");
										} else if (Integer.parseInt(dateBean.getYear()) <= 6) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "50755");
										}
									}

								}


							}

						} catch (ParseException e1) {
							e1.printStackTrace();
						}


					}


					if (al_fields.get(i).getField_server_id().equals("22629")) {


						try {


							int pos = spinner_list.getSelectedItemPosition() - 1;
							if (pos < 0) {


							} else {
								if (al_userDetails.size() == 0) {

								} else {
									String server_id = al_userDetails.get(pos).getLocal_id();
									String benDob = db.getUserDOBByServerId(server_id);
									Date d1 = null;
									if (benDob.contains("/")) {

										SimpleDateFormat sd1 = new SimpleDateFormat("dd/MM/yyyy");


										d1 = sd1.parse(benDob);
									} else {
										SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");


										d1 = sd1.parse(benDob);
									}
									DateBean dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());

									try {
										int val = Integer.parseInt(dateBean.getYear());

										if (val > 100) {

											SimpleDateFormat sd1 = new SimpleDateFormat("dd-MM-yyyy");
											d1 = sd1.parse(benDob);
											dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());
										}

									} catch (NumberFormatException e) {

									}


									ud_id = al_fields.get(i).getUd_type();

									// Field 22629 uses the same bands with its own codes, plus a
									// band up to 12 years that gives 54706.
									long weeks = Utilities.getDateDifferenceInWeeks(d1, new Date());
									if (weeks <= 6) {
										al_result.setColumnValue(Integer.parseInt(ud_id), "52048");
									} else {
										if (Integer.parseInt(dateBean.getYear()) <= 3) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "52050");
										} else if (Integer.parseInt(dateBean.getYear()) <= 6) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "52051");
										} else if (Integer.parseInt(dateBean.getYear()) <= 12) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "54706");
										}
									}

								}


							}

						} catch (ParseException e1) {
							e1.printStackTrace();
						}


					}

				}


				if (al_fields.get(i).getType().equals("5")) {
					al_fields.get(i).getDefault_value();

					al_fields.get(i).getUd_type();


				}


			}

			// userSelection can call this while the spinner is first built, before any adapter
			// exists.
			if (adapterForms != null) {
				adapterForms.notifyDataSetChanged();
			}
		}


	}


	/**
	 * Downloads the record with a fixed id. Completion arrives in onUserDownloaded or
	 * onUserDownloadFailed.
	 */
	public void downloadDefaultUser() {
		DownloadSingleUser d = new DownloadSingleUser(this, this);
		d.getItemMasterDetails("338501");

	}


	/**
	 * The parameter is passed on as the record id to download; callers pass related ids.
	 */
	public void downloadDefaultUser(String survey_server_id) {
		DownloadSingleUser d = new DownloadSingleUser(this, this);
		d.getItemMasterDetails(survey_server_id);

	}

	/**
	 * Rebuilds the spinner. For types 3, 5 and 6 this runs forEditUserMasterSelected again to
	 * preselect the downloaded record.
	 */
	@Override
	public void onUserDownloaded() {
		Toast.makeText(context, "Single User Downloaded", Toast.LENGTH_SHORT).show();
		setSpinnerForRelatedType();
	}

	@Override
	public void onUserDownloadFailed() {
		Toast.makeText(context, "Single User Download Failed", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		super.onPointerCaptureChanged(hasCapture);
	}

	@Override
	public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> al_stock_item) {
		setStockSpinnerAdapter();
	}

	/**
	 * Reloads the page's fields into a new list and redraws each type 44 position on a later
	 * main-thread turn.
	 */
	private void setStockSpinnerAdapter() {
		al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);


		for (int i = 0; i < al_fields.size(); i++) {

			if (al_fields.get(i).getType().equals("44")) {


				final int finalI = i;
				recyclerView.post(new Runnable() {
					@Override
					public void run() {
						adapterForms.notifyItemChanged(finalI);
					}
				});


			}

			if (al_fields.get(i).getType().equals("45")) {


			}

		}
	}

	/**
	 * Only reloads the page's field list; the adapter is not notified.
	 */
	@Override
	public void downloadStockFailed() {
		al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);


		for (int i = 0; i < al_fields.size(); i++) {

			if (al_fields.get(i).getType().equals("44")) {


			}

			if (al_fields.get(i).getType().equals("45")) {


			}

		}
	}
    
    // Handles a click on a form field: recalculates dependent values, opens sub-screens or pickers,
    // and refreshes the affected list items.
    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        // Set before branching, so any picker result redraws this row.
        view_pos_clicked = position;
        SurveyFields surveyFields = (SurveyFields) item;
        // Text and number fields (types 1 to 4) open speech input with code 512. Without a
        // recogniser, the exception message is shown.
        if (surveyFields.getType().equals("2") || surveyFields.getType().equals("1")||surveyFields.getType().equals("4")||surveyFields.getType().equals("3")){

            view_pos_clicked = position;

            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
            try {
                startActivityForResult(i,512);
            } catch (Exception e) {
                Toast.makeText(context, " " +e.getMessage(), Toast.LENGTH_SHORT).show();
            }


        } else if (surveyFields.getType().equals("41")){
            al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            int temp=0;
            // Type 41 sets the first field 22302 from FieldUtilities.getValueFromSamIndicatoy2:
            // 51448 for status 1, 51449 for 2, 53120 otherwise. When the page has no such field,
            // row 0 is redrawn.
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22302")){
                    temp = i;
                    int wasting_status = FieldUtilities.getValueFromSamIndicatoy2(al_result,al_fields,context);
                    if (wasting_status == 1) {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "51448");
                    }
                    else if (wasting_status ==2) {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "51449");
                    } else {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "53120");
                    }

                    break;
                }
            }
            final int finalI = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalI);
                }
            });
        }  else if (surveyFields.getType().equals("42")) {
            al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            int x = 0, temp = 0;

            // Type 42 also redraws the first type 41 field, or row 0 when there is none, before
            // updating field 22302 the same way.
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("41")) {
                    x = i;
                    break;
                }
            }
            final int final_x = x;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(final_x);
                }
            });

            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22302")) {
                    temp = i;
                    int wasting_status = FieldUtilities.getValueFromSamIndicatoy2(al_result,al_fields,context);
                    if (wasting_status == 1) {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "51448");
                    }
                    else if (wasting_status ==2) {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "51449");
                    } else {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "53120");
                    }
                    break;
                }
            }
            final int final_temp = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(final_temp);
                }
            });

        }else if (surveyFields.getType().equals("40")){
            // Type 40 maps the arm indicator from getValueFromArmCircumference (-3 to 3) to a code
            // for field 22304. Both 0 and unlisted values give 51463.
            int temp=0;

            for (int i = 0; i < al_fields.size(); i++){
                al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22304")){

                    String ud_type1 = al_fields.get(i).getUd_type();
                    temp=i;

                    int arm_indicator = FieldUtilities.getValueFromArmCircumference(al_result,al_fields,context);

                    if (arm_indicator == 1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "54683");
                    }
                    else if (arm_indicator ==2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "54684");
                    } else if (arm_indicator ==3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "54685");
                    }
                    else if (arm_indicator ==0) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51463");
                    } else if (arm_indicator ==-1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51460");
                    } else if (arm_indicator ==-2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51459");
                    } else if (arm_indicator ==-3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51458");
                    }else {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51463");
                    }

                    break;
                }
            }
            final int final_temp = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(final_temp);
                }
            });

        } else if (surveyFields.getType().equals("47")){
            // Type 47 maps the head circumference indicator for this field's value to a code for
            // field 22942. Both 0 and unlisted values give 55117.
            int temp=0;
            String hc_value1 = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
            for (int i = 0; i < al_fields.size(); i++){
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22942")){
                    String ud_type = al_fields.get(i).getUd_type();
                    temp=i;

                    int hc_indicator = FieldUtilities.getMid_Upper_HeadCircumference(al_result,al_fields,context,hc_value1);

                    if (hc_indicator == -1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "54641");
                    }
                    else if (hc_indicator ==-2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "53118");
                    } else if (hc_indicator ==3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "54645");
                    } else if (hc_indicator ==0) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "55117");
                    } else if (hc_indicator ==1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "54643");
                    } else if (hc_indicator ==2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "53119");
                    } else if (hc_indicator ==-3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "54642");
                    }else {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "55117");
                    }
                    break;
                }
            }
            final int final_temp = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(final_temp);
                }
            });
        } else if (surveyFields.getType().equals("8")){

                // Choice fields (type 8 here, and types 10 and 5 below) pass their chosen item to
                // enableOrDisableDependantField.
                String item_id = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
                enableOrDisableDependantField(surveyFields.getField_server_id(), item_id, surveyFields.getUd_type(),position,surveyFields.getType());
        } else if (surveyFields.getType().equals("30")) {

            // Type 30 computes a value from the formula of the field's first item, and always
            // redraws the clicked row at the end.
            boolean something_wrong_in_formula = false;
            String fsid = surveyFields.getField_server_id();
            String udtype = surveyFields.getUd_type();
            ArrayList<SurveyItem> al_surveyitem = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);
            if (al_surveyitem.size() > 0) {
                String formula = al_surveyitem.get(0).getFormula();
                ArrayList<IdValue> al_valueMapper = new ArrayList<>();
                al_valueMapper.clear();


                //Logic for create representable dynamic expression
                String expression = formula;

                String newExpression = Utilities.removeParanthesisFromExpression(expression);

                // Regex pattern to match variables with double quotes and constants
                Pattern pattern = Pattern.compile("\"(\\w+)\"|\\b\\d+\\b");

                // Matcher to find all matches of the pattern in the expression
                Matcher matcher = pattern.matcher(newExpression);

                // Extract variables and constants
                List<String> elements = new ArrayList<>();
                // A quoted token yields its inner text and a bare whole number yields itself.
                // Constants therefore join the list, but get values only when they equal a field
                // id on this page.
                while (matcher.find()) {
                    if (matcher.group(1) != null) {
                        elements.add(matcher.group(1));
                    } else {
                        elements.add(matcher.group(0));
                    }
                }

                // Tokens are matched only against fields on the current page. Number (3, 4) and
                // date (13) fields give their answer or get an error message. Calculated fields
                // give their answer or "0", and other types give "".
                for (int j = 0; j < elements.size(); j++) {
                    String  server_id = elements.get(j);

                    for (int k = 0; k < al_fields.size(); k++) {
                        String uj_type = al_fields.get(k).getUd_type();
                        if (al_fields.get(k).getField_server_id().equals(server_id)) {
                            String value = "";
                            if (al_fields.get(k).getType().equals("3") || al_fields.get(k).getType().equals("4")) {
                                if (!al_result.getColumn(Integer.parseInt(uj_type)).equals("")) {
                                    value = al_result.getColumn(Integer.parseInt(uj_type));
                                } else {
                                    al_fields.get(k).setErrorMessage("Enter value");
                                }
                                final int finalK = k;
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapterForms.notifyItemChanged(finalK);
                                    }
                                });

                            } else if (al_fields.get(k).getType().equals("13")) {
                                if (!al_result.getColumn(Integer.parseInt(uj_type)).trim().equals("")) {
                                    value = al_result.getColumn(Integer.parseInt(uj_type));
                                } else {
                                    al_fields.get(k).setErrorMessage("Select Date");
                                }
                                final int finalK = k;
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapterForms.notifyItemChanged(finalK);
                                    }
                                });

                            } else if (al_fields.get(k).getType().equals("30")) {
                                if (!al_result.getColumn(Integer.parseInt(uj_type)).trim().equals("")) {
                                    value = al_result.getColumn(Integer.parseInt(uj_type));
                                } else {
                                    value = "0";
                                }
                            } else {
                                System.out.println("get value from db");
                            }

                            IdValue idValue = new IdValue(server_id, value);
                            al_valueMapper.add(idValue);
                            break;

                        }
                    }
                    System.out.println("inner loop break");

                }

                // Below logic handles date fields
                String replaced_formula = expression;
                String current_id = "";
                String current_value = "";
                // Ids are replaced with String.replace at every occurrence in the raw formula;
                // with 101 mapped to 3 and 102 to 4, "101*102" becomes "3*4".
                for (int k = 0; k < al_valueMapper.size(); k++) {
                    current_id = al_valueMapper.get(k).getId();
                    current_value = al_valueMapper.get(k).getValue();
                    replaced_formula = replaced_formula.replace(current_id, current_value);
                }

                System.out.println("Replaced expression => " + replaced_formula);

                boolean both_are_dates = false, first_is_date = false;
                // Exactly two tokens that are both date fields give their day difference. Exactly
                // one date token means date arithmetic. Anything else goes to exp4j.
                if (al_valueMapper.size() == 2) {
                    String first_field_id = al_valueMapper.get(0).getId();
                    String second_field_id = al_valueMapper.get(1).getId();

                    String first_field_type = db.getSurveyFieldsForFieldId(first_field_id).getType();
                    String second_field_type = db.getSurveyFieldsForFieldId(second_field_id).getType();

                    if (first_field_type.equals("13") && second_field_type.equals("13")) {
                        both_are_dates = true;
                    }
                } else if (al_valueMapper.size() == 1) {
                    String first_field_id = al_valueMapper.get(0).getId();
                    String first_field_type = db.getSurveyFieldsForFieldId(first_field_id).getType();
                    if (first_field_type.equals("13")) {
                        first_is_date = true;

                    }
                }

                if (both_are_dates) {
                    long difference = Utilities.getDifferenceBetweenDates(al_valueMapper.get(0).getValue(), al_valueMapper.get(1).getValue());
                    al_result.setColumnValue(Integer.parseInt(udtype), "" + difference);

                } else if (first_is_date && !something_wrong_in_formula) {
                    // Only adding or subtracting days is handled here
                    String days = "0";
                    String operation = "+";
                    // The day count is the last token after splitting the formula on "+" or "-",
                    // negated for "-". A formula ending in "+30" moves the date 30 days forward;
                    // one ending in "-7" moves it 7 days back.
                    if (formula.contains("+")) {
                        StringTokenizer st = new StringTokenizer(formula, "+");
                        while (st.hasMoreTokens()) {
                            days = st.nextToken();
                        }
                        operation = "+";
                    } else if (formula.contains("-")) {
                        StringTokenizer st = new StringTokenizer(formula, "-");
                        while (st.hasMoreTokens()) {
                            days = st.nextToken();
                        }
                        operation = "-";
                    }
                    if (operation.equals("-")) {
                        days = "" + (Integer.parseInt(days) * -1);
                    }

                    String new_date = Utilities.addOrSubtractDaysToDate(al_valueMapper.get(0).getValue(), Integer.parseInt(days));
                    al_result.setColumnValue(Integer.parseInt(udtype), "" + new_date);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapterForms.notifyItemChanged(position);
                        }
                    });

                } else if (!replaced_formula.trim().equals("") && !both_are_dates && al_valueMapper.size() > 0 && !something_wrong_in_formula) {
                    // exp4j returns a double, so the stored text looks like "12.0". An evaluation
                    // error shows its message in a popup and leaves the column unchanged.
                    try {
                        Expression e = new ExpressionBuilder(replaced_formula)
                                .build();
                        double result = e.evaluate();
                        al_result.setColumnValue(Integer.parseInt(udtype), "" + result);
                    } catch (Exception e) {
                        MyDialogPopup mypopup = new MyDialogPopup(ActivityForm.this, "Error", e.getMessage());
                        mypopup.showPopUp();
                    }

                } else {
                    // An empty formula or no mapped tokens stores "0".
                    al_result.setColumnValue(Integer.parseInt(udtype), "0");
                }

            }
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(position);
                }
            });
        } else if (surveyFields.getType().equals("29")){
            // Type 29 opens SubForm for the selected record, date and key without waiting for a
            // result. It needs a selection and a picked date and description.
            String related_to_name = null;
            String related_to_server_id = "";
            String related_to_local_id = null;
            try {
                related_to_name = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getValue();
                related_to_server_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getServer_Id();
                related_to_local_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getLocal_id();
            } catch (Exception e) {
            }

            String filled_on_date = txtv_date.getText().toString();
            String filled_for = txtv_desc.getText().toString();

            if (related_to_name == null || related_to_local_id == null) {
                Toast.makeText(context , "Please select user", Toast.LENGTH_SHORT).show();
            } else if (filled_on_date.equals(context.getResources().getString(R.string.pick_report_date)) || filled_for.equals(context.getResources().getString(R.string.description))) {
                Toast.makeText(context , "Please select date", Toast.LENGTH_SHORT).show();
            } else {
                Intent intentObj = new Intent(context, SubForm.class);

                intentObj.putExtra("survey_id", survey_server_id); // survey server id
                intentObj.putExtra("related_to", related_to);

                intentObj.putExtra("related_name", related_to_name);
                intentObj.putExtra("related_id", related_to_server_id);
                intentObj.putExtra("field_id", surveyFields.getField_server_id()); // subform field id

                intentObj.putExtra("filled_for_date", filled_on_date);
                intentObj.putExtra("filled_for", filled_for);
                intentObj.putExtra("local_master_id", related_to_local_id);
                intentObj.putExtra("survey_name", survey_name);
                intentObj.putExtra("cycle_type", cycle_type);
                context.startActivity(intentObj);
            }

        } else if (surveyFields.getType().equals("33")){
            // Type 33 opens the tracking report for recycler_id 1, or the multi-field form in add
            // mode for 2. Both return with code 1, which redraws the clicked row.
            if (recycler_id == 1) {
                String related_to_name = null;
                String related_to_server_id = "";
                String related_to_local_id = null;
                try {
                    related_to_name = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getValue();
                    related_to_server_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getServer_Id();
                    related_to_local_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getLocal_id();
                } catch (Exception e) {
                }

                String filled_on_date = txtv_date.getText().toString();
                String filled_for = txtv_desc.getText().toString();

                if (related_to_name == null || related_to_local_id == null) {
                    Toast.makeText(context , "Please select user", Toast.LENGTH_SHORT).show();
                } else if (filled_on_date.equals(getResources().getString(R.string.pick_report_date)) || filled_for.equals(getResources().getString(R.string.description))) {
                    Toast.makeText(context , "Please select date", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentObj = new Intent(context, ActivityViewtrackingReport.class);
                    intentObj.putExtra("survey_id", survey_server_id); // survey server id
                    intentObj.putExtra("From_second", "0");
                    intentObj.putExtra("field_id", surveyFields.getField_server_id()); // subform field id

                    intentObj.putExtra("related_name", related_to_name);
                    intentObj.putExtra("related_id", related_to_server_id);

                    intentObj.putExtra("filled_for", filled_for);
                    intentObj.putExtra("filled_for_date", filled_on_date);
                    intentObj.putExtra("cycle_type", cycle_type);
                    intentObj.putExtra("related_to", related_to);
                    startActivityForResult(intentObj, 1);
                }
            } else if (recycler_id == 2) {
                String related_to_name = null;
                String related_to_server_id = "";
                String related_to_local_id = null;
                try {
                    related_to_name = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getValue();
                    related_to_server_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getServer_Id();
                    related_to_local_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getLocal_id();
                } catch (Exception e) {
                }

                String filled_on_date = txtv_date.getText().toString();
                String filled_for = txtv_desc.getText().toString();

                if (related_to_name == null || related_to_local_id == null) {
                    Toast.makeText(context , "Please select user", Toast.LENGTH_SHORT).show();
                } else if (filled_on_date.equals(getResources().getString(R.string.pick_report_date)) || filled_for.equals(getResources().getString(R.string.description))) {
                    Toast.makeText(context , "Please select date", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentObj = new Intent(context, ViewMultiFieldForm.class);
                    intentObj.putExtra("add_new", true);
                    intentObj.putExtra("allow_edit", true);

                    intentObj.putExtra("survey_id", survey_server_id); // survey server id
                    intentObj.putExtra("field_id", surveyFields.getField_server_id()); // subform field id

                    intentObj.putExtra("related_name", related_to_name);
                    intentObj.putExtra("related_id", related_to_server_id);

                    intentObj.putExtra("filled_for", filled_for);
                    intentObj.putExtra("filled_for_date", filled_on_date);
                    intentObj.putExtra("cycle_type", cycle_type);
                    intentObj.putExtra("related_to", related_to);
                    startActivityForResult(intentObj, 1);
                }

            }
        } else if (surveyFields.getType().equals("35")) {
            if (recycler_id == 1) {
                try {
                    int item_pos = spinner_list.getSelectedItemPosition() - 1;
                    al_userDetails.get(item_pos).getServer_Id();
                } catch (Exception e) {
                }

                new CheckWifi_MobileConnectClass(this);
            }
        } else if (surveyFields.getType().equals("7")) {
            // Image fields remember their position and the lat/long flag, then show the bottom
            // sheet, passing true when the field accepts gallery images.
            finalIndex = position;
            String addlatlong = surveyFields.getImage_latlong();
            if (addlatlong.equals("1")) {
                addLatLongOnImage = true;
            } else {
                addLatLongOnImage = false;
            }

            String gallery = surveyFields.getAccept_gallery_image();
            if (gallery.equals("1")) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(true);
                bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            } else {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(false);
                bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            }
        } else if (surveyFields.getType().equals("14")) {
            // Chained types redraw their follower: 14 the first 15, 15 the first 16, 16 the first
            // 17, and 53, 54, 55 the first 54, 55, 56. With no follower, row 0 is redrawn.
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("15")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("53")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("54")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("15")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("16")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("54")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("55")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("16")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("17")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("55")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("56")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("21")) {
            // Mobile number fields open the contact picker.
            pickContactFromContacts();
        } else if (surveyFields.getType().equals("28")){

            // Type 28 turns the picked DOB into an age, re-reading it as dd-MM-yyyy when the years
            // fall above 100 or below 0. Age bands go to field 21941 or 22629 as in
            // continueForUser, and the age text goes to the first type 27 field.
            String picked_date = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            Date dob = null;
            Date today = new Date();
            DateBean diffbean = null;
            try {
                if (picked_date.contains("/")) {
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    dob = format.parse(picked_date);

                } else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    dob = format.parse(picked_date);

                }
                diffbean = Utilities.getDateDifferenceInDDMMYYYY(dob, today);

                try {
                    int year = Integer.parseInt(diffbean.getYear());
                    if (year>100 || year<0){
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        dob = format.parse(picked_date);
                        diffbean = Utilities.getDateDifferenceInDDMMYYYY(dob, today);

                    }
                } catch (NumberFormatException e) {}
                String result = diffbean.getYear() + " Years," + diffbean.getMonths().trim() + " Months," + diffbean.getDays().trim() + " Days";


                String field_id = "";
                int notify_pos_age = 0;
                for (int i = 0; i < al_fields.size(); i++) {
                    if (al_fields.get(i).getType().equals("8") ) {
                        String field_server_id = al_fields.get(i).getField_server_id();
                        if (field_server_id.equals("21941")){
                            field_id = al_fields.get(i).getUd_type();
                            long weeks_difference = Utilities.getDateDifferenceInWeeks(dob,today);
                            if (weeks_difference <= 6) {
                                al_result.setColumnValue(Integer.parseInt(field_id), "50754");
                            } else if (Integer.parseInt(diffbean.getYear()) <= 3) {
                                al_result.setColumnValue(Integer.parseInt(field_id), "50756");
                            } else if (Integer.parseInt(diffbean.getYear()) <= 6) {
                                al_result.setColumnValue(Integer.parseInt(field_id), "50755");
                            }
                            notify_pos_age = i;
                            break;
                        } else if (al_fields.get(i).getField_server_id().equals("22629")){
                            try {
                                field_id = al_fields.get(i).getUd_type();
                                long weeks_difference = Utilities.getDateDifferenceInWeeks(dob,today);
                                if (weeks_difference <= 6) {
                                    al_result.setColumnValue(Integer.parseInt(field_id), "52048");
                                } else if (Integer.parseInt(diffbean.getYear()) <= 3) {
                                    al_result.setColumnValue(Integer.parseInt(field_id), "52050");
                                } else if (Integer.parseInt(diffbean.getYear()) <= 6) {
                                    al_result.setColumnValue(Integer.parseInt(field_id), "52051");
                                }else if (Integer.parseInt(diffbean.getYear()) <= 12) {
                                    al_result.setColumnValue(Integer.parseInt(field_id), "54706");
                                }
                                break;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                final int finalI = notify_pos_age;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterForms.notifyItemChanged(finalI);
                    }
                });
                // Without a type 27 field on the page, the age text goes to column 0 and row 0 is
                // redrawn.
                String age_field_id = "0";
                int af_pos = 0;
                for (int i = 0; i < al_fields.size(); i++) {
                    if (al_fields.get(i).getType().equals("27")) {
                        age_field_id = al_fields.get(i).getUd_type();
                        af_pos = i;
                        break;
                    }
                }

                al_result.setColumnValue(Integer.parseInt(age_field_id), result);
                final int finalAf_pos = af_pos;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterForms.notifyItemChanged(finalAf_pos);
                    }
                });

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }  else if (surveyFields.getType().equals("43")){
            // Type 43 maps the score from FieldUtilities.getValueFromBMS (5 down to 1, else any
            // other) to a code for field 22570.
            int motor_development = FieldUtilities.getValueFromBMS(al_result,al_fields,context);
            al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            int temp=0;
            for (int i = 0; i < al_fields.size(); i++){
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22570")){
                    String ud_type = al_fields.get(i).getUd_type();
                    temp=i;
                    if (motor_development == 5){
                        al_result.setColumnValue(Integer.parseInt(ud_type), "55071");
                    }
                    else if (motor_development ==4) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "51840");
                    } else if (motor_development ==3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "51838");
                    } else if (motor_development ==2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "55072");
                    } else if (motor_development ==1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "51836");
                    } else  {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "51835");
                    }
                    break;
                }
            }
            final int finalTemp = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalTemp);
                }
            });
        } else if (surveyFields.getType().equals("10")){
            String item_id = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            // For field 22916 the exclusion list is built empty, so the page reloads with no
            // exclusions and is rebuilt from the top. Other type 10 fields use the dependency
            // rules.
            if (surveyFields.getField_server_id().equals("22916")){
                List<String> field_to_remove = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < field_to_remove.size(); i++) {
                    if (sb.toString().equals("")) {
                        sb.append(field_to_remove.get(i));
                    } else {
                        sb.append(",");
                        sb.append(field_to_remove.get(i));
                    }
                }
                al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, ""+current_page, 0, sb.toString());
                if (al_fields.size() >0) {
                    setUpUI(0);
                }
            } else {

                enableOrDisableDependantField(surveyFields.getField_server_id(), item_id, surveyFields.getUd_type(),position,surveyFields.getType());
            }
        } else if (surveyFields.getType().equals("5")) {
            String item_id = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
            enableOrDisableDependantField(surveyFields.getField_server_id(), item_id, surveyFields.getUd_type(),position,surveyFields.getType());


        }
    }

    /**
     * Shows a fixed notice. "Finish" runs the full saveFinish, upload included. "Cancel" validates
     * and stores the result without uploading, then closes.
     */
    public void showDialogForPartial() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this)
                .setTitle("Save Partial & Exit ")
                .setMessage(
                        "\uD83D\uDC49\uD83C\uDFFB महत्वाची  सूचना \n\n" +
                        "कृपया आपण  Save Partial & Exit  बटनेला क्लिक केला आहेत. \n" +
                                "याची कार्यप्रणाली स्वतः थोडा भरलेला फॉर्म पुढील टीम मेंबर करीता उपस्तिथ राहील, म्हणून या मुलाचा/ मुलीचा फॉर्म सर्वर ला अपलोड होणार नाही.  \n\n" +
                                "याच अर्थ, आपण हा फॉर्म भरलेला आहे, परंतु आपण ते सर्वर ला अपलोड करत नाही आहेत, म्हणून या फॉर्म ला गृहीत पकडला जाणार नाही. \n" +
                                "कृपया या मुलाचा फॉर्म सर्वर ला अपलोड करायचा असल्यास आपण 'Finish' या बटनेवर क्लिक करावे \n\n\n" +
                                "काही अडचण आल्यास Example Tech टीम शी संपर्क\u00A0करा\u00A0\u00A0\n\n" +
                                "धन्यवाद\n"
                )
                .setPositiveButton("Finish", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        saveFinish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (validaeAndFinish()) {
                            // The Cancel path fills the same metadata as saveFinish, except an
                            // empty imei and team and corporation taken without a null fallback.
                            // load_previous_page and edits update. A new entry is inserted only
                            // when its key is free; a taken key leaves the screen open without
                            // saving.
                            String related_name = "", related_id = "0";
                            if (head_type.equals("1")) {
                                try {
                                    related_name = txtv_qrInput.getText().toString();
                                    local_master_id = scannedDetails.getLocal_id();
                                    related_id = scannedDetails.getServer_Id();
                                } catch (Exception e) {
                                    Toast.makeText(ActivityForm.this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
                                int selected_position = spinner_list.getSelectedItemPosition() - 1;
                                local_master_id = al_userDetails.get(selected_position).getLocal_id();
                                related_id = al_userDetails.get(selected_position).getServer_Id();
                            }

                            RegDetails regdtls = db.getAppRegDetails();
                            String created_by =regdtls.getMobileNo();
                            String filled_for_date = txtv_date.getText().toString(), filled_for = txtv_desc.getText().toString();
                            String imei = "";
                            String s_trail_count = current_page + "";
                            Utilities utilities = new Utilities(ActivityForm.this);
                            String office_code = utilities.getOfficeCodeFor(related_to, related_id);
                            al_result.setRelatedTo(related_to);
                            al_result.setReportID(survey_server_id);
                            al_result.setCycle_Type(cycle_type);
                            al_result.setRelated_Name(related_name);
                            al_result.setRelated_Id(related_id);
                            al_result.setFilled_for_date(filled_for_date);
                            al_result.setFilled_for(filled_for);
                            al_result.setIEMI(imei);
                            al_result.setCreatedBy(created_by);
                            al_result.setCreated_by(created_by);
                            al_result.setCreatedDate(DateUtil.getSysDateYYYYMMDD());
                            al_result.setOfficeCode(office_code);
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
                            al_result.setCorporation(active_grp_details.getCorporation());
                            al_result.setUpdateStatus("0");
                            al_result.setServerID("0");
                            if (load_previous_page != 0) {
                                if (db.updateMultColumnResult2(al_result) > 0) {
                                    setNextPage();
                                }
                                if (load_previous_page > 0)
                                    load_previous_page -= 1;
                                finish();
                            } else {

                                if (is_edit) {
                                    db.updateMultColumnResult2(al_result);
                                    finish();
                                } else if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, filled_for, current_page + "", form_details.getAllow_trail(), is_trail, current_page + "")) {
                                    db.insertMultColumnResult(al_result);
                                    finish();
                                }
                            }
                        }

                    }
                });

        builder.show();
    }

}
