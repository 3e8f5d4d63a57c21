/*
 * Menu screen of attendance reports, with each card opening a report screen. Which cards are
 * visible depends on whether the registered user created the active group: only the creator sees
 * the junior and date-wise cards. The junior_attendance extra tells MyAttendanceReport whose
 * records to show.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;

public class AttendanceReportsOptions extends AppCompatActivity implements View.OnClickListener {

    CardView cardv_myAttendance, cardv_juniorAttendance, cardv_datewiseAtt, cardv_ofc_track ;

    RegDetails regDetails ;
    /**
     * Read once in initUI; used only to compare its creator with the registered mobile number.
     */
    JoinedGroups active_grp ;
    DatabaseHelper db ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_reports_options);

        addActionBar();
        initUI();
    }

    public void addActionBar(){
        try {
            //Action bar title
            getSupportActionBar().setTitle(getResources().getString(R.string.attendance_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception e){}
    }

    public void initUI(){

        db = new DatabaseHelper(this);
        regDetails = db.getAppRegDetails();
        active_grp = db.getActiveGroupDetails();

        cardv_myAttendance = findViewById(R.id.cardv_myAttendance);
        cardv_myAttendance.setOnClickListener(this);

        cardv_juniorAttendance = findViewById(R.id.cardv_juniorAttendance);
        cardv_juniorAttendance.setOnClickListener(this);

        cardv_datewiseAtt = findViewById(R.id.cardv_datewiseAtt);
        cardv_datewiseAtt.setOnClickListener(this);

        cardv_ofc_track = findViewById(R.id.cardv_ofc_track);
        cardv_ofc_track.setOnClickListener(this);

        // For example, if the group's creator number equals the user's own number, both extra
        // cards are shown; any other number hides them.
        if(active_grp.getGrp_created_by().equals(regDetails.getMobileNo())){
            cardv_juniorAttendance.setVisibility(View.VISIBLE);
            cardv_datewiseAtt.setVisibility(View.VISIBLE);
        }else{
            cardv_juniorAttendance.setVisibility(View.GONE);
            cardv_datewiseAtt.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        // The same report screen serves both cards; the boolean extra false means the user's own
        // attendance.
        if(v.getId() == R.id.cardv_myAttendance){
            Intent i = new Intent(this , MyAttendanceReport.class);
            i.putExtra("junior_attendance", false);
            startActivity(i);
        }

        if(v.getId() == R.id.cardv_juniorAttendance){
            Intent i = new Intent(this , MyAttendanceReport.class);
            i.putExtra("junior_attendance", true);
            startActivity(i);
        }

        // Date-wise attendance goes to OfficeWiseAttendance, always with junior_attendance set to
        // true.
        if(v.getId()== R.id.cardv_datewiseAtt){
            Intent i = new Intent(this  , OfficeWiseAttendance.class);
            i.putExtra("junior_attendance", true);
            startActivity(i);
        }

        // Opens the junior tracking count screen with no extras.
        if(v.getId() == R.id.cardv_ofc_track){
            Intent i = new Intent(this, ActivityJuniorTrackCount.class);
            startActivity(i);
        }
    }
}
