/*
 * Lets the user choose a state, district, taluka, village, office type and category, plus an
 * optional office code and UDISE code, and then downloads matching office master records from a
 * web service into the local database. The state, district and taluka spinners cascade through
 * onItemSelected: each selection rebuilds the next lower list, and the taluka level loads villages
 * from the local database or downloads them. Earlier choices saved in SharedClass are restored
 * when the screen opens; when the load_sdt extra is true, the registration's state, district and
 * taluka are applied instead. Type and category lists come from the active group's item values and
 * can be refreshed through DownloadItemMaster, whose callbacks this class implements. An active
 * group is required; without one the user is sent to JoinGroup.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

import ezee.Other.SharedClass;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeMasterBean;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadItemMaster;
import ezee.webservice.DownloadVillages;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the selection listener for the three place spinners, the click listener for the refresh
 * and add icons, and the callback target for item master downloads; both listener methods branch
 * on the view id.
 */
public class OfficeMaster extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadItemMaster.OnItemMasterDownload {

    /**
     * Only state, district and taluka get this activity as selection listener; type, category and
     * village selections are read only when the download is built.
     */
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_type, spinner_category, spinner_village;
    Button btn_download;
    /**
     * Index 0 of each list is a placeholder whose place id is "0", so a spinner position is also
     * the list index.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    /**
     * Normally holds a placeholder at index 0 followed by the villages of the selected taluka;
     * getMasterData reads it by the village spinner's position.
     */
    private ArrayList<VillageBean> al_village;
    /**
     * Filled from SharedClass in initUi, where an empty string means nothing was saved; type_id
     * and category_id are matched against IdValue values, not ids.
     */
    private String state_id, dist_id, taluka_id, type_id, category_id;
    DBCityAdaptor cityadaptor;
    DatabaseHelper dbHelper;
    private RadioGroup radioGroup;
    private RadioButton radioButton;
    EditText edit_office_code, edit_school_udise;
    ImageView img_village, img_add_category, img_refresh_category, img_add_type, img_refresh_type;
    ProgressBar progressbar;
    private ProgressBar progressbartype, progressbarcategory;
    String regMobile,active_grp_code;
    RegDetails regDetails;
    SharedClass sharedClass;
    /**
     * Types and categories of the active group; the type and category spinner positions index into
     * these lists.
     */
    ArrayList<IdValue> al_types, al_itemValues;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private TextView txtv_note;
    LinearLayout layoutVillage;
    /**
     * When true, the registration's state, district and taluka are selected after the saved ones,
     * so they take precedence.
     */
    boolean load_sdt = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initUi looks up views, and initUi must run before
        // btn_download is used, because it assigns that field.
        setContentView(R.layout.activity_office_master);
        load_sdt = getIntent().getBooleanExtra("load_sdt", false);
        addActionBar();
        initUi();
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is requested unless a state and a district are chosen.
                if (validate()){
                    getMasterData();
                }
            }
        });
    }

    public void addActionBar() {
        // Any exception here, for example from a missing action bar, is ignored so the screen
        // still opens.
        try{
            getSupportActionBar().setTitle(getResources().getString(R.string.office_master));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}

    }

    /**
     * Binds views, restores saved selections, fills the state spinner and, when a group is active,
     * the type and category spinners; filling the state spinner starts the district, taluka and
     * village cascade through onItemSelected.
     */
    public void initUi(){
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        dbHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        img_village = (ImageView) findViewById(R.id.img_refresh);
        img_village.setOnClickListener(this);
        sharedClass = new SharedClass(this);
        // Saved selections are read before any adapter is set so that onItemSelected can use them
        // when the cascade runs.
        state_id = sharedClass.getStatevalueOfficer();
        dist_id = sharedClass.getDistvalueOfficer();
        taluka_id = sharedClass.getTalukavalueOfficer();
        type_id = sharedClass.getTypevalueOfficer();
        category_id = sharedClass.getCategoryvalueOfficer();
        spinner_state = (Spinner) findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);
        // These three spinners have no selection listener, so changing them triggers no reload.
        spinner_type = (Spinner) findViewById(R.id.spinner_type);
        spinner_category = (Spinner) findViewById(R.id.spinner_category);
        spinner_village = (Spinner) findViewById(R.id.spinner_village);
        btn_download = (Button) findViewById(R.id.btn_download);
        radioGroup = (RadioGroup) findViewById(R.id.radio_grp);
        edit_office_code = (EditText) findViewById(R.id.edit_office_code);
        edit_school_udise = (EditText) findViewById(R.id.edit_school_udise);
        txtv_note = (TextView) findViewById(R.id.txtv_note);
        layoutVillage = (LinearLayout) findViewById(R.id.layoutVillage);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        progressbartype = (ProgressBar) findViewById(R.id.progressbartype);
        progressbarcategory = (ProgressBar) findViewById(R.id.progressbarcategory);
        img_refresh_type = (ImageView) findViewById(R.id.img_refresh_type);
        img_refresh_category = (ImageView) findViewById(R.id.img_refresh_category);
        img_add_category = (ImageView) findViewById(R.id.img_add_category);
        img_add_type = (ImageView) findViewById(R.id.img_add_type);
        img_add_type.setOnClickListener(this);
        img_add_category.setOnClickListener(this);
        img_refresh_category.setOnClickListener(this);
        img_refresh_type.setOnClickListener(this);
        // Starting state: village row shown, refresh icons shown, and every progress bar hidden
        // until a download starts.
        layoutVillage.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
        img_refresh_type.setVisibility(View.VISIBLE);
        img_refresh_category.setVisibility(View.VISIBLE);
        progressbartype.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);

        sharedClass = new SharedClass(this);
        // If no group is active, active_grp_code stays null and the dialog further down is shown
        // instead of loading types and categories.
        JoinedGroups active_grp_details = dbHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        // The registered mobile number is later sent as ReferenceNo when the "Junior Data" option
        // is checked.
        regDetails = dbHelper.getAppRegDetails();
        regMobile = regDetails.getMobileNo();

        al_states = new ArrayList<Places>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_types = new ArrayList<IdValue>();
        al_itemValues = new ArrayList<IdValue>();
        al_village = new ArrayList<>();

        al_states.clear();

        // The constant is written first, so a null group code simply fails the test; only this
        // group sees the HTML note, and every other group has the note view hidden.
        if ("RBSK_MAHA".equals(active_grp_code)) {
            txtv_note.setText(Html.fromHtml("<html>"
                    + "NOTE :<br/>"
                    + "👉🏽 तुमचा <b>जिल्हा</b> अचूक निवडा.<br/>"
                    + "👉🏽 तुमचा <b>तालुका</b> अचूक निवडा.<br/>"
                    + "👉🏽 तुमचा <b>गाव</b> अचूक निवडा<br/>"
                    + "👉🏽 कृपया आपल्याला अंगणवाडी निहाय रेकॉर्ड Download करायचे असल्यास आपण<br/>"
                    + "<b>Category</b> = AWC_Anganwadi आणि<br/>"
                    + "<b>Type</b> = TYPE_AWC_Anganwadi हे Dropdown निवडावे.<br/>"
                    + "👉🏽 कृपया आपल्याला शाळा निहाय रेकॉर्ड Download करायचे असल्यास आपण<br/>"
                    + "Category = CAT_SCHOOL_DATA आणि<br/>"
                    + "Type = TYPE_SCHOOL_DATA हे Dropdown निवडावे.<br/>"
                    + "👉🏽 शाळेला UDISE CODE किंवा AWC No. माहिती नसेल तर यामधे टाकण्याची गरज नाही."
                    + "</html>"));
        }else {
            txtv_note.setVisibility(View.GONE);
        }
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // Placeholder at index 0 with id "0"; validate treats position 0 as no choice, and the
        // placeholder id becomes an empty query value in getMasterData.
        Places emptyPlace = new Places("0",getResources().getString(R.string.select_state));
        al_states.add(emptyPlace);
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));

                Places state = new Places(s_id,s_name);

                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(this,al_states);
        spinner_state.setAdapter(statesAdapter);
        // Looks up the position of the saved state id in the list and selects it, which in turn
        // drives the district load.
        if (!state_id.equals("")){
            int state_pos_to_set = Utilities.getSDTPositionInList(state_id,al_states);
            spinner_state.setSelection(state_pos_to_set);
        }
        // Runs after the saved selection, so the registration's state wins when both are present.
        if (load_sdt){
            String reg_state_id = regDetails.getState();
            int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id,al_states);
            spinner_state.setSelection(state_pos_to_set);
        }
        // Without an active group the type and category lists stay empty, and pressing Okay opens
        // JoinGroup and closes this screen.
        if (active_grp_code == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.msg));
            builder.setMessage(getResources().getString(R.string.no_group_is_active));

            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent join_group = new Intent(OfficeMaster.this, JoinGroup.class);
                    startActivity(join_group);
                    finish();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();

        } else {
            // Type values for the active group; the adapter is set only when the list is
            // non-empty, so an empty result leaves the spinner without items.
            al_types = dbHelper.getItemValuesFor(active_grp_code, "1", "2");
            if (al_types.size() > 0) {
                AdapterIdValue adapterIdValue = new AdapterIdValue(OfficeMaster.this, al_types, true, false);
                spinner_type.setAdapter(adapterIdValue);
            }
            // Finds the first entry whose value equals the saved type, and falls back to position
            // 0 when none matches; for example, a saved value found at index 3 selects position 3.
            if (!type_id.equals("")){
                int pos = 0;
                for (int i=0;i<al_types.size();i++){
                    if (al_types.get(i).getValue().equals(type_id)){
                        pos = i;
                        break;
                    }
                }
                spinner_type.setSelection(pos);
            }
            // Category values load the same way as types, but with a different last argument to
            // getItemValuesFor.
            al_itemValues = dbHelper.getItemValuesFor(active_grp_code, "1", "1");
            if (al_itemValues.size() > 0) {
                AdapterIdValue adapterIdValue = new AdapterIdValue(OfficeMaster.this, al_itemValues, true, false);
                spinner_category.setAdapter(adapterIdValue);
            }
            if (!category_id.equals("")){
                int pos = 0;
                for (int i=0;i<al_itemValues.size();i++){
                    if (al_itemValues.get(i).getValue().equals(category_id)){
                        pos = i;
                        break;
                    }
                }
                spinner_category.setSelection(pos);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back button.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return (super.onOptionsItemSelected(item));
    }

    /**
     * Checks state and district separately, so both toasts can appear on one press; taluka and
     * village are optional.
     */
    public boolean validate(){
        boolean valid = true;
        if (spinner_state.getSelectedItemPosition()==0){
            valid = false;
            Toast.makeText(OfficeMaster.this,getString(R.string.select_state_plz),Toast.LENGTH_SHORT).show();
        }
        if (spinner_district.getSelectedItemPosition()==0){
            valid = false;
            Toast.makeText(OfficeMaster.this,getResources().getString(R.string.select_district),Toast.LENGTH_SHORT).show();
        }
        return valid;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        if (adapterView.getId() == R.id.spinner_state){

            // The position indexes al_states because that list backs the adapter; the id must
            // parse as a long, otherwise Long.parseLong throws NumberFormatException.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());

            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // Clearing before refilling keeps districts of the previously chosen state out of the
            // list, and the placeholder goes back to index 0.
            al_districts.clear();
            Places empty_district = new Places("0","Select District");
            al_districts.add(empty_district);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));

                    Places district = new Places(d_id,d_name);

                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();

            AdapterPlaces distAdapter = new AdapterPlaces(this,al_districts);
            spinner_district.setAdapter(distAdapter);
            // Re-selects the saved district each time the district list is rebuilt.
            if (!dist_id.equals("")){
                int state_pos_to_set = Utilities.getSDTPositionInList(dist_id,al_districts);
                spinner_district.setSelection(state_pos_to_set);
            }
            if (load_sdt){
                // This local dist_id hides the field, so the saved district id is left unchanged.
                String dist_id = regDetails.getDistrict();
                int dist_pos_to_set = Utilities.getSDTPositionInList(dist_id,al_districts);
                spinner_district.setSelection(dist_pos_to_set);
            }
        }
        if (adapterView.getId() == R.id.spinner_district){

            // Same flow as the state branch: the chosen district's id selects which talukas are
            // read.
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());

            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka = new Places("0","Select Taluka");
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id,t_name);

                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this,al_talukas);
            spinner_taluka.setAdapter(talAdapter);
            // Re-selects the saved taluka; for load_sdt the registration's taluka is applied
            // afterwards and wins.
            if (!taluka_id.equals("")){
                int state_pos_to_set = Utilities.getSDTPositionInList(taluka_id,al_talukas);
                spinner_taluka.setSelection(state_pos_to_set);
            }
            if (load_sdt){
                String taluka_id = regDetails.getTaluka();
                int tal_pos_to_set = Utilities.getSDTPositionInList(taluka_id,al_talukas);
                spinner_taluka.setSelection(tal_pos_to_set);
            }
        }
        // Villages come from the local database first; when none are stored for the taluka,
        // downloadVillage fetches them.
        if (adapterView.getId() == R.id.spinner_taluka){
            String selected_taluka_id = al_talukas.get(position).getPlace_id();
            al_village = dbHelper.getVillagesFor(selected_taluka_id);
            if (al_village.size()>0){
                VillageBean select_village = new VillageBean("", getResources().getString(R.string.select_vil),"0");
                // Inserting the placeholder at index 0 keeps spinner position 0 meaning "no
                // village".
                al_village.add(0,select_village);
                setVillageAdapter();
            }else {
                downloadVillage();
            }
        }
    }

    /**
     * Downloads villages for the taluka currently selected in the spinner, and does nothing when
     * the placeholder taluka (id "0") is selected; it is also called from the village refresh
     * icon.
     */
    private void downloadVillage(){

        // Kept final so that both callbacks can use the taluka id that was current when the
        // download started.
        final String selected_taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();

        if (!selected_taluka_id.equalsIgnoreCase("0")) {
            DownloadVillages downloadVillages = new DownloadVillages(OfficeMaster.this, new DownloadVillages.OnVillageDownloadComplete() {
                @Override
                public void downloadVillageComplete() {
                    // After a successful download the villages are re-read from the local database
                    // and the placeholder is put at the front, matching the order used in
                    // onItemSelected.
                    al_village = dbHelper.getVillagesFor(selected_taluka_id);
                    VillageBean select_village = new VillageBean("", getResources().getString(R.string.select_vil),"0");
                    al_village.add(0, select_village);
                    if (al_village.size() > 0) {
                        setVillageAdapter();
                    }
                }

                @Override
                public void downloadVillageFailed() {
                    // On failure a placeholder entry is appended to the current list so the
                    // village spinner still shows an item.
                    VillageBean empty_village = new VillageBean("", getResources().getString(R.string.select_vil),selected_taluka_id);
                    al_village.add(empty_village);
                    setVillageAdapter();
                }
            }, progressbar);
            downloadVillages.downloadVillages(selected_taluka_id);
        }
    }
    /**
     * Builds labels as village id, a dash and a space, then the name, in al_village order, so
     * spinner positions line up with al_village; for example, id "27" with name "Abc" becomes "27-
     * Abc".
     */
    private void setVillageAdapter() {
        ArrayList<String> villageList = new ArrayList<String>();
        for (int j = 0; j < al_village.size(); j++) {
            villageList.add(al_village.get(j).getVillage_id() + "- " + al_village.get(j).getVillage_name());
        }
        ArrayAdapter<String> villageAdpter = new ArrayAdapter<String>(this, android.R.layout
                .simple_spinner_item, villageList);
        spinner_village.setAdapter(villageAdpter);
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * With connectivity, reads every selection, stores it in SharedClass, builds one of four GET
     * URLs, stores the parsed rows in the database and closes the screen with RESULT_OK; without
     * connectivity it only reports that there is no network.
     */
    public void getMasterData() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage("Getting Info...");
            pd.show();
            // Spinner positions index the backing lists directly, because each list was the
            // adapter's source.
            String selected_state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String selected_dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String selected_tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String selected_village_id = "";
            // An empty village spinner reports position -1 (AdapterView.INVALID_POSITION), so the
            // lookup throws; the exception is ignored and the village id stays empty.
            try {
                selected_village_id = al_village.get(spinner_village.getSelectedItemPosition()).getVillage_id();
            }catch (Exception e){}

            String selected_office_type = "";
            String selected_office_category = "";
            // Types or categories may have no adapter when their list is empty; the failed lookup
            // is ignored and the value stays empty.
            try{
                selected_office_type = al_types.get(spinner_type.getSelectedItemPosition()).getValue();
            }catch (Exception e){}
            try{
                selected_office_category = al_itemValues.get(spinner_category.getSelectedItemPosition()).getValue();
            }catch (Exception e){}

            // Saved before placeholder ids are turned into empty strings, so a placeholder is
            // stored as "0" and matches the placeholder again when the screen is reopened.
            sharedClass.setStatevalueOfficer(selected_state_id);
            sharedClass.setDistvalueOfficer(selected_dist_id);
            sharedClass.setTalukavalueOfficer(selected_tal_id);
            sharedClass.setTypevalueOfficer(selected_office_type);
            sharedClass.setCategoryvalueOfficer(selected_office_category);

            String RefmobNo = "";
            // get selected radio button from radioGroup
            int selectedId = radioGroup.getCheckedRadioButtonId();
            // find the radiobutton by returned id
            radioButton = (RadioButton) findViewById(selectedId);
            String text = "";
            try {
                text = String.valueOf(radioButton.getText());
            } catch (Exception e) {
            }
            // Compares against the radio button's visible text: "Self Data" sends no reference
            // number and "Junior Data" sends the registered mobile; any other text, or no checked
            // button, leaves it empty.
            if (text.equals("Self Data")) {
                RefmobNo = "";
            } else if (text.equals("Junior Data")) {
                RefmobNo = regMobile;
            }

            // A placeholder id "0" is sent as an empty parameter rather than as zero.
            if (selected_state_id.equals("0")){
                selected_state_id = "";
            }
            if (selected_dist_id.equals("0")){
                selected_dist_id = "";
            }
            if (selected_tal_id.equals("0")){
                selected_tal_id = "";
            }
            String url = "";
            // Only spaces are escaped in type and category, while office code and UDISE go through
            // Uri.encode; for example, "AWC Anganwadi" becomes "AWC%20Anganwadi".
            String newType = selected_office_type.replace(" ","%20");
            String newCategory = selected_office_category.replace(" ","%20");
            // An empty UDISE field selects the office master endpoint with a Udise_code parameter;
            // otherwise the UDISE endpoint is used with a UdiseCode parameter.
            if (edit_school_udise.getText().toString().equals("")){
                // With no village chosen (empty or placeholder "0"), the taluka id is sent.
                if (selected_village_id.equals("")||selected_village_id.equals("0")){
                    url = URLHelper.URL_DOWLOAD_OFFICE_MASTER
                            + "OfficeCode=" + Uri.encode(edit_office_code.getText().toString())
                            + "&State=" + selected_state_id
                            + "&District=" +  selected_dist_id
                            + "&Taluka=" + selected_tal_id
                            + "&OfficeType=" + newType
                            + "&OfficeCategory=" + newCategory
                            + "&GroupCode=" + active_grp_code
                            + "&ReferenceNo=" + RefmobNo
                            + "&Udise_code=" + Uri.encode(edit_school_udise.getText().toString())
                            + "&ID=0"
                            + "&VillageCode=" + selected_village_id;
                }else {
                    // With a real village chosen, Taluka is left blank and VillageCode carries the
                    // filter.
                    url = URLHelper.URL_DOWLOAD_OFFICE_MASTER
                            + "OfficeCode=" + Uri.encode(edit_office_code.getText().toString())
                            + "&State=" + selected_state_id
                            + "&District=" +  selected_dist_id
                            + "&Taluka="
                            + "&OfficeType=" + newType
                            + "&OfficeCategory=" + newCategory
                            + "&GroupCode=" + active_grp_code
                            + "&ReferenceNo=" + RefmobNo
                            + "&Udise_code=" + Uri.encode(edit_school_udise.getText().toString())
                            + "&ID=0"
                            + "&VillageCode=" + selected_village_id;
                }
            }else {
                // Same taluka and village rule as above, but against the UDISE endpoint.
                if (selected_village_id.equals("")||selected_village_id.equals("0")){
                    url = URLHelper.URL_DOWLOAD_OFFICE_UDISE_MASTER
                            + "OfficeCode=" + Uri.encode(edit_office_code.getText().toString())
                            + "&State=" + selected_state_id
                            + "&District=" +  selected_dist_id
                            + "&Taluka="+ selected_tal_id
                            + "&OfficeType=" + newType
                            + "&OfficeCategory=" + newCategory
                            + "&GroupCode=" + active_grp_code
                            + "&ReferenceNo=" + RefmobNo
                            + "&UdiseCode=" + Uri.encode(edit_school_udise.getText().toString())
                            + "&ID=0"
                            + "&VillageCode=" + selected_village_id;
                }else {
                    url = URLHelper.URL_DOWLOAD_OFFICE_UDISE_MASTER
                            + "OfficeCode=" + Uri.encode(edit_office_code.getText().toString())
                            + "&State=" + selected_state_id
                            + "&District=" +  selected_dist_id
                            + "&Taluka="
                            + "&OfficeType=" + newType
                            + "&OfficeCategory=" + newCategory
                            + "&GroupCode=" + active_grp_code
                            + "&ReferenceNo=" + RefmobNo
                            + "&UdiseCode=" + Uri.encode(edit_school_udise.getText().toString())
                            + "&ID=0"
                            + "&VillageCode=" + selected_village_id;
                }
            }
            System.out.println("Getting Office Details URL=> " + url);
            // A new queue is made for each download and is stopped in both the success and the
            // error callback.
            final RequestQueue requestQueue = Volley.newRequestQueue(this);
            // Final copy so the response handler can use the village id to choose the taluka.
            final String finalSelected_village_id = selected_village_id;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    requestQueue.stop();

                    ArrayList<OfficeMasterBean> arrayList = new ArrayList<OfficeMasterBean>();
                    try {
                        JSONArray arr;
                        String NoData = null;
                        JSONObject root = new JSONObject(response);
                        // The root key follows the same rule that chose the endpoint: whether the
                        // UDISE field is empty.
                        if (edit_school_udise.getText().toString().equals("")) {
                            arr = root.getJSONArray("DownloadMasterOffice2NewResult");
                        } else {
                            arr = root.getJSONArray("DownloadOfficeMasterOnUdiseCodeResult");
                        }
                        // Every element must carry NoData and Error, or getString throws
                        // JSONException; NoData "107" or Error "105" shows a toast and ends the
                        // loop, and any other element becomes a record.
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = arr.getJSONObject(i);
                            NoData = object.getString("NoData");
                            String Error = object.getString("Error");
                            if (NoData.equals("107")) {
                                Toast.makeText(OfficeMaster.this, "No data found", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (Error.equals("105")) {
                                Toast.makeText(OfficeMaster.this, "Server Error", Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                OfficeMasterBean officeMasterBean = new OfficeMasterBean();
                                officeMasterBean.setAddress(object.getString("Address"));
                                officeMasterBean.setCreatedBy(object.getString("CreatedBy"));
                                officeMasterBean.setCreatedDate(object.getString("CreatedDate"));
                                officeMasterBean.setDistrict(object.getString("District"));
                                officeMasterBean.setGroupCode(object.getString("GroupCode"));
                                officeMasterBean.setServerid(object.getString("ID"));
                                officeMasterBean.setLat(object.getString("Lat"));
                                officeMasterBean.setLong(object.getString("Long"));
                                officeMasterBean.setOfficeCategory(object.getString("OfficeCategory"));
                                officeMasterBean.setOfficeCode(object.getString("OfficeCode"));
                                officeMasterBean.setOfficeHead(object.getString("OfficeHead"));
                                officeMasterBean.setOfficeName(object.getString("OfficeName"));
                                officeMasterBean.setOfficeType(object.getString("OfficeType"));
                                officeMasterBean.setState(object.getString("State"));
                                // The server's taluka is kept unless it is "null", "0" or empty; a
                                // blank taluka is taken from the local database by village id only
                                // when a real village was chosen, otherwise the server value is
                                // stored as it is.
                                if (!object.getString("Taluka").equals("null") && !object.getString("Taluka").equals("0") && !object.getString("Taluka").equals("")) {
                                    officeMasterBean.setTaluka(object.getString("Taluka"));
                                } else if (finalSelected_village_id.equals("0")) {
                                    officeMasterBean.setTaluka(object.getString("Taluka"));
                                } else if (finalSelected_village_id.equals("")) {
                                    officeMasterBean.setTaluka(object.getString("Taluka"));
                                } else {
                                    String taluka = dbHelper.getTalukaByVillageId(finalSelected_village_id);
                                    officeMasterBean.setTaluka(taluka);
                                }
                                officeMasterBean.setReferalNumber(object.getString("ReferenceNo"));
                                officeMasterBean.setSubGroupCode(object.getString("SubGroupCode"));
                                officeMasterBean.setOffice_level(object.getString("OfficeLevel"));
                                officeMasterBean.setUnder_office_id(object.getString("UnderOffice"));
                                officeMasterBean.setUd_col1(object.getString("UDType1"));
                                officeMasterBean.setUd_col2(object.getString("UDType2"));
                                officeMasterBean.setUd_col3(object.getString("UDType3"));
                                officeMasterBean.setUd_col4(object.getString("UDType4"));
                                officeMasterBean.setUd_col5(object.getString("UDType5"));
                                officeMasterBean.setUd_col6(object.getString("UDType6"));
                                officeMasterBean.setUd_col7(object.getString("UDType7"));
                                officeMasterBean.setUd_col8(object.getString("UDType8"));
                                officeMasterBean.setUd_col9(object.getString("UDType9"));
                                officeMasterBean.setUd_col10(object.getString("UDType10"));
                                officeMasterBean.setOffice_udise_code(object.getString("Udise_code"));
                                // Downloaded rows are marked with upload status "1".
                                officeMasterBean.setUploadstatus("1");
                                arrayList.add(officeMasterBean);
                            }
                        }
                        // NoData keeps the last value read, so the success toast shows unless that
                        // value was "107"; with an empty array NoData stays null and the toast
                        // still shows.
                        if (!"107".equals(NoData)) {
                            Toast.makeText(OfficeMaster.this, "Download Success", Toast.LENGTH_SHORT).show();
                        }
                        // The collected rows, possibly none, are inserted before the screen closes
                        // with RESULT_OK for the caller.
                        dbHelper.insertMasterData(arrayList, "insert", "0");
                        pd.dismiss();
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pd.dismiss();
                        Toast.makeText(OfficeMaster.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error the queue is stopped, the dialog dismissed and
                    // the screen stays open for another try.
                    requestQueue.stop();
                    Toast.makeText(OfficeMaster.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    System.out.println("ERROR=>" + error);
                    pd.dismiss();
                }
            });

            // Each attempt waits 10 000 ms, using Volley's default retry count and backoff
            // multiplier.
            int TIMEOUT_MS = 1000 * 10;
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(stringRequest);
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_refresh){
            downloadVillage();
        }
        if (view.getId()==R.id.img_refresh_category){
            progressbarcategory.setVisibility(View.VISIBLE);
            DownloadItemMaster downloadItemMaster = new DownloadItemMaster(OfficeMaster.this,this);
            downloadItemMaster.getItemMasterDetails(active_grp_code);
        }
        if (view.getId()==R.id.img_refresh_type){
            progressbartype.setVisibility(View.VISIBLE);
            DownloadItemMaster downloadItemMaster = new DownloadItemMaster(OfficeMaster.this,this);
            downloadItemMaster.getItemMasterDetails(active_grp_code);
        }
        if (view.getId()==R.id.img_add_category){
            // Both add icons open ItemMaster; the new values appear here only after a refresh.
            startActivity(new Intent(OfficeMaster.this, ItemMaster.class));
        }if (view.getId()==R.id.img_add_type){
            startActivity(new Intent(OfficeMaster.this, ItemMaster.class));
        }

    }

    @Override
    public void itemMasterDownloadComplete() {
        setTypeCategory();
        progressbartype.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);
    }
    /**
     * Same loading as in initUi: re-reads types and categories for the active group and re-selects
     * the values saved when the screen opened, falling back to position 0.
     */
    private void setTypeCategory(){
        al_types = dbHelper.getItemValuesFor(active_grp_code, "1", "2");
        if (al_types.size() > 0) {
            AdapterIdValue adapterIdValue = new AdapterIdValue(OfficeMaster.this, al_types, true, false);
            spinner_type.setAdapter(adapterIdValue);
        }
        if (!type_id.equals("")){
            int pos = 0;
            for (int i=0;i<al_types.size();i++){
                if (al_types.get(i).getValue().equals(type_id)){
                    pos = i;
                    break;
                }
            }
            spinner_type.setSelection(pos);
        }
        al_itemValues = dbHelper.getItemValuesFor(active_grp_code, "1", "1");
        if (al_itemValues.size() > 0) {
            AdapterIdValue adapterIdValue = new AdapterIdValue(OfficeMaster.this, al_itemValues, true, false);
            spinner_category.setAdapter(adapterIdValue);
        }
        if (!category_id.equals("")){
            int pos = 0;
            for (int i=0;i<al_itemValues.size();i++){
                if (al_itemValues.get(i).getValue().equals(category_id)){
                    pos = i;
                    break;
                }
            }
            spinner_category.setSelection(pos);
        }
    }

    @Override
    public void itemMasterDownloadFailed() {
        progressbartype.setVisibility(View.GONE);
        progressbarcategory.setVisibility(View.GONE);
    }
}
