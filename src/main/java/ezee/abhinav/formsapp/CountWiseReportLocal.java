/*
 * Builds a count report for one group, subgroup and report title from data stored on the device,
 * then renders it as a PDF. Spinner selections cascade through onItemSelected: a group fills its
 * subgroups, a subgroup fills report titles (downloading them when none are stored) and forms, a
 * state fills districts, and a district fills talukas. The download button checks the choices and
 * the date range, then fetches the report's row and column items; when that finishes, saveItemData
 * expands them into row-by-column combinations and stores them with the dates and places. The PDF
 * button counts matching records for each stored combination, saves the counts and builds the PDF
 * on a worker thread. report_id and report_name, set from the report spinner, link these steps.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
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

import ezee.Other.CountReportLocal;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.CountTitleBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.RowColsBean;
import ezee.bean.RowColsCountBean;
import ezee.bean.RowColsIdBean;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadCountReportTitle;
import ezee.webservice.DownloadRowcolData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click listener, spinner listener and callback target for both downloads.
 * DownloadRowcolData reports back through downloadColumnsComplete and downloadColumnsFailed, and
 * DownloadCountReportTitle through the three onCountDownload methods. The selection handlers and
 * callbacks rewrite the same list fields, so each list holds the result of whichever selection or
 * download ran last, and a spinner's position is only meaningful against the list that filled its
 * current adapter.
 */
public class CountWiseReportLocal extends AppCompatActivity implements View.OnClickListener, DownloadRowcolData.OnColumnsDownloadComplete, AdapterView.OnItemSelectedListener, DownloadCountReportTitle.onCountReportTitleDwnld
{
    /**
     * Six of these spinners send selections to onItemSelected: group, subgroup, report name,
     * state, district and taluka. The form spinner only displays surveys. Each spinner's selected
     * position is used directly as an index into its backing list field, so a list must not be
     * replaced without also giving the spinner a new adapter built from it.
     */
    Spinner spinner_group, spinner_subgroup, spinner_basedonform, spinner_report_name, spinner_state, spinner_district, spinner_taluka;
    LinearLayout linear_from_date, linear_to_date;
    Button btn_dwnld, btn_generate_pdf;
    TextView txtv_from_date, txtv_to_date;
    /**
     * Parent groups and subgroups in spinner order. The group or subgroup id sent to the database
     * and to both downloads is read from these lists at the spinner's current position.
     */
    ArrayList<IdValue> al_parentGrps;
    ArrayList<IdValue> al_subGrps;
    /**
     * Row and column items stored for the current report, loaded in setItemData. Its first entry
     * supplies the group, subgroup and form ids copied into every combination that saveItemData
     * builds.
     */
    ArrayList<RowColsBean> al_rowcol_data;
    DatabaseHelper databaseHelper;
    private JoinedGroups activeJoinedGroups;
    /**
     * report_id and report_name hold the server id and title of the report spinner's current
     * entry; they key the stored combinations and counts and label the PDF. active_grp_code is the
     * active group's code, which setGroup looks for among the parent groups.
     */
    String  active_grp_code, report_id, report_name;
    private ArrayList<Survey> surveyByGroupCodes;
    private AdapterSurveySpinnerList adapterSpinnerSurveySpinnerList;
    ProgressBar progressBar;
    /**
     * Parallel lists rebuilt together in setReportSpinner: entry i of al_report_name is made from
     * entry i of al_report_value, so one report spinner position indexes both. downLoadRowColData
     * depends on this when it reads the title id from one list and the form id from the other.
     */
    ArrayList<IdValue> al_report_name;
    ArrayList<CountTitleBean> al_report_value;
    /**
     * Every combination built by saveItemData for the current report, each holding one id per slot
     * and the status "no", ready to be saved with the date range and places.
     */
    ArrayList<RowColsIdBean> al_item_id;
    ArrayList<RowColsIdBean> al_get_item_id;
    /**
     * Item id buckets filled by setItemData according to each item's field type. saveItemData
     * loops over every non-empty bucket and writes "0" into the slot of any empty one.
     */
    ArrayList<String> al_columnprimary;
    ArrayList<String> al_columnsecondary;
    ArrayList<String> al_rowsecondary;
    ArrayList<String> al_rowhigher;
    ArrayList<String> al_colhigher;
    ArrayList<String> al_rowprimary;
    /**
     * Created and shown on the UI thread inside runThread and dismissed there when the PDF attempt
     * ends; a new dialog is made for each run.
     */
    ProgressDialog progressDialog;
    boolean flag = false;
    DBCityAdaptor cityadaptor;
    /**
     * Places behind the state, district and taluka spinners. The district and taluka lists begin
     * with a "Select" entry whose id is "0", so spinner position i maps to list index i with the
     * placeholder counted.
     */
    ArrayList<Places> al_states;
    ArrayList<Places> al_districts;
    ArrayList<Places> al_talukas;
    int id_2 = 0;
    /**
     * date1 and date2 are the from and to dates, parsed from the picker text at local midnight.
     * Until a date is picked each holds the moment the activity was created; validate rejects
     * empty date text before comparing them.
     */
    Date date1 = new Date();
    Date date2 = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must run before the database lookup below because it creates databaseHelper.
        // setGroup runs last because it searches the parent groups for active_grp_code, which is
        // only set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_wise_report_local);
        addActionBar();
        initUI();

