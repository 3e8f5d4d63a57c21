/*
 * Collects a notification message for the active group, lets the user choose who receives it, and
 * uploads it to the server. Startup builds the screen and fills lists of states, roles and forms
 * from DatabaseHelper and DBCityAdaptor. Selecting items in the spinners triggers further loads in
 * a chain: state leads to districts, district to talukas, and form to fields and then to value
 * controls. Each al_ list is indexed by the position of its matching spinner. The send button
 * checks connectivity, runs validate, then sendNotification builds a NotificationToSend and passes
 * it to UploadNotificationData, whose callbacks bring the send button back.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ezee.Interfaces.OnCloseButtonClickListener;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterNumbersList;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerFieldItem;
import ezee.adapters.AdapterSpinnerRoles;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.NotificationToSend;
import ezee.bean.Places;
import ezee.bean.Role;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadNotificationData;

import java.util.ArrayList;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The activity is its own listener for every spinner selection, every click, the close button on
 * each row of the number list, and the upload result callbacks.
 */
public class MoreNotificationOptions extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, OnCloseButtonClickListener, UploadNotificationData.OnUploadNotification{

    /**
     * Supplies the active group, roles, surveys, survey fields, field items and the registration
     * details that hold the sender's mobile number.
     */
    DatabaseHelper db;
    /**
     * Opened and closed around each place query: states, districts and talukas.
     */
    DBCityAdaptor cityadaptor;

    /**
     * Stays null when no group is active; initUI then loads no data. sendNotification reads the
     * group code from it.
     */
    JoinedGroups activGrpDtls = null;
    /**
     * Set by showAddMobileHint, so the tap-target hint appears only the first time the
     * selected-contacts option is picked in this activity instance.
     */
    boolean add_mobile_hint_shown = false;

    TextView txtv_grpName, txtv_grpCode, txtv_add;
    Spinner spinner_send_to, spinner_state, spinner_district, spinner_taluka, spinner_roles, spinner_form, spinner_fields, spinner_ddItems;
    LinearLayout layout_selected, layout_sdt, layout_role, layout_fields, layout_message;
    EditText edit_mobile_no, edit_message;
    ImageView imgv_pickContact, imgv_send;
    ProgressBar progressbar;
    RecyclerView recv_contacts;
    AdapterNumbersList adapterSelectedNo;
    RadioGroup rdogrp_yesNo, rdogrp_mcss, rdogrp_gender;
    CardView cardv_ddItems;

