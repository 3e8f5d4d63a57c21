/*
 * Lets the user pick a saved dynamic report title, narrow it by state, district, taluka and a date
 * range, and build a list of field conditions, then posts these to the server and opens
 * ActivityShowDynamicReport. Selecting a report title loads the form ids linked to it. The first
 * form's fields fill the field spinner, and picking a field builds a matching input view in
 * searchField, or for type "33" shows a sub-field spinner first. Each added condition goes into
 * conditionsArrayList, which the RecyclerView shows and its cancel callback trims. Sending runs in
 * two stages: a type 1 download whose callback starts a type 2 step, whose callback opens the
 * report screen.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import ezee.Other.FieldUtilities;
import ezee.adapters.AdapterConditions;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerReportTitle;
import ezee.adapters.AdapterSpinnerSubSurveyFields;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.bean.AutoFillDetails;
import ezee.bean.Conditions;
import ezee.bean.DynamicReportTitleBean;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiFieldFormField;
import ezee.bean.Places;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDynamicReportFields;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own listener for spinners, clicks, the download callbacks and condition removal, so
 * each handler branches on the view id or on the callback's type.
 */
public class ActivityViewDynamicReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadDynamicReportFields.OnDownloadDynamicReportFields, AdapterConditions.OnCancelClickListener {
    /**
     * Form ids linked to the chosen report title, as returned by dbHelper.getFormId: index 0 is
     * the first form, index 1 the second, and "0" marks no form at that slot (see the names list
     * in onCreate and the type 2 branch of downloadFields).
     */
    private ArrayList<String> ids;
    private DatabaseHelper dbHelper;
    private JoinedGroups activeJoinedGroups;
    private AdapterSpinnerReportTitle adapterSpinnerReportTitle;
    Spinner spinner_state, spinner_district, spinner_taluka,spinner_forms,spinner_forms_fields,spinner_condition;
    LinearLayout multiFieldssearchField,searchField;
    /**
     * Each list starts with a placeholder Places whose id is "0", so spinner position 0 means
     * nothing chosen and position n maps to the (n-1)th database row.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    private DBCityAdaptor cityadaptor;
    private ArrayList<DynamicReportTitleBean> dynamicReportTitleBeans;
    /**
     * Saved location defaults; when present, the district and taluka spinners jump to its ids
     * after their lists load.
     */
    AutoFillDetails autoFillDetails = null;
    EditText edit_datefrom, edit_dateto;
    TextView txtFormName;
    Button btn_add;
    /**
     * Fields of the first form (ids index 0); spinner_forms_fields positions index straight into
     * this list.
     */
    private ArrayList<SurveyFields> form1_fields;
    Spinner spinner_values;
    ImageView imgAddConditions;
    RecyclerView recycler_view_conditions;
    /**
     * Conditions added by the user; cleared whenever another report title is selected, and each
     * entry becomes one JSON object in the stage 1 request.
     */
    ArrayList<Conditions> conditionsArrayList = new ArrayList<>();
    /**
     * Sub-fields of the selected type "33" field; spinner_values positions index straight into
     * this list.
     */
    private ArrayList<MultiFieldFormField> al_fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_dynamic_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_states.clear();
        dbHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();

        // initComponents must run first: it binds the views and reads activeJoinedGroups, whose
        // group code setFormTitleSpinner needs.
        initComponents();
        setFormTitleSpinner();

        // Placeholder at position 0 with id "0"; downloadFields sends location ids only when the
        // state spinner is past this entry.
        Places empty_state = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(empty_state);
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(ActivityViewDynamicReport.this, al_states);
        spinner_state.setAdapter(statesAdapter);

