/*
 * Builds a per-form summary table over a chosen date span. initUI loads the active group's forms
 * and a fixed list of day spans into two spinners. onClick turns the span into from and to dates,
 * reading the two date pickers for the custom span, and downloadSummary asks DownloadSummaryCount
 * for counts, with this activity as the callback. onSummaryCountDownloaded replaces the stored
 * summary rows in DatabaseHelper, and setSummaryTable rebuilds the table from the database with
 * one column per distinct date and one row per distinct field, so the table reads only what the
 * last saved download stored.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSummaryCount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SummaryReportActivity extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener , View.OnClickListener, DownloadSummaryCount.OnSummaryCountDownload {

    Spinner spinner_form, spinner_daySpan;
    CardView cardv_fromDate, cardv_toDate;
    TextView txtv_fromDt, txtv_toDt;
    Button btn_getSummary;
    ProgressBar progress;
    TableLayout table_summary;
    LinearLayout layout_daySpan;
    DatabaseHelper db;
    /**
     * Forms of the active group, indexed in step with spinner_form's positions; downloadSummary
     * and setSummaryTable read the selected form's server id from it.
     */
    ArrayList<Survey> al_forms ;
    /**
     * Day-span choices in spinner order; their ids "1" to "4" and "6" select the branch taken in
     * onClick.
     */
    ArrayList<IdValue> al_daySpans ;
    String active_grp_code = null;
    /**
     * Set once a from date is picked; onClick opens the to-date picker only after that.
     */
    boolean is_from_date_picked = false;
    JoinedGroups activeGrp;
    /**
     * Caption text built in onClick for the chosen span.
     */
    String custom_message = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_report);

        addActionBar();
        initUI();
    }

    public void addActionBar() {
        // Failures while setting the title, such as a missing action bar, are swallowed.
        try {
            getSupportActionBar().setTitle(getResources()
                    .getString(R.string.summary));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) { }
    }

    public void initUI() {

        db = new DatabaseHelper(this);
        al_forms = new ArrayList<Survey>();
        al_daySpans = new ArrayList<IdValue>();

        activeGrp = db.getActiveGroupDetails();
        active_grp_code = activeGrp.getGrp_code();

        spinner_form = findViewById(R.id.spinner_form);

        spinner_daySpan = findViewById(R.id.spinner_daySpan);
        spinner_daySpan.setOnItemSelectedListener(this);

        layout_daySpan = findViewById(R.id.layout_daySpan);
        // The custom date pickers stay hidden until onItemSelected sees the custom span.
        layout_daySpan.setVisibility(View.GONE);

        cardv_fromDate = findViewById(R.id.cardv_fromDate);
        cardv_fromDate.setOnClickListener(this);
        cardv_toDate = findViewById(R.id.cardv_toDate);
        cardv_toDate.setOnClickListener(this);

        txtv_fromDt = findViewById(R.id.txtv_fromDt);
        txtv_toDt = findViewById(R.id.txtv_toDt);

        btn_getSummary = findViewById(R.id.btn_getSummary);
        btn_getSummary.setOnClickListener(this);

        progress = findViewById(R.id.progress);
        // Hidden until a download starts; both download callbacks hide it again.
        progress.setVisibility(View.GONE);

        table_summary = findViewById(R.id.table_summary);

        IdValue today = new IdValue("1", getResources().getString(R.string.today));
        IdValue last_7_days = new IdValue("2", getResources().getString(R.string.last_7_days));
        IdValue last_15_days = new IdValue("3", getResources().getString(R.string.last_15_days));
        IdValue last_30_days = new IdValue("4", getResources().getString(R.string.last_30_days));
        IdValue custome = new IdValue("6", getResources().getString(R.string.custome));

        al_daySpans.add(today);
        al_daySpans.add(last_7_days);
        al_daySpans.add(last_15_days);
        al_daySpans.add(last_30_days);
        al_daySpans.add(custome);

        AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_daySpans,
                false, true);
        spinner_daySpan.setAdapter(adapterIdValue);

        // With no forms no adapter is set, so the form spinner has no selection and
        // downloadSummary returns early.
        al_forms = db.getSurveysListByGroupCode(active_grp_code);
        if (al_forms.size() > 0) {
            AdapterSurveySpinnerList adapter =
                    new AdapterSurveySpinnerList(this, al_forms);
            spinner_form.setAdapter(adapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow shown by addActionBar acts as back; the event is then passed on to the
            // superclass.
            case android.R.id.home: {
                this.onBackPressed();
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showDatePickerFromDate() {

        // The picker opens on today's date.
        final Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // +1 because January is zero
                        String str_month = "" + (month + 1);
                        String str_day = "" + day;

                        // Month and day are zero-padded to two digits, giving yyyy-MM-dd text;
                        // month index 2 and day 5 become "03" and "05".
                        if ((month + 1) < 10) {
                            str_month = "0" + (month + 1);
                        }

                        if (day < 10) {
                            str_day = "0" + day;
                        }

                        String selectedDate = year + "-" + str_month + "-" + str_day;

                        txtv_fromDt.setText(selectedDate);
                        // Unlocks the to-date picker in onClick; the flag stays set for the rest
                        // of the activity's life.
                        is_from_date_picked = true;

                    }
                }, mYear, mMonth, mDay);
        // Future dates cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    public void showDatePickerToDate() {

        final Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // +1 because January is zero
                        String str_month = "" + (month + 1);
                        String str_day = "" + day;

                        if ((month + 1) < 10) {
                            str_month = "0" + (month + 1);
                        }

                        if (day < 10) {
                            str_day = "0" + day;
                        }

                        // Same yyyy-MM-dd format as the from date; onClick reads both back from
                        // their TextViews.
                        String selectedDate = year + "-" + str_month + "-" + str_day;

                        txtv_toDt.setText(selectedDate);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();

    }

    public void setSummaryTable() {

        // Clears the previous table so repeated downloads do not stack rows.
        table_summary.removeAllViews();

        // Requires a selected form; downloadSummary checks this before any download whose result
        // reaches here.
        String form_id = al_forms.get(spinner_form.getSelectedItemPosition()).getServerId();
        ArrayList<String> al_dates = db.getDistictDatesOfSummaryFor(form_id);

        // Header row: a corner cell labelled X followed by one cell per distinct stored date.
        TableRow header_row = new TableRow(this);

        TextView X = new TextView(this);
        X.setPadding(10, 10, 10, 10);
        X.setText("X");
        X.setTextColor(getResources().getColor(R.color.black));
        X.setBackgroundResource(R.drawable.edittext_border);
        X.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        header_row.addView(X);

        for (int i = 0; i < al_dates.size(); i++) {
            TextView textData = new TextView(this);
            textData.setPadding(10, 10, 10, 10);
            textData.setText(al_dates.get(i));
            textData.setGravity(Gravity.CENTER_HORIZONTAL);
            textData.setTextColor(getResources().getColor(R.color.black));
            textData.setBackgroundResource(R.drawable.edittext_border);
            textData.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));

            header_row.addView(textData);
        }

        table_summary.addView(header_row);

        ArrayList<SummaryBean> al_summary = db.getDistictFieldsOfSummaryFor(form_id);

        // One row per distinct field: its name, then one summed value per date in header order, so
        // two fields over three dates give two rows of four cells each.
        for (int j = 0; j < al_summary.size(); j++) {
            TableRow data_row = new TableRow(this);
            TextView date = new TextView(this);
            date.setPadding(10, 10, 10, 10);
            date.setText(al_summary.get(j).getFieldName());
            date.setTextColor(getResources().getColor(R.color.black));
            date.setBackgroundResource(R.drawable.edittext_border);
            date.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));

            data_row.addView(date);

            for (int k = 0; k < al_dates.size(); k++) {
                // One database query per field and date, so the number of queries is fields times
                // dates.
                String sum = db.getSummarySummationFor(form_id,
                        al_summary.get(j).getFieldId(), al_dates.get(k));

                TextView summation = new TextView(this);
                summation.setPadding(10, 10, 10, 10);
                summation.setText("" + sum);
                summation.setTextColor(getResources().getColor(R.color.black));
                summation.setBackgroundResource(R.drawable.edittext_border);
                summation.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));

                data_row.addView(summation);
            }

            table_summary.addView(data_row);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardv_fromDate) {
            showDatePickerFromDate();
        }
        if (view.getId() == R.id.cardv_toDate) {
            // The to date can be picked only after a from date.
            if (is_from_date_picked) {
                showDatePickerToDate();
            } else {
                Toast.makeText(this, getResources().getString(R.string.select_from_date), Toast.LENGTH_SHORT).show();
            }
        }
        if (view.getId() == R.id.btn_getSummary) {

            Calendar cal_today = Calendar.getInstance();
            int mYear = cal_today.get(Calendar.YEAR);
            int mMonth = cal_today.get(Calendar.MONTH);
            int mDay = cal_today.get(Calendar.DAY_OF_MONTH);
            // Today's date text from Utilities; it is the default for both ends and the end point
            // of every preset span.
            String today_date = Utilities.getZeroAppendedDate(mDay, mMonth, mYear);

            String from_date = today_date;
            String to_date = today_date;

            int selected_pos = spinner_daySpan.getSelectedItemPosition();
            // Branches on the span's id rather than its position, so spinner order and ids need
            // not match.
            String selected_id = al_daySpans.get(selected_pos).getId();

            // Preset spans keep to_date at today and move from_date back by 7, 15 or 30 days; the
            // caption takes the matching entry of the day_spans string array, indexes 0 to 3.
            if (selected_id.equals("1")) {
                //Today
                from_date = today_date;
                to_date = today_date;
                custom_message = getResources().getString(R.string.showing_summary_for) +
                        " " + getResources().getStringArray(R.array.day_spans)[0];
                downloadSummary(from_date, to_date);
            } else if (selected_id.equals("2")) {
                //Last 7 days
                from_date = Utilities.addOrSubtractDaysToDate(today_date, -7);
                custom_message = getResources().getString(R.string.showing_summary_for) +
                        " " + getResources().getStringArray(R.array.day_spans)[1];
                downloadSummary(from_date, to_date);
            } else if (selected_id.equals("3")) {
                //Last 15 days
                from_date = Utilities.addOrSubtractDaysToDate(today_date, -15);
                custom_message = getResources().getString(R.string.showing_summary_for) +
                        " " + getResources().getStringArray(R.array.day_spans)[2];
                downloadSummary(from_date, to_date);
            } else if (selected_id.equals("4")) {
                //Last 30 days
                from_date = Utilities.addOrSubtractDaysToDate(today_date, -30);
                custom_message = getResources().getString(R.string.showing_summary_for) +
                        " " + getResources().getStringArray(R.array.day_spans)[3];
                downloadSummary(from_date, to_date);
            } else if (selected_id.equals("6")) {
                //Custom
                from_date = txtv_fromDt.getText().toString().trim();
                to_date = txtv_toDt.getText().toString().trim();

                if (from_date.trim().equals("") || to_date.trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.plz_pick_both_dates),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // A range whose Utilities.getDifferenceBetweenDates result is zero or negative
                    // is rejected with a toast.
                    if (Utilities.getDifferenceBetweenDates(from_date, to_date) <= 0) {
                        Toast.makeText(this, getResources().
                                        getString(R.string.to_date_greater_than_from_date),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        custom_message = getResources().getString(R.string.showing_summary_for) +
                                " " + from_date + " to " + to_date;
                        downloadSummary(from_date, to_date);
                    }
                }
            }

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinner_daySpan) {

            int pos_selected = spinner_daySpan.getSelectedItemPosition();
            // Only the custom span, id "6", shows the date picker layout; any other choice hides
            // it.
            if (al_daySpans.get(pos_selected).getId().equals("6")) {
                layout_daySpan.setVisibility(View.VISIBLE);
            } else {
                layout_daySpan.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void downloadSummary(String from_date, String to_date) {
        // Position -1 means the form spinner has no selection, for example when the group has no
        // forms.
        if (spinner_form.getSelectedItemPosition() < 0) {
            return;
        }
        progress.setVisibility(View.VISIBLE);
        DownloadSummaryCount downloadSummaryCount = new
                DownloadSummaryCount(this, this);
        // The day difference is sent as a string alongside both dates.
        long difference = Utilities.getDifferenceBetweenDates(from_date, to_date);
        String form_id = al_forms.get(spinner_form.getSelectedItemPosition()).getServerId();
        // Results arrive through onSummaryCountDownloaded or onSummaryCountDownloadFailed on this
        // activity.
        downloadSummaryCount.downloadSummaryCountFor(form_id, from_date,
                to_date, difference + "");
    }

    @Override
    public void onSummaryCountDownloaded(ArrayList<SummaryBean> al_summary) {
        // Called by DownloadSummaryCount with the downloaded rows.
        progress.setVisibility(View.GONE);

        // Stored summary rows are replaced, not merged, so the table built next reflects only this
        // download.
        db.deleteSummaryDetails();

        long save = db.saveSummaryDetails(al_summary);
        // The table is rebuilt only when saveSummaryDetails returns a positive result; otherwise
        // the views already shown are left in place.
        if (save > 0) {
            setSummaryTable();
        }

    }

    @Override
    public void onSummaryCountDownloadFailed() {
        // Only the progress bar changes; the stored summary and the table stay as they were.
        progress.setVisibility(View.GONE);
    }
}
