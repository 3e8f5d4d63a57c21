/*
 * Lists the filter definitions saved for one report and lets the user add more. The report id and
 * a report type come in through the launching intent. Type 0 reads the report title from
 * DatabaseHelper, and any other type reads it from MultipleeportDbAdapter. The list itself is
 * fetched from the server by DownloadFilterReport, keyed on the active group code, the report id
 * and the registered mobile number. The result comes back through downloadFilterSuccess, which
 * rebuilds the RecyclerView.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.adapters.AdapterFilterReport;
import ezee.bean.FilterReportBean;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.adapter.MultipleeportDbAdapter;
import ezee.report.beans.MutlipleReportDefinationBean;
import ezee.report.beans.ReportDefinitionBean;
import ezee.webservice.DownloadFilterReport;

import java.util.ArrayList;

public class FilterReportStructureListActivity extends AppCompatActivity implements View.OnClickListener,
        DownloadFilterReport.OnFilterDownloadComplete {

    FloatingActionButton fab_add;
    RecyclerView rv_report;
    DatabaseHelper databaseHelper;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RegDetails regDetails;
    TextView txtv_reportTitle;

    /**
     * Defaults to 0 when the intent carries no "report_type". The same value is handed to the list
     * adapter and to the add screen, so all three agree on which definition store is in use.
     */
    private int report_type = 0;
    String reportid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_report_structure_list);
        addActionBar();
        databaseHelper=new DatabaseHelper(this);
        regDetails = databaseHelper.getAppRegDetails();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        rv_report = (RecyclerView) findViewById(R.id.rv_report);
        fab_add = (FloatingActionButton) findViewById(R.id.fab_add);
        txtv_reportTitle = (TextView) findViewById(R.id.txtv_reportTitle);

        reportid=getIntent().getStringExtra("report_id");
        report_type=getIntent().getIntExtra("report_type",0);

        // The report must already exist in the chosen store, because the title is read straight
        // from the returned bean.
        if (report_type==0)
        {
            ReportDefinitionBean reportbean=databaseHelper.getReportDefinitionBeans(reportid);
            txtv_reportTitle.setText(reportbean.getReport_name());
        } else {
            MultipleeportDbAdapter dbAdapter=new MultipleeportDbAdapter(this);
            MutlipleReportDefinationBean reportbean = dbAdapter.getReportDefinitionBeans(reportid);
            txtv_reportTitle.setText(reportbean.getReport_name());
        }


        fab_add.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Downloaded again on every return, so a filter saved on the structure screen is listed.
        downloadData();
    }

    /**
     * Any exception while setting the title or the up arrow is ignored, so the screen still opens
     * without an action bar.
     */
    public void addActionBar(){
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.filter_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception e){

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Both the up arrow and the download action still fall through to the superclass call.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_download) {
            downloadData();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The download starts only when connectivity is reported; otherwise the helper shows its
     * no-network message. This activity is passed as the callback, so results arrive in
     * downloadFilterSuccess or downloadFilterFailed.
     */
    private void downloadData() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            JoinedGroups active_grp_details=databaseHelper.getActiveGroupDetails();
            DownloadFilterReport dwnldFlds = new DownloadFilterReport(this, this);
            dwnldFlds.downloadDashboardFieldDetails(active_grp_details.getGrp_code(), reportid, regDetails.getMobileNo());
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    /**
     * A fresh layout manager and adapter are built on every call, so each download replaces the
     * whole list rather than merging into it.
     */
    public void setRecycler(ArrayList<FilterReportBean> al_fields) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterFilterReport adapterFilterReport = new AdapterFilterReport(this, al_fields,report_type);
        rv_report.setLayoutManager(mLayoutManager);
        rv_report.setAdapter(adapterFilterReport);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_add) {
            // Forwards the same report id and type so the new filter is attached to this report
            // and stored in the matching definition store.
            Intent intent = new Intent(this, FilterReportStructureActivity.class);
            intent.putExtra("report_id", reportid);
            intent.putExtra("report_type",report_type);
            startActivity(intent);
        }
    }

    @Override
    public void downloadFilterSuccess(ArrayList<FilterReportBean> al_fields) {
        // Each successful download replaces the list and shows a short toast.
        setRecycler(al_fields);
        Toast.makeText(this, "Download", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadFilterFailed() {

    }
}
