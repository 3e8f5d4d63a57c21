/*
 * Downloads filled responses for one form, named by the intent extras, in one of three modes
 * chosen in rdogrp_downloadOptions: by state, district, taluka and date range, by a list of
 * field-value filters, or by team. initUi builds labels and the state spinner from the local city
 * tables and the registration record, and onItemSelected refills the district and taluka spinners
 * beneath it. onClick validates the chosen mode and starts the matching web-service download,
 * whose results come back through the listener methods below. A second path, started from the OD
 * list popup, chains report-result, sub-form and multi-field downloads that all reuse the desc and
 * code fields.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import ezee.Interfaces.OnDeleteClicked;
import ezee.adapters.AdapterFiltersList;
import ezee.adapters.AdapterODList;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerFieldItem;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.bean.FieldFilterBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Places;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadMainFormFilterWise;
import ezee.webservice.DownloadMultiFieldForm;
import ezee.webservice.DownloadOdReportList;
import ezee.webservice.DownloadReportResult;
import ezee.webservice.DownloadSubForms;
import ezee.webservice.DownloadTeamWiseResultCount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Each implemented interface is one widget event or one download stage, so every callback runs on
 * this instance and reads the same spinner lists, filter list and progress widgets.
 */
public class GetFilledForm extends AppCompatActivity implements View.OnClickListener, DownloadReportResult.OnResultDownloadComplete, DownloadSubForms.OnItemsDownloadComplete, DownloadOdReportList.ODListDownloadComplete, OnRecyclerItemClicked, DownloadMultiFieldForm.OnItemsDownloadComplete, AdapterView.OnItemSelectedListener, DownloadFilledFormMain.OnMainFilledFormDownload, RadioGroup.OnCheckedChangeListener, OnDeleteClicked, DownloadTeamWiseResultCount.OnDownloadTeamWiseResultCount {

    LinearLayout layoutTeam, layout_main, layoutTaluka;
    TextView txtv_formName, txtv_formId, txtv_relatedTo, txtv_formType, txtv_fromDt, txtv_toDt;
    TextView txtv_date, txtv_desc, txtv_download;
    CheckBox checkbox;
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_team;
    LinearLayout layout_download, layout_pickDate, layout_add_to_filter;
    ProgressBar progressBar;
    /**
     * Form identity copied from the launching intent in onCreate; code is passed unchanged to
     * every step of the OD-list download chain and is not reassigned in this class.
     */
    String survey_name = "", form_id = "", cycle_type = "", related_to = "", code = "";
    /**
     * Period id chosen in the OD list popup, kept here because the sub-form and multi-field steps
     * start later from callbacks and need the same value.
     */
    String desc;
    EditText edit_office_code, edit_staff_mobile, edit_userid, edittxtv_mobileno;
    /**
     * Set once a from date is picked; onClick will not open the to-date picker before that.
     */
    boolean is_from_date_picked = false;
    RadioGroup rdogrp_downloadOptions;
    RadioGroup rdogrp_gender;
    RadioGroup rdogrp_yesNo;
    LinearLayout layout_byOfcSDT, layout_byFilledValues;
    Spinner spinner_fileds, spinner_ddItems;
    EditText edit_filterValue;
    RecyclerView recv_appliedFilters;
    CardView cardv_ddItmes;
    CardView cardv_fromDate, cardv_toDate;

