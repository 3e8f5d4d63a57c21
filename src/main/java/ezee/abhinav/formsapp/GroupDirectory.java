/*
 * Lets the user filter the active group's members by state, district, taluka and role, download
 * the matching list, and contact a member. initUI loads the active group from DatabaseHelper,
 * fills the state spinner from DBCityAdaptor, fills the role spinner, and hides the filter panel.
 * Choosing a state rebuilds the district spinner, and choosing a district rebuilds the taluka
 * spinner; each of these lists starts with a placeholder whose id is "0". When a connection
 * exists, the Get Directory button sends the selected ids to DownloadAddedJuniorDtls, whose
 * callback fills the RecyclerView. Tapping a row opens a read-only profile, and tapping a number
 * stores it for the bottom sheet's call, SMS or WhatsApp action.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.adapters.AdapterAddedJuniorList;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerRoles;
import ezee.adapters.BottomSheetDialogCallActions;
import ezee.bean.AddJunior;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.Role;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DownloadAddedJuniorDtls;

import java.util.ArrayList;

public class GroupDirectory extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, OnRecyclerItemClicked, DownloadAddedJuniorDtls.OnJuniorDetailsDownload, OnMobileNoClickListener, BottomSheetDialogCallActions.BottomSheetListenerNumberActions {
    CardView cardv_filterTitle, cardv_dirListTitle;
    ImageView imgv_indicator_1;
    /**
     * Tracks whether the filter panel is showing. It starts false to match initUI hiding the
     * panel.
     */
    boolean filter_expanded = false;
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_role;
    /**
     * Each list is indexed in step with its spinner, so a spinner position maps straight to the
     * entry whose id is sent in the download.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<Role> al_roles;
    DBCityAdaptor cityadaptor;
    DatabaseHelper dbHelper;
    TextView txtv_activeGrp;
    LinearLayout layout_filter;
    Button btn_getDirectory;
    JoinedGroups active_grp_details;
    RecyclerView recv_directoryList;
    /**
     * Holds the number tapped in the list from onMobileNoClickListener until the bottom sheet
     * calls onButtonClicked. It is empty until a number is tapped.
     */
    String temp_mobile_no = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_directory);
        addActionBar();
        initUI();
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.group_direcory));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initUI() {
        dbHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        // active_grp_details feeds the title text, the role list and the download, so it must be
        // loaded before those steps.
        active_grp_details = dbHelper.getActiveGroupDetails();
        layout_filter = findViewById(R.id.layout_filter);
        cardv_filterTitle = findViewById(R.id.cardv_filterTitle);
        cardv_filterTitle.setOnClickListener(this);
        cardv_dirListTitle = findViewById(R.id.cardv_dirListTitle);
        cardv_dirListTitle.setOnClickListener(this);
        imgv_indicator_1 = findViewById(R.id.imgv_indicator_1);

        spinner_state = findViewById(R.id.spinner_state);
        // The state and district listeners drive the cascade: a state choice refills districts,
        // and a district choice refills talukas. onItemSelected has no branch for the taluka
        // spinner, so a taluka choice only changes the selection.
        spinner_state.setOnItemSelectedListener(this);

        spinner_district = findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);

        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);

        // The role spinner has no listener; its position is read only when the download starts.
        spinner_role = findViewById(R.id.spinner_role);

        btn_getDirectory = findViewById(R.id.btn_getDirectory);
        btn_getDirectory.setOnClickListener(this);

        recv_directoryList = findViewById(R.id.recv_directoryList);
        txtv_activeGrp = findViewById(R.id.txtv_activeGrp);
        txtv_activeGrp.setText(active_grp_details.getGrp_name());

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_roles = new ArrayList<>();

        al_states.clear();

        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // Unlike districts and talukas, the state list gets no placeholder, so every state
        // position is a real state.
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
        spinner_state.setAdapter(statesAdapter);
        // Preselects the state at index 19. The selection callback then fills the district
        // spinner, and setting that spinner's adapter in turn fills the taluka spinner.
        spinner_state.setSelection(19);

        setRoleSpinner();

        // Hidden last, so the panel starts collapsed in line with filter_expanded being false.
        layout_filter.setVisibility(View.GONE);
    }

    public void setRoleSpinner() {
        // Roles are appended to al_roles rather than replacing it. Calling this again would add a
        // second placeholder and repeat every role; initUI calls it once.
        ArrayList<Role> al_roleDetails = dbHelper.getRolesFor(active_grp_details.getGrp_code());
        // The placeholder at position 0, with server id "0", stands for no role chosen;
        // downloadAddJuniorDetails maps position 0 to role code "0".
        Role empty_role = new Role(active_grp_details.getGrp_code(), "Select Role", "0", "");
        empty_role.setServer_id("0");
        al_roles.add(empty_role);
        for (int i = 0; i < al_roleDetails.size(); i++) {
            al_roles.add(al_roleDetails.get(i));
        }
        AdapterSpinnerRoles adapterRoles = new AdapterSpinnerRoles(this, al_roles, false, false);
        spinner_role.setAdapter(adapterRoles);
    }

    @Override
    public void onClick(View v) {
        // The three checks are independent ifs. The filter title toggles the panel, while the list
        // title only collapses it and never opens it.
        if (v.getId() == R.id.btn_getDirectory) {
            // Without a connection, no download starts and a popup asks for an active internet
            // connection instead.
            CheckWifi_MobileConnectClass conn = new CheckWifi_MobileConnectClass(this);
            if (conn.checkConnectivity()) {
                downloadAddJuniorDetails();
            } else {
                MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.active_internet));
                popup.showPopUp();
            }
        }
        if (v.getId() == R.id.cardv_filterTitle) {
            if (filter_expanded) {
                close_directory_filter_form();
            } else {
                open_directory_filter_form();
            }
        }
        if (v.getId() == R.id.cardv_dirListTitle) {
            if (filter_expanded) {
                close_directory_filter_form();
            }
        }
    }

    public void close_directory_filter_form() {
        filter_expanded = false;
        layout_filter.setVisibility(View.GONE);
        Animation rotate_anti_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anti_clockwise);
        imgv_indicator_1.startAnimation(rotate_anti_clockwise);
    }

    public void open_directory_filter_form() {
        filter_expanded = true;
        layout_filter.setVisibility(View.VISIBLE);
        Animation rotate_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgv_indicator_1.startAnimation(rotate_clockwise);
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        if (recycler_id == R.id.recv_directoryList) {
            AddJunior profDtls = (AddJunior) item;
            Intent view_profile = new Intent(this, ProfileViewActivity.class);
            // The profile opens with editing disabled and is keyed by the member's mobile number.
            view_profile.putExtra("can_edit_profile", false);
            view_profile.putExtra("primary_mobile", profDtls.getMobileNo());
            startActivity(view_profile);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long item_id) {
        if (adapterView.getId() == R.id.spinner_state) {

            // Place ids are stored as strings and parsed to long for the cursor query.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());

            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // Clearing in place keeps al_districts the same object that downloadAddJuniorDetails
            // reads. The new adapter gives the district spinner a fresh selection, which re-enters
            // this method through the district branch and rebuilds talukas.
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
            AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
            spinner_district.setAdapter(distAdapter);
        }
        if (adapterView.getId() == R.id.spinner_district) {
            // Choosing the "Select District" placeholder parses id "0", so the taluka list becomes
            // the placeholder plus whatever the query returns for id 0.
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
            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void downloadAddJuniorDetails() {
        // Each spinner position indexes its parallel list, so an unchosen district or taluka sends
        // the placeholder id "0". For example, a chosen state with the district, taluka and role
        // placeholders sends that state's id, "0", "0", "0" and the group code.
        int selected_state_pos = spinner_state.getSelectedItemPosition();
        String state_id = al_states.get(selected_state_pos).getPlace_id();

        int selected_dist_pos = spinner_district.getSelectedItemPosition();
        String dist_id = al_districts.get(selected_dist_pos).getPlace_id();

        int selected_tal_pos = spinner_taluka.getSelectedItemPosition();
        String tal_id = al_talukas.get(selected_tal_pos).getPlace_id();

        int selected_role_pos = spinner_role.getSelectedItemPosition();
        String role_code;
        if (selected_role_pos == 0) {
            role_code = "0";
        } else {
            role_code = al_roles.get(selected_role_pos).getRole_code();
        }

        // The activity serves as both context and the OnJuniorDetailsDownload callback, so results
        // come back through onJuniorDetailsDownloaded.
        DownloadAddedJuniorDtls dwnldDtls = new DownloadAddedJuniorDtls(this, this);
        dwnldDtls.getAddedJuniorDetails(state_id, dist_id, tal_id, role_code, active_grp_details.getGrp_code());
    }

    @Override
    public void onJuniorDetailsDownloaded(ArrayList<AddJunior> al_addedJuniorDetails) {
        setRecyclerView(al_addedJuniorDetails);
    }

    @Override
    public void onJuniorDetailsDownloadFailed() {

    }

    public void setRecyclerView(ArrayList<AddJunior> al_addedJuniorDetails) {

        // Every successful download installs a new layout manager and adapter, replacing earlier
        // results rather than appending to them.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        // The RecyclerView's id is passed along, and onRecyclerItemClicked compares it with
        // R.id.recv_directoryList before treating the item as an AddJunior.
        AdapterAddedJuniorList adapter = new AdapterAddedJuniorList(this, this, this,
                al_addedJuniorDetails, recv_directoryList.getId());
        recv_directoryList.setLayoutManager(mLayoutManager);
        recv_directoryList.setAdapter(adapter);
    }

    @Override
    public void onMobileNoClickListener(int recycler_id, int position, String mobile_no) {
        // The number is kept in a field because the bottom sheet reports only the view id of the
        // chosen action, not the number.
        temp_mobile_no = mobile_no;
        BottomSheetDialogCallActions callActions = new BottomSheetDialogCallActions();
        callActions.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onButtonClicked(int view_id) {
        if (view_id == R.id.layout_call) {
            Utilities.dial_a_call(this, temp_mobile_no);
        }
        if (view_id == R.id.layout_message) {
            Utilities.sendTextMessage(this, temp_mobile_no);
        }
        if (view_id == R.id.layout_whatsapp_msg) {
            String mobile_with_country_code = "";
            // A number that already starts with "+" is used as is. Any other number must pass
            // isValidMobileNo and then gets "+91" prepended, so "9123456780" becomes
            // "+919123456780". A number that fails the check shows a toast and sends nothing.
            if (temp_mobile_no.startsWith("+")) {
                mobile_with_country_code = temp_mobile_no;
            } else {
                if (Utilities.isValidMobileNo(temp_mobile_no)) {
                    mobile_with_country_code = "+91" + temp_mobile_no;
                } else {
                    Toast.makeText(this, getResources().getString(R.string.invalid_mob), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Utilities.sendWhatsAppMessage(this, mobile_with_country_code);
        }
    }
}
