/*
 * Lets the user pick a day span for the active group, downloads how many forms were filled in that
 * span and lists the result in a RecyclerView. initUI loads the registration and active group from
 * DatabaseHelper and wires the views, and the custom-range row is shown only for the spinner's
 * sixth entry. The from-date picker must be used before the to-date picker will open. Tapping the
 * button turns the spinner choice into from/to strings and a heading, then downloadFormFilledCount
 * starts a numbered request. Only the latest request's callback reaches
 * onFormFilledCountDownloaded, which first restores that request's range and heading and then
 * builds the adapter.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterFormFilledCount;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadFormFilledCount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own click, spinner and download listener; the two download callbacks below are
 * reached through the wrapper listener built in downloadFormFilledCount rather than being
 * registered directly.
 */
public class FormFilledCountDetails extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadFormFilledCount.OnFormFilledCountDownload {
    DatabaseHelper db;

    RegDetails regDetails;
    /**
     * Supplies the group code sent with every download; when null the group labels stay unset and
     * downloadFormFilledCount returns without starting a request.
     */
    JoinedGroups activeGroup;

    TextView txtv_grpName, txtv_grpCode, txtv_fromDt, txtv_toDt, txtv_message;

    CardView cardv_fromDate, cardv_toDate;

    Button btn_getCount;

    LinearLayout layout_daySpan;
    Spinner spinner_daySpan;

    /**
     * Set only by the from-date picker and never cleared, so once any from date has been chosen
     * the to-date picker stays unlocked.
     */
    boolean is_from_date_picked = false;

    ProgressBar progressBar;

    /**
     * Range of the result on screen: overwritten when the button is tapped and restored from the
     * request's captured copy when its result arrives, because the adapter reads these fields.
     */
    String from_date, to_date;

    RecyclerView recv_countDetails;

    /**
     * Heading shown above the list; like from_date and to_date it is restored from the captured
     * request before display.
     */
    String custom_message = "";

