/*
 * Imports staff records in bulk from a CSV file into the local database under the active group.
 * initComponents fills the state spinner from DBCityAdaptor and the sub-group, category and type
 * spinners from the group's stored values. onItemSelected cascades state to district to taluka,
 * and then to the village and office spinners, preselecting the registered location. A picked file
 * returns through onActivityResult and is parsed by ReadCSV. UploadStaffMasterFromCsv stamps each
 * row with the current selections, and setInit previews the rows and keeps them in al_users.
 * btn_load_excel then writes al_users with db.insertStaffData and finishes with RESULT_OK.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FileUtils;
import ezee.Other.ReadCSV;
import ezee.abhinav.formsapp.databinding.ActivityBulkStaffUploadBinding;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterOfficeCode;
import ezee.adapters.AdapterPlaces;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.StaffUserBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.webservice.DownloadVillages;

import java.io.IOException;
import java.util.ArrayList;

public class BulkStaffUploadActivity extends BasicActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private ActivityBulkStaffUploadBinding binding;

    private DatabaseHelper db;
    private DBCityAdaptor cityadaptor;
    private ReadCSV readCSV;
    boolean is_open_form = false;
    /**
     * Each place list starts with a placeholder whose id is "0", so spinner position n is list
     * index n and choosing the placeholder yields id "0".
     */
    ArrayList<Places> al_states;
    ArrayList<Places> al_districts;
    ArrayList<Places> al_talukas;
    ArrayList<VillageBean> al_village;
    ArrayList<OfficeCode> al_officeCodes;
    /**
     * Loaded in initComponents; when null, the group spinners never get adapters and the office
     * list is always empty.
     */
    JoinedGroups activeGrpDtls = null;
    ArrayList<IdValue> al_subGrps;
    ArrayList<IdValue> al_category;
    ArrayList<IdValue> al_type;
    private String mobile;
    private RegDetails regDetails;
    /**
     * Assigned only by setInit after a parsed file passes the checks in UploadStaffMasterFromCsv;
     * while null or empty, btn_load_excel saves nothing.
     */
    private ArrayList<StaffUserBean> al_users;

    /**
     * Android creates activities through the public no-argument constructor; it passes an empty
     * title to BasicActivity.
     */
    public BulkStaffUploadActivity() {
        super("");
    }

    public BulkStaffUploadActivity(String title) {
        super(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBulkStaffUploadBinding.inflate
                (getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView so every binding view already exists when listeners and
        // adapters are attached.
        initComponents();
    }

    private void initComponents() {
        db = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        regDetails = db.getAppRegDetails();
        // The registered mobile number becomes createdBy on every imported record.
        mobile = regDetails.getMobileNo();
        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_village = new ArrayList<>();
        al_officeCodes = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_category = new ArrayList<>();
        al_type = new ArrayList<>();
        readCSV = new ReadCSV(this, this);
        // Hidden at start; DownloadVillages receives this bar when a taluka's villages must be
        // fetched.
        binding.progressbar.setVisibility(View.GONE);
        binding.spinnerState.setOnItemSelectedListener(this);
        binding.spinnerDistrict.setOnItemSelectedListener(this);
        binding.spinnerTaluka.setOnItemSelectedListener(this);
        binding.layoutBrowse.setOnClickListener(this);
        binding.btnLoadExcel.setOnClickListener(this);
        binding.layoutCsvFormat.setOnClickListener(this);
        activeGrpDtls = db.getActiveGroupDetails();

        if (activeGrpDtls != null) {
            binding.txtvGrpCode.setText(activeGrpDtls.getGrp_code());
            binding.txtvGrpName.setText(activeGrpDtls.getGrp_name());
        }

        al_states.clear();
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // Placeholder first with id "0", then one Places per cursor row, keeping position and
        // index aligned.
        Places emptyPlace = new Places("0", getResources()
                .getString(R.string.select_state));
        al_states.add(emptyPlace);

        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c
                        .getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c
                        .getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());

        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
        binding.spinnerState.setAdapter(statesAdapter);

        // Setting the adapter and the registered state's position makes Android report a selection
        // on the state spinner. That runs onItemSelected, which fills and preselects the
        // districts, and that in turn fills and preselects the talukas.
        String reg_state_id = db.getAppRegDetails().getState();

        int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id,
                al_states);
        binding.spinnerState.setSelection(state_pos_to_set);

        // Without an active group the sub-group, category and type spinners keep no adapter, so
        // their selected position is -1 and UploadStaffMasterFromCsv stops with a toast.
        if (activeGrpDtls == null) {
            return;
        }

        al_subGrps.clear();

        // Replaces the list with the group's sub-groups; when none are returned the spinner keeps
        // no adapter.
        al_subGrps = db.getSubGroupNames(activeGrpDtls.getGrp_code());

        if (al_subGrps.size() > 0) {

            AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
            binding.spinnerSubgrp.setAdapter(adapter);
        }

        // Category and type are both item values of the group, fetched with different argument
        // pairs. UploadStaffMasterFromCsv stores their getValue, not getId, on each record.
        al_category = db.getItemValuesFor(activeGrpDtls.getGrp_code(), "2", "1");

        if (al_category.size() > 0) {

            AdapterIdValue adapterIdValue=new AdapterIdValue(this,al_category,true,false);
            binding.spinnerCategory.setAdapter(adapterIdValue);
        }

        al_type = db.getItemValuesFor(activeGrpDtls.getGrp_code(), "2", "2");

        if (al_type.size() > 0) {

            AdapterIdValue adapterIdValue=new AdapterIdValue(this,al_type,true,false);
            binding.spinnerType.setAdapter(adapterIdValue);

        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        if (parent.getId() == R.id.spinner_state) {
            // Ids are stored as strings and parsed for the city queries; the placeholder's "0"
            // parses to 0.
            long selected_state_id = Long.parseLong(al_states.get(position)
                    .getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // Cleared and re-seeded with the placeholder before adding rows, so a state change
            // never mixes districts of two states.
            al_districts.clear();
            Places empty_district = new Places("0", getResources()
                    .getString(R.string.select_dist));
            al_districts.add(empty_district);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c
                            .getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c
                            .getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(this,
                    al_districts);
            binding.spinnerDistrict.setAdapter(distAdapter);

            String reg_dist_id = db.getAppRegDetails()
                    .getDistrict();

            // Preselects the registered district within the new list, so the taluka level is
            // filled without user input.
            int dist_pos_to_set = Utilities
                    .getSDTPositionInList(reg_dist_id, al_districts);
            binding.spinnerDistrict.setSelection(dist_pos_to_set);

        }
        if (parent.getId() == R.id.spinner_district) {
            long selected_dist_id = Long.parseLong(al_districts
                    .get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor
                    .getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka = new Places("0", getResources()
                    .getString(R.string.select_tal));
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c
                            .getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c
                            .getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this,
                    al_talukas);
            binding.spinnerTaluka.setAdapter(talAdapter);
            String reg_taluka_id = db.getAppRegDetails()
                    .getTaluka();
            int tal_pos_to_set = Utilities.getSDTPositionInList(
                    reg_taluka_id, al_talukas);
            binding.spinnerTaluka.setSelection(tal_pos_to_set);

        }

        if (parent.getId() == R.id.spinner_taluka) {

            // Kept as a string because it feeds the village lookup, the village download and the
            // office-code query.
            final String selected_taluka_id = al_talukas.get(position)
                    .getPlace_id();
            al_village = db.getVillagesFor(selected_taluka_id);

            // Locally stored villages get a "select village" placeholder inserted at index 0
            // before display.
            if (al_village.size() > 0) {
                VillageBean select_village = new VillageBean("0",
                        getResources().getString(R.string.select_vil), "0");
                al_village.add(0, select_village);
                setVillageAdapter();
            } else {
                // The taluka placeholder ("0") skips the download; any real taluka with no stored
                // villages is fetched by DownloadVillages, which shows the progress bar and then
                // calls one of the two callbacks below.
                if (!selected_taluka_id.equalsIgnoreCase("0")) {
                    DownloadVillages downloadVillages = new DownloadVillages
                            (this, new DownloadVillages.OnVillageDownloadComplete() {
                                @Override
                                public void downloadVillageComplete() {
                                    // On success the villages are read again from the database and
                                    // the placeholder is prepended before rebuilding the spinner.
                                    al_village = db
                                            .getVillagesFor(selected_taluka_id);
                                    VillageBean select_village = new VillageBean("0", getResources().getString(R.string.select_vil), "0");
                                    al_village.add(0, select_village);

                                    if (al_village.size() > 0) {
                                        setVillageAdapter();
                                    }
                                }

                                @Override
                                public void downloadVillageFailed() {
                                    // On failure al_village is still the empty result from the
                                    // lookup above, so appending one placeholder that carries the
                                    // taluka id leaves the village spinner with only "select
                                    // village".
                                    VillageBean empty_village = new VillageBean("0", getResources().getString(R.string.select_vil), selected_taluka_id);
                                    al_village.add(empty_village);

                                    setVillageAdapter();
                                }
                            }, binding.progressbar);
                    downloadVillages.downloadVillages(selected_taluka_id);
                }
            }

            // Office codes need a group code, so without an active group the list is empty and the
            // office spinner is cleared below.
            al_officeCodes = activeGrpDtls == null ? new ArrayList<OfficeCode>()
                    : db.getOfficeCodeByTaluka(selected_taluka_id, activeGrpDtls
                    .getGrp_code());


            if(al_officeCodes.size()>0){
                ArrayList<String> officeCodesList = new ArrayList<>();
                for (int j = 0; j < al_officeCodes.size(); j++) {
                    // Each entry reads "value- office name", for example "101- Head Office".
                    officeCodesList.add(al_officeCodes.get(j).getValue() + "- " + al_officeCodes.get(j).getOffice_name());
                }

                ArrayAdapter<String> officeCodeAdpter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                        officeCodesList);
                binding.spinnerOffice.setAdapter(officeCodeAdpter);

            }else{
                // Removes offices of a previously chosen taluka when the new one has none.
                binding.spinnerOffice.setAdapter(null);
            }

        }

    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {


        if(view.getId() == R.id.btn_load_excel){
            // Saves only after a file was parsed and previewed; afterwards RESULT_OK is set and
            // the screen closes so the caller can refresh.
            if(al_users!=null&&al_users.size()!=0){
                db.insertStaffData(al_users,"csvUpload","0");
                Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        }
        if (view.getId() == R.id.layout_browse) {
            // Choosing the file is delegated to ReadCSV; the chosen file comes back through
            // onActivityResult.
            readCSV.browsCSV();
        }
        if (view.getId() == R.id.layout_csv_format) {
            // Opens the sample CSV in whatever app handles a VIEW link; if none exists the
            // exception is logged and the screen stays open.
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(
                                "https://forms.example/Excel/Staff_File%20.csv"
                        )));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds fresh StaffUserBean objects from the parsed rows. Personal fields come from each row,
     * while location, group, sub-group, category and type come from the current spinner selections
     * and are the same for every record.
     */
    private void UploadStaffMasterFromCsv(ArrayList<StaffUserBean> officeMasterBeans) {
        ArrayList<StaffUserBean> arrayList=new ArrayList<>();

        // Spinner positions index the parallel place lists; a placeholder selection gives "0" for
        // that level.
        String stateid =     al_states.get
                (binding.spinnerState.getSelectedItemPosition()).getPlace_id();
        String dist =  al_districts.get
                (binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();
        String taluka = al_talukas.get
                (binding.spinnerTaluka.getSelectedItemPosition()).getPlace_id();
        // getSelectedItemPosition returns -1 when a spinner has no adapter or no items. This guard
        // therefore stops before al_subGrps, al_category or al_type would be indexed with -1.
        if (binding.spinnerSubgrp.getSelectedItemPosition() < 0 || binding.spinnerCategory.getSelectedItemPosition() < 0
                || binding.spinnerType.getSelectedItemPosition() < 0) {
            Toast.makeText(this, "Sub group, category or type not available for this group", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passing the guard means the group spinners were given adapters, which initComponents
        // does only when activeGrpDtls is non-null.
        String grpcode = activeGrpDtls.getGrp_code();
        String subgrpcode = al_subGrps.get(binding.spinnerSubgrp.
                getSelectedItemPosition()).getId();
        String categorytype = al_category.get(binding.spinnerCategory.
                getSelectedItemPosition()).getValue();
        String type=al_type.get(binding.spinnerType.
                getSelectedItemPosition()).getValue();


        JoinedGroups joinedGroups=db.getGroupDetailsByCode(grpcode);
        // The group's reference number is copied to every record built in the loop.
        String referalNo=joinedGroups.getReference_no();

        for (int i = 0; i < officeMasterBeans.size(); i++) {
            StaffUserBean staffUserBean=new StaffUserBean();
            staffUserBean.setAadharCard(officeMasterBeans.get(i).getAadharCard());

            staffUserBean.setAddress(officeMasterBeans.get(i).getAddress());
            staffUserBean.setCreatedBy(mobile);
            // Fixed starting values for every record: empty created date and image, and "0" for
            // server id, upload status and image upload status.
            staffUserBean.setCreatedDate("");
            staffUserBean.setDOB(officeMasterBeans.get(i).getDOB());

            staffUserBean.setDOJ(officeMasterBeans.get(i).getDOJ());
            staffUserBean.setDepartment(officeMasterBeans.get(i).getDepartment());
            staffUserBean.setDesignation(officeMasterBeans.get(i).getDesignation());
            staffUserBean.setDistrict(dist);

            staffUserBean.setGroupCode(grpcode);
            staffUserBean.setSubGroupCode(subgrpcode);
            staffUserBean.setServerId("0");
            staffUserBean.setFirstName(officeMasterBeans.get(i).getFirstName());

            staffUserBean.setLastName(officeMasterBeans.get(i).getLastName());
            staffUserBean.setMobileNo(officeMasterBeans.get(i).getMobileNo());
            staffUserBean.setOfficeCode(officeMasterBeans.get(i).getOfficeCode());
            staffUserBean.setQualification(officeMasterBeans.get(i).getQualification());

            staffUserBean.setStaffCategory(categorytype);
            staffUserBean.setStaffType(type);
            staffUserBean.setState(stateid);
            staffUserBean.setTaluka(taluka);

            staffUserBean.setUploadstatus("0");
            staffUserBean.setImage("");
            staffUserBean.setReferalNumber(referalNo);
            staffUserBean.setImage_upload_status("0");
            // Concatenating with "" turns getTeam's value into a String; a null becomes the text
            // "null".
            staffUserBean.setTeam(""+officeMasterBeans.get(i).getTeam());
            staffUserBean.setUd_col1(officeMasterBeans.get(i).getUd_col1());
            staffUserBean.setUd_col2(officeMasterBeans.get(i).getUd_col2());
            staffUserBean.setUd_col3(officeMasterBeans.get(i).getUd_col3());
            staffUserBean.setUd_col4(officeMasterBeans.get(i).getUd_col4());
            staffUserBean.setUd_col5(officeMasterBeans.get(i).getUd_col5());
            staffUserBean.setUd_col6(officeMasterBeans.get(i).getUd_col6());
            staffUserBean.setUd_col7(officeMasterBeans.get(i).getUd_col7());
            staffUserBean.setUd_col8(officeMasterBeans.get(i).getUd_col8());
            staffUserBean.setUd_col9(officeMasterBeans.get(i).getUd_col9());
            staffUserBean.setUd_col10(officeMasterBeans.get(i).getUd_col10());

            arrayList.add(staffUserBean);
        }


        // db.isGroupcodeavailableMaster is asked about the group code with "0". When it returns
        // true, only a toast is shown and al_users keeps its earlier value, so this file's rows
        // cannot be saved.
        if (db.isGroupcodeavailableMaster(grpcode, "0")) {
            Toast.makeText(this, "Record Already Available,Try with different Office Code", Toast.LENGTH_SHORT).show();
        } else {
            setInit(arrayList);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1245: result of the CSV file picker
        if (requestCode == 1245 && resultCode == RESULT_OK) {
            try {
                // FileUtils.createDocFile3 turns the picked URI into a file that ReadCSV parses.
                // An IOException is only logged, so the preview and al_users stay unchanged.
                ArrayList<StaffUserBean> list=readCSV.upload_staff_csv(FileUtils.createDocFile3(data.getData(),this));
                UploadStaffMasterFromCsv(list);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the list for btn_load_excel and previews it. Each row shows the id "first last" with
     * the mobile number as its value, for example "Asha Rao" / "9876543210".
     */
    private void setInit(ArrayList<StaffUserBean> arrayList) {
          al_users=arrayList;

        ArrayList<IdValue> officeMasterBeans=new ArrayList<>();
          for(int i=0;i<al_users.size();i++){
             IdValue idValue=new IdValue();
              idValue.setValue(al_users.get(i).getMobileNo());
              idValue.setId(al_users.get(i).getFirstName()+" "+al_users.get(i).getLastName());
              officeMasterBeans.add(idValue);
          }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterOfficeCode adapterBulkUserUpload=new AdapterOfficeCode(officeMasterBeans,this);
        binding.recvUserDetails.setLayoutManager(mLayoutManager);
        binding.recvUserDetails.setAdapter(adapterBulkUserUpload);

    }

    /**
     * Rebuilds the village spinner from al_village with "id- name" labels; call it after every
     * change to al_village.
     */
    private void setVillageAdapter() {
        ArrayList<String> villageList = new ArrayList<>();
        for (int j = 0; j < al_village.size(); j++) {
            villageList.add(al_village.get(j).getVillage_id() + "- " + al_village.get(j).getVillage_name());
        }

        ArrayAdapter<String> villageAdpter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                villageList);
        binding.spinnerVillage.setAdapter(villageAdpter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_save supplies the items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_save, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Home goes back. The other two items open web pages: an online spreadsheet-to-CSV
        // converter and the same sample CSV as layout_csv_format. A missing handler is only
        // logged.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        else if (itemId == R.id.action_convert_excel_to_csv) {
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(
                                "https"
                                        + "://cloudconvert.com/xls-to-csv"
                        )));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (itemId == R.id.action_download) {
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(
                                "https"
                                        + "://forms.example/Excel/Staff_File"
                                        + "%20" + ".csv"
                        )));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The superclass is called for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }
}
