/*
 * Shows a month-by-day attendance grid for the office picked in the spinner, listing each junior's
 * marks for every day of the shown month. The Calendar field `cal` is the shared month cursor. The
 * arrow buttons move it, `downloadDateWiseAttendance` sends it to the server, and
 * `setUpAttendanceChart` reads it to build the rows. Every office change or month change first
 * starts a download. When that download succeeds or fails, the callback redraws the whole table
 * from the local database. If no office records exist yet, the user is sent to the office master
 * screen instead.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterSpinnerOfficeMaster;
import ezee.bean.CalendarDate;
import ezee.bean.DateWiseAttendance;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDateWiseAttendance;

import java.util.ArrayList;
import java.util.Calendar;

public class OfficeWiseAttendance extends AppCompatActivity implements  View.OnClickListener, DownloadDateWiseAttendance.OnDateWiseAttendanceDownload, AdapterView.OnItemSelectedListener {

    TableLayout table_attendance;
    Spinner spinner_office;
    DatabaseHelper db;
    ArrayList<OfficeMasterBean> al_officeDetails;
    JoinedGroups activeGrp;
    TextView txtv_month_year;
    ImageView imgv_prevDate, imgv_nextDate;
    /**
     * Month cursor shared by the arrows, the download request and the chart; only its year and
     * month choose the grid, while its day of month is also sent to the server.
     */
    Calendar cal;
    /**
     * Rebuilt from scratch on every chart draw, one entry per day of the cursor's month.
     */
    ArrayList<CalendarDate> al_dates;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_wise_attendance);
        addActionBar();
        cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);

        initUI();

        // Calendar months are 0-based, so one is added before asking for the month name (index 0
        // becomes "1").
        String str_month = Utilities.getMonthStringFor(""+(mMonth+1));

        txtv_month_year.setText(str_month+", "+mYear);

        //get office details
        al_officeDetails = db.getAllMasterRecords(activeGrp.getGrp_code());

        // Setting the adapter makes the spinner report its first selection, which calls
        // onItemSelected and starts the first download; no explicit download call is needed here.
        if (al_officeDetails.size()>0){
            AdapterSpinnerOfficeMaster adapterSpinnerOfficeMaster = new AdapterSpinnerOfficeMaster(OfficeWiseAttendance.this,al_officeDetails,true,true);
            spinner_office.setAdapter(adapterSpinnerOfficeMaster);

        }else {
            AlertDialog.Builder builder ;
            builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.msg));
            builder.setMessage(getResources().getString(R.string.plz_download_master_data));
            builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(OfficeWiseAttendance.this,OfficeMaster.class);
                    startActivity(i);
                    finish();
                }
            });

            AlertDialog dialog_ok = builder.create();
            dialog_ok.show();
            // With cancel disabled, back and outside touches cannot close the dialog, so OKAY is
            // the only way out: it opens the office master screen and finishes this one.
            dialog_ok.setCancelable(false);
        }
    }

    public void addActionBar() {
        // If the theme gives no support action bar, the call throws and the exception is
        // swallowed, so the screen still opens, just without title or up arrow.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.office_wise_attendance));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
        }
    }
    /**
     * Must run before anything touches db or activeGrp, which is why onCreate calls it before
     * loading office records; the progress bar stays hidden until a download starts.
     */
    public void initUI(){
        db = new DatabaseHelper(this);
        activeGrp = db.getActiveGroupDetails();

        table_attendance = findViewById(R.id.table_attendance);
        spinner_office = findViewById(R.id.spinner_office);
        spinner_office.setOnItemSelectedListener(this);
        txtv_month_year = findViewById(R.id.txtv_month_year);
        imgv_prevDate = findViewById(R.id.imgv_prevDate);
        imgv_prevDate.setOnClickListener(this);
        imgv_nextDate = findViewById(R.id.imgv_nextDate);
        imgv_nextDate.setOnClickListener(this);
        progressBar = findViewById(R.id.progressBar); progressBar.setVisibility(View.GONE);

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

    /**
     * Draws the grid with a header row of junior names, one row per day of the cursor's month, and
     * a final totals row. The office comes from the spinner's current position, so the spinner and
     * al_officeDetails must share order. Nothing is added after clearing when the office has no
     * juniors in the month, so the table is left empty.
     */
    public void setUpAttendanceChart(){

        //get selected office id
        String office_id = al_officeDetails.get(spinner_office.getSelectedItemPosition()).getServerid();

        //get all dates
        int  yy = cal.get(Calendar.YEAR);
        int mm = cal.get(Calendar.MONTH);
        int dd = cal.get(Calendar.DAY_OF_MONTH);//DAY_OF_MONTH will return the day of the month

        // Days in the cursor's month, so February gives 28 or 29 depending on the year and January
        // gives 31.
        int no_of_days_in_month = cal.getActualMaximum(Calendar.DATE);
        al_dates = new ArrayList<>();
        al_dates.clear();

        String str_date;
        String str_day;

        // Day numbers run from 1 to the month length; each becomes a formatted date string plus
        // its weekday name.
        for (int i = 1; i <= no_of_days_in_month; i++) {

            str_date = Utilities.getZeroAppendedDate(i, mm, yy);

            str_day = Utilities.getDayForDate(str_date);
            CalendarDate calDate = new CalendarDate(str_date,true);
            calDate.setDay(str_day);
            al_dates.add(calDate);
        }

        // First and last dates of the month bound the junior lookup, so only juniors with records
        // inside this month get a column.
        String fist_day = Utilities.getZeroAppendedDate(1, mm, yy);
        String last_day = Utilities.getZeroAppendedDate(no_of_days_in_month, mm, yy);

        // Clears the previous office or month before redrawing; without it rows would pile up on
        // every download.
        table_attendance.removeAllViews();

        TextView h_date,h_textData,textData;

        // One entry per distinct junior; this list fixes the column order for the header, the grid
        // and the totals.
        ArrayList<DateWiseAttendance> al_mobile_no = db.getDistinctJuniorDetailsForAttendance(office_id,fist_day,last_day);

        //if there is junioor records
        if (al_mobile_no.size()>0){

            TableRow header_row = new TableRow(this);
            h_date = new TextView(this);
            h_date.setPadding(10,10,10,10);
            h_date.setText("Date");
            h_date.setTextColor(getResources().getColor(R.color.black));
            h_date.setBackgroundResource(R.drawable.edittext_border);
            h_date.setLayoutParams(new TableRow.LayoutParams( TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
            header_row.addView(h_date);


            //upper row - names of juniors
            for (int i=0;i<al_mobile_no.size();i++){
                h_textData = new TextView(this);
                // Caps each name column at 120 pixels so long names wrap instead of widening the
                // table.
                h_textData.setMaxWidth(120);
                h_textData.setPadding(10,10,10,10);
                h_textData.setText(al_mobile_no.get(i).getName());
                h_textData.setGravity(Gravity.CENTER_HORIZONTAL);
                h_textData.setTextColor(getResources().getColor(R.color.black));
                h_textData.setBackgroundResource(R.drawable.edittext_border);
                h_textData.setLayoutParams(new TableRow.LayoutParams( TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                header_row.addView(h_textData);
            }

            table_attendance.addView(header_row);


            //left colum - Dates and column values -  P or A
            for (int i=0;i<al_dates.size();i++){

                // Each row starts with the date string, then one cell per junior in header order.
                TableRow data_row = new TableRow(this);
                TextView day = new TextView(this);
                day.setPadding(10,10,10,10);
                day.setText(al_dates.get(i).getStr_date());
                day.setTextColor(getResources().getColor(R.color.black));
                day.setBackgroundResource(R.drawable.edittext_border);
                day.setLayoutParams(new TableRow.LayoutParams( TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                data_row.addView(day);


                DateWiseAttendance details;
                //fetch attendance details of each user for this date
                for (int k = 0;k<al_mobile_no.size();k++){

                    textData = new TextView(this);
                    textData.setPadding(10,10,10,10);
                    // One local lookup per cell: a 30-day month with 5 juniors makes 150 lookups
                    // here, and the totals row repeats them.
                    details = db.getDateWiseAttendanceFor(office_id,al_mobile_no.get(k).getMobile_no() ,al_dates.get(i).getStr_date());

                    if (details!=null){
                        String att_mark = details.getAttendance_mark();
                        textData.setText(att_mark);
                        // Only the exact mark "P" is painted green; any other stored mark is red.
                        // A day with no stored record shows "-" on a plain border.
                        if (att_mark.equals("P")){
                            textData.setBackgroundResource(R.drawable.edittext_border_green_fill);
                            textData.setTextColor(getResources().getColor(R.color.white));
                        }
                        else {
                            textData.setBackgroundResource(R.drawable.edittext_border_red_fill);
                            textData.setTextColor(getResources().getColor(R.color.white));
                        }

                    }
                    else {
                        textData.setText("-");
                        textData.setBackgroundResource(R.drawable.edittext_border);
                        textData.setTextColor(getResources().getColor(R.color.black));
                    }

                    textData.setGravity(Gravity.CENTER_HORIZONTAL);
                    textData.setLayoutParams(new TableRow.LayoutParams( TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                    data_row.addView(textData);

                }


                table_attendance.addView(data_row);
            }

            // Totals row, with one present-count cell per junior column.
            TableRow data_row = new TableRow(this);
            TextView h_total = new TextView(this);
            h_total.setPadding(10,10,10,10);
            h_total.setText(getString(R.string.total));
            h_total.setTextColor(getResources().getColor(R.color.black));
            h_total.setBackgroundResource(R.drawable.edittext_border);
            h_total.setLayoutParams(new TableRow.LayoutParams( TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
            data_row.addView(h_total);

            for (int k = 0;k<al_mobile_no.size();k++){

                //count days the user was present in the month
                DateWiseAttendance details;
                String att_mark;
                // Reset for each junior. Only "P" marks are counted, while the denominator is
                // every day of the month, so 12 present days in a 30-day month shows "12 / 30".
                int total_present = 0;
                for (int i=0;i<al_dates.size();i++){
                    details = db.getDateWiseAttendanceFor(office_id,al_mobile_no.get(k).getMobile_no() ,al_dates.get(i).getStr_date());
                    if (details!=null)
                    {
                        att_mark = details.getAttendance_mark();
                        if (att_mark.equals("P")){
                            ++total_present;
                        }

                    }

                }


                TextView present = new TextView(this);
                present.setPadding(10,10,10,10);
                present.setText(total_present+" / "+al_dates.size());
                present.setTextColor(getResources().getColor(R.color.black));
                present.setBackgroundResource(R.drawable.edittext_border);
                present.setGravity(Gravity.CENTER_HORIZONTAL);
                present.setLayoutParams(new TableRow.LayoutParams( TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                data_row.addView(present);

            }

            table_attendance.addView(data_row);


        }

    }

    @Override
    public void onClick(View v) {

        //when clicked on previous date arrow
        if (v.getId()==R.id.imgv_prevDate){
            // Calendar.add rolls the year and clamps the day: going back from month index 0 gives
            // index 11 of the previous year, and day 31 moving into a 30-day month becomes 30.
            cal.add(Calendar.MONTH,-1);

            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);

            String str_month = Utilities.getMonthStringFor(""+(mMonth+1));

            txtv_month_year.setText(str_month+", "+mYear);
            // The table is not redrawn here; it is rebuilt in the download callback once the
            // server answers.
            downloadDateWiseAttendance();

        }

        //whne clicken on next date arrow
        if (v.getId()==R.id.imgv_nextDate){
            cal.add(Calendar.MONTH,1);

            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);

            String str_month = Utilities.getMonthStringFor(""+(mMonth+1));
            txtv_month_year.setText(str_month+", "+mYear);
            downloadDateWiseAttendance();


        }

    }


    /**
     * Fires for every selection, including the first one reported after the adapter is set.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //if office is selected then download attendance
        downloadDateWiseAttendance();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sends the active group, the selected office and the cursor date to the server. The progress
     * bar stays visible until one of the two callbacks hides it.
     */
    public void downloadDateWiseAttendance(){
        //get selected office id
        String office_id = al_officeDetails.get(spinner_office.getSelectedItemPosition()).getServerid();

        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);

        // Month and day are not zero-padded: month index 2 and day 7 give a date ending in "-3-7".
        String date = mYear+"-"+(mMonth+1)+"-"+mDay;


        //download marked attendance and show accordingly
        progressBar.setVisibility(View.VISIBLE);
        DownloadDateWiseAttendance download = new DownloadDateWiseAttendance(OfficeWiseAttendance.this,OfficeWiseAttendance.this);
        // The reply comes back asynchronously through onDateWiseAttendanceDownloaded or
        // onDateWiseAttendanceDownloadFailed.
        download.getDateWiseAttendance(activeGrp.getGrp_code(),office_id,date);

    }

    @Override
    public void onDateWiseAttendanceDownloaded() {
        progressBar.setVisibility(View.GONE);
        setUpAttendanceChart();
    }

    @Override
    public void onDateWiseAttendanceDownloadFailed() {
        // The chart is still drawn after a failure, using whatever marks the local database
        // already holds for this office and month.
        progressBar.setVisibility(View.GONE);
        setUpAttendanceChart();
        Toast.makeText(OfficeWiseAttendance.this, "downloaded failed", Toast.LENGTH_SHORT).show();
    }
}