    /**
     * Counts requests started; a callback whose own number differs from this value belongs to an
     * older request and is ignored. Example: requests 1 and 2 are started and request 1 answers
     * last; request_seq is then 2, so its result is dropped.
     */
    int request_seq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_form_filled_count_details);

        addActionBar();

        initUI();
    }


    /**
     * Any exception, such as a null action bar, is swallowed so the screen still opens, only
     * without the title and up arrow.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.form_fill_count));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initUI() {
        // Must be created before the two lookups below, which read the stored registration and the
        // active group from it.
        db = new DatabaseHelper(this);

        regDetails = db.getAppRegDetails();
        activeGroup = db.getActiveGroupDetails();

        txtv_grpName = (TextView) findViewById(R.id.txtv_grpName);
        txtv_grpCode = (TextView) findViewById(R.id.txtv_grpCode);

        txtv_fromDt = (TextView) findViewById(R.id.txtv_fromDt);
        txtv_toDt = (TextView) findViewById(R.id.txtv_toDt);

        txtv_message = (TextView) findViewById(R.id.txtv_message);

        cardv_fromDate = (CardView) findViewById(R.id.cardv_fromDate);
        cardv_fromDate.setOnClickListener(this);

        cardv_toDate = (CardView) findViewById(R.id.cardv_toDate);
        cardv_toDate.setOnClickListener(this);

        btn_getCount = (Button) findViewById(R.id.btn_getCount);
        btn_getCount.setOnClickListener(this);

        layout_daySpan = (LinearLayout) findViewById(R.id.layout_daySpan);
        // Hidden until the spinner selects its custom-range entry, position 5, in onItemSelected.
        layout_daySpan.setVisibility(View.GONE);

        spinner_daySpan = (Spinner) findViewById(R.id.spinner_daySpan);
        spinner_daySpan.setOnItemSelectedListener(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Shown by downloadFormFilledCount and hidden again by the success or failure callback.
        progressBar.setVisibility(View.GONE);

        recv_countDetails = (RecyclerView) findViewById(R.id.recv_countDetails);


        // With no active group the labels keep their layout text, and downloads are refused later.
        if(activeGroup != null) {
            txtv_grpName.setText(activeGroup.getGrp_name());
            txtv_grpCode.setText(activeGroup.getGrp_code());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showDatePickerFromDate() {
        // Get Current Date
        final Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);


        // Opens on today's date and writes the choice to txtv_fromDt as year-MM-dd with month and
        // day zero-padded; DatePicker months start at 0, hence the +1. Example: monthOfYear 2 and
        // dayOfMonth 5 become 03 and 05.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String str_month = "" + (monthOfYear + 1);
                        String str_day = "" + dayOfMonth;

                        if ((monthOfYear + 1) < 10) {
                            str_month = "0" + (monthOfYear + 1);
                        }

                        if (dayOfMonth < 10) {
                            str_day = "0" + dayOfMonth;
                        }

                        txtv_fromDt.setText(year + "-" + str_month + "-" + str_day);
                        // Unlocks the to-date picker in onClick.
                        is_from_date_picked = true;
                    }
                }, mYear, mMonth, mDay);

        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
    }

    public void showDatePickerToDate() {
        // Get Current Date
        final Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);


        // Same zero-padded formatting as the from-date picker, written to txtv_toDt; choosing a to
        // date does not change is_from_date_picked.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String str_month = "" + (monthOfYear + 1);
                        String str_day = "" + dayOfMonth;

                        if ((monthOfYear + 1) < 10) {
                            str_month = "0" + (monthOfYear + 1);
                        }

                        if (dayOfMonth < 10) {
                            str_day = "0" + dayOfMonth;
                        }

                        txtv_toDt.setText(year + "-" + str_month + "-" + str_day);
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardv_fromDate) {
            showDatePickerFromDate();
        }

        // The to-date picker opens only after a from date has been chosen; otherwise a toast asks
        // for the from date first.
        if (v.getId() == R.id.cardv_toDate) {
            if (is_from_date_picked)
                showDatePickerToDate();
            else
                Toast.makeText(this, getResources().getString(R.string.select_from_date), Toast.LENGTH_SHORT).show();
        }

        if (v.getId() == R.id.btn_getCount) {
            // Get Current Date
            final Calendar cal_today = Calendar.getInstance();
            int mYear = cal_today.get(Calendar.YEAR);
            int mMonth = cal_today.get(Calendar.MONTH);
            int mDay = cal_today.get(Calendar.DAY_OF_MONTH);

            // Today's date string is the end of every preset span; the presets below only move
            // from_date back with addOrSubtractDaysToDate.
            String today_date = Utilities.getZeroAppendedDate(mDay, mMonth, mYear);

            // Both ends default to today, so the Today branch needs no shift.
            from_date = to_date = today_date;

            // Positions follow the day_spans string array; each preset branch takes its heading
            // from the entry at the same index.
            int selected_pos = spinner_daySpan.getSelectedItemPosition();

            if (selected_pos == 0) {
        /*
        Today
         */
                to_date = today_date;

                custom_message = getResources().getString(R.string.showing_count_for) + " " + getResources().getStringArray(R.array.day_spans)[0];

                downloadFormFilledCount(from_date, to_date);
            } else if (selected_pos == 1) {
        /*
        Last 7 days
         */
                from_date = Utilities.addOrSubtractDaysToDate(today_date, -7);
                custom_message = getResources().getString(R.string.showing_count_for) + " " + getResources().getStringArray(R.array.day_spans)[1];

                downloadFormFilledCount(from_date, to_date);
            } else if (selected_pos == 2) {
        /*
        Last 15 days
         */
                from_date = Utilities.addOrSubtractDaysToDate(today_date, -15);
                custom_message = getResources().getString(R.string.showing_count_for) + " " + getResources().getStringArray(R.array.day_spans)[2];

                downloadFormFilledCount(from_date, to_date);
            } else if (selected_pos == 3) {
        /*
        Last 30 days
         */
                from_date = Utilities.addOrSubtractDaysToDate(today_date, -30);
                custom_message = getResources().getString(R.string.showing_count_for) + " " + getResources().getStringArray(R.array.day_spans)[3];

                downloadFormFilledCount(from_date, to_date);
            } else if (selected_pos == 4) {
        /*
        Complete Time
         */
                from_date = "";
                // Position 4 sends empty strings for both ends of the range to the downloader.
                to_date = "";
                custom_message = getResources().getString(R.string.showing_count_for) + " " + getResources().getStringArray(R.array.day_spans)[4];

                downloadFormFilledCount(from_date, to_date);
            } else if (selected_pos == 5) {
        /*
        Custom Range
         */
                from_date = txtv_fromDt.getText().toString().trim();
                to_date = txtv_toDt.getText().toString().trim();

                // Both text views must be non-blank after trimming; otherwise a toast is shown, no
                // request starts and the previous result stays on screen.
                if (from_date.trim().equals("") || (to_date.trim().equals(""))) {
                    Toast.makeText(this, getResources().getString(R.string.plz_pick_both_dates), Toast.LENGTH_SHORT).show();
                } else {
                    // The heading quotes the picked date strings as they appear in the text views.
                    custom_message = getResources().getString(R.string.showing_count_for) + " " + from_date + " to " + to_date;

                    downloadFormFilledCount(from_date, to_date);
                }

            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the custom-range entry shows the date-picking row; every other choice hides it
        // again.
        if (parent.getId() == R.id.spinner_daySpan) {
            if (spinner_daySpan.getSelectedItemPosition() == 5) {
                layout_daySpan.setVisibility(View.VISIBLE);
            } else
                layout_daySpan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void downloadFormFilledCount(String from_date, String to_date) {
        // Without an active group there is no group code to send, so neither a request nor the
        // progress bar starts.
        if (activeGroup == null)
            return;
        progressBar.setVisibility(View.VISIBLE);

        // Each call takes a new number and captures its own range and heading, since a later tap
        // may overwrite the fields before this response arrives.
        final int seq = ++request_seq;
        final String req_from = from_date;
        final String req_to = to_date;
        final String req_message = custom_message;

        // The activity serves as the context; each request's listener passes only the latest
        // result on to the activity, together with that request's range and heading.
        DownloadFormFilledCount download = new DownloadFormFilledCount(this, new DownloadFormFilledCount.OnFormFilledCountDownload() {
            @Override
            public void onFormFilledCountDownloaded(ArrayList<Survey> al_form) {
                // A newer request has started, so this result is dropped and its range is not
                // restored.
                if (seq != request_seq)
                    return;
                FormFilledCountDetails.this.from_date = req_from;
                FormFilledCountDetails.this.to_date = req_to;
                custom_message = req_message;
                // Runs only after the fields hold this request's values, so the heading and
                // adapter range match the list.
                FormFilledCountDetails.this.onFormFilledCountDownloaded(al_form);
            }

            @Override
            public void onFormFilledCountDownloadFailed() {
                // Only the latest request reports failure; a stale failure leaves the progress bar
                // to the newer request.
                if (seq == request_seq)
                    FormFilledCountDetails.this.onFormFilledCountDownloadFailed();
            }
        });
        // The parameters here equal the captured req_from and req_to.
        download.downloadFormFilledCountFor(activeGroup.getGrp_code(), from_date, to_date);
    }


    @Override
    public void onFormFilledCountDownloaded(ArrayList<Survey> al_form) {
        progressBar.setVisibility(View.GONE);

        // custom_message was just restored by the wrapper listener, so it describes this result.
        txtv_message.setText(custom_message);

        // A fresh layout manager and adapter are set for every result, replacing the previous
        // list.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        // Uses the from_date/to_date fields, i.e. the range of the request this result belongs to.
        AdapterFormFilledCount adapter = new AdapterFormFilledCount(this, al_form, recv_countDetails.getId(), from_date, to_date);

        recv_countDetails.setLayoutManager(mLayoutManager);

        recv_countDetails.setAdapter(adapter);
    }


    @Override
    public void onFormFilledCountDownloadFailed() {
        // Only hides the progress bar; the previous list and heading stay as they were.
        progressBar.setVisibility(View.GONE);
    }
}
