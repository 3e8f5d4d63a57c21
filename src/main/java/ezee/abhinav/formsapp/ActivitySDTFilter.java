/*
 * Builds a matrix-report query from a location filter, a chosen form and a list of user-built
 * field conditions, then requests the report fields from the server. The state, district and
 * taluka spinners cascade through onItemSelected: each choice reloads the next level from
 * DBCityAdaptor, and saved auto-fill details preselect district and taluka. Choosing a form clears
 * the conditions and loads that form's fields; choosing a field swaps in an input view, or a
 * sub-field spinner for multi-fields. The add-condition icon appends a Conditions entry. The add
 * button turns all entries into a JSON array for DownloadDynamicReportFields, whose success
 * callback opens ActivityFieldWiseReport.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import ezee.Other.FieldUtilities;
import ezee.adapters.AdapterConditions;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerSubSurveyFields;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.AutoFillDetails;
import ezee.bean.Conditions;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiFieldFormField;
import ezee.bean.Places;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.webservice.DownloadDynamicReportFields;

import java.util.ArrayList;

public class ActivitySDTFilter extends BasicActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, AdapterConditions.OnCancelClickListener, DownloadDynamicReportFields.OnDownloadDynamicReportFields {

    LinearLayout multiFieldssearchField,searchField;
    private Button btn_add;
    Spinner spinner_forms_fields,spinner_condition,spinner_values;
    Spinner spinner_state, spinner_district, spinner_taluka, spinner_forms;
    /**
     * Surveys of the active group, indexed by spinner_forms positions.
     */
    private ArrayList<Survey> al_survey;
    /**
     * Index 0 of each place list is a placeholder with id "0", so position 0 means no place
     * chosen.
     */
    private ArrayList<Places> al_states;
    ArrayList<Places> al_districts, al_talukas;
    private DBCityAdaptor cityadaptor;
    /**
     * May be null; when present it supplies the district and taluka ids to preselect.
     */
    private AutoFillDetails autoFillDetails;
    private DatabaseHelper db;
    private JoinedGroups activGrpDtls;
    private ImageView imgAddConditions;
    private RecyclerView recycler_view_conditions;
    /**
     * Conditions added by the user; each one becomes one JSON object in the download request, and
     * the list is cleared whenever a different form is chosen.
     */
    ArrayList<Conditions> conditionsArrayList;
    /**
     * Fields of the selected form, indexed by spinner_forms_fields positions.
     */
    private ArrayList<SurveyFields> form1_fields;
    /**
     * Sub-fields of the selected multi-field, indexed by spinner_values positions; only set once a
     * type "33" field has been chosen.
     */
    private ArrayList<MultiFieldFormField> al_fields;

    public ActivitySDTFilter(String title) {
        super(title);
    }
    /**
     * The system creates activities through the public no-argument constructor, so this one
     * supplies the fixed title to BasicActivity.
     */
    public ActivitySDTFilter() {
        super("Matrix Report");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdtfilter);
        setTitle(getString(R.string.matrix_report));
        initComponets();
    }

    private void initComponets(){
        spinner_values=(Spinner) findViewById(R.id.spinner_values);
        spinner_forms=(Spinner) findViewById(R.id.spinner_forms);
        spinner_state=(Spinner) findViewById(R.id.spinner_state);
        spinner_taluka=(Spinner) findViewById(R.id.spinner_taluka);
        spinner_district=(Spinner) findViewById(R.id.spinner_district);
        multiFieldssearchField=(LinearLayout) findViewById(R.id.multiFieldssearchField);
        searchField=(LinearLayout) findViewById(R.id.searchField);
        btn_add=(Button) findViewById(R.id.btn_add);
        spinner_forms_fields=(Spinner) findViewById(R.id.spinner_forms_fields);
        spinner_condition=(Spinner) findViewById(R.id.spinner_condition);
        recycler_view_conditions=(RecyclerView) findViewById(R.id.recycler_view_conditions);
        imgAddConditions=(ImageView) findViewById(R.id.imgAddConditions);

        // spinner_values is not registered here; getMultiFieldOfFields registers it once a
        // multi-field is chosen.
        spinner_state.setOnItemSelectedListener(this);
        spinner_district.setOnItemSelectedListener(this);
        spinner_forms.setOnItemSelectedListener(this);
        btn_add.setOnClickListener(this);
        imgAddConditions.setOnClickListener(this);
        spinner_forms_fields.setOnItemSelectedListener(this);
        conditionsArrayList= new ArrayList<Conditions>();
        al_districts=new ArrayList<Places>();
        al_talukas=new ArrayList<Places>();
        al_states = new ArrayList<Places>();
        al_states=new ArrayList<>();
        db= new DatabaseHelper(this);
        autoFillDetails=db.getAutoFillDetails();

        cityadaptor= new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c=cityadaptor.getState();
        cityadaptor.close();
        // The placeholder goes in first so database states start at position 1; downloadFields
        // relies on position 0 meaning no state.
        Places empty_state=new Places("0",getResources().getString(R.string.select_state));
        al_states.add(empty_state);
        if(state_c.moveToFirst()){
            do{
                String s_id=state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name=state_c.getString(state_c.getColumnIndex("state_name"));
                Places state= new Places(s_id,s_name);
                al_states.add(state);
            }while (state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter= new AdapterPlaces(this,al_states);
        spinner_state.setAdapter(statesAdapter);
        activGrpDtls = db.getActiveGroupDetails();
        // Only forms of the active group are offered, and al_survey stays aligned with
        // spinner_forms because the adapter is built on the same list.
        al_survey=db.getSurveysListByGroupCode(activGrpDtls.getGrp_code());

        AdapterSurveySpinnerList adapterSurveySpinnerList=new AdapterSurveySpinnerList(this,al_survey);
        spinner_forms.setAdapter(adapterSurveySpinnerList);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves several spinners, so each branch is chosen by the id of the spinner
        // that fired.
        if(parent.getId()==R.id.spinner_forms){
            // Existing conditions point at fields of the previous form, so they are dropped and
            // the list redrawn before the new form's fields are loaded.
            conditionsArrayList.clear();
            setRecAdapter();
            setForm1Fields();
        }
        if(parent.getId()==R.id.spinner_values){
            searchField.removeAllViews();
            // Rebuilds the input area for the chosen sub-field of the current multi-field.
            MultiFieldFormField multifield=al_fields.get(spinner_values.getSelectedItemPosition());
            FieldUtilities.getFieldValueForMultifield(multifield,this,searchField);
        }
        if (parent.getId()==R.id.spinner_forms_fields){
            // position indexes form1_fields directly because this spinner's adapter was built on
            // that list in setForm1Fields.
            SurveyFields survay_field=form1_fields.get(position);
            searchField.removeAllViews();
            // type "33" is a multi-field with its own sub-fields
            if(survay_field.getType().equals("33")){
                multiFieldssearchField.setVisibility(View.VISIBLE);
                 getMultiFieldOfFields(survay_field);
            }else{
                multiFieldssearchField.setVisibility(View.GONE);
                // Any other type gets a single input view built for this field and the active
                // group code.
                View view1 = FieldUtilities.getFieldResult(survay_field,ActivitySDTFilter.this,
                        activGrpDtls.getGrp_code());
                searchField.addView(view1);
            }

        }
        if(parent.getId()==R.id.spinner_state){
            // The placeholder's id "0" also parses, so choosing it still runs the district query
            // with 0 and rebuilds the list with only what that returns.
            long selected_state_id=Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c=cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            al_districts.clear();
            Places empty_district=new Places("0",getResources().getString(R.string.select_dist));
            al_districts.add(empty_district);
            if(dist_c.moveToFirst()){
                do{
                    String d_id=dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name=dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id,d_name);
                    al_districts.add(district);
                }while (dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter=new AdapterPlaces(this,al_districts);
            // The new adapter replaces any previous district list. With auto-fill details the
            // saved district is then selected, and that selection leads to the district branch
            // below loading its talukas.
            spinner_district.setAdapter(distAdapter);
            if(autoFillDetails!=null) {
                String dist_id = autoFillDetails.getDist_id();
                int dist_id_position = Utilities.getSDTPositionInList(dist_id, al_districts);
                spinner_district.setSelection(dist_id_position);
            }
        }
        if(parent.getId()==R.id.spinner_district){
            long selected_dist_id =Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c=cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka=new Places("0",getResources().getString(R.string.select_tal));
            al_talukas.add(empty_taluka);
            if(taluka_c.moveToFirst()){
                do{
                    String t_id=taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name=taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka= new Places(t_id,t_name);
                    al_talukas.add(taluka);
                }while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter= new AdapterPlaces(this,al_talukas);
            spinner_taluka.setAdapter(talAdapter);
            if(autoFillDetails!=null) {
                String tal_id = autoFillDetails.getTaluka_id();
                int tal_id_position = Utilities.getSDTPositionInList(tal_id, al_talukas);
                spinner_taluka.setSelection(tal_id_position);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Builds one JSON object per condition, each repeating the location ids and the form's server
     * id, then starts the download with this activity as listener.
     */
    private void downloadFields(){


        String state_id="";
        String dist_id="";
        String taluka_id="";

        // Location ids stay empty unless a real state is chosen; then district and taluka are read
        // at their current positions, which may still be placeholders. For example, a state at
        // position 2 with district and taluka left at 0 sends that state's id and "0" for both.
        if(spinner_state.getSelectedItemPosition()>0){
            state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
            dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
            taluka_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        }
        // The form's server id is sent both as ReportTitleId and as FormId.
        String f_id = al_survey.get(spinner_forms.getSelectedItemPosition()).getServerId();

        JsonArray jsonArray =new JsonArray();
        boolean multifield=false;
        try {
            if(conditionsArrayList.size() <= 0){
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("State",state_id);
                jsonObject.addProperty("District",dist_id);
                jsonObject.addProperty("Taluka",taluka_id);
                jsonObject.addProperty("ReportTitleId",f_id);
                jsonObject.addProperty("Fromdate","");
                jsonObject.addProperty("ToDate","");
                jsonObject.addProperty("FormId",f_id);
                jsonObject.addProperty("FieldId","");
                jsonObject.addProperty("RelationType","");
                jsonObject.addProperty("RelationValue","");
                jsonObject.addProperty("FormType",1);
                jsonObject.addProperty("multifield",false);
                jsonObject.addProperty("multifield","");
                jsonObject.addProperty("uidtype","");
                jsonArray.add(jsonObject);
            }else{
                // multifield ends up holding the flag of the last condition in the list, and that
                // single value is what the download call receives.
                for(int i=0;i<conditionsArrayList.size();++i){
                    multifield=conditionsArrayList.get(i).getMultifield();
                    JsonObject jsonObject=new JsonObject();
                    jsonObject.addProperty("State",state_id);
                    jsonObject.addProperty("District",dist_id);
                    jsonObject.addProperty("Taluka",taluka_id);
                    jsonObject.addProperty("ReportTitleId",f_id);
                    jsonObject.addProperty("Fromdate","");
                    jsonObject.addProperty("ToDate","");
                    jsonObject.addProperty("FormId",f_id);
                    jsonObject.addProperty("FieldId",conditionsArrayList.get(i).getField_id());
                    jsonObject.addProperty("RelationType",conditionsArrayList.get(i).getType());
                    jsonObject.addProperty("RelationValue",conditionsArrayList.get(i).getValue());
                    jsonObject.addProperty("FormType","1");
                    jsonObject.addProperty("multifield",conditionsArrayList.get(i).getMultifield());
                    jsonObject.addProperty("multifield_field",conditionsArrayList.get(i).getMultifield_field());
                    jsonObject.addProperty("uidtype",conditionsArrayList.get(i).getUidtype());
                    jsonArray.add(jsonObject);
                }
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        DownloadDynamicReportFields downloadDynamicReportFields = new DownloadDynamicReportFields(this,this);
        downloadDynamicReportFields.downloadDynamicReportFields(jsonArray,f_id,f_id,0,multifield);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The download only starts with at least one condition; otherwise the user is prompted to
        // add one.
        if (id == R.id.btn_add){
                if(conditionsArrayList.size()>0){
                    downloadFields();
                }else {
                    Toast.makeText(this, "Add Conditions", Toast.LENGTH_SHORT).show();
                }
        } else if (id == R.id.imgAddConditions){
                // Records the selected field's server id and title, the condition text and the
                // value read from the input area.
                if(validate2()){
                    String conditionFieldId = form1_fields.get(spinner_forms_fields.getSelectedItemPosition()).getField_server_id();
                    String conditionFieldValue =  form1_fields.get(spinner_forms_fields.getSelectedItemPosition()).getTitle();
                    String ConditionType =""+spinner_condition.getSelectedItem().toString();
                    String value=getItemValue();
                    Conditions conditions=null;
                    // Multi-field conditions also carry the chosen sub-field's ud_type and field
                    // name; others use false, "0" and an empty name.
                    if(form1_fields.get(spinner_forms_fields.getSelectedItemPosition()).getType().equals("33")){
                        MultiFieldFormField multiFieldFormField = al_fields.get(spinner_values.getSelectedItemPosition());
                        conditions = new Conditions(conditionFieldId,ConditionType,value,conditionFieldValue,true,multiFieldFormField.getUd_type(),multiFieldFormField.getField_name());
                    }else{
                        conditions = new Conditions(conditionFieldId,ConditionType,value,conditionFieldValue,false,"0","");
                    }
                    conditionsArrayList.add(conditions);
                    // When this moves the field spinner back to position 0, onItemSelected
                    // rebuilds the input area for that first field.
                    spinner_forms_fields.setSelection(0);
                    spinner_condition.setSelection(0);
                    setRecAdapter();
                }
        }
    }

    /**
     * Creates a fresh adapter over the shared conditions list on each call; this activity receives
     * its cancel clicks.
     */
    private void setRecAdapter(){
        recycler_view_conditions.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_conditions.setAdapter(new AdapterConditions(this,conditionsArrayList,this));
    }

    /**
     * Reads what the user entered in searchField for the selected field; for a multi-field, the
     * sub-field chosen in spinner_values decides how the value is read.
     */
    private String getItemValue() {
        SurveyFields survay_field = form1_fields.get(spinner_forms_fields.getSelectedItemPosition());
        if(survay_field.getType().equals("33")){
            return FieldUtilities.getMultiFieldValues(al_fields.get(spinner_values.getSelectedItemPosition()),searchField);
        }
        return FieldUtilities.getFieldValue(searchField, form1_fields.get(spinner_forms_fields.getSelectedItemPosition()), db);
    }

    /**
     * A field position below 0 means the field spinner has no selection, as with an empty field
     * list; condition position 0 counts as no condition chosen.
     */
    public boolean validate2(){
        boolean valid=true;
        if(spinner_forms_fields.getSelectedItemPosition()<0){
            valid=false;
            Toast.makeText(this, "Select Fields", Toast.LENGTH_SHORT).show();
        }else if(spinner_condition.getSelectedItemPosition()==0){
            valid=false;
            Toast.makeText(this, "Select Condition", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    private void getMultiFieldOfFields(SurveyFields survay_field){
         // Replaces al_fields, which spinner_values, getItemValue and the add-condition step all
         // index into, before the new adapter is set.
         al_fields=db.getMultiFieldFormFieldsFor(survay_field.getField_server_id());
        AdapterSpinnerSubSurveyFields adapterSpinnerSubSurveyFields=new AdapterSpinnerSubSurveyFields(this,al_fields);
        spinner_values.setAdapter(adapterSpinnerSubSurveyFields);
        // Registering here is what routes spinner_values changes into onItemSelected.
        spinner_values.setOnItemSelectedListener(this);
    }



    private void setForm1Fields(){
        // -1 is the spinner's position when nothing is selected, for instance when the group has
        // no forms.
        if(spinner_forms.getSelectedItemPosition()!=-1){
            form1_fields=db.getSurveyFieldsForFilter(al_survey.get(spinner_forms.getSelectedItemPosition()).getServerId());
            AdapterSpinnerSurveyFields adapter= new AdapterSpinnerSurveyFields(this,form1_fields,1);
            spinner_forms_fields.setAdapter(adapter);
        }
    }

    @Override
    public void onCancelClickListener(int pos) {
        // pos comes from AdapterConditions and must be a valid index into conditionsArrayList.
        conditionsArrayList.remove(pos);
        setRecAdapter();
    }

    @Override
    public void onDynamicReportFieldsDownloaded(int type) {
        // The type argument is not used; every successful download opens the field-wise report.
        startActivity(new Intent(this,ActivityFieldWiseReport.class));
    }

    /**
     * Failures are ignored, leaving the user on the filter screen with no message.
     */
    @Override
    public void onDynamicReportFieldsDownloadFailed() {

    }
}
