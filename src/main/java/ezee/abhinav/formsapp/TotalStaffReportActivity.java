/*
 * Lets a user pick a state, district and taluka, a parent group, one of its active forms and a
 * date range, then fetches staff report rows over HTTP with Volley and lists them in a
 * RecyclerView. The spinners cascade: choosing a state fills districts from the local city
 * database, choosing a district fills talukas, and choosing a group fills the form spinner from
 * the local survey tables. Each spinner is backed by a parallel ArrayList, and every lookup reads
 * that list at the spinner's selected position, so a list and its adapter must be replaced
 * together. The submit button runs validate(), builds the query from the selected taluka and form
 * and the two date texts, downloads, renders the rows and collapses the filter panel. Group, form
 * and column downloads report back through listener callbacks implemented here, and the group and
 * form callbacks refill their spinners from the local database whether the download succeeded or
 * failed.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.bean.GroupNameBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDynamicColumn;
import ezee.webservice.DownloadDynamicColunData;
import ezee.webservice.DownloadFormName;
import ezee.webservice.DownloadGroupName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class TotalStaffReportActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,DownloadGroupName.OnGroupNameDownload, DownloadFormName.OnFormNameDownload,View.OnClickListener, DownloadDynamicColumn.OnColumnNameDownload, DownloadDynamicColunData.OnColumnDataDownload{
    Spinner spinner_state,spinner_district,spinner_taluka,spinner_grpName,spinner_form_name;
    ArrayList<GroupNameBean> al_group_name;
    /**
     * Rows behind spinner_form_name, one IdValue per active survey holding its server id and
     * heading; the submit handler reads the report id from here by spinner position.
     */
    ArrayList<IdValue> al_form_name_spinner;
    DBCityAdaptor cityadaptor;
    /**
     * Parent groups shown in spinner_grpName; group codes for form lookups and downloads are read
     * from here by the spinner's position.
     */
    ArrayList<IdValue> al_parentGrps;
    ArrayList<Places> al_states;
    ArrayList<Places> al_districts;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Talukas for the current district, with a "Select" entry of id "0" at index 0, so spinner
     * position i maps to cursor row i - 1 for any i above zero.
     */
    ArrayList<Places> al_talukas;
    DatabaseHelper databaseHelper;
    /**
     * Code of the group marked active in the local database, or null when there is none;
     * setGroup() locks the group spinner onto it.
     */
    String active_grp_code;
    ArrayList<Survey> al_form_name;
    String mob;
    ArrayList<String> al_form_id;
    String to_date, from_date;
    TextView txtv_from_date, txtv_to_date,txtv_count;
    ImageView imgv_more;
    LinearLayout linear_from_date, linear_to_date, linear_more, layout_moreOptions, linear_form_names;
    RecyclerView recv_total_staff_report;
    ArrayList<IdValue> al_itemValues;
    /**
     * From and to dates parsed from the picker texts; both start as the moment the activity object
     * is created and are replaced only when a picked date parses.
     */
    Date date1 = new Date();
    Date date2 = new Date();
    Button btn_submit;
    /**
     * Tracks whether layout_moreOptions is shown; it starts true, so the first tap on linear_more
     * collapses the panel.
     */
    boolean opened_more_options = true;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_staff_report);

        addActionBar();
        // initUI() must run first because it creates databaseHelper, which the next line uses.
        initUI();

        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();

        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        // Runs after active_grp_code is set so setGroup() can find and lock the active group; with
        // no active group the spinner stays free to change.
        setGroup();
    }

    public void addActionBar() {
        // getSupportActionBar() returns null when the theme has no action bar; the empty catch
        // turns the title and up arrow into a no-op in that case.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.total_staff_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts like the back key; the call still falls through to the
                // superclass afterwards.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initUI() {
        // Creates the helpers and lists, registers this activity as click and selection listener,
        // and loads the state spinner; the spinner callbacks read these lists, so they must exist
        // before any selection is reported.
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(TotalStaffReportActivity.this);
        cityadaptor = new DBCityAdaptor(TotalStaffReportActivity.this);
        databaseHelper = new DatabaseHelper(TotalStaffReportActivity.this);
        al_parentGrps = new ArrayList<>();
        al_form_name = new ArrayList<>();
        al_group_name = new ArrayList<>();

        spinner_state = (Spinner) findViewById(R.id.spinner_state);
        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);
        spinner_grpName = (Spinner) findViewById(R.id.spinner_grpName);
        spinner_form_name = (Spinner) findViewById(R.id.spinner_form_name);


        txtv_from_date = (TextView) findViewById(R.id.txtv_from_date);
        txtv_to_date = (TextView) findViewById(R.id.txtv_to_date);
        imgv_more = (ImageView) findViewById(R.id.imgv_more);
        linear_from_date = (LinearLayout) findViewById(R.id.linear_from_date);
        linear_to_date = (LinearLayout) findViewById(R.id.linear_to_date);
        linear_more = (LinearLayout) findViewById(R.id.linear_more);
        layout_moreOptions = (LinearLayout) findViewById(R.id.layout_moreOptions);
        linear_form_names = (LinearLayout) findViewById(R.id.linear_form_names);
        recv_total_staff_report = (RecyclerView) findViewById(R.id.recv_total_staff_report);
        txtv_count=(TextView)findViewById(R.id.txtv_count);

        linear_from_date.setOnClickListener(this);
        linear_to_date.setOnClickListener(this);
        linear_more.setOnClickListener(this);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate() shows its own toast on failure, so the handler just stops.
                if (!validate()) return;
                // Both ids come from the parallel lists at the spinners' selected positions; a
                // taluka spinner still on the "Select" row sends id "0".
                String taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
                String report_id = al_form_name_spinner.get(spinner_form_name.getSelectedItemPosition()).getId();
                // The dates are sent as the text shown, in the yyyy-MM-dd form written by the
                // pickers, and the fields keep the last values submitted.
                to_date = txtv_to_date.getText().toString();
                from_date = txtv_from_date.getText().toString();
                downloadTotalStaffReport(taluka_id, to_date, from_date, report_id);
                // Hides the filter panel once the request is queued so the results list has the
                // screen.
                closeMoreOptions();
            }
        });
        txtv_from_date.setOnClickListener(this);
        txtv_to_date.setOnClickListener(this);

        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_grpName.setOnItemSelectedListener(this);
        spinner_form_name.setOnItemSelectedListener(this);

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_form_name_spinner = new ArrayList<>();
        al_itemValues = new ArrayList<>();


        // States are read once from the local city database into al_states in cursor order; that
        // order is what spinner positions refer to.
        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(TotalStaffReportActivity.this, al_states);
        spinner_state.setAdapter(statesAdapter);
        // Preselects the state at list index 19; the resulting selection callback loads that
        // state's districts.
        spinner_state.setSelection(19);
    }
    private void setGroup() {
        // Parent groups come only from the local database; with an empty list the group spinner is
        // left without an adapter.
        al_parentGrps = databaseHelper.getParentGroupNames();
        if (al_parentGrps.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(TotalStaffReportActivity.this, al_parentGrps);
            spinner_grpName.setAdapter(adapter);

            // Lock the spinner on the active group when it is one of the parent groups
            for (int i = 0; i < al_parentGrps.size(); i++) {
                if (active_grp_code != null && active_grp_code.equals(al_parentGrps.get(i).getId())) {
                    // The selection makes the group spinner report onItemSelected, which loads
                    // that group's forms.
                    spinner_grpName.setSelection(i);
                    spinner_grpName.setEnabled(false);
                    break;
                }
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.spinner_state) {
            // Place ids are stored as strings and parsed to long for the city queries; a
            // non-numeric id would throw NumberFormatException.
            long selected_state_id = Long.parseLong(al_states.get(i).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // The list is cleared and refilled in place before a new adapter is built on it, so
            // the spinner rows and al_districts stay aligned.
            al_districts.clear();
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(TotalStaffReportActivity.this, al_districts);
            spinner_district.setAdapter(distAdapter);
        }
        if (adapterView.getId() == R.id.spinner_district) {
            long selected_dist_id = Long.parseLong(al_districts.get(i).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            // Placeholder kept at index 0 so the taluka spinner opens on "Select" rather than on a
            // real taluka.
            String t_id1 = "0", t_name1 = "Select";
            Places taluka1 = new Places(t_id1, t_name1);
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
            AdapterPlaces talAdapter = new AdapterPlaces(TotalStaffReportActivity.this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);
        }

        if (adapterView.getId() == R.id.spinner_taluka) {
            // Changing taluka drops the group names loaded for the previous taluka.
            al_group_name.clear();
        }
        if (adapterView.getId() == R.id.spinner_grpName) {
            al_form_name.clear();
            // The group code is read at the spinner's current position, which equals i here.
            String grp_code = al_parentGrps.get(spinner_grpName.getSelectedItemPosition()).getId();
            // setFormNameView() repeats this same query, so this first result only decides which
            // branch below runs.
            al_form_name = databaseHelper.getSurveysActiveByGroupCode(grp_code, "");
            // The form spinner is rebuilt when the group has active surveys and emptied otherwise.
            if (al_form_name.size() > 0) {
                setFormNameView();
            } else {
                al_form_name_spinner.clear();
                spinner_form_name.setAdapter(null);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Checks the location spinners in the order state, district, taluka and toasts only the first
     * one with no selected item; a spinner with no adapter or an empty list reports null.
     */
    public boolean validateGrpDwnld() {
        boolean status = true;
        if (spinner_state.getSelectedItem() == null) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_state), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (spinner_district.getSelectedItem() == null) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (spinner_taluka.getSelectedItem() == null) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_taluka), Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }

    /**
     * Needs a selection in all three location spinners, since it indexes the lists by their
     * positions. Both download callbacks and the offline branch end in setGroupName(), so the
     * spinner is filled from the local database in every case.
     */
    public void downloadGroupNames() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            String state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            String dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            String taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
            DownloadGroupName downloadGroupName = new DownloadGroupName(TotalStaffReportActivity.this, TotalStaffReportActivity.this);
            downloadGroupName.downloadGroupName(state_id, dist_id, taluka_id);
        } else {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
            setGroupName();
        }
    }

    /**
     * Same pattern for the forms of the selected parent group: online, DownloadFormName is started
     * and its callbacks call setFormNameView(); offline, a toast is shown and the locally stored
     * forms are used at once.
     */
    public void downloadFormNames() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            String grp_code = al_parentGrps.get(spinner_grpName.getSelectedItemPosition()).getId();
            DownloadFormName downloadFormName = new DownloadFormName(TotalStaffReportActivity.this, TotalStaffReportActivity.this);
            downloadFormName.downloadGroupName(grp_code);
        } else {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
            setFormNameView();
        }
    }

    /**
     * Rebuilds al_form_name and al_form_name_spinner from the active surveys of the selected
     * parent group, mapping each survey's server id to the row id and its heading to the label.
     * With no surveys the adapter is set to null, so getSelectedItem() returns null and validate()
     * asks for a form.
     */
    public void setFormNameView() {
        linear_form_names.removeAllViews();
        al_form_name.clear();
        al_form_name_spinner.clear();
        String grp_code = al_parentGrps.get(spinner_grpName.getSelectedItemPosition()).getId();
        al_form_name = databaseHelper.getSurveysActiveByGroupCode(grp_code, "");
        for (int i = 0; i < al_form_name.size(); i++) {
            String id = al_form_name.get(i).getServerId();
            String val = al_form_name.get(i).getHeading();
            IdValue idValue = new IdValue();
            idValue.setId(id);
            idValue.setValue(val);
            al_form_name_spinner.add(idValue);
        }
        if (al_form_name_spinner.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(TotalStaffReportActivity.this, al_form_name_spinner);
            spinner_form_name.setAdapter(adapter);


        } else {
            spinner_form_name.setAdapter(null);
        }
    }

    @Override
    public void onGroupNameDownloaded() {
        setGroupName();
    }

    /**
     * Success and failure both rebuild from the local database, so a failed download still shows
     * whatever groups were stored earlier.
     */
    @Override
    public void onGroupNameDownloadFailed() {
        setGroupName();
    }


    @Override
    public void onFormNameDownloaded() {
        setFormNameView();
    }

    /**
     * As with groups, a failed form download falls back to the forms already stored locally.
     */
    @Override
    public void onFormNameDownloadFailed() {
        setFormNameView();
    }

    /**
     * Builds the group spinner from groups stored for the selected state, district and taluka,
     * using each group's code as id and its name as label. It replaces the spinner's adapter but
     * leaves al_parentGrps unchanged.
     */
    private void setGroupName() {
        ArrayList<IdValue> al_grps_name = new ArrayList<>();
        al_grps_name.clear();
        linear_form_names.removeAllViews();
        al_group_name.clear();
        String state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        String dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        String taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();

        al_group_name = databaseHelper.getGroupNameFor(state_id, dist_id, taluka_id);


        for (int i = 0; i < al_group_name.size(); i++) {
            IdValue idValue = new IdValue();
            idValue.setValue(al_group_name.get(i).getGroup_name());
            idValue.setId(al_group_name.get(i).getGroup_code());
            al_grps_name.add(idValue);
        }
        if (al_grps_name.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(TotalStaffReportActivity.this, al_grps_name);
            spinner_grpName.setAdapter(adapter);

        } else {
            spinner_grpName.setAdapter(null);
        }
    }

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

        // opened_more_options picks the direction: an open panel is closed and a closed one
        // opened.
        if (view.getId() == R.id.linear_more) {
            if (opened_more_options) {
                closeMoreOptions();
            } else {
                openMoreOptions();
            }

        }
        if (view.getId()==R.id.btn_submit)
        {

        }



    }

    /**
     * Fetches report rows for one taluka, form and date range and renders them. The bean list be
     * is created per call and captured by both callbacks, which each end by passing it to
     * setTotalStaffReportData(), so the screen shows either the parsed rows or an empty list.
     */
    private void downloadTotalStaffReport(String taluka_id, String to_date, String from_date, String report_id) {

        ArrayList<JuniorAddReportBean> be = new ArrayList<>();
        be.clear();
        // from_date is joined straight after the base URL with no parameter name added here,
        // followed by the todate, Taluka and ReportID pairs.
        String url = URLHelper.URL_DOWNLOAD_TOTAL_STAFF+""+from_date+ "&todate=" + to_date + "" + "&Taluka=" + taluka_id + "" + "&ReportID=" + report_id;
        System.out.println("Downloading Total Staff details => "+url);


        // A new Volley queue is built for each request and stopped in both the success and the
        // error callback.
        RequestQueue requestQueue = Volley.newRequestQueue(TotalStaffReportActivity.this);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                JSONArray array;
                try {
                    JSONObject obj1 = new JSONObject(response);
                    // The reply must be an object holding the array "DownloadTotalStaffResult"; a
                    // missing key or non-JSON body throws and lands in the catch below, which
                    // clears the list.
                    array = obj1.getJSONArray("DownloadTotalStaffResult");

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj = array.getJSONObject(i);
                        // Every element must carry both the Error and NoData keys; getString
                        // throws JSONException on a missing key, which goes to the catch.
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");
                        // An Error value of "105" stops with a toast; rows from earlier elements
                        // stay on screen because each was rendered as it was read.
                        if (Error.equals("105"))
                        {
                            Toast.makeText(TotalStaffReportActivity.this, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A NoData value of "107" empties the list and shows zero rows.
                        if (NoData.equals("107"))
                        {
                            Toast.makeText(TotalStaffReportActivity.this, "No Details Found", Toast.LENGTH_SHORT).show();
                            be.clear();
                            setTotalStaffReportData(be);
                            return;
                        }
                        JuniorAddReportBean juniorAddReportBean = new JuniorAddReportBean();


                        juniorAddReportBean.setName(obj.getString("Name"));
                        juniorAddReportBean.setCreatedby(obj.getString("createdby"));
                        juniorAddReportBean.setUsercount(obj.getString("Usercount"));
                        juniorAddReportBean.setFromsCount(obj.getString("FromsCount"));
                        be.add(juniorAddReportBean);

                        // The list is re-rendered after each row, so for an array of three rows
                        // the adapter is rebuilt three times and the count ends at "Total Count :
                        // 3". An empty array runs no iteration and leaves the previous results in
                        // place.
                        if (be.size() > 0) {
                            setTotalStaffReportData(be);

                        }

                    } // end for loop

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TotalStaffReportActivity.this, "Unable to read total staff details", Toast.LENGTH_SHORT).show();
                    be.clear();
                    setTotalStaffReportData(be);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are printed, shown to the user, and the list is
                // cleared.
                requestQueue.stop();
                System.out.println("ERROR=>"+error);
                Toast.makeText(TotalStaffReportActivity.this, "Unable to download total staff details", Toast.LENGTH_SHORT).show();
                be.clear();
                setTotalStaffReportData(be);

            }
        });

        requestQueue.add(strReq);


    }

    /**
     * Installs a fresh layout manager and adapter on every call and shows the row count, for
     * example "Total Count : 0" after an error.
     */
    private void setTotalStaffReportData(ArrayList<JuniorAddReportBean> juniorAddReportBeans)
    {
        recv_total_staff_report.setLayoutManager(new LinearLayoutManager(TotalStaffReportActivity.this));
        TotalStaffReportAdapter totalStaffReportAdapter =new TotalStaffReportAdapter(TotalStaffReportActivity.this,juniorAddReportBeans);
        recv_total_staff_report.setAdapter(totalStaffReportAdapter);
        txtv_count.setText("Total Count : "+juniorAddReportBeans.size());
    }




    /**
     * Expands the filter panel with a clockwise turn of the arrow icon; closeMoreOptions() does
     * the reverse, and both keep opened_more_options in step with the panel's visibility.
     */
    public void openMoreOptions() {
        Animation rotate_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgv_more.startAnimation(rotate_clockwise);
        opened_more_options = true;
        layout_moreOptions.setVisibility(View.VISIBLE);
    }

    public void closeMoreOptions() {
        Animation rotate_anti_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anti_clockwise);
        imgv_more.startAnimation(rotate_anti_clockwise);
        layout_moreOptions.setVisibility(View.GONE);
        opened_more_options = false;
    }

    @Override
    public void onColumnNameDownloaded() {

    }

    @Override
    public void onColumnNameDownloadFailed() {

    }

    /**
     * Requests column names for the selected form and group. Both spinners must have a selection,
     * since a spinner without an adapter reports position -1 and the list lookup would throw.
     */
    public void downloadColumnName() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            String grp_code = al_parentGrps.get(spinner_grpName.getSelectedItemPosition()).getId();
            String report_id = al_form_name_spinner.get(spinner_form_name.getSelectedItemPosition()).getId();
            DownloadDynamicColumn downloadDynamicColumn = new DownloadDynamicColumn(TotalStaffReportActivity.this, TotalStaffReportActivity.this);
            downloadDynamicColumn.downloadCloumnName(report_id, grp_code);
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }



    @Override
    public void onColumnDataDownloaded() {

    }

    @Override
    public void onColumnDataDownloadFailed() {

    }

    public void downloadColumnValues() {
        if (!checkWifi_mobileConnectClass.checkConnectivity()) {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }


    /**
     * Opens a date picker set to today and writes the chosen date to txtv_from_date as yyyy-MM-dd,
     * then parses it back into date1 for validate().
     */
    public void getFromDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(TotalStaffReportActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                String m, d;
                // DatePicker months run from 0 to 11, so month 8 is September and becomes "09"
                // while month 9 becomes "10"; days below 10 get a leading zero, so 5 becomes "05".
                if (month <= 8) {
                    m = "0" + (month + 1);
                } else {
                    m = String.valueOf((month + 1));
                }
                if (day <= 9) {
                    d = "0" + day;
                } else {
                    d = String.valueOf(day);
                }

                txtv_from_date.setText(year + "-" + m + "-" + d);
                SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Parsing the text just written keeps date1 equal to the date shown; on a
                    // ParseException date1 keeps its previous value.
                    date1 = dates.parse(txtv_from_date.getText().toString());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mYear, mMonth, mDay);

        // Blocks future dates, so neither end of the range can be later than the current day.
        datePickerDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());

        datePickerDialog.show();
    }

    /**
     * Mirrors getFromDate() for txtv_to_date and date2; the two pickers are independent, so their
     * order is checked only in validate().
     */
    public void getToDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(TotalStaffReportActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                String m, d;
                // Same zero padding as in the from picker, producing a two-digit month and day.
                if (month <= 8) {
                    m = "0" + (month + 1);
                } else {
                    m = String.valueOf((month + 1));
                }
                if (day <= 9) {
                    d = "0" + day;
                } else {
                    d = String.valueOf(day);
                }


                txtv_to_date.setText(year + "-" + m + "-" + d);
                SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date2 = dates.parse(txtv_to_date.getText().toString());

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());

        datePickerDialog.show();
    }

    /**
     * Checks, in order, the group, the form, both date texts, the date order and the span, and
     * toasts only the first failure.
     */
    public boolean validate() {
        boolean status = true;
        // Whole days between the two dates, truncated: 32 days and 5 hours is 2,782,800,000 ms,
        // which divided by 86,400,000 gives 32 and fails the 31-day limit, while exactly 31 days
        // passes.
        long differenceDates = Math.abs(date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000);
        int dayDifference = (int) differenceDates;


        if (spinner_grpName.getSelectedItem() == null) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_group_name), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (spinner_form_name.getSelectedItem() == null) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_form_name), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (txtv_from_date.getText().toString().equals("")) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_from_date), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (txtv_to_date.getText().toString().equals("")) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_to_date), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (date1.after(date2)) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_date_in_order), Toast.LENGTH_SHORT).show();
            status = false;
        } else if (dayDifference > 31) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.report_of_only_one_month), Toast.LENGTH_SHORT).show();
            status = false;
        }

        return status;
    }

    /**
     * Collects the server ids of forms whose checkbox is ticked, pairing child i of
     * linear_form_names with entry i of al_form_name, so each of those children must exist and
     * contain a check_form_name CheckBox. It fails with a toast when nothing is ticked and leaves
     * al_form_id filled for the caller.
     */
    public boolean validate_form() {
        boolean status = true;
        al_form_id = new ArrayList<>();
        al_form_id.clear();
        for (int i = 0; i < al_form_name.size(); i++) {
            View v = linear_form_names.getChildAt(i);
            final CheckBox check_form_name = (CheckBox) v.findViewById(R.id.check_form_name);
            if (check_form_name.isChecked()) {
                al_form_id.add(al_form_name.get(i).getServerId());
            }
        }
        if (al_form_id.size() < 1) {
            Toast.makeText(TotalStaffReportActivity.this, "" + getResources().getString(R.string.select_atleast_one_form), Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }

}
