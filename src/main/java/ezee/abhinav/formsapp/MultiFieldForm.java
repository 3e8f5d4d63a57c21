/*
 * Shows a form whose fields are defined per parent field id, lets the user fill in or edit one
 * record, and stores it locally as a row of numbered columns. onCreate reads the field list from
 * the local database. When none are stored, it downloads the fields, then their choice items, and
 * renders the form only after the item callback, whether that step succeeds or fails.
 * setUPMultiFieldsFormFields adds one child view per field to layout_multifieldForm in the order
 * of al_fields, and validate and getFilledData later find each field's widgets by that same child
 * index. getFilledData writes each answer into the result column named by the field's ud_type and
 * saves it, inserting or updating by local_row_id.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import ezee.Other.PermissionsCheck;
import ezee.adapters.AdapterMultifieldItemsSpinner;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiFieldFormField;
import ezee.bean.MultifieldFormItem;
import ezee.bean.MultifieldFormResult;
import ezee.bean.RegDetails;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadMultifieldFormFields;
import ezee.webservice.DownloadMultifieldFormItems;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

/**
 * Serves as the listener for both download steps and for the submit button, so the callbacks below
 * drive the fetch-then-render sequence.
 */
public class MultiFieldForm extends AppCompatActivity implements DownloadMultifieldFormFields.OnMultifieldFormFieldDownload, View.OnClickListener,DownloadMultifieldFormItems.OnMultifieldFormItemsDownload {

    /**
     * Copied from the launching intent in onCreate; these label the screen, key the database and
     * web lookups, and are copied into every saved result.
     */
    String related_to,related_name,related_id,fill_for_date,filled_for,cycle_type;
    String parent_field_id,survey_server_id,sub_survey_name;
    Button btn_submit;
    TextView txtv_relName,txtv_date,txtv_desc;
    LinearLayout layout_multifieldForm;
    /**
     * Field definitions in display order; position i here must match child i of
     * layout_multifieldForm, because validation and collection pair them by index.
     */
    ArrayList<MultiFieldFormField> al_fields;
    DatabaseHelper db;
    JoinedGroups activeGrpDtls;