    private JoinedGroups activeJoinedGroups;
    private DatabaseHelper db;
    DBCityAdaptor cityadaptor;
    /**
     * Each list holds a placeholder Places with id "0" at index 0, so a spinner position indexes
     * the list directly and validation can reject the placeholder by its id.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<SurveyFields> al_surveyFields;
    ArrayList<SurveyItem> al_items;
    /**
     * Filters added through layout_add_to_filter and sent together by downloadFormsFilledDataWise;
     * holds at most one entry per column type.
     */
    ArrayList<FieldFilterBean> al_filterValues;
    /**
     * Keeps the OD list popup so onRecyclerItemClicked can dismiss it once a row is chosen.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before initUi because initUi writes them into labels and calls
        // equals on related_to and cycle_type, so both must be present in the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_filled_form);
        addActionBar();
        survey_name = getIntent().getStringExtra("survey_name");
        form_id = getIntent().getStringExtra("survey_id");
        cycle_type = getIntent().getStringExtra("cycle_type");
        related_to = getIntent().getStringExtra("related_to");
        initUi();
    }

    public void addActionBar() {
        // getSupportActionBar returns null when the theme has no action bar; the exception is
        // caught and the screen then has no title or up button.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.download_form));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    /**
     * Only the state spinner is filled here; districts and talukas follow through onItemSelected
     * once the registered state is selected.
     */
    public void initUi() {
        db = new DatabaseHelper(this);
        activeJoinedGroups = db.getActiveGroupDetails();
        cityadaptor = new DBCityAdaptor(this);
        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_surveyFields = new ArrayList<>();
        al_items = new ArrayList<>();
        al_filterValues = new ArrayList<>();

        txtv_formName = (TextView) findViewById(R.id.txtv_formName);
        txtv_formId = (TextView) findViewById(R.id.txtv_formId);
        txtv_relatedTo = (TextView) findViewById(R.id.txtv_relatedTo);
        txtv_formType = (TextView) findViewById(R.id.txtv_formType);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        txtv_date = (TextView) findViewById(R.id.txtv_date);
        txtv_desc = (TextView) findViewById(R.id.txtv_desc);
        txtv_download = (TextView) findViewById(R.id.txtv_download);
        edit_office_code = (EditText) findViewById(R.id.edit_office_code);
        edit_staff_mobile = (EditText) findViewById(R.id.edit_staff_mobile);
        edit_userid = (EditText) findViewById(R.id.edit_userid);

        edittxtv_mobileno = (EditText) findViewById(R.id.edittxtv_mobileno);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Progress and the three identifier fields start hidden; the related_to checks below
        // reveal at most one identifier field.
        progressBar.setVisibility(View.GONE);
        layout_download = (LinearLayout) findViewById(R.id.layout_download);
        layout_download.setOnClickListener(this);
        edit_office_code.setVisibility(View.GONE);
        edit_staff_mobile.setVisibility(View.GONE);
        edit_userid.setVisibility(View.GONE);
        layout_pickDate = (LinearLayout) findViewById(R.id.layout_pickDate);
        layout_pickDate.setOnClickListener(this);
        txtv_formName.setText(survey_name);
        txtv_formId.setText(form_id);
        layout_main = (LinearLayout) findViewById(R.id.layout_main);
        layoutTeam = (LinearLayout) findViewById(R.id.layoutTeam);
        spinner_state = (Spinner) findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);
        spinner_team = (Spinner) findViewById(R.id.spinner_team);
        spinner_taluka.setOnItemSelectedListener(this);
        txtv_fromDt = (TextView) findViewById(R.id.txtv_fromDt);
        txtv_toDt = (TextView) findViewById(R.id.txtv_toDt);
        cardv_fromDate = (CardView) findViewById(R.id.cardv_fromDate);
        cardv_fromDate.setOnClickListener(this);
        cardv_toDate = (CardView) findViewById(R.id.cardv_toDate);
        cardv_toDate.setOnClickListener(this);
        layoutTeam.setVisibility(View.GONE);
        // related_to "1" shows the office code box, "2" the staff mobile box, and "3" or "4" the
        // user id box; any other value leaves all three hidden and the label unset.
        if (related_to.equals("1")) {
            txtv_relatedTo.setText(getResources().getString(R.string.office));
            edit_office_code.setVisibility(View.VISIBLE);
        }
        if (related_to.equals("2")) {
            txtv_relatedTo.setText(getResources().getString(R.string.staff));
            edit_staff_mobile.setVisibility(View.VISIBLE);
        }
        if (related_to.equals("3") || related_to.equals("4")) {
            txtv_relatedTo.setText(getResources().getString(R.string.user));
            edit_userid.setVisibility(View.VISIBLE);
        }
        // cycle_type "1" to "9" each map to one period label; any other value leaves txtv_formType
        // as laid out.
        if (cycle_type.equals("1")) {
            txtv_formType.setText(getResources().getString(R.string.one_time));
        }
        if (cycle_type.equals("2")) {
            txtv_formType.setText(getResources().getString(R.string.daily));
        }
        if (cycle_type.equals("3")) {
            txtv_formType.setText(getResources().getString(R.string.weekly));
        }
        if (cycle_type.equals("4")) {
            txtv_formType.setText(getResources().getString(R.string.fortnightly));
        }
        if (cycle_type.equals("5")) {
            txtv_formType.setText(getResources().getString(R.string.monthly));
        }
        if (cycle_type.equals("6")) {
            txtv_formType.setText(getResources().getString(R.string.quarterly));
        }
        if (cycle_type.equals("7")) {
            txtv_formType.setText(getResources().getString(R.string.half_yearly));
        }
        if (cycle_type.equals("8")) {
            txtv_formType.setText(getResources().getString(R.string.yearly));
        }
        if (cycle_type.equals("9")) {
            txtv_formType.setText(getResources().getString(R.string.on_demand));
        }

