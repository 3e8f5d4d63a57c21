/*
 * Lets the user of the active group choose a form, a role, an optional sub-group, a place and a
 * date range, then downloads details for that form, either filled or not filled. initUI loads the
 * group, its roles, its sub-groups and the states from local databases. The spinners then cascade:
 * the sub-group fills the form list, the state fills districts and the district fills talukas, and
 * each place list starts with a placeholder whose id is "0". Get Count checks the input and starts
 * DownloadFormFillCountDetails, whose callbacks show the results or clear them. Tapping a number
 * in the results opens a bottom sheet to call, text or WhatsApp it.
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.adapters.AdapterCountDetailsList;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerRoles;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.adapters.BottomSheetDialogCallActions;
import ezee.bean.CountDetails;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.Role;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadFormFillCountDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WorkReportActivity extends AppCompatActivity implements
        View.OnClickListener,AdapterView.OnItemSelectedListener,
        DownloadFormFillCountDetails.OnFormFillCountDetailsDownload,
        OnMobileNoClickListener ,
        BottomSheetDialogCallActions.BottomSheetListenerNumberActions{

    /**
     * Created in initUI only when a group is active; the state and district handlers reuse it and
     * open and close it around each place query.
     */
    DBCityAdaptor cityadaptor;
    DatabaseHelper db;
    RegDetails regDtls;
    JoinedGroups activeGrpDtls;

    /**
     * Backs spinner_forms and is replaced whenever the sub-group selection changes; the form
     * spinner position indexes it when the request is built.
     */
    ArrayList<Survey> al_form_list;
    ArrayList<Role> al_role;
    /**
     * Each of these four lists holds a placeholder with id "0" at index 0, so a list index equals
     * its spinner position and position 0 means nothing is chosen.
     */
    ArrayList<IdValue> al_sub_groups;
    ArrayList<Places> al_states;
    ArrayList<Places> al_districts;
    ArrayList<Places> al_talukas;
    /**
     * Rows from the last successful download, replaced in the success callback and bound to
     * recv_countDetails.
     */
    ArrayList<CountDetails> al_countDetails;

    LinearLayout layout_workReport;
    LinearLayout layout_advance_filter;

    CardView cardv_addHeader;
    TextView txtv_grpCode;
    TextView txtv_grpName;
    TextView txtv_advance_filter;
    TextView txtv_message;
    TextView txtv_count;

    TextView txtv_fromDt;
    TextView txtv_toDt;

    Spinner spinner_role;
    Spinner spinner_forms;
    RadioGroup rdogrp_countFor;

    Spinner spinner_state;
    Spinner spinner_district;
    Spinner spinner_taluka;
    Spinner spinner_subGrp;

    CardView cardv_fromDate;
    CardView cardv_toDate;

    Button btn_getCount;
    ImageView imgv_indicator_1;
    ScrollView scrv_applyFilter;
    ProgressBar progressBar;

    RecyclerView recv_countDetails;

    /**
     * Whether the filter panel is open; the header card reads it so that each tap does the
     * opposite of the last one.
     */
    boolean is_open_form=false;
    boolean showing_advance_filter=false;
    /**
     * Set only by the from-date picker and never cleared here; the to-date card will not open
     * until it is true.
     */
    boolean is_from_date_picked=false;

    /**
     * Number from the last tapped row, kept here because the bottom sheet callback reports only
     * which button was pressed.
     */
    String temp_mobile_no="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_report);
        addActionBar();
        initUI();
        // The filter panel and the advanced filters both start shown, and the flags these calls
        // set drive the toggles in onClick.
        openApplyFilterForm();
        showAdvancedFilter();
    }

    public void addActionBar() {
        // Any exception while setting up the action bar, such as a null bar, is caught and
        // ignored, which leaves the default title.
        try { getSupportActionBar().setTitle(getResources().getString(R.string.work_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //Back button
            case android.R.id.home: onBackPressed(); break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initUI(){
        db=new DatabaseHelper(this);
        regDtls=db.getAppRegDetails();
        // Everything below depends on the active group; when it is null only a popup appears and
        // the spinners get no adapters, so their selection callbacks never run.
        activeGrpDtls=db.getActiveGroupDetails();

        al_form_list=new ArrayList<>();
        al_sub_groups=new ArrayList<>();
        al_role=new ArrayList<>();
        al_states=new ArrayList<>();
        al_districts=new ArrayList<>();
        al_talukas=new ArrayList<>();
        al_countDetails=new ArrayList<>();


        txtv_grpCode=(TextView)findViewById(R.id.txtv_grpCode);
        txtv_grpName=(TextView)findViewById(R.id.txtv_grpName);
        txtv_advance_filter=(TextView)findViewById(R.id.txtv_advance_filter);
        txtv_advance_filter.setOnClickListener(this);

        txtv_fromDt=(TextView)findViewById(R.id.txtv_fromDt);
        txtv_toDt=(TextView)findViewById(R.id.txtv_toDt);
        txtv_message=(TextView)findViewById(R.id.txtv_message);
        txtv_count=(TextView)findViewById(R.id.txtv_count);

        cardv_addHeader=(CardView)findViewById(R.id.cardv_addHeader);
        cardv_addHeader.setOnClickListener(this);

        imgv_indicator_1=(ImageView)findViewById(R.id.imgv_indicator_1);
        scrv_applyFilter=(ScrollView)findViewById(R.id.scrv_applyFilter);
        layout_workReport=(LinearLayout)findViewById(R.id.layout_workReport);
        layout_advance_filter=(LinearLayout)findViewById(R.id.layout_advance_filter);

        spinner_role=(Spinner)findViewById(R.id.spinner_role);
        spinner_forms=(Spinner) findViewById(R.id.spinner_forms);

        rdogrp_countFor=(RadioGroup)findViewById(R.id.rdogrp_countFor);

        spinner_state=(Spinner) findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district=(Spinner)findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka=(Spinner) findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);

        spinner_subGrp=(Spinner)findViewById(R.id.spinner_subGrp);
        spinner_subGrp.setOnItemSelectedListener(this);
        cardv_fromDate=(CardView)findViewById(R.id.cardv_fromDate);
        cardv_fromDate.setOnClickListener(this);
        cardv_toDate=(CardView)findViewById(R.id.cardv_toDate);
        cardv_toDate.setOnClickListener(this);
        btn_getCount=(Button)findViewById(R.id.btn_getCount);
        btn_getCount.setOnClickListener(this);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        recv_countDetails=(RecyclerView)findViewById(R.id.recv_countDetails);

        if(activeGrpDtls==null) {
            MyDialogPopup popup=new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.no_group_is_active));
            popup.showPopUp();
        } else {
            txtv_grpCode.setText(activeGrpDtls.getGrp_code());
            txtv_grpName.setText(activeGrpDtls.getGrp_name());
            al_role = db.getRolesFor(activeGrpDtls.getGrp_code());
            AdapterSpinnerRoles adapterSpinnerRoles = new AdapterSpinnerRoles(this, al_role, false, true);
            spinner_role.setAdapter(adapterSpinnerRoles);

            al_sub_groups=db.getSubGroupNames(activeGrpDtls.getGrp_code());
            // Placeholder inserted at index 0, so that position 0 in onItemSelected loads every
            // form of the group.
            IdValue select_subgrp=new IdValue("0",getResources().getString(R.string.select_sub_group));
            al_sub_groups.add(0,select_subgrp);
            AdapterIdValue adapterSubGroup = new AdapterIdValue(this, al_sub_groups, false, false);
            spinner_subGrp.setAdapter(adapterSubGroup);

            al_states.clear();
            cityadaptor = new DBCityAdaptor(this);
            cityadaptor.open();
            Cursor state_c = cityadaptor.getState();
            cityadaptor.close();
            // The placeholder goes first so state positions line up with al_states indices, and
            // choosing it leaves the state filter blank in the request.
            Places emptyPlace = new Places("0", getResources().getString(R.string.select_state));
            al_states.add(emptyPlace);
            // Columns are looked up by name for each row; an empty cursor leaves only the
            // placeholder in the list.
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
            // Setting the adapter makes the spinner select position 0, which runs onItemSelected
            // and fills the district list, and that in turn fills the taluka list.
            spinner_state.setAdapter(statesAdapter);

        }
    }

    /**
     * Checks the input in a fixed order and stops at the first failure, showing one Snackbar for
     * it; returns true only when no check fails. A position of -1 means the spinner has no item
     * selected, for example when the form list is empty. The dates must be both empty or both set,
     * and the to-date may not come before the from-date.
     */
    public boolean validate(){
        boolean valid=true;
        String from_date=txtv_fromDt.getText().toString().trim();
        String to_date=txtv_toDt.getText().toString().trim();

        if(spinner_forms.getSelectedItemPosition()==-1) {
            valid=false;
            // Here 3000 is a custom Snackbar duration in milliseconds, and the other messages in
            // this class use the same value.
            Snackbar.make(layout_workReport,getResources().getString(R.string.please_select_form),
                    3000).show();
        }
        else if(spinner_role.getSelectedItemPosition()==-1) {
            valid=false;
            Snackbar.make(layout_workReport,getResources().getString(R.string.plz_select_role),
                    3000).show();
        }
        else if(from_date.equals("") && !to_date.equals("")) {
            valid=false;
            Snackbar.make(layout_workReport,getResources().getString(R.string.select_from_date),
                    3000).show();
        }
        else if(!from_date.equals("") && to_date.equals("")) {
            valid=false;
            Snackbar.make(layout_workReport,getResources().getString(R.string.select_to_date),
                    3000).show();
        }
        else if(Utilities.getDifferenceBetweenDates(from_date,to_date)<0) {
            valid=false;
            Snackbar.make(layout_workReport,getResources().getString(R.string.to_date_greater_than_from_date),
                    3000).show();
        }
        return valid;
    }

    /**
     * Builds a new adapter over the current al_countDetails each time it is called, passing this
     * activity as the mobile-number listener along with the list's view id.
     */
    public void setCountDetailsRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterCountDetailsList adapter = new AdapterCountDetailsList(this, al_countDetails,this, recv_countDetails.getId());
        recv_countDetails.setLayoutManager(mLayoutManager);
        recv_countDetails.setAdapter(adapter);
    }

    @Override
    public void onMobileNoClickListener (int recycler_id,int position, String mobile_no){
        temp_mobile_no=mobile_no;
        // The sheet reports the tapped action back through onButtonClicked, which reads
        // temp_mobile_no.
        BottomSheetDialogCallActions callActions = new BottomSheetDialogCallActions();
        callActions.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onButtonClicked(int view_id) {
        if(view_id== R.id.layout_call) {
            Utilities.dial_a_call(this,temp_mobile_no);
        }
        if(view_id== R.id.layout_message){
            Utilities.sendTextMessage(this,temp_mobile_no);
        }
        if(view_id== R.id.layout_whatsapp_msg){
            // A number that starts with + is used as it is. Any other number that isValidMobileNo
            // accepts gets a +91 prefix, so 9876543210 becomes +919876543210. Anything else shows
            // a toast and sends nothing.
            String mobile_with_country_code="";
            if(temp_mobile_no.startsWith("+")){
                mobile_with_country_code=temp_mobile_no;
            } else if(Utilities.isValidMobileNo(temp_mobile_no)){
                mobile_with_country_code="+91"+temp_mobile_no;
            }
            else {
                Toast.makeText(this, getResources().getString(R.string.invalid_mob),Toast.LENGTH_SHORT).show();
                return;
            }

            Utilities.sendWhatsAppMessage(this,mobile_with_country_code);
        }
    }

    @Override
    public void onClick(View v) {
        // Each check compares the clicked view id, so this one handler serves the header, the
        // filter link, both date cards and the button.
        if(v.getId()==R.id.cardv_addHeader) {
            if(is_open_form){
                closeApplyFilterForm();
            } else {
                openApplyFilterForm();
            }
        }
        if(v.getId()==R.id.txtv_advance_filter) {
            if(showing_advance_filter)
            {
                hideAdvancedFilter();
            }
            else
            {
                showAdvancedFilter();
            }
        }

        if(v.getId()==R.id.cardv_fromDate) {
            showDatePickerFromDate();
        }
        if(v.getId()==R.id.cardv_toDate) {
            // The to-date picker opens only after a from-date has been picked; otherwise the user
            // is asked to pick the from-date first.
            if(is_from_date_picked) {
                showDatePickerToDate();
            } else {
                Snackbar.make(layout_workReport,getResources().getString(R.string.select_from_date),
                        3000).show();
            }
        }
        if(v.getId()==R.id.btn_getCount) {
            if(validate()){

                // Spinner positions index directly into the backing lists, which holds because
                // each adapter is built from that same list.
                String form_id=al_form_list.get(spinner_forms.getSelectedItemPosition()).getServerId();
                String role_id=al_role.get(spinner_role.getSelectedItemPosition()).getServer_id();
                // Defaults to 1 (filled) when neither radio button is checked, while 0 asks for
                // forms not filled; the value is sent as a string.
                int count_for=1;
                if(rdogrp_countFor.getCheckedRadioButtonId()==R.id.rdobtn_formFilled)
                    count_for=1;
                else if (rdogrp_countFor.getCheckedRadioButtonId()==R.id.rdobtn_formNotFilled)
                    count_for=0;
                String state_id=al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
                String district_id=al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
                String taluka_id=al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
                String from_date=txtv_fromDt.getText().toString().trim();
                String to_date=txtv_toDt.getText().toString().trim();

                // A placeholder id of "0" becomes an empty string, so the request carries no
                // filter at that level. For example, a chosen state with the district left at its
                // placeholder sends only state_id.
                if(state_id.equals("0"))
                    state_id="";
                if(district_id.equals("0"))
                    district_id="";
                if(taluka_id.equals("0"))
                    taluka_id="";

                // The progress bar stays visible until one of the two download callbacks hides it.
                progressBar.setVisibility(View.VISIBLE);
                DownloadFormFillCountDetails download=new DownloadFormFillCountDetails(this,this);
                // When no range was picked, empty dates are passed as they are; the last argument
                // is always an empty string.
                download.downloadFormFillCountDetails(activeGrpDtls.getGrp_code(),role_id,form_id,""+count_for,state_id,district_id,taluka_id, from_date,to_date,"");

            }

        }
    }

    public void closeApplyFilterForm(){
        // The indicator turns back and the filter scroll view is set to GONE, so it takes no space
        // in the layout.
        Animation rotate_anti_clockwise = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.rotate_anti_clockwise);
        imgv_indicator_1.startAnimation(rotate_anti_clockwise);
        is_open_form=false;
        scrv_applyFilter.setVisibility(View.GONE);

    }

    public void openApplyFilterForm(){
        Animation rotate_clockwise =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgv_indicator_1.startAnimation(rotate_clockwise);
        is_open_form=true;
        scrv_applyFilter.setVisibility(View.VISIBLE);
    }

    public void showAdvancedFilter(){
        layout_advance_filter.setVisibility(View.VISIBLE);
        // The link text switches to the hide label, so a second tap on the same link reverses the
        // change.
        txtv_advance_filter.setText(getResources().getText(R.string.hide_advanced_filter));
        showing_advance_filter=true;
    }

    public void hideAdvancedFilter(){
        layout_advance_filter.setVisibility(View.GONE);
        txtv_advance_filter.setText(getResources().getText(R.string.show_advanced_filter));
        showing_advance_filter=false;
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        if(parent.getId()==R.id.spinner_subGrp){
            try {
                // Reads the spinner's own selected position rather than the position argument.
                // Position 0 (the placeholder) loads every form of the group, and any other
                // position loads the forms for that sub-group with flag "1".
                int selected_pos = spinner_subGrp.getSelectedItemPosition();
                String sub_grpCode = al_sub_groups.get(selected_pos).getId();
                if (selected_pos <= 0) {
                    al_form_list = db.getSurveysListByGroupCode(activeGrpDtls.getGrp_code());
                } else {
                    al_form_list = db.getSurveysByGroupCode(activeGrpDtls.getGrp_code(), sub_grpCode, "1");
                }

                AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(this, al_form_list);
                spinner_forms.setAdapter(adapterSurveySpinnerList);
            } catch (Exception e){
            }
        }

        if (parent.getId() == R.id.spinner_state) {
            // The place id is parsed as a number for the query, so choosing the placeholder
            // queries districts with id 0.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // The list is cleared and refilled in place, then a new adapter is set, which selects
            // position 0 again and so refreshes the talukas.
            al_districts.clear();
            Places empty_district = new Places("0", getResources().getString(R.string.select_dist));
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
            spinner_district.setAdapter(distAdapter);
        }
        if (parent.getId() == R.id.spinner_district) {
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            // Same pattern one level down: the taluka list is rebuilt with its "0" placeholder
            // first.
            al_talukas.clear();
            Places empty_taluka = new Places("0", getResources().getString(R.string.select_tal));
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
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void showDatePickerFromDate() {
        // Get Current Date
        final Calendar cal = Calendar.getInstance();
        // Both pickers open on today's date.
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at 0, so 1 is added. Month and day are padded to
                        // two digits, so month 2, day 5 of year Y is written as Y-03-05.
                        String str_month="" + (month + 1);
                        String str_day="" + (day );
                        if((month+1)<10)
                            str_month="0" + (month + 1);
                        if(day<10)
                            str_day="0" + (day );
                        txtv_fromDt.setText(year + "-" + (str_month) + "-" + (str_day));
                        // Set only after a date is actually chosen, so cancelling the dialog keeps
                        // the to-date card locked.
                        is_from_date_picked=true;
                    }
                }, mYear, mMonth, mDay);
        // Today is the latest day that can be chosen, so neither date can be in the future.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
    }

    /**
     * Works like the from-date picker but writes txtv_toDt and sets no flag; it has no minimum
     * date, so the order of the two dates is checked in validate.
     */
    public void showDatePickerToDate() {
        // Get Current Date
        final Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        String str_month="" + (month + 1);
                        String str_day="" + (day );
                        if((month+1)<10)
                            str_month="0" + (month + 1);
                        if(day<10)
                            str_day="0" + (day );
                        txtv_toDt.setText(year + "-" + (str_month) + "-" + (str_day));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
    }

    @Override
    public void onFormFillCountDetailsDownloaded(ArrayList<CountDetails> al_countDetails) {
        // The message follows the radio button checked when the response arrives, not the one
        // checked when the request was sent.
        if(rdogrp_countFor.getCheckedRadioButtonId()==R.id.rdobtn_formFilled)
            txtv_message.setText(getResources().getString(R.string.showing_form_filled_details));
        else if (rdogrp_countFor.getCheckedRadioButtonId()==R.id.rdobtn_formNotFilled)
            txtv_message.setText(getResources().getString(R.string.showing_form_not_filled_detail));

        progressBar.setVisibility(View.GONE);
        // The field is replaced by the downloaded list before the adapter is rebuilt from it, and
        // the list size is shown as the count.
        this.al_countDetails=al_countDetails;
        txtv_count.setText(""+al_countDetails.size());
        setCountDetailsRecyclerView();
    }

    @Override
    public void onFormFillCountDetailsDownloadFailed() {
        // Clears the message, count and list so that no earlier results stay on screen next to the
        // no-data Snackbar.
        txtv_message.setText(null);
        txtv_count.setText(null);
        recv_countDetails.setAdapter(null);
        progressBar.setVisibility(View.GONE);
        Snackbar.make(layout_workReport,getResources().getString(R.string.no_data_found),
                3000).show();
    }
}
