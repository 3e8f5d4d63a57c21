/*
 * Builds a count report: the user picks a group, sub-group, report, place and date range,
 * downloads the report's row and column definitions, expands them into every row-by-column cell
 * combination stored locally, then downloads counts for those cells and renders a PDF. Spinner
 * choices cascade through onItemSelected, from state to district to taluka and from group to
 * sub-group to report. The chosen report's id and name sit in fields that later steps read. The
 * buttons must run in order: the definition download's completion callback builds and saves the
 * cell grid and reveals the count and PDF buttons.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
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

import ezee.Other.CountReportPdf;
import ezee.Other.FilePathDialogue;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.CountTitleBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.RowColsBean;
import ezee.bean.RowColsIdBean;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadCountReportTitle;
import ezee.webservice.DownloadReportCount;
import ezee.webservice.DownloadRowcolData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity is the listener for every button, spinner and download result it starts, so all
 * steps share state only through the fields below and the local database.
 */
public class CountWiseReport extends AppCompatActivity implements
        DownloadRowcolData.OnColumnsDownloadComplete, DownloadReportCount.OnCountDownload,
        View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadCountReportTitle.onCountReportTitleDwnld {

    /**
     * A spinner position indexes straight into its matching list: group into al_parentGrps,
     * sub-group into al_subGrps, report into al_report_name, places into al_states, al_districts
     * and al_talukas. Each adapter must therefore be built from the same list the code later
     * indexes, in the same order.
     */
    Spinner spinner_group, spinner_subgroup, spinner_report_name, spinner_state, spinner_district, spinner_taluka, spinner_basedonform;
    /**
     * al_report_name holds IdValue pairs of server id and report name, built from al_report_value
     * in the same order, so one report-spinner position addresses both lists.
     */
    ArrayList<IdValue> al_parentGrps, al_subGrps, al_report_name;
    DatabaseHelper databaseHelper;
    /**
     * report_id and report_name are set only when the report spinner selects an entry, and the
     * grid build, count download and PDF step all read them. active_grp_code comes from the active
     * joined group and decides which group setGroup selects and locks.
     */
    String report_id, report_name, active_grp_code;
    Button btn_dwnld, btn_dwnld_next, btn_generate_pdf,btn_generate_perc_pdf,btn_generate_multiple_pdf;
    int id_2 = 0;
    boolean flag = false;
    ProgressBar progressBar;
    TextView txtv_from_date, txtv_to_date;
    LinearLayout linear_from_date, linear_to_date;
    /**
     * Both start as the moment the activity is created and are replaced by the parsed from and to
     * dates when a date is picked; validate compares and subtracts them.
     */
    Date date1 = new Date();
    Date date2 = new Date();

    private AdapterSurveySpinnerList adapterSpinnerSurveySpinnerList;
    private ArrayList<Survey> surveyByGroupCodes;

    /**
     * Locally stored report title rows for the selected group and sub-group, kept in the same
     * order as al_report_name so that the same position yields the title's report id.
     */
    ArrayList<CountTitleBean> al_report_value;
    DBCityAdaptor cityadaptor;
    ArrayList<RowColsIdBean> al_get_item_id;
    private JoinedGroups activeJoinedGroups;
    /**
     * Back the place spinners; the district and taluka lists are rebuilt on each parent selection
     * and always start with a "Select" entry whose id is "0".
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    /**
     * al_rowcol_data holds the stored definition records for report_id. setItemData sorts their
     * item ids by field type into the six string lists, and saveItemData crosses those lists into
     * the RowColsIdBean grid held in al_item_id.
     */
    ArrayList<RowColsBean> al_rowcol_data;
    ArrayList<RowColsIdBean> al_item_id;
    ArrayList<String> al_rowhigher, al_colhigher, al_rowprimary, al_rowsecondary, al_columnprimary, al_columnsecondary;

    /**
     * Created on the UI thread when PDF creation starts and dismissed on the UI thread when it
     * ends.
     */
    ProgressDialog progressDialog;

    /**
     * Order matters here: initUI creates databaseHelper, which the active-group lookup needs, and
     * active_grp_code must be set before setGroup so that the matching group is selected and
     * locked. With no active group the code stays null and setGroup selects nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_wise_report);

        addActionBar();

        initUI();

        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        setGroup();
    }

    /**
     * Sets the title and the up arrow. Any exception, such as a null action bar, is swallowed so
     * the screen still opens without them.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.count_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ex) {

        }
    }

    /**
     * Creates the database helpers and empty lists, finds the views, wires every clickable view
     * and every spinner except the form spinner to this activity, hides the progress bar, and
     * fills the state spinner from the local place database.
     */
    private void initUI() {
        databaseHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_report_name = new ArrayList<>();
        al_report_value = new ArrayList<>();
        al_get_item_id = new ArrayList<>();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        btn_dwnld = (Button) findViewById(R.id.btn_dwnld);
        btn_dwnld_next = (Button) findViewById(R.id.btn_dwnld_next);
        btn_generate_pdf = (Button) findViewById(R.id.btn_generate_pdf);
        btn_generate_multiple_pdf = (Button) findViewById(R.id.btn_generate_multiple_pdf);
        btn_generate_perc_pdf = findViewById(R.id.btn_generate_perc_pdf);

        // Held apart from active_grp_code; setSurveysByGroupCodeSpinner reads this object for its
        // group code and join mode.
        activeJoinedGroups = databaseHelper.getActiveGroupDetails();

        spinner_group = (Spinner) findViewById(R.id.spinner_group);
        spinner_subgroup = (Spinner) findViewById(R.id.spinner_subgroup);
        spinner_basedonform = (Spinner) findViewById(R.id.spinner_basedonform);
        spinner_report_name = (Spinner) findViewById(R.id.spinner_report_name);
        spinner_state = findViewById(R.id.spinner_state);
        spinner_district = findViewById(R.id.spinner_district);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        txtv_from_date = (TextView) findViewById(R.id.txtv_from_date);
        txtv_to_date = (TextView) findViewById(R.id.txtv_to_date);
        linear_from_date = (LinearLayout) findViewById(R.id.linear_from_date);
        linear_to_date = (LinearLayout) findViewById(R.id.linear_to_date);

        // Both the date rows and the text views inside them open the picker, so a tap anywhere on
        // either row works.
        linear_from_date.setOnClickListener(this);
        linear_to_date.setOnClickListener(this);
        txtv_from_date.setOnClickListener(this);
        txtv_to_date.setOnClickListener(this);

        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_group.setOnItemSelectedListener(this);
        spinner_subgroup.setOnItemSelectedListener(this);
        spinner_report_name.setOnItemSelectedListener(this);

        btn_dwnld.setOnClickListener(this);
        btn_dwnld_next.setOnClickListener(this);
        btn_generate_pdf.setOnClickListener(this);
        btn_generate_multiple_pdf.setOnClickListener(this);
        btn_generate_perc_pdf.setOnClickListener(this);
        // Hidden at start; the download classes receive this bar and manage its visibility during
        // their requests.
        progressBar.setVisibility(View.GONE);

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();

        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();

        // Each cursor row becomes a Places built from state_id and state_name, kept in cursor
        // order; spinner positions refer to that order. An empty cursor leaves the list empty and
        // the state spinner without items.
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
        spinner_state.setAdapter(statesAdapter);
        // Preselects the entry at index 19. The resulting selection callback runs the state branch
        // of onItemSelected, which loads that state's districts and so starts the place cascade.
        spinner_state.setSelection(19);
    }

    /**
     * Asks the server for report titles of the selected group and sub-group, passing this activity
     * as the listener, so the report spinner can be rebuilt once a result arrives. Both spinners
     * need a selection: with none, getSelectedItemPosition returns -1 and the list lookup throws.
     */
    public void downloadTitle() {
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        DownloadCountReportTitle downloadCountReportTitle = new DownloadCountReportTitle(CountWiseReport.this, this);
        downloadCountReportTitle.getTitle(grp_id, sub_grp_id);
    }

    /**
     * Fills the based-on-form spinner with surveys for the active joined group's code and join
     * mode and the given sub-group. The group spinner's choice is not used. With no active group
     * it returns at once and the spinner keeps its previous adapter.
     */
    private void setSurveysByGroupCodeSpinner(String sub_grp_id) {
        if (activeJoinedGroups == null) {
            return;
        }
        surveyByGroupCodes = databaseHelper.getSurveysByGroupCode(activeJoinedGroups.getGrp_code(),
                sub_grp_id, activeJoinedGroups.getJoin_mode());
        adapterSpinnerSurveySpinnerList = new AdapterSurveySpinnerList(CountWiseReport.this, surveyByGroupCodes);
        spinner_basedonform.setAdapter(adapterSpinnerSurveySpinnerList);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the refresh action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home acts as back; refresh requests the report titles again for the current group and
        // sub-group, which needs both spinners to hold a selection. The event is still passed on
        // to the superclass afterwards.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_refresh:
                downloadTitle();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs once definitions have been downloaded. It builds and stores the cell grid from them,
     * then shows the count and PDF buttons that downLoadRowColData hid, so those steps stay out of
     * reach until a grid exists for the current report.
     */
    @Override
    public void downloadColumnsComplete() {
        setItemData();
        btn_dwnld_next.setVisibility(View.VISIBLE);
        btn_generate_pdf.setVisibility(View.VISIBLE);
    }

    /**
     * On failure nothing changes, so the count and PDF buttons stay hidden from the start of the
     * download.
     */
    @Override
    public void downloadColumnsFailed() {

    }

    /**
     * Sorts the stored definition records for report_id by their field-type code into six lists of
     * item ids. Codes 3 and 7 both go to column-primary, and any other code is dropped. Example:
     * records typed 1, 1, 3, 7, 4 give two row-primary ids, two column-primary ids and one
     * column-secondary id. The lists are recreated on each call, so items from a previous report
     * do not carry over.
     */
    private void setItemData() {
        al_rowcol_data = databaseHelper.getAllRecordsAvail(report_id);
        al_columnprimary = new ArrayList<>();
        al_columnsecondary = new ArrayList<>();
        al_rowprimary = new ArrayList<>();
        al_rowsecondary = new ArrayList<>();
        al_rowhigher = new ArrayList<>();
        al_colhigher = new ArrayList<>();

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
            } else if (al_rowcol_data.get(i).getField_type().equals("7")) {
                al_columnprimary.add(al_rowcol_data.get(i).getItem_id());
            }
        }
        // saveItemData reads the six lists just filled from the fields, so it must run after this
        // loop and not before.
        saveItemData(report_id);
    }

    /**
     * Expands the six item-id lists into one RowColsIdBean per combination. Row-primary is crossed
     * with column-primary and with every optional list that is non-empty: row-secondary,
     * row-higher, column-secondary and column-higher. An absent dimension is stored as "0". Every
     * bean copies group, sub-group and form ids from the first definition record and starts with
     * status "no". Empty row-primary or column-primary yields no beans; then get(0) is never
     * reached, so an empty al_rowcol_data does no harm here.
     */
    private void saveItemData(String report_id) {
        al_item_id = new ArrayList<>();

        // Taken only when all four optional lists are non-empty. The loops nest higher row, row
        // primary, row secondary, higher column, column primary, column secondary, which fixes the
        // bean order. Example: 2 higher rows, 3 row primaries, 1 row secondary, 1 higher column, 4
        // column primaries and 2 column secondaries give 2*3*1*1*4*2 = 48 beans.
        if (al_rowhigher.size() > 0 && al_rowsecondary.size() > 0 && al_colhigher.size() > 0 && al_columnsecondary.size() > 0) {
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
        } else if (al_rowhigher.size() == 0) {
            // Row secondary is empty as well here, so every bean in this block stores secondary
            // row "0".
            if (al_rowsecondary.size() == 0) {
                if (al_colhigher.size() == 0) {
                    // Pairs each row-primary item with each column-primary item and each
                    // column-secondary item, if any, and sets the other fields to "0". Example: 3
                    // row items and 4 column items give 12 beans.
                    for (int k = 0; k < al_rowprimary.size(); k++) {
                        for (int i = 0; i < al_columnprimary.size(); i++) {
                            // Math.max keeps one pass when there are no column secondaries: with
                            // size 0 the loop runs once for j = 0, and the ternary below stores
                            // "0" instead of calling get on the empty list. With 2 secondaries it
                            // runs twice, one bean per item.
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
                // Plain pairing of row primaries with column primaries, every other dimension "0".
                // Example: 3 row primaries and 4 column primaries give 12 beans, all four columns
                // for the first row before the second row starts.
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
                // Only row primary by column primary; the other four fields are "0".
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
            // Row primary by column primary only, all extras "0". Example: 1 row primary and 5
            // column primaries give 5 beans.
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
                // Pairs row primaries with column primaries; nothing else is filled.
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
                // Row primary by column primary, every extra "0".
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
                    // Row primary by column primary only, with the other four fields "0".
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
                    // Row primary by column primary, every extra "0".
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
                // Secondary row "0" in every bean of this block.
                if (al_rowhigher.size() == 0) {
                    // Row primary by column primary only.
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
                    // Row primary by column primary, all extras "0".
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
                    // Row primary by column primary only.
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
                    // Row primary by column primary, all extras "0".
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
                    // Row primary by column primary only, the other four fields "0".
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
                    // Row primary by column primary only.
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
                    // Row primary by column primary, every extra "0".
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
                        // Here m walks the higher-column list and feeds Higher_col, with row
                        // primary and column primary nested inside. Example: 2 higher columns, 3
                        // row primaries and 2 column primaries give 12 beans, the first 6 with the
                        // first higher column.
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
                    // Row primary by column primary only.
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
                        // Higher row by row primary by column primary, with higher column "0".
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
                    // Higher row by row primary by higher column by column primary, with both
                    // secondaries "0". Example: 2 * 2 * 2 * 3 = 24 beans.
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
                    // Row primary by column primary, every extra "0".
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
                        // Here m walks the row-secondary list, so row secondary is the outermost
                        // loop: row secondary by row primary by column primary. Example: 2 * 3 * 4
                        // = 24 beans, the first 12 with the first row secondary.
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
                        // Row primary by column primary only.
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
                        // Higher row by row primary by column primary, with secondary row "0".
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
                    // Higher row by row primary by row secondary by column primary, with higher
                    // column "0".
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
                // Every dimension except column secondary: higher row, row primary, row secondary,
                // higher column, column primary. Example: 2 * 3 * 2 * 2 * 4 = 96 beans.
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

        // The grid is stored with the dates exactly as the text views show them: yyyy-MM-dd when
        // set through the pickers, otherwise empty.
        String from_date = txtv_from_date.getText().toString();
        String to_date = txtv_to_date.getText().toString();
        // Places default to "0". The lookups run in order inside one try, so when one throws (an
        // empty list, or position -1 with nothing selected) the ids already read are kept and the
        // rest stay "0". Example: with no taluka selected, state and district keep their ids and
        // taluka stays "0".
        String state = "0", dist = "0", taluka = "0";

        try {
            state = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            dist = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            taluka = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        } catch (Exception ex) {
        }

        // Deleting this report's earlier cell rows before saving makes a repeated download replace
        // the grid rather than add to it. Clearing the report's count rows afterwards keeps counts
        // from an earlier grid from staying behind.
        databaseHelper.deleteRow_Cols_Id(report_id);
        databaseHelper.saveRow_Cols_Id(al_item_id, from_date, to_date, report_id, state, dist, taluka);
        databaseHelper.deleteRow_Cols_Count(report_id);
    }

    /**
     * Runs only when validate passes, then downloads definitions for the selected group, sub-group
     * and report. title_id and form_id are read at the same report-spinner position from
     * al_report_name and al_report_value, which setReportSpinner builds in step. The count and PDF
     * buttons are hidden until downloadColumnsComplete shows them again.
     */
    private void downLoadRowColData() {
        if (validate()) {
            String title_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();
            String form_id = al_report_value.get(spinner_report_name.getSelectedItemPosition()).getReport_id();

            // The progress bar is handed to the download; completion or failure arrives through
            // this activity's column callbacks.
            DownloadRowcolData downloadRowcolData = new DownloadRowcolData(CountWiseReport.this, CountWiseReport.this, progressBar);
            downloadRowcolData.downloadColumns(al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId(),
                    al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId(), form_id, title_id, report_name);
            flag = true;
            btn_dwnld_next.setVisibility(View.GONE);
            btn_generate_pdf.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the inputs in a fixed order and shows a toast only for the first failure, returning
     * false. Passing needs every listed spinner to have a selection, both dates chosen, the from
     * date not after the to date, and at most 31 whole days between them.
     */
    public boolean validate() {
        boolean status = true;
        // Whole days between the picked dates: the absolute millisecond gap divided by 86,400,000
        // and truncated. Example: day 1 to day 31 of a month is 30 days and passes; day 1 of a
        // 31-day month to day 3 of the next is 33 days and fails. It is computed before the checks
        // from the default dates if none were picked, but the empty-text checks reject that case
        // first.
        long differenceDates = Math.abs(date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000);
        int dayDifference = (int) differenceDates;

        if (spinner_group.getSelectedItem() == null) {
            Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_group), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (spinner_subgroup.getSelectedItem() == null) {
            Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_sub_group), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (spinner_state.getSelectedItem() == null) {
            Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_state), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (spinner_report_name.getSelectedItem() == null) {
            Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
            status = false;
        } else if(txtv_from_date.getText().toString().equals("")) {
            Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_from_date), Toast.LENGTH_SHORT).show();
            status = false;
        }else if(txtv_to_date.getText().toString().equals("")) {
            Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_to_date), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (date1.after(date2)) {
            Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_date_in_order), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (dayDifference > 31) {
            Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.report_of_only_one_month), Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }

    /**
     * Looks up the stored local id for report_id, parses it as an int and starts the count
     * download for the report with the progress bar. A non-numeric id throws
     * NumberFormatException, which the count button's handler catches and prints.
     */
    private void downLoadRowColCount(int id) {
        int local_id = Integer.parseInt(databaseHelper.getLocal_id(report_id));
        DownloadReportCount downloadReportCount = new DownloadReportCount(CountWiseReport.this, CountWiseReport.this, progressBar, local_id);
        downloadReportCount.downloadCount(report_id, report_name);
    }

    /**
     * Shows only the success toast; the button state and the stored grid are left unchanged.
     */
    @Override
    public void onSuccess(ArrayList<String> titleList, int localid) {
        Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows only the failure toast; the buttons and stored data are left unchanged.
     */
    @Override
    public void onFailed() {
        Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each tap is compared against every id with separate ifs; a view has one id, so at most one
     * branch runs. The buttons follow the workflow: download definitions, then download counts,
     * then build the PDF.
     */
    @Override
    public void onClick(View view) {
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
        // Counts are requested only when the database reports records available for report_id. Any
        // exception on this path, including a failed id parse, is caught and printed, so the tap
        // then does nothing further.
        if (view.getId() == R.id.btn_dwnld_next) {
            try {
                if (spinner_report_name.getSelectedItem() == null) {
                    Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
                } else {
                    if (databaseHelper.checkRecportAvail(report_id)) {
                     downLoadRowColCount(id_2);
                    } else {
                        Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.no_record_avail), Toast.LENGTH_SHORT).show();
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The PDF is built only when getItemValue is true and getCount for the report returns more
        // than one entry; otherwise the no-records toast shows. Example: a single count entry is
        // rejected, two entries are accepted.
        if (view.getId() == R.id.btn_generate_pdf) {
            if (spinner_report_name.getSelectedItem() == null) {
                Toast.makeText(CountWiseReport.this, "" + getResources().getString(R.string.select_report_name), Toast.LENGTH_SHORT).show();
            } else if (databaseHelper.getItemValue()) {
                if (databaseHelper.getCount(report_id).size() > 1) {
                    generatePDF();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.no_record_avail), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.no_record_avail), Toast.LENGTH_SHORT).show();
            }
        }

        // The percentage and multiple-report screens open with intents that carry no extras, so
        // this screen's selections are not passed to them.
        if (view.getId() == R.id.btn_generate_perc_pdf) {
            startActivity(new Intent(this, PercentageReportActivity.class));

        }

        if (view.getId() == R.id.btn_generate_multiple_pdf) {
            generateMultiplePDF();

        }
    }

    /**
     * Opens a date picker set to today with later dates disabled. The chosen date is written as
     * yyyy-MM-dd and parsed back into date1, which validate uses.
     */
    public void getFromDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(CountWiseReport.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String monthText, dayText;
                        // The picker's month is zero-based, so months 0 to 8 become "01" to "09"
                        // after adding one, and 9 to 11 need no padding. Example: month 8 and day
                        // 5 give "09" and "05"; month 11 and day 25 give "12" and "25".
                        if (month <= 8) {
                            monthText = "0" + (month + 1);
                        } else {
                            monthText = String.valueOf((month + 1));
                        }
                        if (day <= 9) {
                            dayText = "0" + day;
                        } else {
                            dayText = String.valueOf(day);
                        }
                        txtv_from_date.setText(year + "-" + monthText + "-" + dayText);
                        // Parsing the text just written keeps date1 in step with what the user
                        // sees. The pattern matches the text built above; a ParseException is only
                        // printed and leaves date1 unchanged.
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date1 = dates.parse(txtv_from_date.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same picker for the end date: today as the start and the upper limit, the same padding,
     * writing to txtv_to_date and date2.
     */
    public void getToDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(CountWiseReport.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String monthText, dayText;
                        // Same zero-based month handling as the from-date picker; day 9 gives "09"
                        // and day 10 gives "10".
                        if (month <= 8) {
                            monthText = "0" + (month + 1);
                        } else {
                            monthText = String.valueOf((month + 1));
                        }
                        if (day <= 9) {
                            dayText = "0" + day;
                        } else {
                            dayText = String.valueOf(day);
                        }
                        txtv_to_date.setText(year + "-" + monthText + "-" + dayText);
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            // If parsing fails, date2 keeps its previous value, which validate
                            // then compares against.
                            date2 = dates.parse(txtv_to_date.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Prints both dates and their gap to standard output, split into days, hours, minutes and
     * seconds. Example: a gap of 90,061,000 ms prints 1 days, 1 hours, 1 minutes, 1 seconds. If
     * endDate is before startDate the gap is negative, and since Java division truncates toward
     * zero every part prints negative.
     */
    public void printDifference(Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each unit takes the quotient and keeps only the remainder for the next, smaller unit:
        // 90,061,000 / 86,400,000 is 1 day with 3,661,000 ms left, which gives 1 hour with 61,000
        // ms left.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);
    }

    /**
     * Groups the report's definition records by field type into a map keyed by type, using the
     * distinct types from the database and getFields for each type and report_id. It then hands
     * both to runThread so the PDF is created off the UI thread.
     */
    private void generatePDF() {
        ArrayList<String> field_types = databaseHelper.getDistictFieldType();
        Map<String, ArrayList<RowColsBean>> rowMap = new HashMap<>();
        ArrayList<RowColsBean> field_data;
        for (int i = 0; i < field_types.size(); i++) {
            field_data = new ArrayList<>();
            field_data = databaseHelper.getFields(field_types.get(i), report_id);
            rowMap.put(field_types.get(i), field_data);
        }
        runThread(field_types, rowMap);
    }

   /**
    * Opens the multiple-report screen; no extras are passed.
    */
   private void generateMultiplePDF(){
        Intent intent = new Intent (CountWiseReport.this,MultipleCountReport.class);
        startActivity(intent);
    }

    /**
     * Runs CountReportPdf.create on a new background thread. The progress dialog is created
     * through runOnUiThread before create starts, and the dismiss runnable is posted later from
     * the same thread. Posts from one thread run in order on the main thread, so dismiss never
     * runs before the dialog exists. Success shows a file dialog titled from pdf_success and
     * view_pdf with the report name plus "CountReport"; failure shows a toast.
     */
    private void runThread(final ArrayList<String> field_types, final Map<String, ArrayList<RowColsBean>> rowMap) {
        new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog = new ProgressDialog(CountWiseReport.this);
                        progressDialog.setTitle("Please wait");
                        progressDialog.setMessage(getResources().getString(R.string.count_rep_pdf));
                        progressDialog.show();
                    }
                });
                // The title given to the PDF is read from the report spinner's current position at
                // the moment the thread reaches this line.
                if (new CountReportPdf(CountWiseReport.this, field_types, rowMap, "" + al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue(), report_id).create()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            FilePathDialogue filePathDialogue = new FilePathDialogue(CountWiseReport.this,
                                    getResources().getString(R.string.pdf_success),
                                    getResources().getString(R.string.view_pdf),
                                    report_name + "CountReport");
                            filePathDialogue.showPopUp();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(CountWiseReport.this, getResources().getString(R.string.pdf_fail), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Fills the group spinner from the stored parent groups. If one carries the active group code
     * it is selected and the spinner is disabled, fixing the report to that group; the loop stops
     * at the first match. With no match the first group stays selected and editable. With no
     * groups no adapter is set, and validate later reports that no group is chosen.
     */
    private void setGroup() {
        al_parentGrps = databaseHelper.getParentGroupNames();
        if (al_parentGrps.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinner_group.setAdapter(adapter);

            for (int i = 0; i < al_parentGrps.size(); i++) {
                if (active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId())) {
                    spinner_group.setSelection(i);
                    spinner_group.setEnabled(false);
                    break;
                }
            }
        }
    }

    /**
     * One handler serves the state, district, taluka, group, sub-group and report spinners, told
     * apart by view id. Choosing an item in a parent spinner rebuilds the child's adapter, and the
     * child's own selection then runs its branch here, so changes cascade down. The taluka spinner
     * has no branch and only supplies a value read when the grid is saved.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        if(adapterView.getId() == R.id.spinner_state){
            // The state id is parsed as a long for the district query. Long.parseLong throws on a
            // non-numeric place id.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();

            al_districts.clear();

            // The "Select" entry at index 0 carries id "0", so index 0 of the district spinner
            // never names a real district.
            String dist_id1 = "0";
            String dist_name1 = "Select";
            Places dist = new Places(dist_id1,dist_name1);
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
            AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
            // When the district spinner reports its first entry selected, the district branch runs
            // with id "0". The taluka list then holds its "Select" entry plus any rows the query
            // returns for that id.
            spinner_district.setAdapter(distAdapter);
        }

        if(adapterView.getId() == R.id.spinner_district){
            // The same rebuild one level down: talukas for the chosen district, headed by a
            // "Select" entry with id "0", in cursor order.
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();

            al_talukas.clear();

            String t_id1 = "0";
            String t_name1 = "Select";
            Places taluka1 = new Places(t_id1,t_name1);
            al_talukas.add(taluka1);

            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));

                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);
        }

        // Replaces the sub-group list for the chosen parent group and sets a new adapter. The
        // sub-group spinner's selection then runs the sub-group branch, which fills the report
        // spinner.
        if (adapterView.getId() == R.id.spinner_group) {
            String parent_grp_code = al_parentGrps.get(position).getId();
            if (parent_grp_code != null) {
                al_subGrps.clear();
                al_subGrps = databaseHelper.getSubGroupNames(parent_grp_code);
                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    spinner_subgroup.setAdapter(adapter);
                }
            }
        }
        // Uses locally stored report titles when any exist for the group and sub-group. Otherwise
        // it asks the server, and the report spinner is filled when a title callback calls
        // setReportSpinner. The form spinner is refreshed either way, from the sub-group at the
        // selected position.
        if(adapterView.getId()==R.id.spinner_subgroup){
            String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
            String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

            ArrayList<CountTitleBean> reportNames =  databaseHelper.getReportNameUploaded(grp_id, sub_grp_id);
            if(reportNames.size()>0){
                setReportSpinner();
            }else {
                downloadTitle();
            }
            setSurveysByGroupCodeSpinner(al_subGrps.get(position).getId());
        }

        // Keeps the chosen report's server id and name for the grid build, the count download and
        // the PDF. These are the only places where report_id and report_name are set.
        if(adapterView.getId() == R.id.spinner_report_name){
            report_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();
            report_name = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * All three title callbacks, for success, failure and no data, rebuild the report spinner from
     * the database, so it always shows what is stored, which may be nothing.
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

    /**
     * Reloads report titles for the selected group and sub-group and builds al_report_name from
     * them in the same order, with server id as id and report name as value, so one spinner
     * position indexes both lists. With no titles the adapter is set to null and the spinner has
     * no selection, which validate and the button handlers check for. Both parent spinners need a
     * selection, or the lookups throw.
     */
    public void setReportSpinner(){
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        al_report_value = databaseHelper.getReportNameUploaded(grp_id, sub_grp_id);

        al_report_name = new ArrayList<>();
        for(int i=0; i<al_report_value.size(); i++){
            IdValue idValue = new IdValue();
            idValue.setId(al_report_value.get(i).getServer_id());
            idValue.setValue(al_report_value.get(i).getReport_name());
            al_report_name.add(idValue);
        }
        // Example: three stored titles give a three-entry adapter whose position 2 maps to
        // al_report_value.get(2); zero titles clear the spinner.
        if(al_report_name.size()>0){
            AdapterIdValue adapter = new AdapterIdValue(this, al_report_name);
            spinner_report_name.setAdapter(adapter);
        }else {
            spinner_report_name.setAdapter(null);
        }
    }
}
