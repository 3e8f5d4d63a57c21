/*
 * Shows one month as a grid of day cells and opens reminders for a tapped day. onCreate reads the
 * current month from the shared Calendar field cal and calls getDatesFor. getDatesFor builds the
 * cell list in al_dates, and setDates hands it to a fresh adapter along with the grid width and
 * the day count. The previous and next arrows move cal by one month, and the month title opens a
 * date picker that sets cal; each of these paths rebuilds the grid through getDatesFor. A tap is
 * looked up in the current al_dates by position, so al_dates must stay the list the adapter is
 * showing.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ezee.adapters.AdapterCalendarDates;
import ezee.bean.CalendarDate;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarViewActivity extends AppCompatActivity implements OnRecyclerItemClicked,View.OnClickListener {

    //Global declaration
    RecyclerView recv_cal_dates;
    /**
     * Grid width in pixels passed to the adapter. Only the layout listener in getDatesFor sets it,
     * so later months reuse the first measured value.
     */
    int width_in_pixel=0;
    TextView txtv_month_year;
    ImageView imgv_prevDate, imgv_nextDate;
    /**
     * The month being shown. The arrows and the picker both update it, so each step starts from
     * the last month chosen.
     */
    Calendar cal;
    Date date;
    ArrayList<CalendarDate> al_dates;
    /**
     * Number of real days in the shown month. Every getDatesFor call recomputes it, and it is
     * passed to the adapter.
     */
    int no_of_days_in_month=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_view);
        addActionBar();
        initUI();
        cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        getDatesFor(mYear, mMonth);
    }

    public void addActionBar(){
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.reminder_calendar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    public void initUI() {
        recv_cal_dates = (RecyclerView) findViewById(R.id.recv_cal_dates);
        txtv_month_year = (TextView) findViewById(R.id.txtv_month_year);
        txtv_month_year.setOnClickListener(this);
        imgv_prevDate = (ImageView) findViewById(R.id.imgv_prevDate);
        imgv_prevDate.setOnClickListener(this);
        imgv_nextDate = (ImageView) findViewById(R.id.imgv_nextDate);
        imgv_nextDate.setOnClickListener(this);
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
     * month is zero-based, as Calendar uses it; the title turns it into a 1-based number as text
     * before asking Utilities for the month name.
     */
    public void getDatesFor(int year, int month) {
        String str_month = Utilities.getMonthStringFor("" + (month + 1));
        txtv_month_year.setText(str_month + ", " + year);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Day 1 makes DAY_OF_WEEK below the weekday the month starts on.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        no_of_days_in_month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Calendar numbers weekdays from 1 for Sunday. A month starting on Wednesday (4) therefore
        // gets three blank leading cells, and weeks run Sunday to Saturday.
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);

        // Each call makes a fresh list; the old list stays with the previous adapter until
        // setDates replaces it.
        al_dates = new ArrayList<CalendarDate>();
        al_dates.clear();
        for (int i = 1; i < day_of_week; i++) {
            al_dates.add(new CalendarDate("",false) );
        }
        for (int i = 1; i <= no_of_days_in_month; i++) {
            // The date text is not zero-padded: month index 2, day 5 gives the year followed by
            // "-3-5".
            String str_date = year + "-" + (month+1) + "-" + i;
            al_dates.add(new CalendarDate(str_date,true) );
        }
        //Move days beyond the 35th cell into the first leading cells
        try {
            // Five weeks of seven give 35 cells. Starting on Saturday (6 blanks) with 31 days
            // makes 37 cells, so days 30 and 31 at indexes 35 and 36 move into cells 0 and 1. With
            // 35 cells or fewer, get(35) throws before anything changes and the exception is only
            // logged. With exactly 36 cells, only cell 0 is filled before the second get(35)
            // throws.
            CalendarDate first_date = al_dates.get(0);
            first_date.setStr_date(al_dates.get(35).getStr_date());
            first_date.setEnabled(true);
            al_dates.remove(35);
            CalendarDate second_date = al_dates.get(1);
            second_date.setStr_date(al_dates.get(35).getStr_date());
            second_date.setEnabled(true);
            al_dates.remove(35);
        }catch (Exception e){e.printStackTrace();}

        //Wait for the layout when the width is not known yet
        if(recv_cal_dates.getWidth() <= 0) {
            recv_cal_dates.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself makes the listener run once rather than on every later
                    // layout pass.
                    recv_cal_dates.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    width_in_pixel = recv_cal_dates.getWidth();
                    setDates(al_dates);
                }
            });
        }else  //Width already known
        {
            setDates(al_dates);
        }

    }

    //Set date recv according to month year change
    public void setDates(ArrayList<CalendarDate> al_dates) {
        AdapterCalendarDates adapter = new AdapterCalendarDates(this, al_dates, this, recv_cal_dates.getId(),width_in_pixel,no_of_days_in_month);
        // In horizontal orientation each of the seven spans is a row, so every column of seven
        // cells holds one week, with Sunday at the top.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.HORIZONTAL);
        recv_cal_dates.setLayoutManager(mLayoutManager);
        recv_cal_dates.setAdapter(adapter);
    }

    public void showDatePicker(){
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Storing the picked date in cal makes later arrow taps move on from this
                        // month.
                        cal.set(year, monthOfYear, dayOfMonth);
                        String date = Utilities.getFormattedDate(dayOfMonth, monthOfYear, year);
                        getDatesFor(year, monthOfYear);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtv_month_year) {
            showDatePicker();
        }
        if (view.getId() == R.id.imgv_prevDate) {
            // Calendar.add carries over the year, so going back from month index 0 gives index 11
            // of the previous year.
            cal.add(Calendar.MONTH, -1);
            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);
            getDatesFor(mYear, mMonth);
        }
        if (view.getId() == R.id.imgv_nextDate) {
            cal.add(Calendar.MONTH, +1);
            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);
            getDatesFor(mYear, mMonth);
        }
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        Intent reminders = new Intent(CalendarViewActivity.this,RemindersActivity.class);
        // position indexes the shown list, so a wrapped cell at the start passes the wrapped day's
        // date text.
        reminders.putExtra("reminder_date",al_dates.get(position).getStr_date());
        startActivity(reminders);
    }
}
