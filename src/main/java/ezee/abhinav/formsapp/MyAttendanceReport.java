/*
 * Shows one month of attendance, either for the registered user or, when the junior_attendance
 * extra is true, for a junior chosen in a spinner. onCreate reads that flag, sets up the views and
 * starts at the current month. getDatesFor builds the list of days and the first and last date
 * strings, then calls downloadMyAttendance. When the download reports success,
 * prepareAttendanceData reads each day's records from the local database, marks the day present or
 * absent and hands the list to setAttendanceData for display. The month arrows move the shared
 * Calendar by one month and repeat this cycle, and a spinner selection downloads again for that
 * junior.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterAttendanceDates;
import ezee.adapters.AdapterSpinnerJuniors;
import ezee.bean.AddJunior;
import ezee.bean.CalendarDate;
import ezee.bean.JoinedGroups;
import ezee.bean.JrAttendanceDtls;
import ezee.bean.JuniorAttendance;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadMyAttendance;

import java.util.ArrayList;
import java.util.Calendar;

public class MyAttendanceReport extends AppCompatActivity implements View.OnClickListener, DownloadMyAttendance.OnMyAttendanceDownload, AdapterView.OnItemSelectedListener {

    RegDetails appRegDtls;
    JoinedGroups activeGrp;
    ArrayList<JuniorAttendance> al_attendance;

    LinearLayout layout_junior;
    Spinner spinner_junior;
    RecyclerView recv_attendanceDetails;
    AdapterAttendanceDates adapter;

    TextView txtv_month_year,txtv_presentCnt,txtv_absentCnt,txtv_percentage;
    ImageView imgv_prevDate,imgv_nextDate;
    ProgressBar progrssBar;

    DatabaseHelper db;
    Calendar cal;

    /**
     * Set by getDatesFor and used both to size the day list and as the divisor for the percentage,
     * so getDatesFor must run before setAttendanceData.
     */
    int no_of_days_in_month=0;
    /**
     * Range sent with every download and rebuilt by getDatesFor; the month is not zero-padded, so
     * March 2024 gives 2024-3-01 and 2024-3-31.
     */
    String first_date_of_month="",last_date_of_month="";
    int presentCount=0,absentCount=0;
    /**
     * Set from the launching intent; it decides everywhere whether the user's own number or the
     * spinner's junior is used.
     */
    boolean is_junior_attendance=false;
    /**
     * Number passed by getDatesFor to the download; in junior mode it stays empty until
     * onItemSelected sets it from the spinner.
     */
    String mobile_no="";

    ArrayList<CalendarDate> al_dates;
    ArrayList<AddJunior> al_junior;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attendance_report);

        is_junior_attendance=getIntent().getBooleanExtra("junior_attendance",false);

        addActionBar();
        initUI();

        // Kept as a field so the month arrows step from whichever month is currently shown.
        cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);

        getDatesFor(mYear,mMonth);

    }

    /**
     * The title depends on the junior flag, so this must run after that flag is read; any failure
     * here, such as a missing action bar, is swallowed.
     */
    public void addActionBar() {
        try {
            if(is_junior_attendance){
                getSupportActionBar().setTitle(getResources().getString(R.string.junior_attendance));
            }
            else{
                getSupportActionBar().setTitle(getResources().getString(R.string.my_attendance));
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        // Refresh downloads the current month again, for the junior selected in the spinner or for
        // the registered user.
        if (id == R.id.action_refresh) {
            String mob = "";
            if (is_junior_attendance) {
                mob = al_junior.get(spinner_junior.getSelectedItemPosition()).getMobileNo();
            } else {
                mob = appRegDtls.getMobileNo();
            }
            downloadMyAttendance(mob);
        }

        return super.onOptionsItemSelected(item);
    }


    public void initUI(){
        db=new DatabaseHelper(this);
        appRegDtls=db.getAppRegDetails();
        activeGrp=db.getActiveGroupDetails();

        al_attendance=new ArrayList<>();
        al_junior=new ArrayList<>();

        layout_junior=(LinearLayout) findViewById(R.id.layout_junior);
        if(!is_junior_attendance){
            layout_junior.setVisibility(View.GONE);
        }
        spinner_junior=(Spinner) findViewById(R.id.spinner_junior);
        recv_attendanceDetails=(RecyclerView) findViewById(R.id.recv_attendanceDetails);

        imgv_prevDate=(ImageView) findViewById(R.id.imgv_prevDate);
        imgv_prevDate.setOnClickListener(this);

        imgv_nextDate=(ImageView) findViewById(R.id.imgv_nextDate);
        imgv_nextDate.setOnClickListener(this);

        txtv_month_year=(TextView) findViewById(R.id.txtv_month_year);
        txtv_presentCnt=(TextView) findViewById(R.id.txtv_presentCnt);
        txtv_absentCnt=(TextView) findViewById(R.id.txtv_absentCnt);
        txtv_percentage=(TextView) findViewById(R.id.txtv_percentage);

        progrssBar=(ProgressBar) findViewById(R.id.progrssBar);
        progrssBar.setVisibility(View.GONE);


        if(is_junior_attendance){
            // Juniors of the active group fill the spinner, and selection changes go to
            // onItemSelected.
            al_junior=db.getAllAddJunior(activeGrp.getGrp_code(),"0","maingroup");
            if(al_junior.size()>0){
                AdapterSpinnerJuniors adapter=new AdapterSpinnerJuniors(this,al_junior,true,true);
                spinner_junior.setAdapter(adapter);
                spinner_junior.setOnItemSelectedListener(this);
            }
            else{
                // With no juniors stored, a message is shown whose only way out is OKAY, which
                // closes the activity; setCancelable(false) stops back or an outside touch from
                // dismissing it.
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.msg));
                builder.setMessage(getResources().getString(R.string.download_junior));
                builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                AlertDialog dialog=builder.create();
                dialog.show();
                dialog.setCancelable(false);
            }
        }
        else{
            mobile_no=appRegDtls.getMobileNo();
        }

    }


    /**
     * month is zero-based as in Calendar, so one is added for the label and for the date strings.
     */
    public void getDatesFor(int year,int month){

        String str_month= Utilities.getMonthStringFor(""+(month+1));
        txtv_month_year.setText(str_month+", "+year);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        // The day is set to 1 so a lenient Calendar does not roll into the next month when today's
        // day is past the target month's end, for example the 31st when moving to February.
        calendar.set(Calendar.DATE,1);

        // For example, year 2024 with month 1 (February) gives 29.
        no_of_days_in_month=calendar.getActualMaximum(Calendar.DATE);

        first_date_of_month = year+"-"+(month+1)+"-01";
        last_date_of_month= year+"-"+(month+1)+"-"+no_of_days_in_month;

        al_dates=new ArrayList<>();
        al_dates.clear();

        // One CalendarDate per day from 1 to the month's length, each with its weekday name;
        // prepareAttendanceData walks this list.
        for(int i=1;i<=no_of_days_in_month;i++){
            String str_date= Utilities.getZeroAppendedDate(i,month,year);
            String day=Utilities.getDayForDate(str_date);

            CalendarDate calDate=new CalendarDate(str_date,true);
            calDate.setDay(day);
            al_dates.add(calDate);
        }

        // The download uses the range just computed, so this call must stay after the date strings
        // are set.
        downloadMyAttendance(mobile_no);

    }


    /**
     * The success callback carries no data, so every day is read from the local database here.
     */
    public void prepareAttendanceData(){

        al_attendance.clear();

        // Counts are reset so repeated loads do not add up; every day lands in exactly one count,
        // so present plus absent equals the month length.
        presentCount=0;
        absentCount=0;

        for(int i=0;i<al_dates.size();i++){
            JuniorAttendance attendance=new JuniorAttendance();
            attendance.setCalendarDate(al_dates.get(i));

            String mob="";
            if(is_junior_attendance){
                mob=al_junior.get(spinner_junior.getSelectedItemPosition()).getMobileNo();
            }
            else{
                mob=appRegDtls.getMobileNo();
            }

            ArrayList<JrAttendanceDtls> al_details=db.getAttendanceInOutDetailsFor(mob,al_dates.get(i).getStr_date());
            attendance.setAttendance_details(al_details);

            // A day is present when at least one in/out record exists for that number and date,
            // otherwise absent; for example, 7 days with records in a 30-day month give 7 present
            // and 23 absent.
            if(al_details.size()>0){
                attendance.setAttendance_mark("P");
                presentCount++;
            }
            else{
                attendance.setAttendance_mark("A");
                absentCount++;
            }

            al_attendance.add(attendance);
        }

        setAttendanceData(al_attendance);

    }


    /**
     * The parameter shadows the field of the same name; from prepareAttendanceData both refer to
     * the same list.
     */
    public void setAttendanceData(ArrayList<JuniorAttendance> al_attendance){
        txtv_presentCnt.setText(""+presentCount);
        txtv_absentCnt.setText(""+absentCount);

        // 7 present out of 30 days gives 23.333333333333332.
        double percentage = (presentCount*100.0)/no_of_days_in_month;

        // The divisor counts every day of the month, so days still to come in the current month
        // count as absent.
        txtv_percentage.setText(""+percentage);

        // A new adapter and layout manager are made on each load, replacing whatever the list
        // showed before.
        adapter = new AdapterAttendanceDates(this,al_attendance,recv_attendanceDetails.getId());
        RecyclerView.LayoutManager mLayoutManager =
                new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        recv_attendanceDetails.setLayoutManager(mLayoutManager);
        recv_attendanceDetails.setAdapter(adapter);

    }

    /**
     * Blanks the list and shows dashes while a new month loads or after a failed download.
     */
    public void resetOldData(){
        recv_attendanceDetails.setAdapter(null);
        al_attendance.clear();
        txtv_presentCnt.setText("-");
        txtv_absentCnt.setText("-");
        txtv_percentage.setText("-");
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.imgv_prevDate){
            // Old data is cleared first so the previous month's rows are not shown during the new
            // download.
            resetOldData();
            // Stepping back wraps the year: January 2024 minus one month gives month 11 of 2023.
            cal.add(Calendar.MONTH,-1);

            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);

            getDatesFor(mYear,mMonth);

        }

        if(v.getId()==R.id.imgv_nextDate){
            resetOldData();
            // Stepping forward wraps too: December 2024 plus one month gives month 0 of 2025.
            cal.add(Calendar.MONTH,1);

            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);

            getDatesFor(mYear,mMonth);

        }

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId()==R.id.spinner_junior){
            // Stores the chosen junior's number in mobile_no so later month changes download for
            // that junior, then loads the current month.
            mobile_no=al_junior.get(spinner_junior.getSelectedItemPosition()).getMobileNo();
            downloadMyAttendance(mobile_no);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * The parameter shadows the mobile_no field; this activity is passed both as context and as
     * the listener, and the progress bar stays visible until one of the two callbacks below hides
     * it.
     */
    public void downloadMyAttendance(String mobile_no){
        progrssBar.setVisibility(View.VISIBLE);
        DownloadMyAttendance download=new DownloadMyAttendance(this,this);
        download.getMyAttendanceDetails(mobile_no,first_date_of_month,last_date_of_month);
    }

    @Override
    public void onMyAttendanceDownloaded() {
        progrssBar.setVisibility(View.GONE);
        prepareAttendanceData();
    }

    @Override
    public void onMyAttendanceDownloadFailed() {
        // On failure the progress bar is hidden and the list and counts are cleared.
        progrssBar.setVisibility(View.GONE);
        recv_attendanceDetails.setAdapter(null);
        resetOldData();
    }

}
