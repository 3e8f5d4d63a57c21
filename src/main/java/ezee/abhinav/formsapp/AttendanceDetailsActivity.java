/*
 * Lists attendance records from the local database, and downloads them when none are stored yet or
 * when the user taps refresh. A download runs through DownloadAllAttendanceDetails, which calls
 * back here on success or failure; success rebuilds the list from the database. Adding or editing
 * a record opens AttendanceActivity for a result, and the list is reloaded only when that activity
 * returns RESULT_OK.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.Interfaces.OnEditButtonClickListener;
import ezee.adapters.AdapterAttendanceDetails;
import ezee.bean.AttendanceBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadAllAttendanceDetails;

import java.util.ArrayList;

public class AttendanceDetailsActivity extends AppCompatActivity implements View.OnClickListener, DownloadAllAttendanceDetails.OnAllAttendanceDetailsDownload, OnEditButtonClickListener {


    RecyclerView recv_attendanceDetails ;
    FloatingActionButton fab_addNew ;
    ProgressBar progressBar ;


    ArrayList<AttendanceBean> al_attendanceBean ;

    DatabaseHelper db ;
    /**
     * Registered user details; the mobile number from here keys the download.
     */
    RegDetails regDetails = null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_details);

        addActionBar();
        initUI();

        // Local data is tried first, and the network is used only when the local report is empty.
        al_attendanceBean = db.getAttendanceReport(false);

        if(al_attendanceBean.size() <= 0 )
            downloadAllAttendanceDetails();
        else
            setRecycler();
    }

    public void addActionBar(){
        try {
            //Action bar title
            getSupportActionBar().setTitle(getResources().getString(R.string.attendance_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception e){}
    }

    /**
     * The progress bar starts hidden and is shown only while a download runs.
     */
    public void initUI(){
        db = new DatabaseHelper(this);
        regDetails = db.getAppRegDetails();

        recv_attendanceDetails = findViewById(R.id.recv_attendanceDetails);

        fab_addNew = findViewById(R.id.fab_addNew);
        fab_addNew.setOnClickListener(this);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Adds the menu that carries the refresh action handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_attendance_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {

            onBackPressed();

        }else if(id == R.id.action_refresh){
            downloadAllAttendanceDetails();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This rereads the report from the database on every call, so the list reflects downloads and
     * edits saved by other screens.
     */
    public void setRecycler(){

        al_attendanceBean = db.getAttendanceReport(false);

        AdapterAttendanceDetails adapterAttendanceDetails = new AdapterAttendanceDetails(this, al_attendanceBean, this, recv_attendanceDetails.getId());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recv_attendanceDetails.setLayoutManager(mLayoutManager);
        recv_attendanceDetails.setItemAnimator(new DefaultItemAnimator());
        recv_attendanceDetails.setAdapter(adapterAttendanceDetails);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.fab_addNew){
            Intent define_attendance = new Intent(this, AttendanceActivity.class);
            define_attendance.putExtra("is_edit", false);
            // Request code 1476 marks a new record; "is_edit" false tells AttendanceActivity to
            // start blank.
            startActivityForResult(define_attendance, 1476);
        }
    }

    @Override
    public void onEditButtonClicked(int recycler_id, int position) {

        if(recycler_id == R.id.recv_attendanceDetails){
            Intent define_attendance = new Intent(this, AttendanceActivity.class);
            define_attendance.putExtra("is_edit", true);
            // The row's local id lets AttendanceActivity load the record to edit.
            define_attendance.putExtra("local_id_for_edit", al_attendanceBean.get(position).getId());
            startActivityForResult(define_attendance, 1458);
        }
    }

    /**
     * Any other request code, or a cancelled result, leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 1476: new attendance added, 1458: attendance edited
        if( (requestCode == 1476 || requestCode == 1458) && (resultCode == RESULT_OK) )
            setRecycler();
    }

    /**
     * Shows progress and starts the fetch for the registered mobile number; the outcome comes back
     * through one of the two callbacks below.
     */
    public void downloadAllAttendanceDetails(){
        progressBar.setVisibility(View.VISIBLE);
        DownloadAllAttendanceDetails download = new DownloadAllAttendanceDetails(this, this);
        download.downloadAllAttendanceDetailsFor(regDetails.getMobileNo());
    }

    @Override
    public void onAllAttendanceDetailsDownloaded() {
        progressBar.setVisibility(View.GONE);
        setRecycler();
    }

    @Override
    public void onAllAttendanceDetailsDownloadFailed() {
        // On failure only the progress bar is hidden; the list keeps whatever it showed before.
        progressBar.setVisibility(View.GONE);
    }
}