        // The active group is read here and again in initUI; this method keeps only its code,
        // while initUI keeps the whole record for the survey spinner.
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null){
            active_grp_code = active_grp_details.getGrp_code();
        }
        setGroup();
    }

    public void addActionBar(){
        // getSupportActionBar returns null when the theme has no action bar; the catch absorbs the
        // resulting exception, so the screen opens untitled instead of failing. The up arrow
        // enabled here is handled in onOptionsItemSelected.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.count_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the refresh action, which onOptionsItemSelected maps to a fresh download of report
        // titles.
        getMenuInflater().inflate(R.menu.menu_refresh,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home item acts as Back. Refresh calls downloadTitle for the group and subgroup
        // currently selected; each of its callbacks rebuilds the report spinner from the local
        // database. Every item is still passed to the superclass afterwards.
        int id = item.getItemId();
        if (id == android.R.id.home){
            onBackPressed();
        } else if (id == R.id.action_refresh) {
            downloadTitle();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initUI() {
        // The two database helpers are created first because the state query below and onCreate
        // both use them. The lists that onItemSelected reads are allocated before the listeners
        // are attached, so a selection reported once adapters are set finds them ready.
        databaseHelper = new DatabaseHelper(CountWiseReportLocal.this);
        cityadaptor = new DBCityAdaptor(CountWiseReportLocal.this);

        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_report_name = new ArrayList<>();
        al_report_value = new ArrayList<>();
        al_get_item_id = new ArrayList<>();


        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        btn_dwnld = (Button) findViewById(R.id.btn_dwnld);
        btn_generate_pdf = (Button) findViewById(R.id.btn_generate_pdf);
        // Keeps the full active group record; setSurveysByGroupCodeSpinner reads its code and join
        // mode when it fills the form spinner.
        activeJoinedGroups = databaseHelper.getActiveGroupDetails();
        spinner_group = (Spinner) findViewById(R.id.spinner_group);
        spinner_subgroup = (Spinner) findViewById(R.id.spinner_subgroup);
        spinner_basedonform = (Spinner) findViewById(R.id.spinner_basedonform);
        spinner_report_name = (Spinner) findViewById(R.id.spinner_report_name);
        spinner_state = (Spinner) findViewById(R.id.spinner_state);
        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);

        txtv_from_date = (TextView) findViewById(R.id.txtv_from_date);
        txtv_to_date = (TextView) findViewById(R.id.txtv_to_date);
        linear_from_date = (LinearLayout) findViewById(R.id.linear_from_date);
        linear_to_date = (LinearLayout) findViewById(R.id.linear_to_date);

        // Both each date row and its text view open the same picker, so a tap anywhere on the row
        // works.
        linear_from_date.setOnClickListener(this);
        linear_to_date.setOnClickListener(this);
        txtv_from_date.setOnClickListener(this);
        txtv_to_date.setOnClickListener(this);

        // One listener serves all six spinners and tells them apart by view id. Setting an adapter
        // selects its first entry, and that selection reaches onItemSelected, which is how filling
        // one spinner fills the next one down.
        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_group.setOnItemSelectedListener(this);
        spinner_subgroup.setOnItemSelectedListener(this);
        spinner_report_name.setOnItemSelectedListener(this);

        // The download and PDF buttons are both handled in onClick, matched by view id.
        btn_dwnld.setOnClickListener(this);
        btn_generate_pdf.setOnClickListener(this);

        // The progress bar starts hidden; it is passed to DownloadRowcolData for the column
        // download.
        progressBar.setVisibility(View.GONE);

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();

        // States come from the city database. Unlike districts and talukas they get no "Select"
        // placeholder, so state spinner position i is al_states index i.
        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // moveToFirst returns false for an empty result, which skips the loop and leaves al_states
        // empty. Otherwise each row becomes a Places built from its state_id and state_name
        // columns, in cursor order.
        if (state_c.moveToFirst())
        {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));

                Places state = new Places(s_id, s_name);
                al_states.add(state);

            }while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(CountWiseReportLocal.this, al_states);
        spinner_state.setAdapter(statesAdapter);
        // Selects position 19 of the loaded states after the adapter is set; that selection
        // reaches onItemSelected, which loads the districts of that state.
        spinner_state.setSelection(19);
    }

    /**
     * Selects the active group in spinner_group and locks the spinner. If the active group is not
     * among the parent groups, or active_grp_code is null, the spinner stays enabled on its first
     * entry.
     */
    private void setGroup(){
        // Replaces the empty list made in initUI with the stored parent groups. With none, no
        // adapter is set, the group spinner has no selection, and validate stops on the
        // select-group message.
        al_parentGrps = databaseHelper.getParentGroupNames();

        if(al_parentGrps.size()>0){
            // Setting the adapter selects entry 0, which reaches onItemSelected and loads that
            // group's subgroups; the loop below can then move the selection to the active group,
            // loading its subgroups instead.
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinner_group.setAdapter(adapter);

            for (int i = 0; i<al_parentGrps.size(); i++){
                if (active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId())){
                    spinner_group.setSelection(i);
                    spinner_group.setEnabled(false);
                    break;
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Taps are matched by view id: date views open a picker, the download button starts
        // downLoadRowColData, and the PDF button runs the checks below before any counting.
        if (view.getId() == R.id.txtv_from_date) {
            getFromDate();
        }
        if (view.getId() == R.id.txtv_to_date) {
            getToDate();
        }
        if (view.getId() == R.id.linear_from_date) {
            getFromDate();
        }
        if (view.getId() == R.id.linear_to_date) {
            getToDate();
        }

        if (view.getId() == R.id.btn_dwnld) {
            downLoadRowColData();
        }
        if (view.getId() == R.id.btn_dwnld_next) {
            try {
                if (spinner_report_name.getSelectedItem() == null) {
                    Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();

                } else if (!databaseHelper.checkRecportAvail(report_id)) {
                    Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.no_record_avail), Toast.LENGTH_SHORT).show();

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The PDF path needs a selected report and a true result from getItemValue. Only then does
        // getAndSetCount compute the counts and build the PDF; otherwise the no-records message is
        // shown and nothing is written.
        if (view.getId() == R.id.btn_generate_pdf){
            if (spinner_report_name.getSelectedItem() == null) {
                Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();

            } else if( databaseHelper.getItemValue()){

                if (spinner_report_name.getSelectedItem() == null) {
                    Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
                } else {
                    getAndSetCount();
                }


            }
            else {
                Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.no_record_avail), Toast.LENGTH_SHORT).show();

            }

        }
    }
    /**
     * Computes one count per stored combination of report_id, replaces the report's saved counts
     * with them, then starts the PDF. The combinations read here are the ones saveItemData wrote
     * through saveRow_Cols_Id_local.
     */
    private void getAndSetCount(){
        ArrayList<RowColsIdBean> al_id_list = new ArrayList<>();
        ArrayList<RowColsCountBean> arrayList = new ArrayList<>();
        al_id_list.clear();
        int count;
        // With no stored combinations for this report the else branch shows the no-records
        // message, and no counts are deleted or saved.
        ArrayList<RowColsIdBean> row_Cols_Id_Local = databaseHelper.getRow_Cols_Id_Local(report_id);
        if (row_Cols_Id_Local.size() > 0){
            // The count id is derived once, from the first combination's secondary and higher
            // slots. Within one saveItemData call every bean has "0" in the same slots, so when
            // the rows come from one call the first bean matches the rest.
            String  sec_row = row_Cols_Id_Local.get(0).getSecondary_row();
            String sec_col  = row_Cols_Id_Local.get(0).getSecondary_col();
            String high_row = row_Cols_Id_Local.get(0).getHigher_row();
            String high_col = row_Cols_Id_Local.get(0).getHigher_col();

            // Utilities.getCountNumber turns those four slot values into the id passed as the
            // first argument of every getUserCount call in the loop below.
            int id = Utilities.getCountNumber(sec_row, sec_col, high_row, high_col);
            for (int i = 0; i<row_Cols_Id_Local.size(); i++) {
                RowColsCountBean rowColsCountBean = new RowColsCountBean();
                String  primary_row = row_Cols_Id_Local.get(i).getPrimary_row();
                String  primary_col = row_Cols_Id_Local.get(i).getPrimary_col();
                String  secondary_row = row_Cols_Id_Local.get(i).getSecondary_row();
                String  secondary_col = row_Cols_Id_Local.get(i).getSecondary_col();
                String  higher_row = row_Cols_Id_Local.get(i).getHigher_row();
                String  higher_col = row_Cols_Id_Local.get(i).getHigher_col();

                // Counts records for this combination's six slot ids together with the id chosen
                // above; a slot that saveItemData filled with "0" is passed on as "0".
                count = databaseHelper.getUserCount(id,
                        primary_row,
                        secondary_row,
                        primary_col,
                        secondary_col,
                        higher_row,
                        higher_col);

                // Each count bean carries only the count as text plus the report's name and id;
                // beans are added in the order the combinations were read, so count i belongs to
                // combination i.
                rowColsCountBean.setCount(String.valueOf(count));
                rowColsCountBean.setReportname(report_name);
                rowColsCountBean.setReportid(report_id);
                arrayList.add(rowColsCountBean);
            }
            // Deleting before saving replaces this report's counts, so pressing the PDF button
            // twice leaves one set of counts rather than two.
            databaseHelper.deleteRow_Cols_Count_Local(report_id);
            databaseHelper.saveRow_Cols_Count_Local(arrayList);
            // The PDF is started only after the new counts have been saved under report_id.
            generatePDF();

        }
        else {
            Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.no_record_avail), Toast.LENGTH_SHORT).show();
        }
    }

    private void generatePDF(){
        // Groups this report's fields by distinct field type: each key is a type and its value is
        // getFields for that type and report_id. For example, types "1" and "3" give a map of two
        // keys, each holding the fields of that type.
        ArrayList<String> field_types = databaseHelper.getDistictFieldType();
        Map<String, ArrayList<RowColsBean>> rowMap = new HashMap<>();
        for (int i = 0; i < field_types.size(); i++) {
            ArrayList<RowColsBean> field_data = new ArrayList<>();
            field_data = databaseHelper.getFields(field_types.get(i),report_id);

            rowMap.put(field_types.get(i), field_data);
        }
        // The type list and map are built on the UI thread and handed to the worker, which only
        // reads them.
        runThread(field_types, rowMap);
    }
    private void runThread(final ArrayList<String> field_types, final Map<String, ArrayList<RowColsBean>> rowMap) {
        // PDF creation runs on a new thread so the screen keeps responding; the dialog and toasts
        // go through runOnUiThread because views may only be touched on the main thread.
        new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The show runnable is posted before either dismiss runnable, and the main
                        // thread runs posted work in order, so the dialog exists and is shown
                        // before dismiss is called on it.
                        progressDialog = new ProgressDialog(CountWiseReportLocal.this);
                        progressDialog.setTitle("Please wait");
                        progressDialog.setMessage(getResources().getString(R.string.count_rep_pdf));
                        progressDialog.show();
                    }
                });

                // create runs on this worker thread and its boolean picks the success or failure
                // toast. The title passed in is read from al_report_name at the report spinner's
                // current position, while report_id is the field set on selection.
                if (new CountReportLocal(CountWiseReportLocal.this, field_types, rowMap, "" + al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue(), report_id).create())
                {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Both branches dismiss the dialog, so it closes whether or not the
                            // PDF was made.
                            progressDialog.dismiss();
                            Toast.makeText(CountWiseReportLocal.this, getResources().getString(R.string.pdf_success), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(CountWiseReportLocal.this, getResources().getString(R.string.pdf_fail), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).

                start();
    }
    public void getFromDate()
    {
        // The picker opens on today's date; getToDate repeats the same steps for the other end of
        // the range.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(CountWiseReportLocal.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // DatePicker months run from 0 to 11, so months 0 to 8 (January to
                        // September) become "01" to "09" after adding one, and days 1 to 9 gain a
                        // leading zero. For example month 2 and day 5 give "03" and "05".
                        String mm = "", dd = "";
                        if(month<=8)
                        {
                            mm = "0"+(month+1);
                        }else
                        {
                            mm = String.valueOf(month+1);
                        }

                        if(day<=9)
                        {
                            dd = "0"+(day);
                        }else
                        {
                            dd= String.valueOf(day);
                        }


                        // The shown text is parsed back with the same yyyy-MM-dd pattern, so date1
                        // is local midnight of the chosen day. If parsing fails only a stack trace
                        // is printed and date1 keeps its earlier value.
                        txtv_from_date.setText(year+"-"+mm+"-"+dd);
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date1 = dates.parse(txtv_from_date.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, mYear, mMonth, mDay);
        // Capping the picker at the current time keeps future days out of the range.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
    public void getToDate()
    {
        // Same steps as getFromDate, but for txtv_to_date and date2, which validate compares
        // against date1.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(CountWiseReportLocal.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        String mm = "", dd = "";
                        if(month<=8)
                        {
                            mm = "0"+(month+1);
                        }else
                        {
                            mm = String.valueOf(month+1);
                        }

                        if(day<=9)
                        {
                            dd = "0"+(day);
                        }else
                        {
                            dd= String.valueOf(day);
                        }


                        // The padded text is parsed back into date2 at local midnight, so both
                        // ends of the range are midnights and validate measures whole days between
                        // them.
                        txtv_to_date.setText(year+"-"+mm+"-"+dd);
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date2 = dates.parse(txtv_to_date.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void downLoadRowColData() {
        // Nothing is downloaded unless validate passes. title_id and form_id are read at one
        // spinner position from the parallel lists built in setReportSpinner, so they describe the
        // same report.
        if (validate()){
            String title_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();
            String form_id = al_report_value.get(spinner_report_name.getSelectedItemPosition()).getReport_id();

            // This activity is both the context and the completion listener, so
            // downloadColumnsComplete runs when the columns arrive. Group and subgroup ids come
            // from the current spinner positions, and report_name from the last report selection.
            DownloadRowcolData downloadRowcolData = new DownloadRowcolData(CountWiseReportLocal.this,CountWiseReportLocal.this,progressBar);
            downloadRowcolData.downloadColumns(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId(),
                    al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId(), form_id, title_id, report_name);

            // The PDF button is hidden while the download runs and made visible again in
            // downloadColumnsComplete, so a PDF cannot be started from this screen between the
            // two.
            flag = true;
            btn_generate_pdf.setVisibility(View.GONE);
        }

    }
    public boolean validate() {
        boolean status = true;

        // Day gap between the two dates: absolute milliseconds divided by 86,400,000, truncated.
        // Two midnights 31 days apart give 31, which passes; 32 days apart give 32 and fail the
        // last check. The gap is computed before the checks but used only by the last one.
        long differenceDates = Math.abs(date1.getTime() - date2.getTime())/( 24 * 60 * 60 * 1000);
        int dayDifference = (int) differenceDates;

         // Checks run in order and stop at the first failure, whose message is toasted. District
         // and taluka are not checked here. A spinner's selected item is null when it has no
         // adapter or an empty one.
         if(spinner_group.getSelectedItem() == null){
             Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_group), Toast.LENGTH_SHORT).show();
             status = false;
         }else if(spinner_subgroup.getSelectedItem() == null){
            Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_sub_group), Toast.LENGTH_SHORT).show();
            status = false;
        }else if(spinner_state.getSelectedItem() == null){
            Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_state), Toast.LENGTH_SHORT).show();
            status = false;
        }else if(spinner_report_name.getSelectedItem() == null){
            Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
            status = false;
        }else if(txtv_from_date.getText().toString().equals("")) {
            Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_from_date), Toast.LENGTH_SHORT).show();
            status = false;
        }else if(txtv_to_date.getText().toString().equals("")) {
            Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_to_date), Toast.LENGTH_SHORT).show();
            status = false;
        }else if(date1.after(date2)){
             Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.select_date_in_order), Toast.LENGTH_SHORT).show();
             status = false;
        }else if(dayDifference > 31){
            Toast.makeText(CountWiseReportLocal.this, "" + getResources().getString(R.string.report_of_only_one_month), Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }

    @Override
    public void downloadColumnsComplete() {
        // Builds and saves the combinations for the current report_id, then shows the PDF button,
        // so it reappears only after the combinations are stored.
        setItemData();
        btn_generate_pdf.setVisibility(View.VISIBLE);
    }

    @Override
    public void downloadColumnsFailed() {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A state selection reloads districts for that state, whose place id is parsed as a number
        // for the query. The district list is cleared and reseeded with the "Select" entry before
        // the cursor rows are appended.
        if (adapterView.getId() == R.id.spinner_state) {
            long selected_state_id = Long.parseLong((al_states.get(i).getPlace_id()));
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();

            al_districts.clear();
            Places dist = new Places("0", "Select");
            al_districts.add(dist);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));

                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();

            // The new district adapter selects its first entry, the "Select" placeholder, so the
            // taluka spinner is rebuilt next for district id 0.
            AdapterPlaces distAdapter = new AdapterPlaces(CountWiseReportLocal.this, al_districts);
            spinner_district.setAdapter(distAdapter);
        }
        if (adapterView.getId() == R.id.spinner_district) {
            // Same steps as the state branch one level down: talukas of the chosen district, led
            // by a "Select" entry with id "0".
            long selected_dist_id = Long.parseLong((al_districts.get(i).getPlace_id()));
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();

            al_talukas.clear();
            Places taluka = new Places("0", "Select");
            al_talukas.add(taluka);
            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));

                    Places taluka1 = new Places(t_id, t_name);
                    al_talukas.add(taluka1);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();

            AdapterPlaces talAdapter = new AdapterPlaces(CountWiseReportLocal.this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);
        }
        if(adapterView.getId() == R.id.spinner_group){
            // Subgroups are reloaded for the chosen parent group; a null group id leaves both the
            // subgroup list and its spinner as they were.
            String parent_grp_code = al_parentGrps.get(i).getId();

            if (parent_grp_code != null) {
                // clear empties the old list object before the field is pointed at the new list
                // read from the database.
                al_subGrps.clear();
                al_subGrps = databaseHelper.getSubGroupNames(parent_grp_code);

                if(al_parentGrps.size()>0){
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    // Setting this adapter selects the first subgroup, which continues into the
                    // subgroup branch below and loads report titles for it.
                    spinner_subgroup.setAdapter(adapter);
                }
            }

        }
        if(adapterView.getId() == R.id.spinner_subgroup){
            // Titles already stored for this group and subgroup fill the report spinner at once;
            // otherwise they are downloaded first, and every download outcome refills the spinner
            // from the database.
            String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
            String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

            ArrayList<CountTitleBean> arrayList = databaseHelper.getReportNameUploaded(grp_id,sub_grp_id);
            if (arrayList.size() > 0) {
                setReportSpinner();
            }else {
                downloadTitle();
            }
            // The form spinner is refilled for the subgroup at position i, the one just selected.
            setSurveysByGroupCodeSpinner(al_subGrps.get(i).getId());
        }
        if(adapterView.getId() == R.id.spinner_report_name){
            // The report's server id and title are kept for the download, the combination
            // building, the counting and the PDF.
            report_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();
            report_name = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void downloadTitle() {
        // Sends the current group and subgroup ids, read from the spinners by position; results
        // arrive through the onCountDownload callbacks.
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

        DownloadCountReportTitle downloadCountReportTitle = new DownloadCountReportTitle(CountWiseReportLocal.this,CountWiseReportLocal.this);
        downloadCountReportTitle.getTitle(grp_id,sub_grp_id);
    }

    /**
     * Success, failure and no data all rebuild the report spinner from the local database, so
     * after a failed download the spinner shows whatever titles were already stored.
     */
    @Override
    public void onCountDownloadSuccess() {
        setReportSpinner();
    }

    @Override
    public void onCountDownloadFailed() {
        setReportSpinner();
    }

    @Override
    public void onCountDownloadNoData() {
        setReportSpinner();
    }

    public void setReportSpinner() {
        // Reads stored titles for the current group and subgroup and wraps each as an IdValue of
        // its server id and report name, keeping index i in both lists on the same title.
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

        al_report_value = databaseHelper.getReportNameUploaded(grp_id, sub_grp_id);
        al_report_name = new ArrayList<>();
        for (int i = 0; i < al_report_value.size(); i++) {
            IdValue idValue = new IdValue();
            idValue.setId(al_report_value.get(i).getServer_id());
            idValue.setValue(al_report_value.get(i).getReport_name());
            al_report_name.add(idValue);
        }

        if (al_report_name.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_report_name);
            spinner_report_name.setAdapter(adapter);
        } else {
            // With no titles the adapter is removed, so getSelectedItem returns null and both
            // download and PDF stop on the select-report message.
            spinner_report_name.setAdapter(null);
        }

    }


    private void setSurveysByGroupCodeSpinner(String sub_grp_id) {
        // Lists surveys for the active group's code and join mode together with the given
        // subgroup, not for the group chosen in spinner_group.
        surveyByGroupCodes = databaseHelper.getSurveysByGroupCode(activeJoinedGroups.getGrp_code(), sub_grp_id, activeJoinedGroups.getJoin_mode());
        adapterSpinnerSurveySpinnerList = new AdapterSurveySpinnerList(CountWiseReportLocal.this, surveyByGroupCodes);
        spinner_basedonform.setAdapter(adapterSpinnerSurveySpinnerList);
    }

    private void setItemData() {
        // Loads every stored row and column item for report_id and sorts their item ids into six
        // freshly made lists, so items from a previously chosen report do not carry over. Items
        // whose field type is outside "1" to "6" are skipped.
        al_rowcol_data = databaseHelper.getAllRecordsAvail(report_id);
        al_columnprimary = new ArrayList<>();
        al_columnsecondary = new ArrayList<>();
        al_rowprimary = new ArrayList<>();
        al_rowsecondary = new ArrayList<>();
        al_rowhigher = new ArrayList<>();
        al_colhigher = new ArrayList<>();

        // Field types: 1/2 = primary/secondary row, 3/4 = primary/secondary column, 5/6 = higher row/column
        for (int i = 0; i < al_rowcol_data.size(); i++) {
            if (al_rowcol_data.get(i).getField_type().equals("1")) {
                al_rowprimary.add(al_rowcol_data.get(i).getItem_id());
            } else if (al_rowcol_data.get(i).getField_type().equals("2")) {
                al_rowsecondary.add(al_rowcol_data.get(i).getItem_id());
            } else if (al_rowcol_data.get(i).getField_type().equals("3")) {
                al_columnprimary.add(al_rowcol_data.get(i).getItem_id());
            } else if (al_rowcol_data.get(i).getField_type().equals("4")) {
                al_columnsecondary.add(al_rowcol_data.get(i).getItem_id());
            } else if (al_rowcol_data.get(i).getField_type().equals("5")) {
                al_rowhigher.add(al_rowcol_data.get(i).getItem_id());
            } else if (al_rowcol_data.get(i).getField_type().equals("6")) {
                al_colhigher.add(al_rowcol_data.get(i).getItem_id());
            }
        }
        // Passes on the field report_id, the same key the items were loaded with, so the
        // combinations are saved under that report.
        saveItemData(report_id);
    }

    /**
     * Builds a cross product: each bean takes one id from every non-empty list and "0" for every
     * empty one, so the bean count is the product of the non-empty list sizes. The branches choose
     * which lists to loop over by which of the four optional lists (row secondary and higher,
     * column secondary and higher) are empty. With no primary rows or no primary columns, the
     * loops run zero times and no bean is made.
     */
    private void saveItemData(String report_id) {
        al_item_id = new ArrayList<>();
        // All four optional lists have items, so every slot holds a real id. With 2 higher rows, 3
        // primary rows, 2 secondary rows, 1 higher column, 4 primary columns and 2 secondary
        // columns this makes 2·3·2·1·4·2 = 96 beans.
        if (al_rowhigher.size() > 0 && al_rowsecondary.size() > 0 && al_colhigher.size() > 0 && al_columnsecondary.size() > 0) {
            // The nesting fixes the saved order: higher row outermost, then primary row, secondary
            // row, higher column, primary column, and secondary column innermost, so neighbouring
            // beans differ first in the secondary column.
            for (int m = 0; m < al_rowhigher.size(); m++) {
                for (int k = 0; k < al_rowprimary.size(); k++) {
                    for (int l = 0; l < al_rowsecondary.size(); l++) {
                        for (int n = 0; n < al_colhigher.size(); n++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    // Group, subgroup and form ids are copied from the first
                                    // downloaded item into every bean. When nothing was downloaded
                                    // every list is empty, no loop body runs, and this read is
                                    // never reached.
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    // Each combination is stored with status "no".
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);

                                }
                            }
                        }
                    }
                }
            }
        } else if (al_rowhigher.size() == 0) {
            // Reached when there are no higher rows; every bean built under this branch has "0" as
            // its higher row.
            if (al_rowsecondary.size() == 0) {
                // Pairs each primary row with each primary column, and with each secondary column
                // when there are any; the other slots are "0". Example: 3 primary rows and 4
                // primary columns give 12 beans.
                if (al_colhigher.size() == 0) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int i = 0; i < al_columnprimary.size(); i++) {
                            // Math.max(1, …) gives one pass when there are no secondary columns,
                            // so each row and column pair still gets a bean, with "0" in that
                            // slot. With 2 secondary columns, 3 primary rows and 4 primary columns
                            // give 24 beans.
                            for (int j = 0; j < Math.max(1, al_columnsecondary.size()); j++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col(al_columnsecondary.size() > 0 ? al_columnsecondary.get(j) : "0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    }
                } else if (al_columnsecondary.size() == 0) {
                    // Higher columns but no secondary columns, secondary rows or higher rows:
                    // primary row × higher column × primary column. For 2 rows, 3 higher columns
                    // and 2 columns that is 12 beans.
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int n = 0; n < al_colhigher.size(); n++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    }
                } else {
                    // Higher and secondary columns with no secondary or higher rows: primary row ×
                    // higher column × primary column × secondary column, with both row slots
                    // beyond the primary left as "0".
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int n = 0; n < al_colhigher.size(); n++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else if (al_colhigher.size() == 0) {
                if (al_rowsecondary.size() == 0) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int i = 0; i < al_columnprimary.size(); i++) {
                            RowColsIdBean rowColsIdBean = new RowColsIdBean();
                            rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                            rowColsIdBean.setSecondary_row("0");
                            rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                            rowColsIdBean.setSecondary_col("0");
                            rowColsIdBean.setHigher_row("0");
                            rowColsIdBean.setHigher_col("0");
                            rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                            rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                            rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                            rowColsIdBean.setStatus("no");
                            al_item_id.add(rowColsIdBean);
                        }
                    }
                } else if (al_columnsecondary.size() == 0) {
                    // Secondary rows but no higher rows, higher columns or secondary columns:
                    // primary row × secondary row × primary column. For example 2 × 3 × 4 = 24
                    // beans.
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int l = 0; l < al_rowsecondary.size(); l++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    }
                } else {
                    // Secondary rows and secondary columns without any higher items: four loops
                    // over primary row, secondary row, primary column and secondary column, with
                    // both higher slots "0".
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int l = 0; l < al_rowsecondary.size(); l++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else if (al_columnsecondary.size() == 0) {
                if (al_rowsecondary.size() == 0) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int i = 0; i < al_columnprimary.size(); i++) {
                            RowColsIdBean rowColsIdBean = new RowColsIdBean();
                            rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                            rowColsIdBean.setSecondary_row("0");
                            rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                            rowColsIdBean.setSecondary_col("0");
                            rowColsIdBean.setHigher_row("0");
                            rowColsIdBean.setHigher_col("0");
                            rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                            rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                            rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                            rowColsIdBean.setStatus("no");
                            al_item_id.add(rowColsIdBean);
                        }
                    }
                } else if (al_colhigher.size() == 0) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int l = 0; l < al_rowsecondary.size(); l++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    }
                } else {
                    // Secondary rows and higher columns, without higher rows or secondary columns:
                    // primary row × secondary row × higher column × primary column, secondary
                    // column "0".
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int l = 0; l < al_rowsecondary.size(); l++) {
                            for (int n = 0; n < al_colhigher.size(); n++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else {
                // No higher rows but the other three optional lists filled: five loops with
                // higher_row "0". With 1 primary row, 2 secondary rows, 2 higher columns, 3
                // primary columns and 2 secondary columns that makes 24 beans.
                for (int k = 0; k < al_rowprimary.size(); k++) {
                    for (int l = 0; l < al_rowsecondary.size(); l++) {
                        for (int n = 0; n < al_colhigher.size(); n++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            }
        } else if (al_rowsecondary.size() == 0) {
            if (al_rowhigher.size() == 0) {
                if (al_colhigher.size() == 0) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int i = 0; i < al_columnprimary.size(); i++) {
                            RowColsIdBean rowColsIdBean = new RowColsIdBean();
                            rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                            rowColsIdBean.setSecondary_row("0");
                            rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                            rowColsIdBean.setSecondary_col("0");
                            rowColsIdBean.setHigher_row("0");
                            rowColsIdBean.setHigher_col("0");
                            rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                            rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                            rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                            rowColsIdBean.setStatus("no");
                            al_item_id.add(rowColsIdBean);
                        }
                    }
                } else if (al_columnsecondary.size() == 0) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int n = 0; n < al_colhigher.size(); n++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    }
                } else {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int n = 0; n < al_colhigher.size(); n++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else if (al_colhigher.size() == 0) {
                if (al_rowhigher.size() == 0) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int i = 0; i < al_columnprimary.size(); i++) {
                            RowColsIdBean rowColsIdBean = new RowColsIdBean();
                            rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                            rowColsIdBean.setSecondary_row("0");
                            rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                            rowColsIdBean.setSecondary_col("0");
                            rowColsIdBean.setHigher_row("0");
                            rowColsIdBean.setHigher_col("0");
                            rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                            rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                            rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                            rowColsIdBean.setStatus("no");
                            al_item_id.add(rowColsIdBean);
                        }
                    }
                } else if (al_columnsecondary.size() == 0) {
                    // Higher rows with no secondary rows, higher columns or secondary columns:
                    // higher row × primary row × primary column, with the higher row outermost.
                    for (int m = 0; m < al_rowhigher.size(); m++) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    }
                } else {
                    // Higher rows and secondary columns, no secondary rows or higher columns:
                    // higher row × primary row × primary column × secondary column.
                    for (int m = 0; m < al_rowhigher.size(); m++) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else if (al_columnsecondary.size() == 0) {
                if (al_rowhigher.size() == 0) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int i = 0; i < al_columnprimary.size(); i++) {
                            RowColsIdBean rowColsIdBean = new RowColsIdBean();
                            rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                            rowColsIdBean.setSecondary_row("0");
                            rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                            rowColsIdBean.setSecondary_col("0");
                            rowColsIdBean.setHigher_row("0");
                            rowColsIdBean.setHigher_col("0");
                            rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                            rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                            rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                            rowColsIdBean.setStatus("no");
                            al_item_id.add(rowColsIdBean);
                        }
                    }
                } else if (al_colhigher.size() == 0) {
                    for (int m = 0; m < al_rowhigher.size(); m++) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    }
                } else {
                    // Higher rows and higher columns, with no secondary rows or secondary columns:
                    // higher row × primary row × higher column × primary column; both secondary
                    // slots are "0".
                    for (int m = 0; m < al_rowhigher.size(); m++) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int n = 0; n < al_colhigher.size(); n++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else {
                // Higher rows, higher columns and secondary columns without secondary rows: five
                // loops with secondary_row "0". For sizes 2, 1, 2, 3 and 2 that is 24 beans.
                for (int m = 0; m < al_rowhigher.size(); m++) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int n = 0; n < al_colhigher.size(); n++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            }
        } else if (al_colhigher.size() == 0) {
            if (al_rowhigher.size() == 0) {
                if (al_rowsecondary.size() == 0) {
                    if (al_columnsecondary.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else if (al_columnsecondary.size() == 0) {
                    if (al_rowsecondary.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int l = 0; l < al_rowsecondary.size(); l++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int l = 0; l < al_rowsecondary.size(); l++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else if (al_rowsecondary.size() == 0) {
                if (al_rowhigher.size() == 0) {
                    if (al_columnsecondary.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else if (al_columnsecondary.size() == 0) {
                    if (al_rowhigher.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int m = 0; m < al_rowhigher.size(); m++) {
                            for (int k = 0; k < al_rowprimary.size(); k++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else {
                    for (int m = 0; m < al_rowhigher.size(); m++) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else if (al_columnsecondary.size() == 0) {
                if (al_rowhigher.size() == 0) {
                    if (al_rowsecondary.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int l = 0; l < al_rowsecondary.size(); l++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else if (al_rowsecondary.size() == 0) {
                    if (al_rowhigher.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int m = 0; m < al_rowhigher.size(); m++) {
                            for (int k = 0; k < al_rowprimary.size(); k++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else {
                    for (int m = 0; m < al_rowhigher.size(); m++) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int l = 0; l < al_rowsecondary.size(); l++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else {
                // Higher rows, secondary rows and secondary columns with no higher columns: five
                // loops with higher_col "0".
                for (int m = 0; m < al_rowhigher.size(); m++) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int l = 0; l < al_rowsecondary.size(); l++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                for (int j = 0; j < al_columnsecondary.size(); j++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col(al_columnsecondary.get(j));
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            }
        } else if (al_columnsecondary.size() == 0) {
            if (al_rowhigher.size() == 0) {
                if (al_rowsecondary.size() == 0) {
                    if (al_colhigher.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int n = 0; n < al_colhigher.size(); n++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else if (al_colhigher.size() == 0) {
                    if (al_rowsecondary.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int l = 0; l < al_rowsecondary.size(); l++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int l = 0; l < al_rowsecondary.size(); l++) {
                            for (int n = 0; n < al_colhigher.size(); n++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else if (al_rowsecondary.size() == 0) {
                if (al_rowhigher.size() == 0) {
                    if (al_colhigher.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int m = 0; m < al_colhigher.size(); m++) {
                            for (int k = 0; k < al_rowprimary.size(); k++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col(al_colhigher.get(m));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else if (al_colhigher.size() == 0) {
                    if (al_rowhigher.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int m = 0; m < al_rowhigher.size(); m++) {
                            for (int k = 0; k < al_rowprimary.size(); k++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else {
                    for (int m = 0; m < al_rowhigher.size(); m++) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int n = 0; n < al_colhigher.size(); n++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else if (al_colhigher.size() == 0) {
                if (al_rowhigher.size() == 0) {
                    if (al_rowsecondary.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int m = 0; m < al_rowsecondary.size(); m++) {
                            for (int k = 0; k < al_rowprimary.size(); k++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(m));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row("0");
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else if (al_rowsecondary.size() == 0) {
                    if (al_rowhigher.size() == 0) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int i = 0; i < al_columnprimary.size(); i++) {
                                RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                rowColsIdBean.setSecondary_row("0");
                                rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                rowColsIdBean.setSecondary_col("0");
                                rowColsIdBean.setHigher_row("0");
                                rowColsIdBean.setHigher_col("0");
                                rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                rowColsIdBean.setStatus("no");
                                al_item_id.add(rowColsIdBean);
                            }
                        }
                    } else {
                        for (int m = 0; m < al_rowhigher.size(); m++) {
                            for (int k = 0; k < al_rowprimary.size(); k++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row("0");
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                } else {
                    for (int m = 0; m < al_rowhigher.size(); m++) {
                        for (int k = 0; k < al_rowprimary.size(); k++) {
                            for (int l = 0; l < al_rowsecondary.size(); l++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col("0");
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            } else {
                // Only secondary columns are missing: higher row × primary row × secondary row ×
                // higher column × primary column, with secondary_col "0".
                for (int m = 0; m < al_rowhigher.size(); m++) {
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int l = 0; l < al_rowsecondary.size(); l++) {
                            for (int n = 0; n < al_colhigher.size(); n++) {
                                for (int i = 0; i < al_columnprimary.size(); i++) {
                                    RowColsIdBean rowColsIdBean = new RowColsIdBean();
                                    rowColsIdBean.setPrimary_row(al_rowprimary.get(k));
                                    rowColsIdBean.setSecondary_row(al_rowsecondary.get(l));
                                    rowColsIdBean.setPrimary_col(al_columnprimary.get(i));
                                    rowColsIdBean.setSecondary_col("0");
                                    rowColsIdBean.setHigher_row(al_rowhigher.get(m));
                                    rowColsIdBean.setHigher_col(al_colhigher.get(n));
                                    rowColsIdBean.setGroup_id(al_rowcol_data.get(0).getGroup_id());
                                    rowColsIdBean.setSubgroup_id(al_rowcol_data.get(0).getSubgroup_id());
                                    rowColsIdBean.setForm_id(al_rowcol_data.get(0).getForm_id());
                                    rowColsIdBean.setStatus("no");
                                    al_item_id.add(rowColsIdBean);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The date range stored with every combination is the picker text in yyyy-MM-dd form, as
        // validated before the download.
        String from_date = txtv_from_date.getText().toString();
        String to_date = txtv_to_date.getText().toString();

        // Place ids are read by spinner position; district and taluka can be the "Select" entry,
        // whose id is "0".
        String state = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        String dist = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        String taluka = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();

        // Counts saved for this report are removed before the new combinations are written, so no
        // counts from an earlier run stay beside them until getAndSetCount saves fresh ones.
        databaseHelper.deleteRow_Cols_Count_Local(report_id);
        // Saves each bean with the dates, places and report id; getAndSetCount reads them back by
        // report id through getRow_Cols_Id_Local.
        databaseHelper.saveRow_Cols_Id_local(al_item_id,from_date,to_date,report_id,state,dist,taluka);
    }
}
