/*
 * Lets a user bulk-load office records (titled "School & Anganwadi Data") from a CSV file into the
 * local database for the active group. On start it reads the registration and active group, fills
 * the state spinner and the group's sub-group, category and type spinners, and preselects the
 * registered state. Selecting a state, district or taluka refills the next spinner down, and a
 * taluka also fills the village and office-code spinners. A chosen CSV comes back through
 * onActivityResult and is merged with the current spinner selections into staged rows shown in a
 * list. The load button saves those rows and closes the screen with RESULT_OK.
 */
package ezee.abhinav.formsapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FileUtils;
import ezee.Other.ReadCSV;
import ezee.abhinav.formsapp.databinding.ActivityBulkUploadOfficeBinding;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterOfficeCode;
import ezee.adapters.AdapterPlaces;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.OfficeMasterBean;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.webservice.DownloadVillages;

import java.io.IOException;
import java.util.ArrayList;

public class BulkUploadOfficeActivity extends BasicActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private ActivityBulkUploadOfficeBinding binding;
    private DBCityAdaptor cityadaptor;
    /**
     * Each place list starts with a placeholder whose id is "0", so spinner position N maps to
     * al_states/al_districts/al_talukas index N.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<VillageBean> al_village;
    ArrayList<OfficeCode> al_officeCodes;
    private RegDetails regDetails;
    JoinedGroups activeGrpDtls = null;
    ArrayList<IdValue> al_subGrps, al_category, al_type;
    boolean is_open_form = false;
    /**
     * Rows staged by setInit and saved by the load button; stays null until a CSV has passed the
     * checks in UploadOfficeMasterFromCsv.
     */
    private ArrayList<OfficeMasterBean> al_users;
    private ReadCSV readCSV;
    /**
     * Registration mobile number, written as the creator of every staged row.
     */
    private String mobile;
    private DatabaseHelper db;

    /**
     * Android creates activities through the no-argument constructor, so this one passes an empty
     * title; the visible title is set later in initComponents.
     */
    public BulkUploadOfficeActivity() {
        super("");
    }

    public BulkUploadOfficeActivity(String title) {
        super(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBulkUploadOfficeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponents();
    }

    /**
     * Builds all lists and listeners before any spinner gets an adapter, because setting an
     * adapter can deliver onItemSelected, which reads these lists and the binding.
     */
    private void initComponents(){
        db = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        regDetails = db.getAppRegDetails();
        setTitle("School & Anganwadi Data");
        mobile = regDetails.getMobileNo();
        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_village = new ArrayList<>();
        al_officeCodes = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_category = new ArrayList<>();
        al_type = new ArrayList<>();
        // The activity is passed twice, as context and as the host that receives the file picker's
        // result in onActivityResult.
        readCSV = new ReadCSV(this, this);
        // The progress bar stays hidden until a village download passes it to DownloadVillages.
        binding.progressbar.setVisibility(View.GONE);

        binding.spinnerState.setOnItemSelectedListener(this);
        binding.spinnerDistrict.setOnItemSelectedListener(this);
        binding.spinnerTaluka.setOnItemSelectedListener(this);
        binding.layoutBrowse.setOnClickListener(this);
        binding.btnLoadExcel.setOnClickListener(this);

        binding.layoutCsvFormat.setOnClickListener(this);
        // May be null; every group-dependent step below and in onItemSelected checks this before
        // use, except the CSV merge.
        activeGrpDtls = db.getActiveGroupDetails();
        if(activeGrpDtls != null){
            binding.txtvGrpCode.setText(activeGrpDtls.getGrp_code());
            binding.txtvGrpName.setText(activeGrpDtls.getGrp_name());
        }

        //State Spinner
        al_states.clear();
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // Placeholder at index 0 with id "0"; with 3 states in the cursor al_states holds 4
        // entries and the first real state sits at spinner position 1.
        Places empty_place = new Places("0", (getResources().getString(R.string.select_state)));
        al_states.add(empty_place);
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
        binding.spinnerState.setAdapter(statesAdapter);
        // Preselecting the registered state starts the cascade, because the resulting selection
        // runs the state branch of onItemSelected.
        String reg_state_id = db.getAppRegDetails().getState();
        int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id, al_states);
        binding.spinnerState.setSelection(state_pos_to_set);


        al_subGrps.clear();
        // Sub-group, category and type spinners get an adapter only when their list is non-empty;
        // an unset spinner reports INVALID_POSITION, which the CSV merge checks for.
        if(activeGrpDtls != null) {
        al_subGrps = db.getSubGroupNames(activeGrpDtls.getGrp_code());
        if(al_subGrps.size()>0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
            binding.spinnerSubgrp.setAdapter(adapter);
        }

        // Category and type come from the same lookup for the group, told apart only by the last
        // argument.
        al_category = db.getItemValuesFor(activeGrpDtls.getGrp_code(),"1","1");
        if(al_category.size()>0) {
            AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_category, true, false);
            binding.spinnerCategory.setAdapter(adapterIdValue);
        }

        al_type = db.getItemValuesFor(activeGrpDtls.getGrp_code(),"1","2");
        if(al_type.size()>0) {
            AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_type, true, false);
            binding.spinnerType.setAdapter(adapterIdValue);
        }
        }

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        if(parent.getId() == R.id.spinner_state){
            // Place ids are numeric text; the "0" placeholder parses to 0 and is passed to the
            // district query like any other id.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // Cleared and refilled in place, so the list always starts with the "0" placeholder
            // and matches the new adapter position for position.
            al_districts.clear();
            Places empty_district = new Places("0",(getResources().getString(R.string.select_dist)));
            al_districts.add(empty_district);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                }while (dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
            binding.spinnerDistrict.setAdapter(distAdapter);
            // Registration is read again on each selection, so the preselected district follows
            // the stored registration, not the earlier state choice.
            String reg_dist_id = db.getAppRegDetails().getDistrict();
            int dist_pos_to_set = Utilities.getSDTPositionInList(reg_dist_id, al_districts);
            binding.spinnerDistrict.setSelection(dist_pos_to_set);
        }

        //District Spinner Item select
        if(parent.getId() == R.id.spinner_district){
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka = new Places("0",(getResources().getString(R.string.select_tal)));
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                }while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            binding.spinnerTaluka.setAdapter(talAdapter);
            String reg_taluka_id = db.getAppRegDetails().getTaluka();
            int tal_pos_to_set = Utilities.getSDTPositionInList(reg_taluka_id, al_talukas);
            binding.spinnerTaluka.setSelection(tal_pos_to_set);
        }

        //Taluka Spinner Item select
        if(parent.getId() == R.id.spinner_taluka){
            // Villages are keyed by the taluka id as text; the placeholder gives "0".
            String selected_taluka_id = al_talukas.get(position).getPlace_id();

            // Villages already stored locally are used directly, with a placeholder inserted at
            // index 0 before the adapter is built.
            al_village = db.getVillagesFor(selected_taluka_id);
            if(al_village.size()>0){
                VillageBean select_village = new VillageBean("0",(getResources().getString(R.string.select_vil)),"0");
                al_village.add(0,select_village);
                setVillageAdapter();
            } else {
                // With no local villages and a real taluka, they are fetched; the placeholder
                // taluka "0" skips the download and leaves the village spinner as it was.
                if(!selected_taluka_id.equalsIgnoreCase("0")){
                    DownloadVillages downloadVillages = new DownloadVillages(this, new DownloadVillages.OnVillageDownloadComplete() {
                        @Override
                        public void downloadVillageComplete() {
                            // Re-reads the local table after the download has stored the villages
                            // for this taluka, then puts the placeholder first.
                            al_village = db.getVillagesFor(selected_taluka_id);
                            VillageBean select_village = new VillageBean("0",(getResources().getString(R.string.select_vil)),"0");
                            al_village.add(0,select_village);
                            if(al_village.size()>0){
                                setVillageAdapter();
                            }
                        }
                        @Override
                        public void downloadVillageFailed() {
                            // On failure the spinner shows only a placeholder carrying this
                            // taluka's id, added to the list returned empty by the local query.
                            VillageBean empty_village = new VillageBean("0", (getResources().getString(R.string.select_vil)), selected_taluka_id);
                            al_village.add(empty_village);
                            setVillageAdapter();
                        }
                    }, binding.progressbar);
                    downloadVillages.downloadVillages(selected_taluka_id);
                }
            }

            // Office codes are filtered by both taluka and active group; without a group the list
            // is empty.
            if (activeGrpDtls != null) {
                al_officeCodes = db.getOfficeCodeByTaluka(selected_taluka_id,activeGrpDtls.getGrp_code());
            } else {
                al_officeCodes = new ArrayList<>();
            }
            if(al_officeCodes.size()>0){
                ArrayList<String> officeCodesList = new ArrayList<>();
                for (int j = 0; j<al_officeCodes.size(); j++){
                    // Labels are "value- name", for example value "12" and name "Primary School"
                    // give "12- Primary School".
                    officeCodesList.add(al_officeCodes.get(j).getValue()+"- "+al_officeCodes.get(j).getOffice_name());
                }
                ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, officeCodesList);
                binding.spinnerOffice.setAdapter(officeCodeAdpter);
            } else {
                // A null adapter empties the office spinner, so no codes from an earlier taluka
                // stay visible.
                binding.spinnerOffice.setAdapter(null);
            }

        }
    }

    /**
     * Shows each village as "id- name", in the order of al_village with the placeholder first.
     */
    private void setVillageAdapter(){
        ArrayList<String> villageList = new ArrayList<>();
        for (int j = 0; j< al_village.size(); j++){
            villageList.add(al_village.get(j).getVillage_id()+"- "+al_village.get(j).getVillage_name());
        }
        ArrayAdapter<String> villageAdpter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, villageList);
        binding.spinnerVillage.setAdapter(villageAdpter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {
        // Saving does nothing until a CSV has been staged with at least one row; after inserting,
        // the caller gets RESULT_OK and this screen closes.
        if(view.getId()==R.id.btn_load_excel) {
            if (al_users != null && al_users.size()!=0){
            db.insertMasterData(al_users,"insertdata","0");
            Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        }}
        if(view.getId()==R.id.layout_browse){
            // Opens the file chooser; the chosen file arrives in onActivityResult.
            readCSV.browsCSV();
        }
        if(view.getId()==R.id.layout_csv_format){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/Excel/OfficeMasterOne%20.csv")));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }


    }



    /**
     * Turns parsed CSV rows into complete office records by taking name, address, head, code and
     * mobile from each row and every location and group field from the current spinner selections.
     */
    private void UploadOfficeMasterFromCsv(ArrayList<OfficeMasterBean> officeMasterBeans){
        ArrayList<OfficeMasterBean> arrayList = new ArrayList<>();
     // Spinner positions index straight into the place lists, so a spinner left on its placeholder
     // gives "0" for that level.
     String   stateid = al_states.get(binding.spinnerState.getSelectedItemPosition()).getPlace_id();
     String   dist = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();
     String   taluka = al_talukas.get(binding.spinnerTaluka.getSelectedItemPosition()).getPlace_id();
     // Any of these spinners without an adapter reports INVALID_POSITION, so the merge stops here
     // instead of indexing an empty list.
     if (binding.spinnerSubgrp.getSelectedItemPosition() == AdapterView.INVALID_POSITION
             || binding.spinnerCategory.getSelectedItemPosition() == AdapterView.INVALID_POSITION
             || binding.spinnerType.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
         Toast.makeText(this, "Sub group, category or type not available for this group", Toast.LENGTH_SHORT).show();
         return;
     }
     String   grpcode = activeGrpDtls.getGrp_code();
     // Sub-group is stored by its id, while category and type are stored by their value.
     String   subgrpcode = al_subGrps.get(binding.spinnerSubgrp.getSelectedItemPosition()).getId();
     String   categorytype = al_category.get(binding.spinnerCategory.getSelectedItemPosition()).getValue();
     String   type = al_type.get(binding.spinnerType.getSelectedItemPosition()).getValue();



        // The group's reference number is copied into every row as its referral number.
        JoinedGroups joinedGroups = db.getGroupDetailsByCode(grpcode);
        String referalNo = joinedGroups.getReference_no();
        // Every bulk row is a top-level office with no parent office.
        String office_level = "0";
        String under_office_id = "0";

        for (int i = 0; i <officeMasterBeans.size() ; i++) {
            // A fresh bean per row; only the five per-office fields come from the parsed bean, and
            // server id, coordinates and both upload statuses start at "0".
            OfficeMasterBean officeMasterBean = new OfficeMasterBean();
            officeMasterBean.setAddress(officeMasterBeans.get(i).getAddress());
            officeMasterBean.setCreatedBy(mobile);
            officeMasterBean.setCreatedDate("");
            officeMasterBean.setDistrict(dist);
            officeMasterBean.setGroupCode(grpcode);
            officeMasterBean.setSubGroupCode(subgrpcode);
            officeMasterBean.setSubGroupCode(subgrpcode);
            officeMasterBean.setServerid("0");
            officeMasterBean.setLat("0");
            officeMasterBean.setLong("0");
            officeMasterBean.setOfficeCategory(categorytype);
            officeMasterBean.setOfficeCode("");
            officeMasterBean.setOfficeHead(officeMasterBeans.get(i).getOfficeHead());
            officeMasterBean.setOfficeName(officeMasterBeans.get(i).getOfficeName());
            officeMasterBean.setOffice_udise_code(officeMasterBeans.get(i).getOffice_udise_code());
            officeMasterBean.setOfficeType(type);
            officeMasterBean.setState(stateid);
            officeMasterBean.setOfficeMobno(officeMasterBeans.get(i).getOfficeMobno());
            officeMasterBean.setTaluka(taluka);
            officeMasterBean.setUploadstatus("0");
            officeMasterBean.setImage("");
            officeMasterBean.setReferalNumber(referalNo);
            officeMasterBean.setImage_upload_status("0");
            officeMasterBean.setOffice_level(office_level);
            officeMasterBean.setUnder_office_id(under_office_id);
            arrayList.add(officeMasterBean);
        }
        // If the group already passes this master-data check with "0", nothing is staged and the
        // previous staged list, if any, is kept.
        if (db.isGroupcodeavailableMaster(grpcode,"0")){
            Toast.makeText(this, "Record Already Available,Try with different Office Code", Toast.LENGTH_SHORT).show();
        }else {
            setInit(arrayList);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with this request code that the user confirmed are parsed; a cancelled pick
        // does nothing.
        if(requestCode==1245 && resultCode == RESULT_OK){
            try {
                // The picked content is turned into a file and parsed into beans; a read failure
                // is logged and nothing is staged.
                ArrayList<OfficeMasterBean> list = readCSV.upload_office_csv(FileUtils.createDocFile3(data.getData(),this));
                UploadOfficeMasterFromCsv(list);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the full beans in al_users for saving and gives the list only name and address, stored
     * as value and id of an IdValue.
     */
    private void setInit(ArrayList<OfficeMasterBean>arrayList){
    al_users = arrayList;
     ArrayList<IdValue>  officeMasterBeans = new ArrayList<>();
        for(int i = 0; i<al_users.size(); i++){
            IdValue idValue = new IdValue();
          idValue.setValue(al_users.get(i).getOfficeName());
          idValue.setId(al_users.get(i).getAddress());
            officeMasterBeans.add(idValue);
        }

        // The adapter and layout manager are replaced on each call, so the list always shows the
        // latest staged CSV only.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterOfficeCode adapterBulkUserUpload = new AdapterOfficeCode(officeMasterBeans, this);
        binding.recvUserDetails.setLayoutManager(mLayoutManager);
        binding.recvUserDetails.setAdapter(adapterBulkUserUpload);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back; the other two items open web pages in an external app, and a
        // missing app is only logged.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_convert_excel_to_csv:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cloudconvert.com/xls-to-csv")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.action_download:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/Excel/OfficeMasterOne%20.csv")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Every item, handled or not, is also passed to the base class.
        return super.onOptionsItemSelected(item);
    }

}