        // Pre-fills the mobile number that downloadFormsNew sends, taken from the stored
        // registration.
        edittxtv_mobileno.setText(db.getAppRegDetails().getMobileNo());
        //State
        al_states.clear();
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // The placeholder goes in first so that it sits at index 0, ahead of every state row.
        Places emptyPlace = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(emptyPlace);
        // Each cursor row adds one state after the placeholder, so spinner position n is
        // al_states.get(n).
        if (state_c.moveToFirst()) {
            do {
                String s_id, s_name;
                s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
        spinner_state.setAdapter(statesAdapter);

        // Selecting the registered state fires onItemSelected for spinner_state, which loads that
        // state's districts.
        String reg_state_id = db.getAppRegDetails().getState();
        int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id, al_states);
        spinner_state.setSelection(state_pos_to_set);

        //Filter code

        rdogrp_downloadOptions = (RadioGroup) findViewById(R.id.rdogrp_downloadOptions);
        // One listener serves three radio groups; onCheckedChanged tells them apart by group id.
        rdogrp_downloadOptions.setOnCheckedChangeListener(this);

        layout_byOfcSDT = (LinearLayout) findViewById(R.id.layout_byOfcSDT);
        layout_byFilledValues = (LinearLayout) findViewById(R.id.layout_byFilledValues);
        // The by-place panel shows first; onCheckedChanged swaps panels when the download option
        // changes.
        layout_byFilledValues.setVisibility(View.GONE);

        layout_add_to_filter = (LinearLayout) findViewById(R.id.layout_add_to_filter);
        layoutTaluka = (LinearLayout) findViewById(R.id.layoutTaluka);
        layout_add_to_filter.setOnClickListener(this);

        rdogrp_yesNo = (RadioGroup) findViewById(R.id.rdogrp_yesNo);
        rdogrp_yesNo.setOnCheckedChangeListener(this);

        rdogrp_gender = (RadioGroup) findViewById(R.id.rdogrp_gender);
        rdogrp_gender.setOnCheckedChangeListener(this);

        cardv_ddItmes = (CardView) findViewById(R.id.cardv_ddItmes);
        spinner_ddItems = (Spinner) findViewById(R.id.spinner_ddItems);
        spinner_ddItems.setOnItemSelectedListener(this);

        edit_filterValue = (EditText) findViewById(R.id.edit_filterValue);
        recv_appliedFilters = (RecyclerView) findViewById(R.id.recv_appliedFilters);

        spinner_fileds = (Spinner) findViewById(R.id.spinner_fileds);
        spinner_fileds.setOnItemSelectedListener(this);

        // Filterable fields come from the local database for this form; with none, every filter
        // input and the add button are hidden and spinner_fileds gets no adapter.
        al_surveyFields = db.getSurveyFieldsForFilter(form_id);
        if (al_surveyFields.size() > 0) {
            final AdapterSpinnerSurveyFields adapter = new AdapterSpinnerSurveyFields(GetFilledForm.this, al_surveyFields);
            spinner_fileds.setAdapter(adapter);
        } else {
            rdogrp_yesNo.setVisibility(View.GONE);
            rdogrp_gender.setVisibility(View.GONE);
            cardv_ddItmes.setVisibility(View.GONE);
            edit_filterValue.setVisibility(View.GONE);
            layout_add_to_filter.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in addActionBar behaves like back.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lists the period ids returned by the OD list download; the adapter gets this activity and
     * the list's view id, so a tap reaches onRecyclerItemClicked with recv_od_list as recycler_id.
     */
    public void showOdListPopup(ArrayList<IdValue> al_resultList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(GetFilledForm.this);
        View v = getLayoutInflater().inflate(R.layout.layout_od_list_popup, null);
        RecyclerView recv_od_list = (RecyclerView) v.findViewById(R.id.recv_od_list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterODList adapterODList = new AdapterODList(GetFilledForm.this, al_resultList, this, recv_od_list.getId());
        recv_od_list.setLayoutManager(mLayoutManager);
        recv_od_list.setAdapter(adapterODList);
        builder.setView(v);
        builder.setTitle(R.string.select_form_to_download);
        // Cancel only closes the dialog; no download starts.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Opens on today and cannot go past it; the pick is written zero-padded after the year, e.g.
     * month index 2 and day 5 give "-03-05".
     */
    public void showDatePickerFromDate() {
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(GetFilledForm.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, hence the +1 before padding.
                String str_month = "" + (month + 1);
                String str_day = "" + day;
                if ((month + 1) < 10) {
                    str_month = "0" + (month + 1);
                }
                if (day < 10) {
                    str_day = "0" + day;
                }
                txtv_fromDt.setText(year + "-" + str_month + "-" + str_day);
                // Unlocks the to-date picker in onClick.
                is_from_date_picked = true;
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same as the from-date picker, but writes txtv_toDt and leaves is_from_date_picked unchanged.
     */
    public void showDatePickerToDate() {
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(GetFilledForm.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String str_month = "" + (month + 1);
                String str_day = "" + day;
                if ((month + 1) < 10) {
                    str_month = "0" + (month + 1);
                }
                if (day < 10) {
                    str_day = "0" + day;
                }
                txtv_toDt.setText(year + "-" + str_month + "-" + str_day);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Team-wise checks: a real state, a real district and a team other than the first spinner
     * entry; only the first failing check is reported.
     */
    public boolean validate1() {
        boolean valid = true;
        int state_sel_pos = spinner_state.getSelectedItemPosition();
        int dist_sel_pos = spinner_district.getSelectedItemPosition();
        int tal_sel_pos = spinner_taluka.getSelectedItemPosition();

        // Position -1 means nothing is selected; id "0" is the placeholder put at index 0 when
        // each list is built.
        if (state_sel_pos == -1 || al_states.get(state_sel_pos).getPlace_id().equals("0")) {
            valid = false;
            Snackbar.make(layout_main, getResources().getString(R.string.select_state_plz), 3000).show();
        } else if (dist_sel_pos == -1 || al_districts.get(dist_sel_pos).getPlace_id().equals("0")) {
            valid = false;
            Snackbar.make(layout_main, getResources().getString(R.string.select_district), 3000).show();
        } else if (spinner_team.getSelectedItemPosition() == 0) {
            valid = false;
            Snackbar.make(layout_main, getResources().getString(R.string.select_team), 3000).show();
        }

        return valid;
    }

    /**
     * By-place checks: state and district must be real, and the dates must be both blank or both
     * set with the to date not before the from date; the checks stop at the first failure and show
     * its message.
     */
    public boolean validate() {
        boolean valid = true;

        String from_date, to_date;
        from_date = txtv_fromDt.getText().toString().trim();
        to_date = txtv_toDt.getText().toString().trim();

        int state_sel_pos = spinner_state.getSelectedItemPosition();
        int dist_sel_pos = spinner_district.getSelectedItemPosition();
        int tal_sel_pos = spinner_taluka.getSelectedItemPosition();

        if (state_sel_pos == -1 || al_states.get(state_sel_pos).getPlace_id().equals("0")) {
            valid = false;
            Snackbar.make(layout_main, getResources().getString(R.string.select_state_plz), 3000).show();
        } else if (dist_sel_pos == -1 || al_districts.get(dist_sel_pos).getPlace_id().equals("0")) {
            valid = false;
            Snackbar.make(layout_main, getResources().getString(R.string.select_district), 3000).show();
        } else if (from_date.equals("") && !to_date.equals("")) {
            valid = false;
            Snackbar.make(layout_main, getResources().getString(R.string.select_from_date), 3000).show();
        } else if (!from_date.equals("") && to_date.equals("")) {
            valid = false;
            Snackbar.make(layout_main, getResources().getString(R.string.select_to_date), 3000).show();
        } else if (Utilities.getDifferenceBetweenDates(from_date, to_date) < 0) {
            valid = false;
            Snackbar.make(layout_main, getResources().getString(R.string.to_date_greater_than_from_date), 3000).show();
        }
        return valid;
    }

    /**
     * Duplicates are judged by column type alone, so a second filter on the same column is refused
     * even when its value differs.
     */
    public boolean isFilterValueExists(ArrayList<FieldFilterBean> fieldFilter, FieldFilterBean filter_to_check) {
        boolean found = false;
        for (int i = 0; i < fieldFilter.size(); i++) {
            if (fieldFilter.get(i).getColumn_type().equals(filter_to_check.getColumn_type())) {
                found = true;
                break;
            }
        }
        return found;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardv_fromDate) {
            showDatePickerFromDate();
        }
        if (v.getId() == R.id.cardv_toDate) {
            // Keeps the to date from being set before a from date exists.
            if (is_from_date_picked) {
                showDatePickerToDate();
            } else {
                Snackbar.make(layout_main, getResources().getString(R.string.select_from_date), 3000).show();
            }
        }

        if (v.getId() == (R.id.layout_download)) {
            // The checked option picks the path: by place needs validate, by filled details needs
            // at least one filter and starts paging from "0", and team-wise needs validate1; with
            // no option checked nothing starts.
            if (rdogrp_downloadOptions.getCheckedRadioButtonId() == R.id.rdobtn_byOfcSDT) {
                if (validate())
                    downloadFormsNew();
            } else if (rdogrp_downloadOptions.getCheckedRadioButtonId() == R.id.rdobtn_byFilledDtls) {
                if (al_filterValues.size() > 0) {
                    downloadFormsFilledDataWise("0");
                } else {
                    Toast.makeText(GetFilledForm.this, "Add Filters First", Toast.LENGTH_SHORT).show();
                }
            } else if (rdogrp_downloadOptions.getCheckedRadioButtonId() == R.id.rdobtn_byTeamWise){
                if (validate1()) {
                    downloadFormsNewTeamWise();
                }
            }
        }
        // Sets the period that downloadFormsNew sends as filled_for: txtv_date shows the date
        // unpadded and txtv_desc gets a code built from cycle_type, e.g. day 16 of the fourth
        // month under cycle "4" gives "FN|2|4|" and the year.
        if (v.getId() == (R.id.layout_pickDate)) {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            int mHour = c.get(Calendar.HOUR_OF_DAY); // current hour
            int mMinute = c.get(Calendar.MINUTE); // current minute
            int mSeconds = c.get(Calendar.SECOND);

            // date picker dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(GetFilledForm.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    txtv_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    txtv_date.setTextColor(getResources().getColor(R.color.appcolor));

                    if (cycle_type.equals("1")) {
                        txtv_desc.setText("OT" + "|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("2")) {
                        txtv_desc.setText("DL" + "|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("3")) {
                        // WEEK_OF_YEAR follows the default locale's rules for the first day and
                        // first week of the year, so the week number can vary by locale.
                        Calendar sDateCalendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                        int weekno = sDateCalendar.get(Calendar.WEEK_OF_YEAR);
                        txtv_desc.setText("WK" + "|" + weekno + "|" + year);
                    }
                    if (cycle_type.equals("4")) {
                        int fortnight;
                        // Days 1 to 15 form the first fortnight, day 16 onward the second.
                        if (dayOfMonth <= 15) {
                            fortnight = 1;
                        } else {
                            fortnight = 2;
                        }
                        txtv_desc.setText("FN" + "|" + fortnight + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("5")) {
                        txtv_desc.setText("MN" + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("6")) {
                        // Months 1 to 3 give quarter 1, 4 to 6 give 2, 7 to 9 give 3 and 10 to 12
                        // give 4; e.g. month index 4 is the fifth month, so quarter 2.
                        int quarter = 1;
                        if ((monthOfYear + 1) <= 3) {
                            quarter = 1;
                        } else if ((monthOfYear + 1) >= 4 && (monthOfYear + 1) < 7) {
                            quarter = 2;
                        } else if ((monthOfYear + 1) >= 7 && (monthOfYear + 1) < 10) {
                            quarter = 3;
                        } else if ((monthOfYear + 1) >= 10) {
                            quarter = 4;
                        }

                        txtv_desc.setText("QT" + "|" + quarter + "|" + year);
                    }
                    if (cycle_type.equals("7")) {
                        int half;
                        // Months 1 to 6 are the first half, 7 to 12 the second.
                        if ((monthOfYear + 1) < 7) {
                            half = 1;
                        } else {
                            half = 2;
                        }
                        txtv_desc.setText("HY" + "|" + half + "|" + year);
                    }
                    if (cycle_type.equals("8")) {
                        txtv_desc.setText("YR" + "|" + year);
                    }
                    if (cycle_type.equals("9")) {
                        txtv_desc.setText("OD" + "|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year);
                    }
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
        if (v.getId() == (R.id.layout_add_to_filter)) {
            try {
                // The check passes while 10 or fewer filters exist, so up to 11 can be added
                // before the limit message shows.
                if (al_filterValues.size() <= 10) {
                    // Name and column type come from the field in spinner_fileds; for yes/no,
                    // gender and dropdown fields the value was already written into
                    // edit_filterValue by the radio groups or the item spinner.
                    String field_name = al_surveyFields.get(spinner_fileds.getSelectedItemPosition()).getTitle();
                    String column_type = al_surveyFields.get(spinner_fileds.getSelectedItemPosition()).getUd_type();
                    String value_to_match = edit_filterValue.getText().toString().trim();
                    if (!value_to_match.trim().equals("")) {
                        FieldFilterBean fieldFilter = new FieldFilterBean(form_id, field_name, column_type, value_to_match);
                        // A fresh layout manager and adapter are set after every add so the list
                        // shows the grown al_filterValues.
                        if (!isFilterValueExists(al_filterValues, fieldFilter)) {
                            al_filterValues.add(fieldFilter);
                            final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            AdapterFiltersList adapter = new AdapterFiltersList(GetFilledForm.this, al_filterValues, this, recv_appliedFilters.getId());
                            recv_appliedFilters.setLayoutManager(mLayoutManager);
                            recv_appliedFilters.setAdapter(adapter);
                        } else {
                            Toast.makeText(GetFilledForm.this, getResources().getString(R.string.field_exists), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(GetFilledForm.this, getResources().getString(R.string.enter_value_to_match), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GetFilledForm.this, getResources().getString(R.string.can_not_add_more_filters), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        if (recycler_id == R.id.recv_od_list) {
            dialog.dismiss();
            String filled_for = ((IdValue) item).getId();
            desc = filled_for;
            progressBar.setVisibility(View.VISIBLE);
            txtv_download.setText(getResources().getString(R.string.downloading));
            DownloadReportResult downloadReportResult = new DownloadReportResult(GetFilledForm.this, GetFilledForm.this, progressBar);
            downloadReportResult.downloadReportResult(related_to, form_id, code, filled_for);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Load the districts of the selected state
        if (parent.getId() == R.id.spinner_state) {
            // Position indexes al_states directly because of the placeholder at index 0, whose id
            // "0" parses to 0.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // The list is rebuilt with its own placeholder first, and the new adapter and
            // selection let the district branch below reload talukas in turn.
            al_districts.clear();
            Places empty_district = new Places("0", getResources().getString(R.string.select_dist));
            al_districts.add(empty_district);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id, d_name;
                    d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
            spinner_district.setAdapter(distAdapter);

            // Defaults to the registered district; Utilities.getSDTPositionInList finds its
            // position in the new list.
            String reg_dist_id = db.getAppRegDetails().getDistrict();
            int dist_pos_to_set = Utilities.getSDTPositionInList(reg_dist_id, al_districts);
            spinner_district.setSelection(dist_pos_to_set);
        }
        if (parent.getId() == R.id.spinner_district) {
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka = new Places("0", getResources().getString(R.string.select_tal));
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst()) {
                do {
                    String t_id, t_name;
                    t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);
            // Same default for the taluka, taken from the registration record.
            String reg_taluka_id = db.getAppRegDetails().getTaluka();
            int tal_pos_to_set = Utilities.getSDTPositionInList(reg_taluka_id, al_talukas);
            spinner_taluka.setSelection(tal_pos_to_set);
        }

        // Every special input is hidden and the text box shown and cleared first, then the field
        // type picks the single input to show; types without a branch keep the plain text box.
        if (parent.getId() == R.id.spinner_fileds) {
            rdogrp_yesNo.setVisibility(View.GONE);
            rdogrp_gender.setVisibility(View.GONE);
            cardv_ddItmes.setVisibility(View.GONE);
            edit_filterValue.setVisibility(View.VISIBLE);
            edit_filterValue.setText("");
            SurveyFields field = al_surveyFields.get(position);
            String field_type = field.getType();
            // Type "5" uses the yes/no group, "8" and "10" a dropdown of items, "20" and "48" the
            // gender group; the location types only change the text hint.
            if (field_type.equals("5")) {
                rdogrp_yesNo.setVisibility(View.VISIBLE);
                edit_filterValue.setVisibility(View.GONE);
            } else if (field_type.equals("8") || field_type.equals("10")) {
                cardv_ddItmes.setVisibility(View.VISIBLE);
                edit_filterValue.setVisibility(View.GONE);
                al_items.clear();
                int selected_pos = spinner_fileds.getSelectedItemPosition();
                String fsid = al_surveyFields.get(selected_pos).getField_server_id();
                // Items are read from the local database by the field's server id and this form;
                // choosing one in spinner_ddItems writes its server id into edit_filterValue.
                al_items = db.getSurveyItemsForFieldId(fsid, form_id, true);
                AdapterSpinnerFieldItem adapterFieldItem = new AdapterSpinnerFieldItem(GetFilledForm.this, al_items, true);
                spinner_ddItems.setAdapter(adapterFieldItem);
            } else if (field_type.equals("14")) {
                edit_filterValue.setHint("Enter State Id");
            } else if (field_type.equals("15")) {
                edit_filterValue.setHint("Enter District Id");
            } else if (field_type.equals("16")) {
                edit_filterValue.setHint("Enter Taluka Id");
            } else if (field_type.equals("17")) {
                edit_filterValue.setHint("Enter Village Id");
            } else if (field_type.equals("53")) {
                edit_filterValue.setHint("Enter State Id");
            } else if (field_type.equals("54")) {
                edit_filterValue.setHint("Enter District Id");
            } else if (field_type.equals("55")) {
                edit_filterValue.setHint("Enter Taluka Id");
            } else if (field_type.equals("56")) {
                edit_filterValue.setHint("Enter Village Id");
            } else if (field_type.equals("20") || field_type.equals("48")) {
                rdogrp_gender.setVisibility(View.VISIBLE);
                edit_filterValue.setVisibility(View.GONE);
            }
        }

        if (parent.getId() == R.id.spinner_ddItems) {
            int item_selected_pos = spinner_ddItems.getSelectedItemPosition();
            // The chosen item's server id becomes the filter value, so layout_add_to_filter reads
            // every kind of filter from edit_filterValue.
            String item_server_id = al_items.get(item_selected_pos).getItem_id_server();
            edit_filterValue.setText(item_server_id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // By-place mode shows the place panel with the taluka row; team mode shows the same panel
        // with the team row and no taluka; filled-details mode shows only the filter panel.
        if (group.getId() == R.id.rdogrp_downloadOptions) {
            int checked_rdobtn_id = rdogrp_downloadOptions.getCheckedRadioButtonId();
            if (checked_rdobtn_id == R.id.rdobtn_byOfcSDT) {
                layoutTeam.setVisibility(View.GONE);
                layoutTaluka.setVisibility(View.VISIBLE);
                layout_byOfcSDT.setVisibility(View.VISIBLE);
                layout_byFilledValues.setVisibility(View.GONE);
            } else if (checked_rdobtn_id == R.id.rdobtn_byFilledDtls) {
                layoutTeam.setVisibility(View.GONE);
                layout_byOfcSDT.setVisibility(View.GONE);
                layout_byFilledValues.setVisibility(View.VISIBLE);
            } else if (checked_rdobtn_id == R.id.rdobtn_byTeamWise) {
                layoutTeam.setVisibility(View.VISIBLE);
                layoutTaluka.setVisibility(View.GONE);
                layout_byOfcSDT.setVisibility(View.VISIBLE);
                layout_byFilledValues.setVisibility(View.GONE);
            }
        }

        if (group.getId() == R.id.rdogrp_yesNo) {
            if (checkedId == R.id.rdobtn_yes) {
                // Yes/no and gender choices write fixed codes into the hidden text box, which
                // layout_add_to_filter reads as the value to match.
                edit_filterValue.setText("3099");
            }
            if (checkedId == R.id.rdobtn_no) {
                edit_filterValue.setText("3100");
            }
        }

        if (group.getId() == R.id.rdogrp_gender) {
            if (checkedId == R.id.rdobtn_male) {
                edit_filterValue.setText("3096");
            }
            if (checkedId == R.id.rdobtn_female) {
                edit_filterValue.setText("3097");
            }
            if (checkedId == R.id.rdobtn_other) {
                edit_filterValue.setText("3098");
            }
        }
    }

    @Override
    public void onDeleteClicked(int recycler_id, int position) {
        // Removes the tapped filter and redraws through the adapter currently set on
        // recv_appliedFilters.
        if (recycler_id == R.id.recv_appliedFilters) {
            al_filterValues.remove(position);
            recv_appliedFilters.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onOdListDownloadFailed() {
        // OD list download failed; only the progress bar is hidden.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onOdListDownloaded(ArrayList<IdValue> al_resultList) {
        // The returned period ids go straight into the chooser popup.
        progressBar.setVisibility(View.GONE);
        showOdListPopup(al_resultList);
    }

    @Override
    public void resultDownloadComplete() {
        txtv_download.setText(getResources().getString(R.string.download));
        progressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        DownloadSubForms downloadSubForms = new DownloadSubForms(GetFilledForm.this, GetFilledForm.this, progressBar);
        downloadSubForms.downloadSubForm(related_to, form_id, code, desc);
    }

    @Override
    public void onNothingDownloaded() {
        txtv_download.setText(getResources().getString(R.string.download));
        progressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        DownloadSubForms downloadSubForms = new DownloadSubForms(GetFilledForm.this, GetFilledForm.this, progressBar);
        downloadSubForms.downloadSubForm(related_to, form_id, code, desc);
    }

    @Override
    public void downloadSubResultComplete() {
        // Sub-form success and failure both close the screen and go on to the multi-field step, so
        // a sub-form failure does not skip that step.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(GetFilledForm.this, "Sub Form Downloaded", Toast.LENGTH_SHORT).show();
        finish();
        downloadMultifieldForm();
    }

    @Override
    public void downloadSubResultFailed() {
        progressBar.setVisibility(View.GONE);
        finish();
        downloadMultifieldForm();
    }

    /**
     * Last step of the OD-list chain, reusing related_to, form_id, code and desc; it reports to
     * downloadMultiFieldResultComplete or downloadMultiFieldResultFailed.
     */
    public void downloadMultifieldForm() {
        DownloadMultiFieldForm downloadMultiFieldForm = new DownloadMultiFieldForm(GetFilledForm.this, GetFilledForm.this, progressBar);
        downloadMultiFieldForm.downloadMultiFieldForm(related_to, form_id, code, desc);
    }

    @Override
    public void downloadMultiFieldResultComplete() {
        Toast.makeText(GetFilledForm.this, "" + getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void downloadMultiFieldResultFailed() {
        Toast.makeText(GetFilledForm.this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    public void downloadFormsNew() {
        // By this point validate has required a real state and district; the taluka may still be
        // the placeholder "0" and the dates may both be blank.
        String from_date = txtv_date.getText().toString().trim();
        String filled_for = txtv_desc.getText().toString().trim();
        String state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        String dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        String taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        String start_date = txtv_fromDt.getText().toString().trim();
        String to_date = txtv_toDt.getText().toString().trim();
        String blank_value = "";
        String mobilenumber = edittxtv_mobileno.getText().toString().trim();

        progressBar.setVisibility(View.VISIBLE);
        txtv_download.setText(getResources().getString(R.string.downloading) + "\n" + getResources().getString(R.string.it_will_take_longer));

        // With the checkbox ticked, db.deleteOldRecord runs before the request starts.
        if (checkbox.isChecked()) {
            db.deleteOldRecord();
        }
        DownloadFilledFormMain download = new DownloadFilledFormMain(GetFilledForm.this, GetFilledForm.this);
        // blank_value fills two parameters; the outcome arrives in onMainFilledFormDownloaded or
        // onMainFilledFormDownloadFailed.
        download.downloadMainFilledForm(related_to, form_id, blank_value, filled_for, state_id, dist_id, taluka_id, start_date, to_date, blank_value, mobilenumber);

    }

    public void downloadFormsNewTeamWise() {
        String state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        String dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        String taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        String start_date = txtv_fromDt.getText().toString().trim();
        String to_date = txtv_toDt.getText().toString().trim();

        // The team is the text of the selected entry; validate1 has already refused the first
        // entry.
        String team = spinner_team.getSelectedItem().toString();

        progressBar.setVisibility(View.VISIBLE);
        txtv_download.setText(getResources().getString(R.string.downloading) + "\n" + getResources().getString(R.string.it_will_take_longer));

        // The highest server id stored locally for this form, team, state and district is sent
        // with the date range.
        long getMaxServerId = db.getMaxServerId(form_id, team, state_id,dist_id);
        DownloadFilledFormMain downloadTeamWiseResultCount = new DownloadFilledFormMain(GetFilledForm.this, GetFilledForm.this);
        downloadTeamWiseResultCount.downloadMainFilledFormTeamWise1(form_id,state_id,dist_id,start_date,to_date,team,getMaxServerId);

    }

    @Override
    public void onMainFilledFormDownloaded(List<MultiColumn4FormResult> listResult) {
        // Both overloads of the main-download callback end the same way: progress hidden, label
        // reset, success snackbar.
        progressBar.setVisibility(View.GONE);
        txtv_download.setText(getResources().getString(R.string.download));
        Snackbar.make(layout_main, getResources().getString(R.string.download_success), 3000).show();
    }

    @Override
    public void onMainFilledFormDownloaded() {
        progressBar.setVisibility(View.GONE);
        txtv_download.setText(getResources().getString(R.string.download));
        Snackbar.make(layout_main, getResources().getString(R.string.download_success), 3000).show();
    }

    @Override
    public void onMainFilledFormDownloadFailed() {
        // Failure only resets the progress bar and label; no message is shown here.
        progressBar.setVisibility(View.GONE);
        txtv_download.setText(getResources().getString(R.string.download));
    }

    /**
     * Fetches one batch of filter-matched forms after max_id, "0" for the first; on success the
     * last id received is offered to the user, so each yes fetches the next batch.
     */
    public void downloadFormsFilledDataWise(String max_id) {
        progressBar.setVisibility(View.VISIBLE);
        txtv_download.setText(getResources().getString(R.string.downloading) + "\n" + getResources().getString(R.string.it_will_take_longer));

        DownloadMainFormFilterWise download = new DownloadMainFormFilterWise(GetFilledForm.this, new DownloadMainFormFilterWise.OnFilterWiseFormDownloaded() {
            @Override
            public void onFilterwiseFormDownloaded(String last_id) {
                progressBar.setVisibility(View.GONE);
                txtv_download.setText(getResources().getString(R.string.download));
                showDownloadMorePoup(last_id);
            }

            @Override
            public void onFilterwiseFormDownloadFailed() {
                progressBar.setVisibility(View.GONE);
                txtv_download.setText(getResources().getString(R.string.download));
            }

            @Override
            public void onFilterwiseFormDownloadNoData() {
                progressBar.setVisibility(View.GONE);
                // With no data the label shows the no-data text instead of the normal download
                // label.
                txtv_download.setText(getResources().getString(R.string.no_data_found));
            }
        });
        download.downloadMainFilledForm(al_filterValues, max_id);
    }

    /**
     * Yes calls downloadFormsFilledDataWise with last_download_id, so paging goes on until the
     * user says no or a batch fails or comes back empty.
     */
    public void showDownloadMorePoup(final String last_download_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(GetFilledForm.this);
        builder.setTitle(R.string.msg);
        builder.setMessage("More forms available for download. Do you want to download more?");
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadFormsFilledDataWise(last_download_id);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onDownloadTeamWiseResultCountSuccess() {
        txtv_download.setText(getResources().getString(R.string.download));
        progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(GetFilledForm.this, MainTeamWiseResult.class);
        intent.putExtra("report_id", form_id);
        intent.putExtra("survey_name", survey_name);
        startActivity(intent);
    }

    @Override
    public void onDownloadTeamWiseResultCountFailed() {
        // Failure only restores the label and hides progress; no new screen opens.
        txtv_download.setText(getResources().getString(R.string.download));
        progressBar.setVisibility(View.GONE);
    }
}
