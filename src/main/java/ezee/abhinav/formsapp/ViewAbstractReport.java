/*
 * Screen for choosing a synced abstract report, an office level, an office and a date range, then
 * downloading that report and showing it as a table. onCreate fills the report and level spinners
 * from the local database for the active group. Choosing a level starts a download of that level's
 * offices, and its callback fills the office spinner. The view button turns the three selected
 * positions into ids and starts the report download. On success, setUpReport reads the stored
 * results back from the database and builds one header row plus one row per office name.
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

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterLevelsSpinnerList;
import ezee.adapters.AdapterSpinnerAbsReport;
import ezee.bean.AbstractReport;
import ezee.bean.AbstractReportDetails;
import ezee.bean.GroupLevels;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadAbstractReport;
import ezee.webservice.DownloadLevelWiseOffice;

import java.util.ArrayList;
import java.util.Calendar;

public class ViewAbstractReport extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        DownloadLevelWiseOffice.OnLevelWiseOfficeDownload,
        DownloadAbstractReport.OnAbstractReportDownload
{
    DatabaseHelper db;
    /**
     * Stays null when the database returns no active group; onCreate then leaves both spinners
     * without adapters.
     */
    JoinedGroups active_grp_dtls = null;

    Spinner spinner_abs_report,spinner_level,spinner_office;

    /**
     * Each list is indexed by the position of its matching spinner, so a list must stay in step
     * with the adapter built from it, or onClick will send the wrong id.
     */
    ArrayList<AbstractReportDetails> al_abs_reports;
    ArrayList<GroupLevels> al_grp_levels;
    ArrayList<IdValue> al_officeDetails;

    Button btn_view;
    TableLayout table_report_result;
    ProgressBar progressbar;

    LinearLayout layout_from_date, layout_to_date;
    TextView txtv_fromDate,txtv_toDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_abstract_report);

        addActionBar();
        // initUI must run before the group check because it creates db and reads active_grp_dtls.
        initUI();

        if(active_grp_dtls!=null)
        {
            // This list is what onClick indexes with the report spinner's selected position.
            al_abs_reports = db.getSyncedAbstractReport(active_grp_dtls.getGrp_code(),null);

            if (al_abs_reports.size() > 0) {
                AdapterSpinnerAbsReport adapter = new AdapterSpinnerAbsReport(ViewAbstractReport.this, al_abs_reports, false);
                spinner_abs_report.setAdapter(adapter);
            }
            else
            {
                // With no adapter the spinner has no selection and returns INVALID_POSITION (-1),
                // so the list lookup in onClick throws and the "select all details" toast is
                // shown.
                spinner_abs_report.setAdapter(null);
            }

            al_grp_levels = db.getOfficeLevelDetails(active_grp_dtls.getGrp_code());

            if (al_grp_levels.size() > 0) {
                AdapterLevelsSpinnerList adapter = new AdapterLevelsSpinnerList(ViewAbstractReport.this, al_grp_levels, false);
                // The item-selected listener was attached in initUI, so when this spinner selects
                // its first level on its own, onItemSelected fires and the office download starts
                // without the user touching it.
                spinner_level.setAdapter(adapter);
            }
            else
            {
                spinner_level.setAdapter(null);
            }

        }
    }

    public void addActionBar()
    {
        try
        {
            // Kept in a try block because getSupportActionBar returns null when the theme has no
            // action bar; the exception is swallowed and the screen opens untitled.
            getSupportActionBar().setTitle(getResources().getString(R.string.view_abstract_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception e){}
    }

    public void initUI()
    {
        db = new DatabaseHelper(ViewAbstractReport.this);
        // Read once here; every download and database query on this screen uses this group's code.
        active_grp_dtls = db.getActiveGroupDetails();

        al_abs_reports = new ArrayList<>();
        al_grp_levels = new ArrayList<>();
        al_officeDetails = new ArrayList<>();

        spinner_abs_report = (Spinner) findViewById(R.id.spinner_abs_report);
        spinner_level = (Spinner) findViewById(R.id.spinner_level);
        spinner_office = (Spinner) findViewById(R.id.spinner_office);

        // Only the level spinner has a listener; the report and office choices are read only when
        // the view button is pressed.
        spinner_level.setOnItemSelectedListener(this);


        layout_from_date = (LinearLayout) findViewById(R.id.layout_from_date);
        layout_from_date.setOnClickListener(this);

        layout_to_date = (LinearLayout) findViewById(R.id.layout_to_date);
        layout_to_date.setOnClickListener(this);

        btn_view = (Button) findViewById(R.id.btn_view);
        btn_view.setOnClickListener(this);

        txtv_fromDate = (TextView) findViewById(R.id.txtv_fromDate);
        txtv_toDate = (TextView) findViewById(R.id.txtv_toDate);

        table_report_result = (TableLayout) findViewById(R.id.table_report_result);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        // Hidden until a download starts; each download callback hides it again.
        progressbar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The home arrow enabled in addActionBar acts like the back button.
                onBackPressed();
                break;

            default:break;

        }
        return (super.onOptionsItemSelected(item));
    }

    /**
     * date_type picks which TextView receives the chosen date; any value other than "from_date" or
     * "to_date" changes neither. The dialog opens on today's date.
     */
    public void pickFromDate(final String date_type)
    {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        if(date_type.equals("from_date"))
                        {
                            // monthOfYear is zero-based, hence the +1; parts are not zero-padded,
                            // so day 5 of the third month is written as year-3-5.
                            txtv_fromDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                        if(date_type.equals("to_date"))
                        {
                            txtv_toDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }

                    }
                }, mYear, mMonth, mDay);

        // Blocks picking any day after today.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    public void setOfficeSpinner()
    {
        // Builds a new adapter over whatever list al_officeDetails currently points to.
        AdapterIdValue adapterIdValue = new AdapterIdValue(ViewAbstractReport.this,al_officeDetails,true,true);
        spinner_office.setAdapter(adapterIdValue);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.layout_from_date)
        {
            pickFromDate("from_date");
        }

        if(view.getId()==R.id.layout_to_date)
        {
            pickFromDate("to_date");
        }

        if(view.getId()==R.id.btn_view)
        {

            try
            {
                // Each position indexes straight into its list; a -1 or out-of-range position
                // throws IndexOutOfBoundsException, which the catch below turns into a prompt.
                int selected_report = spinner_abs_report.getSelectedItemPosition();
                int selected_level = spinner_level.getSelectedItemPosition();
                int selected_office = spinner_office.getSelectedItemPosition();

                String report_id = al_abs_reports.get(selected_report).getForm_id();
                String level_id = al_grp_levels.get(selected_level).getLevel();
                String office_id = al_officeDetails.get(selected_office).getId();


                // Shown only after all three ids resolve, so a failed lookup never leaves the bar
                // spinning.
                progressbar.setVisibility(View.VISIBLE);
                DownloadAbstractReport download = new DownloadAbstractReport(this,this);
                // The dates are sent exactly as shown in the TextViews; if the user never picked
                // one, the view's initial text is sent.
                download.downloadReportsFor(active_grp_dtls.getGrp_code(),report_id,office_id,level_id,txtv_fromDate.getText().toString(),txtv_toDate.getText().toString());

            }
            catch (Exception e)
            {
                // Any exception from the lookups or from starting the download ends up here.
                Toast.makeText(this, "Please select all details"+"", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Checks the id because the activity itself is the listener; only the level spinner is
        // registered.
        if(adapterView.getId()==R.id.spinner_level)
        {
            try
            {
                // Reads the spinner's own position rather than the parameter i; both hold the same
                // value inside this callback.
                String level = al_grp_levels.get(spinner_level.getSelectedItemPosition()).getLevel();
                downloadLevelWiseOffice(level);
            }
            catch (Exception e){

            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Each level change starts a new download; the result comes back through onOfficesDownloaded
     * or onOfficesDownloadFailed.
     */
    public void downloadLevelWiseOffice(String level)
    {
        progressbar.setVisibility(View.VISIBLE);
        DownloadLevelWiseOffice dwnld = new DownloadLevelWiseOffice(this,this);
        dwnld.downloadLevelsFor(active_grp_dtls.getGrp_code(),level);
    }

    @Override
    public void onOfficesDownloaded(ArrayList<IdValue> al_oficeDtls) {
        progressbar.setVisibility(View.GONE);
        // Replaces the list reference so office spinner positions now index the downloaded list.
        al_officeDetails = al_oficeDtls;
        setOfficeSpinner();
    }

    @Override
    public void onOfficesDownloadFailed() {
        progressbar.setVisibility(View.GONE);
        // Clearing both the list and the adapter stops an office from the previous level being
        // sent with the newly chosen level.
        al_officeDetails.clear();
        spinner_office.setAdapter(null);
    }

    @Override
    public void onAbstractReportDownloaded() {

        Toast.makeText(this, "downloaded"+"", Toast.LENGTH_SHORT).show();
        progressbar.setVisibility(View.GONE);
        // The table is built from database queries, not from data passed to this callback.
        setUpReport();
    }

    @Override
    public void onAbstractReportDownloadFailed() {
        Toast.makeText(this, "failed"+"", Toast.LENGTH_SHORT).show();
        progressbar.setVisibility(View.GONE);
    }

    public void setUpReport()
    {
        // Removes the previous result so pressing view again does not stack tables.
        table_report_result.removeAllViews();

        ArrayList<String> al_ofc_name = db.getDistinceOfficeName();
        ArrayList<String> al_fields = db.getDistinctFieldsId();

        TableRow header_row = new TableRow(this);

        TextView cols_rows = new TextView(this);
        cols_rows.setPadding(5,5,5,5);
        // Corner cell above the column of office names.
        cols_rows.setText("X");
        cols_rows.setGravity(Gravity.CENTER_HORIZONTAL);
        cols_rows.setTextColor(getResources().getColor(R.color.black));
        cols_rows.setBackgroundResource(R.drawable.edittext_border);
        header_row.addView(cols_rows);

        TextView master_cnt = new TextView(this);
        master_cnt.setPadding(5,5,5,5);
        master_cnt.setText(getResources().getString(R.string.master_cnt));
        master_cnt.setGravity(Gravity.CENTER_HORIZONTAL);
        master_cnt.setTextColor(getResources().getColor(R.color.black));
        master_cnt.setBackgroundResource(R.drawable.edittext_border);
        header_row.addView(master_cnt);

        TextView forms_cnt = new TextView(this);
        forms_cnt.setPadding(5,5,5,5);
        forms_cnt.setText(getResources().getString(R.string.forms_cnt));
        forms_cnt.setTextColor(getResources().getColor(R.color.black));
        forms_cnt.setBackgroundResource(R.drawable.edittext_border);
        header_row.addView(forms_cnt);

        // One header column per distinct field id, labelled by a name lookup; this order must
        // match the order of each office's detail list read by index k below.
        for (int i = 0; i <al_fields.size(); i++) {

            String field_id = al_fields.get(i);
            String field_name = db.getReportFieldNameById(field_id);

            TextView textData = new TextView(this);
            textData.setPadding(5,5,5,5);
            textData.setText(field_name);
            textData.setTextColor(getResources().getColor(R.color.black));
            textData.setBackgroundResource(R.drawable.edittext_border);

            header_row.addView(textData);

        }

        table_report_result.addView(header_row);

        for (int i = 0; i <al_ofc_name.size(); i++) {

            TableRow data_row = new TableRow(this);

            TextView ofc_name = new TextView(this);
            ofc_name.setPadding(5, 5, 5, 5);
            ofc_name.setText(al_ofc_name.get(i));
            ofc_name.setGravity(Gravity.CENTER_HORIZONTAL);
            ofc_name.setTextColor(getResources().getColor(R.color.black));
            ofc_name.setBackgroundResource(R.drawable.edittext_border);
            data_row.addView(ofc_name);

            // Master and forms counts come from the first entry, so each office needs at least one
            // detail row.
            ArrayList<AbstractReport> ofc_details = db.getReportDetails(al_ofc_name.get(i));

            TextView m_cnt = new TextView(this);
            m_cnt.setPadding(5, 5, 5, 5);
            m_cnt.setText(ofc_details.get(0).getMaster_count());
            m_cnt.setGravity(Gravity.CENTER_HORIZONTAL);
            m_cnt.setTextColor(getResources().getColor(R.color.black));
            m_cnt.setBackgroundResource(R.drawable.edittext_border);
            data_row.addView(m_cnt);

            TextView f_cnt = new TextView(this);
            f_cnt.setPadding(5, 5, 5, 5);
            f_cnt.setText(ofc_details.get(0).getForms_count());
            f_cnt.setGravity(Gravity.CENTER_HORIZONTAL);
            f_cnt.setTextColor(getResources().getColor(R.color.black));
            f_cnt.setBackgroundResource(R.drawable.edittext_border);
            data_row.addView(f_cnt);

            for (int k = 0; k < al_fields.size(); k++) {

                TextView dataCnt = new TextView(this);
                dataCnt.setPadding(5,5,5,5);
                // The k-th detail fills the k-th field column, so the list needs at least
                // al_fields.size() entries in the same order; with 3 fields a row has name,
                // master, forms and 3 counts, 6 cells under 6 header cells.
                dataCnt.setText(ofc_details.get(k).getTotal_count());
                dataCnt.setGravity(Gravity.CENTER_HORIZONTAL);
                dataCnt.setTextColor(getResources().getColor(R.color.black));
                dataCnt.setBackgroundResource(R.drawable.edittext_border);

                data_row.addView(dataCnt);

            }
            table_report_result.addView(data_row);
        }
    }
}
