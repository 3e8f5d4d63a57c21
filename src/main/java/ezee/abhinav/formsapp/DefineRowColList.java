/*
 * Lets the user pick a parent group and a sub-group from two spinners filled from the local
 * database, then lists the report titles stored for that pair, and downloads them from the server
 * when none are stored. onCreate reads the registration and active-group details and calls
 * setGroup. Choosing a group refills the sub-group spinner, and choosing a sub-group loads or
 * downloads the titles. Adding or editing a title opens DefineTitle with request code 7585, and an
 * OK result reloads the list. grp_code and sub_grp_code, set by spinner selection, are the keys
 * that setRecyclerview uses for every reload.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Interfaces.OnDeleteClicked;
import ezee.adapters.AdapterCountTitle;
import ezee.adapters.AdapterIdValue;
import ezee.bean.CountTitleBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DeleteReportHeading;
import ezee.webservice.DownloadCountReportTitle;

import java.util.ArrayList;

public class DefineRowColList extends AppCompatActivity implements View.OnClickListener, DownloadCountReportTitle.onCountReportTitleDwnld, AdapterView.OnItemSelectedListener, OnRecyclerItemClicked, OnDeleteClicked, DeleteReportHeading.ReportDeleteComplete {

    DatabaseHelper db;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RecyclerView recv_title_list;
    FloatingActionButton fabaddTitle;
    ArrayList<IdValue> al_parentGrps;
    ArrayList<IdValue> al_subGrps;
    ArrayList<CountTitleBean> al_count_title;
    Spinner spinner_group, spinner_sub_group;
    /**
     * mobile is read from the registration details in onCreate. grp_code and sub_grp_code hold the
     * latest spinner choices and are the query keys for setRecyclerview.
     */
    String mobile, active_grp_code, grp_code, sub_grp_code;
    private JoinedGroups activeJoinedGroups;
    RegDetails regDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_row_col_list);
        addActionBar();
        // initUI must run before the database reads below, because it creates and opens db.
        initUI();

        regDetails = db.getAppRegDetails();
        mobile = regDetails.getMobileNo();

        // When an active group exists, its code lets setGroup preselect and lock that group in the
        // spinner.
        JoinedGroups active_grp_details = db.getActiveGroupDetails();
        if (active_grp_details != null)
            active_grp_code = active_grp_details.getGrp_code();

        // Setting the spinner adapter makes the spinner report a selection through onItemSelected,
        // which then fills the sub-group spinner.
        setGroup();
    }

    public void addActionBar() {
        try {
            //set toolbar title
            getSupportActionBar().setTitle(getResources().getString(R.string.str_define_report_title));
            //set back button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //add menu items to the actionbar
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //back button and refresh click events
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_refresh) {
            // Refresh needs a selection in both spinners and a connection; otherwise it only shows
            // a toast.
            if (validate()) {
                if (checkWifi_mobileConnectClass.checkConnectivity())
                    downloadTitle();
                else {
                    Toast.makeText(this, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void initUI() {

        // db is opened here and stays open until onDestroy closes it.
        db = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        db.open();

        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_count_title = new ArrayList<>();

        spinner_group = findViewById(R.id.spinner_group);
        spinner_sub_group = findViewById(R.id.spinner_sub_group);
        spinner_group.setOnItemSelectedListener(this);
        spinner_sub_group.setOnItemSelectedListener(this);
        recv_title_list = findViewById(R.id.recv_title_list);

        fabaddTitle = findViewById(R.id.fabaddTitle);
        fabaddTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int click_id = view.getId();
        if (click_id == R.id.fabaddTitle) {
            // A new title is opened with is_edit false and id "0". Request code 7585 is the one
            // onActivityResult checks before reloading.
            startActivityForResult(new Intent(this, DefineTitle.class).putExtra("is_edit", false).putExtra("id", "0"), 7585);
        }
    }

    /**
     * The group is checked before the sub-group, so at most one toast is shown, and the method
     * returns false at the first empty spinner.
     */
    public boolean validate() {

        boolean status = true;
        if (spinner_group.getSelectedItem() == null) {
            status = false;
            Toast.makeText(this, "" + getResources().getString(R.string.select_group), Toast.LENGTH_SHORT).show();
        } else if (spinner_sub_group.getSelectedItem() == null) {
            status = false;
            Toast.makeText(this, "" + getResources().getString(R.string.select_sub_group), Toast.LENGTH_SHORT).show();
        }
        return status;
    }

    private void setGroup() {
        al_parentGrps = db.getParentGroupNames();

        // With no parent groups the spinner gets no adapter, so it has no selected item and
        // validate fails with the select-group toast.
        if (al_parentGrps.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinner_group.setAdapter(adapter);
            for (int i = 0; i < al_parentGrps.size(); i++) {
                // A match selects that row and disables the spinner, so the user cannot leave the
                // active group. With no match the spinner stays enabled on its first row.
                if (active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId())) {
                    spinner_group.setSelection(i);
                    spinner_group.setEnabled(false);
                    break;
                }
            }
        }
    }

    public void downloadTitle() {

        // Spinner positions index straight into al_parentGrps and al_subGrps, because each adapter
        // is built from that same list. This method is only reached after validate has passed.
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_sub_group.getSelectedItemPosition()).getId();

        // The result comes back through the onCountDownload callbacks below, and each of them
        // rebuilds the list from the database.
        DownloadCountReportTitle downloadCountReportTitle = new DownloadCountReportTitle(this, this);
        downloadCountReportTitle.getTitle(grp_id, sub_grp_id);
    }

    @Override
    public void onCountDownloadSuccess() {

        // The list is rebuilt from the database, not from any returned data.
        setRecyclerview();

        Toast.makeText(this, "" + getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCountDownloadFailed() {
        Toast.makeText(this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

        // The list is rebuilt on failure too, so it shows whatever the database currently holds
        // for the selected pair.
        setRecyclerview();
    }

    @Override
    public void onCountDownloadNoData() {

        Toast.makeText(this, "" + getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();

        setRecyclerview();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.spinner_group) {
            // Position i indexes al_parentGrps, the list the group adapter was built from.
            grp_code = al_parentGrps.get(i).getId();
            if (grp_code != null) {
                // The sub-group list is replaced by a fresh query and wrapped in a new adapter.
                // That in turn makes the sub-group spinner report its own selection.
                al_subGrps.clear();
                al_subGrps = db.getSubGroupNames(grp_code);
                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    spinner_sub_group.setAdapter(adapter);
                }
            }
        }

        if (adapterView.getId() == R.id.spinner_sub_group) {
            sub_grp_code = al_subGrps.get(i).getId();

            if (validate()) {
                // Stored titles are only checked while online; offline, the toast is shown and the
                // list is left as it was.
                if (checkWifi_mobileConnectClass.checkConnectivity()) {

                    // show local titles if present, otherwise fetch them from the server
                    al_count_title = db.getReportNameFor(grp_code, sub_grp_code);
                    // Example: if the query returns 3 titles they are shown at once, and if it
                    // returns 0 the server is asked instead.
                    if (al_count_title.size() > 0)
                        setRecyclerview();
                    else
                        downloadTitle();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void setRecyclerview() {

        // The query is repeated on every call so that al_count_title matches the adapter rows,
        // which the click and delete handlers index by position.
        al_count_title = db.getReportNameFor(grp_code, sub_grp_code);
        // The activity is passed as both the row-click and the delete listener. The recycler id
        // comes back to it as recycler_id.
        AdapterCountTitle adapterCountTitle = new AdapterCountTitle(this, al_count_title, this, recv_title_list.getId(), this);
        recv_title_list.setLayoutManager(new LinearLayoutManager(this));
        recv_title_list.setAdapter(adapterCountTitle);
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object clickedData, int position) {
        // An existing title opens in edit mode under its local id, with the same request code as a
        // new one.
        startActivityForResult(new Intent(this, DefineTitle.class).putExtra("is_edit", true).putExtra("id", al_count_title.get(position).getId()), 7585);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from DefineTitle, request 7585, triggers a reload; other results leave
        // the list unchanged.
        if (requestCode == 7585 && resultCode == RESULT_OK) {
            //refresh data
            setRecyclerview();
        }
    }

    @Override
    public void onDeleteClicked(int recycler_id, int position) {
        deleteRecord(position);
    }

    public void deleteRecord(int position) {

        // The server id is parsed as an int and throws on non-numeric text. Example: "12" sends a
        // delete request to the server, while "0" deletes only the local row.
        if (Integer.parseInt(al_count_title.get(position).getServer_id()) > 0) {
            // already synced: delete on the server
            JsonArray array = new JsonArray();
            JsonObject object = new JsonObject();
            // The request body is a one-element JSON array that carries both the server id and the
            // local id.
            object.addProperty("ServerId", al_count_title.get(position).getServer_id());
            object.addProperty("Id", al_count_title.get(position).getId());
            array.add(object);

            DeleteReportHeading deleteReportHeading = new DeleteReportHeading(this, this);
            deleteReportHeading.deleteHeading(array);
        } else {
            //delete report title from sqlite
            db.deleteHeading(al_count_title.get(position).getId());

            //refresh the list
            setRecyclerview();
        }
    }

    @Override
    public void onReportDelete() {
        Toast.makeText(this, "" + getResources().getString(R.string.record_delete_success), Toast.LENGTH_SHORT).show();
        // After a server delete succeeds, the list is rebuilt from the database.
        setRecyclerview();
    }

    @Override
    public void onReportDeleteFailed() {
        // On failure the list is left unchanged.
        Toast.makeText(this, "" + getResources().getString(R.string.record_delete_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // This closes the connection opened in initUI before the activity is torn down.
        if (db != null)
            db.close();
        super.onDestroy();
    }
}
