/*
 * Builds a request for the list of filled forms held on the server. The request is filtered by
 * state, district, taluka, group, form, mobile number and an optional date. initUi fills the state
 * spinner from the city database and the group spinner from DatabaseHelper. The spinners then
 * cascade through onItemSelected: a state loads its districts, a district loads its talukas, and a
 * group loads its forms. The chosen form decides whether the mobile number may be edited. onCreate
 * locks the group spinner to the active group, or sends the user to JoinGroup when no group is
 * active. The download button validates the choices and hands them to DownloadFilledFormList, and
 * downloadListComplete closes the screen.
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterJoinedSpinnerList;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadFilledFormList;

import java.util.ArrayList;
import java.util.Calendar;

public class FormDownloadActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, DownloadFilledFormList.OnListDownloadComplete {
    DatabaseHelper dbHelper;
    DBCityAdaptor cityadaptor;
    LinearLayout layout_selectDate, layout_desc;
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_grpName, spinner_formName;
    TextView txtv_date, txtv_readMore;
    EditText edit_mobileno;
    Button btn_download;
    ProgressBar progressBar;
    RegDetails regDetails;
    String reg_mobile;
    ArrayList<Places> al_states, al_districts, al_talukas;
    ArrayList<JoinedGroups> al_joinedGrps;
    ArrayList<Survey> al_formList;
    String active_grp_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_download);
        addActionBar();
        initUi();

        // This must run after initUi, because getGroupPositionInSpinner searches al_joinedGrps,
        // which initUi fills.
        JoinedGroups active_grp = dbHelper.getActiveGroupDetails();
        if (active_grp != null) {
            active_grp_code = active_grp.getGrp_code();
            int position = getGroupPositionInSpinner(active_grp_code);
            // Selecting the active group loads its forms through the group branch of
            // onItemSelected. Disabling the spinner then keeps every request limited to that
            // group.
            spinner_grpName.setSelection(position);
            spinner_grpName.setEnabled(false);
        } else {
            // pop up dialog saying no active group found, onclick send user to JoinGroup activity screen
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.msg));
            builder.setMessage(getResources().getString(R.string.no_group_is_active));
            // The only button leads to JoinGroup and finishes this screen, so going back does not
            // return to a form with no group.
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent join_group = new Intent(FormDownloadActivity.this, JoinGroup.class);
                    startActivity(join_group);
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Creates the helpers, binds the views, copies the registered mobile number into the editable
     * field, and fills the state and group spinners. Districts, talukas and forms are filled later
     * by the selection callbacks.
     */
    public void initUi() {
        // initialize
        dbHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        txtv_date = (TextView) findViewById(R.id.txtv_date);
        layout_selectDate = (LinearLayout) findViewById(R.id.layout_selectDate);
        layout_selectDate.setOnClickListener(this);
        layout_desc = (LinearLayout) findViewById(R.id.layout_desc);

        spinner_state = (Spinner) findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka = (Spinner) findViewById(R.id.spinner_taluka);
        spinner_grpName = (Spinner) findViewById(R.id.spinner_grpName);
        spinner_grpName.setOnItemSelectedListener(this);

        spinner_formName = (Spinner) findViewById(R.id.spinner_formName);
        spinner_formName.setOnItemSelectedListener(this);

        txtv_readMore = (TextView) findViewById(R.id.txtv_readMore);
        txtv_readMore.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        edit_mobileno = (EditText) findViewById(R.id.edit_mobileno);
        btn_download = (Button) findViewById(R.id.btn_download);
        btn_download.setOnClickListener(this);

        regDetails = dbHelper.getAppRegDetails();
        reg_mobile = regDetails.getMobileNo();
        edit_mobileno.setText(reg_mobile);
        // Puts the cursor after the prefilled number so the user can edit it from the end.
        edit_mobileno.setSelection(edit_mobileno.getText().length());

        // initialize the array lists
        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_joinedGrps = new ArrayList<>();
        al_formList = new ArrayList<>();

        // get the spinner contents
        al_states.clear();
        al_joinedGrps.clear();

        // load states and set adapter to spinner
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();

        // moveToFirst returns false for an empty cursor, in which case al_states stays empty and
        // the spinner shows nothing.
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
        // Preselects the entry at index 19 in the cursor's order. This selection is what first
        // loads the district list through onItemSelected.
        spinner_state.setSelection(19);
        // get groups list
        al_joinedGrps = dbHelper.getAllGroups();
        // With no joined groups the group spinner gets no adapter. Later group and form lookups
        // then fail inside their try blocks, and the matching "Please Select" toast appears.
        if (al_joinedGrps.size() > 0) {
            AdapterJoinedSpinnerList adapter = new AdapterJoinedSpinnerList(this, al_joinedGrps);
            spinner_grpName.setAdapter(adapter);
        }
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.download_form));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks only the district, whose index 0 is the "Select District" placeholder. A taluka left
     * on its placeholder passes validation, and its id "0" is sent.
     */
    public boolean validate() {
        boolean valid = true;
        if (spinner_district.getSelectedItemPosition() == 0) {
            valid = false;
            Toast.makeText(this, getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
        }

        return valid;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.layout_selectDate) {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month,
                                      int day) {
                    // DatePicker months are zero-based, hence the +1. Values are not zero-padded,
                    // so the first month's fifth day is written with month 1 and day 5, each as a
                    // single digit.
                    txtv_date.setText(year + "-" + (month + 1) + "-" + day);
                }
            }, mYear, mMonth, mDay);
            // The upper limit of now blocks future dates.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        }

        if (v.getId() == R.id.btn_download) {
            if (validate()) {
                // download filled forms list from server
                String state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
                String dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
                String tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
                String grpCode;
                String form_id_server;

                String mobile_no = edit_mobileno.getText().toString().trim();
                // Both values stay null when their lookups throw, for example on an empty list or
                // a position of -1. The null values then trigger the toasts below.
                grpCode = null;
                form_id_server = null;

                try {
                    grpCode = al_joinedGrps.get(spinner_grpName.getSelectedItemPosition()).getGrp_code();
                } catch (Exception e) {

                }

                try {
                    form_id_server = al_formList.get(spinner_formName.getSelectedItemPosition()).getServerId();
                } catch (Exception e) {

                }

                // The label text is sent as shown, so if no date was picked, the layout's initial
                // text is sent instead.
                String date = txtv_date.getText().toString();

                if (grpCode == null) {
                    Toast.makeText(this, "Please Select Group", Toast.LENGTH_SHORT).show();
                } else if (form_id_server == null) {
                    Toast.makeText(this, "Please Select form", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Getting your Result...", Toast.LENGTH_SHORT).show();
                    // The progress bar is handed to the downloader, and this activity is the
                    // completion listener.
                    DownloadFilledFormList dnld = new DownloadFilledFormList(this, this, progressBar);
                    dnld.downloadFilledList("0", state_id, dist_id, tal_id, mobile_no, grpCode, form_id_server, date);
                }

            }
        }

        if (v.getId() == R.id.txtv_readMore) {
            MyDialogPopup dialog = new MyDialogPopup(this, getResources().getString(R.string.msg),
                    getResources().getString(R.string.public_not_allowed));
            dialog.showPopUp();
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // A state change rebuilds the district list from scratch, with the placeholder always at
        // index 0.
        if (parent.getId() == R.id.spinner_state) {
            // get ID of the state selected
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());

            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();

            // set the adapter to district spinner
            al_districts.clear();
            Places empty_district = new Places("0", "Select District");
            al_districts.add(empty_district);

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
            // A new adapter resets the district selection, which moves it back to the placeholder.
            spinner_district.setAdapter(distAdapter);
        }

        // Selecting the district placeholder also runs this branch, querying talukas for id 0 and
        // leaving only "Select Taluka" when none match.
        if (parent.getId() == R.id.spinner_district) {
            // get ID of the district selected
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());

            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();

            // set adapter to taluka spinner
            al_talukas.clear();
            Places empty_taluka = new Places("0", "Select Taluka");
            al_talukas.add(empty_taluka);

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

        if (parent.getId() == R.id.spinner_grpName) {
            try {
                // al_formList is cleared and then replaced by the list from the database. The
                // download button reads whichever list is current.
                al_formList.clear();
                int selected_pos = spinner_grpName.getSelectedItemPosition();
                String selected_grp_code = al_joinedGrps.get(selected_pos).getGrp_code();
                al_joinedGrps.get(selected_pos).getJoin_mode();

                // set forms of the selected group to the form spinner
                al_formList = dbHelper.getSurveysListByGroupCode(selected_grp_code);
                AdapterSurveySpinnerList adapterList = new AdapterSurveySpinnerList(this, al_formList);
                // Replacing the adapter resets the form selection, which feeds the public-download
                // check below.
                spinner_formName.setAdapter(adapterList);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // check is_public_download_allow is true for the selected form name
        if (parent.getId() == R.id.spinner_formName) {
            try {
                int pos = spinner_formName.getSelectedItemPosition();
                // A value of "1" shows the explanation and forces the registered number. Any other
                // value hides it and lets the user edit the number. A null value throws and is
                // ignored, leaving the field as it was.
                if (al_formList.get(pos).getIs_public_download_allow().equals("1")) {
                    // use registered mobile no
                    layout_desc.setVisibility(View.VISIBLE);

                    edit_mobileno.setText(reg_mobile);
                    edit_mobileno.setEnabled(false);
                } else {
                    layout_desc.setVisibility(View.GONE);
                    edit_mobileno.setEnabled(true);
                    edit_mobileno.setSelection(edit_mobileno.getText().toString().length());
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Compares group codes ignoring case and stops at the first match. When nothing matches it
     * returns 0, so the first group in the list is selected. For example, "ab12" matches a stored
     * "AB12".
     */
    public int getGroupPositionInSpinner(String active_grp_code) {
        int position = 0;
        for (int i = 0; i < al_joinedGrps.size(); i++) {
            if (al_joinedGrps.get(i).getGrp_code().equalsIgnoreCase(active_grp_code)) {
                position = i;
                break;
            }
            System.out.println("here 1");
        }
        System.out.println("here 2");
        return position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void downloadListComplete() {
        finish();
    }
}
