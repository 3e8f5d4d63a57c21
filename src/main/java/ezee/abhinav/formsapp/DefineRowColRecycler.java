/*
 * Shows the row/column definitions stored locally for a parent group and sub-group chosen from two
 * spinners filled from the local database. The group spinner is preselected and locked to the
 * active group when that group is in the list. Choosing a group refills the sub-group spinner, and
 * choosing a sub-group reloads the list from the database. The refresh menu item downloads
 * definitions through DownloadRowcolData and reloads the list on success. The add button opens
 * DefineRowColActivity with request code 6481, and an OK result reloads the list.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterRowCol;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RowColsBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadRowcolData;

import java.util.ArrayList;

public class DefineRowColRecycler extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadRowcolData.OnColumnsDownloadComplete {

    Spinner spinner_group, spinner_subgroup;
    RecyclerView recv_title_list;
    FloatingActionButton fabaddTitle;
    DatabaseHelper db;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ProgressBar progress_circular;
    String active_grp_code;
    ArrayList<IdValue> al_parentGrps, al_subGrps;
    ArrayList<RowColsBean> al_row_col;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_row_col_recycler);
        addActionBar();
        // initUI must run first, because it creates and opens db, which the active-group lookup
        // below needs.
        initUI();

        JoinedGroups active_grp_details = db.getActiveGroupDetails();
        if (active_grp_details != null)
            active_grp_code = active_grp_details.getGrp_code();
        // Setting the group adapter makes the spinner report a selection, which fills the
        // sub-group spinner and then the list.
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
            // Refresh runs no validation or connectivity check; downloadRowCol itself returns
            // quietly when a spinner has no selection.
            downloadRowCol();
        }
        return super.onOptionsItemSelected(item);
    }

    public void downloadRowCol() {

        // getSelectedItemPosition returns -1 when a spinner has no selection, for example when it
        // has no adapter or an empty one. Without this guard the list lookups below would throw.
        if (spinner_group.getSelectedItemPosition() < 0 || spinner_subgroup.getSelectedItemPosition() < 0)
            return;
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

        // The progress bar is handed to the downloader, and the result comes back through
        // downloadColumnsComplete or downloadColumnsFailed.
        DownloadRowcolData downloadRowcolData = new DownloadRowcolData(this, this, progress_circular);
        downloadRowcolData.downloadColumns(grp_id, sub_grp_id, "0", "0", "");
    }

    public void initUI() {
        db = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        db.open();

        al_row_col = new ArrayList<>();
        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();

        recv_title_list = findViewById(R.id.recv_title_list);
        spinner_group = findViewById(R.id.spinner_group);
        spinner_subgroup = findViewById(R.id.spinner_subgroup);
        fabaddTitle = findViewById(R.id.fabaddTitle);
        progress_circular = findViewById(R.id.progress_circular);
        fabaddTitle.setOnClickListener(this);
        spinner_group.setOnItemSelectedListener(this);
        spinner_subgroup.setOnItemSelectedListener(this);

        // The progress bar starts hidden.
        progress_circular.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int click_id = view.getId();
        if (click_id == R.id.fabaddTitle) {
            // Request code 6481 is the one onActivityResult checks before reloading.
            startActivityForResult(new Intent(this, DefineRowColActivity.class), 6481);
        }
    }

    private void setGroup() {
        al_parentGrps = db.getParentGroupNames();

        if (al_parentGrps.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinner_group.setAdapter(adapter);
            for (int i = 0; i < al_parentGrps.size(); i++) {
                if (active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId())) {
                    spinner_group.setSelection(i);
                    spinner_group.setEnabled(false);
                    break;
                }
            }
        }
    }

    public void setRecyclerview() {

        // Returning early here keeps the current list when either spinner has no selection.
        if (spinner_group.getSelectedItemPosition() < 0 || spinner_subgroup.getSelectedItemPosition() < 0)
            return;
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

        // The group and sub-group ids are read from the spinner positions on each call, not stored
        // in fields.
        al_row_col = db.getRowColDefinedForShow(grp_id, sub_grp_id);
        AdapterRowCol adapterCountTitle = new AdapterRowCol(this, al_row_col);
        recv_title_list.setLayoutManager(new LinearLayoutManager(this));
        recv_title_list.setAdapter(adapterCountTitle);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.spinner_group) {
            String parent_grp_code = al_parentGrps.get(i).getId();
            if (parent_grp_code != null) {
                al_subGrps.clear();
                al_subGrps = db.getSubGroupNames(parent_grp_code);
                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    spinner_subgroup.setAdapter(adapter);
                    // An empty sub-group adapter produces no sub-group selection and so no reload,
                    // so the list is cleared here; otherwise it would keep showing the previous
                    // group's rows.
                    if (al_subGrps.size() == 0) {
                        al_row_col = new ArrayList<>();
                        recv_title_list.setAdapter(new AdapterRowCol(this, al_row_col));
                    }
                }
            }
        }

        if (adapterView.getId() == R.id.spinner_subgroup) {
            // Each sub-group choice reloads the list for the current group and sub-group pair.
            setRecyclerview();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void downloadColumnsComplete() {
        // A successful download is shown by rebuilding the list from the database.
        setRecyclerview();
        Toast.makeText(this, "" + getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadColumnsFailed() {

        // On failure only a toast is shown, and the list keeps its current rows.
        Toast.makeText(this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only an OK result from DefineRowColActivity, request 6481, reloads the list.
        if (requestCode == 6481 && resultCode == RESULT_OK) {
            setRecyclerview();
        }
    }
}
