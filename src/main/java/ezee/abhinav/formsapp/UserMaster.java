/*
 * Lets the user pick filters and download matching user master records from a server into the
 * local database, or import them from a picked CSV file. The mode radio group offers three paths:
 * state/district/taluka filtering with optional village, office, type, category and class; a UDISE
 * code plus class; or an expo code. The location spinners cascade through onItemSelected. A state
 * fills the districts, a district fills the talukas, and a taluka fills the villages and office
 * codes. Values saved in SharedClass by the last download preselect each level. getUserMasterData
 * builds a GET URL and parses the JSON array whose key depends on the mode. It stores the rows
 * through DatabaseHelper and closes the activity unless the server reports an error. Expo mode
 * first lists the codes as dynamic radio buttons, then hands the chosen code to
 * DownloadBeneficiary.
 */
package ezee.abhinav.formsapp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.Other.FileUtils;
import ezee.Other.ReadCSV;
import ezee.Other.SharedClass;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.bean.BeanMasterDataSetting;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.OtherSettings;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.UserMasterBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.expo.DownloadBeneficiary;
import ezee.expo.DownloadExpoCodes;
import ezee.expo.beans.DownloadExpoCodeResult;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadItemMaster;
import ezee.webservice.DownloadVillages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMaster extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadItemMaster.OnItemMasterDownload {

    /**
     * radio_grp_type picks the download mode. radioGroupExpoCode starts empty and is filled at
     * runtime with one button per downloaded expo code.
     */
    RadioGroup radio_grp_type, radioGroupExpoCode;
    RadioButton rbtn_sdt, rbtn_udise, rbtn_expo_code;
    LinearLayout ll_class, ll_radio, ll_udise, linear_multiple_selection, layout_sdt_udise;
    CheckBox checkbx_taluka;
    EditText edt_udise_code;

    /**
     * The cascade spinners use positions that index straight into the matching list field, so each
     * list must be rebuilt whenever its spinner's adapter is replaced.
     */
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_village, spinner_type, spinner_category;
    /**
     * This is the data-scope group read in getUserMasterData. Its checked button's text decides
     * whether the download filters by the user's own mobile, by reference number, or by neither.
     */
    private RadioGroup radioGroup;
    private RadioButton radioButton;
    DBCityAdaptor cityadaptor;
    /**
     * Each list holds a placeholder with id "0" at index 0, followed by rows from DBCityAdaptor.
     * Spinner position 0 therefore always means nothing chosen.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    /**
     * When filled from the database, index 0 is a "select village" entry with an empty village id.
     */
    private ArrayList<VillageBean> al_village;
    ProgressBar progressbar, progressbarcategory, progressbartype;
    EditText edit_user_mobile, edit_office_code;
    String userMobile;
    SearchableSpinner spinner_officecode;
    String active_grp_code, active_admin;
    DatabaseHelper dbHelper;
    /**
     * The type values get a placeholder at index 0 only when the database returned at least one
     * row. Otherwise the list stays empty and the spinner keeps whatever adapter it had.
     */
    ArrayList<IdValue> al_types;
    /**
     * These are the category values, handled the same way as al_types.
     */
    ArrayList<IdValue> al_itemValues;
    ImageView img_village, img_add_office, img_add_category, img_add_type, img_refresh_category, img_refresh_type;
    TextView txtv_download_office, txtv_note;
    LinearLayout layoutVillage, ll_sdt, layout_expos, ll_office;
    Button btn_download;
    private String mobile;

    /**
     * This comes from the launching intent. When true, each cascade level selects the
     * registration's own state, district and taluka after the saved selection, so it wins over the
     * saved values.
     */
    boolean load_sdt = false;
    SharedClass sharedClass;
    /**
     * These hold the last filter saved in SharedClass, used only to preselect spinners and the
     * UDISE field. setting_15 can replace the location ids with the registration's ids in initUi.
     */
    private String dist_id, state_id, taluka_id, village, type_id, category_id, udise_code;
    RegDetails regDetails;
    String regMobile;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * edit_class shows either "Select" or the comma-separated class ids built by the multi-select
     * dialog. Its text decides between the plain and the by-class download endpoints.
     */
    TextView tv_hint, edit_class;
    /**
     * This backs the class dialog and is cleared and rebuilt every time the dialog opens.
     */
    private ArrayList<IdValue> al_class_std;
    ReadCSV readCSV;
    /**
     * Index 0 is a placeholder with an empty value, so the office spinner position maps directly
     * to this list.
     */
    private ArrayList<OfficeCode> officeCodes;
    /**
     * The queue is created lazily on the first download and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUi must run before btn_download gets its listener, because initUi is where the
        // button is found.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_master);

        // This is read before initUi because initUi uses it when preselecting the state.
        load_sdt = getIntent().getBooleanExtra("load_sdt", false);

        addActionBar();

        initUi();

        readCSV = new ReadCSV(this, UserMaster.this);
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate checks the fields for the current mode. Expo mode then goes to the
                // beneficiary download, and the other two modes share getUserMasterData.
                if (validate()) {
                    if (rbtn_expo_code.isChecked()) {
                        downloadOnBasisOfExpo();
                    } else {
                        getUserMasterData();
                    }
                }
            }
        });
    }

    private void downloadOnBasisOfExpo() {
        // validate has already rejected a missing expo choice, so a checked button exists here.
        // Its text is the short URL code set in downloadExpo.
        RadioButton rdo = findViewById(radioGroupExpoCode.getCheckedRadioButtonId());
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Getting Info...");
        pd.show();

        DownloadBeneficiary downloadBeneficiary = new DownloadBeneficiary(UserMaster.this,
                new DownloadBeneficiary.OnDownloadExpoBeneficiary() {
                    @Override
                    public void OnDownloadExpoBeneficiarySuccess() {
                        // On success the activity closes. On failure it stays open so the user can
                        // pick another code.
                        finish();
                        pd.dismiss();
                    }

                    @Override
                    public void OnDownloadExpoBeneficiaryFailed() {
                        pd.dismiss();
                        Toast.makeText(UserMaster.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                });

        // The expo code is sent together with the active group code.
        downloadBeneficiary.downloadExpoBeneficiaries(rdo.getText().toString(), active_grp_code);
    }

    /**
     * Wires every view, loads registration and group data, restores the saved filter, applies
     * group settings and fills the state spinner. It ends by installing the mode-switch listener.
     * The state selection started here drives the district and taluka cascade through
     * onItemSelected.
     */
    public void initUi() {
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        dbHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        // The registration's mobile number decides below whether this user created the group.
        regDetails = dbHelper.getAppRegDetails();

        al_class_std = new ArrayList<>();
        mobile = regDetails.getMobileNo();


        radio_grp_type = findViewById(R.id.radio_grp_type);
        radioGroupExpoCode = findViewById(R.id.radioGroupExpoCode);
        rbtn_sdt = findViewById(R.id.rbtn_sdt);
        rbtn_udise = findViewById(R.id.rbtn_udise);
        rbtn_expo_code = findViewById(R.id.rbtn_expo_code);

        ll_class = findViewById(R.id.ll_class);
        ll_radio = findViewById(R.id.ll_radio);
        ll_udise = findViewById(R.id.ll_udise);
        checkbx_taluka = findViewById(R.id.checkbx_taluka);
        linear_multiple_selection = findViewById(R.id.linear_multiple_selection);
        layout_sdt_udise = findViewById(R.id.layout_sdt_udise);
        // The UDISE input stays hidden until the UDISE mode is chosen.
        ll_udise.setVisibility(View.GONE);

        edt_udise_code = findViewById(R.id.edt_udise_code);
        ll_office = findViewById(R.id.ll_office);
        ll_sdt = findViewById(R.id.ll_sdt);
        layout_expos = findViewById(R.id.layout_expos);
        tv_hint = findViewById(R.id.tv_hint);

        edit_class = findViewById(R.id.edit_class);

        spinner_state = findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);

        spinner_district = findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);

        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);

        spinner_village = findViewById(R.id.spinner_village);
        spinner_village.setOnItemSelectedListener(this);

        linear_multiple_selection.setOnClickListener(this);

        progressbar = findViewById(R.id.progressbar);
        progressbarcategory = findViewById(R.id.progressbarcategory);
        progressbartype = findViewById(R.id.progressbartype);
        progressbar.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);
        progressbartype.setVisibility(View.GONE);

        spinner_type = findViewById(R.id.spinner_type);
        spinner_type.setOnItemSelectedListener(this);

        spinner_category = findViewById(R.id.spinner_category);
        radioGroup = findViewById(R.id.radio_grp);
        edit_user_mobile = findViewById(R.id.edit_user_mobile);
        edit_office_code = findViewById(R.id.edit_office_code);

        spinner_officecode = findViewById(R.id.spinner_officecode_1);
        txtv_download_office = findViewById(R.id.txtv_download_office);
        txtv_note = findViewById(R.id.txtv_note);

        layoutVillage = findViewById(R.id.layoutVillage);
        layoutVillage.setVisibility(View.VISIBLE);

        txtv_download_office.setOnClickListener(this);

        btn_download = findViewById(R.id.btn_download);

        sharedClass = new SharedClass(UserMaster.this);


        userMobile = edit_user_mobile.getText().toString().trim();

        img_add_office = findViewById(R.id.img_add_office);
        img_village = findViewById(R.id.img_refresh);

        img_add_office.setOnClickListener(this);
        img_village.setOnClickListener(this);

        img_add_category = findViewById(R.id.img_add_category);
        img_add_type = findViewById(R.id.img_add_type);
        img_refresh_category = findViewById(R.id.img_refresh_category);
        img_refresh_type = findViewById(R.id.img_refresh_type);

        img_add_type.setOnClickListener(this);
        img_refresh_category.setOnClickListener(this);
        img_refresh_type.setOnClickListener(this);
        img_add_category.setOnClickListener(this);

        img_refresh_category.setVisibility(View.VISIBLE);
        img_refresh_type.setVisibility(View.VISIBLE);

        // regMobile is the value sent as MobileNo or ReferenceNo, depending on the data-scope
        // radio.
        regDetails = dbHelper.getAppRegDetails();
        regMobile = regDetails.getMobileNo();

        // With no active group, active_grp_code stays null, and the dialog further down sends the
        // user to join a group.
        JoinedGroups active_grp_details = dbHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
            active_admin = active_grp_details.getGrp_created_by();
        }

        sharedClass = new SharedClass(UserMaster.this);
        // These are the filter values saved by the previous download. Only non-empty ones trigger
        // a preselection later.
        state_id = sharedClass.getStatevalueUser();
        dist_id = sharedClass.getDistvalueUser();
        taluka_id = sharedClass.getTalukavalueUser();
        type_id = sharedClass.getTypevalueUser();
        village = sharedClass.getVillagevalueUser();
        category_id = sharedClass.getCategoryvalueUser();
        udise_code = sharedClass.getUdisevalueUser();
        edt_udise_code.setText(udise_code);

        // The explanatory note is shown for this one group code. For every other group it is
        // hidden.
        if ("RBSK_MAHA".equals(active_grp_code)) {
            txtv_note.setText(Html.fromHtml("<html>NOTE :<br/>👉 संपूर्ण जिल्ह्यातील अंगणवाडी अथवा शाळेची यादी डाउनलोड करण्याकरिता District Wise या वर क्लिक करावे. <br/>👉 जिल्ह्यातील अंगणवाडी अथवा शाळा निहाय यादी डाउनलोड करण्याकरिता Udise Code या वर क्लिक करावे.</html>"));
        } else {
            txtv_note.setVisibility(View.GONE);
        }

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_village = new ArrayList<>();
        al_types = new ArrayList<>();
        al_itemValues = new ArrayList<>();

        // The add-office icon is shown to the group's creator. Anyone else is ruled by master data
        // setting "1": who_can "1" shows it, "0" hides it, and "2" shows it only if the registered
        // mobile is one of the '#'-separated numbers. For example, a list "111#222" and a
        // registered mobile "222" match on the second token, so the icon appears.
        if (active_grp_details != null) {

            try {
                String grp_created_by = active_grp_details.getGrp_created_by();

                if (grp_created_by.equals(mobile)) {
                    img_add_office.setVisibility(View.VISIBLE);
                } else {

                    BeanMasterDataSetting office_master_settings = dbHelper.getMasterDataSettingFor(active_grp_code, "1");
                    if (office_master_settings != null) {
                        String whocan = office_master_settings.getWho_can();
                        if (whocan.equals("1"))
                            img_add_office.setVisibility(View.VISIBLE);
                        if (whocan.equals("0"))
                            img_add_office.setVisibility(View.GONE);
                        if (whocan.equals("2")) {
                            String all_contacts = office_master_settings.getMobile_numbers();
                            StringTokenizer tokenizer = new StringTokenizer(all_contacts, "#");
                            RegDetails reg_dtls = dbHelper.getAppRegDetails();
                            String regno = reg_dtls.getMobileNo();
                            // nextToken runs before hasMoreTokens is checked, so an empty number
                            // list throws. That exception, like a null creator, ends in the catch
                            // below.
                            do {
                                String mob = tokenizer.nextToken();
                                if (regno.equals(mob)) {
                                    img_add_office.setVisibility(View.VISIBLE);
                                    break;
                                }
                            } while (tokenizer.hasMoreTokens());
                        }
                    }
                }
            } catch (Exception e1) {
                Toast.makeText(UserMaster.this, "Please refresh joined groups list" + active_grp_details.getGrp_name(), Toast.LENGTH_SHORT).show();
            }
        }

        // When setting_15 is anything but "off", the location is pinned to the registration's
        // state, district and taluka. Those ids replace the saved ones so the cascade preselects
        // them, and the three spinners are disabled.
        OtherSettings otherSettings_std = dbHelper.getOtherSettingsFor(active_grp_code, "setting_15");
        if (otherSettings_std != null) {
            if (!otherSettings_std.getStatus().equals("off")) {
                state_id = regDetails.getState();
                dist_id = regDetails.getDistrict();
                taluka_id = regDetails.getTaluka();
                spinner_district.setEnabled(false);
                spinner_taluka.setEnabled(false);
                spinner_state.setEnabled(false);
            }
        }

        // When setting_14 is anything but "off", the office section is hidden, so no office code
        // is chosen and the download sends an empty OfficeCode.
        OtherSettings otherSettings_office = dbHelper.getOtherSettingsFor(active_grp_code, "setting_14");
        if (otherSettings_office != null) {
            if (!otherSettings_office.getStatus().equals("off")) {
                ll_office.setVisibility(View.GONE);
            }
        }

        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();

        // The placeholder id "0" at index 0 is what validate and getUserMasterData treat as no
        // state.
        Places emptyPlace = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(emptyPlace);
        if (state_c.moveToFirst()) {
            do {

                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));

                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(UserMaster.this, al_states);
        spinner_state.setAdapter(statesAdapter);

        // Preselecting a saved state makes the spinner report a selection, and that selection runs
        // the district branch of onItemSelected.
        if (!state_id.equals("")) {
            int state_pos_to_set = Utilities.getSDTPositionInList(state_id, al_states);
            spinner_state.setSelection(state_pos_to_set);
        }

        // This runs after the saved-state preselection, so the registration's state takes
        // precedence.
        if (load_sdt) {
            String reg_state_id = regDetails.getState();
            int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id, al_states);
            spinner_state.setSelection(state_pos_to_set);
        }


        // Without an active group, type and category are never loaded. Confirming the dialog opens
        // JoinGroup and closes this screen.
        if (active_grp_code == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(UserMaster.this);
            builder.setTitle(getResources().getString(R.string.msg));
            builder.setMessage(getResources().getString(R.string.no_group_is_active));
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent join_group = new Intent(UserMaster.this, JoinGroup.class);
                    startActivity(join_group);
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            setTypeCategory();
        }

        // The add-office visibility rule is applied again after type and category are set, with
        // the same outcomes as the block above.
        if (active_grp_details != null) {

            try {
                String grp_created_by = active_grp_details.getGrp_created_by();

                if (grp_created_by.equals(mobile)) {
                    img_add_office.setVisibility(View.VISIBLE);
                } else {

                    BeanMasterDataSetting office_master_settings = dbHelper.getMasterDataSettingFor(active_grp_code, "1");
                    if (office_master_settings != null) {
                        String whocan = office_master_settings.getWho_can();
                        if (whocan.equals("1"))
                            img_add_office.setVisibility(View.VISIBLE);
                        if (whocan.equals("0"))
                            img_add_office.setVisibility(View.GONE);
                        if (whocan.equals("2")) {
                            String all_contacts = office_master_settings.getMobile_numbers();
                            StringTokenizer tokenizer = new StringTokenizer(all_contacts, "#");
                            RegDetails reg_dtls = dbHelper.getAppRegDetails();
                            String regno = reg_dtls.getMobileNo();
                            do {
                                String mob = tokenizer.nextToken();
                                if (regno.equals(mob)) {
                                    img_add_office.setVisibility(View.VISIBLE);
                                    break;
                                }
                            } while (tokenizer.hasMoreTokens());
                        }
                    }
                }
            } catch (Exception e1) {
                Toast.makeText(UserMaster.this, "Please refresh joined groups list" + active_grp_details.getGrp_name(), Toast.LENGTH_SHORT).show();
            }
        }

        radio_grp_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Location mode shows the location, office and data-scope sections. It resets the
                // class text to "Select" so the download uses the endpoint without a class filter,
                // and it drops any expo buttons.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rbtn_sdt) {

                    ll_sdt.setVisibility(View.VISIBLE);
                    layout_expos.setVisibility(View.GONE);
                    ll_class.setVisibility(View.GONE);
                    edit_class.setText("Select");
                    ll_office.setVisibility(View.VISIBLE);
                    ll_udise.setVisibility(View.GONE);
                    ll_radio.setVisibility(View.VISIBLE);
                    tv_hint.setVisibility(View.VISIBLE);
                    layout_sdt_udise.setVisibility(View.VISIBLE);
                    radioGroupExpoCode.removeAllViews();
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbtn_udise) {

                    layout_sdt_udise.setVisibility(View.VISIBLE);
                    layout_expos.setVisibility(View.GONE);
                    ll_sdt.setVisibility(View.GONE);
                    ll_class.setVisibility(View.VISIBLE);
                    ll_office.setVisibility(View.GONE);
                    ll_udise.setVisibility(View.VISIBLE);
                    ll_radio.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.GONE);
                    radioGroupExpoCode.removeAllViews();
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbtn_expo_code) {
                    layout_sdt_udise.setVisibility(View.GONE);
                    layout_expos.setVisibility(View.VISIBLE);
                    downloadExpo();
                }
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled while expo codes for the group's creator are
     * fetched. Each returned code becomes a radio button in radioGroupExpoCode, and the dialog
     * closes on success and on failure alike.
     */
    private void downloadExpo() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Downloading Expo");
        progressDialog.setMessage("Please wait Downloading Expo");
        progressDialog.setCancelable(false);
        progressDialog.show();

        DownloadExpoCodes downloadExpoCodes = new DownloadExpoCodes(UserMaster.this, new DownloadExpoCodes.OnDownloadExpo() {
            @Override
            public void OnDownloadExpoCodeSuccess(List<DownloadExpoCodeResult> expoCodeResults) {
                for (int i = 0; i < expoCodeResults.size(); i++) {
                    RadioButton rdobtn = new RadioButton(UserMaster.this);
                    // The button id is the result's id parsed as an integer, so a non-numeric id
                    // throws NumberFormatException here. An id of 0 would be treated as unselected
                    // by validate.
                    int id_to_set = Integer.parseInt(expoCodeResults.get(i).getId());
                    rdobtn.setId(id_to_set);
                    // The visible text is the short URL code, which downloadOnBasisOfExpo later
                    // reads back and sends to the server.
                    rdobtn.setText(expoCodeResults.get(i).getShortURLCode());
                    rdobtn.setTextAppearance(UserMaster.this, android.R.style.TextAppearance_Small);

                    radioGroupExpoCode.addView(rdobtn);
                }
                progressDialog.dismiss();
            }

            @Override
            public void OnDownloadExpoCodeFailed() {
                progressDialog.dismiss();
            }
        });
        // The creator of the active group, taken from initUi, is the value passed to the download.
        downloadExpoCodes.DownloadExpoCode(active_admin);
    }


    /**
     * Loads the type and category lists for the active group from the local item values and binds
     * them to their spinners. It then preselects each saved value by matching getValue. This runs
     * at start-up and again after an item master refresh.
     */
    private void setTypeCategory() {

        al_types = dbHelper.getItemValuesFor(active_grp_code, "3", "2");
        if (al_types.size() > 0) {
            // Position 0 is the placeholder that the download treats as no type.
            al_types.add(0, new IdValue("0", getResources().getString(R.string.select)));
            AdapterIdValue adapterIdValue = new AdapterIdValue(UserMaster.this, al_types, true, false);
            spinner_type.setAdapter(adapterIdValue);
        }

        // The scan looks for the first entry whose value equals the saved type and defaults to
        // position 0. For example, a list [placeholder, "A", "B"] with a saved type "B" selects
        // position 2.
        if (!type_id.equals("")) {
            int pos = 0;
            for (int i = 0; i < al_types.size(); i++) {
                if (al_types.get(i).getValue().equals(type_id)) {
                    pos = i;
                    break;
                }
            }
            spinner_type.setSelection(pos);
        }

        // Categories use the same query with a different last argument and follow the same
        // placeholder and preselection rules as the types.
        al_itemValues = dbHelper.getItemValuesFor(active_grp_code, "3", "1");
        if (al_itemValues.size() > 0) {
            al_itemValues.add(0, new IdValue("0", getResources().getString(R.string.select)));

            AdapterIdValue adapterIdValue = new AdapterIdValue(UserMaster.this, al_itemValues, true, false);
            spinner_category.setAdapter(adapterIdValue);
        }

        if (!category_id.equals("")) {
            int pos = 0;
            for (int i = 0; i < al_itemValues.size(); i++) {
                if (al_itemValues.get(i).getValue().equals(category_id)) {
                    pos = i;
                    break;
                }
            }
            spinner_category.setSelection(pos);
        }
    }

    /**
     * Any exception, such as a missing support action bar, is swallowed, so the screen still opens
     * without a title.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.user_master));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.menu_user_master, menu1);

        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The home arrow behaves like the back button. The CSV menu item starts the file browse in
        // ReadCSV.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        if (id == R.id.action_csv) {
            readCSV.browsCSV();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 178 is the permission request that uses this code. The browse is attempted
        // again whatever the grant result was.
        switch (requestCode) {
            case 178:
                readCSV.browsCSV();
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Request 1245 returns a picked CSV file, and request 1847 returns from the office upload or
     * download screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The import rows take their state, district, taluka, office, type and category from the
        // spinners and office field as they are now. The spinner-to-list lookups assume a state,
        // district and taluka have been chosen.
        if (requestCode == 1245 && resultCode == RESULT_OK) {
            String selected_state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String selected_dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String selected_tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String selected_user_type = "";
            String selected_user_category = "";

            String office_code = edit_office_code.getText().toString().trim();


            try {
                al_village.get(spinner_village.getSelectedItemPosition()).getVillage_id();
            } catch (Exception e) {
            }

            // Type and category stay empty unless a non-placeholder entry is selected. The catch
            // covers lists shorter than the spinner.
            try {
                if (spinner_type.getSelectedItemPosition() != 0)
                    selected_user_type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
            } catch (Exception e) {
            }

            try {
                if (spinner_category.getSelectedItemPosition() != 0)
                    selected_user_category = al_itemValues.get(spinner_category.getSelectedItemPosition()).getValue();
            } catch (Exception e) {
            }

            // The active group's reference number is stamped on every imported row.
            JoinedGroups joinedGroups = dbHelper.getGroupDetailsByCode(active_grp_code);
            String referalNo = joinedGroups.getReference_no();
            String grpcode = active_grp_code;

            try {
                // The picked document is copied to a file, and ReadCSV parses it into beans.
                ArrayList<UserMasterBean> list = readCSV.upload_beneficiary_csv(FileUtils.createDocFile3(data.getData(), this));
                ArrayList<UserMasterBean> listv = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Rows without a UID are skipped.
                    if (list.get(i).getUID() != null) {
                        UserMasterBean userMasterBean = new UserMasterBean();
                        userMasterBean.setAadharCard("");
                        userMasterBean.setAddress("");
                        userMasterBean.setCreatedBy(mobile);
                        userMasterBean.setCreatedDate("");
                        userMasterBean.setDOB(list.get(i).getDOB());
                        userMasterBean.setDistrict(selected_dist_id);
                        userMasterBean.setGroupCode(grpcode);
                        userMasterBean.setSubGroupCode("");
                        // Imported rows get server id "0" and upload flags "0", whereas rows
                        // downloaded in getUserMasterData get "1".
                        userMasterBean.setServerid("0");
                        userMasterBean.setFirstName(list.get(i).getF_name());
                        userMasterBean.setLastName(list.get(i).getL_name());
                        userMasterBean.setMiddleName(list.get(i).getM_name());
                        userMasterBean.setOfficeCode(office_code);
                        userMasterBean.setMobileNo("");
                        userMasterBean.setState(selected_state_id);
                        userMasterBean.setUID(list.get(i).getUID());
                        userMasterBean.setUserCategory(selected_user_category);
                        userMasterBean.setUserType(selected_user_type);
                        userMasterBean.setTaluka(selected_tal_id);
                        userMasterBean.setUploadstatus("0");
                        userMasterBean.setImage("");
                        userMasterBean.setReferalNumber(referalNo);
                        userMasterBean.setImage_upload_status("0");
                        userMasterBean.setVillage("");
                        // Missing user-defined columns become empty strings rather than null.
                        userMasterBean.setUd_col1(list.get(i).getUd_col1() == null ? "" : list.get(i).getUd_col1());
                        userMasterBean.setUd_col2(list.get(i).getUd_col2() == null ? "" : list.get(i).getUd_col2());
                        userMasterBean.setUd_col3(list.get(i).getUd_col3() == null ? "" : list.get(i).getUd_col3());
                        userMasterBean.setUd_col4(list.get(i).getUd_col4() == null ? "" : list.get(i).getUd_col4());
                        userMasterBean.setUd_col5(list.get(i).getUd_col5() == null ? "" : list.get(i).getUd_col5());
                        userMasterBean.setUd_col6(list.get(i).getUd_col6() == null ? "" : list.get(i).getUd_col6());
                        userMasterBean.setUd_col7(list.get(i).getUd_col7() == null ? "" : list.get(i).getUd_col7());
                        userMasterBean.setUd_col8(list.get(i).getUd_col8() == null ? "" : list.get(i).getUd_col8());
                        userMasterBean.setUd_col9(list.get(i).getUd_col9() == null ? "" : list.get(i).getUd_col9());
                        userMasterBean.setUd_col10(list.get(i).getUd_col10() == null ? "" : list.get(i).getUd_col10());
                        listv.add(userMasterBean);
                    }
                }
                // The activity closes after the insert. An IOException only logs and leaves the
                // screen open.
                dbHelper.insertUserData(listv, "insert", "");
                finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Returning from the office screens reloads the office codes for the currently selected
        // taluka, so a newly added or downloaded office appears without reselecting the taluka.
        if (requestCode == 1847 && resultCode == RESULT_OK) {
            try {
                int selected_tal_position = spinner_taluka.getSelectedItemPosition();
                String taluka_id = al_talukas.get(selected_tal_position).getPlace_id();
                officeCodes = new ArrayList<>();
                OfficeCode officeMaster = new OfficeCode();
                officeMaster.setOffice_name("Select Office Code");
                officeMaster.setValue("");
                officeCodes.add(officeMaster);

                // The placeholder is added first, so the list never drops below one entry, and its
                // position lines up with the spinner labels built below.
                officeCodes.addAll(dbHelper.getOfficeCodeByTaluka(taluka_id,active_grp_code));

                if (officeCodes.size() > 0) {
                    txtv_download_office.setVisibility(View.VISIBLE);
                    ArrayList<String> officeCodesList = new ArrayList<>();
                    for (int j = 0; j < officeCodes.size(); j++) {
                        // Each label has the form "value- name". The placeholder shows as "-
                        // Select Office Code" because its value is empty.
                        officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                    }
                    ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<>(this,
                            android.R.layout.simple_spinner_item, officeCodesList);

                    spinner_officecode.setAdapter(officeCodeAdpter);
                } else {
                    txtv_download_office.setVisibility(View.VISIBLE);
                    ArrayList<String> officeCodesList = new ArrayList<>();
                    for (int j = 0; j < officeCodes.size(); j++) {
                        officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                    }
                    ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<>(this,
                            android.R.layout.simple_spinner_item, officeCodesList);

                    spinner_officecode.setAdapter(officeCodeAdpter);
                }
            } catch (Exception ignored) {
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Checks only the inputs of the current mode and returns false after showing a toast or field
     * error for each problem. Location mode reports both a missing state and a missing district if
     * both are absent.
     */
    public boolean validate() {
        boolean valid = true;

        if (rbtn_expo_code.isChecked()) {
            int id = radioGroupExpoCode.getCheckedRadioButtonId();

            // NO_ID means no expo button is checked. An id of 0 is treated the same way.
            if (id == 0 || id == View.NO_ID) {
                valid = false;
                Toast.makeText(UserMaster.this, getResources().getString(R.string.select_expo_code), Toast.LENGTH_SHORT).show();
            }

        } else if (rbtn_udise.isChecked()) {
            valid = validateUdise();
        } else {
            // Location mode requires a state and a district. Taluka, village, office, type and
            // category remain optional.
            if (spinner_state.getSelectedItemPosition() == 0) {
                valid = false;
                Toast.makeText(UserMaster.this, getResources().getString(R.string.select_state_plz), Toast.LENGTH_SHORT).show();
            }

            if (spinner_district.getSelectedItemPosition() == 0) {
                valid = false;
                Toast.makeText(UserMaster.this, getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
            }
        }

        return valid;
    }

    /**
     * Requires a chosen class and a UDISE code of at least 11 characters that starts with "27".
     * For example, "2712345678" has 10 characters and fails the length check. Each failing check
     * overwrites the field error, so the last failure's message is the one shown.
     */
    public boolean validateUdise() {
        boolean valid = true;
        // The class counts as missing only while the text is still "Select". An empty selection
        // from the dialog passes.
        if (edit_class.getText().toString().equals(getString(R.string.select))) {
            valid = false;
            Toast.makeText(UserMaster.this, "Select Class", Toast.LENGTH_SHORT).show();
        }
        if (Utilities.isEmpty(edt_udise_code)) {
            edt_udise_code.setError("Please Enter Udise Code");
            valid = false;
        }
        String gg = edt_udise_code.getText().toString();
        if (gg.length() < 11) {
            edt_udise_code.setError("Please Enter 11 Digit udise Code");
            valid = false;
        }
        if (!gg.startsWith("27")) {
            edt_udise_code.setError("Please Enter Udise Code Starts With 27");
            valid = false;
        }
        return valid;
    }

    /**
     * Handles the cascade for the state, district and taluka spinners. Each level clears its child
     * list, refills it from the database with a placeholder at index 0, installs a new adapter,
     * and preselects the saved or registration value. Village and type spinners also call this
     * method but match no branch.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        // STATE SELECTED
        if (adapterView.getId() == R.id.spinner_state) {

            // The placeholder id "0" parses to 0 as well, in which case the district query runs
            // for state 0.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());

            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();

            al_districts.clear();
            Places empty_district = new Places("0", "Select District");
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

            AdapterPlaces distAdapter = new AdapterPlaces(UserMaster.this, al_districts);
            spinner_district.setAdapter(distAdapter);

            // Preselecting a saved district leads to a district selection event, which fills the
            // talukas in turn.
            if (!dist_id.equals("")) {
                int dist_pos_to_set = Utilities.getSDTPositionInList(dist_id, al_districts);
                spinner_district.setSelection(dist_pos_to_set);
            }

            if (load_sdt) {
                // The registration's district replaces the saved one when load_sdt is set.
                String dist_id = regDetails.getDistrict();
                int dist_pos_to_set = Utilities.getSDTPositionInList(dist_id, al_districts);
                spinner_district.setSelection(dist_pos_to_set);
            }
        }

        // DISTRICT SELECTED
        if (adapterView.getId() == R.id.spinner_district) {

            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());

            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();

            al_talukas.clear();
            Places empty_taluka = new Places("0", "Select Taluka");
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

            AdapterPlaces talAdapter = new AdapterPlaces(UserMaster.this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);

            // The saved taluka is preselected first, and load_sdt then overrides it with the
            // registration's taluka.
            if (!taluka_id.equals("")) {
                int dist_pos_to_set = Utilities.getSDTPositionInList(taluka_id, al_talukas);
                spinner_taluka.setSelection(dist_pos_to_set);
            }

            if (load_sdt) {
                String taluka_id = regDetails.getTaluka();
                int tal_pos_to_set = Utilities.getSDTPositionInList(taluka_id, al_talukas);
                spinner_taluka.setSelection(tal_pos_to_set);
            }
        }

        // A taluka selection loads its villages from the database and falls back to a download
        // when none are stored. It always rebuilds the office code list for that taluka and the
        // active group.
        if (adapterView.getId() == R.id.spinner_taluka) {

            String selected_taluka_id = al_talukas.get(position).getPlace_id();
            al_village = dbHelper.getVillagesFor(selected_taluka_id);

            if (al_village.size() > 0) {

                // The placeholder is inserted only when villages exist. downloadVillage adds its
                // own placeholder once its download finishes.
                VillageBean select_village = new VillageBean("", getResources().getString(R.string.select_vil), "0");
                al_village.add(0, select_village);
                setVillageAdapter();

            } else {
                downloadVillage();
            }

            // The office list starts with a placeholder whose value is empty. getUserMasterData
            // skips position 0, so no office means an empty OfficeCode.
            officeCodes = new ArrayList<>();
            OfficeCode officeMaster = new OfficeCode();
            officeMaster.setOffice_name("Select Office Code");
            officeMaster.setValue("");
            officeCodes.add(officeMaster);
            officeCodes.addAll(dbHelper.getOfficeCodeByTaluka(selected_taluka_id,active_grp_code));

            if (officeCodes.size() > 0) {
                txtv_download_office.setVisibility(View.VISIBLE);
                ArrayList<String> officeCodesList = new ArrayList<>();
                for (int j = 0; j < officeCodes.size(); j++) {
                    officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                }
                ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, officeCodesList);

                spinner_officecode.setAdapter(officeCodeAdpter);
            } else {
                txtv_download_office.setVisibility(View.VISIBLE);
                ArrayList<String> officeCodesList = new ArrayList<>();
                for (int j = 0; j < officeCodes.size(); j++) {
                    officeCodesList.add(officeCodes.get(j).getValue() + "- " + officeCodes.get(j).getOffice_name());
                }
                ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, officeCodesList);

                spinner_officecode.setAdapter(officeCodeAdpter);
            }
        }
    }

    /**
     * Binds al_village to the village spinner as "id- name" labels and preselects the saved
     * village id. The loop does not stop at a match, so the last matching entry is the one
     * selected.
     */
    private void setVillageAdapter() {
        ArrayList<String> villageList = new ArrayList<>();
        for (int j = 0; j < al_village.size(); j++) {
            villageList.add(al_village.get(j).getVillage_id() + "- " + al_village.get(j).getVillage_name());
        }
        ArrayAdapter<String> villageAdpter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, villageList);

        spinner_village.setAdapter(villageAdpter);

        if (!village.equals("")) {
            for (int j = 0; j < al_village.size(); j++) {
                if (al_village.get(j).getVillage_id().equals(village)) {
                    spinner_village.setSelection(j);
                }
            }
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Builds the download URL from the current mode and filters, saves the filter to SharedClass,
     * and sends a GET with Volley. The response rows are stored and the activity closes unless the
     * server reports an error. Without connectivity only noNetwork runs.
     */
    public void getUserMasterData() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            final ProgressDialog pd = new ProgressDialog(UserMaster.this);
            pd.setMessage("Getting Info...");
            pd.show();

            String selected_dist_id = "0";
            String selected_state_id = "0";
            String selected_tal_id = "0";

            // Position -1 means no selection and 0 is the placeholder. Both leave the default id
            // "0", which is cleared to "" further down.
            if ((spinner_district.getSelectedItemPosition() != 0) && (spinner_district.getSelectedItemPosition() != -1))
                selected_dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();

            if ((spinner_state.getSelectedItemPosition() != 0) && (spinner_state.getSelectedItemPosition() != -1))
                selected_state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();

            if ((spinner_taluka.getSelectedItemPosition() != 0) && (spinner_taluka.getSelectedItemPosition() != -1))
                selected_tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();

            final String selected_class = edit_class.getText().toString();


            String selected_user_type = "", selected_user_category = "";
            String office_code = "";
            String village = "";

            // Each lookup is wrapped in a try block because a spinner can show more entries than
            // its backing list has. Village, office, type and category then remain empty.
            try {
                if ((spinner_village.getSelectedItemPosition() != 0) && (spinner_village.getSelectedItemPosition() != -1))
                    village = al_village.get(spinner_village.getSelectedItemPosition()).getVillage_id();
            } catch (Exception e1) {
            }


            try {
                if ((spinner_officecode.getSelectedItemPosition() != 0) && (spinner_officecode.getSelectedItemPosition() != -1))
                    office_code = officeCodes.get(spinner_officecode.getSelectedItemPosition()).getValue();
            } catch (Exception e1) {
            }

            try {
                if ((spinner_type.getSelectedItemPosition() != 0) && (spinner_type.getSelectedItemPosition() != -1))
                    selected_user_type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
            } catch (Exception e1) {
            }

            try {
                if ((spinner_category.getSelectedItemPosition() != 0) && (spinner_category.getSelectedItemPosition() != -1))
                    selected_user_category = al_itemValues.get(spinner_category.getSelectedItemPosition()).getValue();
            } catch (Exception e1) {
            }

            String mobNo;
            String RefmobNo;

            // The previous user filter is cleared and its status reset before this download's
            // filter is saved below.
            sharedClass.clearUserFilterPreferences();
            sharedClass.setUserFilterStatus(false);

            // When no scope radio is checked, findViewById returns null and getText throws. The
            // catch leaves text empty, and the download then sends neither mobile filter.
            int selectedId = radioGroup.getCheckedRadioButtonId();
            radioButton = findViewById(selectedId);

            String text = "";
            try {
                text = String.valueOf(radioButton.getText());
            } catch (Exception e1) {
            }

            // "Self" data filters by MobileNo equal to the registered mobile, and "junior" data
            // filters by ReferenceNo equal to it. Any other choice sends both empty.
            if (text.equals(getResources().getString(R.string.self_data))) {
                mobNo = regMobile;
                RefmobNo = "";
            } else if (text.equals(getResources().getString(R.string.junior_data))) {
                mobNo = "";
                RefmobNo = regMobile;
            } else {
                mobNo = "";
                RefmobNo = "";
            }

            // The placeholder ids "0" are sent as empty query values, so the server receives no
            // filter at that level.
            if (selected_state_id.equals("0")) {
                selected_state_id = "";
            }

            if (selected_dist_id.equals("0")) {
                selected_dist_id = "";
            }

            if (selected_tal_id.equals("0")) {
                selected_tal_id = "";
            }

            // Only spaces are percent-encoded. Any other special character in a type or category
            // goes into the URL unchanged.
            String newType = selected_user_type.replace(" ", "%20");
            String newCategory = selected_user_category.replace(" ", "%20");

            // "0" serves both as the download type saved for location mode and as a village id
            // that is treated like no village.
            String downloadType = "0";
            String url = "";

            // Location mode with no class ("" or "Select") uses the plain endpoint with MaxId.
            // With a class, it uses the by-class endpoint with a Class parameter instead.
            if (radio_grp_type.getCheckedRadioButtonId() == R.id.rbtn_sdt) {
                //ON SDT BASIS
                if (selected_class.equals("") || selected_class.equals("Select")) {

                    // MaxId is the highest stored server id for this filter. It is looked up with
                    // the state, district and taluka selected now.
                    String serverid = dbHelper.getMaxUserId(selected_state_id, selected_dist_id, selected_tal_id, mobNo, active_grp_code, newCategory, newType);

                    // Once a village is chosen, the taluka is sent only when the checkbox is
                    // ticked. For example, village "v12" with the box unticked yields
                    // "&Taluka=&...&village=v12".
                    if (!village.equals("") && !village.equals(downloadType)) {
                        if (checkbx_taluka.isChecked()) {
                            url = URLHelper.URL_DOWNLOAD_USER_MASTER + "OfficeCode=" + office_code + "&State=" + selected_state_id + "&District=" + selected_dist_id + "&Taluka=" + selected_tal_id + "&UserType=" + newType + "&UserCategory=" + newCategory + "&GroupCode=" + active_grp_code + "&MobileNo=" + mobNo + "&UID=&ReferenceNo=" + RefmobNo + "&ID=0&village=" + village + "&MaxId=" + serverid;
                        } else {
                            url = URLHelper.URL_DOWNLOAD_USER_MASTER + "OfficeCode=" + office_code + "&State=" + selected_state_id + "&District=" + selected_dist_id + "&Taluka=&UserType=" + newType + "&UserCategory=" + newCategory + "&GroupCode=" + active_grp_code + "&MobileNo=" + mobNo + "&UID=&ReferenceNo=" + RefmobNo + "&ID=0&village=" + village + "&MaxId=" + serverid;
                        }
                    } else {
                        url = URLHelper.URL_DOWNLOAD_USER_MASTER + "OfficeCode=" + office_code + "&State=" + selected_state_id + "&District=" + selected_dist_id + "&Taluka=" + selected_tal_id + "&UserType=" + newType + "&UserCategory=" + newCategory + "&GroupCode=" + active_grp_code + "&MobileNo=" + mobNo + "&UID=&ReferenceNo=" + RefmobNo + "&ID=0&village=" + village + "&MaxId=" + serverid;
                    }
                } else {
                    if (!village.equals("") && !village.equals(downloadType)) {
                        if (checkbx_taluka.isChecked()) {
                            url = URLHelper.URL_DOWNLOAD_USER_MASTER_BYCLASS + "OfficeCode=" + office_code + "&State=" + selected_state_id + "&District=" + selected_dist_id + "&Taluka=" + selected_tal_id + "&UserType=" + newType + "&UserCategory=" + newCategory + "&GroupCode=" + active_grp_code + "&MobileNo=" + mobNo + "&UID=&ReferenceNo=" + RefmobNo + "&ID=0&village=" + village + "&Class=" + selected_class;
                        } else {
                            url = URLHelper.URL_DOWNLOAD_USER_MASTER_BYCLASS + "OfficeCode=" + office_code + "&State=" + selected_state_id + "&District=" + selected_dist_id + "&Taluka=&UserType=" + newType + "&UserCategory=" + newCategory + "&GroupCode=" + active_grp_code + "&MobileNo=" + mobNo + "&UID=&ReferenceNo=" + RefmobNo + "&ID=0&village=" + village + "&Class=" + selected_class;
                        }
                    } else {
                        url = URLHelper.URL_DOWNLOAD_USER_MASTER_BYCLASS + "OfficeCode=" + office_code + "&State=" + selected_state_id + "&District=" + selected_dist_id + "&Taluka=" + selected_tal_id + "&UserType=" + newType + "&UserCategory=" + newCategory + "&GroupCode=" + active_grp_code + "&MobileNo=" + mobNo + "&UID=&ReferenceNo=" + RefmobNo + "&ID=0&village=" + village + "&Class=" + selected_class;
                    }

                }
            } else//on udise code basis
            {
                // UDISE mode sends the code as OfficeCode together with the class list. Expo mode
                // never reaches this method, because the download button routes it to
                // downloadOnBasisOfExpo.
                if (radio_grp_type.getCheckedRadioButtonId() == R.id.rbtn_udise) {
                    if (validateUdise()) {
                        url = URLHelper.URL_DOWNLOAD_USER_BENEFICIARY + "OfficeCode=" + edt_udise_code.getText().toString() + "&Class=" + selected_class;
                    }
                }
            }

            // Location mode saves the location, village, type, category and download type "0" for
            // the next visit. UDISE mode saves the code, the class and download type "1".
            if (radio_grp_type.getCheckedRadioButtonId() == R.id.rbtn_sdt) {
                sharedClass.setStatevalueUser(selected_state_id);
                sharedClass.setDistvalueUser(selected_dist_id);
                sharedClass.setTalukavalueUser(selected_tal_id);
                sharedClass.setVillagevalueUser(village);
                sharedClass.setTypevalueUser(selected_user_type);
                sharedClass.setCategoryvalueUser(selected_user_category);
                sharedClass.setDownloadTypevalueUser(downloadType);
            } else {
                sharedClass.setUdisevalueUser(edt_udise_code.getText().toString());
                sharedClass.setClassvalueUser(selected_class);
                sharedClass.setDownloadTypevalueUser("1");
            }
            System.out.println("Getting user list=> " + url);
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The response is parsed inside this callback, and the progress dialog is
                    // closed on every path through it.
                    ArrayList<UserMasterBean> arrayList = new ArrayList<>();
                    try {
                        String NoData = null;
                        boolean serverError = false;
                        System.out.println("Getting user list response=> " + response);
                        JSONObject root = new JSONObject(response);
                        JSONArray arr;
                        // The array key must match the endpoint chosen above, from the mode and
                        // whether a class was selected. A missing key throws JSONException and
                        // shows the generic error.
                        if (radio_grp_type.getCheckedRadioButtonId() == R.id.rbtn_sdt) {
                            if (selected_class.equals("") || selected_class.equals("Select")) {
                                arr = root.getJSONArray("DownloadMasterUser1Result");
                            } else {
                                arr = root.getJSONArray("DownloadUserMasteronClassResult");
                            }
                        } else {
                            arr = root.getJSONArray("DownloadBeneficieryMasterNewResult");
                        }
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = arr.getJSONObject(i);

                            NoData = object.getString("NoData");
                            String Error = object.getString("Error");

                            // NoData "107" means no matching records. Error "105" marks a server
                            // error. Either one stops the loop, and rows parsed before it are
                            // kept.
                            if (NoData.equals("107")) {
                                Toast.makeText(UserMaster.this, "No data found", Toast.LENGTH_SHORT).show();

                                break;
                            } else if (Error.equals("105")) {
                                Toast.makeText(UserMaster.this, "Server Error", Toast.LENGTH_SHORT).show();
                                serverError = true;

                                break;
                            } else {

                                UserMasterBean userMasterBean = new UserMasterBean();
                                userMasterBean.setAadharCard(object.getString("AadharCard"));
                                userMasterBean.setAddress(object.getString("Address"));
                                userMasterBean.setCreatedBy(object.getString("CreatedBy"));
                                userMasterBean.setCreatedDate(object.getString("CreatedDate"));
                                userMasterBean.setDOB(object.getString("DOB"));
                                userMasterBean.setDistrict(object.getString("District"));
                                userMasterBean.setGroupCode(object.getString("GroupCode"));
                                userMasterBean.setServerid(object.getString("ID"));
                                userMasterBean.setFirstName(object.getString("FirstName").trim());
                                userMasterBean.setLastName(object.getString("LastName").trim());
                                userMasterBean.setMiddleName(object.getString("MiddleName").trim());
                                userMasterBean.setOfficeCode(object.getString("OfficeCode"));
                                userMasterBean.setMobileNo(object.getString("MobileNo"));
                                userMasterBean.setState(object.getString("State"));
                                userMasterBean.setUID(object.getString("UID"));
                                userMasterBean.setUserCategory(object.getString("UserCategory"));
                                userMasterBean.setUserType(object.getString("UserType"));
                                // A numeric taluka is stored after integer parsing, so "007"
                                // becomes "7". Any value that does not parse is stored as "0".
                                try {
                                    int village = Integer.parseInt(object.getString("Taluka"));
                                    userMasterBean.setTaluka("" + village);
                                } catch (Exception e) {
                                    userMasterBean.setTaluka("0");
                                }
                                userMasterBean.setSubGroupCode(object.getString("SubGroupCode"));
                                userMasterBean.setReferalNumber(object.getString("ReferenceNo"));
                                userMasterBean.setVillage(object.getString("Village_Id"));

                                userMasterBean.setUd_col1(object.getString("UDType1"));
                                userMasterBean.setUd_col2(object.getString("UDType2"));
                                userMasterBean.setUd_col3(object.getString("UDType3"));
                                userMasterBean.setUd_col4(object.getString("UDType4"));
                                userMasterBean.setUd_col5(object.getString("UDType5"));
                                userMasterBean.setUd_col6(object.getString("UDType6"));
                                userMasterBean.setUd_col7(object.getString("UDType7"));
                                userMasterBean.setUd_col8(object.getString("UDType8"));
                                userMasterBean.setUd_col9(object.getString("UDType9"));
                                userMasterBean.setUd_col10(object.getString("UDType10"));

                                userMasterBean.setField2(object.getString("StudentId"));
                                userMasterBean.setGender(object.getString("gender"));
                                userMasterBean.setStandard(object.getString("standard"));
                                userMasterBean.setMothername(object.getString("mothername"));
                                userMasterBean.setField8(object.getString("FormFilledByName"));
                                userMasterBean.setField9(object.getString("FormFilledByMobile"));
                                userMasterBean.setField7(object.getString("FormStatus"));
                                userMasterBean.setField11(object.getString("flag"));

                                // Downloaded rows are marked as uploaded, unlike rows imported
                                // from CSV.
                                userMasterBean.setUploadstatus("1");
                                userMasterBean.setImage_upload_status("1");
                                arrayList.add(userMasterBean);
                                System.out.println("Getting user list response size=> " + arrayList.size());
                            }
                        }
                        // The collected rows are inserted even when the list is empty, for example
                        // when the first element reports no data.
                        dbHelper.insertUserData(arrayList, "insert", "0");

                        // A success toast appears only if no "107" was seen and no server error
                        // occurred. The activity closes in both of those non-error cases, so a "no
                        // data" result also closes it.
                        if (!"107".equals(NoData) && !serverError) {
                            Toast.makeText(UserMaster.this, "Download Success", Toast.LENGTH_SHORT).show();
                        }
                        if (!serverError) {
                            finish();
                        }
                        pd.dismiss();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        pd.dismiss();
                        Toast.makeText(UserMaster.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Toast.makeText(UserMaster.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    System.out.println("ERROR=>" + error);
                    pd.dismiss();
                }
            });

            // Each attempt waits up to 30 seconds before Volley retries with its default retry
            // count and backoff.
            int TIMEOUT_MS = 30000;
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Every clickable view registered in initUi is handled here, one branch per view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_refresh) {
            downloadVillage();
        }
        if (view.getId() == R.id.linear_multiple_selection) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.select_multiple_selection);
            // The dialog size is fixed in raw pixels, 800 by 1000.
            dialog.getWindow().setLayout(800, 1000);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.show();

            final EditText editText = dialog.findViewById(R.id.edit_search);
            final LinearLayout layout_items = dialog.findViewById(R.id.layout_items);
            Button btn_submit = dialog.findViewById(R.id.btn_submit);
            layout_items.removeAllViews();

            setMultipleSelectionData("", layout_items);


            // Search hides each row whose checkbox text does not contain the typed text, ignoring
            // case. Checked rows stay checked while hidden.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String search = String.valueOf(s).toLowerCase();
                    for (int i = 0; i < layout_items.getChildCount(); i++) {
                        View row = layout_items.getChildAt(i);
                        CheckBox chbx = row.findViewById(R.id.chbx_select);
                        row.setVisibility(chbx.getText().toString().toLowerCase().contains(search) ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The selection collects the part before the first "-" of each checked row, joined
            // with commas. With "Select All", 1 and 2 checked, the first part is empty and is
            // skipped, giving "1,2". With nothing checked the class becomes an empty string.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    StringBuilder resultSelected = new StringBuilder();

                    for (int i = 0; i < layout_items.getChildCount(); i++) {
                        View view = layout_items.getChildAt(i);
                        CheckBox chbx_select = view.findViewById(R.id.chbx_select);
                        if (chbx_select.isChecked()) {
                            String[] classstd = chbx_select.getText().toString().split("-");
                            if (resultSelected.toString().equals("")) {
                                resultSelected.append(classstd[0]);
                            } else {
                                resultSelected.append(",").append(classstd[0]);
                            }
                        }
                    }

                    edit_class.setText(resultSelected.toString());
                }
            });
        }
        // The category and type refresh buttons both download the whole item master. Its
        // completion callback reloads both spinners and hides both progress bars.
        if (view.getId() == R.id.img_refresh_category) {
            progressbarcategory.setVisibility(View.VISIBLE);
            DownloadItemMaster downloadItemMaster = new DownloadItemMaster(this, this);
            downloadItemMaster.getItemMasterDetails(active_grp_code);
        }
        if (view.getId() == R.id.img_refresh_type) {
            progressbartype.setVisibility(View.VISIBLE);
            DownloadItemMaster downloadItemMaster = new DownloadItemMaster(this, this);
            downloadItemMaster.getItemMasterDetails(active_grp_code);
        }
        if (view.getId() == R.id.img_add_category) {
            Intent addCategory = new Intent(UserMaster.this, ItemMaster.class);
            startActivity(addCategory);
        }
        if (view.getId() == R.id.img_add_type) {
            Intent addType = new Intent(UserMaster.this, ItemMaster.class);
            startActivity(addType);
        }
        // Both office screens are started with request code 1847, so onActivityResult rebuilds the
        // office list when they return.
        if (view.getId() == R.id.img_add_office) {
            Intent add_new_user = new Intent(UserMaster.this, OfficeMasterUpload.class);
            add_new_user.putExtra("id", "id");
            startActivityForResult(add_new_user, 1847);
        }

        if (view.getId() == R.id.txtv_download_office) {
            Intent office_master_download = new Intent(UserMaster.this, OfficeMaster.class);
            office_master_download.putExtra("load_sdt", true);
            startActivityForResult(office_master_download, 1847);
        }

    }

    /**
     * Downloads the villages for the selected taluka and rebinds the village spinner when the
     * download succeeds or fails. The taluka placeholder "0" skips the download entirely.
     */
    private void downloadVillage() {
        // This assumes the taluka spinner has a selection. A position of -1 would make the list
        // lookup throw.
        final String selected_taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();

        if (!selected_taluka_id.equalsIgnoreCase("0")) {
            DownloadVillages downloadVillages = new DownloadVillages(UserMaster.this, new DownloadVillages.OnVillageDownloadComplete() {
                @Override
                public void downloadVillageComplete() {
                    // After a successful download the villages are read back from the database,
                    // and the placeholder is inserted at index 0.
                    al_village = dbHelper.getVillagesFor(selected_taluka_id);
                    VillageBean select_village = new VillageBean("", getResources().getString(R.string.select_vil), "0");
                    al_village.add(0, select_village);
                    if (al_village.size() > 0) {
                        setVillageAdapter();
                    }
                }

                @Override
                public void downloadVillageFailed() {
                    // On failure a placeholder carrying the taluka id is appended to the current
                    // list, so the spinner still shows a "select village" entry.
                    VillageBean empty_village = new VillageBean("", getResources().getString(R.string.select_vil), selected_taluka_id);
                    al_village.add(empty_village);
                    setVillageAdapter();
                }
            }, progressbar);

            downloadVillages.downloadVillages(selected_taluka_id);
        }
    }

    /**
     * Fills the dialog with a "Select All" row with an empty id, then one row per entry of the
     * class_std_1 array with ids counting from 1. Each checkbox shows "id-value", and the submit
     * handler splits that text on "-".
     */
    private void setMultipleSelectionData(String s, final LinearLayout layout_items) {
        al_class_std.clear();
        String[] stds = getResources().getStringArray(R.array.class_std_1);

        IdValue advalues = new IdValue("", "Select All");
        al_class_std.add(advalues);

        for (int i = 0; i < stds.length; i++) {
            advalues = new IdValue("" + (i + 1), stds[i]);
            al_class_std.add(advalues);
        }

        layout_items.removeAllViews();
        for (int i = 0; i < al_class_std.size(); i++) {

            LayoutInflater layout = LayoutInflater.from(this);
            View view = layout.inflate(R.layout.add_multiple_selection, null);
            CheckBox chbx_select = view.findViewById(R.id.chbx_select);
            chbx_select.setText(al_class_std.get(i).getId() + "-" + al_class_std.get(i).getValue());
            final int finalI = i;
            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only row 0 ("Select All") propagates its state to every row. Unchecking
                    // another row does not clear "Select All".
                    if (finalI == 0) {
                        for (int i = 0; i < layout_items.getChildCount(); i++) {
                            View view = layout_items.getChildAt(i);
                            CheckBox chbx_select = view.findViewById(R.id.chbx_select);
                            chbx_select.setChecked(b);
                        }
                    }
                }
            });

            layout_items.addView(view);
        }
    }

    @Override
    public void itemMasterDownloadComplete() {
        // Newly downloaded types and categories are reloaded, and both progress bars are hidden,
        // because either refresh button may have started the download.
        setTypeCategory();
        progressbartype.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers when the activity is destroyed. The queue
            // is null if no download was made.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void itemMasterDownloadFailed() {
        // On failure both progress bars are hidden and the spinners keep their current lists.
        progressbartype.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);
    }
}
