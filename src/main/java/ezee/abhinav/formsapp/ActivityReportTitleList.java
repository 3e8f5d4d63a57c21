/*
 * Lists the locally stored report titles and lets the user define a new one or refresh the list
 * from the server. The list is rebuilt from DatabaseHelper.getAllAbstractReport in
 * setRecyclerView. That happens on create, on every resume (so after returning from
 * ActivityDefineReportTitle) and after a successful download callback. A refresh reads the active
 * group code and the registered mobile number from the database and passes both to
 * DownloadReportTitleList, with this activity as the callback listener.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.adapters.AdapterReportTitle;
import ezee.bean.AbstractReportDetails;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadReportTitleList;

import java.util.ArrayList;

public class ActivityReportTitleList extends AppCompatActivity implements DownloadReportTitleList.OnReportTitleDownload {

    /**
     * Replaced rather than appended to by each setRecyclerView call; the adapter is built on
     * whatever list the database returns.
     */
    ArrayList<AbstractReportDetails> abstractReportDetails =new ArrayList<>();
    RecyclerView reportlist;
    AdapterReportTitle adapterReportTitle;
    DatabaseHelper databaseHelper;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_title_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must come after setSupportActionBar, because it configures the action bar the toolbar
        // has just become.
        addActionBar();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        reportlist = (RecyclerView) findViewById(R.id.reportlist);
        databaseHelper = new DatabaseHelper(this);
        setRecyclerView();
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabaddTitle);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityReportTitleList.this,ActivityDefineReportTitle.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the database each time the screen returns to the foreground, so a title
        // saved in ActivityDefineReportTitle appears without a manual refresh; on first launch
        // this runs right after the same call in onCreate.
        setRecyclerView();
    }

    public void addActionBar(){
        // Any exception here is swallowed, leaving the action bar with its default title and no up
        // arrow.
        try{
            getSupportActionBar().setTitle(getResources().getString(R.string.str_define_report_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }

    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the existing
     * adapter.
     */
    private void setRecyclerView(){
        abstractReportDetails = databaseHelper.getAllAbstractReport();
        adapterReportTitle =new AdapterReportTitle(abstractReportDetails,ActivityReportTitleList.this);
        reportlist.setLayoutManager(new LinearLayoutManager(this));
        reportlist.setAdapter(adapterReportTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            this.onBackPressed();

        }else if(item.getItemId() == R.id.action_refresh){
            // Without connectivity the refresh does nothing and shows no message.
            if(checkWifi_mobileConnectClass.checkConnectivity()){
                DatabaseHelper db = new DatabaseHelper(this);
                db.open();
                JoinedGroups grpDetails = db.getActiveGroupDetails();
                String created_by = db.getAppRegDetails().getMobileNo();
                db.close();
                DownloadReportTitleList service = new DownloadReportTitleList(this,this);
                service.downloadAbstractReportTotleFor(grpDetails.getGrp_code(),created_by);
            }
        }
        // Every item, including the two handled above, still falls through to the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReportTitleDownloaded() {
        // Rebuilds from the database, so the list shows what the database holds after the
        // download.
        setRecyclerView();
    }

    /**
     * A failed download leaves the current list unchanged and shows no message.
     */
    @Override
    public void onReportTitleDownloadFailed() {

    }
}