    /**
     * Backing list of the number RecyclerView, shared with adapterSelectedNo. Every change must be
     * followed by an adapter notify call.
     */
    ArrayList<String> al_selected_no;
    ArrayList<Places> al_states;
    /**
     * Index 0 holds a placeholder with id "0", which sendNotification treats as "no district".
     */
    ArrayList<Places> al_districts;
    /**
     * Index 0 holds a placeholder with id "0", which sendNotification treats as "no taluka".
     */
    ArrayList<Places> al_talukas;
    ArrayList<Role> al_roles;
    ArrayList<Survey> al_survey;
    ArrayList<SurveyFields> al_fields;
    /**
     * Items of the field currently chosen in spinner_fields. manageFieldsLayout replaces this
     * list, and sendNotification reads it by dropdown position.
     */
    ArrayList<SurveyItem> al_temp_items;
    /**
     * The six fixed recipient options. Each option's position equals its id, so position 2 has id
     * "2".
     */
    ArrayList<IdValue> al_sendTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must run before setSelectedNoRecycler, because it creates al_selected_no and
        // finds recv_contacts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_notification_options);
        addActionBar();
        initUI();
        setSelectedNoRecycler();
    }

    /**
     * If the theme has no action bar, getSupportActionBar returns null and the empty catch leaves
     * the screen without a title or up arrow.
     */
    public void addActionBar(){
        try{
            getSupportActionBar().setTitle(getResources().getString(R.string.more_notification_options));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    /**
     * Finds every view and wires its listener, creates all lists, and fills the recipient, state,
     * role and form spinners only when a group is active.
     */
    public void initUI(){
        db                      = new DatabaseHelper(this);
        cityadaptor             = new DBCityAdaptor(this);
        // Read first, because its null check at the end decides between loading data and showing
        // the join-group dialog.
        activGrpDtls             = db.getActiveGroupDetails();

        txtv_grpName            = findViewById(R.id.txtv_grpName);
        txtv_grpCode            = findViewById(R.id.txtv_grpCode);
        spinner_send_to         = findViewById(R.id.spinner_send_to);
        spinner_send_to.setOnItemSelectedListener(this);

        layout_selected         = findViewById(R.id.layout_selected);
        recv_contacts           = findViewById(R.id.recv_contacts);
        edit_mobile_no          = findViewById(R.id.edit_mobile_no);
        imgv_pickContact        = findViewById(R.id.imgv_pickContact);
        imgv_pickContact.setOnClickListener(this);

        txtv_add                = findViewById(R.id.txtv_add);
        txtv_add.setOnClickListener(this);

        layout_sdt              = findViewById(R.id.layout_sdt);

        spinner_state           = findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district        = findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka          = findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);

        layout_role             = findViewById(R.id.layout_role);
        spinner_roles           = findViewById(R.id.spinner_roles);

        layout_fields           = findViewById(R.id.layout_fields);
        spinner_form            = findViewById(R.id.spinner_form);
        spinner_form.setOnItemSelectedListener(this);
        spinner_fields          = findViewById(R.id.spinner_fields);
        spinner_fields.setOnItemSelectedListener(this);
        rdogrp_yesNo            = findViewById(R.id.rdogrp_yesNo);
        rdogrp_mcss             = findViewById(R.id.rdogrp_mcss);
        rdogrp_gender           = findViewById(R.id.rdogrp_gender);
        cardv_ddItems           = findViewById(R.id.cardv_ddItems);
        spinner_ddItems         = findViewById(R.id.spinner_ddItems);

        layout_message          = findViewById(R.id.layout_message);
        edit_message            = findViewById(R.id.edit_message);
        imgv_send               = findViewById(R.id.imgv_send);
        imgv_send.setOnClickListener(this);
        progressbar             = findViewById(R.id.progressbar);
        // Hidden until a send is in progress. sendNotification swaps it with the send icon.
        progressbar.setVisibility(View.GONE);

        // The lists are created even when no group is active, so listeners that fire later see
        // empty lists rather than null.
        al_sendTo                = new ArrayList<>();
        al_selected_no          = new ArrayList<>();
        al_states               = new ArrayList<>();
        al_districts            = new ArrayList<>();
        al_talukas              = new ArrayList<>();
        al_roles                = new ArrayList<>();
        al_survey               = new ArrayList<>();
        al_fields               = new ArrayList<>();
        al_temp_items           = new ArrayList<>();


        if(activGrpDtls != null){
            txtv_grpCode.setText(activGrpDtls.getGrp_code());
            txtv_grpName.setText(activGrpDtls.getGrp_name());

            // These ids are the strings that manageUIViewFor, validate and sendNotification switch
            // on. Choosing the entry labelled R.string.role, for example, yields id "4".
            IdValue select = new IdValue("0",getResources().getString(R.string.select));
            IdValue to_All = new IdValue("1",getResources().getString(R.string.all));
            IdValue to_selected_cont = new IdValue("2",getResources().getString(R.string.selected_cont));
            IdValue to_sdt = new IdValue("3",getResources().getString(R.string.sdt));
            IdValue to_role = new IdValue("4",getResources().getString(R.string.role));
            IdValue to_filled_field = new IdValue("5",getResources().getString(R.string.filled_field));
            al_sendTo.add(select);
            al_sendTo.add(to_All);
            al_sendTo.add(to_selected_cont);
            al_sendTo.add(to_sdt);
            al_sendTo.add(to_role);
            al_sendTo.add(to_filled_field);
            AdapterIdValue adapterIdValue = new AdapterIdValue(this,al_sendTo,false,false);
            spinner_send_to.setAdapter(adapterIdValue);

            // States get no placeholder entry, unlike districts and talukas. The first state
            // starts selected, and its selection callback fills the district spinner.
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
            AdapterPlaces statesAdapter = new AdapterPlaces(this,al_states);
            spinner_state.setAdapter(statesAdapter);

            al_roles.clear();
            // Replaces the list object with the one the database returns, so the clear above
            // affects only the old list.
            al_roles = db.getRolesFor(activGrpDtls.getGrp_code());
            AdapterSpinnerRoles adapterRoles = new AdapterSpinnerRoles(this,al_roles,false,true);
            spinner_roles.setAdapter(adapterRoles);

            al_survey.clear();
            // Each survey's server id is read later by spinner position, both to load fields and
            // to build the form id that is sent.
            al_survey = db.getSurveysListByGroupCode(activGrpDtls.getGrp_code());
            AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(this,al_survey);
            spinner_form.setAdapter(adapterSurveySpinnerList);

        }else {
            // Without an active group nothing can be sent, so the user is sent to join one.
            noGroupActivePopup();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow behaves like the back key.
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog cannot be dismissed and has only an OK button. That button opens JoinGroup and
     * finishes this activity, so the user cannot stay on this screen without a group.
     */
    public void noGroupActivePopup(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.messagetxt);
        builder.setMessage(getResources().getString(R.string.no_group_is_active));
        builder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                Intent join_group = new Intent(MoreNotificationOptions.this,JoinGroup.class);
                startActivity(join_group);
                finish();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Applied after show, it still blocks the back key and outside taps from closing the
        // dialog.
        dialog.setCancelable(false);
    }

    /**
     * Shows the layout that belongs to the chosen recipient id and hides the others. Ids "1" to
     * "5" also show the message box, while "0" hides everything. The ids are distinct, so only one
     * branch runs, and an unknown id changes nothing.
     */
    public void manageUIViewFor(String sent_to_type){
        if(sent_to_type.equals("0")){
            layout_selected.setVisibility(View.GONE);
            layout_sdt.setVisibility(View.GONE);
            layout_role.setVisibility(View.GONE);
            layout_message.setVisibility(View.GONE);
            layout_fields.setVisibility(View.GONE);
        }
        if(sent_to_type.equals("1")){
            layout_selected.setVisibility(View.GONE);
            layout_sdt.setVisibility(View.GONE);
            layout_role.setVisibility(View.GONE);
            layout_fields.setVisibility(View.GONE);
            layout_message.setVisibility(View.VISIBLE);
        }
        if(sent_to_type.equals("2")){
            layout_selected.setVisibility(View.VISIBLE);
            layout_sdt.setVisibility(View.GONE);
            layout_role.setVisibility(View.GONE);
            layout_fields.setVisibility(View.GONE);
            layout_message.setVisibility(View.VISIBLE);
            // Only the first switch to selected contacts shows the hint.
            if(add_mobile_hint_shown == false){
                showAddMobileHint();
            }
        }
        if(sent_to_type.equals("3")){
            layout_selected.setVisibility(View.GONE);
            layout_sdt.setVisibility(View.VISIBLE);
            layout_role.setVisibility(View.GONE);
            layout_fields.setVisibility(View.GONE);
            layout_message.setVisibility(View.VISIBLE);
        }
        if(sent_to_type.equals("4")){
            layout_selected.setVisibility(View.GONE);
            layout_sdt.setVisibility(View.GONE);
            layout_role.setVisibility(View.VISIBLE);
            layout_fields.setVisibility(View.GONE);
            layout_message.setVisibility(View.VISIBLE);
        }

        if(sent_to_type.equals("5")){
            layout_selected.setVisibility(View.GONE);
            layout_sdt.setVisibility(View.GONE);
            layout_role.setVisibility(View.GONE);
            layout_fields.setVisibility(View.VISIBLE);
            layout_message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the field at the current spinner_fields position, so al_fields must be the list behind
     * that spinner's adapter. It first resets all value controls and al_temp_items, then shows
     * only the control that matches the field's type string.
     */
    public void manageFieldsLayout(){
        int position_selected = spinner_fields.getSelectedItemPosition();
        String fieled_type = al_fields.get(position_selected).getType();
        String fsid = al_fields.get(position_selected).getField_server_id();

        rdogrp_yesNo.setVisibility(View.GONE);
        rdogrp_mcss.setVisibility(View.GONE);
        rdogrp_gender.setVisibility(View.GONE);
        cardv_ddItems.setVisibility(View.GONE);
        // Removes the buttons built for the previous field so they do not pile up when the user
        // picks another field.
        rdogrp_mcss.removeAllViews();
        al_temp_items.clear();

        if(fieled_type.equals("5")){
            rdogrp_yesNo.setVisibility(View.VISIBLE);
        }else if(fieled_type.equals("8")){  //DROPDOWN TYPE
            // Field items are looked up by both the field id and the survey id, so the current
            // form's server id is needed as well.
            String survey_id = al_survey.get(spinner_form.getSelectedItemPosition()).getServerId();
            cardv_ddItems.setVisibility(View.VISIBLE);
            al_temp_items = db.getSurveyItemsForFieldId(fsid, survey_id,false);
            if(al_temp_items.size()>0){
                AdapterSpinnerFieldItem adapter = new AdapterSpinnerFieldItem(this,al_temp_items,true);
                spinner_ddItems.setAdapter(adapter);
            }else {
                // An empty list clears the spinner. Its selected position then reads -1, and
                // sendNotification leaves the value empty.
                spinner_ddItems.setAdapter(null);
            }
        }else if(fieled_type.equals("10")){
            rdogrp_mcss.setVisibility(View.VISIBLE);
            String survey_id = al_survey.get(spinner_form.getSelectedItemPosition()).getServerId();
            al_temp_items = db.getSurveyItemsForFieldId(fsid, survey_id,false);
            for(int i = 0; i < al_temp_items.size(); i++){
                RadioButton rdobtn = new RadioButton(this);

                // Each button's view id is the item's server id parsed as an int, so
                // getCheckedRadioButtonId in sendNotification returns that id directly. An item
                // with server id "412" becomes button id 412 and is sent as the value "412". A
                // non-numeric id throws NumberFormatException here.
                int id_to_set = Integer.parseInt(al_temp_items.get(i).getItem_id_server());
                rdobtn.setId(id_to_set);
                rdobtn.setText(al_temp_items.get(i).getItem_name());
                rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);

                // The first item starts checked, so a choice exists whenever the field has items.
                if(i ==0){
                    rdobtn.setChecked(true);
                }

                rdogrp_mcss.addView(rdobtn);
            }

        }else if(fieled_type.equals("20") || fieled_type.equals("48")){
            rdogrp_gender.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lays the chosen numbers out in three vertical columns. The adapter receives this activity as
     * its close listener along with the RecyclerView id, which onCloseButtonClicked checks.
     */
    public void setSelectedNoRecycler(){
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recv_contacts.setLayoutManager(manager);
        // Wraps al_selected_no itself, so adding to or removing from that list changes what the
        // grid shows once the adapter is notified.
        adapterSelectedNo = new AdapterNumbersList(this,al_selected_no,this,recv_contacts.

                getId());
        recv_contacts.setAdapter(adapterSelectedNo);
    }

    /**
     * Highlights the add-number text with an orange tap-target prompt. The state listener does
     * nothing, and the flag is set right after the prompt is shown.
     */
    public void showAddMobileHint(){
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(MoreNotificationOptions.this)
                .setTarget(findViewById(R.id.txtv_add))
                .setPrimaryText(getResources().getString(R.string.click_add_mobile))
                .setBackgroundColour(getResources().getColor(R.color.orange))
                .setFocalColour(getResources().getColor(R.color.transperent_white))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    }
                });
        builder.show();
        add_mobile_hint_shown = true;
    }

    /**
     * Checks only that the trimmed message is not empty and, for recipient id "5", that a form and
     * then a field are selected. A position of -1 means the spinner has no selection, such as an
     * empty or null adapter. Both failures show the same select_form toast. The checks for each
     * other recipient type are in sendNotification.
     */
    public boolean validate(){
        boolean valid = true;

        int selected_pos = spinner_send_to.getSelectedItemPosition();
        // Position and list index match because al_sendTo backs the recipient spinner.
        String notification_type = al_sendTo.get(selected_pos).getId();

        String notification_message = edit_message.getText().toString().trim();

        if(notification_message.equals("")){
            Toast.makeText(this,getResources().getString(R.string.msg_can_not_empty),Toast.LENGTH_SHORT).show();
            valid = false;
        }else if(notification_type.equals("5")){
            if (spinner_form.getSelectedItemPosition() == -1){
                Toast.makeText(this,getResources().getString(R.string.select_form),Toast.LENGTH_SHORT).show();
                valid = false;
            }
            else if(spinner_fields.getSelectedItemPosition() == -1){
                Toast.makeText(this,getResources().getString(R.string.select_form),Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }

        return valid;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Separate ifs compare the parent's id, so one handler serves all five listening spinners.
        // This branch reads the position from the spinner, which equals the position argument.
        if(parent.getId() == R.id.spinner_send_to){

            int selected_pos = spinner_send_to.getSelectedItemPosition();
            String send_to_type = al_sendTo.get(selected_pos).getId();

            manageUIViewFor(send_to_type);

        }if(parent.getId() == R.id.spinner_state){

            // The state's place id is parsed as a long for the district query. The district list
            // is then rebuilt in place, starting with the placeholder.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();

            al_districts.clear();
            Places empty_district = new Places("0",getResources().getString(R.string.select_dist));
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
            AdapterPlaces distAdapter = new AdapterPlaces(MoreNotificationOptions.this,al_districts);
            // A new adapter selects position 0, the placeholder, which fires this handler for the
            // district spinner. The talukas are then queried with district id 0.
            spinner_district.setAdapter(distAdapter);
        }
        if(parent.getId() == R.id.spinner_district){
            // Runs for the placeholder too: "0" parses to 0, and its talukas are loaded after the
            // placeholder taluka.
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());

            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();

            al_talukas.clear();
            Places empty_taluka = new Places("0",getResources().getString(R.string.select_tal));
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
            AdapterPlaces talAdapter = new AdapterPlaces(MoreNotificationOptions.this,al_talukas);
            spinner_taluka.setAdapter(talAdapter);
        }
        if(parent.getId() == R.id.spinner_form){
            // Loads the fields of the chosen form through getSurveyFieldsOfFiniteAnswersDetails.
            // When fields exist, the new adapter selects the first one and triggers
            // manageFieldsLayout. When none exist, every value control is hidden and the field
            // spinner is emptied.
            String survey_id = al_survey.get(spinner_form.getSelectedItemPosition()).getServerId();
            al_fields = db.getSurveyFieldsOfFiniteAnswersDetails(survey_id);
            if(al_fields.size()>0){
                AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(this,al_fields);
                spinner_fields.setAdapter(adapterSuveryFields);
            }else {
                rdogrp_yesNo.setVisibility(View.GONE);
                rdogrp_mcss.setVisibility(View.GONE);
                rdogrp_gender.setVisibility(View.GONE);
                cardv_ddItems.setVisibility(View.GONE);
                spinner_fields.setAdapter(null);
            }
        }
        if(parent.getId() == R.id.spinner_fields){
            // Rebuilds the value controls every time a different field is chosen.
            manageFieldsLayout();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Handles three views: adding a typed number, picking a number from contacts, and sending.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.txtv_add){
            String number = edit_mobile_no.getText().toString().trim();
            // An empty input gets an inline error, an invalid number or one already in the list
            // gets a toast, and only a new valid number is added. With two numbers already listed,
            // a third is inserted at index 2.
            if(number.length() != 0){
                if(Utilities.isValidMobileNo(number) ) {
                    boolean exists = Utilities.check_existance_of_num(number, al_selected_no);
                    if (!exists) {
                        al_selected_no.add(number);
                        // Clearing the input lets the next number be typed straight away.
                        edit_mobile_no.setText(null);
                        adapterSelectedNo.notifyItemInserted(al_selected_no.size() - 1);
                    } else {
                        Toast.makeText(this,getResources().getString(R.string.number_exists),Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this,getResources().getString(R.string.number_invalid),Toast.LENGTH_SHORT).show();
                }
            }else {
                edit_mobile_no.setError(getResources().getString(R.string.enter_mobile));
            }
        }
        if(v.getId() == R.id.imgv_pickContact){
            ArrayList<String> arrPerm = new ArrayList<>();
            // Without READ_CONTACTS the permission is requested under request code 178 and the
            // picker is not opened. The picker opens only on a tap made while the permission is
            // already granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                arrPerm.add(Manifest.permission.READ_CONTACTS);
            }

            if (!arrPerm.isEmpty()) {
                String[] permissions = new String[arrPerm.size()];
                permissions = arrPerm.toArray(permissions);
                ActivityCompat.requestPermissions(this, permissions, 178);
            } else {
                // Picking with the phone content type returns the URI of one phone row, which
                // onActivityResult reads under request code 1111.
                Intent i = new Intent(Intent.ACTION_PICK);
                i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(i, 1111);
            }
        }
        if(v.getId() == R.id.imgv_send){

            // Connectivity is checked before validation. When offline, noNetwork runs and the
            // message is never validated.
            CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(this);
            if(connectClass.checkConnectivity()){
                if(validate()){
                    sendNotification();
                }
            }else {
                connectClass.noNetwork();
            }

        }
    }

    /**
     * Called by AdapterNumbersList when a row's close button is tapped. The recycler id confirms
     * the row belongs to the number list before removing it.
     */
    @Override
    public void onCloseButtonClicked(int recycler_id, int position) {
        if(recycler_id == R.id.recv_contacts){
            al_selected_no.remove(position);
            adapterSelectedNo.notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their positions shift down. Removing index
            // 1 of four rows rebinds the rows now at 1 and 2.
            adapterSelectedNo.notifyItemRangeChanged(position,al_selected_no.size());
        }
    }


    /**
     * Handles only the contact pick. It reads the NUMBER column of the returned phone URI,
     * normalises it with Utilities.getTenDigitNumber, and places it in the input field. The user
     * still has to tap add to put it in the list. Any exception, such as a null intent, is
     * swallowed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1111) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri contactUri = data.getData();
                    String[] projection = { ContactsContract.CommonDataKinds.Phone.NUMBER };
                    Cursor cursor = getApplicationContext().getContentResolver().query(contactUri, projection,
                            null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            String number = cursor.getString(numberIndex);
                            String number_to_set = Utilities.getTenDigitNumber(numberIndex,number);
                            edit_mobile_no.setText(number_to_set);
                            // Clears an earlier "enter mobile" error now that the field holds a
                            // number.
                            edit_mobile_no.setError(null);
                        }
                    }
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds the request for the chosen recipient id. Only the fields that type uses are filled;
     * the rest stay empty strings. Id "0" only shows a toast. Types "2" and "4" return early with
     * a toast when they have nothing to target.
     */
    public void sendNotification(){

        String group_code = activGrpDtls.getGrp_code();
        String sender_mobile = db.getAppRegDetails().getMobileNo();

        String selected_mobile_no = "";
        String state = "";
        String dist = "";
        String tal = "";
        String role_id = "";
        String form_id = "";
        String ud_column = "";

        String value = "";
        int selected_pos = spinner_send_to.getSelectedItemPosition();
        String notification_type = al_sendTo.get(selected_pos).getId();



        if(notification_type.equals("0")){
            Toast.makeText(this,getResources().getString(R.string.whome_to_send),Toast.LENGTH_SHORT).show();
        }else {
            String notification_message = edit_message.getText().toString().trim();
            if(notification_type.equals("1")){
                notification_type = "1";
            }else if(notification_type.equals("2")){
                notification_type = "2";
                // Joins the numbers with commas and no spaces, so the entries A, B and C become
                // "A,B,C".
                if(al_selected_no.size()>0){
                    for (int i = 0; i < al_selected_no.size(); i++){
                        if(selected_mobile_no.equals("")){
                            selected_mobile_no = al_selected_no.get(i);
                        }else {
                            selected_mobile_no = selected_mobile_no + ","+ al_selected_no.get(i);
                        }
                    }
                }else {
                    Toast.makeText(this,getResources().getString(R.string.please_add_contacts),Toast.LENGTH_SHORT).show();
                    return;
                }
            }else if(notification_type.equals("3")){
                notification_type = "3";
                // The state is always sent. The district and taluka stay empty when their
                // placeholder at position 0 is selected, so choosing only a state sends just the
                // state id.
                int selected_state_pos = spinner_state.getSelectedItemPosition();
                int selected_dist_pos = spinner_district.getSelectedItemPosition();
                int selected_tal_pos = spinner_taluka.getSelectedItemPosition();

                state = al_states.get(selected_state_pos).getPlace_id();
                if(selected_dist_pos == 0){
                    dist = "";
                }else {
                    dist = al_districts.get(selected_dist_pos).getPlace_id();
                }

                if(selected_tal_pos == 0){
                    tal = "";
                }else {
                    tal = al_talukas.get(selected_tal_pos).getPlace_id();
                }

            }else if(notification_type.equals("4")){
                notification_type = "4";
                // The position is -1 when the group has no roles, and indexing the list with it
                // would throw.
                int selected_role_pos = spinner_roles.getSelectedItemPosition();
                if(selected_role_pos == -1){
                    Toast.makeText(this,getResources().getString(R.string.whome_to_send),Toast.LENGTH_SHORT).show();
                    return;
                }
                role_id = al_roles.get(selected_role_pos).getServer_id();
            }else if(notification_type.equals("5")){
                notification_type = "5";
                // Sends the form's server id, the field's ud type as the column, and a value whose
                // source depends on the field type.
                form_id = al_survey.get(spinner_form.getSelectedItemPosition()).getServerId();
                ud_column = al_fields.get(spinner_fields.getSelectedItemPosition()).getUd_type();

                String field_type = al_fields.get(spinner_fields.getSelectedItemPosition()).getType();

                // The yes and no buttons map to fixed value strings. If neither is checked, the
                // value stays empty.
                if(field_type.equals("5")){
                    int id = rdogrp_yesNo.getCheckedRadioButtonId();

                    if(id == R.id.rdobtn_yes)
                    {
                        value = "3099";
                    }
                    if(id == R.id.rdobtn_no)
                    {
                        value = "3100";
                    }
                }

                if(field_type.equals("8")){
                    // The value is the server id of the chosen item. It stays empty when the
                    // dropdown has no items.
                    int sel_pos = spinner_ddItems.getSelectedItemPosition();
                    if(sel_pos != -1) {
                        value = al_temp_items.get(sel_pos).getItem_id_server();
                    }
                }

                if(field_type.equals("10")){
                    // The checked button's id is the item server id assigned in
                    // manageFieldsLayout. With no buttons, -1 is returned and sent as "-1".
                    int checked_id = rdogrp_mcss.getCheckedRadioButtonId();
                    value = ""+checked_id;
                }

                if(field_type.equals("20")){
                    // Each gender button maps to its own fixed value string. If none is checked,
                    // the value stays empty.
                    int id = rdogrp_gender.getCheckedRadioButtonId();

                    if(id == R.id.rdobtn_male)
                    {
                        value = "3096";
                    }
                    if(id == R.id.rdobtn_female)
                    {
                        value = "3097";
                    }
                    if(id == R.id.rdobtn_other)
                    {
                        value = "3098";
                    }
                }

            }

            // Every property is set, even the empty strings of types that do not use them.
            NotificationToSend notificationToSend = new NotificationToSend();
            notificationToSend.setGroup_code(group_code);
            notificationToSend.setNotification_type(notification_type);
            notificationToSend.setNotification_message(notification_message);
            notificationToSend.setSender_mobile(sender_mobile);
            notificationToSend.setSelected_mobile_no(selected_mobile_no);
            notificationToSend.setState(state);
            notificationToSend.setDistrict(dist);
            notificationToSend.setTaluka(tal);
            notificationToSend.setRole_id(role_id);
            notificationToSend.setValue(value);
            notificationToSend.setUd_column(ud_column);
            notificationToSend.setForm_id(form_id);

            // The send icon stays hidden until one of the upload callbacks runs, which blocks a
            // second send while the first is in progress.
            imgv_send.setVisibility(View.GONE);
            progressbar.setVisibility(View.VISIBLE);

            // The activity is passed both as the context and as the listener that receives the
            // success and failure callbacks.
            UploadNotificationData uploadNotificationData = new UploadNotificationData(this,this);

            uploadNotificationData.uploadNotificationDetails(notificationToSend);
        }


    }

    @Override
    public void onNotificationDataUploaded() {
        progressbar.setVisibility(View.GONE);
        imgv_send.setVisibility(View.VISIBLE);

        Toast.makeText(this,"Notification Sent",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNotificationDataUploadFailed() {
        progressbar.setVisibility(View.GONE);
        imgv_send.setVisibility(View.VISIBLE);

        Toast.makeText(this,"Notification Sending Failed",Toast.LENGTH_SHORT).show();
    }
}
