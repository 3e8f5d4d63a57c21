/*
 * Lists the dynamic report titles of the active group from the local database in a RecyclerView.
 * The floating button opens a screen for adding a title, and the download menu item fetches titles
 * from the server. initComponents sets up the database helper and the active group once in
 * onCreate. setAdapter then rebuilds the list from the database on every onResume and after each
 * successful download callback. A failed download only shows a toast.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.adapters.AdpterDynamicReportList;
import ezee.bean.DynamicReportTitleBean;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDynamicReportTitle;

import java.util.ArrayList;

/**
 * Implements the download listener so that DownloadDynamicReportTitle can call back into this
 * screen with success or failure.
 */
public class ActivityDynamicReportTitleList extends AppCompatActivity implements View.OnClickListener, DownloadDynamicReportTitle.OnDownloadDynamicReportTitle {
    DatabaseHelper db;
    ArrayList<DynamicReportTitleBean> dynamicReportTitleBeanArrayList;
    RecyclerView recyclerviewReportTitle;
    FloatingActionButton fab_add;

    /**
     * Read once in initComponents; its group code filters the titles in every setAdapter call.
     */
    private JoinedGroups activeJoinedGroups;
    AdpterDynamicReportList adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_report_title_list);
        setTitle(R.string.str_view_dynamic_report_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return, so a title added in ActivityDynamicReportTitle is listed.
        setAdapter();
    }

    /**
     * Builds a new adapter from a fresh query instead of updating the old list. It needs db and
     * activeJoinedGroups from initComponents, so it can only run after onCreate, which onResume
     * always follows.
     */
    private void setAdapter(){
        dynamicReportTitleBeanArrayList = db.getDynamicReportTitle(activeJoinedGroups.getGrp_code());
        adapter = new AdpterDynamicReportList(ActivityDynamicReportTitleList.this, dynamicReportTitleBeanArrayList);
        recyclerviewReportTitle.setAdapter(adapter);
    }

    private void initComponents() {
        db = new DatabaseHelper(ActivityDynamicReportTitleList.this);
        activeJoinedGroups = db.getActiveGroupDetails();
        recyclerviewReportTitle = (RecyclerView)findViewById(R.id.recyclerviewReportTitle);
        fab_add = (FloatingActionButton) findViewById(R.id.fab_add);
        // A vertical linear layout manager is set once here; setAdapter later only swaps the
        // adapter.
        recyclerviewReportTitle.setLayoutManager(new LinearLayoutManager(this));
        fab_add.setOnClickListener(this);
        db.getAppRegDetails().getMobileNo();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_download) {
            // The registered mobile number is passed as the creator to the download request.
            String created_by = db.getAppRegDetails().getMobileNo();
            // The activity is both the context and the listener that receives the result.
            DownloadDynamicReportTitle downloadDynamicReportTitle = new DownloadDynamicReportTitle(ActivityDynamicReportTitleList.this, this);
            downloadDynamicReportTitle.downloadDynamicReportTitle(created_by);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(ActivityDynamicReportTitleList.this, ActivityDynamicReportTitle.class);
        startActivity(i);
    }

    @Override
    public void onDynamicReportTitleDownloaded() {
        // Re-reads the titles from the database so the outcome of the download shows in the list.
        setAdapter();
    }

    @Override
    public void onDynamicReportTitleDownloadFailed() {
        Toast.makeText(ActivityDynamicReportTitleList.this, "Failed to download", Toast.LENGTH_SHORT).show();
    }
}