        edit_datefrom.setOnClickListener(this);
        edit_dateto.setOnClickListener(this);
        // Loads the first form's fields for whichever title the spinner holds now, which also
        // fills ids for the names list below.
        setForm1Fields();
        StringBuilder formNames = new StringBuilder();
        if(ids != null) {
            // Numbering follows the list index rather than a running count, so a skipped "0" id
            // leaves a gap: ids ["0","12"] gives only "2. <heading of 12>".
            for (int i = 0; i < ids.size(); i++) {
                if (!ids.get(i).equals("0")) {
                    formNames.append(i + 1).append(". ").append(dbHelper.getSurveyDetailsBySurveyId(ids.get(i)).getHeading()).append("\n");
                }

            }
        }
        txtFormName.setText(formNames.toString());
        spinner_forms_fields.setOnItemSelectedListener(this);
    }

    /**
     * Binds views, reads the active group and auto-fill data, and wires listeners;
     * spinner_forms_fields and spinner_values get their listener later, in onCreate and
     * getMultiFieldOfFields.
     */
    private void initComponents() {
        activeJoinedGroups = dbHelper.getActiveGroupDetails();

        spinner_values = findViewById(R.id.spinner_values);
        spinner_forms = findViewById(R.id.spinner_forms);
        spinner_state = findViewById(R.id.spinner_state);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_district = findViewById(R.id.spinner_district);
        edit_datefrom = findViewById(R.id.edit_datefrom);
        edit_dateto = findViewById(R.id.edit_dateto);
        txtFormName = findViewById(R.id.txtFormName);
        btn_add = findViewById(R.id.btn_add);
        spinner_forms_fields = findViewById(R.id.spinner_forms_fields);
        spinner_condition = findViewById(R.id.spinner_condition);
        multiFieldssearchField = findViewById(R.id.multiFieldssearchField);
        searchField = findViewById(R.id.searchField);
        imgAddConditions = findViewById(R.id.imgAddConditions);
        recycler_view_conditions = findViewById(R.id.recycler_view_conditions);

        autoFillDetails = dbHelper.getAutoFillDetails();

        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_forms.setOnItemSelectedListener(this);
        btn_add.setOnClickListener(this);
        imgAddConditions.setOnClickListener(this);
    }

    /**
     * Guarded because getSelectedItemPosition returns -1 when the title spinner is empty.
     * Otherwise the chosen title's server id is resolved to form ids and only the first form's
     * fields feed the field spinner; if no form ids come back, form1_fields and the field adapter
     * keep their earlier contents.
     */
    private void setForm1Fields() {
        if (spinner_forms.getSelectedItemPosition() != -1 && dynamicReportTitleBeans.size() > spinner_forms.getSelectedItemPosition()) {
            String f_id = dynamicReportTitleBeans.get(spinner_forms.getSelectedItemPosition()).getServer_id();
            ids = dbHelper.getFormId(f_id);
            if (ids.size() > 0) {
                form1_fields = dbHelper.getSurveyFieldsForFilter(ids.get(0));
                AdapterSpinnerSurveyFields adapter = new AdapterSpinnerSurveyFields(this, form1_fields, 1);
                spinner_forms_fields.setAdapter(adapter);
            }
        }
    }

    /**
     * Titles are filtered by the active group's code, so activeJoinedGroups must already be
     * loaded.
     */
    private void setFormTitleSpinner() {
        dynamicReportTitleBeans = new ArrayList<>();
        dynamicReportTitleBeans = dbHelper.getDynamicReportTitle(activeJoinedGroups.getGrp_code());
        adapterSpinnerReportTitle = new AdapterSpinnerReportTitle(this, dynamicReportTitleBeans);
        spinner_forms.setAdapter(adapterSpinnerReportTitle);
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId() == R.id.spinner_values) {
            searchField.removeAllViews();
            // Rebuilds the input area for the chosen sub-field of a type "33" field.
            MultiFieldFormField multifield = al_fields.get(spinner_values.getSelectedItemPosition());
            FieldUtilities.getFieldValueForMultifield(multifield,this,searchField);
        }
        if (parent.getId() == R.id.spinner_forms_fields) {
            SurveyFields survay_field = form1_fields.get(position);
            searchField.removeAllViews();
            // Type "33" fields hold sub-fields: the sub-field spinner is shown and filled, and its
            // own selection builds the input view. Any other type gets a single input view right
            // away.
            if (survay_field.getType().equals("33")) {
                multiFieldssearchField.setVisibility(View.VISIBLE);
                getMultiFieldOfFields(survay_field);
            } else {
                multiFieldssearchField.setVisibility(View.GONE);
                View view1 = FieldUtilities.getFieldResult(survay_field, this, activeJoinedGroups.getGrp_code());
                searchField.addView(view1);
            }
        }

        if (parent.getId() == R.id.spinner_state) {
            // The placeholder's id "0" parses to 0, so choosing it still runs the district query,
            // with state id 0.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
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
            // Selecting the saved district leads into the district branch below, which then loads
            // the talukas.
            if (autoFillDetails != null) {
                String dist_id = autoFillDetails.getDist_id();
                int dist_id_position = Utilities.getSDTPositionInList(dist_id, al_districts);
                spinner_district.setSelection(dist_id_position);
            }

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
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);
            if (autoFillDetails != null) {
                String tal_id = autoFillDetails.getTaluka_id();
                int tal_id_position = Utilities.getSDTPositionInList(tal_id, al_talukas);
                spinner_taluka.setSelection(tal_id_position);
            }

        } else if (parent.getId() == R.id.spinner_forms) {
            conditionsArrayList.clear();
            setRecAdapter();
            setForm1Fields();
        }
    }

    /**
     * Stores the sub-fields in al_fields before the spinner reads positions from it, and registers
     * this activity as listener so a sub-field choice rebuilds searchField.
     */
    private void getMultiFieldOfFields(SurveyFields survay_field) {
        al_fields = dbHelper.getMultiFieldFormFieldsFor(survay_field.getField_server_id());
        AdapterSpinnerSubSurveyFields adapterSpinnerSubSurveyFields = new AdapterSpinnerSubSurveyFields(this, al_fields);
        spinner_values.setAdapter(adapterSpinnerSubSurveyFields);
        spinner_values.setOnItemSelectedListener(this);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent){
    }

    /**
     * The picker is capped at today, so the from-date can't lie in the future. The text is
     * year-month-day with a 1-based month and no zero padding: month index 2 and day 5 give
     * "<year>-3-5".
     */
    public void getFromDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        final int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        edit_datefrom.setText(year + "-" + (month + 1) + "-" + day);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same text format as getFromDate, but the picker's lower bound is the current time, so only
     * today or later can be chosen.
     */
    public void getToDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        final int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        edit_dateto.setText(year + "-" + (month + 1) + "-" + day);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.edit_datefrom) {
            getFromDate();
        }else if (id == R.id.edit_dateto) {
            getToDate();
        } else if (id == R.id.btn_add) {
            if (conditionsArrayList.size() > 0) {
                downloadFromServer();
            } else {
                Toast.makeText(this, "Add Conditions", Toast.LENGTH_SHORT).show();
            }

        }else if (id == R.id.imgAddConditions) {
            if (validate2()) {
                Conditions conditions;
                String conditionFieldId = form1_fields.get(spinner_forms_fields.getSelectedItemPosition()).getField_server_id();
                String conditionFieldValue = form1_fields.get(spinner_forms_fields.getSelectedItemPosition()).getTitle();
                // The operator is the spinner's display text, sent later as RelationType.
                String ConditionType = "" + spinner_condition.getSelectedItem().toString();
                String value;
                value = getItemValue();
                // A type "33" field gives a condition flagged multifield that carries the chosen
                // sub-field's ud_type and field_name; any other field gets a false flag, uidtype
                // "0" and an empty sub-field name.
                if(form1_fields.get(spinner_forms_fields.getSelectedItemPosition()).getType().equals("33")){
                    MultiFieldFormField multiFieldFormField = al_fields.get(spinner_values.getSelectedItemPosition());
                    conditions = new Conditions(conditionFieldId, ConditionType, value, conditionFieldValue, true, multiFieldFormField.getUd_type(), multiFieldFormField.getField_name());
                }
                else {
                    conditions = new Conditions(conditionFieldId, ConditionType, value, conditionFieldValue, false, "0", "");
                }
                conditionsArrayList.add(conditions);
                // Resets both pickers to their first entry for the next condition; when the field
                // spinner moves, onItemSelected rebuilds searchField for the new field.
                spinner_forms_fields.setSelection(0);
                spinner_condition.setSelection(0);

                setRecAdapter();

            }
        }

    }

    /**
     * Reads the entered value back from the views in searchField, using the sub-field reader for
     * type "33" fields and the plain field reader otherwise.
     */
    private String getItemValue() {
        SurveyFields survay_field = form1_fields.get(spinner_forms_fields.getSelectedItemPosition());
        if(survay_field.getType().equals("33")) {
            return FieldUtilities.getMultiFieldValues(al_fields.get(spinner_values.getSelectedItemPosition()), searchField);
        }
        else
        return FieldUtilities.getFieldValue(searchField, form1_fields.get(spinner_forms_fields.getSelectedItemPosition()), dbHelper);
    }

    /**
     * Builds a fresh adapter over the shared list after each change, passing this activity as the
     * cancel listener.
     */
    private void setRecAdapter() {
        recycler_view_conditions.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_conditions.setAdapter(new AdapterConditions(this,conditionsArrayList,this));
    }

    /**
     * Sending always starts at stage 1; stage 2 is started from onDynamicReportFieldsDownloaded.
     */
    private void downloadFromServer(){
        downloadFields(1);
    }

    /**
     * Stage 1 builds a JSON array of filters and calls the download service. Stage 2 sends an
     * empty array, or skips the download and opens the report when the second form id is "0". Both
     * stages need at least two form ids, otherwise a toast asks for the form relation.
     */
    private void downloadFields(int type){
        String state_id = "", dist_id = "", taluka_id = "";
        // Location ids are sent only when a real state is picked; district and taluka are then
        // sent as selected, which can still be their "0" placeholders.
        if(spinner_state.getSelectedItemPosition()>0) {
            state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        }

        String f_id = dynamicReportTitleBeans.get(spinner_forms.getSelectedItemPosition()).getServer_id();
        String from_date = edit_datefrom.getText().toString();
        String to_date = edit_dateto.getText().toString();
        // Re-read from the database for the current title; this local list hides the ids field.
        ArrayList<String> ids = dbHelper.getFormId(f_id);
        JsonArray jsonArray = new JsonArray();
        // Stays false when there are no conditions; otherwise it ends up as the last condition's
        // flag, which is what the download call receives.
        boolean multifield = false;
        if(type == 1) {
            try {
                // With no conditions a single object carries only the location, dates and form id,
                // with blank field and relation entries.
                if (conditionsArrayList.size() <= 0) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("State", state_id);
                    jsonObject.addProperty("District", dist_id);
                    jsonObject.addProperty("Taluka", taluka_id);
                    jsonObject.addProperty("ReportTitleId", f_id);
                    jsonObject.addProperty("Fromdate", from_date);
                    jsonObject.addProperty("ToDate", to_date);
                    jsonObject.addProperty("FormId", ids.get(0));
                    jsonObject.addProperty("FieldId", "");
                    jsonObject.addProperty("RelationType", "");
                    jsonObject.addProperty("RelationValue", "");
                    jsonObject.addProperty("FormType", type);
                    jsonObject.addProperty("multifield", false);
                    jsonObject.addProperty("multifield", "");
                    jsonObject.addProperty("uidtype", "");
                    jsonArray.add(jsonObject);
                } else {
                    String formTypeKey = "FormType";
                    String relationValueKey = "RelationValue";
                    String FormId = "FormId";
                    String fieldId = "FieldId";
                    // One object per condition, each repeating the location, dates and form id so
                    // every entry stands on its own.
                    for (int i = 0; i < conditionsArrayList.size(); i++) {
                        multifield = conditionsArrayList.get(i).getMultifield();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("State", state_id);
                        jsonObject.addProperty("District", dist_id);
                        jsonObject.addProperty("Taluka", taluka_id);
                        jsonObject.addProperty("ReportTitleId", f_id);
                        jsonObject.addProperty("Fromdate", edit_datefrom.getText().toString());
                        jsonObject.addProperty("ToDate", edit_dateto.getText().toString());
                        jsonObject.addProperty(FormId, ids.get(0));
                        jsonObject.addProperty(fieldId, conditionsArrayList.get(i).getField_id());
                        jsonObject.addProperty("RelationType", conditionsArrayList.get(i).getType());
                        jsonObject.addProperty(relationValueKey, conditionsArrayList.get(i).getValue());
                        jsonObject.addProperty(formTypeKey, "1");
                        jsonObject.addProperty("multifield", conditionsArrayList.get(i).getMultifield());
                        jsonObject.addProperty("multifield_field", conditionsArrayList.get(i).getMultifield_field());
                        jsonObject.addProperty("uidtype", conditionsArrayList.get(i).getUidtype());
                        jsonArray.add(jsonObject);
                    }
                }
            } catch (JsonIOException e) {
                e.printStackTrace();
            }
        }

        // ids index 1 is the second form; "0" there means no second form, so stage 2 skips the
        // download and opens the report straight away.
        if (ids.size() >= 2) {
            if (type == 2) {
                if (!ids.get(1).equals("0")) {
                    new DownloadDynamicReportFields(ActivityViewDynamicReport.this, ActivityViewDynamicReport.this).downloadDynamicReportFields(jsonArray, ids.get(0), f_id, type, multifield);
                } else {
                    Intent intent = new Intent(this, ActivityShowDynamicReport.class);
                    intent.putExtra("report_server_id", f_id);
                    intent.putExtra("form1_id", ids.get(0));
                    intent.putExtra("form2_id", ids.get(1));
                    startActivity(intent);
                }
            } else {
                new DownloadDynamicReportFields(ActivityViewDynamicReport.this, ActivityViewDynamicReport.this).downloadDynamicReportFields(jsonArray, ids.get(0), f_id, type, multifield);
            }
        } else {
            Toast.makeText(this, "Download Form Relation", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean validate() {
        boolean value = true;
        return value;
    }

    /**
     * Checks in order and toasts only the first problem: no field selected (position -1), then the
     * operator still at position 0.
     */
    public boolean validate2() {
        boolean value = true;
        String errorMsg = "";
        if (spinner_forms_fields.getSelectedItemPosition() < 0) {
            value = false;
            errorMsg = errorMsg + "Select Fields";
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }  else if (spinner_condition.getSelectedItemPosition() == 0) {
            value = false;
            errorMsg = errorMsg + "Select Condition";
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
        return value;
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

    @Override
    public void onDynamicReportFieldsDownloaded(int type) {
        if (type == 1) {
            downloadFields(2);
        }
        if (type == 2) {
            String f_id = dynamicReportTitleBeans.get(spinner_forms.getSelectedItemPosition()).getServer_id();
            ArrayList<String> ids = dbHelper.getFormId(f_id);
            Intent intent = new Intent(this, ActivityShowDynamicReport.class);
            intent.putExtra("report_server_id", f_id);
            intent.putExtra("form1_id", ids.get(0));
            intent.putExtra("form2_id", ids.get(1));
            startActivity(intent);
        }
    }

    @Override
    public void onDynamicReportFieldsDownloadFailed() {

    }

    @Override
    public void onCancelClickListener(int pos) {
        conditionsArrayList.remove(pos);
        setRecAdapter();
    }
}