    /**
     * Loaded only when is_edit is true; each field block reads its stored answer from it by
     * ud_type column.
     */
    MultifieldFormResult old_result;
    boolean is_edit;
    /**
     * Defaults to -1 when the intent carries no edit id; it is the row key both for loading
     * old_result and for the update in getFilledData.
     */
    int local_row_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_field_form);

        // All extras are read before addActionBar and initUI, which display sub_survey_name,
        // related_name, fill_for_date and filled_for and choose the button label from is_edit.
        is_edit = getIntent().getBooleanExtra("is_edit",false);
        local_row_id = getIntent().getIntExtra("local_id_for_edit",-1);
        survey_server_id = getIntent().getExtras().getString("survey_id");

        related_to = getIntent().getExtras().getString("related_to");
        related_name= getIntent().getExtras().getString("related_name");
        related_id= getIntent().getExtras().getString("related_id");

        parent_field_id= getIntent().getExtras().getString("field_id");
        fill_for_date= getIntent().getExtras().getString("filled_for_date");
        filled_for= getIntent().getExtras().getString("filled_for");

        sub_survey_name= getIntent().getExtras().getString("survey_name");
        cycle_type=getIntent().getExtras().getString("cycle_type");

        addActionBar();
        initUI();

        // db is created inside initUI, so this query must come after it. An empty list is taken to
        // mean the form was never fetched for this parent field, which starts the download chain;
        // otherwise the stored definitions are rendered at once without network access.
        al_fields = db.getMultiFieldFormFieldsFor(parent_field_id);

        if(al_fields.size() <= 0){
            downloadMultiFieldForm_Fields();
        }else{
            setUPMultiFieldsFormFields();
        }
    }


    public void addActionBar() {
        // Any failure here, such as a missing support action bar, is swallowed so the screen still
        // opens, just without a title.
        try {
            getSupportActionBar().setTitle(sub_survey_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initUI(){

        // Every later database read on this screen goes through this helper, and the active
        // group's code keys both downloads and saved results.
        db = new DatabaseHelper(this);

        activeGrpDtls = db.getActiveGroupDetails();

        al_fields = new ArrayList<>();
        al_fields.clear();

        layout_multifieldForm = (LinearLayout)findViewById(R.id.layout_multifieldForm);


        txtv_relName = (TextView)findViewById(R.id.txtv_relName);
        txtv_date = (TextView)findViewById(R.id.txtv_date);
        txtv_desc = (TextView)findViewById(R.id.txtv_desc);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        txtv_relName.setText(related_name);
        txtv_date.setText(fill_for_date);
        txtv_desc.setText(filled_for);


        // In edit mode the same button saves by updating the existing local row instead of
        // inserting a new one.
        if(is_edit){
            btn_submit.setText(getResources().getString(R.string.update));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow goes through onBackPressed so the caller receives RESULT_CANCELED.
        if (id == android.R.id.home) {
            onBackPressed();
        }else if(id == R.id.action_refresh){
            // Re-fetches definitions and items; when the item step finishes the form is rebuilt
            // from scratch, so anything typed so far is discarded.
            downloadMultiFieldForm_Fields();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds widgets for every stored field, choosing a layout by the field type code. Validate
     * and getFilledData rely on each field here adding exactly one child view, in list order.
     */
    public void setUPMultiFieldsFormFields(){
        // Clears earlier views so a rebuild after refresh replaces the form instead of appending a
        // second copy.
        layout_multifieldForm.removeAllViews();
        // Re-read here rather than reusing the list from onCreate, because this also runs after a
        // download has replaced the stored definitions.
        al_fields = db.getMultiFieldFormFieldsFor(parent_field_id);



        if(is_edit){
            // Loaded once per rebuild; every field block below reads its own column from it.
            old_result = db.getMultifieldFormResultBy(""+local_row_id);
        }

        for (int i = 0; i < al_fields.size() ; i++) {
            // ud_type is the result column number that receives this field's answer; a non-numeric
            // value throws here and stops the remaining fields from being built.
            int ud_type = Integer.parseInt(al_fields.get(i).getUd_type());
            new Utilities(MultiFieldForm.this);
            if(al_fields.get(i).getField_type().equals("1")){
                //text only
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                final TextView txtv_title =(TextView)editView.findViewById(R.id.txtv_title);
                AutoCompleteTextView edit_input = (AutoCompleteTextView)editView.findViewById(R.id.edit_input);

                txtv_title.setText(al_fields.get(i).getField_name());
                edit_input.setHint(al_fields.get(i).getField_hint());
                // Type 1 is kept to one line; type 2 below uses the same layout without this call,
                // so it allows multi-line text.
                edit_input.setSingleLine(true);
                edit_input.setText(al_fields.get(i).getDefault_value());

                ImageView imgv_hint = (ImageView)editView.findViewById(R.id.imgv_hint);
                // The loop index is copied into a final local so the click listener can find this
                // field's hint when tapped later.
                final int finalI = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyDialogPopup myPopup = new MyDialogPopup(MultiFieldForm.this,getResources().getString(R.string.hint),al_fields.get(finalI).getField_hint());
                        myPopup.showPopUp();
                    }
                });

                // A stored answer replaces the field's default value; a null column keeps the
                // default.
                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);
                    if(value != null){
                        edit_input.setText(value);
                    }
                }

                layout_multifieldForm.addView(editView);
            }
            if(al_fields.get(i).getField_type().equals("2")){
                //text only
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                final TextView txtv_title =(TextView)editView.findViewById(R.id.txtv_title);
                AutoCompleteTextView edit_input = (AutoCompleteTextView)editView.findViewById(R.id.edit_input);

                txtv_title.setText(al_fields.get(i).getField_name());
                edit_input.setHint(al_fields.get(i).getField_hint());
                // Same as type 1 except that setSingleLine is not applied.
                edit_input.setText(al_fields.get(i).getDefault_value());

                ImageView imgv_hint = (ImageView)editView.findViewById(R.id.imgv_hint);
                final int finalI = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyDialogPopup myPopup = new MyDialogPopup(MultiFieldForm.this,getResources().getString(R.string.hint),al_fields.get(finalI).getField_hint());
                        myPopup.showPopUp();
                    }
                });

                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);
                    if(value != null){
                        edit_input.setText(value);
                    }
                }
                layout_multifieldForm.addView(editView);
            }
            if(al_fields.get(i).getField_type().equals("3")){
                //signed number only
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                final TextView txtv_title =(TextView)editView.findViewById(R.id.txtv_title);
                AutoCompleteTextView edit_input = (AutoCompleteTextView)editView.findViewById(R.id.edit_input);

                txtv_title.setText(al_fields.get(i).getField_name());
                edit_input.setHint(al_fields.get(i).getField_hint());
                edit_input.setSingleLine(true);
                edit_input.setText(al_fields.get(i).getDefault_value());
                // Restricts the keyboard to digits with an optional minus sign.
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED);

                ImageView imgv_hint = (ImageView)editView.findViewById(R.id.imgv_hint);
                final int finalI = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyDialogPopup myPopup = new MyDialogPopup(MultiFieldForm.this,getResources().getString(R.string.hint),al_fields.get(finalI).getField_hint());
                        myPopup.showPopUp();
                    }
                });

                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);
                    if(value != null){
                        edit_input.setText(value);
                    }
                }

                layout_multifieldForm.addView(editView);
            }
            if(al_fields.get(i).getField_type().equals("4")){
                //decimal Only
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                final TextView txtv_title =(TextView)editView.findViewById(R.id.txtv_title);
                AutoCompleteTextView edit_input = (AutoCompleteTextView)editView.findViewById(R.id.edit_input);

                txtv_title.setText(al_fields.get(i).getField_name());
                edit_input.setHint(al_fields.get(i).getField_hint());
                edit_input.setSingleLine(true);
                edit_input.setText(al_fields.get(i).getDefault_value());

                // Adds the decimal flag, so values like -12.5 can be typed.
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);

                ImageView imgv_hint = (ImageView)editView.findViewById(R.id.imgv_hint);
                final int finalI = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyDialogPopup myPopup = new MyDialogPopup(MultiFieldForm.this,getResources().getString(R.string.hint),al_fields.get(finalI).getField_hint());
                        myPopup.showPopUp();
                    }
                });
                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);
                    if(value != null){
                        edit_input.setText(value);
                    }
                }
                layout_multifieldForm.addView(editView);
            }

            if(al_fields.get(i).getField_type().equals("11")){
                //email id Only
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                final TextView txtv_title =(TextView)editView.findViewById(R.id.txtv_title);
                AutoCompleteTextView edit_input = (AutoCompleteTextView)editView.findViewById(R.id.edit_input);

                txtv_title.setText(al_fields.get(i).getField_name());
                edit_input.setHint(al_fields.get(i).getField_hint());
                edit_input.setSingleLine(true);
                edit_input.setText(al_fields.get(i).getDefault_value());
                // Only changes the keyboard layout; the address format is checked in validate.
                edit_input.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

                ImageView imgv_hint = (ImageView)editView.findViewById(R.id.imgv_hint);
                final int finalI = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyDialogPopup myPopup = new MyDialogPopup(MultiFieldForm.this,getResources().getString(R.string.hint),al_fields.get(finalI).getField_hint());
                        myPopup.showPopUp();
                    }
                });
                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);
                    if(value != null){
                        edit_input.setText(value);
                    }
                }
                layout_multifieldForm.addView(editView);
            }

            if(al_fields.get(i).getField_type().equals("12")){
                //time
                View timev = getLayoutInflater().inflate(R.layout.field_date_time, null);
                TextView txtv_title = (TextView)timev.findViewById(R.id.txtv_title);
                TextView txtv_date_time_desc = (TextView)timev.findViewById(R.id.txtv_date_time_desc);
                EditText edit_reminder_note = (EditText)timev.findViewById(R.id.edit_reminder_note);
                // The shared date/time layout has a note box that this form does not use, so it is
                // hidden.
                edit_reminder_note.setVisibility(View.GONE);

                txtv_title.setText(al_fields.get(i).getField_name());
                txtv_date_time_desc.setText("(HH:MM)");

                ImageView imgv_datetime = (ImageView)timev.findViewById(R.id.imgv_datetime);
                imgv_datetime.setImageResource(R.drawable.ic_access_time_blue_36dp);

                final TextView txtv_dateTime = (TextView)timev.findViewById(R.id.txtv_dateTime);
                txtv_dateTime.setText(al_fields.get(i).getDefault_value());

                LinearLayout layout_datetime = (LinearLayout)timev.findViewById(R.id.layout_datetime);
                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Calendar c = Calendar.getInstance();
                        int mHour = c.get(Calendar.HOUR_OF_DAY);
                        int mMinute = c.get(Calendar.MINUTE);

                        // The picker opens at the current time in 12-hour style, but the callback
                        // still receives the hour of day, 0 to 23. The text is built without zero
                        // padding, so 9 hours and 5 minutes is shown and stored as "9:5".
                        TimePickerDialog timePickerDialog = new TimePickerDialog(MultiFieldForm.this,
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
                                        txtv_dateTime.setText(hour+":"+minutes);
                                    }
                                }, mHour, mMinute, false);
                        timePickerDialog.show();
                    }
                });
                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);
                    if(value != null){
                        txtv_dateTime.setText(value);
                    }
                }
                layout_multifieldForm.addView(timev);
            }
            if(al_fields.get(i).getField_type().equals("13")){
                //date only
                View datev = getLayoutInflater().inflate(R.layout.field_date_time, null);
                TextView txtv_title = (TextView)datev.findViewById(R.id.txtv_title);
                TextView txtv_date_time_desc = (TextView)datev.findViewById(R.id.txtv_date_time_desc);
                EditText edit_reminder_note = (EditText)datev.findViewById(R.id.edit_reminder_note);
                edit_reminder_note.setVisibility(View.GONE);

                txtv_title.setText(al_fields.get(i).getField_name());
                txtv_date_time_desc.setText("(yyyy-MM-dd)");

                ImageView imgv_datetime = (ImageView)datev.findViewById(R.id.imgv_datetime);
                imgv_datetime.setImageResource(R.drawable.ic_date_range_blue_36dp);

                final TextView txtv_dateTime = (TextView)datev.findViewById(R.id.txtv_dateTime);
                txtv_dateTime.setText(al_fields.get(i).getDefault_value());

                LinearLayout layout_datetime = (LinearLayout)datev.findViewById(R.id.layout_datetime);
                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Calendar c = Calendar.getInstance();
                        final int mYear = c.get(Calendar.YEAR);
                        final int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(MultiFieldForm.this,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                        // DatePicker months are zero-based, hence the +1. Month
                                        // index 2 and day 7 of year Y give "Y-3-7", with no zero
                                        // padding.
                                        txtv_dateTime.setText(year+"-"+(month+1)+"-"+day);
                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.show();
                    }
                });
                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);

                    if(value != null){
                        txtv_dateTime.setText(value);
                    }
                }
                layout_multifieldForm.addView(datev);
            }
            if(al_fields.get(i).getField_type().equals("18")){
                //latitude/longitude
                View latlong_v = getLayoutInflater().inflate(R.layout.field_latlong, null);
                TextView txtv_title = (TextView)latlong_v.findViewById(R.id.txtv_title);
                ImageView imgv_refresh = (ImageView)latlong_v.findViewById(R.id.imgv_refresh);
                final EditText edit_latitude = (EditText)latlong_v.findViewById(R.id.edit_latitude);
                final EditText edit_longitude = (EditText)latlong_v.findViewById(R.id.edit_longitude);
                // The position is read once while the form is built and written into the two boxes
                // below, before any stored value is applied over it.
                GPSTracker gpstracker = new GPSTracker(MultiFieldForm.this);
                double latitude = gpstracker.getLatitude();
                double longitude = gpstracker.getLongitude();

                imgv_refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Refresh reads a fresh position only when location permission is already
                        // held; otherwise it requests permission, and the user must tap again
                        // after granting it.
                        boolean permited = PermissionsCheck.checkLocationPermission(MultiFieldForm.this);
                        if(permited){
                            GPSTracker gpstracker = new GPSTracker(MultiFieldForm.this);
                            double latitude = gpstracker.getLatitude();
                            double longitude = gpstracker.getLongitude();
                            // layout_main is looked up in the activity layout to anchor the
                            // Snackbar.
                            View v = (FrameLayout) findViewById(R.id.layout_main);
                            Snackbar.make(v,getResources().getString(R.string.refreshing_location), 3000).show();
                            edit_latitude.setText(""+latitude);
                            edit_longitude.setText(""+longitude);
                        }else{
                            PermissionsCheck.getLocationPermissions(MultiFieldForm.this);
                        }
                    }
                });

                edit_latitude.setText(""+latitude);
                edit_longitude.setText(""+longitude);

                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);
                    if(value != null){
                        // The stored value has the form "latitude#longitude". The -1 limit keeps
                        // empty parts, so "18.5#" splits into two parts and empties the longitude
                        // box, while a value with no "#" leaves the GPS readings in place.
                        String[] latlong = value.split("#", -1);
                        if(latlong.length > 1){
                            edit_latitude.setText(latlong[0]);
                            edit_longitude.setText(latlong[1]);
                        }
                    }
                }

                layout_multifieldForm.addView(latlong_v);

            }
            if(al_fields.get(i).getField_type().equals("5")){
                //Yes/No
                View rgrp_view = getLayoutInflater().inflate(R.layout.field_yes_no, null);
                TextView txtv_title = (TextView)rgrp_view.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getField_name());

                // Yes/No choices come from survey-wide items for type 5, not from this form's item
                // table. Each button id is set to the item's server id, so a checked id can be
                // stored and later found again directly.
                ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldType("5",survey_server_id);

                RadioGroup rdogrp_yesNo = (RadioGroup)rgrp_view.findViewById(R.id.rdogrp_yesNo);
                rdogrp_yesNo.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j < al_items.size(); j++) {

                    RadioButton rdobtn = new RadioButton(MultiFieldForm.this);

                    int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());

                    rdobtn.setId(id_to_set);

                    rdobtn.setText(al_items.get(j).getItem_name());
                    rdobtn.setTextAppearance(MultiFieldForm.this,android.R.style.TextAppearance_Small);
                    // The second item starts checked; the default value and any stored answer
                    // applied below can move the selection, since the RadioGroup keeps only one
                    // button checked.
                    if(j==1){
                        rdobtn.setChecked(true);
                    }
                    rdogrp_yesNo.addView(rdobtn);
                }

                String default_value = al_fields.get(i).getDefault_value();
                if(default_value.equalsIgnoreCase("YES")){
                    // The default value selects a button by a fixed view id, which has to equal
                    // one of the server item ids assigned above.
                    RadioButton rdobtn_yes = (RadioButton) rgrp_view.findViewById(3099);
                    rdobtn_yes.setChecked(true);
                }else if(default_value.equalsIgnoreCase("NO")){
                    RadioButton rdobtn_no = (RadioButton) rgrp_view.findViewById(3100);
                    rdobtn_no.setChecked(true);
                }
                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);
                    if(value!= null && !value.equals("")){
                        try{
                            // The stored value is the checked button's id. A non-numeric value or
                            // an id not in this group throws and is caught, leaving the earlier
                            // selection.
                            int checked_id = Integer.parseInt(value);
                            RadioButton rdobtn = (RadioButton)rgrp_view.findViewById(checked_id);
                            rdobtn.setChecked(true);
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
                layout_multifieldForm.addView(rgrp_view);
            }
            if(al_fields.get(i).getField_type().equals("8")){
                //Dropdown(spinner)
                View spinner_v = getLayoutInflater().inflate(R.layout.field_spinner, null);
                TextView txtv_title = (TextView)spinner_v.findViewById(R.id.txtv_title);
                ImageView imgv_refresh = (ImageView)spinner_v.findViewById(R.id.imgv_refresh);
                imgv_refresh.setVisibility(View.GONE);
                txtv_title.setText(al_fields.get(i).getField_name());
                Spinner spinner_values = (Spinner)spinner_v.findViewById(R.id.spinner_values);

                String fsid = al_fields.get(i).getField_id_server();
                // Dropdown items are this field's own items, matched by its server field id; with
                // no items no adapter is set and the spinner stays empty.
                ArrayList<MultifieldFormItem> al_items = db.getMultifieldItemsForFieldId(fsid);
                if(al_items.size() > 0){
                    AdapterMultifieldItemsSpinner adapter = new AdapterMultifieldItemsSpinner(MultiFieldForm.this,al_items);
                    spinner_values.setAdapter(adapter);
                }
                if(is_edit){
                    try{ String value = old_result.getUD_Col_Value(ud_type);

                        // Maps the stored item server id back to a position in the same list the
                        // adapter shows; any exception leaves the spinner's selection unchanged.
                        int pos = Utilities.getMultifieldItemPositionInListByItemServerId(al_items,value);
                        spinner_values.setSelection(pos);
                    }catch (Exception e){}
                }
                layout_multifieldForm.addView(spinner_v);
            }
            if(al_fields.get(i).getField_type().equals("9")){
                //Multiple selection(checkbox)
                View field_view = getLayoutInflater().inflate(R.layout.field_linearlayout, null);
                TextView txtv_title = (TextView)field_view.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getField_name());

                LinearLayout layout_values = (LinearLayout)field_view.findViewById(R.id.layout_values);
                layout_values.removeAllViews();
                String fsid = al_fields.get(i).getField_id_server();
                ArrayList<MultifieldFormItem> al_items = db.getMultifieldItemsForFieldId(fsid);

                for (int j = 0; j < al_items.size(); j++) {
                    CheckBox chbox = new CheckBox(MultiFieldForm.this);
                    // Each checkbox id is the item's server id, so a stored answer can name the
                    // boxes directly.
                    chbox.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
                    chbox.setText(al_items.get(j).getItem_name());
                    chbox.setTextAppearance(MultiFieldForm.this,android.R.style.TextAppearance_Small);
                    layout_values.addView(chbox);
                }

                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);

                    if(value != null && !value.equals("")){
                        // Stored answers are item ids joined by "#"; for example, "5#9" checks the
                        // boxes with ids 5 and 9, and an id with no matching box is skipped.
                        StringTokenizer tokenizer = new StringTokenizer(value,"#");
                        do{
                            int checked_id = Integer.parseInt(tokenizer.nextToken());
                            CheckBox chck_box = (CheckBox)field_view.findViewById(checked_id);
                            if(chck_box != null){
                                chck_box.setChecked(true);
                            }
                        }while (tokenizer.hasMoreTokens());

                    }
                }

                layout_multifieldForm.addView(field_view);
            }
            if(al_fields.get(i).getField_type().equals("10")){
                //single selection(radiobutton)
                View rgrp_view = getLayoutInflater().inflate(R.layout.field_rdogrp, null);
                TextView txtv_title = (TextView)rgrp_view.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getField_name());

                RadioGroup rdogrp_choices = (RadioGroup)rgrp_view.findViewById(R.id.rdogrp_choices);
                rdogrp_choices.setOrientation(LinearLayout.VERTICAL);

                String fsid = al_fields.get(i).getField_id_server();
                ArrayList<MultifieldFormItem> al_items = db.getMultifieldItemsForFieldId(fsid);

                for (int j = 0; j < al_items.size(); j++) {
                    RadioButton rdobtn = new RadioButton(MultiFieldForm.this);
                    int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                    rdobtn.setId(id_to_set);
                    rdobtn.setText(al_items.get(j).getItem_name());
                    rdobtn.setTextAppearance(MultiFieldForm.this,android.R.style.TextAppearance_Small);
                    // As in the Yes/No block, the second choice starts checked until a stored
                    // answer replaces it.
                    if(j==1){
                        rdobtn.setChecked(true);
                    }
                    rdogrp_choices.addView(rdobtn);
                }
                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);

                    if(value != null && !value.equals("")){
                        // A stored id with no matching button is skipped, and the initial
                        // selection stays.
                        int checked_id = Integer.parseInt(value);
                        RadioButton rdobtn = (RadioButton)rgrp_view.findViewById(checked_id);
                        if(rdobtn != null){
                            rdobtn.setChecked(true);
                        }
                    }
                }
                layout_multifieldForm.addView(rgrp_view);
            }
            if(al_fields.get(i).getField_type().equals("20")){
                //gender
                View genderv = getLayoutInflater().inflate(R.layout.field_gender, null);
                TextView txtv_title = (TextView)genderv.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getField_name());

                // Gender choices come from survey-wide type 20 items; the three fixed ids used
                // below for the MALE, FEMALE and OTHER defaults must be among them.
                ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldType("20",survey_server_id);

                RadioGroup rdogrp_gender = (RadioGroup)genderv.findViewById(R.id.rdogrp_gender);
                rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j < al_items.size(); j++) {

                    RadioButton rdobtn = new RadioButton(MultiFieldForm.this);

                    int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());

                    rdobtn.setId(id_to_set);

                    rdobtn.setText(al_items.get(j).getItem_name());
                    rdobtn.setTextAppearance(MultiFieldForm.this,android.R.style.TextAppearance_Small);
                    if(j==1){
                        rdobtn.setChecked(true);
                    }
                    rdogrp_gender.addView(rdobtn);
                }

                String default_value = al_fields.get(i).getDefault_value();
                if(default_value.equalsIgnoreCase("MALE")){
                    RadioButton rdobtn_yes = (RadioButton) genderv.findViewById(3096);
                    rdobtn_yes.setChecked(true);
                }else if(default_value.equalsIgnoreCase("FEMALE")){
                    RadioButton rdobtn_no = (RadioButton) genderv.findViewById(3097);
                    rdobtn_no.setChecked(true);
                }else if(default_value.equalsIgnoreCase("OTHER")){
                    RadioButton rdobtn_no = (RadioButton) genderv.findViewById(3098);
                    rdobtn_no.setChecked(true);
                }

                if(is_edit){
                    String value = old_result.getUD_Col_Value(ud_type);

                    if(value!= null && !value.equals("")){
                        try{
                            int checked_id = Integer.parseInt(value);
                            RadioButton rdobtn = (RadioButton)rdogrp_gender.findViewById(checked_id);
                            rdobtn.setChecked(true);
                        }catch (Exception e){e.printStackTrace();}
                    }
                }

                layout_multifieldForm.addView(genderv);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Nothing is saved unless validate passes; on failure validate has already put an error on
        // the offending field.
        if(view.getId() == R.id.btn_submit){
           boolean validated = validate();
           if(validated){
               getFilledData();
           }
        }
    }

    /**
     * Checks only text, number, decimal, email and multi-select fields; other types always pass.
     * Text and email checks stop at the first failing field, so only one error shows. A mandatory
     * multi-select with nothing checked marks its title and the loop continues. A
     * getFieldmendetary value of "1" marks a required field.
     */
    public boolean validate(){
        boolean valid = true;
        for (int i = 0; i < al_fields.size(); i++) {
            if(al_fields.get(i).getField_type().equals("1") || al_fields.get(i).getField_type().equals("2") || al_fields.get(i).getField_type().equals("3") || al_fields.get(i).getField_type().equals("4")
               ){
                al_fields.get(i).getField_id_server();
                View editv = layout_multifieldForm.getChildAt(i);
                AutoCompleteTextView edit_input = (AutoCompleteTextView)editv.findViewById(R.id.edit_input);
                if(edit_input.getText().toString().trim().equals("") && al_fields.get(i).getFieldmendetary().equals("1")){
                    valid = false;
                    edit_input.setError(getResources().getString(R.string.can_not_empty));
                    break;
                }
            }else if(al_fields.get(i).getField_type().equals("11")){
                View editv = layout_multifieldForm.getChildAt(i);
                AutoCompleteTextView edit_input = (AutoCompleteTextView)editv.findViewById(R.id.edit_input);
                if(edit_input.getText().toString().trim().equals("") && al_fields.get(i).getFieldmendetary().equals("1")){
                    valid = false;
                    edit_input.setError(getResources().getString(R.string.can_not_empty));
                    break;
                }else{
                    //valid email
                    boolean valid_email = Utilities.isEmailAddressValid(edit_input.getText().toString().trim());
                    // This branch is also reached by an empty optional field. A bad or empty
                    // address fails only when the field is mandatory, so optional email fields
                    // accept any text.
                    if(!valid_email && al_fields.get(i).getFieldmendetary().equals("1")){
                        valid = false;
                        edit_input.setError(getResources().getString(R.string.invalid_email));
                        break;
                    }
                }
            }else if(al_fields.get(i).getField_type().equals("9")){
                String value = "";
                View chbx_v = layout_multifieldForm.getChildAt(i);
                LinearLayout layout_values = (LinearLayout)chbx_v.findViewById(R.id.layout_values);
                TextView txtv_title = (TextView)chbx_v.findViewById(R.id.txtv_title);

                // Builds the same "#"-joined id string that getFilledData stores, here only to
                // test whether any box is checked.
                for (int p = 0; p < layout_values.getChildCount(); p++) {
                    CheckBox checkBox = (CheckBox)layout_values.getChildAt(p);
                    if(checkBox.isChecked()){
                        int chbox_id = checkBox.getId();
                        if(p==0){
                            value = value+chbox_id;
                        }else{
                            value = value+"#"+chbox_id;
                        }
                    }
                }

                if(value.equals("") && al_fields.get(i).getFieldmendetary().equals("1")){
                    valid=false;
                    txtv_title.setError("Select Options");
                }
            }
        }
        return valid;
    }

    /**
     * Collects one result row from the widgets, saves it locally, and on success returns RESULT_OK
     * and closes. Each answer goes into the column numbered by its field's ud_type.
     */
    public void getFilledData(){
        int field_ud_type;
        RegDetails regDtls = db.getAppRegDetails();
        ArrayList<MultifieldFormResult> al_result = new ArrayList<>();
        al_result.clear();
        MultifieldFormResult result_row = new MultifieldFormResult();

        result_row.setGroup_code(activeGrpDtls.getGrp_code());
        result_row.setReport_id(survey_server_id);
        result_row.setParent_field_id(parent_field_id);

        result_row.setRelated_to(related_to);
        result_row.setRelated_name(related_name);
        result_row.setRelated_id(related_id);
        result_row.setFilled_for_date(fill_for_date);
        result_row.setFilled_for(filled_for);

        result_row.setMaster_id("");

        // Walks positions 0 to 50 whatever the field count. Once i passes the last field,
        // al_fields.get throws and the catch gives column i+1 an empty string if it is still null.
        // With 3 fields, positions 3 to 50 fill any null columns 4 to 51 with "". An error inside
        // any field's block lands in the same catch, leaving that field's own column unset and
        // filling column i+1 instead.
        for (int i = 0; i < 51; i++) {
            try{
                field_ud_type = Integer.parseInt(al_fields.get(i).getUd_type());
                if(al_fields.get(i).getField_type().equals("1") || al_fields.get(i).getField_type().equals("2") || al_fields.get(i).getField_type().equals("3")
                        || al_fields.get(i).getField_type().equals("4") || al_fields.get(i).getField_type().equals("11")){

                    View editv = layout_multifieldForm.getChildAt(i);
                    AutoCompleteTextView edit_input = (AutoCompleteTextView)editv.findViewById(R.id.edit_input);
                    String value = edit_input.getText().toString().trim();

                    result_row.setUD_Col_Value(field_ud_type,value);
                }else if(al_fields.get(i).getField_type().equals("5")){
                    View v = layout_multifieldForm.getChildAt(i);
                    RadioGroup rdogrp_yesNo = (RadioGroup) v.findViewById(R.id.rdogrp_yesNo);
                    int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
                    // The checked id equals the button id, so the stored value is simply that id.
                    // With nothing checked the lookup returns null, the getId call throws, and the
                    // catch handles column i+1.
                    RadioButton rdobtn = (RadioButton)v.findViewById(selected_id);
                    String value = ""+rdobtn.getId();

                    result_row.setUD_Col_Value(field_ud_type,value);
                }else if(al_fields.get(i).getField_type().equals("13") || al_fields.get(i).getField_type().equals("12")){
                    View datev = layout_multifieldForm.getChildAt(i);
                    TextView txtv_dateTime = (TextView)datev.findViewById(R.id.txtv_dateTime);
                    String value = txtv_dateTime.getText().toString().trim();
                    result_row.setUD_Col_Value(field_ud_type,value);
                }else if(al_fields.get(i).getField_type().equals("8")){
                    View drpdwn_v = layout_multifieldForm.getChildAt(i);
                    Spinner spinner_values = (Spinner)drpdwn_v.findViewById(R.id.spinner_values);
                    String value="";
                    try{
                        // Re-queries the items in the same order the adapter received them, so the
                        // spinner position indexes this list; any failure leaves an empty answer.
                        ArrayList<MultifieldFormItem> al_temp_items = db.getMultifieldItemsForFieldId(al_fields.get(i).getField_id_server());

                        try{
                            int pos_selected = spinner_values.getSelectedItemPosition();
                            value =  al_temp_items.get(pos_selected).getItem_id_server();
                        }catch (Exception e){}
                    }catch (Exception e){}

                    result_row.setUD_Col_Value(field_ud_type,value);
                }else if(al_fields.get(i).getField_type().equals("9")){
                    String value = "";
                    View chbx_v = layout_multifieldForm.getChildAt(i);
                    LinearLayout layout_values = (LinearLayout)chbx_v.findViewById(R.id.layout_values);

                    for (int p = 0; p < layout_values.getChildCount(); p++) {
                        CheckBox checkBox = (CheckBox)layout_values.getChildAt(p);
                        if(checkBox.isChecked()){
                            int chbox_id = checkBox.getId();
                            // Uses the same joining as validate; for example, first and third
                            // boxes with ids 5 and 9 checked give "5#9".
                            if(p==0){
                                value = value+chbox_id;
                            }else{
                                value = value+"#"+chbox_id;
                            }
                        }
                    }
                    result_row.setUD_Col_Value(field_ud_type,value);
                }else if(al_fields.get(i).getField_type().equals("10")){
                    String value = "";
                    try{
                        View v = layout_multifieldForm.getChildAt(i);
                        RadioGroup rdogrp_choices = (RadioGroup) v.findViewById(R.id.rdogrp_choices);
                        int selected_id = rdogrp_choices.getCheckedRadioButtonId();
                        RadioButton rdobtn = (RadioButton)v.findViewById(selected_id);
                        value = ""+rdobtn.getId();

                    }catch (Exception e){}

                    result_row.setUD_Col_Value(field_ud_type,value);
                }else if(al_fields.get(i).getField_type().equals("18")){
                    View latlong_v = layout_multifieldForm.getChildAt(i);
                    EditText edit_latitude = (EditText)latlong_v.findViewById(R.id.edit_latitude);
                    EditText edit_longitude = (EditText)latlong_v.findViewById(R.id.edit_longitude);

                    // Stored as "latitude#longitude", the format the edit path splits on.
                    String value = edit_latitude.getText().toString()+"#"+edit_longitude.getText().toString();
                    result_row.setUD_Col_Value(field_ud_type,value);
                }else if(al_fields.get(i).getField_type().equals("20")){
                    View genv = layout_multifieldForm.getChildAt(i);
                    RadioGroup rdogrp_gender = (RadioGroup)genv.findViewById(R.id.rdogrp_gender);
                    int checked_id = rdogrp_gender.getCheckedRadioButtonId();
                    // The button is looked up in the whole activity rather than in this group.
                    // With no selection the lookup returns null, the next line throws, and the
                    // catch handles the column.
                    RadioButton selected_btn = (RadioButton)findViewById(checked_id);
                    String value = ""+selected_btn.getId();
                    result_row.setUD_Col_Value(field_ud_type,value);
                }else{
                    // Unknown types leave their own column untouched and only fill column i+1 with
                    // "" if it is still null.
                    String value = result_row.getUD_Col_Value(i+1);
                    if(value == null){
                        result_row.setUD_Col_Value(i+1,"");
                    }
                }
            }catch (Exception e){
                String value = result_row.getUD_Col_Value(i+1);
                if(value == null){
                    result_row.setUD_Col_Value(i+1,"");
                }
            }
        }
        // Creator and device come from the app's registration record, and the row is flagged as
        // not yet sent to the server.
        result_row.setCreated_by(regDtls.getMobileNo());
        result_row.setImei(regDtls.getStrDevId());
        result_row.setIs_server_updated("no");

        result_row = Utilities.replaceNullWithEmpty(result_row);

        al_result.add(result_row);

        // In edit mode the existing row local_row_id is updated; otherwise 0 is passed with the
        // insert flag. A result of 0 or less leaves the screen open without any message.
        long insert_or_update_id;
        if(is_edit){
            insert_or_update_id = db.saveOrUpdateMultiFieldResult(al_result,true,local_row_id);
        }else{
            insert_or_update_id = db.saveOrUpdateMultiFieldResult(al_result,false,0);
        }

        if(insert_or_update_id > 0){
            if(is_edit){
                Toast.makeText(this,"Updated",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this,"Saved Locally",Toast.LENGTH_SHORT).show();
            }

            Intent returnIntent = new Intent();
            MultiFieldForm.this.setResult(RESULT_OK,returnIntent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Tells the caller nothing was saved before the normal back handling closes the screen.
        Intent returnIntent = new Intent();
        MultiFieldForm.this.setResult(RESULT_CANCELED,returnIntent);
        super.onBackPressed();
    }

    /**
     * First step of the download chain; its success callback, onMultifieldFormDownloaded, starts
     * the item download.
     */
    public void downloadMultiFieldForm_Fields(){
        DownloadMultifieldFormFields download = new DownloadMultifieldFormFields(MultiFieldForm.this,this);
        download.downloadFields(activeGrpDtls.getGrp_code(),survey_server_id,parent_field_id);
    }

    @Override
    public void onMultifieldFormDownloaded() {
        downloadMultiFieldForm_Items();
    }

    /**
     * A failed field download does nothing here, so when no fields are stored the form stays empty
     * until the user refreshes.
     */
    @Override
    public void onMultifieldFormDownloadFailed() {

    }

    /**
     * Second step of the chain; both of its outcomes rebuild the form from whatever the database
     * now holds.
     */
    public void downloadMultiFieldForm_Items(){
        DownloadMultifieldFormItems dnwldItems = new DownloadMultifieldFormItems(this,this);
        dnwldItems.downloadItmes(activeGrpDtls.getGrp_code(),survey_server_id,parent_field_id);
    }

    @Override
    public void onMultifieldFormItemsDownloaded() {
       setUPMultiFieldsFormFields();
    }

    /**
     * Rendering still goes ahead, so any fields already fetched appear, though their choice lists
     * may be empty.
     */
    @Override
    public void onMultifieldFormItemsDownloadFailed() {
        setUPMultiFieldsFormFields();
    }
}
