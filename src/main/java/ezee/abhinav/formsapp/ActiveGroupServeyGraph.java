/*
 * Shows a pie chart of the days left for each survey passed in through the intent, with one slice
 * per survey labelled by its heading. onCreate must call InitAll before showFormReport, because
 * the loop needs the survey list and today's date string that InitAll sets. It must also call
 * getAllIds first so that the chart view exists. While the slices are built, each survey is also
 * counted as open or closed. The database opened in InitAll is closed in onDestroy.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Highlight;

import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ActiveGroupServeyGraph extends AppCompatActivity {
    YAxis y, y1;
    XAxis x;
    PieChart formReport;
    DatabaseHelper db;
    ArrayList<Survey> al_details = new ArrayList<>();
    /**
     * today_str is built once in InitAll; endDate_str is overwritten with each survey's to-date
     * during the chart loop.
     */
    String today_str, endDate_str;
    /**
     * Tallies made in showFormReport: open counts active surveys that still have days left, and
     * close counts every other survey.
     */
    int open, close;
    String subGrp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_group_servey_graph);
        addActionBar();
        InitAll();
        getAllIds();
        showFormReport();
    }


    private void showFormReport() {
        ArrayList<String> labels = new ArrayList<>();

        ArrayList<Entry> daysRemain = new ArrayList<>();
        for (int j = 0; j < al_details.size(); j++) {
            endDate_str = al_details.get(j).getTo_date();
            subGrp = al_details.get(j).getSub_grp_code();
            long days_remain = 0;
            // If either date fails to parse, days_remain stays 0, so the survey is counted as
            // closed and gets a zero-sized slice.
            try {
                Date today_date = new SimpleDateFormat("yyyy-MM-dd").parse(today_str);
                Date end_date = new SimpleDateFormat("yyyy-MM-dd").parse(endDate_str);

                System.out.println("Today=> " + today_str);
                System.out.println("End=> " + endDate_str);
                // Rounded to the nearest whole day, so a 23-hour (daylight-saving) day still counts
                // as one.
                long different = end_date.getTime() - today_date.getTime();

                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;

                // Example: a 23-hour gap is 82,800,000 ms, which divided by 86,400,000 is about
                // 0.96 and rounds to 1 day; an end date in the past gives a negative count.
                days_remain = Math.round((double) different / daysInMilli);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A survey is open only if its status is exactly "True" and at least one day is left;
            // an active survey that ends today or earlier counts as closed.
            if (al_details.get(j).getActive_status().equals("True") && days_remain > 0) {
                open++;
            } else {
                close++;
            }

            // Past end dates are clamped to zero so that no slice is negative; the entry index j
            // ties each value to the label added at the same position.
            daysRemain.add(new Entry(Math.max(days_remain, 0), j));
            labels.add(al_details.get(j).getHeading());
        }

        PieDataSet barDataSet1 = new PieDataSet(daysRemain, "");
        barDataSet1.setValueTextSize(15);
        barDataSet1.setColors(ColorTemplate.COLORFUL_COLORS);

        ArrayList<PieDataSet> barDataSet = new ArrayList<>();
        barDataSet.add(barDataSet1);

        formReport.setDrawHoleEnabled(true);
        formReport.setHoleRadius(25);
        formReport.setCenterText("Forms");
        formReport.setCenterTextSize(15);
        formReport.setDrawSliceText(true);
        // PieData pairs labels with entries by index, which is why both lists are filled in the
        // same loop order.
        PieData barData = new PieData(labels, barDataSet1);
        formReport.setData(barData);
        formReport.setDescription("");
        formReport.animateY(2000);

        formReport.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    private void getAllIds() {
        formReport = (PieChart) findViewById(R.id.formGraph);
    }

    private void InitAll() {
        db = new DatabaseHelper(this);
        db.open();
        // The caller must pass a non-empty ArrayList<Survey> under "key"; reading element 0 fails
        // if the list is empty or missing.
        al_details = (ArrayList<Survey>) getIntent().getSerializableExtra("key");
        subGrp = al_details.get(0).getSub_grp_code();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1, and the parts are not zero-padded;
        // SimpleDateFormat still parses single-digit month and day against the yyyy-MM-dd pattern.
        today_str = (year) + "-" + (month + 1) + "-" + (day);
    }

    public void addActionBar() {
        // Any failure here, such as the screen having no action bar, is swallowed and the screen
        // keeps its default title.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.active_group_graph));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // db is null only if onCreate never reached InitAll.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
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
}
