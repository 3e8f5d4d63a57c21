/*
 * Shows a server-side report of junior members of the active group, filtered by state, district,
 * taluka and team. The state, district and taluka spinners form a cascade loaded from the local
 * city database, and each list starts with a placeholder whose id is "0". Picking a state reloads
 * districts, and picking a district reloads talukas. The view button requires a state, turns
 * placeholder selections into empty filters and, when connected, downloads the report. The result
 * fills a RecyclerView and a count label, and text typed in the search box filters that adapter.
 */
package ezee.abhinav.formsapp;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterJoinGroupJunior;
import ezee.adapters.AdapterPlaces;
import ezee.bean.AddJunior;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadAddJuniorReportNew;

import java.util.ArrayList;

public class AddJuniorReportActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadAddJuniorReportNew.OnJuniorDownload {
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_team;
    RecyclerView rv_junior;
    EditText searchVJunior;
    Button btn_view_report;
    DatabaseHelper databaseHelper;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Each list mirrors its spinner, with the placeholder at index 0, so a spinner position
     * indexes straight into it.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    private DBCityAdaptor cityadaptor;
    JoinedGroups active_grp_details;
    RegDetails regDetails;
    /**
     * Stays null until the first successful download; the search watcher checks for null before
     * filtering.
     */
    AdapterJoinGroupJunior adapter;
    TextView txtv_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_junior_report);
        addActionBar();
        initUI();
        // Attaches the text watcher that filters the downloaded rows as the user types.
        searchMethod("");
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

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.junior_joingroup_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    private void initUI() {
        searchVJunior = findViewById(R.id.searchVJunior);
        spinner_state = findViewById(R.id.spinner_state);
        spinner_district = findViewById(R.id.spinner_district);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_team = findViewById(R.id.spinner_team);
        rv_junior = findViewById(R.id.rv_junior);
        txtv_count = findViewById(R.id.txtv_count);
        btn_view_report = findViewById(R.id.btn_view_report);
        databaseHelper = new DatabaseHelper(this);
        regDetails = databaseHelper.getAppRegDetails();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        active_grp_details = databaseHelper.getActiveGroupDetails();
        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        // The listeners are attached after the state adapter and preselection are set; the spinner
        // still reports its selection at layout, which loads districts for the preselected state.
        setStateSpinnerAdapter();
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_state.setOnItemSelectedListener(this);
        spinner_team.setOnItemSelectedListener(this);
        btn_view_report.setOnClickListener(this);
    }

    public void searchMethod(String text) {
        // Each call adds another watcher to the same EditText.
        searchVJunior.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before any download does nothing, because the adapter is still null;
                // after a download, each change passes the whole current text to the adapter's
                // filter.
                if (adapter != null && adapter.getFilter() != null) {
                    adapter.getFilter().filter(editable.toString());
                }
            }
        });
    }

    private void setTalukaAdapter(int position) {
        // With the district placeholder selected, the id parses as 0, so talukas are requested for
        // district 0.
        long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
        cityadaptor.open();
        Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
        cityadaptor.close();
        // The list is refilled in place and then gets a fresh adapter, which resets the taluka
        // selection to the placeholder.
        al_talukas.clear();
        Places empty_taluka = new Places("0", getResources().getString(R.string.select_tal));
        al_talukas.add(empty_taluka);
        if( taluka_c.moveToFirst()){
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

    private void setDictrictAdapter(int position) {
        // A new state clears districts down to the placeholder; the new district adapter then
        // reports its selection, which reloads talukas through onItemSelected.
        long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
        cityadaptor.open();
        Cursor dist_c = cityadaptor.getDist(selected_state_id);
        cityadaptor.close();
        al_districts.clear();
        Places empty_district = new Places("0", getResources().getString(R.string.select_dist));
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

    private void setStateSpinnerAdapter() {
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        Places empty_state = new Places("0", getResources().getString(R.string.select_state));
        // The placeholder goes first, so position 0 always means no state is chosen, which
        // validate relies on.
        al_states.add(empty_state);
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
        int pos = 0;
        // Selects the first state whose id is "27", or keeps the placeholder at 0 when none
        // matches.
        for (int i = 0; i < al_states.size(); i++) {
            if (al_states.get(i).getPlace_id().equals("27")) {
                pos = i;
                break;
            }
        }
        spinner_state.setSelection(pos);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only state and district changes cascade; taluka and team are read when the report is
        // requested.
        if (parent.getId() == R.id.spinner_state) {
            setDictrictAdapter(position);
        }
        if (parent.getId() == R.id.spinner_district) {
            setTalukaAdapter(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    boolean validate(){
        boolean valid = true;
        // Only the state is required; district, taluka and team may stay on their placeholders.
        if (spinner_state.getSelectedItemPosition() == 0) {
            Toast.makeText(this, ""+getString(R.string.select_state), Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_view_report) {
           if (validate()){
            String dis;
            // Placeholder positions become empty strings, so that filter is left blank; for
            // example, a chosen state with district and taluka at position 0 sends both as "".
            if (spinner_district.getSelectedItemPosition() == 0) {
                dis = "";
            } else {
                dis = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            }
            String tal;
            if (spinner_taluka.getSelectedItemPosition() == 0) {
                tal = "";
            } else {
                tal = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            }
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                String team = "";
                // Team is sent as the selected item's text, not an id, and is empty when position
                // 0 is selected.
                if( spinner_team.getSelectedItemPosition() != 0 ){
                    team = spinner_team.getSelectedItem().toString();
                }
                // The active group's code is always sent, and the results come back through the
                // OnJuniorDownload callbacks below.
                new DownloadAddJuniorReportNew(this, this).getJuniorData(al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id(), dis, tal, team, active_grp_details.getGrp_code());
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
           }
        }
    }

    @Override
    public void onJuniorDownloaded(ArrayList<AddJunior> object) {
        // Each download replaces the adapter, so searches filter the newest result; for example,
        // 12 rows show "Count : 12".
        rv_junior.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterJoinGroupJunior(this, object);
        rv_junior.setAdapter(adapter);
        txtv_count.setText("Count : " + object.size());
    }

    @Override
    public void onJuniorDownloadFailed() {
        // On failure or no data, the previous list and count stay on screen.
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJuniorDownloadNodata() {
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }
}
