/*
 * Screen where the user picks state, district, taluka, office code, staff type and category, then
 * downloads matching staff records from the server into the local database. initUi fills the state
 * spinner from the city database and the type and category spinners from the active group's item
 * values, then restores earlier choices saved in SharedClass or, when the "load_sdt" extra is set,
 * the registration's location. Each location pick loads the next level in onItemSelected: state to
 * districts, district to talukas, taluka to office codes. getStaffData saves the current picks
 * back to SharedClass, builds a GET query, sends it through a lazily created Volley queue and
 * stores the parsed rows with insertStaffData.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.Other.SharedClass;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.OfficeCodeAdpter;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.StaffUserBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the item-selection listener for the state, district, taluka and type spinners, and as
 * the click listener for the three add icons.
 */
public class StaffMaster extends AppCompatActivity implements AdapterView.OnItemSelectedListener,View.OnClickListener {

    Spinner spinner_state, spinner_district, spinner_taluka, spinner_officecode,spinner_type,spinner_category;
    DBCityAdaptor cityadaptor;
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<OfficeCode> officeCodes;
    ArrayList<IdValue> al_types,al_itemValues;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DatabaseHelper dbHelper;
    Button btn_download;
    /**
     * Saved selections read from SharedClass in initUi; an empty string means nothing was saved,
     * and the restore code for that level is then skipped.
     */
    private String state_id, dist_id, taluka_id, type_id, category_id;
    SharedClass sharedClass;
    RegDetails regDetails;
    String regMobile;
    ImageView img_add_officecode,img_add_category,img_add_type;
    LinearLayout office_code;
    /**
     * Set from the launching intent. When true, the registration's state, district and taluka are
     * applied after the saved selections, so they win.
     */
    boolean load_sdt=false;
    private RadioGroup radioGroup;
    private RadioButton radioButton;
    TextView staff_Mobile_No;
    /**
     * Stays null when dbHelper reports no active group; initUi then shows the join-group dialog
     * and never loads types or categories.
     */
    String active_grp_code;
    /**
     * Created on the first download and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_master);
        // Read before initUi, because initUi and the selection callbacks it triggers check
        // load_sdt.
        load_sdt=getIntent().getBooleanExtra("load_sdt",false);
        addActionBar();
        initUi();

        // A download starts only when validate finds a real state and district chosen.
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    getStaffData();
                }
            }
        });
    }

    /**
     * Any exception from the action bar calls, such as a null action bar, is swallowed, so the
     * screen still opens without a title or up arrow.
     */
    public void addActionBar(){
        try
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.staffmaster));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch(Exception e){}
    }

    /**
     * Builds every helper and view, then fills the spinners. The state selection made here starts
     * the district, taluka and office-code chain through onItemSelected.
     */
    public void initUi(){
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        dbHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        sharedClass = new SharedClass(this);
        state_id = sharedClass.getStatevalueStaff();
        dist_id = sharedClass.getDistvalueStaff();
        taluka_id = sharedClass.getTalukavalueStaff();
        type_id = sharedClass.getTypevalueStaff();
        category_id=sharedClass.getCategoryvalueStaff();

        spinner_state = (Spinner) findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district= (Spinner) findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);
        // The user cannot change state or district; they come only from the saved values or the
        // registration details.
        spinner_state.setEnabled(false);
        spinner_district.setEnabled(false);
        spinner_officecode =(Spinner) findViewById(R.id.spinner_officecode);
        img_add_officecode= (ImageView)findViewById(R.id. img_add_officecode);
        office_code=(LinearLayout)findViewById(R.id.office_code);
        office_code.setVisibility(View.VISIBLE);
        spinner_type=(Spinner)findViewById(R.id.spinner_type);
        spinner_type.setOnItemSelectedListener(this);
        spinner_category=(Spinner)findViewById(R.id.spinner_category);
        radioGroup = (RadioGroup) findViewById(R.id.radio_grp);
        btn_download=(Button)findViewById(R.id.btn_download);
        img_add_category=(ImageView)findViewById(R.id.img_add_category);
        img_add_type=(ImageView)findViewById(R.id.img_add_type);
        img_add_type.setOnClickListener(this);
        img_add_category.setOnClickListener(this);
        staff_Mobile_No=(TextView)findViewById(R.id.edit_staff_code);

        sharedClass=new SharedClass(this);

        JoinedGroups active_grp_details=dbHelper.getActiveGroupDetails();
        if(active_grp_details != null)
        {
            active_grp_code=active_grp_details.getGrp_code();
        }

        // regMobile is the registration mobile number, later sent as ReferenceNo for "Junior Data"
        // downloads.
        regDetails=dbHelper.getAppRegDetails();
        regMobile = regDetails.getMobileNo();

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_types=new ArrayList<>();
        al_itemValues=new ArrayList<>();
        img_add_officecode.setOnClickListener(this);

        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // Placeholder with id "0" at index 0. validate treats position 0 as nothing chosen, and
        // getStaffData sends "0" as an empty value.
        Places states = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(states);
        if (state_c.moveToFirst())
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
        spinner_state.setAdapter(statesAdapter);

        // Restores the saved state. A change of selection fires onItemSelected, which then loads
        // that state's districts.
        if (!state_id.equals("")) {
            int state_pos_to_set = Utilities.getSDTPositionInList(state_id, al_states);
            spinner_state.setSelection(state_pos_to_set);
        }


        // Applied after the saved state, so with load_sdt the registration state replaces it.
        if (load_sdt){
            String reg_state_id=regDetails.getState();
            int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id, al_states);
            spinner_state.setSelection(state_pos_to_set);
        }

        // Without an active group the screen cannot work. Pressing Okay opens JoinGroup and closes
        // this screen.
        if (active_grp_code==null){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Message");
            builder.setMessage(getResources().getString(R.string.no_group_is_active));
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent join_group = new Intent(StaffMaster.this, JoinGroup.class);
                    startActivity(join_group);
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }else {
            // Type and category lists both come from the active group's local item values, fetched
            // with different argument pairs. Each adapter is set only when its list is not empty.
            al_types=dbHelper.getItemValuesFor(active_grp_code,"2","2");
            if (al_types.size()>0){
                AdapterIdValue adapterIdValue=new AdapterIdValue(this,al_types,true,false);
                spinner_type.setAdapter(adapterIdValue);
            }
            // Finds the saved type by value. If no item matches, pos stays 0 and the first entry
            // is selected. For example, a saved "Clerk" missing from the list selects index 0.
            if (!type_id.equals("")) {
                int pos = 0;
                for(int i=0;i<al_types.size();i++){
                    if (al_types.get(i).getValue().equals(type_id)){
                        pos=i;
                        break;
                    }
                }
                spinner_type.setSelection(pos);
            }

            al_itemValues=dbHelper.getItemValuesFor(active_grp_code,"2","1");
            if (al_itemValues.size()>0){
                AdapterIdValue adapterIdValue=new AdapterIdValue(this,al_itemValues,true,false);
                spinner_category.setAdapter(adapterIdValue);
            }
            // Same lookup for the saved category, also falling back to index 0 when no value
            // matches.
            if (!category_id.equals("")) {
                int pos = 0;
                for(int i=0;i<al_itemValues.size();i++){
                    if (al_itemValues.get(i).getValue().equals(category_id)){
                        pos=i;
                        break;
                    }
                }
                spinner_category.setSelection(pos);
            }
        }
    }

    /**
     * The up arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both checks always run, so both toasts can show at once when neither state nor district is
     * chosen.
     */
    public boolean validate() {
        boolean valid = true;
        if (spinner_state.getSelectedItemPosition() == 0) {
            valid = false;
            Toast.makeText(this, getResources().getString(R.string.select_state_plz), Toast.LENGTH_SHORT).show();
        }
        if (spinner_district.getSelectedItemPosition() == 0) {
            valid = false;
            Toast.makeText(this, getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    /**
     * Drives the cascade. A state pick rebuilds the district list, a district pick rebuilds the
     * talukas, and a taluka pick rebuilds the office codes. Each rebuild fires the next spinner's
     * own selection callback.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView.getId() == R.id.spinner_state) {
            // Place ids are parsed as long for the cursor query, so the placeholder "0" queries
            // state 0.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // The list is cleared and the placeholder re-added each time, so index 0 is always
            // "Select District".
            al_districts.clear();
            Places empty_district = new Places("0", "Select District");
            al_districts.add(empty_district);
            if (dist_c.moveToFirst())
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
            spinner_district.setAdapter(distAdapter);

            // Restores the saved district, and then the registration district when load_sdt is
            // set.
            if (!dist_id.equals("")) {
                int state_pos_to_set = Utilities.getSDTPositionInList(dist_id, al_districts);
                spinner_district.setSelection(state_pos_to_set);
            }
            if (load_sdt){
                // This local variable comes from the registration and hides the saved dist_id
                // field only inside this block.
                String dist_id=regDetails.getDistrict();
                int dist_pos_to_set = Utilities.getSDTPositionInList(dist_id, al_districts);
                spinner_district.setSelection(dist_pos_to_set);
            }
        }
        if (adapterView.getId() == R.id.spinner_district) {
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            // Rebuilt like the district list, with "Select Taluka" at index 0 and saved or
            // registration values restored after it.
            al_talukas.clear();
            Places empty_taluka = new Places("0", "Select Taluka");
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst())
                do {
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);
            if (!taluka_id.equals("")) {
                int state_pos_to_set = Utilities.getSDTPositionInList(taluka_id, al_talukas);
                spinner_taluka.setSelection(state_pos_to_set);
            }
            if (load_sdt){
                String taluka_id=regDetails.getTaluka();
                int tal_pos_to_set = Utilities.getSDTPositionInList(taluka_id, al_talukas);
                spinner_taluka.setSelection(tal_pos_to_set);
            }
        }
        // Office codes depend on both the chosen taluka and the active group.
        if (adapterView.getId()==R.id.spinner_taluka){
            String selected_taluka_id=al_talukas.get(position).getPlace_id();
            officeCodes = new ArrayList<>();
            // Both branches set an adapter. With an empty list the spinner has no items and
            // reports position -1, which getStaffData checks before reading officeCodes.
            officeCodes=dbHelper.getOfficeCodeByTaluka(selected_taluka_id,active_grp_code);
            if(officeCodes.size()>0){
                OfficeCodeAdpter officeCodeAdpter=new OfficeCodeAdpter(this,officeCodes);
                spinner_officecode.setAdapter(officeCodeAdpter);
            }else {
                OfficeCodeAdpter officeCodeAdpter=new OfficeCodeAdpter(this,officeCodes);
                spinner_officecode.setAdapter(officeCodeAdpter);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Runs only with a connection. It collects the selections, saves them, builds the query URL,
     * and sends one GET request whose callbacks close the progress dialog.
     */
    public void getStaffData(){
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage("Getting Info...");
            pd.show();
            // Each spinner position indexes the list behind its adapter, which the list-building
            // code keeps in step.
            String selected_state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String selected_dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String selected_tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            String selected_staff_type="";
            String selected_staff_category="";
            // An empty type list or an unset spinner makes the lookup throw, which is caught, so
            // the value is sent as an empty string. The same holds for category.
            try {
                selected_staff_type=al_types.get(spinner_type.getSelectedItemPosition()).getValue();

            }catch (Exception e){}
            try {
                selected_staff_category=al_itemValues.get(spinner_category.getSelectedItemPosition()).getValue();

            }catch (Exception e){}

            String offcode="";
            // Guards against position -1 and against a position past the end of officeCodes,
            // leaving offcode empty in both cases.
            if (spinner_officecode.getSelectedItemPosition()!=-1&&officeCodes.size()>spinner_officecode.getSelectedItemPosition()){
                offcode=officeCodes.get(spinner_officecode.getSelectedItemPosition()).getValue();

            }

            // Raw ids, including placeholder "0", are stored so initUi can restore the same picks
            // next time.
            sharedClass.setStatevalueStaff(selected_state_id);
            sharedClass.setDistvalueStaff(selected_dist_id);
            sharedClass.setTalukavalueStaff(selected_tal_id);
            sharedClass.setTypevalueStaff(selected_staff_type);
            sharedClass.setCategoryvalueStaff(selected_staff_category);

            // Placeholder ids become empty strings, so the server receives State= and not State=0.
            if (selected_state_id.equals("0"))
                selected_state_id = "";
            if (selected_dist_id.equals("0")){
                selected_dist_id = "";}
            if (selected_tal_id.equals("0")){
                selected_tal_id = "";}

            String mobileNo=regMobile;
            String refNo=regMobile;
            // getCheckedRadioButtonId returns -1 when nothing is checked. findViewById then
            // returns null, and the getText call throws; that is caught and RadioButtonId stays
            // empty.
            int selectedId = radioGroup.getCheckedRadioButtonId();
            radioButton = (RadioButton) findViewById(selectedId);
            String RadioButtonId="";
            try {
                RadioButtonId=String.valueOf(radioButton.getText());
            }catch (Exception e){}

            String RefmobNo="";
            // Only "Junior Data" downloads by reference number
            if (RadioButtonId.equals("Self Data")){
                RefmobNo="";
            }else if (RadioButtonId.equals("Junior Data")){
                RefmobNo=regMobile;
            }else {
                RefmobNo="";
            }
            String newType = encodeParam(selected_staff_type);
            String newCategory = encodeParam(selected_staff_category);
            // Type, category, office code and the typed mobile number are percent-encoded with
            // spaces as %20, so "Field Staff" is sent as "Field%20Staff". The other values go into
            // the query string as they stand. ID is always sent as 0.
            String url=URLHelper.URL_DOWNLOAD_STAFF_MASTER + "OfficeCode=" + encodeParam(offcode) + "&" + "State=" + selected_state_id + "&" + "District=" + selected_dist_id + "&" + "Taluka=" + selected_tal_id + "&" + "StaffType=" + newType + "&" + "StaffCategory=" + newCategory + "&" + "GroupCode=" + active_grp_code+ "&" + "MobileNo=" + encodeParam(staff_Mobile_No.getText().toString())+ "&" + "ReferenceNo=" + RefmobNo+ "&" + "ID=" +"0";
            // The full request URL is written to standard output.
            System.out.println("Getting staff list=> " + url);

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            // Volley delivers both callbacks on the main thread, so they can show toasts and
            // dismiss the dialog directly.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Expects an object holding the array "DownloadMasterStaff1Result".
                            // Each element carries NoData and Error codes next to the staff
                            // fields.
                            ArrayList<StaffUserBean> arrayList = new ArrayList<>();
                            try {
                                // Stays null when the array is empty, which later suppresses the
                                // success toast.
                                String NoData=null;
                                boolean serverError=false;
                                JSONObject jsonObj = new JSONObject(response);
                                JSONArray arr = jsonObj.getJSONArray("DownloadMasterStaff1Result");
                                JSONObject object;
                                for (int i = 0; i < arr.length(); i++) {
                                    object = arr.getJSONObject(i);
                                    // getString throws JSONException for a missing key, so any
                                    // element without one of these fields aborts parsing into the
                                    // catch block.
                                    NoData = object.getString("NoData");
                                    String Error = object.getString("Error");
                                    // NoData "107" stops the loop and keeps the rows already
                                    // parsed. Error "105" does the same and also marks
                                    // serverError. For example, if the first element has NoData
                                    // "107", no rows are built.
                                    if (NoData.equals("107")){
                                        Toast.makeText(StaffMaster.this, "No data found", Toast.LENGTH_SHORT).show();
                                        break;
                                    }else if (Error.equals("105")){
                                        Toast.makeText(StaffMaster.this, "Server Error", Toast.LENGTH_SHORT).show();
                                        serverError=true;
                                        break;
                                    }
                                    // Each field is copied from its JSON key. The server "ID" goes
                                    // into serverId, and uploadstatus is set to "1" for every
                                    // downloaded row.
                                    StaffUserBean staffUserBean = new StaffUserBean();
                                    staffUserBean.setAadharCard(object.getString("AadharCard"));
                                    staffUserBean.setAddress(object.getString("Address"));
                                    staffUserBean.setCreatedBy(object.getString("CreatedBy"));
                                    staffUserBean.setCreatedDate(object.getString("CreatedDate"));
                                    staffUserBean.setDOB(object.getString("DOB"));
                                    staffUserBean.setDOJ(object.getString("DOJ"));
                                    staffUserBean.setDepartment(object.getString("Department"));
                                    staffUserBean.setDesignation(object.getString("Designation"));
                                    staffUserBean.setDistrict(object.getString("District"));
                                    staffUserBean.setGroupCode(object.getString("GroupCode"));
                                    staffUserBean.setServerId(object.getString("ID"));
                                    staffUserBean.setFirstName(object.getString("FirstName"));
                                    staffUserBean.setLastName(object.getString("LastName"));
                                    staffUserBean.setMobileNo(object.getString("MobileNo"));
                                    staffUserBean.setOfficeCode(object.getString("OfficeCode"));
                                    staffUserBean.setQualification(object.getString("Qualification"));
                                    staffUserBean.setStaffCategory(object.getString("StaffCategory"));
                                    staffUserBean.setStaffType(object.getString("StaffType"));
                                    staffUserBean.setState(object.getString("State"));
                                    staffUserBean.setTaluka(object.getString("Taluka"));
                                    staffUserBean.setSubGroupCode(object.getString("SubGroupCode"));
                                    staffUserBean.setReferalNumber(object.getString("ReferenceNo"));
                                    staffUserBean.setUd_col1(object.getString("UDType1"));
                                    staffUserBean.setUd_col2(object.getString("UDType2"));
                                    staffUserBean.setUd_col3(object.getString("UDType3"));
                                    staffUserBean.setUd_col4(object.getString("UDType4"));
                                    staffUserBean.setUd_col5(object.getString("UDType5"));
                                    staffUserBean.setUd_col6(object.getString("UDType6"));
                                    staffUserBean.setUd_col7(object.getString("UDType7"));
                                    staffUserBean.setUd_col8(object.getString("UDType8"));
                                    staffUserBean.setUd_col9(object.getString("UDType9"));
                                    staffUserBean.setUd_col10(object.getString("UDType10"));
                                    staffUserBean.setTeam(object.getString("Team"));
                                    staffUserBean.setUploadstatus("1");

                                    arrayList.add(staffUserBean);
                                }
                                // Called even when the list is empty, for example after a "107" on
                                // the first element.
                                dbHelper.insertStaffData(arrayList, "insert", "0");

                               // Needs a NoData value read from at least one element, not "107",
                               // and no server error. For example, an empty array leaves NoData
                               // null, so no toast shows, yet the screen still closes.
                               if (NoData != null && !NoData.equals("107") && !serverError) {
                                    Toast.makeText(StaffMaster.this, "Download Success", Toast.LENGTH_SHORT).show();
                               }
                                // The screen closes after success and after "no data", and stays
                                // open only on a server error so the user can retry.
                                if (!serverError) {
                                    finish();
                                }
                                // finish does not destroy the activity at once, so dismissing the
                                // dialog after it still works.
                                pd.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                pd.dismiss();
                                Toast.makeText(StaffMaster.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(StaffMaster.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            System.out.println("ERROR=>" + error);
                            pd.dismiss();
                        }
                    });
            requestQueue.add(stringRequest);
        } else {
            // No connection: the request is never built, and no selections are saved.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * The office-code icon opens OfficeMasterUpload with the extra "id" and request code 1847.
     * Both the category and type icons open ItemMaster.
     */
    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.img_add_officecode){
            Intent add_new_user = new Intent(this, OfficeMasterUpload.class);
            add_new_user.putExtra("id","id");
            startActivityForResult(add_new_user, 1847);
        }
        if (view.getId()==R.id.img_add_category){
            startActivity(new Intent(this, ItemMaster.class));
        }
        if (view.getId()==R.id.img_add_type){
            startActivity(new Intent(this, ItemMaster.class));
        }
    }

    /**
     * Stops the queue's dispatchers when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * URLEncoder form-encodes spaces as "+", and the replace turns them into %20. A literal "+" is
     * already %2B, so it is not affected. For example, "a+b c" becomes "a%2Bb+c" and then
     * "a%2Bb%20c". If the charset is unsupported, the raw value is returned.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }


}
